/*
 * Shows the subscription plans loaded through the activity's PaymentViewModel, lets the user pick
 * one and lists that plan's notes as benefits, then runs the purchase. Purchasing logs an event
 * and shows a terms dialog. Agreeing records the plan in the view model, asks the server to create
 * a subscription, and opens Razorpay Checkout with the key and subscription id that come back.
 * paymentPlanList and selectedPlanPosition are the state shared by selection, loading and
 * purchase. The plan list arrives through the main-thread scheduler, so it lands after
 * initComponents has built both adapters that updatePlanDetail writes to.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.adapters.childprofile.PlanBenefitsAdapter
import com.application.freadom.adapters.childprofile.SubscriptionPlanAdapter
import com.application.freadom.databinding.FragmentChoosePlanBinding
import com.application.freadom.dialog.PaymentTermsAndConditionDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.PlanBenefitModel
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * The close and purchase callbacks come from the layout, which gets this fragment as its handler
 * in initComponents.
 */
class ChoosePlanFragment : BaseFragment(), ChoosePlanHandler {
    companion object {
        private val TAG = ChoosePlanFragment::class.simpleName
        /**
         * The arguments bundle is attached unchanged.
         */
        fun newInstance(args: Bundle?): ChoosePlanFragment {
            return ChoosePlanFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentChoosePlanBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var paymentViewModel: PaymentViewModel

    private lateinit var userViewModel: UserViewModel
    private lateinit var planBenefitsAdapter: PlanBenefitsAdapter
    private lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter
    /**
     * Replaced wholesale when plans load; the isSelected flags on its items are changed in place.
     */
    private var paymentPlanList: List<PlanDetail> = emptyList()
    private var planBenefitList = mutableListOf<PlanBenefitModel>()
    /**
     * Starts at 0, so the first plan is marked selected when the list first arrives.
     */
    private var selectedPlanPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChoosePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onCloseCallBack() {
        navigateBack()
    }

    /**
     * The event is sent even when no plans are loaded yet; in that case getOrNull gives null and
     * no dialog is shown.
     */
    override fun onPurchasePlanCallBack() {
        registerEventForPurchasePlan()
        val selectedPlan = paymentPlanList.getOrNull(selectedPlanPosition) ?: return
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(selectedPlan.termsConditionsList))
        // The dialog gets the selected plan's terms as JSON under "arg1" and calls
        // onTermsAndConditionAgreeCallBack when the user agrees.
        val dialog = PaymentTermsAndConditionDialog.newInstance(bundle, ::onTermsAndConditionAgreeCallBack)
        dialog.show(parentFragmentManager, TAG)
    }

    fun onTermsAndConditionAgreeCallBack() {
        val planDetail = paymentPlanList[selectedPlanPosition]
        // The plan is stored in the activity-scoped view model before the subscription request, so
        // the activity can read it during checkout.
        paymentViewModel.setCurrentPlan(planDetail)
        createSubscription(planDetail)
    }

    private fun initComponents() {
        binding.handler = this
        // Both view models are scoped to the hosting PaymentActivity and shared with it; the cast
        // throws if the fragment is hosted by another activity. UserViewModel below is scoped to
        // this fragment only.
        mainViewModel = ViewModelProvider(requireActivity() as PaymentActivity).get(MainViewModel::class.java)
        paymentViewModel = ViewModelProvider(requireActivity() as PaymentActivity).get(PaymentViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        requestAvailablePlan()
        setPlanBenefitsAdapter()
        setPlanSubscriptionAdapter()
    }

    private fun setPlanBenefitsAdapter() {
        binding.rvPlanBenefits.layoutManager = LinearLayoutManager(requireContext())
        planBenefitsAdapter = PlanBenefitsAdapter()
        binding.rvPlanBenefits.adapter = planBenefitsAdapter
    }

    private fun setPlanSubscriptionAdapter() {
        binding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports taps by position, which onPlanSelected uses as an index into
        // paymentPlanList.
        subscriptionPlanAdapter = SubscriptionPlanAdapter(::onPlanSelected)
        binding.rvSubscriptionPlans.adapter = subscriptionPlanAdapter
    }

    /**
     * For example, tapping position 2 clears every plan's flag, sets plan 2's flag, and rebuilds
     * the benefits from plan 2's notes. The benefits adapter gets the list through its setter. The
     * plan adapter is refreshed with notifyDataSetChanged because only the flags changed, not the
     * list.
     */
    fun onPlanSelected(selectPosition: Int) {
        this.selectedPlanPosition = selectPosition
        paymentPlanList.forEach {
            it.isSelected = false
        }
        paymentPlanList[selectPosition].isSelected = true
        planBenefitList.clear()
        paymentPlanList[selectPosition].notes.forEach {
            planBenefitList.add(PlanBenefitModel(it))
        }
        planBenefitsAdapter.planBenefitsList = planBenefitList
        subscriptionPlanAdapter.notifyDataSetChanged()
    }

    private fun requestAvailablePlan() {
        // distinctUntilChanged drops an emission equal to the last one. The loader is shown on
        // subscribe and hidden on both success and error.
        compositeDisposable.add(paymentViewModel.requestPlanList().distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                updatePlanDetail(it)
            }, {
                Utils.hideLoader()
                handleError(it)
            }))
    }

    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        // An empty result leaves the current list, selection and adapters as they were.
        if (availablePlans.isNotEmpty()) {
            paymentPlanList = availablePlans
            val isSelectedRequire = availablePlans.isNotEmpty()
            if (isSelectedRequire) {
                paymentPlanList[selectedPlanPosition].isSelected = true
                paymentPlanList[selectedPlanPosition].notes.forEach {
                    planBenefitList.add(PlanBenefitModel(it))
                }
                planBenefitsAdapter.planBenefitsList = planBenefitList
            }
            subscriptionPlanAdapter.subscriptionPlanList = paymentPlanList
        }
    }

    private fun createSubscription(currentPlan: PlanDetail) {
        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.planId = currentPlan.planId
        subscriptionRequest.razorpayPlanId = currentPlan.razorPayPlanId
        // planId is the app's plan id and razorpayPlanId is the gateway's; the subscription type
        // is fixed.
        subscriptionRequest.subscriptionType = "razorpay"
        compositeDisposable.add(paymentViewModel.requestCreateSubscription(subscriptionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success, checkout opens with the server's subscription detail. Errors go to
                // handleError and no checkout opens.
                checkoutPaymentFlow(it, currentPlan)
            }, {
                handleError(it)
            }))
    }

    private fun checkoutPaymentFlow(subscriptionDetail: SubscriptionDetail, currentPlan: PlanDetail) {
        val checkout = Checkout()
        // The checkout key comes from the server response for each subscription.
        checkout.setKeyID(subscriptionDetail.razorPayKeyId)
        checkout.setImage(R.mipmap.ic_app_launcher)
        checkout.setFullScreenDisable(true)

        try {
            // The user is looked up by the userId stored in prefs; if none is found, prefill is
            // sent as an empty object.
            val userDetails = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
            val prefill = JSONObject()
            userDetails?.let {
                prefill.put("email", it.email)
                prefill.put("contact", it.contactNo)
            }

            // The plan's fields, a fixed INR currency and the server's subscription id are
            // combined into the options passed to Checkout.open.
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
            checkout.open(requireActivity(), options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerEventForPurchasePlan() {
        val eventArgs = hashMapOf<String, String>()
        eventArgs["parent ID"] = Prefs.getPrefsString("userId")
        eventArgs["child_id"] = Prefs.getPrefsString("selectedChildId")
        // The phone number becomes an empty string when no user is stored.
        eventArgs["phonenumber"] = requireContext().getUser()?.contactNo.orEmpty()
        sendCleverTapEvent("click_purchaseplancard", eventArgs)
    }
}
