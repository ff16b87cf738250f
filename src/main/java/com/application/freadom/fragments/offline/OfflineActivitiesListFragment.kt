/*
 * Shows the downloaded offline activities as a vertical list and opens an activity's detail screen
 * when one is tapped. The view binding is inflated in onCreateView, and onViewCreated then builds
 * the adapter, attaches it to the RecyclerView and observes the view model's offline activity
 * list. Each emitted list switches between the empty message and the list before being submitted
 * to the adapter. The view model is created lazily from the application's offline content
 * repository.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.offline.OfflineActivityVerticalAdapter
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.databinding.FragmentOfflineActivitiesListBinding
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.viewmodels.offline.DownloadsViewModel
import com.application.freadom.viewmodels.offline.DownloadsViewModelFactory

class OfflineActivitiesListFragment : Fragment() {

    lateinit var binding: FragmentOfflineActivitiesListBinding
    companion object {
        private const val TAG = "OfflineActivitiesListFragment"

        /**
         * Passes args through unchanged as the fragment's arguments, so a null bundle leaves
         * arguments null.
         */
        fun newInstance(args: Bundle?): OfflineActivitiesListFragment {
            val fragment = OfflineActivitiesListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var adapter: OfflineActivityVerticalAdapter


    /**
     * The view model is scoped to this fragment, and the factory runs on first access, which needs
     * an attached activity because requireActivity throws otherwise.
     */
    private val downloadsViewModel: DownloadsViewModel by viewModels {
        DownloadsViewModelFactory((requireActivity().application as FreadomApplication).offlineContentRepository)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfflineActivitiesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()

        // The click lambda builds the detail-screen arguments from the tapped item's activity id,
        // tags the item as a single activity, and hands off to the host, which must be a
        // BaseActivity for the cast to succeed.
        adapter = OfflineActivityVerticalAdapter(
            { item ->
                val args = Bundle().apply {
                    putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                    putInt("key", Global.TYPE_ACTIVITY)
                    putString("arg1", item.activityDetail.id)
                    putString("section_id", "Individual activities")
                }
                (activity as BaseActivity).moveToActivityAndThemeDetailActivity(args, false)
            }        )

        binding.rvActivities.adapter = adapter
        binding.rvActivities.layoutManager = LinearLayoutManager(requireContext())

        // for observer
        val offlineActivitiesData : MutableLiveData<List<OfflineActivity>> = downloadsViewModel.offlineActivities
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after onDestroyView.
        offlineActivitiesData.observe(viewLifecycleOwner){
            // An empty list hides the RecyclerView and shows the empty message, and any other list
            // does the reverse. The list is submitted to the adapter in both cases.
            if (it.isEmpty()){
                binding.emptyTv.visibility = View.VISIBLE
                binding.rvActivities.visibility = View.GONE
            }else{
                binding.emptyTv.visibility = View.GONE
                binding.rvActivities.visibility = View.VISIBLE
            }
            adapter.submitList(it)
        }
    }

    private fun extractData() {
    }
}
