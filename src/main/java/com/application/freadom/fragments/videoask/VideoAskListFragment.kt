/*
 * Lists VideoAsk items in a vertical RecyclerView and opens the one the user picks. onViewCreated
 * parses the HomeFeedData JSON from "arg1" and converts each feedData entry into a VideoAsk. The
 * resulting list is then handed to VideoAskListAdapter. The adapter calls back onItemClick, which
 * packs the chosen item as JSON under "arg1", the key VideoAskFragment parses, and opens
 * MainFragments.FRAG_VIDEOASK.
 */
package com.application.freadom.fragments.videoask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.adapters.videoask.VideoAskListAdapter
import com.application.freadom.databinding.FragmentVideoaskBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils

class VideoAskListFragment : BaseFragment(), VideoAskListAdapter.VideoAskItemListener {

    companion object {
        fun newInstance(args: Bundle): VideoAskListFragment {
            val fragment = VideoAskListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentVideoaskBinding
    private var homeFeed: HomeFeedData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are parsed first because initComponents reads homeFeed.
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        homeFeed = JsonUtils.objectify(requireArguments().getString("arg1"), HomeFeedData::class.java) as HomeFeedData
    }

    private fun initComponents() {
        val videoAskListAdapter = VideoAskListAdapter(this)
        binding.rvVideoAsk.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = videoAskListAdapter
        }

        // If homeFeed or its feedData is null, nothing is submitted and noData keeps its layout
        // visibility.
        homeFeed?.feedData?.let {
            val videoAskList = it.map {
                // Each entry is serialised to JSON and parsed back, which turns an element of any
                // shape into a VideoAsk with its fields matched by name.
                JsonUtils.objectify(JsonUtils.jsonify(it), VideoAsk::class.java) as VideoAsk
            }
            // noData is hidden when there is at least one item. With zero it
            // keeps its layout visibility.
            if (videoAskList.isNotEmpty()) {
                binding.noData.visibility = View.GONE
            }
            videoAskListAdapter.submitList(videoAskList)
        }
    }

    override fun onItemClick(videoAsk: VideoAsk) {
        // Delegates to videoAskItemListener, which builds the arguments and opens the detail
        // fragment.
        videoAskItemListener(videoAsk)
    }

    private fun videoAskItemListener(videoAsk: VideoAsk) {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(videoAsk))
        // arg_code repeats the same FRAG_VIDEOASK code that is passed to openFragment.
        bundle.putInt("arg_code", MainFragments.FRAG_VIDEOASK)
        openFragment(MainFragments.FRAG_VIDEOASK, bundle)
    }
}
