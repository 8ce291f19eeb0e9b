// Stand-in for AdMob (not rebuilt): the SDK's start only logs; it also answers the loads.
// A load is answered on the main looper: loaded, or failed with no fill when the system property
// ads.nofill names "admob".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileAds {
    static final String TAG = "AdMob";
    static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Only logs here; AdMob starts its SDK with this id.
     */
    public static void initialize(Context context, String applicationId) {
        Log.i(TAG, "initialized with " + applicationId);
    }

    static void answer(final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (String.valueOf(System.getProperty("ads.nofill")).contains("admob")) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                } else {
                    onLoaded.run();
                }
            }
        });
    }
}
