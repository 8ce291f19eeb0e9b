/*
 * Shows a bottom banner in a caller's ViewGroup, trying Facebook first and falling back to AdMob.
 * show saves the context and container in static fields. With an Activity it posts
 * AdLayoutRefresher to the UI thread; otherwise it calls startRefresh directly. startRefresh loads
 * a Facebook banner at once and schedules BannerRefreshRunnable for 60 seconds later.
 * FbBannerListener calls loadAdmobBanner on failure, and the loading flag allows only one AdMob
 * request at a time.
 */
package torbetec.dev;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class BannerAdManager{

    static Context context;
    static ViewGroup bannerContainer;
    static AdView fbBannerView;
    static com.google.android.gms.ads.AdView adMobBannerView;
    public static boolean loading=false;

    private static boolean enabled=false;

    public static void show(final Context context, final ViewGroup container){
        // The context is stored before the null check, so a null call also clears the saved
        // context.
        BannerAdManager.context = context;

        if(context==null){
            return;
        }

        bannerContainer = container;

        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new AdLayoutRefresher());
        } else {
            startRefresh();
        }
    }

    static void startRefresh(){
        try {
            final Handler handler = new Handler();
            handler.postDelayed(new BannerRefreshRunnable(handler), 60000);
            loadFbBanner(context, bannerContainer);
        } catch (Exception e) {
            return;
        }
    }

    static void loadFbBanner(Context context, ViewGroup container){
        BannerAdManager.context=context;
        if(context==null||container==null) {
            return;
        }
        fbBannerView = new AdView(context, "YOUR_FB_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbBannerView.setAdListener(new FbBannerListener(context, container));
        fbBannerView.loadAd();
    }

    static void loadAdmobBanner(Context context, ViewGroup container){
        BannerAdManager.context = context;
        if(context==null||container==null) {
            return;
        }
        // Skips while an earlier AdMob request is pending; BannerAdListener resets the flag on
        // load or failure.
        if(!loading) {
            adMobBannerView = new com.google.android.gms.ads.AdView( BannerAdManager.context );
            adMobBannerView.setAdSize( AdSize.BANNER );
            adMobBannerView.setAdUnitId( "YOUR_ADMOB_BANNER_AD_UNIT_ID" );
            loading=true;
            adMobBannerView.setAdListener(new BannerAdListener(container));
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice( "YOUR_TEST_DEVICE_ID" )
                    .build();
            adMobBannerView.loadAd(adRequest);
        }
    }

    // Banner height of 50dp in pixels
    static int getBannerHeight(){
        // Converts 50 dp to pixels with rounding: at density 2.0 this gives (int)(100.0 + 0.5) =
        // 100, and at 1.5 it gives 75.
        return (int) (context.getResources().getDisplayMetrics().density * 50.0F + 0.5F);
    }

}
