/*
 * Covers the story screens: trays and collections; the story page and its like, report and unlock
 * actions; reading through to completion; and the PDF, EPUB and YouTube readers. Most tests open
 * StoriesActivity through stories, which turns its pairs into string extras, or through storyPage,
 * which opens the page for one story id. Outcomes are checked as the current fragment, as shown
 * text or a toast, or on the server through serverStory and other blocking API calls.
 * Screens.start and Screens.stop bracket the class, and each test runs between initWorkManager and
 * close and signs in its own child with a grade.
 */
package com.application.freadom.jobs

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.experiences.ExperienceFragment
import com.application.freadom.fragments.YoutubeVideoFragment
import com.application.freadom.databinding.FragmentFileDisplayBinding
import com.application.freadom.fragments.epub.EpubReaderFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.fragments.stories.NewStoryCompletedFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.current
import com.application.freadom.start.Screens.fragment
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.started
import com.application.freadom.start.Screens.tapInFeed
import com.application.freadom.start.Screens.nextIntent
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.until
import com.application.freadom.modals.request.UpdateChildFreadosRequest
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.application.freadom.start.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @Before fun initWorkManager() = Screens.initWorkManager()
    @After fun close() = Screens.close()

    /**
     * The code selects which screen StoriesActivity shows. Every value in args is put as a string
     * extra, so callers pass lists and objects as JSON text.
     */
    private fun stories(code: Int, vararg args: Pair<String, String>) =
        open(StoriesActivity::class.java, code, Bundle().apply { args.forEach { (k, v) -> putString(k, v) } })

    /**
     * Uses code 6004, with arg1 as the content type (read by default) and arg2 as the story id.
     */
    private fun storyPage(id: String, type: String = "read") = stories(6004, "arg1" to type, "arg2" to id)

    /**
     * Reads a story's details as the server holds them for the signed-in child and the given
     * grade. The tests use it to check likes, locks and status after actions on the screen.
     */
    private fun serverStory(id: String, grade: String) = NetworkController.getInstance(RuntimeEnvironment.getApplication())
        .apiServices.requestStoryDetail(Prefs.getAuthToken(), id, grade).blockingFirst().body()!!.result!!

    /**
     * Grants the audio file permissions so they are already held when the read tap runs.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)

    @Test
    fun storyTrayListsItsStoriesAndOpensOne() {
        Screens.signIn("9200000201", "g1")
        val tray = stories(6001, "arg1" to "popular")
        awaitText(tray, "Sounds of the Forest")
        // Screens.texts is read once, right after the wait, so the second title must already be on
        // screen when the first one appears.
        assertTrue("The Clever Crow" in Screens.texts(tray))
        tapText(tray, "Sounds of the Forest")
        assertTrue(current(tray) is NewStoryDescriptionFragment)
    }

    @Test
    fun collectionListsItsStories() {
        Screens.signIn("9200000202", "g3")
        // The collection is passed as a JSON object holding an id and a name.
        val collection = stories(8001, "arg1" to """{"id":"adventure","name":"Adventure"}""")
        val texts = awaitText(collection, "The Lost Kite")
        assertTrue(texts.toString(), "The Mountain Secret" in texts)
    }

    @Test
    fun theReadIndiaCollectionOpensATappedStory() {
        Screens.signIn("9200000209", "g2")
        // no collection given: the screen lists the Read India collection
        val collection = stories(8001)
        tapText(collection, "The Clever Crow")
        assertTrue(current(collection) is NewStoryDescriptionFragment)
    }

    @Test
    fun theReadAlongBannerOnHomeOpensTheReadAlongCollection() {
        StartFlow.registerParent("9200000208")
        val collection = tapInFeed(StartFlow.toHome("9200000208"), 1001, R.id.clRoot)
        // The feed banner is expected to open StoriesActivity with arg code 6008.
        assertEquals(6008, collection.intent.getIntExtra("arg_code", 0))
        awaitText(collection, "The Clever Crow")
    }

    @Test
    fun magicStoryRecommendsAStoryFromTheChosenInterest() {
        Screens.signIn("9200000203", "g1")
        // Pauses the shadow choreographer before the screen opens. settle(7000) after the tap then
        // advances time for the work the tap schedules.
        ShadowChoreographer.setPaused(true)
        // arg1 and arg2 are JSON arrays: the interest ids and their display names.
        val magic = stories(7002, "arg1" to """["animals"]""", "arg2" to """["Animals"]""")
        tap(magic, R.id.rl_small_circle_container)
        StartFlow.settle(7000)
        val found = magic.findViewById<android.widget.TextView>(R.id.tvStoryName).text.toString()
        // The recommendation may be either story, so the assertion accepts both and reports the
        // shown title on failure.
        assertTrue(found, found in listOf("The Clever Crow", "Sounds of the Forest"))
    }

    @Test
    fun storyPageShowsTheStory() {
        Screens.signIn("9200000204", "g2")
        val texts = awaitText(storyPage("s2"), "The Lost Kite")
        assertTrue(texts.toString(), "Mira looks for her red kite." in texts)
    }

    @Test
    fun aSubscribersLikeIsRecordedOnTheServer() {
        Screens.signIn("9200000214", "g2")
        // subscribe runs before the page opens, so the page loads with the subscription in place.
        Screens.subscribe("9200000214")
        val page = storyPage("s2")
        awaitText(page, "The Lost Kite")
        tap(page, R.id.flLike)
        StartFlow.settle(1000)
        // The 1000 settle gives the like request time to complete before the server's copy is read
        // back.
        assertTrue(serverStory("s2", "g2").isLiked)
    }

    @Test
    fun reportingTheStorySendsTheReport() {
        Screens.signIn("9200000224", "g2")
        val page = storyPage("s2")
        awaitText(page, "The Lost Kite")
        tapText(page, "Report")
        tapText(page, "Reading Experience")
        tapText(page, "Content did not load")
        tapText(page, "Submit")
        StartFlow.settle(2000)
        assertEquals("Issue Reported Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLockedStoryAsksAFreeAccountToGoPremium() {
        Screens.signIn("9200000205", "g2")
        val page = storyPage("s4")
        awaitText(page, "The Mountain Secret")
        started()
        tap(page, R.id.btnRead)
        // 1107 is the arg code the plan tests use to open PaymentActivity. A free account tapping
        // read is therefore sent to payment, and the story stays locked on the server.
        assertEquals(1107, nextIntent().getIntExtra("arg_code", 0))
        assertTrue(serverStory("s4", "g2").locked)
    }

    private fun unlockDialog(page: StoriesActivity): AlertDialog {
        tap(page, R.id.btnRead)
        // For a subscriber, tapping read on a locked story shows an AlertDialog, which is taken as
        // the latest dialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun aSubscriberWithTooFewFreadosIsToldToEarnMore() {
        Screens.signIn("9200000215", "g2")
        Screens.subscribe("9200000215")
        val page = storyPage("s4")
        awaitText(page, "The Mountain Secret")
        val message = unlockDialog(page).findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message is checked only by its opening words, which name the 15 freados needed.
        assertTrue(message, message.startsWith("You need atleast 15 freados"))
        assertTrue(serverStory("s4", "g2").locked)
    }

    @Test
    fun aSubscriberUnlocksAStoryWithFreados() {
        val child = Screens.signIn("9200000216", "g2")
        val api = NetworkController.getInstance(RuntimeEnvironment.getApplication()).apiServices
        // Gives the child 20 freados before subscribing. Unlocking costs the 15 named in the
        // too-few message, leaving 20 - 15 = 5, which the last assertion checks.
        api.updateChildFreados(Prefs.getAuthToken(), UpdateChildFreadosRequest(child.id, 20)).blockingFirst()
        Screens.subscribe("9200000216")
        val page = storyPage("s4")
        awaitText(page, "The Mountain Secret")
        unlockDialog(page).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartFlow.settle(1000)
        assertFalse(serverStory("s4", "g2").locked)
        assertEquals(5, api.getChildProfileStats(Prefs.getAuthToken(), child.id).blockingFirst().body()!!.result!!.freadomPoint)
    }

    @Test
    fun finishingAStoryAndItsQuizOnTheDaysFirstActionEndsOnTheCompletedScreen() {
        Screens.signIn("9200000208", "g2")
        Screens.subscribe("9200000208")
        val page = storyPage("s2")
        awaitText(page, "The Lost Kite")
        grantStorage()
        tap(page, R.id.btnRead)
        // Polls until the file viewer is the current fragment before reporting its first page.
        until("the story's file", page) { current(page) is FileDisplayFragment }
        openFirstPage(page)
        tap(page, R.id.btnFinish)
        // After finishing, a quiz appears. Red is the answer tapped, and submit is pressed twice:
        // once to answer and once more when Next shows.
        awaitText(page, "Red")
        tapText(page, "Red")
        tap(page, R.id.btnSubmit)
        awaitText(page, "Next")
        tap(page, R.id.btnSubmit)
        until("the story completed screen", page) { current(page) is NewStoryCompletedFragment }
        // The completed screen is expected to show 5 Freados earned for this first action of the
        // day.
        awaitText(page, "5 Freados earned")
    }

    /**
     * Waits until the story's PDF is in the viewer, then gives the page report the viewer sends once it has
     * decoded the file (page 0 of the story's one page): its native decoder does not run on the JVM.
     */
    private fun openFirstPage(page: StoriesActivity) {
        val file = current(page) as FileDisplayFragment
        // Reads the object bound to the fragment's layout through data binding. Its isPdfVisible
        // turns true once the PDF is shown.
        val shown = DataBindingUtil.getBinding<FragmentFileDisplayBinding>(file.requireView())!!.storyDataList!!
        until("the story's PDF", page) { shown.isPdfVisible.value == true }
        file.onPageChanged(0, 1)
        StartFlow.settle(300)
    }

    @Test
    fun readingAStoryOpensItsFileAndRecordsTheStart() {
        Screens.signIn("9200000206", "g2")
        val page = storyPage("s2")
        awaitText(page, "The Lost Kite")
        grantStorage()
        tap(page, R.id.btnRead)
        StartFlow.settle(2000)
        assertTrue(current(page).toString(), current(page) is FileDisplayFragment)
        // Starting to read is recorded on the server as status on_going.
        assertEquals("on_going", serverStory("s2", "g2").status)
    }

    @Test
    fun anEpubStoryOpensInTheEpubReader() {
        Screens.signIn("9200000207", "g2")
        val page = storyPage("s1")
        awaitText(page, "The Clever Crow")
        grantStorage()
        tap(page, R.id.btnRead)
        // Story s1 opens in EpubReaderFragment, while s2 in the other tests opens
        // FileDisplayFragment.
        Screens.until("EpubReaderFragment", page) { current(page) is EpubReaderFragment }
    }

    @Test
    fun aSharedExperienceShowsOnTheStoryPageAndOpensAsItsText() {
        Screens.signIn("9200000210", "g2")
        Screens.subscribe("9200000210")
        val page = storyPage("s2")
        awaitText(page, "Share experience")
        tapText(page, "Share experience")
        page.findViewById<EditText>(R.id.et_share_experience).setText("I found the kite too")
        tap(page, R.id.btn_share)
        // The shared text is awaited twice: first on the story page, then again after tapping it
        // opens ExperienceFragment.
        awaitText(page, "I found the kite too")
        tapText(page, "I found the kite too")
        until("the experience page", page) { current(page) is ExperienceFragment }
        awaitText(page, "I found the kite too")
    }

    /** The player's page reports its states to the listeners; under Robolectric the test gives them. */
    @Test
    fun aYoutubeStoryPlayedToItsEndGoesBackToTheStoryPage() {
        Screens.signIn("9200000211", "g2")
        val page = storyPage("s2")
        awaitText(page, "The Lost Kite")
        grantStorage()
        (current(page) as NewStoryDescriptionFragment).openFragment(6005, Bundle().apply {
            putString("content_type", "youtube"); putString("media_url", "https://www.youtube.com/watch?v=dQw4w9WgXcQ") })
        StartFlow.settle(500)
        // Finds the one WebViewYouTubePlayer in the video fragment's views. single fails if there
        // are none or more than one.
        val player = Screens.views(page.fragment(YoutubeVideoFragment::class.java)!!.requireView()).filterIsInstance<WebViewYouTubePlayer>().single()
        // getListeners is called by reflection and filtered to YouTubePlayerListener, reaching the
        // listeners the fragment registered on the player.
        val listeners = (player.javaClass.getMethod("getListeners").invoke(player) as Collection<*>).filterIsInstance<YouTubePlayerListener>()
        // Feeds UNSTARTED then ENDED to every listener in that order, the sequence a video played
        // to its end would report.
        listOf(PlayerState.UNSTARTED, PlayerState.ENDED).forEach { state -> listeners.forEach { it.onStateChange(player, state) } }
        StartFlow.settle(1000)
        assertFalse(page.isFinishing)
        // The end of playback is expected to return to the description fragment without finishing
        // the activity.
        assertTrue(current(page) is NewStoryDescriptionFragment)
    }
}
