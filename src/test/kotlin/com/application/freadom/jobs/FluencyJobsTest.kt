package com.application.freadom.jobs

import com.application.freadom.R
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.dialog.CmFluencyStoryCompleteDialog
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.fragment
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.texts
import com.application.freadom.start.Screens.until
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.request.SchoolUpdateRequest
import com.application.freadom.utils.Prefs
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.await
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        api.updateSchoolForChild(Prefs.getAuthToken(), SchoolUpdateRequest().apply { setChildId(child.id); setSchoolCode("RIVER1") }).blockingFirst()
        check(Screens.screen<UserViewModel>().requestChildList().await())
        return child
    }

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

    @Test
    fun oneTestPerOlympiadWindow() {
        submitTest(schoolChild("9300000302"))
        val screen = open(CmFluencyActivity::class.java, 2500)
        awaitText(screen, "The Park")
        tap(screen, R.id.llStepOne)
        val checker = screen.fragment(FluencyCheckerFragment::class.java)!!
        until("the attempt-used dialog") { checker.childFragmentManager.fragments.any { it is CmFluencyStoryCompleteDialog } }
        assertFalse(texts(screen).any { "The Clever Crow" in it })
    }

    @Test
    fun viewFluencyReports() {
        submitTest(child("9300000303"))
        val screen = open(CmFluencyActivity::class.java, 2503)
        awaitText(screen, "The Park")
        awaitText(screen, "Test 1")
        tap(screen, R.id.ivPDF)
        awaitText(screen, "Asha read the passage The Park in 1 minute.")
        awaitText(screen, "13.0 words correct per minute")
    }
}
