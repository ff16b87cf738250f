/*
 * Shows one offline book's details: reading sessions, total time, pages reached, and actions to
 * add, time, edit or delete sessions, mark the book complete, or edit or delete the book. After
 * the view is created, onViewCreated reads the book id, wires listeners, builds the session list
 * adapter and subscribes to the view model's book detail, whose result fills the view through
 * updateBookDetail. The session card's height can be dragged between a collapsed and an expanded
 * height. The scroll listener, onTouch and the release animations share flags that decide whether
 * a vertical drag resizes the card or scrolls the session list.
 */
package com.application.freadom.fragments.offline

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.adapters.ReadingSessionAdapter
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail
import com.application.freadom.databinding.FragmentBookDetailBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.HeightEvaluator
import com.application.freadom.viewmodels.reading.ReadingViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BookDetailFragment : BaseFragment(), View.OnClickListener, Constants.MainFragments, View.OnTouchListener, AdapterResponseListener {

    private lateinit var binding : FragmentBookDetailBinding
    /**
     * Loads the book detail and carries out the remote and local delete requests for this
     * fragment.
     */
    private val readingViewModel : ReadingViewModel by viewModels()
    private var ivBookImage: ImageView? = null
    /**
     * Highest page number recorded in any session, computed by calculateTimeAndPages. It is
     * compared with the book's total pages to decide what "mark complete" does.
     */
    private var maxNumber = 0

    //expand section
    private val CARDVIEW_HEIGHT_RATIO = 0.45f
    /**
     * Raw screen Y of the previous touch event, used to tell whether the current move goes down or
     * up.
     */
    private var lastY = 0f
    /**
     * Card height when the finger went down; adjustViews offsets it by the drag distance.
     */
    private var currentHeight = 0f
    /**
     * Raw screen Y at ACTION_DOWN; each move measures its total drag distance from this point.
     */
    private var yStart = 0f
    /**
     * Both target heights are measured once, on the first global layout after the view is
     * attached. Until then both are 0.
     */
    private var expandedStateHeight = 0f
    private var collapsedStateHeight = 0f

    //handling touch
    private var shouldRestrictTouchIntercept = false
    private var isExpanded = false
    private var directionDown = false
    /**
     * Space kept free above and below the expanded card: 100dp plus the heights of the top button
     * row and the session button row.
     */
    private var adjustHeightFactor = 0f
    /**
     * Set by the scroll listener but not read anywhere in this class.
     */
    private var scrollDown = false

    private var bookId: String? = null
    private var data: Bundle? = null
    private var readingSessionAdapter: ReadingSessionAdapter? = null
    private var scrollViewHeight = 0
    private var bookDetail: BookDetail? = null
    private var totalTime = 0
    /**
     * Kept in step with the adapter's data so that an adapter position can be mapped back to its
     * session in onAdapterResponded.
     */
    private var sessionList: List<SessionDataDetail> = ArrayList()
    /**
     * Reset in onAttach, so the card's starting height is measured once per attach rather than on
     * every new view.
     */
    private var hasAlreadyRun = false
    private var childId : String? = null

    companion object {
        /**
         * The bundle is expected to carry the book id under "arg1".
         */
        fun newInstance(args: Bundle?): BookDetailFragment {
            val fragment = BookDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hasAlreadyRun = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents(view)
    }

    override fun onClick(view: View) {
        if (view == binding.tvBackBtn) {
            navigateBack()
        } else if (view == binding.btnMarkComplete) {
            data = Bundle()
            data!!.putString("arg1", bookId)
            // The book counts as complete only when the highest recorded page equals the total
            // page count exactly. With no sessions, or fewer pages read, the user is asked to add
            // a session. If maxNumber is above the total, nothing happens.
            if (bookDetail!!.totalPages != null && maxNumber == bookDetail!!.totalPages.toInt()) {
                openFragment(MainFragments.FRAG_BOOK_COMPLETED, data)
            } else if ((bookDetail!!.sessionDataDetailList.size < 1) || (bookDetail!!.totalPages != null && maxNumber < bookDetail!!.totalPages.toInt())) {
                showAlertAndContinue()
            }
        } else if (view == binding.btnAddSession) {
            data = Bundle()
            data!!.putString("arg1", bookId)
            openFragment(MainFragments.FRAG_ADD_SESSION, data)
        } else if (view == binding.btnStartReading) {
            data = Bundle()
            data!!.putString("arg1", bookId)
            openFragment(MainFragments.FRAG_TIMER_RUNNING, data)
        } else if (view == binding.ivDeleteBook) {
            if (isAdded) {
                // Confirming starts the delete request. Declining leaves this screen without
                // deleting.
                Utils.showAlertDialog(activity, getString(R.string.error_delete_book_confirm), null, object: AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        requestDeleteBook()
                    }

                    override fun onNoButtonClicked() {
                        navigateBack()
                    }
                }, "Ok", "Cancel")
            }
        } else if (view == binding.ivUpdateBook) {
            data = Bundle()
            data!!.putString("arg1", bookId)
            data!!.putString("arg2", "from_book_edit")
            // The page reached so far is passed along so the edit screen has it.
            data!!.putInt("arg3", maxNumber)
            openFragment(MainFragments.FRAG_ADD_BOOK, data)
        }
    }

    override fun onAdapterResponded(response: Any?) {
        // The adapter reports the clicked row position. Any other value type makes this cast
        // throw.
        val position = response as Int
        val sessionDataDetail = sessionList[position]
        // Sessions of a finished book cannot be edited. The session travels to the edit screen as
        // a JSON string.
        if ((!bookDetail!!.bookStatus.equals("finish") && (bookId != null) && (sessionDataDetail != null))) {
            data = Bundle()
            data!!.putString("arg1", bookId)
            data!!.putString("arg2", JsonUtils.jsonify(sessionDataDetail))
            data!!.putString("arg_code", "from_session_edit")
            openFragment(MainFragments.FRAG_ADD_SESSION, data)
        }
    }

    private fun extractData() {
        data = arguments
        if (data != null) {
            // Whatever is stored under "arg1" is turned into a string with toString.
            bookId = data!!["arg1"].toString()
        }
    }

    private fun initComponents(view: View) {
        // Without a book id nothing can be loaded, so the fragment shows an error and leaves.
        if (!Utils.isNotEmpty(bookId)) {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
            return
        }

        ivBookImage = requireView().findViewById(R.id.iv_book_image)
        // Nested scrolling is turned off so that drags reach the NestedScrollView's touch
        // listener, which decides between resizing the card and scrolling.
        binding.rvReadingSessions.isNestedScrollingEnabled = false
        binding.nsvSessions.isNestedScrollingEnabled = false
        binding.nsvSessions.isSmoothScrollingEnabled = true
        directionDown = false
        shouldRestrictTouchIntercept = false
        scrollDown = false
        isExpanded = false
        binding.tvBackBtn.setOnClickListener(this)
        binding.btnMarkComplete.setOnClickListener(this)
        binding.btnAddSession.setOnClickListener(this)
        binding.btnStartReading.setOnClickListener(this)
        binding.ivDeleteBook.setOnClickListener(this)
        binding.ivUpdateBook.setOnClickListener(this)
        childId = Prefs.getPrefsString("selectedChildId");
        setReadingSessionAdapter()
        binding.nsvSessions.setOnTouchListener(this)
        observeBookDetail()
        // Any scroll in either direction gives drags to the scroll view. Reaching the top (scrollY
        // 0) is checked after the direction checks, so it wins and lets the next drag resize the
        // card again.
        binding.nsvSessions.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            AppLog.i("TAG_tscroll", "inside onScroll changed")
            if (scrollY > oldScrollY) {
                AppLog.i("TAG", "Scroll DOWN")
                scrollDown = true
                shouldRestrictTouchIntercept = true
            }
            if (scrollY < oldScrollY) {
                AppLog.i("TAG", "Scroll UP")
                scrollDown = false
                shouldRestrictTouchIntercept = true
            }
            if (scrollY == 0) {
                AppLog.i("TAG", "TOP SCROLL")
                shouldRestrictTouchIntercept = false
            }
            // scrollY equals child height minus viewport height when the list is scrolled to its
            // end.
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                AppLog.i("TAG", "BOTTOM SCROLL")
                shouldRestrictTouchIntercept = true
            }
        })
        if (!hasAlreadyRun) {

            //use ViewTreeObserver to get the height of the layout and set the initial height of the card view accordingly
            configureCardViewInitialHeight()
            hasAlreadyRun = true
        }
    }

    private fun configureCardViewInitialHeight() {
        requireView().viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the measurement runs only on the first
                // layout pass.
                view!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                expandedStateHeight = Utils.getScreenHeightAbsolute(activity).toFloat()
                // Example: with a screen height of 2000 px, the collapsed height is 2000 × 0.45 =
                // 900. If dpToPx(100) gives 300 and the two containers are 150 and 200 px tall,
                // the expanded height is 2000 − 650 = 1350.
                collapsedStateHeight = expandedStateHeight * CARDVIEW_HEIGHT_RATIO
                adjustHeightFactor = Utils.dpToPx(100f).toFloat() + binding.rlTopBtnContainer.height + binding.llSessionBtnContainer.height
                expandedStateHeight -= adjustHeightFactor
                val params = binding.cvSessionContainer.layoutParams as LinearLayout.LayoutParams
                params.height = collapsedStateHeight.toInt()
                binding.cvSessionContainer.layoutParams = params
                // Height of the scroll view's content, compared with the card height while
                // dragging down in the restricted state.
                scrollViewHeight = binding.nsvSessions.getChildAt(0).measuredHeight
                AppLog.i("expanded height $expandedStateHeight, collapsed height: $collapsedStateHeight")
            }
        })
    }

    private fun observeBookDetail() {
        // The query runs on the IO scheduler and its result is handled on the main thread. An
        // error is passed on as null, which shows a toast and navigates back.
        compositeDisposable.add(readingViewModel.getBookDetail(bookId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bookDetail: BookDetail ->
                updateBookDetail(
                    bookDetail
                )
            }, { error: Throwable? -> updateBookDetail(null) }))
    }

    private fun updateBookDetail(bookDetail: BookDetail?) {
        if (bookDetail != null) {
            this.bookDetail = bookDetail
            // Books with an ISBN cannot be edited here, so the edit icon is shown only when the
            // ISBN is empty.
            val isIsbnPresent = Utils.isNotEmpty(bookDetail.isbn)
            if (isIsbnPresent) {
                binding.ivUpdateBook.visibility = View.GONE
            } else {
                binding.ivUpdateBook.visibility = View.VISIBLE
            }
            // A finished book shows its description and hides every action except delete.
            if (bookDetail.bookStatus.equals("finish")) {
                binding.llFinishStatus.visibility = View.VISIBLE
                binding.tvDescription.text = bookDetail.bookDescription
                binding.btnStartReading.visibility = View.GONE
                binding.btnAddSession.visibility = View.GONE
                binding.btnMarkComplete.visibility = View.GONE
                binding.ivUpdateBook.visibility = View.GONE
            }
            if (ivBookImage != null) {
                ImageUtils.loadImageWithAnimation(requireContext(), bookDetail.bookImage, R.drawable.img_book, R.anim.imagefadein_animation, ivBookImage!!)
            }
            binding.tvBookTitle.text = bookDetail.bookName
            if (Utils.isNotEmpty(bookDetail.bookAuthor)) {
                binding.tvAuthorName.text = bookDetail.bookAuthor
            }
            // This must run before the page text below, because it sets maxNumber.
            calculateTimeAndPages(bookDetail)
            binding.tvTotalTimeRead.text = formatTime(bookDetail.totalTime)
            binding.tvTotalPagesRead.text = "$maxNumber/" + bookDetail.totalPages
            if (bookDetail.sessionDataDetailList != null && bookDetail.sessionDataDetailList.size > 0) {
                binding.llReadingSessions.visibility = View.VISIBLE
                binding.flNoSessions.visibility = View.GONE
                binding.tvTotalSessions.text = bookDetail.sessionDataDetailList.size.toString()
                sessionList = bookDetail.sessionDataDetailList
                // The adapter also gets the total pages, alongside the session list.
                readingSessionAdapter!!.updateList(bookDetail.sessionDataDetailList, bookDetail.totalPages)
            } else {
                binding.llReadingSessions.visibility = View.GONE
                binding.flNoSessions.visibility = View.VISIBLE
                binding.viewLine.visibility = View.GONE
                // With no sessions, the time and page totals are overwritten with zeros, replacing
                // the values set just above.
                binding.tvTotalTimeRead.text = formatTime("0")
                binding.tvTotalPagesRead.text = "0/" + bookDetail.totalPages
                binding.tvTotalSessions.text = "0"
            }
        } else {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    private fun calculateTimeAndPages(bookDetail: BookDetail) {
        // This reads the field rather than the parameter. updateBookDetail assigns the field just
        // before calling, so both refer to the same object.
        val sessionDataDetailList = this.bookDetail!!.sessionDataDetailList
        // Example: sessions with pages 12, 40 and 25 give maxNumber 40. Null pages are skipped.
        // With an empty list, maxNumber keeps its previous value.
        if (!sessionDataDetailList.isEmpty()) {
            if (sessionDataDetailList[0].pageNo != null) {
                maxNumber = sessionDataDetailList[0].pageNo.toInt()
            }
            for (i in 1 until sessionDataDetailList.size) {
                if (sessionDataDetailList[i].pageNo != null && sessionDataDetailList[i].pageNo.toInt() > maxNumber) {
                    maxNumber = sessionDataDetailList[i].pageNo.toInt()
                }
            }
        }
    }

    private fun formatTime(time: String): String {
        var time = time
        // The string must be a whole number of seconds, or parsing throws NumberFormatException.
        // Example: "3725" gives 1 hour, (3725 − 3600) / 60 = 2 minutes and 3725 − 3600 − 120 = 5
        // seconds, formatted as "1h 2m 5s".
        time = time.toLong().toInt().toString()
        val hours = time.toInt() / 3600
        val minutes = (time.toInt() - hours * 3600) / 60
        val seconds = (time.toInt() - hours * 3600 - minutes * 60).toLong()
        return "${hours}h ${minutes}m ${seconds}s"
    }

    private fun setReadingSessionAdapter() {
        // The fragment is passed as the listener, so row clicks come back to onAdapterResponded.
        readingSessionAdapter = ReadingSessionAdapter(activity, this)
        binding.rvReadingSessions.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvReadingSessions.adapter = readingSessionAdapter
    }

    private fun showAlertAndContinue() {
        Utils.showAlertDialog(activity, "You still have a few pages left in the book, please add another session", null, object: AlertDialogResponseListener {
            override fun onYesButtonClicked() {

            }

            // Only this callback acts: it opens the add-session screen for this book. The other
            // callback does nothing.
            override fun onNoButtonClicked() {
                data = Bundle()
                data!!.putString("arg1", bookId)
                openFragment(MainFragments.FRAG_ADD_SESSION, data)
            }
        }, "Cancel", "Ok")
    }

    private fun requestDeleteBook() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        compositeDisposable.add(readingViewModel.requestDeleteBook(bookId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ aBoolean: AbstractResponse? -> deleteBookDetail() }) { error: Throwable? ->
                handleError(
                    error!!
                )
            })
    }

    private fun deleteBookDetail() {
        // The local record is removed for the book and the child selected in preferences. The host
        // is then cast to ReadingActivity, so this fragment must be hosted there.
        readingViewModel.deleteBookDetail(bookId,childId)
        (activity as ReadingActivity).moveBackToFirstFragment()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Any exception during touch handling is logged and the event is consumed, so the scroll
        // view does not act on it.
        return try {
            onTouchPerformed(v, event)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    private fun onTouchPerformed(v: View?, event: MotionEvent?): Boolean {
        AppLog.i("TAG_touch", "inside onTouch")
        // Returning true consumes the event, so the NestedScrollView does not scroll. Returning
        // false lets it scroll. The recurring expression !(!directionDown && isExpanded) is false
        // only for an upward move while expanded.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                yStart = event.rawY
                lastY = event.rawY
                currentHeight = binding.cvSessionContainer.height.toFloat()
                AppLog.i("TAG_DOWN", "y start: $yStart ,lastY: $lastY, current height: $currentHeight")
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // On release, the card snaps to the collapsed height if the last move went down,
                // and to the expanded height otherwise. Collapsing gives drags back to card
                // resizing. Expanding hands them to list scrolling.
                if (!shouldRestrictTouchIntercept) {
                    if (directionDown) {
                        val startHeight = binding.cvSessionContainer.height
                        AppLog.i("tag_up", "direction down, start height  $startHeight")
                        val valueAnimator = ValueAnimator.ofObject(HeightEvaluator(binding.cvSessionContainer), startHeight, collapsedStateHeight.toInt()).setDuration(500)
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                shouldRestrictTouchIntercept = false
                                isExpanded = false
                            }
                        })
                        valueAnimator.interpolator = OvershootInterpolator(1f)
                        valueAnimator.start()
                        AppLog.i("TAG_touch", "return true")
                        // The event is consumed so the scroll view does not scroll on this release
                        // while the card collapses.
                        return true
                    } else {
                        val startHeight = binding.cvSessionContainer.height
                        AppLog.i("tag_up", "direction up, start height  $startHeight")
                        val valueAnimator = ValueAnimator.ofObject(HeightEvaluator(binding.cvSessionContainer), startHeight, expandedStateHeight.toInt()).setDuration(500)
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                shouldRestrictTouchIntercept = true
                                isExpanded = true
                            }
                        })
                        valueAnimator.interpolator = OvershootInterpolator(1f)
                        valueAnimator.start()
                        AppLog.i("TAG_touch", "return false")
                        return false
                    }
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Direction comes only from the previous event. Even a one-pixel move down counts
                // as downward and decides the snap target on release.
                directionDown = event.rawY > lastY
                lastY = event.rawY
                if (!shouldRestrictTouchIntercept) {
                    // When the card is already expanded and the finger moves up, the card is left
                    // alone and the scroll view scrolls the list.
                    if (isExpanded) {
                        if (!directionDown) {
                            //only expanded state and direction to up so scrolling the scrollView nothing to do here
                            AppLog.i("TAG_touch", "return true")
                            return !(!directionDown && isExpanded)
                        }
                    }

                    //expand state and direction down
                    //collapse state, direction down && direction up
                    //resize the card view down or up
                    val totalHeightDiff = event.rawY - yStart
                    AppLog.i("tag_move", "total height diff $totalHeightDiff")
                    adjustViews(totalHeightDiff)
                    AppLog.i("TAG_touch", "return true")
                    return !(!directionDown && isExpanded)
                } else {
                    AppLog.i("TAG_touch", "scroll down $directionDown, scrollView height $scrollViewHeight, card view height ${binding.cvSessionContainer.height}")
                    if (directionDown) {
                        // While dragging down, if the list content is shorter than the card, card
                        // resizing is re-enabled.
                        if (scrollViewHeight < binding.cvSessionContainer.height) {
                            shouldRestrictTouchIntercept = false
                        }
                    }
                    AppLog.i("TAG_touch", "return true")
                    return !(!directionDown && isExpanded)
                }
            }
        }
        AppLog.i("TAG_touch", "return true")
        return !(!directionDown && isExpanded)
    }

    /**
     * Only the lower bound is clamped here. The upper height is set by the release animation in
     * onTouchPerformed.
     */
    private fun adjustViews(heightDiff: Float) {
        //set height of cardView
        val params = binding.cvSessionContainer.layoutParams as LinearLayout.LayoutParams
        if (currentHeight - heightDiff < collapsedStateHeight) {
            params.height = collapsedStateHeight.toInt()
        } else {
            params.height = (currentHeight - heightDiff).toInt()
        }
        binding.cvSessionContainer.layoutParams = params
        // Re-measures the content height for the check made in the restricted move branch.
        scrollViewHeight = binding.nsvSessions.getChildAt(0).measuredHeight
    }
}
