/*
 * Shows the intro screen for a reading-and-speaking fluency test and starts the test from it.
 * onViewCreated wires the collapsing toolbar fade, decodes the module details passed in "arg1",
 * fills three lists and starts several RxJava requests. Each request runs on the io scheduler,
 * delivers on the main thread and is added to compositeDisposable. The user-detail request decides
 * which article request follows, and the article it loads is stored in cmFluencyArticle. When the
 * take-test button is pressed, that article and the module details are forwarded to the recording
 * screen. The layout calls back into this fragment through binding.handler for its buttons.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.adapters.cmfluency.FluencyInstructionsAdapter
import com.application.freadom.adapters.cmfluency.FluencyPointsAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.databinding.FragmentFluencyIntroBinding
import com.application.freadom.dialog.CmFluencyStoryCompleteHandler
import com.application.freadom.extensions.cmFluencyDeepLink
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.CmFluencyInstructionsModel
import com.application.freadom.modals.CmFluencyPointsModel
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmfModuleListDetails
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.FeedDataViewModelFactory
import com.application.freadom.viewmodels.FeedViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import kotlin.math.abs

/**
 * Serves as the layout's click handler (FluencyIntroHandler) and also implements
 * CmFluencyStoryCompleteHandler, so both sets of callbacks land on the methods below.
 */
class FluencyIntroFragment : BaseFragment(), FluencyIntroHandler, CmFluencyStoryCompleteHandler {

    private lateinit var binding: FragmentFluencyIntroBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private val feedViewModel: FeedViewModel by viewModels(factoryProducer = {
        FeedDataViewModelFactory((requireActivity().application as FreadomApplication).feedDataRepository)
    })
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var fluencyPointsAdapter: FluencyPointsAdapter
    private lateinit var fluencyInstructionsAdapter: FluencyInstructionsAdapter
    private lateinit var cmFluencyTestReportsAdapter: CmFluencyTestReportsAdapter
    /**
     * Holds the filtered reports shown in rvReports; onPDFViewerClicked indexes into this list, so
     * it must hold the same items in the same order as the adapter.
     */
    private var cmFluencyReportList: List<TestReport> = emptyList()
    /**
     * Decoded from "arg1" in extractArguments and forwarded unchanged as "arg3" when the test
     * starts.
     */
    private var newsCmfDetails: CmfModuleListDetails? = null
    /**
     * Stays null until one of the two article requests succeeds; if the test starts before then,
     * the recording screen gets no "arg1".
     */
    private var cmFluencyArticle: CmFluencyArticle? = null
    private var fluencyUserDetail: FluencyUserDetail? = null
    /**
     * Read from a CleverTap feature flag in initComponents; the default is true when the flag has
     * no value.
     */
    private var isFliveBannerVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment manager attaches the returned view
        // itself.
        binding = FragmentFluencyIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps use binding, so they run only after onCreateView has inflated it.
        animateToolBar()
        // requireArguments throws if the fragment was created without a Bundle, for example not
        // through newInstance.
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onShareButtonCallBack() {
        requireContext().cmFluencyDeepLink()
    }

    override fun onTakeTestButtonCallBack() {
        // Both analytics events are sent before navigating, and both read the "view_flow_id"
        // preference.
        registerCleverTapCmFluencyTestStartEvent()
        mixPanelTakeTestEvent()
        val bundle = Bundle()
        cmFluencyArticle?.let {
            bundle.putString("arg1", JsonUtils.jsonify(it))
        }
        newsCmfDetails?.let {
            bundle.putString("arg3", JsonUtils.jsonify(it))
        }
        // The bundle carries the article under "arg1" and the module details under "arg3"; each
        // key is added only when its value is non-null.
        openFragment(MainFragments.FRAG_CM_FLUENCY_RECORDING, bundle)
    }

    override fun onCloseButtonCallBack() {
    }

    override fun onSeeAllButtonCallBack() {
      moveToCmFluencyTestReportSection()
    }

    override fun onInstructionHideShowCallBack() {
        // Each tap flips the binding variable, so an even number of taps restores the starting
        // state.
        binding.isInstructionVisible = !binding.isInstructionVisible
    }

    override fun onBookTrialClassCallBack() {
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle()
        // "arg_code" tells the trial class activity which screen opened it.
        bundle.putInt("arg_code", MainFragments.FRAG_FLIVE_INTRO)
        (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
    }

    override fun onBackToFeedCallBack() {
        finishActivity()
    }

    override fun onViewReportButtonCallBack() {
        moveToCmFluencyTestReportSection()

    }

    private fun animateToolBar() {
        // verticalOffset is 0 when the app bar is fully expanded and -totalScrollRange when it is
        // fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            AppLog.d("Vertical offset : ", abs(verticalOffset).toString())
            AppLog.d("App bar scroll offset : ", appBarLayout?.totalScrollRange.toString())
            AppLog.d("Alpha offset : ", abs(verticalOffset / appBarLayout.totalScrollRange).toString())
            // The float division gives the collapsed fraction. For example, an offset of -150 with
            // a range of 300 gives alpha 0.5, so the toolbar fades in as the header collapses.
            binding.myToolBar.alpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        }
    }

    private fun extractArguments() {
        // A missing "arg1" is passed on as an empty string; the non-null cast requires objectify
        // to return an object.
        newsCmfDetails = JsonUtils.objectify(
            requireArguments().getString("arg1") ?: "",
            CmfModuleListDetails::class.java
        ) as CmfModuleListDetails
    }

    private fun initComponents() {
        binding.handler = this
        // Both view models use this fragment as their owner, so they are cleared with the fragment
        // and not shared with the activity.
        cmFluencyViewModel = ViewModelProvider(this).get(CmFluencyViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
        isFliveBannerVisible = CleverTapAnalytics.getInstance(requireContext().applicationContext).
        cleverTapApi.featureFlag().get("isFliveBannerVisible", true)
        AppLog.e(TAG,"isFliveBannerVisible  =  $isFliveBannerVisible")
        binding.tvToolBarTitle.text = getString(R.string.english_fluency_test)
        binding.incTagLayout.tvTag1.visibility = View.VISIBLE
        binding.incTagLayout.tvTag1.text = getString(R.string.reading)
        binding.incTagLayout.tvTag2.visibility = View.VISIBLE
        binding.incTagLayout.tvTag2.text = getString(R.string.speaking)
        // Eligibility is only requested when the banner flag is on; otherwise isLiveClassAvailable
        // keeps its layout default.
        if (isFliveBannerVisible) {
            requestLiveClassesEligibilityAPI()
        }
        // The adapters are created synchronously before the requests start. Results arrive later
        // on the main thread, so cmFluencyTestReportsAdapter is already initialised when the
        // reports callback uses it.
        setFluencyPointsAdapter()
        setFluencyInstructionsAdapter()
        setTestReportsAdapter()
        requestCmFluencyTestReports()
        requestFluencyDetailForUser()
    }

    private fun requestFluencyDetailForUser() {
        compositeDisposable.add(
            cmFluencyViewModel.requestFluencyDetailForUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    fluencyUserDetail = it
                    // Users flagged as flive get the article chosen by their passage_id; other
                    // users get one chosen by grade.
                    if(it.is_flive_user) {
                        requestCmFluencyArticlesForFliveUser(it.passage_id)
                    } else {
                        requestCmFluencyArticles()
                    }
                }, {
                    // If the user-detail request fails, the grade-based request still runs, so an
                    // article can load anyway.
                    requestCmFluencyArticles()
                    it.printStackTrace()
                })
        )
    }

    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(
            trialClassViewModel.requestLiveClassesEligibilityAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The comparison ignores case, so "Trial" or "SUBSCRIBED" also pass. The
                    // banner appears only when there is no upcoming class and the status is trial
                    // or subscribed.
                    if(!it.is_upcoming_class && (it.classes_subscription_status.equals(other = "trial", ignoreCase = true)
                            || it.classes_subscription_status.equals(other = "subscribed", ignoreCase = true))) {
                        // The flag is only ever set to true here and never reset to false.
                        binding.isLiveClassAvailable = true
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun moveToCmFluencyTestReportSection() {
        val bundle = Bundle().apply {
            // The report screen is opened with "arg1" set to false.
            putBoolean("arg1", false)
        }
        openFragment(MainFragments.FRAG_CM_FLUENCY_TEST_REPORT, bundle)
    }

    private fun setFluencyPointsAdapter() {
        binding.rvFluencyPoints.layoutManager = LinearLayoutManager(requireContext())
        fluencyPointsAdapter = FluencyPointsAdapter()
        binding.rvFluencyPoints.adapter = fluencyPointsAdapter
        binding.rvFluencyPoints.isNestedScrollingEnabled = false
        // The rows are fixed and built locally from drawables and string resources; no request is
        // involved.
        fluencyPointsAdapter.getFluencyPointsList(makeCmFluencyListData())
    }

    /**
     * Returns three rows in a fixed order: record, submit, feedback.
     */
    private fun makeCmFluencyListData(): MutableList<CmFluencyPointsModel> {
        val fluencyPointsModelList = mutableListOf<CmFluencyPointsModel>()
        fluencyPointsModelList.add(
            CmFluencyPointsModel(
                R.drawable.ic_record_fluency_story,
                getString(R.string.record_story_message)
            )
        )
        fluencyPointsModelList.add(
            CmFluencyPointsModel(
                R.drawable.ic_submit_fluency_recording,
                getString(R.string.submit_recording_message)
            )
        )
        fluencyPointsModelList.add(
            CmFluencyPointsModel(
                R.drawable.ic_feedback_fluency_recording,
                getString(R.string.teachers_feedback_message)
            )
        )
        return fluencyPointsModelList
    }

    private fun setFluencyInstructionsAdapter() {
        binding.rvFluencyTestInstructions.layoutManager = LinearLayoutManager(requireContext())
        fluencyInstructionsAdapter = FluencyInstructionsAdapter()
        binding.rvFluencyTestInstructions.adapter = fluencyInstructionsAdapter
        binding.rvFluencyPoints.isNestedScrollingEnabled = false
        fluencyInstructionsAdapter.setFluencyInstructionsList(makeCmFluencyInstructionsData())
    }

    private fun makeCmFluencyInstructionsData(): MutableList<CmFluencyInstructionsModel> {
        val fluencyInstructionsModelList = mutableListOf<CmFluencyInstructionsModel>()
        fluencyInstructionsModelList.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_noise_fluency,
                getString(R.string.no_noise_message)
            )
        )
        fluencyInstructionsModelList.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_read_fluency_message,
                getString(R.string.read_fluency_text_message)
            )
        )
        fluencyInstructionsModelList.add(
            CmFluencyInstructionsModel(
                R.drawable.ic_record_fluency,
                getString(R.string.record_review_fluency_message)
            )
        )
        return fluencyInstructionsModelList
    }

    private fun setTestReportsAdapter() {
        // The reports list scrolls horizontally.
        binding.rvReports.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        cmFluencyTestReportsAdapter =
            CmFluencyTestReportsAdapter(::onPDFViewerClicked, true)
        binding.rvReports.adapter = cmFluencyTestReportsAdapter
    }

    /**
     * position must lie within cmFluencyReportList; the selected report is serialised to JSON and
     * passed as "arg1" to the report viewer.
     */
    fun onPDFViewerClicked(position: Int) {
        registerCleverTapCmFluencyTestViewReportsEvent()
        val bundle = Bundle().apply {
            putString("arg1", JsonUtils.jsonify(cmFluencyReportList[position]))
        }
        openFragment(MainFragments.FRAG_CM_FLUENCY_REPORT, bundle)
    }


    private fun requestCmFluencyTestReports() {
        compositeDisposable.add(
            feedViewModel.getChildFluencyTestReportsSingle(
                requireContext().getUser()?.id ?: ""
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only reports whose source is ELG_app or ELG_web are kept, comparing in lower
                    // case. For example, "elg_APP" is kept and "ELG_ios" is dropped.
                    cmFluencyReportList = it.filter { testReport ->
                        (testReport.source.lowercase() == "ELG_app".lowercase() || testReport.source.lowercase() == "ELG_web".lowercase())
                    }
                    // The flag is computed from the full response, not from the filtered list.
                    binding.isTestReport = it.isNotEmpty()
                    cmFluencyTestReportsAdapter.getCmFluencyTestReportList(cmFluencyReportList)
                    AppLog.d("success", "success")
                }, {
                    // On failure the list keeps its previous contents and the error message is
                    // shown as a toast.
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun requestCmFluencyArticlesForFliveUser(passageId: String?) {
        compositeDisposable.add(
            cmFluencyViewModel.getCmFluencyArticlesForFliveUser(passageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both article requests write to the same field, but only one of them is
                    // started per user-detail result.
                    cmFluencyArticle = it
                    AppLog.d("tag", "success")
                }, {
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }


    private fun requestCmFluencyArticles() {
        compositeDisposable.add(
            cmFluencyViewModel.getCmFluencyArticles(requireContext().getUser()?.grade?.gradeName ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cmFluencyArticle = it
                    AppLog.d("tag", "success")
                }, {
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }


    /*********
     *
     * CLEVER TAP EVENTS
     *
     */

    private fun registerCleverTapCmFluencyTestStartEvent() {
        val addProperties = HashMap<String, Any>()
        // The !! requires "view_flow_id" to have been stored already; in this fragment it is
        // written only by registerEventForFliveBannerCleverTap.
        addProperties["view_id"] = Prefs.getPrefsString("view_flow_id")!!
        // The level defaults to an empty string so the map never holds null.
        addProperties["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_start", addProperties)
    }


    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val addProperties = HashMap<String, Any>()
        addProperties["view_id"] = Prefs.getPrefsString("view_flow_id")!!
        addProperties["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_view_reports", addProperties)
    }

    private fun registerEventForFliveBannerCleverTap() {
        val addProperties = HashMap<String, Any>()
        // A fresh id is stored under "view_flow_id", so later events that read the preference
        // share this view id.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        // The !! requires Utils.getRandomUUID to return a non-null value.
        addProperties["view_id"] = viewId!!
        addProperties["source_page_id"] = "flive_intro_page"
        sendCleverTapEvent("open_trial_class", addProperties)
    }

    private fun mixPanelTakeTestEvent() {
        val jsonObject = JSONObject()
        // With org.json, putting a null value removes the key, so "view_id" is omitted when the
        // preference is unset.
        jsonObject.put("view_id", Prefs.getPrefsString("view_flow_id"))
        jsonObject.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("fluency_test_start", jsonObject)
    }


    companion object {

        private val TAG = FluencyIntroFragment::class.simpleName

        /**
         * The args must include "arg1" holding serialised module details, because extractArguments
         * decodes it in onViewCreated.
         */
        fun newInstance(args: Bundle) = FluencyIntroFragment().apply {
            arguments = args
        }
    }
}
