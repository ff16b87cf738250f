/*
 * Signs in as a parent against the server that Screens runs for the class, then asks
 * NetworkController for the child list. First it sends an OTP and verifies it with the code
 * StartFlow.printedOtp gives for the number. It then stores the returned auth token in Prefs and
 * requests the children through the callback API. The test expects the parent type back and an
 * empty child list.
 */
package com.application.freadom.controller.network

import android.app.Application
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.modals.response.ChildListResponse
import com.application.freadom.start.Screens
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.ApiNetworkException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's NetworkController and APIServices against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkControllerTest {

    companion object {
        /**
         * The server is started once before the first test and stopped after the last.
         */
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Prefs.init runs as part of this initialiser, before any test touches Prefs.
     */
    private val network = NetworkController.getInstance(app).also { Prefs.init(app) }

    @Test
    fun signInWithThePrintedOtpGivesATokenTheServerAccepts() {
        val contact = "9000000001"
        // Only the completion of the OTP request matters, so its response is discarded.
        network.apiServices.requestSendOtp(SendOtpRequest().apply { contactNumber = contact; countryCode = 91; setUserType("parent") }).blockingFirst()
        val user = network.apiServices.requestVerifyOtp(VerifyOtpRequest().apply {
            setMobile(contact); setCountryCode(91); setKey(StartFlow.printedOtp(contact)); setUserType("parent")
        }).blockingFirst().body()!!.result!!
        // requestChildList takes no token argument, so the token is put in Prefs before the call.
        Prefs.setPrefs(Constants.PrefConstants.AUTH_TOKEN, user.authToken)

        var children: List<User>? = null
        // The reply arrives through the callback, and onError rethrows the failure.
        network.requestChildList(object : ApiResponseCallback<ChildListResponse> {
            override fun onSuccess(response: ChildListResponse, endpoint: String) { children = response.result }
            override fun onError(e: ApiNetworkException, endpoint: String) = throw e
        })
        // Without this wait the assertions would run before the callback has set children.
        Screens.until("the child list") { children != null }

        assertEquals("parent", user.userType)
        assertEquals(emptyList<User>(), children)
    }
}
