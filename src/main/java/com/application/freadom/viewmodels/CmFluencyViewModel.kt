/*
 * Gives fluency-reading screens RxJava Singles for passages, reading metrics, reports, per-user
 * progress, modules and communication data. Each method returns the matching CmFluencyRepository
 * Single unchanged, so request building, parsing and error handling stay in the repository.
 */
package com.application.freadom.viewmodels

import android.app.Application

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted
import com.application.freadom.modals.request.CMFProgressRequest
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CMFProgressResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateData
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricData
import com.application.freadom.modals.response.cmfluency.CmfModuleListData
import com.application.freadom.modals.response.cmfluency.CommunicationData
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.repository.CmFluencyRepository

import io.reactivex.rxjava3.core.Single

class CmFluencyViewModel(context: Application) : BaseViewModel(context) {

    /**
     * Each view model builds its own repository from the Application context, and init registers
     * it with the base class through linkBaseRepository when the view model is created.
     */
    private var repository: CmFluencyRepository = CmFluencyRepository(context)

    init {
        linkBaseRepository(repository)
    }

    fun getCmFluencyArticlesForFliveUser(passageId: String?): Single<CmFluencyArticle> {
        // Passes the NetworkController.FLUENCY_BASE_URL constant together with a passage id that
        // may be null, whereas getCmFluencyArticles passes only a grade.
        return repository.getCmFluencyArticlesForFliveUser(NetworkController.FLUENCY_BASE_URL, passageId)
    }

    fun getCmFluencyArticles(grade: String): Single<CmFluencyArticle> {
        return repository.getCmFluencyArticles(grade)
    }
    fun requestCmFluencyMetrics(cmFluencyMetricRequest: CmFluencyMetricRequest): Single<CmFluencyMetricData> {
        return repository.requestCmFluencyMetrics(cmFluencyMetricRequest)
    }

    fun requestCMFluencyReportProcessing(processId: String): Single<CmFluencyMetricData> {
        return repository.requestCMFluencyReportProcessing(processId)
    }

    fun requestTestReports(id: String): Single<List<TestReport>> {
        return repository.requestTestReports(id)
    }

    fun requestFluencyDetailForUser(): Single<FluencyUserDetail> {
        return repository.requestFluencyDetailForUser()
    }

    /**
     * isCompleted is a CmFluencyCompleted value, not a Boolean, and it is sent together with the
     * passage id.
     */
    fun updateFluencyForUser(isCompleted: CmFluencyCompleted, passageId: String): Single<FluencyUserDetail> {
        return repository.updateFluencyForUser(isCompleted, passageId)
    }

    fun updateFeatureCompleteCmFluency(request: CmFluencyFeatureUpdateRequest): Single<CmFluencyFeatureUpdateData> {
        return repository.updateFeatureCompleteCmFluency(request)
    }

    fun requestCmfModule(grade: String): Single<CmfModuleListData> {
        return repository.requestCmfModule(grade)
    }

    fun requestCmfCommunication(): Single<CommunicationData> {
        // Calls the repository method under its other name, requestCommunicationCmFluency, and
        // returns its result as is.
        return repository.requestCommunicationCmFluency()
    }

    fun updateCMFProgress(request: CMFProgressRequest): Single<CMFProgressResponse> {
        return repository.updateCMFProgress(request)
    }
}
