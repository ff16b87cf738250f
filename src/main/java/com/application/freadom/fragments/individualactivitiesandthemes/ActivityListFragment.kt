/*
 * Shows one scrollable list of activity packs, individual activities or liked activities, picked
 * by the "arg1" argument, under the upper-cased "arg2" heading. The arguments are read before the
 * adapters and subscriptions are set up, since both switch on that type. List contents reach the
 * adapters only through subscriptions to the fragment-scoped HomeViewModel. The request calls only
 * start loads and update the paging state: offset, hasNext and isLoading. A scroll listener asks
 * for more pages for three of the types, and item clicks pass a premium check, log analytics
 * events and open the detail screen.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityDetailAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewActivityPacksAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewIndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.databinding.FragmentActivityListBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class ActivityListFragment : BaseFragment() {
    private val TAG = ActivityListFragment::class.java.simpleName
    private var _binding: FragmentActivityListBinding? = null
    private var homeViewModel: HomeViewModel? = null
    /**
     * Holds the last non-null pack list from showActivityPacks. For "ongoing", both the ongoing
     * and the unlocked streams overwrite it, so it holds whichever one emitted last.
     */
    private var activityPacksList: MutableList<ActivityPack> = mutableListOf()
    private var newActivityPacksAdapter: NewActivityPacksAdapter? = null
    private var individualActivitiesList: MutableList<ActivityDetail> = mutableListOf()
    private var newIndividualActivityAdapter: NewIndividualActivityAdapter? = null
    /**
     * Rebuilt on every click before it is passed to moveToActivityAndThemeDetailActivity, so no
     * values carry over between clicks.
     */
    private lateinit var data: Bundle
    /**
     * Shared view id for one click's analytics events. The CleverTap step always makes a fresh one
     * and saves it under "view_flow_id". The Firebase and Branch steps reuse it and create one
     * only if none exists yet.
     */
    private lateinit var randomViewActivityId: String
    private var likedActivityList: MutableList<ActivityDetail> = mutableListOf()
    private var likedActivityAdapter: ActivityDetailAdapter? = null
    /**
     * Read from "arg1". It decides the adapter, the observed streams, the click section_id and
     * whether scrolling loads more pages. Types other than the handled ones get the packs adapter
     * and no data.
     */
    private lateinit var activityType: String
    private lateinit var activityName: String
    /**
     * Blocks overlapping page requests. It is set before a paged request and cleared in both the
     * success and the error callbacks.
     */
    private var isLoading = false
    /**
     * True when the last paged response reported more items. It starts false, so the scroll
     * listener requests nothing until a first paged response says there is more.
     */
    private var hasNext = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    /**
     * Offset sent with the next paged request. It starts at 0 and becomes the response offset plus
     * one while more pages exist, e.g. a response offset of 2 makes the next request use 3.
     */
    private var offset = 0
    /**
     * Non-null accessor that throws if used while _binding is null, that is, before onCreateView
     * has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivityListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run before initComponents, because the adapter choice, heading and
        // subscriptions read activityType and activityName.
        extractData()
        initComponents()
    }

    private fun extractData() {
        // requireArguments throws when the fragment was created without a Bundle. Missing keys
        // fall back to empty strings, which match no type branch.
        requireArguments().apply {
            activityType = getString("arg1") ?: ""
            activityName = getString("arg2") ?: ""
        }
    }

    private fun initComponents() {
        binding.ivBack.setOnClickListener(this::onClick)
        binding.tvBack.setOnClickListener(this::onClick)
        // Scoped to this fragment, so the view model lives as long as this fragment instance.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding.tvHeading.text = activityName.uppercase()
        // Adapters are created before subscribing, so the first emission already has an adapter to
        // update.
        initAdapters()
        observeActivityPageData()
    }

    private fun onClick(view: View) {
        navigateBack()
    }

    private fun initAdapters() {
        // All three adapters are created whatever the type, so every click callback and observer
        // has an instance. Only one of them is attached to the RecyclerView.
        newIndividualActivityAdapter =
            NewIndividualActivityAdapter(requireActivity(), ::onIndividualActivityClicked)
        linearLayoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.rvActivityPacks.layoutManager = linearLayoutManager!!
        newActivityPacksAdapter =
            NewActivityPacksAdapter(requireActivity(), ::onActivityClicked)
        likedActivityAdapter =
            ActivityDetailAdapter(requireActivity(), ::onLikedActivityClicked)
        // Only "activities" and "liked" get their own adapters. "ongoing", "completed activities",
        // "packs" and any unknown type share the packs adapter.
        when (activityType) {
            "activities" -> {
                binding.rvActivityPacks.adapter = newIndividualActivityAdapter
            }

            "liked" -> {
                binding.rvActivityPacks.adapter = likedActivityAdapter
            }

            else -> {
                binding.rvActivityPacks.adapter = newActivityPacksAdapter
            }
        }
        // The listener reads linearLayoutManager, which must already be assigned above.
        binding.rvActivityPacks.addOnScrollListener(scrollListener)
    }

    private fun observeActivityPageData() {
        when (activityType) {
            "ongoing" -> {
                // Ongoing shows both ongoing and unlocked packs. Both streams are observed and
                // both loads are started, but only the ongoing load is paged.
                observeActivityPacks("ongoing")
                observeActivityPacks("unlocked")
                requestActivityPacks("ongoing")
                requestUnlockedActivityPacks()
            }

            "completed activities" -> {
                observeActivityPacks("completed")
                // Completed packs load through a separate view-model call that sends no grade id.
                requestAllCompletedActivityPacks()
            }

            "liked" -> {
                // Liked and individual activities are only observed. No load is started here, and
                // these types are never paged.
                observeLikedActivities()
            }

            "packs" -> {
                observeActivityPacks("locked")
                requestActivityPacks("locked")
            }

            "activities" -> {
                observerIndividualActivities()
            }
        }
    }

    /**
     * use to request Activity packs
     */
    private fun requestActivityPacks(status: String) {
        // Skips when a load is in flight, so repeated scroll events at the end of the list do not
        // send duplicate requests.
        if (isLoading) return
        isLoading = true
        // The bottom loader appears only for later pages; the first page at offset 0 loads without
        // it.
        if (offset > 0) {
            binding.pgLoader.visibility = View.VISIBLE
        }
        // Sends the user's grade id, or an empty string when there is no user or grade, along with
        // the status and current offset. The success callback updates only the paging state, never
        // the list.
        compositeDisposable.add(
            homeViewModel!!.requestActivityPacks(
                    requireContext().getUser()?.grade?.gradeId.orEmpty(), status, null, offset
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                    isLoading = false
                    binding.pgLoader.visibility = View.GONE
                    hasNext = res.hasNext()
                    // The next offset comes from the response's offset, not the local one. When
                    // hasNext is false, the offset stays as it was.
                    if (hasNext) offset = res.offset.toInt() + 1
                }, { t ->
                    binding.pgLoader.visibility = View.GONE
                    // isLoading is cleared on failure too, so a later scroll can retry at the same
                    // offset.
                    isLoading = false
                    handleError(t)
                })
        )
    }

    /**
     * Always requests the first page of unlocked packs and ignores isLoading, hasNext and offset,
     * so this list never pages.
     */
    private fun requestUnlockedActivityPacks() {
        compositeDisposable.add(
            homeViewModel!!.requestActivityPacks(
                    requireContext().getUser()?.grade?.gradeId.orEmpty(), "unlocked", null, 0
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { t ->
                    handleError(t)
                })
        )
    }

    /**
     * Same guard and paging flow as requestActivityPacks, but for completed packs under the fixed
     * "all-completed-activities" key.
     */
    private fun requestAllCompletedActivityPacks() {
        if (isLoading) return
        isLoading = true
        if (offset > 0) {
            binding.pgLoader.visibility = View.VISIBLE
        }
        compositeDisposable.add(
            homeViewModel!!.requestAllCompletedActivityPacks(
                    "all-completed-activities", offset
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    isLoading = false
                    binding.pgLoader.visibility = View.GONE
                    hasNext = response.hasNext()
                    if (hasNext) offset = response.offset.toInt() + 1
                }, { t ->
                    binding.pgLoader.visibility = View.GONE
                    isLoading = false
                    handleError(t)
                })
        )
    }

    private fun onActivityClicked(position: Int, currActivity: ActivityPack) {
        // Returns without navigating when the premium check fails. The host must be a
        // BaseActivity, or the cast throws.
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        data = Bundle()
        // Maps the list type to an analytics section label. For unmatched types, section_id is
        // left out of the Bundle.
        when (activityType) {
            "ongoing" -> {
                data.putString(
                    "section_id",
                    "Ongoing Activity Packs"
                )
            }

            "completed activities" -> {
                data.putString(
                    "section_id",
                    "Completed Activity Packs"
                )
            }

            "liked" -> {
                data.putString(
                    "section_id",
                    "Liked Activities"
                )
            }

            "packs" -> {
                data.putString(
                    "section_id", "Locked Activity Packs"
                )
            }
        }
        // Items whose contentType is "activity_pack" open as a pack; anything else, including
        // null, opens as a single activity.
        if (currActivity.contentType == "activity_pack") {
            data.putInt("key", Global.TYPE_PACK)
        } else {
            data.putInt(
                "key", Global.TYPE_ACTIVITY
            )
        }
        data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
        data.putString("arg1", currActivity.id)
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    private fun onIndividualActivityClicked(position: Int, activityObj: ActivityDetail) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        // The position is checked against the list size before indexing, so a position beyond the
        // current list does nothing.
        if (individualActivitiesList.size > position) {
            val eventsMap = HashMap<String, Any?>()
            eventsMap["activity_id"] = individualActivitiesList[position].id
            eventsMap["activity_name"] =
                individualActivitiesList[position].name.orEmpty()
            eventsMap["freadom_points"] =
                individualActivitiesList[position].freadomPoint.toString()
            // The CleverTap step runs first because it creates the view id that the Firebase and
            // Branch steps then reuse.
            registerEventForActivityClickedCleverTap(
                individualActivitiesList[position], "Individual activities"
            )
            registerEventForActivityClickedFirebaseFacebook(
                individualActivitiesList[position], "Individual activities"
            )
            registerEventForActivityClickedBranch(
                individualActivitiesList[position], "Individual activities"
            )
            data = Bundle()
            data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt(
                "key", Global.TYPE_ACTIVITY
            )
            data.putString("arg1", individualActivitiesList[position].id)
            data.putString(
                "section_id", "Individual activities"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * use to handle on Liked activity clicked
     */
    private fun onLikedActivityClicked(position: Int, currActivity: ActivityDetail) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) {
            return
        }
        // Proceeds only when the liked list has entries; position is then used directly as an
        // index into it.
        if (likedActivityList.isNotEmpty()) {
            // Same event order as for individual activities, so all three events carry one view
            // id.
            registerEventForActivityClickedCleverTap(
                likedActivityList[position], "Liked Activities"
            )
            registerEventForActivityClickedFirebaseFacebook(
                likedActivityList[position], "Liked Activities"
            )
            registerEventForActivityClickedBranch(
                likedActivityList[position], "Liked Activities"
            )
            data = Bundle()
            data.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            data.putInt(
                "key", Global.TYPE_ACTIVITY
            )
            data.putString("arg1", likedActivityList[position].id)
            data.putString(
                "section_id", "Liked Activities"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    private fun observeActivityPacks(status: String) {
        // Each call adds its own subscription, and every emission replaces the shown packs through
        // showActivityPacks.
        compositeDisposable.add(
            homeViewModel!!.getActivityPacks(status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                    showActivityPacks(res)
                }, { t ->
                    handleError(t)
                })
        )
    }


    private fun observerIndividualActivities() {
        // Each emission of the view model's individual activity list replaces the shown list.
        compositeDisposable.add(
            homeViewModel!!.individualActivityList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
                    showIndividualActivities(list)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    private fun showActivityPacks(activities: List<ActivityPack>?) {
        AppLog.e(
            TAG, "Activity Packs: ${activities?.run { JsonUtils.jsonify(this) } ?: kotlin.run { "Null" }}"
        )
        // A null emission keeps the previous list. An empty one clears activityPacksList but
        // leaves the adapter and the count text unchanged.
        if (activities != null) {
            activityPacksList = activities.toMutableList()
        }
        if (activities?.isNotEmpty() == true) {
            newActivityPacksAdapter?.updateList(activities)
            // The count shows the size of the list just stored, e.g. 12 packs shows "12".
            binding.tvTotalItems.text = "${activityPacksList.size}"
        }
    }

    private fun showIndividualActivities(listData: List<ActivityDetail>?) {
        // A null value keeps the previous list, but the list is resubmitted and the count
        // refreshed either way.
        if (listData != null) {
            individualActivitiesList = listData.toMutableList()
        }
        newIndividualActivityAdapter?.submitList(individualActivitiesList)
        binding.tvTotalItems.text = "${individualActivitiesList.size}"
    }

    /**
     * use to observe liked activities
     */
    private fun observeLikedActivities() {
        compositeDisposable.add(
            homeViewModel!!.getLikedActivities(
                true, true
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: List<ActivityDetail> ->
                    updateLikeActivities(response)
                }, { throwable: Throwable ->
                    handleError(throwable)
                })
        )
    }

    private fun updateLikeActivities(response: List<ActivityDetail>) {
        // A copy is kept so click positions can be mapped back to items.
        likedActivityList = response.toMutableList()
        likedActivityAdapter?.updateList(response)
        binding.tvTotalItems.text = "${response.size}"
    }

    private fun registerEventForActivityClickedCleverTap(detail: ActivityDetail, sectionId: String) {
        val eventsMap = HashMap<String, Any>()
        // A new id is made on every click and saved to preferences under "view_flow_id".
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        eventsMap["Activity ID"] = detail.id
        eventsMap["Activity name"] = detail.name.orEmpty()
        eventsMap["section_id"] = sectionId
        eventsMap["view_id"] = randomViewActivityId
        eventsMap["source_page_id"] =
            "Activities page"
        sendCleverTapEvent("Start Activity", eventsMap)
    }

    private fun registerEventForActivityClickedFirebaseFacebook(detail: ActivityDetail, sectionId: String) {
        val eventsMap = Bundle()
        // Creates an id only when no CleverTap call in this fragment has set one yet.
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        eventsMap.putString("Activity ID", detail.id)
        // name is stored as it is, so it may be null here, while the CleverTap map uses an empty
        // string instead.
        eventsMap.putString("Activity name", detail.name)
        eventsMap.putString("section_id", sectionId)
        eventsMap.putString("view_id", randomViewActivityId)
        eventsMap.putString(
            "source_page_id", "Activities page"
        )
        sendFirebaseEvent("Start_Activity", eventsMap)
    }

    private fun registerEventForActivityClickedBranch(detail: ActivityDetail, sectionId: String) {
        // Same fallback as the Firebase step.
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val branchEvent =
            BranchEvent("Start Activity")
        branchEvent.addCustomDataProperty(
            "Activity ID", detail.id
        )
        branchEvent.addCustomDataProperty(
            "Activity name", detail.name
        )
        branchEvent.addCustomDataProperty("section_id", sectionId)
        branchEvent.addCustomDataProperty(
            "view_id", randomViewActivityId
        )
        branchEvent.addCustomDataProperty(
            "source_page_id", "Activities page"
        )
        // logEvent needs a context, so this must run while the fragment is attached.
        branchEvent.logEvent(requireContext())
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls are checked.
            if (dy > 0) {
                visibleItemCount = linearLayoutManager!!.childCount
                totalItemCount = linearLayoutManager!!.itemCount
                pastVisibleItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                // Fires when the last item is on screen, e.g. 5 visible children starting at
                // position 15, with 20 items, gives 20 >= 20.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // The isInitialized check covers scroll events that arrive before extractData
                    // has run.
                    if (!isLoading && hasNext && ::activityType.isInitialized) {
                        if (activityType.isNotEmpty()) {
                            // Only the three paged types load more here; liked and individual
                            // activities do nothing.
                            when (activityType) {
                                "ongoing" -> {
                                    requestActivityPacks("ongoing")
                                }

                                "completed activities" -> {
                                    requestAllCompletedActivityPacks()
                                }

                                "packs" -> {
                                    requestActivityPacks("locked")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Callers put the list type under "arg1" and the heading under "arg2".
         */
        fun newInstance(args: Bundle) = ActivityListFragment().apply {
            arguments = args
        }
    }
}
