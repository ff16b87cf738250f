/*
 * Builds the read home screen: six horizontal story trays (recommended, popular, top, trending,
 * liked, ongoing) and a collections row, each tray backed by its own adapter and list field. Tray
 * data arrives by two paths: observeAllStoryList watches stored tray lists keyed by the current
 * child id, and requestAllStories fetches page 0 from the network for one child. Both paths end in
 * the matching update method, which replaces the list field and hides the tray when it is empty. A
 * tap on a tray item reads the story at that position, sends view events to several analytics
 * sinks and opens the story description screen. Child selection and switch callbacks reset the
 * trays and request data again.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.CollectionsAdapter
import com.application.freadom.adapters.StoryHorizontalAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentReadBinding
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.stringify
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.modals.request.EventProperties
import com.application.freadom.modals.request.SkipStoryRequest
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.ChildViewModel
import com.application.freadom.viewmodels.ChildViewModelFactory
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.story.StoryListViewModel
import com.application.freadom.viewmodels.story.StoryListViewModelFactory
import com.application.freadom.viewmodels.story.StoryViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * The fragment is its own click listener, so a single onClick dispatches every tray header, the
 * banner and the see-all link by view id.
 */
class ReadBaseFragment : BaseChildObserverFragment(),
    View.OnClickListener,
    Constants.StoryStatus,
    Constants.StoryActions {

    companion object {
        private const val TAG = "ReadBaseFragment"

        /**
         * Attaches the caller's bundle as arguments and returns the plain Fragment type, so
         * callers need no reference to this class.
         */
        fun getInstance(argumentBundle: Bundle): Fragment {
            val fragment = ReadBaseFragment()
            fragment.arguments = argumentBundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReadBinding

    /**
     * Child profile whose name heads the liked tray and whose account details gate collection
     * taps. It starts as the stored user and is replaced on each child callback.
     */
    private var currentUser: User? = null

    /**
     * Each tray pairs an adapter with the list it last received. Click handlers index this list
     * with the adapter position, so the two must stay in step. The update methods keep them in
     * step by assigning the list first. When a tray becomes empty, the adapter keeps its old items
     * and only the container is hidden.
     */
    private lateinit var recommendedStoriesAdapter: StoryHorizontalAdapter
    private var recommendedStories: List<StoryDetail> = emptyList()

    private lateinit var popularStoriesAdapter: StoryHorizontalAdapter
    private var popularStories: List<StoryDetail> = emptyList()

    private lateinit var onGoingStoriesAdapter: StoryHorizontalAdapter
    private var onGoingStories: List<StoryDetail> = emptyList()

    private lateinit var topStoriesAdapter: StoryHorizontalAdapter
    private var topStories: List<StoryDetail> = emptyList()

    private lateinit var trendingStoriesAdapter: StoryHorizontalAdapter
    private var trendingStories: List<StoryDetail> = emptyList()

    private lateinit var likedStoriesAdapter: StoryHorizontalAdapter
    private var likedStories: List<StoryDetail> = emptyList()

    /**
     * Last collections received. The banner tap uses its emptiness to choose between opening the
     * magic story screen and requesting the list.
     */
    private lateinit var collectionsAdapter: CollectionsAdapter
    private var collectionsList: List<CollectionDetail> = emptyList()

    /**
     * View id shared by the analytics calls of one story tap. The CleverTap and MixPanel event
     * methods each overwrite it with a new UUID. The Firebase and Branch methods then reuse the
     * value left by the second of them.
     */
    private lateinit var randomViewStoryId: String

    /**
     * Activity-scoped and assigned in onViewCreated; any use before that throws.
     */
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Shared with other fragments of the same activity. The factory is built only on first access,
     * after the fragment is attached.
     */
    private val storyListViewModel: StoryListViewModel by activityViewModels {
        StoryListViewModelFactory(requireActivity().application)
    }
    /**
     * Supplies currentChildIdFlow, which keys every stored tray query so the trays follow the
     * selected child.
     */
    private val childViewModel: ChildViewModel by activityViewModels {
        ChildViewModelFactory(
            (requireActivity().application as FreadomApplication).userRepository
        )
    }
    /**
     * Scoped to this fragment rather than the activity. It is only used to push the skip story
     * event.
     */
    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory(
            (requireActivity().application as FreadomApplication).feedDataRepository
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is any other activity. This assignment
        // must come before initComponents, which subscribes to storyViewModel.collectionsList.
        storyViewModel = ViewModelProvider(requireActivity() as NewMainActivity)
            .get(StoryViewModel::class.java)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // When the flag is true on resume, recommendations are requested again.
        // updateRecommendedStories clears the flag on any result, so later resumes skip the
        // request until the flag is set true again.
        if (Prefs.getPrefsBoolean("recommendation_changed"))
            storyViewModel.requestRecommendedStories()
    }

    override fun onClick(view: View) {
        // Each tray header opens its full tray through moveToStoriesTray. The key strings are the
        // same keys the observers and requests use, and their mixed casing is kept exactly as
        // written.
        when (view.id) {
            R.id.ivTopStories -> {
                moveToStoriesTray("Top_Stories")
            }
            R.id.ivOngoingStories -> {
                moveToStoriesTray("Ongoing_Stories")
            }
            R.id.ivTrendingStories -> {
                moveToStoriesTray("trending")
            }
            R.id.ivRecommendedStories -> {
                moveToStoriesTray("Recommended")
            }
            R.id.ivPopularStories -> {
                moveToStoriesTray("popular")
            }
            R.id.ivStoriesLoved -> {
                moveToStoriesTray("Liked_Stories")
            }
            R.id.ivMagicStoryBanner -> {
                // Haptic feedback and the open event fire on every tap, logged in or not, before
                // the login check.
                requireContext().startHapticAnimation()
                registerCleverTapMagicStoryClickEvent()
                if ((activity as BaseActivity).isUserLoggedIn()) {
                    // If collections have not arrived yet, this tap only starts a collection
                    // request and opens nothing. A later tap, after the list loads, opens the
                    // magic story screen.
                    if (collectionsList.isNotEmpty()) {
                        val requestArgBundle: Bundle = Bundle()
                        requestArgBundle.putInt("arg_code", MainFragments.FRAG_INTEREST_MAGIC_STORY)
                        (activity as BaseActivity).moveToStoriesActivity(requestArgBundle, false)
                    } else {
                        requestCollectionList()
                    }
                } else {
                    (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
                }
            }
            // Opens the all-collections screen with no collection list attached. The position 5
            // collection tap, by contrast, passes the list as JSON.
            R.id.tvSeeAll -> {
                val requestArgBundle: Bundle = Bundle()
                requestArgBundle.putInt("arg_code", MainFragments.FRAG_ALL_COLLECTION)
                (requireActivity() as BaseActivity).moveToStoriesActivity(requestArgBundle, false)
            }
        }
    }

    /**
     * Clears the recommendation flag and refreshes the heading. It then passes null to
     * deleteStories and deletes the collection list in the story view model. No new stories are
     * requested here.
     */
    override fun onChildSelected(user: User?) {
        currentUser = user
        Prefs.setPrefs("recommendation_changed", false)
        updateUI()
        storyViewModel.deleteStories(null)
        storyViewModel.deleteCollectionList()
    }

    override fun onChildSwitched(child: User) {
        // Every tray is emptied and hidden first, so nothing from the previous child stays visible
        // while the new requests run. requestAllStories receives the child directly, which is why
        // it can run before currentUser is updated.
        updatePopularStories(emptyList())
        updateTopStories(emptyList())
        updateTrendingStories(emptyList())
        updateRecommendedStories(emptyList())
        updateLikedStories(emptyList())
        updateOnGoingStories(emptyList())
        requestAllStories(child)
        currentUser = child
        updateUI()
    }

    /**
     * Only the heading depends on the child's details, so no data is requested again.
     */
    override fun onChildDetailUpdated(user: User?) {
        currentUser = user
        updateUI()
    }

    /**
     * These overrides have empty bodies: this screen ignores list update requests, parent and
     * child edits, and image, video and audio picks.
     */
    override fun onListUpdateRequested(isRequested: Boolean) {
    }

    override fun onParentDetailsEdited(parent: User, action: ParentEditAction) {
    }

    override fun onChildDetailsEdited(child: User, action: ChildEditAction) {
    }

    override fun onImagesChosen(list: List<ChosenImage>) {
    }

    override fun onVideosChosen(list: List<ChosenVideo>) {
    }

    override fun onAudiosChosen(list: List<ChosenAudio>) {
    }

    private fun initComponents() {
        binding.ivStoriesLoved.setOnClickListener(this)
        binding.ivMagicStoryBanner.setOnClickListener(this)
        binding.ivTopStories.setOnClickListener(this)
        binding.ivTrendingStories.setOnClickListener(this)
        binding.ivRecommendedStories.setOnClickListener(this)
        binding.ivPopularStories.setOnClickListener(this)
        binding.ivOngoingStories.setOnClickListener(this)
        binding.tvSeeAll.setOnClickListener(this)
        // Tablets get the tablet banner drawable and a fixed height of 180 dp converted to pixels.
        // The cast assumes the banner's parent is a LinearLayout.
        if (requireContext().isTablet()) {
            binding.ivMagicStoryBanner.setImageDrawable(resources.getDrawable(R.drawable.ic_find_story_banner_tablet))
            val layoutParams = binding.ivMagicStoryBanner.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = ScreenUtils.dpToPx(180f, requireContext())
            binding.ivMagicStoryBanner.layoutParams = layoutParams
        } else {
            binding.ivMagicStoryBanner.setImageDrawable(resources.getDrawable(R.drawable.ic_find_story_banner))
        }
        // The adapters must exist before the observers and requests below. Every update method
        // calls its adapter, which would throw if the adapter were still uninitialized.
        initAdapters()
        initGenresAdapter()
        observeAllStoryList()
        observeCollectionsList()
        // Without a stored user the trays stay hidden until a child callback arrives. With one,
        // that user becomes current, the heading is set and every tray is requested.
        val user = requireContext().getUser()
        user?.let {
            currentUser = it
            updateUI()
            requestAllStories(it)
        }
    }

    /**
     * Six observers, one per tray key, each given true and the current child id flow. Each flow is
     * turned into LiveData bound to viewLifecycleOwner, so delivery stops when the view is
     * destroyed. These observers and the network callbacks write the same trays, so whichever
     * result arrives last is what the tray shows.
     */
    private fun observeAllStoryList() {
        storyListViewModel.observeStoryTrayList(
            "Recommended",
            true,
            childViewModel.currentChildIdFlow
        ).asLiveData().observe(viewLifecycleOwner) { stories ->
            updateRecommendedStories(stories)
        }
        storyListViewModel.observeStoryTrayList(
            "popular",
            true,
            childViewModel.currentChildIdFlow
        ).asLiveData().observe(viewLifecycleOwner) { stories ->
            updatePopularStories(stories)
        }
        storyListViewModel.observeStoryTrayList(
            "trending",
            true,
            childViewModel.currentChildIdFlow
        ).asLiveData().observe(viewLifecycleOwner) { stories ->
            updateTrendingStories(stories)
        }
        storyListViewModel.observeStoryTrayList(
            "Liked_Stories",
            true,
            childViewModel.currentChildIdFlow
        ).asLiveData().observe(viewLifecycleOwner) { stories ->
            updateLikedStories(stories)
        }
        storyListViewModel.observeStoryTrayList(
            "Top_Stories",
            true,
            childViewModel.currentChildIdFlow
        ).asLiveData().observe(viewLifecycleOwner) { stories ->
            updateTopStories(stories)
        }
        storyListViewModel.observeStoryTrayList(
            "Ongoing_Stories",
            true,
            childViewModel.currentChildIdFlow
        ).asLiveData().observe(viewLifecycleOwner) { stories ->
            updateOnGoingStories(stories)
        }
    }

    /**
     * The isInitialized checks keep one adapter per fragment instance across view recreation.
     * Layout managers are created anew each time, since a new view brings new RecyclerViews. Each
     * adapter gets the bound click method that receives the tapped position.
     */
    private fun initAdapters() {
        if (!this::recommendedStoriesAdapter.isInitialized) {
            recommendedStoriesAdapter = StoryHorizontalAdapter(this::onRecommendedStoryClicked)
        }
        with(binding.rvRecommendedStories) {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendedStoriesAdapter
        }

        if (!this::popularStoriesAdapter.isInitialized) {
            popularStoriesAdapter = StoryHorizontalAdapter(this::onPopularStoryClicked)
        }
        with(binding.rvPopularStories) {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = popularStoriesAdapter
        }

        if (!this::topStoriesAdapter.isInitialized) {
            topStoriesAdapter = StoryHorizontalAdapter(this::onTopStoryClicked)
        }
        with(binding.rvTopStories) {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = topStoriesAdapter
        }

        if (!this::trendingStoriesAdapter.isInitialized) {
            trendingStoriesAdapter = StoryHorizontalAdapter(this::onTrendingStoryClicked)
        }
        with(binding.rvTrendingStories) {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = trendingStoriesAdapter
        }

        if (!this::onGoingStoriesAdapter.isInitialized) {
            onGoingStoriesAdapter = StoryHorizontalAdapter(this::onGoingStoryClicked)
        }
        with(binding.rvOngoingStories) {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = onGoingStoriesAdapter
        }

        if (!this::likedStoriesAdapter.isInitialized) {
            likedStoriesAdapter = StoryHorizontalAdapter(this::onLikedStoryClicked)
        }
        with(binding.rvStoriesLoved) {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = likedStoriesAdapter
        }
    }

    /**
     * Opens FRAG_STORY_TRAY with arg1 set to the tray key. For example, tapping ivTrendingStories
     * sends arg1 = "trending".
     */
    private fun moveToStoriesTray(storyTray: String) {
        val argBundle: Bundle = Bundle()
        argBundle.putInt("arg_code", MainFragments.FRAG_STORY_TRAY)
        argBundle.putString("arg1", storyTray)
        (activity as BaseActivity).moveToStoriesActivity(argBundle, false)
    }

    /**
     * As in initAdapters, the adapter is built once. Its listener forwards whatever data the
     * adapter reports to onCollectionClicked, which expects an Int position.
     */
    private fun initGenresAdapter() {
        if (!this::collectionsAdapter.isInitialized) {
            collectionsAdapter = CollectionsAdapter(requireActivity(), object : AdapterResponseListener {
                override fun onAdapterResponded(data: Any) {
                    onCollectionClicked(data)
                }

            })
        }
        with(binding.rvCollections) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = collectionsAdapter
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread because
     * updateCollectionResult touches views. The disposable joins the inherited
     * compositeDisposable. An error goes to handleError and, as with any Rx stream, ends this
     * subscription, so no later collection emissions reach this screen.
     */
    private fun observeCollectionsList() {
        compositeDisposable.add(
            storyViewModel.collectionsList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ collectionDetailList ->
                    updateCollectionResult(collectionDetailList)
                }, { throwable ->
                    handleError(throwable)
                },),
        )
    }

    /**
     * Fires an independent page 0 request per tray, and results come back in any order. A failed
     * request empties its tray. Top, ongoing and trending results are also saved under the tray
     * key and child id, where the stored list observers can pick them up. Popular, liked and
     * recommended results go straight to their adapters.
     */
    private fun requestAllStories(child :  User) {
        // A missing grade id becomes an empty string, passed unchanged to every request.
        val gradeId = child.grade.gradeId ?: ""
        compositeDisposable.add(
            storyListViewModel.requestStoriesListCallback(
                "Top_Stories",
                gradeId,
                child.id,
                0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ storyPageData ->
                    storyListViewModel.saveStoriesList(storyPageData, "Top_Stories", child.id, 0)
                    // The saved page and the shown list come from the same response, so the
                    // observer re-emission matches what is shown here.
                    updateTopStories(storyPageData.result)
                }, { throwable ->
                    updateTopStories(emptyList())
                })
        )
        compositeDisposable.add(
            storyListViewModel.requestStoriesListCallback(
                "Ongoing_Stories",
                gradeId, child.id, 0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ storyPageData ->
                    storyListViewModel.saveStoriesList(storyPageData, "Ongoing_Stories", child.id, 0)
                    updateOnGoingStories(storyPageData.result)
                }, { throwable ->
                    updateOnGoingStories(emptyList())
                })
        )
        compositeDisposable.add(
            storyListViewModel.requestStoriesListCallback(
                "trending",
                gradeId, child.id, 0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ storyPageData ->
                    storyListViewModel.saveStoriesList(storyPageData, "trending", child.id, 0)
                    updateTrendingStories(storyPageData.result)
                }, { throwable ->
                    updateTrendingStories(emptyList())
                })
        )
        compositeDisposable.add(
            storyListViewModel.requestStoriesListCallback(
                "popular",
                gradeId, child.id, 0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ storyPageData ->
                    updatePopularStories(storyPageData.result)
                }, { throwable ->
                    updatePopularStories(emptyList())
                })
        )
        // Liked and recommended trays are requested only for a logged-in user, and recommended
        // also needs isRecommendationSet. When a request is skipped, the tray keeps what it last
        // showed, which after onChildSwitched is an empty, hidden tray.
        if ((activity as BaseActivity).isUserLoggedIn()) {
            compositeDisposable.add(
                storyListViewModel.requestStoriesListCallback(
                    "Liked_Stories",
                    gradeId,
                    child.id,
                    0
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ storyPageData ->
                        updateLikedStories(storyPageData.result)
                    }, { throwable ->
                        updateLikedStories(emptyList())
                    })
            )
            if (child.isRecommendationSet) {
                compositeDisposable.add(
                    storyListViewModel.requestStoriesListCallback(
                        "Recommended",
                        gradeId,
                        child.id,
                        0
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ storyPageData ->
                            updateRecommendedStories(storyPageData.result)
                        }, { throwable ->
                            updateRecommendedStories(emptyList())
                        })
                )
            }
        }
    }

    private fun requestCollectionList() {
        // Requests collection page 0. The result arrives through the collectionsList subscription,
        // not through a return value.
        storyViewModel.requestCollectionList(0)
    }

    // @ViewHolder clicked listeners
    fun onRecommendedStoryClicked(data: Any?) {
        // data is the adapter position as an Int; any other type throws ClassCastException. The
        // bundle carries story type in arg1, story id in arg2, the section label in arg5 and the
        // source page in arg6. The four event calls run in this order because the later two reuse
        // the view id set by the first two.
        if (recommendedStories.isNotEmpty()) {
            val position = data as Int
            val viewStoryArgBundle = Bundle()
            viewStoryArgBundle.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
            viewStoryArgBundle.putString("arg1", recommendedStories[position].storyType)
            viewStoryArgBundle.putString("arg2", recommendedStories[position].storyId)
            viewStoryArgBundle.putString("arg5", "Recommended Stories")
            viewStoryArgBundle.putString("arg6", "Read page")
            registerEventForCleverTapStoryViewAndStorySkip(recommendedStories, position, "Recommended Stories")
            registerEventForMixPanelStoryViewAndStorySkip(recommendedStories, position, "Recommended Stories")
            registerEventForFirebaseFacebookStoryView(recommendedStories, position, "Recommended Stories")
            registerEventForBranchStoryView(recommendedStories, position, "Recommended Stories")
            (activity as BaseActivity).moveToStoriesActivity(viewStoryArgBundle, false)

        }
    }

    /**
     * Same flow as the recommended handler, with the Popular Stories section label and the
     * popularStories list.
     */
    fun onPopularStoryClicked(data: Any?) {
        if (popularStories.isNotEmpty()) {
            val position = data as Int
            val viewStoryArgBundle = Bundle()
            viewStoryArgBundle.putInt(
                "arg_code",
                MainFragments.FRAG_NEW_STORY_DESCRIPTION
            )
            viewStoryArgBundle.putString("arg1", popularStories[position].storyType)
            viewStoryArgBundle.putString("arg2", popularStories[position].storyId)
            viewStoryArgBundle.putString("arg5", "Popular Stories")
            viewStoryArgBundle.putString("arg6", "Read page")
            registerEventForCleverTapStoryViewAndStorySkip(
                popularStories,
                position,
                "Popular Stories"
            )
            registerEventForMixPanelStoryViewAndStorySkip(popularStories, position, "Popular Stories")
            registerEventForFirebaseFacebookStoryView(
                popularStories,
                position,
                "Popular Stories"
            )
            registerEventForBranchStoryView(popularStories, position, "Popular Stories")
            (activity as BaseActivity).moveToStoriesActivity(viewStoryArgBundle, false)
        }
    }

    /**
     * This handler has no emptiness check. The position is applied to topStories as it stands, so
     * the list must hold the item the adapter showed.
     */
    fun onTopStoryClicked(data: Any?) {
        val position = data as Int
        val viewStoryArgBundle = Bundle()
        viewStoryArgBundle.putInt(
            "arg_code",
            MainFragments.FRAG_NEW_STORY_DESCRIPTION
        )
        viewStoryArgBundle.putString("arg1", topStories[position].storyType)
        viewStoryArgBundle.putString("arg2", topStories[position].storyId)
        viewStoryArgBundle.putString("arg5", "Top Stories")
        viewStoryArgBundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(topStories, position, "Top Stories")
        registerEventForMixPanelStoryViewAndStorySkip(topStories, position, "Top Stories")
        registerEventForFirebaseFacebookStoryView(topStories, position, "Top Stories")
        registerEventForBranchStoryView(topStories, position, "Top Stories")
        (activity as BaseActivity).moveToStoriesActivity(viewStoryArgBundle, false)
    }

    /**
     * Same flow as the recommended handler, using trendingStories and the Trending Stories label.
     */
    fun onTrendingStoryClicked(data: Any?) {
        if (trendingStories.isNotEmpty()) {
            val position = data as Int
            val viewStoryArgBundle = Bundle()
            viewStoryArgBundle.putInt(
                "arg_code",
                MainFragments.FRAG_NEW_STORY_DESCRIPTION
            )
            viewStoryArgBundle.putString("arg1", trendingStories[position].storyType)
            viewStoryArgBundle.putString("arg2", trendingStories[position].storyId)
            viewStoryArgBundle.putString("arg5", "Trending Stories")
            viewStoryArgBundle.putString("arg6", "Read page")
            registerEventForCleverTapStoryViewAndStorySkip(
                trendingStories,
                position,
                "Trending Stories"
            )
            registerEventForMixPanelStoryViewAndStorySkip(
                trendingStories,
                position,
                "Trending Stories"
            )
            registerEventForFirebaseFacebookStoryView(
                trendingStories,
                position,
                "Trending Stories"
            )
            registerEventForBranchStoryView(trendingStories, position, "Trending Stories")
            (activity as BaseActivity).moveToStoriesActivity(viewStoryArgBundle, false)
        }
    }

    /**
     * Like the top stories handler, there is no emptiness check here. The position indexes
     * onGoingStories directly.
     */
    fun onGoingStoryClicked(data: Any?) {
        val position = data as Int
        val viewStoryArgBundle = Bundle()
        viewStoryArgBundle.putInt(
            "arg_code",
            MainFragments.FRAG_NEW_STORY_DESCRIPTION
        )
        viewStoryArgBundle.putString("arg1", onGoingStories[position].storyType)
        viewStoryArgBundle.putString("arg2", onGoingStories[position].storyId)
        viewStoryArgBundle.putString("arg5", "Ongoing Stories")
        viewStoryArgBundle.putString("arg6", "Read page")
        registerEventForCleverTapStoryViewAndStorySkip(onGoingStories, position, "Ongoing Stories")
        registerEventForMixPanelStoryViewAndStorySkip(onGoingStories, position, "Ongoing Stories")
        registerEventForFirebaseFacebookStoryView(onGoingStories, position, "Ongoing Stories")
        registerEventForBranchStoryView(onGoingStories, position, "Ongoing Stories")
        (activity as BaseActivity).moveToStoriesActivity(viewStoryArgBundle, false)
    }

    /**
     * Same flow as the recommended handler, using likedStories and the Liked Stories label.
     */
    fun onLikedStoryClicked(data: Any?) {
        if (likedStories.isNotEmpty()) {
            val position = data as Int
            val viewStoryArgBundle = Bundle()
            viewStoryArgBundle.putInt(
                "arg_code",
                MainFragments.FRAG_NEW_STORY_DESCRIPTION
            )
            viewStoryArgBundle.putString("arg1", likedStories[position].storyType)
            viewStoryArgBundle.putString("arg2", likedStories[position].storyId)
            viewStoryArgBundle.putString("arg5", "Liked Stories")
            viewStoryArgBundle.putString("arg6", "Read page")
            registerEventForCleverTapStoryViewAndStorySkip(likedStories, position, "Liked Stories")
            registerEventForMixPanelStoryViewAndStorySkip(likedStories, position, "Liked Stories")
            registerEventForFirebaseFacebookStoryView(likedStories, position, "Liked Stories")
            registerEventForBranchStoryView(likedStories, position, "Liked Stories")
            (activity as BaseActivity).moveToStoriesActivity(viewStoryArgBundle, false)
        }
    }

    // @ViewHolder clicked listeners end

    private fun onCollectionClicked(data: Any?) {
        // The whole tap is dropped when the premium access check returns false for the current
        // user's account details. A null currentUser passes null details to the check.
        if (AccessManager.checkUserAccessToPremiumFeature(
                currentUser?.accountDetails,
                requireActivity() as BaseActivity
            )
        ) {
            val position = data as Int
            // Position 5 opens the all-collections screen. It sends the collection event with a
            // null detail and attaches the list as JSON only when there is one. Any other
            // position, for example 2, sends collectionsList[2] as JSON to the collection detail
            // screen.
            if (position == 5) {
                cleverTapCollectionClickEvent(null)
                val viewAllCollectionsArgBundle = Bundle()
                if (collectionsList.isNotEmpty()) {
                    viewAllCollectionsArgBundle.putString(
                        "arg1",
                        JsonUtils.jsonify(collectionsList)
                    )
                }
                viewAllCollectionsArgBundle.putInt(
                    "arg_code",
                    MainFragments.FRAG_ALL_COLLECTION
                )
                (activity as BaseActivity).moveToStoriesActivity(
                    viewAllCollectionsArgBundle,
                    false
                )
            } else {
                // With an empty list a non-5 tap does nothing. With a non-empty list the position
                // must be within it.
                if (collectionsList.isNotEmpty()) {
                    val collectionDetail = collectionsList[position]
                    cleverTapCollectionClickEvent(collectionDetail)
                    val viewCollectionArgBundle = Bundle()
                    viewCollectionArgBundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
                    viewCollectionArgBundle.putInt(
                        "arg_code",
                        MainFragments.FRAG_COLLECTION_DETAIL
                    )
                    (activity as BaseActivity).moveToStoriesActivity(
                        viewCollectionArgBundle,
                        false
                    )
                }
            }
        }
    }

    /**
     * A null list is stored as empty and hides the row. The adapter is updated only when there is
     * something to show.
     */
    private fun updateCollectionResult(collectionDetailList: List<CollectionDetail>?) {
        collectionsList = collectionDetailList ?: emptyList()
        if (collectionsList.isNotEmpty()) {
            binding.llCollections.visibility = View.VISIBLE
            collectionsAdapter.updateList(collectionsList)
        } else {
            binding.llCollections.visibility = View.GONE
        }
    }

    private fun updateRecommendedStories(storyDetails: List<StoryDetail>?) {
        // Logs 0 for a null list thanks to the elvis fallback.
        AppLog.d(TAG, "recommended story size: ${storyDetails?.size ?: 0}")
        // Clears the flag on every result, including the empty list from a failed request or a
        // child switch. As a result, onResume stops re-requesting even when no recommendations
        // were loaded.
        Prefs.setPrefs("recommendation_changed", false)
        recommendedStories = storyDetails ?: emptyList()
        if (recommendedStories.isNotEmpty()) {
            binding.llRecommendedStories.visibility = View.VISIBLE
            recommendedStoriesAdapter.updateStoryList(recommendedStories)
        } else {
            binding.llRecommendedStories.visibility = View.GONE
        }
    }

    private fun updatePopularStories(storyDetails: List<StoryDetail>?) {
        AppLog.d(TAG, "popular story size: ${storyDetails?.size ?: 0}")
        // Prints a second debug line alongside the AppLog entry. It shows "null" for a null list,
        // where the AppLog entry shows 0.
        debugLog("base read pop..." + storyDetails?.size)
        popularStories = storyDetails ?: emptyList()
        if (popularStories.isNotEmpty()) {
            binding.llPopularStories.visibility = View.VISIBLE
            popularStoriesAdapter.updateStoryList(popularStories)
        } else {
            binding.llPopularStories.visibility = View.GONE
        }
    }

    /**
     * Same pattern as the other trays, without logging. A null or empty list hides llTopStories.
     */
    private fun updateTopStories(storyDetails: List<StoryDetail>?) {
        topStories = storyDetails ?: emptyList()
        if (topStories.isNotEmpty()) {
            binding.llTopStories.visibility = View.VISIBLE
            topStoriesAdapter.updateStoryList(topStories)
        } else {
            binding.llTopStories.visibility = View.GONE
        }
    }

    /**
     * Null is logged as size 0 and stored as an empty list, which hides llTrendingStories.
     */
    private fun updateTrendingStories(storyDetails: List<StoryDetail>?) {
        AppLog.d(TAG, "trending story size: ${storyDetails?.size ?: 0}")
        trendingStories = storyDetails ?: emptyList()
        if (trendingStories.isNotEmpty()) {
            binding.llTrendingStories.visibility = View.VISIBLE
            trendingStoriesAdapter.updateStoryList(trendingStories)
        } else {
            binding.llTrendingStories.visibility = View.GONE
        }
    }

    /**
     * The liked tray's container is llStoriesLoved. Its heading is set separately by updateUI.
     */
    private fun updateLikedStories(storyDetails: List<StoryDetail>?) {
        likedStories = storyDetails ?: emptyList()
        if (likedStories.isNotEmpty()) {
            binding.llStoriesLoved.visibility = View.VISIBLE
            likedStoriesAdapter.updateStoryList(likedStories)
        } else {
            binding.llStoriesLoved.visibility = View.GONE
        }
    }

    /**
     * Accepts only a non-null list and forwards it to triggerOnGoingStoryUpdate, which also
     * accepts null.
     */
    private fun updateOnGoingStories(storyDetails: List<StoryDetail>) {
        triggerOnGoingStoryUpdate(storyDetails)
    }

    private fun triggerOnGoingStoryUpdate(storyDetails: List<StoryDetail>?) {
        // Same show or hide rule as the other trays, applied to llOngoingStories.
        onGoingStories = storyDetails ?: emptyList()
        if (onGoingStories.isNotEmpty()) {
            binding.llOngoingStories.visibility = View.VISIBLE
            onGoingStoriesAdapter.updateStoryList(onGoingStories)
        } else {
            binding.llOngoingStories.visibility = View.GONE
        }
    }

    private fun updateUI() {
        // The heading is the library string formatted with the child's name. With no current user
        // the let yields null, and setText(null) leaves the heading empty.
        binding.tvLikedStoriesHeading.text = currentUser?.let {
            String.format(
                getString(R.string.read_page_user_library),
                it.name
            )
        }
    }

    private fun cleverTapCollectionClickEvent(collectionDetail: CollectionDetail?) {
        // With a collection, its name and id are sent. With null, used for the position 5 tap, a
        // fixed label and a fresh random UUID are sent, so every view-all tap gets a distinct id.
        val eventProperties: MutableMap<String, Any> = HashMap()
        collectionDetail?.let {
            eventProperties["collection_name"] = collectionDetail.collectionName
            eventProperties["collection_id"] = collectionDetail.collectionId
        } ?: run {
            eventProperties["collection_name"] = "Visited All Collection"
            eventProperties["collection_id"] = Utils.getRandomUUID()
        }

        // source_page_id is added in both cases after the branch.
        eventProperties["source_page_id"] = "Read page"
        sendCleverTapEvent("View Collection", eventProperties)
    }

    private fun registerCleverTapMagicStoryClickEvent() {
        // A new id per banner tap is stored under view_flow_id, the same key the story event
        // methods write, and sent with the event.
        val magicStoryViewID = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", magicStoryViewID)
        val eventProperties: MutableMap<String, Any> = HashMap()
        eventProperties["source_page_id"] = "Read page"
        eventProperties["view_id"] = magicStoryViewID
        sendCleverTapEvent("Open_Magicstory", eventProperties)
    }

    /****************** CLEVERTAP SCREEN_VIEW and STORY SKIP EVENT "VIEW STORY" ****************************/
    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        containerId: String
    ) {
        // The index is not range checked here; callers pass the tapped adapter position.
        val storyDetail = storyDetailList[position]
        /* For View Story Event */
        randomViewStoryId = Utils.getRandomUUID()
        // Overwrites view_flow_id with the id made just above. The next event method replaces it
        // again.
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val viewEventMap: MutableMap<String, Any> = HashMap()
        viewEventMap["story_name"] = storyDetail.storyName
        viewEventMap["story_id"] = storyDetail.storyId
        viewEventMap["story_type"] = storyDetail.storyType
        viewEventMap["section_id"] = containerId
        viewEventMap["source_page_id"] = "Read page"
        viewEventMap["view_id"] = randomViewStoryId
        // Null skill tags become an empty list, because the map only holds non-null values.
        viewEventMap["Skill_tags"] = storyDetail.skillTags ?: emptyList<String>()
        viewEventMap["partner_source"] = storyDetail.source
        sendCleverTapEvent("View Story", viewEventMap)
    }

    private fun registerEventForMixPanelStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        containerId: String
    ) {
        // An empty list returns before any id is created, so randomViewStoryId keeps the value set
        // by the previous method.
        if (storyDetailList.isEmpty()) {
            return
        }
        val storyDetail = storyDetailList[position]
        /* For View Story Event */
        randomViewStoryId = Utils.getRandomUUID()
        // This second id replaces the first method's id both in the field and in view_flow_id. It
        // is the id the Firebase and Branch events send.
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val viewEventMap = JSONObject()
        storyDetail?.let {
            viewEventMap.put("story_name", storyDetail.storyName)
            viewEventMap.put("story_id", storyDetail.storyId)
            viewEventMap.put("story_type", storyDetail.storyType)
            viewEventMap.put("section_id", containerId)
            viewEventMap.put("source_page_id", "Read page")
            viewEventMap.put("view_id", randomViewStoryId)
            // Child level comes from the stored user, not from currentUser. A missing user sends
            // an empty string.
            viewEventMap.put(
                "child_level",
                requireContext().getUser()?.gradeLevel ?: ""
            )
            // child_id is read from the selectedChildId preference, while the nested request below
            // uses getCurrentChildId.
            viewEventMap.put(
                "child_id",
                Prefs.getPrefsString("selectedChildId")
            )
            viewEventMap.put("partner_source", storyDetail.source)
            // The stories before the tapped one count as skipped. For example, tapping position 3
            // gives three skipped stories, and their ids are sent in list order.
            val skippedStoriesList = storyDetailList.subList(0, position)
            viewEventMap.put("skipped_stories_count", skippedStoriesList.size)
            // The skip request object is serialized with stringify and stored as a string value
            // inside this JSON, so consumers must parse it a second time.
            viewEventMap.put(
                "skip_story_request",
                SkipStoryRequest(
                    "Skip Story",
                    EventProperties(
                        storyDetail.storyName,
                        storyDetail.storyId,
                        storyDetail.source,
                        storyDetail.storyType,
                        skippedStoriesList.size,
                        skippedStoriesList.map { it.storyId }
                    ),
                    getCurrentChildId(),
                    Prefs.getPrefsString("session_id"),
                    "android",
                    "5.9.3.1",
                    containerId,
                    "Home Feed page"
                ).stringify()
            )

            // The whole JSON, view fields and nested skip request together, goes to
            // feedViewModel.pushSkipStoryEvent.
            feedViewModel.pushSkipStoryEvent(viewEventMap)
        }
    }

    private fun registerEventForFirebaseFacebookStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        containerId: String
    ) {
        // The index access throws for an out-of-range position before any event is built.
        val storyDetail: StoryDetail? = storyDetailList[position]
        val viewBundle: Bundle = Bundle()
        // An id is made here only if randomViewStoryId was never assigned. After the two earlier
        // event methods it already holds the second id.
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        storyDetail?.let {
            viewBundle.putString("story_name", storyDetail.storyName)
            viewBundle.putString("story_id", storyDetail.storyId)
            viewBundle.putString("story_type", storyDetail.storyType)
            viewBundle.putString("section_id", containerId)
            viewBundle.putString("source_page_id", "Read page")
            viewBundle.putString("view_id", randomViewStoryId)
            viewBundle.putString("partner_source", storyDetail.source)
            // Skill tags are sent as a JSON string because the bundle takes plain strings here.
            viewBundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
            sendFirebaseEvent("View_Story", viewBundle)
        }
    }

    private fun registerEventForBranchStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        containerId: String
    ) {
        // Same lookup as the Firebase method. An out-of-range position throws before the event is
        // created.
        val storyDetail: StoryDetail? = storyDetailList[position]
        // Reuses the existing view id, creating and storing one only if none was ever assigned, so
        // this event matches the Firebase event's view_id.
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        storyDetail?.let {
            // Each property is added as a custom data string, with skill tags as JSON. logEvent
            // sends the event using the fragment's context, so it needs an attached fragment.
            val event = BranchEvent("View Story")
            event.apply {
                addCustomDataProperty("story_name", storyDetail.storyName)
                addCustomDataProperty("story_id", storyDetail.storyId)
                addCustomDataProperty("story_type", storyDetail.storyType)
                addCustomDataProperty("section_id", containerId)
                addCustomDataProperty("source_page_id", "Read page")
                addCustomDataProperty("view_id", randomViewStoryId)
                addCustomDataProperty("partner_source", storyDetail.source)
                addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
                logEvent(requireContext())
            }
        }
    }
}
