/*
 * Takes only SMS Retriever broadcasts and reads the status from their extras. On success it passes
 * the first standalone four-digit number in the message to the listener set through
 * setOnOtpListeners. On timeout it calls onOtpTimeout, and any other status is ignored.
 */
package com.application.freadom.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the 4-digit code in the message to the listener.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    private var otpReceivedInterface: OtpReceivedInterface? = null

    fun setOnOtpListeners(otpReceivedInterface: OtpReceivedInterface) {
        this.otpReceivedInterface = otpReceivedInterface
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // A missing message is treated as empty, so the search below simply finds nothing.
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // The word boundaries reject longer numbers: "12345" gives no match, while "code
                // 4821." gives 4821. With no match, or with no listener set, nothing is reported.
                Regex("\\b\\d{4}\\b").find(message)?.let { otpReceivedInterface?.onOtpReceived(it.value) }
            }
            CommonStatusCodes.TIMEOUT -> otpReceivedInterface?.onOtpTimeout()
        }
    }
}
