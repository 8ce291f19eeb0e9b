/*
 * Opens FBNativeAct for AdManager's native ad, passing a TYPE extra, but only if that ad is still
 * loaded when the delayed run happens.
 */
package torbetec.dev;

import android.content.Context;
import android.content.Intent;

final class StartFbNativeRunnable implements Runnable{


    final Context context;

    StartFbNativeRunnable(Context context){
        this.context = context;
    }

    @Override
    public final void run(){
        if ( AdManager.nativeAd != null&&AdManager.nativeAd.isAdLoaded() )
        {
            Intent intent = new Intent( context, FBNativeAct.class );
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the screen.
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            intent.putExtra( "TYPE", "mLachersisNativeInside" );
            context.startActivity( intent );
        }
    }

}
