/*
 * Handles the Facebook start native ad requested by NativeAdLoader. On load it posts
 * StartNativeAdRunnable after 500 ms. On error it falls back to an AdMob unified native request,
 * whose loaded ad goes to AdmobNativeLoadedListener and whose other events go to StartAdListener.
 */
package torbetec.dev;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;

import torbetec.dev.utils.AdLog;

/**
 *
 * FB原生广告加载监听器
 */
final class FbNativeAdListener implements NativeAdListener{


    final Context context;

    FbNativeAdListener(Context context){
        this.context = context;
    }

    @Override
    public final void onAdLoaded(Ad ad){
        AdLog.log( "fb start is loaded and ready to be displayed!" );
        new Handler().postDelayed( new StartNativeAdRunnable( context ), 500 );
    }

    @Override
    public final void onError(Ad ad, AdError adError){
        AdLog.log( "fb start failed to load: " + adError.getErrorMessage() );
        // A new AdLoader and request are built on each error, so each Facebook failure starts one
        // AdMob request.
        new AdLoader.Builder( context, "YOUR_ADMOB_NATIVE_AD_UNIT_ID" )
                .forUnifiedNativeAd( new AdmobNativeLoadedListener( context ) )
                .withAdListener( new StartAdListener() )
                .withNativeAdOptions( new NativeAdOptions.Builder().build() )
                .build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdClicked(Ad ad){}

    @Override
    public final void onLoggingImpression(Ad ad){}

    @Override
    public final void onMediaDownloaded(Ad ad){}

}
