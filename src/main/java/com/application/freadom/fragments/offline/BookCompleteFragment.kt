/*
 * Shows a finished offline book's title and cover, collects an optional summary and submits the
 * book as finished. onViewCreated reads the book id from the arguments, then initComponent creates
 * the view model and, if an id is present, subscribes to getBookDetail on the io scheduler with
 * results delivered on the main thread to updateBookDetail, which caches the loaded detail. The
 * Next button, or Yes in the exit alert, calls requestBookCompletion, which does nothing until
 * that detail has loaded. It then sends a copy marked "finish" through requestFinishBook and, on
 * success, returns the host ReadingActivity to its first fragment.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.databinding.FragmentBookCompleteBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BookCompleteFragment : BaseFragment(), View.OnClickListener {

    private var ivBookImage: ImageView? = null
    private var data: Bundle? = Bundle()
    private var readingViewModel: ReadingViewModel? = null
    private var bookDetail: BookDetail? = null
    private var bookId: String? = null

    lateinit var binding: FragmentBookCompleteBinding

    companion object {
        fun newInstance(data: Bundle?): BookCompleteFragment {
            val fragment = BookCompleteFragment()
            fragment.setArguments(data)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBookCompleteBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractData()
        initComponent()
    }

    override fun onClick(view: View) {
        // Both branches cast the host to ReadingActivity, so this fragment only works inside that
        // activity; any other host makes the cast throw.
        if (view == binding.ivCancel) {
            (activity as ReadingActivity).onBackPressed()
        } else if (view == binding.btnNext) {
            requestBookCompletion()
        }
    }

    private fun extractData() {
        data = arguments

        if (data != null) {
            // The value is turned into text with toString, so a missing "arg1" yields the text
            // "null" rather than null, and observeBookDetail still runs.
            bookId = data?.get("arg1").toString()
        }
    }

    private fun initComponent() {
        ivBookImage = requireView().findViewById(R.id.iv_book_image)
        binding.btnNext.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)

        // The provider is given this fragment, so the view model is scoped to the fragment rather
        // than shared with the activity.
        readingViewModel = ViewModelProvider(this)[ReadingViewModel::class.java]

        if (bookId != null) observeBookDetail()
    }


    private fun observeBookDetail() {
        // The subscription is added to compositeDisposable from BaseFragment; errors go to
        // handleError instead of crashing the stream.
        compositeDisposable.add(
            readingViewModel!!.getBookDetail(
                bookId,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this.updateBookDetail(it) },
                    { this.handleError(it) },
                ),
        )
    }

    private fun updateBookDetail(bookDetail: BookDetail?) {
        // A null result is ignored, which leaves any earlier detail in place and keeps
        // requestBookCompletion a no-op if nothing has loaded yet.
        if (bookDetail != null) {
            this.bookDetail = bookDetail
            Utils.setTextView(binding.tvBookTitle, bookDetail.bookName)

            if (ivBookImage != null) ImageUtils.loadImageWithAnimation(requireContext(), bookDetail.bookImage, R.drawable.img_book, R.anim.imagefadein_animation, ivBookImage!!)
        }
    }

    private fun checkInputValidation(): Boolean {
        if (!Utils.isNotEmpty(binding.etBookSummary.text.toString())) {
            Utils.showToast(activity, getString(R.string.error_book_summary))
            return false
        }
        return true
    }

    private fun requestBookCompletion() {
        // Requires the fragment to be attached, for activity and getString, and the detail to be
        // loaded; otherwise the tap silently does nothing and no loader appears.
        if (isAdded && this.bookDetail != null) {
            Utils.showLoader(activity, getString(R.string.alert_wait))

            // A fresh object is built from the cached detail's name, isbn and image so the cached
            // instance is not altered; the description is set only when the summary field is
            // non-empty.
            val bookDetail = BookDetail()
            bookDetail.bookName = this.bookDetail!!.bookName
            bookDetail.isbn = this.bookDetail!!.isbn
            bookDetail.bookStatus = "finish"
            bookDetail.bookImage = this.bookDetail!!.bookImage
            if (Utils.isNotEmpty(binding.etBookSummary.text.toString())) bookDetail.bookDescription = binding.etBookSummary.text.toString()

            compositeDisposable.add(
                readingViewModel!!.requestFinishBook(
                    bookDetail,
                    bookId,
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (activity as ReadingActivity).moveBackToFirstFragment() },
                        { this.handleError(it) },
                    ),
            )
        }
    }

    /**
     * Public so callers outside the fragment can show it; Yes finishes the book with whatever
     * summary is present, possibly none, while No just closes the dialog.
     */
    fun showExitAlert() {
        Utils.showAlertDialog(activity, "Are you sure you want to exit without writing any summary?", null, object : AlertDialogResponseListener {
            override fun onYesButtonClicked() {
                requestBookCompletion()
            }

            override fun onNoButtonClicked() {}
        }, "Yes", "No")
    }
}
