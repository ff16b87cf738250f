/*
 * Sets up process-wide services when the app starts, holds the repositories that the rest of the
 * app shares, and reports when the app as a whole moves between foreground and background.
 * onCreate configures analytics, crash reporting, RxJava error handling, preferences, deep
 * linking, a notification channel, remote config defaults and the messaging token, in that order.
 * Once a child User is chosen, initChild hands it to seven of the repositories. Because this class
 * is registered with ProcessLifecycleOwner, onStateChanged receives app-level start and stop
 * events, saves or starts a session, and sends local broadcasts that other components can listen
 * for.
 */
package com.application.freadom

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.freadom.activities.debugLog
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.repository.AnalyticsRepository
import com.application.freadom.repository.AssignmentRepository
import com.application.freadom.repository.FeedDataRepository
import com.application.freadom.repository.FreadomFutureRepository
import com.application.freadom.repository.LeaderboardRepository
import com.application.freadom.repository.LocationRepository
import com.application.freadom.repository.OfflineContentRepository
import com.application.freadom.repository.QuizGameRepository
import com.application.freadom.repository.TaskRepository
import com.application.freadom.repository.UserRepository
import com.application.freadom.services.TextToSpeechHelper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Readium
import com.application.freadom.utils.Utils
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import io.branch.referral.Branch
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class FreadomApplication :Application(),LifecycleEventObserver {
    /**
     * Assigned in onCreate, so reading it before the Application is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var readium: Readium

    /**
     * Each repository is built on first access with this Application as its context, and that same
     * instance is returned afterwards; Kotlin's default lazy is synchronized, so concurrent first
     * reads still build only one instance.
     */
    val userRepository:UserRepository by lazy {
        UserRepository(this)
    }

    val feedDataRepository:FeedDataRepository by lazy {
        FeedDataRepository(this)
    }

    val quizGameRepository:QuizGameRepository by lazy {
      QuizGameRepository(this)
    }

    val leaderboardRepository: LeaderboardRepository by lazy {
        LeaderboardRepository(this)
    }

    val analyticsRepository: AnalyticsRepository by lazy {
        AnalyticsRepository(this)
    }

    /**
     * The location, offline content and task repositories are never passed a child by initChild.
     */
    val locationRepository:LocationRepository by lazy {
        LocationRepository(this)
    }

    val assignmentRepository:AssignmentRepository by lazy {
        AssignmentRepository(this)
    }

    val freadomFutureRepository:FreadomFutureRepository by lazy {
        FreadomFutureRepository(this)
    }

    val offlineContentRepository:OfflineContentRepository by lazy {
        OfflineContentRepository(this)
    }

    val taskRepository: TaskRepository by lazy {
        TaskRepository(this)
    }

    /**
     * Only initChild sets this to true, and nothing here sets it back.
     */
    var isChildInitialized = false

    companion object {
        private val TAG = FreadomApplication::class.simpleName
    }

    override fun onCreate() {

        //universal log disabling is here
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
        // Registered before super.onCreate so that CleverTap's activity lifecycle callbacks are in
        // place before any activity starts.
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        debugLog("freadom application on create")
        readium = Readium(this)
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().apply {
            this.isCrashlyticsCollectionEnabled=true
        }

        // Events come from the whole process: ON_START when the first activity starts and ON_STOP
        // shortly after the last one stops, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val builder:StrictMode.VmPolicy.Builder=StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        //Handle rxjava exception
        RxJavaPlugins.setErrorHandler {
            debugLog(
                "rxjava error..."+ it.localizedMessage
            )
        }

        // RxJava 2 and RxJava 3 keep separate global handlers, so each needs its own; with a
        // handler set, undeliverable errors are logged instead of going to the thread's uncaught
        // exception handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler {
            debugLog(
                "rxjava error..."+ it.localizedMessage
            )
        }

        builder.detectFileUriExposure()
        AnalyticsManager.getInstance(this).initAnalyticsLibs()
        //initialize the utility class which we use most
        Utils.initUtils(this)
        Prefs.init(this)

        //disable logging in app
        AppLog.setShowLogs(false)

        //branch.io
        Branch.getAutoInstance(this)
        // The ID arrives through a callback, so Branch gets the attribution metadata only once
        // CleverTap reports it.
        AnalyticsManager.getInstance(this).cleverTapApi.getCleverTapID { clevertapID->
            Branch.getInstance().setRequestMetadata("\$clevertap_attribution_id", clevertapID)
        }

        // for notification channel.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // Notification channels exist only from API 26 on; creating a channel again with the
            // same id leaves its importance unchanged.
            val channel = NotificationChannel("audio_channel2", "Audio Notifications", NotificationManager.IMPORTANCE_MIN)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        definingVariables()
        fetchFCMToken()
        TextToSpeechHelper.initialize(applicationContext)
    }


    /**
     * The same User goes to each repository in turn, and the flag is set only after all seven
     * calls return, so if any of them throws, the flag stays false.
     */
    fun initChild(child:User){
        userRepository.initChild(child)
        feedDataRepository.initChild(child)
        leaderboardRepository.initChild(child)
        quizGameRepository.initChild(child)
        analyticsRepository.initChild(child)
        assignmentRepository.initChild(child)
        freadomFutureRepository.initChild(child)
        isChildInitialized = true
    }

    private fun definingVariables() {
        var clevertapInstance =AnalyticsManager.getInstance(this).cleverTapApi

        // These defaults apply until fetchAndActivate brings in remote values for the same keys.
        val defaultMap = HashMap<String, Any>()
        defaultMap["isTypeFormEnabled"] = false
        defaultMap["typeFormUri"] = getString(R.string.assessment_url_level_4)

        // Set defaults from the map
        clevertapInstance.productConfig().setDefaults(defaultMap)
        clevertapInstance.productConfig().fetchAndActivate()
        clevertapInstance.featureFlag()

    }

    /**
     * The token arrives asynchronously; a failed task is logged and ignored, and nothing here
     * retries.
     */
    private fun fetchFCMToken(){
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->

                debugLog(
                    "fcm token..."+ task.isSuccessful+"..."+ task.exception?.localizedMessage
                )

                if (!task.isSuccessful) {
                    AppLog.i(
                        TAG,
                        "Fetching FCM registration token failed " + task.exception
                    )
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                // An empty token leaves the stored preferences untouched. A new token is saved,
                // isDeviceRegistered is reset to false, and the stored value is read back from
                // Prefs and pushed to CleverTap.
                if(Utils.isNotEmpty(token)){
                    Prefs.setPrefs("fcmToken", token)
                    Prefs.setPrefs("isDeviceRegistered", false)
                    AnalyticsManager.getInstance(this).cleverTapApi.pushFcmRegistrationId(Prefs.getPrefsString("fcmToken"), true)
                }

            })
    }


    /**
     * For example, if the app stops at 0 ms and starts again at 1000 ms, "app_in_foreground" is
     * sent at 1000 ms and "childSessionBroadcast" still follows at 2500 ms, because the delayed
     * post is never cancelled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if(event==Lifecycle.Event.ON_STOP){
            AppLog.i("CHILD SESSION","app going in background")
            Utils.saveCurrentSession()
            Handler(Looper.getMainLooper()).postDelayed({
               val lastSessionIntent =  Intent("childSessionBroadcast")
                LocalBroadcastManager.getInstance(this).sendBroadcast(lastSessionIntent)
            }, 2500)
        }else if(event==Lifecycle.Event.ON_START){
            AppLog.i("CHILD SESSION","app returning in foreground")
            Utils.recordNextSessionStartTime()
            val nextSessionIntent =  Intent("app_in_foreground")
            LocalBroadcastManager.getInstance(this).sendBroadcast(nextSessionIntent)
        }
    }
}
