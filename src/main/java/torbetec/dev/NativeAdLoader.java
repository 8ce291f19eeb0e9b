/*
 * Starts loading the Facebook start native ad. It keeps that ad, and the AdMob fallback stored by
 * AdmobNativeLoadedListener, in public static fields.
 */
package torbetec.dev;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 *
 * Native-Ad加载器
 */
public final class NativeAdLoader{

    private static Context context;

    public static NativeAd nativeAd;
    public static UnifiedNativeAd unifiedAd;

    public static void load(Context context){
        // As in BannerAdManager, the context is saved before the null check.
        NativeAdLoader.context = context;
        if(context==null){
            return;
        }
        nativeAd = new NativeAd( context, "YOUR_FB_START_NATIVE_PLACEMENT_ID" );
        nativeAd.setAdListener( new FbNativeAdListener( context ) );
        nativeAd.loadAd();
    }
}
