/*
 * Shows a child's performance statistics: accuracy, questions attempted, two ranks and a per-skill
 * list. The view model's stats LiveData drives the screen, and each state switches the loader and
 * empty state, then fills the views through updateChildProfileStats. onViewCreated sets up the
 * click handlers, the skill adapter and the observer, in that order. The premium overlay is
 * checked again on each resume.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.childprofile.SkillAdapter
import com.application.freadom.databinding.FragmentChildPerformanceBinding
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.analytics.ChildProfileStatsState
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.utils.AccessManager
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.analytics.ProfileViewModelFactory

class ChildPerformanceFragment : BaseFragment() {

    /**
     * Scoped to this fragment and built through the factory with the application.
     */
    private val profileViewModel: ProfileViewModel by viewModels {
        ProfileViewModelFactory(requireActivity().application)
    }
    private lateinit var binding: FragmentChildPerformanceBinding

    private lateinit var skillAnalyticsAdapter: SkillAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentChildPerformanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        val baseActivity = requireActivity() as BaseActivity
        // Checked on each resume, not once, so the overlay follows the current access state
        // whenever the fragment returns to the foreground.
        if (!baseActivity.canUserAccessPremiumFeatures(baseActivity, false)) {
            binding.premiumcl.visibility = View.VISIBLE
        } else {
            binding.premiumcl.visibility = View.GONE
        }
    }

    private fun initComponents() {

        // Assumes the host activity is NewMainActivity.
        binding.llLeaderBoard.setOnClickListener {
            (activity as NewMainActivity).changeCurrentTab(1)
        }
        val user = requireContext().getParentUser()
        // With no parent user, the leaderboard keeps the visibility set in the layout.
        if (user != null) {
            if (user.isTeacher) {
                binding.llLeaderBoard.visibility = View.GONE
            } else {
                binding.llLeaderBoard.visibility = View.VISIBLE
            }
        }
        binding.btnRetry.setOnClickListener {
            // Retry results arrive through the same LiveData observed below.
            profileViewModel.syncChild()
        }

        binding.btnPurchasePlan.setOnClickListener {
            AccessManager.redirectToGoPremiumPage(requireActivity() as BaseActivity)
        }


        // Must run before the observer is registered, because updateChildProfileStats uses the
        // adapter.
        initSkillAdapter()

        val liveData = profileViewModel.childProfileStatState
        // Using viewLifecycleOwner stops updates once the view is destroyed. Loading leaves any
        // earlier stats on screen.
        liveData.observe(viewLifecycleOwner) {
            if (it is ChildProfileStatsState.Success) {
                binding.llEmptyState.gone()
                binding.pgLoader.gone()
                updateChildProfileStats(it.data)
            } else if (it is ChildProfileStatsState.Loading) {
                binding.pgLoader.visible()
                binding.llEmptyState.gone()
            } else if (it is ChildProfileStatsState.Error) {
                // Fall back to cached stats when available, otherwise show the empty state
                val data = it.fallback
                if (data != null) {
                    binding.llEmptyState.gone()
                    binding.pgLoader.gone()
                    updateChildProfileStats(data)
                } else {
                    binding.pgLoader.gone()
                    binding.llEmptyState.visible()
                }
            }
        }
    }

    private fun initSkillAdapter() {
        skillAnalyticsAdapter = SkillAdapter()
        binding.rvSkillsAnalytics.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSkillsAnalytics.adapter = skillAnalyticsAdapter
    }

    private fun updateChildProfileStats(childProfileStats: ChildProfileStatsDetails) {
        // Accuracy is shown as a whole-number percentage (decimal part dropped)
        val mCurrentIndex = childProfileStats.accurateAnswer!!.indexOf('.')
        if (mCurrentIndex > 0) {
            val accurateAnswers =
                childProfileStats.accurateAnswer.substring(
                    0,
                    childProfileStats.accurateAnswer.indexOf('.')
                )
            binding.tvAccurateAnswers.text = "$accurateAnswers%"
        }
        binding.tvQuestionAnswered.text = childProfileStats.totalQuestionAttempted.toString()
        binding.tvStreakRank.text = childProfileStats.childRank.toString()
        binding.tvFreadosRank.text = childProfileStats.childFreadosRank.toString()
        // The adapter receives the skill list from every update, including the cached fallback.
        skillAnalyticsAdapter.updateList(childProfileStats.skillList)
        // The data section is only made visible once its fields have been filled.
        binding.svPerformanceData.visibility = View.VISIBLE
    }
}
