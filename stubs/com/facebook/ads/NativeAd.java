// Stand-in for Facebook Audience Network (not rebuilt): a native ad whose texts and creatives are
// placeholders naming its placement.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * These texts are fixed and built from the placement id here, while Audience Network returns
     * the served ad's own texts.
     */
    public String getAdvertiserName() {
        return "Advertiser of " + placementId;
    }

    public String getAdBodyText() {
        return "Facebook native ad " + placementId;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView,
                                           List<View> clickableViews) {
        // Flat colours fill the media and icon views here, where Audience Network draws the ad's
        // downloaded creatives.
        mediaView.setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
        iconView.setImageDrawable(new ColorDrawable(Color.rgb(0xF2, 0x99, 0x18)));
        Log.i(AdSettings.TAG, "impression " + placementId);
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(AdSettings.TAG, "clicked " + placementId);
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }
}
