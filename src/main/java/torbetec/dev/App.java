/*
 * Stores the Application in AppHolder.application, then sets up SDKs only when running in the main
 * process: Umeng analytics, the ActivityTracker callbacks, the Facebook Audience Network and
 * Google Mobile Ads. The main process is found by matching the current pid against the running
 * processes and comparing that process name with the package name.
 */
package torbetec.dev;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.umeng.commonsdk.UMConfigure;

import torbetec.dev.keep.Constants;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppHolder.application = this;
		final int pid = android.os.Process.myPid();
		// Starts empty, so if no running process matches this pid the package-name check below
		// fails and no SDK is initialized.
		String processName = "";
		ActivityManager manager = (ActivityManager) AppHolder.application.getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (manager != null) {
			for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
				if (process.pid == pid) {
					processName = process.processName;
				}
			}
		}
		// 启动app的进程名和报名一样，就是主进程了
		if (AppHolder.application.getApplicationContext().getPackageName().equals(processName)) {

			// 友盟统计
			UMConfigure.init(AppHolder.application, UMConfigure.DEVICE_TYPE_PHONE, "");
			// Registered only here, so activity counting and Umeng page tracking happen only in
			// the main process. Facebook test mode then follows Constants.FBtest.
			AppHolder.application.registerActivityLifecycleCallbacks(new ActivityTracker());

			// FB
			AudienceNetworkAds.initialize(AppHolder.application);

			// 调试设置
			AdSettings.setTestMode(Constants.FBtest());

			// Initialize Mobile Ads
			MobileAds.initialize(AppHolder.application, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		}
	}

}
