package com.application.freadom.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.network.NetworkController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Runs the app from the launcher activity the manifest declares to the home screen, as a user
 * would: the splash, the student choice, the onboarding carousel.
 */
object StartFlow {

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

    fun toHome(): NewMainActivity {
        val app = RuntimeEnvironment.getApplication()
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
            tap(activity, R.id.btnStudent)
            tap(activity, R.id.btnContinue)
        }
        return activity
    }

    private fun build(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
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
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
