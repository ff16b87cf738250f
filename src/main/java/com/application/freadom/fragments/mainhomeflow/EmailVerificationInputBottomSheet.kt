/*
 * A bottom sheet that takes a user through email verification: entering an email, entering a
 * four-digit OTP sent to it, then a final step. verificationStepNo holds the current step and is
 * copied into binding.stepNo for the layout; it only rises inside the Rx success callbacks, after
 * a send or verify response. The network calls come from EmailVerifyViewModel, run on the io
 * scheduler, are observed on the main thread and are held in compositeDisposable until onDestroy.
 * The values that initComponents copies into the binding are read in onCreate. The result reaches
 * the listener through onCommunityCallBack or onDismiss, depending on isFromFreadomCommunity.
 */
package com.application.freadom.fragments.mainhomeflow

import android.animation.LayoutTransition
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentEmailVerificationInputBottomSheetBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeTextColorChange
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.EmailVerifyViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class EmailVerificationInputBottomSheet: AbstractBottomSheetDialogFragment(), EmailVerificationInputHandler {

    /**
     * Set through setEmailVerificationListener; while null, no verification result is reported
     * anywhere.
     */
    private var listener: EmailVerificationListener? = null
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var binding: FragmentEmailVerificationInputBottomSheetBinding
    private lateinit var emailVerifyViewModel: EmailVerifyViewModel
    private var isFromFreadomCommunity = false
    /**
     * Assigned only by the OTP completion listener; onContinue reads the OTP view's text directly
     * instead.
     */
    private lateinit var currentOTP: String
    /**
     * Turns true only when the server confirms the OTP, and is what the listener receives.
     */
    private var isEmailVerified = false
    private var parentDetail: User? = null

    companion object {
        /**
         * The bundle should carry the boolean "arg1"; extractArguments uses requireArguments, so a
         * fragment built without arguments throws in onCreate.
         */
        fun newInstance(args: Bundle): EmailVerificationInputBottomSheet {
            val fragment = EmailVerificationInputBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 1 is email entry and 2 is OTP entry; a confirmed OTP moves it to 3.
     */
    private var verificationStepNo = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailVerificationInputBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        emailVerifyViewModel = ViewModelProvider(this)[EmailVerifyViewModel::class.java]
        // Both helpers run after the view model is created because getParentUser reads through it.
        extractArguments()
        getParentUser()
    }

    fun setEmailVerificationListener(listener: EmailVerificationListener) {
        this.listener = listener
    }

    private fun extractArguments() {
        isFromFreadomCommunity = requireArguments().getBoolean("arg1")
    }

    private fun getParentUser() {
        val userId = Prefs.getPrefsString("userId")
        parentDetail = emailVerifyViewModel.getUserDetails(userId)
    }

    override fun initComponents() {
        val transition = LayoutTransition()
        // Keeps the step-change animation inside llEmailVerification instead of also animating the
        // sheet's parent views.
        transition.setAnimateParentHierarchy(false)
        binding.llEmailVerification.layoutTransition = transition
        binding.handler = this
        binding.stepNo = 1
        binding.parentUser = parentDetail
        binding.isFromFreadomCommunity = isFromFreadomCommunity

        // Highlight part of each community text in pink
        binding.incEmailVerificationFirstStep.tvEmailFreadomCommunityHeading.makeTextColorChange(
            ContextCompat.getColor(requireContext(), R.color.colorPink),
            45,
            52
        )

        // The highlighted ranges are fixed character offsets, so they must be kept in step with
        // the text they colour.
        binding.incEmailVerificationThirdStep.tvFreadomCommunity.makeTextColorChange(
            ContextCompat.getColor(requireContext(), R.color.colorPink),
            35,
            43
        )

        binding.incEmailVerificationSecondStep.otpView.setOtpCompletionListener {
            // The non-null assertion throws if the view ever reports a null OTP.
            currentOTP = it!!
            Utils.showKeyboard(activity as Activity, false)
            // Only a full four-character code triggers the event and the server check; checkOtp
            // repeats the length test.
            if (it.length == 4) {
                sendEmailVerificationEvent("Submit OTP Email")
                checkOtp(currentOTP)
            }
        }
    }

    override fun onClose() {
        dismiss()
    }

    /**
     * Step 1 checks the email format: invalid input shows the error and stays on step 1, valid
     * input requests an OTP, and the step advances later in the response callback. Step 2 checks
     * the entered OTP. Any other step does nothing.
     */
    override fun onContinue() {
        when(verificationStepNo) {

            1 -> {
                if (Utils.isValidEmail(binding.incEmailVerificationFirstStep.etEmail.text.toString())) {
                    sendEmailVerificationEvent("Verify Email")
                    (activity as BaseActivity).pushUserProfileToCleverTap(false, true)
                    requestSendEmailOtp(
                        binding.incEmailVerificationFirstStep.etEmail.text.toString()
                    )
                } else {
                    toggleEmailVerificationStepOneErrorState(true)
                }
            }

            2 -> {
                checkOtp(binding.incEmailVerificationSecondStep.otpView.text.toString())
                // The event is sent even when checkOtp rejects a short code.
                sendEmailVerificationEvent("Submit OTP Email")
            }

        }
        // This does not yet reflect a pending advance; the async callbacks update stepNo
        // themselves when a response arrives.
        binding.stepNo = verificationStepNo
    }

    /**
     * With isFromFreadomCommunity true, onDismiss skips the listener, so in that flow the result
     * is reported here.
     */
    override fun onCommunityCallBack() {
        dismiss()
        listener?.let {
            it.onEmailVerification(isEmailVerified)
            (requireActivity() as BaseActivity).pushUserProfileToCleverTap(false, false)
        }
    }

    private fun sendEmailVerificationEvent(eventName: String) {
        val eventMap = HashMap<String, String>()
        eventMap["parent ID"] = Prefs.getPrefsString("userId")
        eventMap["Mobile Number"] =
            Prefs.getPrefsString("userPhone")
        eventMap["parent_email"] = binding.incEmailVerificationFirstStep.etEmail.text.toString()
        // child_level falls back to an empty string when there is no user or grade level.
        eventMap["child_level"] = requireContext().getUser()?.gradeLevel?:""
        sendCleverTapEvent(eventName, eventMap)
    }

    private fun requestSendEmailOtp(email: String) {
        compositeDisposable.add(
            emailVerifyViewModel.sendOtpForEmailVerification(email)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // The progress flag is set on subscribe and cleared in both the success and
                    // error branches.
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.isProgressVisible = false
                    // When the server answers with isEmailSent false, the progress flag is cleared
                    // but the sheet stays on step 1 with no message.
                    if(response.isEmailSent) {
                        // Moves from 1 to 2 so the OTP entry step is shown.
                        verificationStepNo++
                        binding.stepNo = verificationStepNo
                        moveToVerifyOtp()
                    }
                }, { error ->
                    binding.isProgressVisible = false
                    // Failures are logged and their message is shown in a one-button alert.
                    AppLog.e("error:" + error.localizedMessage)
                    Utils.showAlertDialog(
                        requireContext(),
                        error.message,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_app_launcher_rounded
                        ),
                        object : AlertDialogResponseListener {
                            // The alert's button needs no follow-up action.
                            override fun onButtonAction(isPositive: Boolean) {

                            }
                        },
                        "OK"
                    )
                })
        )
    }

    /**
     * The boolean returned by the server is handed to onVerifyEmailOtpSuccess.
     */
    private fun requestVerifyEmailOtp(email: String, otp: String) {
        compositeDisposable.add(
            emailVerifyViewModel.verifyOtpForEmailVerification(email, otp)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isOtpSuccess ->
                    binding.isProgressVisible = false
                    onVerifyEmailOtpSuccess(isOtpSuccess)
                }, { error ->
                    binding.isProgressVisible = false
                    AppLog.e("error:" + error.localizedMessage)
                    Utils.showAlertDialog(
                        requireContext(),
                        error.message,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_app_launcher_rounded
                        ),
                        object : AlertDialogResponseListener {
                            override fun onButtonAction(isPositive: Boolean) {
                            }
                        },
                        "OK"
                    )
                })
        )
    }

    private fun onVerifyEmailOtpSuccess(isOtpSuccess: Boolean) {
        // On success the error styling is cleared, the step moves from 2 to 3 and isEmailVerified
        // is set. On failure the error styling is shown and the step stays at 2, so the user can
        // retry.
        if (isOtpSuccess) {
            toggleEmailVerificationStepTwoErrorState(false)
            verificationStepNo++
            isEmailVerified = true
        } else {
            toggleEmailVerificationStepTwoErrorState(true)
        }
        binding.stepNo = verificationStepNo
    }

    /**
     * Clears any leftover email error, then focuses the OTP view and raises the keyboard so typing
     * can start at once.
     */
    private fun moveToVerifyOtp() {
        toggleEmailVerificationStepOneErrorState(false)
        binding.incEmailVerificationSecondStep.otpView.requestFocus()
        Utils.showKeyboard(requireActivity() as Activity, true)
    }

    /**
     * The parameter shadows the field of the same name. A code of length 4 is sent with the email
     * field's current text; any other length, for example a three-digit entry, only shows the OTP
     * error.
     */
    private fun checkOtp(currentOTP: String) {
        if (currentOTP.length == 4) {
            toggleEmailVerificationStepTwoErrorState(false)
            Utils.showKeyboard(
                requireActivity() as Activity,
                false,
                binding.incEmailVerificationSecondStep.otpView
            )
            requestVerifyEmailOtp(
                binding.incEmailVerificationFirstStep.etEmail.text.toString(),
                currentOTP
            )
        } else {
            toggleEmailVerificationStepTwoErrorState(true)
        }

        // The verify request is asynchronous, so this call leaves the shown step unchanged.
        binding.stepNo = verificationStepNo
    }

    private fun toggleEmailVerificationStepOneErrorState(isFailed: Boolean) {
        val firstStepBinding = binding.incEmailVerificationFirstStep
        if (isFailed) {
            firstStepBinding.tvErrorEmail.visibility = View.VISIBLE
            firstStepBinding.etEmail.setBackgroundResource(R.drawable.bg_rounded_error)
        } else {
            // INVISIBLE rather than GONE keeps the error line's space, so the input does not shift
            // when the error toggles.
            firstStepBinding.tvErrorEmail.visibility = View.INVISIBLE
            firstStepBinding.etEmail.setBackgroundResource(R.drawable.background_border_grey_rounded_corner)
        }
    }

    private fun toggleEmailVerificationStepTwoErrorState(isFailed: Boolean) {
        val secondStepBinding = binding.incEmailVerificationSecondStep
        if (isFailed) {
            secondStepBinding.tvErrorOtp.visibility = View.VISIBLE
            secondStepBinding.otpView.setItemBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_rounded_error
                )
            )
        } else {
            secondStepBinding.tvErrorOtp.visibility = View.INVISIBLE
            secondStepBinding.otpView.setItemBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_border_grey_rounded_corner
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized guard covers a destroy that happens before onCreate assigned the
        // container. clear cancels the pending send or verify calls so their callbacks cannot
        // touch the binding afterwards.
        if (::compositeDisposable.isInitialized) {
            if (!compositeDisposable.isDisposed) {
                compositeDisposable.clear()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.let {
            // Outside the community flow, every dismissal, including closing early, reports
            // isEmailVerified, which stays false unless an OTP was confirmed.
            if (!isFromFreadomCommunity) {
                it.onEmailVerification(isEmailVerified)
                (requireActivity() as BaseActivity).pushUserProfileToCleverTap(false, false)
            }
        }
    }

}
