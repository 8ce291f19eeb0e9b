/*
 * Sends messages to Android's debug log under the tag AdLog, and checks the flag again on every
 * call.
 */
package torbetec.dev.utils;

import android.util.Log;

import torbetec.dev.keep.Constants;

/**
 * 广告日志, written only when Constants.showLog() is on.
 */
public class AdLog {

    public static void log(String msg) {
        if (Constants.showLog()) {
            Log.d(AdLog.class.getSimpleName(), msg);
        }
    }
}
