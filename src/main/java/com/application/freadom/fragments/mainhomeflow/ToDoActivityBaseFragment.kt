/*
 * Builds the to-do activities screen: one horizontal row of individual activities, a reading
 * challenge card, and five horizontal rows of activity packs grouped by status (ongoing, locked,
 * hard-locked, unlocked, completed). Setup runs in onViewCreated: it obtains HomeViewModel, builds
 * every adapter, then subscribes to one view-model stream per section. Each stream is read on the
 * io scheduler and delivered on the main thread, and its disposable goes into compositeDisposable.
 * Each delivery replaces the matching list field, feeds the adapter and shows or hides the
 * section. Click callbacks read the same list fields by position, send an analytics event and open
 * the detail screen through BaseActivity with a Bundle.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityPackAdapter
import com.application.freadom.adapters.mainhomepages.todo.CompletedActivityPackAdapter
import com.application.freadom.adapters.mainhomepages.todo.IndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentDoActivityBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fragment that keeps one list field per section; each list is what the click handlers index into,
 * so a position from an adapter resolves against the latest list delivered to that section.
 */
class ToDoActivityBaseFragment : BaseFragment(), Constants.ActivityPackStatus, Constants.ActivityProgressStatus,
    View.OnClickListener, Constants.ChildObjectConstants {
    /**
     * Adapters are lateinit and set only in initAdapters, which must run before any observer
     * delivers data or updateList would hit an uninitialized property.
     */
    private lateinit var completedPacksAdapter: CompletedActivityPackAdapter
    /**
     * Read only by triggerUpdateDetails; nothing shown here assigns it, so it stays null unless
     * set elsewhere.
     */
    private var currentUser: User? = null
    /**
     * Reused for every navigation; each click overwrites it with a fresh Bundle before passing it
     * to BaseActivity.
     */
    private lateinit var data: Bundle
    private lateinit var hardLockedPacksAdapter: ActivityPackAdapter
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var individualActivitiesAdapter: IndividualActivityAdapter
    private lateinit var lockedPacksAdapter: ActivityPackAdapter
    private lateinit var ongoingPacksAdapter: ActivityPackAdapter
    private lateinit var unlockedPacksAdapter: ActivityPackAdapter
    private lateinit var binding: FragmentDoActivityBinding
    /**
     * Replaced, not copied into, whenever a non-null list arrives; keeps its previous contents
     * when a null list arrives.
     */
    private var individualActivities: MutableList<ActivityDetail> = ArrayList()
    /**
     * Unlike the pack lists this one is a val and is cleared and refilled in place; only index 0
     * is ever read.
     */
    private val readingList: MutableList<ReadingDetail> = ArrayList()
    private var lockedPacks: MutableList<ActivityPack> = ArrayList()
    private var hardLockedPacks: MutableList<ActivityPack> = ArrayList()
    private var unlockedPacks: MutableList<ActivityPack> = ArrayList()
    private var ongoingPacks: MutableList<ActivityPack> = ArrayList()
    private var completedPacks: MutableList<ActivityPack> = ArrayList()

    /**
     * Only inflates the binding; wiring waits for onViewCreated so that the views exist before
     * listeners and adapters attach.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDoActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs initComponents once per view creation, so recreating the view builds new adapters and
     * new subscriptions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * Hides any global loader shown through Utils so it does not stay visible after the fragment
     * leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        Utils.hideLoader()
    }

    /**
     * The card container and its button both lead to the same action, so a tap anywhere on the
     * card starts the reading challenge.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.flReadingChallengeContainer, R.id.btnReadingChallenge -> {
                readingChallengeClicked()
            }
        }
    }

    /**
     * Order matters: the view model must exist before observeActivityPageData subscribes to it,
     * and the adapters must exist before the first emission reaches a show method.
     */
    private fun initComponents() {
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding.flReadingChallengeContainer.setOnClickListener(this)
        binding.btnReadingChallenge.setOnClickListener(this)
        initAdapters()
        observeActivityPageData()
    }

    /**
     * Every row uses a horizontal LinearLayoutManager. Each adapter hands its click callback an
     * untyped value that is cast to Int and used as a position into the matching list field. The
     * hard-locked adapter is given the same "locked" type string as the locked adapter, so both
     * rows are built with the same mode.
     */
    private fun initAdapters() {
        individualActivitiesAdapter = IndividualActivityAdapter(activity) { onIndividualActivityClicked(it as Int) }
        binding.rvIndividualActivities.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvIndividualActivities.adapter = individualActivitiesAdapter
        ongoingPacksAdapter = ActivityPackAdapter(
            activity,
            { onOngoingActivityClicked(it as Int) },
            "ongoing"
        )
        binding.rvOngoingPacks.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvOngoingPacks.adapter = ongoingPacksAdapter
        lockedPacksAdapter = ActivityPackAdapter(
            activity,
            { onLockedActivityClicked(it as Int) },
            "locked"
        )
        binding.rvLockedPacks.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvLockedPacks.adapter = lockedPacksAdapter
        hardLockedPacksAdapter = ActivityPackAdapter(
            activity,
            { onHardLockedActivityClicked(it as Int) },
            "locked"
        )
        binding.rvHardLockedPacks.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvHardLockedPacks.adapter = hardLockedPacksAdapter
        unlockedPacksAdapter = ActivityPackAdapter(
            activity,
            { onUnlockedActivityClicked(it as Int) },
            "unlocked"
        )
        binding.rvUnlockedPacks.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvUnlockedPacks.adapter = unlockedPacksAdapter
        completedPacksAdapter = CompletedActivityPackAdapter(activity) { onCompletedActivityThemeClicked(it as Int) }
        binding.rvCompletedPacks.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvCompletedPacks.adapter = completedPacksAdapter
    }

    /**
     * Starts the individual-activity, reading-challenge and pack subscriptions; they run
     * independently, so sections may appear in any order.
     */
    private fun observeActivityPageData() {
        observerIndividualActivities()
        observeReadingChallenge()
        setObserverForActivityPacks()
    }

    /**
     * On error the row is left as it was and handleError from BaseFragment is called; unlike the
     * reading challenge, the section is not hidden.
     */
    private fun observerIndividualActivities() {
        compositeDisposable.add(
            homeViewModel.individualActivityList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ongoingActivityThemes: List<ActivityDetail> ->
                        showIndividualActivities(
                            ongoingActivityThemes
                        )
                    }
                ) { throwable: Throwable -> handleError(throwable) }
        )
    }

    /**
     * A null list hides the row but keeps the old individualActivities, so a later click can still
     * resolve against it. An empty list replaces the field and hides the row. Only a non-empty
     * list makes the row visible and is sent to the adapter.
     */
    private fun showIndividualActivities(activityList: List<ActivityDetail>?) {
        activityList?.let {
            individualActivities = it as MutableList<ActivityDetail>
        }
        if (activityList != null && activityList.isNotEmpty()) {
            binding.llIndividualActivities.visibility = View.VISIBLE
            individualActivitiesAdapter.updateList(individualActivities)
        } else {
            binding.llIndividualActivities.visibility = View.GONE
        }
    }

    /**
     * The size check makes taps on positions beyond the current list do nothing; for a list of 3,
     * pos 3 is ignored. The detail screen gets the activity id as arg1 and the TYPE_ACTIVITY key.
     */
    private fun onIndividualActivityClicked(pos: Int) {
        if (individualActivities.size > pos) {
            // This map collects id, name (empty when null) and points as a string; it is local to
            // this method.
            val map: MutableMap<String, Any> = HashMap()
            map["activity_id"] = individualActivities[pos].id
            map["activity_name"] = individualActivities[pos].name ?: ""
            map["freadom_points"] = individualActivities[pos].freadomPoint.toString()
            registerEventForActivityClickedCleverTap(individualActivities[pos], "Individual activities")
            data = Bundle().apply {
                putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                putInt("key", Global.TYPE_ACTIVITY)
                putString("arg1", individualActivities[pos].id)
                putString("section_id", "Individual activities")
            }
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * On error the card is hidden first by passing null, then the error goes to handleError.
     */
    private fun observeReadingChallenge() {
        compositeDisposable.add(
            homeViewModel.readingList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showReadingChallenge(it)
                }, {
                    showReadingChallenge(null)
                    handleError(it)
                })
        )
    }

    /**
     * Only the first challenge is displayed. A status of "pending" or "locked" makes the button
     * visible and labels it "Take now"; any other non-empty status, such as "completed", becomes
     * the button text as is; an empty status leaves the button unchanged. A null or empty list
     * hides the card, and a null list keeps the previous readingList.
     */
    private fun showReadingChallenge(readingDetailList: List<ReadingDetail>?) {
        readingDetailList?.let {
            readingList.clear()
            readingList.addAll(it)
        }
        if (readingDetailList != null && readingDetailList.isNotEmpty()) {
            binding.flReadingChallengeContainer.visibility = View.VISIBLE
            // Loads the first challenge's image with a fade-in, falling back to the bundled
            // reading-challenge drawable.
            ImageUtils.loadImageWithAnimation(
                requireContext(),
                readingList[0].image,
                R.drawable.img_reading_challenge,
                R.anim.imagefadein_animation,
                binding.ivReadingChallengeImage
            )
            binding.tvReadingChallengeName.text = readingList[0].name
            if (Utils.isNotEmpty(readingList[0].status)) {
                if (readingList[0].status == "pending" || readingList[0].status == "locked") {
                    binding.btnReadingChallenge.visibility = View.VISIBLE
                    binding.btnReadingChallenge.text = "Take now"
                } else {
                    binding.btnReadingChallenge.text = readingList[0].status
                }
            }
        } else {
            binding.flReadingChallengeContainer.visibility = View.GONE
        }
    }

    /**
     * Navigation and the analytics event only happen when a challenge is loaded; with an empty
     * readingList the tap does nothing further.
     */
    private fun readingChallengeClicked() {
        registerForReadingChallenge()
        if (readingList.isNotEmpty()) {
            registerEventForReadingChallengeClickedCleverTap(readingList[0])
            data = Bundle().apply {
                // Opens the same detail screen as activities and packs, told apart by the
                // TYPE_READING_CHALLENGE key and the challenge id in arg1.
                putInt("key", Global.TYPE_READING_CHALLENGE)
                putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                putString("arg1", readingList[0].id)
                putString("section_id", "Reading Challenge")
            }
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Five subscriptions, one per pack section; each feeds its own show method and list field.
     */
    private fun setObserverForActivityPacks() {
        observerLockedPacks()
        observerUnlockedPacks()
        observerOngoingPacks()
        observerCompletedPacks()
        observeLockedHardPacks()
    }

    private fun observerLockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("locked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack> ->
                        showLockedPacks(
                            activityPacks
                        )
                    }
                ) { throwable: Throwable -> handleError(throwable) }
        )
    }

    /**
     * Same status as observerLockedPacks but with the extra "Hard" argument, giving a separate
     * stream for the hard-locked row.
     */
    private fun observeLockedHardPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("locked", "Hard")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack> ->
                        showHardLockedPacks(
                            activityPacks
                        )
                    }
                ) { throwable: Throwable -> handleError(throwable) }
        )
    }

    private fun observerUnlockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("unlocked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack> ->
                        showUnlockedPacks(
                            activityPacks
                        )
                    }
                ) { throwable: Throwable -> handleError(throwable) }
        )
    }

    private fun observerOngoingPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("ongoing")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack> ->
                        showOngoingPacks(
                            activityPacks
                        )
                    }
                ) { throwable: Throwable -> handleError(throwable) }
        )
    }

    private fun observerCompletedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("completed")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityPacks: List<ActivityPack> ->
                        showCompletedPacks(
                            activityPacks
                        )
                    }
                ) { throwable: Throwable -> handleError(throwable) }
        )
    }

    /**
     * Logs the full list as JSON at error level on every delivery. A non-null list replaces
     * lockedPacks; null leaves it unchanged but hides the row. The row becomes visible only when
     * the list is non-empty.
     */
    private fun showLockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Locked Packs: " + if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null")
        activityPacks?.let {
            lockedPacks = it as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llLockedActivities.visibility = View.VISIBLE
            lockedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llLockedActivities.visibility = View.GONE
        }
    }

    /**
     * Same flow as showLockedPacks, but for the hard-locked row and hardLockedPacks.
     */
    private fun showHardLockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Hard Locked Packs: " + if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null")
        activityPacks?.let {
            hardLockedPacks = it as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llHardLockedActivities.visibility = View.VISIBLE
            hardLockedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llHardLockedActivities.visibility = View.GONE
        }
    }

    /**
     * Same flow as showLockedPacks, applied to the unlocked row and unlockedPacks.
     */
    private fun showUnlockedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Unlocked Packs: " + if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null")
        activityPacks?.let {
            unlockedPacks = it as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llUnlockedActivities.visibility = View.VISIBLE
            unlockedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llUnlockedActivities.visibility = View.GONE
        }
    }

    /**
     * Same flow as showLockedPacks, applied to the ongoing row and ongoingPacks.
     */
    private fun showOngoingPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Ongoing Packs: " + if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null")
        activityPacks?.let {
            ongoingPacks = it as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llOngoingActivities.visibility = View.VISIBLE
            ongoingPacksAdapter.updateList(activityPacks)
        } else {
            binding.llOngoingActivities.visibility = View.GONE
        }
    }

    /**
     * Same flow as showLockedPacks, applied to the completed row and completedPacks.
     */
    private fun showCompletedPacks(activityPacks: List<ActivityPack>?) {
        AppLog.e(TAG, "Completed Packs: " + if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null")
        activityPacks?.let {
            completedPacks = it as MutableList<ActivityPack>
        }
        if (activityPacks != null && activityPacks.isNotEmpty()) {
            binding.llCompletedActivities.visibility = View.VISIBLE
            completedPacksAdapter.updateList(activityPacks)
        } else {
            binding.llCompletedActivities.visibility = View.GONE
        }
    }

    /**
     * Every pack click first asks BaseActivity whether premium features are allowed and returns
     * silently otherwise. It then reads ongoingPacks[pos], sends the analytics event and opens the
     * detail screen with TYPE_PACK and the pack id.
     */
    private fun onOngoingActivityClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) return
        data = Bundle().apply {
            putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            putInt("key", Global.TYPE_PACK
            )
            putString("arg1", ongoingPacks[pos].id)
            putString("section_id", "Ongoing Activity Packs")
        }
        registerEventForActivityPackClickedCleverTap(ongoingPacks[pos], "Ongoing Activity Packs")
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * Beyond the premium check, this handler proceeds only when lockedPacks is non-empty.
     */
    private fun onLockedActivityClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) return
        if (lockedPacks.isNotEmpty()) {
            data = Bundle().apply {
                putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                putInt("key", Global.TYPE_PACK
                )
                putString("arg1", lockedPacks[pos].id)
                putString("section_id", "Locked Activity Packs")
            }
            registerEventForActivityPackClickedCleverTap(lockedPacks[pos], "Locked Activity Packs")
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Reads hardLockedPacks but reports the section as "Locked Activity Packs", so analytics and
     * the detail screen see it the same as the locked row.
     */
    private fun onHardLockedActivityClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) return
        data = Bundle().apply {
            putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            putInt("key", Global.TYPE_PACK
            )
            putString("arg1", hardLockedPacks[pos].id)
            putString("section_id", "Locked Activity Packs")
        }
        registerEventForActivityPackClickedCleverTap(hardLockedPacks[pos], "Locked Activity Packs")
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * Same pattern as the ongoing handler, using unlockedPacks and the "Unlocked Activity Packs"
     * section.
     */
    private fun onUnlockedActivityClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) return
        data = Bundle().apply {
            putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            putInt("key", Global.TYPE_PACK
            )
            putString("arg1", unlockedPacks[pos].id)
            putString("section_id", "Unlocked Activity Packs")
        }
        registerEventForActivityPackClickedCleverTap(unlockedPacks[pos], "Unlocked Activity Packs")
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * Same pattern as the ongoing handler, using completedPacks and the "Completed Activity Packs"
     * section.
     */
    private fun onCompletedActivityThemeClicked(pos: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) return
        data = Bundle().apply {
            putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
            putInt("key", Global.TYPE_PACK
            )
            putString("arg1", completedPacks[pos].id)
            putString("section_id", "Completed Activity Packs")
        }
        registerEventForActivityPackClickedCleverTap(completedPacks[pos], "Completed Activity Packs")
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * Does nothing unless currentUser is set and shouldUpdate is true. The grade id falls back to
     * an empty string when the user has no grade. A user whose level is exactly "Hard" also
     * triggers getLockedHardPacksFromServer with 0 as its second argument. After that come the
     * activity list and reading challenge requests.
     */
    private fun triggerUpdateDetails(shouldUpdate: Boolean) {
        if (currentUser != null && shouldUpdate) {
            val gradeId = if (currentUser!!.grade != null) currentUser!!.grade.gradeId else ""
            homeViewModel.getAllActivityPacksFromServer(gradeId)
            if ("Hard" == currentUser!!.level) {
                homeViewModel.getLockedHardPacksFromServer(gradeId, 0)
            }
            homeViewModel.getActivityListFromServer(gradeId)
            homeViewModel.requestReadingChallenge(gradeId)
        }
    }

    /**
     * Puts the device id into a local map, plus the first challenge's id and name when a challenge
     * is loaded.
     */
    private fun registerForReadingChallenge() {
        val readingChallengeDetails: MutableMap<String, String> = HashMap()
        val deviceId = Utils.getDeviceId(requireActivity())
        readingChallengeDetails["device_id"] = deviceId
        if (readingList.isNotEmpty()) {
            readingChallengeDetails["reading_challenge_id"] = readingList[0].id
            readingChallengeDetails["reading_challenge_name"] = readingList[0].name
        }
    }

    /**
     * Each call creates a new random flow id and stores it in prefs as view_flow_id, and sends the
     * same value as view_id, so the stored id matches the latest event. A null activity name is
     * sent as an empty string.
     */
    private fun registerEventForActivityClickedCleverTap(detail: ActivityDetail, section: String) {
        val properties: HashMap<String, Any> = HashMap()
        val flowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", flowId)

        properties["Activity ID"] = detail.id
        properties["Activity name"] = if (detail.name != null) detail.name else ""
        properties["section_id"] = section
        properties["view_id"] = flowId
        properties["source_page_id"] = "Activities page"
        sendCleverTapEvent("Start Activity", properties)
    }

    /**
     * A null detail sends nothing and leaves the stored flow id untouched. The source page is
     * reported as "Home Feed page", unlike the "Activities page" used by the other two event
     * methods.
     */
    private fun registerEventForReadingChallengeClickedCleverTap(readingDetail: ReadingDetail?) {
        readingDetail?.let {
            val flowId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", flowId)

            val properties: HashMap<String, Any> = HashMap()

            properties["ReadingChallenge ID"] = it.id
            properties["ReadingChallenge name"] = it.name
            properties["view_id"] = flowId
            properties["source_page_id"] = "Home Feed page"
            sendCleverTapEvent("Start ReadingChallenge", properties)
        }
    }

    /**
     * Like the activity event, it replaces view_flow_id with a fresh id before sending, so each
     * pack tap starts a new flow id.
     */
    private fun registerEventForActivityPackClickedCleverTap(detail: ActivityPack, section: String) {
        val flowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", flowId)

        val properties: HashMap<String, Any> = HashMap()
        properties["view_id"] = flowId
        properties["ActivityPackID"] = detail.id
        properties["Activity pack name"] = detail.name
        properties["section_id"] = section
        properties["source_page_id"] = "Activities page"

        sendCleverTapEvent("view_activity_pack", properties)
    }

    /**
     * TAG labels the JSON log lines written by the show methods for each pack section.
     */
    companion object {
        private const val TAG: String = "ToDoActivityBaseFragment"

        /**
         * Passes args through as the fragment arguments without reading them; nothing shown in
         * this class reads arguments back.
         */
        fun newInstance(args: Bundle?): ToDoActivityBaseFragment {
            val fragment = ToDoActivityBaseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
