/*
 * Handles child selection and notification paging for the main screen and tracks which child is
 * active. requestChildSelection and getNotificationList each wrap a NetworkController call in a
 * Single and keep the Single's emitter in a field. The controller answers through onSuccess or
 * onError, which match the request path and complete that stored emitter. Notification pages are
 * written through AppDatabase's notification DAO, and notificationList reads them back as a
 * Flowable. triggerChildDetailUpdated publishes the user and compares it with the previous one to
 * tell whether the child or grade changed.
 */
package com.application.freadom.viewmodels.home

import android.app.Application

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.NotificationDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.AbstractRequest
import com.application.freadom.modals.response.home.NotificationResponse
import com.application.freadom.modals.response.loginSignUpResponse.ChildSelectionResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * This is a single slot: subscribing again before a reply arrives replaces the stored emitter,
     * and the reply then completes only the newest Single.
     */
    private var notificationEmitter: SingleEmitter<Boolean>? = null
    private var childSelectorUpdated: SingleEmitter<Boolean>? = null
    /**
     * getNotificationList sets this when offset is 0, so the first page clears stored
     * notifications before saving the new ones, while later pages add to them.
     */
    private var shouldDeleteExistingNotifications = false
    /**
     * Holds the user from the last triggerChildSwitched call. It is null until the first call,
     * which is why the first update always counts as a switch.
     */
    private var previousUser: User? = null
    /**
     * Every child detail update sets this to true, and this class never sets it back to false.
     */
    var shouldTriggerChildSwitched = false
    private val appDatabase: AppDatabase

    init {
        // A new CompositeDisposable is put in the base-class field here, and the request methods
        // add their network calls to it.
        networkDisposable = CompositeDisposable()
        appDatabase = AppDatabase.getInstance(context)
    }

    /**
     * Applies the token and child from a child-selector reply; onSuccess always calls it with
     * isPendingChild false.
     */
    private fun updateSelectedChildAuth(childId: String, authToken: String, isPendingChild: Boolean) {
        updateAuthToken(authToken)
        updateSelectedChild(childId, isPendingChild)
    }

    /**
     * The request object is built at call time, but it is sent only on subscription, because
     * Single.create runs its block once per subscriber; each subscription sends a new request.
     */
    fun requestChildSelection(childId: String): Single<Boolean> {
        val request = AbstractRequest()
        request.setChildId(childId)
        return Single.create { emitter: SingleEmitter<Boolean> ->
            try {
                // The emitter is stored before the call is made, so it is already in place when
                // the controller calls back into onSuccess or onError.
                childSelectorUpdated = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestChildSelection(request, this)
                )
            } catch (e: Exception) {
                // Only an exception thrown while starting the call reaches the Single as an error.
                // Failures the controller reports come through onError and complete it with false
                // instead.
                emitter.onError(e)
            }
        }
    }

    fun getNotificationList(offset: Int): Single<Boolean> {
        // This is evaluated at call time, not at subscription. For example, calling
        // getNotificationList(0) and then getNotificationList(20) before subscribing to the first
        // leaves the flag false.
        shouldDeleteExistingNotifications = offset == 0
        return Single.create { emitter: SingleEmitter<Boolean> ->
            try {
                notificationEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).getNotificationList(offset, this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * This is a getter, so every access asks the DAO again. The data is what onSuccess saved, not
     * the network reply itself.
     */
    val notificationList: Flowable<List<NotificationDetail>>
        get() = appDatabase.notificationDao.allNotifications

    /**
     * This assigns value directly, which LiveData allows only on the main thread.
     */
    fun triggerChildSelected(user: User) {
        childSelectedLiveData.value = user
    }

    /**
     * The updated user is published first; then the switch check compares it with the previous
     * user.
     */
    fun triggerChildDetailUpdated(user: User) {
        childDetailUpdatedLiveData.value = user
        triggerChildSwitched(user)
    }

    /**
     * If :
     * - First time the app is opened, treat it like switched
     * - Or, if a different child is selected
     * - Or, if the Grade has switched for the same child
     *
     * @param currentChild current Child who is selected after update
     */
    private fun triggerChildSwitched(currentChild: User) {
        // Despite its name, this is a Boolean. It is true only when a previous user exists and has
        // the same id as the current one.
        val selectedChildId = previousUser != null && previousUser?.id == currentChild.id
        // Worked cases: previous A in grade 3 and current A in grade 4 gives true; current A in
        // grade 3 gives false; current B gives true; no previous user gives true.
        val gradeSwitched = !selectedChildId || previousUser?.grade?.gradeId != currentChild.grade.gradeId
        shouldTriggerChildSwitched = true
        // This needs the previous user's id to equal the current one. So it does not fire when the
        // child changes, or on the first call if the current id is non-null.
        if (previousUser?.grade?.gradeId != currentChild.grade.gradeId && previousUser?.id == currentChild.id) {
            // grade updated, even though the child is the same
            isChildGradeUpdated = true
        }
        // Emits true for a new child or a new grade, and false when the same child comes back with
        // the same grade.
        childSwitchedLiveData.value = gradeSwitched
        // Stored after the comparison, so the next update is compared with this one.
        previousUser = currentChild
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        AppLog.i(TAG, "response:$responseObject")
        // Replies are routed by the request path string, so these literals must match the reqCode
        // the controller passes for each call.
        if (reqCode == "user/v1/child-selector/") {
            val response = responseObject as ChildSelectionResponseWrapper
            if (response.result != null) {
                val childId = response.result.childId
                val authToken = response.result.authToken
                updateSelectedChildAuth(childId, authToken, false)
                // The !! requires a subscribed requestChildSelection before this reply arrives;
                // with no stored emitter it throws NullPointerException.
                childSelectorUpdated!!.onSuccess(true)
            } else {
                childSelectorUpdated!!.onSuccess(false)
            }
        } else if (reqCode == "notification/v1/") {
            val notificationResponse = responseObject as NotificationResponse
            // Clearing runs before saving, so a first page replaces what was stored. It also runs
            // when the reply has no result, which leaves the notifications emptied.
            if (shouldDeleteExistingNotifications) {
                deleteAllNotifications()
            }
            if (notificationResponse.result != null) {
                val notificationList = notificationResponse.result
                saveNotificationList(notificationList)
            }
            // Emits hasNext, so the subscriber learns whether another page exists.
            notificationEmitter!!.onSuccess(notificationResponse.hasNext())
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        // The loader is hidden before the base handler runs, whichever request failed.
        Utils.hideLoader()
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "user/v1/child-selector/") {
            // Errors complete the Single with false rather than an error, so a failed selection
            // looks the same as a reply with no result.
            childSelectorUpdated!!.onSuccess(false)
        } else if (reqCode == "notification/v1/") {
            // Here false reads the same as a successful last page, so subscribers cannot tell a
            // failure from the end of the list.
            notificationEmitter!!.onSuccess(false)
        }
    }

    private fun saveNotificationList(notificationList: List<NotificationDetail>) {
        appDatabase.notificationDao.saveNotificationList(notificationList)
    }

    private fun deleteAllNotifications() {
        appDatabase.notificationDao.deleteAllNotifications()
    }

    companion object {
        private const val TAG = "MainViewModel"
    }
}
