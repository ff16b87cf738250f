/*
 * Tests activities and activity packs under Robolectric. Each test creates a child with
 * Screens.child, paid or free, and opens ActivitiesOrThemeDetailActivity with a request code and
 * extras. It then drives the UI and confirms the result on the server through the activity and
 * pack helpers, which fetch details with the current token. Tests that open the Activities screen
 * with 2002 first set up NewMainActivity, because home loads the data that screen lists. The
 * server is started once per class, and Screens.close runs after each test.
 */
package com.application.freadom.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.serverJson
import com.application.freadom.start.Screens.started
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.until
import com.application.freadom.start.Screens.tapText
import com.application.freadom.modals.request.ActivityPackPurchaseRequest
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.request.UpdateChildFreadosRequest
import com.application.freadom.start.StartFlow
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.rating.StoryRatingBar
import com.application.freadom.start.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After
    fun closeDatabase() = Screens.close()

    /**
     * Both helpers block until the server answers; the !! on body and result makes a missing
     * response fail the test at once.
     */
    private fun activity(id: String) = api.getActivityDetail(Prefs.getAuthToken(), id).blockingFirst().body()!!.result!!
    private fun pack(id: String) = api.getActivityPackDetail(Prefs.getAuthToken(), id).blockingFirst().body()!!.result!!

    /**
     * Opens a single activity (key 201) or pack (key 202) with code 1004, the id in arg1 and a
     * fixed section_id.
     */
    private fun detail(key: Int, id: String) =
        open(ActivitiesOrThemeDetailActivity::class.java, 1004, bundleOf("key" to key, "arg1" to id, "section_id" to "Individual activities"))

    @Test
    fun browseActivitiesAndPacks() {
        // Paid, so the screens show content rather than the plans.
        child("9300000001", paid = true)
        // The home's Buzz tab loads the packs and activities the Activities screen lists.
        Robolectric.buildActivity(NewMainActivity::class.java).setup()
        // Code 2002 opens the Activities screen, which lists the packs and activities that home
        // loaded.
        val todo = open(ActivitiesOrThemeDetailActivity::class.java, 2002)
        awaitText(todo, "Word Fun Pack")
        awaitText(todo, "Odd One Out")

        tap(todo, R.id.tvActivitiesPacksSeeAll)
        // started().single() expects exactly one started activity; the "see all" intent must carry
        // "packs" in arg1.
        val tray = started().single()
        assertEquals("packs", tray.getStringExtra("arg1"))
        // The packs list is built as a separate activity from that intent and must show a pack the
        // Activities screen did not name.
        awaitText(Robolectric.buildActivity(ActivitiesOrThemeDetailActivity::class.java, tray).setup().get(), "Puzzle Pack")

        awaitText(todo, "15 freados")
        // Tapping the item labelled with its freados value starts one activity with "r1" in arg1.
        tapText(todo, "15 freados")
        assertEquals("r1", started().single().getStringExtra("arg1"))
    }

    @Test
    fun watchATeachersVideoAskFromTheActivitiesScreen() {
        child("9300000009", paid = true)
        // The home stores the feed whose "Ask a Teacher" section the Activities screen shows.
        Robolectric.buildActivity(NewMainActivity::class.java).setup()
        // Lets the home's queued loading finish before the Activities screen reads what home
        // stored.
        StartFlow.settle(1000)
        val todo = open(ActivitiesOrThemeDetailActivity::class.java, 2002)
        awaitText(todo, "Ask a Teacher")

        tap(todo, R.id.videoAskSeeAll)
        val list = started().single()
        // The teachers' video list is opened with arg_code 2601 and shown in TrialClassActivity,
        // which must list a question and its teacher.
        assertEquals(2601, list.getIntExtra("arg_code", 0))
        val videoAsks = Robolectric.buildActivity(TrialClassActivity::class.java, list).setup().get()
        awaitText(videoAsks, "Why is the sky blue?")
        awaitText(videoAsks, "Mr. Sen")
    }

    @Test
    fun doAnActivityAndLikeIt() {
        child("9300000002", paid = true)
        val screen = detail(201, "a1")
        awaitText(screen, "Find the Rhyme: a short activity.")
        // Tapping the text section replaces the short description with the activity's full text.
        tap(screen, R.id.ll_text_section_container)
        awaitText(screen, "Read and answer: Find the Rhyme.")
        tap(screen, R.id.flLike)
        // until here takes no screen; it polls the server until the like is recorded.
        until("the like on the server") { activity("a1").isLiked }
    }

    @Test
    fun aFreeAccountsLikeOpensThePlansAndLikesNothing() {
        // Not paid, so liking is gated behind the plans.
        child("9300000003")
        val screen = detail(201, "a1")
        awaitText(screen, "Find the Rhyme")
        tap(screen, R.id.flLike)
        val plans = started().single()
        // The like opens PaymentActivity with arg_code 1107, and the activity stays unliked on the
        // server.
        assertEquals(PaymentActivity::class.java.name, plans.component!!.className)
        assertEquals(1107, plans.getIntExtra("arg_code", 0))
        assertFalse(activity("a1").isLiked)
    }

    @Test
    fun unlockAPackWithFreados() {
        val child = child("9300000004", paid = true)
        // Gives the child 30 freados through the API before the pack opens; the screen's unlock
        // points must read "30".
        api.updateChildFreados(Prefs.getAuthToken(), UpdateChildFreadosRequest(child.id, 30)).blockingFirst()
        val screen = detail(202, "p2")
        awaitText(screen, "Puzzle Pack")
        assertEquals("30", screen.findViewById<TextView>(R.id.tvUnlockPoints).text.toString())
        tap(screen, R.id.llUnlockPack)
        // The pack counts as unlocked once the server's status says so, and the screen then shows
        // the unlocked label.
        until("the pack unlocked on the server") { pack("p2").status == "unlocked" }
        awaitText(screen, screen.getString(R.string.unlocked))
    }

    @Test
    fun aPackStaysLockedWithoutEnoughFreados() {
        // No freados are added, so tapping unlock must leave the pack locked.
        child("9300000005", paid = true)
        val screen = detail(202, "p2")
        awaitText(screen, "Puzzle Pack")
        tap(screen, R.id.llUnlockPack)
        // Gives the tap time to reach the server before the status is read, since the test has no
        // change to wait for.
        StartFlow.settle(1000)
        assertEquals("locked", pack("p2").status)
        assertEquals(true, screen.findViewById<TextView>(R.id.tvUnlockPoints).isShown)
    }

    @Test
    fun shareAnActivityExperience() {
        child("9300000006", paid = true)
        // Code 1008 opens the share-experience form for activity a1.
        val screen = open(ActivitiesOrThemeDetailActivity::class.java, 1008, bundleOf("arg2" to "a1", "arg3" to "exp_activity"))
        screen.findViewById<EditText>(R.id.et_share_experience).setText("We rhymed hat with cat")
        tap(screen, R.id.btn_share)
        // Sharing sets the activity's status to "shared" and stores exactly one experience with
        // the typed text.
        until("the experience on the server") { activity("a1").status == "shared" }
        assertEquals("We rhymed hat with cat", activity("a1").activityExperienceData!!.single().description)
    }

    @Test
    fun anActivitysQuizOnTheDaysFirstActionEndsOnTheActivityCompletedScreen() {
        child("9300000008", paid = true)
        // Code 1005 opens the quiz as if requested from 1004; answering, then tapping submit again
        // on Next, must end on the completed screen with its points.
        val quiz = open(ActivitiesOrThemeDetailActivity::class.java, 1005, bundleOf("requested_from" to 1004, "arg1" to "a1", "arg3" to "exp_activity"))
        awaitText(quiz, "Hat")
        tapText(quiz, "Hat")
        tap(quiz, R.id.btnSubmit)
        awaitText(quiz, "Next")
        tap(quiz, R.id.btnSubmit)
        awaitText(quiz, "15 Points won")
    }

    @Test
    fun completeAndRateAnActivity() {
        child("9300000007")
        // Code 1006 opens the completed screen straight away for a free child.
        val screen = open(ActivitiesOrThemeDetailActivity::class.java, 1006, bundleOf("arg1" to "a1", "arg2" to "activity_mcq", "arg3" to "exp_activity"))
        awaitText(screen, "Find the Rhyme")
        awaitText(screen, "10 Points won")
        val bar = screen.findViewById<StoryRatingBar>(R.id.ratingBar)
        // x is the horizontal centre of the rating bar's first star.
        val x = bar.linearLayoutList[0].let { (it.left + it.right) / 2f }
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same time and point make a tap on the first star at y 10.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0))
        // The rating is checked in the raw server JSON for the activity, where is_rated must be
        // true.
        until("the rating on the server") { serverJson("api/activity/v1/a1/").contains("\"is_rated\":true") }
    }

    @Test
    fun ongoingAndUnlockedPacksShareTheOngoingRow() {
        val child = child("9300000010", paid = true)
        // Unlocks pack p2 with 30 freados and answers one question of a4, so the account has one
        // unlocked pack and one started activity when home loads.
        api.updateChildFreados(Prefs.getAuthToken(), UpdateChildFreadosRequest(child.id, 30)).blockingFirst()
        api.purchaseActivityPack(Prefs.getAuthToken(), ActivityPackPurchaseRequest("p2")).blockingFirst()
        api.submitActivityMcqAnswer(Prefs.getAuthToken(), SubmitMcqAnswer().apply { activityId = "a4"; questionId = "a4q1"; optionId = "a4q1o0" }).blockingFirst()
        Robolectric.buildActivity(NewMainActivity::class.java).setup()
        val todo = open(ActivitiesOrThemeDetailActivity::class.java, 2002)
        awaitText(todo, "Word Fun Pack")
        StartFlow.settle(1000)
        // Both must be listed in the ongoing row, giving an item count of 2.
        assertEquals(2, todo.findViewById<RecyclerView>(R.id.rvOngoingPacks).adapter!!.itemCount)
    }

    @Test
    fun continueLeavesTheCompletedScreenOfAStoryQuiz() {
        child("9300000011")
        // The story quiz's completed screen must finish when its continue button is tapped.
        val screen = open(ActivitiesOrThemeDetailActivity::class.java, 1006, bundleOf("arg1" to "s2", "arg2" to "story_mcq"))
        tap(screen, R.id.btn_continue_share)
        assertTrue(screen.isFinishing)
    }
}
