// Stand-in for Umeng's common SDK (not rebuilt): the start only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Only logs; the device type and secret are ignored.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("Umeng", "initialized for " + context.getPackageName());
    }
}
