// Stand-in for AdMob (not rebuilt): an interstitial, shown once it is loaded; showing it logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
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
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only logs and reports opened here; AdMob shows a full-screen ad.
     */
    public void show() {
        loaded = false;
        Log.i(MobileAds.TAG, "interstitial shown " + adUnitId);
        listener.onAdOpened();
    }
}
