/*
 * Shows a leaderboard screen with two tabbed pages and lets the user switch which leaderboard
 * (global, school or section) the view model loads. A ViewPager2 is tied to one TabLayout
 * (tabLayout) through TabLayoutMediator, and a second TabLayout (tabs) drives
 * LeaderBoardDataViewModel by the text of the selected tab. selectedTabPosition remembers the last
 * scope that was actually applied, so a cancelled section choice can put the tab selection back.
 * onViewCreated must build the pager before the scope listener is attached, and onChildSwitched
 * detaches that listener while it resets the tabs so the reset does not fire a scope change.
 */
package com.application.freadom.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.leaderboard.TabPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.profile.asSchoolClassDetail
import com.application.freadom.databinding.FragmentBaseLeaderBoardBinding
import com.application.freadom.dialog.SelectSectionLeaderBoardDialog
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.modals.leaderboard.ToggleLeaderboardData
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.analytics.LeaderBoardDataViewModel
import com.application.freadom.viewmodels.analytics.LeaderBoardDataViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

class BaseLeaderBoardFragment : BaseChildObserverFragment() {

    private lateinit var binding: FragmentBaseLeaderBoardBinding
    private lateinit var mainViewModel: MainViewModel
    var selectedTabPosition = 0

    var user: User? = null

    /**
     * Scoped to this fragment and created lazily on first access; the factory calls
     * requireActivity, so the first access must happen while the fragment is attached.
     */
    private val leaderboardViewmodel by viewModels<LeaderBoardDataViewModel> {
        LeaderBoardDataViewModelFactory(
            requireActivity().application,
        )
    }
    /**
     * Indexed by pager position both in the mediator and in setTitlesAtTabs, so it needs one entry
     * for every page the adapter exposes.
     */
    private val tabTitles = arrayOf(
        "FREADOS",
        "STREAK"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        setUpTabLayoutWithViewPager()
        observeChildSelection()
        observeChildDetailUpdated()
    }

    private fun initComponents() {
        // Activity-scoped, so it is the same instance the hosting activity and its other fragments
        // get.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Refreshes leaderboard data every time the fragment returns to the foreground, not only
        // on first display.
        this.leaderboardViewmodel.syncData()
    }

    private fun observeChildDetailUpdated() {
    }

    private fun observeChildSelection() {
    }

    override fun onChildSwitched(child: User) {
        // Without detaching first, selectTab below would call onTabSelected and toggle the scope
        // to Global on top of the initChild reset.
        binding.tabs.removeOnTabSelectedListener(tabSelectedListener)
        selectedTabPosition = 0
        binding.tabs.selectTab(
            binding.tabs.getTabAt(selectedTabPosition)
        )
        leaderboardViewmodel.initChild(child)
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)
    }

    private fun updateLeaderboardDataTab(tabName: String) {
        // Matches the literal tab text, so renaming a tab in the layout silently stops its scope
        // switching; unknown text does nothing.
        when (tabName) {
            "Global" -> {
                leaderboardViewmodel.toggleLeaderboardType(
                    ToggleLeaderboardData.Global
                )
                selectedTabPosition = 0
            }

            "School" -> {
                leaderboardViewmodel.toggleLeaderboardType(
                    ToggleLeaderboardData.School
                )
                selectedTabPosition = 1
            }

            "Section" -> {
                // This local value is the parent account and shadows the user field; if it is null
                // the Section tab changes nothing.
                val user = requireContext().getParentUser()
                if (user != null) {
                    if (user.isTeacher) {
                        val mainUser = requireContext().getUser()
                        if (mainUser != null) {
                            // A null sectionDetails fails this check and falls to the dialog
                            // branch, which then lists an empty section list.
                            if (mainUser.sectionDetails?.size == 1) {
                                // With exactly one section the choice is implicit, so no dialog is
                                // shown; a null id leaves the scope and selectedTabPosition
                                // unchanged.
                                mainUser.sectionDetails!!.first().id?.let { sectionId ->
                                    leaderboardViewmodel.toggleLeaderboardType(
                                        ToggleLeaderboardData.MultipleSection(
                                            sectionId = sectionId
                                        )
                                    )
                                    selectedTabPosition = 2
                                }

                            } else {
                                // Showing a DialogFragment when the fragment is not resumed risks
                                // an illegal state during state saving, so in that case the tab
                                // changes but the scope does not.
                                if (this.isResumed) {
                                    val bundle = Bundle()
                                    // The dialog receives the teacher's sections as a JSON string
                                    // under "arg1", mapped to SchoolClassDetail first.
                                    bundle.putString(
                                        "arg1", JsonUtils.jsonify((mainUser.sectionDetails
                                            ?: emptyList()).map {
                                            it.asSchoolClassDetail()
                                        })
                                    )


                                    val dialog = SelectSectionLeaderBoardDialog.newInstance(bundle)
                                    dialog.setListener(object : SelectSectionDialogHandler {
                                        override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {

                                            // A null result or null id counts as a cancel: the
                                            // previous tab is selected again from
                                            // selectedTabPosition, e.g. going back to 1 (School)
                                            // if that was the last applied scope.
                                            schoolClassDetail?.id?.let { sectionId ->
                                                leaderboardViewmodel
                                                    .toggleLeaderboardType(
                                                        ToggleLeaderboardData.MultipleSection(sectionId)
                                                    )

                                                selectedTabPosition = 2

                                            } ?: kotlin.run {
                                                binding.tabs.selectTab(
                                                    binding.tabs.getTabAt(selectedTabPosition)
                                                )
                                            }
                                        }

                                    })
                                    dialog.show(childFragmentManager, "select section")
                                }
                            }
                        }
                    } else {
                        // Non-teachers have one section of their own, so the plain Section scope
                        // needs no id.
                        leaderboardViewmodel.toggleLeaderboardType(
                            ToggleLeaderboardData.Section
                        )
                        selectedTabPosition = 2
                    }
                }
            }
        }
    }

    private fun setUpTabLayoutWithViewPager() {
        // Passing childFragmentManager and the fragment lifecycle keeps the page fragments tied to
        // this fragment, not to the activity.
        val adapter = TabPagerAdapter(childFragmentManager, lifecycle)
        binding.viewpager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        setTabListener()
        setTitlesAtTabs()

        val activity = activity
        if (activity is NewMainActivity) {
            // Restores the page the activity last recorded, scrolling to it smoothly.
            changeCurrentTab(
                activity.currentLeaderBoardPageIndex
            )
        }
        // Added after the pager is set up so that building the tabs does not trigger scope
        // changes.
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Public so onChildSwitched can remove and re-add this exact instance; a new object would not
     * match on removal.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.text?.let {
                updateLeaderboardDataTab(it.toString())
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Tapping Section again lets a teacher refresh or pick a different section;
            // reselecting any other tab does nothing.
            if (tab?.text == "Section") {
                val user = requireContext().getParentUser()
                if (user != null) {
                    if (user.isTeacher) {
                        requireContext().getUser()?.let { mainUser ->
                            if (mainUser.sectionDetails?.size == 1) {
                                // With one section, reselecting only resyncs the current data and
                                // keeps the scope.
                                mainUser.sectionDetails!!.first().id?.let { _ ->
                                    leaderboardViewmodel.syncData()
                                }
                            } else {
                                if (this@BaseLeaderBoardFragment.isResumed) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "arg1", JsonUtils.jsonify(
                                            (mainUser.sectionDetails ?: emptyList()).map {
                                                it.asSchoolClassDetail()
                                            }
                                        )
                                    )
                                    val dialog =
                                        SelectSectionLeaderBoardDialog.newInstance(bundle)
                                    // Unlike the first selection, a cancelled choice here leaves
                                    // both the tab and the scope as they are, and a new section
                                    // does not update selectedTabPosition.
                                    dialog.setListener(object : SelectSectionDialogHandler {
                                        override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
                                            schoolClassDetail?.id?.let { sectionId ->
                                                leaderboardViewmodel
                                                    .toggleLeaderboardType(
                                                        ToggleLeaderboardData.MultipleSection(
                                                            sectionId
                                                        )
                                                    )

                                            }
                                        }

                                    })

                                    dialog.show(childFragmentManager, "select section")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only tabs whose customView is an AppCompatTextView get the title; other tabs keep the text
     * set by the mediator.
     */
    private fun setTitlesAtTabs() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            if (tab?.customView is AppCompatTextView) {
                (tab.customView as AppCompatTextView).text = tabTitles[i]
            }
        }
    }

    private fun changeCurrentTab(position: Int) {
        binding.viewpager.setCurrentItem(position, true)
    }

    /**
     * Styles only the pager's tabLayout, not the scope tabs: selected gets purple and
     * Rubik-Medium, unselected gets grey and Rubik-Regular.
     */
    private fun setTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView is AppCompatTextView) {
                    (tab.customView as AppCompatTextView).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.main_tab_color_purple
                        )
                    )
                    (tab.customView as AppCompatTextView).typeface =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Medium.ttf")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView is AppCompatTextView) {
                    (tab.customView as AppCompatTextView).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tab_color_grey
                        )
                    )
                    (tab.customView as AppCompatTextView).typeface =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Regular.ttf")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    companion object {
        private const val TAG = "BaseLeaderBoardFragment"

        /**
         * The given bundle is attached unchanged as the fragment arguments.
         */
        fun newInstance(args: Bundle) = BaseLeaderBoardFragment().apply {
            arguments = args
        }
    }

    /**
     * Left empty; the leaderboard uses none of the picker or child callbacks and reacts to a child
     * change only through onChildSwitched.
     */
    override fun onAudiosChosen(audios: List<ChosenAudio>) {

    }

    override fun onImagesChosen(images: List<ChosenImage>) {

    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {

    }

    override fun onVideosChosen(videos: List<ChosenVideo>) {

    }

    override fun onChildDetailUpdated(user: User?) {
    }

    override fun onChildSelected(user: User?) {

    }

    override fun onChildDetailsEdited(child: User, action: ChildEditAction) {

    }

    override fun onParentDetailsEdited(parent: User, action: ParentEditAction) {

    }
}
