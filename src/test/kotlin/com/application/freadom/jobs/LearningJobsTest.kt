package com.application.freadom.jobs

import com.application.freadom.R
import com.application.freadom.activities.FreadomFutureActivity
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.jobs.SchoolHarness.api
import com.application.freadom.jobs.SchoolHarness.assertShows
import com.application.freadom.jobs.SchoolHarness.child
import com.application.freadom.jobs.SchoolHarness.next
import com.application.freadom.jobs.SchoolHarness.open
import com.application.freadom.jobs.SchoolHarness.tap
import com.application.freadom.jobs.SchoolHarness.tapId
import com.application.freadom.jobs.SchoolHarness.token
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.viewmodels.SignedInChild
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
        @BeforeClass @JvmStatic fun startServer() = SchoolHarness.start()
        @AfterClass @JvmStatic fun stopServer() = SchoolHarness.stop()
    }

    @After fun closeDatabase() = SchoolHarness.finish()

    private fun taskStatus(unit: String, task: String) =
        api.fetchGuidedPathUnitTasks(token(), unit, "5.9.3.1", "android").blockingFirst().body()!!.result!!.tasks.first { it.id == task }.task_status

    private fun openUnit(name: String): FreadomFutureActivity {
        val units = open(FreadomFutureActivity::class.java, 3101)
        tap(units, name)
        tapId(units, R.id.btnStartUnit)
        return next(FreadomFutureActivity::class.java)
    }

    @Test
    fun followAGuidedPathUnit() {
        child("9300000001", paid = true)
        val tasks = openUnit("Unit 1: Getting Started")
        assertShows(tasks, "Read The Clever Crow", "Find the Rhyme")

        tap(tasks, "Read The Clever Crow")

        val story = SchoolHarness.nextIntent()
        assertEquals(StoriesActivity::class.java.name, story.component!!.className)
        assertEquals("s1", story.getStringExtra("arg2"))
        assertEquals("ongoing", taskStatus("u1", "t1"))
    }

    @Test
    fun aTaskTapByAnUnpaidChildOpensGoPremiumAndRecordsNothing() {
        child("9300000002")
        val tasks = openUnit("Unit 1: Getting Started")

        tap(tasks, "Find the Rhyme")

        assertEquals(PaymentActivity::class.java.name, SchoolHarness.nextIntent().component!!.className)
        assertEquals("not_started", taskStatus("u1", "t2"))
    }

    @Test
    fun submitUnitFeedback() {
        child("9300000003", section = "sec1", teacher = true)
        for (task in listOf("t1", "t2", "t5")) api.updateGuidedPathTaskProgress(token(), GuidedPathTaskProgressRequest(task, "completed", "sec1")).blockingFirst()
        val tasks = openUnit("Unit 1: Getting Started")

        tapId(tasks, R.id.markCompletedBtn)
        tapId(tasks, R.id.radio_yes)
        tapId(tasks, R.id.radioClearly)
        tapId(tasks, R.id.rightBtn)
        val sheet = tasks.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("feedback")!!
        val root = sheet.requireView()
        root.findViewById<android.widget.Spinner>(R.id.enjoyedMostTaskSpinner).setSelection(1)
        root.findViewById<android.widget.Spinner>(R.id.enjoyedLeastTaskSpinner).setSelection(2)
        tapId(tasks, R.id.submitBtn)

        SchoolHarness.waitFor(tasks, "the feedback sheet closes") { !sheet.isAdded }
    }

    @Test
    fun aTeacherUnlocksAUnitForTheSection() {
        child("9300000004", section = "sec3", teacher = true, school = "HILL22")
        val units = open(FreadomFutureActivity::class.java, 3101)
        tap(units, "Unit 2: Going Further")
        assertShows(units, "Unlock unit")

        tap(units, "Unlock unit")

        SchoolHarness.waitFor(units, "unit 2 unlocked on the server") {
            api.fetchSchoolClassGuidedPathUnits(token(), "5.9.3.1", "android", "sec3").blockingFirst().body()!!.result!!
                .units.first { it.id == "u2" }.is_locked.not()
        }
        tap(units, "Unit 2: Going Further")
        assertShows(units, "Lock unit")
    }
}
