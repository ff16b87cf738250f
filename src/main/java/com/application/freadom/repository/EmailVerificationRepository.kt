/*
 * Exposes the email OTP send and verify requests as RxJava Singles. Each subscription stores its
 * emitter in a field, and the shared network callbacks later complete that emitter, matched by
 * request code. A new subscription overwrites the stored emitter, so only the latest subscriber of
 * each kind gets a result. A successful verification also writes the returned user to the local
 * database before emitting true.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.emailVerification.EmailSendOTPResponse
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest
import com.application.freadom.modals.response.emailVerification.EmailVerificationSendOTPResponseWrapper
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EmailVerificationRepository(mContext: Context) :
    BaseRepository(),Constants.APIEndPoints {

    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    private lateinit var sendEmailOtpEmitter: SingleEmitter<EmailSendOTPResponse>
    fun sendOtpForEmailVerification(request: EmailVerificationRequest): Single<EmailSendOTPResponse> =
        Single.create { emitter ->
            try {
                this.sendEmailOtpEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .sendOtpForEmailVerification(request, this)
                )
            } catch (e: Exception) {
                // Any exception thrown while starting the request goes to the subscriber instead
                // of escaping create.
                emitter.onError(e)
            }
        }

    private lateinit var verifyEmailOtpEmitter: SingleEmitter<Boolean>
    fun verifyOtpForEmailVerification(request: EmailVerificationRequest): Single<Boolean> =
        Single.create { emitter ->
            try {
                this.verifyEmailOtpEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .verifyOtpForEmailVerification(request, this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        // The base call runs first, so the loader is hidden before any subscriber is notified.
        super.onSuccess(reqCode, responseObject)
        // A send response without a result fails the Single with NetworkErrorException. tryOnError
        // does not throw if the subscriber has already gone.
        if (reqCode == "misc/v1/email-verify/") {
            (responseObject as EmailVerificationSendOTPResponseWrapper).result?.let {
                sendEmailOtpEmitter.onSuccess(it)
            } ?: sendEmailOtpEmitter.tryOnError(NetworkErrorException())
        } else if (reqCode == "Verify Email OTP") {
            with(appDatabase.getUserDao()) {
                updateUser((responseObject as ParentSignUpResponseWrapper).result)
            }
            // The user row is updated before true is emitted, so subscribers can read it from the
            // database.
            verifyEmailOtpEmitter.onSuccess(true)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // A failed send errors the Single with the server text, while a failed verify completes
        // with false, so server failures reach verify subscribers as false rather than as an
        // error.
        if (reqCode == "misc/v1/email-verify/") {
            sendEmailOtpEmitter.onError(Throwable(responseObject))
        } else if (reqCode == "Verify Email OTP") {
            verifyEmailOtpEmitter.onSuccess(false)
        }
    }
}
