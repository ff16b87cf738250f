/*
 * Runs the premium and payment flow in a fragment container and takes the checkout callbacks. Both
 * the success and the error callback lead to submitPaymentResponse. That method builds a
 * PaymentRequest from the subscription and plan held by the activity-scoped PaymentViewModel and
 * sends it on a background thread, showing a loader while it waits. A successful report then opens
 * the order-success fragment through the same onFragmentSelected used for every other screen.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.modals.response.payment.PaymentRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PaymentActivity : BaseFragmentActivity() {

    /**
     * Checkout opened by StartPaymentFragment reports here: the result is sent to the server for
     * the plan the payment view model holds, and a success opens the order screen (1102).
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        // The payment id is forwarded only on this path; it goes into the request because success
        // is true.
        submitPaymentResponse(razorpayPaymentID, true)
    }

    override fun onPaymentError(code: Int, response: String?) {
        // Only code 0 shows the cancellation toast. Every error, code 0 included, is still
        // reported as a failure.
        if (code == 0) Utils.showToast(this, "Payment Cancelled")
        submitPaymentResponse(null, false)
    }

    /**
     * The result is sent to the server in every case; only a success moves the user on to the next
     * screen.
     */
    private fun submitPaymentResponse(razorpayPaymentId: String?, isSuccess: Boolean) {
        // The view model is scoped to the activity, so this is the instance that holds the
        // subscription and plan set before checkout. If those are null, the matching request
        // fields are null too.
        val paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // The plan is read before the asynchronous call, so the success handler uses this value.
        val currentPlan = paymentViewModel.currentPlan
        val request = PaymentRequest()
        request.subscriptionId = paymentViewModel.currentSubscription?.subscriptionId
        request.customerId = paymentViewModel.currentSubscription?.razorpayCustomerId
        request.name = currentPlan?.planName
        request.status = if (isSuccess) "success" else "failure"
        // A failure request carries no payment id.
        if (isSuccess) request.razorpayPaymentId = razorpayPaymentId
        // Both subscribe branches hide this loader again.
        Utils.showLoader(this, getString(R.string.loading))
        // The request runs on the io scheduler and its result arrives on the main thread. Its
        // disposable joins the inherited compositeDisposable.
        compositeDisposable?.add(paymentViewModel.submitPaymentResponse(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideLoader()
                if (isSuccess) {
                    val bundle = Bundle()
                    // The plan period travels as "arg1". With no plan, the bundle stays empty.
                    currentPlan?.let { bundle.putString("arg1", it.planPeriod) }
                    // The order-success screen is pushed like any other screen, so it slides in
                    // over the current step.
                    onFragmentSelected(MainFragments.FRAG_ORDER_SUCCESS, bundle)
                }
            }, {
                Utils.hideLoader()
                // On a network error nothing navigates: the user stays on the current screen with
                // the error message shown in a toast.
                Utils.showToast(this, it.message)
            }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        // The starting screen defaults to FRAG_GO_PREMIUM when no "arg_code" extra is given.
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_GO_PREMIUM)
        // After recreation the fragment manager restores the back stack itself.
        if (savedInstanceState == null) {
            onFragmentSelected(fragReqCode, intent.extras)
        }
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        // An unknown code returns before any change is committed.
        val fragment = getFragment(reqCode, data) ?: return
        fragment.arguments = data
        // The first fragment appears without a slide.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        }
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(reqCode.toString())
        // Commits even after state has been saved, so the order-success screen can still be shown
        // from a late network callback.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
