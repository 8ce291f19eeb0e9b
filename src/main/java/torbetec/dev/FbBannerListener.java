/*
 * Handles the Facebook banner load. On error it passes the same context and container to
 * BannerAdManager.loadAdmobBanner; on success it replaces the container's views with
 * BannerAdManager.fbBannerView.
 */
package torbetec.dev;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import torbetec.dev.utils.AdLog;

final class FbBannerListener implements AdListener {


    final Context context;
    final ViewGroup container;

    FbBannerListener(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onError(Ad ad, AdError error){
        AdLog.log("fb Banner ad failed to load: " + error.getErrorMessage() );
        BannerAdManager.loadAdmobBanner(context, container);
    }

    @Override
    public final void onAdLoaded(Ad ad){
        AdLog.log("fb Banner ad is loaded and ready to be displayed!");
        // Clears the container and destroys any AdMob banner, so the Facebook banner becomes the
        // only one shown.
        container.removeAllViews();
        if (BannerAdManager.adMobBannerView != null) {
            BannerAdManager.adMobBannerView.destroy();
        }
        // The height is a fixed 50 dp in pixels from getBannerHeight, for example 150 px at
        // density 3.0, anchored to the bottom and centred.
        RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, BannerAdManager.getBannerHeight()
        );
        lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lay.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.addView(BannerAdManager.fbBannerView, lay);
    }

    @Override
    public final void onAdClicked(Ad ad){}

    @Override
    public final void onLoggingImpression(Ad ad){}
}
