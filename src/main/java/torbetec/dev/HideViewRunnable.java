/*
 * Hides the given view with View.GONE when run, which removes it from layout rather than only
 * making it invisible.
 */
package torbetec.dev;

import android.view.View;

final class HideViewRunnable implements Runnable{


	final FBNativeAct activity;
	final View view;

	HideViewRunnable(FBNativeAct activity, View view){
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void run()
	{
		view.setVisibility( View.GONE );
	}
}
