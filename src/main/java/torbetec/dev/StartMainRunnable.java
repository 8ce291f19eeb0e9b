/*
 * Starts the class returned by Constants.getStartClass in a new task, then finishes the splash
 * activity so that Back does not return to it.
 */
package torbetec.dev;

import android.content.Intent;

import torbetec.dev.keep.Constants;

final class StartMainRunnable implements Runnable{


    final SPActivity activity;

    StartMainRunnable(SPActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run(){
        Intent intent = new Intent( activity, Constants.getStartClass() );
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        activity.startActivity( intent );
        activity.finish();
    }
}
