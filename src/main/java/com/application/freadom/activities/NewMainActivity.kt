/*
 * Drives the home screen around one selected child. onCreate builds the tabs at once if a child id
 * is already stored; otherwise updateSelectedChild confirms a child through
 * mainViewModel.requestChildSelection and onChildSelected builds them. The confirmed child is
 * pushed to mainViewModel and decides whether the third tab is Learn or Flive. A stored deep link
 * is opened only after that selection (or at once for a signed-out user), either by setting the
 * current*PageIndex fields and switching tabs, or by starting another activity with an "arg_code"
 * bundle. Two school flows end in onSelectSectionCallBack: one links a deep-linked school code,
 * the other updates the current school's class.
 */
package com.application.freadom.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.ActivityNewMainBinding
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.task.AssessmentTodayBlockerDialog
import com.application.freadom.fragments.BaseLeaderBoardFragment
import com.application.freadom.fragments.BaseTaskFragment
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.fragments.childprofile.BaseProfileFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.fragments.mainhomeflow.SelectChildFragment
import com.application.freadom.fragments.mainhomeflow.TabChange
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.fragments.trialclass.FliveTabFragment
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.Constants.BranchDeepLinkAttributeParams as Params
import com.application.freadom.utils.Constants.BranchDeepLinkAttributeValues as Links
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.TaskViewModel
import com.application.freadom.viewmodels.TaskViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The home screen: five bottom tabs per Constants.MainTabs over mainViewPager, the premium banner,
 * the selected child, and the deep link SplashActivity hands on in "deepLinkData".
 */
class NewMainActivity : BaseFragmentActivity(), SpeakingOlympiadRestrictionHandler,
    SelectSectionDialogHandler {

    /**
     * Inflated in onCreate before any other use; every view below is reached through it.
     */
    lateinit var binding: ActivityNewMainBinding
    val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class, ViewModelStoreFirst(this), ViewModelFactoryFirst(this),
        ViewModelExtrasFirst(null, this))
    val userViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class, ViewModelStoreSecond(this), ViewModelFactorySecond(this),
        ViewModelExtrasSecond(null, this))
    /**
     * Built with TaskViewModelFactory over the application's taskRepository, so the application
     * object must be a FreadomApplication; it is created on first use.
     */
    val taskViewModel: TaskViewModel by lazy {
        ViewModelProvider(this, TaskViewModelFactory((application as FreadomApplication).taskRepository))
            .get(TaskViewModel::class.java)
    }

    /**
     * Stays empty until a child list is assigned; while it is empty, onNewIntent defers deep links
     * and updateSelectedChild has no child to fall back on.
     */
    var childUserList: List<User> = emptyList()
    /**
     * These three sub-tab indexes are set before a tab switch, by handleDeepLink and its helpers,
     * for the tab fragments to read.
     */
    var currentHomePageIndex = MainTabs.TAB_HOME_FEED
    var currentLeaderBoardPageIndex = MainTabs.TAB_LEADERBOARD_FREADOS
    var currentProfilePageIndex = MainTabs.TAB_PROFILE_GROWTH
    var examScheduledBlockerDialog: AssessmentTodayBlockerDialog? = null
    /**
     * Assigned in startSchoolCodeFlow before isSchoolCodeFlow turns true, and read in
     * onSelectSectionCallBack only under that flag.
     */
    lateinit var schoolDetail: SchoolDetail
    var isSchoolCodeFlow = false
    val toolTipQueue = FancyShowCaseQueue()
    /**
     * Kept so that showSelectChild can tell a picker is already added and not show a second one.
     */
    private var selectChildFragment: SelectChildFragment? = null
    /**
     * Null until the tabs are built; after that it records whether the current adapter shows the
     * Learn page or Flive.
     */
    private var isGuidedPathTab: Boolean? = null
    /**
     * Consumed once: handleDeepLink clears it before parsing, and a new intent replaces it.
     */
    private var deepLinkData: String? = null
    /**
     * The id last confirmed by requestChildSelection; it lets updateSelectedChild tell an update
     * of the same child from a new selection.
     */
    private var activeChildId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        deepLinkData = intent.extras?.getString("deepLinkData")
        // With a child id stored from before, the tabs are built at once; otherwise
        // onChildSelected builds them after the first selection.
        currentChild()?.let { initTabs(it) }
        binding.premiumBanner.setOnClickListener {
            // The flag keeps checkSubscribedToPremium from showing the banner again.
            Prefs.setPrefs("premium_banner_clicked_status", true)
            AccessManager.redirectToGoPremiumPage(this)
        }
        lifecycleScope.launch {
            // The block runs each time the activity reaches STARTED and is cancelled when it
            // stops, so both observers collect only while the activity is visible and restart on
            // return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ChildUsersListObserver(this@NewMainActivity).observe() }
                launch { BaselineAssessmentExamObserver(this@NewMainActivity).observe(this) }
            }
        }
        // A signed-in user refreshes the child list; success only hides the loader, and the deep
        // link waits for onChildSelected.
        if (isUserLoggedIn()) {
            compositeDisposable?.add(
                userViewModel.requestChildList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ Utils.hideLoader() }, ChildListErrorConsumer)
            )
        } else {
            // Without a signed-in user, the deep link is opened right away rather than after a
            // child selection.
            handleDeepLink()
        }
        Prefs.setPrefs("hasAlreadyBeenToHome", true)
    }

    override fun onResume() {
        super.onResume()
        // A story, activity or streak screen leaves this flag for a child who hasn't taken the
        // commitment; home then opens the questionnaire once.
        val commitmentKey = "shouldShowCommitmentFlow" + Prefs.getPrefsString("selectedChildId")
        // For example, selected child "c7" reads the key "shouldShowCommitmentFlowc7"; the flag is
        // reset before navigating, so the questionnaire opens once per flag.
        if (Prefs.getPrefsBoolean(commitmentKey)) {
            Prefs.setPrefs(commitmentKey, false)
            moveToCommitmentActivity(null, false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras instead of the launch intent.
        setIntent(intent)
        deepLinkData = intent.extras?.getString("deepLinkData")
        // Before any child list exists, the link is only stored, and onChildSelected opens it
        // later.
        if (childUserList.isNotEmpty()) handleDeepLink()
    }

    /** The tabs' screens read the selected child, so they are made once a child is selected. */
    private fun initTabs(user: User) {
        // == true maps a null eligibility to false.
        isGuidedPathTab = user.eligibleForGuidedPath == true
        // Swiping is off, so tab taps and changeCurrentTab are the only ways to move between
        // pages.
        binding.mainViewPager.isUserInputEnabled = false
        binding.mainViewPager.adapter = MainTabAdapter(isGuidedPathTab!!)
        // A tab tap jumps as changeCurrentTab does: a smooth scroll drops the target page mid-way,
        // and the lists inside it then stop laying out again.
        TabLayoutMediator(binding.mainTabLayout, binding.mainViewPager, true, false) { tab, position ->
            when (position) {
                MainTabs.TAB_HOME -> tab.setText("Home").setIcon(R.drawable.ic_home_icon)
                MainTabs.TAB_LEADER_BOARD -> tab.setText("Leaderboard").setIcon(R.drawable.ic_leaderboard_tab)
                // The label follows isGuidedPathTab as it stands when the tabs are populated.
                MainTabs.TAB_GUIDED_PATH -> if (isGuidedPathTab!!) tab.setText("Learn").setIcon(R.drawable.ic_guided_path_tab)
                else tab.setText("Flive").setIcon(R.drawable.ic_flive_tab)
                MainTabs.TAB_PROFILE -> tab.setText(R.string.profile).setIcon(R.drawable.ic_profile_tab)
                else -> tab.setText("More").setIcon(R.drawable.ic_menu_tab)
            }
        }.attach()
        binding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Opening the profile tab while its sub-tab index is the payment page hides the
                // banner; any other page re-runs the subscription check.
                if (position == MainTabs.TAB_PROFILE && currentProfilePageIndex == MainTabs.TAB_PROFILE_PAYMENT) hidePremiumBanner()
                else checkSubscribedToPremium()
            }
        })
    }

    /**
     * guidedPath is fixed per instance, so a change of eligibility needs a new adapter, which
     * onChildSelected sets.
     */
    private inner class MainTabAdapter(private val guidedPath: Boolean) : FragmentStateAdapter(this) {
        /**
         * Positions below TAB_COUNT that no branch matches get ChildSwitchFragment, the "More"
         * tab.
         */
        override fun getItemCount() = MainTabs.TAB_COUNT

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                MainTabs.TAB_HOME -> BaseHomeFeedFragment.newInstance(Bundle())
                MainTabs.TAB_LEADER_BOARD -> BaseLeaderBoardFragment.newInstance(Bundle())
                MainTabs.TAB_GUIDED_PATH -> if (guidedPath) BaseTaskFragment.newInstance(Bundle())
                else FliveTabFragment.newInstance(Bundle())
                MainTabs.TAB_PROFILE -> BaseProfileFragment.newInstance(Bundle())
                else -> ChildSwitchFragment()
            }
        }
    }

    /**
     * Tabs 0 to 4 pick the bottom tab; the sub-tab indexes are kept in the current*PageIndex fields
     * and read by the tab fragments when they are created.
     */
    fun changeCurrentTab(tab: Int) {
        // An index outside 0 until TAB_COUNT is ignored; false jumps without smooth scrolling.
        if (tab in 0 until MainTabs.TAB_COUNT) binding.mainViewPager.setCurrentItem(tab, false)
    }

    private fun currentChild(): User? {
        val childId = Prefs.getPrefsString("selectedChildId")
        // Null when no child id is stored or when getUserDetails returns null for it.
        return if (Utils.isNotEmpty(childId)) userViewModel.getUserDetails(childId) else null
    }

    /**
     * The child under "newSelectedChildId" wins over the current one, which is selected once and
     * afterwards only handed on again as stored. With no child chosen yet, more than one
     * school-linked child opens the picker (3115); otherwise the first child is taken.
     */
    fun updateSelectedChild() {
        // A pending choice saved under "newSelectedChildId" is tried first.
        var childId = Prefs.getPrefsString("newSelectedChildId")
        if (!Utils.isNotEmpty(childId)) {
            childId = Prefs.getPrefsString("selectedChildId")
            // With the same id as the last confirmed one, the child is only refreshed and no new
            // selection is requested. After a restart activeChildId is null, so the stored child
            // is confirmed once more.
            if (Utils.isNotEmpty(childId) && childId == activeChildId) {
                // The stored child changed (an edit, a linked school): the tabs show it as it is now.
                childUserList.firstOrNull { it.id == childId }?.let { mainViewModel.triggerChildDetailUpdated(it) }
                return
            }
        }
        if (!Utils.isNotEmpty(childId)) {
            // For example, two children with school codes "A" and "B" plus one without open the
            // picker (2 > 1). One coded child and one uncoded one take the first in the list. An
            // empty list does nothing.
            if (childUserList.count { !it.schoolCode.isNullOrEmpty() } > 1) {
                showSelectChild()
                return
            } else if (childUserList.isNotEmpty()) {
                childId = childUserList[0].id
            } else return
        }
        // Non-null here, since every path without an id has returned.
        val selectedId: String = childId!!
        // The choice takes effect only once requestChildSelection emits true; false leaves every
        // field as it was.
        compositeDisposable?.add(
            mainViewModel.requestChildSelection(selectedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ selected ->
                    if (selected) {
                        // The cast picks the String overload of setPrefs; clearing the pending id
                        // makes the next call fall back to "selectedChildId".
                        Prefs.setPrefs("newSelectedChildId", null as String?)
                        activeChildId = selectedId
                        onChildSelected(userViewModel.getUserDetails(selectedId))
                    }
                }, CurrentSchoolErrorConsumer)
        )
    }

    private fun showSelectChild() {
        // isAdded stops a second picker while one is already on screen.
        if (selectChildFragment?.isAdded == true) return
        // The cast requires FRAG_SELECT_CHILD to map to a SelectChildFragment; the choice comes
        // back through ChildSelectedCallback.
        selectChildFragment = getFragment(MainFragments.FRAG_SELECT_CHILD, Bundle()) as SelectChildFragment
        selectChildFragment!!.listener = ChildSelectedCallback(this)
        selectChildFragment!!.show(fragmentManager, TAG)
    }

    private fun onChildSelected(user: User?) {
        // A null user from getUserDetails stops here, before any view model is notified.
        if (user == null) return
        (application as FreadomApplication).initChild(user)
        mainViewModel.triggerChildSelected(user)
        mainViewModel.triggerChildDetailUpdated(user)
        taskViewModel.requestBaselineAssessments(user)
        // The record under "userId" is passed with the child; when that record is null, the child
        // is passed for both.
        identifyMixPanelUser(user, userViewModel.getUserDetails(Prefs.getPrefsString("userId")) ?: user)
        // The first selection builds the tabs. A later child whose eligibility differs (null
        // counts as false), for example true then false, swaps the adapter and recreates every
        // page. Equal eligibility keeps the pages.
        if (isGuidedPathTab == null) {
            initTabs(user)
        } else if ((user.eligibleForGuidedPath == true) != isGuidedPathTab) {
            isGuidedPathTab = user.eligibleForGuidedPath == true
            binding.mainViewPager.adapter = MainTabAdapter(isGuidedPathTab!!)
        }
        // Now that a child is selected, the banner is recomputed for it and any stored deep link
        // is opened.
        checkSubscribedToPremium()
        handleDeepLink()
    }

    /**
     * The banner shows while the selected child cannot use premium features, unless the profile
     * payment page is open or the banner was tapped in this session.
     */
    fun checkSubscribedToPremium() {
        val user = currentChild()
        // With no selected child, the banner stays hidden, because the null check comes first.
        val subscribed = user != null && AccessManager.checkUserAccessToPremiumFeature(user.accountDetails, this, false)
        binding.premiumBanner.visibility =
            if (user == null || subscribed || Prefs.getPrefsBoolean("premium_banner_clicked_status")) View.GONE
            else View.VISIBLE
    }

    fun hidePremiumBanner() {
        binding.premiumBanner.visibility = View.GONE
    }

    /**
     * A school without a linked class asks for the section first; otherwise the school's
     * eligibility decides between the fluency screen and the restriction dialog.
     */
    fun moveToCmFluencyFlow() {
        val user = currentChild() ?: return
        // A child without a school code is sent to school-code entry in ChildProfileActivity,
        // marked "addSchoolCode".
        if (user.schoolCode.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
            bundle.putString("arg2", "addSchoolCode")
            moveToChildProfileActivity(bundle, false)
            return
        }
        // The flag is true only when schoolClassLinked is exactly false; null passes false.
        fetchCurrentSchoolDetails(user.schoolClassLinked == false)
    }

    private fun fetchCurrentSchoolDetails(isToFetchDetails: Boolean, schoolSection: String = "") {
        // The request carries schoolSection as school_class: empty from moveToCmFluencyFlow, or a
        // section id from onSelectSectionCallBack. The flag goes to
        // FetchCurrentSchoolDetailsConsumer together with this activity.
        compositeDisposable?.add(
            userViewModel.updateSchoolCode(UpdateSchoolCodeRequest().apply { school_class = schoolSection })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FetchCurrentSchoolDetailsConsumer(isToFetchDetails, this), CurrentSchoolErrorConsumer)
        )
    }

    fun requestSchoolClassList(schoolId: String) {
        // No child or no grade sends an empty grade.
        val grade = currentChild()?.grade?.gradeId ?: ""
        compositeDisposable?.add(
            userViewModel.fetchSchoolClassList(schoolId, grade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The sections go to SelectSectionDialog as JSON in "arg1"; with this activity
                    // as listener, the pick comes back to onSelectSectionCallBack.
                    if (it.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("arg1", JsonUtils.jsonify(it))
                        SelectSectionDialog.newInstance(bundle).apply { setListener(this@NewMainActivity) }
                            .show(fragmentManager, TAG)
                    } else {
                        Utils.showToast(this, "There are no sections for this grade")
                    }
                }, SchoolClassListErrorConsumer)
        )
    }

    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        // A null section or no selected child ends the callback without a request.
        val section = schoolClassDetail ?: return
        val user = currentChild() ?: return
        // A deep-linked school links the chosen section to the child; otherwise only the current
        // school's class is updated.
        if (isSchoolCodeFlow) {
            Utils.showLoader(this, getString(R.string.loading))
            val request = SchoolCodeLinkRequest()
            request.school = schoolDetail.id
            // The link request carries the one chosen section, as a one-element list, for the
            // school found by the code.
            request.school_class = listOf(section.id)
            compositeDisposable?.add(
                userViewModel.schoolCodeLinked(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LinkSchoolCodeConsumer(user, this), ChildListErrorConsumer)
            )
        } else fetchCurrentSchoolDetails(false, section.id)
    }

    override fun onCloseButtonCallBack() {}

    override fun onPlaySpeechGameCallBack() {
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_SPEECH_GAME_INTRO)
        moveToSpeechGameActivity(bundle, false)
    }

    override fun onDismissButtonCallBack() {}

    /**
     * A school code from a deep link: the school's sections are offered, and the chosen one is
     * linked to the selected child in onSelectSectionCallBack.
     */
    private fun startSchoolCodeFlow(schoolCode: String) {
        compositeDisposable?.add(
            userViewModel.getSchoolDetail(schoolCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ school ->
                    schoolDetail = school
                    // schoolDetail is assigned before the flag turns true, which
                    // onSelectSectionCallBack relies on.
                    isSchoolCodeFlow = true
                    requestSchoolClassList(school.id)
                }, CurrentSchoolErrorConsumer)
        )
    }

    /**
     * Opens the screen a Branch or push "$deeplink_path" names, once, after a child is selected.
     */
    private fun handleDeepLink() {
        val raw = deepLinkData ?: return
        // Cleared before parsing, so a malformed or unmatched link is dropped rather than retried
        // on the next selection.
        deepLinkData = null
        // Text that is not a JSON object ends the handling silently.
        val params = try { JSONObject(raw) } catch (e: Exception) { return }
        // optString yields "" for a missing key, never null.
        val path = params.optString("\$deeplink_path")
        // Each branch fills this bundle; "arg_code" names the first screen the target activity
        // opens, as the fragment activities' onCreate reads it.
        val bundle = Bundle()
        when (path) {
            Links.BRANCH_ATTRIBUTE_VALUE_HOME, Links.BRANCH_ATTRIBUTE_VALUE_FEED -> changeHomeTab(MainTabs.TAB_HOME_FEED)
            Links.BRANCH_ATTRIBUTE_VALUE_STORIES, Links.BRANCH_ATTRIBUTE_VALUE_FIND_STORIES -> changeHomeTab(MainTabs.TAB_HOME_STORY)
            Links.BRANCH_ATTRIBUTE_VALUE_NEWS -> changeHomeTab(MainTabs.TAB_HOME_NEWS)
            Links.BRANCH_ATTRIBUTE_VALUE_ACTIVITIES, Links.BRANCH_ATTRIBUTE_PLAY_QUIZ_GAME -> changeHomeTab(MainTabs.TAB_HOME_PLAY)
            Links.BRANCH_ATTRIBUTE_VALUE_STORY_PAGE -> {
                bundle.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                bundle.putString("arg1", params.optString("\$story_type"))
                bundle.putString("arg2", params.optString("\$story_id"))
                moveToStoriesActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_COLLECTION_DETAIL -> {
                bundle.putInt("arg_code", MainFragments.FRAG_COLLECTION_DETAIL)
                bundle.putString("arg1", params.optString(Params.BRANCH_ATTRIBUTE_PARAM_COLLECTION_ID))
                bundle.putString("arg2", params.optString(Params.BRANCH_ATTRIBUTE_PARAM_COLLECTION_NAME))
                moveToStoriesActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_COLLECTION_LIST -> {
                bundle.putInt("arg_code", MainFragments.FRAG_ALL_COLLECTION)
                moveToStoriesActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_ACTIVITY_PAGE -> {
                bundle.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                // "$type_activity" is parsed as a number: "2" gives 2, while absent or non-numeric
                // text gives Global.TYPE_ACTIVITY.
                bundle.putInt("key", params.optString("\$type_activity").toIntOrNull() ?: Global.TYPE_ACTIVITY)
                bundle.putString("arg1", params.optString(Params.BRANCH_ATTRIBUTE_PARAM_ACTIVITY_ID))
                moveToActivityAndThemeDetailActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_NEWS_LETTER -> {
                bundle.putInt("arg_code", MainFragments.FRAG_BASE_NEWS_FEED)
                moveToFlashNewsActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_PLAY -> {
                bundle.putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_LIST)
                moveToSpeechGameActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_SPEECH_GAME -> {
                bundle.putInt("arg_code", MainFragments.FRAG_SPEECH_GAME_INTRO)
                moveToSpeechGameActivity(bundle, false)
            }
            // Goes through the school checks in moveToCmFluencyFlow rather than opening the
            // fluency screen directly.
            Links.BRANCH_ATTRIBUTE_VALUE_CM_FLUENCY_PAGE -> moveToCmFluencyFlow()
            Links.BRANCH_ATTRIBUTE_VALUE_CM_FLUENCY_REPORTS_PAGE -> {
                bundle.putInt("arg_code", MainFragments.FRAG_CM_FLUENCY_TEST_REPORT)
                moveToCmFluencyActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_PODCAST, Links.BRANCH_ATTRIBUTE_VALUE_PODCAST_EPISODE -> {
                // One branch serves both paths: the podcast link opens the episode list and the
                // episode link opens its description; both ids are passed either way.
                bundle.putInt("arg_code", if (path == Links.BRANCH_ATTRIBUTE_VALUE_PODCAST) MainFragments.FRAG_PODCAST_EPISODE_LISTING else MainFragments.FRAG_PODCAST_EPISODE_DESCRIPTION)
                bundle.putString("arg1", params.optString("\$podcast_id"))
                bundle.putString("arg2", params.optString("\$podcast_episode_id"))
                moveToPodcastActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_GUIDED_PATH_UNITS -> {
                bundle.putInt("arg_code", MainFragments.FRAG_FREADOM_FUTURE_UNIT_TASKS)
                bundle.putString("arg1", params.optString("\$guidedPath_unit_id"))
                moveToFreadomFutureActivity(bundle, false)
            }
            "guidedpath", Links.BRANCH_ATTRIBUTE_FLIVE_SECTION -> changeCurrentTab(MainTabs.TAB_GUIDED_PATH)
            Links.BRANCH_ATTRIBUTE_VALUE_LEADERBOARD, Links.BRANCH_ATTRIBUTE_VALUE_LEADERBOARD_FREADOS -> {
                // The sub-tab index is set before the switch so that the leaderboard fragment
                // reads it.
                currentLeaderBoardPageIndex = MainTabs.TAB_LEADERBOARD_FREADOS
                changeCurrentTab(MainTabs.TAB_LEADER_BOARD)
            }
            "leaderboard/streak" -> {
                currentLeaderBoardPageIndex = MainTabs.TAB_LEADERBOARD_STREAK
                changeCurrentTab(MainTabs.TAB_LEADER_BOARD)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_PROFILE, Links.BRANCH_ATTRIBUTE_VALUE_PROFILE_GROWTH -> changeProfileTab(MainTabs.TAB_PROFILE_GROWTH)
            Links.BRANCH_ATTRIBUTE_VALUE_PROFILE_PROGRESS -> changeProfileTab(MainTabs.TAB_PROFILE_PROGRESS)
            Links.BRANCH_ATTRIBUTE_VALUE_PROFILE_SKILLS -> {
                bundle.putInt("arg_code", MainFragments.FRAG_ANALYTICS_SKILL)
                moveToAnalyticsActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_PROFILE_INFO -> changeProfileTab(MainTabs.TAB_PROFILE_INFO)
            Links.BRANCH_ATTRIBUTE_VALUE_PROFILE_PAYMENT -> changeProfileTab(MainTabs.TAB_PROFILE_PAYMENT)
            Links.BRANCH_ATTRIBUTE_VALUE_PARENT_PROFILE -> {
                bundle.putInt("arg_code", 3001)
                moveToChildProfileActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_PURCHASE_PLAN -> AccessManager.redirectToGoPremiumPage(this)
            Links.BRANCH_ATTRIBUTE_VALUE_SCHOOL_CODE_PAGE, Links.BRANCH_ATTRIBUTE_VALUE_WOW_CODE_PAGE -> {
                bundle.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
                // The code type defaults to "addSchoolCode" when the link carries none.
                bundle.putString("arg2", params.optString(Params.BRANCH_ATTRIBUTE_PARAM_SCHOOL_CODE_TYPE, "addSchoolCode"))
                moveToChildProfileActivity(bundle, false)
            }
            // An empty school code is ignored; any other code starts startSchoolCodeFlow.
            Links.BRANCH_ATTRIBUTE_SCHOOL_CODE -> params.optString(Links.BRANCH_ATTRIBUTE_SCHOOL_CODE).takeIf { it.isNotEmpty() }
                ?.let { startSchoolCodeFlow(it) }
            Links.BRANCH_ATTRIBUTE_VALUE_TRIAL_CLASS -> {
                bundle.putInt("arg_code", MainFragments.FRAG_FLIVE_INTRO)
                moveToTrialClassActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_CLASS_REGISTRATION_BANNER -> {
                // The target URL travels as "webview_url".
                bundle.putString("webview_url", params.optString(Params.BRANCH_ATTRIBUTE_PARAM_REGISTRATION_BANNER_REDIRECT_URL))
                moveToWebViewActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_NOTIFICATION_SETTINGS -> {
                bundle.putInt("arg_code", MainFragments.FRAG_NOTIFICATION_SETTINGS)
                moveToNotificationActivity(bundle, false)
            }
            Links.BRANCH_ATTRIBUTE_VALUE_SEARCH -> changeHomeTab(MainTabs.TAB_HOME_FEED)
            // Help, "more" and email verification all open the TAB_SWITCH_CHILD page.
            Links.BRANCH_ATTRIBUTE_VALUE_HELP, "more", Links.BRANCH_ATTRIBUTE_VALUE_VERIFY_EMAIL -> changeCurrentTab(MainTabs.TAB_SWITCH_CHILD)
        }
    }

    private fun changeHomeTab(tab: Int) {
        currentHomePageIndex = tab
        changeCurrentTab(MainTabs.TAB_HOME)
        // The stored index covers a home fragment not yet created, and the event reaches one
        // already showing; both come after the tab switch.
        EventBus.getDefault().post(TabChange.ChangeTab(tab))
    }

    private fun changeProfileTab(tab: Int) {
        // Unlike changeHomeTab, no event is posted; only the stored index carries the sub-tab.
        currentProfilePageIndex = tab
        changeCurrentTab(MainTabs.TAB_PROFILE)
    }

    override fun navigateBack() {
        // Back from any other tab returns home; on home, estimateDoubleBackPress decides.
        if (binding.mainViewPager.currentItem != MainTabs.TAB_HOME) changeCurrentTab(MainTabs.TAB_HOME)
        else estimateDoubleBackPress()
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        val fragment = getFragment(reqCode, data) ?: return
        fragment.arguments = data
        // Only DialogFragments are shown, tagged with the request code; any other fragment
        // returned is not attached.
        if (fragment is DialogFragment) fragment.show(fragmentManager, reqCode.toString())
    }

    companion object {
        const val TAG = "NewMainActivity"
    }
}
