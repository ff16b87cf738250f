/*
 * Decides where an app launch leads. It collects launch extras and deep-link data, may run a
 * school sign-in flow, and then shows a fragment or hands off to the main activity. onCreate reads
 * the intent through handleIntent and extractData, then sets up the view model and first fragment
 * in initComponent. onStart and onNewIntent start or restart a Branch session, and its referring
 * params feed computeBranchMetaData. Everything gathered accumulates in the shared data bundle,
 * which later goes to moveToMainActivity or into the intent extras. The sign-in path is a chain of
 * Rx calls (optional logout, sign-in, child list) guarded by isZeeSchoolSigninInprogress.
 */
package com.application.freadom.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.application.freadom.BuildConfig
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.request.MarketingCampaignData
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Helper
import com.application.freadom.viewmodels.SplashScreenViewModel
import com.application.freadom.viewmodels.SplashScreenViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.razorpay.Checkout
import io.branch.referral.Branch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds launch state that is shared between the lifecycle callbacks, the Branch callbacks and the
 * Rx sign-in callbacks of this one activity instance.
 */
class SplashActivity : BaseFragmentActivity(), Constants.Global {

    /**
     * Set only in computeBranchMetaData when the Branch params carry a marketing title; it holds
     * the last payload handed to postMarketingCampaignData.
     */
    private var campaignData: MarketingCampaignData? = null
    /**
     * Declared lateinit because handleIntent can need it before initComponent runs. Both create it
     * only when isInitialized is false, so a single instance is reused.
     */
    private lateinit var viewModel: UserViewModel
    /**
     * Created lazily on first access through the factory, which receives the application cast to
     * FreadomApplication; that cast throws if the application is any other type.
     */
    private val splashScreenViewModel: SplashScreenViewModel
            by viewModels {
                SplashScreenViewModelFactory(
                    (application as FreadomApplication)
                )
            }

    /**
     * getChildList moves to home only while this is true. It starts false, so a completed sign-in
     * otherwise just stores the child name in data.
     */
    var isSplashVideoCompleted: Boolean = false
    /**
     * Shared result bundle. extractData, computeBranchMetaData, loginWithZeeFlow and getChildList
     * write keys such as deepLinkData, redirectUrl and selected_child_name into it, and a later
     * write to the same key replaces the earlier value.
     */
    val data = Bundle()
    /**
     * Keeps a second logout or sign-in chain from starting. It is set before each request and
     * cleared in onPause, and startNewIntent reads it to choose goToHomeMain.
     */
    var isZeeSchoolSigninInprogress = false
    /**
     * Read from the logout extra in extractData. When true it blocks the school sign-in path in
     * computeBranchMetaData and forces the setup branch in initComponent.
     */
    private var isFromLogOut = false

    private var referrerClient: InstallReferrerClient? = null
    /**
     * Stores the new intent so later reads of intent see it, then runs the school sign-in check on
     * it and reinitialises the Branch session. Returned referring params go through
     * computeBranchMetaData; errors are only logged.
     */
    public override fun onNewIntent(intent: Intent) {
        this.intent = intent
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let { handleIntent(it) }
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            if (error != null) {
                Log.e("BranchSDK_Tester", error.message)
            } else if (referringParams != null) {
                Log.i("BranchSDK_Tester", referringParams.toString())
                computeBranchMetaData(referringParams)
            }
        }.reInit()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Passes the window insets on with the top value set to 0 and left, right and bottom kept,
        // so the decor view reserves no top inset space.
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView) { _, windowInsets ->
            ViewCompat.onApplyWindowInsets(
                window.decorView,
                windowInsets.replaceSystemWindowInsets(windowInsets.systemWindowInsetLeft,
                    0, windowInsets.systemWindowInsetRight,
                    windowInsets.systemWindowInsetBottom)
            )
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_fragment_container)

        // handleIntent runs first and may create the view model itself. extractData must run
        // before initComponent because it sets fragReqCode and isFromLogOut, which initComponent
        // reads.
        val intent = getIntent()
        handleIntent(intent)
        extractData()
        initComponent()

        // The dashboard sync starts only for a logged-in user with a non-empty selectedChildId; a
        // logged-in user with no child picked skips it.
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(
                Prefs.getPrefsString("selectedChildId"))) {
            debugLog("init dashboard data called..")
            splashScreenViewModel.syncDashboardData()
        }
        // Reset on each creation of this activity.
        Prefs.setPrefs("premium_banner_clicked_status", false)
        registerAppLaunchedEvent()
    }

    /**
     * Copies launch extras into the data bundle and reads fragReqCode and isFromLogOut from them.
     */
    private fun extractData() {
        val args = intent.extras
        Log.v("Dev testing", "splash intent data..." + intent.extras?.getString("deepLinkData"))
        // When a deepLinkUrl extra exists, it is opened with ACTION_VIEW and the activity is
        // finished. finish() does not end this method, so the remaining extraction and the rest of
        // onCreate still run.
        intent.extras?.getString("deepLinkUrl")?.let {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(this@SplashActivity.intent.extras?.getString("deepLinkUrl"))
                }
            )
            finish()
        }
        // Every extra is copied into a JSON object under its own key. Bundle.getString gives null
        // for values that are not strings, and JSONObject.put with a null value leaves that key
        // out.
        if (intent.extras?.getString("deepLinkData") != null) {
            intent.extras?.let { bundle ->
                val jsonToPass = JSONObject()
                bundle.keySet().forEach {
                    if (it == "\$grade_level") {
                        // Turns codes like "3E,4H" into "Level 3:Easy", "Level 4:Hard".
                        val levelList = bundle.getString(it)?.split(",")?.map {
                            // Codes are trimmed first. A code not ending in E takes the Hard
                            // branch even without an H, so "5" becomes "Level 5:Hard".
                            if (it.trim().endsWith( "E", ignoreCase = true))
                                "Level ${it.trim().removeSuffix("E")}:Easy"
                            else "Level ${it.trim().removeSuffix("H")}:Hard"
                        }
                        jsonToPass.put(it, JsonUtils.jsonify(levelList))
                    } else {
                        jsonToPass.put(it, bundle.getString(it))
                    }
                }
                // This value can later be replaced by computeBranchMetaData, which writes the raw
                // Branch params under the same key.
                data.putString("deepLinkData", jsonToPass.toString())
            }
        }
        this.intent.extras?.getString("redirectUrl")?.let {
            data.putString("redirectUrl", it)
        }
        // When the extra is absent, Bundle.getInt gives 0 for arg_code and the default gives false
        // for logout.
        args?.apply {
            fragReqCode = args.getInt("arg_code")
            isFromLogOut = args.getBoolean("logout", false)
        }
    }

    /**
     * Builds the campaign payload from Branch params. Each field is null when its key is missing,
     * and the device id comes from Utils rather than from the params. getInt and getBoolean throw
     * JSONException when a present value cannot be read as that type, and nothing here catches it.
     */
    private fun getMarketingCampaignData(deepLinkData: JSONObject): MarketingCampaignData {
        val campaign = if (deepLinkData.has("~campaign")) deepLinkData.getString("~campaign") else null
        val channel = if (deepLinkData.has("~channel")) deepLinkData.getString("~channel") else null
        val clickTimestamp = if (deepLinkData.has("+click_timestamp")) deepLinkData.getInt("+click_timestamp") else null
        val clickedBranchLink = if (deepLinkData.has("+clicked_branch_link")) deepLinkData.getBoolean("+clicked_branch_link") else null
        val creationSource = if (deepLinkData.has("~creation_source")) deepLinkData.getInt("~creation_source") else null
        val deviceId = Utils.getDeviceId(this)
        val feature = if (deepLinkData.has("~feature")) deepLinkData.getString("~feature") else null
        val isFirstSession = if (deepLinkData.has("+is_first_session")) deepLinkData.getBoolean("+is_first_session") else null
        val marketing = if (deepLinkData.has("~marketing")) deepLinkData.getBoolean("~marketing") else null
        val marketingTitle = if (deepLinkData.has("\$marketing_title")) deepLinkData.getString("\$marketing_title") else null
        val matchGuaranteed = if (deepLinkData.has("+match_guaranteed")) deepLinkData.getBoolean("+match_guaranteed") else null
        val oneTimeUse = if (deepLinkData.has("\$one_time_use")) deepLinkData.getBoolean("\$one_time_use") else null
        val referringLink = if (deepLinkData.has("~referring_link")) deepLinkData.getString("~referring_link") else null
        val marketingCampaignData: MarketingCampaignData = MarketingCampaignData(
            campaign = campaign,
            channel = channel,
            clickTimestamp = clickTimestamp,
            clickedBranchLink = clickedBranchLink,
            creationSource = creationSource,
            deviceId = deviceId,
            feature = feature,
            isFirstSession = isFirstSession,
            marketing = marketing,
            marketingTitle = marketingTitle,
            matchGuaranteed = matchGuaranteed,
            oneTimeUse = oneTimeUse,
            referringLink = referringLink
        )
        return marketingCampaignData
    }

    /**
     * Merges the caller's bundle into data only when the bundle is non-null and the launch intent
     * is not ACTION_VIEW; both branches still call moveToMainActivity with data. While a school
     * sign-in is in progress it routes to goToHomeMain instead, which also clears the selected
     * child.
     */
    fun startNewIntent(data: Bundle?) {
        if (!isZeeSchoolSigninInprogress) {
            if (data != null && intent.action != Intent.ACTION_VIEW) {
                this@SplashActivity.data.putAll(data)
                moveToMainActivity(this@SplashActivity.data, true)
            }
            else moveToMainActivity(this@SplashActivity.data, true)
        } else goToHomeMain()
    }

    override fun onStart() {
        super.onStart()
        AppLog.i("Testing Splash : ", "Inside On Start")
        // Runs on every start, so returning to the activity begins a new Branch init with the
        // current intent data.
        initBranchSession()
    }

    fun initBranchSession() {
        // Error code -113 only shows the internet error toast. For -118 the code processes
        // Branch's latest referring params, sets branch_force_new_session on the intent and calls
        // reInit, whose params are processed again. Any other error code is only logged.
        Branch.sessionBuilder(this).withCallback { universalObject, linkProperties, error ->
            if (error != null) {
                Log.v("BranchSDK_Tester", "branch init failed. Caused by -" + error.message + error.errorCode)
                if (error.errorCode == -113) {
                    Utils.showToast(this, getString(R.string.error_internet))
                } else if (error.errorCode == -118) {
                    Log.v("BranchSDK_Tester", "branch already initialised.")
                    val parms = Branch.getInstance().latestReferringParams
                    Log.v("BranchSDK_Tester", "latest parms reinit..." + JsonUtils.jsonify(parms) + ".")
                    computeBranchMetaData(parms)
                    intent?.putExtra("branch_force_new_session", true)
                    Branch.sessionBuilder(this).withCallback { referringParams, error1 ->
                        Log.v("BranchSDK_Tester", "branch reinitialised.")
                        if (error1 == null) {
                            referringParams?.let {
                                Log.v("BranchSDK_Tester", it.toString())
                                computeBranchMetaData(it)
                            }
                        } else Log.v("BranchSDK_Tester", error1.message)
                    }.reInit()
                }
            } else {
                Log.v("BranchSDK_Tester", "branch init complete!")
                // On success, only the universal object's content metadata reaches
                // computeBranchMetaData; link properties are just logged. A JSONException from the
                // conversion is caught and printed, so that launch carries no Branch data.
                universalObject?.let { branchUniversalObject ->
                    Log.v("BranchSDK_Tester", "title " + branchUniversalObject.title)
                    Log.v("BranchSDK_Tester", "CanonicalIdentifier " + branchUniversalObject.canonicalIdentifier)
                    Log.v("BranchSDK_Tester", "metadata " + branchUniversalObject.contentMetadata.convertToJson())
                    try {
                        branchUniversalObject.contentMetadata.convertToJson()?.apply {
                            computeBranchMetaData(this)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                linkProperties?.let { branchLinkProperties ->
                    Log.v("BranchSDK_Tester", "Channel " + branchLinkProperties.channel)
                    Log.v("BranchSDK_Tester", "control params " + branchLinkProperties.controlParams)
                }
            }
        }.withData(intent.data).init()
    }

    /**
     * Chooses between a plain sign-in, a logout followed by sign-in, or no network call. The
     * choice depends on whether a user with a selected child is stored and whether the stored
     * contact matches the link's. Every request path is skipped while isZeeSchoolSigninInprogress
     * is already true.
     */
    private fun loginWithZeeFlow(userData: String, contactNumber: String, selectedChild: String) {
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(
                Prefs.getPrefsString("selectedChildId"))) {
            // Both child ids are cleared before the profile lookup, so even the matching-contact
            // case leaves no child selected, only the child name in data.
            Prefs.setPrefs("selectedChildId", null)
            Prefs.setPrefs("newSelectedChildId", null)
            val userProfile = viewModel.getUserDetails(Prefs.getPrefsString("userId"))
            userProfile?.apply {
                // For example, a stored contactNo "A" and a link contact "B" log the current user
                // out first and then sign in. Matching contacts skip any network call.
                if (this.contactNo != contactNumber) {
                    if (!isZeeSchoolSigninInprogress) {
                        isZeeSchoolSigninInprogress = true
                        logoutUser(ZeeUserSignInRequest(userData))
                    }
                } else data.putString("selected_child_name", selectedChild)
            } ?: kotlin.run {
                if (!isZeeSchoolSigninInprogress) {
                    isZeeSchoolSigninInprogress = true
                    requestZeeSchoolSignin(ZeeUserSignInRequest(userData))
                }
            }
        } else if (!isZeeSchoolSigninInprogress) {
            isZeeSchoolSigninInprogress = true
            requestZeeSchoolSignin(ZeeUserSignInRequest(userData))
        }
    }

    /**
     * Acts only when +clicked_branch_link is true; otherwise the params are dropped. The whole
     * payload is stored as deepLinkData before either branch is tried.
     */
    private fun computeBranchMetaData(params: JSONObject) {
        if (params.has("+clicked_branch_link") && params.getBoolean("+clicked_branch_link")) {
            AppLog.i("Branch : ", "In App to home page through branch link")
            data.putString("deepLinkData", params.toString())
            if (params.has("\$deeplink_path") &&
                params.getString("\$deeplink_path") == "signin/zee-school" && !isFromLogOut) {
                // getString throws JSONException when user_data or contact_no is missing, while
                // optString returns an empty string for a missing name.
                val userData = params.getString("user_data")
                val contactNo = params.getString("contact_no")
                val name = params.optString("name")
                loginWithZeeFlow(userData, contactNo, name)
            } else if (params.has("\$marketing_title")) {
                // The title is stored and both posted flags are reset before the check, so the
                // check reads the device flag that was just reset.
                Prefs.setAppPrefs("marketingCampaign", params.getString("\$marketing_title"))
                Prefs.setAppPrefs("deviceIdPostedForCampaign", false)
                Prefs.setAppPrefs("userIdPostedForCampaign", false)
                if (!Prefs.getAppPrefsBooleanDefault("deviceIdPostedForCampaign", false)) {
                    campaignData = getMarketingCampaignData(params)
                    campaignData?.apply {
                        Log.v("Dev testing", "data..." + JsonUtils.jsonify(this))
                        viewModel.postMarketingCampaignData(this)
                    }
                }
            }
        }
    }


    private fun logoutUser(zeeUserSignInRequest: ZeeUserSignInRequest) {
        // Turned off here and turned back on only in getChildList, just before going home.
        Helper.shouldLogoutOnUnAuthorisedError = false
        compositeDisposable?.add(
            viewModel.requestLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cleanup and sign-in run only when the logout call emits true. A false result
                    // or an error reaches no further code, and isZeeSchoolSigninInprogress stays
                    // set until onPause.
                    if (it) {
                        logoutMixPanelUser()
                        splashScreenViewModel.logout()
                        viewModel.requestGradesList()
                        viewModel.registerFCMToken()
                        viewModel.clearUserDetails()
                        // Prefs.clear runs before the just-signed-in and hasAlreadyBeenToHome
                        // checks, so those checks read the cleared values.
                        Prefs.clear(this)
                        Branch.getInstance().logout()
                        AppLog.e(TAG, "User Logged Out!")
                        Checkout.clearUserData(this)
                        if (Prefs.getPrefsBooleanDefault("just signed in", false)) {
                            Prefs.setPrefs("just signed in", false)
                        }
                        if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
                            viewModel.deletePendingChild()
                        }
                        // requestZeeSchoolSignin repeats the same local cleanup before it calls
                        // the sign-in API.
                        requestZeeSchoolSignin(zeeUserSignInRequest)
                    }
                }, {})
        )
    }

    /**
     * Clears local session state first, then signs in on the io scheduler and handles the result
     * on the main thread. Success goes on to handleSignInZeeUserResponse and failure to
     * handleOtpError.
     */
    private fun requestZeeSchoolSignin(zeeUserSignInRequest: ZeeUserSignInRequest) {
        logoutMixPanelUser()
        splashScreenViewModel.logout()
        viewModel.clearUserDetails()
        // As in logoutUser, clearing happens before the two preference checks below, so they see
        // cleared values.
        Prefs.clear(this)
        Branch.getInstance().logout()
        AppLog.e(TAG, "User Logged Out!")
        Checkout.clearUserData(this)
        if (Prefs.getPrefsBooleanDefault("just signed in", false)) {
            Prefs.setPrefs("just signed in", false)
        }
        if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
            viewModel.deletePendingChild()
        }
        compositeDisposable?.add(
            viewModel.requestZeeUserSignIn(zeeUserSignInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        handleSignInZeeUserResponse(it)
                    },
                    {
                        handleOtpError(it)
                    }
                )
        )
    }

    /**
     * Marks the location as absent for the new user, then loads the child list, which decides
     * whether to go home.
     */
    private fun handleSignInZeeUserResponse(user: User) {
        Prefs.setPrefs("is_user_location_exist", false)
        getChildList(user)
    }

    private fun handleOtpError(it: Throwable) {}

    /**
     * The loader is hidden on any successful emission, but only a true result stores the user's
     * selected child in data. Going home also requires isSplashVideoCompleted. Errors reach an
     * empty handler.
     */
    private fun getChildList(user: User) {
        compositeDisposable?.add(
            viewModel.requestChildList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Utils.hideLoader()
                        if (it) {
                            data.putString("selected_child_name", user.selectedChild)
                            if (isSplashVideoCompleted) {
                                Helper.shouldLogoutOnUnAuthorisedError = true
                                goToHomeMain()
                            }
                        }
                    },
                    {}
                )
        )
    }

    /**
     * Runs on every resume, so a pending child is removed each time the user comes back before
     * ever reaching home.
     */
    public override fun onResume() {
        super.onResume()
        if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
            viewModel.deletePendingChild()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the guard so that a sign-in from a later intent can start.
        isZeeSchoolSigninInprogress = false
    }

    /**
     * Initializes the view model, handles a logout request, opens the first fragment and fetches remote config.
     */
    private fun initComponent() {
        Prefs.setPrefs("isUpdatePrompted", false)
        // Reuses a view model already created by handleIntent.
        if (!this::viewModel.isInitialized)
            viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Setup runs unless the walkthrough fragment was requested, and a logout launch always
        // runs it. For example, arg_code FRAG_WALK_THROUGH with logout false goes straight to
        // onFragmentSelected with that code and without data in the extras.
        if (fragReqCode != MainFragments.FRAG_WALK_THROUGH || isFromLogOut) {
            viewModel.requestGradesList()
            viewModel.registerFCMToken()
            intent?.apply {
                if (getBooleanExtra("logout", false)) {
                    viewModel.clearUserDetails()
                    Prefs.clear(this@SplashActivity)
                    Branch.getInstance().logout()
                    AppLog.e(TAG, "User Logged Out!")
                    Checkout.clearUserData(this@SplashActivity)
                }
            }
            if (Prefs.getPrefsBooleanDefault("just signed in", false)) {
                Prefs.setPrefs("just signed in", false)
            }
            if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
                viewModel.deletePendingChild()
            }
            // fragReqCode is reset to FRAG_SPLASH and then taken from arg_code, with FRAG_SPLASH
            // as the fallback when that extra is absent.
            fragReqCode = MainFragments.FRAG_SPLASH
            intent?.apply {
                fragReqCode = getIntExtra("arg_code", MainFragments.FRAG_SPLASH)
            }
            // Copies the collected data into the intent extras so the fragment opened next
            // receives it as its arguments.
            intent.putExtras(data)
        }

        onFragmentSelected(fragReqCode, intent.extras)

        // The fetch interval comes from BuildConfig. On success, the minimumCompatibleVersion long
        // is stored as an Int through toInt, which keeps only the low 32 bits of larger values; on
        // failure nothing is written here.
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = BuildConfig.GET_REMOTE_CONFIG_EVERY_X_HOURS
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Prefs.setAppPrefs(
                        "minimumCompatibleVersion",
                        remoteConfig.getLong("minimumCompatibleVersion").toInt()
                    )
                }
            }
    }

    /**
     * Clears the selected child and moves to the main activity with the collected data.
     */
    private fun goToHomeMain() {
        // The pending child is deleted only for a logged-in user, but both selected child keys are
        // cleared either way.
        if (isUserLoggedIn()) {
            viewModel.deletePendingChild()
        }
        Prefs.setPrefs("selectedChildId", null)
        Prefs.setPrefs("newSelectedChildId", null)
        moveToMainActivity(data, true)
    }

    private fun handleIntent(intent: Intent) {
        intent.data?.apply {
            if (pathSegments.contains("zee-school-integration")) {
                if (getQueryParameter("user_data") != null && getQueryParameter(
                        "contact_no") != null) {
                    if (!this@SplashActivity::viewModel.isInitialized)
                        viewModel = ViewModelProvider(this@SplashActivity).get(UserViewModel::class.java)
                    val userData = getQueryParameter("user_data")!!
                    val contactNo = getQueryParameter("contact_no")!!
                    val name = getQueryParameter("name").orEmpty()
                    loginWithZeeFlow(userData, contactNo, name)
                }
            }
        }
        AppLog.i(TAG, "data key type: ${intent.getStringExtra("type")}")
    }

    /**
     * To redirect the fragment container with corresponding request code and bundle data.
     *
     * @param fragReqCode to map the corresponding fragment.
     * @param data bundle data to set arguments.
     */
    override fun onFragmentSelected(fragReqCode: Int, data: Bundle?) {
        // A new transaction is begun on each call even when getFragment returns null, and in that
        // case nothing is committed.
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment? = getFragment(fragReqCode, data)
        fragment?.run {
            arguments = data
        }

        // Make Animation on Fragment for back stack.
        if (fragmentManager.backStackEntryCount > 0) {
            // Animations are set only when the back stack already has entries, so the first
            // fragment appears without one. Splash and case study fade, and every other code
            // slides.
            if (fragReqCode == MainFragments.FRAG_SPLASH || fragReqCode == MainFragments.FRAG_CASE_STUDY) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
                )
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right
                )
            }
        }

        // Open the fragment.
        fragment?.apply {
            fragmentTransaction.replace(R.id.fragment_container, this)
            // The back stack entry is named by the request code as a string.
            fragmentTransaction.addToBackStack(fragReqCode.toString())
            // commitAllowingStateLoss does not throw after the activity state is saved, but such a
            // commit can be lost when the state is restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Sends app_launched with the platform, the app version text written in this method and the
     * device id; onCreate calls it once per creation.
     */
    private fun registerAppLaunchedEvent() {
        val jsonObject = JSONObject()
        jsonObject.put("platform", "android")
        jsonObject.put("app_version", "5.9.3.1")
        jsonObject.put("device_id", Utils.getDeviceId(this))
        sendMixPanelEvent("app_launched", jsonObject)
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
