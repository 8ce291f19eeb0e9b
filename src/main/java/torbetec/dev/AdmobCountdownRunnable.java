/*
 * Counts down once per second on the given Handler, writing the remaining seconds into a TextView
 * and finishing AdmobNativeAct when the count reaches zero.
 */
package torbetec.dev;

import android.os.Handler;
import android.widget.TextView;

final class AdmobCountdownRunnable implements Runnable{


    /**
     * A one-element array, so the caller and every tick share and change the same count.
     */
    final int[] remaining;
    final AdmobNativeAct activity;
    final TextView countdownText;
    final Handler handler;

    AdmobCountdownRunnable(AdmobNativeAct activity, int[] remaining, TextView countdownText, Handler handler){
        this.activity = activity;
        this.remaining = remaining;
        this.countdownText = countdownText;
        this.handler = handler;
    }

    @Override
    public final void run(){
        // Finishes the activity at zero and stops ticking. A count of 2 displays 2s, 1s, then 0s.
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
