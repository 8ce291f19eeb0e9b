/*
 * When the AdMob unified native ad loads, stores it in NativeAdLoader.unifiedAd and then starts
 * AdmobNativeAct from the stored context.
 */
package torbetec.dev;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import torbetec.dev.utils.AdLog;

/**
 *
 * 原生广告加载监听器
 */
final class AdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{


	private final Context context;

	AdmobNativeLoadedListener(Context context){
		this.context = context;
	}
	
	@Override
	public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd){
		// Set before the activity is started, so the static field already holds this ad when the
		// launch begins.
		NativeAdLoader.unifiedAd=unifiedNativeAd;
		AdLog.log( "admob start ad is loaded and ready to be displayed!" );
		Intent intent = new Intent( context, AdmobNativeAct.class );
		context.startActivity( intent );
	}

}
