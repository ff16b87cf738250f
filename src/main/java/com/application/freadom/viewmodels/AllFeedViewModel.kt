/*
 * Holds two separate UI states, one for the home feed and one for the buzz feed, and publishes
 * each through its own LiveData. Feed lists come from local storage reads, are decoded from their
 * stored form and are kept both in a field and in the state. Network requests only change the
 * loading and error flags, and they read the current list to decide whether to show a spinner.
 * Every change replaces the state with a copy and posts it, so observers always get a whole
 * snapshot.
 */
package com.application.freadom.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.repository.AllFeedRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AllFeedViewModel(context: Application) : BaseViewModel(context) {

    private var repository: AllFeedRepository = AllFeedRepository(context)

    /**
     * Home-feed observers subscribe to this mutable holder directly, while the buzz state is
     * exposed only through the read-only buzzFeedLiveData.
     */
    val feedMutableLiveData = MutableLiveData<FeedState>()
    private var buzzFeedMutableLiveData = MutableLiveData<FeedState>()

    val buzzFeedLiveData: LiveData<FeedState> = buzzFeedMutableLiveData

    /**
     * A null value means nothing has been loaded or the feed was cleared; the request methods
     * treat null or empty as having no content to show.
     */
    var feedList: MutableList<HomeFeedData>? = null
    var buzzFeedList: MutableList<HomeFeedData>? = null

    init {
        linkBaseRepository(repository)
    }

    /**
     * Deletes the stored home feed and clears it from the UI state
     */
    fun deleteHomeFeed() {
        // The state copy clears only the list, so the existing loading and error flags are kept.
        repository.deleteHomeFeed()
        feedList = null
        currentState = currentState.copy(feedList = null)
        feedMutableLiveData.postValue(currentState)
    }

    /**
     * Deletes the stored buzz feed and clears it from the UI state
     */
    fun deleteBuzzFeed() {
        // Here the buzz feed is removed by its section key through the DAO directly, not through a
        // repository method.
        repository.appDatabase.homeFedDao.deleteSpecificHomeFeed("activity_news")
        buzzFeedList = null
        buzzCurrentState = buzzCurrentState.copy(feedList = null)
        buzzFeedMutableLiveData.postValue(buzzCurrentState)
    }

    /**
     * Removes every item with section type 8; an item with a null sectionType counts as no match.
     * Example: from 5 items with one of type 8, 4 remain and are posted. Nothing is posted when
     * there is no match.
     */
    fun removeTrailClassBanner() {
        // Finding Trail Banner (section type 8)
        val trailList = feedList?.filter { homeFeedData ->
            homeFeedData.sectionType?.let {
                8 == it
            } ?: false
        }

        trailList?.let {
            if (it.isNotEmpty()) {
                // Removing Trail Banner from Feed List
                feedList?.removeAll(it)
                // Removing Data from Ui
                currentState = currentState.copy(feedList = feedList)
                feedMutableLiveData.postValue(currentState)
            }
        }
    }

    fun filterFeedList(user: User) {
        // The banner counts as booked if either the user flag or a per-user preference is set.
        // Example: user id 42 reads the key is_trail_class_banner_booked_42, which defaults to
        // false.
        val trialBooked = user.fliveTrialBooked || Prefs.getAppPrefsBooleanDefault(
            "is_trail_class_banner_booked_" + user.id, false
        )

        // User has booked a Trail Class, so removing the Trail Class Booking Banner
        if (trialBooked) {
            removeTrailClassBanner()
        }
    }

    /**
     * Fetching Home Feed from PersistentStorage to show to User
     */
    fun getLocalHomeFeed() {
        // Results are observed on the main thread. This call sets no subscribeOn, so the thread
        // that does the work depends on the repository.
        repository.getLocalHomeFeed().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { homeFeed ->
                if (homeFeed.homeFeedData.isNotEmpty()) {
                    // The stored payload is decoded with a Gson TypeToken and cast to MutableList,
                    // so that removeTrailClassBanner can later edit it in place.
                    feedList = JsonUtils.arrayObjectify<HomeFeedData>(
                        homeFeed.homeFeedData,
                        object : TypeToken<MutableList<HomeFeedData>>() {}.type
                    ) as MutableList<HomeFeedData>
                    AppLog.i("Home Data from DB", JsonUtils.jsonify(feedList))

                    currentState = currentState.copy(
                        isLoading = false,
                        feedList = feedList
                    )
                } else {
                    // An empty stored feed is reported as an error, and clearing the list makes
                    // the next request show loading.
                    feedList = null
                    currentState = currentState.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                feedMutableLiveData.postValue(currentState)
            },
            {
                // On a read failure, isLoading and the current list are left as they were; only
                // the error flag is raised.
                currentState = currentState.copy(
                    isError = true
                )
                feedMutableLiveData.postValue(currentState)
                AppLog.i("Home Data From Db error", it.localizedMessage)
            }
        )
    }

    /**
     * Requests the Home Feed, updating only the loading and error state
     */
    fun getFeed() {
        // Both getFeed and getBasicFeed set this flag, and nothing here resets it.
        isGetFeedTriggered = true
        // doOnSubscribe runs as soon as the request is subscribed. Example: if feedList already
        // holds 3 items, isLoading stays false, so the cached feed remains on screen without a
        // spinner.
        repository.getHomeFeeds().subscribeOn(Schedulers.io()).doOnSubscribe {
            currentState = currentState.copy(
                isLoading = feedList.isNullOrEmpty(),
                isError = false
            )
            feedMutableLiveData.postValue(currentState)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                // The response is only logged; it is not stored in feedList or in the state.
                currentState = currentState.copy(
                    isLoading = false
                )
                feedMutableLiveData.postValue(currentState)
                AppLog.i("Home Data", JsonUtils.jsonify(it))
            },
            {
                currentState = currentState.copy(
                    isLoading = false,
                    isError = true
                )
                feedMutableLiveData.postValue(currentState)
                AppLog.i("Home Data Error", it.localizedMessage)
            }
        )
    }

    var isGetFeedTriggered = false
    /**
     * Requests the Basic Home Feed, updating only the loading and error state
     */
    fun getBasicFeed() {
        // This follows the same flow as getFeed and writes the same currentState and LiveData, so
        // whichever request finishes last sets the home flags.
        isGetFeedTriggered = true
        repository.getBasicHomeFeeds().subscribeOn(Schedulers.io()).doOnSubscribe {
            currentState = currentState.copy(
                isLoading = feedList.isNullOrEmpty(),
                isError = false
            )
            feedMutableLiveData.postValue(currentState)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                currentState = currentState.copy(
                    isLoading = false
                )
                feedMutableLiveData.postValue(currentState)
                AppLog.i("Home Data", JsonUtils.jsonify(it))
            },
            {
                currentState = currentState.copy(
                    isLoading = false,
                    isError = true
                )
                feedMutableLiveData.postValue(currentState)
                AppLog.i("Home Data Error", it.localizedMessage)
            }
        )
    }

    /**
     * This is the single snapshot for the home feed, and buzzCurrentState is the one for the buzz
     * feed. Each update copies one of them and posts the result to the matching LiveData.
     */
    private var currentState = FeedState()
    private var buzzCurrentState = FeedState()

    /**
     * Requests the Buzz Feed, updating only the loading and error state
     */
    fun requestBuzzFeed() {
        // The spinner here depends on buzzFeedList, not on the home list, so the two feeds load
        // independently.
        repository.requestBuzzFeed().subscribeOn(Schedulers.io()).doOnSubscribe {
            buzzCurrentState = buzzCurrentState.copy(
                isLoading = buzzFeedList.isNullOrEmpty(),
                isError = false
            )
            buzzFeedMutableLiveData.postValue(buzzCurrentState)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                buzzCurrentState = buzzCurrentState.copy(
                    isLoading = false
                )
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
                AppLog.i("Buzz Data", JsonUtils.jsonify(it))
            },
            {
                buzzCurrentState = buzzCurrentState.copy(
                    isLoading = false,
                    isError = true
                )
                buzzFeedMutableLiveData.postValue(buzzCurrentState)
                AppLog.i("Buzz Data Error", it.localizedMessage)
            }
        )
    }

    /**
     * Fetching Buzz Feed from PersistentStorage to show to User
     */
    fun getBuzzFeed() {
        // This mirrors getLocalHomeFeed, but posts from inside each branch and writes only the
        // buzz list and state.
        repository.getBuzzFeed().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { homeFeed ->
                if (homeFeed.homeFeedData.isNotEmpty()) {
                    buzzFeedList = JsonUtils.arrayObjectify<HomeFeedData>(
                        homeFeed.homeFeedData,
                        object : TypeToken<MutableList<HomeFeedData>>() {}.type
                    ) as MutableList<HomeFeedData>
                    AppLog.i("Buzz Data from DB", JsonUtils.jsonify(buzzFeedList))

                    buzzCurrentState = buzzCurrentState.copy(
                        isLoading = false,
                        feedList = buzzFeedList
                    )

                    buzzFeedMutableLiveData.postValue(buzzCurrentState)
                } else {
                    buzzFeedList = null
                    buzzCurrentState = buzzCurrentState.copy(
                        isLoading = false,
                        isError = true
                    )

                    buzzFeedMutableLiveData.postValue(buzzCurrentState)
                }
            },
            {
                // As with the home feed, a read failure leaves isLoading and the buzz list
                // unchanged.
                buzzCurrentState = buzzCurrentState.copy(
                    isError = true
                )

                buzzFeedMutableLiveData.postValue(buzzCurrentState)
                AppLog.i("Buzz Data From Db error", it.localizedMessage)
            }
        )
    }

}
