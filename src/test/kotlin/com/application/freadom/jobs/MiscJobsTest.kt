/*
 * Covers the level test, the commitment questions, help from the More tab and foreground session
 * reporting, each after Screens.signIn. Results are read back rather than taken from the screen.
 * children() gives the level test status, the api gives the commitment answers, and storedSessions
 * reads the backend's session table by reflection.
 */
package com.application.freadom.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.AssessmentActivity
import androidx.core.os.bundleOf
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.CommitmentActivity
import com.application.freadom.start.Screens.next
import com.application.freadom.activities.WebViewActivity
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.children
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.until
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.screen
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

/** Misc and system jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MiscJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    /**
     * Annotated both Before and After, so close runs on either side of every test and no test
     * relies on the previous one's cleanup.
     */
    @Before
    @After
    fun freshDatabase() = Screens.close()

    /**
     * A getter, so each use fetches the current test's application from RuntimeEnvironment instead
     * of keeping one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun childTakesTheLevelTestAndTheServerGradesIt() {
        Screens.signIn("9410000101")
        val screen = open(AssessmentActivity::class.java, 1009)
        awaitText(screen, "Pick the noun")
        tapText(screen, "Ball")
        awaitText(screen, "Pick the opposite of hot")
        tapText(screen, "Cold")
        tapText(screen, "She goes home")
        awaitText(screen, app.getString(R.string.you_completed))
        // single() also requires that signing in left exactly one child.
        val child = children().single()
        assertEquals("completed", child.levelTestStatus)
    }

    @Test
    fun aQuestionAnsweredBeforeIsNotAskedAgain() {
        Screens.signIn("9410000102")
        val first = open(AssessmentActivity::class.java, 1009)
        awaitText(first, "Pick the noun")
        // Answers only the first question and finishes the screen before the second is answered.
        tapText(first, "Run")
        awaitText(first, "Pick the opposite of hot")
        first.finish()
        val again = open(AssessmentActivity::class.java, 1009)
        awaitText(again, "Pick the opposite of hot")
        // Reopened, the test must resume at the second question and never show the first.
        assertTrue(Screens.texts(again).none { it == "Pick the noun" })
    }

    @Test
    fun homeAfterACompletedActivityAsksTheCommitmentQuestions() {
        Screens.signIn("9410000201")
        // Opens the activity detail for a1 before home. The home screen opened next is then
        // expected to launch CommitmentActivity.
        val completed = open(ActivitiesOrThemeDetailActivity::class.java, 1006, bundleOf("arg1" to "a1", "arg2" to "activity_mcq", "arg3" to "exp_activity"))
        awaitText(completed, "Find the Rhyme")
        Screens.home()
        val screen = next(CommitmentActivity::class.java)
        tap(screen, R.id.llContinue)
        awaitText(screen, "How often will you read?")
        tapText(screen, "Every day")
        tap(screen, R.id.ll_next)
        awaitText(screen, "When will you read?")
        tapText(screen, "Bedtime")
        tap(screen, R.id.ll_next)
        until("the questionnaire closes", screen) { screen.isFinishing }
        val answered = api.getCommitmentQuestionList(Prefs.getAuthToken()).blockingFirst().body()!!.result
        // Each question's submittedCommitmentAnsId must hold exactly one chosen option, listed in
        // question order.
        assertEquals(listOf(listOf("c1o0"), listOf("c2o2")), answered.map { it.submittedCommitmentAnsId })
    }

    @Test
    fun helpFromTheMoreTabOpensTheFaq() {
        Screens.signIn("9410000301")
        // Opens home on the switch-child tab and waits for ChildSwitchFragment to be resumed
        // before tapping its rows.
        val home = Screens.home(Constants.MainTabs.TAB_SWITCH_CHILD)
        until("the More tab", home) { home.supportFragmentManager.fragments.any { it is ChildSwitchFragment && it.isResumed } }
        tap(home, R.id.llHelp)
        tap(home, R.id.llFAQ)
        // nextStartedActivity takes the latest launch from the application's shadow. The FAQ must
        // open in WebViewActivity with the faq_url_non_flive_user string as its URL.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        assertEquals(app.getString(R.string.faq_url_non_flive_user), next.getStringExtra("webview_url"))
    }

    /** The sessions the stand-in server holds, read from its state: no endpoint lists them. */
    private fun storedSessions(): Int {
        // backend!! fails if no backend is set. The state field and its table method are private,
        // so both are opened with isAccessible, and the returned table is cast to Map so its
        // entries can be counted.
        val server = Screens.backend!!
        val state = server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server)
        return (state.javaClass.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }.invoke(state, "sessions") as Map<*, *>).size
    }

    @Test
    fun timeInTheForegroundIsSentOnceAsTheChildsSession() {
        Screens.signIn("9410000401")
        // The count is taken first so the checks below measure only this test's sessions.
        val before = storedSessions()
        val process = app as FreadomApplication
        // Calls the application's lifecycle callback by hand with ON_START and then ON_STOP to
        // make one foreground period. MainViewModel is then asked to send the session.
        process.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        process.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        screen<MainViewModel>().updateSessionOnChildSwitch()
        // Waits for at least one new session, then settles 2000 more so that a second send would
        // have time to arrive before the count is checked.
        until("the session on the server", null) { storedSessions() > before }
        StartFlow.settle(2000)
        // Exactly one new session is allowed; a count of 2 would mean the period was sent twice.
        assertEquals(1, storedSessions() - before)
    }
}
