/*
 * Wraps the fluency feature's callback-based network requests in RxJava Singles. Each request
 * method returns a Single that, on subscription, saves its emitter in a field and starts a
 * NetworkController call with this repository as the listener. NetworkController then calls
 * onSuccess or onError with a request-code string, and those methods use the code to pick the
 * saved emitter and complete it. Emitters live in shared fields, so a response goes to whichever
 * subscriber last stored itself in the matching field. The cmf-module fetch and update share one
 * code and are told apart by response type on success and by apiAction on error.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CMFProgressAbstractResponse
import com.application.freadom.modals.response.cmfluency.CMFProgressResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmFluencyArticlesResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateData
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricData
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse
import com.application.freadom.modals.response.cmfluency.CmfCommunicationResponse
import com.application.freadom.modals.response.cmfluency.CmfModuleListData
import com.application.freadom.modals.response.cmfluency.CmfModuleResponse
import com.application.freadom.modals.response.cmfluency.CommunicationData
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.FluencyUserDetailResponse
import com.application.freadom.modals.response.cmfluency.TestReport

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class CmFluencyRepository(mContext : Context) : BaseRepository() {
    /**
     * Each emitter field is assigned only inside a Single.create block, so it holds the latest
     * subscriber of its group, and a second subscription before the first response replaces the
     * earlier emitter. Both article methods share this field and both article request codes.
     */
    private lateinit var cmFluencyArticlesEmitter : SingleEmitter<CmFluencyArticle>
    /**
     * Shared by requestCmFluencyMetrics and requestCMFluencyReportProcessing; onSuccess and
     * onError complete it only for the "cmfluency/v1/iitb_fluency/" code.
     */
    private lateinit var cmFluencyMetricsEmitter : SingleEmitter<CmFluencyMetricData>
    /**
     * Shared by the fetch and the update of the user's fluency detail, and completed under either
     * of the two "misc/v1/fluency/" codes.
     */
    private lateinit var fluencyUserDetailEmitter : SingleEmitter<FluencyUserDetail>

    private lateinit var cmfModuleEmitter: SingleEmitter<CmfModuleListData>
    private lateinit var fluencyFeatureUpdateEmitter: SingleEmitter<CmFluencyFeatureUpdateData>
    private lateinit var fluencyCommunicationDataEmitter : SingleEmitter<CommunicationData>

    /**
     * Completed with the result of a "misc/v1/cmf-module/progress/" response.
     */
    private lateinit var cmfProgressUpdateEmitter : SingleEmitter<CMFProgressResponse>

    // Tells apart the get and update calls, which share the same request code
    private lateinit var apiAction : String

    init {
        // context is read by every NetworkController call below, so it is set before any request
        // method can run.
        this.context = mContext
    }

    /**
     * Unlike the other requests, this one uses getInstanceForExternalCalls with the caller's
     * baseUrl; passageId may be null and is passed through unchanged.
     */
    fun getCmFluencyArticlesForFliveUser(baseUrl : String, passageId : String?): Single<CmFluencyArticle> {
        return Single.create {
            try {
                cmFluencyArticlesEmitter = it
                // Because of the safe call, the NetworkController expression is evaluated only
                // when networkDisposable is non-null; otherwise no request starts and nothing
                // completes the stored emitter.
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(context, baseUrl)
                        .requestCmFluencyArticlesForFliveUser(this, passageId))
            } catch (e: Exception) {
                // Catches exceptions thrown while building or starting the request and fails this
                // Single at once instead of waiting for a callback.
                it.onError(e)
            }
        }
    }

    fun getCmFluencyArticles(gradeId : String): Single<CmFluencyArticle> {
        return Single.create {
            try {
                cmFluencyArticlesEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestCmFluencyArticles(this, gradeId))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun requestCmFluencyMetrics(cmFluencyMetricRequest: CmFluencyMetricRequest): Single<CmFluencyMetricData> {
        return Single.create {
            try {
                cmFluencyMetricsEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestCmFluencyMetrics(this, cmFluencyMetricRequest))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * Stores its emitter in the same field as requestCmFluencyMetrics, so a metrics call
     * subscribed after this one takes over delivery of the result.
     */
    fun requestCMFluencyReportProcessing(processID: String): Single<CmFluencyMetricData> {
        return Single.create {
            try {
                cmFluencyMetricsEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestCMFluencyReportProcessing(this, processID))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * Declared beside its only user; it is completed with the data list of a
     * "cmfluency/v1/fluencyreports" response.
     */
    private lateinit var testReportsEmitter : SingleEmitter<List<TestReport>>
    fun requestTestReports(id : String) : Single<List<TestReport>>{
        return Single.create {
            try {
                testReportsEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestTestReports(this,id))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun requestFluencyDetailForUser() : Single<FluencyUserDetail> {
        return Single.create {
            try {
                fluencyUserDetailEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestFluencyDetailForUser(this))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * Shares the detail emitter with requestFluencyDetailForUser, so an update delivers a
     * FluencyUserDetail just as a plain fetch does.
     */
    fun updateFluencyForUser(isCompleted: CmFluencyCompleted, passageId: String) : Single<FluencyUserDetail> {
        return Single.create {
            try {
                fluencyUserDetailEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .updateFluencyForUser(this, isCompleted, passageId))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun requestCmfModule(gradeId: String): Single<CmfModuleListData> {
        // apiAction is set when this method is called, not when the Single is subscribed. If
        // updateFeatureCompleteCmFluency is called in between, an error for this request is
        // routed to the update emitter.
        apiAction = "get_cmf_activities"
        return Single.create {
            try {
                cmfModuleEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestCMFModule(this, gradeId)
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun updateFeatureCompleteCmFluency(request: CmFluencyFeatureUpdateRequest): Single<CmFluencyFeatureUpdateData> {
        // This shares the "misc/v1/cmf-module/" request code with requestCmfModule. apiAction
        // routes errors for the shared code; successful responses are routed by their type.
        apiAction = "update_cmf_activities"
        return Single.create {
            try {
                fluencyFeatureUpdateEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .updateFeatureCompleteCmFluency(this, request))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun requestCommunicationCmFluency(): Single<CommunicationData> {
        return Single.create {
            try {
                fluencyCommunicationDataEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestCmfCommunication(this))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * The progress update reports back through the abstract progress response's result, typed here
     * as CMFProgressResponse.
     */
    fun updateCMFProgress(request: CMFProgressRequest): Single<CMFProgressResponse> {
        return Single.create {
            try {
                cmfProgressUpdateEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .updateCMFProgress(this, request))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * Calls the base handler first, then dispatches on reqCode; codes not listed here are ignored
     * by this class. Each branch casts responseObject to the response type its request produces
     * and emits the payload.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)

        when (reqCode) {
            "/cmfluency/fluencypassages_by_id", "cmfluency/v1/fluencypassages/fluencypassages" -> {
                responseObject as CmFluencyArticlesResponse
                // When data is null nothing is emitted, and the subscriber stays pending.
                responseObject.data?.let {
                    cmFluencyArticlesEmitter.onSuccess(it)
                }
            }
            "cmfluency/v1/iitb_fluency/" -> {
                responseObject as CmFluencyMetricResponse
                with(responseObject.data) {
                    // Example: if data.status is "Error", the Single fails with that data's
                    // exceptionMessage; any other status, including null, is emitted as a success.
                    if (this.status == "Error") {
                        cmFluencyMetricsEmitter.onError(Throwable(exceptionMessage))
                    } else {
                        cmFluencyMetricsEmitter.onSuccess(this)
                    }
                }
            }

            "cmfluency/v1/fluencyreports" -> {
                responseObject as CmFluencyTestListResponse
                testReportsEmitter.onSuccess(responseObject.data)
            }

            "misc/v1/fluency/{passageId}/", "misc/v1/fluency/" -> {
                responseObject as FluencyUserDetailResponse
                fluencyUserDetailEmitter.onSuccess(responseObject.result)
            }

            "misc/v1/cmf-module/" -> {
                // The response type decides which emitter receives it, so a pending fetch and a
                // pending update do not take each other's response.
                if (responseObject is CmfModuleResponse) {
                    // Only these two response types are handled; a response of any other type
                    // under this code completes neither emitter.
                    cmfModuleEmitter.onSuccess(responseObject.result)
                } else if (responseObject is CmFluencyFeatureUpdateResponse) {
                    fluencyFeatureUpdateEmitter.onSuccess(responseObject.result)
                }
            }
            "misc/v1/cmf-module/communication/" -> {
                responseObject as CmfCommunicationResponse
                fluencyCommunicationDataEmitter.onSuccess(responseObject.result)
            }
            "misc/v1/cmf-module/progress/" -> {
                responseObject as CMFProgressAbstractResponse
                cmfProgressUpdateEmitter.onSuccess(responseObject.result)
            }
        }
    }

    /**
     * The error body arrives as a string and becomes the Throwable message, which is null when
     * there is no body. tryOnError is used so that an error arriving after the subscriber has
     * disposed is dropped rather than passed to the global RxJava error handler.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // The whole dispatch is wrapped so that exceptions, such as reading an emitter field that
        // no subscription has assigned yet, are printed rather than thrown back into the network
        // callback.
        try {
        when (reqCode) {
            "/cmfluency/fluencypassages_by_id", "cmfluency/v1/fluencypassages/fluencypassages" ->
                cmFluencyArticlesEmitter.tryOnError(Throwable(responseObject))

            "cmfluency/v1/iitb_fluency/" ->
                cmFluencyMetricsEmitter.tryOnError(Throwable(responseObject))

            "cmfluency/v1/fluencyreports" ->
                if(!testReportsEmitter.isDisposed)
                // Checks isDisposed first rather than using tryOnError, because onError on a
                // disposed emitter would go to the global RxJava error handler.
                testReportsEmitter.onError(Throwable(responseObject))

            "misc/v1/fluency/{passageId}/", "misc/v1/fluency/" ->
                fluencyUserDetailEmitter.tryOnError(Throwable(responseObject))

            "misc/v1/cmf-module/" -> {
                // isInitialized guards against reading apiAction before either cmf-module method
                // has run; if neither value matches, the error reaches no emitter.
                if (this::apiAction.isInitialized && apiAction == "get_cmf_activities") {
                    cmfModuleEmitter.tryOnError(Throwable(responseObject))
                } else if (this::apiAction.isInitialized && apiAction == "update_cmf_activities") {
                    fluencyFeatureUpdateEmitter.tryOnError(Throwable(responseObject))
                }
            }
            "misc/v1/cmf-module/communication/" -> {
                fluencyCommunicationDataEmitter.tryOnError(Throwable(responseObject))
            }
            "misc/v1/cmf-module/progress/" -> {
                cmfProgressUpdateEmitter.tryOnError(Throwable(responseObject))
            }
        }
        } catch (ex: Exception){
            // Failures here are only logged; no emitter is told about them.
            ex.printStackTrace()
        }
    }

}
