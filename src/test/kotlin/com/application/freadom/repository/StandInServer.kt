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
import com.application.freadom.utils.Prefs
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.URI

/** The stand-in server in-process for a test class, and a parent signed in with the OTP it prints. */
object StandInServer {
    private val printed = ByteArrayOutputStream()
    private lateinit var console: PrintStream
    private lateinit var server: Backend
    lateinit var parent: User

    /** NetworkController reads "server.url" once per class loader: a loader that already read it keeps its port. */
    fun start() {
        console = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { console.write(b); synchronized(printed) { printed.write(b) } }
        }, true))
        server = Backend().start(0)
        System.setProperty("server.url", "http://127.0.0.1:${server.port()}/")
        val port = URI(NetworkController.SERVER_URL).port
        if (port != server.port()) {
            server.stop()
            server = Backend().start(port)
        }
    }

    fun stop() {
        server.stop()
        System.setOut(console)
    }

    fun signInWithChild(app: Application, contact: String, grade: String): User {
        Prefs.init(app)
        val api = NetworkController.getInstance(app).apiServices
        api.requestSendOtp(SendOtpRequest().apply { contactNumber = contact; countryCode = 91; setUserType("parent") }).blockingFirst()
        val otp = Regex("backend: OTP for $contact is (\\d{4})")
            .findAll(synchronized(printed) { printed.toString() }).last().groupValues[1]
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
