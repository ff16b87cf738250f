/*
 * Handles a tap on the assess-child banner by choosing where to send the user and then recording
 * that an assessment started. If the remote product-config flag read at tap time is true, it opens
 * a web view URL taken from config. Otherwise it matches the user's grade level against Level 4 to
 * Level 9 to pick a level-specific assessment URL from string resources, and falls back to the
 * native assessment fragment for any other level. Navigation and all three analytics events go out
 * through the AllFeedListener as HomeFeedChildCallBack values. The three "Start_Assessment" events
 * share one view flow id, which the CleverTap step creates and stores in Prefs.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

import io.branch.referral.util.BranchEvent

import java.util.HashMap

class AssessChildBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the view flow id for the current click. It is created by the CleverTap step and reused
     * by the Firebase and Branch steps, so all three events of one tap carry the same value.
     */
    private lateinit var randomViewActivityId: String
    private val llAssessChild: LinearLayout = view.findViewById(R.id.llAssessChild)

    init {
        llAssessChild.setOnClickListener {
            val bundle = Bundle()
            val user = context.getUser()
            // Empty when there is no user or no grade level, so none of the level branches match
            // and the tap goes to the native assessment fragment.
            var currentGradeLevel = user?.gradeLevel.orEmpty()
            val cleverTapApi = CleverTapAnalytics.getInstance(context.applicationContext).cleverTapApi
            val productConfig = cleverTapApi.productConfig()
            // Read from the "isTypeFormEnabled" config key on every tap, so a config change takes
            // effect without rebinding.
            val isTypeFormCompleted: Boolean = productConfig.getBoolean("isTypeFormEnabled")
            // String.replace swaps every "xxxxx" token for the user id, or deletes the token when
            // there is no user.
            val webViewUrl = productConfig.getString("typeFormUri")
                    .replace("xxxxx", user?.id.orEmpty())

            // When the flag is true, the grade level is ignored and the configured URI is always
            // used.
            if (isTypeFormCompleted) {
                bundle.putString("webview_url", webViewUrl)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        1023,
                        bundle
                    )
                )
            } else {
                // The match ignores case, so "level 4" also matches. The user id is appended
                // directly to the resource URL, for example resource text + "42" for user id 42.
                if (currentGradeLevel.length > 0 && currentGradeLevel.equals("Level 4", true)) {
                    bundle.putString(
                        "webview_url",
                        context.getString(R.string.assessment_url_level_4) + user?.id.orEmpty()
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            1023,
                            bundle
                        )
                    )
                } else if (currentGradeLevel.length > 0 && currentGradeLevel.equals("Level 5", true)) {
                    bundle.putString(
                        "webview_url",
                        context.getString(R.string.assessment_url_level_5) + user?.id.orEmpty()
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            1023,
                            bundle
                        )
                    )
                } else if (currentGradeLevel.length > 0 && currentGradeLevel.equals(
                        "Level 6", true)) {
                    bundle.putString(
                        "webview_url",
                        context.getString(R.string.assessment_url_level_6) + user?.id.orEmpty()
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            1023,
                            bundle
                        )
                    )
                } else if (currentGradeLevel.length > 0 && currentGradeLevel.equals(
                        "Level 7", true)) {
                    bundle.putString(
                        "webview_url",
                        context.getString(R.string.assessment_url_level_7) + user?.id.orEmpty()
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            1023,
                            bundle
                        )
                    )
                } else if (currentGradeLevel.length > 0 && currentGradeLevel.equals(
                        "Level 8", true)) {
                    bundle.putString(
                        "webview_url",
                        context.getString(R.string.assessment_url_level_8) + user?.id.orEmpty()
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            1023,
                            bundle
                        )
                    )
                } else if (currentGradeLevel.length > 0 && currentGradeLevel.equals(
                        "Level 9", true)) {
                    bundle.putString(
                        "webview_url",
                        context.getString(R.string.assessment_url_level_9) + user?.id.orEmpty()
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            1023,
                            bundle
                        )
                    )
                } else {
                    // Reached for an empty level or any level outside 4 to 9, such as "Level 3" or
                    // "Level 10". This opens the native assessment fragment with its code in
                    // "arg_code".
                    bundle.putInt("arg_code", MainFragments.FRAG_DO_ASSESSMENT)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            MainFragments.FRAG_DO_ASSESSMENT,
                            bundle
                        )
                    )
                }

            }

            // The order matters here. The CleverTap step always makes a fresh id, and the next two
            // steps only make one if none exists, so they reuse the same id.
            registerEventForCommitmentAndAssessmentCleverTap()
            registerEventForCommitmentAndAssessmentFirebaseFacebook()
            registerEventForCommitmentAndAssessmentBranch()
        }
    }

    /**
     * Nothing depends on the position. The click handler set in init reads the user and the config
     * at tap time.
     */
    fun bindViews(position: Int) {

    }

    /**
     * Assigns a new UUID on every call and writes it to Prefs as "view_flow_id" before building
     * the event, so each tap starts a new flow id.
     */
    private fun registerEventForCommitmentAndAssessmentCleverTap() {
        val eventList = HashMap<String, Any>()
        //set unique viewId for the transaction flow
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        eventList["view_id"] = randomViewActivityId
        eventList["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventList["source_page_id"] = "Home Feed page"
        eventList["WoWcode"] = context.getUser()?.inviteCode.orEmpty()
        // Only builds the event; sending it is left to the listener.
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start_Assessment" , eventList))
    }

    private fun registerEventForCommitmentAndAssessmentFirebaseFacebook() {
        val bundle = Bundle()
        // Makes an id only if this runs before the CleverTap step. In the click path it finds the
        // id already set and reuses it.
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("source_page_id", "Home Feed page")
        bundle.putString("WoWcode", context.getUser()?.inviteCode.orEmpty())
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent( "Start_Assessment", bundle))
    }

    private fun registerEventForCommitmentAndAssessmentBranch() {
        // Uses the same guard as the Firebase step, so a Branch event sent alone would still carry
        // a stored flow id.
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val branchEvent = BranchEvent("Start_Assessment")
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId)
        branchEvent.addCustomDataProperty(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        branchEvent.addCustomDataProperty("source_page_id", "Home Feed page")
        branchEvent.addCustomDataProperty("WoWcode", context.getUser()?.inviteCode.orEmpty())
        // The BranchEvent is built here but is logged by whoever handles the callback.
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchEvent))
    }
}
