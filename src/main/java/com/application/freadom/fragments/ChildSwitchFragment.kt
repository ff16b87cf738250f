/*
 * Drives the account menu screen: it lists the child profiles for switching and offers rows for
 * settings, help, school linking, games, web pages and logout. Data flows from UserViewModel Rx
 * streams and MainViewModel LiveData into updateUI and updateSelectedChild, which fill a
 * horizontal list and show or hide menu rows. The binding handler routes taps back into the
 * onClick callbacks here. Rx subscriptions are collected in compositeDisposable. Most navigations
 * put a screen code under "arg_code" in a Bundle and pass it to a BaseActivity move method.
 * initComponents must run after the binding exists, because it sets the handler and observes with
 * viewLifecycleOwner.
 */
package com.application.freadom.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.AllFeedCallBack
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.ChildSwitchAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildSwitchBinding
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.SupportDialog
import com.application.freadom.dialog.SupportDialogHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.openCallDialerForSupport
import com.application.freadom.extensions.sendEmail
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.MainTabs
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements several listener interfaces so the adapter, dialogs, data binding and the inbox
 * library can all call back into this one instance. Many of those callbacks are left empty at the
 * end of the class.
 */
class ChildSwitchFragment : BaseFragment(), SwitchChildListener, CTInboxListener, EmailVerificationListener,
    SupportDialogHandler, SpeakingOlympiadRestrictionHandler, SelectSectionDialogHandler, SwitchChildHandler {

    val TAG: String = ChildSwitchFragment::class.java.simpleName
    private lateinit var binding: FragmentChildSwitchBinding
    /**
     * The child currently shown, set only by updateUI. It stays null until
     * childDetailUpdatedLiveData first emits, so handlers that wrap their school code checks in
     * user?.let skip those checks until then.
     */
    private var user: User? = null
    /**
     * The account holder's record. Its isTeacher flag picks the labels, the adapter mode, the
     * arrow buttons and the add-child route. It is loaded in initComponents and replaced by
     * observeUserDetail.
     */
    private var parentDetail: User? = null
    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * A view id shared by the three speech game analytics calls. The CleverTap call always sets a
     * new one, and the other two only fill it when it is still null, so the three events for one
     * tap carry the same id.
     */
    private var speechGameViewId: String? = null
    /**
     * Holds the last loaded list, including the empty add entry when one was appended.
     * updateSelectedChild adds that entry to the same list object before it is copied here.
     */
    private val childList = mutableListOf<User>()
    private var sectionList: MutableList<SchoolClassDetail>? = null
    /**
     * A scratch Bundle that each handler replaces with a fresh instance before filling it, so no
     * keys carry over between navigations.
     */
    private lateinit var data: Bundle
    /**
     * Created lazily on first access, which in this class happens only in logoutUser. The factory
     * takes the repository from the application object.
     */
    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory((requireActivity().application as FreadomApplication).feedDataRepository)
    }
    /**
     * When getDefaultInstance returns null, the inbox setup and onClickAppInbox both do nothing.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this fragment as the inbox listener and initializes the inbox before calling
        // super. The inbox count read in onClickAppInbox depends on this setup.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireActivity())
        cleverTapDefaultInstance?.apply {
            setCTNotificationInboxListener(this@ChildSwitchFragment)
            initializeInbox()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * Entry point for adapter taps. A SwitchChildType that is neither variant is ignored.
     */
    override fun onItemClicked(type: SwitchChildType) {
        if (type is SwitchChildType.SwitchChild) {
            switchChild(type.selectedUser)
        } else if (type is SwitchChildType.AddChild) {
            addChild()
        }
    }

    override fun onPlaySpeechGameCallBack() {}

    override fun onEmailButtonCallBack() {
        requireContext().sendEmail(arrayOf(getString(R.string.report_issue_email_url)))
    }

    override fun onCallButtonCallBack() {
        requireContext().openCallDialerForSupport()
    }

    override fun onFAQButtonCallBack() {
        registerCleverTapFAQEvent()
        // The remote feature flag falls back to false when it has no value, which selects the FAQ
        // page for users without the flag.
        val isFegUser =
            CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag()
                .get("isFliveUser", false)
        val url = if (isFegUser) getString(R.string.faq_url_flive_user) else getString(R.string.faq_url_non_flive_user)
        val bundle = Bundle()
        bundle.putString("webview_url", url)
        (requireActivity() as BaseActivity).moveToWebViewActivity(bundle, false)
    }

    /**
     * Marks the chosen section as selected and sends its id through fetchCurrentSchoolDetails with
     * isToFetchDetails false, so a successful update goes straight to the eligibility check. A
     * null selection does nothing.
     */
    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        schoolClassDetail?.apply {
            isSelected = true
            fetchCurrentSchoolDetails(schoolSection = schoolClassDetail.id)
        }
    }

    /**
     * On success, reloads the parent record and posts AllFeedCallBack(true) on the default
     * EventBus for any subscribers.
     */
    override fun onEmailVerification(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            observeUserDetail()
            EventBus.getDefault().post(AllFeedCallBack(true))
        } else {
            Utils.showToast(requireContext(), getString(R.string.email_verify_message))
        }
    }

    override fun onClickPictionary() {
        registerEventForPictionaryBannerCleverTap()
        // The grade name is formatted into the pictionary link. "Senior KG" is rewritten to "Grade
        // UKG" first, and a missing grade gives an empty string.
        var grade = requireContext().getUser()?.grade?.gradeName ?: ""
        if (grade == "Senior KG") {
            grade = "Grade UKG"
        }
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_WEBVIEW)
        data.putBoolean("isPictionaryLink", true)
        data.putString("webview_url", getString(R.string.pictionary_link, grade))
        (activity as BaseActivity).moveToNewWebViewActivity(data, false)
    }

    override fun onClickWordGame() {
        startWordGame()
    }

    /**
     * The checks run in this order. A missing school code opens the link screen and stops. Next,
     * an unlinked class starts the section picker. Only after both does eligibleForTest choose
     * between the test and the restriction dialog.
     */
    override fun onClickSpeakingOlympiad() {
        requireContext().startHapticAnimation()
        registerCleverTapCmFluencyClickEvent()
        user?.let {
            if (it.schoolCode.isNullOrEmpty()) {
                moveToAddSchoolCodeFlow(true)
                return
            }
        }
        // Only an explicit false counts as unlinked. A null result falls through to the
        // eligibility check.
        if (requireContext().getUser()?.schoolClassLinked == false) {
            fetchCurrentSchoolDetails(true)
        } else {
            if (user?.eligibleForTest == true) {
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
            } else {
                val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                dialog.show(childFragmentManager, TAG)
                dialog.setListener(this)
            }
        }
    }

    /**
     * Opens the library's inbox with a fixed color scheme when it holds at least one message;
     * otherwise it routes to the empty inbox screen.
     */
    override fun onClickAppInbox() {
        requireContext().startHapticAnimation()
        val config = CTInboxStyleConfig().apply {
            backButtonColor = "#FFFFFF"
            navBarTitleColor = "#FFFFFF"
            navBarTitle = "INBOX"
            navBarColor = "#11032e"
            inboxBackgroundColor = "#FFFFFF"
        }
        cleverTapDefaultInstance?.apply {
            if (inboxMessageCount > 0) {
                showAppInbox(config)
            } else {
                data = Bundle()
                data.putInt("arg_code", MainFragments.FRAG_EMPTY_INBOX_FRAGMENT)
                (requireActivity() as BaseActivity).moveToChildProfileActivity(data, false)
            }
        }
    }

    override fun onClickParentProfile() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_PARENT_PROFILE)
        (activity as BaseActivity).moveToChildProfileActivity(data, false)
    }

    /**
     * Unlike the olympiad flow, an unlinked class here also goes to the school code screen rather
     * than the section picker.
     */
    override fun onClickAssessments() {
        user?.let { user ->
            if (user.schoolCode.isNullOrEmpty()) {
                moveToAddSchoolCodeFlow(false)
                return
            }
        }
        // A null result from getUser, or a null flag, counts as linked because the test is !=
        // false.
        if (requireContext().getUser()?.schoolClassLinked != false) {
            requireContext().startHapticAnimation()
            data = Bundle()
            data.putInt("arg_code", MainFragments.FRAG_BASELINE_ASSESSMENTS)
            (activity as BaseActivity).moveToTaskActivity(data, false)
        } else {
            moveToAddSchoolCodeFlow(false)
        }
    }

    override fun onClickDownloads() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_OFFLINE_DOWNLOADS)
        (activity as BaseActivity).moveToStoriesActivity(data, false)
    }

    /**
     * Sends the stored auth token, minus its first four characters, as a query parameter. The
     * token must hold at least four characters or substring throws.
     */
    override fun onClickTeacherDashboard() {
        requireContext().startHapticAnimation()
        data = Bundle()
        val token = Prefs.getAuthToken()
        val formattedToken = token.substring(4)
        val url = "https://dashboard.example/teacher-dashboard/?token=${formattedToken}"
        data.putString("webview_url", url)
        (activity as BaseActivity).moveToWebViewActivity(data, false)
    }

    /**
     * Launches the other app when its launch intent resolves. If it is not installed, or starting
     * it throws, this opens a store page URL instead.
     */
    override fun onClickZeeApp() {
        try {
            val launchIntent: Intent? = requireContext().packageManager.getLaunchIntentForPackage("com.zeelearn.literahub")
            if (launchIntent == null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.application.freadom")))
            } else {
                startActivity(launchIntent)
            }
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.application.freadom")))
        }
    }

    override fun onClickAssignments() {
        val bundle = Bundle()
        bundle.putInt("arg_code", MainFragments.FRAG_ASSIGNMENTS)
        (activity as BaseActivity).moveToAssignmentsActivity(bundle, false)
    }

    /**
     * Does nothing while user is null. If a school code is already present, it only shows a toast.
     */
    override fun onClickSchoolCode() {
        requireContext().startHapticAnimation()
        registerEventForAddSchoolCode()
        user?.let {
            if (it.schoolCode.isNullOrEmpty().not()) {
                Utils.showToast(requireContext(), "School Code is already Linked!")
            } else {
                moveToAddSchoolCodeFlow(isFromSpeechOlympiad = false)
            }
        }
    }

    override fun onClickNotificationSettings() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_NOTIFICATION_SETTINGS)
        (activity as BaseActivity).moveToNotificationActivity(data, false)
    }

    override fun onClickReleaseNotes() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putString("webview_url", getString(R.string.release_notes_url))
        (activity as BaseActivity).moveToWebViewActivity(data, false)
    }

    override fun onClickBlog() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putString("webview_url", getString(R.string.change_blog_url))
        (activity as BaseActivity).moveToWebViewActivity(data, false)
    }

    override fun onClickWalkthrough() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_WALK_THROUGH)
        data.putBoolean("arg2", false)
        (activity as BaseActivity).moveToSplashActivity(data, false, true)
    }

    override fun onClickHelp() {
        requireContext().startHapticAnimation()
        SupportDialog.newInstance(null, this).show(childFragmentManager, TAG)
    }

    override fun onClickLogout() {
        requireContext().startHapticAnimation()
        // Only the yes button proceeds to logoutUser; the no button just dismisses the dialog.
        Utils.showAlertDialog(activity as Context?, getString(R.string.logout_error_message), null, object : AlertDialogResponseListener {
            override fun onYesButtonClicked() {
                requireContext().startHapticAnimation()
                logoutUser()
            }

            override fun onNoButtonClicked() {
                Utils.dismissAlertDialog()
            }
        }, getString(R.string.yes), getString(R.string.no))
    }

    private fun initComponents() {
        // Both view models are scoped to NewMainActivity, so their state is shared with the
        // activity. The cast fails if the fragment is hosted by any other activity.
        userViewModel = ViewModelProvider(activity as NewMainActivity).get(UserViewModel::class.java)
        mainViewModel = ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        binding.handler = this
        observerChildUsersList()
        observerSelectedChild()
        observerChildSwitch()
        // Assigned after the observers are registered. Rx results arrive through the main thread
        // scheduler, and LiveData observers fire only once the view lifecycle starts, so both run
        // after this assignment.
        parentDetail = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
        binding.version.text = "V. 5.9.3.1"
        // Sets the downloads row from the premium access check for each non-null child update.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (AccessManager.checkUserAccessToPremiumFeature(it.accountDetails, requireActivity() as BaseActivity, false)) {
                    binding.llDownloads.visibility = View.VISIBLE
                } else {
                    binding.llDownloads.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Logs the tap to three analytics backends before navigating. The CleverTap call must come
     * first because only it resets speechGameViewId.
     */
    private fun startWordGame() {
        requireContext().startHapticAnimation()
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()
        data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_SPEECH_GAME)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(data, false)
    }

    private fun moveToAddSchoolCodeFlow(isFromSpeechOlympiad: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("arg1", true)
        bundle.putString("arg2", "addSchoolCode")
        // Tells the school code screen whether the request came from the speaking olympiad gate.
        bundle.putBoolean("arg3", isFromSpeechOlympiad)
        bundle.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
        (activity as BaseActivity).moveToChildProfileActivity(bundle, false)
    }

    /**
     * Replaces parentDetail asynchronously. Labels and the adapter already built from the old
     * value are not redrawn here.
     */
    private fun observeUserDetail() {
        compositeDisposable.add(
            userViewModel.getUser(Prefs.getPrefsString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    parentDetail = it
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Requests the child list from the server, then re-reads the list through
     * observerChildUsersList on success and on failure alike.
     */
    private fun getChildList() {
        compositeDisposable.add(userViewModel.requestChildList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                observerChildUsersList()
            }, {
                observerChildUsersList()
            })
        )
    }

    private fun observerSelectedChild() {
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                updateUI(it)
            }
        }
    }

    /**
     * Stores the child, then sets the school row, the profile labels, the downloads row and the
     * assessments row from it.
     */
    private fun updateUI(user: User) {
        this.user = user
        if (user.schoolCode.isNullOrEmpty().not()) {
            binding.ivSchoolDone.visibility = View.VISIBLE
            binding.tvSchoolHeading.text = getString(R.string.label_school_linked)
            binding.tvSchoolName.text = user.school
            if (user.school.isNullOrEmpty().not()) {
                binding.tvSchoolName.visibility = View.VISIBLE
            } else {
                binding.tvSchoolName.visibility = View.GONE
            }
        } else {
            // With no school code, the name line stays visible and shows the link-school prompt.
            binding.tvSchoolHeading.text = getString(R.string.label_app_link_school)
            binding.ivSchoolDone.visibility = View.GONE
            binding.tvSchoolName.visibility = View.VISIBLE
            binding.tvSchoolName.text = getString(R.string.label_app_link_school)
        }
        // Here the teacher flag only switches the header and profile labels.
        if (parentDetail?.isTeacher == true) {
            binding.llTeacherDashboard.visibility = View.GONE
            binding.selectChildTv.text = getString(R.string.select_a_profile)
            binding.parentProfileTv.text = getString(R.string.label_app_teacher_profile)
        } else {
            binding.llTeacherDashboard.visibility = View.GONE
            binding.selectChildTv.text = getString(R.string.select_a_child)
            binding.parentProfileTv.text = getString(R.string.label_app_parent_profile)
        }
        if (AccessManager.checkUserAccessToPremiumFeature(user.accountDetails, requireActivity() as BaseActivity, false)) {
            binding.llDownloads.visibility = View.VISIBLE
        } else {
            binding.llDownloads.visibility = View.GONE
        }
        // Nursery, Junior KG and Senior KG hide the assessments row; any other grade name shows
        // it.
        if (user.grade.gradeName == "Nursery" || user.grade.gradeName == "Junior KG") {
            binding.llAssessments.gone()
        } else if (user.grade.gradeName == "Senior KG") {
            binding.llAssessments.gone()
        } else {
            binding.llAssessments.visible()
        }
    }

    private fun observerChildSwitch() {
        // A true value reloads the list, which rebuilds the adapter; a false value is ignored.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) { isSwitched ->
            if (isSwitched) {
                observerChildUsersList()
            }
        }
    }

    private fun observerChildUsersList() {
        compositeDisposable.add(userViewModel.getChildUsersOnHome().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // The adapter is rebuilt before childList is refreshed. updateSelectedChild
                // changes the emitted list, so childList also receives the add entry.
                updateSelectedChild(it)
                childList.clear()
                childList.addAll(it)
            }, {
                AppLog.e("Child list: Error - ${it.localizedMessage}")
            })
        )
    }

    private fun updateSelectedChild(childUserList: MutableList<User>) {
        // Trailing empty entry stands for the "add child" item
        if (childUserList.size < 11) {
            childUserList.add(User())
        }

        val rv = binding.rvSwitchChild
        // A new layout manager and adapter are built on every emission instead of updating the
        // existing adapter.
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = ChildSwitchAdapter(requireContext(), this, childUserList, parentDetail?.isTeacher ?: false)

        // Only teachers get the arrow buttons. Both start visible, and each scroll then sets them
        // from the visible range.
        if (parentDetail?.isTeacher == true) {
            binding.prevChildBtn.visibility = View.VISIBLE
            binding.nextChildBtn.visibility = View.VISIBLE
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = recyclerView.adapter?.itemCount ?: 0
                    // The previous arrow shows once the first visible index is past 0, and the
                    // next arrow hides once the last item is visible. For example, five items with
                    // indices 1 to 3 visible show both arrows.
                    binding.prevChildBtn.visibility = if (firstVisibleItemPos > 0) View.VISIBLE else View.INVISIBLE
                    binding.nextChildBtn.visibility = if (lastVisibleItemPos >= totalItemCount - 1) View.INVISIBLE else View.VISIBLE
                }
            })
            // Each tap scrolls one item past the visible edge, and stops at either end of the
            // list.
            binding.prevChildBtn.setOnClickListener {
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                if (firstVisiblePos > 0) {
                    rv.smoothScrollToPosition(firstVisiblePos - 1)
                }
            }
            binding.nextChildBtn.setOnClickListener {
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = rv.adapter?.itemCount ?: 0
                if (lastVisiblePos < totalItemCount - 1) {
                    rv.smoothScrollToPosition(lastVisiblePos + 1)
                }
            }
            // Positions the list on the entry whose id matches the stored selectedChildId.
            rv.scrollToPosition(childUserList.indexOf(childUserList.firstOrNull { it.id == Prefs.getPrefsString("selectedChildId") }))
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Scrolls to the selected child in the last loaded list. Any exception is caught and
            // ignored, so resuming continues.
            binding.rvSwitchChild.smoothScrollToPosition(
                childList.indexOf(
                childList.firstOrNull { it.id == Prefs.getPrefsString("selectedChildId") })
            )
        } catch (e: Exception) {
        }
    }

    private fun logoutUser() {
        // The loader is shown only while the fragment is attached.
        if (isAdded) {
            Utils.showLoader(activity as Context?, getString(R.string.alert_wait))
        }
        compositeDisposable.add(userViewModel.requestLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A false result takes no further action here. On success it resets the child
                // session, clears the analytics user and the feed data, then opens the splash
                // screen with the "logout" flag.
                if (it) {
                    val bundle = Bundle()
                    bundle.putBoolean("logout", true)
                    mainViewModel.updateSessionOnChildSwitch()
                    logoutMixPanelUser()
                    feedViewModel.logout()
                    (activity as BaseActivity).moveToSplashActivity(bundle, true, false)
                }
            }, {
                handleError(it)
            }))
    }

    private fun addChild() {
        // childList counts the add entry, so a single child already gives a size of 2 and triggers
        // the premium check. The method returns early when that check denies access.
        if (childList.size > 1 && (activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity, 7).not()) {
            return
        }
        // Teachers go to the school code signup with the distinct grade names of the current
        // profiles as JSON in arg5. Entries with a null grade are dropped. Everyone else goes to
        // child signup.
        if (parentDetail?.isTeacher == true) {
            val bundle = Bundle()
            bundle.putBoolean("arg1", true)
            bundle.putString("arg2", "addSchoolCode")
            bundle.putBoolean("arg3", false)
            bundle.putBoolean("arg4", true)
            bundle.putString("arg5", JsonUtils.jsonify(
                childList.map { it.grade }.filterNotNull().map { it.gradeName }.distinct()
            ))
            bundle.putInt("arg_code", MainFragments.FRAG_SCHOOL_CODE)
            (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
        } else {
            val bundle = Bundle()
            bundle.putInt("arg_code", MainFragments.FRAG_CHILD_SIGNUP)
            bundle.putBoolean("is_teacher", parentDetail?.isTeacher ?: false)
            (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
        }
    }

    /**
     * Needs a connection, and tapping the child that is already selected does nothing.
     */
    private fun switchChild(selectedUser: User) {
        if (NetworkUtils.isInternetConnected(requireContext())) {
            if (selectedUser.id != Prefs.getPrefsString("selectedChildId")) {
                userViewModel.syncUserProfile()
                // The new id is stored under newSelectedChildId, not selectedChildId. The activity
                // is then told to update the child and switch to the home tab.
                Prefs.setPrefs("newSelectedChildId", selectedUser.id)
                registerCleverTapChildSwitchClickEvent(selectedUser.id)
                mainViewModel.updateSessionOnChildSwitch()
                (activity as NewMainActivity).updateSelectedChild()
                (activity as NewMainActivity).changeCurrentTab(MainTabs.TAB_HOME)
            }
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    /**
     * Sends the class section to the server; it is empty by default. With isToFetchDetails true,
     * the reply's school id leads to the section picker. Otherwise the reply's eligibility flag
     * picks the fluency test or the restriction dialog. The olympiad gate passes true with no
     * section, and a picked section passes false.
     */
    private fun fetchCurrentSchoolDetails(isToFetchDetails: Boolean = false, schoolSection: String = "") {
           compositeDisposable.add(
               userViewModel.updateSchoolCode(
                   UpdateSchoolCodeRequest().apply { school_class = schoolSection }
               ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                   .subscribe({
                       if (isToFetchDetails) {
                           requestSchoolClassList(it.school.id)
                       } else {
                           if (it.school.is_eligible_for_test) {
                               val bundle = Bundle()
                               bundle.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                               (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                           } else {
                               val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                               dialog.show(childFragmentManager, TAG)
                               dialog.setListener(this)
                           }
                       }
                   }, {
                       handleError(it)
                   })
           )
    }

    /**
     * Fetches sections for the school and the current child's grade id, which is empty if unknown.
     * A non-empty list goes as JSON to the section dialog. Its choice comes back through
     * onSelectSectionCallBack, which calls fetchCurrentSchoolDetails again.
     */
    fun requestSchoolClassList(schoolId: String) {
        val grade = requireContext().getUser()?.grade?.gradeId ?: ""
        compositeDisposable.add(userViewModel.fetchSchoolClassList(schoolId, grade).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.isNotEmpty()) {
                    sectionList = ArrayList()
                    sectionList?.clear()
                    sectionList = it
                    val bundle = Bundle()
                    bundle.putString("arg1", JsonUtils.jsonify(sectionList))
                    SelectSectionDialog.newInstance(bundle).apply { setListener(this@ChildSwitchFragment) }.show(childFragmentManager, TAG)
                } else {
                    Utils.showToast(requireContext(), "There are no sections for this grade")
                }
            }, {
                handleError(it)
            })
        )
    }

    /**
     * Each analytics helper builds a property map whose source page is this screen.
     */
    private fun registerEventForAddSchoolCode() {
        val properties: MutableMap<String, Any?> = HashMap()
        properties["child_id"] = Prefs.getPrefsString("selectedChildId")
        properties["source_page_id"] = "Switch child page"
        sendCleverTapEvent("link_school_code_tab", properties)
    }

    private fun registerCleverTapChildSwitchClickEvent(childId: String) {
        val properties: MutableMap<String, Any?> = HashMap()
        properties["child_id"] = childId
        properties["parent ID"] = Prefs.getPrefsString("userId")
        sendCleverTapEvent("Switch_Child", properties)
    }

    private fun registerCleverTapSpeechGameClickEvent() {
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)
        val properties: MutableMap<String, Any?> = HashMap()
        properties["source_page_id"] = "Switch child page"
        properties["child_level"] = requireContext().getUser()?.level ?: ""
        properties["view_id"] = speechGameViewId
        sendCleverTapEvent("speech_game", properties)
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent() {
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        val properties = Bundle()
        properties.putString("source_page_id", "Switch child page")
        properties.putString("child_level", requireContext().getUser()?.level ?: "")
        properties.putString("view_id", speechGameViewId)
        sendFirebaseEvent("speech_game", properties)
    }

    private fun registerBranchSpeechGameClickEvent() {
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        val properties = BranchEvent("speech_game")
        properties.addCustomDataProperty("source_page_id", "Switch child page")
        properties.addCustomDataProperty("child_level", requireContext().getUser()?.level ?: "")
        properties.addCustomDataProperty("view_id", speechGameViewId)
        properties.logEvent(requireContext())
    }

    /**
     * A new view id is generated on every tap and saved as view_flow_id, replacing the previous
     * flow id. The FAQ and pictionary helpers below do the same.
     */
    private fun registerCleverTapCmFluencyClickEvent() {
         val properties: MutableMap<String, Any?> = HashMap()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        properties["view_id"] = viewId
         properties["source_page_id"] = "Switch child page"
         properties["child_level"] = requireContext().getUser()?.level ?: ""
         sendCleverTapEvent("fluency_test_banner", properties)
    }

    private fun registerCleverTapFAQEvent() {
        val properties: MutableMap<String, Any?> = HashMap()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        properties["view_id"] = viewId
        properties["source_page_id"] = "Switch child page"
        properties["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("help_faq", properties)
    }

    private fun registerEventForPictionaryBannerCleverTap() {
        val properties: MutableMap<String, Any?> = HashMap()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        properties["view_id"] = viewId
        properties["source_page_id"] = "Switch child page"
        sendCleverTapEvent("pictionary_banner", properties)
    }

    /**
     * Empty implementations of interface callbacks that this screen does not act on.
     */
    override fun inboxDidInitialize() {}
    override fun inboxMessagesDidUpdate() {}
    override fun onDismissButtonCallBack() {}
    override fun onCloseButtonCallBack() {}
    override fun onEpubTest() {}
    override fun onCancelCallBack() {}
}
