/*
 * Lifecycle callback that keeps a running count of started activities and forwards each resume and
 * pause to MobclickAgent for Umeng session statistics.
 */
package torbetec.dev;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    // 活动激活数
    public static int startedCount = 0;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
