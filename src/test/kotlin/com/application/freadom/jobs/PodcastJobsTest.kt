/*
 * Checks the podcast screens: reaching them from the home feed banner, losing the network while
 * opening a podcast, and playing an episode to its completion message. Screens.start and
 * Screens.stop bracket the whole class, and each test runs between initWorkManager and close.
 * Tests either go through StartFlow registration and home, or call Screens.signIn and open
 * PodcastActivity directly. They wait on visible text before each tap, so each tap targets content
 * that has loaded.
 */
package com.application.freadom.jobs

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.until
import com.application.freadom.start.Screens.view
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.tapInFeed
import com.application.freadom.start.StartFlow
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PodcastJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    /**
     * Runs before every test, ahead of the test's own sign-in and screen opening.
     */
    @Before fun initWorkManager() = Screens.initWorkManager()
    @After fun close() = Screens.close()

    @Test
    fun thePodcastBannerOnHomeOpensThePodcasts() {
        StartFlow.registerParent("9200000802")
        // tapInFeed returns the activity the banner tap leads to. The class assertion below fails
        // if the tap left the test on home.
        val podcasts = tapInFeed(StartFlow.toHome("9200000802"), 1011, R.id.ivPodcastBanner)
        assertEquals(PodcastActivity::class.java, podcasts.javaClass)
        awaitText(podcasts, "Bedtime Tales")
    }

    @Test
    fun aPodcastOpenedOfflineStopsLoadingItsEpisodes() {
        Screens.signIn("9200000803", "g2")
        val podcasts = open(PodcastActivity::class.java)
        awaitText(podcasts, "Bedtime Tales")
        // Clears the active network in the shadow connectivity service only after the podcast list
        // has loaded. This way only the episode load triggered by the following tap runs without a
        // network.
        shadowOf(Screens.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        tapText(podcasts, "Bedtime Tales")
        val episodes = view<RecyclerView>(podcasts, R.id.rvPodcastsEpisode)
        // The loading row is view type 0.
        until("the episodes list to leave loading", podcasts) {
            val rows = episodes.adapter!!
            // Passes only when the adapter has at least one row and none of its rows is the
            // loading row. An empty adapter therefore does not count as having left loading.
            rows.itemCount > 0 && (0 until rows.itemCount).none { rows.getItemViewType(it) == 0 }
        }
    }

    @Test
    fun anEpisodeListenedToAndFinishedOpensItsCompletion() {
        Screens.signIn("9200000801", "g2")
        val podcasts = open(PodcastActivity::class.java)
        awaitText(podcasts, "Bedtime Tales")
        tapText(podcasts, "Bedtime Tales")
        // Each await before a tap waits for the next screen's text, so the following tap targets
        // content that has already loaded.
        awaitText(podcasts, "The Sleepy Owl")
        tapText(podcasts, "The Sleepy Owl")
        awaitText(podcasts, "An owl who cannot sleep at night.")
        tap(podcasts, R.id.btnRead)
        awaitText(podcasts, "Continue")
        tap(podcasts, R.id.btnFinish)
        awaitText(podcasts, "Asha, you chose a podcast and you have finished it!")
    }
}
