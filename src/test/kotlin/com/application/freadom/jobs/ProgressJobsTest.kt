/*
 * Covers the leaderboard, profile and analytics screens for children set up through Screens.child
 * and the API. The leaderboard tests create one child who finishes a story, then a second child
 * whose home opens on the leaderboard tab. They read the podium and first row through leaders,
 * retrying inside until because leaders throws while its page or rows are not built yet. tapPush
 * replays a push notification by walking the activities the splash starts, building each started
 * intent into a real activity. Screens.start and Screens.stop run once per class, and
 * Screens.close runs after each test.
 */
package com.application.freadom.jobs

import android.app.Activity
import android.content.Intent
import com.application.freadom.R
import com.application.freadom.activities.AnalyticsActivity
import com.application.freadom.activities.ChildProfileActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tapText
import com.application.freadom.utils.Prefs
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

    /** The rank-1 name on the podium and the rank of the list's first row, on the board page of [cls]. */
    private fun leaders(home: NewMainActivity, cls: Class<*>): Pair<String, String> {
        // Searches the child fragments of every top-level fragment for the first instance of cls.
        // first throws when none exists yet, and the callers' runCatching turns that into another
        // polling round.
        val page = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { cls.isInstance(it) }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rvStreak)
        // laid out with room for its rows, whatever height the page leaves it
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The two boards use different row layouts: the streak row keeps its rank in tvPosition,
        // the points row in tv_position. For example, a points board led by the child who finished
        // a story yields that child's name paired with "1".
        return page.findViewById<TextView>(R.id.tvRank1HolderName).text.toString() to firstRow.findViewById<TextView>(if (cls == StreakLeaderBoardFragment::class.java) R.id.tvPosition else R.id.tv_position).text.toString()
    }

    @Test
    fun viewTheLeaderboardFromItsLeaders() {
        child("9300000205", name = "Zed")
        // The first child finishes story s1 through the API so it has points before the second,
        // paid child is created and opens home. The points board is then expected to show the
        // first child at rank 1.
        api.requestFinishStory(Prefs.getAuthToken(), "s1").blockingFirst()
        child("9300000201", paid = true, name = "Meera")
        val home = Screens.home(MainTabs.TAB_LEADER_BOARD)
        awaitText(home, "Zed")
        assertEquals("Zed" to "1", leaders(home, FreadomPointsLeaderBoardFragment::class.java))
        tapText(home, "STREAK")
        // The streak leader is taken from the server's all-ranks list rather than fixed in the
        // test. The wait then compares the board against that name with rank "1".
        val streakLeader = api.getLeaderBoardList(Prefs.getAuthToken(), "all").blockingFirst().body()!!.result!!.allRank!!.first().name
        // runCatching turns the exceptions leaders throws while the streak page is incomplete into
        // null, so until keeps polling instead of failing.
        until("the streak leader", home) { runCatching { leaders(home, StreakLeaderBoardFragment::class.java) }.getOrNull() == streakLeader to "1" }
    }

    @Test
    fun viewingByMySchoolAndGradeListsOnlyTheSection() {
        child("9300000206", name = "Zoya")
        api.requestFinishStory(Prefs.getAuthToken(), "s1").blockingFirst()
        child("9300000207", paid = true, section = "sec1", name = "Leela")
        val home = Screens.home(MainTabs.TAB_LEADER_BOARD)
        awaitText(home, "Zoya")
        // Switches the board filter. Only the second child is given section sec1, so the filtered
        // board is expected to put that child at rank 1, not the child who finished a story.
        tapText(home, "View by")
        tapText(home, "My School & My Grade")
        until("the section's board", home) { runCatching { leaders(home, FreadomPointsLeaderBoardFragment::class.java) }.getOrNull() == "Leela" to "1" }
    }

    @Test
    fun anUnpaidChildSeesTheLeaderboardLockedAndCanGoPremium() {
        child("9300000204", name = "Ira")
        val home = Screens.home(MainTabs.TAB_LEADER_BOARD)
        // The placeholder is looked up by id on every poll with a safe call, since it may not be
        // in the layout yet. The lock is judged by isShown, not merely by the view existing.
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
    fun thePushForSkillsOpensTheSkillAnalytics() {
        StartFlow.registerParent("9300000205")
        StartFlow.toHome("9300000205")
        val skills = tapPush(Links.BRANCH_ATTRIBUTE_VALUE_PROFILE_SKILLS)
        assertEquals(AnalyticsActivity::class.java, skills.javaClass)
        awaitText(skills, "Vocabulary", "Comprehension")
    }

    /** A push naming [path], tapped while signed in: the splash hands it to home, which opens the screen it names. */
    private fun tapPush(path: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Drains every activity already recorded as started, so the loop below follows only the
        // starts caused by the push.
        while (shadowOf(app).nextStartedActivity != null) continue
        // The splash receives the push through the deepLinkData and $deeplink_path extras, with
        // path naming the screen to reach.
        val push = Intent(app, SplashActivity::class.java).putExtra("deepLinkData", "push").putExtra("\$deeplink_path", path)
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        // Runs up to 40 rounds, each settling 250 before checking for a newly started activity.
        // The first screen that is neither splash nor home is returned; after 40 rounds the last
        // screen is returned, whatever it is.
        repeat(40) {
            if (screen !is SplashActivity && screen !is NewMainActivity) return screen
            StartFlow.settle(250)
            // Each started intent is built and set up as a running activity of the class its
            // component names, so the next round can inspect it.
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
        // The profile is expected to show the child's number and grade together.
        awaitText(profile, "9300000203", "Grade 2")
    }
}
