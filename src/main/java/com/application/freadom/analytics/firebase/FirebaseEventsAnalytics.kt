/*
 * Holds one process-wide FirebaseAnalytics handle and sends named events through it only while
 * enabled. getInstance keeps the first context it is given, and initFireBaseEvents(true) fetches
 * the handle once. registerFirebaseEvent drops events unless the handle exists and the flag is on.
 */
package com.application.freadom.analytics.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventsAnalytics private constructor(context: Context) {

    val context : Context
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var enable = false

    init {
        this.context = context
    }

    companion object {
        private var sharedInstance: FirebaseEventsAnalytics? = null
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseEventsAnalytics {
            if (sharedInstance == null) {
                sharedInstance = FirebaseEventsAnalytics(context)
            }
            return sharedInstance!!
        }
    }

    /**
     * Passing false after true keeps the handle but stops events from being sent.
     */
    fun initFireBaseEvents(shouldEnable : Boolean){
        enable = shouldEnable
        if(firebaseAnalytics==null && shouldEnable){
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }
    }

    fun registerFirebaseEvent(eventName : String, data: Bundle?=null ) {
        if (firebaseAnalytics!=null && enable) {
            // A null bundle is replaced with an empty Bundle, so every event is sent with a
            // parameter object.
            if(data!=null) {
                firebaseAnalytics!!.logEvent(eventName, data)
            }else{
                firebaseAnalytics!!.logEvent(eventName,Bundle())
            }
        }
    }

    /**
     * Returns the stored handle, or, when none was fetched, a fresh lookup that is not stored and
     * that ignores the enable flag.
     */
    fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics ?: FirebaseAnalytics.getInstance(context)

}
