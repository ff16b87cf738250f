package com.application.freadom.jobs

import android.view.View
import com.application.freadom.R
import com.application.freadom.activities.AssignmentActivity
import com.application.freadom.activities.FreadomFutureActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.activities.TaskActivity
import com.application.freadom.activities.WebViewActivity
import com.application.freadom.jobs.SchoolHarness.api
import com.application.freadom.jobs.SchoolHarness.assertShows
import com.application.freadom.jobs.SchoolHarness.child
import com.application.freadom.jobs.SchoolHarness.next
import com.application.freadom.jobs.SchoolHarness.open
import com.application.freadom.jobs.SchoolHarness.roots
import com.application.freadom.jobs.SchoolHarness.tap
import com.application.freadom.jobs.SchoolHarness.tapId
import com.application.freadom.jobs.SchoolHarness.token
import com.application.freadom.jobs.SchoolHarness.waitFor
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.viewmodels.SignedInChild
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = SchoolHarness.start()
        @AfterClass @JvmStatic fun stopServer() = SchoolHarness.stop()
    }

    @After fun closeDatabase() = SchoolHarness.finish()

    private fun teacherAssignments() = api.getTeacherAssignments(token()).blockingFirst().body()!!.result!!

    private fun assign(name: String) = api.createAssignmentTeacher(token(), AssignmentCreationRequest(listOf("sec1"), "section", "s1", "story",
        LocalDate.now().plusDays(3).toString(), "Read it aloud", name)).blockingFirst()

    @Test
    fun aTeacherCreatesAnAssignment() {
        child("9300000101", section = "sec1", teacher = true)
        val units = open(FreadomFutureActivity::class.java, 3101)
        tap(units, "Unit 1: Getting Started")
        tapId(units, R.id.btnStartUnit)
        val tasks = next(FreadomFutureActivity::class.java)

        tapId(tasks, R.id.flAdd)
        val sheet = SchoolHarness.roots(tasks).last()
        sheet.findViewById<android.widget.EditText>(R.id.et_assignment_name).setText("Week 1 reading")
        sheet.findViewById<android.widget.EditText>(R.id.et_assignment_desc).setText("Finish the unit")
        sheet.findViewById<android.widget.EditText>(R.id.et_assignment_due_date).setText(LocalDate.now().plusDays(2).toString())
        tapId(tasks, R.id.btn_save)
        tapId(tasks, R.id.sectionAssigneeTypeBtn)
        tapId(tasks, R.id.btn_save)
        tap(tasks, "2-A")
        tapId(tasks, R.id.btn_save)

        SchoolHarness.waitFor(tasks, "the assignment recorded") { teacherAssignments().any { it.name == "Week 1 reading" } }
    }

    @Test
    fun aTeacherReviewsAndDisablesAnAssignment() {
        child("9300000102", section = "sec1", teacher = true)
        assign("Kite week")
        val list = open(AssignmentActivity::class.java, 3109)
        assertShows(list, "Kite week")

        tap(list, "Kite week")
        tapId(list, R.id.assignmentStatusSwitch)

        SchoolHarness.waitFor(list, "the assignment disabled on the server") { teacherAssignments().none { it.name == "Kite week" } }
    }

    @Test
    fun aChildStartsAnAssignment() {
        child("9300000103", section = "sec1", teacher = true)
        assign("Crow week")
        child("9300000104", section = "sec1")
        val list = open(AssignmentActivity::class.java, 3109)
        assertShows(list, "Crow week")

        tap(list, "Crow week")

        val story = SchoolHarness.nextIntent()
        assertEquals(StoriesActivity::class.java.name, story.component!!.className)
        assertEquals("s1", story.getStringExtra("arg2"))
        assertEquals("in-progress", api.getChildAssignments(token()).blockingFirst().body()!!.result!!.single().status)
    }

    @Test
    fun takeABaselineAssessment() {
        child("9300000105", section = "sec1")
        val list = open(TaskActivity::class.java, 3112)
        assertShows(list, "Baseline Reading Test", "Endline Reading Test")
        tap(list, "Baseline Reading Test")
        waitFor(list, "the start dialog") { roots(list).any { it.findViewById<View>(R.id.btnStart)?.isShown == true } }
    }

    @Test
    fun openTheTeacherDashboard() {
        child("9300000106", section = "sec1", teacher = true)
        val home = SchoolHarness.home(MainTabs.TAB_SWITCH_CHILD)

        home.findViewById<View>(R.id.llTeacherDashboard).performClick()

        val web = SchoolHarness.nextIntent()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://dashboard.example/teacher-dashboard/?token=" + token().removePrefix("JWT "), web.getStringExtra("webview_url"))
    }
}
