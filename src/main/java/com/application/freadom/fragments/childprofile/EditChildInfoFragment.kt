/*
 * Lets a user edit a child's profile (name, age, photo, grade and section), starting from a User
 * passed as JSON in the fragment arguments, and sends all edits in one update request on save. A
 * photo comes from the system photo picker or a camera picker and is uploaded at once; the
 * returned URL becomes the image sent on save. Grade and section choices come from lists loaded
 * through UserViewModel. onResume looks up the school by code and loads its sections, and picking
 * a grade reloads the sections and opens the section dialog. Fields such as editableUser,
 * selectedGradeDetail, tempSelectedGrade, selectedSection and sectionList carry choices between
 * dialogs, callbacks and onSave. A verification-flow flag hides photo and age and locks the name;
 * after a successful save it marks the child's grade and section as verified.
 */
package com.application.freadom.fragments.childprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserEventData
import com.application.freadom.databinding.FragmentEditChildInfoBinding
import com.application.freadom.dialog.MultiSelectSectionDialog
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.splashandonboard.MultiSelectSectionDialogHandler
import com.application.freadom.fragments.splashandonboard.SelectGradeDialogHandler
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.request.EditChildInfoRequest
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponse
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.asSectionDetails
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.RuntimePermissions
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.getCopiedPathFromURI
import com.application.freadom.utils.joinString
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.MarshMellowPermissions
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Locale

/**
 * Implements the handler interfaces of the layout, the picture bottom sheet, the grade dialog and
 * the multipicker, so each of those components calls back into this fragment.
 */
class EditChildInfoFragment : BaseFragment(), EditChildInfoHandler,
    EditPictureBottomSheetFragment.FileSelectedListener, SelectGradeDialogHandler,
    ImagePickerCallback {

    private lateinit var binding: FragmentEditChildInfoBinding
    private lateinit var marshMellowPermissions: MarshMellowPermissions
    /**
     * True while a real picture is shown. It is passed to the bottom sheet as isRemovePicVisible,
     * set true after an upload and false after "remove".
     */
    private var isProfilePicVisible = false
    /**
     * Image value sent on save. It is set from the upload response URL, and after "remove" it is
     * the literal string "null", which initComponents also reads as "no picture".
     */
    private var selectedImageUrl: String? = null
    /**
     * Parsed from the "arg1" argument and changed in place by the text watchers, the dialogs and
     * onSave. When the argument is missing it stays null and most edits have nothing to write to.
     */
    private var editableUser: User? = null
    private var userViewModel: UserViewModel? = null
    private lateinit var mainViewModel: MainViewModel
    private var selectedFile: ChosenImage? = null
    /**
     * Sections chosen in the last section dialog. On save they replace sectionDetails only when
     * this is non-null.
     */
    private var selectedSection: List<SchoolClassDetail>? = null
    private var selectedGradeDetail: GradeDetail? = null
    /**
     * Grade held before the latest grade pick. If the section dialog then closes without a choice,
     * it is restored; a picked section clears it.
     */
    private var tempSelectedGrade: GradeDetail? = null
    private var imagePicker: ImagePicker? = null
    private var cameraPicker: CameraImagePicker? = null
    /**
     * Output path from the camera picker. It is written to instance state so the picker can be
     * reinitialized with it after the fragment is recreated.
     */
    private var currentPhotoPath: String = ""
    private var isVerificationFlow: Boolean = false
    private lateinit var gradeList: List<GradeDetail>
    /**
     * Profile of the signed-in user, read by the "userId" pref. isTeacher hides the grade and
     * section fields and switches the section dialog to multi-select.
     */
    private var parentProfile: User? = null
    companion object {
        private val TAG = EditChildInfoFragment::class.simpleName
        /**
         * Expects "arg1" to hold the child User as JSON and, optionally, the boolean
         * "isVerificationFlow".
         */
        @JvmStatic
        fun newInstance(args: Bundle): EditChildInfoFragment {
            val fragment = EditChildInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditChildInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before anything else so that a camera result arriving after recreation can
        // still reinitialize the picker with the right path.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        extractArguments()
        initComponents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    /**
     * Set true when a school or class-list request is subscribed. It is cleared only when a
     * class-list request ends, in either of its callbacks.
     */
    private var isSectionsLoading = false
    private var schoolId: String? = null
    /**
     * Set when the section field is tapped while sections are still loading, so that the next
     * non-empty class list opens the dialog.
     */
    var shouldShowSectionDialog: Boolean = false

    /**
     * Runs on every resume, so the school lookup and section load repeat each time the fragment
     * comes back.
     */
    override fun onResume() {
        super.onResume()

        editableUser?.let { userProfile ->
            if (userProfile.schoolCode.isNullOrEmpty().not()) {
                // Fetches the school by the child's school code, stores its id for later grade
                // changes, then loads sections for the child's current grade.
                userViewModel?.getSchoolDetailWithoutToken(userProfile.schoolCode)
                    ?.doOnSubscribe { isSectionsLoading = true }
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        {
                            schoolId = it.id
                            // This first fetch uses editableUser's grade. When that grade is
                            // missing, an empty id is passed.
                            requestSchoolClassList(it.id, userProfile.grade?.gradeId ?: "")
                        },
                        { handleError(it) })?.let { compositeDisposable.add(it) }

                // With a school code, only non-teachers see the section field; without one, the
                // field is hidden for everyone.
                if (parentProfile?.isTeacher == true) {
                    binding.tvSection.visibility = View.GONE
                    binding.etChildSection.visibility = View.GONE
                } else {
                    binding.tvSection.visibility = View.VISIBLE
                    binding.etChildSection.visibility = View.VISIBLE
                }
            } else {
                binding.tvSection.visibility = View.GONE
                binding.etChildSection.visibility = View.GONE
            }
        }
    }

    /**
     * Feeds results back to the multipicker. After recreation the picker is null, so it is
     * rebuilt, and the camera picker is reinitialized with the saved path so that submit can find
     * the photo. Any other request code, or a result that is not OK, shows the failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4222 && resultCode == Activity.RESULT_OK) {
            if (cameraPicker == null) {
                cameraPicker = CameraImagePicker(this)
                cameraPicker?.setImagePickerCallback(this)
                cameraPicker?.reinitialize(currentPhotoPath)
            }
            cameraPicker?.submit(data)
        } else if (requestCode == 3111 && resultCode == Activity.RESULT_OK) {
            if (imagePicker == null) {
                imagePicker = ImagePicker(this)
            }
            imagePicker?.submit(data)
        } else {
            Utils.showShortToast(requireContext(), "Unable to capture image")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked. A denial shows a toast; otherwise, including an
        // empty result array, the action for the request code runs, e.g. a granted camera request
        // goes on to getImageFromCamera.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Utils.showToast(requireContext(),
                getString(R.string.error_generic_permission_denied))
        } else {
            when (requestCode) {
                RuntimePermissions.REQUEST_CODE_CAMERA_PERMISSION -> {
                    getImageFromCamera()
                }

                RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION -> {
                    getImageFromGallery()
                }

                RuntimePermissions.REQUEST_CODE_FILE_PICKER -> {
                    openEditPictureBottomSheet()
                }

                RuntimePermissions.REQUEST_CODE_READ_MEDIA_IMAGES -> {
                    getImageFromGallery()
                }
            }
        }
    }

    /**
     * The option arrives as Any and is cast to String, so a non-String value throws. The three
     * strings are "remove", "Gallery" and "Camera".
     */
    override fun onImageOptionSelected(data: Any?) {
        when (data as String) {
            "remove" -> {
                isProfilePicVisible = false
                selectedImageUrl = "null"
                ImageUtils.loadCircleImageDrawableWithoutAnimation(requireContext(),
                    R.drawable.ic_dummy_child_pic,
                    binding.ivProfilePic)
            }

            "Gallery" -> {
                // Android 13 and later need READ_MEDIA_IMAGES for the gallery. Older versions
                // check and request the storage permission set instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        getImageFromGallery()
                    } else {
                        requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                            RuntimePermissions.REQUEST_CODE_READ_MEDIA_IMAGES)
                    }
                } else {
                    if (checkStoragePermission()) {
                        getImageFromGallery()
                    } else {
                        requestPermissions(EXTERNAL_STORAGE_PERMISSIONS,
                            RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION)
                    }
                }
            }

            "Camera" -> {
                if (checkCameraPermission()) {
                    getImageFromCamera()
                } else {
                    requestPermissions(CAMERA_PERMISSIONS,
                        RuntimePermissions.REQUEST_CODE_CAMERA_PERMISSION)
                }
            }
        }
    }

    /**
     * Callback from the camera or image picker. Only the first image is used; it is uploaded by
     * its thumbnail path and skipped when it has none. Any exception shows a generic error toast.
     */
    override fun onImagesChosen(image: MutableList<ChosenImage>?) {
        try {
            if (isAdded) {
                ImageUtils.loadCircleImageUriWithAnimationWithoutPlaceHolder(requireContext(),
                    Uri.fromFile(File("")),
                    R.anim.imagefadein_animation,
                    binding.ivProfilePic)
            }

            if (image != null && image.size > 0) {
                image[0].thumbnailPath?.let {
                    selectedFile = image[0]
                    uploadImage(selectedFile!!.thumbnailPath)
                }
            }

        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.error_general), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onError(p0: String?) {

    }

    override fun onDismiss() {
        navigateBack()
    }

    /**
     * Opens the picture options only when the file-picker permission is held. Otherwise it
     * requests it, and onRequestPermissionsResult opens the sheet once it is granted.
     */
    override fun onProfilePic() {
        if (marshMellowPermissions.checkPermissionForFilePicker())
            openEditPictureBottomSheet()
        else
            requestPermissions(FILE_PICKER_PERMISSIONS,
                RuntimePermissions.REQUEST_CODE_FILE_PICKER)
    }


    /**
     * Copies the form into editableUser before sending. The name's first letter is title-cased if
     * lowercase, e.g. "abc" becomes "Abc", "Abc" stays as is and an empty name stays empty.
     */
    override fun onSave() {
        editableUser?.apply {
            image = selectedImageUrl
            name = binding.etChildName.text.toString().let {
                if (it.isNotEmpty()) {
                    it.first().let { firstChar ->
                        if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
                    } + it.substring(1)
                } else it
            }
            age = binding.etChildAge.text.toString()
            grade = selectedGradeDetail
            // Without a new section choice, sectionDetails keeps whatever the dialogs already set.
            selectedSection?.map { asSectionDetails(it) }
                ?.let { sectionDetails = it }
        }
        // Runs even when editableUser is null; in that case every request field is null.
        requestChildUpdate(editableUser)
    }

    /**
     * Stores the grade list once it arrives. Until then onSelectGradeClicked returns early.
     */
    private fun observeGradeList() {
        userViewModel?.let {
            compositeDisposable.add(
                it.gradeList
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { gradeList = it },
                        { handleError(it) })
            )
        }
    }

    override fun onSelectGradeClicked() {
        // Until observeGradeList has delivered gradeList, a tap does nothing.
        if (!::gradeList.isInitialized) return
        // "arg1" holds the full grade list as JSON. "arg2" is added only when the child already
        // has a grade name.
        val data = Bundle().apply {
            putString("arg1", JsonUtils.jsonify(gradeList))
            editableUser?.let {
                it.grade?.gradeName?.let { gradeName ->
                    putString("arg2", gradeName)
                }
            }
        }
        SelectGradeDialog.newInstance(data, this).show(childFragmentManager, TAG)
    }

    /**
     * While sections are loading and none are cached, the dialog is deferred: the flag is set and
     * a loader is shown, and requestSchoolClassList calls this method again when the list arrives.
     */
    override fun onSelectSectionClicked() {
        if (isSectionsLoading && sectionList.isEmpty()) {
            shouldShowSectionDialog = true
            Utils.showLoader(requireContext(), getString(R.string.error_general))
        } else {
            // Earlier choices are marked by matching names, which changes the shared sectionList
            // objects themselves. A chosen name not in the current list is skipped.
            val sectionList = sectionList
            selectedSection?.let {
                it.forEach { selectedSection ->
                    sectionList.find { it.name == selectedSection.name }?.apply {
                        this.setSelected(true)
                    }
                }
            }

            // Teachers may pick several sections; everyone else picks exactly one.
            if (parentProfile?.isTeacher == true) {
                showMultiSelectSectionDialog(sectionList)
            } else {
                showSelectSectionDialog(sectionList)
            }
        }
    }

    /**
     * Shows the list for multi-select. The callback stores every chosen section, shows their names
     * joined by commas, and clears tempSelectedGrade so a new grade is kept.
     */
    private fun showMultiSelectSectionDialog(sectionList: List<SchoolClassDetail>) {
        val data = Bundle()
        data.putString("arg1", JsonUtils.jsonify(sectionList))
        val dialog = MultiSelectSectionDialog.newInstance(data)
        dialog.setListener(object : MultiSelectSectionDialogHandler {
            override fun onSelectSectionCallBack(schoolClassDetail: List<SchoolClassDetail>) {
                editableUser?.apply {
                    sectionDetails = schoolClassDetail.map { asSectionDetails(it) }
                    binding.user = this
                    binding.etChildSection.setText(schoolClassDetail.map { it.name }
                        .joinString(","))
                }
                selectedSection = schoolClassDetail
                this@EditChildInfoFragment.sectionList = sectionList
                tempSelectedGrade = null
            }
        })
        dialog.show(childFragmentManager, TAG)
    }

    /**
     * Shows the list for a single choice. A chosen section is stored and ends any pending grade
     * revert.
     */
    private fun showSelectSectionDialog(sectionList: List<SchoolClassDetail>) {
        val data = Bundle().apply {
            putString("arg1", JsonUtils.jsonify(sectionList))
        }
        val dialog = SelectSectionDialog.newInstance(data)
        dialog.setListener(object : SelectSectionDialogHandler {
            override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
                schoolClassDetail?.let {
                    editableUser?.apply {
                        sectionDetails = listOf(asSectionDetails(it))
                        binding.user = this
                        binding.etChildSection.setText(schoolClassDetail.name)
                    }
                    // Example: the grade is changed from A to B and the dialog is closed without a
                    // section, so the null branch below sets the grade back to A.
                    selectedSection = listOf(schoolClassDetail)
                    this@EditChildInfoFragment.sectionList = sectionList
                    tempSelectedGrade = null
                } ?: tempSelectedGrade?.let {
                    // No section picked: keep the grade that was chosen before
                    editableUser?.apply {
                        grade = it
                        binding.user = this
                    }
                    selectedGradeDetail = it
                    tempSelectedGrade = null
                }
            }
        })
        dialog.show(childFragmentManager, TAG)
    }

    /**
     * Builds the request from the given user. Only the first section's id is sent as schoolClass,
     * even when several are chosen. Nothing is sent if the fragment is no longer added.
     */
    private fun requestChildUpdate(user: User?) {
        val childUpdateRequest = EditChildInfoRequest().apply {
            name = user?.name
            age = user?.age
            image = user?.image
            gradeId = user?.grade?.gradeId
            schoolClass = user?.sectionDetails?.getOrNull(0)?.id
        }

        if (isAdded) {
            Utils.showLoader(activity, getString(R.string.loading))
            compositeDisposable?.add(
                userViewModel!!.requestChildProfileUpdate(childUpdateRequest, user?.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updatedUser ->
                        Utils.hideLoader()
                        // The view model gets the server's updated user before the screen closes.
                        userViewModel?.let { model ->
                            model.updateUser(updatedUser)
                            navigateBack()
                            // In the verification flow, the child's event record is marked
                            // isUserGradeSectionVerified. A record is created if none exists for
                            // this id.
                            if (isVerificationFlow) {
                                editableUser?.id?.let { userId ->
                                    model.getUserEventData(userId)?.let {
                                        model.updateUserEventData(it.copy(isUserGradeSectionVerified = true))
                                    } ?: model.saveUserEventData(UserEventData(userId,
                                        isUserGradeSectionVerified = true))
                                }
                            }
                        }
                    },
                        {
                            Utils.hideLoader()
                            // On failure the loader is hidden and the error's message is shown as
                            // a toast.
                            Utils.showToast(requireContext(), it.message)
                        })
            )
        }
    }

    /**
     * Keeps a JSON string list of ids under the given pref key. A missing or empty value starts a
     * new list. The id is appended even if already present, e.g. stored ["a"] plus "b" gives
     * ["a","b"].
     */
    fun addChildIdInPref(childId: String, prefString: String) {
        val idList: MutableList<String> = Prefs.getPrefsStringWithDefault(prefString, "")?.let {
            if (it.isEmpty()) {
                ArrayList<String>()
            } else {
                (JsonUtils.arrayObjectify<List<String>>(it,
                    object : TypeToken<List<String>>() {}.type) as List<String>).toMutableList()
            }
        } ?: ArrayList()
        idList.add(childId)
        Prefs.setAppPrefs(prefString, JsonUtils.jsonify(idList))
    }

    /**
     * The verification flag is read only when "arg1" is non-empty; otherwise both editableUser and
     * the flag keep their defaults.
     */
    private fun extractArguments() {
        if (requireArguments().getString("arg1") != null
            && Utils.isNotEmpty(requireArguments().getString("arg1"))) {
            editableUser =
                JsonUtils.objectify(requireArguments().getString("arg1"), User::class.java) as User

            isVerificationFlow = requireArguments().getBoolean("isVerificationFlow", false)
        }
    }

    /**
     * Must run before onResume and the click handlers, because it creates userViewModel,
     * marshMellowPermissions and parentProfile, which they use.
     */
    private fun initComponents() {
        binding.handler = this
        binding.user = editableUser
        binding.etChildSection.setText(editableUser?.sectionDetails?.mapNotNull { it.name }
            ?.joinString(","))
        // An empty stored image becomes null. The string "null" marks the picture as absent, so
        // the remove option is hidden.
        editableUser?.image?.let {
            selectedImageUrl = it.ifEmpty { null }
            isProfilePicVisible = it != "null"
            updateProfileImage()
        }
        selectedGradeDetail = editableUser?.grade
        marshMellowPermissions = MarshMellowPermissions(requireActivity())
        userViewModel = ViewModelProvider(requireActivity())[UserViewModel::class.java]
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        parentProfile = userViewModel?.getUserDetails(Prefs.getPrefsString("userId"))
        if (parentProfile?.isTeacher == true) {
            binding.tvGrade.visibility = View.GONE
            binding.etChildGrade.visibility = View.GONE
        } else {
            binding.tvGrade.visibility = View.VISIBLE
            binding.etChildGrade.visibility = View.VISIBLE
        }
        // Both watchers copy each keystroke into editableUser, so dialogs that rebind binding.user
        // show the typed text; onSave reads the fields again anyway.
        binding.etChildAge.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(age: CharSequence?, start: Int, before: Int, count: Int) {
                editableUser?.apply {
                    this.age = age.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etChildName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(name: CharSequence?, start: Int, before: Int, count: Int) {
                editableUser?.apply {
                    this.name = name.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Verification only asks for grade and section, so the photo and age are hidden, the name
        // is locked and the close button is removed.
        if (isVerificationFlow) {
            binding.tvProfilePhoto.visibility = View.GONE
            binding.llProfilePic.visibility = View.GONE
            binding.etChildName.isEnabled = false
            binding.tvAge.visibility = View.GONE
            binding.etChildAge.visibility = View.GONE
            binding.tvEditInfo.text = getString(R.string.label_verify_grade_section)
            binding.ivClose.visibility = View.GONE
        } else {
            binding.tvProfilePhoto.visibility = View.VISIBLE
            binding.llProfilePic.visibility = View.VISIBLE
            binding.etChildName.isEnabled = true
            binding.tvAge.visibility = View.VISIBLE
            binding.etChildAge.visibility = View.VISIBLE
            binding.tvEditInfo.text = getString(R.string.label_edit_info)
            binding.ivClose.visibility = View.VISIBLE
        }

        // Subscribed last because it needs userViewModel, which is set just above.
        observeGradeList()
    }

    /**
     * The sheet reports the chosen option through onImageOptionSelected. The remove entry shows
     * only while a picture is visible.
     */
    private fun openEditPictureBottomSheet() {
        EditPictureBottomSheetFragment()
            .apply {
                listener = this@EditChildInfoFragment
                isRemovePicVisible = isProfilePicVisible
            }
            .show(parentFragmentManager, null)
    }

    /**
     * Registered in the property initializer, so it exists before the fragment is created. The
     * preview is shown at once; the picked file is then copied to a local path and uploaded, and a
     * failed copy shows a toast.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                if (isAdded) {
                    ImageUtils.loadCircleImageUriWithAnimationWithoutPlaceHolder(requireContext(),
                        uri,
                        R.anim.imagefadein_animation,
                        binding.ivProfilePic)
                }
                getCopiedPathFromURI(requireContext(), uri)?.let {
                    uploadImage(it)
                } ?: Utils.showToast(requireContext(), getString(R.string.error_general))
            }
        }

    private fun getImageFromGallery() {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * A new picker is built for each capture. pickImage returns the output path, which is kept for
     * reinitialization after recreation.
     */
    private fun getImageFromCamera() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker?.setCacheLocation(400)
        cameraPicker?.shouldGenerateMetadata(true)
        cameraPicker?.shouldGenerateThumbnails(true)
        cameraPicker?.setImagePickerCallback(this)
        currentPhotoPath = cameraPicker!!.pickImage()
    }

    /**
     * Runs only while the fragment is added and online; offline it shows a toast. On success the
     * URL becomes selectedImageUrl and is loaded. On failure the error is logged and a top
     * snackbar is shown.
     */
    private fun uploadImage(imageFile: String?) {
        if (isAdded) {
            if (NetworkUtils.isInternetConnected(requireContext())) {
                Utils.showLoader(requireContext(), getString(R.string.alert_wait))
                userViewModel?.let {
                    compositeDisposable?.add(
                        it.requestFileUpload(imageFile)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ uploadResponose: FileUploadResponse ->
                                Utils.hideLoader()
                                isProfilePicVisible = true
                                selectedImageUrl = uploadResponose.url
                                updateProfileImage()
                            }) { throwable: Throwable ->
                                Utils.hideLoader()
                                AppLog.e(TAG, "error:${throwable.localizedMessage}")
                                if (isAdded) Utils.showSnackBarTop(
                                    activity,
                                    getString(R.string.error_general)
                                )
                            })
                }
            } else {
                Utils.showToast(requireContext(), getString(R.string.error_internet))
            }
        }
    }

    /**
     * Does nothing when no URL is set; the drawable is the placeholder.
     */
    private fun updateProfileImage() {
        selectedImageUrl?.apply {
            ImageUtils.loadCircleImageWithoutAnimation(requireContext(),
                selectedImageUrl!!,
                R.drawable.ic_dummy_child_pic,
                binding.ivProfilePic)
        }
    }

    /**
     * PERMISSION_DENIED is -1, so its bitwise inverse is 0, the value of PERMISSION_GRANTED. The
     * check is therefore true only when the camera permission is granted.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_DENIED.inv()
    }

    /**
     * A null grade is ignored. The old grade is kept in tempSelectedGrade for a possible revert.
     * When the school id is known, sections for the new grade are fetched and the dialog opens;
     * without it only the grade changes.
     */
    override fun onSelectGradeCallBack(gradeDetail: GradeDetail?) {
        gradeDetail?.let { grade ->
            editableUser?.apply {
                this.grade = grade
                binding.user = this
            }
            tempSelectedGrade = selectedGradeDetail
            selectedGradeDetail = grade
            schoolId?.let {
                Utils.showLoader(requireContext(), getString(R.string.error_general))
                requestSchoolClassList(it, gradeDetail.gradeId, true)
            }
        }
    }

    /**
     * Latest non-empty class list. An empty response leaves it unchanged.
     */
    var sectionList: List<SchoolClassDetail> = emptyList()
    /**
     * On a non-empty result, the dialog opens when the caller asked for it or a tap was deferred
     * (the deferral flag is then reset); otherwise the list is only stored. An empty result shows
     * a toast instead.
     */
    private fun requestSchoolClassList(
        schoolId: String,
        gradeId: String?,
        shouldOpenSelectSectionDialog: Boolean = false,
    ) {
        compositeDisposable.add(
            userViewModel!!.fetchSchoolClassList(schoolId, gradeId)
                .doOnSubscribe { isSectionsLoading = true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    isSectionsLoading = false
                    if (it.isNotEmpty()) {
                        if (shouldOpenSelectSectionDialog) {
                            sectionList = it
                            onSelectSectionClicked()
                        } else {
                            if (shouldShowSectionDialog) {
                                shouldShowSectionDialog = false
                                sectionList = it
                                onSelectSectionClicked()
                            } else {
                                sectionList = it
                            }
                        }
                    } else Utils.showToast(requireContext(),
                        "There are no sections for this grade")
                }, {
                    Utils.hideLoader()
                    isSectionsLoading = false
                    handleError(it)
                })
        )
    }
}
