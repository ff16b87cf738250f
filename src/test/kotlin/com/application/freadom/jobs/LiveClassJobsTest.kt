/*
 * Books, reopens and cancels a trial class through TrialClassActivity and checks the booking both
 * on the server and on screen. book() drives the form with timed pauses: it picks the second date,
 * records the shown slot start in pickedStart, enters an email and confirms. pickedStart is
 * written by book and read by the tests after it. bookings reads the booked slots straight from
 * the api, so the tests wait on the server rather than on the screen.
 */
package com.application.freadom.jobs

import com.application.freadom.R
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.fragments.trialclass.TrialClassBookedInfoFragment
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tap
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.until
import com.application.freadom.utils.Prefs
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveClassJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After fun closeDatabase() = Screens.close()

    /**
     * A null result becomes an empty list, so tests can check isEmpty either way.
     */
    private fun bookings() = api.fetchBookedSlotDetail(Prefs.getAuthToken(), true).blockingFirst().body()!!.result.orEmpty()

    /** The start time of the slot the picker shows as chosen, e.g. "10:00 AM" of "Morning - 10:00 AM to 10:45 AM". */
    private var pickedStart = ""

    private fun book(): TrialClassActivity {
        val flive = open(TrialClassActivity::class.java, 1504)
        tap(flive, R.id.btnBookFreeClassFirst)
        until("the booking form", flive) { flive.findViewById<android.view.View>(R.id.etEmailId)?.isShown == true }
        // The pauses let the slot dates load after the form appears and before the date list is
        // used.
        com.application.freadom.start.StartFlow.settle(1500)
        val dates = flive.findViewById<RecyclerView>(R.id.rvClassSlotsDates)
        // Scrolls to position 1 so that its view holder is laid out.
        // findViewHolderForAdapterPosition returns null for a row that is not.
        dates.scrollToPosition(1)
        com.application.freadom.start.StartFlow.settle(500)
        dates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.clClassSlots).performClick()
        com.application.freadom.start.StartFlow.settle(1500)
        // Read after the date is tapped, from the first text containing ' to '. If that text lacks
        // '- ', substringAfter keeps the whole string.
        pickedStart = Screens.texts(flive).first { " to " in it }.substringAfter("- ").substringBefore(" to")
        flive.findViewById<android.widget.EditText>(R.id.etEmailId).setText("parent@home.example")
        tap(flive, R.id.btnConfirm)
        return flive
    }

    @Test
    fun bookALiveClassAndSeeTheSlotsTime() {
        child("9300000401", paid = true)
        val flive = book()
        // First waits for the server to hold a booking. It then checks the start time on this
        // screen and again on the details screen opened with 1507.
        until("a booking on the server", flive) { bookings().isNotEmpty() }
        until("the booked slot's time $pickedStart", flive) { pickedStart in Screens.texts(flive) }
        val details = open(TrialClassActivity::class.java, 1507)
        until("the booked slot's time $pickedStart", details) { pickedStart in Screens.texts(details) }
    }

    @Test
    fun backFromTheBookedClassShowsTheFourDatesOnce() {
        child("9300000403", paid = true)
        val flive = book()
        // current must report the booked info fragment before back is pressed, so back is pressed
        // from that page.
        until("the booked class", flive) { Screens.current(flive) is TrialClassBookedInfoFragment }
        flive.onBackPressed()
        until("the booking form", flive) { flive.findViewById<android.view.View>(R.id.etEmailId)?.isShown == true }
        com.application.freadom.start.StartFlow.settle(1000)
        // Back must return to the form with exactly four dates listed, not a second copy of them.
        assertEquals(4, flive.findViewById<RecyclerView>(R.id.rvClassSlotsDates).adapter!!.itemCount)
    }

    @Test
    fun cancelABooking() {
        child("9300000402", paid = true)
        book()
        // Opens another 1504 screen for the wait to run on, while the condition polls the server's
        // bookings.
        until("booked", open(TrialClassActivity::class.java, 1504)) { bookings().isNotEmpty() }
        val details = open(TrialClassActivity::class.java, 1507)

        tap(details, R.id.btnCancel)

        // The cancel counts as done once the server lists no booked slots.
        until("the booking cancelled", details) { bookings().isEmpty() }
    }
}
