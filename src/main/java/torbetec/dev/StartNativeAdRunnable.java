/*
 * Runnable that opens FBNativeAct with TYPE set to mLachersisNativeStart, but only when
 * NativeAdLoader.nativeAd exists and reports isAdLoaded.
 */
package torbetec.dev;

import android.content.Context;
import android.content.Intent;

final class StartNativeAdRunnable implements Runnable {
    final Context context;

    StartNativeAdRunnable(Context context) {
        this.context = context;
    }

    // 开屏原生广告已加载时打开广告页面
    @Override
    public final void run() {
        // The null check must come first, because the static field may not hold an ad yet when
        // this runs.
        if (NativeAdLoader.nativeAd != null) {
            if (NativeAdLoader.nativeAd.isAdLoaded()) {
                Intent intent = new Intent(context, FBNativeAct.class);
                // NEW_TASK is required because the stored context may not be an Activity, and
                // starting an activity from a non-Activity context without this flag throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("TYPE", "mLachersisNativeStart");
                context.startActivity(intent);
            }
        }
    }
}
