/*
 * Lists offline news items from the downloads view model and opens a tapped item in the flash news
 * screen. The view model is created lazily from the application's offline content repository.
 * onViewCreated sets up the adapter and layout manager, then observes the list: it switches
 * between the list and an empty message and passes each new list to the adapter. A tap builds a
 * bundle from the item; users without premium access go on only if the access check approves that
 * bundle.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.offline.OfflineNewsVerticalAdapter
import com.application.freadom.databinding.FragmentOfflineNewsListBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.offline.DownloadsViewModel
import com.application.freadom.viewmodels.offline.DownloadsViewModelFactory

class OfflineNewsListFragment : BaseFragment() {
    lateinit var binding: FragmentOfflineNewsListBinding

    companion object {
        private const val TAG = "OfflineNewsListFragment"
        /**
         * Arguments are attached unchanged, so a null bundle leaves the fragment with no
         * arguments.
         */
        fun newInstance(args: Bundle?): OfflineNewsListFragment {
            val fragment = OfflineNewsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var adapter: OfflineNewsVerticalAdapter
    /**
     * The factory runs on first access (in onViewCreated), which requires the fragment to be
     * attached to an activity whose application is a FreadomApplication.
     */
    private val downloadsViewModel: DownloadsViewModel by viewModels {
        DownloadsViewModelFactory(
            (requireActivity().application as FreadomApplication).offlineContentRepository
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // root itself.
        binding = FragmentOfflineNewsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun extractData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        Prefs.getPrefsString("selectedChildId")

        // The click lambda copies the item's serialized detail and its id into the bundle, so the
        // next screen does not need the item object itself.
        adapter = OfflineNewsVerticalAdapter { offlineNews ->
            val bundle = Bundle()
            bundle.putInt("arg_code", 9007)
            bundle.putString("arg1", JsonUtils.jsonify(offlineNews.newsFreadDetail))
            bundle.putString("arg2", offlineNews.newsFreadDetail.id)
            // The repeated casts require the host to be a BaseActivity, otherwise a
            // ClassCastException is thrown on tap.
            if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity, false)) {
                // When this check returns false, nothing is started from here.
                if (AccessManager.checkUserPreviousNewsVisibilityFeature(
                        bundle,
                        activity as BaseActivity
                    )
                ) {
                    (activity as BaseActivity).moveToFlashNewsActivity(bundle, false)
                }
            } else {
                (activity as BaseActivity).moveToFlashNewsActivity(bundle, false)
            }
        }
        binding.rvNews.adapter = adapter
        binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
        val allContentLiveData = downloadsViewModel.offlineNewsFreads
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never touches a binding from an old view.
        allContentLiveData.observe(viewLifecycleOwner) { offlineContentList ->
            if (offlineContentList.isEmpty()) {
                // List is empty, show the empty message
                binding.emptyTv.visibility = View.VISIBLE
                binding.rvNews.visibility = View.GONE
            } else {
                // List is not empty, show the RecyclerView
                binding.emptyTv.visibility = View.GONE
                binding.rvNews.visibility = View.VISIBLE
            }
            // Empty lists are submitted too, which clears any rows left from an earlier list.
            adapter.submitList(offlineContentList)
        }


    }


}
