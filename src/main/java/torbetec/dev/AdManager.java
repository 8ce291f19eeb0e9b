/*
 * Keeps a Facebook native ad and an AdMob interstitial in static fields. init stores the context
 * and starts loading both ads. showAd opens the native ad 500 ms later when it has loaded, and
 * otherwise shows a loaded interstitial; either way it reloads both ads after 10 seconds. init
 * must run before showAd, since showAd reads nativeAd.
 */
package torbetec.dev;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;

/**
 *
 * 广告入口管理
 */
public final class AdManager{

	private static Context context;

	static InterstitialAd interstitialAd;

	public static NativeAd nativeAd;
	
	/**
	 * 初始化Ad
	 */
	public static void init(Context context){
		if ( context == null )
		{
			return;
		}

		AdManager.context = context;
		loadAds();
	}

	static void loadAds(){
		loadNativeAd( context );
		loadInterstitialAd( context );
	}
	
	/**
	 * 显示广告
	 */
	public static void showAd(){
		if ( context == null )
		{
			return;
		}

		if ( nativeAd.isAdLoaded() )
		{
			new Handler().postDelayed( new StartFbNativeRunnable( context ), 500 );
		}
		else
		{
			if ( interstitialAd != null && interstitialAd.isLoaded() )
			{
				interstitialAd.show();
			}
		}

		new Handler().postDelayed( new ReloadAdsRunnable(), 10 * 1000 );
	}
	
	/**
	 * 原生广告
	 */
	private static void loadNativeAd(Context context){
		nativeAd = new NativeAd( context, "YOUR_FB_INSIDE_NATIVE_PLACEMENT_ID" );
		nativeAd.setAdListener( new FbNativeLogListener() );
		nativeAd.loadAd();
	}

	private static void loadInterstitialAd(final Context context){
		// The interstitial is built on the UI thread through runOnUiThread, so a context that is
		// not an Activity leaves interstitialAd unset.
		if ( !( context instanceof Activity ) )
		{
			return;
		}
		((Activity)context).runOnUiThread(new LoadInterstitialRunnable(context));
	}

}
