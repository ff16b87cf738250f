/*
 * Drives the story quiz in StoriesActivity against the server's story s5, whose four questions are
 * a text choice, an image question, audio options and a rearrange list. Each test signs in a new
 * child, opens the quiz, moves the ViewPager to one page, and taps, drags and submits through the
 * real views. Network replies and view updates arrive later, so results are polled with until.
 * Those results are the server's recorded answers, the child's points, and the marks and icons on
 * screen.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.start.Screens
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Prefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The story quiz (NewQuizFragment 1005 in StoriesActivity) against the stand-in server's story s5: one question of each kind. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {

    companion object {
        private var contact = 9100000000L

        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val api = NetworkController.getInstance(app).apiServices
    private lateinit var child: User

    @Before
    fun signInWithAChild() {
        child = Screens.signIn((contact++).toString(), "g5")
    }

    /**
     * Each try idles the main looper so posted work runs, then evaluates get. A thrown exception
     * or a null counts as not ready yet. Between tries it sleeps 5 ms, and it fails with "no
     * <what>" once 10 seconds have passed. For example, requireView throwing before a page has its
     * view just leads to another try.
     */
    private fun <T : Any> until(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(get).getOrNull()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(5)
        }
    }

    private fun openQuiz(): ViewPager {
        val intent = Intent(app, StoriesActivity::class.java).putExtra("arg_code", 1005).putExtra("requested_from", 6003)
            .putExtra("arg1", "s5").putExtra("arg2", "read").putExtra("Content name", "The Bird's Nest")
        val activity = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        // The quiz is ready once the adapter reports four pages, one per question.
        return until("question pages") { activity.findViewById<ViewPager>(R.id.vpQuestions).takeIf { it.adapter?.count == 4 } }
    }

    /**
     * Neighbouring pages can be attached at the same time. The resumed page whose counter reads
     * "Question n of 4" is therefore taken as the requested one, with n being index + 1.
     */
    private fun page(pager: ViewPager, index: Int): CurrentQuestionFragment {
        pager.currentItem = index
        val quiz = (pager.context as StoriesActivity).supportFragmentManager.fragments.filterIsInstance<NewQuizFragment>().single()
        return until("page ${index + 1}") {
            quiz.childFragmentManager.fragments.filterIsInstance<CurrentQuestionFragment>()
                .singleOrNull { it.isResumed && it.requireView().text(R.id.tvQuestionNumber) == "Question ${index + 1} of 4" }
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.shown(id: Int) = findViewById<View>(id).isShown

    private fun View.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /**
     * Robolectric's shadow records the resource a drawable was built from, so icons are compared
     * by resource id.
     */
    private fun View.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Reads each attached row's btnOption1 text in child order, which is the order shown on
     * screen.
     */
    private fun View.rows() = findViewById<RecyclerView>(R.id.rvRearrangeOptions).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).text(R.id.btnOption1) }
    }

    /**
     * Maps each s5 question id to the answer id the server holds for this child. An unanswered
     * question maps to null, so until keeps waiting.
     */
    private fun answers() = api.getStoryQuestionList(Prefs.getAuthToken(), "s5").blockingFirst().body()!!.result!!
        .associate { it.questionId to it.submittedAnsId }

    private fun freadomPoints() = api.getChildProfileStats(Prefs.getAuthToken(), child.id).blockingFirst().body()!!.result!!.freadomPoint

    @Test
    fun theStoryQuizShowsItsFirstQuestionAndTheServerRecordsTheAnswer() {
        val pager = openQuiz()
        val question = page(pager, 0).requireView()

        assertEquals("What did Tara find on the grass?", question.text(R.id.tvQuestionText))
        assertEquals(listOf("A nest", "A kite", "A shoe"), listOf(R.id.btnOption1, R.id.btnOption2, R.id.btnOption3).map { question.text(it) })
        // Only three options are filled in, so the fourth button is hidden, and none of the other
        // question kinds' views is shown.
        assertFalse(question.shown(R.id.btnOption4))
        assertFalse(question.shown(R.id.ivQuestionImage) || question.shown(R.id.incAudioOptions) || question.shown(R.id.rvRearrangeOptions))

        question.tap(R.id.btnOption1)
        question.tap(R.id.btnSubmit)
        // The first option was tapped, so the server must record the first option's id.
        until("the recorded answer") { answers()["s5q1"] }.let { assertEquals("s5q1o1", it) }
        // Grading relabels the submit button as Next. The end drawable of the chosen option then
        // shows the white tick.
        until("the graded answer") { question.text(R.id.btnSubmit).takeIf { it == "Next" } }
        assertEquals(R.drawable.ic_white_tick, shadowOf(question.findViewById<TextView>(R.id.btnOption1).compoundDrawablesRelative[2]).createdFromResId)

        // Tapping the relabelled button moves the pager to the second page.
        question.tap(R.id.btnSubmit)
        until("the next question") { pager.currentItem.takeIf { it == 1 } }
    }

    @Test
    fun anImageQuestionShowsItsPictureFullScreenOnATap() {
        val page = page(openQuiz(), 1)
        val question = page.requireView()

        assertTrue(question.shown(R.id.ivQuestionImage) && question.shown(R.id.tvQuestionText))
        assertEquals(listOf("In a tree", "In the sea"), listOf(R.id.btnOption1, R.id.btnOption2).map { question.text(it) })
        assertFalse(question.shown(R.id.btnOption3))

        question.tap(R.id.ivQuestionImage)
        val dialog = until("the full-screen image") { page.childFragmentManager.fragments.filterIsInstance<FullScreenImageDialog>().singleOrNull() }
        // The dialog gets the picture's address under the "imageurl" argument.
        assertEquals(NetworkController.SERVER_URL + "media/cover.png", dialog.requireArguments().getString("imageurl"))
    }

    @Test
    fun anAudioOptionPlaysWhenChosenAndIsGradedOnSubmit() {
        val tone = NetworkController.SERVER_URL + "media/tone.wav"
        // Robolectric's ShadowMediaPlayer needs media info for a data source before it can play
        // it. This registers the tone as a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone), ShadowMediaPlayer.MediaInfo(1000, 0))
        val question = page(openQuiz(), 2).requireView()

        assertTrue(question.shown(R.id.rlAudioOption1) && question.shown(R.id.rlAudioOption2))
        assertFalse(question.shown(R.id.rlAudioOption3) || question.shown(R.id.incTextOptions))

        question.tap(R.id.rlAudioOption1)
        // Choosing an option starts playback, and its icon switches to pause.
        assertEquals(R.drawable.ic_pause_collapsed, question.image(R.id.ivPlayPauseAudioOption1))
        question.tap(R.id.btnSubmit)
        until("the recorded answer") { answers()["s5q3"] }.let { assertEquals("s5q3o1", it) }
        // The mark must be shown and carry a drawable before its icon can be compared.
        until("the graded option") { question.takeIf { it.shown(R.id.ivAudioCorrectOrWrongOption1) && it.findViewById<ImageView>(R.id.ivAudioCorrectOrWrongOption1).drawable != null } }
        assertEquals(R.drawable.ic_white_tick, question.image(R.id.ivAudioCorrectOrWrongOption1))
    }

    @Test
    fun choosingAnAudioOptionPlaysItAfterAnotherOptionWasPlayedAndPaused() {
        val tone = NetworkController.SERVER_URL + "media/tone.wav"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone), ShadowMediaPlayer.MediaInfo(1000, 0))
        val question = page(openQuiz(), 2).requireView()

        // The first tap plays option 2 and the second pauses it, so its icon is back to play
        // before option 1 is chosen.
        question.tap(R.id.rlPlayPauseOption2)
        question.tap(R.id.rlPlayPauseOption2)
        assertEquals(R.drawable.ic_play_collapsed, question.image(R.id.ivPlayPauseAudioOption2))
        question.tap(R.id.rlAudioOption1)
        assertEquals(R.drawable.ic_pause_collapsed, question.image(R.id.ivPlayPauseAudioOption1))
    }

    @Test
    fun aRearrangeQuestionSubmitsTheShownOrderAndThenShowsTheRightOne() {
        val question = page(openQuiz(), 3).requireView()

        // Until anything is moved, the rows stay in the order the server sent them.
        assertEquals(listOf("Tara saw a nest", "The storm shook the tree", "She put it back"), until("the options") { question.rows().takeIf { it.size == 3 } })
        assertFalse(question.shown(R.id.incTextOptions))

        // Submitting the untouched order records "rearranged", shows the red cross and earns no
        // points.
        question.tap(R.id.btnSubmit)
        until("the recorded answer") { answers()["s5q4"] }.let { assertEquals("rearranged", it) }
        until("the wrong-order mark") { question.takeIf { it.shown(R.id.iv_Rearrange_correct_wrong) && it.image(R.id.iv_Rearrange_correct_wrong) == R.drawable.ic_red_cross_80 } }
        assertEquals(0, freadomPoints())
        // After the wait the list shows the right order, with the first two rows swapped.
        StartFlow.settle(2600)
        assertEquals(listOf("The storm shook the tree", "Tara saw a nest", "She put it back"), question.rows())
    }

    @Test
    fun draggingARearrangeOptionIntoPlaceSubmitsTheRightOrder() {
        val question = page(openQuiz(), 3).requireView()
        val list = question.findViewById<RecyclerView>(R.id.rvRearrangeOptions)
        until("the options") { question.rows().takeIf { it.size == 3 } }
        val first = list.getChildAt(0)
        val x = first.width / 2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time and is placed at the horizontal middle of the
        // first row.
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))

        // The press starts at the middle of the first row and is held for 1000 ms of settled time
        // before any move.
        touch(MotionEvent.ACTION_DOWN, first.height / 2f)
        StartFlow.settle(1000)
        // Ten moves each go a further 0.12 row heights down. With a 100 px row they run from 62 px
        // to 170 px, carrying the first row past the middle of the second.
        for (step in 1..10) {
            touch(MotionEvent.ACTION_MOVE, first.height / 2f + first.height * 1.2f * step / 10)
            StartFlow.settle(50)
        }
        // Releasing at 1.7 row heights drops the row in second place, which swaps the first two
        // rows.
        touch(MotionEvent.ACTION_UP, first.height * 1.7f)
        StartFlow.settle(1000)
        assertEquals(listOf("The storm shook the tree", "Tara saw a nest", "She put it back"), question.rows())

        question.tap(R.id.btnSubmit)
        until("the recorded answer") { answers()["s5q4"] }
        until("the right-order mark") { question.takeIf { it.shown(R.id.iv_Rearrange_correct_wrong) && it.image(R.id.iv_Rearrange_correct_wrong) == R.drawable.ic_green_tick } }
        // The right order shows the green tick and earns 5 points, where the wrong order left the
        // count at 0.
        assertEquals(5, freadomPoints())
    }
}
