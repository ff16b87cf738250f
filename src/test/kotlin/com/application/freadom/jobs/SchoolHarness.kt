package com.application.freadom.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.provider.Settings
import backend.Backend
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.EditChildInfoRequest
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.SignedInChild
import com.application.freadom.viewmodels.SignedInChild.await
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Opens job screens the way their callers do and reads what they show, for the school-side job tests. */
object SchoolHarness {
    lateinit var backend: Backend
    val app get() = RuntimeEnvironment.getApplication()
    val api get() = NetworkController.getInstance(app).apiServices

    fun start() { backend = StartFlow.startBackend() }

    fun stop() = backend.stop()

    /** Closes the screens and clears the signed-in users as a logout does, since the database outlives the test. */
    fun finish() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        StartFlow.settle(1000)
        SignedInChild.screen<UserViewModel>().clearUserDetails()
        SignedInChild.closeDatabase()
    }

    /** A signed-in child linked to a school section; as a teacher's profile when [teacher]; paid when [paid]. */
    fun child(contact: String, section: String? = null, teacher: Boolean = false, paid: Boolean = false, school: String = "RIVER1", name: String? = null): User {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$contact")
        val child = SignedInChild.signIn(contact, "g2")
        if (paid) backend.setSubscribed(contact, true)
        val users = SignedInChild.screen<UserViewModel>()
        if (section != null || teacher || paid || name != null) {
            users.requestChildProfileUpdate(EditChildInfoRequest(name = name, gradeId = "g2", school_code = section?.let { school },
                schoolClass = section, isTeacher = teacher), child.id).await()
            users.syncUserProfileSingle().await()
        }
        return users.getUserDetails(child.id)!!.also { (app as FreadomApplication).initChild(it) }
    }

    fun token(): String = Prefs.getAuthToken()

    fun <A : Activity> open(cls: Class<A>, code: Int, extras: Bundle.() -> Unit = {}): A =
        open(cls, Intent(app, cls).putExtras(Bundle().apply { putInt("arg_code", code); extras() }))

    private val screens = mutableListOf<ActivityController<out Activity>>()

    fun <A : Activity> open(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

    /** The next activity the app started, opened; fails if it is not [cls]. */
    fun <A : Activity> next(cls: Class<A>): A {
        val intent = nextIntent()
        check(intent.component?.className == cls.name) { "opened ${intent.component?.className}" }
        return open(cls, intent)
    }

    /** Taps the shown view with [id] (in the screen or a shown dialog). */
    fun tapId(activity: Activity, id: Int) {
        waitFor(activity, "view ${activity.resources.getResourceEntryName(id)} shown") {
            roots(activity).any { it.findViewById<View>(id)?.isShown == true }
        }
        roots(activity).reversed().first { it.findViewById<View>(id)?.isShown == true }.findViewById<View>(id).performClick()
        StartFlow.settle(500)
    }

    fun nextIntent(): Intent {
        repeat(40) {
            shadowOf(app).nextStartedActivity?.let { return it }
            StartFlow.settle(250)
        }
        error("no activity was started")
    }

    fun home(tab: Int): NewMainActivity {
        val home = open(NewMainActivity::class.java, Intent(app, NewMainActivity::class.java))
        repeat(40) { if (home.binding.mainViewPager.adapter != null) return@repeat; StartFlow.settle(250) }
        home.changeCurrentTab(tab)
        StartFlow.settle(1000)
        return home
    }

    fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots(activity).forEach(::walk)
        return texts
    }

    fun waitFor(activity: Activity, what: String = "the screen", check: () -> Boolean) {
        repeat(40) { if (check()) return; StartFlow.settle(250) }
        assertTrue("$what; shown: ${texts(activity)}; toast: ${ShadowToast.getTextOfLatestToast()}", check())
    }

    fun assertShows(activity: Activity, vararg wanted: String) =
        waitFor(activity, "expected ${wanted.toList()}") { wanted.all { w -> texts(activity).any { w in it } } }

    /** Taps the shown view whose text contains [text], or its nearest clickable parent. */
    fun tap(activity: Activity, text: String) {
        assertShows(activity, text)
        var view: View? = null
        fun walk(v: View) {
            if (view != null || !v.isShown) return
            if (v is TextView && text in v.text.toString()) view = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots(activity).reversed().forEach(::walk)
        var target = view
        while (target != null && !target.isClickable) target = target.parent as? View
        checkNotNull(target) { "nothing clickable around \"$text\"" }.performClick()
        StartFlow.settle(500)
    }
}
