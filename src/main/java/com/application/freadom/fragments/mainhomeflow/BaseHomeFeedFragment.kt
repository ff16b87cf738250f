/*
 * Hosts the home screen: a header with the child's points and streak count, a four-page tab pager,
 * a search overlay and a sequence of first-run tooltips. onCreate takes the view models and
 * onViewCreated then runs initComponents, so binding and the view lifecycle exist before any
 * observer or listener is attached. Header counters follow MainViewModel's child-details LiveData,
 * and each search action reads the account details from the last User that LiveData delivered. A
 * search goes from the text field through performSearch to requestCategoryList. Responses are
 * cached per index type in searchResponseMap, so the category chips can switch between cached
 * pages. Tab changes come from tab clicks, from the activity's saved index, or from EventBus
 * TabChange events, which are received only between onStart and onStop.
 */
package com.application.freadom.fragments.mainhomeflow

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.adapters.HomeFeedTabPagerAdapter
import com.application.freadom.adapters.search.SearchAdapterResponseListener
import com.application.freadom.adapters.search.SearchCategoryAdapter
import com.application.freadom.adapters.search.SearchCategoryResultAdapter
import com.application.freadom.adapters.search.SearchHistoryRecyclerViewAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBaseHomeFeedBinding
import com.application.freadom.extensions.negateValue
import com.application.freadom.extensions.removeBackgroundBlurr
import com.application.freadom.extensions.setBackgroundBlurr
import com.application.freadom.fragments.AllFeedFragment
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.buzz.BuzzFragment
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.searchResponse.Count
import com.application.freadom.modals.response.searchResponse.Document
import com.application.freadom.modals.response.searchResponse.SavedSearchResults
import com.application.freadom.modals.response.searchResponse.SearchResponse
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AnimationUtils
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.utils.Constants.RequestedFrom
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.feedLog
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.search.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Locale

/**
 * Acts as the click handler for the header and the search bar through data binding, and as the
 * listener for the category chips, the result rows and the search-history rows.
 */
class BaseHomeFeedFragment : BaseFragment(), BaseHomeFeedHandler, AdapterResponseListener,
    SearchAdapterResponseListener {
    /**
     * Registered in onStart and unregistered in onStop, so onTabChangeEvent runs only while the
     * fragment is started.
     */
    private val eventBus = EventBus.getDefault()
    /**
     * Assigned in setUpTabLayoutWithViewPager. Its page order is the order in which the fragments
     * are added there.
     */
    private lateinit var adapter: HomeFeedTabPagerAdapter
    private lateinit var mainViewModel: MainViewModel
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var userViewModel:UserViewModel
    /**
     * Index type whose results are shown. It is null after clearAllSearchResults, is set to the
     * first count key when a new query's response arrives, and is set by showCategoryList when a
     * chip is tapped.
     */
    var selectedIndexType: String? = null

    private var parentDetail: User? = null
    /**
     * Tab position reported as the "From" page in navigation events. It starts at 0 and is
     * overwritten on every page selection.
     */
    private var previousPageIndex = 0
    /**
     * Starts at -1. Any different value from the child-details observer replaces it and fades the
     * new number in, so the first real value is always shown.
     */
    private var freados: Int = -1
    private var streaks: Int = -1

    private var searchCategoryAdapter: SearchCategoryAdapter? = null
    private var searchCategoryResultAdapter: SearchCategoryResultAdapter? = null
    private var handler: Handler? = null
    /**
     * True only while the results panel is visible, and written only by toggleSearchResults. The
     * back-press observer uses it to choose between clearing the results and closing the whole
     * overlay.
     */
    private var isCurrentlyShowingSearchView = false
    /**
     * Indexed by pager position, so its order must match the order of addFragment calls in
     * setUpTabLayoutWithViewPager.
     */
    private val tabTitles = arrayOf("Feed", "Stories", "Buzz", "Play")
    /**
     * Header height in pixels, used as the slide distance of the search bar. It stays 0 until the
     * post in initComponents runs after layout.
     */
    private var heightToTranslate = 0
    private val searchCategoryList = arrayListOf<Count>()
    private val searchCategoryResultList = arrayListOf<Document>()
    /**
     * Cache keyed by index type. Each entry holds the documents loaded so far, the offset and
     * hasNext, so returning to a category restores its pages without a new request.
     */
    private val searchResponseMap = HashMap<String, SavedSearchResults>()
    /**
     * Null means no page offset is known. clearAllSearchResults and onAdapterResponded reset it,
     * and showCategoryList restores it from the cache.
     */
    var offset: Int? = null
    /**
     * Set to true when a request starts and back to false only when a non-null response arrives.
     */
    var isLoading: Boolean = false
    /**
     * Mirrors the negation of the last response's hasNext, or of the cached entry's hasNext when a
     * category is restored from cache.
     */
    var isLastPage: Boolean = false
    /**
     * Query most recently sent to requestCategoryList. performSearch compares the typed text
     * against it, so the same query is not sent twice; closing or clearing search resets it to "".
     */
    var searchQuery: String? = null
    /**
     * Assigned only by the child-details observer. The premium checks in search read
     * mUser.accountDetails, so searching before the first User arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUser: User
    /**
     * The LiveData returned for the latest request. Its observers are removed when the results
     * panel is hidden.
     */
    private var searchResultLiveData: MutableLiveData<SearchResponse>? = null

    /**
     * Assigned in onCreateView. Every view access below assumes that has already happened.
     */
    lateinit var binding: FragmentBaseHomeFeedBinding
    /**
     * The first callback only copies a history entry into the search field. The second also runs
     * the search, but only when the premium-feature check passes for the current user.
     */
    private val searchHistoryAdapter = SearchHistoryRecyclerViewAdapter(
        { searchKey ->
            binding.incSearchBar.etSearch.setText(searchKey)
        },
        { searchQuery ->
            if (AccessManager.checkUserAccessToPremiumFeature(
                    mUser.accountDetails,
                    requireActivity() as BaseActivity,
                    1
                )
            ) {
                // The text must be set first, because performSearch reads the query from the field
                // rather than from a parameter.
                binding.incSearchBar.etSearch.setText(searchQuery)
                performSearch()
                Utils.showKeyboard(requireActivity(), false)
            }
        })

    /**
     * Returns a new mutable copy, so callers can add to it without changing the list read from
     * prefs.
     */
    fun getSearchHistoryStrings(): MutableList<String> {
        return getSearchHistory().toMutableList()
    }

    companion object {
        private const val TAG = "BaseHomeFeedFragment"

        fun newInstance(args: Bundle?) =
            BaseHomeFeedFragment().apply {
                arguments = args
            }
    }

       override fun onCreate(savedInstanceState: Bundle?) {
           super.onCreate(savedInstanceState)

           // Scoped to the activity, which must be a NewMainActivity, so the child details are
           // shared with it. Any other host makes the cast throw.
           mainViewModel = ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
           // Activity-scoped, so the search-open flag and the back-press observable are the same
           // instances the activity sees.
           searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
           // Scoped to this fragment, unlike the other two view models.
           userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

       override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBaseHomeFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

       override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup waits until the view exists, because initComponents uses binding and
        // viewLifecycleOwner.
        initComponents()
    }

    /**
     * Called by the category adapter with the tapped index type as a String. The offset and the
     * visible results are reset before showCategoryList either restores them from cache or
     * requests them. A non-String response makes the cast throw.
     */
    override fun onAdapterResponded(response: Any?) {
        Utils.showKeyboard(requireActivity(),false)
        Utils.showLoader(context, getString(R.string.loading))
        offset = null
        searchCategoryResultList.clear()
        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
        showCategoryList(response as String)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so each start registers once and each stop removes
        // it.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    /**
     * Opens the overlay: blurs the feed, flags search as open in the view model, shows the bar and
     * content, raises the keyboard and loads the history. The bar then slides down over 200 ms.
     * With a header 180 px tall it moves from -180 to 0.
     */
    override fun onSearchClick() {
        (binding.llFeed.parent as ViewGroup).setBackgroundBlurr(100);
        searchViewModel.setSearchViewOpen(true)
        toggleSearchVisibility(true)
        Utils.showKeyboard(requireActivity(), true, binding.incSearchBar.ivBack)
        binding.incSearchBar.etSearch.isFocusable = true
        binding.incSearchBar.root.visibility = View.VISIBLE
        initSearchHistory()
        toggleAnimateSearchBar(heightToTranslate.negateValue().toFloat(), 0f, 200, true)
    }

    /**
     * Rebinds the layout manager and adapter on every open, then submits a fresh copy of the
     * stored history.
     */
    fun initSearchHistory() {
        binding.incSearchBar.searchHistoryRv.layoutManager = LinearLayoutManager(requireContext())
        binding.incSearchBar.searchHistoryRv.adapter = searchHistoryAdapter
        searchHistoryAdapter.submitList(getSearchHistoryStrings().toList())
    }


    override fun onBackClick() {
        onSearchBarClosed()
    }

    /**
     * Hides the clear button and the results, which also detaches result observers and empties the
     * cache, then empties the field.
     */
    override fun onClearTextClick() {
        binding.incSearchBar.ivClearText.visibility = View.GONE
        toggleSearchResults(false)
        if (binding.incSearchBar.etSearch != null) {
            binding.incSearchBar.etSearch.setText("")
        }
    }

    /**
     * The event is sent first. It stores a new view_flow_id in prefs before the streaks screen is
     * opened.
     */
    override fun onStreaksClick() {
        registerStreakClickCleverTapEvent()

        val arg = Bundle()
        arg.putInt("arg_code", MainFragments.FRAG_NEW_STREAKS)
        (requireActivity() as BaseActivity).moveToFlashNewsActivity(arg, false)
    }

    /**
     * Order matters: the handlers go on the binding first, the child-details observer before the
     * tabs, and the header is measured only after layout. The search adapters and back-press
     * observer come last, once the views they use are set up.
     */
    private fun initComponents() {
        binding.handler = this
        binding.incSearchBar.searchBarHandler = this
        // parentDetail is only set when user details are found for the stored userId. Otherwise it
        // stays null.
        userViewModel.getUserDetails(Prefs.getPrefsString("userId"))?.let {parentDetail = it }
        observeChildDetails()
        setUpTabLayoutWithViewPager()

        // measuredHeight is valid only after layout, so it is read in a posted runnable. Opening
        // search before that runs slides the bar by 0.
        binding.header.post {
            heightToTranslate = binding.header.measuredHeight
        }

        binding.incSearchBar.etSearch.requestFocus()

        binding.incSearchBar.etSearch.isFocusable = true
        handler = Handler(Looper.getMainLooper())
        // Handles only the keyboard's search action. A null event means the action came from the
        // IME rather than from a key event. When the premium check fails it returns false, so the
        // action is left unhandled.
        binding.incSearchBar.etSearch.setOnEditorActionListener { v, actionId, event ->
            var handle = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH && event == null) {
                if (AccessManager.checkUserAccessToPremiumFeature(
                        mUser.accountDetails,
                        requireActivity() as BaseActivity,
                        1
                    )
                ) {
                    performSearch()
                    Utils.showKeyboard(requireActivity(), false)
                    handle = true
                }
            }
            handle
        }
        initSearchContentAdapter()
        observeBackPress()
    }

    /**
     * Categories scroll horizontally and results vertically. The scroll listener is given the same
     * layout manager used by the results list, along with this fragment.
     */
    private fun initSearchContentAdapter() {
        binding.incSearchContent.rvCategories.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        searchCategoryAdapter = SearchCategoryAdapter(requireContext(), this)
        binding.incSearchContent.rvCategories.adapter = searchCategoryAdapter

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.incSearchContent.rvCategoriesResult.layoutManager = linearLayoutManager
        searchCategoryResultAdapter = SearchCategoryResultAdapter(requireContext(), this)
        binding.incSearchContent.rvCategoriesResult.adapter = searchCategoryResultAdapter
        binding.incSearchContent.rvCategoriesResult.addOnScrollListener(
            SearchResultsScrollListener(
                linearLayoutManager,
                this
            )
        )
    }


    /**
     * The bar and the content area are always shown or hidden together.
     */
    private fun toggleSearchVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.incSearchBar.root.visibility = View.VISIBLE
            binding.incSearchContent.root.visibility = View.VISIBLE
        }else{
            binding.incSearchBar.root.visibility = View.GONE
            binding.incSearchContent.root.visibility = View.GONE
        }
    }

    /**
     * Reverses onSearchClick. toggleSearchView(true) clears the text, the query and the results,
     * then the bar slides from 0 back up to minus the header height.
     */
    private fun onSearchBarClosed() {
        (binding.llFeed.parent as ViewGroup).removeBackgroundBlurr()
        searchViewModel.setSearchViewOpen(false)
        toggleSearchVisibility(false)
        toggleSearchView(true)

        Utils.showKeyboard(requireActivity(), false, binding.incSearchBar.ivBack)
        toggleAnimateSearchBar(0f,heightToTranslate.negateValue().toFloat(), 200, false)
    }

    /**
     * Switches between the results panel and the default state with history. Hiding the results
     * also detaches the observers of the latest result LiveData and clears all cached pages, so a
     * late response cannot refill the lists.
     */
    private fun toggleSearchResults(isShowingSearchResults: Boolean) {
        isCurrentlyShowingSearchView = isShowingSearchResults

        binding.incSearchContent.llSearching.visibility =
            if (isShowingSearchResults) View.VISIBLE else View.GONE
        binding.incSearchContent.llSearchDefaultState.visibility =
            if (isShowingSearchResults) View.GONE else View.VISIBLE

        binding.incSearchBar.searchHistoryRv.visibility =
            if (isShowingSearchResults) View.GONE else View.VISIBLE

        // Opaque white behind results, fully transparent otherwise, so the blurred feed shows
        // behind the history.
        binding.incSearchBar.root.background = ColorDrawable(Color.parseColor(if (isShowingSearchResults) "#FFFFFF" else "#00000000"))

        if (!isShowingSearchResults) {
            searchResultLiveData?.removeObservers(this)
            clearAllSearchResults()
        }
    }

    /**
     * Does nothing unless wasSearching is true. Otherwise it hides "not found", empties the field
     * and the query, and hides the results.
     */
    private fun toggleSearchView(wasSearching: Boolean) {
        if (wasSearching) {
            binding.incSearchContent.llResultNotFound.visibility = View.GONE
            if (binding.incSearchBar.etSearch.text.toString().trim().isNotEmpty()) {
                binding.incSearchBar.etSearch.setText("")
            }
            searchQuery = ""
            toggleSearchResults(false)

            // Right after the clear above, the trimmed text is empty, so the clear button ends up
            // hidden.
            binding.incSearchBar.ivClearText.visibility =
                if (binding.incSearchBar.etSearch.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds a vertical translation on the search bar root and starts it at once.
     */
    private fun toggleAnimateSearchBar(fromY: Float, toY: Float, duration: Int, shouldOpen: Boolean) {
        AnimationUtils.translateY(binding.incSearchBar.root, fromY, toY, duration).start()
    }

    /**
     * Tied to the view lifecycle, so updates stop when the view is destroyed. Null users are
     * ignored; points are updated before streaks.
     */
    private fun observeChildDetails() {
        mainViewModel.childDetailUpdatedLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                updateFreados(it)
                updateStreaks(it)
            }
        }
    }


    /**
     * Animates only when the streak count changed. The text is set when the fade starts, so the
     * new number fades in from alpha 0, and fillAfter keeps it fully visible afterwards.
     */
    private fun updateStreaks(it: User) {
        mUser = it
        if (streaks != it.streak) {
            streaks = it.streak

            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = 1000
            alphaAnimation.fillAfter = true

            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.tvStreaks.text = streaks.toString()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvStreaks.alpha = 1.0f
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            binding.tvStreaks.startAnimation(alphaAnimation)
        }
    }

    /**
     * Same pattern as updateStreaks, for the points counter. It also stores the user in mUser, so
     * whichever of the two runs first sets it.
     */
    private fun updateFreados(it: User) {
        mUser = it
        if (freados != it.freadomPoints) {
            freados = it.freadomPoints
            //updating points count
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = 1000
            alphaAnimation.fillAfter = true

            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.tvFreados.text = freados.toString()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvFreados.alpha = 1.0f
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            binding.tvFreados.startAnimation(alphaAnimation)
        }
    }

    /**
     * Adds the pages in the order Feed, Stories, Buzz, Play, which matches tabTitles and
     * getPageName. The mediator labels tabs with upper-cased titles, for example "Stories" becomes
     * "STORIES".
     */
    private fun setUpTabLayoutWithViewPager() {
        adapter = HomeFeedTabPagerAdapter(childFragmentManager, lifecycle)
        adapter.addFragment(AllFeedFragment())
        adapter.addFragment(ReadBaseFragment())
        adapter.addFragment(BuzzFragment())
        adapter.addFragment(QuizGameIntroFragment())
        binding.feedViewpager.adapter = adapter
        // A limit of 4 with four pages keeps every page alive while another one is shown.
        binding.feedViewpager.offscreenPageLimit = 4
        //attaching tab layout mediator
        TabLayoutMediator(binding.feedTabLayout, binding.feedViewpager,
            { tab, position ->
                tab.setText(tabTitles[position].uppercase(Locale.ROOT))
            }).attach()

        // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
        binding.feedViewpager.setUserInputEnabled(false);
        binding.feedViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Events are sent only on a real change. For example, starting on page 0 and
                // switching to page 2 reports To "Buzz fread page" and From "Home Feed page".
                if (position != previousPageIndex) {
                    registerTabBarClickCleverTapEvent(
                        getPageName(position),
                        getPageName(previousPageIndex)
                    )
                    registerTabBarClickMixPanelEvent(
                        getPageName(position),
                        getPageName(previousPageIndex)
                    )
                }
                //setting previous page index
                previousPageIndex = position

            }
        })

        setTabListener()
        // Opens the tab the activity last recorded, with a smooth scroll.
        changeCurrentTab((activity as NewMainActivity).currentHomePageIndex)
    }

    private fun setTabListener() {
        binding.feedTabLayout.addOnTabSelectedListener(HomeFeedTabSelectedListener())
    }

    /**
     * Routes by the document's index string. Unknown indices do nothing, and a story with a null
     * storyType opens nothing.
     */
    override fun onSearchResultClicked(search: Document) {
        Utils.showKeyboard(requireActivity(), false)
        when (search.index) {
            "activity" -> {
                moveToActivityOrPackFragment(Global.TYPE_ACTIVITY, search.id)
            }
            "quiz" -> {
                moveToQuiz(search.id)
            }
            "story" -> {
                search.source.storyType?.let {
                    moveToStoryDescFragment(
                        search.id,
                        it
                    )
                }
            }
            "activity_pack" -> {
                moveToActivityOrPackFragment(Global.TYPE_PACK, search.id)
            }
            "features" -> {
                (requireActivity() as NewMainActivity).moveToCmFluencyFlow()
            }
        }
    }

    /**
     * Shows a loader while the detail loads. On each emission it passes the detail as JSON, plus
     * its id, to the news screen. The observer is bound to the fragment's lifecycle, not the
     * view's.
     */
    override fun onNewsFreadsClicked(coords: FreadCardCoordinates, freadId: String) {
        Utils.showKeyboard(requireActivity(), false)
        Utils.showLoader(requireActivity(), getString(R.string.loading))
        searchViewModel.getNewsFreadDetails(freadId)
            .observe(this, Observer<NewsFreadDetail> {
                Utils.hideLoader()
                val arg  = Bundle()
                arg.putInt("arg_code", MainFragments.FRAG_NEWS_FEED_DETAIL)
                arg.putString("arg1", JsonUtils.jsonify(it))
                arg.putString("arg2", it.id)
                (activity as BaseActivity).moveToFlashNewsActivity(arg, false)
            })
    }


    /**
     * Opens the quiz detail screen with the fread id as arg1.
     */
    fun moveToQuiz(freadId: String) {
        Utils.showKeyboard(requireActivity(), false)
        val arg = Bundle()
        arg.putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_DETAIL)
        arg.putString("arg1", freadId)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(arg, false)
    }


    /**
     * Delivered on the main thread while registered. Only the ChangeTab case switches pages; other
     * TabChange values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangeEvent(event: TabChange) {
        if (event is TabChange.ChangeTab) {
            changeCurrentTab(event.tab)
        }
    }

    fun changeCurrentTab(tab: Int) {
        binding.feedViewpager.setCurrentItem(tab, true)
    }

    /**
     * Uses the same "To" and "From" keys as the JSON variant below, so both analytics calls carry
     * identical fields.
     */
    private fun registerTabBarClickCleverTapEvent(destination: String, source: String) {
        var data = HashMap<String, Any>()
        data["To"] = destination
        data["From"] = source
        sendCleverTapEvent("Navigation to", data)
    }

    private fun registerTabBarClickMixPanelEvent(destination: String, source: String) {
        var data = JSONObject()
        data.put("To", destination)
        data.put("From", source)
        sendMixPanelEvent("Navigation to", data)
    }

    /**
     * Maps a pager position to the page name used in navigation events. Position 3 maps to "Play",
     * and any unmapped position gives an empty string.
     */
    private fun getPageName(position: Int): String {
        return when (position) {
            MainTabs.TAB_HOME_FEED -> {
                "Home Feed page"
            }
            MainTabs.TAB_HOME_STORY -> {
                "Read page"
            }
            MainTabs.TAB_HOME_NEWS -> {
                "Buzz fread page"
            }
            3 -> {
                "Play"
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * Registers only when the observable has no active observer. The first back press with results
     * shown returns to the default search state and refreshes the history. A back press without
     * results closes the overlay.
     */
    private fun observeBackPress() {
        if (!searchViewModel.backPressObservable.hasActiveObservers()) {
            searchViewModel.backPressObservable.observe(viewLifecycleOwner) {
                if (isCurrentlyShowingSearchView) {
                    binding.incSearchContent.llResultNotFound.visibility = View.GONE
                    // toggleSearchResults sets isCurrentlyShowingSearchView to false first, so the
                    // following toggleSearchView receives false and does nothing. The field and
                    // query are then cleared explicitly.
                    toggleSearchResults(!isCurrentlyShowingSearchView)
                    toggleSearchView(isCurrentlyShowingSearchView)
                    binding.incSearchBar.etSearch.setText("")
                    searchQuery = ""
                    searchHistoryAdapter.submitList(getSearchHistoryStrings())
                } else {
                    onSearchBarClosed()
                }
            }
        }
    }

    /**
     * Reads the trimmed text from the field. A non-empty query that differs from searchQuery is
     * saved to history even when offline. Online, such a query starts a fresh search, an empty one
     * resets the view, and a repeat does nothing.
     */
    private fun performSearch() {
        val query = binding.incSearchBar.etSearch.text.toString().trim()
        if(query.isNotEmpty() && query != searchQuery) {
            val historyList = arrayListOf<String>()
            historyList.addAll(getSearchHistoryStrings())
            // The new query goes first, and distinct keeps the first occurrence. For example,
            // [a,b,c,d,e] searched for "c" becomes [c,a,b,d,e], and setSearchHistory keeps at most
            // five entries.
            historyList.add(0, query)
            setSearchHistory(historyList.distinct())
        }
        if (NetworkUtils.isInternetConnected(requireActivity())) {
            if (query.isNotEmpty() && query != searchQuery) {
                clearAllSearchResults()
                registerSearchContentCleverTapEvent(query)
                // Null index type and page, so the response brings category counts and the first
                // bucket is selected.
                requestCategoryList(query, null, null) // reset index type
            } else if (query.isEmpty()) {
                toggleSearchResults(false)
                toggleSearchView(true)
            }
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }


    /**
     * Resets paging, the selected type and the cache, then pushes the emptied lists to both
     * adapters. isLastPage is left unchanged.
     */
    private fun clearAllSearchResults() {
        offset = null
        selectedIndexType = null
        searchResponseMap.clear()
        searchCategoryList.clear()
        searchCategoryResultList.clear()
        searchCategoryAdapter?.updateList(searchCategoryList)
        searchCategoryResultAdapter?.updateList(searchCategoryResultList)
    }

    /**
     * Acts only for a non-null type that differs from the current one. A cached type restores its
     * documents, isLastPage and offset at once. An uncached type is requested from its first page
     * with the current query.
     */
    private fun showCategoryList(selectedIndexType: String?) {
        if (selectedIndexType != null && this.selectedIndexType != selectedIndexType) {
            this.selectedIndexType = selectedIndexType
            binding.incSearchContent.pbLoader.visibility = View.GONE

            if (searchResponseMap.containsKey(this.selectedIndexType!!)) {
                searchCategoryResultList.clear()
                searchCategoryResultList.addAll(searchResponseMap[this.selectedIndexType!!]!!.documents)
                searchCategoryResultAdapter?.updateList(searchCategoryResultList)
                isLastPage = !searchResponseMap[this.selectedIndexType!!]!!.hasNext
                offset = searchResponseMap[this.selectedIndexType!!]!!.offset
                Utils.hideLoader()
            } else {
                requestCategoryList(searchQuery, selectedIndexType, null)
            }
        }
    }

    /**
     * Requests search results for the query, optionally limited to an index type and a page.
     * The first response of a new query also fills the category list.
     * */
    internal fun requestCategoryList(query: String?, indexType: String?, pageNo: Int?) {
        // Stays true until a non-null response arrives.
        isLoading = true
        AppLog.d(TAG, "Query: $query")
        val page = pageNo?.toString()
        // Stored even when the query is null. Nothing is requested in that case.
        searchQuery = query
        if (query != null) {
            searchResultLiveData = searchViewModel.requestSearchResultsForQuery(
                query, indexType, page
            )

            // Adds an observer only when the returned LiveData has no active one, so a LiveData
            // that is already observed is not given a second observer.
            if (!searchResultLiveData?.hasActiveObservers()!!) {
                searchResultLiveData?.observe(this, {
                    it?.result?.documents?.forEach { document ->
                        Log.v(
                            "Sam testing",
                            "search result..." + JsonUtils.jsonify(document)
                        )
                    }
                    if (it != null) {
                        Utils.hideLoader()
                        binding.incSearchContent.pbLoader.visibility = View.GONE
                        isLoading = false
                        toggleSearchResults(true)
                        isLastPage = !it.hasNext
                        // A total of 0 shows "not found" and clears everything. A non-zero or null
                        // value shows the count, for example a value of 12 gives "Found 12
                        // results".
                        it.result.total?.let { total ->
                            if (total.value == null || total.value != 0L) {
                                binding.incSearchContent.llResultNotFound.visibility = View.GONE
                                binding.incSearchContent.tvTotalResultNo.text =
                                    "Found ".plus(total.value).plus(" results")

                                // Counts come with a new query's response. The cache is cleared,
                                // the first bucket's key becomes the selected type and the chips
                                // are filled.
                                if (!it.result.counts.isNullOrEmpty()) {
                                    clearAllSearchResults() // clear all the results
                                    selectedIndexType = it.result.counts[0].key
                                    binding.shadowSeperator.visibility = View.VISIBLE
                                    searchCategoryList.addAll(it.result.counts)
                                    searchCategoryAdapter?.updateList(searchCategoryList)
                                }
                            } else {
                                clearAllSearchResults()
                                binding.incSearchContent.llResultNotFound.visibility = View.VISIBLE
                                binding.incSearchContent.llSearching.visibility = View.GONE
                            }
                        }
                        // With a cached entry for the selected type, the page's documents are
                        // appended and hasNext and offset are refreshed. Otherwise a new entry is
                        // stored under the first document's index, with hasNext derived from
                        // isLastPage.
                        if (it.result.documents != null && it.count >= 1) {
                            if (searchResponseMap.containsKey(this.selectedIndexType)) {
                                searchResponseMap[this.selectedIndexType]!!.offset = offset ?: 0
                                searchResponseMap[this.selectedIndexType]!!.hasNext = it.hasNext
                                searchResponseMap[this.selectedIndexType]!!.documents.addAll(it.result.documents!!)
                            } else if (it.result.documents.isNotEmpty()) {
                                searchResponseMap.put(
                                    it.result.documents[0].index, SavedSearchResults(
                                        it.result.documents as ArrayList<Document>,
                                        offset ?: 0,
                                        !isLastPage
                                    )
                                )
                            }
                            // The shown list is rebuilt from the selected type's cache entry, so
                            // appended pages appear in full. It stays empty if that type has no
                            // entry.
                            searchCategoryResultList.clear()
                            if (searchResponseMap[selectedIndexType] != null) {
                                searchCategoryResultList.addAll(searchResponseMap[selectedIndexType]!!.documents)

                            }
                            searchCategoryResultAdapter?.updateList(searchCategoryResultList)
                        }
                    } else {
                        // A null response only hides the loaders; the results and isLoading are
                        // left as they are.
                        Utils.hideLoader()
                        binding.incSearchContent.pbLoader.visibility = View.GONE
                    }
                })
            }
        }
    }


    /**
     * Opens the story description screen with the story type, the story id and "Search page" as
     * the source in arg5 and arg6.
     */
    private fun moveToStoryDescFragment(storyId: String, storyType: String) {
        Utils.showKeyboard(requireActivity(), false)
        val intent = Intent(activity, StoriesActivity::class.java).apply {
            putExtra("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
            putExtra("arg1", storyType)
            putExtra("arg2", storyId)
            putExtra("arg3", true)
            putExtra("arg5", "Search page")
            putExtra("arg6", "Search page")

        }
        startActivity(intent)
    }

    /**
     * Returns without navigating when the premium check fails. Otherwise it opens the detail
     * screen with type set to TYPE_ACTIVITY or TYPE_PACK and the id in arg1.
     */
    private fun moveToActivityOrPackFragment(type: Int, s: String) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        Utils.showKeyboard(requireActivity(), false)
        val intent = Intent(activity, ActivitiesOrThemeDetailActivity::class.java).apply {
            putExtra("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            putExtra("requested_from", RequestedFrom.REQ_FROM_SEARCH_FRAG)
            putExtra("key", type)
            putExtra("arg1", s)
        }
        startActivity(intent)
    }


    /**
     * Adds the selected child id from prefs and the typed text to the search event.
     */
    private fun registerSearchContentCleverTapEvent(searchText: String) {
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["child_id"] =
            Prefs.getPrefsString("selectedChildId")
        eventProperties["source_page_id"] = "Search page"
        eventProperties["searchtext"] = searchText
        sendCleverTapEvent("Search", eventProperties)
    }

    /**
     * A new random id is stored under view_flow_id and sent as view_id, so the pref and the event
     * carry the same value.
     */
    private fun registerStreakClickCleverTapEvent() {
        val eventProperties = hashMapOf<String, Any>()
        val viewFlowId = Utils.getRandomUUID().toString()
        Prefs.setPrefs("view_flow_id", viewFlowId)
        eventProperties["view_id"] = viewFlowId
        eventProperties["source_page_id"] = "Home Feed page"
        sendCleverTapEvent("streak_detail_open", eventProperties)
    }

    /**
     * One instance is shared by all eight tooltips.
     */
    private var dismissListener = HomeFeedDismissListener()

    /**
     * Builds eight showcases and queues them on the activity's tooltip queue. Next hides the
     * current one so the queue moves on, and Skip cancels the rest. The tab lookups use !!, so the
     * tabs must already exist, which requires setUpTabLayoutWithViewPager to have attached the
     * mediator.
     */
    fun sequenceTooltip() {
        val queue = (requireActivity() as NewMainActivity).toolTipQueue

        // Circles the Feed tab with a radius factor of 0.8, the same factor every tooltip uses.
        val feedToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(MainTabs.TAB_HOME_FEED)!!.view)
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Feed")
                        }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Feed")
                    }
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.feed_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener)
            .build()

        val storyToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(MainTabs.TAB_HOME_STORY)!!.view)
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Story")
                        }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Story")
                    }
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.story_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener)
            .build()

        val buzzToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(MainTabs.TAB_HOME_NEWS)!!.view)
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Buzz")
                        }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Buzz")
                    }
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.buzz_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener)
            .build()

        val playToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.feedTabLayout.getTabAt(3)!!.view)
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Play")
                        }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Play")
                    }
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.play_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener)
            .build()

        val searchToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.ivSearch)
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Search")
                        }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Search")
                    }
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.search_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener)
            .build()

        // Focuses on tab 2 of the activity's main tab layout, not this fragment's, and moves its
        // text block to the bottom.
        val learnToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(
                (requireActivity()
                    .findViewById<View>(R.id.mainTabLayout) as TabLayout).getTabAt(2)!!.view
            )
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Guided path")
                        }
                    view.findViewById<LinearLayout>(R.id.llShowCase).gravity = Gravity.BOTTOM
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Guided path")
                    }
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.guided_path_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener)
            .build()

        val streakToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.tvStreaks)
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Streak")
                        }
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        queue.cancel()
                        registerTooltipSkipEvent("Streak")
                    }
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.streak_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener)
            .build()

        // The last step in the queue. Skip is hidden and Next wraps its content and reads "Happy
        // Reading!", so the only way on is to finish.
        val leaderToolTip = FancyShowCaseView.Builder(requireActivity())
            .focusOn(
                (requireActivity()
                    .findViewById<View>(R.id.mainTabLayout) as TabLayout).getTabAt(MainTabs.TAB_LEADER_BOARD)!!.view
            )
            .focusCircleRadiusFactor(0.8.toDouble())
            .customView(R.layout.custom_fancy_showcase, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<Button>(R.id.btnNext).layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.findViewById<LinearLayout>(R.id.llShowCase).gravity = Gravity.BOTTOM
                    view.findViewById<View>(R.id.btnNext)
                        .setOnClickListener {
                            queue.current?.hide()
                            registerTooltipNextEvent("Leaderboard")
                        }
                    view.findViewById<View>(R.id.tvSkip)
                        .visibility = View.GONE
                    view.findViewById<Button>(R.id.btnNext).text = "Happy Reading!"
                    (view.findViewById<View>(R.id.tvTitle) as TextView).text =
                        getString(R.string.leaderboard_tooltip)
                }
            })
            .closeOnTouch(false)
            .dismissListener(dismissListener).build()

        // Insertion order is the display order: the four pager tabs, search, the activity tab,
        // streaks, then leaderboard.
        queue.add(feedToolTip).add(storyToolTip).add(buzzToolTip).add(playToolTip)
            .add(searchToolTip).add(learnToolTip).add(streakToolTip).add(leaderToolTip)
        queue.show()
        // The complete listener is set after show has been called.
        queue.setCompleteListener(HomeFeedTooltipCompleteListener())
    }

    /**
     * Sent when Next is tapped, tagged with the tooltip's feature name.
     */
    private fun registerTooltipNextEvent(feature: String) {
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["feature"] = feature
        sendCleverTapEvent("tooltip_next", eventProperties)
    }

    /**
     * Sent when Skip is tapped, tagged with the tooltip's feature name.
     */
    private fun registerTooltipSkipEvent(feature: String) {
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["feature"] = feature
        sendCleverTapEvent("tooltip_skip", eventProperties)
    }

    /**
     * Sends a "tooltip" event with the feature name.
     */
    private fun registerTooltipEvent(feature: String) {
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["feature"] = feature
        sendCleverTapEvent("tooltip", eventProperties)
    }

    /**
     * History is stored as one comma-separated string. Blank pieces are dropped, so an empty pref
     * gives an empty list.
     */
    fun getSearchHistory(): List<String> {
        val history = Prefs.getAppPrefsStringWithDefault("search_history", "")
        val historyArr = history.split(",").filter { it.isNotBlank() }
        feedLog("get search history called.."+historyArr)
        return historyArr
    }

    fun setSearchHistory(list: List<String>){
        // only the five most recent searches are kept
        val listToSave = if (list.size > 5) list.take(5) else list
        // For example, [c,a,b,d,e,f] is saved as "c,a,b,d,e".
        val str = listToSave.joinToString( ",")
        feedLog("set search history.."+str)
        Prefs.setAppPrefs("search_history", str)
    }


    /**
     * Has no effect in this fragment.
     */
    override fun onBookmarkClicked(bookmarked: Int) {

    }
}
