/*
 * Splash activity that waits 2 seconds on a Handler, then runs StartMainRunnable to open the start
 * class and finish itself.
 */
package torbetec.dev;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SPActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new Handler().postDelayed(new StartMainRunnable(this),2000);
	}

}
