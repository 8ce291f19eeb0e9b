// Stand-in for AdMob (not rebuilt): a unified native ad; a loaded one has every asset, each a
// placeholder naming its ad unit.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class UnifiedNativeAd {
    public final String adUnitId;
    public String headline;
    public String body;
    public String callToAction;
    public Image icon;
    public String price;
    public String store;
    public Double starRating;
    public String advertiser;

    /**
     * Every asset gets a fixed placeholder here, whereas AdMob fills them from the served ad,
     * where any of them may be null.
     */
    public UnifiedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
        headline = "AdMob native " + adUnitId;
        body = "Body of " + adUnitId;
        callToAction = "Install";
        icon = new Image(new ColorDrawable(Color.rgb(0xFB, 0xBC, 0x05)));
        price = "Free";
        store = "Store";
        starRating = 4.5;
        advertiser = "Advertiser of " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
