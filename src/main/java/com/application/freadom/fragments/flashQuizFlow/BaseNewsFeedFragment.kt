/*
 * Shows a paged list of archived news items for the selected child's grade, optionally narrowed to
 * a picked date range. Resume, retry, the date picker and end-of-list scrolling all call
 * requestArchivedNewsFeedList, which sends either the filtered or the plain archive request and
 * hands the result to handleNewsFeedResponse or handleNewsFeedError. Those two feed updateList,
 * which replaces the list on page 0 and merges by id on later pages. The shared fields
 * currentPage, isPageLoading and hasLastPage decide when another page may be requested. Tapping an
 * item checks access, logs a "Start News" event to three analytics services, then opens the news
 * screen.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.NewsFreadsAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBaseNewsFeedBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.BalloonUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.freads.NewsFeedViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom

import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BaseNewsFeedFragment : BaseFragment(), BaseNewsHandler {

    private lateinit var binding: FragmentBaseNewsFeedBinding
    private lateinit var newsFeedViewModel: NewsFeedViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var newsFeedAdapter: NewsFreadsAdapter
    /**
     * Zero-based page index. Page 0 means a fresh load that replaces the shown list. After a
     * failed later page it is decremented, so the next scroll asks for the same page again.
     */
    var currentPage: Int = 0
    private var newsFeedList: MutableList<NewsFreadDetail> = mutableListOf()
    /**
     * Set from the response as !hasNext(). Once true, the scroll listeners stop requesting further
     * pages.
     */
    var hasLastPage: Boolean = false
    /**
     * Blocks overlapping page requests from repeated scroll callbacks. It is set before a request
     * and cleared on response, on error or when the request is abandoned.
     */
    var isPageLoading: Boolean = false
    /**
     * View id shared by the three analytics events of one tap. The CleverTap method always makes a
     * new one, while the Firebase and Branch methods create one only when it is still null.
     */
    private var  startNewsId: String? = null
    private var userDetails: User? = null
    /**
     * Start and end day as "yyyy-MM-dd" strings. While null, the unfiltered archive request is
     * used.
     */
    private var dateFilter: Pair<String, String>? = null
    var balloon: Balloon? = null


    companion object {
        private val TAG = "BaseNewsFeedFragment"
        fun newInstance(args: Bundle?) = BaseNewsFeedFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseNewsFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init func
        initComponents()
    }

    override fun onBackButtonCallBack() {
        // on back press
        navigateBack()
    }

    /**
     * Opens a date range picker limited to the span from January 1 of the current year up to now.
     * Confirming a range stores it in dateFilter and reloads from page 0.
     */
    override fun onDateFilterCallback(){

        val calendar = Calendar.getInstance()

        // Only month and day are changed, so the year and the time of day stay current. Picked in
        // any month, the earliest selectable day is January 1 of that same year.
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val earliestMonth = calendar.timeInMillis

        // Only dates up to now can be picked
        val validatorNow: CalendarConstraints.DateValidator =
            object : CalendarConstraints.DateValidator {
                // Captured once, when the validator is built, so the cutoff is the moment the
                // picker opened rather than the moment a day is tapped.
                val currentTime = System.currentTimeMillis()
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {}
                override fun isValid(date: Long) = date <= currentTime
            }

        val constraintsBuilderRange: CalendarConstraints =
            CalendarConstraints.Builder()
                .setValidator(validatorNow)
                .setStart(earliestMonth)
                .setEnd(Calendar.getInstance().timeInMillis)
                .build()
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Select dates")
            .setCalendarConstraints(constraintsBuilderRange)

        // Preselects the previously chosen range by parsing the stored strings back into
        // milliseconds.
        dateFilter?.let {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val startDate = sdf.parse(it.first)?.time
            val endDate = sdf.parse(it.second)?.time
            builder.setSelection(androidx.core.util.Pair(startDate, endDate))
        }

        val picker =
            builder.build()

        picker.addOnPositiveButtonClickListener {
            // The picker's selection values are UTC-midnight milliseconds. Formatting them in UTC
            // gives the tapped calendar day whatever the device time zone is.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val startDate =
                dateFormatter.format(Date(it.first!!))
            val endDate = dateFormatter.format(Date(it.second!!))
            dateFilter = Pair(startDate, endDate)
            // Resetting to page 0 makes the filtered result replace the list instead of merging
            // into it.
            currentPage = 0
            requestArchivedNewsFeedList()
        }
        picker.show(childFragmentManager, "DATE_PICKER")


    }

    /**
     * Reloads on every resume without resetting currentPage, so after scrolling the latest page is
     * fetched again and merged by id.
     */
    override fun onResume() {
        super.onResume()
        requestArchivedNewsFeedList()
    }

    /**
     * Starts again from page 0, which clears the current list when the response arrives.
     */
    override fun onRetryButtonCallBack() {
        currentPage = 0
        requestArchivedNewsFeedList()
    }

    /**
     * Must run before any request is made, because it creates the view models, reads the user for
     * the stored child id and builds the adapter that updateList relies on.
     */
    private fun initComponents() {
        binding.handler = this
        newsFeedViewModel = ViewModelProvider(this).get(NewsFeedViewModel::class.java)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        val childId = Prefs.getPrefsString("selectedChildId")
        // If no user is found, userDetails stays null and every later request shows the internet
        // error toast instead of loading.
        newsFeedViewModel.getUserDetails(childId)?.let {
            userDetails = it
        }
        initAdapters()
        currentPage = 0
        newsFeedList = mutableListOf()
        if (!Prefs.getAppPrefsBooleanDefault("news_filter", false)) {
            BalloonUtils.setEpubBalloon(
                requireContext(),
                this,
                "Sort News by date \uD83D\uDCF0",
                ArrowOrientation.TOP
            )
                .also {
                    // The first-run tooltip dismisses itself after 3000 ms.
                    it.dismissWithDelay(3000)
                    it?.let { balloon ->
                        binding.ivDateFilter.showAlignBottom(balloon)
                        // The flag is stored only after the tooltip is shown, so the tooltip
                        // appears on first use only.
                        Prefs.setAppPrefs("news_filter", true)
                    }
                }
        }

        // Builds a second tooltip with the download text and keeps it in the public balloon field.
        balloon = BalloonUtils.setBalloon(
            requireContext(),
            this,
            getString(R.string.cmf_download_tooltip),
            ArrowOrientation.TOP
        )

    }

    private fun observeChildSwitch() {
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    currentPage = 0
                    newsFeedList = mutableListOf()
                    requestArchivedNewsFeedList()
                }
            } ?: kotlin.run {
                updateList(listOf())
            }
        }

        binding.isEmptyStateVisible = true
    }

    /**
     * Uses a two-column grid on tablets and a vertical list otherwise. Both layouts get the same
     * end-of-list paging check.
     */
    private fun initAdapters() {
        newsFeedAdapter =
            NewsFreadsAdapter(requireContext(),AdapterResponseListener(::onNewsFeedClicked),false)
        if (requireContext().isTablet()) {
            val gridLayoutManager = GridLayoutManager(activity, 2)
            with(binding.rvNewsFeed) {
                adapter = newsFeedAdapter
                layoutManager = gridLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Load the next page once the last item comes into view
                        if (!isPageLoading && !hasLastPage
                            && gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.itemCount - 1
                        ) {
                            // The flag is set and the page advanced before the call, so further
                            // scroll events during the request do not fire again. With 20 items,
                            // the last visible position 19 meets itemCount - 1 and requests the
                            // next page.
                            isPageLoading = true
                            currentPage++
                            requestArchivedNewsFeedList()
                        }
                    }
                })
            }
        } else {
            val linearLayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            with(binding.rvNewsFeed) {
                adapter = newsFeedAdapter
                layoutManager = linearLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Load the next page once the last item comes into view
                        if (!isPageLoading && !hasLastPage
                            && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1
                        ) {
                            // Same paging step as in the grid branch.
                            isPageLoading = true
                            currentPage++
                            requestArchivedNewsFeedList()
                        }
                    }
                })
            }
        }

        // filter options adapter
        val filterArray: Array<String> = arrayOf("All", "Unread")
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, filterArray)
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Sends the request for currentPage and shows the full-screen loader for page 0 or the paging
     * loader for later pages. The response arrives on the main thread.
     */
    fun requestArchivedNewsFeedList() {
        if (!NetworkUtils.isInternetConnected(activity)) {
            // When offline, the page is rolled back only if a scroll already advanced it. The
            // first page simply does not load, and no message is shown.
            if (isPageLoading && currentPage > 0) {
                currentPage--
                isPageLoading = false
            }
            return
        }
        isPageLoading = true

        if (currentPage == 0) {
            binding.isLoadingVisible = true
        } else
            binding.isPagingLoaderVisible = true
        binding.isEmptyStateVisible = false

        // A stored date range selects the filtered request, otherwise the plain archive request is
        // used. A missing grade is sent as an empty grade id.
        userDetails?.let { user ->
            dateFilter?.let { dateFilter ->
                compositeDisposable.add(
                    newsFeedViewModel.requestFilteredNewsFeedList(
                        user.grade?.gradeId ?: "",
                        currentPage,
                        true,
                        dateFilter
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            this::handleNewsFeedResponse,
                            this::handleNewsFeedError
                        )
                )
            } ?: run {
                compositeDisposable.add(
                    newsFeedViewModel.requestArchivedNewsFeedList(
                        user.grade?.gradeId ?: "",
                        currentPage,
                        true
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            this::handleNewsFeedResponse,
                            this::handleNewsFeedError
                        )
                )
            }

        } ?: run {
            // Without user details, a toast is shown, the loader is hidden and the paging state is
            // unwound.
            Utils.showToast(activity, getString(R.string.error_internet))
            if (currentPage == 0)
                binding.isLoadingVisible = false
            else
                binding.isPagingLoaderVisible = false
            currentPage--
            isPageLoading = false
        }

    }

    /**
     * Hides whichever loader this page used. A null response leaves the list and hasLastPage
     * unchanged.
     */
    private fun handleNewsFeedResponse(response: NewsFreadResponseWrapper?) {
        if (currentPage == 0)
            binding.isLoadingVisible = false
        else
            binding.isPagingLoaderVisible = false

        isPageLoading = false

        response?.let {
            hasLastPage = !it.hasNext()
            val newsFeeds = it.result
            updateList(newsFeeds)
        }
    }

    /**
     * Passing an empty list clears the screen to the empty state on page 0, but keeps the loaded
     * items on later pages. The page is then stepped back so the next scroll retries it.
     */
    private fun handleNewsFeedError(throwable: Throwable) {
        if (currentPage == 0)
            binding.isLoadingVisible = false
        else
            binding.isPagingLoaderVisible = false

        isPageLoading = false
        updateList(listOf())
        if (currentPage > 0)
            currentPage--
        handleError(throwable)
    }

    /**
     * Page 0 starts from an empty list. Each incoming item replaces an existing entry with the
     * same id or is appended. For example, holding ids [1, 2] and receiving [2, 3] yields [1, new
     * 2, 3].
     */
    fun updateList(newsList: List<NewsFreadDetail>) {
        if (currentPage == 0) {
            newsFeedList.clear()
        }

        for (item in newsList) {
            // Looks up the matching item itself, not its position. The position is found
            // afterwards with indexOf.
            val previousItemIndex = newsFeedList.find {
                it.id == item.id
            }
            previousItemIndex?.let {
                // Found already present item, replace it
                newsFeedList[newsFeedList.indexOf(previousItemIndex)] = item
            } ?: run {
                // Not found in existing list so add it
                newsFeedList.add(item)
            }
        }

        // With no items, the RecyclerView is hidden and the empty state is shown instead.
        if (newsFeedList.isNotEmpty()) {
            binding.rvNewsFeed.visibility = View.VISIBLE
            binding.isEmptyStateVisible = false
            newsFeedAdapter.updateList(newsFeedList)
        } else {
            binding.isEmptyStateVisible = true
            binding.rvNewsFeed.visibility = View.GONE
        }

    }

    /**
     * Packs the item as JSON plus its id into the bundle for the news screen. The events are
     * logged and navigation happens only when one of the two access checks passes.
     */
    private fun onNewsFeedClicked(data: Any) {
        val newsFreadDetail = data as NewsFreadDetail
        var bundle = Bundle()
        bundle.putInt("arg_code", 9007)
        bundle.putString("arg1", JsonUtils.jsonify(data))
        bundle.putString("arg2", newsFreadDetail.id)
        // The premium check runs first. The previous-news visibility check runs only if the
        // premium check fails.
        if ((activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity, false)
            || AccessManager.checkUserPreviousNewsVisibilityFeature(bundle, activity as BaseActivity)
        ) {
            registerEventForNewsFreadOpenCleverTap(newsFreadDetail)
            registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail)
            registerEventForNewsFreadOpenBranch(newsFreadDetail)
            (activity as BaseActivity).moveToFlashNewsActivity(bundle, false)
        }
    }

    /**
     * Creates a fresh view id on every tap and saves it under "view_id". It runs first, so the
     * Firebase and Branch events that follow reuse the same id.
     */
    private fun registerEventForNewsFreadOpenCleverTap(newsFreadDetail: NewsFreadDetail) {
        val meta: HashMap<String, Any> = HashMap()

        startNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_id", startNewsId)
        meta["view_id"] = startNewsId!!

        val childId = Prefs.getPrefsString("selectedChildId")
        meta["child_id"] = childId

        meta["News ID"] = newsFreadDetail.id

        meta["News name"] = newsFreadDetail.name

        meta["source_page_id"] = "News fread page"

        val child = requireContext().getUser()
        // An empty string is sent when there is no user or no grade level.
        meta["child_level"] = child?.gradeLevel ?: ""

        sendCleverTapEvent("Start News", meta)
    }

    /**
     * Sends the same fields as the CleverTap event under the event name "Start_News". An id is
     * created here only if none exists yet.
     */
    private fun registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail: NewsFreadDetail) {
        val params = Bundle()
        if(startNewsId==null){
            startNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_id", startNewsId)
        }
        params.putString("view_id", startNewsId)
        params.putString(
            "child_id",
            Prefs.getPrefsString("selectedChildId")
        )
        params.putString("News ID",
            newsFreadDetail.id
        )
        params.putString("News name",
            newsFreadDetail.name
        )
        params.putString("source_page_id", "News fread page")
        val child = requireContext().getUser()
        params.putString("child_level", child?.gradeLevel ?: "")
        sendFirebaseEvent("Start_News", params)
    }

    /**
     * Logs the same fields to Branch. child_level falls back to an empty string when the user or
     * the grade level is missing.
     */
    private fun registerEventForNewsFreadOpenBranch(newsFreadDetail: NewsFreadDetail){
        if(startNewsId==null){
            startNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_id", startNewsId)
        }

        val branchEvent = BranchEvent("Start News")
        branchEvent.addCustomDataProperty("view_id", startNewsId)
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        branchEvent.addCustomDataProperty("News ID",newsFreadDetail.id)
        branchEvent.addCustomDataProperty("News name",newsFreadDetail.name)
        branchEvent.addCustomDataProperty("source_page_id", "News fread page")
        requireContext().getUser()?.gradeLevel?.let {
            branchEvent.addCustomDataProperty("child_level", it)
        } ?: run {
            branchEvent.addCustomDataProperty("child_level", "")
        }
        branchEvent.logEvent(requireContext())
    }
}
