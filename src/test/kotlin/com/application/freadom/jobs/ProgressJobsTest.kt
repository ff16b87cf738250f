package com.application.freadom.jobs

import com.application.freadom.R
import com.application.freadom.activities.AnalyticsActivity
import com.application.freadom.activities.ChildProfileActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment
import com.application.freadom.jobs.SchoolHarness.api
import com.application.freadom.jobs.SchoolHarness.assertShows
import com.application.freadom.jobs.SchoolHarness.child
import com.application.freadom.jobs.SchoolHarness.open
import com.application.freadom.jobs.SchoolHarness.token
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

    /** The rank-1 name on the podium and the rank of the list's first row, on the board page of [cls]. */
    private fun leaders(home: NewMainActivity, cls: Class<*>): Pair<String, String> {
        val page = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { cls.isInstance(it) }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rvStreak)
        // laid out with room for its rows, whatever height the page leaves it
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        return page.findViewById<TextView>(R.id.tvRank1HolderName).text.toString() to firstRow.findViewById<TextView>(if (cls == StreakLeaderBoardFragment::class.java) R.id.tvPosition else R.id.tv_position).text.toString()
    }

    @Test
    fun viewTheLeaderboardFromItsLeaders() {
        child("9300000205", name = "Zed")
        api.requestFinishStory(token(), "s1").blockingFirst()
        child("9300000201", paid = true, name = "Meera")
        val home = SchoolHarness.home(MainTabs.TAB_LEADER_BOARD)
        assertShows(home, "Meera")
        assertEquals("Zed" to "1", leaders(home, FreadomPointsLeaderBoardFragment::class.java))
        SchoolHarness.tap(home, "STREAK")
        val streakLeader = api.getLeaderBoardList(token(), "all").blockingFirst().body()!!.result!!.allRank!!.first().name
        SchoolHarness.waitFor(home, "the streak leader") { leaders(home, StreakLeaderBoardFragment::class.java) == streakLeader to "1" }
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
