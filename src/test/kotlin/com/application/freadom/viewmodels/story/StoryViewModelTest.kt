/*
 * Checks StoryViewModel's story calls against the server Screens starts. Each test signs in with
 * its own phone number, acts through screen<StoryViewModel>(), then re-reads the story or the
 * child's stats through a fresh screen call. The state changes tested here are start, finish, like
 * and rate, plus a refused story id.
 */
package com.application.freadom.viewmodels.story

import android.app.Application
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.await
import com.application.freadom.start.Screens.screen
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** StoryViewModel as the story pages use it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = Screens.start()
        @AfterClass @JvmStatic fun stop() = Screens.stop()
    }

    @After
    fun close() = Screens.close()

    @Test
    fun aStoryOpensAndOnceStartedReopensAsOngoing() {
        Screens.signIn("9100000001")
        val page = screen<StoryViewModel>()

        val story = page.requestStoryDetails("s1", "g1").await()
        assertEquals("The Clever Crow", story.storyName)
        // A fresh child sees s1 as not_started, and the fresh read after requestStartStory must
        // show on_going.
        assertEquals("not_started", story.status)
        assertTrue(page.requestStartStory("s1").await())

        assertEquals("on_going", screen<StoryViewModel>().requestStoryDetails("s1", "g1").await().status)
    }

    @Test
    fun finishingAStoryEarnsItsFreadosOnceAndShowsInTheChildsProfile() {
        val child = Screens.signIn("9100000002")
        val page = screen<StoryViewModel>()
        // Started first, as the page would, before the two finishes below.
        page.requestStartStory("s2").await()

        val finished = page.requestFinishStory("s2").await()
        val again = page.requestFinishStory("s2").await()

        assertEquals(10, finished.freadomPointEarned)
        assertNotNull(finished.recommendedStory?.storyId)
        // The repeat finish earns 0, and the profile stats below count one story and 10 points, so
        // the second finish is not counted again.
        assertEquals(0, again.freadomPointEarned)
        assertEquals("completed", screen<StoryViewModel>().requestStoryDetails("s2", "g1").await().status)
        val stats = screen<UserViewModel>().getChildProfileStats(child.id).await()
        assertEquals(1, stats.storyRead)
        assertEquals(10, stats.freadomPoint)
    }

    @Test
    fun finishingTheGradesLastUnreadStoryStillRecommendsOne() {
        Screens.signIn("9100000007")
        val page = screen<StoryViewModel>()
        // s1 is finished without a start call; the recommendation after finishing s3 must still
        // carry a story id.
        page.requestFinishStory("s1").await()

        assertNotNull(page.requestFinishStory("s3").await().recommendedStory?.storyId)
    }

    @Test
    fun theReaderPageFindsTheStoryTheDescriptionPageLoaded() {
        Screens.signIn("9100000003")
        screen<StoryViewModel>().requestStoryDetails("s3", "g1").await()

        // getStoryDetail makes no request and finds only what requestStoryDetails loaded above; if
        // it finds nothing, orEmpty gives an empty list and single() fails.
        val sections = screen<StoryViewModel>().getStoryDetail("s3")?.sectionDataSetList.orEmpty()

        assertEquals("audio", sections.single().contentType)
    }

    @Test
    fun aLikeTogglesAndTheServerKeepsIt() {
        Screens.signIn("9100000004")
        val page = screen<StoryViewModel>()

        assertTrue(page.requestStoryLike("s1").await())

        // A fresh detail read shows the like, so it was stored by the server and not only on the
        // page.
        assertTrue(screen<StoryViewModel>().requestStoryDetails("s1", "g1").await().isLiked)
    }

    @Test
    fun aRatingIsKeptSoTheRatingBarStaysHidden() {
        Screens.signIn("9100000006")

        // The arguments are the story id, the content type and the rating as a string.
        assertTrue(screen<StoryViewModel>().rateStory(RateContentRequest("s1", "story", "4")).await())

        assertTrue(screen<StoryViewModel>().requestStoryDetails("s1", "g1").await().isRated)
    }

    @Test
    fun aStoryTheServerRefusesReachesThePageAsItsMessage() {
        Screens.signIn("9100000005")

        // runCatching keeps the failure so the test can inspect it instead of ending on the throw.
        val error = runCatching { screen<StoryViewModel>().requestStoryDetails("no-such-story", "g1").await() }.exceptionOrNull()

        // The cast itself fails the test if no error or an error of another type came back.
        assertEquals(404, (error as ApiFailureException).errorCode)
        assertEquals("Story not found", error.message)
        // The same server message also reaches the user as the latest toast.
        assertEquals("Story not found", ShadowToast.getTextOfLatestToast())
    }
}
