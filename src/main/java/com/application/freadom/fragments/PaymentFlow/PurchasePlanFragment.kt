/*
 * Shows a subscription purchase screen with a looping, auto-advancing benefits carousel, the first
 * available plan's price and a purchase button that creates a subscription on the server and then
 * opens Razorpay checkout. When the view is created, initComponents wires the listeners, loads the
 * child and parent users, sets up the pager and fetches the plans. The first plan becomes
 * currentPlan and is also stored on the activity-scoped PaymentViewModel. A Timer advances the
 * pager every three seconds on the UI thread; it pauses while the pager is touched and is
 * cancelled when the view is destroyed. Request failures go to handleError, which hides the loader
 * and shows a snackbar.
 */
package com.application.freadom.fragments.PaymentFlow

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.PurchasePlanPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentPurchasePlanBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

class PurchasePlanFragment :
    BaseFragment(), View.OnClickListener, ViewPager.OnPageChangeListener,
    View.OnTouchListener {

    private lateinit var binding: FragmentPurchasePlanBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var purchasePlanPagerAdapter: PurchasePlanPagerAdapter
    /**
     * Null until auto-scrolling first starts, then replaced by a new Timer on every restart.
     */
    private var timer: Timer? = null
    /**
     * Last selected page, which onPageScrollStateChanged reads once the pager settles to decide
     * whether to wrap.
     */
    private var currentPosition = 0

    private var user: User? = null
    private var parentUser: User? = null
    /**
     * First entry of the fetched plan list; while it is null, the purchase button refetches plans
     * instead of paying.
     */
    private var currentPlan: PlanDetail? = null
    private var dialog: Dialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurchasePlanBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoScrolling()
    }

    override fun onClick(view: View) {
        when (view) {
            binding.ivCancel -> navigateBack()
            binding.btnPurchase -> {
                requireContext().startHapticAnimation()
                // If plans have not arrived, or the list was empty, a tap retries the fetch rather
                // than starting checkout.
                if (currentPlan != null) {
                    paymentViewModel.currentPlan = currentPlan
                    createSubscription(currentPlan!!)
                } else {
                    requestAvailablePlan()
                }
            }
        }
    }

    /**
     * Sends the plan's own id and its Razorpay plan id with type "razorpay". The call runs on the
     * io scheduler and its result is delivered on the main thread, where checkout opens. The
     * subscription is kept in compositeDisposable.
     */
    private fun createSubscription(planDetail: PlanDetail) {
        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.planId = planDetail.planId
        subscriptionRequest.razorpayPlanId = planDetail.razorPayPlanId
        subscriptionRequest.subscriptionType = "razorpay"
        compositeDisposable.add(
            paymentViewModel.requestCreateSubscription(subscriptionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    checkoutPaymentFlow(it, planDetail)
                }) { throwable -> handleError(throwable) }
        )
    }

    private fun initComponents() {
        binding.ivCancel.setOnClickListener(this)
        binding.btnPurchase.setOnClickListener(this)
        binding.ivInviteDescription.setOnClickListener(this)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Scoped to the activity, so the chosen plan is shared with anything else that uses the
        // activity's PaymentViewModel.
        paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
        // The selected child and the parent account are looked up by ids stored in Prefs.
        user = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        parentUser = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
        setUpBenefitsViewPager()
        requestAvailablePlan()
    }

    private fun setUpBenefitsViewPager() {
        purchasePlanPagerAdapter = PurchasePlanPagerAdapter(requireContext())
        binding.vpPurchaseBenefits.adapter = purchasePlanPagerAdapter
        binding.vpPurchaseBenefits.pageMargin = Utils.dpToPx(20f)
        binding.vpPurchaseBenefits.addOnPageChangeListener(this)
        binding.vpPurchaseBenefits.setOnTouchListener(this)
        setCustomScrollSpeed()
        // Starts at item 1 rather than 0, because item 0 is one of the edges that
        // onPageScrollStateChanged jumps away from.
        binding.vpPurchaseBenefits.currentItem = 1
        startAutoScrolling()
    }

    /**
     * Uses reflection to swap the ViewPager's private mScroller for a CustomSpeedScroller with
     * linear interpolation. If the field can't be found or set, the exception is printed and the
     * default scroller stays.
     */
    private fun setCustomScrollSpeed() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val customScroller = CustomSpeedScroller(
                binding.vpPurchaseBenefits.context,
                LinearInterpolator()
            )
            scroller.set(binding.vpPurchaseBenefits, customScroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Stopping first means repeated starts, such as one on every ACTION_UP, never leave two
        // timers running.
        stopAutoScrolling()
        if (isAdded) {
            val updateTask = object : TimerTask() {
                override fun run() {
                    if (isAdded) {
                        if (binding.vpPurchaseBenefits != null) {
                            // TimerTask runs on the timer's background thread, so the page change
                            // is posted to the UI thread.
                            requireActivity().runOnUiThread {
                                if (binding.vpPurchaseBenefits != null) {
                                    // Wraps with a fixed modulo of 6: from item 4 the next item is
                                    // 5, and from 5 it is 0.
                                    val nextPage = (binding.vpPurchaseBenefits.currentItem + 1) % 6
                                    binding.vpPurchaseBenefits.setCurrentItem(nextPage)
                                }
                            }
                        }
                    }
                }
            }
            timer = Timer(false)
            val delay: Long = 3000
            val period = delay
            // The first advance comes after 3 s, then one every 3 s at a fixed rate.
            timer!!.scheduleAtFixedRate(updateTask, delay, period)
        }
    }

    private fun stopAutoScrolling() {
        // A cancelled Timer can't be rescheduled, which is why startAutoScrolling builds a new
        // one.
        timer?.cancel()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (isAdded) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once the pager is idle, the edge pages jump to their mirror without animation.
                // With 6 items, settling on 5 jumps to 1 and settling on 0 jumps to 4.
                if (currentPosition == binding.vpPurchaseBenefits.adapter!!.count - 1) {
                    // User has swiped to the last page, reset to the first page
                    binding.vpPurchaseBenefits.setCurrentItem(1, false)
                } else if (currentPosition == 0) {
                    // User has swiped to the first page, reset to the last page
                    binding.vpPurchaseBenefits.setCurrentItem(
                        binding.vpPurchaseBenefits.adapter!!.count - 2,
                        false
                    )
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    override fun handleError(throwable: Throwable) {
        Utils.hideLoader()
        if (isAdded) {
            // Expects a semicolon-separated message and shows its second part, so "400;Plan
            // expired" shows "Plan expired". A message with no semicolon falls back to the generic
            // error string.
            val error: List<String> = throwable.message!!.split(";")
            AppLog.i("error: ${error.size}")
            if (error.size > 1) {
                Utils.showSnackBarTop(requireContext(), error[1])
            } else {
                Utils.showSnackBarTop(requireContext(), getString(R.string.error_general))
            }
        }
    }

    /**
     * Returning false lets the ViewPager still handle the swipe; only the auto-scroll is paused
     * and resumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> // User started touching the swipe area, stop the timer
                stopAutoScrolling()

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> // User finished touching the swipe area, restart the timer
                startAutoScrolling()
        }
        return false
    }

    private fun requestAvailablePlan() {
        // On failure, this loader is hidden by handleError.
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            paymentViewModel.requestPlanList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updatePlanDetail(it)
                }) { throwable -> handleError(throwable) }
        )
    }

    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        // An empty list leaves currentPlan null and the price views untouched.
        if (availablePlans.isNotEmpty()) {
            currentPlan = availablePlans[0]
            paymentViewModel.currentPlan = currentPlan
            binding.rlPriceContainer.visibility = View.VISIBLE
            if (isAdded) {
                // The raw planAmount is also sent to Razorpay as the amount, so prices are divided
                // by 100 for display.
                binding.tvPlanPrice.text = "${currentPlan!!.planAmount / 100}"
                binding.tvStrikePrice.text = "${currentPlan!!.baseAmount / 100}"
            }
        }
    }

    /**
     * Configures Checkout with the key id returned for the new subscription. When the parent
     * record is found, it prefills the parent's email and contact. The subscription_id and
     * recurring=1 options tie the payment to the server-created subscription. Any failure while
     * building options or opening checkout is only printed.
     */
    private fun checkoutPaymentFlow(subscriptionDetail: SubscriptionDetail, planDetail: PlanDetail) {
        val co = Checkout()
        co.setKeyID(subscriptionDetail.razorPayKeyId)
        co.setImage(R.mipmap.ic_app_launcher)
        co.setFullScreenDisable(true)

        try {
            val preFill = JSONObject()
            // Reads the parent again from the view model rather than using the parentUser field.
            val parentDetail = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
            if (parentDetail != null) {
                preFill.put("email", parentDetail.email)
                preFill.put("contact", parentDetail.contactNo)
            }
            val options = JSONObject()
            options.put("name", planDetail.planName)
            options.put("description", planDetail.description)
            options.put("currency", "INR")
            options.put("amount", planDetail.planAmount)
            options.put("plan_id", planDetail.razorPayPlanId)
            options.put("entity", planDetail.entity)
            options.put("period", planDetail.planPeriod)
            options.put("active", planDetail.isPlanActive)
            options.put("interval", planDetail.planInterval)
            options.put("subscription_id", subscriptionDetail.subscriptionId)
            options.put("recurring", 1)
            options.put("prefill", preFill)
            co.open(activity, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Attaches the given bundle as the fragment's arguments; the code here never reads them.
         */
        fun newInstance(bundle: Bundle): PurchasePlanFragment {
            val purchasePlanFragment = PurchasePlanFragment()
            purchasePlanFragment.arguments = bundle
            return purchasePlanFragment
        }
    }
}
