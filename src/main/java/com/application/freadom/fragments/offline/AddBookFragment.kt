/*
 * Lets a user add a new offline-reading book or edit an existing one. The arguments bundle picks
 * the mode, and in edit mode the stored BookDetail is loaded through ReadingViewModel to fill the
 * form. Tapping the image area checks the network and permissions, opens a photo picker sheet and
 * uploads the chosen image through UserViewModel, keeping the returned URL in selectedFileUrl. The
 * next button validates the form, builds a BookDetail and sends either an add or an update
 * request. Every subscription goes into the base class's compositeDisposable, and success returns
 * through ReadingActivity.
 */
package com.application.freadom.fragments.offline

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.databinding.FragmentAddBookBinding
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.reading.ReadingViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class AddBookFragment:BaseFilePickerFragment(), View.OnClickListener, FileOptionSelectedListener {

    companion object {

        /**
         * Arguments use "arg1" for the book id, "arg2" for the source marker and "arg3" for the
         * pages already read; extractData reads these keys.
         */
        fun newInstance(data: Bundle?): AddBookFragment {
            val fragment = AddBookFragment()
            fragment.arguments = data
            return fragment
        }
    }

    /**
     * Used only as the log tag when an image upload fails.
     */
    private val TAG = "AddNewChildFragment"

    lateinit var binding: FragmentAddBookBinding

    /**
     * Holds the first chosen image; its thumbnailPath is both uploaded and shown as the local
     * preview.
     */
    private var selectedFile: ChosenImage? = null
    /**
     * Stays null until an upload succeeds, and is copied into bookImage on both add and update.
     */
    private var selectedFileUrl: String? = null

    private val userViewModel: UserViewModel by viewModels()

    private val readingViewModel: ReadingViewModel by viewModels()

    private var data: Bundle? = null

    private var bookId: String? = null

    private var bookDetail: BookDetail? = null

    private var isBookEdit: Boolean = false

    /**
     * Lower bound for the page total in edit mode; the -1 default lets any total pass.
     */
    private var previousReadPages: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddBookBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run before initComponents, because initComponents reads isBookEdit.
        extractData()
        initComponents()
    }

    private fun extractData() {
        data = arguments
        if (data != null) {
            bookId = data?.getString("arg1")

            // Bundle.getInt returns 0 for a missing key, so whenever arguments exist
            // previousReadPages becomes "arg3" or 0.
            if (Utils.isNotEmpty(data?.getInt("arg3").toString())) {
                previousReadPages = data?.getInt("arg3")!!
            }

            if (Utils.isNotEmpty(data?.getString("arg2"))) {
                val source = data?.getString("arg2")
                // Only the exact value "from_book_edit" turns on edit mode; any other value or a
                // missing key keeps add mode.
                if (source == "from_book_edit") {
                    isBookEdit = true
                }
            }
        }
    }

    private fun initComponents() {
        binding.btnNextAdd.setOnClickListener(this)
        binding.flBookImage.setOnClickListener(this)

        if (isBookEdit) {
            observeBookDetail()
        }

        setUpTouchListeners()
    }

    private fun setUpTouchListeners() {
    }

    override fun onClick(view: View?) {

        // Matches the clicked view by identity against the bound views; other views are ignored.
        when (view) {
            binding.btnNextAdd -> {
                if (checkInputValidation()) {
                    if (isBookEdit) {
                        requestUpdateBook()
                    } else {
                        requestAddBook()
                    }
                }
            }
            binding.flBookImage -> {
                // Network is required before picking, because a chosen image is uploaded right
                // away.
                if (NetworkUtils.isInternetConnected(activity)) {
                    checkPermissionAndShowPicker()
                } else {
                    Utils.showToast(activity, getString(R.string.error_internet))
                }
            }

            else -> {}

        }
    }

    private fun checkPermissionAndShowPicker() {
        // Without permissions the picker is not shown here; onRequestPermissionsResult opens it
        // after the user answers.
        if (!checkHasFilePickerPermissions()) {
            requestPermissionForFilePicker()
        } else {
            showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the sheet 300 ms later through a Handler on the current thread, and only when the
        // base class says the picker should follow the permission result.
        if (isShouldShowFilePicker()) {
            Handler().postDelayed({
                showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, this)
            }, 300)
        }
    }

    override fun onFileOptionSelected(data: Bundle?) {
        // "Camera" starts a photo capture, any other non-empty value opens a single gallery pick,
        // and an empty or missing value does nothing.
        if(Utils.isNotEmpty(data?.getString("arg1"))) {
            if(data?.getString("arg1") == "Camera") {
                takePicture()
            } else {
                pickImageSingle()
            }
        }
    }

    private fun checkInputValidation(): Boolean {

        val bookTitle = binding.etBookTitle.text.toString()
        val totalBookPages = binding.etTotalPages.text.toString()
        val authorName = binding.etAuthorName.text.toString()
        val isbnNumber = binding.etIsbn.text.toString()

        // Checks run in order: title, then pages, then the edit-only bound; the first failure
        // shows a toast and returns false. Author and ISBN are optional.
        if (!Utils.isNotEmpty(bookTitle)) {
            Utils.showToast(activity, getString(R.string.error_book_name))
            return false
        }

        if (!Utils.isNotEmpty(totalBookPages)) {
            Utils.showToast(activity, getString(R.string.error_book_pages))
            return false
        }

        // Strict less-than: with 120 pages already read, a total of 100 is rejected while 120
        // passes.
        if (isBookEdit && totalBookPages.toLong() < previousReadPages) {
            Utils.showToast(activity, getString(R.string.error_book_pages_previous))
            return false
        }

        return true
    }

    override fun onImagesChosen(images: List<ChosenImage>?) {

        // Checked again here because the upload starts as soon as an image arrives.
        if (!NetworkUtils.isInternetConnected(activity)) {
            Utils.showToast(activity, getString(R.string.error_internet))
            return
        }

        // A null or empty list is ignored; only the first image is used.
        if (images != null && images.size > 0) {
            selectedFile = images[0]

            if (isAdded) {
                Utils.showLoader(activity, getString(R.string.alert_wait))
            }

            // Uploads on the io scheduler and handles the result on the main thread; the
            // subscription is disposed with compositeDisposable.
            compositeDisposable.add(
                userViewModel.requestFileUpload(selectedFile!!.thumbnailPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        selectedFileUrl = response.url
                        // On success the URL is saved first, then the preview shows the local
                        // thumbnail file.
                        updateProfileImage()
                    },
                        { error ->
                            AppLog.e(TAG, "error:" + error.localizedMessage)
                            // The fragment may be detached by the time the callback runs, so the
                            // snackbar is shown only while it is added.
                            if (isAdded) {
                                Utils.showSnackBarTop(
                                    activity,
                                    getString(R.string.error_general)
                                )
                            }
                        })
            )
        }
    }

    private fun observeBookDetail() {
        // Loads the book for bookId; an error passes null on, so updateBookDetail shows a toast
        // and navigates back.
        compositeDisposable.add(
            readingViewModel.getBookDetail(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    updateBookDetail(response)
                },
                    { error ->
                        updateBookDetail(null)
                    })
        )
    }

    private fun updateBookDetail(bookDetail: BookDetail?) {
        if (bookDetail != null) {
            // The loaded book is kept in the field, but the save requests build fresh objects from
            // the form.
            this.bookDetail = bookDetail

            // Update Book Image
            ImageUtils.loadImageWithAnimation(
                requireContext(),
                bookDetail.bookImage,
                R.drawable.img_book,
                R.anim.imagefadein_animation,
                binding.ivBookImage
            )

            // Title
            binding.etBookTitle.setText(bookDetail.bookName)

            // Author
            if (Utils.isNotEmpty(bookDetail.bookAuthor)) {
                // An empty author leaves the field untouched; ISBN is never prefilled.
                binding.etAuthorName.setText(bookDetail.bookAuthor)
            }

            // totalPages is stored as the same trimmed string that the add and update requests
            // write.
            binding.etTotalPages.setText(bookDetail.totalPages)
        } else {
            // A null detail means loading failed, so the user is sent back rather than left
            // editing an empty form.
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    private fun requestAddBook() {
        Utils.showLoader(activity, getString(R.string.alert_wait))

        // The analytics event is sent before the request, so it is recorded even if adding fails.
        registerAddBookCleverTapEvent(binding.etBookTitle.text.toString().trim())

        val bookDetail = BookDetail()

        bookDetail.bookName = binding.etBookTitle.text.toString().trim()
        bookDetail.totalPages = binding.etTotalPages.text.toString().trim()

        // ISBN and author are set only when non-empty; otherwise they keep BookDetail's defaults.
        if (Utils.isNotEmpty(binding.etIsbn.text.toString().trim())) {
            bookDetail.isbn = binding.etIsbn.text.toString().trim()
        }

        if (Utils.isNotEmpty(binding.etAuthorName.text.toString().trim())) {
            bookDetail.bookAuthor = binding.etAuthorName.text.toString().trim()
        }

        // Null unless an image was uploaded in this session.
        bookDetail.bookImage = selectedFileUrl

        compositeDisposable.add(
            readingViewModel.requestAddBook(bookDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        (activity as ReadingActivity).moveBackToFirstFragment()
                    },
                    {
                        // Errors go to the base class's handleError.
                        handleError(it)
                    })
        )
    }

    private fun requestUpdateBook() {
        Utils.showLoader(activity, getString(R.string.alert_wait))

        // A new object rather than the loaded bookDetail, so bookImage is selectedFileUrl and
        // stays null when no new image was uploaded.
        val bookDetail = BookDetail()

        bookDetail.bookName = binding.etBookTitle.text.toString().trim()
        bookDetail.totalPages = binding.etTotalPages.text.toString().trim()

        if (Utils.isNotEmpty(binding.etIsbn.text.toString().trim())) {
            bookDetail.isbn = binding.etIsbn.text.toString().trim()
        }

        if (Utils.isNotEmpty(binding.etAuthorName.text.toString().trim())) {
            bookDetail.bookAuthor = binding.etAuthorName.text.toString().trim()
        }

        bookDetail.bookImage = selectedFileUrl

        compositeDisposable.add(
            readingViewModel.requestUpdateBook(bookDetail, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        data = Bundle()
                        // Reuses the "arg1" book id key so the detail screen opens the edited book
                        // after returning to the first fragment.
                        data?.putString("arg1", bookId)
                        (activity as ReadingActivity).moveBackToFirstFragment(MainFragments.FRAG_BOOK_DETAIL, data)
                    },
                    {
                        handleError(it)
                    })
        )
    }

    private fun updateProfileImage() {
        // Called from an async callback, so it returns early once the fragment is detached; the
        // preview comes from the local file, not from the uploaded URL.
        if (isAdded && binding.ivBookImage != null) {
            ImageUtils.loadImageUriWithAnimation(
                requireContext(),
                Uri.fromFile(File(selectedFile!!.thumbnailPath)),
                R.drawable.ic_profile_white,
                R.anim.imagefadein_animation,
                binding.ivBookImage
            )
        }
    }

    /**
     * The picker is always opened with the photo type, so video and audio results are not handled.
     */
    override fun onVideosChosen(videos: List<ChosenVideo>?) {
    }

    override fun onAudiosChosen(audios: List<ChosenAudio>?) {
    }

    /**
     * Sends the child id saved under "selectedChildId" together with the trimmed book name as
     * event attributes.
     */
    private fun registerAddBookCleverTapEvent(bookName: String) {
        val attributes = HashMap<String, String>()
        attributes["child_id"] =
            Prefs.getPrefsString("selectedChildId")
        attributes["Bookname"] = bookName
        sendCleverTapEvent("ReadingTracker_Addbook", attributes)
    }
}
