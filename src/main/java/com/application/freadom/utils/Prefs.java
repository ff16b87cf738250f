/*
 * Static wrapper over two SharedPreferences files, so init must run before any getter or setter,
 * because both fields stay null until then. Setters use apply(), which updates the in-memory
 * values at once and writes to disk in the background, so a read right after a write already sees
 * the new value. When a key is absent, the plain getters fall back to an empty string, false or 0.
 * Utils keeps its session data here through the same setters and getters.
 */
package com.application.freadom.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.freadom.modals.reading.ReadingTimer;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Stored values. User prefs hold the signed-in state and are wiped by clear(); app prefs (tooltips
 * seen, search history, campaign flags) outlive a logout.
 */
public class Prefs {

    private static SharedPreferences prefs;
    private static SharedPreferences appPrefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("freadom_prefs", Context.MODE_PRIVATE);
        appPrefs = context.getSharedPreferences("freadom_app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, as SharedPreferences defines for putString, and
     * Utils.deleteSession relies on this.
     */
    public static void setPrefs(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void setPrefs(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void setPrefs(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static String getPrefsString(String key) {
        return prefs.getString(key, "");
    }

    public static String getPrefsStringWithDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static boolean getPrefsBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static boolean getPrefsBooleanDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static long getPrefsLong(String key) {
        return prefs.getLong(key, 0);
    }

    /**
     * Puts "JWT " in front of the stored token. An absent or empty token gives an empty string
     * rather than a bare "JWT ".
     */
    public static String getAuthToken() {
        String token = getPrefsString(Constants.PrefConstants.AUTH_TOKEN);
        return token.isEmpty() ? "" : "JWT " + token;
    }

    /**
     * Returns null, not an empty map, when nothing is stored. The TypeToken keeps the generic map
     * type, so Gson builds ReadingTimer values instead of untyped maps.
     */
    public static HashMap<String, ReadingTimer> getReadingTimers() {
        String json = getPrefsString(Constants.PrefConstants.READING_TIMERS_DETAIL);
        if (json.isEmpty())
            return null;
        return JsonUtils.mGson.fromJson(json, new TypeToken<HashMap<String, ReadingTimer>>() {}.getType());
    }

    /**
     * Removes only the "success" flag and the subscription type, and leaves every other user pref
     * in place.
     */
    public static void clearLocalPaymentStatus() {
        prefs.edit().remove("success").remove(Constants.PrefConstants.SUBSCRIPTION_TYPE).apply();
    }

    /**
     * Empties the user prefs file only, so values written through setAppPrefs survive.
     */
    public static void clear(Context context) {
        prefs.edit().clear().apply();
    }

    public static void setAppPrefs(String key, String value) {
        appPrefs.edit().putString(key, value).apply();
    }

    public static void setAppPrefs(String key, int value) {
        appPrefs.edit().putInt(key, value).apply();
    }

    public static void setAppPrefs(String key, boolean value) {
        appPrefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getAppPrefsBooleanDefault(String key, boolean defaultValue) {
        return appPrefs.getBoolean(key, defaultValue);
    }

    public static String getAppPrefsStringWithDefault(String key, String defaultValue) {
        return appPrefs.getString(key, defaultValue);
    }
}
