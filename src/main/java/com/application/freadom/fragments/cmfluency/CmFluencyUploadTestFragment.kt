/*
 * Collects a child's name, phone and email, submits a recorded fluency test for scoring and moves
 * the screen through report stages while the result is processed. Arguments arrive as JSON strings
 * that extractArguments decodes before initComponents wires the view models, fills the form and
 * may add a news child fragment. Submitting starts the metrics request, whose subscription also
 * reports step progress and starts a countdown. The child area later swaps to a quiz via
 * openMCQFragment, and showStreaksUI ends on the streak panel. The progress bar moves 30, 60, 90
 * along that path, and every subscription goes into compositeDisposable.
 */
package com.application.freadom.fragments.cmfluency

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentCmFluencyUploadTestBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.makeTextColorChange
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.flashQuizFlow.NewsFeedDetailFragment
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CmfModuleListDetails
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.CMF_MODULE_STEPS
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class CmFluencyUploadTestFragment : BaseFragment(), CmFluencyUploadTestHandler {

    companion object {
        val TAG = CmFluencyUploadTestFragment::class.simpleName
        /**
         * Total countdown length in milliseconds, ticking once per second in startBuzzFlow, so
         * about three ticks before onFinish.
         */
        private const val COUNTDOWN_TIMER = 3000L

        /**
         * The Bundle should carry "arg1" (metric request JSON), "arg2" (user detail JSON) and
         * optionally "arg3" (module details JSON), as read by extractArguments.
         */
        fun newInstance(args: Bundle): CmFluencyUploadTestFragment {
            val instance = CmFluencyUploadTestFragment()
            instance.arguments = args
            return instance
        }
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentCmFluencyUploadTestBinding

    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var userViewModel: UserViewModel

    /**
     * Stays uninitialized when "arg1" is absent; onSubmitButtonCallBack checks isInitialized so
     * submit then does nothing.
     */
    private lateinit var cmFluencyMetricRequest: CmFluencyMetricRequest
    /**
     * Only set when "arg2" is present, and updateFluencyForUser reads its id, so that method needs
     * this argument.
     */
    private lateinit var fluencyUserDetail: FluencyUserDetail

    private var countDownTimer: CountDownTimer? = null
    /**
     * Null when "arg3" is absent; then no news fragment is added and the countdown's onFinish
     * leaves the panels unchanged.
     */
    private var newsCmfDetails: CmfModuleListDetails? = null
    /**
     * Turned true only when a metrics or processing response has status "Processed"; public so
     * other code can read it.
     */
    var isReportGenerated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentCmFluencyUploadTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be decoded first, because initComponents decides on newsCmfDetails
        // whether to add the news fragment.
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * Checks run in order (network, request present, form valid) and any failure stops before an
     * event or request is sent. The communication and metrics requests start together; neither
     * waits for the other.
     */
    override fun onSubmitButtonCallBack() {
        if (NetworkUtils.isInternetConnected(requireContext())) {
            if (!::cmFluencyMetricRequest.isInitialized) return
            if (!checkInputValidation()) return
            registerCleverTapCmFluencySubmitRecordingEvent()
            requestCMFCommunication()
            requestCmFluencyMetrics()
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    private fun requestCMFCommunication() {
        // The response is only logged and errors only printed, so this call never changes the
        // screen.
        compositeDisposable.add(
            cmFluencyViewModel.requestCmfCommunication()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cmfCommunication ->
                        AppLog.e(TAG, cmfCommunication.toString())
                    },
                    { error ->
                        error.printStackTrace()
                    }
                ))
    }

    override fun onViewReportButtonCallBack() {
        // Opens the report screen, passing true under "arg1".
        val args = Bundle()
        args.putBoolean("arg1", true)
        openFragment(MainFragments.FRAG_CM_FLUENCY_TEST_REPORT, args)
    }

    override fun onBackToFeedButtonCallBack() {
        finishActivity()
    }

    private fun extractArguments() {
        val args = requireArguments()
        // Each argument is decoded only when present; the cast after JsonUtils.objectify throws if
        // the result is not the expected type.
        if (args.getString("arg1") != null) {
            cmFluencyMetricRequest = JsonUtils.objectify(
                args.getString("arg1"),
                CmFluencyMetricRequest::class.java
            ) as CmFluencyMetricRequest
        }
        if (args.getString("arg2") != null) {
            fluencyUserDetail = JsonUtils.objectify(
                args.getString("arg2"),
                FluencyUserDetail::class.java
            ) as FluencyUserDetail
        }
        if (args.getString("arg3") != null) {
            newsCmfDetails = JsonUtils.objectify(
                args.getString("arg3") ?: "",
                CmfModuleListDetails::class.java
            ) as CmfModuleListDetails
        }
    }

    private fun initComponents() {
        // Gives the layout this fragment as its handler so button clicks reach the callback
        // methods.
        binding.handler = this
        // Scoped to this fragment, so the same instances are returned for later lookups with this
        // owner.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        cmFluencyViewModel = ViewModelProvider(this)[CmFluencyViewModel::class.java]
        // Colour the last character of each label red
        binding.tvName.makeTextColorChange(
            Color.RED,
            binding.tvName.text.toString().length - 1,
            binding.tvName.text.toString().length
        )
        binding.tvGrade.makeTextColorChange(
            Color.RED,
            binding.tvGrade.text.toString().length - 1,
            binding.tvGrade.text.toString().length
        )
        binding.tvPhoneNumber.makeTextColorChange(
            Color.RED,
            binding.tvPhoneNumber.text.toString().length - 1,
            binding.tvPhoneNumber.text.toString().length
        )
        binding.tvEmailId.makeTextColorChange(
            Color.RED,
            binding.tvEmailId.text.toString().length - 1,
            binding.tvEmailId.text.toString().length
        )
        // Skips adding when the child manager already holds a fragment in flContainer, so a view
        // rebuilt with restored child fragments does not get a second news fragment.
        if (newsCmfDetails != null && childFragmentManager.findFragmentById(binding.flContainer.id) == null) {
            loadBuzzFragment()
        }
        observeUserDetail()
        observeSelectedChildDetails()
    }

    private fun loadBuzzFragment() {
        val args = Bundle()
        // Not null here, since initComponents only calls this after checking newsCmfDetails.
        args.putString("arg2", newsCmfDetails!!.content_id)
        args.putBoolean("arg3", true)
        val fragment = NewsFeedDetailFragment.newInstance(args)
        childFragmentManager.beginTransaction()
            .add(binding.flContainer.id, fragment)
            .commit()
    }

    /**
     * Replaces whatever is in flContainer with the quiz and moves the progress bar to 90; public
     * so another component can trigger this step.
     */
    fun openMCQFragment(data: Bundle) {
        binding.clGeneratingReport.visibility = View.VISIBLE
        binding.progressBar.progress = 90
        val fragment = NewQuizFragment.newInstance(data)
        childFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, fragment)
            .commit()
    }

    fun showStreaksUI(data: Bundle) {
        AppLog.e(TAG, data.toString())
        // Starts a profile sync; same owner, so this returns the instance already held in
        // userViewModel.
        ViewModelProvider(this)[UserViewModel::class.java].syncChildProfile()
        val handler = Handler(Looper.getMainLooper())
        // The 500 ms wait is fixed and not tied to the sync finishing, so the counts shown may be
        // the values stored before the sync.
        handler.postDelayed({ updateUIForStreaks() }, 500)
    }

    private fun updateUIForStreaks() {
        // With no user, the safe call yields null and toString shows the text "null".
        binding.tvStreaksCount.text = requireContext().getUser()?.streak.toString()
        binding.tvFreadosCount.text = requireContext().getUser()?.freadomPoints.toString()
        // Hides every other panel so only the streak scroll view remains visible.
        binding.clFluencyTest.visibility = View.GONE
        binding.clCreatingReport.visibility = View.GONE
        binding.clGeneratingReport.visibility = View.GONE
        binding.cvContainer.visibility = View.GONE
        binding.scrollViewStreaks.visibility = View.VISIBLE
    }

    /**
     * Reports STEP_THREE for the module; success is only logged and failures go to handleError.
     */
    private fun updateStepsProgressOnServer() {
        compositeDisposable.add(
            cmFluencyViewModel.updateCMFProgress(
                CMFProgressRequest(
                    CMF_MODULE_STEPS.STEP_THREE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { progress ->
                        AppLog.e(
                            TAG,
                            "Updated Step ${progress.cmf_module_step}"
                        )
                    },
                    { e ->
                        handleError(e)
                    }
                )
        )
    }

    /**
     * Fields are checked in order and the first failure shows its toast; grade is not checked, and
     * email is checked for emptiness before its format.
     */
    private fun checkInputValidation(): Boolean {
        if (!Utils.isNotEmpty(binding.etName.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.name_empty))
            return false
        }
        if (!Utils.isNotEmpty(binding.etPhoneNumber.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.phone_field_empty))
            return false
        }
        if (!Utils.isNotEmpty(binding.etEmailId.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.email_field_empty))
            return false
        }
        if (!Utils.isValidEmail(binding.etEmailId.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.email_field_wrong))
            return false
        }
        return true
    }

    private fun observeUserDetail() {
        // The "!!" below throws if "userId" is not stored in preferences.
        val userId: String? = Prefs.getPrefsString("userId")
        compositeDisposable.add(
            userViewModel.getUser(userId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user -> updateUserDetails(user) },
                    { e ->
                        handleError(e)
                    }
                )
        )
    }

    private fun updateUserDetails(user: User?) {
        if (user != null) {
            // A stored number fills the field; an empty one enables the field so the user can type
            // it.
            if (user.contactNo.isNotEmpty())
                binding.etPhoneNumber.setText(user.contactNo.toString())
            else {
                binding.etPhoneNumber.isEnabled = true
            }
            // Email is copied whenever a user exists, even if empty.
            binding.etEmailId.setText(user.email)
        }
    }

    private fun observeSelectedChildDetails() {
        // Reads the user kept on the context rather than the database, falling back to empty text
        // when absent.
        val user = requireContext().getUser()
        binding.etName.setText(user?.name ?: "")
        binding.etGrade.setText(user?.grade?.gradeName ?: "")
    }

    /**
     * doOnSubscribe sits below subscribeOn, so it runs when subscribed, on the calling main
     * thread, and the step update and countdown start before the response.
     */
    private fun requestCmFluencyMetrics() {
        compositeDisposable.add(
            cmFluencyViewModel.requestCmFluencyMetrics(cmFluencyMetricRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    updateStepsProgressOnServer()
                    startBuzzFlow()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cmFluencyMetricData ->
                    if (cmFluencyMetricData.status == "Error") {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.recording_error_message_cmf)
                        )
                        navigateBack()
                    } else if (cmFluencyMetricData.status == "Processed") {
                        binding.btnViewReport.visibility = View.VISIBLE
                        isReportGenerated = true
                    } else {
                        requestCMFluencyReportProcessing()
                    }
                }, { error ->
                    val errMsg = error.message
                    Utils.showAlertDialog(
                        requireContext(),
                        errMsg,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_app_launcher_rounded
                        ),
                        object : AlertDialogResponseListener {
                            override fun onPositiveButtonClicked() {
                                navigateBack()
                            }
                        },
                        getString(R.string.ok)
                    )
                }))
    }

    /**
     * First stage: hides the form, shows the creating-report panel and sets progress to 30.
     */
    private fun startBuzzFlow() {
        binding.clFluencyTest.visibility = View.GONE
        binding.clGeneratingReport.visibility = View.VISIBLE
        binding.progressBar.progress = 30
        binding.clCreatingReport.visibility = View.VISIBLE
        binding.cvContainer.visibility = View.GONE
        binding.scrollViewStreaks.visibility = View.GONE
        // Kept in a field so the running timer stays referenced after this method returns.
        countDownTimer = object : CountDownTimer(COUNTDOWN_TIMER, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.e(TAG, "Remaining Time - ${millisUntilFinished / 1000}")
            }

            override fun onFinish() {
                // Second stage, only when news details exist: reveals the container holding the
                // news fragment at progress 60.
                newsCmfDetails ?: return
                binding.clFluencyTest.visibility = View.GONE
                binding.clGeneratingReport.visibility = View.VISIBLE
                binding.progressBar.progress = 60
                binding.clCreatingReport.visibility = View.GONE
                binding.cvContainer.visibility = View.VISIBLE
                binding.scrollViewStreaks.visibility = View.GONE
            }
        }
        countDownTimer?.start()
    }

    /**
     * Uses process_id from the metric request; only "Processed" counts as success, any other
     * status returns the user with an error toast.
     */
    private fun requestCMFluencyReportProcessing() {
        compositeDisposable.add(
            cmFluencyViewModel.requestCMFluencyReportProcessing(cmFluencyMetricRequest.process_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cmFluencyReportProcessingData ->
                        if (cmFluencyReportProcessingData.status == "Processed") {
                            binding.btnViewReport.visibility = View.VISIBLE
                            isReportGenerated = true
                        } else {
                            Utils.showToast(
                                requireContext(),
                                getString(R.string.recording_error_message_cmf)
                            )
                            navigateBack()
                        }
                    },
                    { error ->
                        Utils.showAlertDialog(
                            requireContext(),
                            error.message,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.mipmap.ic_app_launcher_rounded
                            ),
                            object : AlertDialogResponseListener {
                                override fun onPositiveButtonClicked() {
                                    navigateBack()
                                }
                            },
                            getString(R.string.ok)
                        )
                    }
                ))
    }

    private fun updateFluencyForUser() {
        // Marks the fluency test complete for the user identified by fluencyUserDetail.id; the
        // result is only logged.
        val cmFluencyCompleted = CmFluencyCompleted()
        cmFluencyCompleted.is_completed = true
        compositeDisposable.add(
            cmFluencyViewModel.updateFluencyForUser(
                cmFluencyCompleted,
                fluencyUserDetail.id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        AppLog.e(TAG, "UPDATED SUCCESSFULLY!")
                    },
                    { error ->
                        error.printStackTrace()
                    }
                ))
    }

    /**
     * Builds the submission event from the view flow id, child level and the form's email, phone
     * and name as typed.
     */
    private fun registerCleverTapCmFluencySubmitRecordingEvent() {
        val map: MutableMap<String, Any> = HashMap()
        val viewId = Prefs.getPrefsString("view_flow_id")
        // Throws if "view_flow_id" is not stored in preferences.
        map["view_id"] = viewId!!
        // A missing user or level is sent as an empty string.
        map["child_level"] = requireContext().getUser()?.level ?: ""
        map["email"] = binding.etEmailId.text.toString()
        map["phonenumber"] = binding.etPhoneNumber.text.toString()
        map["name"] = binding.etName.text.toString()
        sendCleverTapEvent("fluency_test_final_submission", map)
    }
}
