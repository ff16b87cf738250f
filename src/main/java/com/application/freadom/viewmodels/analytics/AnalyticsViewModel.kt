package com.application.freadom.viewmodels.analytics

import android.app.Application

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.NotificationSettingPreference
import com.application.freadom.modals.request.SkillTagResponseWrapperResponseWrapper
import com.application.freadom.modals.response.NotificationSettingDetail
import com.application.freadom.modals.response.NotificationSettingResponseWrapper
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * The child's skill analytics and the parent's notification preferences.
 */
class AnalyticsViewModel(context: Application) : BaseViewModel(context) {

    private var skillTagEmitter: SingleEmitter<List<SkillTagDetail>>? = null
    private var notificationSettingEmitter: SingleEmitter<List<NotificationSettingDetail>>? = null

    val skillTagList: Single<List<SkillTagDetail>>
        get() = Single.create { emitter ->
            try {
                skillTagEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).getSkillTagList(this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    fun getNotificationSettings(): Single<List<NotificationSettingDetail>> {
        return Single.create { emitter ->
            try {
                notificationSettingEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).getNotificationSettings(this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun setNotificationSettingPreference(request: NotificationSettingPreference): Single<List<NotificationSettingDetail>> {
        return Single.create { emitter ->
            try {
                notificationSettingEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).setNotificationSettingPreference(request, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "assessment/v1/skill-tag/" ->
                skillTagEmitter?.onSuccess((responseObject as SkillTagResponseWrapperResponseWrapper).result.orEmpty())
            "notification/v1/notification-preference/" ->
                notificationSettingEmitter?.onSuccess((responseObject as NotificationSettingResponseWrapper).result.orEmpty())
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when (reqCode) {
            "assessment/v1/skill-tag/" -> skillTagEmitter?.tryOnError(ApiFailureException(errorCode, responseObject))
            "notification/v1/notification-preference/" ->
                notificationSettingEmitter?.tryOnError(ApiFailureException(errorCode, responseObject))
        }
    }
}
