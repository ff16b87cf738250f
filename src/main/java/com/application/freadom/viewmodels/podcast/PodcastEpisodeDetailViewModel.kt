/*
 * Holds the state of one podcast episode screen for the child selected in preferences. On creation
 * it collects the repository's local episode stream into podcastEpisodeState, which starts as
 * Loading and becomes Success once a stored episode detail exists. A like toggle updates that
 * state at once, then sends an Rx request whose result is saved back through the repository under
 * the same child. The other calls pass straight through to the repository.
 */
package com.application.freadom.viewmodels.podcast

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.modals.response.podcast.Resource
import com.application.freadom.repository.PodcastRepository
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

class PodcastEpisodeDetailViewModel(
    val podcastId: String,
    val episodeId: String,
    private val podcastRepository: PodcastRepository,
    context: Application
) : BaseViewModel(context) {

    /**
     * Only emissions carrying a non-null episode detail replace the initial Loading value, so a
     * missing local record leaves the screen in Loading.
     */
    val podcastEpisodeState = MutableLiveData<Resource<PodcastEpisodeDetail>>(Resource.Loading)

    /**
     * Read once at construction, so every repository call from this instance uses the child
     * selected at that moment. It must stay declared above the init block, because Kotlin runs
     * initializers in order and the collection started there reads it.
     */
    val childId: String = Prefs.getPrefsString("selectedChildId")

    init {
        observeLocalPodcastEpisode(podcastId, episodeId)
    }

    private fun observeLocalPodcastEpisode(podcastId: String, episodeId: String) {
        viewModelScope.launch {
            podcastRepository.observePodcastEpisodeLocal(childId, podcastId, episodeId)
                .collect { podcastEpisodeLocal ->
                    val podcastEpisodeDetail = podcastEpisodeLocal?.episodeDetail ?: return@collect
                    podcastEpisodeState.value = Resource.Success(result = podcastEpisodeDetail)
                }
        }
    }

    /**
     * Returns the repository Single unsubscribed and without schedulers, so the caller picks the
     * threads and owns the subscription.
     */
    fun getPodcastEpisodeDetail(episodeId: String): Single<PodcastEpisodeDetail> {
        return podcastRepository.getPodcastEpisodeDetail(episodeId)
    }

    fun updatePodcastEpisodeCompletionStatus(
        podcastEpisodeId: String,
        episodeStatus: String
    ): Single<String> {
        // As with the detail fetch, nothing is sent until the caller subscribes.
        return podcastRepository.updatePodcastEpisodeStatus(podcastEpisodeId, episodeStatus)
    }

    fun updatePodcastEpisodeLikeStatus(podcastEpisodeId: String, isLiked: Boolean) {

        val currentPodcastEpisode = podcastEpisodeState.value

        // The immediate update needs an episode that is already loaded; in the Loading state
        // control goes to the local lookup below.
        if (currentPodcastEpisode is Resource.Success) {

            // The LiveData changes before the request runs, so the UI shows the new like state at
            // once.
            podcastEpisodeState.value =
                Resource.Success(result = currentPodcastEpisode.result.copy(isLiked = isLiked))

            val added = networkDisposable?.add(
                podcastRepository
                    .likeUnlikePodcastEpisode(podcastEpisodeId, isLiked)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Stores the like value the server returned, which can differ from the
                            // requested isLiked.
                            podcastRepository.savePodcastEpisodeDetail(
                                currentPodcastEpisode.result.copy(isLiked = it),
                                childId
                            )
                        },
                        {
                            // On failure the stored record gets the detail as it was before the
                            // toggle, not the updated copy; the LiveData itself is not reset here.
                            podcastRepository.savePodcastEpisodeDetail(
                                currentPodcastEpisode.result,
                                childId
                            )
                        }
                    )
            )

            // added is null only when networkDisposable is null, because the safe call then skips
            // add and its argument; a false result from add still returns here.
            if (added != null) return
        }

        // Falls back to the locally stored episode when no loaded episode or no disposable is available
        val podcastEpisodeDetailLocal =
            podcastRepository.getPodcastEpisodeDetailLocal(childId, podcastId, episodeId)

        // The lookup uses the episodeId given to the constructor, while the request sends
        // podcastEpisodeId.
        podcastEpisodeDetailLocal?.episodeDetail?.let { podcastEpisodeDetail ->

            networkDisposable?.add(
                podcastRepository
                    .likeUnlikePodcastEpisode(podcastEpisodeId, isLiked)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            podcastRepository.savePodcastEpisodeDetail(
                                podcastEpisodeDetail.copy(isLiked = it),
                                childId
                            )
                        },
                        {
                            podcastRepository.savePodcastEpisodeDetail(
                                podcastEpisodeDetail,
                                childId
                            )
                        }
                    )
            )

        }
    }

    fun savePodcastEpisodeDetail(episodeDetail: PodcastEpisodeDetail) {
        podcastRepository.savePodcastEpisodeDetail(episodeDetail, childId)
    }

    fun ratePodcastEpisode(podcastEpisodeId: String, podcastEpiRating: Int) {
        podcastRepository.ratePodcastEpisode(podcastEpisodeId, podcastEpiRating)
    }

    fun getPodcastNextEpisode(podcastEpisodeNumber: Int): PodcastEpisodeDetail? {
        // Asks for the number plus one: for episode 3 the repository is queried for episode 4 of
        // this podcast and child, and its nullable result is returned as is.
        return podcastRepository.getPodcastNextEpisode(podcastEpisodeNumber + 1, podcastId, childId)
    }

}
