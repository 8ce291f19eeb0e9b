/*
 * Creates a new AdMob interstitial in AdManager.interstitialAd, attaches InsideAdListener, and
 * starts loading it with a request that carries a test device ID.
 */
package torbetec.dev;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class LoadInterstitialRunnable implements Runnable{


    final Context context;

    LoadInterstitialRunnable(Context context){
        this.context = context;
    }

    @Override
    public final void run(){
        // Replaces any earlier interstitial, so each reload from AdManager.loadAds swaps in a new
        // instance before that instance has loaded.
        AdManager.interstitialAd = new InterstitialAd( context );
        AdManager.interstitialAd.setAdUnitId( "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID" );
        AdManager.interstitialAd.setAdListener( new InsideAdListener( this ) );

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice( "YOUR_TEST_DEVICE_ID" )
                .build();
        AdManager.interstitialAd.loadAd( adRequest );
    }
}
