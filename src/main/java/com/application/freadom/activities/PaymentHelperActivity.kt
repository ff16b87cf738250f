/*
 * Runs a Razorpay subscription checkout for a plan and subscription passed in the launching intent
 * as JSON, then reports the outcome to the backend. onCreate parses both objects, and
 * initComponents builds the checkout options, prefilled with the stored user's email and contact,
 * and opens the checkout. Razorpay reports back through onPaymentSuccess or onPaymentError, and
 * both go through submitPaymentResponse. When the backend accepts a success report, updateUI syncs
 * the child user and moves on to the order success screen. A failure report or a request error
 * finishes the activity. A success also writes local payment flags, which a timer clears later.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.response.payment.PaymentRequest
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

/**
 * Implements PaymentResultListener so the checkout opened in initComponents reports back through
 * onPaymentSuccess and onPaymentError.
 */
class PaymentHelperActivity : BaseFragmentActivity(), PaymentResultListener {

    /**
     * Both this field and currentPlan are set only in extractArguments, and initComponents and
     * submitPaymentResponse read them; reading either before it is set throws.
     */
    lateinit var subscriptionDetail: SubscriptionDetail
    lateinit var currentPlan: PlanDetail
    /**
     * A new Timer is created on each startPaymentPrefResetTimer call, and its own task cancels it
     * after the first run.
     */
    private lateinit var timer: Timer
    private lateinit var userViewModel: UserViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    /**
     * Built through a factory from the application's feedDataRepository; updateUI uses it for the
     * child sync.
     */
    val feedViewModel by viewModels<FeedViewModel> {
        FeedDataViewModelFactory(
                (application as FreadomApplication).feedDataRepository
        )
    }
    /**
     * While false, onBackPressed ignores the back press.
     */
    var canNavigateBack = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_helper)

        // Order matters: initComponents reads the two lateinit fields that extractArguments fills.
        extractArguments()
        initComponents()
    }

    fun extractArguments() {
        val bundle = intent?.extras
        // With no extras, both lateinit fields stay unset.
        bundle?.let {
            val subscriptionDetailString = it.getString("subcscription_details")
            // The objectified value is cast to a non-null type, so a null result makes the cast
            // throw.
            subscriptionDetail = JsonUtils.objectify(subscriptionDetailString, SubscriptionDetail::class.java) as SubscriptionDetail
            val complexString = it.getString("current_plan")
            currentPlan = JsonUtils.objectify(complexString, PlanDetail::class.java) as PlanDetail
        }
    }

    fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        val co = Checkout()
        // The checkout uses the key from the subscription detail, so the plan and the key always
        // come from the same intent.
        co.setKeyID(subscriptionDetail.razorPayKeyId)
        co.setImage(R.mipmap.ic_app_launcher)
        co.setFullScreenDisable(true)

        try {
            //get user details for prefill
            val userId = Prefs.getPrefsString("userId")
            // User lookup is keyed on the stored userId; if it returns null, the prefill object is
            // sent empty.
            val user: User? = userViewModel.getUserDetails(userId)
            val prefill = JSONObject()
            if (user != null) {
                prefill.put("email", user.email)
                prefill.put("contact", user.contactNo)
            }

            val options = JSONObject()
            options.put("name", currentPlan.planName)
            options.put("description", currentPlan.description)
            options.put("currency", "INR")
            options.put("plan_id", currentPlan.razorPayPlanId)
            options.put("entity", currentPlan.entity)
            options.put("period", currentPlan.planPeriod)
            options.put("active", currentPlan.isPlanActive)
            options.put("interval", currentPlan.planInterval)
            options.put("subscription_id", subscriptionDetail.subscriptionId)
            options.put("recurring", 1)
            options.put("prefill", prefill)

            // Exceptions from building the options or opening the checkout are caught below and
            // only printed.
            co.open(this, options)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPaymentSuccess(razorPayPaymentID: String?) {
        // The server report is sent first, and its success path calls updateUI; the Prefs flags
        // below are written straight away, without waiting for the reply.
        submitPaymentResponse(razorPayPaymentID, true)
        Prefs.setPrefs("success", true)
        Prefs.setPrefs("subscription_type", currentPlan.planPeriod)
        // The flags just written are cleared by the timer about five minutes later.
        startPaymentPrefResetTimer()
        AppLog.i("TAG", "payment success, wit payment id:  $razorPayPaymentID")
    }

    override fun onPaymentError(errorCode: Int, errorResponse: String?) {

        var errorMessage = ""
        // Only codes 0, 2 and 3 map to a message; any other code leaves errorMessage empty, so no
        // toast is shown.
        when (errorCode) {
            0 -> {
                errorMessage = "Payment Cancelled"
            }
            2 -> {
                errorMessage = "There was a network error"
            }
            3 -> {
                errorMessage = "There was some problem with data inconsistency! Try again later"
            }
        }

        if(Utils.isNotEmpty(errorMessage))
        Utils.showToast(this@PaymentHelperActivity, errorMessage)

        // The raw error response goes into the payment id argument, but submitPaymentResponse
        // reads that argument only when isSuccess is true.
        submitPaymentResponse(errorResponse, false)
        AppLog.i("TAG", "payment error, wit response code:  $errorCode and response string: $errorResponse")
    }

    override fun onBackPressed() {
        if(canNavigateBack){
            super.onBackPressed()
        }
    }
    /**
     * Called when the submit request fails: hides the loader, shows the throwable's message and
     * closes the activity.
     */
    private fun handleError(throwable: Throwable) {
        Utils.hideLoader()
        Utils.showSnackBarTop(this@PaymentHelperActivity, throwable.message)
        finish()
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {

    }

    internal fun updateUI() {
        // Continues only when the user is logged in and a child is selected; otherwise it shows a
        // general error toast and the activity stays open.
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            Utils.showLoader(this@PaymentHelperActivity, resources.getString(R.string.loading))
            compositeDisposable?.add(feedViewModel.syncChildUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val bundle = Bundle()
                        bundle.putInt("arg_code", MainFragments.FRAG_ORDER_SUCCESS)
                        // planPeriod is added only when currentPlan was set, so the success screen
                        // may receive no arg1.
                        if (::currentPlan.isInitialized) {
                            bundle.putString("arg1", currentPlan.planPeriod)
                        }
                        // Hands the bundle with the order-success code to moveToPaymentActivity.
                        moveToPaymentActivity(bundle, true)
                    }, {
                        Utils.showToast(this@PaymentHelperActivity, resources.getString(R.string.error_general))
                        finish()
                    }))
        } else {
            Utils.showToast(this@PaymentHelperActivity, resources.getString(R.string.error_general))
        }
    }

    private fun submitPaymentResponse(razorPayPaymentId: String?, isSuccess: Boolean) {
        Utils.showLoader(this@PaymentHelperActivity, resources.getString(R.string.loading))
        val request = PaymentRequest()
        // Sends the backend id of the subscription, not the subscriptionId passed to the checkout.
        request.subscriptionId = subscriptionDetail.id
        request.customerId = subscriptionDetail.razorpayCustomerId
        request.name = currentPlan.planName
        request.status = if(isSuccess) "success" else "failure"

        // The payment id is attached only on success; a failure request carries status "failure"
        // and no payment id.
        if(isSuccess){
            request.razorpayPaymentId = razorPayPaymentId
        }

        // Subscribed on the io scheduler and observed on the main thread, so updateUI, finish and
        // handleError all run on the UI thread.
        compositeDisposable?.add(paymentViewModel.submitPaymentResponse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isSuccess){
                        updateUI()
                    }
                    else{
                        finish()
                    }
                }, {
                    handleError(it)
                }))
    }

    private fun startPaymentPrefResetTimer(){
        val timerTask = object : TimerTask() {
            // Runs once: the first run clears the local payment status and cancels the timer, so
            // the 30000 ms repeat period never applies.
            override fun run() {
                Prefs.clearLocalPaymentStatus()
                timer.cancel()
            }
        }
        timer = Timer()
        // The first run comes after 300000 ms, which is five minutes.
        timer.scheduleAtFixedRate(timerTask, 300000, 30000)
    }
}
