/*
 * Follows the guided path from the unit list in FreadomFutureActivity and checks the server's
 * state afterwards. The tests cover task taps, the premium redirect, unit feedback and a teacher
 * unlocking a unit. openUnit is the shared entry: it opens the list with 3101, taps a unit and
 * Start, and returns the task screen this starts. taskStatus and the unlock check call the api
 * directly with the saved auth token and block on the first response, so their assertions read
 * server state rather than the screen.
 */
package com.application.freadom.jobs

import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.FreadomFutureActivity
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.next
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.tap
import com.application.freadom.modals.request.EditChildInfoRequest
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.until
import com.application.freadom.start.Screens.await
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.utils.Prefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LearningJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After fun closeDatabase() = Screens.close()

    /**
     * Looks up one task's status in a unit, passing the token from Prefs and fixed version and
     * platform strings. first throws if the unit has no task with that id, and the !! fail on an
     * empty body or result.
     */
    private fun taskStatus(unit: String, task: String) =
        api.fetchGuidedPathUnitTasks(Prefs.getAuthToken(), unit, "5.9.3.1", "android").blockingFirst().body()!!.result!!.tasks.first { it.id == task }.task_status

    private fun openUnit(name: String): FreadomFutureActivity {
        val units = open(FreadomFutureActivity::class.java, 3101)
        tapText(units, name)
        tap(units, R.id.btnStart)
        // next returns the activity started by the Start tap, cast as a FreadomFutureActivity, so
        // the task list is a second instance of the same activity class.
        return next(FreadomFutureActivity::class.java)
    }

    @Test
    fun followAGuidedPathUnit() {
        // paid = true matters here: the unpaid test below taps a task and is sent to payment
        // instead.
        child("9300000001", paid = true)
        val tasks = openUnit("Unit 1: Getting Started")
        awaitText(tasks, "Read The Clever Crow", "Find the Rhyme")

        tapText(tasks, "Read The Clever Crow")

        val story = Screens.nextIntent()
        assertEquals(StoriesActivity::class.java.name, story.component!!.className)
        assertEquals("s1", story.getStringExtra("arg2"))
        // Opening the story must also mark task t1 of unit u1 as ongoing on the server.
        assertEquals("ongoing", taskStatus("u1", "t1"))
    }

    @Test
    fun aTaskTapByAnUnpaidChildOpensGoPremiumAndRecordsNothing() {
        child("9300000002")
        val tasks = openUnit("Unit 1: Getting Started")

        tapText(tasks, "Find the Rhyme")

        assertEquals(PaymentActivity::class.java.name, Screens.nextIntent().component!!.className)
        // The unpaid tap must leave t2 at not_started, so no progress is written on the way to
        // payment.
        assertEquals("not_started", taskStatus("u1", "t2"))
    }

    @Test
    fun submitUnitFeedback() {
        child("9300000003", section = "sec1", teacher = true)
        // Tasks t1, t2 and t5 are marked completed for section sec1 through the api before the
        // screen opens, so the unit starts with them already done.
        for (task in listOf("t1", "t2", "t5")) api.updateGuidedPathTaskProgress(Prefs.getAuthToken(), GuidedPathTaskProgressRequest(task, "completed", "sec1")).blockingFirst()
        val tasks = openUnit("Unit 1: Getting Started")

        tap(tasks, R.id.markCompletedBtn)
        tap(tasks, R.id.radio_yes)
        tap(tasks, R.id.radioClearly)
        tap(tasks, R.id.rightBtn)
        // The feedback sheet is found as a child fragment tagged feedback under the task screen's
        // first fragment. The !! fails if the sheet was never shown.
        val sheet = tasks.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("feedback")!!
        val root = sheet.requireView()
        // Picks the second and third entries of the two spinners, so the most and least enjoyed
        // answers differ.
        root.findViewById<android.widget.Spinner>(R.id.enjoyedMostTaskSpinner).setSelection(1)
        root.findViewById<android.widget.Spinner>(R.id.enjoyedLeastTaskSpinner).setSelection(2)
        tap(tasks, R.id.submitBtn)

        // The sheet no longer being added is taken as the sign that submit went through.
        until("the feedback sheet closes", tasks) { !sheet.isAdded }
    }

    @Test
    fun aTeacherAtTheSchoolWithNoClassFollowsTheGuidedPath() {
        val child = Screens.signIn("9300000005", "g2")
        // The teacher gives the school's code but no class, so the child has no section.
        val users = Screens.screen<UserViewModel>()
        // Each call is awaited before the next. The profile is updated with grade g2, a school
        // code and isTeacher but no section, then the profile is synced. The fresh details are
        // handed to initChild so that the app carries that child from then on.
        users.requestChildProfileUpdate(EditChildInfoRequest(gradeId = "g2", school_code = "RIVER1", isTeacher = true), child.id).await()
        users.syncUserProfileSingle().await()
        (Screens.app as FreadomApplication).initChild(users.getUserDetails(child.id)!!)

        // The unit list must still load and show the first unit even though the child has no
        // section.
        awaitText(open(FreadomFutureActivity::class.java, 3101), "Unit 1: Getting Started")
    }

    @Test
    fun aTeacherUnlocksAUnitForTheSection() {
        // Signs in as a teacher of section sec3 at school HILL22. The unlock below is checked for
        // that same section.
        child("9300000004", section = "sec3", teacher = true, school = "HILL22")
        val home = Screens.home()
        tapText(home, "Learn")
        tapText(home, "Unit 2: Going Further")

        tapText(home, "Unlock unit")

        // Polls the server's unit list for sec3 until u2 is no longer locked. first throws if u2
        // is missing.
        until("unit 2 unlocked on the server", home) {
            api.fetchSchoolClassGuidedPathUnits(Prefs.getAuthToken(), "5.9.3.1", "android", "sec3").blockingFirst().body()!!.result!!
                .units.first { it.id == "u2" }.is_locked.not()
        }
        // After the unlock, the unit's screen must offer the reverse action.
        tapText(home, "Unit 2: Going Further")
        awaitText(home, "Lock unit")
    }
}
