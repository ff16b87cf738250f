/*
 * Static logging facade over android.util.Log with one global switch; the one-argument overloads
 * use the tag AppLog.
 */
package com.application.freadom.utils;

import android.util.Log;

public class AppLog {

    /**
     * Starts true, so logs print until setShowLogs(false) is called; the flag is static and shared
     * by the whole process.
     */
    private static boolean showLogs = true;

    public static void setShowLogs(boolean show) {
        showLogs = show;
    }

    public static void i(String message) {
        i("AppLog", message);
    }

    public static void i(String tag, String message) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        if (showLogs) Log.i(tag, String.valueOf(message));
    }

    public static void d(String message) {
        d("AppLog", message);
    }

    public static void d(String tag, String message) {
        if (showLogs) Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        e("AppLog", message);
    }

    public static void e(String tag, String message) {
        if (showLogs) Log.e(tag, String.valueOf(message));
    }
}
