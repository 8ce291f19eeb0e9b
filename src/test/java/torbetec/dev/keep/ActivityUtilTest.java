/*
 * Robolectric tests of ActivityUtil. onCreate records a first-launch flag and time in the PrefUtil
 * preferences only once, and showGuan starts nothing while no activity has been passed to
 * onCreate.
 */
package torbetec.dev.keep;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.pizza.dough.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilTest {
    @Test
    public void firstOnCreateStoresTheFirstLaunchTimeOnce() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("PrefUtil", Context.MODE_PRIVATE);
        // Taken before the call, so the stored time can be no earlier.
        long before = System.currentTimeMillis();
        ActivityUtil.onCreate(activity);
        long first = prefs.getLong("firstStartTime", 0);
        assertTrue(prefs.getBoolean("first", false));
        assertTrue(first >= before);
        // After two milliseconds a rewritten time would differ from the first, so a second write
        // would be caught.
        Thread.sleep(2);
        ActivityUtil.onCreate(activity);
        assertEquals(first, prefs.getLong("firstStartTime", 0));
    }

    @Test
    public void showGuanDoesNothingBeforeOnCreate() {
        // mActivity is static, so any value left by another test is cleared here.
        ActivityUtil.mActivity = null;
        ActivityUtil.showGuan();
        // A second of looper time gives any posted start the chance to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
