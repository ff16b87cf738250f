// A stand-in for the unserved kbeanie multipicker library, written for this project.
package com.kbeanie.multipicker.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
