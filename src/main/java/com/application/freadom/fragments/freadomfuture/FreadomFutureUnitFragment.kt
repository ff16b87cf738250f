/*
 * Shows the guided-path unit list for the signed-in user. onResume asks the activity-scoped view
 * model to sync data for one class section. The gpDataState observer, registered earlier in
 * onViewCreated, then redraws the shimmer, tooltip text, header and list for each Loading, Error,
 * Success or SchoolNotSubscribed state. Units are kept in freadomFutureUnit and handed to
 * FreadomFutureUnitAdapter. Starting a unit packs it into a Bundle and opens its tasks in another
 * activity, while locking or unlocking sends a request and then syncs again. The unit analytics
 * events reuse a view_flow_id that the screen-open event stores in Prefs.
 */
package com.application.freadom.fragments.freadomfuture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.freadomfuture.FreadomFutureUnitAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.profile.asSchoolClassDetail
import com.application.freadom.databinding.FragmentFreadomFutureUnitBinding
import com.application.freadom.dialog.SelectSectionLeaderBoardDialog
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.modals.assignment.FreadomFutureUiState
import com.application.freadom.modals.assignment.GuidedPathUiState
import com.application.freadom.modals.request.LockUnlockGuidedPathRequest
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.repository.UserType
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModel
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModelFactory
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Also acts as a View.OnTouchListener, so that a touch on the root layout or on the list closes
 * the tooltip card.
 */
class FreadomFutureUnitFragment : BaseChildObserverFragment(), FreadomFutureUnitHandler,
    FreadomListHandler, View.OnTouchListener {

    companion object {
        private val TAG = FreadomFutureUnitFragment::class.simpleName

        /**
         * Attaches args unchanged, null included, as the fragment's arguments, so the fragment
         * manager keeps them if it recreates the fragment.
         */
        fun newInstance(args: Bundle?): FreadomFutureUnitFragment {
            val fragment = FreadomFutureUnitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Valid only after onCreateView has run; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFreadomFutureUnitBinding
    /**
     * Built in setFreadomFutureRecyclerView, which must run before the gpDataState observer is
     * registered, because every state branch writes to this adapter.
     */
    private lateinit var freadomFutureUnitAdapter: FreadomFutureUnitAdapter
    /**
     * Gates the analytics events and travels as "arg2" when a unit is opened; it starts out false.
     */
    private var isFreadomFuture = false
    private var parentUser: User? = null
    /**
     * Overwritten from school_linked on each Error result that carries data and on each Success
     * result; it is sent as "arg3" and as the product_type analytics field.
     */
    private var schoolLinked = false


    /**
     * Scoped to the activity, so other fragments of that activity see the same gpDataState. The
     * factory lambda runs only on first access and needs the fragment attached, because
     * requireActivity throws otherwise.
     */
    private val freadomFutureViewModel: FreadomFutureViewModel by activityViewModels {
        val freadomFutureRepository =
            (requireActivity().application as FreadomApplication).freadomFutureRepository

        FreadomFutureViewModelFactory(freadomFutureRepository)
    }

    /**
     * Last list handed to the adapter; it stays empty until the first Error-with-data or Success
     * result arrives.
     */
    private var freadomFutureUnit: List<FreadomFutureUnitResponse> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFreadomFutureUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, so data is synced again each time the screen returns. A teacher with
     * two or more sections gets a picker dialog and the sync waits for a choice. A teacher with
     * one section, or any other user, syncs that section's id at once, or null when the user has
     * no sections.
     */
    override fun onResume() {
        super.onResume()

        val user = requireContext().getUser()
        // The teacher check uses the parent user, but the section list comes from the current
        // user.
        if (requireContext().getParentUser()?.isTeacher == true) {
            if ((user?.sectionDetails ?: emptyList()).size > 1) {
                val bundle = Bundle()
                // "arg1" carries the sections as a JSON list of SchoolClassDetail; the !! means a
                // null entry throws NullPointerException here.
                bundle.putString("arg1",
                    JsonUtils.jsonify((user?.sectionDetails ?: emptyList()).map {
                        it!!.asSchoolClassDetail()
                    }))
                val dialog = SelectSectionLeaderBoardDialog.newInstance(bundle)
                dialog.setListener(object : SelectSectionDialogHandler {
                    // A null choice passes a null id to syncData.
                    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
                        freadomFutureViewModel.syncData( schoolClassDetail?.id)
                    }
                })
                // Shown on childFragmentManager, so the dialog belongs to this fragment rather
                // than to the activity.
                dialog.show(childFragmentManager, "select section")
            } else {
                freadomFutureViewModel.syncData(user?.sectionDetails?.firstOrNull()?.id)
            }
        } else {
            freadomFutureViewModel.syncData( user?.sectionDetails?.firstOrNull()?.id)
        }
    }

    /**
     * Arguments are read first, then the screen-open event is sent, then views and observers are
     * set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractArguments()

        if (!isFreadomFuture) {
            // Creates the view_flow_id that the later unit events read back, so it has to run
            // before any of them.
            registerCleverTapGuidedPathClickEvent()
        }

        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * Returns true only for ACTION_DOWN, which tells Android the listener consumed that event;
     * every other action returns false and gets the view's normal handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var closeToolTip = false
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.cvTooltip.visibility = View.GONE
            closeToolTip = true
        }
        return closeToolTip
    }

    /**
     * The order matters: parentUser is read before the adapter is built, because the adapter takes
     * the teacher flag, and the adapter exists before the observer can write to it.
     */
    private fun initComponents() {
        binding.handler = this
        parentUser = requireContext().getParentUser()

        hideToolTip()
        setFreadomFutureRecyclerView()
        binding.isProgressVisible = false
        // Tied to viewLifecycleOwner, so the observer is removed with the view, and a recreated
        // view receives the current value again. Any state other than GuidedPath is ignored.
        freadomFutureViewModel.gpDataState.observe(viewLifecycleOwner) { guidedPathData ->
            if (guidedPathData is FreadomFutureUiState.GuidedPath) {
                when (guidedPathData.state) {
                    is GuidedPathUiState.Loading -> {
                        // Copies the lock/unlock flag only when type data is already present, then
                        // hides all content behind the shimmer.
                        guidedPathData.state.gpTypeData?.let {
                            freadomFutureUnitAdapter.isGpLockUnlockEnabled =
                                it.isGpLockUnlockEnabled
                        }
                        binding.unitsShimmer.visible()
                        binding.unitsShimmer.startShimmer()
                        binding.cvTooltip.gone()
                        binding.clSubRoot.gone()
                        binding.llContent.gone()
                    }
                    is GuidedPathUiState.Error -> {
                        // An Error state can still carry type data and unit data; when data is
                        // present it is shown just as on Success. The tooltip gets only the
                        // teacher messages here, whatever the user type.
                        binding.unitsShimmer.gone()
                        binding.unitsShimmer.stopShimmer()
                        guidedPathData.state.gpTypeData?.let {
                            freadomFutureUnitAdapter.isGpLockUnlockEnabled = it.isGpLockUnlockEnabled
                            if (it.isGpLockUnlockEnabled) {
                                binding.tvTooltipMsg.text =
                                    getString(R.string.gp_msg_teacher)
                            } else {
                                binding.tvTooltipMsg.text =
                                    getString(R.string.gp_msg_teacher_2)
                            }
                        }
                        // The lambda parameter shadows the field of the same name, so the this@
                        // qualifier is needed to write the field.
                        guidedPathData.state.data?.let { freadomFutureUnit ->
                            schoolLinked = freadomFutureUnit.school_linked
                            this@FreadomFutureUnitFragment.freadomFutureUnit = freadomFutureUnit.units
                            freadomFutureUnitAdapter.submitList(this@FreadomFutureUnitFragment.freadomFutureUnit)
                            handleUIVisibility(freadomFutureUnit)
                        }
                    }
                    is GuidedPathUiState.Success -> {
                        binding.unitsShimmer.gone()
                        binding.unitsShimmer.stopShimmer()
                        // In Success, gpTypeData and data are read without null checks. PARENT
                        // gets the student tooltip, TEACHER gets one of two teacher texts by the
                        // lock flag, and any other type keeps the previous text.
                        freadomFutureUnitAdapter.isGpLockUnlockEnabled =
                            guidedPathData.state.gpTypeData.isGpLockUnlockEnabled
                        when (guidedPathData.state.gpTypeData.userType) {
                            UserType.PARENT -> {
                                binding.tvTooltipMsg.text =
                                    getString(R.string.gp_msg_student)
                            }
                            UserType.TEACHER -> {
                                if (guidedPathData.state.gpTypeData.isGpLockUnlockEnabled) {
                                    binding.tvTooltipMsg.text =
                                        getString(R.string.gp_msg_teacher)
                                } else {
                                    binding.tvTooltipMsg.text =
                                        getString(R.string.gp_msg_teacher_2)
                                }
                            }
                            else -> {}
                        }
                        schoolLinked = guidedPathData.state.data.school_linked
                        this@FreadomFutureUnitFragment.freadomFutureUnit =
                            guidedPathData.state.data.units
                        freadomFutureUnitAdapter.submitList(this@FreadomFutureUnitFragment.freadomFutureUnit)
                        handleUIVisibility(guidedPathData.state.data)
                    }
                    // Shows the not-eligible text in place of the list and leaves the adapter's
                    // current items as they are.
                    GuidedPathUiState.SchoolNotSubscribed -> {
                        binding.unitsShimmer.gone()
                        binding.unitsShimmer.stopShimmer()
                        guidedPathData.state.gpTypeData?.let {
                            freadomFutureUnitAdapter.isGpLockUnlockEnabled = it.isGpLockUnlockEnabled
                        }
                        binding.tvComingSoon.text =
                            getString(R.string.not_eligible_for_gp)
                        binding.tvComingSoon.visible()
                        binding.cvTooltip.gone()
                        binding.clSubRoot.gone()
                        binding.llContent.gone()
                    }
                }
            }
        }
    }

    /**
     * Example: with units = [] and message "Coming soon", only tvComingSoon shows "Coming soon"
     * and the tooltip, header block and list are hidden. With any units present, the reverse
     * applies. Title, description and image are set in both cases.
     */
    private fun handleUIVisibility(freadomFutureUnit: FreadomFutureUnitResult) {
        binding.clRoot.visibility = View.VISIBLE
        if (freadomFutureUnit.units.isEmpty()) {
            binding.tvComingSoon.text = freadomFutureUnit.message
            binding.tvComingSoon.visible()
            binding.cvTooltip.gone()
            binding.clSubRoot.gone()
            binding.llContent.gone()
        } else {
            binding.tvComingSoon.gone()
            binding.cvTooltip.visible()
            binding.clSubRoot.visible()
            binding.llContent.visible()
        }

        binding.tvTitle.text = freadomFutureUnit.title
        binding.tvDescription.text = freadomFutureUnit.desc
        // A null or blank description hides its view.
        if (freadomFutureUnit.desc.isNullOrBlank()) {
            binding.tvDescription.visibility = View.GONE
        }

        // With a null thumbnail the image view keeps whatever it already shows.
        freadomFutureUnit.thumbnail?.let { thumbnail ->
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                requireContext(),
                thumbnail,
                binding.ivFreadomFutureUnit
            )
        }
    }

    /**
     * Does not hide anything itself; it routes touches on the root and the list to onTouch, which
     * closes the tooltip.
     */
    private fun hideToolTip() {
        binding.clRoot.setOnTouchListener(this)
        binding.rvFreadomFutureUnit.setOnTouchListener(this)
    }

    private fun setFreadomFutureRecyclerView() {
        binding.rvFreadomFutureUnit.layoutManager = LinearLayoutManager(requireContext())
        // The teacher flag is read once here, so a change in user type needs a new adapter.
        freadomFutureUnitAdapter =
            FreadomFutureUnitAdapter(this, parentUser?.isTeacher == true)

        binding.rvFreadomFutureUnit.adapter = freadomFutureUnitAdapter

        // RecyclerView also calls onScrolled with dx = dy = 0 after a layout pass changes the
        // visible items, so a list update can hide the tooltip as well.
        binding.rvFreadomFutureUnit.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.cvTooltip.visibility = View.GONE
            }
        })
    }

    /**
     * Packs the unit as JSON in "arg1" with the flags and completion state, and uses "arg_code" to
     * choose the tasks screen. Any analytics event is sent before the activity opens.
     */
    private fun onFreadomFutureUnitCallBack(freadomFutureUnitResponse: FreadomFutureUnitResponse) {

        if (!isFreadomFuture) {
            registerCleverTapGuidedPathUnitClickEvent(freadomFutureUnitResponse)
        }

        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(freadomFutureUnitResponse))
        bundle.putBoolean("arg2", isFreadomFuture)
        bundle.putBoolean("arg3", schoolLinked)
        bundle.putBoolean(
            "is_unit_completed",
            freadomFutureUnitResponse.is_completed
        )
        // Read from the current LiveData value; it is null when the state is not GuidedPath or has
        // no type data, and putString stores that null.
        val sectionId =
            (freadomFutureViewModel.gpDataState.value as? FreadomFutureUiState.GuidedPath)?.state?.gpTypeData?.gpType?.sectionId
        bundle.putString("section_id", sectionId)
        bundle.putInt("arg_code", MainFragments.FRAG_FREADOM_FUTURE_UNIT_TASKS)
        (requireActivity() as BaseActivity).moveToFreadomFutureActivity(bundle, false)
    }

    /**
     * doOnSubscribe sits below subscribeOn, so it runs on the thread that subscribes, before the
     * work moves to io. Adding the result to compositeDisposable ties the subscription to that
     * container's lifetime.
     */
    private fun fetchFreadomFutureUnits(shouldShowLoading: Boolean = true) {
        compositeDisposable.add(
            freadomFutureViewModel.fetchFreadomFutureUnits()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    if (shouldShowLoading) {
                        binding.unitsShimmer.visibility = View.VISIBLE
                        binding.unitsShimmer.startShimmer()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ freadomFutureUnit ->
                    binding.unitsShimmer.visibility = View.GONE
                    binding.unitsShimmer.stopShimmer()

                    // Only the list is refreshed here; the header and visibility rules in
                    // handleUIVisibility are not applied.
                    this.freadomFutureUnit = freadomFutureUnit.units
                    freadomFutureUnitAdapter.submitList(this.freadomFutureUnit)

                }, { error ->
                    binding.unitsShimmer.visibility = View.GONE
                    binding.unitsShimmer.stopShimmer()
                    handleError(error)
                })
        )
    }

    private fun extractArguments() {

    }

    /**
     * These media-picker and profile callbacks do nothing on this screen.
     */
    override fun onImagesChosen(images: List<ChosenImage>?) {}

    override fun onVideosChosen(videos: List<ChosenVideo>?) {}

    override fun onAudiosChosen(audios: List<ChosenAudio>?) {}

    override fun onListUpdateRequested(shouldUpdate: Boolean) {}

    override fun onChildDetailsEdited(
        child: User,
        action: ChildEditAction,
    ) {
    }

    override fun onParentDetailsEdited(
        parent: User,
        action: ParentEditAction,
    ) {
    }

    override fun onChildSwitched(child: User) {
    }

    override fun onChildDetailUpdated(verifiedUser: User?) {
    }

    override fun onChildSelected(childProfile: User?) {
    }

    /**
     * Generates a fresh UUID, stores it as view_flow_id and sends it with the school code; the
     * school code is an empty string when there is no user.
     */
    private fun registerCleverTapGuidedPathClickEvent() {

        val map = HashMap<String, Any>()

        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        map["view_id"] = viewId!!
        map["school_code"] = requireContext().getUser()?.schoolCode ?: ""

        sendCleverTapEvent(
            "guided_path",
            map
        )

    }

    private fun registerCleverTapGuidedPathUnitClickEvent(freadomFutureUnitResponse: FreadomFutureUnitResponse) {

        val map = HashMap<String, Any>()

        // Reads back the id stored by the screen-open event, so the unit events of one visit share
        // it.
        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        map["unit_id"] = freadomFutureUnitResponse.id
        map["unit_name"] = freadomFutureUnitResponse.name
        map["unit_position"] = freadomFutureUnitResponse.position
        map["product_type"] = schoolLinked


        sendCleverTapEvent(
            "guided_path_unit",
            map
        )
    }

    /**
     * Sends the same fields as the unit click event under the event name for closing the popup.
     */
    private fun registerCleverTapDialogClose(freadomFutureUnitResponse: FreadomFutureUnitResponse) {

        val map = HashMap<String, Any>()

        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        map["unit_id"] = freadomFutureUnitResponse.id
        map["unit_name"] = freadomFutureUnitResponse.name
        map["unit_position"] = freadomFutureUnitResponse.position
        map["product_type"] = schoolLinked

        sendCleverTapEvent(
            "guided_path_unit_closepopup",
            map
        )
    }

    private fun registerCleverTapStartButton(freadomFutureUnitResponse: FreadomFutureUnitResponse) {

        val map = HashMap<String, Any>()

        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        map["unit_id"] = freadomFutureUnitResponse.id
        map["unit_name"] = freadomFutureUnitResponse.name
        map["unit_position"] = freadomFutureUnitResponse.position
        map["product_type"] = schoolLinked

        sendCleverTapEvent(
            "guided_path_startunit",
            map
        )
    }

    /**
     * Sends a JSON payload that, unlike the other unit events, has no school_code or product_type.
     */
    private fun mixPanelStartUnitEvent(freadomFutureUnitResponse: FreadomFutureUnitResponse) {
        val map = JSONObject()
        map.put("view_id", Prefs.getPrefsString("view_flow_id"))
        map.put("unit_id", freadomFutureUnitResponse.id)
        map.put("unit_name", freadomFutureUnitResponse.name)
        map.put("unit_position", freadomFutureUnitResponse.position)

        sendMixPanelEvent("guided_path_unit", map)
    }

    override fun onDialogButtonClose(freadomFutureUnitResponse: FreadomFutureUnitResponse) {
        registerCleverTapDialogClose(freadomFutureUnitResponse)
    }

    /**
     * Both analytics events are sent before navigation, so they are recorded even though a new
     * activity opens.
     */
    override fun onDialogStartButton(freadomFutureUnitResponse: FreadomFutureUnitResponse) {
        registerCleverTapStartButton(freadomFutureUnitResponse)
        mixPanelStartUnitEvent(freadomFutureUnitResponse)
        onFreadomFutureUnitCallBack(freadomFutureUnitResponse)
    }

    /**
     * Sends false as the unlock flag, so the unit is locked. The section falls back to an empty
     * string when no type data is loaded. On success a new sync with a null id refreshes the
     * state.
     */
    override fun onDialogLockUnit(freadomFutureUnitResponse: FreadomFutureUnitResponse) {
        val sectionId =
            (freadomFutureViewModel.gpDataState.value as? FreadomFutureUiState.GuidedPath)?.state?.gpTypeData?.gpType?.sectionId
                ?: ""
        compositeDisposable.add(
            freadomFutureViewModel.lockUnlockGuidedPathUnit(
                LockUnlockGuidedPathRequest(
                    freadomFutureUnitResponse.id,
                    false,
                    sectionId
                )
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Runs on the subscribing thread, before the request moves to io, and shows
                    // the progress overlay until a result or an error hides it.
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.isProgressVisible = false
                    freadomFutureViewModel.syncData(null)
                }, { error ->
                    binding.isProgressVisible = false
                    handleError(error)
                })
        )
    }

    /**
     * Mirrors onDialogLockUnit with true as the flag: it unlocks the unit, then syncs with a null
     * id on success or passes the error to handleError.
     */
    override fun onDialogUnlockUnit(freadomFutureUnitResponse: FreadomFutureUnitResponse) {
        val sectionId =
            (freadomFutureViewModel.gpDataState.value as? FreadomFutureUiState.GuidedPath)?.state?.gpTypeData?.gpType?.sectionId
                ?: ""
        compositeDisposable.add(
            freadomFutureViewModel.lockUnlockGuidedPathUnit(
                LockUnlockGuidedPathRequest(
                    freadomFutureUnitResponse.id,
                    true,
                    sectionId
                )
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.isProgressVisible = false
                    freadomFutureViewModel.syncData(null)
                }, { error ->
                    binding.isProgressVisible = false
                    handleError(error)
                })
        )
    }

}
