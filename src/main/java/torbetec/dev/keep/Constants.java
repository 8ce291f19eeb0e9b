/*
 * Gathers fixed configuration in one place: the launch activity class, resource name and type
 * pairs used to find the app label and icon, layout IDs for the ad screens, and hard-coded flags.
 */
package torbetec.dev.keep;

import com.crazy.pizza.puzzlegames.R;
import com.pizza.dough.UnityPlayerActivity;

import java.util.ArrayList;

public class Constants {
    /**
     * Stays empty because nothing assigns it, and getDefaultData returns it unchanged.
     */
    private static String DefaultData = "";
    static String appNameResName = "app_name";
    static String appNameResType = "string";
    static String appIconResName = "app_icon";
    static String appIconResType = "drawable";

    /**
     * 启动页面
     */
    public static Class getStartClass(){
        return UnityPlayerActivity.class;
    }

    /**
     * Builds a new two-element list on each call, with the name first and the type second, e.g.
     * ["app_name", "string"].
     */
    public static ArrayList<String> getAppNameStringId(){
        ArrayList<String> list = new ArrayList<>();
        list.add(appNameResName);
        list.add(appNameResType);
        return list;
    }
    /**
     * Uses the same name-then-type order, giving ["app_icon", "drawable"].
     */
    public static ArrayList<String> getAppIconResId(){
        ArrayList<String> list = new ArrayList<>();
        list.add(appIconResName);
        list.add(appIconResType);
        return list;
    }
    /**
     * DefaultData
     */
    public static String getDefaultData(){
        return DefaultData;
    }
//获取布局文件
    public static int activity_fbnative_ad() {
        return R.layout.activity_fbnative_ad;
    }


    public static int new_native_start() {
        return R.layout.new_native_start;
    }

    public static int new_native_yyw() {
        return R.layout.new_native_yyw;
    }

    public static int new_native_level() {
        return R.layout.new_native_level;
    }
    public static int activity_admob() {
        return R.layout.activity_admob;
    }



    /**
     * 是否显示日志
     */
    public static boolean showLog() {
        // Fixed at false, so logging gated on this stays off.
        return false;
    }


    /**
     * 是否为facebook测试
     */
    public static boolean FBtest() {
        // Also fixed at false.
        return false;
    }


}
