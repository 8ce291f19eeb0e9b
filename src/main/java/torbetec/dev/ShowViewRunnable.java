/*
 * Runnable posted with a delay from FBNativeAct.bindAd; when it runs, it sets the stored view to
 * VISIBLE, revealing the back control.
 */
package torbetec.dev;

import android.view.View;

final class ShowViewRunnable implements Runnable {
    final FBNativeAct activity;
    final View view;

    ShowViewRunnable(FBNativeAct activity, View view) {
        this.activity = activity;
        this.view = view;
    }
    @Override
    public final void run() {
        view.setVisibility(View.VISIBLE);
    }
}
