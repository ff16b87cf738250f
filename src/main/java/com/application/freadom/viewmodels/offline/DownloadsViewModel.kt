/*
 * Keeps four lists of downloaded content for the current child (stories, news freads, activities
 * and quizzes) in LiveData, filtered by a search text. searchQuery pushes text into the query
 * StateFlow. The init block collects that flow and, for each value, starts four repository
 * observers that post their results into the matching LiveData. Because collection uses
 * collectLatest and all four observers share one coroutineScope, a new query cancels every old
 * observer before the new ones start.
 */
package com.application.freadom.viewmodels.offline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread
import com.application.freadom.controller.database.entity.offlineReading.OfflineQuiz
import com.application.freadom.controller.database.entity.offlineReading.OfflineStory
import com.application.freadom.extensions.currentChildId
import com.application.freadom.repository.OfflineContentRepository
import com.application.freadom.utils.isNotEmptyOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DownloadsViewModel(val offlineContentRepository: OfflineContentRepository) :
    ViewModel() {

    /**
     * Starts as null, so the observers run once with a null query as soon as the view model is
     * built. StateFlow drops a value equal to the current one, so repeating the same search does
     * not restart them.
     */
    val query = MutableStateFlow<String?>(null)

    /**
     * Each list starts empty and keeps its last posted value until an observer for a later query
     * posts again.
     */
    val offlineStories = MutableLiveData<List<OfflineStory>>(emptyList())
    val offlineNewsFreads = MutableLiveData<List<OfflineNewsFread>>(emptyList())
    val offlineActivities = MutableLiveData<List<OfflineActivity>>(emptyList())
    val offlineQuiz = MutableLiveData<List<OfflineQuiz>>(emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // If the child id check gives null, no observers start for this query and all four
            // lists keep their previous contents.
            query.collectLatest { query ->
                currentChildId.isNotEmptyOrNull()?.let {
                    // Observers live in this scope so a new query cancels the previous ones
                    coroutineScope {
                        // postValue is needed because these collectors run on IO threads, where
                        // LiveData.setValue would throw.
                        launch(Dispatchers.IO) {
                            offlineContentRepository.observeOfflineStories(it, query)
                                .collectLatest { stories ->
                                    offlineStories.postValue(stories)
                                }
                        }

                        launch(Dispatchers.IO) {
                            offlineContentRepository.observeOfflineNewsFreads(
                                it, query
                            ).collectLatest { newsFreads ->
                                offlineNewsFreads.postValue(newsFreads)
                            }
                        }

                        launch(Dispatchers.IO) {
                            offlineContentRepository.observeOfflineActivities(
                                it, query
                            ).collectLatest { activities ->
                                offlineActivities.postValue(activities)
                            }
                        }

                        launch(Dispatchers.IO) {
                            offlineContentRepository.observeOfflineQuiz(
                                it, query
                            ).collectLatest { quiz ->
                                offlineQuiz.postValue(quiz)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only sets the query; results arrive later through the four LiveData fields.
     */
    fun searchQuery(mQuery: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            query.emit(mQuery)
        }
    }
}
