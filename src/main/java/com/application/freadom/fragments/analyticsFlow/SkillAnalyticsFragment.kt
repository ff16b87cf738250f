/*
 * Shows the user's skill analytics in a vertical list. When the view is created, it sets up the
 * back button, the view model and an adapter whose list starts hidden, then subscribes once to
 * skillTagList. A progress bar is shown while loading. A non-empty result shows the list, while an
 * empty result or an error shows the empty state. The adapter reports back through
 * onAdapterResponded, and any non-empty message is shown in a dialog.
 */
package com.application.freadom.fragments.analyticsFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.SkillAnalyticsAdapter
import com.application.freadom.databinding.FragmentSkillAnalyticsBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SkillAnalyticsFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener {

    private lateinit var binding: FragmentSkillAnalyticsBinding
    private lateinit var adapter: SkillAnalyticsAdapter
    private lateinit var analyticsViewModel: AnalyticsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSkillAnalyticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents()
    }

    override fun onClick(view: View?) {
        // ivBack is the only view registered with this listener.
        if (view == binding.ivBack) navigateBack()
    }

    override fun onAdapterResponded(data: Any?) {
        // The adapter must pass a non-null String, because anything else makes this cast throw.
        val message = data as String
        if (Utils.isNotEmpty(message)) {
            Utils.showAlertDialog(
                activity, message,
                AppCompatResources.getDrawable(
                    requireContext(), R.mipmap.ic_app_launcher_rounded
                ), null, "Ok"
            )
        }
    }

    // initialise the components
    private fun initUiComponents() {

        // The fragment itself is the click listener, routed through onClick.
        binding.ivBack.setOnClickListener(this)

        // get view model instances
        analyticsViewModel =
            ViewModelProvider(this).get(AnalyticsViewModel::class.java)

        // setup the adapters and layouts
        binding.rvSkillsAnalytics.visibility = View.GONE
        // Passing this makes the adapter call onAdapterResponded on this fragment.
        adapter = SkillAnalyticsAdapter(requireContext(), true, this)
        binding.rvSkillsAnalytics.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        binding.rvSkillsAnalytics.adapter = adapter

        getSkillTags()
    }

    private fun getSkillTags() {
        compositeDisposable.add(analyticsViewModel.skillTagList
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { binding.pgProgress.visibility = View.VISIBLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.pgProgress.visibility = View.GONE
                updateSkillTagList(it)
            }, {
                // An error looks the same to the user as an empty list: the empty state is shown
                // and the list is hidden.
                binding.llEmptyState.visibility = View.VISIBLE
                binding.pgProgress.visibility = View.GONE
                binding.rvSkillsAnalytics.visibility = View.GONE
            }))
    }

    /**
     * Switches between the list and the empty state; for example, a list of three tags shows the
     * list, while an empty list shows llEmptyState.
     */
    private fun updateSkillTagList(list: List<SkillTagDetail>) {
        if (list.isNotEmpty()) {
            // list is not empty
            binding.llEmptyState.visibility = View.GONE
            binding.rvSkillsAnalytics.visibility = View.VISIBLE
            // Only a non-empty list reaches the adapter, so an empty result leaves the adapter's
            // previous contents untouched.
            adapter.updateList(list = list)
        } else {
            // list is empty
            binding.llEmptyState.visibility = View.VISIBLE
            binding.rvSkillsAnalytics.visibility = View.GONE
        }
    }

    companion object {
        /**
         * args are stored but not read by this fragment.
         */
        fun newInstance(args: Bundle?): SkillAnalyticsFragment {
            val fragment = SkillAnalyticsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
