package com.application.freadom.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.Backend
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.APIServices
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.EditChildInfoRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.core.Single
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * The tests' one harness: the stand-in server, a parent signed in with a selected child as the
 * login and home screens do it, and the job screens opened as the app opens them, then read and
 * tapped as a user would (dialogs included).
 */
object Screens {
    var backend: Backend? = null
        private set
    val app get() = RuntimeEnvironment.getApplication()
    val api: APIServices get() = NetworkController.getInstance(app).apiServices

    fun start() {
        if (backend == null) backend = StartFlow.startBackend()
    }

    fun stop() {
        backend?.stop()
        backend = null
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Ends the screens a test opened and closes the database, whose instance outlives the test's application. */
    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        StartFlow.settle(300)
        AppDatabase.getInstance(app).close()
        AppDatabase.destroyInstance()
    }

    fun initWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

    /** A view model as a screen gets it from ViewModelProvider(this), each call a new screen. */
    inline fun <reified T : ViewModel> screen(): T = ViewModelProvider(ViewModelStore(),
        ViewModelProvider.AndroidViewModelFactory.getInstance(app))[T::class.java]

    fun <T : Any> Single<T>.await(): T {
        var result: Result<T>? = null
        val subscription = subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        subscription.dispose()
        return checkNotNull(result) { "the view model gave no answer" }.getOrThrow()
    }

    /** On an empty database (a late screen of an earlier test may have opened one), OTP sign-in, a new child of the grade, the child list, then the child selected; returns the child. */
    fun signIn(contact: String, grade: String = "g1"): User {
        Prefs.init(app)
        Thread { AppDatabase.getInstance(app).clearAllTables() }.apply { start(); join() }
        val users = screen<UserViewModel>()
        users.requestOTP(SendOtpRequest().apply { contactNumber = contact; countryCode = 91; setUserType("parent") }).await()
        val parent = users.verifyOTP(VerifyOtpRequest().apply {
            setMobile(contact); setCountryCode(91); setKey(StartFlow.printedOtp(contact)!!); setUserType("parent")
        }).await()
        users.saveUser(parent, true)
        users.requestChildSignUp(ChildSignUpRequest(name = "Asha", gradeId = listOf(grade))).await()
        check(users.requestChildList().await())
        val childId = Prefs.getPrefsString("newSelectedChildId")
        check(screen<MainViewModel>().requestChildSelection(childId).await())
        return users.getUserDetails(childId)!!
    }

    /** The parent of [contact] pays (the test's own call), and the app reads the account again as it does on start. */
    fun subscribe(contact: String) {
        backend!!.setSubscribed(contact, true)
        check(screen<UserViewModel>().requestChildList().await())
    }

    /** A signed-in child on its own device, paid when [paid]; linked to a school section, as a teacher or renamed when asked. */
    fun child(contact: String, grade: String = "g2", paid: Boolean = false, section: String? = null, teacher: Boolean = false,
              school: String = "RIVER1", name: String? = null): User {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-$contact")
        val child = signIn(contact, grade)
        if (paid) subscribe(contact)
        val users = screen<UserViewModel>()
        if (section != null || teacher || name != null) {
            users.requestChildProfileUpdate(EditChildInfoRequest(name = name, gradeId = grade, school_code = section?.let { school },
                schoolClass = section, isTeacher = teacher), child.id).await()
            users.syncUserProfileSingle().await()
        }
        return users.getUserDetails(child.id)!!.also { (app as FreadomApplication).initChild(it) }
    }

    fun parent(): User = api.requestParentProfileSync(Prefs.getAuthToken()).blockingFirst().body()!!.result

    fun children(): List<User> = api.requestChildList(Prefs.getAuthToken()).blockingFirst().body()!!.result.orEmpty()

    /** A server answer as raw JSON, for what the app's own models don't read. */
    fun serverJson(path: String): String {
        val connection = URL(NetworkController.SERVER_URL + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", Prefs.getAuthToken())
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    fun <T : Activity> open(cls: Class<T>, code: Int? = null, extras: Bundle = Bundle()): T {
        val intent = Intent(app, cls).putExtras(extras)
        code?.let { intent.putExtra("arg_code", it) }
        return launch(cls, intent)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get().also { StartFlow.settle(300) }

    /** Scrolls the home feed to its first row of [viewType] and taps [id] in it; the screen the tap starts. */
    fun tapInFeed(home: NewMainActivity, viewType: Int, id: Int): Activity {
        val feed = home.findViewById<RecyclerView>(R.id.rvAllFeed)
        fun row() = (0 until feed.adapter!!.itemCount).firstOrNull { feed.adapter!!.getItemViewType(it) == viewType }
        repeat(40) { if (row() == null) StartFlow.settle(250) }
        feed.scrollToPosition(row()!!)
        StartFlow.settle(500)
        started()
        feed.findViewHolderForAdapterPosition(row()!!)!!.itemView.findViewById<View>(id).performClick()
        StartFlow.settle(500)
        val next = started().last()
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** The home screen once its tabs are set up, on [tab] when given. */
    fun home(tab: Int? = null): NewMainActivity {
        val home = open(NewMainActivity::class.java)
        until("the tabs", home) { home.binding.mainViewPager.adapter != null }
        tab?.let { home.changeCurrentTab(it); StartFlow.settle(1000) }
        return home
    }

    /** The screens started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The next screen the app starts, waited for. */
    fun nextIntent(): Intent {
        var next: Intent? = null
        until("a screen started") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The next screen the app starts, opened; fails if it is not [cls]. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = nextIntent()
        check(intent.component?.className == cls.name) { "opened ${intent.component?.className}" }
        return launch(cls, intent)
    }

    fun current(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    fun <T : Any> FragmentActivity.fragment(type: Class<T>): T? =
        supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) } ?: f.childFragmentManager.fragments.firstOrNull { type.isInstance(it) } }?.let(type::cast)

    /** Advances the clock until [done] holds; fails with what the screen shows. */
    fun until(what: String, activity: Activity? = null, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) {
                "waited in vain for $what; shown: ${activity?.let { texts(it) }}; toast: ${ShadowToast.getTextOfLatestToast()}"
            }
            StartFlow.settle(200)
        }
    }

    /** The screen's window and its shown dialogs, the latest last. */
    fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun texts(activity: Activity): List<String> =
        roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    /** Waits until each of [wanted] is within a shown text; returns the shown texts. */
    fun awaitText(activity: Activity, vararg wanted: String): List<String> {
        until("${wanted.toList()} shown", activity) { texts(activity).let { texts -> wanted.all { w -> texts.any { w in it } } } }
        return texts(activity)
    }

    /** The shown view with [id], the latest dialog's first. */
    fun <T : View> view(activity: Activity, id: Int): T {
        until("view ${activity.resources.getResourceEntryName(id)} shown", activity) { roots(activity).any { r -> views(r).any { it.id == id } } }
        @Suppress("UNCHECKED_CAST")
        return roots(activity).flatMap { views(it) }.last { it.id == id } as T
    }

    fun tap(activity: Activity, id: Int) {
        view<View>(activity, id).performClick()
        StartFlow.settle(500)
    }

    fun type(activity: Activity, id: Int, text: String) {
        view<EditText>(activity, id).setText(text)
        StartFlow.settle(100)
    }

    /** Taps the shown [text] (or the text holding it) as a finger would: the nearest view above it that takes taps, or in a list row the row's tappable part. */
    fun tapText(activity: Activity, text: String) {
        awaitText(activity, text)
        val shown = roots(activity).flatMap { views(it) }.filterIsInstance<TextView>()
        var target: View? = shown.lastOrNull { it.text.toString() == text } ?: shown.last { text in it.text.toString() }
        while (target != null && !target.hasOnClickListeners() && target !is CompoundButton && target !is TabLayout.TabView) {
            if (target.parent is RecyclerView) {
                target = views(target).firstOrNull { it is ViewGroup && it.hasOnClickListeners() } ?: views(target).firstOrNull { it.hasOnClickListeners() }
                break
            }
            target = target.parent as? View
        }
        checkNotNull(target) { "nothing takes a tap on \"$text\"" }.performClick()
        StartFlow.settle(500)
    }
}
