/*
 * Shows downloaded stories as a vertical list and opens a story's description screen in
 * offline-reading mode when one is tapped. In onViewCreated the fragment reads its story type from
 * the arguments, builds the adapter with a click listener, then observes the view model's offline
 * stories. Each emission switches between the empty message and the list and is handed to the
 * adapter. The view model is built lazily from the application's offline content repository.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.adapters.offline.OfflineStoriesVerticalAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.FragmentOfflineStoryListBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.offline.DownloadsViewModel
import com.application.freadom.viewmodels.offline.DownloadsViewModelFactory

class OfflineStoryListFragment : BaseFragment() {

    companion object {
        private const val TAG = "OfflineStoryListFragment"

        /**
         * The bundle is attached unchanged, and its "arg1" entry is what extractData later reads
         * as the story type.
         */
        fun newInstance(args: Bundle?): OfflineStoryListFragment {
            val fragment = OfflineStoryListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentOfflineStoryListBinding


    lateinit var adapter: OfflineStoriesVerticalAdapter
    private var storyType: String? = null

    /**
     * The factory lambda runs on first access, which is the observe call in onViewCreated, so the
     * activity must be attached and its application must be a FreadomApplication or the cast
     * throws.
     */
    private val downloadsViewModel: DownloadsViewModel by viewModels {
        DownloadsViewModelFactory((requireActivity().application as FreadomApplication).offlineContentRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOfflineStoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun extractData() {
        arguments?.let { bundle ->
            bundle.getString("arg1").let {
                // The let is not a safe call, so it runs even when "arg1" is absent: a missing
                // value becomes "", leaving storyType null only when the fragment has no arguments
                // bundle at all.
                storyType = it ?: ""
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        Prefs.getPrefsString("selectedChildId")
        adapter = OfflineStoriesVerticalAdapter(object : StoryClickListener {
            override fun onLikeStoryClicked(data: Any) {
            }

            override fun onStoryClicked(data: StoryDetail, position: Int) {
                val dataToSend = Bundle()
                // Only the presence of storyType is checked; the value sent is the tapped story's
                // own storyType.
                if (storyType != null) {
                    dataToSend.putString("arg1", data.storyType)
                }
                dataToSend.putString("arg2", data.storyId)
                dataToSend.putString("arg5", "Offline")
                dataToSend.putString("arg6", "Read page")
                dataToSend.putBoolean("is_offline_reading", true)
                openFragment(MainFragments.FRAG_NEW_STORY_DESCRIPTION, dataToSend)
            }

            override fun onLoadNextPage(offset: Int) {
                // No pagination for offline
            }
        })
        binding.rvStory.adapter = adapter
        binding.rvStory.layoutManager = LinearLayoutManager(requireContext())

        // Observe downloadsViewModel.offlineStories
        downloadsViewModel.offlineStories.observe(viewLifecycleOwner) { stories ->
            if (stories.isEmpty()) {
                binding.emptyTv.visibility = View.VISIBLE
                binding.rvStory.visibility = View.GONE
            } else {
                binding.emptyTv.visibility = View.GONE
                binding.rvStory.visibility = View.VISIBLE
            }
            adapter.updateStoryList(stories)
        }

    }

}
