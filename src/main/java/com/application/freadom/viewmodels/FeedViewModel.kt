/*
 * Binds the feed screens to FeedDataRepository without adding logic of its own. Each method
 * forwards its arguments to one repository call and returns that call's result unchanged. The home
 * and buzz feed states are repository flows turned into LiveData, so screens observe them rather
 * than polling. A typical path is initChildData, then requestHomeFeedData, then the result
 * arriving through homeFeedDataState.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.feed.FeedDataState
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.repository.FeedDataRepository

import io.reactivex.rxjava3.core.Single

import org.json.JSONObject

class FeedViewModel(private val childDataRepository: FeedDataRepository) : ViewModel() {

    fun syncChildUser(): Single<Boolean> {
        return childDataRepository.syncChildProfileSingle()
    }

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers, so
     * each feed state reaches the screen only while it observes.
     */
    val homeFeedDataState: LiveData<FeedDataState> = childDataRepository.homeFeedDataState.asLiveData()
    val buzzFeedDataState: LiveData<FeedDataState> = childDataRepository.buzzFeedDataState.asLiveData()
    /**
     * Hands the banner status and the user to the repository together.
     */
    fun insertRegistrationBannerStatusAndUpdateFeed(registrationBannerStatus: RegistrationBannerStatus, user: User){
        childDataRepository.insertRegistrationBannerStatusAndUpdate(registrationBannerStatus, user)
    }
    fun requestHomeFeedData(){
        childDataRepository.requestHomeFeed()
    }

    fun logout(){
        childDataRepository.logout()
    }

    fun initChildData(childUser: User){
        childDataRepository.initChild(childUser)
    }
    /**
     * The repository builds the Single, and its reports arrive as TestReport items rather than the
     * ChildFluencyTestReports entity used for saving.
     */
    fun getChildFluencyTestReportsSingle(childId:String):Single<List<TestReport>>{
        return childDataRepository.getChildFluencyTestReportsSingle(childId)
    }

    fun saveFluencyTestReports(childFluencyTestReports: ChildFluencyTestReports){
        return childDataRepository.saveFluencyTestReports(childFluencyTestReports)
    }
    /**
     * The JSON payload goes to the repository as is, with no checks made here.
     */
    fun pushSkipStoryEvent(data: JSONObject){
        return childDataRepository.postSkipStoryIds(data)
    }
}
