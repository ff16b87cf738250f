/*
 * Callbacks for a received one-time code and for a wait that timed out.
 */
package com.application.freadom.broadcast

interface OtpReceivedInterface {
    fun onOtpReceived(otp: String)

    fun onOtpTimeout()
}
