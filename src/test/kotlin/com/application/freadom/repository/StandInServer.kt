package com.application.freadom.repository

import android.app.Application
import android.os.Looper
import backend.Backend
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.utils.Constants
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Prefs
import org.robolectric.Shadows.shadowOf

/** The stand-in server in-process for a test class, and a parent signed in with the OTP it prints. */
object StandInServer {
    private lateinit var server: Backend
    lateinit var parent: User

    fun start() {
        server = StartFlow.startBackend()
    }

    fun stop() {
        server.stop()
    }

    fun signInWithChild(app: Application, contact: String, grade: String): User {
        Prefs.init(app)
        val api = NetworkController.getInstance(app).apiServices
        api.requestSendOtp(SendOtpRequest().apply { contactNumber = contact; countryCode = 91; setUserType("parent") }).blockingFirst()
        val otp = StartFlow.printedOtp(contact)!!
        parent = api.requestVerifyOtp(VerifyOtpRequest().apply {
            setMobile(contact); setCountryCode(91); setKey(otp); setUserType("parent")
        }).blockingFirst().body()!!.result!!
        Prefs.setPrefs(Constants.PrefConstants.AUTH_TOKEN, parent.authToken)
        return api.requestChildSignUp(Prefs.getAuthToken(), ChildSignUpRequest(name = "Asha", gradeId = listOf(grade)))
            .blockingFirst().body()!!.result!!
    }

    /** Idles the main looper, where the app's callbacks land, until done() holds or 20 s pass. */
    fun awaitOnMain(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
