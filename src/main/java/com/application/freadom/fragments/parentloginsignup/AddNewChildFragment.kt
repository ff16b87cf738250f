/*
 * Collects a new child's profile (or a teacher's, when the is_teacher argument is set): name,
 * grade, school, sections for teachers, and an optional photo. It then either submits the profile
 * or stores it as a pending user. onViewCreated reads the launch arguments first, then binds the
 * view model, listens for grades and prefills the form from the view model's pending child. A
 * chosen photo is uploaded at once, and the returned URL waits in selectedFileUrl until submit. On
 * submit, a logged-in user gets a sign-up request, which for teachers is followed by school
 * linking and a profile sync; otherwise the details are saved locally. Every Rx subscription is
 * added to the inherited compositeDisposable.
 */
package com.application.freadom.fragments.parentloginsignup

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildSignupBinding
import com.application.freadom.dialog.MultiSelectSectionDialog
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.fragments.splashandonboard.MultiSelectSectionDialogHandler
import com.application.freadom.fragments.splashandonboard.SelectGradeDialogHandler
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponse
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RuntimePermissions
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.joinString
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.UUID

/***
 * [AddNewChildFragment] handles the updation of the Child's profile details and linking school code
 * if available
 *
 */
class AddNewChildFragment : BaseFilePickerFragment(), SelectGradeDialogHandler,
        FileOptionSelectedListener, AddNewChildHandler {

    /**
     * Assigned in onCreateView; being lateinit, any access before that point throws.
     */
    private lateinit var binding: FragmentChildSignupBinding

    /**
     * The first image of the latest pick; its thumbnailPath is both the file uploaded and the file
     * shown as the preview.
     */
    private var selectedFile: ChosenImage? = null
    /**
     * Taken from the view model's pending child when there is one; when it is null at submit,
     * locallySaveUserDetails creates a User with a random UUID id.
     */
    private var userDetails: User? = null
    /**
     * Set from the grade dialog or from the pending user's grade; sections cannot be fetched until
     * it is non-null.
     */
    private var selectedGradeDetail: GradeDetail? = null
    /**
     * Parsed from the JSON in the "arg2" argument and passed on to the grade dialog under "arg3".
     */
    private var preSelectedGradeNames: List<String> = emptyList()
    /**
     * From the "requested_from" argument; the value 1003 makes updateUserDetails lock the school
     * and grade fields that are already filled.
     */
    private var reqFrom: Int = 0
    private var isTeacher: Boolean = false
    /**
     * From "arg1"; used to fetch class lists and to link the school code, and linking is skipped
     * when it is null.
     */
    private var schoolId: String? = null
    /**
     * Replaced as a whole by the multi-select dialog and cleared when a different grade is picked;
     * validation requires it to be non-empty for teachers.
     */
    private var selectedSection: List<SchoolClassDetail> = emptyList()
    /**
     * Empty until the view model's gradeList stream emits, so a grade dialog opened earlier
     * receives an empty list.
     */
    private var gradeList: List<GradeDetail> = emptyList()
    private val selectedInterest: List<String> = emptyList()
    /**
     * Set only by a successful upload in onImagesChosen; both submit paths send it as the image
     * when it is non-empty.
     */
    private var selectedFileUrl: String? = null

    /**
     * Created in initUiComponents with ViewModelProvider(this), so it is scoped to this fragment.
     */
    private lateinit var userViewModel: UserViewModel

    companion object {
        private const val TAG = "AddNewChildFragment"
        /**
         * extractData reads these keys from the bundle: "requested_from", "is_teacher", "arg1"
         * (school id) and "arg2" (JSON list of grade names).
         */
        fun newInstance(arguments: Bundle): AddNewChildFragment {
            val fragment = AddNewChildFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Lifecycle Callbacks
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentChildSignupBinding.inflate(inflater, container, false)
        // Sets the background of the whole activity window; nothing in this class changes it back.
        requireActivity().window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gradient_verify_otp))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUiComponents, because isTeacher and reqFrom decide which views show
        // and which fields are locked.
        extractData()
        initUiComponents()
    }

    /**
     * OnClick View Click Listeners
     */
    override fun onSignInButtonCallBack() {
        openFragment(MainFragments.FRAG_PARENT_LOGIN, Bundle())
    }

    override fun onSelectChildGradeCallBack() {
        val bundle = Bundle()
        // Flags are synced first so that the serialized list marks the currently chosen grade.
        checkForSelectedGrade()
        bundle.putString("arg1", JsonUtils.jsonify(gradeList))
        bundle.putString("arg3", JsonUtils.jsonify(preSelectedGradeNames))
        bundle.putBoolean("is_teacher", isTeacher)
        SelectGradeDialog.newInstance(bundle, this).show(childFragmentManager, TAG)
    }

    override fun onSelectChildSectionCallBack() {
        // Classes are fetched per grade id, so the request is refused until a grade is chosen.
        if (selectedGradeDetail == null) {
            Utils.showToast(requireContext(), "Please select the grade first.")
            return
        }
        // The loader appears on subscribe and is hidden on both success and error; an empty result
        // shows a toast instead of the dialog.
        compositeDisposable.add(userViewModel.fetchSchoolClassList(schoolId, selectedGradeDetail!!.gradeId)
                .subscribeOn(Schedulers.io()).doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.error_general))
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Utils.hideLoader()
                    if (it.isNotEmpty()) {
                        showMultiSelectSection(it)
                    } else {
                        Utils.showToast(requireContext(), "There are no sections for this grade")
                    }
                }, {
                    Utils.hideLoader()
                    handleError(it)
                }))
    }


    /**
     * Sends the sections as JSON under "arg1"; the listener replaces selectedSection and writes
     * the chosen names, joined with ",", into tvSection.
     */
    fun showMultiSelectSection(mSectionList: List<SchoolClassDetail>) {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(mSectionList))
        val dialog = MultiSelectSectionDialog.newInstance(bundle)
        dialog.setListener(object : MultiSelectSectionDialogHandler {
            override fun onSelectSectionCallBack(selectedSections: List<SchoolClassDetail>) {
                selectedSection = selectedSections
                binding.tvSection.text = selectedSections.map { l -> l.name }.joinString(",")
            }

        })
        dialog.show(childFragmentManager, TAG)
    }


    override fun onSelectChildImageCallBack() {
        checkPermissionAndShowPicker()
    }

    /**
     * Order matters: nothing is logged or sent unless validation passes, and the three analytics
     * events fire before the sign-up or local save starts.
     */
    override fun onChildDetailsSubmitCallBack() {
        if (checkInputValidations()) {
            registerAddChildCleverTapEvent()
            registerAddChildFirebaseEvent()
            registerAddChildBranchEvent()
            proceedNextToSignUp()
        }
    }

    /**
     * Sets the flag only on the entry whose id matches the chosen grade and clears all others; for
     * ids 1, 2, 3 with 2 chosen, the flags become false, true, false. It does nothing when no
     * grade is chosen or the chosen grade's flag is false.
     */
    private fun checkForSelectedGrade() {
        if (selectedGradeDetail != null && selectedGradeDetail!!.isGradeSelected) {
            for (gradeDetail: GradeDetail in gradeList) {
                gradeDetail.isGradeSelected =
                        gradeDetail.gradeId == selectedGradeDetail?.gradeId
            }
        }
    }

    /**
     * Clever Tap Events
     */
    private fun registerAddChildCleverTapEvent() {
        val eventAttributes = HashMap<String, String>()
        // The analytics events send the raw name text, while the submit paths send the trimmed
        // name.
        eventAttributes["Name"] = binding.etChildName.text.toString()
        sendCleverTapEvent("Add_child", eventAttributes)
    }

    /**
     * Firebase Analytics Events
     */
    private fun registerAddChildFirebaseEvent() {
        val eventAttributes = Bundle()
        eventAttributes.putString("Name", binding.etChildName.text.toString())
        sendFirebaseEvent("Add_child", eventAttributes)
    }

    /**
     * Branch Events
     */
    private fun registerAddChildBranchEvent() {
        val branchEvent =
                BranchEvent("Add_child")
        branchEvent.addCustomDataProperty(
                "Name",
                binding.etChildName.text.toString()
        )
        // Logs the Branch event against the current context; requireContext throws if the fragment
        // is detached.
        branchEvent.logEvent(requireContext())
    }

    /**
     * A null grade is ignored. When a grade was already chosen and the new one is not equal to it,
     * the section text and list are cleared, because sections belong to the earlier grade.
     */
    override fun onSelectGradeCallBack(gradeDetail: GradeDetail?) {
        if (gradeDetail != null) {
            gradeDetail.isGradeSelected = true
            if (selectedGradeDetail != null && gradeDetail != selectedGradeDetail) {
                binding.tvSection.text = ""
                selectedSection = emptyList()
            }
            selectedGradeDetail = gradeDetail
            binding.tvChildGrade.text = gradeDetail.gradeName
        }
    }


    /**
     * Other Callbacks
     */
    override fun onAudiosChosen(list: List<ChosenAudio>) {

    }

    /**
     * Requires a connection; only the first image is used. The upload starts immediately, and the
     * loader is shown only while the fragment is attached. On error the loader is hidden, the
     * error is logged and a snackbar appears if still attached.
     */
    override fun onImagesChosen(list: List<ChosenImage>?) {
        if (NetworkUtils.isInternetConnected(activity)) {
            if (list != null && list.isNotEmpty()) {
                selectedFile = list[0]
                if (isAdded) {
                    Utils.showLoader(activity, getString(R.string.alert_wait))
                }
                compositeDisposable.add(
                        userViewModel.requestFileUpload(selectedFile!!.thumbnailPath)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ uploadResponse: FileUploadResponse ->
                                    selectedFileUrl = uploadResponse.url
                                    // The preview loads from the local thumbnail file, not from
                                    // the uploaded URL.
                                    updateProfileImage()
                                }, { error: Throwable ->
                                    Utils.hideLoader()
                                    AppLog.e(TAG, "error:" + error.localizedMessage)
                                    if (isAdded) {
                                        Utils.showSnackBarTop(
                                                activity, getString(R.string.error_general)
                                        )
                                    }
                                })
                )

            }
        } else {
            Utils.showToast(activity, getString(R.string.error_internet))
        }
    }

    override fun onVideosChosen(list: List<ChosenVideo>) {
    }

    /**
     * An "arg1" value equal to "Camera" takes the camera path, checking permission first; any
     * other non-empty value opens the single-image gallery picker; an empty or missing value does
     * nothing.
     */
    override fun onFileOptionSelected(data: Bundle) {
        if (Utils.isNotEmpty(data.getString("arg1"))) {
            if (data.getString("arg1").equals("Camera")) {
                if (!checkCameraPermission()) {
                    requestPermissions(CAMERA_PERMISSIONS, RuntimePermissions.REQUEST_CODE_CAMERA_PERMISSION)
                } else {
                    takePicture()

                }
            } else {
                pickImageSingle()
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A denied camera or media-images request falls through without any action.
            RuntimePermissions.REQUEST_CODE_CAMERA_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) takePicture()
            RuntimePermissions.REQUEST_CODE_READ_MEDIA_IMAGES -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, this)
            else -> {
                // Any other request code shows the photo picker sheet after 300 ms on the main
                // looper, but only while attached and when isShouldShowFilePicker allows it.
                if (isAdded && isShouldShowFilePicker()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showFilePickerSheet(
                                Global.FILE_PICKER_TYPE_PHOTO,
                                this@AddNewChildFragment
                        )
                    }, 300
                    )
                }
            }
        }
    }

    /**
     * Checks only the CAMERA permission; the result decides between takePicture and a permission
     * request.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Utility Function
     */
    private fun extractData() {
        // requireArguments throws when no bundle was set. Empty strings for "arg1" and "arg2"
        // count as absent, which keeps schoolId null and preSelectedGradeNames empty.
        val bundle = requireArguments()
        reqFrom = bundle.getInt("requested_from", 0)
        isTeacher = bundle.getBoolean("is_teacher", false)
        if (Utils.isNotEmpty(bundle.getString("arg1", ""))) {
            schoolId = bundle.getString("arg1")
        }
        if (Utils.isNotEmpty(bundle.getString("arg2", ""))) {
            // Deserializes the JSON string into a List<String> with a TypeToken; the cast assumes
            // the parser returns a list.
            preSelectedGradeNames = (JsonUtils
                    .arrayObjectify<String>(
                            bundle.getString("arg2"),
                            object : TypeToken<List<String>>() {}.type
                    )) as List<String>

        }
    }

    private fun initUiComponents() {
        // Routes the layout's click bindings to this fragment's handler callbacks.
        binding.handler = this
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // The grade list subscription is set up before requestGradesList is called.
        observeGradeList()
        userViewModel.requestGradesList()
        updateUserDetails()

        // Runs after updateUserDetails, so the teacher message here replaces the child message set
        // there.
        if (isTeacher) {
            binding.sectionll.visibility = View.VISIBLE
            binding.tvSignupText.text = getString(R.string.register_profile_message)
        } else {
            binding.sectionll.visibility = View.GONE
            binding.tvSignupText.text = getString(R.string.register_child_message)
        }
    }

    /**
     * Each emission replaces gradeList; errors go to handleError.
     */
    private fun observeGradeList() {
        compositeDisposable.add(
                userViewModel.gradeList.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ gradeDetails ->
                            updateGradeList(gradeDetails)
                        }, { throwable ->
                            handleError(throwable)
                        })
        )
    }

    /**
     * updates the gradeDetail list
     * @param gradeDetails
     */
    private fun updateGradeList(gradeDetails: List<GradeDetail>) {
        gradeList = gradeDetails
    }

    /**
     * fills the form with the pending child's details, if any
     */
    private fun updateUserDetails() {
        binding.tvSignupText.text = getString(R.string.register_child_message)
        // The sign-in link is hidden for a logged-in user and shown otherwise.
        if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
            binding.llSigninButtonContainer.visibility = View.GONE
        } else {
            binding.llSigninButtonContainer.visibility = View.VISIBLE
        }
        // A pending child from the view model replaces userDetails, and the form is then filled
        // from it. A null image passes "" together with the placeholder drawable.
        if (userViewModel.pendingChild != null) {
            userDetails = userViewModel.pendingChild
        }
        if (userDetails != null) {
            if (isAdded) {
                ImageUtils.loadCircleImageWithAnimation(
                        requireContext(),
                        if (userDetails!!.image != null) userDetails!!.image!! else "",
                        R.drawable.ic_profile_white,
                        R.anim.imagefadein_animation,
                        binding.ivEditableChildImage
                )
            }
            binding.etChildName.setText(
                    userDetails!!.name
            )
            binding.etChildSchool.setText(
                    if (userDetails!!.school != null) userDetails!!.school else ""
            )
            if (userDetails!!.grade != null) {
                selectedGradeDetail = userDetails!!.grade
                binding.tvChildGrade.text = selectedGradeDetail!!.gradeName
            }
        }

        // With requested_from 1003, a school or grade that is already filled is dimmed to 0.5
        // alpha and disabled, so it cannot be edited.
        if (reqFrom == 1003) {
            if (Utils.isNotEmpty(userDetails?.school ?: "")) {
                binding.etChildSchool.alpha = 0.5f
                binding.etChildSchool.isEnabled = false


            }
            if (userDetails?.grade != null) {
                binding.tvChildGrade.alpha = 0.5f
                binding.tvChildGrade.isEnabled = false
            }
        }

        // Puts the cursor at the end of the prefilled text; a 4-character name gives selection 4,
        // and empty text gives 0.
        binding.etChildSchool.setSelection(
                if (Utils.isNotEmpty(binding.etChildSchool.text.toString())) binding.etChildSchool.text.toString().length else 0
        )
        binding.etChildName.setSelection(
                if (Utils.isNotEmpty(binding.etChildName.text.toString())) binding.etChildName.text.toString().length else 0
        )
    }

    /**
     * Image Pick Helper Methods
     */
    private fun checkPermissionAndShowPicker() {
        // API 33 and above checks READ_MEDIA_IMAGES, and the grant comes back in
        // onRequestPermissionsResult under REQUEST_CODE_READ_MEDIA_IMAGES. Older versions use the
        // base class's file-picker permission helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, this)
            } else {
                val perms = arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                )
                requestPermissions(perms, RuntimePermissions.REQUEST_CODE_READ_MEDIA_IMAGES)
            }
        } else {
            // if image selector permission not granted the request for same
            if (!checkHasFilePickerPermissions()) {
                requestPermissionForFilePicker()
            } else {
                showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, this)
            }
        }
    }

    /**
     * set user profile image
     */
    private fun updateProfileImage() {
        // Does nothing when detached or when no file has been chosen; a null thumbnail path
        // becomes File("").
        if (isAdded && selectedFile != null) {
            ImageUtils.loadCircleImageUriWithAnimation(
                    requireContext(),
                    Uri.fromFile(File(if (selectedFile!!.thumbnailPath != null) selectedFile!!.thumbnailPath!! else "")),
                    R.drawable.ic_profile_white,
                    R.anim.imagefadein_animation,
                    binding.ivEditableChildImage
            )
        }
    }

    /**
     * Checks run in order and only the first failure shows its toast. The grade is checked through
     * tvChildGrade's text, not selectedGradeDetail. The section rule applies to teachers only.
     */
    private fun checkInputValidations(): Boolean {
        val childName = binding.etChildName.text.toString().trim()
        val childGrade = binding.tvChildGrade.text.toString().trim()

        return when {
            !Utils.isNotEmpty(childName) -> {
                Utils.showToast(activity, getString(R.string.name_empty))
                false
            }
            !Utils.isNotEmpty(childGrade) -> {
                Utils.showToast(activity, getString(R.string.grade_empty))
                false
            }
            isTeacher && selectedSection.isEmpty() -> {
                Utils.showToast(activity, getString(R.string.section_empty))
                return false
            }
            else -> true
        }
    }


    /**
     * signs the child up when the user is logged in, otherwise keeps the details locally
     */
    private fun proceedNextToSignUp() {
        // The stored login flag alone decides between a server sign-up and a local save.
        if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
            requestChildSignUp()
        } else {
            locallySaveUserDetails()
        }

    }

    /**
     * 1. Updates the pending user details through the view model
     * 2. Navigates to the next screen
     */
    private fun locallySaveUserDetails() {
        // The name is always overwritten. Image, grade, interest and school are set only when they
        // have values, so a pending user's earlier values survive blank inputs.
        if (userDetails == null) {
            userDetails = User().apply {
                this.id = UUID.randomUUID().toString()
            }
        }
        if (selectedFileUrl != null && Utils.isNotEmpty(selectedFileUrl)) {
            userDetails!!.image = selectedFileUrl
        }
        userDetails!!.name = binding.etChildName.text.toString().trim()
        if (selectedGradeDetail != null) {
            userDetails!!.grade = selectedGradeDetail
        }
        if (selectedInterest.isNotEmpty()) userDetails!!.interest =
                selectedInterest
        if (Utils.isNotEmpty(binding.etChildSchool.text.toString().trim())) {
            userDetails!!.school = binding.etChildSchool.text.toString().trim()
        }

        // The user is handed to the view model before navigating to the parent sign-up screen,
        // which opens with null arguments.
        userViewModel.updateUser(userDetails!!)
        openFragment(MainFragments.FRAG_PARENT_SIGNUP, null)
    }

    /**
     * Builds the request from the form; the single grade id is wrapped in a one-element list, and
     * the teacher flag is always set. The request is sent only while the fragment is attached.
     */
    private fun requestChildSignUp() {
        Utils.showLoader(activity, getString(R.string.loading))
        val childSignUpRequest = ChildSignUpRequest()

        if (selectedFileUrl != null && Utils.isNotEmpty(selectedFileUrl)) {
            childSignUpRequest.image = selectedFileUrl
        }
        childSignUpRequest.name = binding.etChildName.text.toString().trim()
        if (selectedGradeDetail != null) {
            childSignUpRequest.gradeId = listOf(selectedGradeDetail!!.gradeId)
        }
        if (Utils.isNotEmpty(binding.etChildSchool.text.toString().trim())) {
            childSignUpRequest.school = binding.etChildSchool.text.toString().trim()
        }


        childSignUpRequest.setIsTeacher(isTeacher)

        if (isAdded) {
            compositeDisposable.add(
                    userViewModel.requestChildSignUp(childSignUpRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ success ->
                                if (success && isAdded) {
                                    (activity as BaseActivity?)!!.pushUserProfileToCleverTap(
                                            true,
                                            false
                                    )
                                    // After a successful sign-up, teachers go on to school
                                    // linking; others go back through the activity. A false result
                                    // leaves the screen as it is.
                                    if (isTeacher) {
                                        linkSchoolCode()
                                    } else {
                                        (activity as BaseActivity?)!!.navigateBack()
                                    }


                                }
                            }, { throwable ->
                                handleError(throwable)
                            })
            )

        }
    }

    /**
     * Returns silently without a school id or selected sections. Otherwise it sends the school id
     * and the selected section ids; success continues to syncChild, and failure hides the loader
     * and shows a toast.
     */
    private fun linkSchoolCode() {
        if (schoolId == null || selectedSection.isEmpty()) {
            return
        }
        Utils.showLoader(requireContext(), getString(R.string.loading))
        val request = SchoolCodeLinkRequest()
        request.school = schoolId!!
        request.school_class = selectedSection.map { sc -> sc.id }
        compositeDisposable.add(userViewModel.schoolCodeLinked(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    syncChild()
                }, {
                    Utils.hideLoader()
                    Utils.showToast(
                            requireContext(),
                            "School Code linking failed."
                    )
                }))
    }

    /**
     * Keeps the loader from linkSchoolCode up until the sync finishes. Success finishes the
     * activity, and failure shows the same message as a linking failure.
     */
    private fun syncChild() {
        compositeDisposable.add(
                userViewModel.syncChildProfileSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ user: User ->
                            Utils.hideLoader()
                            finishActivity()
                        }, {
                            Utils.hideLoader()
                            Utils.showToast(
                                    requireContext(),
                                    "School Code linking failed."
                            )
                        })
        )
    }
}
