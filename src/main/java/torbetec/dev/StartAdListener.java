/*
 * AdMob listener for the start ad that overrides only the failure callback, logging the error code
 * through AdLog.
 */
package torbetec.dev;

import com.google.android.gms.ads.AdListener;

final class StartAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(int i) {
        torbetec.dev.utils.AdLog.log("admob start ad is onAdFailedToLoad:errorCode=" + i);
    }
}
