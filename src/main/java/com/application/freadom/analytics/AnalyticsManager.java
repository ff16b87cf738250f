/*
 * Routes app analytics through one process-wide object that forwards to three SDK wrappers:
 * CleverTap, Firebase and Mixpanel. Callers get it from getInstance, and initAnalyticsLibs starts
 * all three wrappers. Each register method stamps its payload with the stored session id and the
 * current time, then hands it to the matching wrapper. Mixpanel payloads also get an app version
 * and a source tag, and Mixpanel user identity is handled by identify, check and logout
 * passthroughs.
 */
package com.application.freadom.analytics;

import android.content.Context;
import android.os.Bundle;

import com.application.freadom.analytics.MixPanel.MixPanelAnalytics;
import com.application.freadom.analytics.clevertap.CleverTapAnalytics;
import com.application.freadom.analytics.firebase.FirebaseEventsAnalytics;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.utils.Prefs;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages all our Analytics
 * <p>
 * Usage
 * AnalyticsManager analyticsManager = AnalyticsManager.getInstance(context);
 */
public class AnalyticsManager {

    private static final String TAG = AnalyticsManager.class.getSimpleName();
    /**
     * Created on the first getInstance call and kept for the life of the process; nothing here
     * resets it.
     */
    private static AnalyticsManager analyticsManager = null;
    /**
     * Whatever Context the first caller passed, used for every later wrapper lookup.
     */
    private Context context;

    private AnalyticsManager(Context context) {
        // Only a first call can reach this, so getInstance(null) throws then, but later returns
        // the existing instance.
        if (context == null) {
            throw new RuntimeException("Context cannot be null");
        }
        this.context = context;
    }

    public synchronized static AnalyticsManager getInstance(Context context) {
        // The method is synchronized, so concurrent first calls still create one instance, and any
        // later context argument is ignored.
        if (analyticsManager == null) {
            analyticsManager = new AnalyticsManager(context);
        }
        return analyticsManager;
    }

    /**
     * Initializing various analytics libs
     */
    public void initAnalyticsLibs() {
        // Each wrapper's init receives the same true flag; the order is CleverTap, then Firebase,
        // then Mixpanel.
        CleverTapAnalytics.getInstance(context).initCleverTapApi(true);
        FirebaseEventsAnalytics.getInstance(context).initFireBaseEvents(true);
        MixPanelAnalytics.getInstance(context).initMixPanelApi(true);
    }

    public CleverTapAPI getCleverTapApi() {
        return CleverTapAnalytics.getInstance(context).getCleverTapApi();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseEventsAnalytics.getInstance(context).getFirebaseAnalytics();
    }

    /**
     * For registering all CT Events through this Method
     *
     * @param eventName Name of the Event
     * @param data      Data used for Callbacks
     */
    public void registerCleverTapEvent(String eventName, HashMap<String, Object> data) {
        // A null map is replaced with an empty one, so an event with no properties still carries
        // the session id and timestamp.
        if (data == null) {
            data = new HashMap<>();
        }

        // Written after the caller's entries, so a caller key named session_id or timestamp is
        // overwritten here.
        data.put("session_id", Prefs.getPrefsString("session_id"));
        // The Date object itself goes into the map, unlike the Firebase and Mixpanel paths, which
        // store its string form.
        data.put("timestamp", new Date());


        CleverTapAnalytics.getInstance(context).registerCleverTapEvent(eventName, data);

    }

    /**
     * For registering all firebase events thorough this method
     *
     * @param eventName Name of the Event
     * @param data      Data used for Callbacks
     */
    public void registerFirebaseEvent(String eventName, Bundle data) {
        // As with CleverTap, a null Bundle becomes an empty one, so the two stamped keys are
        // always present.
        if (data == null) {
            data = new Bundle();
        }

        data.putString("session_id", Prefs.getPrefsString("session_id"));
        // String.valueOf(Date) yields Date.toString text (weekday, date, time and zone), not epoch
        // millis.
        data.putString("timestamp", String.valueOf(new Date()));

        FirebaseEventsAnalytics.getInstance(context).registerFirebaseEvent(eventName, data);
    }

    /**
     * For registering all MixPanel events thorough this method
     *
     * @param eventName Name of the Event
     * @param data      Data used for Callbacks
     */
    public void registerMixPanelEvent(String eventName, JSONObject data) throws JSONException {
        // Unlike the other register methods, data must not be null: a null object throws
        // NullPointerException at this put.
        data.put("session_id", Prefs.getPrefsString("session_id"));
        data.put("timestamp", String.valueOf(new Date()));
        // A fixed literal, not read from the installed package, so it must be edited by hand with
        // each release.
        data.put("app_version", "5.9.3.1");
        data.put("source","Android");


        MixPanelAnalytics.getInstance(context).registerMixPanelEvent(eventName, data);
    }

    public void identifyMixPanelUser(User childUser, User parentUser) {
        // Passes both profiles straight through; all identity logic lives in the Mixpanel wrapper.
        MixPanelAnalytics.getInstance(context).identifyMixPanelUser(childUser, parentUser);
    }

    public boolean checkUserIdentification(String childId) {
        return MixPanelAnalytics.getInstance(context).checkUserIdentification(childId);
    }

    public void logoutMixPanelUser() {
        MixPanelAnalytics.getInstance(context).logoutMixPanelUser();
    }
}
