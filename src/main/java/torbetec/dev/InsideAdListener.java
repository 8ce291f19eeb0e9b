/*
 * AdMob listener for the inside interstitial, tied to a LoadInterstitialRunnable; it logs load
 * success, and load failure with its error code, through AdLog, and does nothing on opened,
 * left-application or closed events.
 */
package torbetec.dev;

import com.google.android.gms.ads.AdListener;

// admob inside 插屏广告的加载日志
final class InsideAdListener extends AdListener {
    final LoadInterstitialRunnable host;
    InsideAdListener(LoadInterstitialRunnable host) {
        this.host = host;
    }
    @Override
    public final void onAdLoaded() {
        torbetec.dev.utils.AdLog.log("admob chaye inside ad is loaded");
    }
    @Override
    public final void onAdFailedToLoad(int i) {
        torbetec.dev.utils.AdLog.log("admob chaye inside ad failed to load: " + i);
    }
    @Override
    public final void onAdOpened() {

    }
    @Override
    public final void onAdLeftApplication() {

    }
    @Override
    public final void onAdClosed() {


    }
}
