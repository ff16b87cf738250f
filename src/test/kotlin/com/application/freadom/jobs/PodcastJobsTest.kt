package com.application.freadom.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.started
import com.application.freadom.start.StartFlow
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PodcastJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @Before fun initWorkManager() = Screens.initWorkManager()
    @After fun close() = Screens.close()

    @Test
    fun h1ThePodcastBannerOnHomeOpensThePodcasts() {
        StartFlow.registerParent("9200000802")
        val podcasts = tapInFeed(StartFlow.toHome("9200000802"), 1011, R.id.ivPodcastBanner)
        assertEquals(PodcastActivity::class.java, podcasts.javaClass)
        awaitText(podcasts, "Bedtime Tales")
    }

    @Test
    fun h1AnEpisodeListenedToAndFinishedOpensItsCompletion() {
        Screens.signIn("9200000801", "g2")
        val podcasts = open(PodcastActivity::class.java)
        awaitText(podcasts, "Bedtime Tales")
        tapText(podcasts, "Bedtime Tales")
        awaitText(podcasts, "The Sleepy Owl")
        tapText(podcasts, "The Sleepy Owl")
        awaitText(podcasts, "An owl who cannot sleep at night.")
        tap(podcasts, R.id.btnRead)
        awaitText(podcasts, "Continue")
        tap(podcasts, R.id.btnFinish)
        awaitText(podcasts, "Asha, you chose a podcast and you have finished it!")
    }

    /** Scrolls the home feed to its first row of [viewType] and taps [id] in it; the screen the tap starts. */
    private fun tapInFeed(home: NewMainActivity, viewType: Int, id: Int): Activity {
        val feed = home.findViewById<RecyclerView>(R.id.rvAllFeed)
        fun row() = (0 until feed.adapter!!.itemCount).firstOrNull { feed.adapter!!.getItemViewType(it) == viewType }
        repeat(40) { if (row() == null) StartFlow.settle(250) }
        feed.scrollToPosition(row()!!)
        StartFlow.settle(500)
        started()
        feed.findViewHolderForAdapterPosition(row()!!)!!.itemView.findViewById<View>(id).performClick()
        StartFlow.settle(500)
        val next = started().last()
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
    }
}
