/*
 * Serves archived and date-filtered news feed pages from a NewsFeedRepository that it creates
 * itself from the application and links to the base view model. Both request methods return the
 * repository's Single unchanged.
 */
package com.application.freadom.viewmodels.freads

import android.app.Application

import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.repository.NewsFeedRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single

class NewsFeedViewModel(context: Application) : BaseViewModel(context) {

    private var newsFeedRepository: NewsFeedRepository = NewsFeedRepository(context)

    init {
        // The link is made in init so it is in place before any request method can be called.
        linkBaseRepository(newsFeedRepository)
    }

    fun requestArchivedNewsFeedList(gradeId : String, offset: Int, isAllNews: Boolean): Single<NewsFreadResponseWrapper> {
        return newsFeedRepository.requestArchivedNewsFeedList(gradeId, offset, isAllNews)
    }

    /**
     * dateRange is forwarded as given. offset and isAllNews travel the same way as in the archived
     * request.
     */
    fun requestFilteredNewsFeedList(gradeId : String, offset: Int, isAllNews: Boolean, dateRange : Pair<String, String>): Single<NewsFreadResponseWrapper> {
        return newsFeedRepository.requestFilteredNewsFeedList(gradeId, offset, isAllNews, dateRange)
    }
}
