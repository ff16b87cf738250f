/*
 * Shows the class sections of one school for a child, lets the user pick one, and then either
 * links the child to that school and section on the server or passes the choice on to the
 * child-name screen. The arguments are read into fields once in onViewCreated. The section list
 * goes to a RecyclerView adapter, whose click callback keeps exactly one item selected. The
 * continue button acts on that selection. After a successful link in the speech olympiad path, the
 * app opens the fluency activity or shows a restriction dialog, and the dialog's callbacks either
 * close the activity or start the speech game.
 */
package com.application.freadom.fragments.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.school.SchoolSectionAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentSchoolClassListBinding
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SchoolClassListFragment : BaseFragment(), SectionHandler, SpeakingOlympiadRestrictionHandler {
    private lateinit var childDetail: User
    private lateinit var schoolDetail: SchoolDetail
    private var schoolClassList: List<SchoolClassDetail> = listOf()
    /**
     * Stays unset until the user taps a section; every reader checks isInitialized first, so
     * continuing without a choice only shows a toast.
     */
    private lateinit var selectedSchoolClassDetail: SchoolClassDetail
    private lateinit var binding: FragmentSchoolClassListBinding
    private lateinit var adapter: SchoolSectionAdapter
    /**
     * Read from arg3 and forwarded unchanged as arg4 to the child-name screen.
     */
    private var isSchoolCodeFlow: Boolean = false
    private lateinit var userViewModel: UserViewModel
    /**
     * When non-empty, continuing links the school code directly instead of opening the child-name
     * screen; it is an empty string when arg5 is absent.
     */
    private var schoolCodeType: String? = null
    /**
     * Null until the first speech game event runs; the three speech game events then share this
     * id.
     */
    private var speechGameViewId: String? = null
    private var isFromSpeechOlympiad = false

    companion object {
        private val TAG = SchoolClassListFragment::class.simpleName

        /**
         * Expected keys: arg1 user JSON, arg2 school JSON, arg3 flow flag, arg4 section list JSON,
         * arg5 code type, arg6 olympiad flag.
         */
        fun newInstance(args: Bundle): SchoolClassListFragment {
            val fragment = SchoolClassListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSchoolClassListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which reads childDetail.grade and schoolClassList.
        extractData()
        initComponents()
    }

    override fun onContinueButtonClick() {
        if (::selectedSchoolClassDetail.isInitialized) {
            cleverTapEventSectionSelection()
            if (!schoolCodeType.isNullOrEmpty()) {
                // Both branches call linkSchoolCode, so any non-empty type links the code.
                when (schoolCodeType) {
                    "addSchoolCode" -> linkSchoolCode()
                    else -> linkSchoolCode()
                }
            } else {
                // The next screen receives the user, school and chosen section as JSON in arg1 to
                // arg3, and the flow flag in arg4.
                val data = Bundle()
                data.putString("arg1", JsonUtils.jsonify(childDetail))
                data.putString("arg2", JsonUtils.jsonify(schoolDetail))
                data.putString("arg3", JsonUtils.jsonify(selectedSchoolClassDetail))
                data.putBoolean("arg4", isSchoolCodeFlow)
                openFragment(MainFragments.FRAG_CHILD_NAME, data)
            }
        } else {
            Utils.showToast(requireContext(), "Please select the section.")
        }
    }

    private fun extractData() {
        requireArguments().apply {
            // Each JSON value is parsed only when its string is non-empty; otherwise the lateinit
            // stays unset, or schoolClassList stays an empty list.
            if (Utils.isNotEmpty(getString("arg1")))
                childDetail = JsonUtils.objectify(getString("arg1"), User::class.java) as User

            if (Utils.isNotEmpty(getString("arg2")))
                schoolDetail = JsonUtils.objectify(getString("arg2") ?: "", SchoolDetail::class.java) as SchoolDetail

            isSchoolCodeFlow = getBoolean("arg3", false)

            if (Utils.isNotEmpty(getString("arg4")))
                schoolClassList =
                    JsonUtils.arrayObjectify<SchoolClassDetail>(
                        getString("arg4"),
                        object : TypeToken<MutableList<SchoolClassDetail>>() {}.type
                    ) as List<SchoolClassDetail>

            schoolCodeType = getString("arg5", "")

            isFromSpeechOlympiad = getBoolean("arg6", false)
        }
    }

    private fun initComponents() {
        // Scoped to this fragment, so the same instance survives configuration changes of this
        // fragment.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Lets the layout call onContinueButtonClick through SectionHandler.
        binding.handler = this
        binding.gradeDetail = childDetail.grade
        setSectionAdapter()
    }

    private fun setSectionAdapter() {
        binding.rvSectionList.layoutManager = LinearLayoutManager(requireContext())
        adapter = SchoolSectionAdapter(::onSectionSelected)
        binding.rvSectionList.adapter = adapter
        // The adapter gets the same list instance whose isSelected flags onSectionSelected changes
        // in place.
        adapter.submitList(schoolClassList)
    }

    private fun onSectionSelected(position: Int) {
        // Clearing every flag before setting one keeps selection single; tapping position 2 after
        // position 0 leaves only item 2 selected.
        schoolClassList.map {
            it.isSelected = false
        }
        schoolClassList[position].isSelected = true
        // A full refresh redraws both the old and the new selected rows, because the list object
        // itself did not change.
        adapter.notifyDataSetChanged()
        selectedSchoolClassDetail = schoolClassList[position]
    }

    private fun linkSchoolCode() {
        // The loader is hidden in both the success and the error callback.
        Utils.showLoader(requireContext(), getString(R.string.loading))
        val request = SchoolCodeLinkRequest()
        request.school = schoolDetail.id
        // The request sends the school id and a one-element list holding the chosen section id.
        request.school_class = listOf(selectedSchoolClassDetail.id)
        // The network call runs on the io scheduler and its result is handled on the main thread.
        // The subscription is kept in compositeDisposable.
        compositeDisposable.add(userViewModel.schoolCodeLinked(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                Utils.hideLoader()
                // Refreshes the child profile so that it reflects the new school link.
                userViewModel.syncChildProfile()
                if (isFromSpeechOlympiad) {
                    // Only schools flagged eligible go straight to the fluency checker; the others
                    // get the restriction dialog.
                    if (schoolDetail.is_eligible_for_test){
                        val data = Bundle()
                        data.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                        (activity as BaseActivity).moveToCmFluencyActivity(data, false)
                        finishActivity()
                    }else{
                        val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                        dialog.show(childFragmentManager, TAG)
                        // This fragment handles the dialog's close, play and dismiss callbacks
                        // below.
                        dialog.setListener(this)
                    }
                } else finishActivity()
            }, { error ->
                Utils.hideLoader()
                Utils.showToast(requireContext(), "School Code linking failed.")
            })
        )
    }

    private fun cleverTapEventSectionSelection() {
        val map = HashMap<String, Any>()
        // Each key is added only when its field has been set, so the event may carry neither, one
        // or both values.
        if (::childDetail.isInitialized) map["child_grade"] = childDetail.grade.gradeName
        if (::selectedSchoolClassDetail.isInitialized) map["school_section"] = selectedSchoolClassDetail.name
        sendCleverTapEvent("onboarding_selectsection", map)
    }

    override fun onCloseButtonCallBack() {
        finishActivity()
    }

    override fun onPlaySpeechGameCallBack() {
        // The CleverTap event must fire first because it creates the view id that the Firebase and
        // Branch events reuse.
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()

        val data = Bundle()
        data.putInt("arg_code", MainFragments.FRAG_SPEECH_GAME_INTRO)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(data, false)
        finishActivity()
    }

    override fun onDismissButtonCallBack() {
        finishActivity()
    }

    /**
     * CleverTap Event
     */
    private fun registerCleverTapSpeechGameClickEvent() {
        // Always makes a fresh id and stores it as view_flow_id, overwriting any earlier one.
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)

        val map = HashMap<String, Any>()
        // Falls back to an empty string when no user or level is found.
        map["child_level"] = requireContext().getUser()?.level ?: ""
        map["view_id"] = speechGameViewId!!
        sendCleverTapEvent("speech_game", map)
    }

    /**
     * Firebase Event
     */
    private fun registerFirebaseFacebookSpeechGameClickEvent() {
        // Makes an id only if none exists yet; in onPlaySpeechGameCallBack the CleverTap event has
        // already set one.
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val map = Bundle()
        map.putString("child_level", requireContext().getUser()?.level ?: "")
        map.putString("view_id", speechGameViewId!!)
        sendFirebaseEvent("speech_game", map)
    }

    private fun registerBranchSpeechGameClickEvent() {
        // Same fallback as the Firebase event, so all three events report one view id.
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val event = BranchEvent("speech_game")
        event.addCustomDataProperty("child_level", requireContext().getUser()?.level ?: "")
        event.addCustomDataProperty("view_id", speechGameViewId!!)
        event.logEvent(requireContext())
    }

}
