/*
 * Runnable that, when run, asks BannerAdManager to start a refresh of the banner container.
 */
package torbetec.dev;

// 刷新banner容器
final class AdLayoutRefresher implements Runnable
{
    @Override
    public final void run() {
        BannerAdManager.startRefresh();
    }
}
