package com.application.freadom.jobs

import com.application.freadom.R
import com.application.freadom.activities.AnalyticsActivity
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.jobs.SchoolHarness.assertShows
import com.application.freadom.jobs.SchoolHarness.child
import com.application.freadom.jobs.SchoolHarness.open
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.viewmodels.SignedInChild
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import com.application.freadom.activities.PaymentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = SchoolHarness.start()
        @AfterClass @JvmStatic fun stopServer() = SchoolHarness.stop()
    }

    @After fun closeDatabase() = SchoolHarness.finish()

    @Test
    fun viewTheLeaderboard() {
        child("9300000201", paid = true, name = "Meera")
        val home = SchoolHarness.home(MainTabs.TAB_LEADER_BOARD)
        assertShows(home, "Meera")
    }

    @Test
    fun anUnpaidChildSeesTheLeaderboardLockedAndCanGoPremium() {
        child("9300000204", name = "Ira")
        val home = SchoolHarness.home(MainTabs.TAB_LEADER_BOARD)
        SchoolHarness.waitFor(home, "the locked leaderboard") { home.findViewById<android.view.View>(R.id.llTrialExpiredPlaceHolderCl)?.isShown == true }

        SchoolHarness.tapId(home, R.id.btnPurchasePlan)

        assertEquals(PaymentActivity::class.java.name, SchoolHarness.nextIntent().component!!.className)
    }

    @Test
    fun viewGrowthAndSkills() {
        child("9300000202", paid = true, name = "Kabir")
        val home = SchoolHarness.home(MainTabs.TAB_PROFILE)
        assertShows(home, "Kabir")

        val skills = open(AnalyticsActivity::class.java, 1301)
        assertShows(skills, "Vocabulary", "Comprehension")
    }

    @Test
    fun viewTheParentProfile() {
        child("9300000203", name = "Tara")
        val profile = open(ChildProfileActivity::class.java, 3008)
        assertShows(profile, "9300000203", "Grade 2")
    }
}
