/*
 * Builds the activities tab of the home flow. It shows ongoing plus unlocked packs, locked packs,
 * completed packs, liked activities, individual activities, a reading challenge button and a video
 * ask row, each filled from an Rx stream or from LiveData. initComponents sets the binding
 * defaults, then the adapters, then the subscriptions. Each stream's show method stores the latest
 * list in a field, sets a visibility flag on the bound ActivityDataList and passes the list to its
 * adapter. Pack and activity clicks check premium access, log analytics events and open the detail
 * or tray screen through BaseActivity with a Bundle of arg_code, key, arg1 and section_id.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityDetailAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewActivityPacksAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewIndividualActivityAdapter
import com.application.freadom.adapters.videoask.VideoAskAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.databinding.FragmentNewToDoActivityBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.ActivityDataList
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The back, reading challenge and see-all callbacks overridden below come from the listener
 * interfaces implemented here, and the layout reaches them through binding.handler.
 */
class NewToDoActivityBaseFragment : BaseFragment(),Constants.ActivityPackStatus, Constants.ActivityProgressStatus,
    TodoActivityListeners,
    Constants.ChildObjectConstants {

    private lateinit var binding: FragmentNewToDoActivityBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var allFeedViewModel:AllFeedViewModel
    private lateinit var newIndividualActivityAdapter: NewIndividualActivityAdapter
    private lateinit var packsAdapter: NewActivityPacksAdapter
    private lateinit var completedActivityAdapter: NewActivityPacksAdapter
    private lateinit var likedActivityAdapter: ActivityDetailAdapter
    /**
     * View id shared by the activity click events. registerEventForActivityClickedCleverTap always
     * replaces it, while the other two activity event methods create one only if it is still
     * uninitialized, so calling the former first gives all three events the same id.
     */
    private lateinit var randomViewActivityId:String
    /**
     * Scratch Bundle that each navigation handler rebuilds right before use, so nothing carries
     * over from one click to the next.
     */
    private lateinit var data: Bundle
    /**
     * Holds the last non-null reading challenge list; only its first entry is read, for the button
     * text, the click check and the event parameters.
     */
    private val readingList = mutableListOf<ReadingDetail>()
    /**
     * Merged ongoing-then-unlocked list last passed to the ongoing row; onGoingPacksClicked only
     * checks that it is non-empty.
     */
    private var onGoingPacksList: MutableList<ActivityPack> = mutableListOf()
    // The last list of each of the two streams that fill the ongoing row.
    private var ongoingPacks: List<ActivityPack> = listOf()
    private var unlockedPacks: List<ActivityPack> = listOf()
    /**
     * Like the lists below, this keeps the last non-null list of its stream and gates the matching
     * click handler; the individual and liked lists are also indexed by the clicked position.
     */
    private var lockedPacksList: MutableList<ActivityPack> = mutableListOf()
    private var individualActivitiesList: MutableList<ActivityDetail> = mutableListOf()
    private var completedActivitiesList: MutableList<ActivityPack> = mutableListOf()
    private var likedActivitiesList: MutableList<ActivityDetail> = mutableListOf()
    private lateinit var onGoingPacksAdapter: NewActivityPacksAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and created before the view exists; observeHomeFeedList, which
        // runs later from onViewCreated, depends on it.
        allFeedViewModel = ViewModelProvider(this).get(AllFeedViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentNewToDoActivityBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the setup uses viewLifecycleOwner, which
        // only exists once the view is created.
        initComponents()


    }


    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onReadingChallengeClicked() {
        // Premium gate. When BaseActivity refuses access, nothing is logged and no screen opens;
        // every pack and activity click handler in this class starts with the same check.
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures((activity as BaseActivity)))
            return
        // A loaded challenge whose first entry fails Utils.isNotEmpty on its status makes the
        // click do nothing, even though the button may be visible.
        if (readingList.isNotEmpty() && Utils.isNotEmpty(readingList[0].status)) {
            registerForReadingChallenge()
            if (readingList.isNotEmpty()) {
                registerEventForReadingChallengeClickedCleverTap(readingList.get(0))
                // Opens the detail screen in reading challenge mode, with the first challenge's id
                // as arg1.
                data = Bundle()
                data.putInt("key", Global.TYPE_READING_CHALLENGE)
                data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                data.putString("arg1", readingList[0].id)
                data.putString("section_id", "Reading Challenge")
                (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
            }

        }

    }

    private fun initComponents() {
        // Exposes this fragment to the layout as its handler variable, so the see-all and back
        // callbacks bound there call the overrides in this class.
        binding.handler = this
        // The individual row's See all sits in an included layout, so it is wired here through a
        // method reference that takes the clicked View.
        binding.incIndividualActivities.tvSeeAll.setOnClickListener(this::onIndividualActivitySeeAllClicked)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Must run before observeActivityPageData. Every show method writes its flag through
        // binding.activityDataList with safe calls, so if that object were still null the updates
        // would be dropped without any error.
        settingDefaultData()
        // The adapters are lateinit, and the show methods use them as soon as a stream emits, so
        // they have to exist before the subscriptions start.
        initAdapters()

        observeActivityPageData()
    }
    private fun initVideoAskAdapter(homeFeedData: HomeFeedData) {
        // Runs on every home feed emission that contains the video ask section, so the title, the
        // see-all listener and a new adapter are set up again each time.
        binding.videoAskTitle.text = homeFeedData.header
        binding.videoAskSeeAll.setOnClickListener {
            registerEventForViewAllVideoAskCleverTap()
            videoAskListListener(homeFeedData)
        }
        // Card clicks open the trial class screen. MoveToNextScreen passes its data cast to a
        // Bundle, and any other callback opens the screen with an empty Bundle.
        val videoadapter = VideoAskAdapter(object : AllFeedListener {
            override fun feedsClicked(callBack: HomeFeedChildCallBack) {
                when (callBack) {
                    is HomeFeedChildCallBack.MoveToNextScreen -> {
                        (requireActivity() as BaseActivity).moveToTrialClassActivity(
                            callBack.data as Bundle,
                            false
                        )
                    }
                    else -> {
                        (requireActivity() as BaseActivity).moveToTrialClassActivity(
                            Bundle(),
                            false
                        )
                    }
                }
            }

            override fun scrollToPosition(position: Int, onComplete: () -> Unit) {
                TODO("Not yet implemented")
            }

            override fun enqueueToolTipQueue(
                view: View,
                mAdapterPosition: Int,
                onComplete: () -> Unit
            ) {
                TODO("Not yet implemented")
            }
        })
        with(binding) {
            // Horizontal, not reversed, matching the other rows.
            rvVideoAsk.layoutManager = LinearLayoutManager(
                rvVideoAsk.context, LinearLayoutManager.HORIZONTAL,
                false
            )
            rvVideoAsk.adapter = videoadapter
        }
        val feedData = homeFeedData.feedData
        // When feedData is null, the video ask visibility flag keeps whatever value it had before.
        if (feedData != null) {


            // Each generic feed item is serialized to JSON and parsed back as VideoAsk to get a
            // typed list.
            val childItemList = feedData.map {
                JsonUtils.objectify(
                    JsonUtils.jsonify(it),
                    VideoAsk::class.java
                ) as VideoAsk
            }
            // An empty section hides the row, and the adapter is not given the empty list.
            if (childItemList.isEmpty()) binding.activityDataList?.isVideoAskVisible?.value = false
            else {
                binding.activityDataList?.isVideoAskVisible?.value = true
                videoadapter.submitList(childItemList)
            }
        }
    }

    private fun videoAskListListener(it: HomeFeedData) {
        (requireActivity() as BaseActivity).moveToTrialClassActivity(
            Bundle().apply {
                // The whole section is passed as JSON so the list screen can rebuild it, with
                // arg_code selecting the video ask list fragment.
                putString("arg1",JsonUtils.jsonify(it))
                putBoolean("arg2",true)
                putBoolean("arg3",true)
                putInt("arg_code",MainFragments.FRAG_VIDEOASKLIST)
            },
            false
        )
    }

    private fun initAdapters() {
        // All three pack rows share NewActivityPacksAdapter and differ only in the callback, which
        // receives the clicked position and pack.
        onGoingPacksAdapter = NewActivityPacksAdapter(requireActivity(),::onGoingPacksClicked)
        binding.rvOngoingPacks.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.rvOngoingPacks.adapter = onGoingPacksAdapter

        packsAdapter = NewActivityPacksAdapter(requireActivity(),::onPacksClicked)
        binding.rvPacksActivities.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.rvPacksActivities.adapter = packsAdapter

        completedActivityAdapter = NewActivityPacksAdapter(requireActivity(),::onCompletedActivityClicked)
        binding.rvCompletedActivities.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.rvCompletedActivities.adapter = completedActivityAdapter

        likedActivityAdapter = ActivityDetailAdapter(requireActivity(),::onLikedActivityClicked)
        binding.rvLikedActivities.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.rvLikedActivities.adapter = likedActivityAdapter

        // The snap helper makes the individual row settle on one card at a time.
        val snapHelper =  PagerSnapHelper()
        // attachToRecyclerView throws IllegalStateException when the list already has a different
        // fling listener, so attaching is skipped in that case.
        if(binding.incIndividualActivities.rvIndividualActivities.onFlingListener == null)
            snapHelper.attachToRecyclerView(binding.incIndividualActivities.rvIndividualActivities)
        newIndividualActivityAdapter = NewIndividualActivityAdapter(requireActivity(),::onIndividualActivityClicked)
        binding.incIndividualActivities.rvIndividualActivities.adapter = newIndividualActivityAdapter
    }

     fun onGoingPacksClicked(position:Int,activityPack: ActivityPack){
         if (!(activity as BaseActivity).canUserAccessPremiumFeatures((activity as BaseActivity)))
             return
        // Navigation uses the clicked pack itself; the stored list only has to be non-empty.
        if(onGoingPacksList.isNotEmpty()){
            data = Bundle()

            data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            // Example: contentType "activity_pack" opens the detail screen as TYPE_PACK, and any
            // other value, null included, opens it as TYPE_ACTIVITY.
            if (activityPack.contentType =="activity_pack"){
                data.putInt("key", Global.TYPE_PACK)
            }else{
                data.putInt("key", Global.TYPE_ACTIVITY)
            }
            data.putString("arg1", activityPack.id)
            data.putString("section_id", "Ongoing Activity Packs")
            // The pack event gets its own view id from a local value, so randomViewActivityId is
            // left unchanged.
            registerEventForActivityPackClickedCleverTap(activityPack,"Ongoing Activity Packs")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }
     fun onPacksClicked(position:Int,activityPack: ActivityPack){
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures((activity as BaseActivity)))
            return
        // Same flow as the ongoing handler, with the locked list as the gate and "Locked Activity
        // Packs" as the section label.
        if(lockedPacksList.isNotEmpty()){
            data = Bundle()

            data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            if (activityPack.contentType =="activity_pack"){
                data.putInt("key", Global.TYPE_PACK)
            }else{
                data.putInt("key", Global.TYPE_ACTIVITY)
            }
            data.putString("arg1", activityPack.id)
            data.putString("section_id", "Locked Activity Packs")
            registerEventForActivityPackClickedCleverTap(activityPack,"Locked Activity Packs")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }
     fun onCompletedActivityClicked(position:Int,activityPack: ActivityPack){
         if (!(activity as BaseActivity).canUserAccessPremiumFeatures((activity as BaseActivity)))
             return
         // Same flow again, gated by the completed list and labelled "Completed Activity Packs".
         if(completedActivitiesList.isNotEmpty()){
             data = Bundle()

             data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
             if (activityPack.contentType =="activity_pack"){
                 data.putInt("key", Global.TYPE_PACK)
             }else{
                 data.putInt("key", Global.TYPE_ACTIVITY)
             }
             data.putString("arg1", activityPack.id)
             data.putString("section_id", "Completed Activity Packs")
             registerEventForActivityPackClickedCleverTap(activityPack,"Completed Activity Packs")
             (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
         }
    }
     fun onLikedActivityClicked(position:Int,activityPack: ActivityDetail){
         if (!(activity as BaseActivity).canUserAccessPremiumFeatures((activity as BaseActivity)))
             return
        if(likedActivitiesList.isNotEmpty()) {

            // The item is read from likedActivitiesList by position, not from the callback
            // argument. The first of the three events sets a new view id, which the next two
            // reuse.
            registerEventForActivityClickedCleverTap(
                likedActivitiesList[position],
                "Liked Activities"
            )
            registerEventForActivityClickedFirebaseFacebook(
                likedActivitiesList[position],
                "Liked Activities"
            )
            registerEventForActivityClickedBranch(
                likedActivitiesList[position],
                "Liked Activities"
            )


            // Liked entries always open as TYPE_ACTIVITY, since the row holds only activity
            // details.
            data = Bundle()
            data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt("key", Global.TYPE_ACTIVITY)
            data.putString("arg1", likedActivitiesList.get(position).id)
            data.putString("section_id", "Liked Activities")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

     /**
      * Each see-all callback pairs a tray type string with a localized title. Here it is
      * "ongoing", and the others use "packs", "completed activities", "liked" and "activities".
      */
     override fun onOnGoingSeeAllClicked() {
         val activityTitle = getString(R.string.ongoing_packs)
         moveToActivitiesTray("ongoing",activityTitle)
    }

     override fun onPacksSeeAllClicked() {
         val activityTitle = getString(R.string.available_packs)
         moveToActivitiesTray("packs",activityTitle)
    }

    override fun onCompletedActivitiesSeeAllClicked() {
        val activityTitle = getString(R.string.completed)
        moveToActivitiesTray("completed activities",activityTitle)
    }

    override fun onLikedActivitiesSeeAllClicked() {
        val activityTitle = getString(R.string.liked)
        moveToActivitiesTray("liked",activityTitle)
    }

    private fun onIndividualActivitySeeAllClicked(view:View) {
        val activityTitle = getString(R.string.activities)
        moveToActivitiesTray("activities",activityTitle)
    }

    /**
     * Tray navigation has no premium check: arg1 selects which list the tray shows, and arg2
     * becomes its title.
     */
    private fun moveToActivitiesTray(activityType: String,screenName:String) {
        data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_TRAY)
        data.putString("arg1", activityType)
        data.putString("arg2",screenName)
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    fun onIndividualActivityClicked(position: Int,activityDetail: ActivityDetail){
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures((activity as BaseActivity)))
            return
        // Bounds check on the stored list. For example, with 3 activities a click at position 3 is
        // ignored.
        if(individualActivitiesList.size>position){
            // The order of these three calls matters: the first replaces randomViewActivityId, and
            // the next two reuse it, so all three events carry the same view_id.
            registerEventForActivityClickedCleverTap(individualActivitiesList[position],"Individual activities")
            registerEventForActivityClickedFirebaseFacebook(individualActivitiesList[position],"Individual activities")
            registerEventForActivityClickedBranch(individualActivitiesList[position],"Individual activities")

            data = Bundle()
            data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt("key", Global.TYPE_ACTIVITY)
            data.putString("arg1", individualActivitiesList[position].id)
            data.putString("section_id", "Individual activities")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }



    /**
     * observe all the data shown on the activity page
     */
    private fun observeActivityPageData() {
        // The coming soon text starts visible, and any show method that receives a non-empty list
        // hides it. No code here makes it visible again.
        binding.tvComingSoon.visibility = View.VISIBLE
        // Each Rx subscription below is added to compositeDisposable inherited from BaseFragment.
        // Each one reads on the io scheduler and delivers on the main thread, because the show
        // methods touch views.
        observeReadingChallenge()
        observeOnGoingPacks()
        observeUnlockedPacks()
        observePacks()
        observerIndividualActivities()
        observerCompletedPacks()
        observeLikedActivities()
        observeHomeFeedList()

    }

    private fun settingDefaultData() {
        // Needed so changes to the LiveData flags inside ActivityDataList are applied to the
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new holder is created for each view, and all row visibility flags are written through
        // it.
        binding.activityDataList = ActivityDataList()
    }

    private fun observeReadingChallenge() {
        // If the stream fails, showReadingChallenge(null) keeps the previously loaded challenge on
        // screen, and the error is then passed to handleError.
        compositeDisposable.add(
            homeViewModel.getReadingList()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> showReadingChallenge(list) },
                    { t ->
                        showReadingChallenge(null)
                        handleError(t)
                    }
                )
        )
    }

    private fun showReadingChallenge(readingDetailList: List<ReadingDetail>?) {
        // keep the previous list when no new data is available
        if (readingDetailList != null) {
            // A non-null list, even an empty one, replaces the stored challenges completely.
            readingList.clear()
            readingList.addAll(readingDetailList)
        }

        // With no challenges stored, the button keeps its previous state and the coming soon text
        // is left as it is.
        if (readingList.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            // show the button with the reward text only when the challenge has a reward
            if (!readingList[0].reward.isNullOrEmpty()) {
                binding.btnReadingChallenge.visibility = View.VISIBLE
                binding.btnReadingChallenge.text = readingList[0].reward
            } else {
                binding.btnReadingChallenge.visibility = View.GONE
            }
        }
    }

    private fun observeOnGoingPacks() {
        // Stores the ongoing list first, so a later unlocked emission can append to it.
        compositeDisposable.add(
            homeViewModel.getActivityPacks("ongoing")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> ongoingPacks = list; showOngoingPacks(list + unlockedPacks) },
                    { t -> handleError(t) }
                )
        )
    }
    /**
     * Unlocked packs also go through showOngoingPacks, so they share onGoingPacksList and the
     * ongoing row. Each stream keeps its last list, and the row shows the ongoing packs followed
     * by the unlocked ones.
     */
    private fun observeUnlockedPacks() {
        // Example: ongoing [A, B] followed by unlocked [C] shows [A, B, C]. A later ongoing
        // emission [B] then shows [B, C], because the unlocked list is kept.
        compositeDisposable.add(
            homeViewModel.getActivityPacks("unlocked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> unlockedPacks = list; showOngoingPacks(ongoingPacks + list) },
                    { t -> handleError(t) }
                )
        )
    }
    private fun observePacks() {
        // Locked packs feed the packs row and gate onPacksClicked.
        compositeDisposable.add(
            homeViewModel.getActivityPacks("locked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> showLockedPacks(list) },
                    { t -> handleError(t) }
                )
        )
    }

    private fun observerIndividualActivities() {
        // The view model call is non-null asserted, and each emission replaces the individual
        // activity list.
        compositeDisposable.add(
            homeViewModel.getIndividualActivityList()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> showIndividualActivities(list) },
                    { t -> handleError(t) }
                )
        )
    }
    private fun observerCompletedPacks() {
        // Completed packs feed their own row and gate onCompletedActivityClicked.
        compositeDisposable.add(
            homeViewModel.getActivityPacks("completed")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> showCompletedPacks(list) },
                    { t -> handleError(t) }
                )
        )
    }

    private fun observeLikedActivities() {
        // Liked activities feed the liked row, and the click handler indexes them by position.
        compositeDisposable.add(
            homeViewModel.getLikedActivities(true,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> showLikeActivities(list) },
                    { t -> handleError(t) }
                )
        )
    }

    private fun observeHomeFeedList() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. Only the first
        // feed with sectionType 11 is used, and an emission without one changes nothing.
        allFeedViewModel.feedMutableLiveData.observe(viewLifecycleOwner) {
            // section type 11 holds the video ask feed
            it.feedList?.find { feed ->
                feed.sectionType == 11
            }?.let { it1 ->
                initVideoAskAdapter(it1)
            }
        }
        // Asks the view model to load the locally stored feed after the observer is registered.
        allFeedViewModel.getLocalHomeFeed()
    }

    private fun showOngoingPacks(activityPacks: List<ActivityPack>?) {
        // Logs the full JSON of every emission through AppLog.e, with "Null" for a null list.
        AppLog.e(
            TAG,
            "Ongoing Packs: " + if (activityPacks != null) JsonUtils.jsonify(
                activityPacks
            ) else "Null"
        )
        if (activityPacks != null) {
            // A null list keeps the previous value. An empty list replaces it and hides the row,
            // but the adapter keeps its old items because updateList is not called.
            onGoingPacksList = activityPacks as MutableList<ActivityPack>
        }
        if (!activityPacks.isNullOrEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isOnGoingPacksActivityVisible?.value = true
            // The adapter receives the merged list, the same list that onGoingPacksList now holds.
            onGoingPacksAdapter.updateList(activityPacks)
        } else {
            binding.activityDataList?.isOnGoingPacksActivityVisible?.value = false
        }
    }
    private fun showLockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Locked Packs: " + if (activityPacks != null) JsonUtils.jsonify(
                activityPacks
            ) else "Null"
        )
        // Same pattern as the ongoing row: a null list keeps the old locked list, and an empty
        // list hides the row without clearing the adapter.
        if (activityPacks != null) {
            lockedPacksList = activityPacks as MutableList<ActivityPack>
        }
        if (!activityPacks.isNullOrEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isPacksActivityVisible?.value = true
            packsAdapter.updateList(activityPacks)
        } else {
            binding.activityDataList?.isPacksActivityVisible?.value = false
        }
    }

    private fun showIndividualActivities(activityList: List<ActivityDetail>?) {
        if (activityList != null) {
            // The stored field and the list submitted below are the same object, so
            // onIndividualActivityClicked indexes the items that are on screen.
            individualActivitiesList = activityList as MutableList<ActivityDetail>
        }
        if (!activityList.isNullOrEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            // The header text and See all link are set only when there is data; an empty list
            // hides See all as well.
            binding.incIndividualActivities.tvActivityHeader.text = getString(R.string.activities)
            binding.activityDataList?.isIndividualActivityVisible?.value = true
            newIndividualActivityAdapter.submitList(individualActivitiesList)
            binding.incIndividualActivities.tvSeeAll.visibility = View.VISIBLE
        } else {
            binding.activityDataList?.isIndividualActivityVisible?.value = false
            binding.incIndividualActivities.tvSeeAll.visibility = View.GONE
        }
    }
    private fun showCompletedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(
            TAG,
            "Completed Packs: " + if (activityPacks != null) JsonUtils.jsonify(
                activityPacks
            ) else "Null"
        )
        // A null list keeps the old completed list, and an empty list hides the row without
        // calling updateList.
        if (activityPacks != null) {
            completedActivitiesList = activityPacks as MutableList<ActivityPack>
        }
        if (!activityPacks.isNullOrEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isCompletedActivityVisible?.value = true
            completedActivityAdapter.updateList(activityPacks)
        } else {
            binding.activityDataList?.isCompletedActivityVisible?.value = false
        }
    }

    private fun showLikeActivities(likedActivityPacks: List<ActivityDetail>?) {
        // Stores the list that onLikedActivityClicked indexes by position, then shows or hides the
        // liked row.
        likedActivitiesList = likedActivityPacks as MutableList<ActivityDetail>
        if (likedActivityPacks.isNotEmpty()) {
            binding.tvComingSoon.visibility = View.GONE
            binding.activityDataList?.isLikedActivityVisible?.value = true
            likedActivityAdapter.updateList(likedActivityPacks)
        } else {
            binding.activityDataList?.isLikedActivityVisible?.value = false
        }
    }

    /**
     * collect the reading challenge parameters; they are not sent anywhere
     */
    private fun registerForReadingChallenge() {
        // device_id is always set; the challenge id and name are added only when a challenge is
        // loaded.
        val params: MutableMap<String, String> = HashMap()
        params["device_id"] = Utils.getDeviceId(requireContext())
        if (!readingList.isNullOrEmpty()) {
            params["reading_challenge_id"] = readingList[0].id
            params["reading_challenge_name"] = readingList[0].name
        }
    }

    private fun registerEventForReadingChallengeClickedCleverTap(readingDetail: ReadingDetail?) {
        // A null detail logs nothing. The local randomViewActivityId shadows the field, so the
        // shared activity view id is left unchanged.
        if (readingDetail != null) {
            val randomViewActivityId = Utils.getRandomUUID()
            // The new id is also saved in Prefs under view_flow_id and sent as view_id.
            Prefs.setPrefs("view_flow_id", randomViewActivityId)

            val msgMap = HashMap<String, Any>()
            msgMap["ReadingChallenge ID"] = readingDetail.id
            msgMap["ReadingChallenge name"] = readingDetail.name
            msgMap["view_id"] = randomViewActivityId
            msgMap["source_page_id"] = "Home Feed page"
            sendCleverTapEvent("Start ReadingChallenge", msgMap)
        }
    }


    private fun registerEventForActivityClickedCleverTap(detail: ActivityDetail, name: String) {
        val msgMap = HashMap<String, Any>()
        // Always replaces both the field and the view_flow_id pref, which starts a new view id for
        // the events that follow.
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)

        msgMap["Activity ID"] = detail.id
        // A null name becomes an empty string here because the map holds non-null values; the
        // Bundle and Branch versions pass the name as it is.
        msgMap["Activity name"] = detail.name ?: ""
        msgMap["section_id"] = name
        msgMap["view_id"] = randomViewActivityId
        msgMap["source_page_id"] = "Activities page"
        sendCleverTapEvent("Start Activity", msgMap)
    }

    private fun registerEventForActivityClickedFirebaseFacebook(
        detail: ActivityDetail,
        name: String
    ) {
        val params = Bundle()
        // Creates an id only if none exists yet, so after the call that always sets one, this
        // event reuses that id.
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        params.putString("Activity ID", detail.id)
        params.putString("Activity name", detail.name)
        params.putString("section_id", name)
        params.putString("view_id", randomViewActivityId)
        params.putString("source_page_id", "Activities page")
        sendFirebaseEvent("Start_Activity", params)
    }

    private fun registerEventForActivityClickedBranch(detail: ActivityDetail, name: String){
        // Same reuse rule as the Firebase method, so the Branch event carries the same view_id as
        // the other two.
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val event = BranchEvent("Start Activity")
        event.addCustomDataProperty("Activity ID", detail.id)
        event.addCustomDataProperty("Activity name", detail.name)
        event.addCustomDataProperty("section_id", name)
        event.addCustomDataProperty("view_id", randomViewActivityId)
        event.addCustomDataProperty("source_page_id", "Activities page")
        // The event is logged with requireContext, so this must run while the fragment is
        // attached.
        event.logEvent(requireContext())
    }

    private fun registerEventForActivityPackClickedCleverTap(
        activityPack: ActivityPack,
        name: String
    ) {
        // Pack views get a new id stored only in Prefs and the event, not in randomViewActivityId.
        val randomViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewId)
        val msgMap = HashMap<String, Any>()
        msgMap["view_id"] = randomViewId
        msgMap["ActivityPackID"] = activityPack.id
        msgMap["Activity pack name"] = activityPack.name
        msgMap["section_id"] = name
        msgMap["source_page_id"] = "Activities page"
        sendCleverTapEvent("view_activity_pack", msgMap)
    }

    private fun registerEventForViewAllVideoAskCleverTap() {
        val msgMap = HashMap<String, Any>()
        // Each tap on the video ask See all starts a new view id before the list screen opens.
        val randomViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewId)
        msgMap["view_id"] = randomViewId
        msgMap["source_page_id"] = "Activities page"
        sendCleverTapEvent("view_all_video_ask", msgMap)
    }
    companion object{
        /**
         * Log tag used by the show methods' AppLog.e calls.
         */
        private val TAG = NewToDoActivityBaseFragment::class.java.simpleName

        /**
         * Stores args, which may be null, as the fragment's arguments.
         */
        fun newInstance(args: Bundle?): NewToDoActivityBaseFragment {
            return NewToDoActivityBaseFragment().apply {
                arguments =args
            }
        }
    }
}
