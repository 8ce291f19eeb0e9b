// Stand-in for Facebook Audience Network (not rebuilt): the SDK's start only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    /**
     * Only logs here, while Audience Network starts its SDK.
     */
    public static void initialize(Context context) {
        Log.i(AdSettings.TAG, "initialized for " + context.getPackageName());
    }
}
