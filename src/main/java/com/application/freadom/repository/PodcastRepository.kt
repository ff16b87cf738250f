/*
 * Serves a child's podcast data in two ways: one-shot network requests returned as RxJava Singles,
 * and Room-backed Flows plus save methods for the local copy. Each network method stores its
 * Single's emitter in a dedicated field and passes this repository to NetworkController as the
 * callback. The result later arrives in onSuccess or onError, which pick the emitter by the
 * request-code string. Each request kind has only one emitter field, so a response resolves
 * whichever Single of that kind was subscribed most recently. The local methods read and write
 * per-child rows in the podcast and episode DAOs, keyed by child id and by podcast or episode id.
 */
package com.application.freadom.repository

import android.content.Context
import android.util.Log

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailLocal
import com.application.freadom.controller.database.entity.podcast.ChildPodcastEpisodeLocal
import com.application.freadom.controller.database.entity.podcast.asChildPodcastDetailLocal
import com.application.freadom.controller.database.entity.podcast.asChildPodcastEpisodeLocal
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.UpdateChildFreadosRequest
import com.application.freadom.modals.request.podcast.PodcastEpisodeLikeUpdateRequest
import com.application.freadom.modals.request.podcast.PodcastEpisodeRatingRequest
import com.application.freadom.modals.request.podcast.PodcastEpisodeStatusRequest
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper
import com.application.freadom.modals.response.podcast.PodcastEpisodeUpdateResponseWrapper
import com.application.freadom.modals.response.podcast.PodcastEpisodesResponseWrapper
import com.application.freadom.modals.response.podcast.PodcastResponseWrapper
import com.application.freadom.utils.customexceptions.ApiNetworkException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.Flow

class PodcastRepository(mContext: Context) : BaseRepository() {

    /**
     * Emitters of pending network calls, one per request kind. Each is set when its Single is
     * subscribed and read by onSuccess or onError. Those callbacks check isInitialized first,
     * because reading an unset lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var podcastEmitter: SingleEmitter<List<PodcastDetail>>
    private lateinit var podcastEpisodesEmitter: SingleEmitter<List<PodcastEpisodeDetail>>
    private lateinit var podcastEpisodeDetailEmitter: SingleEmitter<PodcastEpisodeDetail>
    private lateinit var podcastEpisodeLikeUpdateEmitter: SingleEmitter<Boolean>
    private lateinit var podcastEpisodeRatingUpdateEmitter: SingleEmitter<Int>
    private lateinit var podcastEpisodeStatusUpdateEmitter: SingleEmitter<String>
    private lateinit var podcastDetailEmitter: SingleEmitter<PodcastDetail>
    private lateinit var updateFreadosEmitter: SingleEmitter<Boolean>

    /**
     * Fills the fields inherited from BaseRepository. networkDisposable must be set here, because
     * every network method adds its call through a safe call that would otherwise skip tracking
     * it.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    // ************************* POCASTS
    fun getPodcasts(): Single<List<PodcastDetail>> = Single.create {
        // The body runs on every subscribe, so each subscription starts a new request and replaces
        // the previous emitter of this kind.
        podcastEmitter = it
        // Keeping the returned disposable in the CompositeDisposable lets this request be disposed
        // together with the others.
        networkDisposable?.add(
            NetworkController.getInstance(context).getPodcasts(this@PodcastRepository)
        )
    }

    /**
     * Reads only the local copy. Nothing here triggers a network fetch, so rows appear only after
     * savePodcasts has run.
     */
    fun observePodcastLocal(childId: String): Flow<List<ChildPodcastDetailLocal>> =
        appDatabase.podcastDao.getChildPodcastDetailList(childId)

    /**
     * Converts each podcast to a child-scoped row and writes the rows one at a time, unlike
     * savePodcastEpisodes, which passes the whole list in one DAO call. An empty list writes
     * nothing.
     */
    fun savePodcasts(podcasts: List<PodcastDetail>, childId: String) {
        podcasts.map { it.asChildPodcastDetailLocal(childId) }.forEach {
            appDatabase.podcastDao.saveChildPodcastDetail(it)
        }
    }

    // ************************* POCAST DETAIL
    fun getPodcastDetail(podcastId: String): Single<PodcastDetail> = Single.create {
        // The emitter is stored before the request starts, so the callback routed by
        // "podcast/v1/{id}" can find it.
        podcastDetailEmitter = it
        networkDisposable?.add(
            NetworkController.getInstance(context)
                .getPodcastDetail(podcastId, this@PodcastRepository)
        )
    }

    fun observePodcastDetail(childId: String, podcastId: String): Flow<ChildPodcastDetailLocal?> =
        appDatabase.podcastDao.getChildPodcastDetail(childId, podcastId)

    // ************************* POCAST EPISODES
    fun getPodcastEpisodeDetail(episodeId: String): Single<PodcastEpisodeDetail> = Single.create {
        podcastEpisodeDetailEmitter = it
        networkDisposable?.add(
            NetworkController.getInstance(context)
                .getPodcastEpisodeDetail(episodeId, this@PodcastRepository)
        )
    }

    fun observePodcastEpisodesLocal(
        childId: String,
        podcastId: String
    ): Flow<List<ChildPodcastEpisodeLocal>> =
        appDatabase.podcastEpisodeDao.getChildPodcastEpisodesList(childId, podcastId)

    fun observePodcastEpisodeLocal(
        childId: String,
        podcastId: String,
        episodeId: String
    ): Flow<ChildPodcastEpisodeLocal?> =
        appDatabase.podcastEpisodeDao.getChildPodcastEpisode(childId, podcastId, episodeId)

    /**
     * Reads once and returns null when no row matches the three ids; observePodcastEpisodeLocal
     * gives the same row as a stream instead.
     */
    fun getPodcastEpisodeDetailLocal(
        childId: String,
        podcastId: String,
        episodeId: String,
    ): ChildPodcastEpisodeLocal? =
        appDatabase.podcastEpisodeDao.getChildPodcastEpisodeDetail(childId, podcastId, episodeId)

    fun getPodcastEpisodes(podcastId: String): Single<List<PodcastEpisodeDetail>> = Single.create {
        podcastEpisodesEmitter = it
        networkDisposable?.add(
            NetworkController.getInstance(context)
                .getPodcastEpisodes(podcastId, this@PodcastRepository)
        )
    }

    /**
     * Loads every stored episode of the podcast for the child and returns the detail of the first
     * whose episodeNumber equals nextEpisodeNumber. For stored episodes numbered 1, 2 and 3,
     * asking for 4 returns null, as does a child with no stored episodes.
     */
    fun getPodcastNextEpisode(
        nextEpisodeNumber: Int,
        podcastId: String,
        childId: String
    ): PodcastEpisodeDetail? = appDatabase.podcastEpisodeDao.getChildPodcastEpisodes(
        childId = childId,
        podcastId = podcastId
    ).firstOrNull { it.episodeDetail.episodeNumber == nextEpisodeNumber }?.episodeDetail

    /**
     * Maps every episode to a child-scoped row and saves the whole list in a single DAO call.
     */
    fun savePodcastEpisodes(podcastEpisodes: List<PodcastEpisodeDetail>, childId: String) =
        appDatabase.podcastEpisodeDao.saveChildPodcastEpisodes(
            podcastEpisodes.map {
                it.asChildPodcastEpisodeLocal(childId)
            }
        )

    /**
     * Stores a single episode under the given child, using the same conversion as the list save.
     */
    fun savePodcastEpisodeDetail(episodeDetail: PodcastEpisodeDetail, childId: String) =
        appDatabase.podcastEpisodeDao.saveChildPodcastEpisodeDetail(
            episodeDetail.asChildPodcastEpisodeLocal(childId)
        )

    /**
     * The Single resolves with the server's isliked value from the response, not with the isLiked
     * argument passed here.
     */
    fun likeUnlikePodcastEpisode(episodeId: String, isLiked: Boolean): Single<Boolean> =
        Single.create {
            podcastEpisodeLikeUpdateEmitter = it
            networkDisposable?.add(
                NetworkController.getInstance(context).updatePodcastEpisodeLike(
                    PodcastEpisodeLikeUpdateRequest(episodeId, isLiked), this@PodcastRepository
                )
            )
        }

    /**
     * Resolves with the rating the server returns in the update response.
     */
    fun ratePodcastEpisode(episodeId: String, rating: Int): Single<Int> = Single.create {
        podcastEpisodeRatingUpdateEmitter = it
        networkDisposable?.add(
            NetworkController.getInstance(context).ratePodcastEpisode(
                PodcastEpisodeRatingRequest(episodeId, rating), this@PodcastRepository
            )
        )
    }

    /**
     * Resolves with the status string read back from the server's response.
     */
    fun updatePodcastEpisodeStatus(episodeId: String, status: String): Single<String> =
        Single.create {
            podcastEpisodeStatusUpdateEmitter = it
            networkDisposable?.add(
                NetworkController.getInstance(context).updatePodcastEpisodeStatus(
                    PodcastEpisodeStatusRequest(episodeId, status), this@PodcastRepository
                )
            )
        }

    /**
     * Awards freados to the child. The Single succeeds with true only after onSuccess has written
     * the server's updated user to the user table.
     */
    fun updateFreados(childId: String, freados: Int) = Single.create<Boolean> { feedEmitter ->
        try {
            updateFreadosEmitter = feedEmitter
            networkDisposable?.add(
                NetworkController.getInstance(context).updateChildFreados(
                    this@PodcastRepository,
                    UpdateChildFreadosRequest(childId, freados)
                )
            )
        } catch (e: Exception) {
            // Errors thrown while obtaining the controller or building the request end the Single
            // with that error instead of leaving it pending.
            feedEmitter.onError(e)
        }
    }

    /**
     * Routes a finished request to its emitter by reqCode. A response of unexpected type makes the
     * safe cast yield null, so no emitter is signalled.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        // Base handling runs before the podcast-specific routing.
        super.onSuccess(reqCode, responseObject)

        when (reqCode) {
            "podcast/v1/" -> {
                (responseObject as? PodcastResponseWrapper)?.let {
                    // Emission is skipped when the subscriber has already disposed.
                    if (::podcastEmitter.isInitialized && !podcastEmitter.isDisposed) {
                        podcastEmitter.onSuccess(it.result)
                    }
                }
            }

            "podcast/v1/episode/" -> {
                (responseObject as? PodcastEpisodesResponseWrapper)?.let {
                    if (::podcastEpisodesEmitter.isInitialized && !podcastEpisodesEmitter.isDisposed)
                        podcastEpisodesEmitter.onSuccess(it.result)
                }
            }

            "podcast/v1/{id}" -> {
                (responseObject as? PodcastResponseWrapper)?.let {
                    // The detail endpoint reuses the list wrapper and the podcast is its first
                    // entry, so the result list must hold at least one item.
                    if (::podcastDetailEmitter.isInitialized && !podcastDetailEmitter.isDisposed)
                        podcastDetailEmitter.onSuccess(it.result[0])
                }
            }

            "podcast/v1/episode/{episode_id}" -> {
                (responseObject as? PodcastEpisodesResponseWrapper)?.let {
                    // The same applies here: the episode detail is taken from index 0 of the
                    // episodes wrapper.
                    if (::podcastEpisodeDetailEmitter.isInitialized && !podcastEpisodeDetailEmitter.isDisposed)
                        podcastEpisodeDetailEmitter.onSuccess(it.result[0])
                }
            }

            "podcast_like_api" -> {
                (responseObject as? PodcastEpisodeUpdateResponseWrapper)?.let {
                    if (::podcastEpisodeLikeUpdateEmitter.isInitialized)
                        // Emits the server's value of the field the request changed: isliked here,
                        // and rating and status in the branches below.
                        podcastEpisodeLikeUpdateEmitter.onSuccess(it.result.isliked)
                }
            }

            "podcast_rate_api_id" -> {
                (responseObject as? PodcastEpisodeUpdateResponseWrapper)?.let {
                    if (::podcastEpisodeRatingUpdateEmitter.isInitialized)
                        podcastEpisodeRatingUpdateEmitter.onSuccess(it.result.rating)
                }
            }

            "podcast_status_api" -> {
                (responseObject as? PodcastEpisodeUpdateResponseWrapper)?.let {
                    if (::podcastEpisodeStatusUpdateEmitter.isInitialized)
                        podcastEpisodeStatusUpdateEmitter.onSuccess(it.result.status)
                }

            }

            "misc/v1/award-freadom-point/" -> {
                try {
                    // A hard cast means a different response type throws and lands in the catch
                    // below.
                    val updatedFreadomPoint = (responseObject as ChildSignUpResponseWrapper)
                    // The stored user is replaced with the server's copy before success is
                    // reported, so it already holds the new points when the Single completes.
                    appDatabase.userDao.updateUser(updatedFreadomPoint.result)
                    if (::updateFreadosEmitter.isInitialized) updateFreadosEmitter.onSuccess(true)
                } catch (e: Exception) {
                    // A failure here is only logged, and the freados emitter receives neither
                    // success nor error.
                    Log.v("Dev testing", "error..." + e.localizedMessage + "...")
                }
            }

        }
    }

    /**
     * Turns a failed request into an ApiNetworkException carrying the error code and body, using
     * an empty string when the body is null. It sends the exception to the emitter of the same
     * request kind.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)

        when (reqCode) {
            "podcast/v1/" -> {
                if (::podcastEmitter.isInitialized)
                    // tryOnError delivers only while the subscriber is active. Otherwise it drops
                    // the error instead of passing it to RxJavaPlugins as an undeliverable
                    // exception.
                    podcastEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }

            "podcast/v1/episode/" -> {
                if (::podcastEpisodesEmitter.isInitialized)
                    podcastEpisodesEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }

            "podcast/v1/{id}" -> {
                if (::podcastDetailEmitter.isInitialized)
                    podcastDetailEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }

            "podcast/v1/episode/{episode_id}" -> {
                if (::podcastEpisodeDetailEmitter.isInitialized)
                    podcastEpisodeDetailEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }

            "podcast_like_api" -> {
                if (::podcastEpisodeLikeUpdateEmitter.isInitialized)
                    podcastEpisodeLikeUpdateEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }

            "podcast_rate_api_id" -> {
                if (::podcastEpisodeRatingUpdateEmitter.isInitialized)
                    podcastEpisodeRatingUpdateEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }

            "podcast_status_api" -> {
                if (::podcastEpisodeStatusUpdateEmitter.isInitialized)
                    podcastEpisodeStatusUpdateEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }

            "misc/v1/award-freadom-point/" -> {
                // Unlike the success path, no database write happens on failure, and the stored
                // user keeps its old points.
                if (::updateFreadosEmitter.isInitialized)
                    updateFreadosEmitter.tryOnError(
                        ApiNetworkException(
                            errorCode, responseObject ?: ""
                        )
                    )
            }
        }
    }
}
