/*
 * Drives the payment screen for a signed-in child through the plan flows, and checks both the
 * screen and the server's view of the account. The companion hooks call Screens.start once before
 * all tests and Screens.stop once after them. Screens.close runs after each test. Each test first
 * calls child with its own number, then opens PaymentActivity with an arg code. It reads the
 * subscription status back through the API using the stored auth token.
 */
package com.application.freadom.jobs

import androidx.core.os.bundleOf
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.start.Screens.api
import com.application.freadom.start.Screens.awaitText
import com.application.freadom.start.Screens.child
import com.application.freadom.start.Screens.open
import com.application.freadom.start.Screens.tap
import com.application.freadom.utils.Prefs
import com.application.freadom.start.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import com.application.freadom.start.StartFlow
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.start()
        @AfterClass @JvmStatic fun stopServer() = Screens.stop()
    }

    @After fun closeDatabase() = Screens.close()

    /**
     * Blocking read of the parent profile with the current auth token. The !! on body and result
     * make a missing response fail the test with an exception rather than yield null.
     */
    private fun accountStatus() = api.requestParentProfileSync(Prefs.getAuthToken()).blockingFirst().body()!!.result!!.subscriptionStatus

    @Test
    fun subscribeToAPlanStaysUnpaid() {
        child("9300000301")
        Prefs.setPrefs("is_user_location_exist", true)
        val plans = open(PaymentActivity::class.java, 1107)
        awaitText(plans, "Monthly", "Yearly")

        // Tapping purchase only hands off to the external checkout activity. The status check
        // after it shows that starting checkout alone leaves the account free.
        tap(plans, R.id.btnPurchase)

        assertEquals("com.razorpay.CheckoutActivity", Screens.nextIntent().component!!.className)
        assertEquals("free", accountStatus())
    }

    @Test
    fun aReportedPaymentIsNotTakenAsPaid() {
        child("9300000302")
        Prefs.setPrefs("is_user_location_exist", true)
        val plans = open(PaymentActivity::class.java, 1107)
        tap(plans, R.id.btnPurchase)
        Screens.nextIntent()

        // Calls the payment callback directly, as if checkout had reported success. The assertions
        // then require the screen to reject it: a "could not be verified" toast, the screen still
        // on GoPremiumFragment, and the account still free on the server.
        plans.onPaymentSuccess("pay_test_1")
        StartFlow.settle(2000)

        assertEquals("Payment could not be verified", ShadowToast.getTextOfLatestToast())
        assertEquals("GoPremiumFragment", plans.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass.simpleName)
        assertEquals("free", accountStatus())
    }

    @Test
    fun seeTheCurrentPlan() {
        child("9300000303", paid = true)
        val plan = open(PaymentActivity::class.java, 1103, bundleOf("arg1" to "monthly"))
        // The expected count follows the calendar, not a fixed 30. From the 31st of a month before
        // a 28-day February, plusMonths(1) lands on the 28th, giving 28 days. From the 15th of
        // March to the 15th of April gives 31 days.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().plusMonths(1))
        awaitText(plan, "Your plan expires in $days days")
    }
}
