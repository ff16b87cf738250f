package com.application.freadom.jobs

import com.application.freadom.R
import com.application.freadom.activities.AnalyticsActivity
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.until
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
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After fun closeDatabase() = Screens.close()

    @Test
    fun viewTheLeaderboard() {
        child("9300000201", paid = true, name = "Meera")
        val home = Screens.home(MainTabs.TAB_LEADER_BOARD)
        awaitText(home, "Meera")
    }

    @Test
    fun anUnpaidChildSeesTheLeaderboardLockedAndCanGoPremium() {
        child("9300000204", name = "Ira")
        val home = Screens.home(MainTabs.TAB_LEADER_BOARD)
        until("the locked leaderboard", home) { home.findViewById<android.view.View>(R.id.llTrialExpiredPlaceHolderCl)?.isShown == true }

        Screens.tap(home, R.id.btnPurchasePlan)

        assertEquals(PaymentActivity::class.java.name, Screens.nextIntent().component!!.className)
    }

    @Test
    fun viewGrowthAndSkills() {
        child("9300000202", paid = true, name = "Kabir")
        val home = Screens.home(MainTabs.TAB_PROFILE)
        awaitText(home, "Kabir")

        val skills = open(AnalyticsActivity::class.java, 1301)
        awaitText(skills, "Vocabulary", "Comprehension")
    }

    @Test
    fun viewTheParentProfile() {
        child("9300000203", name = "Tara")
        val profile = open(ChildProfileActivity::class.java, 3008)
        awaitText(profile, "9300000203", "Grade 2")
    }
}
