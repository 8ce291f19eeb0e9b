/*
 * Sets up ad display for a host activity. onCreate stores the activity in a shared static field,
 * records the first-launch time in preferences, queues a banner overlay and a native ad load on
 * the UI thread, and initialises AdManager. Later calls such as showGuan reuse the stored
 * activity, so they return without effect until onCreate has received a non-null activity.
 */
package torbetec.dev.keep;

import android.app.Activity;
import android.widget.RelativeLayout;

import torbetec.dev.AdManager;
import torbetec.dev.BannerAdManager;
import torbetec.dev.NativeAdLoader;
import torbetec.dev.utils.PrefUtil;

public class ActivityUtil {

    /**
     * Written only by onCreate, so it holds the activity from the most recent non-null call, and
     * every other method except banner depends on it.
     */
    static Activity mActivity;
    /**
     * A null activity returns at once, keeping any previously stored activity and skipping all
     * setup.
     */
    public static void onCreate(final Activity activity) {
        if (activity==null){
            return;
        } else {
            mActivity = activity;
        }
        saveTime();
        loadBanner();
        loadStart();
        AdManager.init(mActivity);
    }
    public static void icon(){
        if (mActivity==null){
            return;
        }

    }
    public static void showGuan(){
        if (mActivity==null){
            return;
        }
        // Wrapping the call in runOnUiThread lets it be made from any thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showAd();
            }
        });
    }
    public static void showVideo(){
        if (mActivity==null){
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private static void saveTime(){
        if (mActivity==null){
            return;
        }
        // The flag reads as false when unset, so the start time is written once and later launches
        // keep the original timestamp until the preferences are cleared.
        boolean first=PrefUtil.getBoolean(mActivity,"first");
        long curTime = System.currentTimeMillis();
        if(!first){
            PrefUtil.putValue(mActivity,"firstStartTime",curTime);
            PrefUtil.putValue(mActivity,"first",true);
        }
    }
    /**
     * Uses the activity passed in rather than mActivity. Each call adds another container, so
     * repeated calls stack overlays.
     */
    public static void banner(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout = new RelativeLayout(activity);
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The params given here replace those set on the container above: full width, with
                // height wrapping the banner.
                activity.addContentView(relativeLayout, layoutParams);
                BannerAdManager.show(activity,relativeLayout);
            }
        });
    }
    /**
     * Builds the same overlay as banner, but on the stored activity.
     */
    private static void loadBanner() {
        if (mActivity==null){
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout relativeLayout = new RelativeLayout(mActivity);
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mActivity.addContentView(relativeLayout, layoutParams);
                BannerAdManager.show(mActivity,relativeLayout);
            }
        });
    }

    private static void loadStart() {
        if (mActivity==null){
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NativeAdLoader.load(mActivity);
            }
        });
    }
}
