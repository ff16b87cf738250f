package com.application.freadom.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.SignedInChild
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Opens a job's screen as the app does and drives it by what it shows, dialogs included. */
object AccountScreens {

    val api get() = NetworkController.getInstance(RuntimeEnvironment.getApplication()).apiServices

    fun parent(): User = api.requestParentProfileSync(Prefs.getAuthToken()).blockingFirst().body()!!.result

    fun children(): List<User> = api.requestChildList(Prefs.getAuthToken()).blockingFirst().body()!!.result.orEmpty()

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * Ends the screens a test opened, closes the database and opens an empty one in this test's
     * own data directory (singletons that outlive a test hold the context of an earlier one).
     */
    fun freshDatabase() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        StartFlow.settle(300)
        SignedInChild.closeDatabase()
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase(app.getString(R.string.db_name))
        AppDatabase.getInstance(app)
    }

    fun <T : Activity> open(cls: Class<T>, code: Int?, extras: Bundle = Bundle()): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)
        code?.let { intent.putExtra("arg_code", it) }
        return launch(cls, intent)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(cls, intent).also { opened.add(it) }
        return controller.setup().get().also { StartFlow.settle(300) }
    }

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    fun until(what: String, activity: Activity?, done: () -> Boolean) {
        repeat(60) {
            if (done()) return
            StartFlow.settle(200)
        }
        fail("$what; shown: ${activity?.let { texts(it) }}")
    }

    fun shows(activity: Activity, text: String) = until("\"$text\" is shown", activity) { texts(activity).any { it.contains(text) } }

    private fun roots(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun texts(activity: Activity): List<String> =
        roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    fun <T : View> view(activity: Activity, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return roots(activity).flatMap { views(it) }.lastOrNull { it.id == id } as T?
            ?: error("no view ${activity.resources.getResourceEntryName(id)} shown: ${texts(activity)}")
    }

    fun tap(activity: Activity, id: Int) {
        view<View>(activity, id).performClick()
        StartFlow.settle(300)
    }

    fun type(activity: Activity, id: Int, text: String) {
        view<EditText>(activity, id).setText(text)
        StartFlow.settle(100)
    }

    /** Taps the row or button that shows [text], as a finger on that text would. */
    fun tapText(activity: Activity, text: String) {
        var target: View? = roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
            ?: error("\"$text\" is not shown: ${texts(activity)}")
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        checkNotNull(target) { "nothing reacts to a tap on \"$text\"" }.performClick()
        StartFlow.settle(300)
    }
}
