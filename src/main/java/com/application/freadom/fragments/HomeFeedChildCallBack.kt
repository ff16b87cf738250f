package com.application.freadom.fragments

import android.os.Bundle
import io.branch.referral.util.BranchEvent
import org.json.JSONObject

/**
 * What a home feed item asks its fragment to do: open a screen by fragment code, switch the feed
 * tab, or send an analytics event.
 */
sealed class HomeFeedChildCallBack {
    data class MoveToNextScreen(val requestCode: Int, val data: Bundle? = null) : HomeFeedChildCallBack()
    data class FeedTabChange(val tab: Int) : HomeFeedChildCallBack()
    data class SendAnalyticsEvent(val event: String, val data: Map<String, Any?>) : HomeFeedChildCallBack()
    data class SendFirebaseEvent(val event: String, val data: Bundle) : HomeFeedChildCallBack()
    data class SendMixPanelEvent(val event: String, val data: JSONObject) : HomeFeedChildCallBack()
    data class SendBranchEvent(val data: BranchEvent) : HomeFeedChildCallBack()
}
