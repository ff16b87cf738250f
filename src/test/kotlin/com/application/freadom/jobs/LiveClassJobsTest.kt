package com.application.freadom.jobs

import com.application.freadom.R
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.jobs.SchoolHarness.api
import com.application.freadom.jobs.SchoolHarness.assertShows
import com.application.freadom.jobs.SchoolHarness.child
import com.application.freadom.jobs.SchoolHarness.open
import com.application.freadom.jobs.SchoolHarness.tapId
import com.application.freadom.jobs.SchoolHarness.token
import com.application.freadom.viewmodels.SignedInChild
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
        @BeforeClass @JvmStatic fun startServer() = SchoolHarness.start()
        @AfterClass @JvmStatic fun stopServer() = SchoolHarness.stop()
    }

    @After fun closeDatabase() = SchoolHarness.finish()

    private fun bookings() = api.fetchBookedSlotDetail(token(), true).blockingFirst().body()!!.result.orEmpty()

    /** The start time of the slot the picker shows as chosen, e.g. "10:00 AM" of "Morning - 10:00 AM to 10:45 AM". */
    private var pickedStart = ""

    private fun book(): TrialClassActivity {
        val flive = open(TrialClassActivity::class.java, 1504)
        tapId(flive, R.id.btnBookFreeClassFirst)
        SchoolHarness.waitFor(flive, "the booking form") { flive.findViewById<android.view.View>(R.id.etEmailId)?.isShown == true }
        com.application.freadom.start.StartFlow.settle(1500)
        val dates = flive.findViewById<RecyclerView>(R.id.rvClassSlotsDates)
        dates.scrollToPosition(1)
        com.application.freadom.start.StartFlow.settle(500)
        dates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.clClassSlots).performClick()
        com.application.freadom.start.StartFlow.settle(1500)
        pickedStart = SchoolHarness.texts(flive).first { " to " in it }.substringAfter("- ").substringBefore(" to")
        flive.findViewById<android.widget.EditText>(R.id.etEmailId).setText("parent@home.example")
        tapId(flive, R.id.btnConfirm)
        return flive
    }

    @Test
    fun bookALiveClassAndSeeTheSlotsTime() {
        child("9300000401", paid = true)
        val flive = book()
        SchoolHarness.waitFor(flive, "a booking on the server") { bookings().isNotEmpty() }
        SchoolHarness.waitFor(flive, "the booked slot's time $pickedStart") { pickedStart in SchoolHarness.texts(flive) }
        val details = open(TrialClassActivity::class.java, 1507)
        SchoolHarness.waitFor(details, "the booked slot's time $pickedStart") { pickedStart in SchoolHarness.texts(details) }
    }

    @Test
    fun cancelABooking() {
        child("9300000402", paid = true)
        book()
        SchoolHarness.waitFor(open(TrialClassActivity::class.java, 1504), "booked") { bookings().isNotEmpty() }
        val details = open(TrialClassActivity::class.java, 1507)

        tapId(details, R.id.btnCancel)

        SchoolHarness.waitFor(details, "the booking cancelled") { bookings().isEmpty() }
    }
}
