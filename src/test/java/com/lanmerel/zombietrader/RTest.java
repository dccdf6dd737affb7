/*
 * Robolectric tests that reflect over the generated R.drawable and R.raw classes, check that every
 * field's id maps back to its own name and type, then load the icon drawable and open each raw
 * file.
 */
package com.lanmerel.zombietrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private Resources res;

    /**
     * Also assigns res, so each test must call check before touching res.
     */
    private void check(Class<?> type) throws Exception {
        res = RuntimeEnvironment.getApplication().getResources();
        String name = type.getSimpleName();
        for (Field f : type.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertEquals(name, res.getResourceTypeName(id));
            // A reverse lookup by name, type and package must give back the same id.
            assertEquals(id, res.getIdentifier(f.getName(), name, "com.lanmerel.zombietrader"));
        }
    }

    @Test
    public void drawablesResolve() throws Exception {
        check(R.drawable.class);
        assertNotNull(res.getDrawable(R.drawable.icon, null));
    }

    @Test
    public void rawFilesOpen() throws Exception {
        check(R.raw.class);
        for (Field f : R.raw.class.getFields()) {
            // Opening throws if the id has no readable file, which fails the test, and the stream
            // is closed at once.
            res.openRawResource(f.getInt(null)).close();
        }
    }
}
