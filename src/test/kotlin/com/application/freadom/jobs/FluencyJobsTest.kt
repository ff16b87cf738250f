/*
 * Tests the fluency screens in CmFluencyActivity, opened with 2500 for the olympiad steps or 2503
 * for the reports. schoolChild creates a child, links it to school code RIVER1 through the API,
 * then reloads the child list through UserViewModel so the app holds the linked school. submitTest
 * posts one fluency result for a child; tests call it before opening a screen to seed a used
 * attempt or a report. Progress and feature-completion requests set which olympiad step is open.
 * The server is started once per class, and Screens.close runs after each test.
 */
package com.application.freadom.jobs

import android.Manifest
import android.view.View
import com.application.freadom.R
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.dialog.CmFluencyStoryCompleteDialog
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.current
import com.application.freadom.start.Screens.fragment
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.texts
import com.application.freadom.start.Screens.type
import com.application.freadom.start.Screens.until
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.request.SchoolUpdateRequest
import com.application.freadom.utils.Prefs
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.await
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FluencyJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After
    fun closeDatabase() = Screens.close()

    /** A child of a school taking part in the olympiad, as the school code screen links it. */
    private fun schoolChild(contact: String): User {
        val child = child(contact)
        // Links the school on the server; the app only learns of the link through the child-list
        // reload below.
        api.updateSchoolForChild(Prefs.getAuthToken(), SchoolUpdateRequest().apply { setChildId(child.id); setSchoolCode("RIVER1") }).blockingFirst()
        // check throws IllegalStateException unless the reload reports success.
        check(Screens.screen<UserViewModel>().requestChildList().await())
        return child
    }

    /**
     * Posts a metric for passage fp1 in grade g2 and blocks until the server answers, so the
     * result exists before any screen opens.
     */
    private fun submitTest(child: User) = api.requestCmFluencyMetrices(Prefs.getAuthToken(),
        CmFluencyMetricRequest(freadom_id = child.id, audio_link = "recording.wav", passage = "fp1", grade = "g2", child_name = "Asha")).blockingFirst()

    @Test
    fun takeTheSpeakingOlympiad() {
        schoolChild("9300000301")
        val screen = open(CmFluencyActivity::class.java, 2500)
        awaitText(screen, screen.getString(R.string.english_fluency_test))
        tap(screen, R.id.llStepOne)
        awaitText(screen, "The Clever Crow")
    }

    /** Step 3 once steps 1 and 2 are done: read aloud, submit with an e-mail, and the report of the run. */
    @Test
    fun olympiadRecordingEndsInItsReport() {
        schoolChild("9300000304")
        // Progress 2 marks steps 1 and 2 done, so step 3 becomes enabled.
        api.updateCMFProgress(Prefs.getAuthToken(), CMFProgressRequest(2)).blockingFirst()
        // RECORD_AUDIO is granted before the screen opens, so the start button records instead of
        // asking for permission.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = open(CmFluencyActivity::class.java, 2500)
        until("step 3 open", screen) { screen.findViewById<View>(R.id.llSpeakingOlympiad).isEnabled }
        tap(screen, R.id.llSpeakingOlympiad)
        tap(screen, R.id.btnTakeTest)
        tap(screen, R.id.recordingStartButton)
        // The recording fragment is needed for its private audioFilePath, which the next line
        // reads by reflection and fills with bytes before recording is paused.
        val recording = screen.fragment(CmFluencyRecordingFragment::class.java)!!
        // ten seconds of the child reading
        File(CmFluencyRecordingFragment::class.java.getDeclaredField("audioFilePath").apply { isAccessible = true }.get(recording) as String).writeBytes(ByteArray(80044))
        tap(screen, R.id.recordingPauseButton)
        tap(screen, R.id.llSubmitButton)
        type(screen, R.id.etEmailId, "asha@example.com")
        tapText(screen, screen.getString(R.string.submit))
        tap(screen, R.id.btnViewReport)
        tap(screen, R.id.ivPDF)
        // awaitText returns the texts on screen; none of them may contain "null", which would show
        // up if a report field were missing.
        val shown = awaitText(screen, "Pronunciation: good while reading.", "Speech rate: even.", "Tone: steady.")
        assertFalse(shown.any { "null" in it })
    }

    /** Step 3 again once its news module is done: the server lists no news, and the checker stays. */
    @Test
    fun stepThreeWithItsNewsAlreadyReadKeepsTheChecker() {
        schoolChild("9300000305")
        api.updateCMFProgress(Prefs.getAuthToken(), CMFProgressRequest(2)).blockingFirst()
        // Marks feature cm2 complete, so the server lists no news for step 3.
        api.updateFeatureCompleteCmFluency(Prefs.getAuthToken(), CmFluencyFeatureUpdateRequest("cm2")).blockingFirst()
        val screen = open(CmFluencyActivity::class.java, 2500)
        until("step 3 open", screen) { screen.findViewById<View>(R.id.llSpeakingOlympiad).isEnabled }
        tap(screen, R.id.llSpeakingOlympiad)
        // Tapping step 3 leaves the FluencyCheckerFragment as the current fragment.
        assertTrue(current(screen) is FluencyCheckerFragment)
    }

    @Test
    fun oneTestPerOlympiadWindow() {
        // The test is submitted before the screen opens, so this olympiad window's attempt is
        // already used.
        submitTest(schoolChild("9300000302"))
        val screen = open(CmFluencyActivity::class.java, 2500)
        awaitText(screen, "The Park")
        tap(screen, R.id.llStepOne)
        val checker = screen.fragment(FluencyCheckerFragment::class.java)!!
        // The dialog is a child fragment of the checker, so it is searched for there; the passage
        // title must not appear.
        until("the attempt-used dialog") { checker.childFragmentManager.fragments.any { it is CmFluencyStoryCompleteDialog } }
        assertFalse(texts(screen).any { "The Clever Crow" in it })
    }

    @Test
    fun viewFluencyReports() {
        // A plain child with no school is enough to view reports.
        submitTest(child("9300000303"))
        val screen = open(CmFluencyActivity::class.java, 2503)
        awaitText(screen, "The Park")
        awaitText(screen, "Test 1")
        tap(screen, R.id.ivPDF)
        // The report page must show the run's summary and its words-correct-per-minute figure.
        awaitText(screen, "Asha read the passage The Park in 1 minute.")
        awaitText(screen, "13.0 words correct per minute")
    }
}
