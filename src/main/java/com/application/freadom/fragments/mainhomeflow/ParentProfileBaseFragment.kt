/*
 * Drives the parent profile screen, which shows the parent's name, contact and photo, the child
 * profiles, upcoming Flive classes, and rows that open web pages, support options and email
 * verification. onViewCreated first reads the arguments, which can open the newsletter at once,
 * then initComponents wires the click listeners, creates the view models, sets up the two
 * RecyclerViews and starts three Rx subscriptions whose disposables go into compositeDisposable.
 * Results are delivered on the main thread and fill the adapters along with userList and
 * upComingFliveClassList, which the adapter callbacks later index by position. The fragment is
 * also the callback target for both adapters, the support dialog and the email verification sheet.
 */
package com.application.freadom.fragments.mainhomeflow

import android.content.ClipData
import android.content.ClipboardManager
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
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildFliveClassAdapter
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildFliveClassHandler
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildListAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentProfileBinding
import com.application.freadom.dialog.SupportDialog
import com.application.freadom.dialog.SupportDialogHandler
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.openCallDialerForSupport
import com.application.freadom.extensions.sendEmail
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ParentProfileBaseFragment : BaseFragment(), AdapterResponseListener, View.OnClickListener, ChildFliveClassHandler,
    SupportDialogHandler ,EmailVerificationListener{
    /**
     * Starts empty and is replaced only by a non-empty child list, in step with childListAdapter,
     * because onAdapterResponded turns a tapped position back into a User through this list.
     */
    private var userList: List<User> = emptyList()
    private lateinit var childListAdapter: ChildListAdapter
    private lateinit var userViewModel: UserViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var binding: FragmentProfileBinding
    private lateinit var selectedChildId: String
    private lateinit var currentUser: User
    /**
     * Assigned only when a non-empty class list arrives, and read by position in
     * onCopyLinkCallBack and onJoinClassCallBack.
     */
    private lateinit var upComingFliveClassList: List<UpComingFliveClassData>
    private lateinit var adapter: ChildFliveClassAdapter

    /**
     * Built lazily through a factory that takes the application's feedDataRepository, so the
     * application must be a FreadomApplication; it is used only after a successful email
     * verification.
     */
    private val feedViewModel: FeedViewModel by viewModels {
        (requireActivity().application as FreadomApplication).feedDataRepository.let { FeedDataViewModelFactory(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so every view access in initComponents relies on onCreateView
        // having run first.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData runs before the views are wired, so a newsletter request in the arguments
        // opens the web view as soon as the view exists.
        extractData()
        initComponents()
    }

    private fun initComponents() {
        binding.tvBackBtn.setOnClickListener(this)
        binding.ivInstagram.setOnClickListener(this)
        binding.ivTwitter.setOnClickListener(this)
        binding.ivFacebook.setOnClickListener(this)
        binding.llFreadomNewsletter.setOnClickListener(this)
        binding.llParentBlog.setOnClickListener(this)
        binding.llTermsAndConditions.setOnClickListener(this)
        binding.llJoinFacebookGroup.setOnClickListener(this)
        binding.llReportIssue.setOnClickListener(this)
        binding.verifyEmailBtn.setOnClickListener(this)
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // activity.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
        // The subscription starts before childListAdapter is created on the next line; this works
        // because observeOn posts results to the main thread, so they arrive only after
        // initComponents has returned and the adapter exists.
        observerChildUsersList()
        callProfileSelectorAdapter()
        observeUserDetails()
        binding.llAddChildContainer.setOnClickListener(this)
        binding.tvEditUserProfile.setOnClickListener(this)
        setChildFliveClassAdapter()
        getUpComingFliveClasses()
    }

    private fun getUpComingFliveClasses() {
        // The request runs on the io scheduler and reports on the main thread; an empty list
        // leaves the adapter and upComingFliveClassList untouched, and an error is only logged.
        val upComingFliveClassesDisposable = trialClassViewModel.requestUpComingFliveClasses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ upComingFliveClassData: List<UpComingFliveClassData> ->
                if (upComingFliveClassData.isNotEmpty()) {
                    upComingFliveClassList = upComingFliveClassData
                    // The adapter's setter takes a MutableList, so the received list is cast
                    // rather than copied.
                    adapter.setUpComingClassesList(upComingFliveClassData as MutableList<UpComingFliveClassData>)
                }
            }, { error: Throwable ->
                AppLog.e(TAG, "error fetching upcoming classes: ${error.localizedMessage}")
            })
        compositeDisposable.add(upComingFliveClassesDisposable)
    }

    private fun setChildFliveClassAdapter() {
        binding.rvChildFliveClass.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChildFliveClassAdapter(this)
        binding.rvChildFliveClass.adapter = adapter
    }

    private fun observeUserDetails() {
        // Each emission of the current user refreshes the header; the error handler is empty, so
        // failures are dropped without logging.
        val levelChangeDisposable = userViewModel.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user: User ->
                updateUserDetails(user)
            }, { error: Throwable -> })
        compositeDisposable.add(levelChangeDisposable)
    }

    private fun updateUserDetails(user: User) {
        currentUser = user
        // currentUser is always stored, but the header views are filled only when a parent user is
        // found on the context.
        val parentUser = requireContext().getParentUser()
        if (parentUser != null) {
            // Teachers are shown without the "'s Parent" suffix
            if (parentUser.isTeacher)
                // A name such as "X's Parent" shows as "X" for teachers; removeSuffix leaves a
                // name without that suffix unchanged.
                binding.tvUserName.text = currentUser.name.removeSuffix("'s Parent")
            else binding.tvUserName.text = currentUser.name
            binding.tvUserNumber.text = currentUser.contactNo
            binding.tvUserEmail.text = currentUser.email
            ImageUtils.loadCircleImageWithAnimation(
                requireContext(),
                user.image,
                R.drawable.ic_profile_blue,
                R.anim.imagefadein_animation,
                binding.ivEditableChildImage
            )
        }
    }

    private fun observerChildUsersList() {
        val childrenListDisposable = userViewModel.getChildUsersOnHome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ childUserList: List<User> ->
                if (childUserList.isNotEmpty()) {
                    // With 2 children the add-child row stays as it is; with 3 or more it is
                    // hidden. Nothing here makes it visible again, and an empty list changes
                    // nothing.
                    if (childUserList.size >= 3) {
                        binding.llAddChildContainer.visibility = View.GONE
                    }
                    updateChildList(childUserList)
                }
            }, { error: Throwable ->
                AppLog.e(
                    TAG, "error fetching Child list: ${error.localizedMessage}"
                )
            })
        compositeDisposable.add(childrenListDisposable)
    }

    private fun updateChildList(childUserList: List<User>) {
        userList = childUserList
        // Updating the field and the adapter together keeps tapped positions matching entries in
        // userList.
        childListAdapter.updateList(childUserList)
    }

    private fun callProfileSelectorAdapter() {
        val childProfileListLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewChildProfileSelect.layoutManager = childProfileListLayoutManager
        // The adapter is created with the list as it is now, usually still empty; real data
        // arrives later through updateList.
        childListAdapter =
            ChildListAdapter(userList, activity, this)
        binding.recyclerViewChildProfileSelect.adapter = childListAdapter
    }

    private fun extractData() {
        // Only the presence of a string under "arg1" matters; its value is never read.
        if (arguments != null) {
            if (requireArguments().getString("arg1") != null) {
                openFreadomNewsLetter()
            }
        }
    }

    /**
     * Every web link on this screen passes its address under "webview_url" and then calls
     * moveToWebViewActivity with false.
     */
    private fun openFreadomNewsLetter() {
        val webViewBundle = Bundle()
        webViewBundle.putString(
            "webview_url",
            getString(R.string.freadom_newletter_url)
        )
        (requireActivity() as BaseActivity).moveToWebViewActivity(webViewBundle, false)
    }


    override fun onAdapterResponded(value: Any) {
        // The value is expected to be an Int position into userList; any other type fails the
        // cast.
        selectedChildId = userList[value as Int].id
        val bundle = Bundle()
        // The child profile activity receives the chosen child's id along with two MainFragments
        // codes that name this screen as the source and select the child view.
        bundle.putString("child_id", selectedChildId)
        bundle.putInt("requested_from", MainFragments.FRAG_PARENT_PROFILE)
        bundle.putInt("arg_code", MainFragments.FRAG_SELECTED_CHILD)
        // Skips navigation if the fragment is no longer attached when the adapter reports the tap.
        if (isAdded && activity != null) {
            (requireActivity() as BaseActivity).moveToChildProfileActivity(bundle, false)
        }
    }


    override fun onClick(view: View) {
        // Each id handled here was registered with this listener in initComponents; any other id
        // falls through with no action.
        when (view.id) {
            R.id.tv_back_btn -> {
                navigateBack()
            }

            R.id.ll_add_child_container -> {
                val bundle = Bundle()
                // Adding a child reuses the login/sign-up activity, opened with the child sign-up
                // code.
                bundle.putInt("arg_code", MainFragments.FRAG_CHILD_SIGNUP)
                (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
            }

            R.id.tv_edit_user_profile -> {
                val bundle = Bundle()
                bundle.putInt("arg_code", MainFragments.FRAG_PARENT_SIGNUP)
                // Editing the parent's profile reuses the parent sign-up flow; "edit_action" marks
                // the request as an edit rather than a new sign-up.
                bundle.putString("edit_action", "action_edit")
                (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
            }

            R.id.ll_freadom_newsletter -> {
                openFreadomNewsLetter()
            }

            R.id.ll_parent_blog -> {
                val webViewBundle = Bundle()
                webViewBundle.putString("webview_url", getString(R.string.parent_blog_url))
                (activity as BaseActivity).moveToWebViewActivity(webViewBundle, false)
            }

            R.id.ll_report_issue -> {
                // This fragment is passed as the dialog's handler, so the dialog's buttons come
                // back to onEmailButtonCallBack, onCallButtonCallBack, onFAQButtonCallBack and
                // onCancelCallBack.
                val dialog = SupportDialog.newInstance(null, this)
                dialog.show(childFragmentManager, TAG)
            }

            R.id.ll_terms_and_conditions -> {
                val webViewBundle = Bundle()
                webViewBundle.putString(
                    "webview_url",
                    getString(R.string.terms_and_conditions_url)
                )
                (activity as BaseActivity).moveToWebViewActivity(webViewBundle, false)
            }

            R.id.ll_join_facebook_group -> {
                val webViewBundle = Bundle()
                webViewBundle.putString(
                    "webview_url",
                    getString(R.string.join_facebook_group_url)
                )
                (activity as BaseActivity).moveToWebViewActivity(webViewBundle, false)
            }

            R.id.iv_twitter -> {
                val webViewBundle = Bundle()
                webViewBundle.putString("webview_url", getString(R.string.twitter_url))
                (activity as BaseActivity).moveToWebViewActivity(webViewBundle, false)
            }

            R.id.iv_instagram -> {
                val webViewBundle = Bundle()
                webViewBundle.putString("webview_url", getString(R.string.instagram_url))
                (activity as BaseActivity).moveToWebViewActivity(webViewBundle, false)
            }

            R.id.iv_facebook -> {
                val webViewBundle = Bundle()
                webViewBundle.putString("webview_url", getString(R.string.facebook_url))
                (activity as BaseActivity).moveToWebViewActivity(webViewBundle, false)
            }

            R.id.verifyEmailBtn -> {
                val bundle = Bundle()
                // The sheet is given false under "arg1" in its arguments bundle.
                bundle.putBoolean("arg1",false)
                val bottomSheetDialog: EmailVerificationInputBottomSheet =
                    EmailVerificationInputBottomSheet.newInstance(bundle)
                bottomSheetDialog.show(this@ParentProfileBaseFragment.childFragmentManager, null)
                // The listener routes the sheet's result to onEmailVerification below.
                bottomSheetDialog.setEmailVerificationListener(this)
            }
        }
    }

    companion object {
        const val TAG = "ParentProfileBaseFragment"

        /**
         * The arguments attached here are the ones extractData checks for "arg1".
         */
        fun newInstance(args: Bundle): ParentProfileBaseFragment {
            val fragment = ParentProfileBaseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCopyLinkCallBack(position: Int) {
        try {
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Any exception in this block, such as a bad position, is caught and printed, so
            // nothing is copied and no toast appears.
            val clip = ClipData.newPlainText("Link", upComingFliveClassList[position].link)
            clipboardManager.setPrimaryClip(clip)
            Utils.showToast(requireContext(), "Text Copied!!")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onJoinClassCallBack(position: Int) {
        // Unlike the copy callback, this has no try block; the link is handed to whichever app
        // handles ACTION_VIEW for that URI.
        val uri = Uri.parse(upComingFliveClassList[position].link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun onEmailButtonCallBack() {
        // Opens an email draft addressed to the support address stored in resources.
        requireContext().sendEmail(arrayOf(getString(R.string.report_issue_email_url)))
    }

    override fun onCallButtonCallBack() {
        requireContext().openCallDialerForSupport()
    }

    override fun onFAQButtonCallBack() {
        registerCleverTapFAQEvent()
        // The feature flag defaults to false when unset, which selects the non-Flive FAQ page;
        // true selects the Flive FAQ page.
        val isFliveUser =
            CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag()
                .get("isFliveUser", false)!!
        val url = if (isFliveUser) R.string.faq_url_flive_user else R.string.faq_url_non_flive_user
        val webViewBundle = Bundle()
        webViewBundle.putString("webview_url", getString(url))
        (requireActivity() as BaseActivity?)?.moveToWebViewActivity(webViewBundle, false)
    }

    /**
     * Closing the support dialog requires no work on this screen.
     */
    override fun onCancelCallBack() {
        //nothing to do here
    }

    private fun registerCleverTapFAQEvent() {
        val params = HashMap<String, Any>()
        // A new UUID is made on each FAQ tap, saved in Prefs under "view_flow_id", and sent as the
        // event's "view_id", so the stored and reported ids match.
        val viewFlowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlowId)
        params["view_id"] = viewFlowId
        params["source_page_id"] = "Switch child page"
        // Falls back to an empty string when no user or level is available.
        params["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("help_faq", params)
    }

    override fun onEmailVerification(isEmailVerified: Boolean) {
        // Only a verified email triggers a profile sync and a home feed refresh; false does
        // nothing.
        if(isEmailVerified)
        {
            userViewModel.syncUserProfile()
            feedViewModel.requestHomeFeedData()
        }
    }
}
