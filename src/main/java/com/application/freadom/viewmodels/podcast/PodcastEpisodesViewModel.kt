/*
 * Holds the episode list state for one podcast and exposes podcast detail calls scoped to the
 * child id read from preferences. Construction starts two paths at once: a coroutine that collects
 * locally stored episodes into podcastEpisodesState, and an Rx network fetch whose result goes to
 * the repository's save call rather than to the LiveData. The isPodcastEpisodesLoading flag is the
 * state the two paths share: the fetch sets it, and the collector reads it to choose Loading or
 * Success. Failure is posted only from the fetch's error callback.
 */
package com.application.freadom.viewmodels.podcast

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailLocal
import com.application.freadom.modals.response.podcast.PodcastState
import com.application.freadom.repository.PodcastRepository
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PodcastEpisodesViewModel(
    val podcastId: String,
    private val podcastRepository: PodcastRepository,
    context: Application
) : BaseViewModel(context) {

    val podcastEpisodesState = MutableLiveData<PodcastState<PodcastEpisodeDetail>>()
    /**
     * Set true when the fetch is subscribed and false on its success or error, so local emissions
     * in between are labelled Loading.
     */
    internal var isPodcastEpisodesLoading = false
    /**
     * Read once at construction, so every repository call from this instance uses that child even
     * if the preference changes later.
     */
    val childId: String = Prefs.getPrefsString("selectedChildId")

    init{
        initPodcastEpisodes(podcastId)
    }

    private fun initPodcastEpisodes(podcastId: String) {
        // The collector is launched before the fetch is subscribed, and podcastEpisodesState is
        // only ever written by posting.
        observeLocalPodcastEpisodes(podcastId)
        getPodcastEpisodes(podcastId)
    }

    // Locally stored episodes are published as Loading while a network fetch is running, otherwise as Success
    private fun observeLocalPodcastEpisodes(podcastId: String) {
        viewModelScope.launch {
            podcastRepository.observePodcastEpisodesLocal(childId, podcastId).collect {
                // For example, three cached episodes arriving during a fetch are shown as Loading
                // with those three items, and the same rows arrive as Success once no fetch is
                // running.
                if (isPodcastEpisodesLoading) {
                    viewModelScope.launch {
                        podcastEpisodesState.postValue(
                            PodcastState.Loading(
                                it.map { eps ->
                                    eps.episodeDetail
                                })
                        )
                    }
                } else {
                    viewModelScope.launch {
                        podcastEpisodesState.postValue(
                            PodcastState.Success(
                                it.map { eps ->
                                    eps.episodeDetail
                                })
                        )
                    }

                }
            }
        }
    }

    /**
     * Pass-through to the repository; subscription and threading are left to the caller.
     */
    fun getPodcastDetail(podcastId: String): Single<PodcastDetail> {
        return podcastRepository.getPodcastDetail(podcastId)
    }

    fun savePodcastDetail(podcastDetail: PodcastDetail){
        // Wrapped in a single-element list and saved under the current child.
        podcastRepository.savePodcasts(listOf(podcastDetail),childId)
    }

    fun observePodcastDetail(): Flow<ChildPodcastDetailLocal?> {
       // Scoped to this instance's childId and podcastId, not to an argument.
       return podcastRepository.observePodcastDetail(childId,podcastId)
    }

    private fun getPodcastEpisodes(podcastId: String) {
        networkDisposable?.add(
            podcastRepository.getPodcastEpisodes(podcastId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    isPodcastEpisodesLoading = true
                    viewModelScope.launch {
                        // Keeps whatever list is already shown while loading, or an empty list
                        // before any local emission.
                        podcastEpisodesState.postValue(PodcastState.Loading(podcastEpisodesState.value?.list ?: emptyList()))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isPodcastEpisodesLoading = false
                        // No state is posted here, so a successful fetch reaches the screen only
                        // if the saved episodes come back through the local observation.
                        podcastRepository.savePodcastEpisodes(it, childId)
                    },
                    {
                        // On failure the last published list is posted as Failure, so the screen
                        // leaves Loading.
                        isPodcastEpisodesLoading = false
                        // Wraps the error in a RuntimeException and keeps the current list, or
                        // empty if none was posted.
                        podcastEpisodesState.postValue(PodcastState.Failure(RuntimeException(it), podcastEpisodesState.value?.list ?: emptyList()))
                    })
        )
    }
}
