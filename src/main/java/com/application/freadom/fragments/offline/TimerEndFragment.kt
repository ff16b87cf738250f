/*
 * Asks for a page count for a book whose id and time in seconds arrive as arguments "arg1" and
 * "arg2", and shows the book's cover fetched through the reading view model. Saving passes the id,
 * seconds and page count on to the add-session fragment, tagged "from_timer_end". Not saving asks
 * for confirmation and then returns to the book detail fragment with only the id. extractData must
 * run before initComponents, because the cover lookup starts only when bookId is set.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels

import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.databinding.FragmentTimerEndBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TimerEndFragment : BaseFragment(), View.OnClickListener, Constants.MainFragments {

    private val readingViewModel: ReadingViewModel by viewModels()

    private lateinit var binding: FragmentTimerEndBinding

    companion object {
        /**
         * Arguments are stored as given; extractData reads the book id from "arg1" and the seconds
         * from "arg2".
         */
        fun newInstance(args: Bundle?) = TimerEndFragment().apply {
            arguments = args
        }
    }

    private var bookId: String? = null
    private var timeInSeconds: String? = null
    /**
     * Holds the incoming arguments after extractData, then is replaced by a fresh Bundle on each
     * save or discard, so the arguments object itself is never written to.
     */
    private var data: Bundle? = Bundle()
    private var bookDetail: BookDetail? = null
    private var ivImage: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimerEndBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractData()
        initComponents()
    }

    override fun onClick(view: View) {
        // Every click first hides the keyboard that initComponents opened for the page field.
        Utils.showKeyboard(activity, false)

        when (view) {
            binding.tvBackBtn -> {
                (activity as ReadingActivity).onBackPressed()
            }

            binding.llSaveBtn -> {
                if (checkInputValidation()) {
                    data = Bundle()
                    data!!.putString("arg1", bookId)
                    data!!.putString("arg2", timeInSeconds)
                    data!!.putString("arg3", binding.etPagesCount.text.toString())
                    data!!.putString("arg_code", "from_timer_end")
                    // All three values travel as strings; the page count is the raw field text,
                    // checked only for being non-empty.
                    openFragment(MainFragments.FRAG_ADD_SESSION, data)
                }
            }

            binding.llDontSaveBtn -> {
                showExitAlert()
            }
        }
    }

    private fun extractData() {
        data = arguments
        if (data != null) {
            // Kotlin's toString on a null value yields the text "null", so once arguments exist
            // bookId is never null, even when the key is missing.
            bookId = data?.get("arg1").toString()
            timeInSeconds = data?.get("arg2").toString()
        }
    }

    private fun initComponents() {

        ivImage = requireView().findViewById(R.id.iv_image)

        binding.tvBackBtn.setOnClickListener(this)
        binding.llSaveBtn.setOnClickListener(this)
        binding.llDontSaveBtn.setOnClickListener(this)

        binding.etPagesCount.requestFocus()

        // Open the keyboard for the page count shortly after the view is shown
        Handler().postDelayed({
            // The delayed callback can run after the fragment is detached, when activity and the
            // binding may no longer be usable.
            if (isAdded) {
                Utils.showKeyboard(activity, true, binding.etPagesCount)
            }
        }, 150)
        if (bookId != null) {
            observeBookDetail()
        }
    }

    private fun observeBookDetail() {
        // The lookup runs on an IO thread and delivers to the main thread, where the image view is
        // touched; the subscription is kept in compositeDisposable.
        compositeDisposable.add(readingViewModel.getBookDetail(bookId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ updateBookDetail(it) }, { handleError(it) }))
    }

    private fun checkInputValidation(): Boolean {
        // Empty input shows a toast and blocks navigation.
        if (!Utils.isNotEmpty(binding.etPagesCount.text.toString())) {
            Utils.showToast(activity, getString(R.string.error_page_number))
            return false
        }
        return true
    }

    private fun updateBookDetail(response: BookDetail?) {
        if (response != null) {
            bookDetail = response
            // Results can arrive after the fragment leaves, and ivImage comes from findViewById,
            // so both are checked before loading.
            if (isAdded && ivImage != null) {
                ImageUtils.loadImageWithAnimation(requireContext(), response.bookImage, R.drawable.img_book, R.anim.imagefadein_animation, ivImage!!)
            }
        }
    }

    fun showExitAlert() {
        if (isAdded) {
            val yes = "Yes"
            val no = "No"
            val message = "Are you sure you want to discard this session?"

            Utils.showAlertDialog(activity, message, null, object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    data = Bundle()
                    data!!.putString("arg1", bookId)
                    if (activity != null) {
                        (activity as ReadingActivity).moveBackToFirstFragment(MainFragments.FRAG_BOOK_DETAIL, data)
                    }
                }

                // Choosing No changes nothing, leaving the entered page count in place.
                override fun onNoButtonClicked() {
                }
            }, yes, no)
        }
    }
}
