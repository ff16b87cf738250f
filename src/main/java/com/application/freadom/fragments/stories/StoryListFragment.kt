/*
 * Shows a vertical, paged list of stories for the category named by the "arg1" argument, and logs
 * analytics before opening a tapped story. Two sources write one LiveData state: a flow from
 * StoryListViewModel re-wraps each new list in the state's current variant, and the Rx callbacks
 * in requestStoryList replace or append a page and set Success or Error. The state observer
 * rebuilds the adapter rows and appends trailItem while more pages exist. A tap runs four
 * analytics methods in a fixed order; they share randomViewStoryId, and the first two always
 * replace it.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.adapters.StoryVerticalAdapter
import com.application.freadom.adapters.StoryVerticalAdapterItem
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.FragmentStoryTrayBinding
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.stringify
import com.application.freadom.extensions.visible
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.modals.feed.StoryListDataState
import com.application.freadom.modals.request.EventProperties
import com.application.freadom.modals.request.SkipStoryRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.story.StoryListViewModel
import com.application.freadom.viewmodels.story.StoryListViewModelFactory
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Acts as the adapter's StoryClickListener, receiving story taps and next-page requests, and as
 * the click listener for the back icon.
 */
class StoryListFragment : BaseFragment(), View.OnClickListener, StoryClickListener {

    private lateinit var binding: FragmentStoryTrayBinding

    private lateinit var storyType: String

    private var isLoading = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var storyTrayAdapter: StoryVerticalAdapter
    private var storyViewModel: StoryViewModel? = null
    private var offset = 0
    private var hasNext = false
    /**
     * Row appended after the stories while the server reports more pages; it is null after the
     * last page or a failed request, so no loading row shows then.
     */
    private var trailItem: StoryVerticalAdapterItem? = null

    private val storyListViewModel: StoryListViewModel by viewModels {
        StoryListViewModelFactory(requireActivity().application)
    }

    /**
     * View id sent with every analytics event for one tap and saved under "view_flow_id"; it stays
     * unset until the first tap.
     */
    private lateinit var randomViewStoryId: String

    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory((requireActivity().application as FreadomApplication).feedDataRepository)
    }

    /**
     * Starts as Loading with an empty list, so the first render shows only the first-load
     * placeholder row.
     */
    private val storyListState =
        MutableLiveData<StoryListDataState>(StoryListDataState.Loading(emptyList()))

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryTrayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // extractData must run first, because initComponents does nothing unless storyType has
        // been set.
        extractData()
        initComponents()
    }

    private fun extractData() {
        arguments?.run {
            // With no arguments bundle, storyType stays uninitialized and the screen is never set
            // up; a bundle without "arg1" gives an empty type, which getTitle turns into an empty
            // heading.
            storyType = getString("arg1") ?: ""
        }
    }

    private fun initComponents() {
        if (this::storyType.isInitialized) {
            binding.ivBack.setOnClickListener(this)
            // Fetched with the activity as owner, so the same instance is shared with other
            // fragments of that activity.
            storyViewModel =
                ViewModelProvider(requireActivity()).get(StoryViewModel::class.java)
            initStoryTrayAdapter()

            binding.tvHeading.text = getTitle(storyType)
            // Each emission keeps the current variant and swaps in the new list, e.g. Success(old)
            // plus an emitted list L gives Success(L); an Error is rebuilt with a new Exception.
            storyListViewModel.observeStoryTrayList(storyType, false, getCurrentChildId())
                .asLiveData().observe(viewLifecycleOwner) {

                    val value =
                        storyListState.value.run {
                            when (this) {
                                is StoryListDataState.Loading -> StoryListDataState.Loading(it)
                                is StoryListDataState.Success -> StoryListDataState.Success(it)
                                is StoryListDataState.Error -> StoryListDataState.Error(
                                    it,
                                    Exception()
                                )

                                // The state's value is typed nullable; a null is treated as
                                // Loading.
                                null -> StoryListDataState.Loading(it)
                            }
                        }
                    storyListState.value = value
                }
            // The first page is requested only after the flow observer is registered.
            requestStoryList(0)

            storyListState.observe(viewLifecycleOwner) {
                when (it) {
                    is StoryListDataState.Error -> {
                        // A failed request that still holds rows keeps showing them; only an Error
                        // with no data shows the empty state.
                        if (it.data.isNotEmpty()) {
                            binding.llEmptyState.gone()
                            val data = arrayListOf<StoryVerticalAdapterItem>().apply {
                                this.addAll(it.data.map { StoryVerticalAdapterItem.StoryItem(it) })
                                trailItem?.let { this.add(it) }
                            }

                            storyTrayAdapter.submitList(data)
                        } else {
                            storyTrayAdapter.submitList(emptyList())
                            binding.llEmptyState.visible()

                            // The retry listener is set again on each empty Error and restarts
                            // from page 0, which replaces the held data.
                            binding.btnRetry.setOnClickListener {
                                requestStoryList(0)
                            }
                        }
                    }

                    is StoryListDataState.Loading -> {
                        binding.llEmptyState.gone()
                        // Loading always shows the single first-load row, even when the state
                        // already holds stories.
                        storyTrayAdapter.submitList(listOf(StoryVerticalAdapterItem.FirstLoad))
                    }

                    is StoryListDataState.Success -> {
                        binding.llEmptyState.gone()
                        val data = arrayListOf<StoryVerticalAdapterItem>().apply {
                            this.addAll(it.data.map { StoryVerticalAdapterItem.StoryItem(it) })
                            trailItem?.let { this.add(it) }
                        }

                        storyTrayAdapter.submitList(data)
                    }
                }
            }
        }
    }


    /**
     * Maps the category key to a heading string. Unknown keys give an empty string.
     * "Liked_Stories" uses the user's name, or the library title when no user is stored.
     */
    private fun getTitle(storyType: String?): String {
        return when (storyType) {
            "trending" -> getString(R.string.trending_stories)
            "popular" -> getString(R.string.popular_stories)
            "Top_Stories" -> getString(R.string.top_stories)
            "Ongoing_Stories" -> getString(R.string.ongoing_stories)
            "Recommended" -> getString(R.string.recommended_stories)
            "new_release" -> getString(R.string.new_releases)
            "read_it_again_stories" -> getString(R.string.read_it_again)

            "adventure_stories" -> getString(R.string.adventure_stories)
            "funny_stories" -> getString(R.string.funny_stories)
            "animal_stories" -> getString(R.string.animal_stories)
            "audio_stories" -> getString(R.string.audio_stories)
            "video_stories" -> getString(R.string.video_stories)
            "Liked_Stories" -> requireContext().getUser()?.let {
                getString(R.string.liked_story, it.name)
            } ?: getString(R.string.your_library)

            else -> ""
        }
    }

    private fun requestStoryList(offset: Int) {
        // Without a stored user nothing is requested, and the state stays as it was, for example
        // Loading.
        val user = requireContext().getUser()

        if (user != null)
            // Work runs on the io scheduler and results come back on the main thread, which
            // LiveData.setValue requires.
            storyListViewModel.requestStoriesListCallback(
                storyType,
                user.grade.gradeId,
                user.id,
                offset
            )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response with offset 20 and more pages gives a Loading row carrying 21.
                    if (it.hasNext()) {
                        trailItem = StoryVerticalAdapterItem.Loading(it.offset.toInt() + 1)
                    } else
                        trailItem = null

                    // The first page (offset 0) replaces the data the state holds; a later page is
                    // appended to that data, or to an empty list if it holds none. The state then
                    // becomes Success whatever it was before.
                    storyListState.setValue(
                        StoryListDataState.Success(
                            (storyListState.value?.data?.takeIf { offset != 0 } ?: emptyList()) + it.result
                        )
                    )
                }, {
                    // Clearing the trail row stops the pager row from showing after a failure.
                    trailItem = null

                    // Held rows are kept, so a failed later page does not wipe stories already
                    // shown.
                    storyListState.setValue(
                        StoryListDataState.Error(
                            storyListState.value?.data ?: emptyList(),
                            Exception()
                        )
                    )
                    handleError(it)
                })
    }

    private fun initStoryTrayAdapter() {
        // The fragment is passed as the listener, so taps and next-page requests come back to
        // onStoryClicked and onLoadNextPage.
        storyTrayAdapter = StoryVerticalAdapter(this@StoryListFragment)
        linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvStory.layoutManager = linearLayoutManager
        binding.rvStory.adapter = storyTrayAdapter
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The back icon is the only view this handler reacts to.
            R.id.iv_back -> {
                navigateBack()
            }
        }
    }

    companion object {
        /**
         * The given bundle should carry the category key under "arg1"; without it the screen stays
         * blank.
         */
        fun newInstance(args: Bundle?) = StoryListFragment().apply {
            arguments = args
        }
    }

    override fun onStoryClicked(data: StoryDetail, position: Int) {
        // Only story rows are kept. In every rendered list the story rows come before the only
        // other row, so a story's adapter position is also its index here.
        val arrayList = storyTrayAdapter.currentList.filterIsInstance<StoryVerticalAdapterItem.StoryItem>()
            .map { it.storyDetail }
        // An unknown category leaves the section name empty in every event and in the bundle.
        var sectionId = ""
        when (storyType) {
            "read_it_again_stories" -> sectionId = "Read it Again"

            "adventure_stories" -> sectionId = "Adventure Stories"
            "audio_stories" -> sectionId = "Audio Stories"
            "funny_stories" -> sectionId = "Funny Stories"
            "Recommended" -> sectionId = "Recommended Stories"
            "animal_stories" -> sectionId = "Animal Stories"
            "popular" -> sectionId = "Popular Stories"
            "Liked_Stories" -> sectionId = "Liked Stories"
            "video_stories" -> sectionId = "Video Stories"
            "new_release" -> sectionId = "New Releases"
            "Top_Stories" -> sectionId = "Top Stories"
            "Ongoing_Stories" -> sectionId = "Ongoing Stories"
            "trending" -> sectionId = "Trending Stories"
        }

        // The CleverTap and MixPanel calls each make a new view id. Firebase and Branch then reuse
        // the second one, so the CleverTap event carries a different view_id from the other three.
        registerEventForCleverTapStoryViewAndStorySkip(arrayList, position, sectionId)
        registerEventForMixPanelStoryViewAndStorySkip(arrayList, position, sectionId)
        registerEventForFirebaseFacebookStoryViewStory(arrayList, position, sectionId)
        registerEventForBranchStoryViewStory(arrayList, position, sectionId)

        val bundle = Bundle()
        // This passes the tapped story's own type, not the list's category key.
        if (this::storyType.isInitialized) bundle.putString("arg1", data.storyType)
        bundle.putString("arg2", data.storyId)
        bundle.putString("arg5", sectionId)
        bundle.putString("arg6", "Read page")
        openFragment(MainFragments.FRAG_NEW_STORY_DESCRIPTION, bundle)
    }

    override fun onLikeStoryClicked(data: Any) {

    }

    /**
     * Requests the next page of stories starting at the given offset.
     */
    override fun onLoadNextPage(offset: Int) {
        requestStoryList(offset)
    }

    /**
     * Sends a "View Story" CleverTap event for the story at position, with a new view id that is
     * also saved to preferences. Null skill tags are sent as an empty list.
     */
    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        var sectionId = section
        val clevertapStoryDetailMap = hashMapOf<String, Any>()
        val storyDetail = storyDetailList[position]
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        clevertapStoryDetailMap["story_name"] = storyDetail.storyName
        clevertapStoryDetailMap["story_id"] = storyDetail.storyId
        if (this::storyType.isInitialized) clevertapStoryDetailMap["story_type"] =
            storyDetail.storyType
        clevertapStoryDetailMap["section_id"] = sectionId
        clevertapStoryDetailMap["source_page_id"] = "Read page"
        clevertapStoryDetailMap["view_id"] = randomViewStoryId
        clevertapStoryDetailMap["Skill_tags"] = storyDetail.skillTags ?: emptyList<String>()
        clevertapStoryDetailMap["partner_source"] = storyDetail.source
        sendCleverTapEvent("View Story", clevertapStoryDetailMap)
    }

    private fun registerEventForMixPanelStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        // An empty list ends here before indexing.
        if (storyDetailList.isEmpty()) return

        val storyDetail = storyDetailList[position]
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val jsonObject = JSONObject()
        if (storyDetail != null) {
            jsonObject.put("story_name", storyDetail.storyName)
            jsonObject.put("story_id", storyDetail.storyId)
            jsonObject.put("story_type", storyDetail.storyType)
            jsonObject.put("section_id", section)
            jsonObject.put(
                "source_page_id",
                "Read page"
            )
            jsonObject.put("view_id", randomViewStoryId)
            jsonObject.put("child_level", requireContext().getUser()?.gradeLevel ?: "")
            jsonObject.put("child_id", Prefs.getPrefsString("selectedChildId"))
            jsonObject.put("partner_source", storyDetail.source)

            // The stories above the tapped one count as skipped: tapping position 3 reports 3
            // skipped, with the ids of rows 0 to 2.
            val skippedList = storyDetailList.subList(0, position)
            jsonObject.put("skipped_stories_count", skippedList.size)
            val skipStoryRequest = SkipStoryRequest(
                "Skip Story",
                EventProperties(
                    storyDetail.storyName,
                    storyDetail.storyId,
                    storyDetail.source,
                    storyDetail.storyType,
                    skippedList.size,
                    skippedList.map { it.storyId }
                ),
                getCurrentChildId(),
                Prefs.getPrefsString("session_id"),
                "android",
                "5.9.3.1",
                section,
                "Home Feed page"
            )
            // The whole skip request is stored as one serialized string inside the JSON object
            // given to feedViewModel.
            jsonObject.put("skip_story_request", skipStoryRequest.stringify())
            feedViewModel.pushSkipStoryEvent(jsonObject)
        }
    }

    /**
     * Sends a Firebase "View_Story" event. A view id is made only if none exists yet; on the tap
     * path the earlier calls have always set one, so it is reused.
     */
    private fun registerEventForFirebaseFacebookStoryViewStory(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        val bundle = Bundle()
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val storyDetail = storyDetailList[position]
        bundle.putString("story_name", storyDetail.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        if (this::storyType.isInitialized) bundle.putString(
            "story_type",
            storyDetail.storyType
        )
        bundle.putString("section_id", section)
        bundle.putString(
            "source_page_id",
            "Read page"
        )
        bundle.putString("view_id", randomViewStoryId)
        bundle.putString("partner_source", storyDetail.source)
        // Skill tags go in as a JSON string, because a Bundle entry here holds a plain string.
        bundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        sendFirebaseEvent("View_Story", bundle)
    }


    /**
     * Logs a Branch "View Story" event with the same fields as the Firebase event. It reuses the
     * current view id and creates one only if none exists yet.
     */
    private fun registerEventForBranchStoryViewStory(
        storyDetailList: List<StoryDetail>,
        position: Int,
        section: String
    ) {
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val storyDetail = storyDetailList[position]
        val branchStoryViewEvent = BranchEvent("View Story")
        branchStoryViewEvent.addCustomDataProperty("story_name", storyDetail.storyName)
        branchStoryViewEvent.addCustomDataProperty("story_id", storyDetail.storyId)
        if (this::storyType.isInitialized) {
            branchStoryViewEvent.addCustomDataProperty("story_type", storyDetail.storyType)
        }
        branchStoryViewEvent.addCustomDataProperty("section_id", section)
        branchStoryViewEvent.addCustomDataProperty(
            "source_page_id",
            "Read page"
        )
        branchStoryViewEvent.addCustomDataProperty("view_id", randomViewStoryId)
        branchStoryViewEvent.addCustomDataProperty("partner_source", storyDetail.source)
        branchStoryViewEvent.addCustomDataProperty(
            "Skill_tags",
            JsonUtils.jsonify(storyDetail.skillTags)
        )
        // The event is sent only when logEvent is called with a context, after all the properties
        // have been added.
        branchStoryViewEvent.logEvent(requireContext())
    }
}
