/*
 * Runs email verification in two steps through a repository that it creates and links to the base
 * view model. The first call asks for a code for an address. The second submits that address with
 * the code and returns the repository's Single<Boolean>.
 */
package com.application.freadom.viewmodels.home

import android.app.Application

import com.application.freadom.modals.response.emailVerification.EmailSendOTPResponse
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest
import com.application.freadom.repository.EmailVerificationRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single

class EmailVerifyViewModel(context : Application) : BaseViewModel(context) {
    private var emailVerificationRepository = EmailVerificationRepository(context)

    init {
        linkBaseRepository(emailVerificationRepository)
    }

    fun sendOtpForEmailVerification(email : String): Single<EmailSendOTPResponse> {
        // Only email is passed by name, so the request's other fields keep their constructor
        // defaults.
        return emailVerificationRepository.sendOtpForEmailVerification(EmailVerificationRequest(email = email))
    }

    fun verifyOtpForEmailVerification(email: String, otp: String): Single<Boolean> {
        // Email and otp are passed by position, so their order must match
        // EmailVerificationRequest's constructor parameters.
        return emailVerificationRepository.verifyOtpForEmailVerification(EmailVerificationRequest(email, otp))
    }
}
