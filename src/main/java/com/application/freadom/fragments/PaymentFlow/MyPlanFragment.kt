/*
 * Shows the user's current plan: days until expiry, an optional invite-code panel and an
 * auto-scrolling benefits carousel. Arguments are read before the views are set up, because the
 * setup branches on the plan period taken from them. For a yearly plan the days text uses a fixed
 * value; otherwise the selected child's user record is loaded off the main thread, and the days
 * text and invite panel are filled on the main thread. A Timer moves the carousel one page every
 * three seconds, touch pauses it and release restarts it. Page callbacks wrap the carousel around
 * its edge pages.
 */
package com.application.freadom.fragments.PaymentFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.application.freadom.adapters.individualactivitiesandthemes.PurchasePlanPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentMyPlanBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

class MyPlanFragment : BaseFragment(), View.OnClickListener,
    ViewPager.OnPageChangeListener,
    View.OnTouchListener {

    private lateinit var binding: FragmentMyPlanBinding
    private var bundle: Bundle? = null
    private var currentPosition: Int = 0
    private lateinit var purchasePlanPagerAdapter: PurchasePlanPagerAdapter
    private var timer: Timer? = null
    /**
     * Put straight into the expiry text, so it is kept as a string.
     */
    private val YEARLY_SUBSCRIPTION_DAYS = "364"
    private var daysLeft = ""
    private val userViewModel : UserViewModel by activityViewModels()
    private var planPeriod : String? = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyPlanBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which reads planPeriod and daysLeft.
        extractData()
        initComponents()
    }

    override fun onClick(v: View?) {
        if (v == binding.ivCancel) {
            finishActivity()
        }
    }

    /**
     * Reads "arg1" as the plan period. With no bundle or an empty value, planPeriod stays "" and
     * initComponents loads the user instead. Any value other than "yearly" leaves daysLeft empty.
     */
    private fun extractData() {
        bundle = arguments
        if (bundle != null) {
            if (Utils.isNotEmpty(bundle!!.getString("arg1", ""))) {
                planPeriod = bundle!!.getString("arg1")
                if ("yearly" == planPeriod) {
                    daysLeft = YEARLY_SUBSCRIPTION_DAYS
                }
            }
        }
    }

    companion object {
        /**
         * The bundle is stored as given; a null bundle is allowed and just means no plan period.
         */
        fun newInstance(args: Bundle?): MyPlanFragment {
            val frag = MyPlanFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer with the view, since its tasks read binding.
        stopAutoScrolling()
    }

    private fun initComponents() {
        binding.ivCancel.setOnClickListener(this)
        setUpBenefitsViewPager()

        if ("yearly" == planPeriod) {
            if (Utils.isNotEmpty(daysLeft)) {
                binding.tvDaysLeft.text = "Your plan expires in $daysLeft days"
            }
        } else {
            // The error callback does nothing, so on failure tvDaysLeft keeps the text set by the
            // layout.
            compositeDisposable.add(
                userViewModel.getUser(Prefs.getPrefsString("selectedChildId"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.tvDaysLeft.text =
                            "Your plan expires in ${it.daysLeft} days"
                        // The invite panel is only checked on this path, so a yearly plan never
                        // shows it.
                        checkForInviteCodeStatus(it)

                    }, {
                    })
            )
        }
    }


    /**
     * Returns early for an "active" subscription. Otherwise the panel becomes visible only when
     * the user has an invite code, with "N/A" in place of an empty school or grade name.
     */
    private fun checkForInviteCodeStatus(user: User) {
        AppLog.d("MyPlanFragment", JsonUtils.jsonify(user))
        if ("active" == user.subscriptionStatus) {
            return
        }

        if(Utils.isNotEmpty(user.inviteCode)){
            binding.llInviteCodeContainer.visibility = View.VISIBLE
            binding.tvSchoolName.text = if (Utils.isNotEmpty(user.school)) user.school else "N/A"
            binding.tvGrade.text = if (Utils.isNotEmpty(user.grade.gradeName)) user.grade.gradeName else "N/A"
            binding.tvInviteCode.text = user.inviteCode
        }
    }


    /**
     * Starts on page 1 because pages 0 and count-1 act as wrap-around edges in
     * onPageScrollStateChanged.
     */
    private fun setUpBenefitsViewPager() {
        purchasePlanPagerAdapter = PurchasePlanPagerAdapter(requireContext())
        binding.vpPurchaseBenefits.adapter = purchasePlanPagerAdapter
        binding.vpPurchaseBenefits.pageMargin = Utils.dpToPx(20f).toInt()
        binding.vpPurchaseBenefits.addOnPageChangeListener(this)
        binding.vpPurchaseBenefits.setOnTouchListener(this)
        setCustomScrollSpeed()

        // Set initial position
        binding.vpPurchaseBenefits.currentItem = 1
        startAutoScrolling()

    }

    private fun setCustomScrollSpeed() {
        try {
            // Uses reflection to replace ViewPager's private "mScroller" with CustomSpeedScroller
            // using a linear interpolator. If the field can't be found or set, the stack trace is
            // printed and the default scroller stays.
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true

            val scroller = CustomSpeedScroller(
                binding.vpPurchaseBenefits.context,
                LinearInterpolator()
            )

            scrollerField.set(binding.vpPurchaseBenefits, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun startAutoScrolling() {
        // Cancels any running timer first, so repeated calls, such as one on each ACTION_UP, never
        // leave two timers ticking.
        stopAutoScrolling()
        if (isAdded) {
            val runnable: TimerTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the page change is posted to
                    // the UI thread. isAdded is checked because the fragment may be detached
                    // between ticks.
                    if (isAdded) {
                        if (binding.vpPurchaseBenefits != null) {
                            requireActivity().runOnUiThread {
                                if (binding.vpPurchaseBenefits != null) {
                                    // From item 5, (5 + 1) % 6 gives 0, and
                                    // onPageScrollStateChanged then moves that edge page to
                                    // count-2.
                                    binding.vpPurchaseBenefits.currentItem =
                                        (binding.vpPurchaseBenefits.currentItem + 1) % 6
                                }
                            }
                        }
                    }
                }
            }

            timer = Timer()
            // First tick after 3000 ms, then every 3000 ms at a fixed rate.
            timer!!.scheduleAtFixedRate(runnable, 3000, 3000)

        }
    }

    private fun stopAutoScrolling() {
        AppLog.i("TAG", "stop auto scroll of viewpager")
        // A cancelled Timer can't be scheduled again, which is why startAutoScrolling creates a
        // new one.
        timer?.cancel()
    }

    /**
     * Acts only once scrolling settles, using the position recorded by onPageSelected. With count
     * 6, landing on 5 jumps without animation to 1, and landing on 0 jumps to 4.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Check if the user has reached the fake last item
            if (currentPosition == binding.vpPurchaseBenefits.adapter!!.count - 1) {
                // Reset to the second item (index 1)
                binding.vpPurchaseBenefits.setCurrentItem(1, false)
            }
            // Check if the user has reached the first item (index 0)
            else if (currentPosition == 0) {
                // Jump to the second to last item
                binding.vpPurchaseBenefits.setCurrentItem(
                    binding.vpPurchaseBenefits.adapter!!.count - 2,
                    false
                )
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    /**
     * Every branch returns false, so the ViewPager still gets the touch and can be swiped. Down
     * pauses auto scroll, and up or cancel restarts it with a fresh 3-second delay.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                stopAutoScrolling()
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startAutoScrolling()
                return false
            }

            else -> {
                return false
            }
        }
    }
}
