/*
 * Keeps a LiveData podcast list for the selected child by combining a stream of locally stored
 * podcasts with a network refresh. Construction starts the local collector first and then the
 * remote request. A shared loading flag decides whether each local emission is posted as Loading
 * or Success. The remote response is handed to the repository to save rather than posted directly,
 * and a failed request posts Failure with the last known list.
 */
package com.application.freadom.viewmodels.podcast

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.modals.response.podcast.PodcastState
import com.application.freadom.repository.PodcastRepository
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class PodcastViewModel(
    private val podcastRepository: PodcastRepository,
    context: Application
) : BaseViewModel(context) {

    /**
     * Every state variant carries a list, so later steps read podcastState.value?.list to keep the
     * current podcasts visible across Loading and Failure.
     */
    val podcastState = MutableLiveData<PodcastState<PodcastDetail>>()
    private var isPodcastsLoading = false
    /**
     * Read once at construction, so the same child id is used for observing and saving for this
     * view model's whole life.
     */
    val childId: String = Prefs.getPrefsString("selectedChildId")

    init {
        initPodcasts()
    }

    private fun initPodcasts() {
        observeLocalPodcasts()
        getPodcasts()
    }

    // Local podcasts are reported as still loading while a network refresh is running
    private fun observeLocalPodcasts() {
        viewModelScope.launch {
            podcastRepository.observePodcastLocal(childId).collect { it ->
                val podcastList: List<PodcastDetail> =
                    it.map { it.podcastDetail }
                if (isPodcastsLoading) {
                    podcastState.postValue(PodcastState.Loading(podcastList))
                } else {
                    podcastState.postValue(PodcastState.Success(podcastList))
                }
            }
        }
    }

    private fun getPodcasts() {
        // If networkDisposable is null, the safe call skips evaluating the whole chain, so no
        // request is made.
        networkDisposable?.add(
            podcastRepository.getPodcasts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Set before Loading is posted, so local emissions that arrive during the
                    // request are also labelled Loading.
                    isPodcastsLoading = true
                    viewModelScope.launch {
                        // Falls back to an empty list when no state has been posted yet.
                        val list: List<PodcastDetail> = podcastState.value?.list ?: listOf()
                        podcastState.postValue(PodcastState.Loading(list))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        isPodcastsLoading = false
                        // If saving updates the local store, the collector then posts Success,
                        // because the flag was cleared just above.
                        podcastRepository.savePodcasts(response, childId)
                    },
                    { throwable ->
                        isPodcastsLoading = false
                        viewModelScope.launch {
                            val list = podcastState.value?.list ?: listOf()
                            // Keeps the last list so already shown podcasts stay on screen after
                            // the error.
                            podcastState.postValue(
                                PodcastState.Failure(
                                    RuntimeException(),
                                    list
                                )
                            )
                        }
                    })
        )
    }
}
