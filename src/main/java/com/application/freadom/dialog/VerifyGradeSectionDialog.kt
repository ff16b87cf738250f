/*
 * Shows a non-cancelable bottom sheet whose verify button sends the "arg1" string to the
 * login/sign-up activity in verification mode and closes the sheet. onCreateDialog inflates the
 * layout into the dialog and runs initComponents, which binds this sheet as the layout's handler
 * and creates the UserViewModel. requestSchoolClassList fetches a school's sections for a grade on
 * an IO thread and handles the result on the main thread. It publishes LOADING and then SUCCESS
 * into sectionState for collectors.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.DialogVerifyGradeSectionBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VerifyGradeSectionDialog : BaseBottomSheet(), SelectGradeHandler {

    private lateinit var binding: DialogVerifyGradeSectionBinding
    private lateinit var userViewModel: UserViewModel
    private var schoolId: String? = null
    private var gradeList: List<GradeDetail> = listOf()
    private var sectionList: List<SchoolClassDetail> = listOf()
    private var selectedGradeId: String? = null
    /**
     * Left uninitialized until a section is chosen, which is why the lookup in
     * requestSchoolClassList checks isInitialized before comparing ids.
     */
    private lateinit var selectedSectionId: String
    /**
     * Typed as a MutableSharedFlow but backed by a MutableStateFlow, so a new collector gets the
     * latest list, starting with an empty one.
     */
    val gradeState: MutableSharedFlow<List<GradeDetail>> = MutableStateFlow(listOf())
    /**
     * Starts as LOADING, so a collector sees the loading state even before any request runs.
     */
    val sectionState = MutableStateFlow<VerifySectionState>(VerifySectionState.LOADING)

    companion object {
        fun newInstance(args: Bundle): VerifyGradeSectionDialog {
            val dialog = VerifyGradeSectionDialog().apply {
                arguments = args
            }
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // The content is inflated with the dialog's own context and attached here, because
        // initComponents needs the binding before the dialog is returned.
        binding = DialogVerifyGradeSectionBinding.inflate(LayoutInflater.from(bottomSheetDialog.context))
        binding.lifecycleOwner = this
        bottomSheetDialog.setContentView(binding.root)
        isCancelable = false
        initComponents()
        return bottomSheetDialog
    }

    override fun onCancelCallBack() {
        dismiss()
    }

    override fun onDoneButtonCallBack() {
        dismiss()
    }

    private fun initComponents() {
        binding.handler = this
        // ViewModelProvider(this) scopes the UserViewModel to this sheet, not to the activity.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        extractArguments()

        binding.verifyBtn.setOnClickListener {
            val bundle = Bundle().apply {
                // Passes the incoming "arg1" string through unchanged, together with the
                // verification flag and the edit-child-info fragment code.
                putString("arg1", requireArguments().getString("arg1"))
                putBoolean("isVerificationFlow", true)
                putInt("arg_code", MainFragments.FRAG_EDIT_CHILD_INFO)
            }
            (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, false)
            dismiss()
        }
    }

    private fun extractArguments() {
    }
    private fun setGradeAdapter() {
    }
    private fun disableButton() {
    }

    private fun enableButton() {
    }

    /** apis
     */
    fun requestSchoolClassList(schoolId: String, gradeId: String) {
        // When networkDisposable is null, the safe call skips its argument, so no request is made.
        // Otherwise the subscription is added there so it can be disposed with the others.
        userViewModel.networkDisposable?.add(
            userViewModel.fetchSchoolClassList(
                schoolId,
                gradeId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Observable doOnSubscribe
                    lifecycleScope.launch {
                        // emit is a suspend function, so it is launched in lifecycleScope from the
                        // non-suspending doOnSubscribe callback.
                        sectionState.emit(VerifySectionState.LOADING)
                    }
                }
                .subscribe(
                    { apiResponse: List<SchoolClassDetail> ->
                        Utils.hideLoader()
                        this.sectionList = apiResponse
                        if (sectionList.isNotEmpty()) {
                            // Only the first section whose id equals the stored selection is
                            // flagged, and none is flagged when nothing was selected yet.
                            sectionList.firstOrNull { schoolClassDetail: SchoolClassDetail ->
                                this::selectedSectionId.isInitialized && schoolClassDetail.id == this.selectedSectionId
                            }?.isSelected = true

                            lifecycleScope.launch {
                                // SUCCESS is sent only for a non-empty list. An empty list shows a
                                // toast instead, and sectionState stays LOADING.
                                sectionState.emit(VerifySectionState.SUCCESS(sectionList))
                            }
                        } else {
                            Utils.showToast(requireContext(), "There are no sections for this grade")
                        }
                    }, {
                        // On error only the loader is hidden, and sectionState keeps its current
                        // value.
                        Utils.hideLoader()
                    }
                )
        )

    }
}
