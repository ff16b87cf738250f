/*
 * Runs the purchase screen that starts a Razorpay subscription checkout for a plan. The plan
 * arrives as JSON in the "arg1" argument. On a purchase click, a present plan is stored in the
 * activity-scoped PaymentViewModel and used directly; with no plan, the plan list is fetched and
 * its first entry is used. The created subscription's response supplies the key id and
 * subscription id for Checkout, with email and contact prefilled from UserViewModel. Server calls
 * run on the io scheduler, deliver on the main thread, and are held in compositeDisposable.
 */
package com.application.freadom.fragments.PaymentFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.databinding.FragmentStartPaymentBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class StartPaymentFragment : BaseFragment() {

    private lateinit var binding: FragmentStartPaymentBinding
    /**
     * Obtained from the hosting PaymentActivity, so other fragments in that activity share this
     * instance, unlike userViewModel, which is scoped to this fragment.
     */
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var userViewModel: UserViewModel

    // data from arguments
    private var currentPlan: PlanDetail? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStartPaymentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        // A null result leaves currentPlan null, which makes the purchase click fall back to
        // requestAvailablePlan.
        currentPlan = JsonUtils.objectify(
            arguments?.getString("arg1"),
            PlanDetail::class.java
        ) as PlanDetail?
    }

    private fun initComponents() {
        // The fragment must be hosted by PaymentActivity; any other host makes this cast throw.
        val activity = activity as PaymentActivity
        paymentViewModel =
            ViewModelProvider(activity).get(PaymentViewModel::class.java)
        userViewModel =
            ViewModelProvider(this).get(UserViewModel::class.java)

        binding.btnPurchase.setOnClickListener {
            // currentPlan is read when the button is clicked, not when the listener is set, so it
            // reflects whatever extractArguments stored.
            currentPlan?.let {
                // plan is available
                paymentViewModel.setCurrentPlan(currentPlan)
                createSubscription(it)
            } ?: run { // No plan is available
                requestAvailablePlan()
            }
        }

        binding.ivClose.setOnClickListener { finishActivity() }
    }

    private fun requestAvailablePlan() {
        compositeDisposable.add(paymentViewModel.requestPlanList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only the first plan in the returned list is used for the subscription.
                createSubscription(it[0])
            }, {
                handleError(it)
            }))
    }

    private fun createSubscription(currentPlan: PlanDetail) {
        // request a razorpay subscription for the plan
        val subscriptionRequest = SubscriptionRequest()
        // The request carries both the app's plan id and the Razorpay plan id, and its
        // subscription type is fixed to "razorpay".
        subscriptionRequest.setPlanId(currentPlan.getPlanId())
        subscriptionRequest.setRazorpayPlanId(currentPlan.getRazorPayPlanId())
        subscriptionRequest.setSubscriptionType("razorpay")
        compositeDisposable.add(paymentViewModel.requestCreateSubscription(subscriptionRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // The server's subscription detail is needed before checkout, since it holds the
                // key id and subscription id that Checkout uses.
                checkoutPaymentFlow(it, currentPlan)
            }, {
                handleError(it)
            }))
    }

    private fun checkoutPaymentFlow(
        subscriptionDetail: SubscriptionDetail,
        currentPlan: PlanDetail
    ) {
        val checkout = Checkout()
        // The key id comes from the subscription response rather than from app resources.
        checkout.setKeyID(subscriptionDetail.getRazorPayKeyId())
        checkout.setImage(R.mipmap.ic_app_launcher)
        checkout.setFullScreenDisable(true)

        // Any exception while building the options or opening checkout is only printed, and the
        // screen stays as it was.
        try {
            // fetch the details of the user stored in the preferences
            val userId = Prefs.getPrefsString("userId")
            val userDetail = userViewModel.getUserDetails(userId)

            // This object stays empty when no user details are found for the stored userId, and it
            // is still sent under "prefill".
            val prefillJson = JSONObject()
            userDetail?.let {
                prefillJson.put("email", userDetail.getEmail())
                prefillJson.put("contact", userDetail.getContactNo())
            }
            val orderConfig = JSONObject()
            orderConfig.put("name", currentPlan.getPlanName())
            orderConfig.put("description", currentPlan.getDescription())
            orderConfig.put("currency", "INR")
            orderConfig.put("amount", currentPlan.getPlanAmount())
            orderConfig.put("plan_id", currentPlan.getRazorPayPlanId())
            orderConfig.put("entity", currentPlan.getEntity())
            orderConfig.put("period", currentPlan.getPlanPeriod())
            orderConfig.put("active", currentPlan.isPlanActive())
            orderConfig.put("interval", currentPlan.getPlanInterval())
            // This links the checkout to the subscription created on the server, and "recurring"
            // is set to 1 for it.
            orderConfig.put("subscription_id", subscriptionDetail.getSubscriptionId())
            orderConfig.put("recurring", 1)
            orderConfig.put("prefill", prefillJson)
            checkout.open(activity, orderConfig)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * args should carry the plan JSON under "arg1"; null args mean the plan is fetched on
         * purchase.
         */
        fun newInstance(args: Bundle?): StartPaymentFragment {
            val fragment = StartPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
