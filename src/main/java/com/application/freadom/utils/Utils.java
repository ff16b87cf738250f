/*
 * A set of static helpers: text checks, random values, device and screen metrics, URL parsing,
 * toasts and snackbars, the soft keyboard, one shared loader and one shared alert dialog, date
 * conversion between formats and time zones, and recording a child's app session. The loader and
 * the alert dialog live in static fields, so showing a new one first dismisses the one before it,
 * and, like any dialog, they are shown and hidden on the main thread. The date helpers build a
 * fresh SimpleDateFormat on each call and return null or an empty string when text can't be
 * parsed. The session helpers read and write through Prefs, so Prefs.init must have run first.
 */
package com.application.freadom.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();
    private static final String SESSION_START_TIME = "session_start_time";

    private static Application application;
    private static Dialog loader;
    private static AlertDialog alertDialog;

    public static void initUtils(Application app) {
        application = app;
    }

    /**
     * Whitespace-only text counts as empty, so "  " gives false.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Both bounds are inclusive: min 1 and max 3 call nextInt(3), which yields 0 to 2, and return
     * 1 to 3. A max below min gives nextInt a bound of zero or less, and it throws.
     */
    public static int randomNumber(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Only the length is checked, so any six or more characters pass.
     */
    public static boolean isPasswordLengthMatches(String password) {
        return password != null && password.length() >= 6;
    }

    /**
     * Uses the system density, not a context's: 10 dp at density 2.75 is 27.5, which rounds to 28.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return Math.round(dpToPxFloat(dp));
    }

    public static float dpToPxFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int[] getScreenDimensions(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * getRealMetrics counts system decorations such as the navigation bar, so this height can
     * exceed the one from getScreenDimensions.
     */
    public static int getScreenHeightAbsolute(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. Id 0 means the resource was
        // not found, and the method then returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static File getInternalStorageLocation(Context context) {
        return context.getFilesDir();
    }

    public static String getFileNameFromUrl(String url) {
        String path = url.split("\\?")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getYoutubeVideoIdFromUrl(String url) {
        // Takes the first 11-character id after v=, youtu.be/, embed/ or shorts/, so
        // "youtu.be/abcdefghijk" gives "abcdefghijk". When nothing matches, the input comes back
        // unchanged, so a bare id passes straight through.
        Matcher matcher = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/)([\\w-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    /**
     * With endWithSeparator set, ["a","b"] and ", " give "a, b, ".
     */
    public static String getCombinedStringList(List<String> list, String separator, boolean endWithSeparator) {
        String combined = android.text.TextUtils.join(separator, list);
        return endWithSeparator ? combined + separator : combined;
    }

    public static void setTextView(TextView textView, String text) {
        // Null or whitespace-only text is replaced by an empty string, so blank input clears the
        // view.
        textView.setText(isNotEmpty(text) ? text : "");
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Inside an activity, the snackbar is attached to the content root and moved to the top when
     * its view uses FrameLayout params; any other params leave it at the default bottom position.
     * Any context that is not an activity falls back to a long toast placed at the top.
     */
    public static void showSnackBarTop(Context context, String message) {
        if (context instanceof Activity) {
            View root = ((Activity) context).findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(root, String.valueOf(message), Snackbar.LENGTH_LONG);
            View view = snackbar.getView();
            if (view.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams) {
                android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) view.getLayoutParams();
                params.gravity = Gravity.TOP;
                view.setLayoutParams(params);
            }
            snackbar.show();
        } else {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    public static void showKeyboard(Activity activity, boolean show) {
        if (activity == null) return;
        // With no focused view, the decor view is used, which still supplies a window token for
        // hiding the keyboard.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        showKeyboard(activity, show, view);
    }

    /**
     * SHOW_IMPLICIT is only a request and the system may ignore it. Hiding uses the view's window
     * token, so the view must be attached to a window.
     */
    public static void showKeyboard(Activity activity, boolean show, View view) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        else
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Calls hideLoader first so the static field tracks only one loader. The spinner dialog is not
     * cancelable, so back presses don't close it and hideLoader has to be called.
     */
    public static void showLoader(Context context, String message) {
        hideLoader();
        loader = new Dialog(context);
        loader.setContentView(new ProgressBar(context));
        if (loader.getWindow() != null)
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loader.setCancelable(false);
        loader.show();
    }

    /**
     * Follows the same one-loader rule as showLoader, but uses a ProgressDialog that shows the
     * message.
     */
    public static void showDefaultLoader(Context context, String message) {
        hideLoader();
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        loader = progressDialog;
        loader.show();
    }

    /**
     * Dismissing can throw IllegalArgumentException when the dialog's window has already been
     * removed, for example after its activity is gone. The error is logged, and the field is
     * cleared either way.
     */
    public static void hideLoader() {
        if (loader != null && loader.isShowing()) {
            try {
                loader.dismiss();
            } catch (IllegalArgumentException e) {
                AppLog.e(TAG, e.getMessage());
            }
        }
        loader = null;
    }

    /**
     * Passes a null negative text, so this dialog shows only the positive button.
     */
    public static void showAlertDialog(Context context, String message, Drawable icon,
                                       AlertDialogResponseListener listener, String positiveText) {
        showAlertDialog(context, message, icon, listener, positiveText, null);
    }

    public static void showAlertDialog(Context context, String message, Drawable icon,
                                       AlertDialogResponseListener listener, String positiveText, String negativeText) {
        // Closes the earlier dialog so that only one is tracked. Each button runs its listener and
        // then the dialog closes itself, while setCancelable(false) keeps back presses from
        // closing it.
        dismissAlertDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setIcon(icon)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (listener != null) listener.onYesButtonClicked();
                });
        if (negativeText != null)
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (listener != null) listener.onNoButtonClicked();
            });
        alertDialog = builder.show();
    }

    public static void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        alertDialog = null;
    }

    /**
     * Uses the default locale, so month names and AM/PM markers follow the device language.
     */
    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format;
    }

    /**
     * Expects a timestamp with an explicit offset such as +05:30 or Z, which XXX reads. The offset
     * in the text fixes the instant, so the zone set on the formatter doesn't change the result. A
     * null input throws NullPointerException inside parse, which is caught, and the method gives
     * null.
     */
    private static Date parseIso(String date) {
        try {
            return format("yyyy-MM-dd'T'HH:mm:ssXXX", TimeZone.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            AppLog.e(TAG, "unparseable date: " + date);
            return null;
        }
    }

    /**
     * An input pattern that contains a quoted 'Z' is parsed as UTC, because the quoted Z is
     * matched as plain text and carries no offset; any other pattern is read in the device zone.
     * The output is formatted in the device zone. A failure, including a null date or pattern,
     * gives an empty string.
     */
    public static String getTime(String date, String inputFormat, String outputFormat) {
        try {
            TimeZone inputZone = inputFormat.contains("'Z'") ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
            Date parsed = format(inputFormat, inputZone).parse(date);
            return format(outputFormat, TimeZone.getDefault()).format(parsed);
        } catch (ParseException | NullPointerException e) {
            AppLog.e(TAG, "unparseable date: " + date);
            return "";
        }
    }

    /**
     * Formats an epoch-millisecond instant in UTC with the shared date-time pattern.
     */
    public static String getTimeInUtcFormat(long timeInMillis) {
        return format(Constants.DateFormat.DATE_TIME_FORMAT, TimeZone.getTimeZone("UTC")).format(new Date(timeInMillis));
    }

    public static String getCurrentTimeInUtcFormat() {
        return format(Constants.DateFormat.DATE_TIME_SEC_ONLY_FORMAT, TimeZone.getTimeZone("UTC")).format(new Date());
    }

    /**
     * Reads a wall-clock time as device-local time. Unparseable text gives null.
     */
    public static Date parseDate(String date) {
        try {
            return format("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault()).parse(date);
        } catch (ParseException e) {
            AppLog.e(TAG, "unparseable date: " + date);
            return null;
        }
    }

    public static Date parseSimpleDateToDate(String date) {
        try {
            return format(Constants.DateFormat.DATE_Y_M_D_FORMAT, TimeZone.getDefault()).parse(date);
        } catch (ParseException e) {
            AppLog.e(TAG, "unparseable date: " + date);
            return null;
        }
    }

    public static Date parseDateUTC(String date) {
        return parseIso(date);
    }

    /**
     * Reads the text as local time and formats the same instant in UTC: at UTC+05:30, a local
     * 10:00 becomes 04:30. Unparseable input gives an empty string.
     */
    public static String convertLocalTimeToUTCDate(String localTime) {
        Date date = parseDate(localTime);
        return date == null ? "" : format(Constants.DateFormat.DATE_TIME_SEC_ONLY_FORMAT, TimeZone.getTimeZone("UTC")).format(date);
    }

    /**
     * Gives the instant as a day-month-year string in the device zone, or an empty string when
     * parsing fails.
     */
    public static String parseDateToDate(String date) {
        Date parsed = parseIso(date);
        return parsed == null ? "" : format(Constants.DateFormat.DATE_MONTH_YEAR_FORMAT, TimeZone.getDefault()).format(parsed);
    }

    public static String parseDateUTCToDate(String date) {
        // The offset in the text already fixes the instant, so this gives the same result as
        // parseDateToDate.
        return parseDateToDate(date);
    }

    public static String parseDateUTCToTime(String date) {
        Date parsed = parseIso(date);
        return parsed == null ? "" : format("HH:mm", TimeZone.getDefault()).format(parsed);
    }

    public static String parseDateUTCTo12HrTime(String date) {
        Date parsed = parseIso(date);
        return parsed == null ? "" : format("hh:mm a", TimeZone.getDefault()).format(parsed);
    }

    /**
     * Shows the time in Asia/Kolkata whatever the device zone is: an instant at 10:00 UTC gives
     * 03:30 PM.
     */
    public static String parseIndianTimezoneTo12HrTime(String date) {
        Date parsed = parseIso(date);
        return parsed == null ? "" : format("hh:mm a", TimeZone.getTimeZone("Asia/Kolkata")).format(parsed);
    }

    public static String parseDateToSlotDate(Date date) {
        return format(Constants.DateFormat.DATE_Y_M_D_FORMAT, TimeZone.getDefault()).format(date);
    }

    public static String getDateMonthInString(String date) {
        return getTime(date, Constants.DateFormat.DATE_TIME_FORMAT, Constants.DateFormat.DATE_D_M_FORMAT);
    }

    /**
     * Stores the current epoch time, which saveCurrentSession later reads as the session start.
     */
    public static void recordNextSessionStartTime() {
        Prefs.setPrefs(SESSION_START_TIME, System.currentTimeMillis());
    }

    /**
     * Saves nothing unless a start time was recorded. Resetting the start to 0 afterwards means a
     * second call with no new start does nothing. The duration is in whole seconds, so 90,500 ms
     * gives 90. Only the latest session is stored, and it replaces any earlier one under the same
     * key.
     */
    public static void saveCurrentSession() {
        long startTime = Prefs.getPrefsLong(SESSION_START_TIME);
        if (startTime <= 0) return;
        long endTime = System.currentTimeMillis();
        ChildSessionDetail session = new ChildSessionDetail();
        session.setStartedAt(getTimeInUtcFormat(startTime));
        session.setEndedAt(getTimeInUtcFormat(endTime));
        session.setSessionTime((endTime - startTime) / 1000);
        session.setAuthToken(Prefs.getAuthToken());
        Prefs.setPrefs(Constants.ChildAverageSession.CHILD_SESSION_DATA, JsonUtils.jsonify(session));
        Prefs.setPrefs(SESSION_START_TIME, 0L);
    }

    public static ChildSessionDetail getChildSession() {
        String json = Prefs.getPrefsString(Constants.ChildAverageSession.CHILD_SESSION_DATA);
        // Absent or blank stored data gives null instead of trying to parse it.
        return isNotEmpty(json) ? JsonUtils.objectify(json, ChildSessionDetail.class) : null;
    }

    /** Drops the stored session and answers how many are left to send: one is kept at a time, so none. */
    public static int deleteSession() {
        // A null string removes the key, so getChildSession then returns null.
        Prefs.setPrefs(Constants.ChildAverageSession.CHILD_SESSION_DATA, (String) null);
        return 0;
    }
}
