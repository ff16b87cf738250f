/*
 * Shared base for the app's screens that handles lifecycle chores, screen transitions, navigation,
 * runtime permissions, analytics and premium-access checks in one place. On create it locks
 * portrait orientation, picks an entry animation by subclass, and builds a disposable container
 * and a logout receiver. The receiver is registered while the screen is resumed and unregistered
 * on pause or stop, and it clears preferences when a logout broadcast arrives. Navigation helpers
 * wrap each target screen in an Intent, copy an optional Bundle, launch it and can finish the
 * current screen, whose finish() picks the matching exit animation. Analytics helpers look up the
 * parent and selected child through lazily created view models, keyed by ids kept in preferences,
 * and add their fields before handing events to AnalyticsManager.
 */
package com.application.freadom.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.freadom.R
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.getUser as getChildUser
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.MarshMellowPermissions
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * Subclasses must implement navigateBack. Implementing the Constants interfaces lets subclasses
 * use their constants unqualified. The NetworkResponseListener callbacks get empty bodies here, so
 * a subclass overrides only the ones it needs.
 */
abstract class BaseActivity : AppCompatActivity(), Constants.Global, Constants.PrefConstants,
    Constants.AnalyticsEvents, Constants.AnalyticsEventDataKeys,
    NetworkResponseListener<Any>, Constants.SubscriptionCodes {

    /**
     * Set by the first back press in estimateDoubleBackPress and reset by a delayed task 2000 ms
     * later.
     */
    private var backPressedOnce: Boolean = false
    /**
     * Created on first use by getMarshMellowPermissionInstance and reused for the rest of the
     * activity's life.
     */
    private var marshMellowPermissions: MarshMellowPermissions? = null
    /**
     * Cached view model, created either in onResume or on the first premium-access check,
     * whichever runs first.
     */
    private var storyViewModel: StoryViewModel? = null
    /**
     * Holds the child record from the most recent premium-access lookup and is overwritten on
     * every check.
     */
    private var user: User? = null
    /**
     * Receives permission results forwarded by onRequestPermissionsResult. A fragment must set
     * itself here before requesting, otherwise the result is only logged.
     */
    var currentPermissionRequesterFragment: Fragment? = null
    /**
     * Built in onCreate. onResume and onPause dereference it with !!, so they rely on onCreate
     * having run first.
     */
    private var localBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Tracks registration so that registerReceiver is not repeated on every resume. It also keeps
     * unregisterReceiver from running on a receiver that is not registered, since both onPause and
     * onStop try to unregister.
     */
    private var isReceiverRegistered = false
    /**
     * Created in onCreate for subclasses to add subscriptions to, and cleared in onDestroy.
     */
    var compositeDisposable: CompositeDisposable? = null
    /**
     * Created lazily by pushUserProfileToCleverTap or sendMixPanelEvent; sendFirebaseEvent only
     * reads it.
     */
    private var userViewModel: UserViewModel? = null
    /**
     * When false, a logout broadcast received by this screen leaves the stored preferences
     * untouched.
     */
    var shouldLogoutIfUnAuthorized = true

    abstract fun navigateBack()

    /**
     * True only when the stored login flag is set and an auth token is present, so a flag without
     * a token still counts as logged out.
     */
    fun isUserLoggedIn(): Boolean {
        return Prefs.getPrefsBooleanDefault("isUserLoggedIn",
            false) && Utils.isNotEmpty(Prefs.getAuthToken())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Commitment and payment screens slide vertically and every other screen slides in from
        // the right. finish() makes the mirror choice for the exit.
        when (this) {
            is CommitmentActivity -> overridePendingTransition(
                R.anim.activity_translate_up,
                R.anim.activity_translate_down
            )
            is PaymentActivity -> overridePendingTransition(
                R.anim.activity_translate_up,
                R.anim.activity_translate_down
            )
            else -> {
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
            }
        }
        // Locks each subclass to portrait at runtime, whatever orientation it would otherwise use.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        compositeDisposable = CompositeDisposable()
        localBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The receiver is registered only for action_logout, so the action check here is a
                // second guard. Preferences are cleared only when this screen allows logout on
                // unauthorized responses.
                if (Utils.isNotEmpty(intent.action) && intent.action == "action_logout" && shouldLogoutIfUnAuthorized) {
                    Prefs.clear(this@BaseActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Registering on resume and unregistering on pause means only a resumed screen reacts
            // to logout broadcasts. Exceptions are printed and swallowed, so a failed registration
            // does not stop the resume.
            if (!isReceiverRegistered) {
                isReceiverRegistered = true
                val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                localBroadcastManager.registerReceiver(localBroadcastReceiver!!, IntentFilter("action_logout"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Created here if no premium-access check has created it yet. ViewModelProvider
            // returns the same instance for this activity on later calls.
            if (storyViewModel == null) {
                storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
        try {
            // onStop repeats this block, and the flag turns whichever attempt comes second into a
            // no-op.
            if (isReceiverRegistered) {
                val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                localBroadcastManager.unregisterReceiver(localBroadcastReceiver!!)
                isReceiverRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        try {
            // Normally already unregistered by onPause; this covers a stop that arrives while the
            // receiver is still registered.
            if (isReceiverRegistered) {
                val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                localBroadcastManager.unregisterReceiver(localBroadcastReceiver!!)
                isReceiverRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Empty defaults for NetworkResponseListener. Subclasses override them to react to results,
     * which are identified by reqCode.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String) {}

    override fun onSuccess(reqCode: String, responseObject: Any) {}
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        AppLog.i(TAG, "inside base activity, permission result")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for requests made through this activity arrive here and are passed on to
        // whichever fragment registered itself in currentPermissionRequesterFragment.
        if (currentPermissionRequesterFragment != null) {
            currentPermissionRequesterFragment!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            AppLog.e(TAG, "no fragment registered to receive permission callbacks")
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so that this exit animation replaces the default one.
        // FlashNewsActivity leaves the screen underneath unanimated, commitment and payment slide
        // vertically, and the rest slide out to the right.
        when (this) {
            is FlashNewsActivity -> {
                overridePendingTransition(R.anim.no_animation, R.anim.out_to_right)
            }
            is CommitmentActivity -> {
                overridePendingTransition(R.anim.activity_translate_up, R.anim.activity_translate_down)
            }
            is PaymentActivity -> {
                overridePendingTransition(R.anim.activity_translate_up, R.anim.activity_translate_down)
            }
            else -> {
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every added subscription but leaves the container usable. The
        // isDisposed check is false unless something disposed the container outright.
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                compositeDisposable!!.clear()
            }
        }
    }

    /**
     * Call from a subclass back handler. The first press shows a toast and arms the flag. A second
     * press within 2000 ms finishes the screen; otherwise the delayed task disarms the flag and
     * the next press starts over.
     */
    fun estimateDoubleBackPress() {
        if (backPressedOnce) {
            finish()
        } else {
            backPressedOnce = true
            Utils.showShortToast(this, getString(R.string.exit_message))
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
        }
    }

    /**
     * Lazily creates one helper per activity. It is open so that subclasses can supply their own.
     */
    open fun getMarshMellowPermissionInstance(): MarshMellowPermissions {
        if (marshMellowPermissions == null) {
            marshMellowPermissions = MarshMellowPermissions(this)
        }
        // The cast cannot fail here, because the field was assigned just above if it was null.
        return marshMellowPermissions as MarshMellowPermissions
    }

    /**
     * Makes sure the helper exists, then requests only the location permissions that are still
     * missing, under REQUEST_CODE_LOCATION_PERMISSION. The answer comes back through
     * onRequestPermissionsResult.
     */
    open fun requestPermissionForLocation() {
        getMarshMellowPermissionInstance()
        if (!checkLocationPermission()) {
            marshMellowPermissions!!
                .requestMissingPermissions(
                    marshMellowPermissions!!.checkMissingPermissions(Constants.RuntimePermissions.LOCATION_PERMISSIONS),
                    Constants.RuntimePermissions.REQUEST_CODE_LOCATION_PERMISSION)
        }
    }

    /**
     * Goes through the lazily created helper, so it can be called before
     * requestPermissionForLocation has ever run.
     */
    open fun checkLocationPermission(): Boolean {
        return getMarshMellowPermissionInstance().checkPermissionForLocation()
    }

    /**
     * Pattern shared by the moveTo helpers. Optional extras are copied into the Intent, and the
     * screen starts through the given launcher when one is passed, so the registering caller
     * receives its result; otherwise startActivity is used. finish() is then called if requested,
     * which also applies the exit animation chosen there.
     */
    fun moveToActivityAndThemeDetailActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = Intent(this, ActivitiesOrThemeDetailActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToChildProfileActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
    ) {
        val intent = Intent(this, ChildProfileActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToSplashActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        isFromOnBoardingFlow: Boolean,
    ) {
        val intent = Intent(this, SplashActivity::class.java)
        // Outside onboarding, the splash screen starts a fresh task and clears the existing back
        // stack. Inside onboarding it is pushed on top of the current stack.
        if (!isFromOnBoardingFlow) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
        // Set after finish(), so this slide-from-left transition is the one that applies even when
        // finish() chose another.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    fun moveToNotificationActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, NotificationActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToLoginSignUpActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, LoginSignUpActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToAssessmentActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, AssessmentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToMainActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, NewMainActivity::class.java)
        // Clearing the task leaves the main screen as the only screen in the back stack, whatever
        // shouldFinishCurrent says. The fade set afterwards replaces the transition chosen in
        // finish().
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun moveToWebViewActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, WebViewActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToWebViewActivityForResult(data: Bundle?, shouldFinishCurrent: Boolean, requestCode: Int) {
        val intent = Intent(this, WebViewActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        // The request code travels both as an extra, readable by the started screen, and as the
        // startActivityForResult code, which is how onActivityResult tells requests apart.
        intent.putExtra("requestCode", requestCode)
        startActivityForResult(intent, requestCode)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToNewWebViewActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, NewWebViewActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun emailIntent(emailUri: String) {
        // ACTION_SENDTO with the parsed URI lets only apps that handle that URI scheme respond,
        // and no chooser is forced.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(emailUri)
        startActivity(emailIntent)
    }

    fun moveToReadingActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
    ) {
        val intent = Intent(this, ReadingActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToStoriesActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = Intent(this, StoriesActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToTaskActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = Intent(this, TaskActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToPodcastActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = Intent(this, PodcastActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToAssignmentsActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = Intent(this, AssignmentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToFlashNewsActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = Intent(this, FlashNewsActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToAnalyticsActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, AnalyticsActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToCmFluencyActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, CmFluencyActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToPaymentActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, PaymentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToCommitmentActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, CommitmentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToTrialClassActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, TrialClassActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToSpeechGameActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = Intent(this, SpeechGameActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    fun moveToFreadomFutureActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, FreadomFutureActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * A user counts as active when the status is exactly "active", when an invite code is present,
     * or when the trial has not expired. A null user is never active.
     */
    fun isUserSubscriptionActive(user: User?): Boolean {
        return (user != null) && ("active" == user.subscriptionStatus || Utils.isNotEmpty(
            user.inviteCode) || !user.trialExpired!!)
    }

    /**
     * Builds one profile map from preference flags and the parent and child records. It then
     * either logs in a new identity or updates the current profile.
     */
    fun pushUserProfileToCleverTap(isNewUserLogin: Boolean, isUpdateSettings: Boolean) {
        val whatsAppPermission = Prefs.getPrefsBoolean("MSG-whatsapp")
        val emailPermission = Prefs.getPrefsBoolean("MSG-email")
        val smsPermission = Prefs.getPrefsBoolean("MSG-sms")
        val profile: MutableMap<String, Any?> = HashMap()
        // Parent and child are looked up by the ids stored under userId and selectedChildId.
        // Either may be null, and the block for a missing record below is skipped.
        if (userViewModel == null) {
            userViewModel = ViewModelProvider(this).get(
                UserViewModel::class.java)
        }
        val parentUser = if (userViewModel != null) userViewModel!!
            .getUserDetails(Prefs.getPrefsString("userId")) else null
        val childUser: User? =
            if (userViewModel != null) userViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId")) else null
        // platform and MSG-push are fixed values. MSG-whatsapp is sent on every push, unlike the
        // other consent flags.
        profile["platform"] = "android"
        profile["app_version"] = "5.9.3.1"
        profile["MSG-push"] = true

        // for notifications
        profile["MSG-whatsapp"] = whatsAppPermission
        // Consent and email fields are sent only when settings changed. MSG-dndEmail is the
        // inverse of the email permission, so a permission of true sends dndEmail false.
        if (isUpdateSettings) {
            profile["MSG-sms"] = smsPermission
            profile["email"] = parentUser?.email
            profile["MSG-email"] = emailPermission
            profile["MSG-dndEmail"] = !emailPermission
        }
        // for child
        if (childUser != null) {
            // The child serves as the profile identity, so Name and Identity repeat child_name and
            // child_id.
            profile["Name"] = childUser.name
            profile["Identity"] = childUser.id
            profile["child_name"] = childUser.name
            profile["child_id"] = childUser.id
            profile["child_school"] = childUser.school
            profile["school_code"] = childUser.schoolCode
            profile["school_tag"] = childUser.schoolTag
            profile["child_grade"] = childUser.grade!!.gradeName
            profile["child_grade_ID"] = childUser.grade!!.gradeId
            profile["child_level"] = childUser.gradeLevel
            profile["child_profile_image"] = childUser.image
            profile["wow_code"] = childUser.inviteCode
            profile["subscription_status"] = childUser.subscriptionStatus
            profile["assessment_status"] = childUser.levelTestStatus
            profile["survey_taken"] = childUser.commitmentTaken
            profile["country"] = Prefs.getPrefsStringWithDefault("country", "India")
            // Timestamps are reformatted from an ISO-8601 pattern with milliseconds and a literal
            // Z into day, full month name and year. Registration and first-active both come from
            // the same createdAt.
            profile["registration_date"] =
                Utils.getTime(childUser.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy")
            profile["child_first_active_at"] =
                Utils.getTime(childUser.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy")
            // subscription_date is added only when both the subscription and its start date exist.
            if (childUser.subscription != null && childUser.subscription!!.subscriptionStartDate != null) {
                profile["subscription_date"] =
                    Utils.getTime(childUser.subscription!!.subscriptionStartDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy")
            }
            // trial_days is 0 after expiry and daysLeft during a trial. It is omitted entirely
            // when the expiry flag is null.
            if (childUser.trialExpired != null) {
                if (childUser.trialExpired!!) {
                    profile["trial_days"] = 0
                } else {
                    profile["trial_days"] = childUser.daysLeft
                }
            }

        }
        // for parent
        if (parentUser != null) {
            // Phone joins a plus sign, the country code and the number with no separator; for
            // example, country code 44 and number 1234567 give +441234567.
            profile["Phone"] = ("+" + parentUser.countryCode) + parentUser.contactNo
            profile["parent_ID"] = parentUser.id
            profile["parent_name"] = parentUser.name
            profile["parent_email"] = parentUser.email
            profile["parent_phone"] = ("+" + parentUser.countryCode) + parentUser.contactNo
            profile["parent_first_active_at"] =
                Utils.getTime(parentUser.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy")
        }

        // A new login calls onUserLogin with the full profile and then registers the FCM token
        // once the asynchronous fetch succeeds; a failed fetch is dropped silently. Otherwise
        // pushProfile updates the current profile.
        if (isNewUserLogin) {
            AnalyticsManager.getInstance(this@BaseActivity).cleverTapApi.onUserLogin(profile)
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result
                AnalyticsManager.getInstance(this@BaseActivity).cleverTapApi.pushFcmRegistrationId(token, true)
            }
        } else {
            AnalyticsManager.getInstance(this@BaseActivity).cleverTapApi.pushProfile(profile)
        }
    }

    fun sendCleverTapEvent(eventName: String, data: HashMap<String, Any>) {
        // args is the same map object as data, so the child fields are written into the caller's
        // map before the event is sent.
        val user = this@BaseActivity.getChildUser()
        val args: MutableMap<String, Any> = data
        if (user != null) {
            args["child_level"] = user.gradeLevel
            args["child_id"] = user.id
        }
        AnalyticsManager.getInstance(this@BaseActivity).registerCleverTapEvent(eventName, data)
    }

    fun sendFirebaseEvent(eventName: String, data: Bundle) {
        // Unlike the other helpers, this one does not create userViewModel. Child fields are added
        // only if pushUserProfileToCleverTap or sendMixPanelEvent has already created it.
        val user = if (userViewModel != null) userViewModel!!
            .getUserDetails(Prefs.getPrefsString("selectedChildId")) else null
        if (user != null) {
            data.putString("child_level", user.gradeLevel)
            data.putString("child_id", user.id)
        }
        AnalyticsManager.getInstance(this@BaseActivity).registerFirebaseEvent(eventName, data)
    }

    fun sendMixPanelEvent(eventName: String, data: JSONObject) {
        if (userViewModel == null) {
            userViewModel = ViewModelProvider(this).get(
                UserViewModel::class.java)
        }
        // The caller's JSONObject is modified in place, and put replaces any child_level,
        // child_id, school_code or parent_ID it already held.
        val childUser =
            if (userViewModel != null) userViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId")) else null
        val parentUser = if (userViewModel != null) userViewModel!!
            .getUserDetails(Prefs.getPrefsString("userId")) else null
        if (childUser != null) {
            data.put("child_level", childUser.gradeLevel)
            data.put("child_id", childUser.id)
            data.put("school_code", childUser.schoolCode)
        }
        if (parentUser != null) {
            data.put("parent_ID", parentUser.id)
        }
        AnalyticsManager.getInstance(this@BaseActivity).registerMixPanelEvent(eventName, data)
    }

    fun identifyMixPanelUser(childUser: User, parentUser: User) {
        AnalyticsManager.getInstance(this@BaseActivity)
            .identifyMixPanelUser(childUser, parentUser)
    }

    fun checkUserIdentification(childId: String): Boolean {
        return AnalyticsManager.getInstance(this@BaseActivity).checkUserIdentification(childId)
    }

    fun logoutMixPanelUser() {
        AnalyticsManager.getInstance(this@BaseActivity).logoutMixPanelUser()
    }

    /**
     * Loads the selected child and delegates to AccessManager with the child's account details,
     * returning false when there is no child record. The overload below differs only in passing
     * autoNavigation instead of requestedFrom.
     */
    fun canUserAccessPremiumFeatures(baseActivity: BaseActivity, requestedFrom: Int? = null): Boolean {
        if (storyViewModel == null) {
            storyViewModel = ViewModelProvider(this).get(
                StoryViewModel::class.java)
        }
        // The lookup result is stored in the shared user field, so the child from the latest check
        // stays on the activity.
        user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        return if (user == null) {
            false
        } else AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails, baseActivity, requestedFrom)
    }

    fun canUserAccessPremiumFeatures(baseActivity: BaseActivity, autoNavigation: Boolean): Boolean {
        if (storyViewModel == null) {
            storyViewModel = ViewModelProvider(this).get(
                StoryViewModel::class.java)
        }
        user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        return if (user == null) {
            false
        } else AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails, baseActivity, autoNavigation)
    }

    /**
     * Wraps the same check in a Single that emits exactly once. When no child record is found, one
     * retry runs on the main thread after 1200 ms, and false is emitted if the record is still
     * missing then.
     */
    fun canUserAccessPremiumFeaturesObservable(baseActivity: BaseActivity, autoNavigation: Boolean): Single<Boolean> {
        return Single.create { emitter ->
            if (storyViewModel == null) {
                storyViewModel = ViewModelProvider(
                    this).get(StoryViewModel::class.java)
            }
            user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
            if (user == null) {
                // the child profile may not be stored yet, so check once more after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
                    if (user != null) {
                        emitter.onSuccess(
                            AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails,
                                baseActivity,
                                autoNavigation))
                    } else {
                        emitter.onSuccess(false)
                    }
                }, 1200)
            } else {
                emitter.onSuccess(
                    AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails,
                        baseActivity,
                        autoNavigation))
            }
        }
    }

    companion object {
        private const val TAG = "BaseActivity"
    }
}
