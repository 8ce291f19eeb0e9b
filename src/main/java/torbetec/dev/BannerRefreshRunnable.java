/*
 * Reloads the Facebook banner every 60 seconds on its Handler, but only while
 * ActivityTracker.startedCount is above zero.
 */
package torbetec.dev;

import android.os.Handler;

final class BannerRefreshRunnable implements Runnable{


    final int intervalSeconds;
    final Handler handler;

    BannerRefreshRunnable(Handler handler){
        this.intervalSeconds = 60;
        this.handler = handler;
    }

    @Override
    public final void run(){
        if(ActivityTracker.startedCount > 0){
            BannerAdManager.loadFbBanner(BannerAdManager.context, BannerAdManager.bannerContainer);
        }
        // Reposts itself even when no load happened, so the timer keeps running.
        handler.postDelayed( this, intervalSeconds * 1000 );
    }

}
