/*
 * Exercises the offline reading tracker: adding a searched book, logging reading sessions, and
 * pausing and reopening the timer. trackMatilda is the shared setup: it opens ReadingActivity,
 * searches for a book and taps the result, leaving that book's tracker on screen. Tests then check
 * which fragment current returns, waiting with Screens.until where the change is asynchronous.
 * Each test signs in its own child after initWorkManager and ends with close, while the class
 * hooks call Screens.start and Screens.stop.
 */
package com.application.freadom.jobs

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.fragments.offline.AddSessionFragment
import com.application.freadom.fragments.offline.BookDetailFragment
import com.application.freadom.fragments.offline.NewReadingTrackerFragment
import com.application.freadom.fragments.offline.TimerRunningFragment
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.current
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens.tapText
import com.application.freadom.start.StartFlow
import com.application.freadom.start.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadingJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @Before fun initWorkManager() = Screens.initWorkManager()
    @After fun close() = Screens.close()

    private fun trackMatilda(): ReadingActivity {
        // Settles 1000 before tapping add book, so the activity's first load has run by then.
        val reading = open(ReadingActivity::class.java).also { StartFlow.settle(1000) }
        tap(reading, R.id.ll_add_book)
        val search = reading.findViewById<EditText>(R.id.et_search_book)
        search.setText("matilda")
        // Submits the search by firing the IME search action on the field itself rather than by a
        // button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitText(reading, "Matilda")
        tapText(reading, "Matilda")
        // Waits a second time after the tap because the same title appears both in the search
        // results and on the screen the tap opens.
        awaitText(reading, "Matilda")
        return reading
    }

    @Test
    fun aBookFoundInSearchIsTrackedAsOngoing() {
        Screens.signIn("9200000901", "g2")
        assertTrue(current(trackMatilda()) is NewReadingTrackerFragment)
    }

    @Test
    fun aSessionPastTheBooksLastPageIsRefused() {
        Screens.signIn("9200000902", "g2")
        val reading = trackMatilda()
        tap(reading, R.id.btn_add_session)
        fun session(pages: String) {
            reading.findViewById<EditText>(R.id.et_pages_number).setText(pages)
            // Tapping the duration field opens a time picker, which is then taken as the latest
            // shown dialog.
            tap(reading, R.id.et_duration)
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
                // Sets 0 hours and 10 minutes and confirms, so every session has the same non-zero
                // duration and only the page count differs.
                updateTime(0, 10)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            tap(reading, R.id.btn_add_session)
        }
        // 241 pages is one more than the 240 the book screen later shows as its total, so the form
        // stays on AddSessionFragment. 240 is accepted, leading back to BookDetailFragment showing
        // 240/240.
        session("241")
        assertTrue(current(reading) is AddSessionFragment)
        session("240")
        Screens.until("BookDetailFragment", reading) { current(reading) is BookDetailFragment }
        awaitText(reading, "240/240")
    }

    @Test
    fun aReadingResumedAfterAPauseRunsOnWhenTheTimerIsReopened() {
        Screens.signIn("9200000903", "g2")
        val reading = trackMatilda()
        fun timer() {
            tap(reading, R.id.btn_start_tracking)
            Screens.until("TimerRunningFragment", reading) { current(reading) is TimerRunningFragment }
        }
        timer()
        // Taps the pause control three times. The wait below then requires its label to read
        // Pause.
        repeat(3) { tap(reading, R.id.ll_pause) }
        awaitText(reading, "Pause")
        reading.onBackPressed()
        Screens.until("NewReadingTrackerFragment", reading) { current(reading) is NewReadingTrackerFragment }
        // The timer is reopened after going back, and its label must still read Pause when it
        // comes back.
        timer()
        assertEquals("Pause", reading.findViewById<TextView>(R.id.tv_pause).text.toString())
    }
}
