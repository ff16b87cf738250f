/*
 * Runs the OTP step of phone sign-up and login: it shows the number to verify, takes a four-digit
 * code typed by hand or filled in from an SMS, and sends it to the server for checking. The code
 * then picks the next screen from the returned User: home, child registration, a login prompt, or
 * an error shown in place. The SendOtpRequest read from the arguments is shared by the resend,
 * call and verify requests and by the analytics events, so extractArguments must run before
 * initComponents. Grades are collected from the view model stream into gradeList for later
 * handoff. A 45-second CountDownTimer keeps resend and call disabled after each successful send.
 */
package com.application.freadom.fragments.splashandonboard

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.broadcast.OtpReceivedInterface
import com.application.freadom.broadcast.SmsBroadcastReceiver
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomButton
import com.application.freadom.databinding.FragmentOtpBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class OTPFragment : BaseFragment(), OtpScreenHandler, OtpReceivedInterface {

    /*
    * Activity handlers and variables
    * */
    lateinit var binding: FragmentOtpBinding
    /**
     * Holds only the most recent countdown; each successful resend or call creates and starts a
     * new one.
     */
    private var timer: CountDownTimer? = null

    /*
    * View Model Declarations
    * */
    private lateinit var userViewModel: UserViewModel

    /*
    * Request and Responses
    * */
    private lateinit var otpRequest: SendOtpRequest
    /**
     * Set only by the OTP completion listener, which is also what enables Continue, so a submit
     * through the button reads the code the user last completed.
     */
    lateinit var currentOTP: String

    /*
    * Boolean Validations
    * */
    private var isLoginAction = false
    private var isTeacher = false
    private var isSchoolCodeFlow = false

    /*
    * Drawable holders for error and valid case
    * */
    private lateinit var validDrawable: GradientDrawable
    /**
     * Both drawables are built inside the layout callback, so code that uses them first checks
     * isInitialized and reinstalls that callback if needed.
     */
    private lateinit var errorDrawable: GradientDrawable
    private var parentSignUpRequest: ParentSignUpRequest? = null
    private lateinit var schoolDetail: SchoolDetail

    /*
    * OTP Auto Read holder
    * */
    private lateinit var mSmsBroadcastReceiver: SmsBroadcastReceiver

    /*
    * Cached Data holder for populating child list
    * */
    private lateinit var gradeList: List<GradeDetail>

    /**
     * Registers the SMS receiver here, and onDestroy unregisters it, so the two calls pair up over
     * the fragment's lifetime rather than the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeAutoReadOtp()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only queues a global layout listener, so sizing runs after the first layout pass, by
        // which time extractArguments and initComponents below have already run.
        configViewInitialPositionsOfOTPView()
        extractArguments()
        initComponents()

    }

    /*
    * * Section for Handler Functions
    * */
    override fun onEditNumberClicked() {
        requireContext().startHapticAnimation()
        navigateBack()
    }

    override fun onResendOTPClicked() {
        requireContext().startHapticAnimation()
        if (NetworkUtils.isInternetConnected(context)) {
            requestResendOtp()
        } else
            Utils.showToast(context, getString(R.string.error_internet))
    }

    override fun onReceiveCallClicked() {
        requireContext().startHapticAnimation()
        if (NetworkUtils.isInternetConnected(context)) {
            requestCallForOTP()
        } else
            Utils.showToast(context, getString(R.string.error_internet))
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        val text = binding.otpView.text
        // Four digits matches itemCount in the OTP view and the length check in onOtpReceived.
        // Continue is greyed out first so it cannot be tapped twice while the request is in
        // flight.
        if (text != null && text.length == 4) {
            disableFields()
            if (NetworkUtils.isInternetConnected(context)) {
                requestSubmitOtp()
            } else {
                enableFields()
                Utils.showToast(context, getString(R.string.error_internet))
            }
        } else {
            Utils.showShortToast(activity as Context?, getString(R.string.enter_otp_message))
        }
    }

    /*
    * Basic Initial function calls
    * */
    private fun extractArguments() {
        // Keys are read as follows: arg2 is a JSON SendOtpRequest, arg1 the login flag, arg3 an
        // optional JSON ParentSignUpRequest, arg4 an optional JSON SchoolDetail and arg5 the
        // school-code flag. Missing booleans read as false.
        requireArguments().apply {
            getString("arg2")?.let {
                otpRequest = JsonUtils.objectify(it, SendOtpRequest::class.java) as SendOtpRequest
            }
            isLoginAction = getBoolean("arg1")
            isTeacher = getBoolean("isTeacher", false)
            if (Utils.isNotEmpty(getString("arg3"))) {
                parentSignUpRequest =
                    (JsonUtils.objectify(getString("arg3"), ParentSignUpRequest::class.java) as ParentSignUpRequest).apply {
                        AppLog.d("OTP Fragment parent Request", JsonUtils.jsonify(this))
                    }
            }
            if (Utils.isNotEmpty(getString("arg4"))) {
                schoolDetail =
                    JsonUtils.objectify(getString("arg4"), SchoolDetail::class.java) as SchoolDetail
            }
            isSchoolCodeFlow =
                getBoolean("arg5")
        }
    }

    private fun initComponents() {
        // Continue stays unusable until the completion listener sees a full code.
        disableFields()
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // The subscription is set up before the fetch request so that grade updates produced by
        // the request can reach updateGradeList.
        observeGradeList()
        userViewModel.requestGradesList()
        binding.handler = this
        binding.phoneNumber =
            "+" + otpRequest.getCountryCode() + " " + otpRequest.getContactNumber()
        binding.otpView.apply {
            requestFocus()
            Utils.showKeyboard(activity as Activity?, true, this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit, including a fill from SMS, greys out Continue and clears the error
                    // text until the code is complete again.
                    disableFields()
                    binding.otpErrorText = ""
                    if (!::validDrawable.isInitialized)
                        configViewInitialPositionsOfOTPView()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Called with the full code; this is the only place that enables Continue during
            // normal entry and sets currentOTP.
            setOtpCompletionListener {
                requireContext().startHapticAnimation()
                enableFields()
                currentOTP = it
                Utils.showKeyboard(activity as Activity?, false)
            }
        }
        // Starts the first 45-second countdown as soon as the screen is set up, so resend and call
        // start disabled.
        waitToResendOTP()
    }

    /*
    * OTP View Handlers
    * */
    private fun configViewInitialPositionsOfOTPView() {
        val llOtpView = binding.llOtpView
        llOtpView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed right away so the sizing runs once and later layouts do not reset the
                // drawables.
                llOtpView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val heightWidth =
                    Utils.getScreenDimensions(activity as Activity?)

                var screenWidth = 0
                var measuredWidth = 0
                if (requireContext().isTablet()) {
                    // On tablets the screen width is scaled down and the row width halved. For
                    // example, a width of 1800 becomes 1200, and a measured row of 1000 becomes
                    // 500.
                    screenWidth = (heightWidth[0].toFloat() / 1.5).toInt()
                    measuredWidth = (llOtpView.measuredWidth.toFloat() / 2).toInt()
                } else {
                    screenWidth = heightWidth[0]
                    measuredWidth = llOtpView.measuredWidth
                }
                val measuredHeight = llOtpView.measuredHeight
                /*
                * Setting Up OTP View Paddings
                * */
                binding.otpView.apply {
                    // Worked example on a phone with screen width 1080 and row width 1000: spacing
                    // is 29, each item is 1000/4 - 29 = 221 wide and 221 * 84.375 / 100 = 186
                    // high.
                    itemSpacing = (screenWidth * 0.02777).toInt()
                    itemCount = 4
                    itemWidth = (measuredWidth / itemCount) - itemSpacing
                    itemHeight = ((itemWidth * 84.375) / 100).toInt()

                    // With the same numbers: 250 - 1080 * 0.06777 = 176.81, and 176.81 * 0.341435
                    // gives a radius of about 60.37. Both drawables share this radius, so swapping
                    // between them does not change the shape.
                    var cornerRadius =
                        ((((measuredWidth / itemCount).toDouble() - (screenWidth * 0.06777)) * 0.341435).toFloat())

                    /*
                    * Valid OTP Field Configuration
                    * */
                    validDrawable = GradientDrawable()
                    validDrawable.cornerRadius = cornerRadius
                    validDrawable.setColor(Color.parseColor("#F0EFF1"))
                    // Only the valid drawable is applied now. The error drawable differs by its
                    // two-pixel stroke and is swapped in by handleOtpError.
                    setItemBackground(validDrawable)

                    /*
                    * Error OTP Field Configuration
                    * */
                    errorDrawable = GradientDrawable()
                    errorDrawable.cornerRadius = cornerRadius
                    errorDrawable.setStroke(2, Color.parseColor("#d30b0b"))
                    errorDrawable.setColor(
                        Color.parseColor("#F0EFF1")

                    )

                }

            }
        })

    }

    /*
    * Api Handlers Request and Response
    * */
    private fun requestResendOtp() {
        Utils.showKeyboard(activity as Activity?, false)
        Utils.showLoader(
            activity as Context?,
            getString(R.string.error_general)
        )
        // Added to compositeDisposable so the request is disposed with the base fragment's other
        // subscriptions. Both success and failure end in a handler that deals with the loader
        // shown above.
        compositeDisposable.add(
            userViewModel.requestOTP(otpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleResendSendOtpResponse(it) },
                    ::handleError
                )
        )
    }

    private fun requestCallForOTP() {
        Utils.showKeyboard(activity as Activity?, false)
        Utils.showLoader(
            activity as Context?,
            getString(R.string.error_general)
        )
        // Same pipeline as a resend but asks for the code by phone call. The response goes to the
        // same handler, so a success also restarts the countdown.
        compositeDisposable.add(
            userViewModel.requestOTPOnCall(otpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleResendSendOtpResponse(it) },
                    ::handleError
                )
        )
    }

    private fun handleResendSendOtpResponse(success: Boolean) {
        Utils.hideLoader()
        // On false the loader is hidden and the buttons keep their current state, so the user can
        // retry right away.
        if (success) {
            waitToResendOTP()
        }
    }

    private fun waitToResendOTP() {
        // Ticks every second for 45 seconds. The label shows whole seconds left by integer
        // division, for example 44999 ms shows 44.
        timer = object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The timer keeps running after the fragment detaches; without this check,
                // getString and requireContext would throw once the fragment is no longer added.
                if (isAdded) {
                    binding.btnResendOtp.text =
                        String.format(getString(R.string.resend_otp), millisUntilFinished / 1000)
                    setButtonDisable(binding.btnResendOtp)
                    setButtonDisable(binding.btnReceiveCall)
                }
            }

            override fun onFinish() {
                if (isAdded) {
                    binding.btnResendOtp.text = "RESEND OTP"
                    setButtonEnable(binding.btnResendOtp)
                    setButtonEnable(binding.btnReceiveCall)
                }
            }
        }
        timer?.start()
    }

    /**
     * Uses the same background as setButtonEnable; the two differ only in the enabled flag and the
     * text color.
     */
    private fun setButtonDisable(customButton: CustomButton) {
        customButton.isEnabled = false
        customButton.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.transparent_selector
            )
        customButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_variant_seven
            )
        )
    }

    private fun setButtonEnable(customButton: CustomButton) {
        customButton.isEnabled = true
        customButton.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.transparent_selector
            )
        customButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.purple_70
            )
        )
    }

    private fun requestSubmitOtp() {
        Utils.showLoader(
            activity as Context?,
            getString(R.string.alert_wait)
        )
        // Number and country code come from the original send request, not from anything the user
        // edits here. Device type and user type are fixed strings, and the push token is read from
        // the "fcmToken" pref.
        val verifyOTPRequest = VerifyOtpRequest()

        verifyOTPRequest.apply {
            setMobile(otpRequest.getContactNumber())
            setCountryCode(otpRequest.getCountryCode())
            setKey(currentOTP)
            setDeviceId(Utils.getDeviceId(requireContext()))
            setDeviceType("android")
            setUserType("parent")
            setIsTeacher(isTeacher)
            setDeviceToken(Prefs.getPrefsString("fcmToken"))
        }

        compositeDisposable.add(
            userViewModel.verifyOTP(verifyOTPRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleSubmitOtpResponse(it) },
                    { handleOtpError(it) }
                )
        )
    }

    private fun handleSubmitOtpResponse(user: User) {
        Utils.hideLoader()
        //Send Registration Event CT
        cleverTapUserRegistrationEvent(true)
        firebaseUserRegistrationEvent(true)
        branchSubmitOTPEventRegister(true)

        if (!::validDrawable.isInitialized)
            configViewInitialPositionsOfOTPView()
        //Remove Stroke for textbox
        binding.otpView.setItemBackground(validDrawable)
        binding.otpErrorText = ""
        // Existing accounts are saved locally before any routing, so both the home and child-list
        // paths see the stored user.
        if (user.getAccountExists()) {
            userViewModel.saveUser(user, true)
        }
        // The location state is recorded either as a persisted pref or as an extra on the host
        // activity's intent, which a later screen can read.
        if (user.getIsLocationExist()) {
            Prefs.setPrefs("is_user_location_exist", true)
        } else
            requireActivity().intent.putExtra("shouldGetLocation", true)

        (activity as BaseActivity).pushUserProfileToCleverTap(true, false)
        // Routing: an existing account in the school-code flow gets a login prompt, and any other
        // existing account gets a child-list check. A new account is rejected with an inline
        // message for teachers and sent to child registration for everyone else.
        if (user.getAccountExists()) {
            if (isSchoolCodeFlow) {
                moveToLoginFlowFromSignUpFlow(getString(R.string.your_phone_number_is_already_registered))
            } else
                getChildList(user)
        } else {
            if (isTeacher) {
                //invalid case
                enableFields()
                binding.otpErrorText = getString(R.string.teacher_invalid)
            } else {
                moveToChildRegistrationFlow(user)
            }
        }
    }


    /**
     * A 401 only shows a role-mismatch message (teacher or student) and skips analytics and the
     * error outline. Every other failure counts as a wrong code, logs a failed registration and
     * outlines the boxes in red.
     */
    private fun handleOtpError(it: Throwable) {
        (it as ApiFailureException).run {
            //check for code
            if (it.errorCode == 401) {
                if (isTeacher) {
                    //invalid case
                    enableFields()
                    binding.otpErrorText = getString(R.string.already_registered_as_student)
                } else {
                    enableFields()
                    binding.otpErrorText = getString(R.string.registered_as_teacher)
                }
            } else {
                //Send Registration Event CT
                cleverTapUserRegistrationEvent(false)
                firebaseUserRegistrationEvent(false)
                branchSubmitOTPEventRegister(false)

                enableFields()
                if (!::errorDrawable.isInitialized)
                    configViewInitialPositionsOfOTPView()
                binding.otpView.setItemBackground(errorDrawable)
                binding.otpErrorText = "INCORRECT OTP"
                binding.tvInvalid.visibility = View.VISIBLE
            }
        }
    }

    /*
    * Move to Login flow and registration flow
    * */
    private fun moveToLoginFlowFromSignUpFlow(message: String) {
        // Both buttons lead to the same place, goToHomeMain on the host activity.
        PhoneNumberErrorBottomSheet(message, "LOGIN", object : PhoneNumberErrorClickAction {
            override fun onNegativeButtonClicked() {
                (activity as LoginSignUpActivity).goToHomeMain()
            }

            override fun onPositiveButtonClicked() {
                (activity as LoginSignUpActivity).goToHomeMain()
            }
        }).show(parentFragmentManager, null)
    }

    private fun moveToChildRegistrationFlow(user: User) {
        val bundle = Bundle()
        // The outgoing keys differ from the ones this screen reads: arg1 is grades, arg2 the user,
        // and arg3/arg4 the school detail and flag, only in the school-code flow.
        bundle.putString("arg1", JsonUtils.jsonify(gradeList))
        // When a parent sign-up request was passed in, its contact number and country code
        // overwrite the ones on the returned user.
        parentSignUpRequest?.let {
            user.setContactNo(it.getContact_no())
            user.setCountryCode(it.getCountryCode())
        }
        bundle.putString("arg2", JsonUtils.jsonify(user))
        if (isSchoolCodeFlow) {
            bundle.putString("arg3", JsonUtils.jsonify(schoolDetail))
            bundle.putBoolean("arg4", isSchoolCodeFlow)
        }
        bundle.putBoolean("isTeacher", isTeacher)
        openFragment(MainFragments.FRAG_CHILD_REGISTRATION, bundle)
    }

    /*
    * User Child Details Request and Response
    * */
    private fun getChildList(user: User) {
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            userViewModel.requestChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Utils.hideLoader()
                        // True goes home; false or any error falls back to child registration, so
                        // a failed fetch never leaves the user stuck here.
                        if (it)
                            (activity as LoginSignUpActivity).goToHomeMain()
                        else
                            moveToChildRegistrationFlow(user)
                    },
                    {
                        Utils.hideLoader()
                        moveToChildRegistrationFlow(user)
                    }
                )
        )
    }

    /*
    * Populate Cached Data
    * */
    private fun observeGradeList() {
        compositeDisposable.add(
            userViewModel.getGradeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::updateGradeList,
                    ::handleError
                )
        )
    }

    /**
     * Keeps only the latest emission; it is read when child registration opens.
     */
    private fun updateGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
    }

    companion object {

        /**
         * The bundle should carry the keys that extractArguments reads, above all arg2, which
         * initComponents needs.
         */
        fun newInstance(args: Bundle): OTPFragment = OTPFragment().apply { arguments = args }
    }

    /*
    * Starting Auto read OTP
    * */
    private fun initializeAutoReadOtp() {
        mSmsBroadcastReceiver = SmsBroadcastReceiver().apply { setOnOtpListeners(this@OTPFragment) }
        with(IntentFilter()) {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // From Android 13, registerReceiver needs an explicit export flag. The receiver is
            // exported because the SMS Retriever broadcast comes from Google Play services, not
            // from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For Api level 33 (Android 13 and Above)
                activity?.let {
                    it.registerReceiver(
                        mSmsBroadcastReceiver,
                        this,
                        Context.RECEIVER_EXPORTED
                    )
                }
            } else {
                // activity is nullable here because this runs from onCreate; with no activity, no
                // receiver is registered.
                activity?.let {
                    it.registerReceiver(mSmsBroadcastReceiver, this)
                }
            }
        }
        startSmsListener()
    }

    private fun startSmsListener() {
        // Both task listeners are empty: the outcome of starting the retriever is ignored, and any
        // code arrives only through the broadcast receiver.
        SmsRetriever.getClient(requireActivity()).apply {
            startSmsRetriever().apply {
                addOnSuccessListener {}
                addOnFailureListener {}
            }
        }
    }

    override fun onOtpReceived(otp: String) {
        if (isAdded) {
            // Only four-character codes are filled in. setText passes through the same
            // TextWatcher, so Continue is greyed out and the error text cleared as if the user had
            // typed.
            if (binding.otpView != null && Utils.isNotEmpty(otp) && otp.length == 4) {
                binding.otpView.setText(otp)
            }
        }
    }

    override fun onOtpTimeout() {
        AppLog.i("Current otp failure", "")
    }

    /*
    * Unregister the Auto read OTP
    * */
    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in onCreate through initializeAutoReadOtp.
        requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
    }

    override fun onBackClicked() {
        navigateBack()
    }

    /*
    * Method to enable and diable fields interaction
    * */
    private fun disableFields() {
        // The alpha change is the only visual cue; enabled state alone is what blocks taps.
        binding.btnContinue.alpha = 0.6f
        binding.btnContinue.isEnabled = false
    }

    private fun enableFields() {
        binding.btnContinue.alpha = 1f
        binding.btnContinue.isEnabled = true
    }

    /**
     * The event name matches the Branch event, while the Firebase event below uses an underscore
     * form of it.
     */
    private fun cleverTapUserRegistrationEvent(status: Boolean) {
        val map = HashMap<String, Any>()
        map["phonenumber"] = otpRequest.getContactNumber()
        map["Status"] = status
        sendCleverTapEvent("Registration (Submit OTP)", map)
    }


    private fun branchSubmitOTPEventRegister(status: Boolean) {
        val params = BranchEvent("Registration (Submit OTP)").apply {
            addCustomDataProperty("Status", status.toString())
            addCustomDataProperty("phonenumber", otpRequest.getContactNumber())
        }
        params.logEvent(requireContext())
    }

    private fun firebaseUserRegistrationEvent(status: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("Status", status)
            putString("phonenumber", otpRequest.getContactNumber())
        }
        sendFirebaseEvent("Registration_Submit_OTP", bundle)
    }

}
