/*
 * Robolectric tests of the bottom banner: where the Facebook banner sits and how big it is, the
 * AdMob banner that takes its place when Facebook has no fill, the single pending AdMob request,
 * and the one-minute reload that runs only while an activity is started. The system property
 * ads.nofill decides which library fails a load. Every load answer arrives on the main looper, so
 * idle is what brings each result. BannerAdManager's static fields are read directly and reset
 * before each test, and the property is cleared after each one.
 */
package torbetec.dev;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.pizza.dough.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom banner, its AdMob fallback and its refresh. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Before
    public void reset() {
        // Both fields are static and carry over from earlier tests; a leftover true in loading
        // would block the first AdMob request.
        ActivityTracker.startedCount = 0;
        BannerAdManager.loading = false;
    }

    @After
    public void fill() {
        // Later tests expect every load to fill unless they set the property themselves.
        System.clearProperty("ads.nofill");
    }

    /** Moves the clock task by task, so that work posted on the way runs in its time too; each frame
     * drawn moves it 15 ms more. */
    static void idle(int millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // end is fixed before anything runs, so tasks posted along the way count against the same
        // deadline.
        long end = SystemClock.uptimeMillis() + millis;
        looper.idle();
        // getNextScheduledTaskTime is zero when nothing is queued, and that ends the loop;
        // otherwise each task due by end runs at its own time. For example, with end 60000 ms
        // away, a reload due at 60000 runs, and anything it posts for later waits.
        while (looper.getNextScheduledTaskTime().toMillis() > 0 && looper.getNextScheduledTaskTime().toMillis() <= end) {
            looper.runToNextTask();
        }
        // Moves the clock the rest of the way to end; with idle(0) this step has zero length.
        looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
    }

    static ViewGroup banner(Activity activity) {
        // Child 1 of the content view is the banner container; child 0 is the button row.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void facebookBannerShowsAtTheBottom50dpHigh() {
        ViewGroup container = banner(Robolectric.buildActivity(MainActivity.class).setup().get());
        // idle(0) runs the load answer posted during setup without moving the clock.
        idle(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);
        assertEquals(1, container.getChildCount());
        assertSame(BannerAdManager.fbBannerView, container.getChildAt(0));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        assertEquals(150, params.height);
        // RelativeLayout stores a rule that is set as TRUE, so this checks that the banner is
        // pinned to the bottom.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void admobBannerReplacesAFailedFacebookOneUntilFacebookLoadsAgain() {
        // Facebook answers with an error, so the AdMob banner is loaded in its place.
        System.setProperty("ads.nofill", "facebook");
        ViewGroup container = banner(Robolectric.buildActivity(MainActivity.class).setup().get());
        idle(0);
        // loading is false again once the AdMob answer has run.
        assertFalse(BannerAdManager.loading);
        assertEquals(1, container.getChildCount());
        assertSame(BannerAdManager.adMobBannerView, container.getChildAt(0));
        System.clearProperty("ads.nofill");
        // With fill back on, the next minute's reload gets a Facebook banner, which takes the
        // single slot and destroys the AdMob one.
        idle(60000);
        assertEquals(1, container.getChildCount());
        assertSame(BannerAdManager.fbBannerView, container.getChildAt(0));
        assertTrue(AppTest.logs("AdMob").contains("banner destroyed YOUR_ADMOB_BANNER_AD_UNIT_ID"));
    }

    @Test
    public void oneAdmobRequestAtATimeUntilItFails() {
        // Both libraries fail, so no banner is ever added and only the request bookkeeping is
        // checked.
        System.setProperty("ads.nofill", "facebook,admob");
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        BannerAdManager.loadAdmobBanner(activity, container);
        com.google.android.gms.ads.AdView pending = BannerAdManager.adMobBannerView;
        // A second call while the first request is pending creates no new view.
        BannerAdManager.loadAdmobBanner(activity, container);
        assertSame(pending, BannerAdManager.adMobBannerView);
        idle(0);
        assertFalse(BannerAdManager.loading);
        // After the failure answer the container stays empty and loading is cleared, so the third
        // call below builds a new view.
        assertEquals(0, container.getChildCount());
        BannerAdManager.loadAdmobBanner(activity, container);
        assertNotSame(pending, BannerAdManager.adMobBannerView);
    }

    @Test
    public void bannerReloadsEveryMinuteOnlyWhileAnActivityIsStarted() {
        // Each idle(60000) should bring a new Facebook view while the activity is started.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        AdView first = BannerAdManager.fbBannerView;
        idle(60000);
        AdView second = BannerAdManager.fbBannerView;
        assertNotSame(first, second);
        assertSame(second, banner(main.get()).getChildAt(0));
        // Stopping the only activity brings startedCount to 0, and the next minute leaves the
        // banner as it was.
        main.pause().stop();
        idle(60000);
        assertSame(second, BannerAdManager.fbBannerView);
        // Restarting raises the count again, and the minute after that reloads.
        main.restart().resume();
        assertTrue(ActivityTracker.startedCount > 0);
        idle(60000);
        assertNotSame(second, BannerAdManager.fbBannerView);
    }
}
