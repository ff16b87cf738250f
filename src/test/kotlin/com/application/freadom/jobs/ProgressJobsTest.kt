package com.application.freadom.jobs

import android.app.Activity
import android.content.Intent
import com.application.freadom.R
import com.application.freadom.activities.AnalyticsActivity
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Constants.BranchDeepLinkAttributeValues as Links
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    }

    @Test
    fun k2ThePushForSkillsOpensTheSkillAnalytics() {
        StartFlow.registerParent("9300000205")
        StartFlow.toHome("9300000205")
        val skills = tapPush(Links.BRANCH_ATTRIBUTE_VALUE_PROFILE_SKILLS)
        assertEquals(AnalyticsActivity::class.java, skills.javaClass)
        awaitText(skills, "Vocabulary", "Comprehension")
    }

    /** A push naming [path], tapped while signed in: the splash hands it to home, which opens the screen it names. */
    private fun tapPush(path: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) continue
        val push = Intent(app, SplashActivity::class.java).putExtra("deepLinkData", "push").putExtra("\$deeplink_path", path)
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        repeat(40) {
            if (screen !is SplashActivity && screen !is NewMainActivity) return screen
            StartFlow.settle(250)
            shadowOf(app).nextStartedActivity?.let {
                @Suppress("UNCHECKED_CAST")
                screen = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<out Activity>, it).setup().get()
            }
        }
        return screen
    }

    @Test
    fun viewTheParentProfile() {
        child("9300000203", name = "Tara")
        val profile = open(ChildProfileActivity::class.java, 3008)
        awaitText(profile, "9300000203", "Grade 2")
    }
}
