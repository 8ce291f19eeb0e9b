/*
 * Wraps one private SharedPreferences file: putValue picks the editor method from the value's
 * runtime type and commits at once, while getBoolean reads a flag that defaults to false.
 */
package torbetec.dev.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置
 */
public class PrefUtil {

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Null or any unlisted type falls through every branch, and the commit then saves nothing
        // new.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String[]) {
            // Array elements are joined with ':' so that {"a","b"} is stored as "a:b", and an
            // empty array stores an empty string.
            String[] values = (String[]) value;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                if (i != 0) {
                    sb.append(":");
                }
                sb.append(values[i]);
            }
            editor.putString(key, sb.toString());
        }
        // commit writes synchronously, and its success result is ignored.
        editor.commit();
    }

    /**
     * 读取boolen偏好值
     */
    public static boolean getBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * 获取SharedPreferences
     */
    private static SharedPreferences getPrefs(Context context) {
        // The file is named after the simple class name, so every caller shares the same store.
        return context.getSharedPreferences(PrefUtil.class.getSimpleName(), Context.MODE_PRIVATE);
    }


}
