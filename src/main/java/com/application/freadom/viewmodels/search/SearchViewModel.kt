/*
 * Drives search and news detail lookups for the UI through NetworkController, passing itself as
 * the callback so replies arrive in onSuccess. Each reply is routed by its request code into the
 * LiveData that was returned to the caller. Search-view open state and back-press signals are
 * plain LiveData that UI code writes and observes directly. Requests are added to
 * networkDisposable, which is created in init.
 */
package com.application.freadom.viewmodels.search

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper
import com.application.freadom.modals.response.searchResponse.SearchResponse
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SearchViewModel(application: Application) : BaseViewModel(application) {
    private val searchResult = MutableLiveData<SearchResponse>()
    private var newsFreadDetails = MutableLiveData<NewsFreadDetail>()
    val backPressRequest = MutableLiveData<Any>()
    val backPressObservable = MutableLiveData<Boolean>()
    private val appDatabase: AppDatabase
    private val isSearchOpen = MutableLiveData(false)
    fun isSearchOpen() : MutableLiveData<Boolean> {
        return isSearchOpen
    }
    init {
        networkDisposable = CompositeDisposable()
        appDatabase = AppDatabase.getInstance(context)
    }

    fun setSearchViewOpen(isOpen : Boolean){
        isSearchOpen.value = isOpen
    }

    fun setBackPressObservable(isBackPressed: Boolean) {
        backPressObservable.value = isBackPressed
    }

    /**
     * Every call returns the same searchResult instance, so observers from earlier queries also
     * receive the results of later ones.
     */
    fun requestSearchResultsForQuery(query: String, indexType: String?, offset: String?):
            MutableLiveData<SearchResponse> {
        networkDisposable?.add(
            NetworkController.getInstance(context)
                .getSearchResultsForQuery(query, indexType, offset, this)
        )
        return searchResult
    }

    fun getNewsFreadDetails(freadID: String): MutableLiveData<NewsFreadDetail> {
        networkDisposable?.add(NetworkController.getInstance(context)
            .requestNewsFreadDetailFromSearch(freadID, this))
        // A fresh LiveData replaces the field after the request is queued, and onSuccess writes to
        // whichever instance the field holds when the reply arrives.
        newsFreadDetails = MutableLiveData()
        return newsFreadDetails
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // Null replies are ignored, as are request codes other than the two below. The casts
        // assume each code maps to that response type.
        if (responseObject != null) {
            when(reqCode){
                "global-search/v1/" -> searchResult.value =  responseObject as SearchResponse
                "news-fread/v1/" -> {
                    newsFreadDetails.value = (responseObject as NewsFreadDetailResponseWrapper).
                    result }
            }
        }
    }
}
