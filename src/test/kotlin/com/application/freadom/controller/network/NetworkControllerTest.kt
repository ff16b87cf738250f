package com.application.freadom.controller.network

import android.app.Application
import android.os.Looper
import backend.Backend
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.ApiNetworkException
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.URI

/** The app's NetworkController and APIServices against the stand-in server, started once for the JVM. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkControllerTest {

    companion object {
        private val printed = ByteArrayOutputStream()
        private lateinit var server: Backend

        /** NetworkController reads "server.url" once per class loader: a loader that already read it keeps its port. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val console = System.out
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

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val network = NetworkController.getInstance(app).also { Prefs.init(app) }

    private fun printedOtp(contact: String): String =
        Regex("backend: OTP for $contact is (\\d{4})").findAll(synchronized(printed) { printed.toString() }).last().groupValues[1]

    private fun verify(contact: String, otp: String) = network.apiServices.requestVerifyOtp(VerifyOtpRequest().apply {
        setMobile(contact); setCountryCode(91); setKey(otp); setUserType("parent")
    }).blockingFirst()

    private fun requestOtp(contact: String) {
        assertTrue(network.apiServices.requestSendOtp(SendOtpRequest().apply {
            contactNumber = contact; countryCode = 91; setUserType("parent")
        }).blockingFirst().isSuccessful)
    }

    /** Signs in as the app does: the OTP the server printed, then the user's token kept in Prefs. */
    private fun signIn(contact: String): User {
        requestOtp(contact)
        val user = verify(contact, printedOtp(contact)).body()!!.result!!
        Prefs.setPrefs(Constants.PrefConstants.AUTH_TOKEN, user.authToken)
        return user
    }

    private fun signInWithChild(contact: String): User {
        signIn(contact)
        return network.apiServices.requestChildSignUp(Prefs.getAuthToken(), ChildSignUpRequest(name = "Asha", gradeId = listOf("g1")))
            .blockingFirst().body()!!.result!!
    }

    private fun <T> await(request: (ApiResponseCallback<T>) -> Disposable): T {
        var result: Result<T>? = null
        request(object : ApiResponseCallback<T> {
            override fun onSuccess(response: T, endpoint: String) { result = Result.success(response) }
            override fun onError(e: ApiNetworkException, endpoint: String) { result = Result.failure(e) }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return checkNotNull(result) { "NetworkController gave no answer" }.getOrThrow()
    }

    @Test
    fun signInWithThePrintedOtpGivesATokenTheServerAccepts() {
        val user = signIn("9000000001")

        assertEquals("parent", user.userType)
        assertEquals(emptyList<User>(), await { network.requestChildList(it) }.result)
    }

    @Test
    fun aWrongOtpIsRefusedAndSignsNobodyIn() {
        requestOtp("9000000002")
        val wrong = if (printedOtp("9000000002") == "0000") "1111" else "0000"

        val response = verify("9000000002", wrong)

        assertFalse(response.isSuccessful)
        assertEquals(400, response.code())
        assertNull(response.body())
    }

    @Test
    fun storiesAreListedAndOpened() {
        signInWithChild("9000000003")

        val top = await { network.requestTopStoryList("true", "g1", it, 0) }.result
        assertTrue(top.isNotEmpty())
        val detail = await { network.requestStoryDetail(it, top[0].storyId, "g1") }.result
        assertEquals(top[0].storyName, detail.storyName)
    }

    @Test
    fun finishingAStoryAndAStreakShowInTheChildsProfile() {
        val child = signInWithChild("9000000004")
        val storyId = await { network.requestTopStoryList("true", "g1", it, 0) }.result[0].storyId

        val finished = await { network.requestFinishStory(storyId, it) }.result!!
        val streak = await { network.updateDailyStreaks(it, AddStreaksRequest(null, "news_fread")) }.result

        val stats = network.apiServices.getChildProfileStats(Prefs.getAuthToken(), child.id).blockingFirst().body()!!.result!!
        assertEquals(1, stats.storyRead)
        assertEquals(finished.freadomPointEarned, stats.freadomPoint)
        assertTrue(finished.freadomPointEarned!! > 0)
        assertEquals(1, streak.streak)
        assertEquals(1, stats.streak)
    }

    @Test
    fun theServersRefusalReachesTheCallbackWithItsCodeAndMessage() {
        signInWithChild("9000000005")

        val refusal = runCatching { await { network.requestFinishStory("no-such-story", it) } }.exceptionOrNull() as ApiNetworkException

        assertEquals(404, refusal.errorCode)
        assertEquals("Story not found", refusal.message)
    }
}
