/*
 * Shows a trial-class registration form with an auto-scrolling carousel above it, then passes the
 * checked form data to the slot-picker screen. On start it reads a subscription status from its
 * arguments and wires the click handlers. It sets up the pager with a timer that advances it every
 * three seconds, loads contact details asynchronously and fills child details at once. Touching
 * the pager pauses the timer and releasing it restarts it. It logs an "open_trial_class" event to
 * CleverTap, Firebase and Branch under one shared view id kept in prefs, and a "book_trial_class"
 * event when the form is submitted.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.trialclass.TrialClassPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentTrialClassRegistrationBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.TrialClassRegistrationData
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class TrialClassRegistrationFragment : BaseFragment(),
    View.OnTouchListener,
    ViewPager.OnPageChangeListener {

    lateinit var binding: FragmentTrialClassRegistrationBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var childId: String
    private lateinit var school: String
    private lateinit var level: String
    /**
     * Set only when the arguments carry a non-null "arg1" string, and read when the form is
     * submitted, so callers must supply it.
     */
    private lateinit var classesSubscriptionStatus: String
    /**
     * Replaced by a new Timer on each start of auto-scrolling, because a cancelled Timer cannot be
     * scheduled again.
     */
    private var timer: Timer? = null
    /**
     * Last selected page, checked once scrolling settles to decide whether to wrap around.
     */
    private var currentPosition = 0
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var trialClassPagerAdapter: TrialClassPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrialClassRegistrationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        // extract arguments
        if (arguments != null) {
            val arg = arguments?.getString("arg1")
            if (arg != null) {
                classesSubscriptionStatus = arg
            }
        }
    }

    private fun initComponents() {
        binding.ivBack.setOnClickListener { onClick(it) }
        binding.btnBookMySlot.setOnClickListener { onClick(it) }
        setUpFlashQuizViewPager()
        // Runs asynchronously, so the phone and email fields fill in later. The child details
        // below are set synchronously.
        observeUserDetail()
        observeSelectedChildDetails()
        // Must run before the Firebase and Branch calls, because it creates and stores the view id
        // that they read back from prefs.
        openTrialClassEventForScheduleTrialCleverTap()
        openTrialClassEventForScheduleTrialFirebase()
        openTrialClassEventForScheduleTrialBranch()

    }

    private fun setUpFlashQuizViewPager() {
        trialClassPagerAdapter = TrialClassPagerAdapter()
        val viewPager = binding.vpFlashQuiz
        viewPager.adapter = trialClassPagerAdapter
        viewPager.pageMargin = Utils.dpToPx(17f)
        viewPager.addOnPageChangeListener(this)
        viewPager.setOnTouchListener(this)
        setCustomScrollSpeed()
        // Starts on page 1 because page 0 and the last page act as wrap-around edges, which
        // onPageScrollStateChanged jumps away from.
        viewPager.currentItem = 1
        startAutoScrolling()
    }

    private fun setCustomScrollSpeed() {
        try {
            // Swaps the pager's private scroller by reflection to change the paging animation
            // speed. If this fails, the error is printed and the default speed stays.
            val scrollerField: Field = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val scroller = CustomSpeedScroller(binding.vpFlashQuiz.context, LinearInterpolator())
            scrollerField[binding.vpFlashQuiz] = scroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Cancelling first means a repeated touch release never leaves two timers advancing the
        // pager.
        stopAutoScrolling() // Stop any existing timer before starting a new one
        if (!isAdded) {
            return
        }
        val task: TimerTask = object : TimerTask() {

            override fun run() {
                if (isAdded && binding.vpFlashQuiz != null) {
                    // TimerTask runs on a background thread, so the page change is posted to the
                    // UI thread.
                    requireActivity().runOnUiThread {
                        if (binding.vpFlashQuiz != null) {
                            // The hard-coded modulo keeps the target within 0..5. For example,
                            // from 4 it moves to 5, and from 5 it would move to 0.
                            val nextItem =
                                (binding.vpFlashQuiz.currentItem + 1) % 6
                            binding.vpFlashQuiz.currentItem = nextItem
                        }
                    }
                }
            }
        }

        timer = Timer()
        // The first tick comes 3000 ms after scheduling, and later ticks follow every 3000 ms at a
        // fixed rate.
        timer?.scheduleAtFixedRate(task, 3000, 3000)
    }


    private fun stopAutoScrolling() {
        // Only cancels. The field keeps the dead Timer until startAutoScrolling replaces it.
        timer?.cancel()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }


    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE && isAdded) {
            // Holds the last index, or null when there is no adapter. Declared as Any?, so the
            // comparison below uses equality rather than numeric comparison. With six pages it is
            // 5.
            val pageCount: Any? = binding.vpFlashQuiz.adapter?.run { count - 1 }
            if (currentPosition == pageCount) {
                // Jumping without animation makes the loop back to the first real page look
                // seamless.
                binding.vpFlashQuiz.setCurrentItem(1, false)
            } else if (currentPosition == 0) {
                // From the leading edge it jumps to the second-to-last page. With six pages that
                // is item 4.
                binding.vpFlashQuiz.setCurrentItem(
                    if (binding.vpFlashQuiz.adapter != null) binding.vpFlashQuiz.adapter?.count!! - 2 else 0,
                    false
                )
            }
        }
    }


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> stopAutoScrolling()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScrolling()
        }
        // Returning false leaves the event to the ViewPager, so swiping still works while
        // auto-scroll is paused.
        return false
    }


    private fun observeUserDetail() {
        // The user id comes from prefs. The result arrives on the main thread, and the
        // subscription is tracked in compositeDisposable.
        val userId: String = Prefs.getPrefsString("userId")
        compositeDisposable.add(
            userViewModel.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateUserDetails(it)
                }, {
                    handleError(it)
                })
        )
    }

    private fun updateUserDetails(user: User?) {
        if (user != null) {
            // The stored number is copied in when present. The field is enabled here only when it
            // is empty, so the user can type one.
            if (user.contactNo.isNotEmpty()) {
                binding.etPhoneNumber.setText(user.contactNo.toString())
            } else {
                binding.etPhoneNumber.isEnabled = true
            }
            binding.etEmailId.setText(user.email)
        }
    }


    private fun observeSelectedChildDetails() {
        val findUserId: String = Prefs.getPrefsString("selectedChildId")
        // A synchronous lookup. When it returns null, the name and grade fields are left blank and
        // the three ids become empty strings.
        val details = userViewModel.getUserDetails(findUserId)
        binding.etName.setText(details?.name)
        binding.etGrade.setText(details?.grade?.gradeName)
        childId = details?.id ?: ""
        school = details?.school ?: ""
        level = details?.gradeLevel ?: ""
    }

    private fun onClick(view: View?) {
        // Hides the keyboard before handling either button.
        Utils.showKeyboard(requireActivity(), false)
        when (view?.id) {
            R.id.ivBack -> navigateBack()
            R.id.btnBookMySlot -> {
                // Navigation and the booking events happen only after every field passes
                // validation.
                if (checkInputValidation()) {
                    navigateToChooseClassSlot()
                }
            }
        }
    }

    private fun navigateToChooseClassSlot() {
        val data = TrialClassRegistrationData()
        data.grade = binding.etGrade.text.toString().trim()
        data.name = binding.etName.text.toString().trim()
        data.emailId = binding.etEmailId.text.toString().trim()
        data.phone = binding.etPhoneNumber.text.toString().trim()
        data.childId = childId
        data.school = school
        data.classSubscriptionStatus = classesSubscriptionStatus
        // The same trimmed phone text goes into both phone and contactNumber.
        data.contactNumber = binding.etPhoneNumber.text.toString().trim()
        data.level = level
        val bundle = Bundle()
        // Serialized to JSON under "arg1", the same key this fragment reads its own argument from.
        bundle.putString("arg1", JsonUtils.jsonify(data))
        bookTrialClassEventForScheduleTrialCleverTap()
        bookTrialClassEventForScheduleTrialFirebase()
        openFragment(MainFragments.FRAG_CHOOSE_CLASS_SLOT, bundle)
    }


    private fun checkInputValidation(): Boolean {
        // Checks run in order and stop at the first failure with a toast. For example, an empty
        // name and an empty email show only the name message.
        if (!Utils.isNotEmpty(binding.etName.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.name_empty))
            return false
        } else if (!Utils.isNotEmpty(binding.etPhoneNumber.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.phone_field_empty))
            return false
        } else if (!Utils.isNotEmpty(binding.etEmailId.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.email_field_empty))
            return false
        } else if (!Utils.isValidEmail(binding.etEmailId.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.email_field_wrong))
            return false
        }
        return true
    }

    private fun openTrialClassEventForScheduleTrialCleverTap() {
        val map: HashMap<String, Any> = HashMap()
        // A fresh id is made each time the screen opens and is saved under "trial_view_id", so the
        // other open and book events report the same id.
        val viewId: String = Utils.getRandomUUID()
        Prefs.setPrefs("trial_view_id", viewId)
        map["view_id"] = viewId
        map["child_id"] = Prefs.getPrefsString("selectedChildId")
        // The level comes from the grade field, which observeSelectedChildDetails has already
        // filled because it runs earlier in initComponents.
        map["level"] = binding.etGrade.text.toString()
        sendCleverTapEvent("open_trial_class", map)
    }

    private fun openTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", binding.etGrade.text.toString())
        sendFirebaseEvent("open_trial_class", bundle)
    }

    private fun openTrialClassEventForScheduleTrialBranch() {
        // Reads back the id stored by the CleverTap open event, so it is empty or stale unless
        // that ran first.
        val dummyViewId: String = Prefs.getPrefsString("trial_view_id")
        val event = BranchEvent("open_trial_class")
        event.addCustomDataProperty("view_id", dummyViewId)
            .addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
            .addCustomDataProperty("level", binding.etGrade.text.toString())
        event.logEvent(requireContext())
    }

    private fun bookTrialClassEventForScheduleTrialCleverTap() {
        val map: HashMap<String, Any> = HashMap()
        // Reuses the view id from this screen's open event, linking the booking to that viewing.
        map["view_id"] = Prefs.getPrefsString("trial_view_id")
        map["child_id"] = Prefs.getPrefsString("selectedChildId")
        map["level"] = binding.etGrade.text.toString()
        sendCleverTapEvent("book_trial_class", map)
    }

    private fun bookTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("level", binding.etGrade.text.toString())
        sendFirebaseEvent("book_trial_class", bundle)
    }

    companion object {
        private val TAG = TrialClassRegistrationFragment::class.java.simpleName
        /**
         * Attaches the given bundle as arguments. It should hold the subscription status under
         * "arg1".
         */
        fun newInstance(bundle: Bundle?): TrialClassRegistrationFragment {
            val fragment = TrialClassRegistrationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
