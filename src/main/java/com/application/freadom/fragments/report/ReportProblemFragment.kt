/*
 * Runs a bottom-sheet flow for reporting a problem and sends the report to the server. Tapping a
 * topic stores a question string in the shared request. That string then chooses which list of
 * options is shown as chips. Chip toggles update the options' selection flags and turn the submit
 * button on or off. On submit, the fragment copies the selected names and the typed comment into
 * the request. It then sends the request through the UserViewModel. The Rx work is tracked in a
 * CompositeDisposable that is cleared when the view or fragment is destroyed.
 */
package com.application.freadom.fragments.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.databinding.FragmentReportProblemBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.modals.request.ReportIssueRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ReportProblemFragment: AbstractBottomSheetDialogFragment(), ReportProblemHandler {

    private lateinit var binding: FragmentReportProblemBinding
    private lateinit var userViewModel: UserViewModel
    private var compositeDisposable: CompositeDisposable? = null
    val TAG = ReportProblemFragment::class.simpleName
    /**
     * Options for the current topic; chip listeners change the isSelected flag on these same
     * objects.
     */
    private var interestList: List<ReportChipDetail> = emptyList()
    /**
     * Built up step by step: a topic handler sets question, and onSubmitClicked later fills in
     * comment and responses.
     */
    var request: ReportIssueRequest = ReportIssueRequest()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportProblemBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun initComponents() {
        binding.let {
            it.handler = this@ReportProblemFragment
            // Deferred with post so the button is disabled once laid out; it stays disabled until
            // a chip listener sees a selection.
            it.btnSubmit.post {
                it.btnSubmit.isClickable = false
                it.btnSubmit.alpha = 0.5f
            }
        }
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes pending requests but leaves the container usable, so running it in both
        // hooks does no harm.
        if (compositeDisposable != null && compositeDisposable?.isDisposed != true) {
            compositeDisposable!!.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null && compositeDisposable?.isDisposed != true) {
            compositeDisposable!!.clear()
        }
    }

    /**
     * The question string must exactly match a branch in inflateChoiceGroup, or no chips appear.
     */
    override fun onTextClicked() {
        binding.isDetailPageVisible = true
        request.question = "Text/Instructions"
        inflateChoiceGroup()
    }

    override fun onReadClicked() {
        binding.isDetailPageVisible = true
        request.question = "Reading Experience"
        inflateChoiceGroup()
    }

    override fun onMcqClicked() {
        binding.isDetailPageVisible = true
        request.question = "MCQ"
        inflateChoiceGroup()
    }

    override fun onBackClicked() {
        dismiss()
    }

    override fun onSubmitClicked() {
        // The last option acts as the free-text one: if it is selected, the detail field must be
        // filled before sending.
        val askOtherDetails = interestList.last().isSelected
        if (askOtherDetails) {
            if (binding.etIssueDetail.text.isNullOrEmpty()) {
                Utils.showToast(context, "Please specify other details")
                return
            }
        }
        // The comment is sent even when the field is empty and only fixed options were picked.
        request.comment = binding.etIssueDetail.text.toString()
        // For example, options A, B, C with only A and C checked give responses ["A", "C"], kept
        // in list order.
        request.responses = interestList.filter { it.isSelected }.map { it.name }
        AppLog.d("Request",JsonUtils.jsonify(request))
        requestReportIssue(request)
    }

    private fun inflateChoiceGroup() {
        // Clears chips from a previously chosen topic so they don't pile up.
        binding.chipGroup.removeAllViews()
        interestList = when(request.question) {
            "Reading Experience" -> readingExperienceList
            "Text/Instructions" -> textInstructionList
            "MCQ" -> mcqList
            else -> emptyList()
        }
        (0 until interestList.size).forEach { index ->
            val chip = Chip(requireContext())
            val chipDrawable  = ChipDrawable.createFromAttributes(requireContext(),null,0,R.style.CustomChipChoice)
            chip.setChipDrawable(chipDrawable)
            chip.text = interestList[index].name
            // Shows any selection already stored on the option objects.
            chip.isChecked = interestList[index].isSelected
            // The listener flips the stored flag instead of reading the checked argument, so it
            // assumes one callback per user toggle. Submit is enabled while at least one option is
            // selected.
            chip.setOnCheckedChangeListener { _, _ ->
                interestList[index].isSelected = !interestList[index].isSelected
                if (interestList.firstOrNull { it.isSelected } != null) {
                    binding.btnSubmit.alpha = 1.0f
                    binding.btnSubmit.isClickable = true
                } else {
                    binding.btnSubmit.alpha = 0.5f
                    binding.btnSubmit.isClickable = false
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun requestReportIssue(request: ReportIssueRequest) {
        // The call runs on the io scheduler and delivers its result on the main thread, where the
        // loader and toasts are shown.
        compositeDisposable?.add(userViewModel.requestReportIssue(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .subscribe({ success ->
                Utils.hideLoader()
                // A false result only hides the loader, and the sheet stays open.
                if (success) {
                    Utils.showToast(context,"Issue Reported Successfully")
                    (requireActivity() as BaseFragmentActivity).clearBackStackTill(6002,null)
                    // Checked after the back-stack change, which may already have detached this
                    // sheet.
                    if (isAdded) {
                        dismiss()
                    }
                }
            }, { error ->
                error.printStackTrace()
                AppLog.e(TAG,"error:" + error.localizedMessage)
                Utils.hideLoader()
                // getString and the snackbar need an attached fragment.
                if (isAdded) {
                    Utils.showSnackBarTop(activity, getString(R.string.error_general))
                }
            }))
    }
}
