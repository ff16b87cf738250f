/*
 * Shows a list of podcasts from a view model shared with the hosting activity, and opens the
 * episode listing when one is tapped. The adapter and layout manager are built in onCreateView, so
 * they exist before onViewCreated starts observing podcastState. A Loading state shows a single
 * loading row, while Success and Failure both render the lists they carry. A tap logs an analytics
 * event, then passes the podcast, serialized to JSON, to the episode listing fragment. A
 * podcast_id argument skips the list and forwards straight to that listing.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.adapters.PodcastAdapter
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.databinding.FragmentAllPodcastBinding
import com.application.freadom.modals.response.podcast.PodcastState
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.isTablet
import com.application.freadom.viewmodels.podcast.PodcastViewModel
import com.application.freadom.viewmodels.podcast.PodcastViewModelFactory
import org.json.JSONObject

class PodcastFragment : BaseFragment(), PodcastAdapter.PodcastClickListener {

    companion object {
        private val TAG = PodcastFragment::class.simpleName
        /**
         * Passes args through unchanged; a non-null podcast_id entry in them makes the fragment
         * forward to the episode listing once its view is created.
         */
        fun newInstance(args: Bundle?): PodcastFragment {
            val fragment = PodcastFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentAllPodcastBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    private lateinit var podcastAdapter: PodcastAdapter
    /**
     * Scoped to the activity, so the fragment shares one instance with it; the factory lambda
     * casts the host to PodcastActivity and throws ClassCastException under any other activity.
     */
    private val podcastViewModel: PodcastViewModel by activityViewModels {
        val podcastRepository = (requireActivity() as PodcastActivity).podcastRepository
        PodcastViewModelFactory(podcastRepository, requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAllPodcastBinding.inflate(inflater, container, false)
        initComponents()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        podcastViewModel.podcastState.observe(viewLifecycleOwner) { value ->
            when (value) {
                is PodcastState.Failure -> {
                    // Failure still carries a list, which is shown exactly as in Success rather
                    // than being replaced by an error row.
                    podcastAdapter.submitList(value.list.map {
                        PodcastAdapter.PodcastAdapterItem.Podcast(it)
                    })
                }

                is PodcastState.Loading -> {
                    podcastAdapter.submitList(
                        listOf(
                            PodcastAdapter.PodcastAdapterItem.Loading
                        )
                    )
                }

                is PodcastState.Success -> {
                    podcastAdapter.submitList(value.list.map {
                        PodcastAdapter.PodcastAdapterItem.Podcast(it)
                    })
                }
            }
        }

        // Forwarding hands over only the id, unlike onPodcastClicked, which hands over the full
        // serialized detail under podcast_detail.
        if (arguments?.getString("podcast_id") != null) {
            // Open the podcast by id fragment
            val bundle = Bundle()
            bundle.putInt("arg_code", MainFragments.FRAG_PODCAST_EPISODE_LISTING)
            bundle.putString("podcast_id", arguments?.getString("podcast_id"))
            openFragment(MainFragments.FRAG_PODCAST_EPISODE_LISTING, bundle)
        }
    }

    fun initComponents() {
        podcastAdapter = PodcastAdapter()
        podcastAdapter.listener = this

        binding.rvPodcasts.adapter = podcastAdapter
        // Tablets get a two-column grid; other devices get a single vertical column.
        binding.rvPodcasts.layoutManager = if (requireContext().isTablet()) GridLayoutManager(
            requireContext(),
            2
        ) else LinearLayoutManager(
            requireContext()
        )

        binding.tvBackBtn.setOnClickListener { navigateBack() }
    }

    override fun onPodcastClicked(podcastDetail: PodcastDetail, position: Int) {
        mixPanelPodcastEpisodeClickEvent(
            "view_podcast",
            podcastDetail.podcastId,
            podcastDetail.feedUrl
        )

        val bundle = Bundle().apply {
            putInt("arg_code", MainFragments.FRAG_PODCAST_EPISODE_LISTING)
            putString("podcast_detail", JsonUtils.jsonify(podcastDetail))
        }
        openFragment(MainFragments.FRAG_PODCAST_EPISODE_LISTING, bundle)
    }

    /**
     * Builds a JSON payload with podcast_id and podcast_feed_url and hands it to sendMixPanelEvent
     * under the given event name.
     */
    private fun mixPanelPodcastEpisodeClickEvent(
        event: String,
        podcastId: String,
        podcastFeedurl: String,
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("podcast_id", podcastId)
        jsonObject.put("podcast_feed_url", podcastFeedurl)
        sendMixPanelEvent(event, jsonObject)
    }
}
