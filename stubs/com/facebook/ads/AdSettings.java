// Stand-in for Facebook Audience Network (not rebuilt): test mode, and the loads' answer.
// A load is answered on the main looper: loaded, or an error when the system property
// ads.nofill names "facebook".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdSettings {
    static final String TAG = "FacebookAds";

    public static void setTestMode(boolean testMode) {
        // Only logs the flag here; in the library, setTestMode makes later requests return test
        // ads.
        Log.i(TAG, "test mode " + testMode);
    }

    static void answer(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (String.valueOf(System.getProperty("ads.nofill")).contains("facebook")) {
                    listener.onError(ad, new AdError("No fill"));
                } else {
                    onLoaded.run();
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
