/*
 * Robolectric tests of the app's start and its first screens, run against the application that
 * Robolectric builds and starts before each test. The services set up at start are checked through
 * their log lines, which logs collects by tag. Started activities are counted through the static
 * ActivityTracker.startedCount. The splash's timed hand-off and the ad screen's buttons are driven
 * through the shadow looper and the shadow application.
 */
package torbetec.dev;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pizza.dough.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App start, activity tracking, splash and the ad screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric has already run onCreate on this application before a test body starts, so the
     * first test only reads what that start left behind.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // startedCount is static and outlives a single test, so it is zeroed here for the counts
        // asserted below.
        ActivityTracker.startedCount = 0;
    }

    /**
     * Collects, in order, the message of every line logged under tag since the test began; for
     * example, logs("Umeng") right after start gives the one initialization line.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startSetsUpEachServiceInTheMainProcess() {
        assertSame(app, AppHolder.application);
        assertEquals(List.of("initialized for com.crazy.pizza.puzzlegames"), logs("Umeng"));
        assertEquals(List.of("initialized for com.crazy.pizza.puzzlegames", "test mode false"), logs("FacebookAds"));
        assertEquals(List.of("initialized with ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"), logs("AdMob"));
        // One started activity moves the count from 0 to 1, which shows the start registered the
        // tracker.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        assertEquals(1, ActivityTracker.startedCount);
    }

    @Test
    public void startOutsideTheMainProcessSetsUpNothing() {
        // A process entry with this pid but the name package:remote makes the running process look
        // like a secondary one to the app's check.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));
        // Clearing first means that any line at all from the second onCreate would fail the
        // emptiness check.
        ShadowLog.clear();
        app.onCreate();
        assertTrue(ShadowLog.getLogs().isEmpty());
        // The count is 1, not 2: the tracker left by the first, main-process start counts this
        // activity, and the second start added no second counter.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        assertEquals(1, ActivityTracker.startedCount);
    }

    @Test
    public void trackerCountsStartedActivitiesAndReportsResumeAndPause() {
        // Drops the start's initialization lines so that the Umeng list holds only the resume and
        // pause reports.
        ShadowLog.clear();
        ActivityController<SPActivity> splash = Robolectric.buildActivity(SPActivity.class).setup();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // setup takes each activity through create, start and resume, and each start adds one.
        assertEquals(2, ActivityTracker.startedCount);
        // Stopping the splash brings the count back to 1, and its pause is reported after both
        // resumes.
        splash.pause().stop();
        assertEquals(1, ActivityTracker.startedCount);
        assertEquals(List.of("onResume SPActivity", "onResume UnityPlayerActivity", "onPause SPActivity"), logs("Umeng"));
    }

    @Test
    public void splashOpensTheGameAfterTwoSecondsAndFinishes() {
        // The activity is only created, and the two-second wait is counted from here, so 1999 ms
        // must start nothing and the next 1 ms must start the game.
        SPActivity splash = Robolectric.buildActivity(SPActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        // Masking keeps the check true whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adScreenButtonsCallTheKeptApi() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content holds the button row at index 0 and the banner container at index 1.
        ViewGroup content = main.findViewById(android.R.id.content);
        LinearLayout buttons = (LinearLayout) content.getChildAt(0);
        assertEquals(2, content.getChildCount());
        assertEquals(4, buttons.getChildCount());
        // Buttons 1 and 2 add no view to the content, while button 3 adds a third child; button 0
        // is not pressed here.
        buttons.getChildAt(1).performClick();
        buttons.getChildAt(2).performClick();
        assertEquals(2, content.getChildCount());
        buttons.getChildAt(3).performClick();
        assertEquals(3, content.getChildCount());
    }
}
