/*
 * Keeps one analytics wrapper per process. The synchronized getInstance creates it with the first
 * Context it is given and returns that same object after. Every event is written through debugLog,
 * but it is pushed to CleverTap only after initCleverTapApi(true) has run. initCleverTapApi(false)
 * turns sending off again.
 */
package com.application.freadom.analytics.clevertap

import android.content.Context

import com.application.freadom.activities.debugLog
import com.application.freadom.utils.JsonUtils
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Process-wide singleton. Events are dropped until initCleverTapApi(true) has run.
 */
class CleverTapAnalytics private constructor(context: Context) {

    val context: Context = context
    /**
     * The SDK instance is created on the first event that is actually sent, not when this object
     * is built. The !! throws if the SDK returns no default instance.
     */
    val cleverTapApi: CleverTapAPI by lazy { CleverTapAPI.getDefaultInstance(this.context)!! }
    private var enable = false

    companion object {
        private var sharedInstance: CleverTapAnalytics? = null
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CleverTapAnalytics {
            // Contexts passed on later calls are ignored, because only the first call builds the
            // object.
            if (sharedInstance == null) {
                sharedInstance = CleverTapAnalytics(context)
            }
            return sharedInstance!!
        }
    }

    fun initCleverTapApi(shouldEnable: Boolean) {
        enable = shouldEnable
    }

    fun registerCleverTapEvent(eventName: String, data: HashMap<String, Any>) {
        debugLog("tracked clever tap..." + eventName + "..." + JsonUtils.jsonify(data))
        if (enable) {
            cleverTapApi.pushEvent(eventName, data)
        }
    }
}
