/*
 * Launcher screen whose buttons call ActivityUtil methods. onCreate sets the layout, then calls
 * the native setActivity from native-lib, then calls ActivityUtil.onCreate.
 */
package torbetec.dev;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import torbetec.dev.keep.ActivityUtil;

public class MainActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setActivity();
		
		ActivityUtil.onCreate(this);
	}

	public void loadGuan(View view)
	{
		ActivityUtil.showGuan();
	}
	
	public void loadVideo(View view){
		ActivityUtil.showVideo();
	}
	
	public void loadout(View view){
	}
	
	public void other(View view){
		ActivityUtil.banner(this);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	public native void setActivity();
	
	/**
	 * Loads native-lib when the class is initialised, before any setActivity call can be made.
	 */
	static
	{
		System.loadLibrary("native-lib");
	}
}
