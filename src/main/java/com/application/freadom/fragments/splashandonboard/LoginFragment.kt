/*
 * Runs the phone-number entry screen of onboarding: it takes a number and a dial code, asks the
 * view model to send an OTP, and opens the OTP screen with the request data. On view creation it
 * reads the arguments, offers a system phone-number hint whose result fills the field, and wires
 * the binding, the country picker and a text watcher that gate the Continue button. The OTP
 * request flows through requestSendOtp into handleSendOtpResponse on success or handleCustomError
 * on failure. An error code can open a bottom sheet that either opens grade selection or resends
 * the OTP as a login. The fields otpRequest, selectedCountryCode and isLoginAction carry state
 * between these steps.
 */
package com.application.freadom.fragments.splashandonboard

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.databinding.FragmentLoginBinding
import com.application.freadom.extensions.registrationSpannableString
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.ErrorCodes
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.yesterselga.countrypicker.CountryPicker
import com.yesterselga.countrypicker.CountryPickerListener
import com.yesterselga.countrypicker.Theme
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragment :BaseFragment(),
    CountryPickerListener,LoginHandler {

    private lateinit var userViewModel: UserViewModel

    /**
     * Read from the "arg2" argument; when true, the school detail and this flag are forwarded to
     * the OTP screen.
     */
    private var isSchoolCodeFlow=false

    private var isTeacher=false
    /**
     * Assigned only when the "arg1" argument is a non-empty string, so reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var schoolDetail:SchoolDetail
    /**
     * Starts false and becomes true only after the user picks LOGIN in the "already registered"
     * sheet; it is then passed to the OTP screen as "arg1".
     */
    private var isLoginAction: Boolean = false

    lateinit var binding: FragmentLoginBinding
    private var picker: CountryPicker? = null

    /**
     * Kept with its leading "+", because requestSendOtp strips the first character and parses the
     * rest, so "+91" is sent as 91.
     */
    private var selectedCountryCode = "+91"
    private var selectedCountry = "India"

    /**
     * Assigned on every requestSendOtp call; prepareRequestForSignUp and handleSendOtpResponse
     * read it, so they must run after a send.
     */
    private lateinit var otpRequest: SendOtpRequest


    private val CREDENTIAL_PICKER_REQUEST = 1


    /**
     * Receives the phone-number hint on SDK 34 and above; any exception while reading the result
     * leaves the field as it was.
     */
    private val getResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            try {
                val phoneNumber = Identity.getSignInClient(requireActivity()).getPhoneNumberFromIntent(it.data)
                binding.etPhoneNumber.setText(phoneNumber)
                binding.etPhoneNumber.clearFocus()

            }catch (ex:Exception){

            }
        }


    /**
     * Receives the older credential hint picker used below SDK 34.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { intentSenderForResult ->
            val credential: Credential?
            if (intentSenderForResult != null) {
                if (intentSenderForResult.data != null) {
                    credential = intentSenderForResult.data?.getParcelableExtra(Credential.EXTRA_KEY)
                    if (credential != null) {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        try {
                            // With an empty default region, libphonenumber only parses numbers in
                            // international form with a leading "+"; anything else throws
                            // NumberParseException and the field stays unchanged.
                            val numberProto = phoneUtil.parse(credential.id,"")

                            // Only the national part is written: "+919876543210" becomes
                            // "9876543210". The dial code in the credential is not applied to
                            // selectedCountryCode.
                            binding.etPhoneNumber.setText(numberProto.nationalNumber.toString())
                            binding.etPhoneNumber.clearFocus()

                        }catch (e: NumberParseException) {
                            System.err.println("NumberParseException was thrown: $e")
                        }
                    }
                }
            }
            // On this result code the keyboard is opened for manual entry; the 200 ms delay runs
            // in lifecycleScope before the field takes focus.
            if (intentSenderForResult.resultCode == 1001) {
                lifecycleScope.launch {
                    delay(200)
                    binding.etPhoneNumber.requestFocus()
                    binding.etPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        // Arguments must be read before initComponents so the flags are set before any send.
        extractArguments()
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables Continue on every resume, whatever the current text length.
        enableFields()
    }

    override fun onSelectCountry(name: String, code: String, dialCode: String, flagDrawableResID: Int) {
        picker?.dismiss()
        // The dial code is later parsed by substring(1).toInt(), so it must be "+" followed by
        // digits.
        selectedCountryCode = dialCode
        binding.setCountryCode(selectedCountryCode)
        selectedCountry = name

    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onCountryCodeClick() {
        // childFragmentManager is usable only while the fragment is attached, so the picker is not
        // shown otherwise.
        if (isAdded) {
            picker?.show(childFragmentManager, "COUNTRY_PICKER")
        }
    }

    override fun onContinueButtonClick() {

        requireContext().startHapticAnimation()
        // Accepts 7 to 15 characters: "98765" (5) and a 16-character entry both show the invalid
        // message, while a 10-digit number proceeds.
        if (binding.etPhoneNumber.text.toString().isNotEmpty() &&
            binding.etPhoneNumber.text.toString().length>6 && binding.etPhoneNumber.text.toString().length<=15
        ) {
            // Passing true starts a 30-second timer that re-enables Continue, so a send that never
            // returns does not leave the button locked.
            disableFields(true)

            if (NetworkUtils.isInternetConnected(requireContext())) {
                requestSendOtp()
            } else {
                enableFields()
                Utils.showToast(requireContext(), getString(R.string.error_internet))
            }

        } else {
            binding.tvInvalid.visibility = View.VISIBLE
        }
    }


    private fun extractArguments() {
        val bundle = requireArguments()
        if (Utils.isNotEmpty(bundle.getString("arg1"))) {
            // The JSON string is turned back into a SchoolDetail; when "arg1" is empty,
            // schoolDetail stays unassigned.
            schoolDetail = JsonUtils.objectify(bundle.getString("arg1"),
                SchoolDetail::class.java) as SchoolDetail
        }

        isTeacher = bundle.getBoolean("isTeacher")
        isSchoolCodeFlow = bundle.getBoolean("arg2",false)

    }


    private fun initComponents() {
        // Launches the hint picker each time the view is created, before the listeners are
        // attached.
        requestHint()

        binding.tvWelcome.registrationSpannableString(11, 23, getString(R.string.font_bold))

        picker = CountryPicker.newInstance("Select Country", Theme.LIGHT)
        picker?.setListener(this)

        // Continue starts disabled; the text watcher enables it once more than six characters are
        // typed.
        disableFields()
        binding.setHandler(this)
        binding.setCountryCode(selectedCountryCode)

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses only a lower bound, so a 16-character entry enables the button but is
                // rejected in onContinueButtonClick.
                if (s != null && s.isNotEmpty() && s.length > 6) {
                    enableFields()

                } else {
                    disableFields()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        });


        // Scoped to this fragment, so the view model is shared only within its lifecycle.
        userViewModel = ViewModelProvider(this).get(
            UserViewModel::class.java
        )

    }

    private fun requestSendOtp() {
        try {
            Utils.showLoader(activity, getString(R.string.loading))

            // A fresh request is built on each send, so a resend after LOGIN picks up the current
            // text and checkbox.
            otpRequest = SendOtpRequest()
            otpRequest.contactNumber = binding.etPhoneNumber.text.toString()

            cleverTapSubmitPhoneNumberEventRegister(binding.etPhoneNumber.text.toString(),
             "onboarding_phonenumber_register")

            firebaseSubmitPhoneNumberEventRegister(binding.etPhoneNumber.text.toString(),
                "onboarding_phonenumber_register")

            // Drops the leading "+" and parses the rest: "+1" gives 1. A code with other
            // characters throws NumberFormatException, which the catch below handles by
            // re-enabling Continue.
            otpRequest.countryCode = selectedCountryCode.substring(1).toInt()
            otpRequest.setUserType("parent")
            otpRequest.setRecieveWhatsappAlert(binding.ckWhatsAppAlert.isChecked)

            // Stores the WhatsApp choice separately from the request.
            Prefs.setPrefs("MSG-whatsapp", binding.ckWhatsAppAlert.isChecked)

            // The network call runs on the IO scheduler and its result is delivered on the main
            // thread, because both handlers touch views. The subscription goes into
            // compositeDisposable, inherited from BaseFragment.
            compositeDisposable.add(
                userViewModel.requestOTP(otpRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        handleSendOtpResponse(it)
                    }, {
                        handleCustomError(it)
                    })
            )
        }catch (ex: Exception){
            enableFields()
            ex.printStackTrace()
        }

    }

    /**
     * Re-enables Continue first, then treats the throwable's message as a numeric error code; a
     * non-numeric or null message gives null and falls to the empty branch.
     */
    private fun handleCustomError(it:Throwable){
        AppLog.d("Exception in otp" , it.message)
        enableFields()
        when (it.message?.toIntOrNull()) {
            ErrorCodes.PHONE_NUMBER_USED_ERROR_CODE -> {
                moveToLoginFlowFromSignUpFlow()
            }
            ErrorCodes.PHONE_NUMBER_NOT_EXIST_ERROR_CODE -> {
                moveToSignUpFlowFRomLoginFlow()
            }
            else -> {

            }
        }
    }
    /**
     * On true, the OTP screen gets the phone text, the login flag, the OTP request and a sign-up
     * request as JSON; false only logs.
     */
    private fun handleSendOtpResponse(success: Boolean) {
        if (success){

            Prefs.setPrefs("country", selectedCountry)
            val bundle = Bundle()
            bundle.putString("userPhone",  binding.etPhoneNumber.text.toString())
            bundle.putBoolean("arg1", isLoginAction) // isLoginAction - if true then send otp for login else send otp for signup
            bundle.putString("arg2", JsonUtils.jsonify(otpRequest))
            bundle.putString("arg3", JsonUtils.jsonify(prepareRequestForSignUp()))

            // School keys are added only in the school-code flow, where schoolDetail must already
            // be assigned.
            if(isSchoolCodeFlow){
                bundle.putString("arg4", JsonUtils.jsonify(schoolDetail))
                bundle.putBoolean("arg5", isSchoolCodeFlow)
            }

            bundle.putBoolean("isTeacher", isTeacher)

            openFragment(
                MainFragments.FRAG_SIGNIN_OTP,
                bundle
            )

        }else{
            AppLog.d("Error in otp" , "Error in otp")
        }


    }

    /**
     * Copies the contact number and country code from otpRequest, so it must run after
     * requestSendOtp has set that field. The device token comes from the "fcmToken" preference.
     */
    private fun prepareRequestForSignUp(): ParentSignUpRequest {
        val parentSignUpRequest = ParentSignUpRequest()
        parentSignUpRequest.setContact_no(otpRequest.contactNumber)
        parentSignUpRequest.setUser_type("parent")
        parentSignUpRequest.setCountryCode(otpRequest.countryCode)
        parentSignUpRequest.setDeviceId(Utils.getDeviceId(context))
        parentSignUpRequest.setDeviceType("android")
        parentSignUpRequest.setDeviceToken(Prefs.getPrefsString("fcmToken"))
        return parentSignUpRequest

    }

    private fun moveToSignUpFlowFRomLoginFlow() {
        // Hides the keyboard so the bottom sheet is not covered.
        Utils.showKeyboard(activity,false)
        PhoneNumberErrorBottomSheet("Uh oh! This phone number is not registered with us","Sign Up",object :PhoneNumberErrorClickAction{
            override fun onPositiveButtonClicked() {
                val  bundle  =  Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_SELECT_GRADE)
                openFragment(
                    MainFragments.FRAG_SELECT_GRADE,
                    Bundle()
                )
            }

            override fun onNegativeButtonClicked() {

            }

        }).show(parentFragmentManager, null)

    }

    private fun moveToLoginFlowFromSignUpFlow() {
        Utils.showKeyboard(activity,false)
        PhoneNumberErrorBottomSheet("Yay! This number is already registered","LOGIN",object :PhoneNumberErrorClickAction{
            override fun onPositiveButtonClicked() {
                // Set before resending so the OTP screen receives true under "arg1".
                isLoginAction = true
                // Uses the nullable context here, unlike the requireContext call in
                // onContinueButtonClick.
                if (NetworkUtils.isInternetConnected(context)) {
                    requestSendOtp()
                } else {
                    enableFields()

                    Utils.showToast(context, getString(R.string.error_internet))
                }
            }

            override fun onNegativeButtonClicked() {

            }

        }).show(parentFragmentManager, null)

    }

    /**
     * Sends the device id and the entered number under the given event name.
     */
    private fun cleverTapSubmitPhoneNumberEventRegister(phoneNumber:String,event:String){
        val args = HashMap<String, String>()
        args["device_id"] = Utils.getDeviceId(requireContext())
        args["phonenumber"] = phoneNumber
        sendCleverTapEvent(
            event,
            args
        )
    }
    private fun firebaseSubmitPhoneNumberEventRegister(phoneNumber:String,event:String) {
        val bundle  = Bundle()
        bundle.putString("device_id", Utils.getDeviceId(requireContext()))
        bundle.putString("phonenumber", phoneNumber)
        sendFirebaseEvent(event, bundle)
    }


    /**
     * Without isTimed only the button state changes; the timer counts down 30000 ms in 1000 ms
     * ticks that do nothing, then re-enables Continue.
     */
    private fun disableFields(isTimed:Boolean=false) {
        binding.btnContinue.alpha = 0.6f
        binding.btnContinue.isEnabled = false

        if(isTimed){
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }
                override fun onFinish() {
                    enableFields()
                }
            }.start()
        }

    }

    private fun enableFields() {
        binding.btnContinue.alpha = 1f
        binding.btnContinue.isEnabled = true
    }


    private fun requestHint(){
        // Below SDK 34 the Credentials hint picker is launched directly through
        // resolutionForResult. From 34 up, an intent is requested from the Identity client and
        // launched through getResult only if that request succeeds.
        if (Build.VERSION.SDK_INT < 34) {
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val intent = Credentials.getClient(requireActivity()).getHintPickerIntent(hintRequest)
            resolutionForResult.launch(IntentSenderRequest.Builder(intent).build())
        } else {
            // Show the phone number hint selector dialog
            val request = GetPhoneNumberHintIntentRequest.builder().build()
            Identity.getSignInClient(requireActivity())
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener { result: PendingIntent ->
                    getResult.launch(
                        IntentSenderRequest.Builder(result.intentSender).build()
                    )
                }
                .addOnFailureListener { _: Exception ->
                    // Hint dialog failed to show
                }
        }

    }

    companion object {
        /**
         * The bundle must be non-null, because extractArguments calls requireArguments, which
         * throws IllegalStateException when no arguments are set.
         */
        fun newInstance(args: Bundle?): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
