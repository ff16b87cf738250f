/*
 * Shows a child's reading tracker: books in progress in a pager and a carousel, a count and list
 * of finished books, and a card that the user drags between a collapsed and an expanded height.
 * Setup runs 400 ms after the view is created. initComponents binds the views, subscribes to two
 * ReadingViewModel book streams keyed "on_going" and "finish", and then requests both lists, so
 * the results fill onGoingList and finishedList on the main thread. Carousel scrolling picks the
 * current book, and the add-session and start-tracking buttons read that book's index. The card's
 * height follows raw touch events on the finished-books scroll view, together with flags that the
 * scroll view's own scroll listener sets.
 */
package com.application.freadom.fragments.offline

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.adapters.BookScrollAdapter
import com.application.freadom.adapters.FinishedBookAdapter
import com.application.freadom.adapters.ImagePagerAdapter
import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.customviews.WrapContentViewPager
import com.application.freadom.databinding.FragmentNewReadingTrackerBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.SecondAdapterResponseListener
import com.application.freadom.modals.reading.ReadingTimer
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.HeightEvaluator
import com.application.freadom.viewmodels.reading.ReadingViewModel
import com.gtomato.android.ui.transformer.FlatMerryGoRoundTransformer
import com.gtomato.android.ui.widget.CarouselView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The fragment is the click, touch and adapter listener for its own views, so every handler works
 * on this one instance's state.
 */
class NewReadingTrackerFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener, SecondAdapterResponseListener,View.OnTouchListener , Constants.PrefConstants, Constants.MainFragments {

    /**
     * Set to true when the expand animation ends and to false when the collapse animation ends.
     * While it is true, upward drags go to the scroll view and do not resize the card.
     */
    private var isExpanded: Boolean = false
    private var btnAddBook: Button? = null
    /**
     * Card height in pixels when collapsed. It is set on the first layout to the screen height
     * times CARDVIEW_HEIGHT_RATIO, and adjustViews never shrinks the card below it.
     */
    internal var collapsedStateHeight = 0f
    internal val CARDVIEW_HEIGHT_RATIO = 0.2f
    private var bookId: String? = null
    private var data: Bundle? = null
    private var childId: String? = null
    private var llAddBook: LinearLayout? = null
    private var rlBookAdded: RelativeLayout? = null
    private var rlNoBookAdded: RelativeLayout? = null
    private var rvFinishedBook: RecyclerView? = null
    private var flNoFinishedBook: FrameLayout? = null
    private var tvBooksFinished: TextView? = null
    private var vpBook: WrapContentViewPager? = null
    private var btnAddSession: Button? = null
    private var btnStartTracking: Button? = null
    /**
     * Pager index moved by the back and forward arrows. It is separate from currentPosition, which
     * follows the carousel.
     */
    private var position: Int = 0
    private var ivBackwardTrack: ImageView? = null
    private var ivForwardTrack: ImageView? = null
    private var readingViewModel: ReadingViewModel? = null
    private var onGoingList: List<BookDetail> = ArrayList()
    private var finishedList: List<BookDetail> = ArrayList()
    private var imagePagerAdapter: ImagePagerAdapter? = null
    private var bookScrollAdapter: BookScrollAdapter? = null
    private var finishedBookAdapter: FinishedBookAdapter? = null
    private var ivBack: ImageView? = null
    /**
     * Stays null until initComponents first runs. checkIfReadingTimerIsStillActive always leaves
     * it non-null, so the active-timer check happens once per fragment instance.
     */
    private var timerMap: HashMap<String, ReadingTimer>? = null
    /**
     * When true, moves on the scroll view scroll its content and do not resize the card. The
     * scroll listener and the expand animation set it; it is cleared at the top of the scroll and
     * after collapsing.
     */
    private var shouldRestrictTouchIntercept: Boolean = false

    /**
     * Whether the latest move went downward on screen, meaning raw Y grew.
     */
    private var directionDown: Boolean = false
    /**
     * Card height captured at ACTION_DOWN; drag offsets are applied to this base.
     */
    private var currentHeight = 0f
    internal var adjustHeightFactor = 0f
    /**
     * Target height of the expand animation: the screen height minus adjustHeightFactor.
     */
    internal var expandedStateHeight = 0f
    private var lastY = 0f
    /**
     * Raw Y at ACTION_DOWN. lastY, by contrast, is updated on every move to find the direction.
     */
    private var yStart = 0f
    internal lateinit var binding: FragmentNewReadingTrackerBinding
    /**
     * Carousel index of the book shown in the detail texts; the add-session and start-tracking
     * buttons read onGoingList at this index.
     */
    private var currentPosition: Int = 0
    /**
     * Highest page number among the current book's sessions, shown as the numerator of the page
     * counter.
     */
    private var maxNumber: Int = 0
    private var totalTime: Int = 0
    var bookDetail: BookDetail? = null

    private var scrollDown: Boolean = false
    /**
     * Measured height of the scroll view's content. It is compared with the card height to decide
     * when a downward drag may resize the card again.
     */
    private var scrollViewHeight: Int = 0


    companion object {
        /**
         * Attaches the given bundle, which may be null, as the fragment's arguments.
         */
        fun newInstance(arguments: Bundle?): NewReadingTrackerFragment {
            val fragment = NewReadingTrackerFragment()
            fragment.arguments = arguments
            return fragment
        }

        private val TAG = "NewReadingTrackerFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentNewReadingTrackerBinding.inflate(layoutInflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup is deferred 400 ms on the main looper. The isAdded check skips it if the fragment
        // was removed in the meantime, since requireView throws when there is no view.
        Handler().postDelayed({
            if (isAdded){
                initComponents(requireView())
            }
        }, 400)

    }


    /**
     * Routes every click registered in initComponents. Both book actions put the selected book id
     * under "arg1" before opening the next screen.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_add_book,
            R.id.btn_add_book -> {
                openFragment(MainFragments.FRAG_SEARCH_BOOK,null)
            }
            R.id.btn_add_session -> {
                ReadingActivity.shouldAnimateBookDetail = false
                // Requires onGoingList to hold an entry at currentPosition, so the lists must have
                // loaded first; the start-tracking branch below has the same requirement.
                bookId = onGoingList[currentPosition].bookId
                data = Bundle()
                data!!.putString("arg1", bookId)
                openFragment(MainFragments.FRAG_ADD_SESSION, data)
            }
            R.id.btn_start_tracking -> {
                ReadingActivity.shouldAnimateBookDetail = false
                bookId = onGoingList[currentPosition].bookId
                data = Bundle()
                data!!.putString("arg1", bookId)
                openFragment(MainFragments.FRAG_TIMER_RUNNING, data)
            }

            R.id.iv_back -> navigateBack()
            R.id.iv_backward_track -> {
                // The back arrow stops at index 0. The forward arrow below increments while
                // position is under the list size.
                if (position >= 1) {
                    position--
                    vpBook!!.currentItem = position
                }
            }
            R.id.iv_forward_track -> {
                if (position < onGoingList.size) {
                    position++
                    vpBook!!.currentItem = position
                }

            }
        }
    }

    /**
     * Receives an adapter position and opens the detail screen for that entry of onGoingList. The
     * cast throws ClassCastException if the payload is not an Int.
     */
    override fun onAdapterResponded(`object`: Any) {
        val position: Int = `object` as Int
        val book: BookDetail? = onGoingList[position]
        if (book != null) {
            bookId = book.bookId
        }
        data = Bundle()
        data!!.putString("arg1", bookId)
        openFragment(MainFragments.FRAG_BOOK_DETAIL, data)
    }

    /**
     * Works like onAdapterResponded but indexes finishedList.
     */
    override fun onSecondAdapterResponded(`object`: Any) {
        val position: Int = `object` as Int
        val book: BookDetail? = finishedList[position]
        if (book != null) {
            bookId = book.bookId
        }
        data = Bundle()
        data!!.putString("arg1", bookId)
        openFragment(MainFragments.FRAG_BOOK_DETAIL, data)
    }

    /**
     * Reacts only to page selection, and the handler it calls only logs the index.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            updatePagerBackNNextButtonVisibility(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
    }

    /**
     * imagePagerAdapter and finishedBookAdapter are built before the subscriptions.
     * bookScrollAdapter is built later in this method, but that still comes before the update
     * callbacks, because observeOn(mainThread) delivers them after this method returns.
     */
    private fun initComponents(view: View) {
        rlBookAdded = view.findViewById(R.id.rl_book_added)
        rlNoBookAdded = view.findViewById(R.id.rl_book_not_added)
        rvFinishedBook = view.findViewById(R.id.rv_finished_book)
        flNoFinishedBook = view.findViewById(R.id.fl_no_finished_book)
        btnAddBook = view.findViewById(R.id.btn_add_book)
        btnAddSession = view.findViewById(R.id.btn_add_session)
        btnStartTracking = view.findViewById(R.id.btn_start_tracking)
        tvBooksFinished = view.findViewById(R.id.tv_books_finished)
        ivBack = view.findViewById(R.id.iv_back)
        ivBackwardTrack = view.findViewById(R.id.iv_backward_track)
        ivForwardTrack = view.findViewById(R.id.iv_forward_track)
        llAddBook = view.findViewById(R.id.ll_add_book)

        // Resets the drag flags; they live on the fragment and so survive a recreated view.
        directionDown = false
        shouldRestrictTouchIntercept = false
        scrollDown= false
        isExpanded = false

        ivBackwardTrack!!.setOnClickListener(this)
        ivForwardTrack!!.setOnClickListener(this)
        llAddBook!!.setOnClickListener(this)
        btnStartTracking!!.setOnClickListener(this)
        btnAddSession!!.setOnClickListener(this)
        btnAddBook!!.setOnClickListener(this)
        ivBack!!.setOnClickListener(this)
        initFinishedBookAdapter()

        showImagePagerAdapter(view)

        // childId must be read before the observe calls, because they pass it to getBooks.
        childId = Prefs.getPrefsString("selectedChildId")

        readingViewModel = ViewModelProvider(this)[ReadingViewModel::class.java]
        observeFinishBookListOnDatabase()
        observeOnGoingBookListOnDatabase()


        readingViewModel!!.requestBooksList("on_going")
        readingViewModel!!.requestBooksList("finish")

        // With nested scrolling off, the list does not scroll by itself inside the scroll view.
        rvFinishedBook!!.isNestedScrollingEnabled = false
        binding.nsvFinishedBooks.isNestedScrollingEnabled = false
        binding.nsvFinishedBooks.isSmoothScrollingEnabled = true
        binding.nsvFinishedBooks.setOnTouchListener(this)

        // Keeps shouldRestrictTouchIntercept true while the content is scrolled away from the top,
        // so onTouch leaves drags to the scroll view. The checks run in order: reaching the top,
        // for example scrollY going from 40 to 0, first sets the flag in the up branch and then
        // clears it.
        binding.nsvFinishedBooks.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener{_, _, scrollY, _, oldScrollY ->

            AppLog.i("TAG_tscroll", "inside onScroll changed")
            // down
            if (scrollY > oldScrollY) {
                AppLog.i("TAG", "Scroll DOWN")
                scrollDown = true
                shouldRestrictTouchIntercept = true
            }
            // up
            if (scrollY < oldScrollY) {
                AppLog.i("TAG", "Scroll UP")
                scrollDown = false
                shouldRestrictTouchIntercept = true
            }

            // top
            if (scrollY == 0) {
                AppLog.i("TAG", "TOP SCROLL")
                shouldRestrictTouchIntercept = false
            }

            // bottom
            if (scrollY == binding.nsvFinishedBooks.getChildAt(0).measuredHeight - binding.nsvFinishedBooks.measuredHeight) {
                // Bottom means scrollY equals content height minus viewport height, which is the
                // largest offset; with content 1500 and viewport 600 that is 900.
                AppLog.i("TAG", "BOTTOM SCROLL")
                shouldRestrictTouchIntercept = true
            }

        })


        // Card heights are computed on the next global layout, once views are measured, not here.
        configureCardViewInitialHeight(view)
        carouselEffect()
        // Runs only while timerMap is still null; see that field.
        if (timerMap == null) {
            checkIfReadingTimerIsStillActive()
        }

    }

    /**
     * Any exception from the handler, including the one a null event causes, is caught and
     * reported as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        try{
            return onTouchPerformed(v,event)
        }catch (e: Exception){
            e.printStackTrace()
            return true
        }

    }

    /**
     * Returns whether the event is consumed; returning false lets the scroll view scroll its
     * content. Most branches return directionDown || !isExpanded. An expanded card dragged upward
     * therefore hands the gesture to the scroll view, and every other drag resizes the card.
     */
    private fun onTouchPerformed(v: View?, event: MotionEvent?): Boolean {


        AppLog.i("TAG_touch","inside onTouch")
        AppLog.i("TAG_touch","inside onTouch")

        when(event!!.action){

            MotionEvent.ACTION_DOWN -> {
                this.yStart = event.rawY
                this.lastY = event.rawY
                this.currentHeight = binding.cvBookCompleteDescription.height.toFloat()
                AppLog.i("TAG_DOWN" , "y start: " + this.yStart + " ,lastY: " + this.lastY + ", current height: "+this.currentHeight)
                AppLog.i("TAG_touch","return true")
                // On press, directionDown still holds the previous gesture's last direction. An
                // expanded card whose last move was upward therefore lets the scroll view take the
                // press.
                return !(!directionDown && isExpanded)
            }
            MotionEvent.ACTION_MOVE -> {

                // Direction is compared with the previous move, not the press point, so it can
                // flip mid-drag.
                directionDown = event.rawY > lastY

                lastY = event.rawY;

                if (!shouldRestrictTouchIntercept){

                    // The card is expanded and the finger moves up, so the move goes to the scroll
                    // view and the card is not grown further.
                    if (isExpanded && !directionDown){
                        AppLog.i("TAG_touch", "return true");
                        return !(!directionDown && isExpanded);
                    }
                            // Offset from the press point, negative when the finger moves up.
                            // adjustViews subtracts it, so an upward drag enlarges the card.
                            // Example: press at 1000 with a 400 px card and finger at 900 gives
                            // diff -100 and a 500 px card.
                            val heightDiff = event.rawY - this.yStart;
                            AppLog.i("tag_move", "total height diff " + heightDiff);
                            adjustViews(heightDiff);
                            AppLog.i("TAG_touch", "return true");
                            return !(!directionDown && isExpanded);
                }else {
                    AppLog.i("TAG_touch", "scroll down " + directionDown + ", scrollView height " + this.scrollViewHeight
                            + ", card view height " + binding.cvBookCompleteDescription.height);

                            // While restricted, only a downward move with content shorter than the
                            // card lifts the restriction. The card is then resized from the next
                            // move on.
                            if (directionDown && this.scrollViewHeight < binding.cvBookCompleteDescription.height){
                                shouldRestrictTouchIntercept = false;
                            }
                            AppLog.i("TAG_touch", "return true");
                            return !(!directionDown && isExpanded);
                        }
            }
            MotionEvent.ACTION_UP , MotionEvent.ACTION_CANCEL -> {

                // On release the card snaps by the last move's direction: down collapses, up
                // expands, over 500 ms with an overshoot. Nothing snaps while restricted.
                if(!shouldRestrictTouchIntercept){
                    if (directionDown){
                        val startHeight = binding.cvBookCompleteDescription.height;
                        AppLog.i("tag_up", "direction down, start height  " + startHeight);
                        val valueAnimator = ValueAnimator.ofObject(HeightEvaluator(binding.cvBookCompleteDescription), startHeight, collapsedStateHeight.toInt()).setDuration(500);
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            // The flags change only when the animation ends, so touches during the
                            // animation still see the old state.
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation);
                                shouldRestrictTouchIntercept = false;
                                isExpanded = false;
                                if (isAdded)
                                    // isAdded guards against the animation ending after the
                                    // fragment was detached. The content goes back to offset 0 to
                                    // match the collapsed card.
                                    binding.nsvFinishedBooks.scrollTo(0, 0);
                            }
                        });
                        valueAnimator.interpolator = OvershootInterpolator(1f);
                        valueAnimator.start();
                        AppLog.i("TAG_touch", "return true");
                        return true;
                    } else {
                                val startHeight = binding.cvBookCompleteDescription.height
                                AppLog.i("tag_up", "direction up, start height  $startHeight")
                                val valueAnimator = ValueAnimator.ofObject(HeightEvaluator(binding.cvBookCompleteDescription), startHeight, expandedStateHeight.toInt()).setDuration(500)
                                valueAnimator.addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        // After expanding, the restriction makes further moves
                                        // scroll the content until the scroll listener reaches the
                                        // top again.
                                        shouldRestrictTouchIntercept = true
                                        isExpanded = true
                                    }
                                })
                                valueAnimator.interpolator = OvershootInterpolator(1f)
                                valueAnimator.start()
                                AppLog.i("TAG_touch", "return false")
                    }
                    // An upward release returns false, so the scroll view also receives the up
                    // event.
                    return false
                } else {
                    return false
                }
            }
        }

        // Reached for actions not matched above, such as pointer events.
        AppLog.i("TAG_touch", "return true");
        return !(!directionDown && isExpanded)
    }

    /**
     * Sets the card height to currentHeight minus the drag offset, clamped from below at
     * collapsedStateHeight but not from above. Example: 400 - 300 = 100 against a 400 px floor
     * gives 400. It also refreshes scrollViewHeight from the content's last measurement.
     */
    private fun adjustViews(heightDiff:Float) {

        var heightDiff1 = heightDiff
        val cvLayoutParams = binding.cvBookCompleteDescription.layoutParams as RelativeLayout.LayoutParams
        if (currentHeight - heightDiff1 < collapsedStateHeight) {
            cvLayoutParams.height = collapsedStateHeight.toInt()
        } else {
            cvLayoutParams.height = (currentHeight - heightDiff1).toInt()
        }
        binding.cvBookCompleteDescription.layoutParams = cvLayoutParams
        scrollViewHeight = binding.nsvFinishedBooks.getChildAt(0).measuredHeight
    }

    /**
     * Waits for the first global layout so that the screen and button sizes are known, then sets
     * the card to its collapsed height and records the content height.
     */
    private fun configureCardViewInitialHeight(view: View?) {
        if (view != null) {
            val treeObserver = view.getViewTreeObserver()
            treeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so later layouts do not reset a card the
                    // user has resized.
                    treeObserver.removeGlobalOnLayoutListener(this)
                    if (isAdded) {
                        expandedStateHeight = Utils.getScreenHeightAbsolute(activity).toFloat()
                        // Collapsed height comes from the full screen height, before
                        // adjustHeightFactor is subtracted: a 2000 px screen gives 400 px.
                        collapsedStateHeight = expandedStateHeight * CARDVIEW_HEIGHT_RATIO
                        AppLog.i("add book button bottom: " + binding.btnAddBook.top)
                        adjustHeightFactor = (binding.btnAddBook.top + binding.btnAddBook.height).toFloat() + Utils.dpToPx(80f)
                        // Example: a button with top 300 and height 100, plus 80 dp at 240 px,
                        // gives adjustHeightFactor 640 and an expanded height of 2000 - 640 =
                        // 1360.
                        expandedStateHeight -= adjustHeightFactor
                        if (binding.cvBookCompleteDescription != null) {
                            val params = binding.cvBookCompleteDescription.layoutParams as RelativeLayout.LayoutParams
                            params.height = collapsedStateHeight.toInt()
                            binding.cvBookCompleteDescription.layoutParams = params
                            AppLog.i("expanded height " + expandedStateHeight + ", collapsed height: " + collapsedStateHeight)
                        }
                        calculateNestedScrollViewHeight()
                    }
                }
            })
        }
    }

    /**
     * Vertical list whose adapter gets this fragment as its click listener.
     */
    private fun initFinishedBookAdapter() {
        finishedBookAdapter = FinishedBookAdapter(activity, this)
        rvFinishedBook!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvFinishedBook!!.adapter = finishedBookAdapter
    }

    /**
     * Configures the book carousel. Each scroll step reports currentAdapterPosition to
     * updateBookScrollData, which refreshes the title, author, time and page texts. Flinging is
     * disabled and items align to views, so the position lands on a single book.
     */
    private fun carouselEffect() {
        bookScrollAdapter = BookScrollAdapter(requireActivity(), this)
        binding.carousel.setTransformer(FlatMerryGoRoundTransformer())
        binding.carousel.setAdapter(bookScrollAdapter)
        val linearSnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException when the view already has a fling
        // listener; that case is only logged.
        try {
            linearSnapHelper.attachToRecyclerView(binding.carousel)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        binding.carousel.setScrollingAlignToViews(true)
        // Targets the last item; while the adapter is still empty the position is -1.
        binding.carousel.smoothScrollToPosition((binding.carousel.adapter?.itemCount ?: 0) - 1)
        binding.carousel.setEnableFling(false)
        binding.carousel.setOnScrollListener(object : CarouselView.OnScrollListener() {
            override fun onScrolled(carouselView: CarouselView, dx: Int, dy: Int) {
                super.onScrolled(carouselView, dx, dy)
                if (binding.carousel != null) {
                    AppLog.i(NewReadingTrackerFragment.TAG, " onScrolled current position : " + binding.carousel.currentAdapterPosition)
                    // This indexes onGoingList, so it relies on the carousel and onGoingList
                    // holding the same list, which updateOngoingBooks keeps in step.
                    updateBookScrollData(binding.carousel.currentAdapterPosition)
                }
            }

            override fun onScrollEnd(carouselView: CarouselView) {
                super.onScrollEnd(carouselView)
                if (isAdded && binding.carousel != null)
                    AppLog.i(NewReadingTrackerFragment.TAG, " onScrollEnd current position : " + binding.carousel.currentAdapterPosition)
            }
        })
    }


    /**
     * Builds the book pager, registers the page listener and moves the pager to the stored
     * position.
     */
    private fun showImagePagerAdapter(view: View) {
        vpBook = view.findViewById(R.id.vp_book)
        imagePagerAdapter = ImagePagerAdapter(context, this)
        vpBook!!.adapter = imagePagerAdapter
        vpBook!!.addOnPageChangeListener(pageChangeListener)
        vpBook!!.currentItem = position
    }

    /**
     * If the first stored timer's startTime is above 0, the running-timer screen opens for that
     * book, with the id under "arg1". A missing or empty map is replaced by an empty HashMap.
     */
    private fun checkIfReadingTimerIsStillActive() {
        timerMap = Prefs.getReadingTimers()
        if (timerMap != null && timerMap!!.size > 0) {
            // only the first stored timer is checked
            for ((key, value) in timerMap!!) {
                val selectedBookId = key
                val readingTimer = value
                if (readingTimer.startTime > 0) {
                    data = Bundle()
                    data!!.putString("arg1", selectedBookId)
                    openFragment(MainFragments.FRAG_TIMER_RUNNING, data)
                }
                break
            }
        } else {
            timerMap = HashMap()
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds: "3725" gives "1h 2m 5s". A
     * non-numeric string throws NumberFormatException, and values outside Int range wrap in toInt.
     */
    private fun formatTime(totalTime: String): String {
        var time = totalTime.toLong().toInt()
        val hours = time / 3600
        time -= hours * 3600
        val min = time / 60
        time -= min * 60
        return "" + hours + "h" + " " + min + "m" + " " + time + "s"
    }

    /**
     * Refreshes currentPosition, the page maximum and the detail texts for the carousel's book.
     * The local onGoingList shadows the field and holds only that one book. The reading time shown
     * is the book's own totalTime string, not the totalTime field.
     */
    private fun updateBookScrollData(position: Int) {
        currentPosition = position
        calculateTimeAndPages(position)
        val onGoingList = onGoingList[position]
        binding.tvBookTitle.text = onGoingList.bookName
        binding.tvAuthorName.text = onGoingList.bookAuthor
        binding.tvReadingTime.text = formatTime(onGoingList.totalTime)
        binding.tvPageNumber.text = maxNumber.toString() + "/" + onGoingList.totalPages
    }

    /**
     * Reads the measured height of the scroll view's single child, so the value is meaningful only
     * after layout; the layout listener calls it.
     */
    internal fun calculateNestedScrollViewHeight() {
        scrollViewHeight = binding.nsvFinishedBooks.getChildAt(0).measuredHeight
        AppLog.i("Height of scroll view  $scrollViewHeight")
    }

    /**
     * maxNumber becomes the largest parsed pageNo. It starts from the first session (0 if its
     * pageNo is null) and skips null entries: pages "12", null, "30" give 30. Each non-null
     * readingTime is parsed and added to totalTime, and non-numeric strings throw
     * NumberFormatException.
     */
    private fun calculateTimeAndPages(position: Int) {
        val sessionDataDetailList = onGoingList[position].sessionDataDetailList
        if (sessionDataDetailList != null && sessionDataDetailList.size > 0) {
            maxNumber = if (sessionDataDetailList[0].pageNo != null) Integer.parseInt(sessionDataDetailList[0].pageNo!!) else 0
            for (i in 1 until sessionDataDetailList.size) {
                if (sessionDataDetailList[i].pageNo != null && Integer.parseInt(sessionDataDetailList[i].pageNo!!) > maxNumber) {
                    maxNumber = Integer.parseInt(sessionDataDetailList[i].pageNo!!)
                }
            }
            for (i in sessionDataDetailList.indices) {
                if (sessionDataDetailList[i].readingTime != null) {
                    totalTime += Integer.parseInt(sessionDataDetailList[i].readingTime!!)
                }
            }

        } else {
            totalTime = 0
            maxNumber = 0
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, because updateFinishBooks
     * touches views. The subscription goes into compositeDisposable, and errors go to handleError.
     */
    private fun observeFinishBookListOnDatabase() {
        compositeDisposable.add(readingViewModel!!.getBooks("finish", childId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result: List<BookDetail> -> updateFinishBooks(result) },
                        Consumer { error: Throwable -> handleError(error) }))
    }

    /**
     * Uses the same pipeline for the on-going books, feeding updateOngoingBooks.
     */
    private fun observeOnGoingBookListOnDatabase() {
        compositeDisposable.add(readingViewModel!!.getBooks("on_going", childId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result: List<BookDetail> -> updateOngoingBooks(result) },
                        Consumer { error: Throwable -> handleError(error) }))
    }


    /**
     * Shows the count and the list when there are finished books; otherwise it shows the empty
     * placeholder and "0". In the empty case, finishedList keeps its previous contents.
     */
    private fun updateFinishBooks(result: List<BookDetail>?) {
        if (result != null && !result.isEmpty()) {
            val count = result.size.toString()
            rvFinishedBook!!.visibility = View.VISIBLE
            flNoFinishedBook!!.visibility = View.GONE
            tvBooksFinished!!.text = count
            finishedList = result
            finishedBookAdapter!!.updateList(result)


        } else {
            rvFinishedBook!!.visibility = View.GONE
            flNoFinishedBook!!.visibility = View.VISIBLE
            tvBooksFinished!!.text = "0"
        }
    }

    /**
     * Feeds the same list to the pager and the carousel, so their indexes match onGoingList. On an
     * empty result the section and arrows are hidden, and onGoingList keeps its previous contents.
     */
    private fun updateOngoingBooks(result: List<BookDetail>?) {
        AppLog.d(TAG, "Ongoing Book List: $result")
        if (result != null && !result.isEmpty()) {
            rlBookAdded!!.visibility = View.VISIBLE
            rlNoBookAdded!!.visibility = View.GONE
            onGoingList = result
            imagePagerAdapter!!.updateList(result)
            bookScrollAdapter!!.updateList(result)
            updatePagerBackNNextButtonVisibility(position)
        } else {
            rlBookAdded!!.visibility = View.GONE
            ivBackwardTrack!!.visibility = View.INVISIBLE
            ivForwardTrack!!.visibility = View.INVISIBLE
            rlNoBookAdded!!.visibility = View.VISIBLE
        }
    }

    /**
     * Only logs the position.
     */
    private fun updatePagerBackNNextButtonVisibility(position: Int) {
        AppLog.d(TAG, "View Pager Position:  $position")
    }


    /**
     * Loads one book by id through the same io-to-main pipeline and hands it to updateBookDetail.
     */
    private fun getBookDetail(bookId: String) {
        compositeDisposable.add(readingViewModel!!.getBookDetail(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result: BookDetail -> updateBookDetail(result) },
                        Consumer { error: Throwable -> handleError(error) }))
    }

    /**
     * A null result leaves the previous bookDetail in place.
     */
    private fun updateBookDetail(result: BookDetail?) {
        if (result != null) {
            bookDetail = result
        }
    }


}
