/*
 * Wraps one process-wide Mixpanel client that records analytics events and user profile
 * properties. getInstance creates the single object with the first context it receives.
 * initMixPanelApi must then be called with true to create the client, and its flag also gates
 * later tracking. registerMixPanelEvent, checkUserIdentification and logoutMixPanelUser check that
 * the client exists, while identifyMixPanelUser does not check and relies on initialisation having
 * happened.
 */
package com.application.freadom.analytics.MixPanel

import android.content.Context

import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.JsonUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

class MixPanelAnalytics private constructor(context: Context) {

    val context : Context
    private lateinit var mixpanelAPI: MixpanelAPI
    private var enable = false

    init {
        this.context = context
    }

    companion object {
        private var sharedInstance: MixPanelAnalytics? = null
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MixPanelAnalytics {
            if (sharedInstance == null) {
                sharedInstance = MixPanelAnalytics(context)
            }
            return sharedInstance!!
        }
    }

    /**
     * The client is built only on the first call with true. A later call with false keeps the
     * client but turns off tracking, and a later call with true re-enables tracking without
     * building a new client.
     */
    fun initMixPanelApi(shouldEnable : Boolean) {
        enable = shouldEnable
        if(!::mixpanelAPI.isInitialized && shouldEnable){
            mixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true)
        }
    }

    fun registerMixPanelEvent(eventName : String, data: JSONObject) {
        // The debug log runs before the enable check, so events are logged even when they are not
        // sent.
        debugLog("tracked mix panel..."+eventName+"..."+ JsonUtils.jsonify(data))
        if(::mixpanelAPI.isInitialized && enable) {
            mixpanelAPI.track(eventName, data)
        }
    }

    /**
     * Calls the client without an isInitialized check, so initMixPanelApi(true) must have run
     * first or the lateinit access throws. A null school code, age, contact number or email is
     * stored as an empty string.
     */
    fun identifyMixPanelUser(childUser : User, parentUser: User) {
        mixpanelAPI.identify(childUser.id)
        mixpanelAPI.people.set("name",childUser.name)
        mixpanelAPI.people.set("Grade",childUser.grade.gradeName)
        if(childUser.schoolCode==null){
            mixpanelAPI.people.set("School Code","")
        }else{
            mixpanelAPI.people.set("School Code",childUser.schoolCode)
        }
        if(childUser.age==null){
            mixpanelAPI.people.set("Age","")
        }else{
            mixpanelAPI.people.set("Age",childUser.age)
        }
        if(parentUser.contactNo==null){
            mixpanelAPI.people.set("Contact Number","")
        }else{
            mixpanelAPI.people.set("Contact Number",parentUser.contactNo)
        }
        if(parentUser.email==null){
            mixpanelAPI.people.set("Email","")
        }else{
            mixpanelAPI.people.set("Email",parentUser.email)
        }
        mixpanelAPI.people.set("child_id", childUser.id)
        mixpanelAPI.people.set("Parent Name", parentUser.name)
    }

    /**
     * Returns true only when the client exists and its distinct id already equals childId, for
     * example after identifyMixPanelUser has run for that child. Before initialisation it returns
     * false instead of throwing.
     */
    fun checkUserIdentification(childId : String) : Boolean{
        return ::mixpanelAPI.isInitialized && mixpanelAPI.distinctId == childId
    }

    /**
     * Resets the client's identity, and does nothing if the client was never created.
     */
    fun logoutMixPanelUser() {
        if(::mixpanelAPI.isInitialized) {
            mixpanelAPI.reset()
        }
    }

}
