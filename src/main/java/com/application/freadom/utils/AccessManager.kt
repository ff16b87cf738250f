/*
 * Decides whether the user may open premium content, and sends users who may not to the payment
 * screen through BaseActivity.moveToPaymentActivity. Both access checks accept only the account
 * statuses "subscribed", "school_code_linked" and "trial". They differ in what they send: one
 * passes an optional request code to the payment screen, and the other can skip the redirect
 * altogether. The previous-news check lets through only a news item whose date is today.
 */
package com.application.freadom.utils

import android.os.Bundle
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.AccountDetails
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AccessManager {
    fun checkUserAccessToPremiumFeature(
        accountDetails: AccountDetails?,
        baseActivity: BaseActivity,
        requestFrom:Int? = null
    ) :Boolean{
        // A null accountDetails reaches the elvis branch and returns false without any redirect.
        accountDetails?.let {
            if (it.accountStatus!="subscribed" && it.accountStatus!="school_code_linked" && it.accountStatus!="trial"){
               // requestFrom goes into the payment bundle as "arg1" only when it is non-null.
               redirectToGoPremiumPage(baseActivity,requestFrom)
                return false
            }
            return true
        } ?: return false
    }

    fun checkUserAccessToPremiumFeature(
        accountDetails: AccountDetails?,
        baseActivity: BaseActivity,
        autoNavigation:Boolean
    ) :Boolean{
        accountDetails?.let {
            return if (it.accountStatus!="subscribed" && it.accountStatus!="school_code_linked" && it.accountStatus!="trial"){
                // With autoNavigation false the caller gets false and stays on its current screen.
                // This redirect never carries a request code.
                if (autoNavigation){
                    redirectToGoPremiumPage(baseActivity)
                }
                false
            } else true
        } ?: return false
    }

     fun checkUserPreviousNewsVisibilityFeature(
         args: Bundle,
         baseActivity: BaseActivity
    ): Boolean {
        var flag = false
        // When "arg1" is missing or empty, the flag stays false and no redirect happens.
        if (Utils.isNotEmpty(args.getString("arg1"))) {
            val newsDetail = JsonUtils.objectify(
                args.getString("arg1"),
                NewsFreadDetail::class.java
            )
            if (checkDateIsCurrentDate((newsDetail as NewsFreadDetail).date)) {
                flag = true

            } else {
                // News from any day other than today is blocked, and the redirect carries request
                // code 5.
                redirectToGoPremiumPage(baseActivity,5)
            }
        }
        return flag

    }

     fun redirectToGoPremiumPage(baseActivity: BaseActivity, redirectFrom: Int? =null){
        baseActivity.moveToPaymentActivity(Bundle().apply {
            putInt("arg_code",1107)
            redirectFrom?.let {
                putInt("arg1",it)
            }
        },false)
    }

     fun checkDateIsCurrentDate(date: String): Boolean {
        // "Today" comes from the device clock in its default time zone. The check is exact string
        // equality, so a date with a time part never matches.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Date())
        return date == today
    }

}
