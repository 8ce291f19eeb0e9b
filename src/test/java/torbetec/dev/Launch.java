/*
 * A runnable walk-through rather than a check. It keeps its own stack of Robolectric activity
 * controllers, in which only the top one stays started, and moves the main looper one second at a
 * time. After each second it opens every activity the app started, closes the finishing ones and
 * resumes whatever they uncover. It then prints the new INFO log lines, and the top screen's view
 * tree when that tree has changed.
 */
package torbetec.dev;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the device's part for the app that Robolectric hosts. It opens the two launcher
 * activities, moves the clock, opens each activity that the app starts, presses the controls whose
 * words -Dtap names (comma separated) on the screen on top, and prints each screen as it changes.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Controllers in opening order; the last is the top and the only one left started.
     */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    /**
     * Seconds of looper time moved so far, printed with every event.
     */
    private int clock;
    /**
     * Index of the first ShadowLog entry not yet printed.
     */
    private int logged;
    /**
     * The screen text printed last, so that an unchanged screen is not printed again.
     */
    private String shown = "";

    @Test
    public void start() throws Exception {
        open(new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SPActivity.class));
        run(3);
        open(new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        run(8);
        // Splitting an empty property gives one empty word, which is skipped, so without -Dtap the
        // run ends after the fixed script.
        for (String word : System.getProperty("tap", "").split(",")) {
            if (!word.isEmpty()) {
                System.out.println("== " + clock + " s: tap " + word);
                // Searches the whole window from the decor view down.
                press(top().getWindow().getDecorView(), word);
                run(3);
            }
        }
    }

    private Activity top() {
        return open.get(open.size() - 1).get();
    }

    private void open(Intent intent) throws Exception {
        if (!open.isEmpty()) {
            // The old top is paused and stopped first, so only one activity is started at a time,
            // as on a device.
            open.get(open.size() - 1).pause().stop();
        }
        // The class comes from the intent's component, and asSubclass throws if it names something
        // that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== " + clock + " s: opens " + type.getSimpleName());
        // setup carries the new activity through create, start and resume, and makes it visible.
        open.add(Robolectric.buildActivity(type, intent).setup());
        print();
    }

    private void run(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            // A plain idleFor, so the tasks due within this second run at their own times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            clock++;
            // Every activity started during this second is opened in turn, each on top of the
            // last.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                open(started);
            }
            // Walking from the top down keeps the indexes not yet visited valid while entries are
            // removed.
            for (int j = open.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> controller = open.get(j);
                if (controller.get().isFinishing()) {
                    System.out.println("== " + clock + " s: closes " + controller.get().getClass().getSimpleName());
                    // Only the top is still started; lower entries were stopped when they were
                    // covered.
                    if (j == open.size() - 1) {
                        controller.pause().stop();
                    }
                    controller.destroy();
                    open.remove(j);
                    // If the removed entry was the top and one remains below it, that one becomes
                    // the top and is restarted and resumed. For example, with [MainActivity,
                    // FBNativeAct] and the page finishing, j is 1, the list shrinks to one entry
                    // and MainActivity resumes.
                    if (j == open.size() && j > 0) {
                        open.get(j - 1).restart().resume();
                    }
                }
            }
            print();
        }
    }

    private void press(View view, String word) {
        // Buttons are TextViews, so they match too. The text must equal the word exactly, and
        // every matching control that is shown gets clicked, not only the first.
        if (view instanceof TextView && view.isShown() && word.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                press(((ViewGroup) view).getChildAt(i), word);
            }
        }
    }

    private void print() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // logged keeps its value between calls, so each log line is printed once, and only INFO
        // lines are printed.
        for (; logged < logs.size(); logged++) {
            if (logs.get(logged).type == Log.INFO) {
                System.out.println("log " + logs.get(logged).tag + ": " + logs.get(logged).msg);
            }
        }
        StringBuilder screen = new StringBuilder(top().getClass().getSimpleName()).append('\n');
        describe(top().findViewById(android.R.id.content), "  ", screen);
        // The screen is compared with the previous one, so a second that changed nothing prints
        // only its logs.
        if (!screen.toString().equals(shown)) {
            shown = screen.toString();
            System.out.print("== " + clock + " s, on screen: " + shown);
        }
    }

    private void describe(View view, String indent, StringBuilder screen) {
        // One line per view, for example TextView [tv_time] "5s" (gone), with its children two
        // spaces further in.
        screen.append(indent).append(view.getClass().getSimpleName());
        if (view.getTag() != null) {
            screen.append(" [").append(view.getTag()).append(']');
        }
        if (view instanceof TextView) {
            screen.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // This is the view's own visibility, not whether a parent hides it.
        if (view.getVisibility() != View.VISIBLE) {
            screen.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        screen.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", screen);
            }
        }
    }
}
