package torbetec.dev;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

import torbetec.dev.utils.AdLog;

/**
 * This is the AdMob banner fallback. It clears the shared loading flag on both load and failure,
 * so loadAdmobBanner can send another request.
 */
final class BannerAdListener extends AdListener {


    final ViewGroup container;

    BannerAdListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onAdLoaded() {
        // code to be executed when an ad finishes loading.
        BannerAdManager.loading=false;
        AdLog.log("admob banner ad is loaded and ready to be displayed!");
        // The container then holds only the AdMob banner, pinned to the bottom at full width, with
        // the banner's own wrapped height.
        container.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.addView(BannerAdManager.adMobBannerView, layoutParams);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        BannerAdManager.loading=false;
        AdLog.log("admob banner ad failed to load: " + errorCode);
    }

    @Override
    public final void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }

    @Override
    public final void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
    }

    @Override
    public final void onAdClosed() {
        // Code to be executed when when the user is about to return
        // to the app after tapping on an ad.
    }

}
