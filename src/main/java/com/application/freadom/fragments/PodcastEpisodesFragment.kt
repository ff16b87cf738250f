/*
 * Shows one podcast's header and its episode list. The podcast arrives in the arguments either as
 * a JSON-serialized detail or as an id that is fetched through the view model. onViewCreated reads
 * the arguments first, then sets up the adapter, the toolbar fade, the click listeners and the
 * observer of the episode state. The podcastDetail and podcastId fields are shared by the argument
 * parsing, the lazily built view model factory, the share button and the episode click handler.
 * Tapping an episode sends an analytics event and opens the episode description screen.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.adapters.PodcastEpisodesAdapter
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.databinding.FragmentPodcastEpisodesListingBinding
import com.application.freadom.extensions.preparePodcastDeeplink
import com.application.freadom.modals.response.podcast.PodcastState
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.podcast.PodcastEpisodesViewModel
import com.application.freadom.viewmodels.podcast.PodcastEpisodesViewModelFactory
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class PodcastEpisodesFragment : BaseFragment() {

    companion object {

        private val TAG = PodcastEpisodesFragment::class.simpleName

        /**
         * A null bundle is allowed here, but extractArguments then sets neither field, so the view
         * model factory has no id to use.
         */
        fun newInstance(arguments: Bundle?) = PodcastEpisodesFragment().apply {
            this.arguments = arguments
        }
    }

    private var _binding: FragmentPodcastEpisodesListingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    /**
     * Built on first access. On the id path that access happens inside extractArguments, after
     * podcastId is set. Otherwise it happens in initComponents, after podcastDetail is set. The
     * host activity must be a PodcastActivity, and at least one id source must be non-null, or the
     * cast or the !! throws.
     */
    private val podcastEpisodesViewModel: PodcastEpisodesViewModel by viewModels {
        PodcastEpisodesViewModelFactory(
            podcastId = podcastDetail?.podcastId ?: podcastId!!,
            podcastRepository = (requireActivity() as PodcastActivity).podcastRepository,
            application = requireActivity().application
        )
    }
    private lateinit var podcastEpisodesAdapter: PodcastEpisodesAdapter

    private var podcastDetail: PodcastDetail? = null
    var podcastId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPodcastEpisodesListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, so the view model factory finds an id and updateUi has a
        // binding to write into.
        extractArguments()
        initComponents()
        // Releases any postponed enter transition only after the header and the list are wired up.
        startPostponedEnterTransition()
    }

    fun extractArguments() {
        arguments?.let { args ->
            val podcastDetailJsonStr = args.getString("podcast_detail", null)
            // A JSON string that fails to parse becomes null rather than crashing, and control
            // falls through to the podcast_id key.
            if (podcastDetailJsonStr != null) {
                val podcastDetail = try {
                    JsonUtils.objectify(podcastDetailJsonStr, PodcastDetail::class.java)
                } catch (e: Exception) {
                    null
                }
                if (podcastDetail != null) {
                    this.podcastDetail = podcastDetail
                    this.podcastId = podcastDetail.podcastId
                    updateUi(podcastDetail)
                    // Returning here skips the network lookup, because the parsed detail already
                    // holds everything the header needs.
                    return
                }
            }
            val selectedPodcastId: String? = args.getString("podcast_id")
            // Neither key present leaves both fields null, so the arguments are expected to carry
            // one of them.
            if (selectedPodcastId != null) {
                this.podcastId = selectedPodcastId
                // The detail is fetched on the io scheduler and delivered on the main thread,
                // where the binding can be touched. The error callback is empty, so a failed fetch
                // leaves the header unfilled. A successful result is handed back to the view model
                // to be saved.
                compositeDisposable.add(
                    podcastEpisodesViewModel.getPodcastDetail(selectedPodcastId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { podcastDetail ->
                                this.podcastDetail = podcastDetail
                                updateUi(podcastDetail)
                                podcastEpisodesViewModel.savePodcastDetail(podcastDetail)
                            }, {}
                        )
                )
            }
        }
    }

    fun initComponents() {
        initPodcastEpisodesAdapter()
        animateToolBar()
        binding.ivToolBarBack.setOnClickListener {
            navigateBack()
        }
        binding.ivBack.setOnClickListener {
            navigateBack()
        }
        // Does nothing until a detail has been parsed or fetched, because podcastDetail is still
        // null.
        binding.flShare.setOnClickListener {
            this.podcastDetail?.let {
                it.preparePodcastDeeplink(requireContext())
            }
        }
        podcastEpisodesViewModel.podcastEpisodesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PodcastState.Success, is PodcastState.Failure -> {
                    // The description row always comes first, and episodes follow in ascending
                    // episodeNumber order. The description is read when the state arrives, so it
                    // is an empty string if the detail has not loaded yet. A failure removes the
                    // loading row and shows the episodes it still carries, as a success does.
                    podcastEpisodesAdapter.submitList(
                        listOf(PodcastEpisodesViewHolderType.PodcastDescription(podcastDetail?.description.orEmpty())) + state.list.sortedBy {
                            it.episodeNumber
                        }.map {
                            PodcastEpisodesViewHolderType.PodcastEpisode(it)
                        }
                    )
                }

                is PodcastState.Loading -> {
                    // While loading, the list holds exactly two rows: the description and a single
                    // loading row.
                    podcastEpisodesAdapter.submitList(
                        listOf(PodcastEpisodesViewHolderType.PodcastDescription(podcastDetail?.description.orEmpty()), PodcastEpisodesViewHolderType.Loading)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initPodcastEpisodesAdapter() {
        // The adapter's first callback argument is ignored, and only the tapped episode is used.
        podcastEpisodesAdapter =
            PodcastEpisodesAdapter(
                requireActivity()
            ) { _, podcastEpisodeDetail ->
                mixPanelPodcastEpisodeClickEvent(
                    "view_podcast_episode",
                    podcastId,
                    podcastEpisodeDetail.episodeId,
                    podcastDetail?.feedUrl,
                    podcastEpisodeDetail.contentUrl
                )
                // The episode travels as a JSON string. The author comes from the podcast, not the
                // episode, and is null if the detail has not loaded.
                openFragment(MainFragments.FRAG_PODCAST_EPISODE_DESCRIPTION, Bundle().apply {
                    putString(
                        "podcast_episode_detail",
                        JsonUtils.jsonify(podcastEpisodeDetail)
                    )
                    putString("podcast_author", podcastDetail?.author)
                })
            }
        binding.rvPodcastsEpisode.adapter = podcastEpisodesAdapter
        binding.rvPodcastsEpisode.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun mixPanelPodcastEpisodeClickEvent(
        event: String,
        podcastId: String?,
        podcastEpisodeId: String?,
        podcastFeedurl: String?,
        podcastEpisodeContentUrl: String?
    ) {
        // With org.json, putting a null value removes the key, so a missing id or URL is left out
        // of the event instead of being sent as null.
        val mixpanelData = JSONObject().apply {
            put("podcast_id", podcastId)
            put("podcast_episode_id", podcastEpisodeId)
            put("podcast_episode_content_url", podcastEpisodeContentUrl)
            put("podcast_feed_url", podcastFeedurl)
        }
        sendMixPanelEvent(event, mixpanelData)
    }

    private fun updateUi(podcastDetail: PodcastDetail) {
        binding.tvPodcastName.text = podcastDetail.title
        binding.tvToolBarPodcastName.text = podcastDetail.title
        // Both name views get the same title: one in the expanded header and one in the collapsed
        // toolbar that animateToolBar fades in.
        binding.tvAuthor.text = "by ${podcastDetail.author}"
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            podcastDetail.thumbnail.orEmpty(),
            R.drawable.img_activity_default_placeholder,
            binding.ivPodcastImage
        )
    }

    private fun animateToolBar() {
        // Fades the toolbar in as the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // verticalOffset runs from 0 when the app bar is fully expanded to minus
            // totalScrollRange when it is fully collapsed.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                AppLog.d("Vertical offset : ", Math.abs(verticalOffset).toString())
                AppLog.d("App bar scroll offset : ", appBarLayout.totalScrollRange.toString())
                AppLog.d(
                    "Alpha offset : ",
                    Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange).toString()
                )
                // Alpha is the fraction of the bar that has collapsed. For example, with
                // totalScrollRange 300, an offset of -150 gives 0.5, an offset of -300 gives 1,
                // and the expanded state (0) gives 0.
                binding.myToolBar.alpha =
                    Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
            }
        })
    }
}
