package com.application.freadom.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.Backend
import com.application.freadom.R
import com.application.freadom.start.StartFlow
import com.application.freadom.viewmodels.SignedInChild
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens job screens as the app does and reads or taps what they show. */
object HomeJobScreens {
    var backend: Backend? = null

    fun start() { if (backend == null) backend = StartFlow.startBackend() }

    fun stop() { backend?.stop(); backend = null }

    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, code: Int? = null, extras: Bundle = Bundle()): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)
        code?.let { intent.putExtra("arg_code", it) }
        return Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()
    }

    /** Closes the screens a test opened, then the database. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        SignedInChild.closeDatabase()
    }

    fun initWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())

    fun texts(activity: Activity) = StartFlow.visibleTexts(activity)

    fun awaitText(activity: Activity, text: String, millis: Long = 10_000): List<String> {
        val deadline = System.currentTimeMillis() + millis
        while (text !in texts(activity) && System.currentTimeMillis() < deadline) StartFlow.settle(200)
        return texts(activity).also { check(text in it) { "\"$text\" not shown: $it, hidden: ${allTexts(activity.window.decorView)}" } }
    }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    fun awaitScreen(activity: FragmentActivity, cls: Class<*>, millis: Long = 10_000): Any? {
        val deadline = System.currentTimeMillis() + millis
        while (!cls.isInstance(current(activity)) && System.currentTimeMillis() < deadline) StartFlow.settle(200)
        return current(activity).also { check(cls.isInstance(it)) { "$it instead of ${cls.simpleName}: ${texts(activity)}" } }
    }

    /** The parent of [contact] pays, and the app reads the account again as it does on start. */
    fun subscribe(contact: String) {
        backend!!.setSubscribed(contact, true)
        with(SignedInChild) { check(screen<UserViewModel>().requestChildList().await()) }
    }

    private fun find(view: View, text: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tappable(view: View, groupsOnly: Boolean): View? {
        if (!view.isShown) return null
        if (view.hasOnClickListeners() && (!groupsOnly || view is ViewGroup)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) tappable(view.getChildAt(i), groupsOnly)?.let { return it }
        return null
    }

    /** Taps the shown text: the nearest view above it that handles taps, or in a list row the row's tappable part. */
    fun tapText(activity: Activity, text: String) {
        var view: View? = checkNotNull(find(activity.window.decorView, text)) { "\"$text\" not shown: ${texts(activity)}" }
        while (view != null && !view.hasOnClickListeners()) {
            if (view.parent is RecyclerView) { view = tappable(view, true) ?: tappable(view, false); break }
            view = view.parent as? View
        }
        checkNotNull(view) { "nothing handles a tap on \"$text\"" }.performClick()
        StartFlow.settle(1000)
    }

    fun tap(activity: Activity, id: Int) {
        checkNotNull(activity.findViewById<View>(id)) { "no view ${activity.resources.getResourceEntryName(id)}" }.performClick()
        StartFlow.settle(1000)
    }

    fun current(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The activities started since the last call, oldest first. */
    fun started(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList()
    }

    fun startedScreen(cls: Class<*>): Intent? = started().lastOrNull { it.component?.className == cls.name }
}
