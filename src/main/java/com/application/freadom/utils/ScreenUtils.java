/*
 * Static screen helpers: converting dp to pixels with a context's display metrics, reading the
 * screen size in pixels, blocking touches on an activity window, and picking a font size from a
 * text length.
 */
package com.application.freadom.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * The int cast truncates, so 1.5 dp at density 1.0 gives 1, while Utils.dpToPx rounds the same
     * input to 2.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int[] getScreenDimensionsAsArray(Activity activity) {
        return new int[]{getScreenWidth(activity), getScreenHeight(activity)};
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches until enableUserInteractionOnScreen
     * clears it. A null activity is ignored by both methods.
     */
    public static void disableUserInteractionOnScreen(Activity activity) {
        if (activity != null)
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void enableUserInteractionOnScreen(Activity activity) {
        if (activity != null)
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Longer text gets a smaller size: 50 characters gives 22, 51 gives 20, 150 gives 18, and 151
     * or more gives 16.
     */
    public static float getTextFont(int textLength) {
        if (textLength <= 50) return 22f;
        if (textLength <= 100) return 20f;
        if (textLength <= 150) return 18f;
        return 16f;
    }
}
