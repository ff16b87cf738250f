/*
 * Keeps each child's home feed and buzz feed in two StateFlows, and tracks fluency test reports in
 * a LiveData. Each feed state is filled from two sources. A database observer, keyed on the
 * current child id, replaces the list but keeps the current state variant. Network callbacks that
 * reach onSuccess/onError switch the variant and save fresh results back to the database.
 * initChild must run first, because the feed observers emit nothing while the child id is null.
 * Several Rx Singles are bridged to the listener callbacks through emitter fields that the
 * callbacks complete later.
 */
package com.application.freadom.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.application.freadom.activities.debugLog
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports
import com.application.freadom.controller.database.entity.home.HomeFeed
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.util.ApiResponseCallback
import com.application.freadom.modals.FreadomClassesRegistrationBannerData
import com.application.freadom.modals.feed.FeedDataState
import com.application.freadom.modals.request.SkipStoryRequest
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.StoryStoryResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper
import com.application.freadom.modals.util.ResponseWrapper
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.ApiNetworkException
import com.application.freadom.viewmodels.feedLog
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import org.json.JSONObject

/**
 * The repository passes itself to NetworkController as the listener, so every response comes back
 * through onSuccess/onError and is routed by its request-code string.
 */
class FeedDataRepository (val mContext: Context) : BaseRepository() {
    /**
     * Starts as LOADING(null). The local path moves it to LOCAL_RETRIEVED; the network path moves
     * it through NETWORK_LOADING to NETWORK_RETRIEVED or ERROR(null).
     */
    val childFluencyTestReportsState = MutableLiveData<FluencyTestReportState>(FluencyTestReportState.LOADING(null))

    /**
     * Stays null until initChild. Both observers in observeLocalHomeFeed restart their database
     * query whenever this value changes.
     */
    private val currentChildId = MutableStateFlow<String?>(null)

    /**
     * The variant (Loading/Error/Success) is set by the network callbacks, while the list is also
     * overwritten by the database observer. The two writers are independent.
     */
    var homeFeedDataState = MutableStateFlow<FeedDataState>(FeedDataState.Loading(listOf()))

    var buzzFeedDataState = MutableStateFlow<FeedDataState>(FeedDataState.Loading(listOf()))

    /**
     * Each Single creation overwrites its field, so a callback completes only the most recently
     * created Single of that kind.
     */
    private lateinit var syncChildEmitter : SingleEmitter<Boolean>
    private lateinit var fluencyReportsEmitter : SingleEmitter<List<TestReport>>
    private lateinit var childDataEmitter : SingleEmitter<User>

    /**
     * The context and database are set before observeLocalHomeFeed, which reads appDatabase as
     * soon as it starts.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()

        // Collecting a StateFlow does not complete, so this logs every home feed state change for
        // as long as the scope runs.
        MainScope().launch(Dispatchers.IO) {
            homeFeedDataState.collect {
                feedLog("feed state..." + it)
            }
        }

        // Started in init, so the observers are already waiting when initChild first sets a child
        // id.
        observeLocalHomeFeed()

    }

    /**
     * The id is emitted before the requests are sent, so the observers switch to this child's
     * saved rows before the network results are written.
     */
    fun initChild (childUser : User) {
        debugLog("init child called...")
        MainScope().launch(Dispatchers.IO) {
            currentChildId.emit(childUser.id)
            requestHomeFeed()
            requestBuzzFeed()
        }
    }

    private fun observeLocalHomeFeed() {
        MainScope().launch(Dispatchers.Default) {
            // transformLatest cancels the previous child's database flow on each new id. A null id
            // maps to an empty flow, so nothing is emitted.
            currentChildId.transformLatest {
                val feedFlow = if (it == null) {
                    flow{}
                } else {
                    // Resets to an empty Loading state so the previous child's feed is not shown
                    // while the new child's rows load.
                    homeFeedDataState.emit(FeedDataState.Loading(listOf()))
                    appDatabase.getHomeFedDao().observeFeed("home", it) ?: flow { }
                }
                emitAll(feedFlow)
            }.collect {
                // A null row means nothing is saved yet for this child, and it yields an empty
                // list. Otherwise the stored JSON string is parsed into sections.
                val feedData : List<HomeFeedData> = if (it != null) {
                    val listType = object : TypeToken<MutableList<HomeFeedData>>() {}.type
                    (JsonUtils.arrayObjectify<HomeFeedData>(it.homeFeedData, listType) as MutableList<HomeFeedData>) ?: listOf()
                } else {
                    listOf()
                }
                // Only the data changes here. For example, after a network Success the saved row
                // arrives and the state becomes Success with the parsed list. In Loading, cached
                // rows appear while the state stays Loading.
                homeFeedDataState.value = when (homeFeedDataState.value) {
                    is FeedDataState.Error -> {
                        FeedDataState.Error(feedData)
                    }

                    is FeedDataState.Loading -> {
                        FeedDataState.Loading(feedData)
                    }

                    is FeedDataState.Success -> {
                        FeedDataState.Success(feedData)
                    }
                }
            }

        }

        // Same pipeline as the home feed, but reading rows saved under "activity_news" and writing
        // buzzFeedDataState.
        MainScope().launch(Dispatchers.Default) {
            // buzz feed
            currentChildId.transformLatest {
                val feedFlow = if (it == null) {
                    flow{}
                } else {
                    buzzFeedDataState.emit(FeedDataState.Loading(listOf()))
                    appDatabase.getHomeFedDao().observeFeed("activity_news", it) ?: flow { }
                }
                emitAll(feedFlow)
            }.collect {
                val feedData : List<HomeFeedData> = if (it != null) {
                    val listType = object : TypeToken<MutableList<HomeFeedData>>() {}.type
                    (JsonUtils.arrayObjectify<HomeFeedData>(it.homeFeedData, listType) as MutableList<HomeFeedData>) ?: listOf()
                } else {
                    listOf()
                }
                buzzFeedDataState.value = when (buzzFeedDataState.value) {
                    is FeedDataState.Error -> {
                        FeedDataState.Error(feedData)
                    }

                    is FeedDataState.Loading -> {
                        FeedDataState.Loading(feedData)
                    }

                    is FeedDataState.Success -> {
                        FeedDataState.Success(feedData)
                    }
                }
            }
        }
    }

    fun requestHomeFeed() {
        // The call only issues the request; the response arrives in onSuccess/onError under
        // "home/v1/home-content/".
        try {
            networkDisposable?.add(
                NetworkController.getInstance(context)
                    .getHomeFeedFromSplashScreen(
                        this,
                        "5.9.3.1",
                        "android"
                    )
            )
        } catch (e: Exception) {
            // This catch covers only exceptions thrown while issuing the request. It switches to
            // Error and keeps the list already shown.
            MainScope().launch(Dispatchers.IO) {
                homeFeedDataState.emit(
                    FeedDataState.Error(
                        homeFeedDataState.value.data
                    )
                )
            }
        }
    }

    private fun requestBuzzFeed() {
        // The response is handled in onSuccess/onError under "home/v1/news-activity/".
        try {
            networkDisposable?.add(
                NetworkController.getInstance(context)
                    .requestPopularActivities(
                        this
                    )
            )
        } catch (e: Exception) {
            MainScope().launch(Dispatchers.IO) {
                buzzFeedDataState.emit(
                    FeedDataState.Error(
                        buzzFeedDataState.value.data
                    )
                )
            }
        }
    }

    fun logout() {
        // Only the saved feed rows are deleted. The two StateFlows and currentChildId keep their
        // values.
        appDatabase.getHomeFedDao().deleteHomeFeed()
    }

    fun syncChildProfile() {
        try {
            // Uses the child id stored in Prefs, not currentChildId, so the two can differ.
            val selectedChildId = Prefs.getPrefsString("selectedChildId")
            networkDisposable!!.add(
                NetworkController.getInstance(context)
                    .syncChildProfileFromRepo(selectedChildId, this)
            )
        } catch (e: Exception) {
            // Failures thrown while issuing the request go to handelError with a fixed endpoint
            // label.
            handelError("user/v1/child/", e)
        }
    }

    fun syncChildProfileSingle(): Single<Boolean> {
        // Completes with true in onSuccess's "sync_child_identifier" branch, after the user cache
        // has been updated. In onError's "sync_child_identifier" branch it fails with a plain
        // Exception.
        return Single.create<Boolean> { feedEmitter ->
            try {
                syncChildEmitter = feedEmitter
                val selectedChildId = Prefs.getPrefsString("selectedChildId")
                networkDisposable!!.add(
                    NetworkController.getInstance(context)
                        .syncChildProfileFromRepo(selectedChildId, this)
                )
            } catch (e: Exception) {
                feedEmitter.onError(e)
            }
        }
    }

    // Drops registration banners (section type 8) that the user has already completed
    private fun filterFeedList(feedList: List<HomeFeedData>, user: User) : List<HomeFeedData> {
        // Sections other than type 8 pass through unchanged. For a type 8 section, any banner
        // whose stored status says registrationCompleted is removed. For example, with banners A
        // and B where A is completed, a new section holding only B is built. If both are
        // completed, the whole section is dropped.
        return feedList.mapNotNull {
            if (it.sectionType == 8) {
                val section8List = (it.feedData ?: emptyList()).map {
                    // Each item is converted to JSON and back, to turn the section's generic
                    // feedData items into banner objects.
                    JsonUtils.objectify(JsonUtils.jsonify(it), FreadomClassesRegistrationBannerData::class.java) as FreadomClassesRegistrationBannerData
                }
                // One query covers every banner type in the section. associateBy keeps the last
                // row for a repeated banner type.
                val statusMap = appDatabase.getRegistrationBannerStatusDao().getRegistrationBannerStatusList(user.id, section8List.map{it.bannerType}).associateBy {
                    it.bannerType
                }
                val filterSection8List = section8List.filter {
                    // A banner with no stored status counts as not completed and is kept.
                    !(statusMap[it.bannerType]?.registrationCompleted ?: false)
                }
                if (!filterSection8List.isNullOrEmpty()) {
                    // A new section object is built with every field copied, so the section object
                    // held in the current state is not changed in place.
                    HomeFeedData().apply {
                        header = it.header
                        sectionType = it.sectionType
                        feedData = filterSection8List
                        sectionView = it.sectionView
                        bannerType = it.bannerType
                        parentBanner = it.parentBanner
                        carouselList = it.carouselList
                    }
                } else null
            } else {
                it
            }
        }
    }

    fun insertRegistrationBannerStatusAndUpdate(registrationBannerStatus: RegistrationBannerStatus, user: User) {
        // The status is inserted before filtering so that the filter's lookup sees it.
        appDatabase.getRegistrationBannerStatusDao().insertRegistrationBannerStatus(registrationBannerStatus)
        // now update feed
        // get the global case of home feed
        homeFeedDataState.value = when(val state = homeFeedDataState.value) {
            is FeedDataState.Error -> {
                FeedDataState.Error(filterFeedList(state.data, user))
            }
            is FeedDataState.Loading -> {
                FeedDataState.Loading(filterFeedList(state.data, user))
            }
            is FeedDataState.Success -> {
                FeedDataState.Success(filterFeedList(state.data, user))
            }
        }

    }

    fun getChildFluencyTestReports(childId : String){
        // The previous reports are carried into NETWORK_LOADING so they can stay visible during
        // the fetch.
        childFluencyTestReportsState.value = FluencyTestReportState.NETWORK_LOADING(childFluencyTestReportsState.value?.testReports)
        // The network call runs on io, and results are observed on the main thread, because
        // LiveData's value setter must be called on the main thread. The database save in the
        // success branch therefore also runs on the main thread.
        getChildFluencyTestReportsSingle(childId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    appDatabase.getFluencyTestDao().saveChildFluencyTestReports(
                        ChildFluencyTestReports(childId,it)
                    )
                    childFluencyTestReportsState.value = FluencyTestReportState.NETWORK_RETRIEVED(it)
                },
                {
                    childFluencyTestReportsState.value = FluencyTestReportState.ERROR(null)
                }
            )
    }
    /**
     * Also sets LiveData values directly, so it must be called on the main thread, and its
     * database read runs there too.
     */
    fun getLocalChildFluencyTestReports(childId: String): Unit{
        childFluencyTestReportsState.value = FluencyTestReportState.LOADING(null)
        val localTestReports = appDatabase.getFluencyTestDao().getChildFluencyTestReports(childId)
        if(localTestReports!=null){
            // A cached row ends the call here, and no network fetch is made.
            childFluencyTestReportsState.value = FluencyTestReportState.LOCAL_RETRIEVED(localTestReports.getTestReports())
        }else{
            // With no cached row, LOCAL_RETRIEVED(null) is published first, then a network fetch
            // starts.
            childFluencyTestReportsState.value = FluencyTestReportState.LOCAL_RETRIEVED(null)
            getChildFluencyTestReports(childId)
        }
    }
    fun getChildFluencyTestReportsSingle(childId: String): Single<List<TestReport>>{
        return Single.create{
            feedEmitter-> try {
                // The emitter is stored so that onSuccess's "cmfluency/v1/fluencyreports" branch
                // can emit the report list, and onError can fail it.
                fluencyReportsEmitter = feedEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestTestReports(this,childId)
                )
            } catch (e: Exception) {
                feedEmitter.onError(e)
            }
        }
    }

    fun saveFluencyTestReports(childFluencyTestReports: ChildFluencyTestReports){
        appDatabase.getFluencyTestDao().saveChildFluencyTestReports(childFluencyTestReports)
    }

    fun postSkipStoryIds(data: JSONObject) {
        // JSONObject.get throws if "skip_story_request" is absent, so callers must include that
        // key.
        val storyStoryRequest = data.get("skip_story_request").toString()
        // Parse failures become null, and then no request is sent.
        val obj = try {
            JsonUtils.mGson.fromJson(storyStoryRequest, SkipStoryRequest::class.java)
        } catch (e: Exception) {
            null
        }
        obj?.run {
            // Inside run, this is the parsed SkipStoryRequest, which is what gets sent.
            networkDisposable?.add(
                NetworkController.getInstance(context).requestSkipStoryIds(this, object : ApiResponseCallback<ResponseWrapper<StoryStoryResponse>> {
                    override fun onSuccess(
                        response: ResponseWrapper<StoryStoryResponse>,
                        endpoint: String
                    ) {
                        // Child and parent are looked up through ids saved in Prefs. Either lookup
                        // may return null, and then its fields are simply not added to the event.
                        val userDao = appDatabase.userDao
                        val currentChild =
                            userDao?.getUserDetails(Prefs.getPrefsString("selectedChildId"))
                        val currentParent =
                            appDatabase.userDao?.getUserDetails(Prefs.getPrefsString("userId"))
                        currentChild?.run {
                            data.put("child_level", gradeLevel)
                            data.put("child_id", id)
                            data.put("school_code", schoolCode)
                        }
                        currentParent?.run {
                            data.put("parent_ID", id)
                        }
                        // remove skip story json object from the data
                        data.remove("skip_story_request")
                        data.put("DB_Record_Id", response.result.id)
                        AnalyticsManager.getInstance(mContext).registerMixPanelEvent("Skip Story", data)
                    }

                    // Failures are ignored, so no analytics event is sent.
                    override fun onError(e: ApiNetworkException, endpoint: String) {
                    }

                })
            )
        }
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        // The base handling runs before the request-code routing below.
        super.onSuccess(reqCode, responseObject)
        when(reqCode) {
            "home/v1/home-content/" -> {
                val FeedResponseWrapper = responseObject as HomeAllFeedResponseWrapper
                MainScope().launch(Dispatchers.IO) {
                    // Success is published first. The saved row then comes back through the
                    // database observer, which sets the list again and keeps Success.
                    homeFeedDataState.value = FeedDataState.Success(FeedResponseWrapper.result ?: emptyList())
                    // The row is saved under the "home" key and the child id from Prefs, and the
                    // observer reads it only if that id matches currentChildId.
                    appDatabase.getHomeFedDao().saveList(HomeFeed(JsonUtils.jsonify(FeedResponseWrapper.result ?: emptyList<HomeFeedData>()), "home", Prefs.getPrefsString("selectedChildId")))
                }
            }
            "home/v1/news-activity/" -> {
                val FeedResponseWrapper = responseObject as HomeAllFeedResponseWrapper
                MainScope().launch(Dispatchers.IO) {
                    buzzFeedDataState.value = FeedDataState.Success(FeedResponseWrapper.result ?: emptyList())
                    // Same as the home branch, with the row stored under "activity_news" for the
                    // buzz observer.
                    appDatabase.getHomeFedDao().saveList(HomeFeed(JsonUtils.jsonify(FeedResponseWrapper.result ?: emptyList<HomeFeedData>()), "activity_news", Prefs.getPrefsString("selectedChildId")))
                }
            }
            "sync_child_identifier" -> {
                val childSignUpResponseWrapper = responseObject  as ChildSignUpResponseWrapper
                if(childSignUpResponseWrapper.getResult()!=null){
                    // update cache of child
                    appDatabase.userDao.updateUser(childSignUpResponseWrapper.getResult())
                    // The guard avoids reading an unset lateinit field when syncChildProfile
                    // issued the request without creating a Single.
                    if (::syncChildEmitter.isInitialized) syncChildEmitter.onSuccess(true)
                }
            }
            "sync_child_identifier_2" -> {
                val childSignUpResponseWrapper = responseObject  as ChildSignUpResponseWrapper
                if(childSignUpResponseWrapper.getResult()!=null){
                    // update cache of child
                    appDatabase.userDao.updateUser(childSignUpResponseWrapper.getResult())
                    // Completes the Single held in childDataEmitter with the updated user.
                    childDataEmitter.onSuccess(childSignUpResponseWrapper.getResult())
                }
            }
            "cmfluency/v1/fluencyreports" ->{
                val cmFluencyTestListResponse = responseObject as CmFluencyTestListResponse
                // Emits the parsed report list to the Single created by
                // getChildFluencyTestReportsSingle.
                fluencyReportsEmitter.onSuccess(cmFluencyTestListResponse.getData())
            }
            else -> {}
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        // The base error handling runs before the routing below.
        super.onError(reqCode, errorCode, responseObject)
        when(reqCode) {
            "home/v1/home-content/" -> {
                feedLog("get feed request error..." + errorCode + "..." + JsonUtils.jsonify(responseObject))
                MainScope().launch(Dispatchers.IO) {
                    // Only the variant changes. Later database updates keep Error until a network
                    // success sets Success.
                    homeFeedDataState.value = FeedDataState.Error(homeFeedDataState.value.data)
                }
            }
            "home/v1/news-activity/" -> {
                MainScope().launch(Dispatchers.IO) {
                    buzzFeedDataState.value = FeedDataState.Error(buzzFeedDataState.value.data)
                }
            }
            "sync_child_identifier" -> {
                syncChildEmitter.onError(Exception())
            }
            "sync_child_identifier_2" -> {
                childDataEmitter.onError(Exception())
            }
            "cmfluency/v1/fluencyreports" -> {
                try {
                    // A Single that is no longer subscribed is not signalled. Anything thrown here
                    // is caught and logged.
                    if(!fluencyReportsEmitter.isDisposed()){
                        fluencyReportsEmitter.onError(Throwable("Error retriving reports"))
                    }
                }catch (e: Exception){
                    Log.v("Rowan testing","child fluency test reports error..."+errorCode+"..."+responseObject)
                }

            }
            else -> {}
        }
    }
}
