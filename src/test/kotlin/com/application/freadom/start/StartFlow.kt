package com.application.freadom.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Runs the app from the launcher activity the manifest declares to the home screen, as a user
 * would: the splash, the student choice, the onboarding carousel, sign-in with the OTP the server
 * prints.
 */
object StartFlow {

    const val PHONE = "9876543210"
    private val printed = ByteArrayOutputStream()

    init {
        // Android's runtime always has a default handler, which Crashlytics passes uncaught
        // exceptions on to; without one it exits the JVM. Robolectric binds services with a null
        // binder, so Firebase Sessions' lifecycle client fails on its background thread.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
        val console = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { console.write(b); synchronized(printed) { printed.write(b) } }
        }, true))
    }

    fun printedOtp(contact: String): String? =
        Regex("backend: OTP for $contact is (\\d{4})").findAll(synchronized(printed) { printed.toString() })
            .lastOrNull()?.groupValues?.get(1)

    /**
     * The stand-in server on the port NetworkController reads from "server.url" (read once per
     * class loader, so a loader that already read it keeps its port).
     */
    fun startBackend(): Backend {
        var backend = Backend().start(0)
        System.setProperty("server.url", "http://127.0.0.1:${backend.port()}/")
        val port = URI(NetworkController.SERVER_URL).port
        if (port != backend.port()) {
            backend.stop()
            backend = Backend().start(port)
        }
        return backend
    }

    /** A parent who signed up earlier with one child, as the sign-up screens leave the server. */
    fun registerParent(contact: String = PHONE) {
        val api = NetworkController.getInstance(RuntimeEnvironment.getApplication()).apiServices
        api.requestSendOtp(SendOtpRequest().apply { contactNumber = contact; countryCode = 91; setUserType("parent") }).blockingFirst()
        val user = api.requestVerifyOtp(VerifyOtpRequest().apply {
            setMobile(contact); setCountryCode(91); setKey(printedOtp(contact)); setUserType("parent")
        }).blockingFirst().body()!!.result!!
        check(api.requestChildSignUp("JWT " + user.authToken, ChildSignUpRequest(name = "Asha", gradeId = listOf("g1"))).blockingFirst().isSuccessful)
    }

    /** [onScreen] sees each screen of the way before it is tapped on. */
    fun toHome(contact: String = PHONE, onScreen: (Activity) -> Unit = {}): NewMainActivity {
        val app = RuntimeEnvironment.getApplication()
        // As on a first install: the database instance outlives an earlier test's application.
        Thread { AppDatabase.getInstance(app).clearAllTables() }.apply { start(); join() }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no launcher activity")
        var activity: Activity = build(launch)
        var steps = 0
        while (activity !is NewMainActivity) {
            check(steps++ < 60) { "the start stopped at ${activity.javaClass.simpleName}: ${visibleTexts(activity)}" }
            settle(500)
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                activity = build(next)
                continue
            }
            onScreen(activity)
            tap(activity, R.id.btnStudent)
            type(activity, R.id.etPhoneNumber, contact)
            printedOtp(contact)?.let { type(activity, R.id.otpView, it) }
            tap(activity, R.id.btnContinue)
        }
        // The tabs come once the child list has answered and a child is selected.
        repeat(40) {
            if (activity.supportFragmentManager.fragments.any { it is BaseHomeFeedFragment && it.isResumed }) return activity
            settle(250)
        }
        return activity
    }

    private fun build(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id)?.takeIf { it.isShown && it.text.isEmpty() }?.setText(text)
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)?.takeIf { it.isShown }?.performClick()
    }

    /**
     * Advances the main looper's clock in steps, leaving time for background requests to answer.
     */
    fun settle(millis: Long) {
        repeat((millis / 50).toInt()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun writePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
