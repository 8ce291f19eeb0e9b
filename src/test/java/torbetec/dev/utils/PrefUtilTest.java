/*
 * Checks that PrefUtil.putValue writes each value into the private PrefUtil preferences file under
 * its own type, joins a String array with colons and skips types it does not handle, and that
 * getBoolean gives false for a key that is absent.
 */
package torbetec.dev.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilTest {
    @Test
    public void putValueStoresEachSupportedTypeAndNothingElse() {
        Context context = RuntimeEnvironment.getApplication();
        PrefUtil.putValue(context, "string", "text");
        PrefUtil.putValue(context, "int", 7);
        PrefUtil.putValue(context, "boolean", true);
        PrefUtil.putValue(context, "float", 1.5f);
        PrefUtil.putValue(context, "long", 9L);
        // The three elements become the single string a:b:c.
        PrefUtil.putValue(context, "array", new String[]{"a", "b", "c"});
        // A Double is not one of the handled types, so nothing is written for it.
        PrefUtil.putValue(context, "double", 2.5d);
        SharedPreferences prefs = context.getSharedPreferences("PrefUtil", Context.MODE_PRIVATE);
        assertEquals("text", prefs.getString("string", null));
        assertEquals(7, prefs.getInt("int", 0));
        assertTrue(PrefUtil.getBoolean(context, "boolean"));
        assertEquals(1.5f, prefs.getFloat("float", 0), 0);
        assertEquals(9L, prefs.getLong("long", 0));
        assertEquals("a:b:c", prefs.getString("array", null));
        assertFalse(prefs.contains("double"));
        // A key that was never written reads as false.
        assertFalse(PrefUtil.getBoolean(context, "missing"));
    }
}
