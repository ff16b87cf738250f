/*
 * Signs a child in through Screens.signIn and checks the home screen against the server's data.
 * The areas covered are the feed, today's task tags, search, the buzz tab and the notification
 * screens. home() opens NewMainActivity and lets it settle. homeFeed then finds the single
 * BaseHomeFeedFragment inside it, which the search and buzz tests reach into directly. Tests that
 * expect a new activity call started() first so that nextIntent returns only the launch caused by
 * the following tap.
 */
package com.application.freadom.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.FlashNewsActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.NotificationActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.fragments.buzz.BuzzFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.start.Screens.await
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.started
import com.application.freadom.start.Screens.nextIntent
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.StartFlow
import com.application.freadom.start.Screens
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    /**
     * Screens.initWorkManager runs before each test and Screens.close after it, so every test
     * starts from the same setup.
     */
    @Before fun initWorkManager() = Screens.initWorkManager()
    @After fun close() = Screens.close()

    /**
     * settle(2000) after opening gives the feed time to load. awaitText is still used wherever
     * text may arrive later.
     */
    private fun home(): NewMainActivity = open(NewMainActivity::class.java).also { StartFlow.settle(2000) }

    /**
     * single() throws when the activity's fragment manager holds no BaseHomeFeedFragment or more
     * than one at its top level.
     */
    private fun homeFeed(home: NewMainActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<BaseHomeFeedFragment>().single()

    @Test
    fun homeFeedShowsTheGradesStoriesAndOpensOne() {
        Screens.signIn("9200000101", "g1")
        val home = home()
        awaitText(home, "The Clever Crow")
        started()
        tapText(home, "The Clever Crow")
        // The story must be started with arg_code 6004 and s1 in arg2.
        val story = nextIntent()
        assertEquals(6004, story.getIntExtra("arg_code", 0))
        assertEquals("s1", story.getStringExtra("arg2"))
    }

    @Test
    fun todaysTasksShowTheirSkillTags() {
        Screens.signIn("9200000106", "g1")
        val home = home()
        // The null check covers the time before dsvTodayTask exists. After that, the condition
        // holds once any tvTag1 among the views Screens.views returns reads #Comprehension.
        Screens.until("the activity task's skill tag", home) {
            val tasks = home.findViewById<View>(R.id.dsvTodayTask)
            tasks != null && Screens.views(tasks).any { it.id == R.id.tvTag1 && (it as TextView).text.toString() == "#Comprehension" }
        }
    }

    @Test
    fun searchListsMatchingStoriesForASubscriber() {
        Screens.signIn("9200000102", "g2")
        // Sign-in and subscribe use the same contact, so the child searching here is the
        // subscriber. The free-account test below skips this call and is sent to the premium page
        // instead.
        Screens.subscribe("9200000102")
        val home = home()
        tap(home, R.id.ivSearch)
        // The search box is found inside the home feed fragment's view. view!! fails if the
        // fragment has no view yet.
        val search = homeFeed(home).view!!.findViewById<android.widget.EditText>(R.id.etSearch)
        search.setText("kite")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitText(home, "The Lost Kite")
        started()
        tapText(home, "The Lost Kite")
        assertEquals("s2", nextIntent().getStringExtra("arg2"))
    }

    @Test
    fun searchSendsAFreeAccountToThePremiumPage() {
        Screens.signIn("9200000112", "g2")
        val home = home()
        tap(home, R.id.ivSearch)
        val search = homeFeed(home).view!!.findViewById<android.widget.EditText>(R.id.etSearch)
        search.setText("kite")
        // Here started() is called before the search, so nextIntent returns the page that the
        // search action itself launches.
        started()
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartFlow.settle(1000)
        assertEquals(1107, nextIntent().getIntExtra("arg_code", 0))
        // The result list's adapter must hold no items, so a free account sees no results behind
        // the premium page.
        assertEquals(0, homeFeed(home).view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCategoriesResult).adapter!!.itemCount)
    }

    @Test
    fun buzzTabShowsTodaysNewsAndOpensIt() {
        Screens.signIn("9200000103", "g2")
        val home = home()
        // Selects the third tab, index 2, directly on the TabLayout rather than by tapping its
        // label.
        homeFeed(home).view!!.findViewById<com.google.android.material.tabs.TabLayout>(R.id.feedTabLayout).getTabAt(2)!!.select()
        awaitText(home, "Rain Brings Relief")
        started()
        tapText(home, "Rain Brings Relief")
        assertEquals(9007, nextIntent().getIntExtra("arg_code", 0))
        // single throws unless exactly one child fragment of the feed is a BuzzFragment.
        val buzz = homeFeed(home).childFragmentManager.fragments.single { it is BuzzFragment }.requireView()
        // findViewsWithText fills the list with views whose text contains Activities, ignoring
        // case. first() takes the earliest match and throws if there was none.
        arrayListOf<View>().also { buzz.findViewsWithText(it, "Activities", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        assertEquals(2002, nextIntent().getIntExtra("arg_code", 0))
        // Deleting the buzz feed through a fresh AllFeedViewModel must remove only the
        // activity_news entry from the database and keep the home entry.
        AllFeedViewModel(Screens.app).deleteBuzzFeed()
        val stored = AppDatabase.getInstance(Screens.app).homeFedDao
        // Each key maps to whether getHomeFeedData finds a row, so [true, false] reads as home
        // kept and activity_news removed.
        assertEquals(listOf(true, false), listOf("home", "activity_news").map { stored.getHomeFeedData(it) != null })
    }

    @Test
    fun notificationsListTheWelcomeForTheNewChild() {
        Screens.signIn("9200000104", "g2")
        // Opening with 4001 must show the welcome notification for the child signed in just
        // before.
        awaitText(open(NotificationActivity::class.java, 4001), "Welcome, Asha!")
    }

    @Test
    fun notificationsOpenedOfflineStopLoading() {
        Screens.signIn("9200000106", "g2")
        // With no active network, the first page request must still complete and report false.
        shadowOf(Screens.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // The notification screen's first page: it stops loading only once this answers.
        assertFalse(Screens.screen<MainViewModel>().getNotificationList(0).await())
    }

    @Test
    fun notificationPreferenceIsSavedOnTheServer() {
        Screens.signIn("9200000105", "g2")
        val settings = open(NotificationActivity::class.java, 4002)
        awaitText(settings, "Stories")
        // Finds the switch in the first row of the settings list. findViewHolderForAdapterPosition
        // returns null when row 0 is not laid out, and the !! turns that into a failure.
        fun storySwitch(screen: NotificationActivity) =
            screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvNotificationSetting)
                .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.switchSetting)
        // The click flips the story switch, and Done then submits the settings. settle gives the
        // request time to finish.
        storySwitch(settings).performClick()
        tap(settings, R.id.btn_done)
        StartFlow.settle(1000)
        // A new activity is opened so the state shown cannot be left over from the first screen's
        // views.
        val reopened = open(NotificationActivity::class.java, 4002)
        awaitText(reopened, "Stories")
        assertFalse(storySwitch(reopened).isChecked)
    }
}
