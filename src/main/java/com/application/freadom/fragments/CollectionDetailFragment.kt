/*
 * Shows a paged vertical list of stories for one collection, or for the ReadIndia collection when
 * no collection JSON came in the arguments. onViewCreated parses the argument, wires the adapter
 * and scroll listener, then loads the first page. After that, the scroll listener asks for later
 * pages while hasNext is true and isLoading is false. Both request paths share list, offset,
 * hasNext and isLoading: each response appends to list, clearing it first when offset is 0, and
 * pushes the whole list to the adapter through updateCollectionStory. Tapping a story sends view
 * events to four analytics sinks, which share randomViewStoryId, and then opens the story
 * description screen.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.adapters.StoryVerticalAdapter
import com.application.freadom.adapters.StoryVerticalAdapterItem
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.FragmentCollectionDetailBinding
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.stringify
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.modals.request.EventProperties
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.request.SkipStoryRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CollectionViewModel
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Handles the back button through View.OnClickListener and story taps through StoryClickListener;
 * the like and next-page callbacks of that listener do nothing here.
 */
class CollectionDetailFragment : BaseFragment(), View.OnClickListener, StoryClickListener {

    private lateinit var binding: FragmentCollectionDetailBinding
    /**
     * Stays null when no usable arg1 was passed, and that null selects the ReadIndia request path
     * everywhere a page is loaded.
     */
    private var collectionDetail: CollectionDetail? = null
    /**
     * Holds every story loaded so far, in adapter order, so an adapter position can be used
     * directly as an index here in onStoryClicked.
     */
    private val list: MutableList<StoryDetail> = arrayListOf()
    private lateinit var storyVerticalAdapter: StoryVerticalAdapter
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var collectionViewModel: CollectionViewModel
    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory((requireActivity().application as FreadomApplication).feedDataRepository)
    }
    private var storyDetail: StoryDetail? = null
    /**
     * Set only from the latest successful response; while false, scrolling to the end loads
     * nothing more.
     */
    private var hasNext = false
    /**
     * Keeps two requests from running at once: each request method returns early while this is
     * true, and it is reset on both success and error.
     */
    private var isLoading = false
    /**
     * Offset of the next page to request; it only moves forward when a response says more pages
     * exist, so a failed request leaves it unchanged.
     */
    private var offset: Int = 0
    private var position = -1
    private var visibleItemCount = 0 // Number of items currently displayed
    private var totalItemCount = 0 // Total number of items available
    private var pastVisibleItems = 0
    /**
     * The CleverTap and MixPanel helpers always make a new id, while the Firebase and Branch
     * helpers create one only if this is still null, so they reuse the id from the same click.
     */
    private var randomViewStoryId: String? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        fun newInstance(args: Bundle) = CollectionDetailFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which decides between the two request paths by whether
        // collectionDetail is set.
        extractData()
        initComponents()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvBackBtn -> navigateBack()
        }
    }

    private fun extractData() {
        val bundle = requireArguments()
        // Both checks must pass for the collection to be parsed; otherwise collectionDetail stays
        // null and the ReadIndia list is shown.
        if (bundle.getString("arg1") != null && Utils.isNotEmpty(bundle.getString("arg1"))) {
            collectionDetail =
                JsonUtils.objectify(bundle.getString("arg1"), CollectionDetail::class.java) as CollectionDetail
        }
    }

    private fun initComponents() {
        binding.tvBackBtn.setOnClickListener(this)
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        collectionViewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        collectionDetail?.let {
            // The back button shows the collection name only when the user has a non-empty grade
            // id; otherwise its text is left as it is.
            if (Utils.isNotEmpty(requireContext().getUser()?.grade?.gradeId.orEmpty())) {
                binding.apply {
                    tvBackBtn.text = it.collectionName
                }
            }
        }
        initCollectionDetailAdapter()
        // Loads the first page, at offset 0, from whichever source applies.
        if (collectionDetail != null) {
            requestCollectionStory(
                collectionDetail!!.collectionId,
                requireContext().getUser()?.grade?.gradeId.orEmpty()
            )
        } else {
            requestReadIndiaCollection()
        }
    }

    private fun initCollectionDetailAdapter() {
        // The adapter is kept across view recreation of the same fragment instance, while the
        // layout manager and scroll listener are attached to each new RecyclerView.
        if (!::storyVerticalAdapter.isInitialized) {
            storyVerticalAdapter = StoryVerticalAdapter(this@CollectionDetailFragment)
        }
        linearLayoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvCollectionDetail.layoutManager = linearLayoutManager
        binding.rvCollectionDetail.adapter = storyVerticalAdapter
        binding.rvCollectionDetail.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // If scroll down
            if (dy > 0) {
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Loads more once the last item is on screen. For example, with 5 children
                // visible, first visible position 15 and 20 items, 5 + 15 >= 20 triggers a request
                // if none is running and hasNext is true.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && !isLoading && hasNext) {
                    if (collectionDetail != null) {
                        requestCollectionStory(
                            collectionDetail!!.collectionId,
                            requireContext().getUser()?.grade?.gradeId.orEmpty()
                        )
                    } else {
                        requestReadIndiaCollection()
                    }
                }
            }
        }
    }


    override fun onStoryClicked(data: StoryDetail, position: Int) {
        // Takes the story from list by position rather than using data, so position must be valid
        // in list.
        storyDetail = list[position]
        val args = Bundle()
        // Order matters: CleverTap and then MixPanel each store a fresh id in prefs, so Firebase
        // and Branch find a non-null id and send the one MixPanel made.
        registerEventForCleverTapStoryViewAndStorySkip(list, position)
        registerEventForMixPanelStoryViewAndStorySkip(list, position)
        registerEventForFirebaseFacebookStoryViewStory(list, position)
        registerEventForBranchStoryViewStory(list, position)

        storyDetail?.let {
            // Arguments for the description screen: arg1 is the story type, arg2 the story id,
            // arg5 the collection name (only when a collection is set) and arg6 the source page.
            args.putString("arg1", it.storyType)
            args.putString("arg2", it.storyId)
            collectionDetail?.let { cd ->
                args.putString("arg5", cd.collectionName)
            }
            args.putString("arg6", "Collection page")
            openFragment(MainFragments.FRAG_NEW_STORY_DESCRIPTION, args)
        }
    }

    override fun onLikeStoryClicked(data: Any) {}

    override fun onLoadNextPage(offset: Int) {}

    private fun requestCollectionStory(collectionId: String, gradeId: String) {
        if (isLoading) return
        isLoading = true
        if (isAdded) {
            // The first page shows the full-screen loader; later pages show the smaller progress
            // bar instead.
            if (offset == 0) {
                binding.pgLoader.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
        compositeDisposable.add(storyViewModel.requestCollectionStory(
            collectionId,
            gradeId,
            offset
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (offset == 0) {
                    // A response for offset 0 replaces the list instead of appending to it, so a
                    // reload from the start does not duplicate stories.
                    list.clear()
                    binding.pgLoader.visibility = View.INVISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE
                }
                isLoading = false
                hasNext = response.hasNext()
                if (hasNext) {
                    // The next offset is the response's offset plus one: a response with offset 2
                    // and hasNext true makes the next request use offset 3.
                    this.offset = response.offset.toInt() + 1
                }
                if (!response.result.isNullOrEmpty()) {
                    list.addAll(response.result)
                }
                // Always called, even for an empty page; the response count is passed on and
                // decides the stories label.
                updateCollectionStory(list, response.count.toInt())
            }, { throwable ->
                if (offset == 0) {
                    binding.pgLoader.visibility = View.INVISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE
                }
                isLoading = false
                // On error, offset and hasNext keep their old values, so the next scroll to the
                // end retries the same page.
                handleError(throwable)
            })
        )
    }

    private fun requestReadIndiaCollection() {
        if (isLoading) return

        isLoading = true
        val request = ReadIndiaRequest()
        request.offset = offset
        compositeDisposable.add(
            collectionViewModel.getReadIndiaCollection(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    if (isAdded) {
                        if (offset == 0) {
                            binding.pgLoader.visibility = View.VISIBLE
                        } else {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (offset == 0) {
                        list.clear()
                        binding.pgLoader.visibility = View.INVISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                    }

                    isLoading = false
                    hasNext = response.hasNext()
                    if (hasNext) {
                        this.offset = response.offset.toInt() + 1
                    }
                    // Any empty page, including a later one, switches to the coming-soon view,
                    // even if earlier stories were already loaded.
                    if (response.result.isNullOrEmpty().not()) {
                        showViews()
                        list.addAll(response.result!!)
                        updateCollectionStory(list, response.count.toInt())
                    } else {
                        hideViews()
                    }
                }, { error ->
                    if (list.isEmpty()) {
                        hideViews()
                    }
                    if (offset == 0) {
                        binding.pgLoader.visibility = View.INVISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                    }
                    isLoading = false
                    handleError(error)
                })
        )
    }

    /**
     * Hands the whole accumulated list to the adapter on every page and sets the stories label;
     * isLoading is reset here as well as in the callers.
     */
    private fun updateCollectionStory(list: List<StoryDetail>, totalStoriesCount: Int) {
        isLoading = false
        if (list.isNotEmpty()) {
            showViews()
            storyVerticalAdapter.submitList(list.map { StoryVerticalAdapterItem.StoryItem(it) })
            // After a first response, offset is 0 (no more pages) or response offset + 1, normally
            // 1, so the layout animation is set only while showing the first page.
            if (offset <= 1) {
                val animation = AnimationUtils.loadLayoutAnimation(
                    activity,
                    R.anim.recyclerview_layout_animation
                )
                binding.rvCollectionDetail.layoutAnimation = animation
            }

            binding.tvStoriesCount.text = "${list.size} stories"
        } else {
            binding.tvStoriesCount.text = "No stories"
            hideViews()
        }
        // This block runs after the one above, so the label always comes from the total count:
        // with 10 stories loaded and a count of 42, it reads "42 stories".
        if (totalStoriesCount > 0) {
            binding.tvStoriesCount.text = "${totalStoriesCount} stories"
        } else {
            binding.tvStoriesCount.text = "No stories"
        }
    }

    private fun showViews() {
        binding.llCollectionStories.visibility = View.VISIBLE
        binding.tvComingSoon.visibility = View.GONE
    }

    private fun hideViews() {
        binding.llCollectionStories.visibility = View.GONE
        binding.tvComingSoon.visibility = View.VISIBLE
    }

    /**
     * Sends the CleverTap "View Story" event for the tapped story, with a new view id that is also
     * saved in prefs as view_flow_id.
     */
    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>, position: Int
    ) {
        val storyDetail = storyDetailList[position]  // Get the story
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val eventMap = HashMap<String, Any?>()
        eventMap["story_name"] = storyDetail.storyName
        eventMap["story_id"] = storyDetail.storyId
        eventMap["story_type"] = storyDetail.storyType
        collectionDetail?.let {
            eventMap["section_id"] = it.collectionName
        }
        eventMap["source_page_id"] = "Collection page"
        eventMap["view_id"] = randomViewStoryId
        val source: String? = storyDetail.source
        eventMap["partner_source"] = source
        sendCleverTapEvent("View Story", eventMap)
    }

    private fun registerEventForMixPanelStoryViewAndStorySkip(
        fullList: List<StoryDetail>, clickedPosition: Int
    ) {
        // Returns without sending anything when the list is empty; a non-empty list still needs a
        // valid clickedPosition.
        if (fullList.isEmpty()) return

        val currentStory = fullList[clickedPosition]

        // Generate a unique view ID for the story interaction
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)

        // Prepare the JSON object for MixPanel
        val mixPanelEventPropertyObject = JSONObject().apply {
            put("story_name", currentStory.storyName)
            put("story_id", currentStory.storyId)
            put("story_type", currentStory.storyType)
            put("section_id", collectionDetail?.collectionName)
            put("source_page_id", "Collection page")
            put("view_id", randomViewStoryId)
            put("child_level", requireContext().getUser()?.gradeLevel.orEmpty())
            put("child_id", Prefs.getPrefsString("selectedChildId"))
            put("partner_source", currentStory.source)

            // Get skipped stories until the clicked position
            val skippedStories = fullList.subList(0, clickedPosition)
            put("skipped_stories_count", skippedStories.size)
            // Generate event properties for the current story
            val eventProperties = EventProperties(
                story_name = currentStory.storyName,
                story_id = currentStory.storyId,
                partner_source = currentStory.source,
                story_type = currentStory.storyType,
                skipped_stories_count = skippedStories.size,
                skipped_stories = skippedStories.map { it.storyId })
            // Create the SkipStoryRequest with all necessary details for the MixPanel event
            val skipStoryRequest = SkipStoryRequest(
                eventName = "Skip Story",
                eventProperties = eventProperties,
                childId = getCurrentChildId(),
                sessionId = Prefs.getPrefsString("session_id"),
                platform = "android",
                "5.9.3.1",
                storyPageId = collectionDetail?.collectionName.orEmpty(),
                sourcePageId = "Home Feed page"
            )
            put("skip_story_request", skipStoryRequest.stringify())
        }
        feedViewModel.pushSkipStoryEvent(mixPanelEventPropertyObject)
    }

    private fun registerEventForFirebaseFacebookStoryViewStory(
        storyDetailList: List<StoryDetail>, position: Int
    ) {
        val storyDetail = storyDetailList[position]  // Get the story
        // Creates an id only when this is called before either helper above has set one.
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val eventBundle = Bundle()
        eventBundle.putString("story_name", storyDetail.storyName)
        eventBundle.putString("story_id", storyDetail.storyId)
        eventBundle.putString("story_type", storyDetail.storyType)
        collectionDetail?.let {
            eventBundle.putString("section_id", it.collectionName)
        }
        eventBundle.putString("source_page_id", "Collection page")
        eventBundle.putString("view_id", randomViewStoryId)
        // Skill tags are sent as a JSON string, and a null list becomes an empty one.
        eventBundle.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags.orEmpty()))
        eventBundle.putString("partner_source", storyDetail.source)
        sendFirebaseEvent("View_Story", eventBundle)
    }

    private fun registerEventForBranchStoryViewStory(
        storyDetailList: List<StoryDetail>, position: Int
    ) {
        val storyDetail = storyDetailList[position]  // Get the story
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        // Builds the Branch "View Story" event with the same fields as the Firebase event and logs
        // it with the fragment's context.
        BranchEvent("View Story").apply {
            addCustomDataProperty("story_name", storyDetail.storyName)
            addCustomDataProperty("story_id", storyDetail.storyId)
            addCustomDataProperty("story_type", storyDetail.storyType)
            collectionDetail?.let {
                addCustomDataProperty("section_id", it.collectionName)
            }
            addCustomDataProperty("source_page_id", "Collection page")
            addCustomDataProperty("view_id", randomViewStoryId)
            addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags.orEmpty()))
            addCustomDataProperty("partner_source", storyDetail.source)
        }.logEvent(requireContext())
    }
}
