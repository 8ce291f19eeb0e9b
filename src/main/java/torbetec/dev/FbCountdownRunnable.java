package torbetec.dev;

import android.os.Handler;
import android.widget.TextView;

/**
 * Ticks once per second. remaining is a one-element array, so the count is shared with whoever
 * created it.
 */
final class FbCountdownRunnable implements Runnable{


    final int[] remaining;
    final FBNativeAct activity;
    final TextView countdownText;
    final Handler handler;

    FbCountdownRunnable(FBNativeAct activity, int[] remaining, TextView countdownText, Handler handler){
        this.activity = activity;
        this.remaining = remaining;
        this.countdownText = countdownText;
        this.handler = handler;
    }

    @Override
    public final void run(){
        // The activity finishes at zero and the ticks stop. Starting from 3, the text reads 3s, 2s,
        // 1s, then 0s.
        if ( remaining[0] == 0 )
        {
            activity.finish();
        }
        countdownText.setText( remaining[0] + "s" );
        remaining[0]--;
        if ( remaining[0] >= 0 )
        {
            handler.postDelayed( this, 1000 );
        }
    }

}
