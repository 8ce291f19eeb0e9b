/*
 * Listener for AdManager's Facebook native ad that only passes load success and error messages to
 * AdLog.log; clicks, impressions and media downloads are ignored.
 */
package torbetec.dev;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import torbetec.dev.utils.AdLog;

final class FbNativeLogListener implements NativeAdListener {


    @Override
    public final void onAdLoaded(Ad ad) {
        AdLog.log("fb inside native is loaded");
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // The error text is appended directly after "onError" with no separator.
        AdLog.log("fb inside native is onError" + error.getErrorMessage());
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}

    @Override
    public final void onMediaDownloaded(Ad ad) {}

}
