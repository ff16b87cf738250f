/*
 * Searches for books by keyword, lists the matches and adds the one the user taps. Pressing search
 * on the keyboard calls searchBooks, which asks ReadingViewModel on the io scheduler and handles
 * the reply on the main thread. The reply is stored in bookList, books with zero pages are
 * removed, and the adapter and empty-state views are updated. A tap comes back through
 * onAdapterResponded into requestAddBook, which builds a BookDetail and returns to
 * ReadingActivity's first fragment on success. Both subscriptions are added to
 * compositeDisposable.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.adapters.BookSearchAdapter
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.databinding.FragmentSearchBookBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.reading.OfflineBookDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchBookFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener {
    private val readingViewModel by viewModels<ReadingViewModel>()
    private lateinit var binding: FragmentSearchBookBinding
    private var bookSearchAdapter: BookSearchAdapter? = null
    /**
     * Holds the current results. It is mutable because checkBookForZeroPages removes entries from
     * it in place.
     */
    private var bookList: MutableList<OfflineBookDetail>? = null
    private var list: List<OfflineBookDetail>? = null
    /**
     * Holds the book the user tapped most recently.
     */
    private var offlineBookDetail: OfflineBookDetail? = null
    companion object {
        /**
         * The args bundle, which may be null, is set as the fragment's arguments without being
         * changed.
         */
        fun newInstance(args: Bundle?): SearchBookFragment {
            val fragment = SearchBookFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any use of it before this line throws.
        binding = FragmentSearchBookBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, because initComponents wires listeners through binding.
        initComponents()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_back_btn -> navigateBack()
            R.id.ll_add_book_manually -> {
                // Hides the keyboard before the manual add-book screen opens.
                Utils.showKeyboard(activity, false)
                openFragment(MainFragments.FRAG_ADD_BOOK, null)
            }
        }

    }

    override fun onAdapterResponded(obj: Any?) {
        if(obj != null) {
            // The adapter must pass an OfflineBookDetail. Any other non-null type throws
            // ClassCastException here.
            offlineBookDetail = obj as OfflineBookDetail
            if(offlineBookDetail != null) {
                requestAddBook(offlineBookDetail!!)
            }
        }

    }

    private fun initComponents() {

        // Only the search action is handled. Returning true consumes it, and false leaves other
        // IME actions to their default behaviour.
        binding.etSearchBook.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBooks(binding.etSearchBook.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.tvBackBtn.setOnClickListener(this)
        binding.llAddBookManually.setOnClickListener(this)

        initStoryTrayAdapter()

        binding.etSearchBook.requestFocus()
        // The keyboard opens 500 ms after focus is requested. The isAdded check skips this if the
        // fragment has been detached by then.
        Handler().postDelayed({
            if(isAdded) {
                Utils.showKeyboard(activity, true, binding.etSearchBook)
            }
        }, 500)
    }

    private fun initStoryTrayAdapter() {
        // Created once here. showSearchResult dereferences it with !!, so this must run before any
        // search.
        bookSearchAdapter = BookSearchAdapter(requireActivity(), this)
        binding.rvBookSearch.layoutManager = LinearLayoutManager(activity)
        binding.rvBookSearch.adapter = bookSearchAdapter
    }

    private fun searchBooks(searchText: String) {
        // Blank input shows a toast and returns without a request or a loader.
        if(!Utils.isNotEmpty(searchText)) {
            Utils.showToast(activity, "Enter keyword to search!")
            return
        }
        Utils.showKeyboard(activity, false)
        Utils.showLoader(activity, getString(R.string.alert_wait))
        // The request runs on the io scheduler. Views are touched only in the main-thread
        // callbacks.
        compositeDisposable.add(readingViewModel.searchOfflineBooks(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.items != null && response.items.size > 0) {
                    // A null or empty items list is handled the same way as an error: an empty
                    // list with the no-book text shown.
                    bookList = response.items
                    binding.tvNoBookFound.visibility = View.GONE
                } else {
                    binding.tvNoBookFound.visibility = View.VISIBLE
                    // An ArrayList is used so that checkBookForZeroPages can remove from it.
                    bookList = ArrayList()
                }
                showSearchResult()
            },
                { error->
                    binding.tvNoBookFound.visibility = View.VISIBLE
                    bookList = ArrayList()
                    showSearchResult()
                }))
    }

    private fun showSearchResult() {
        // Filtering runs before updateList, so the adapter never receives zero-page books. If
        // every result has zero pages, tvNoBookFound stays hidden but ivEmptyList is shown.
        checkBookForZeroPages()
        bookSearchAdapter!!.updateList(bookList)
        if(bookList != null && !bookList!!.isEmpty()) {
            binding.ivEmptyList.visibility = View.GONE
            binding.rvBookSearch.visibility = View.VISIBLE
        } else {
            binding.rvBookSearch.visibility = View.GONE
            binding.ivEmptyList.visibility = View.VISIBLE
        }

    }

    // Drops books without a page count; the index only advances when nothing was removed
    private fun checkBookForZeroPages() {
        if(bookList != null) {
            var i=0
            // Example with page counts [0, 0, 120]: at i=0 the first book is removed, giving [0,
            // 120]. At i=0 again the next is removed, giving [120]. At i=0 the book is kept and i
            // becomes 1, which ends the loop.
            while (i < bookList!!.size) {
                AppLog.i("TAG", "list size: " + bookList!!.size + ", i val " + i)
                if (i < bookList!!.size && bookList!![i].volumeInfo.pageCount == 0) {
                    AppLog.i("TAG", "page count 0, remove $i book")
                    bookList!!.removeAt(i)
                } else {
                    i++
                }
            }

        }
    }

    private fun requestAddBook(bookDetail: OfflineBookDetail) {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        // Each field is copied only when its source is non-null. Otherwise the field keeps
        // BookDetail's default.
        val requestBook = BookDetail()
        if(bookDetail.volumeInfo != null) {
            if(bookDetail.volumeInfo.imageLinks != null) {
                requestBook.bookImage = bookDetail.volumeInfo.imageLinks.thumbnail
            }
            // The page count is sent as a string. Results that passed the filter have a non-zero
            // count.
            requestBook.totalPages = bookDetail.volumeInfo.pageCount.toString()
            if(bookDetail.volumeInfo.title != null) {
                requestBook.bookName = bookDetail.volumeInfo.title
            }
            if(bookDetail.volumeInfo.industryIdentifiers != null && bookDetail.volumeInfo.industryIdentifiers.size > 0) {
                // Only the first industry identifier is used as the ISBN.
                if(bookDetail.volumeInfo.industryIdentifiers.get(0).identifier != null) {
                    requestBook.isbn = bookDetail.volumeInfo.industryIdentifiers.get(0).identifier
                }
            }
            if(bookDetail.volumeInfo.authors != null && !bookDetail.volumeInfo.authors.isEmpty()) {
                // Multiple authors are joined with ", ".
                requestBook.bookAuthor = Utils.getCombinedStringList(bookDetail.volumeInfo.authors, ", ", false)
            }

        }
        compositeDisposable.add(readingViewModel.requestAddBook(requestBook)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // On success, the fragment assumes it is hosted by ReadingActivity and casts the
                // activity to it before moving back to the first fragment.
                Utils.showKeyboard(activity, false)
                (activity as ReadingActivity).moveBackToFirstFragment()
            }, Consumer {
                // Failures are passed to BaseFragment's handleError.
                handleError(it)
            }))
    }
}
