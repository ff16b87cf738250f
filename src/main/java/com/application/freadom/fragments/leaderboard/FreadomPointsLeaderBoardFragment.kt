/*
 * Shows a points leaderboard for the selected child, driven by a state flow from a fragment-scoped
 * leaderboard view model. Setup wires the click listeners and the list adapter, and reads the
 * stored user to choose the initial filter key. It then collects leaderboard states and switches
 * between the shimmer loader, the placeholder and the content views. Each Success state, or
 * Failure state with cached rows, goes to updateLeaderBoard, which fills the list and the
 * top-three podium, and to updateCurrentUserRank, which pins the user's own row. The bottom sheet
 * changes filterKey and asks the view model to toggle its leaderboard type, while the shared main
 * view model drives the expired-plan overlay.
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
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.FreadosLeaderboardItem
import com.application.freadom.adapters.FreadosScoreAdapter
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFreadomPointsLeaderBoardBinding
import com.application.freadom.extensions.getGrade
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.startHapticAnimation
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
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so the three buttons registered in initComponents share
 * one onClick dispatch.
 */
class FreadomPointsLeaderBoardFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * A null bundle is allowed and simply leaves arguments null.
         */
        fun newInstance(args: Bundle?): FreadomPointsLeaderBoardFragment {
            return FreadomPointsLeaderBoardFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Assigned in onCreateView, so any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFreadomPointsLeaderBoardBinding

    /**
     * Created once and kept across view recreations, so the same adapter instance is reattached to
     * each new RecyclerView.
     */
    private lateinit var freadosScoreAdapter: FreadosScoreAdapter

    /*
    * mainViewModel instance of main activity view model
    * */
    private lateinit var mainViewModel: MainViewModel

    /**
     * userDetails holds the value of current user detail
     */
    private var userDetails: User? = null

    private lateinit var userViewModel: UserViewModel

    /**
     * Passed to the bottom sheet as the current selection; the only values this class assigns are
     * "all" and "school-section".
     */
    private var filterKey = "school-section"

    /**
     * Scoped to this fragment rather than the activity, so each fragment instance holds its own
     * leaderboard state and toggle.
     */
    private val leaderboardViewmodel: LeaderBoardDataViewModel by viewModels {
        LeaderBoardDataViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreadomPointsLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * Buttons are matched against the bound views, and clicks from any other view fall through
     * with no action.
     */
    override fun onClick(view: View?) {

        when {
            view === binding.btnViewBy -> {
                openViewSelectionLeaderBoard()
            }

            view === binding.btnRetry -> {
                getLeaderBoardList()
            }

            view == binding.btnPurchasePlan -> {
                requireContext().startHapticAnimation()
                purchasePlan()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Inside NewMainActivity this fragment requests a sync only when the retry button is
        // clicked.
        if (requireActivity() !is NewMainActivity) {
            getLeaderBoardList()
        }
    }

    private fun initScoreAdapter() {

        // The guard keeps the existing adapter, and its rows, when the view is rebuilt.
        if (!::freadosScoreAdapter.isInitialized) {
            freadosScoreAdapter = FreadosScoreAdapter(requireContext())
        }

        // A new layout manager is set each time because a recreated view brings a fresh
        // RecyclerView.
        binding.rvStreak.also {
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            it.adapter = freadosScoreAdapter
        }
    }

    private fun initComponents() {
        binding.btnRetry.setOnClickListener(this)
        binding.btnViewBy.setOnClickListener(this)
        binding.btnPurchasePlan.setOnClickListener(this)
        initScoreAdapter()

        // Both are obtained from the activity, so they are shared with the host activity and its
        // other fragments.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        userViewModel = ViewModelProvider(requireActivity())[UserViewModel::class.java]
        // filterKey and userDetails are set before the observers are registered, and the collector
        // starts before the first sync request.
        isWowCodeLinked()
        observeChildSelection()
        observeLeaderBoard()

        if (requireActivity() !is NewMainActivity) {
            getLeaderBoardList()
        }

        // Each non-null child detail re-checks premium access: an inactive account shows the
        // expired-plan overlay and an active one hides it. The lambda's userDetails shadows the
        // field, which is not updated here.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) { liveData ->
            liveData?.let { userDetails ->
                val isUserAccountActive =
                    AccessManager.checkUserAccessToPremiumFeature(userDetails.accountDetails, requireActivity() as BaseActivity, false)
                if (!isUserAccountActive) {
                    binding.llTrialExpiredPlaceHolderCl.visibility = View.VISIBLE
                } else {
                    binding.llTrialExpiredPlaceHolderCl.visibility = View.GONE
                }
            }

        }
    }

    // A linked invite code defaults the leaderboard to the school section, otherwise to all users
    private fun isWowCodeLinked() {
        // A null user leaves filterKey unchanged. For example, an inviteCode of "" gives "all",
        // while any non-empty code gives "school-section".
        val currentDetail = requireContext().getUser()
        userDetails = currentDetail
        if (currentDetail != null) {
            val inviteCode = currentDetail.inviteCode
            filterKey =
                if (inviteCode == null || inviteCode.isEmpty() || inviteCode.length == 0) "all" else "school-section"
        }
    }

    private fun observeChildSelection() {
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) { value ->
            // the switch flag is only required to be present
            value!!
        }
    }

    private fun getLeaderBoardList() {
        // The view model's current toggle decides which leaderboard is fetched; results arrive
        // through freadosLeaderboardState.
        leaderboardViewmodel.syncData()
    }

    private fun observeLeaderBoard() {
        // Collection is bound to the view lifecycle scope, so it is cancelled when the view is
        // destroyed, not when it is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            leaderboardViewmodel.freadosLeaderboardState.collect { state ->

                val list = state.list
                debugLog("freados leaderboard state...$state..$list")
                when (state) {
                    is LeaderBoardState.Failure -> {
                        when {
                            // A failure with nothing cached shows only the placeholder and hides
                            // the content, the loader and the own-rank row.
                            state.cacheList.isEmpty() -> {
                                binding.flPlaceHolder.visibility = View.VISIBLE
                                binding.rlLeaderBoardActiveState.visibility = View.GONE
                                binding.studentsNotExploredLay.visibility = View.GONE
                                // contentLl and loadingFl are nullable in the binding, which
                                // happens when those views are not in every layout variant, so
                                // they are reached with safe calls.
                                binding.contentLl?.visibility = View.GONE
                                binding.loadingFl?.visibility = View.GONE
                                binding.llUserRank.visibility = View.GONE
                            }

                            else -> {
                                // Cached rows are rendered exactly like a Success result.
                                updateLeaderBoard(state.cacheList)
                                updateCurrentUserRank(state.currentUserRank)
                                binding.pgLoader.visibility = View.GONE
                                binding.loadingFl?.visibility = View.GONE
                                binding.loadingFl?.stopShimmer()
                                binding.contentLl?.visibility = View.VISIBLE
                            }
                        }
                    }

                    is LeaderBoardState.Loading -> {
                        // Loading leaves rlLeaderBoardActiveState and studentsNotExploredLay as
                        // they were, since they sit inside contentLl, which is hidden here.
                        binding.flPlaceHolder.visibility = View.GONE
                        binding.pgLoader.visibility = View.GONE
                        binding.loadingFl?.visibility = View.VISIBLE
                        binding.contentLl?.visibility = View.GONE
                        binding.llUserRank.visibility = View.GONE
                        binding.loadingFl?.startShimmer()
                    }

                    is LeaderBoardState.Success -> {
                        updateLeaderBoard(list = state.result)
                        updateCurrentUserRank(state.currentUserRank)
                        binding.pgLoader.visibility = View.GONE
                        binding.loadingFl?.visibility = View.GONE
                        binding.loadingFl?.stopShimmer()
                        binding.contentLl?.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    /**
     * Chooses which container to show, then always refills the adapter and the podium, even when
     * those views are hidden.
     */
    internal fun updateLeaderBoard(list: List<UserFreadosRankDetail>?) {

        debugLog("update leader board...${list?.size}..$list")


        val user = requireContext().getUser()
        // Users whose content is not accessible see neither the list nor the empty-state message.
        if (user != null && user.isContentAccessible.not()) {
            binding.flPlaceHolder.visibility = View.GONE
            binding.rlLeaderBoardActiveState.visibility = View.GONE
            binding.studentsNotExploredLay.visibility = View.GONE
        } else {
            // Section, School and MultipleSection boards with fewer than three rows show the
            // empty-state message instead of the list. For example, 2 rows on a Section board show
            // the message, while 2 rows on the Global board still show the list.
            when {
                (list.isNullOrEmpty() || list.size < 3) &&
                        (leaderboardViewmodel.getCurrentLeaderboardType == ToggleLeaderboardData.Section ||
                                leaderboardViewmodel.getCurrentLeaderboardType == ToggleLeaderboardData.School ||
                                leaderboardViewmodel.getCurrentLeaderboardType is ToggleLeaderboardData.MultipleSection) -> {
                    binding.rlLeaderBoardActiveState.visibility = View.GONE
                    binding.studentsNotExploredLay.visibility = View.VISIBLE

                    // A teacher parent gets the students-not-explored text, and everyone else gets
                    // the reading-adventure prompt.
                    if (requireContext().getParentUser()?.isTeacher == true) {
                        binding.studentsNotExploredTv.text = getString(R.string.students_not_explored)
                    } else {
                        binding.studentsNotExploredTv.text = getString(R.string.embark_on_reading_adventure)
                    }
                }

                else -> {
                    binding.flPlaceHolder.visibility = View.GONE
                    binding.rlLeaderBoardActiveState.visibility = View.VISIBLE
                    binding.studentsNotExploredLay.visibility = View.GONE
                }
            }
        }


        // The row whose id matches the stored selectedChildId is wrapped as MyChildFreadosDetail,
        // so the adapter can render it separately. A null list becomes an empty list and clears
        // the adapter.
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        val leaderboardList =
            list?.map { if (selectedChildId == it.id) FreadosLeaderboardItem.MyChildFreadosDetail(it) else FreadosLeaderboardItem.ChildFreadosDetail(it) }
                ?: emptyList()
        freadosScoreAdapter.updateList(leaderboardList)
        updateTopRankUsers(list)
    }

    /**
     * The pinned row appears only for ranks above 10, so rank 10 hides it and rank 11 shows it; a
     * null rank also hides it.
     */
    fun updateCurrentUserRank(userRank: UserFreadosRankDetail?) {
        if (userRank !=null && userRank.rank > 10) {
            binding.llUserRank.visibility = View.VISIBLE

            binding.tvName.text = userRank.name
            binding.tvPosition.text = userRank.rank.toString()
            binding.tvStreakScore.text = userRank.freadomPoint.toString()
            // The grade text comes from wowClassName when it is non-empty, and otherwise from
            // gradeDetail.gradeName.
            if (Utils.isNotEmpty(userRank.wowClassName)) {
                binding.tvGrade.text = userRank.wowClassName.getGrade()
            } else {
                binding.tvGrade.text = userRank.gradeDetail.gradeName.getGrade()
            }
        } else {
            binding.llUserRank.visibility = View.GONE
        }
    }



    /**
     * Fills podium slots from the first three entries in list order, not from their rank field. A
     * null or empty list sets all slots to INVISIBLE, which keeps their layout space.
     */
    private fun updateTopRankUsers(list: List<UserFreadosRankDetail>?) {
        if (list.isNullOrEmpty()) {
            binding.llRank1Holder.visibility = View.INVISIBLE
            binding.llRank2Holder.visibility = View.INVISIBLE
            binding.llRank3Holder.visibility = View.INVISIBLE
            return
        }

        val child = list[0]
        binding.llRank1Holder.visibility = View.VISIBLE
        ImageUtils.loadCircleImageWithoutAnimation(
            requireContext(),
            child.image,
            R.drawable.ic_profile_blue,
            binding.ivRank1Holder
        )
        // Only the first character of the lowercased name is title-cased, so "aDAM SMITH" becomes
        // "Adam smith".
        var name = child.name.lowercase()
        if (name.isNotEmpty()) {
            name = name[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + name.substring(1)
        }
        binding.tvRank1HolderName.text = name
        binding.tvRank1HolderStreak.text = child.freadomPoint.toString()

        // With only one or two entries, the unused podium slots are not touched and keep their
        // visibility and content from an earlier update.
        when {
            list.size > 1 -> {
                val child2 = list[1]
                binding.llRank2Holder.visibility = View.VISIBLE
                ImageUtils.loadCircleImageWithoutAnimation(
                    requireContext(),
                    child2.image,
                    R.drawable.ic_profile_blue,
                    binding.ivRank2Holder
                )
                var name = child2.name.lowercase()
                if (name.isNotEmpty()) {
                    name = name[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + name.substring(1)
                }
                binding.tvRank2HolderName.text = name
                binding.tvRank2HolderStreak.text = child2.freadomPoint.toString()
            }
        }

        when {

            list.size > 2 -> {
                val child3 = list[2]
                binding.llRank3Holder.visibility = View.VISIBLE
                ImageUtils.loadCircleImageWithoutAnimation(
                    requireContext(),
                    child3.image,
                    R.drawable.ic_profile_blue,
                    binding.ivRank3Holder
                )
                var name = child3.name.lowercase()
                if (name.isNotEmpty()) {
                    name = name[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + name.substring(
                        1
                    )
                }
                binding.tvRank3HolderName.text = name
                binding.tvRank3HolderStreak.text = child3.freadomPoint.toString()
            }
        }


    }

    /**
     * The sheet receives the current filterKey to mark the selection. Each choice logs its event
     * first, so picking the active option again still sends the event but does not toggle the
     * board.
     */
    private fun openViewSelectionLeaderBoard() {
        LeaderBoardViewBottomSheet(filterKey, object : LeaderBoardBottomSheetButtonHandler {
            override fun onAllTypeClicked() {
                registerEventForFreadosLeaderBoardSortCleverTap("All users")

                if (filterKey != "all") {
                    filterKey = "all"
                    // The toggle makes the view model switch boards, and the new data arrives
                    // through the collector in observeLeaderBoard.
                    leaderboardViewmodel.toggleLeaderboardType(ToggleLeaderboardData.Global)
                }
            }

            override fun onGradeTypeClicked() {
                registerEventForFreadosLeaderBoardSortCleverTap("My School & My Grade")

                if (filterKey != "school-section") {
                    filterKey = "school-section"
                    // "My School & My Grade" maps to the Section board.
                    leaderboardViewmodel.toggleLeaderboardType(ToggleLeaderboardData.Section)
                }
            }
        }).show(parentFragmentManager, null)
    }


    private fun purchasePlan() {
        // The cast requires the host activity to be a BaseActivity.
        AccessManager.redirectToGoPremiumPage(requireActivity() as BaseActivity)
    }

    private fun registerEventForFreadosLeaderBoardSortCleverTap(sortType: String) {
        val properties = HashMap<String, String>()
        // The child id comes from the same stored selectedChildId used to highlight the user's own
        // row.
        properties["child_id"] = Prefs.getPrefsString("selectedChildId")
        properties["Sort_category"] = sortType
        sendCleverTapEvent("Sort_leaderboardmain",  properties)
    }
}
