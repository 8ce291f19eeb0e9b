/*
 * Click listener that finishes the given FBNativeAct on any click of the view it is attached to.
 */
package torbetec.dev;

import android.view.View;

final class FinishClickListener implements View.OnClickListener{


    final FBNativeAct activity;

    FinishClickListener(FBNativeAct activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        activity.finish();
    }

}
