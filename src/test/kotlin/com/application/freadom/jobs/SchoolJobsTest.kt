/*
 * Checks teacher and child flows around school assignments, assessments and the teacher dashboard.
 * Each test creates its accounts with Screens.child, using sec1 as the shared section. assign and
 * the API reads use whatever token Prefs holds at the time, so their order relative to the child
 * calls decides which account they act for. Results are checked on the server through blocking API
 * calls, polled with until where the screen's request completes asynchronously. Screens.start and
 * Screens.stop run once per class, and Screens.close runs after each test.
 */
package com.application.freadom.jobs

import android.view.View
import com.application.freadom.R
import com.application.freadom.activities.AssignmentActivity
import com.application.freadom.activities.FreadomFutureActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.activities.TaskActivity
import com.application.freadom.activities.WebViewActivity
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.next
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.roots
import com.application.freadom.start.Screens.until
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.until
import com.application.freadom.utils.Prefs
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
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After fun closeDatabase() = Screens.close()

    /**
     * Blocking read of the assignments visible to the current token. A missing body or result
     * fails the test through !!.
     */
    private fun teacherAssignments() = api.getTeacherAssignments(Prefs.getAuthToken()).blockingFirst().body()!!.result!!

    /**
     * Creates an assignment through the API for section sec1 on story s1, due three days from
     * today. The list tests therefore start with it present without going through the creation
     * form.
     */
    private fun assign(name: String) = api.createAssignmentTeacher(Prefs.getAuthToken(), AssignmentCreationRequest(listOf("sec1"), "section", "s1", "story",
        LocalDate.now().plusDays(3).toString(), "Read it aloud", name)).blockingFirst()

    @Test
    fun aTeacherCreatesAnAssignment() {
        child("9300000101", section = "sec1", teacher = true)
        val units = open(FreadomFutureActivity::class.java, 3101)
        tapText(units, "Unit 1: Getting Started")
        tap(units, R.id.btnStart)
        val tasks = next(FreadomFutureActivity::class.java)

        tap(tasks, R.id.flAdd)
        // The assignment form is the last window root, above the activity, so its fields are
        // looked up there rather than in the activity.
        val sheet = Screens.roots(tasks).last()
        sheet.findViewById<android.widget.EditText>(R.id.et_assignment_name).setText("Week 1 reading")
        sheet.findViewById<android.widget.EditText>(R.id.et_assignment_desc).setText("Finish the unit")
        // The due date is written as an ISO date string two days ahead, for example 2 days after
        // the current date in yyyy-MM-dd form.
        sheet.findViewById<android.widget.EditText>(R.id.et_assignment_due_date).setText(LocalDate.now().plusDays(2).toString())
        // Saves three times as the form steps along: first the details, then the assignee type
        // once section is chosen, then the picked section.
        tap(tasks, R.id.btn_save)
        tap(tasks, R.id.sectionAssigneeTypeBtn)
        tap(tasks, R.id.btn_save)
        tapText(tasks, "2-A")
        tap(tasks, R.id.btn_save)

        until("the assignment recorded", tasks) { teacherAssignments().any { it.name == "Week 1 reading" } }
    }

    @Test
    fun aTeacherReviewsAndDisablesAnAssignment() {
        child("9300000102", section = "sec1", teacher = true)
        assign("Kite week")
        val list = open(AssignmentActivity::class.java, 3109)
        awaitText(list, "Kite week")

        tapText(list, "Kite week")
        tap(list, R.id.assignmentStatusSwitch)

        // Disabling is checked by the assignment leaving the teacher's list on the server. This is
        // polled because the switch's request completes asynchronously.
        until("the assignment disabled on the server", list) { teacherAssignments().none { it.name == "Kite week" } }
    }

    @Test
    fun aChildStartsAnAssignment() {
        child("9300000103", section = "sec1", teacher = true)
        assign("Crow week")
        // A second account in the same section is created after the assignment exists, so the list
        // opened next and the status read below belong to that child.
        child("9300000104", section = "sec1")
        val list = open(AssignmentActivity::class.java, 3109)
        awaitText(list, "Crow week")

        tapText(list, "Crow week")

        val story = Screens.nextIntent()
        assertEquals(StoriesActivity::class.java.name, story.component!!.className)
        // The story activity receives s1 in arg2, the same story id that assign used.
        assertEquals("s1", story.getStringExtra("arg2"))
        // single requires the child to have exactly one assignment. Tapping it is expected to move
        // that assignment's status to in-progress.
        assertEquals("in-progress", api.getChildAssignments(Prefs.getAuthToken()).blockingFirst().body()!!.result!!.single().status)
    }

    @Test
    fun takeABaselineAssessment() {
        child("9300000105", section = "sec1")
        val list = open(TaskActivity::class.java, 3112)
        awaitText(list, "Baseline Reading Test", "Endline Reading Test")
        tapText(list, "Baseline Reading Test")
        // The start button lives in a separate dialog window, so every root is searched rather
        // than only the activity's view tree.
        until("the start dialog", list) { roots(list).any { it.findViewById<View>(R.id.btnStart)?.isShown == true } }
    }

    @Test
    fun openTheTeacherDashboard() {
        child("9300000106", section = "sec1", teacher = true)
        val home = Screens.home(MainTabs.TAB_SWITCH_CHILD)

        home.findViewById<View>(R.id.llTeacherDashboard).performClick()

        val web = Screens.nextIntent()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The expected URL carries the auth token with its JWT prefix removed. removePrefix leaves
        // the token unchanged if it lacks that prefix.
        assertEquals("https://dashboard.example/teacher-dashboard/?token=" + Prefs.getAuthToken().removePrefix("JWT "), web.getStringExtra("webview_url"))
    }
}
