/*
 * Shows a streak leaderboard made of a scrolling list, a top-three podium and a pinned row for the
 * current user, all driven by states from the fragment-scoped leaderboard view model.
 * initComponents wires the click handlers, the adapter and the activity-scoped view models, then
 * collects streakLeaderboardState for as long as the view exists. Each Loading, Success or Failure
 * emission switches the shimmer, placeholder and content containers and passes data to
 * updateLeaderBoard and updateCurrentUserRank. A separate observer on child detail updates shows a
 * trial-expired overlay when premium access is denied. filterKey is shared by the invite-code
 * check and the view-by bottom sheet.
 */
package com.application.freadom.fragments.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.adapters.ScoreAdapter
import com.application.freadom.adapters.StreakLeaderBoardItem
import com.application.freadom.controller.database.entity.home.AccountDetails
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.databinding.FragmentStreakLeaderBoardBinding
import com.application.freadom.extensions.getGrade
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler
import com.application.freadom.fragments.miscellaneous.LeaderBoardViewBottomSheet
import com.application.freadom.modals.LeaderBoardState
import com.application.freadom.modals.leaderboard.ToggleLeaderboardData
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.LeaderBoardDataViewModel
import com.application.freadom.viewmodels.analytics.LeaderBoardDataViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implements StreakLeaderHandler so the layout can call onCloseButtonCallBack, because
 * initComponents assigns this fragment as binding.handler.
 */
class StreakLeaderBoardFragment : BaseFragment(), View.OnClickListener, StreakLeaderHandler {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStreakLeaderBoardBinding
    /**
     * Read only in updateLeaderBoard, where true keeps the active list visible even when the list
     * is empty.
     */
    private var isLoading = false
    private lateinit var mainViewModel: MainViewModel
    private lateinit var userViewModel: UserViewModel
    private var userDetails: User? = null
    /**
     * Holds either "school-section" or "all". It is set by isWowCodeLinked and by the bottom sheet
     * handlers, and is passed as the preselected type when the sheet opens.
     */
    private var filterKey = "school-section"
    /**
     * Created at most once per fragment instance, so it is reused when the view is recreated.
     */
    private lateinit var scoreAdapter: ScoreAdapter

    /**
     * Built lazily by the factory from the application and scoped to this fragment, so it is
     * created on first access and kept across view recreation.
     */
    private val leaderboardViewmodel by viewModels<LeaderBoardDataViewModel> {
        LeaderBoardDataViewModelFactory(requireActivity().application)
    }

    companion object {
        /**
         * The bundle becomes the fragment arguments as given, including null.
         */
        fun newInstance(bundle: Bundle?): StreakLeaderBoardFragment {
            val fragment = StreakLeaderBoardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentStreakLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because setup needs both binding and
        // viewLifecycleOwner.
        initComponents()
    }

    /**
     * Matches the clicked view by equality against binding views, and ignores any other view.
     * Retry only starts a sync; its result comes back through the collected state, not through
     * this method.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnViewBy) {
            openViewSelectionLeaderBoard()
        } else if (view == binding.btnRetry) {
            getLeaderBoardList()
        } else if (view == binding.btnPurchasePlan) {
            purchasePlan()
        } else if (view == binding.ivBack) {
            navigateBack()
        }
    }

    private fun initComponents() {
        binding.handler = this
        binding.btnRetry.setOnClickListener(this)
        binding.btnViewBy.setOnClickListener(this)
        binding.btnPurchasePlan.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        initScoreAdapter()
        // Both view models come from the activity, so their LiveData is shared with other
        // fragments hosted by the same activity.
        userViewModel = ViewModelProvider(requireActivity())[UserViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // Runs before any click can open the sheet, so filterKey already reflects the invite code
        // when the sheet is shown.
        isWowCodeLinked()
        observeChildSelection()
        observeLeaderBoard()

        // The observer is tied to the view lifecycle, and a null emission is skipped by the safe
        // call.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner){
            it?.apply {
                val accountDetails: AccountDetails? = accountDetails
                val hasAccess: Boolean = AccessManager.checkUserAccessToPremiumFeature(
                    accountDetails,
                    requireActivity() as BaseActivity,
                    false,
                )
                if (!hasAccess) {
                    binding.llTrialExpiredPlaceHolderCl.visibility =
                        View.VISIBLE
                } else {
                    binding.llTrialExpiredPlaceHolderCl.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the back arrow appears only while the host is a
        // StoriesActivity.
        if (requireActivity() is StoriesActivity) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }
    }

    private fun initScoreAdapter() {
        // The isInitialized guard keeps the existing adapter and its items when the view is
        // rebuilt, for example after a return from the back stack.
        if (!this::scoreAdapter.isInitialized) {
            scoreAdapter =
                ScoreAdapter()
        }
        binding.rvStreak.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvStreak.adapter = scoreAdapter
        // With no item animator, list replacements from updateList appear without change
        // animations.
        binding.rvStreak.itemAnimator = null
    }

    private fun observeChildSelection() {
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) {
        }
    }

    private fun getLeaderBoardList() {
        // Results arrive later through streakLeaderboardState, which observeLeaderBoard renders.
        leaderboardViewmodel.syncData()
    }

    private fun isWowCodeLinked() {
        // If getUser returns null, the run block is skipped and filterKey keeps its current value.
        // Both branches hide btnViewBy; the only difference is filterKey, which becomes "all" when
        // the invite code is null or empty.
        userDetails = requireContext().getUser()
        userDetails?.run {
            if (inviteCode.isNullOrEmpty()) {
                binding.btnViewBy.visibility = View.GONE
                filterKey = "all"
            } else {
                binding.btnViewBy.visibility = View.GONE
                filterKey = "school-section"
            }
        }
    }

    private fun observeLeaderBoard() {
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed and never touches a binding that has been replaced.
        viewLifecycleOwner.lifecycleScope.launch {
            leaderboardViewmodel.streakLeaderboardState.collect {
                // A Failure that carries a cached list is rendered like a Success. Only an empty
                // cache shows the placeholder.
                if (it is LeaderBoardState.Failure) {
                    if (it.cacheList.isEmpty()) {
                        binding.flPlaceHolder.visibility = View.VISIBLE
                        binding.rlLeaderBoardActiveState.visibility = View.GONE
                        binding.studentsNotExploredLay.visibility = View.GONE
                        // contentLl and loadingFl are nullable binding fields, so these safe calls
                        // do nothing in a layout that lacks them.
                        binding.contentLl?.visibility = View.GONE
                        binding.loadingFl?.visibility = View.GONE
                        binding.llUserRank.visibility = View.GONE
                    } else {
                        updateLeaderBoard(it.cacheList)
                        updateCurrentUserRank(it.currentUserRank)
                        binding.loadingFl?.visibility = View.GONE
                        binding.loadingFl?.stopShimmer()
                        binding.contentLl?.visibility = View.VISIBLE
                    }
                } else if (it is LeaderBoardState.Loading) {
                    binding.flPlaceHolder.visibility = View.GONE
                    binding.loadingFl?.visibility = View.VISIBLE
                    binding.loadingFl?.startShimmer()
                    binding.contentLl?.visibility = View.GONE
                    // Loading hides the pinned rank row. Only updateCurrentUserRank, called on
                    // Success or on a cached Failure, can show it again.
                    binding.llUserRank.visibility = View.GONE
                } else if (it is LeaderBoardState.Success) {
                    updateLeaderBoard(it.result)
                    updateCurrentUserRank(it.currentUserRank)
                    binding.loadingFl?.visibility = View.GONE
                    binding.loadingFl?.stopShimmer()
                    binding.contentLl?.visibility = View.VISIBLE
                }
            }
        }
    }

    fun updateLeaderBoard(leaderBoardList: List<UserRankDetail>?) {
        val user = requireContext().getUser()
        // Only an explicit false counts as blocked, so a null isContentAccessible takes the normal
        // path.
        if (user != null && (user.isContentAccessible == false)) {
            binding.flPlaceHolder.visibility = View.GONE
            binding.rlLeaderBoardActiveState.visibility = View.GONE
            binding.studentsNotExploredLay.visibility = View.GONE
        } else {
            // For Section or School views, fewer than three entries show the not-explored message.
            // For example, two entries in School show the message, while two entries in another
            // view type show the list. The adapter and podium below are still updated either way.
            if ((leaderBoardList.isNullOrEmpty() || leaderBoardList.size < 3) && (leaderboardViewmodel.getCurrentLeaderboardType == ToggleLeaderboardData.Section
                    || leaderboardViewmodel.getCurrentLeaderboardType == ToggleLeaderboardData.School)
            ) {
                binding.rlLeaderBoardActiveState.visibility = View.GONE
                binding.studentsNotExploredLay.visibility = View.VISIBLE
                val parentUser = requireContext().getParentUser()
                // A parent flagged as a teacher gets the students-not-explored text, and anyone
                // else gets the reading-adventure text.
                if (parentUser?.isTeacher == true) {
                    binding.studentsNotExploredTv.setText(getString(R.string.students_not_explored))
                } else {
                    binding.studentsNotExploredTv.setText(getString(R.string.embark_on_reading_adventure))
                }
            } else {
                // Shows the list when entries exist or isLoading is true. Otherwise the empty
                // placeholder is shown.
                if (isLoading || !leaderBoardList.isNullOrEmpty()) {
                    binding.flPlaceHolder.visibility = View.GONE
                    binding.rlLeaderBoardActiveState.visibility = View.VISIBLE
                    binding.studentsNotExploredLay.visibility = View.GONE
                } else {
                    binding.flPlaceHolder.visibility = View.VISIBLE
                    binding.rlLeaderBoardActiveState.visibility = View.GONE
                    binding.studentsNotExploredLay.visibility = View.GONE
                }
            }
        }
        // The stored child id marks the matching row as MyChildStreakDetail so the adapter can
        // tell it apart. All other rows become ChildStreakDetail.
        val selectedChildId: String = Prefs.getPrefsString("selectedChildId")
        // A null list clears the adapter with an empty list instead of leaving old rows.
        leaderBoardList?.let { scoreAdapter.updateList(it.map { detail ->
            if (selectedChildId == detail.id) {StreakLeaderBoardItem.MyChildStreakDetail(detail)} else {
                StreakLeaderBoardItem.ChildStreakDetail(detail)} }) } ?: scoreAdapter.updateList(emptyList())
        // The podium is refreshed whatever visibility branch was taken above.
        updateTopRankUsers(leaderBoardList)
    }

    fun updateCurrentUserRank(userRank: UserRankDetail?) {
        userRank?.let {
            // Only ranks above 10 get the pinned row, since the top ranks are already in view. For
            // example, rank 12 shows the row, while rank 7 or a null rank hides it.
            if (it.rank > 10) {
                binding.llUserRank.visibility = View.VISIBLE
                binding.tvName.text = userRank.name
                binding.tvPosition.text = userRank.rank.toString()
                binding.tvStreakScore.text = userRank.streak.toString()
                // Prefers wowClassName for the grade label and falls back to gradeDetail.gradeName
                // when it is empty.
                if (Utils.isNotEmpty(userRank.wowClassName)) {
                    binding.tvGrade.text = userRank.wowClassName.getGrade()
                } else {
                    binding.tvGrade.text = userRank.gradeDetail.gradeName.getGrade()
                }
            } else {
                binding.llUserRank.visibility = View.GONE
            }
        } ?: run { binding.llUserRank.visibility = View.GONE }
    }

    private fun updateTopRankUsers(leaderBoardList: List<UserRankDetail>?) {
        // Fills podium slots only for indices that exist, so a one-entry list fills slot 1 only.
        // An empty or null list makes all three slots invisible.
        if (!leaderBoardList.isNullOrEmpty()) {
            val topRank1Holder = leaderBoardList[0]
            binding.llRank1Holder.visibility = View.VISIBLE
            ImageUtils.loadCircleImageWithoutAnimation(
                requireContext(), topRank1Holder.image,
                R.drawable.ic_profile_blue, binding.ivRank1Holder
            )
            // The name is lowercased and then its first character is titlecased, so "STAR READER"
            // becomes "Star reader".
            var name = topRank1Holder.name.lowercase()
            name = name.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            binding.tvRank1HolderName.text = name
            // The streak count is shown with a fixed suffix, so 5 becomes "5 days".
            binding.tvRank1HolderStreak.text = "${topRank1Holder.streak} days"

            if (leaderBoardList.size > 1) {
                val topRank2Holder = leaderBoardList[1]
                binding.llRank2Holder.visibility = View.VISIBLE
                ImageUtils.loadCircleImageWithoutAnimation(
                    requireContext(), topRank2Holder.image,
                    R.drawable.ic_profile_blue, binding.ivRank2Holder
                )
                name = topRank2Holder.name.lowercase()
                name = name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                binding.tvRank2HolderName.text = name
                binding.tvRank2HolderStreak.text = "${topRank2Holder.streak} days"
            }

            if (leaderBoardList.size > 2) {
                val topRank3Holder = leaderBoardList[2]
                binding.llRank3Holder.visibility = View.VISIBLE
                ImageUtils.loadCircleImageWithoutAnimation(
                    requireContext(), topRank3Holder.image,
                    R.drawable.ic_profile_blue, binding.ivRank3Holder
                )
                name = topRank3Holder.name.lowercase()
                name = name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                binding.tvRank3HolderName.text = name
                binding.tvRank3HolderStreak.text = "${topRank3Holder.streak} days"
            }
        } else {
            // INVISIBLE rather than GONE keeps the podium space reserved.
            binding.llRank1Holder.visibility = View.INVISIBLE
            binding.llRank2Holder.visibility = View.INVISIBLE
            binding.llRank3Holder.visibility = View.INVISIBLE
        }
    }

    private fun openViewSelectionLeaderBoard() {
        LeaderBoardViewBottomSheet(
            selectedType = filterKey,
            object : LeaderBoardBottomSheetButtonHandler {
                override fun onAllTypeClicked() {
                    registerEventForStreaksLeaderBoardSortCleverTap("All users")
                    // These handlers only change filterKey and log an analytics event; they do not
                    // start a new fetch.
                    if (filterKey != "all") {
                        filterKey = "all"
                    }
                }

                override fun onGradeTypeClicked() {
                    registerEventForStreaksLeaderBoardSortCleverTap("My School & My Grade")
                    if (filterKey != "school-section") {
                        filterKey = "school-section"
                    }
                }
            }).show(parentFragmentManager, null)
    }

    private fun purchasePlan() {
        // Casts the host to BaseActivity, which throws ClassCastException if the fragment is
        // hosted by any other activity.
        AccessManager.redirectToGoPremiumPage(requireActivity() as BaseActivity)
    }

    private fun registerEventForStreaksLeaderBoardSortCleverTap(sortBy: String) {
        val hashMap = HashMap<String, String>().apply {
            // child_id comes from the same stored selectedChildId that marks the child's own row
            // in the list.
            this["child_id"] = Prefs.getPrefsString("selectedChildId")
            this["Sort_category"] = sortBy
        }
        this.sendCleverTapEvent("Sort_leaderboardstreaks", hashMap)
    }

    /**
     * Called through binding.handler from the layout and finishes the host activity.
     */
    override fun onCloseButtonCallBack() {
        finishActivity()
    }
}
