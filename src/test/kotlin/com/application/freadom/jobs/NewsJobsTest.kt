/*
 * Checks the news screens of FlashNewsActivity: the news list, reading a story, the subscriber
 * limit on older news, the news quiz and the daily streak calendar. newsFeed opens the list with
 * 9008 and waits for both headlines. The list tests then tap one headline and inspect the single
 * intent the tap starts. The streak test first writes a streak through the api, then counts marked
 * days on the calendar with markedDays.
 */
package com.application.freadom.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.application.freadom.R
import com.application.freadom.activities.FlashNewsActivity
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.started
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.Screens.until
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.utils.Prefs
import com.application.freadom.start.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After
    fun closeDatabase() = Screens.close()

    /**
     * Waits for both headlines so that either one can be tapped once the list has loaded.
     */
    private fun newsFeed(): FlashNewsActivity = open(FlashNewsActivity::class.java, 9008).also {
        awaitText(it, "Rain Brings Relief")
        awaitText(it, "New Library Opens")
    }

    @Test
    fun readTodaysNews() {
        child("9300000101")
        tapText(newsFeed(), "Rain Brings Relief")
        val detail = started().single()
        assertEquals(9007, detail.getIntExtra("arg_code", 0))
        // Robolectric only records the started intent, so the intent is fed into a new
        // FlashNewsActivity built and set up here to see the story.
        val screen = Robolectric.buildActivity(FlashNewsActivity::class.java, detail).setup().get()
        awaitText(screen, "Heavy rain cooled the city today.")
    }

    @Test
    fun olderNewsIsForSubscribersOnly() {
        child("9300000102")
        tapText(newsFeed(), "New Library Opens")
        val plans = started().single()
        assertEquals(PaymentActivity::class.java.name, plans.component!!.className)
        // The older story must send the child to payment with arg1 set to 5.
        assertEquals(5, plans.getIntExtra("arg1", 0))
    }

    @Test
    fun takeTheNewsQuiz() {
        child("9300000103")
        val screen = open(FlashNewsActivity::class.java, 9007, bundleOf("arg2" to "n1"))
        awaitText(screen, "Rain Brings Relief")
        tap(screen, R.id.btnTakeQuiz)
        awaitText(screen, "What cooled the city?")
    }

    @Test
    fun trackTheDailyStreak() {
        child("9300000104")
        // Records a news streak for n1 before the streak screen opens, so the screen has one day
        // to show.
        api.updateDailyStreaks(Prefs.getAuthToken(), AddStreaksRequest("n1", "news")).blockingFirst()
        val screen = open(FlashNewsActivity::class.java, 9009)
        awaitText(screen, "1 day streak")
        val calendar = screen.findViewById<View>(R.id.calendar)
        until("today marked on the calendar") { markedDays(calendar) == 1 }
    }

    /**
     * Recurses through every ViewGroup and counts each dayIcon ImageView that is shown and has a
     * drawable. With only today marked, the total is 1; hidden icons and icons without a drawable
     * add 0.
     */
    private fun markedDays(view: View): Int = when {
        view is ImageView && view.isShown && view.id == com.applandeo.materialcalendarview.R.id.dayIcon && view.drawable != null -> 1
        view is ViewGroup -> (0 until view.childCount).sumOf { markedDays(view.getChildAt(it)) }
        else -> 0
    }
}
