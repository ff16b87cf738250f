/*
 * Base Android ViewModel that turns callback-style NetworkController requests into RxJava Singles,
 * reads users from the local Room database, and uploads stored child sessions with retries. Each
 * request method stores its Single's emitter in a field and then starts the request with this
 * object as the listener. onSuccess and onError later pick the emitter by request-code string and
 * complete it. Each kind of request has one emitter field, so only the most recent emitter of a
 * kind is completed. All request subscriptions go into networkDisposable, which onCleared clears.
 */
package com.application.freadom.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.application.freadom.R
import com.application.freadom.analytics.MixPanel.MixPanelAnalytics
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.request.CreateRecordingRequest
import com.application.freadom.modals.request.DeleteRecordingRequest
import com.application.freadom.modals.request.FCMTokenRequest
import com.application.freadom.modals.request.MarketingCampaignData
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.MarketingCampaignResponse
import com.application.freadom.modals.response.home.FCMTokenResponse
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponse
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponse
import com.application.freadom.modals.response.session.ChildSessionDetail
import com.application.freadom.modals.response.session.ChildSessionResponseWrapper
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper
import com.application.freadom.repository.BaseRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import org.json.JSONObject

abstract class BaseViewModel (application: Application): AndroidViewModel(application), Constants.APIEndPoints,
    Constants.Global,
    NetworkResponseListener<Any>, Constants.PrefConstants, Constants.LocalBroadcastAction, Constants.StatusCodes {
    /**
     * Built from the context getter; getApplication returns the Application passed to the
     * constructor, so the getter works during property initialisation.
     */
    private val appDatabase: AppDatabase = AppDatabase.getInstance(context)
    /**
     * Shared by requestFileUpload, requestFileUploadReadAlong and requestFileUploadArray, and
     * completed by both the "misc/v1/media/" and "misc/v1/media-v2/" branches of onSuccess and
     * onError.
     */
    private var fileUploadEmitter: SingleEmitter<FileUploadResponse>? = null
    private var rateStoryEmitter: SingleEmitter<Boolean>? = null
    private var recordingSingleEmitter: SingleEmitter<RecordingResponse>? = null
    private var deleteRecordingSingleEmitter: SingleEmitter<AbstractResponse>? = null
    private var storySessionEmitter: SingleEmitter<Boolean>? = null
    private var logoutEmitter: SingleEmitter<Boolean>? = null
    private var childSessionSingleEmitter: SingleEmitter<ChildSessionDetail>? = null
    /**
     * Set to true by the single-file uploads and false by requestFileUploadArray; only read in the
     * failed-upload paths of onSuccess to decide on an extra hideLoader call.
     */
    private var shouldDismissLoader = true
    /**
     * Set by updateSessionOnChildSwitch; while true, the stored session is deleted when the device
     * is offline or retries run out. It is reset after a successful upload or after that deletion.
     */
    private var deleteSessionOnFailure = false
    /**
     * Every request subscription is added here, so clearing it in onCleared disposes all in-flight
     * requests together.
     */
    var networkDisposable: CompositeDisposable? = null

    lateinit var childSelectedLiveData: MutableLiveData<User>
    lateinit var childDetailUpdatedLiveData: MutableLiveData<User>
    lateinit var childSwitchedLiveData: MutableLiveData<Boolean>
    var isChildGradeUpdated: Boolean = false
    /**
     * Retry counter for uploadChildSessionData; reset to 0 on success or when retries run out.
     */
    private var childSessionRequestCount = 0
    /**
     * Blocks a second session upload while one is in flight; cleared in both the success and error
     * callbacks.
     */
    private var isSessionRequestInProgress = false

    val context: Context
        get() = getApplication<Application>().applicationContext

    private var repository: BaseRepository? = null

    /**
     * networkDisposable is still null when this block runs, so a fresh CompositeDisposable is
     * always created.
     */
    init {
        childSelectedLiveData = MutableLiveData()
        childDetailUpdatedLiveData = MutableLiveData()
        childSwitchedLiveData = MutableLiveData()
        if(networkDisposable == null) {
            networkDisposable = CompositeDisposable()
        }
    }

    /**
     * clear() disposes the held subscriptions but leaves the container usable, unlike dispose().
     */
    override fun onCleared() {
        super.onCleared()
        // The isDisposed check skips clearing when the container is already disposed.
        if(networkDisposable != null && networkDisposable?.isDisposed != true) {
            networkDisposable?.clear()
        }
    }

    /**
     * Shows a top snackbar only while online, so an offline failure shows no message; a null
     * message falls back to the general error string.
     */
    private fun showErrorMessage(responseObject: String?) {
        if(NetworkUtils.isInternetConnected(context)) {
            responseObject?.let {
                Utils.showSnackBarTop(getApplication<Application>().applicationContext, "" + it)
            } ?: run {
                Utils.showSnackBarTop(
                    getApplication<Application>().applicationContext,
                    getApplication<Application>().applicationContext.getString(R.string.error_general)
                )
            }
        }
    }

    /**
     * Routes a Throwable into onError with error code 0 and its localized message, so the
     * endpoint-specific branches there apply. A null error is ignored.
     */
    fun handelError(
        endPoint: String, error: Throwable?
    ) {

        error?.let {
            AppLog.e(TAG, "error: " + it.localizedMessage)
            onError(endPoint, 0, it.localizedMessage)
        }

    }

    fun updateAuthToken(authToken: String) {
        Prefs.setPrefs("auth_token", authToken)
    }

    /**
     * Only the id is saved; the selection is later read back from "selectedChildId" by
     * getUpdatedUser and updateChildSession.
     */
    fun updateSelectedChild(id: String, isPendingChild: Boolean) {
        Prefs.setPrefs("selectedChildId", id)
    }

    /**
     * Local broadcast, so only receivers registered with LocalBroadcastManager in this process get
     * "action_logout".
     */
    fun logout(){
        val intent = Intent("action_logout")
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    /**
     * Single.create runs this body on each subscription, so nothing is sent until subscribe. The
     * emitter is stored before the request starts so the listener callback can find it. An
     * exception while starting the request fails the Single at once.
     */
    fun requestFileUpload(selectedFile: String?)
            : Single<FileUploadResponse> {
        return Single.create<FileUploadResponse> { emitter ->
            try {
                shouldDismissLoader = true
                fileUploadEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestFileUpload("file",
                        this, selectedFile
                ))

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Same emitter field and loader flag as requestFileUpload, so a pending upload from either
     * method is replaced by the newer one.
     */
    fun requestFileUploadReadAlong(
        selectedFile: String?
    ): Single<FileUploadResponse> {
        return Single.create<FileUploadResponse> { emitter ->
            try {
                shouldDismissLoader = true
                fileUploadEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestFileUploadReadAlong("file",
                        this, selectedFile
                    ))

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Completed by the "misc/v1/recording/" branch of onSuccess, and failed with
     * NetworkErrorException by onError for the same code.
     */
    fun requestCreateRecording(request: CreateRecordingRequest): Single<RecordingResponse> {
        return Single.create<RecordingResponse> { emitter ->
            try {
                shouldDismissLoader = true
                recordingSingleEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestCreateRecording(request, this)
                )

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Emits the isSuccess flag of the AbstractResponse rather than the response itself; onError
     * fails it with NetworkErrorException.
     */
    open fun rateStory(request: RateContentRequest?): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                rateStoryEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).rateContent(request, this)
                )

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Completed by the "delete_identifier" request code rather than an endpoint path.
     */
    fun requestDeleteRecording(
        recordingId: String,
        request: DeleteRecordingRequest
    ): Single<AbstractResponse> {
        return Single.create<AbstractResponse> { emitter ->
            try {
                shouldDismissLoader = true
                deleteRecordingSingleEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestDeleteRecording(recordingId, request, this)
                )

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    /**
     * Completed through getRecordingEmitter by the "get_identifier" request code in onSuccess.
     */
    fun getRecording(
        contentId: String,
        contentType: String
    ): Single<RecordingResponse> {

        return Single.create<RecordingResponse> { emitter ->

            try {
                shouldDismissLoader = true
                getRecordingEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestRecordingData(contentId, contentType, this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }

        }

    }

    private var getRecordingEmitter: SingleEmitter<RecordingResponse>? = null

    /**
     * Sends only when there is an auth token, a stored FCM token, and the device is not yet marked
     * registered. A successful reply sets "isDeviceRegistered", so later calls send nothing. A
     * failure leaves the flag false, so a later call tries again.
     */
    fun registerFCMToken() {
        // Logs the registration flag and whether an FCM token exists, not the token itself.
        AppLog.e(TAG, "FCM Token: " + Prefs.getPrefsBoolean("isDeviceRegistered").toString() + " - " + Utils.isNotEmpty(Prefs.getPrefsString("fcmToken")))
        if(Prefs.getAuthToken().isNotEmpty() && Utils.isNotEmpty(Prefs.getPrefsString("fcmToken")) && !Prefs.getPrefsBoolean("isDeviceRegistered")) {
            val fcmTokenRequest = FCMTokenRequest()
            fcmTokenRequest.deviceId = Utils.getDeviceId(context)
            fcmTokenRequest.deviceType = "android"
            fcmTokenRequest.deviceToken = Prefs.getPrefsString("fcmToken")
            networkDisposable?.add(NetworkController.getInstance(context).registerFCMToken(fcmTokenRequest, this))
        }
    }

    /**
     * Fire-and-forget: any exception while starting the request is swallowed, and the outcome is
     * only recorded in app prefs by onSuccess.
     */
    fun postMarketingCampaignData(marketingCampaignData: MarketingCampaignData?) {
        try {
            networkDisposable!!.add(
                NetworkController.getInstance(context).postMarketingCampaignData(marketingCampaignData, this))
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Turns shouldDismissLoader off, so a failed multi-file response skips the extra hideLoader
     * call in onSuccess.
     */
    fun requestFileUploadArray(selectedFile: ArrayList<FileInfo>): Single<FileUploadResponse> {
        return Single.create { emitter ->
            try {
                shouldDismissLoader = false
                fileUploadEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestFileUploadArray("file", this, selectedFile))

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Never fails on a server error: onError emits false for "user/v1/logout/". On success,
     * onSuccess also clears the home feed and broadcasts logout.
     */
    fun requestLogout(): Single<Boolean> {
        return Single.create { singleEmitter ->
            try {
                logoutEmitter = singleEmitter
                networkDisposable?.add(NetworkController.getInstance(context).requestLogout(this))
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Completed only when the session response carries a non-null result; onError fails it with
     * NetworkErrorException.
     */
    fun submitChildSession(childSessionDetail: ChildSessionDetail, authToken: String): Single<ChildSessionDetail> {
        return Single.create { singleEmitter ->
            try {
                childSessionSingleEmitter = singleEmitter
                networkDisposable?.add(NetworkController.getInstance(context).submitChildSession(childSessionDetail, this, authToken))
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Requires linkBaseRepository to have been called first, otherwise repository!! throws. An
     * empty id returns null without a lookup.
     */
    fun getCurrentUser(id: String): User? {
        return if (Utils.isNotEmpty(id))
            repository!!.getUserDetails(id)
        else
            null
    }

    /**
     * An empty id returns null without touching the database.
     */
    fun getUserDetails(id: String): User? {
        return if(Utils.isNotEmpty(id))
            appDatabase.userDao.getUserDetails(id)
        else
            null
    }

    fun getUserData(name: String): User? {
        return if(Utils.isNotEmpty(name))
            appDatabase.userDao.getUserData(name)
        else
            null
    }

    /**
     * The selected child id is read once, here, so the returned LiveData keeps following that user
     * after the preference changes.
     */
    fun getUpdatedUser(): LiveData<User> {
        val selId = Prefs.getPrefsString("selectedChildId")
        return appDatabase.userDao.getUpdatedUser(selId)
    }

    fun getUser(id: String): Flowable<User> {
        return appDatabase.userDao.getUser(id)
    }

    /**
     * Saves the current session before uploading and marks it for deletion on failure, so an
     * unsent session for the previous child is not kept when the upload cannot finish.
     */
    fun updateSessionOnChildSwitch() {
        Utils.saveCurrentSession()
        deleteSessionOnFailure = true
        updateChildSession()
    }

    /**
     * Logs a "session concluded" analytics event when both the selected child and a stored session
     * exist, then uploads the session. When getChildSession returns null, session!! throws and the
     * empty catch ends the call, so nothing is uploaded.
     */
    fun updateChildSession() {
        try{
            val session = Utils.getChildSession()
            val user = getUserDetails(Prefs.getPrefsString("selectedChildId"))
            if (user != null) {
                val data = JSONObject()
                data.put("child_level", user.gradeLevel)
                data.put("child_id", user.id)
                data.put("school_code", user.schoolCode)

                // The parent id is added only when a user is stored under "userId".
                val parent = getUserDetails(Prefs.getPrefsString("userId"))
                if(parent != null) {
                    data.put("parent_ID", parent.id)
                }
                if (session != null) {
                    if(session.sessionTime != null) {
                        data.put("session time", session.sessionTime)
                    }
                    if(session.startedAt != null) {
                        data.put("session start time", session.startedAt)
                    }
                    if(session.endedAt != null) {
                        data.put("session end time", session.endedAt)
                    }
                    // Date().toString() gives the device's default format and time zone, not an
                    // ISO timestamp.
                    data.put("timestamp", Date().toString())
                    data.put("app_version", "5.9.3.1")
                    data.put("source", "Android")
                    MixPanelAnalytics.getInstance(context).registerMixPanelEvent("session concluded", data)
                }

            }
            uploadChildSessionData(session!!)
        } catch(e: Exception) {}
    }

    /**
     * Uploads one stored session at a time. Offline, it returns at once, deleting the session only
     * when deleteSessionOnFailure is set. A call made while a request is in flight is dropped. A
     * session with an empty startedAt is not sent.
     */
    private fun uploadChildSessionData(session: ChildSessionDetail) {
        if(!NetworkUtils.isInternetConnected(context)) {
            AppLog.i("CHILD SESSION", "app session not internet")
            if(deleteSessionOnFailure) {
                deleteSessionOnFailure = false
                Utils.deleteSession()
            }
            return
        }
        if(!isSessionRequestInProgress) {
            AppLog.i("CHILD SESSION", "app session request not in progress")
            if(session.startedAt.isNotEmpty()) {
                AppLog.i("CHILD SESSION", "request child session api")
                isSessionRequestInProgress = true
                // authToken!! throws when the session has no token; the exception is not caught
                // here.
                networkDisposable?.add(submitChildSession(session, session.authToken!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        AppLog.i("CHILD SESSION", "success in child session recording")
                        isSessionRequestInProgress = false
                        childSessionRequestCount = 0
                        deleteSessionOnFailure = false
                        // If deleteSession reports sessions still stored, the upload runs again
                        // with the next stored session.
                        val deleteCount = Utils.deleteSession()
                        if(deleteCount > 0) {
                            Utils.getChildSession()?.let { uploadChildSessionData(it) }
                        }
                    }, {
                        // Retries while the counter is at most 2. Trace: failures with count 0, 1
                        // and 2 each increment it and retry, and the fourth failure sees 3, so it
                        // stops after four attempts in all and resets the count.
                        AppLog.i("CHILD SESSION", "error in child session recording")
                        isSessionRequestInProgress = false
                        if(childSessionRequestCount <= 2) {
                            childSessionRequestCount++
                            uploadChildSessionData(session)
                        } else {
                            childSessionRequestCount = 0
                            // Once retries run out, the session is deleted only for a child
                            // switch; otherwise it stays stored for a later updateChildSession.
                            if(deleteSessionOnFailure) {
                                deleteSessionOnFailure = false
                                Utils.deleteSession()
                            }
                        }
                    }))
            } else {
                AppLog.i("CHILD SESSION", "child session obj is null")
                isSessionRequestInProgress = false
            }
        } else {
            AppLog.i("CHILD SESSION", "app session request already in progress")
        }

    }

    /**
     * Hides the loader for every request code except "analytics/v1/active-user", then completes
     * the matching emitter or records state by request code. Codes with no branch only hide the
     * loader.
     */
    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        if(reqCode != "analytics/v1/active-user") {
            Utils.hideLoader()
        }
        AppLog.i(TAG, "BaseViewModel onSuccess")
        when(reqCode) {
            "misc/v1/media/" -> {
                AppLog.i(TAG, "BaseViewModel onSuccess upload emitter")
                // A response counts as a success only with a non-null result and a non-empty url.
                // Anything else is routed to onError, which fails fileUploadEmitter with
                // NetworkErrorException.
                if (responseObject != null && (responseObject as FileUploadResponseWrapper).result != null &&
                    Utils.isNotEmpty(responseObject.result.url)) {
                    fileUploadEmitter?.onSuccess(responseObject.result!!)
                    AppLog.d("Upload object", JsonUtils.jsonify(responseObject.result))
                    return
                }
                onError(reqCode ?: "", 0, context.getString(R.string.error_general))
                if(shouldDismissLoader) Utils.hideLoader()
            }
            "misc/v1/media-v2/" -> {
                if (responseObject != null && (responseObject as FileUploadResponseWrapper).result != null &&
                    Utils.isNotEmpty(responseObject.result.url)) {
                    fileUploadEmitter?.onSuccess(responseObject.result!!)
                    AppLog.d("Upload object", JsonUtils.jsonify(responseObject.result))
                    return
                }
                onError(reqCode ?: "", 0, context.getString(R.string.error_general))
                if(shouldDismissLoader) Utils.hideLoader()
            }
            "user/v1/device/" -> {
                // The device is marked registered only when the reply contains a non-empty
                // authToken; otherwise nothing is stored, so registerFCMToken will send again.
                if(responseObject != null &&
                    (responseObject as FCMTokenResponse).result != null &&
                    Utils.isNotEmpty(responseObject.result.authToken)) {
                    Prefs.setPrefs("isDeviceRegistered", true)
                    return
                }
            }
            "misc/v1/recording/" -> {
                recordingSingleEmitter?.onSuccess(responseObject as RecordingResponse)
            }
            "rating/v1/rate-content/" -> {
                val response = responseObject as AbstractResponse
                rateStoryEmitter?.onSuccess(response.isSuccess)
            }
            "story/v1/track-story/" -> {
                if (responseObject != null && (responseObject as TrackStoryResponseWrapper).success != null) {
                    storySessionEmitter?.onSuccess(responseObject.success)
                }
            }
            "get_identifier" -> {
                getRecordingEmitter?.onSuccess((responseObject as RecordingResponse))
            }
            "delete_identifier" -> {
                deleteRecordingSingleEmitter?.onSuccess(responseObject as AbstractResponse)
            }
            "user/v1/logout/" -> {
                // The home feed is cleared and the logout broadcast sent even when the body is
                // null; the emitter only receives a value when the body exists.
                val jsonData = responseObject as AbstractResponse?
                if (jsonData != null) {
                    logoutEmitter?.onSuccess(jsonData.isSuccess)
                }
                appDatabase.homeFedDao.deleteHomeFeed()
                logout()
            }
            "misc/v1/session/" -> {
                if(responseObject != null && (responseObject as ChildSessionResponseWrapper).result != null) {
                    this.childSessionSingleEmitter?.onSuccess(responseObject.result!!)
                }
            }
            "marketing/v1/qrscandata/" -> {
                val campaginResponse = responseObject as MarketingCampaignResponse
                // The device flag is set on every success; the user flag only when the response
                // carries a user_id.
                Prefs.setAppPrefs(
                    "deviceIdPostedForCampaign",
                    true
                )
                if (campaginResponse.user_id != null) Prefs.setAppPrefs(
                    "userIdPostedForCampaign",
                    true
                )
            }
        }
    }

    /**
     * Hides the loader, then handles the failure by request code. OTP, device and campaign errors
     * stay silent, upload errors fail fileUploadEmitter, and every other code shows a snackbar.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        Utils.hideLoader()
        AppLog.i(TAG, "$reqCode BaseViewModel on Error : $responseObject - $errorCode")
        try {
            when(reqCode) {
                "user/v1/otp/" -> {
                }

                "misc/v1/media/", "misc/v1/media-v2/" -> {
                    AppLog.i(TAG, "BaseViewModel on Error upload emitter")
                    // tryOnError does not throw when the Single is already disposed or finished;
                    // it just returns false.
                    fileUploadEmitter?.tryOnError(NetworkErrorException())
                }

                "user/v1/device/" -> {

                }
                "marketing/v1/qrscandata/" -> {

                }
                else -> {
                    showErrorMessage(responseObject)
                }
            }
            // Logout failure is reported as a false value, not an error, so requestLogout
            // subscribers always receive a value.
            if(reqCode == "user/v1/logout/") {
                logoutEmitter?.onSuccess(false)
            }
            // These request Singles are failed so callers are not left waiting.
            when(reqCode) {
                "misc/v1/session/" -> childSessionSingleEmitter?.tryOnError(NetworkErrorException())
                "misc/v1/recording/" -> recordingSingleEmitter?.tryOnError(NetworkErrorException())
                "rating/v1/rate-content/" -> rateStoryEmitter?.tryOnError(NetworkErrorException())
                "delete_identifier" -> deleteRecordingSingleEmitter?.tryOnError(NetworkErrorException())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only the "misc/v1/media/" upload is failed from here, with a Throwable built from
            // the error message.
            if(reqCode == "misc/v1/media/") {
                fileUploadEmitter?.onError(Throwable(responseObject))

            }
        }

    }

    /**
     * Sets the repository used by getCurrentUser; it must run before that method is called.
     */
    fun <T : BaseRepository> linkBaseRepository(repository: T) {
        this.repository = repository
    }

    companion object {
        private const val TAG = "BaseViewModel"
    }


}
