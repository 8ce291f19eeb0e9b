// Stand-in for AdMob (not rebuilt): a banner, a placeholder naming its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x34, 0xA8, 0x53));
        setTextColor(Color.WHITE);
    }

    /**
     * The size is ignored here; AdMob requires it before loading.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(listener, new Runnable() {
            @Override
            public void run() {
                setText("AdMob banner " + adUnitId);
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Only logs here; AdMob releases the banner's resources.
     */
    public void destroy() {
        Log.i(MobileAds.TAG, "banner destroyed " + adUnitId);
    }
}
