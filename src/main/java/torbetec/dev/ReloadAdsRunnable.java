/*
 * Runs AdManager.loadAds to rebuild both ads; showAd posts this runnable 10 seconds after showing.
 */
package torbetec.dev;

final class ReloadAdsRunnable implements Runnable{


    @Override
    public final void run(){
        AdManager.loadAds();
    }

}
