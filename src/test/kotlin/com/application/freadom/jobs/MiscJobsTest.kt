package com.application.freadom.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.AssessmentActivity
import com.application.freadom.activities.CommitmentActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.WebViewActivity
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.jobs.AccountScreens.api
import com.application.freadom.jobs.AccountScreens.children
import com.application.freadom.jobs.AccountScreens.open
import com.application.freadom.jobs.AccountScreens.shows
import com.application.freadom.jobs.AccountScreens.tap
import com.application.freadom.jobs.AccountScreens.tapText
import com.application.freadom.jobs.AccountScreens.until
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.SignedInChild
import com.application.freadom.viewmodels.SignedInChild.screen
import com.application.freadom.viewmodels.home.MainViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Misc and system jobs (O1-O4) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MiscJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = SignedInChild.startServer()
        @AfterClass @JvmStatic fun stopServer() = SignedInChild.stopServer()
    }

    @Before
    @After
    fun freshDatabase() = AccountScreens.freshDatabase()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun o1ChildTakesTheLevelTestAndTheServerGradesIt() {
        SignedInChild.signIn("9410000101")
        val screen = open(AssessmentActivity::class.java, 1009)
        shows(screen, "Pick the noun")
        tapText(screen, "Ball")
        shows(screen, "Pick the opposite of hot")
        tapText(screen, "Cold")
        tapText(screen, "She goes home")
        shows(screen, app.getString(R.string.you_completed))
        val child = children().single()
        assertEquals("completed", child.levelTestStatus)
        assertEquals("Hard", child.level)
    }

    @Test
    fun o1AQuestionAnsweredBeforeIsNotAskedAgain() {
        SignedInChild.signIn("9410000102")
        val first = open(AssessmentActivity::class.java, 1009)
        shows(first, "Pick the noun")
        tapText(first, "Run")
        shows(first, "Pick the opposite of hot")
        first.finish()
        val again = open(AssessmentActivity::class.java, 1009)
        shows(again, "Pick the opposite of hot")
        assertTrue(AccountScreens.texts(again).none { it == "Pick the noun" })
    }

    @Test
    fun o2ParentAnswersTheCommitmentQuestions() {
        SignedInChild.signIn("9410000201")
        val screen = open(CommitmentActivity::class.java, 1104)
        tap(screen, R.id.llContinue)
        shows(screen, "How often will you read?")
        tapText(screen, "Every day")
        tap(screen, R.id.ll_next)
        shows(screen, "When will you read?")
        tapText(screen, "Bedtime")
        tap(screen, R.id.ll_next)
        until("the questionnaire closes", screen) { screen.isFinishing }
        val answered = api.getCommitmentQuestionList(Prefs.getAuthToken()).blockingFirst().body()!!.result
        assertEquals(listOf(listOf("c1o0"), listOf("c2o2")), answered.map { it.submittedCommitmentAnsId })
    }

    @Test
    fun o3HelpFromTheMoreTabOpensTheFaq() {
        SignedInChild.signIn("9410000301")
        val home = open(NewMainActivity::class.java, null)
        until("the tabs", home) { home.binding.mainViewPager.adapter != null }
        home.changeCurrentTab(Constants.MainTabs.TAB_SWITCH_CHILD)
        until("the More tab", home) { home.supportFragmentManager.fragments.any { it is ChildSwitchFragment && it.isResumed } }
        tap(home, R.id.llHelp)
        tap(home, R.id.llFAQ)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        assertEquals(app.getString(R.string.faq_url_non_flive_user), next.getStringExtra("webview_url"))
    }

    /** The sessions the stand-in server holds, read from its state: no endpoint lists them. */
    private fun storedSessions(): Int {
        val server = SignedInChild::class.java.getDeclaredField("server").apply { isAccessible = true }.get(SignedInChild)!!
        val state = server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server)
        return (state.javaClass.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }.invoke(state, "sessions") as Map<*, *>).size
    }

    @Test
    fun o4TimeInTheForegroundIsSentOnceAsTheChildsSession() {
        SignedInChild.signIn("9410000401")
        fun appOpenDays() = api.fetchDailyStreaks(Prefs.getAuthToken(), null, null, "app_open").blockingFirst().body()!!.result.data
        assertTrue(appOpenDays().isEmpty())
        val before = storedSessions()
        val process = app as FreadomApplication
        process.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        process.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        screen<MainViewModel>().updateSessionOnChildSwitch()
        until("the session on the server", null) { appOpenDays().isNotEmpty() }
        StartFlow.settle(2000)
        assertEquals(1, storedSessions() - before)
    }
}
