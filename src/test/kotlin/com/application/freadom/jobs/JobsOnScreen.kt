package com.application.freadom.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.APIServices
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.SignedInChild
import com.application.freadom.viewmodels.SignedInChild.await
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The stand-in server, a signed-in child (subscribed when a test says so) and the screens the jobs open. */
object JobsOnScreen {
    private var backend: Backend? = null
    val app get() = RuntimeEnvironment.getApplication()
    val api: APIServices get() = NetworkController.getInstance(app).apiServices

    fun start() {
        if (backend == null) backend = StartFlow.startBackend()
    }

    fun stop() {
        backend?.stop()
        backend = null
    }

    /** Signs in; a subscribed parent is set on the server by the test's own call, then the child list is read again. */
    fun child(contact: String, grade: String = "g2", subscribed: Boolean = false): User {
        val child = SignedInChild.signIn(contact, grade)
        if (!subscribed) return child
        backend!!.setSubscribed(contact, true)
        val users = SignedInChild.screen<UserViewModel>()
        check(users.requestChildList().await())
        return users.getUserDetails(child.id)!!
    }

    inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, T::class.java)
        for ((key, value) in extras) when (value) {
            is Int -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(80) {
            if (condition()) return
            StartFlow.settle(100)
        }
        check(condition()) { "waited in vain for $what" }
    }

    fun shows(activity: Activity, text: String): Boolean = StartFlow.visibleTexts(activity).any { it.contains(text) }

    fun awaitText(activity: Activity, text: String) =
        waitFor("\"$text\" on screen, which shows ${StartFlow.visibleTexts(activity)}") { shows(activity, text) }

    fun tap(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        check(view != null && view.isShown) { "no ${activity.resources.getResourceEntryName(id)} to tap" }
        view.performClick()
        StartFlow.settle(300)
    }

    /** Taps the list row or button that shows the text, as a finger on the text would. */
    fun tapText(activity: Activity, text: String) {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target: View? = find(activity.window.decorView) ?: error("no \"$text\" on screen")
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        checkNotNull(target) { "nothing to tap under \"$text\"" }.performClick()
        StartFlow.settle(300)
    }

    /** The screens started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** A server answer as raw JSON, for what the app's own models don't read. */
    fun serverJson(path: String): String {
        val connection = URL(NetworkController.SERVER_URL + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", Prefs.getAuthToken())
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    fun <T : Any> FragmentActivity.fragment(type: Class<T>): T? =
        supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) } ?: f.childFragmentManager.fragments.firstOrNull { type.isInstance(it) } }?.let(type::cast)
}
