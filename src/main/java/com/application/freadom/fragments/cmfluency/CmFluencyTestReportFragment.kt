/*
 * Shows a child's fluency test reports in a vertical list and opens a report screen when a row is
 * clicked. On every resume it fetches the current user's reports on the io scheduler. It keeps
 * only those whose source is ELG_app or ELG_web, ignoring case, and hands them to the adapter on
 * the main thread. The same filtered list backs row clicks. Once per view creation it checks
 * live-class eligibility to set a binding flag and sends analytics events tied to the stored
 * view_flow_id. Back handling depends on the arg1 boolean from the arguments.
 */
package com.application.freadom.fragments.cmfluency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.adapters.cmfluency.CmFluencyTestReportsAdapter
import com.application.freadom.databinding.FragmentCmFluencyTestReportBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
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

import java.util.HashMap

import org.json.JSONObject

class CmFluencyTestReportFragment : BaseFragment(), CmFluencyTestHandler {

    private lateinit var binding: FragmentCmFluencyTestReportBinding

    /**
     * Read from argument arg1 and also passed to the layout; when true, back finishes the whole
     * activity instead of navigating back.
     */
    var isFromTestCompletion = false

    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var adapter: CmFluencyTestReportsAdapter

    /**
     * Built lazily on first access by a factory given the application's feed data repository; the
     * application must be a FreadomApplication for the cast to succeed.
     */
    private val feedViewModel: FeedViewModel by viewModels {
        FeedDataViewModelFactory((requireActivity().application as FreadomApplication).feedDataRepository)
    }

    /**
     * Row positions from the adapter index into this list, so it must stay the same list the
     * adapter was given.
     */
    private var cmFluencyReportList : List<TestReport> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentCmFluencyTestReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because initUiComponents copies isFromTestCompletion into the
        // binding.
        extractArguments()
        initUiComponents()
        registerCleverTapCmFluencyTestViewReportsEvent()
        mixPanelViewReportsEvent()
    }

    override fun onResume() {
        super.onResume()
        // Reports reload on every resume, so the list refreshes when the user returns from the
        // report screen; the adapter already exists because onViewCreated runs before onResume.
        requestCmFluencyTestReports()
    }

    override fun onBackButtonCallBack() {
        if (isFromTestCompletion)
            finishActivity()
        else
            navigateBack()
    }

    override fun onBackToFeedButtonCallBack() {
        registerEventForExploreFreadomCleverTap()
        finishActivity()
    }

    override fun onBookTrialClassCallBack() {
        // This event saves a new view_flow_id before the trial class activity opens.
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle().apply {
            // FRAG_FLIVE_INTRO is passed under arg_code to the trial class activity.
            putInt("arg_code", MainFragments.FRAG_FLIVE_INTRO)
        }

        (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
    }

    private fun extractArguments() {
        // requireArguments throws if no bundle was attached, so the fragment needs arguments; a
        // missing arg1 means false.
        isFromTestCompletion = requireArguments().getBoolean("arg1", false)
    }

    private fun initUiComponents() {
        (requireActivity() as CmFluencyActivity).setHeaderName(getString(R.string.test_report_text))

        binding.handler = this
        binding.isFromTestCompletion = isFromTestCompletion

        // Both view models are scoped to this fragment, not to the host activity.
        cmFluencyViewModel = ViewModelProvider(this).get(CmFluencyViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)

        setTestReportsAdapter()
        requestLiveClassesEligibilityAPI()
    }

    private fun setTestReportsAdapter() {
        binding.rvTestReports.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter is also stored in the fragment's own field so the report request can
            // push data into it later.
            adapter = CmFluencyTestReportsAdapter({ position ->
                onPDFViewerClicked(position)
            }, false).also { this@CmFluencyTestReportFragment.adapter = it }
        }
    }

    fun onPDFViewerClicked(position: Int) {
        val bundle = Bundle().apply {
            // The clicked report is serialised to JSON under arg1 for the report screen; position
            // must lie within the filtered list.
            this.putString("arg1", JsonUtils.jsonify(cmFluencyReportList[position]))
        }

        openFragment(MainFragments.FRAG_CM_FLUENCY_REPORT, bundle)
    }

    private fun requestCmFluencyTestReports() {
        val user = requireContext().getUser()

        // A missing user still sends the request, with an empty id.
        val disposable = feedViewModel.getChildFluencyTestReportsSingle(user?.id ?: "")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                   // The loader is hidden in both the success and error branches, so it does not
                   // stay up after the request ends.
                   Utils.hideLoader()
                    // For example, sources ELG_APP and elg_web pass, while any other source,
                    // including an empty one, is dropped.
                    cmFluencyReportList = it.filter {
                        it.source.lowercase() == "ELG_app".lowercase() || it.source.lowercase() == "ELG_web".lowercase()
                    }

                    adapter.getCmFluencyTestReportList(cmFluencyReportList)
                    AppLog.d("success", "success")
                },
                {
                   Utils.hideLoader()
                    // Failures show the throwable's message as a toast and leave the previous list
                    // in place.
                    Utils.showToast(requireContext(), it.message)
                }
            )

        compositeDisposable.add(disposable)
    }

    private fun requestLiveClassesEligibilityAPI() {
        val disposable = trialClassViewModel.requestLiveClassesEligibilityAPI()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->
                // Live Classes Status
                if(!response.is_upcoming_class && (response.classes_subscription_status.equals("trial", true) || response.classes_subscription_status.equals("subscribed", true))) {
                    // Requires no upcoming class and a trial or subscribed status, ignoring case;
                    // SUBSCRIBED with no upcoming class sets the flag, and any upcoming class
                    // leaves it unchanged. Nothing here ever sets it back to false.
                    binding.isLiveClassEligible = true
                }
            }, {
                // Errors are only printed, so the eligibility flag keeps its previous value.
                it.printStackTrace()
            })

        compositeDisposable.add(disposable)
    }

    private fun registerCleverTapCmFluencyTestViewReportsEvent() {
        val props = HashMap<String, Any>()
        var uuid: String? = Utils.getRandomUUID()
        // A stored non-empty view_flow_id takes precedence; otherwise the fresh UUID is used but
        // is not saved.
        if(Prefs.getPrefsString("view_flow_id").isNotEmpty()) {
            uuid = Prefs.getPrefsString("view_flow_id")
        }
        props["view_id"] = uuid!!
        // Without a user the level is sent as an empty string.
        props["child_level"] = requireContext().getUser()?.level ?: ""

        sendCleverTapEvent("fluency_test_view_reports", props)
    }

    private fun registerEventForFliveBannerCleverTap() {
        val hashMap = HashMap<String, Any>()
        val uuid = Utils.getRandomUUID()
        // Starts a new view flow by saving the UUID, so later events read the same id.
        Prefs.setPrefs("view_flow_id", uuid)
        hashMap["view_id"] = uuid
        hashMap["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("open_trial_class", hashMap)
    }

    private fun registerEventForExploreFreadomCleverTap() {
        val hashMap: HashMap<String, Any> = java.util.HashMap()
        // This reuses the stored id without creating one, so it is empty if none was saved.
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")
        hashMap["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent("cmf_explore_freadom", hashMap)
    }

    private fun mixPanelViewReportsEvent() {
        val prop = JSONObject()
        // This reads view_flow_id directly, so when none is stored it can differ from the unsaved
        // UUID the CleverTap view-reports event just sent.
        prop.put("view_id", Prefs.getPrefsString("view_flow_id"))
        prop.put("source_page_id", "Speaking Olympiad Page")
        sendMixPanelEvent("fluency_test_view_reports", prop)
    }

    companion object {
        /**
         * The given bundle becomes the arguments that extractArguments reads arg1 from.
         */
        fun newInstance(args: Bundle?): CmFluencyTestReportFragment {
            val fragment = CmFluencyTestReportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
