/*
 * Sends a reading session for story s2 through SendSessionDataViewModel, then reads the story back
 * through StoryViewModel to see the session's 42 seconds added to its time spent.
 */
package com.application.freadom.viewmodels

import android.app.Application
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.await
import com.application.freadom.start.Screens.screen
import com.application.freadom.viewmodels.story.StoryViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reading session a story page sends when it closes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendSessionDataViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = Screens.start()
        @AfterClass @JvmStatic fun stop() = Screens.stop()
    }

    @After
    fun close() = Screens.close()

    @Test
    fun aSessionsTimeIsAddedToTheStoryTheChildRead() {
        Screens.signIn("9300000001")

        // setSessionDetails hands back nothing to await, so the result is only visible through a
        // later story read.
        screen<SendSessionDataViewModel>().setSessionDetails(CurrentSessionDetails().apply {
            setStory("s2"); setStarted_at("2026-01-05T10:00:00Z"); setSession_time(42)
        })

        // Re-reads the story until timeSpent leaves 0 or five seconds pass; on timeout spent stays
        // 0 and the assertion fails.
        val deadline = System.currentTimeMillis() + 5_000
        var spent = 0L
        while (spent == 0L && System.currentTimeMillis() < deadline) {
            spent = screen<StoryViewModel>().requestStoryDetails("s2", "g1").await().timeSpent
        }
        assertEquals(42L, spent)
    }
}
