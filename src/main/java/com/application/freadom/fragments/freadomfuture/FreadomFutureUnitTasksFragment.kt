/*
 * Shows the tasks of one unit in a list and opens the matching content screen when a task is
 * tapped. Tasks come from one of two view-model calls, or from stored offline content when the
 * device is offline. A tapped task is first marked "ongoing" (queued for later when offline), then
 * opened through the shared getResult launcher. A RESULT_OK return marks it "completed" and
 * reloads the list with the completion flag set, which can trigger unit-completion events. The
 * unit is known either as a parsed object or only by id, so freadomFutureUnit and
 * freadomFutureUnitId are alternatives checked in turn, while unitTasks holds the last tapped task
 * for navigation, progress and events.
 */
package com.application.freadom.fragments.freadomfuture

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.freadomfuture.FreadomFutureUnitTasksAdapter
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.databinding.FragmentFreadomFutureUnitTasksBinding
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.capitalizeString
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.setVisible
import com.application.freadom.extensions.stringify
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasks
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RequestedFrom
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModel
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModelFactory
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Acts as the layout's handler, so the back, add-assignment and download callbacks are reached
 * from bound views rather than from code in this class.
 */
class FreadomFutureUnitTasksFragment : BaseFragment(), FreadomFutureUnitTasksHandler{

  companion object {
    private val TAG = FreadomFutureUnitTasksFragment::class.simpleName

    /**
     * Expected keys are "is_assignment_task", "arg1", "arg2" and "arg3", read by extractArguments.
     * "section_id" and "is_unit_completed" are read later, straight from arguments.
     */
    fun newInstance(args: Bundle) : FreadomFutureUnitTasksFragment {
      val fragment = FreadomFutureUnitTasksFragment()
      fragment.arguments = args

      return fragment
    }
  }

  lateinit var binding: FragmentFreadomFutureUnitTasksBinding
  private lateinit var freadomFutureUnitTasksAdapter: FreadomFutureUnitTasksAdapter
  /**
   * activityViewModels scopes these view models to the host activity, so their state outlives this
   * fragment and is shared with other fragments of the same activity.
   */
  private val freadomFutureViewModel : FreadomFutureViewModel by activityViewModels {
    FreadomFutureViewModelFactory(
      (requireActivity().application as FreadomApplication).freadomFutureRepository
    )
  }
  private val assignmentViewModel: AssignmentsViewModel by activityViewModels {
    AssignmentsViewModelFactory(
      (requireActivity().application as FreadomApplication).assignmentRepository,
      (requireActivity().application as FreadomApplication)
    )
  }

  private val offlineContentViewModel: OfflineContentViewModel by activityViewModels {
    OfflineContentViewModelFactory(
      requireActivity().application
    )
  }

  /**
   * Set only when not in assignment mode; it is parsed from the "arg1" JSON.
   */
  private var freadomFutureUnit: FreadomFutureUnitResponse? = null
  /**
   * Last result loaded by fetchGuidedPathUnitTasks. Events read its unit_name when
   * freadomFutureUnit is null.
   */
  private var freadomFutureTasksUnit : FreadomFutureUnitTasksResult? = null
  /**
   * Mirrors the list last submitted to the adapter, so a tapped position indexes the same task the
   * user saw.
   */
  private var unitTasksList : List<FreadomFutureUnitTasks> = listOf()
  /**
   * The task last tapped in onTasksCallBack. Progress updates, navigation and task events all act
   * on it.
   */
  private var unitTasks : FreadomFutureUnitTasks? = null
  private var isFreadomFuture : Boolean = false
  private var isAssignmentTask : Boolean = false
  /**
   * Set only in assignment mode, where "arg1" is the unit id instead of unit JSON.
   */
  private var freadomFutureUnitId: String? = null
  private var schoolLinked = false

  /**
   * Registered as a field so the launcher exists before the fragment starts. Only RESULT_OK leads
   * to a "completed" update, applied to the task still held in unitTasks; any other result changes
   * nothing.
   */
  private val getResult = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()){ result ->
    if(result.resultCode == Activity.RESULT_OK) updateGuidedPathTaskProgress("completed")
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentFreadomFutureUnitTasksBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Order matters: initComponents and the fetches it starts read the unit fields that
    // extractArguments fills.
    extractArguments()
    initComponents()
  }

  override fun onBackButtonCallBack() {
    navigateBack()
  }

  /**
   * Loads the section's classmates first, then opens the assignment dialog with this unit and the
   * classmates passed as JSON.
   */
  override fun onAddAssignmentCallback() {
    compositeDisposable.add(
      assignmentViewModel.getSchoolSectionClassmates()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { Utils.showLoader(requireContext(),getString(R.string.error_general)) }
        .subscribe(
          { sectionClassmates ->
            val bundle = Bundle()
            // "arg3" tags the assignment source as a guided-path unit, and "arg4" carries the
            // classmates list as a JSON string.
            bundle.putString("arg1",freadomFutureUnit!!.name)
            bundle.putString("arg2",freadomFutureUnit!!.id)
            bundle.putString("arg3","guidedpath-unit")
            bundle.putString("arg4",JsonUtils.jsonify(sectionClassmates))
            CreateAssignmentDialogFragment.newInstance(bundle)
              .show(childFragmentManager,"create_assignment")
          },
          {
            error -> handleError(error)
          }
        )
    )
  }

  /**
   * With the full unit object, it downloads by object; otherwise it downloads by unit id. Nothing
   * happens if no user is stored or neither unit field is set.
   */
  override fun onDownloadCallback() {
    if (freadomFutureUnit != null){
      requireContext().getUser()?.let {
        val childId = getCurrentChildId()
        offlineContentViewModel.downloadGuidedPathUnitOffline(
          childId, freadomFutureUnit!!, it.grade.gradeId
        )
      }
    }
    else{
      freadomFutureUnitId?.let { unitId ->
        requireContext().getUser()?.let{ user ->
          offlineContentViewModel.downloadGuidedPathUnitOfflineById(
            getCurrentChildId(), unitId, user.grade.gradeId
          )
        }
      }
    }
  }

  private fun extractArguments() {
    requireArguments().let { bundle ->

      isAssignmentTask = bundle.getBoolean("is_assignment_task",false)

      // "arg1" holds either a bare unit id or unit JSON, depending on the assignment flag. A
      // missing JSON string is parsed as an empty string.
      if (isAssignmentTask) freadomFutureUnitId = bundle.getString("arg1")
      else freadomFutureUnit = JsonUtils.objectify(bundle.getString("arg1") ?: "",FreadomFutureUnitResponse::class.java) as FreadomFutureUnitResponse

      // Chooses the data source: true fetches the unit's tasks through
      // fetchFreadomFutureUnitTasks, false through fetchGuidedPathUnitTasks.
      isFreadomFuture = bundle.getBoolean("arg2", false)

      schoolLinked = bundle.getBoolean("arg3", false)

    }
  }

  private fun initComponents(){
    binding.handler = this

    setFreadomFutureUnitTasksRecyclerView()

    // The description view prefers description, falls back to short_description, and is hidden
    // when both are empty. For example, description "" and short_description "Shapes" shows
    // "Shapes".
    freadomFutureUnit?.let {
      binding.tvTaskDesc.apply {
        val description =
          when {
            it.description != "" -> {
              it.description
            }

            it.short_description != "" -> {
              it.short_description
            }

            else -> {
              null
            }
          }
        description?.let{
          text = it
          visibility = View.VISIBLE
        } ?:kotlin.run {
          visibility = View.GONE
        }
      }
    }

    val loggedInUser = requireContext().getParentUser()
    loggedInUser?.let {
      // The add button shows only for teachers outside assignment mode. With no parent user, its
      // visibility is left as laid out.
      binding.flAdd.setVisible(loggedInUser.isTeacher && !isAssignmentTask)
    }

    if (isFreadomFuture) fetchFreadomFutureUnitTasks()
    else fetchGuidedPathUnitTasks()

    // The download state is keyed by content type GpUnit, the unit id from whichever field is set,
    // and the current child. Observing on viewLifecycleOwner stops updates once the view is
    // destroyed.
    offlineContentViewModel
      .isContentDownloadInProgress(
        OfflineContentType.GpUnit,
        if(isAssignmentTask) freadomFutureUnitId!! else freadomFutureUnit!!.id,
        getCurrentChildId()
      )
      .observe(viewLifecycleOwner){ status ->
      when(status){
        ContentDownloadState.DOWNLOADED -> {
          binding.flDownload.gone()
        }
        is ContentDownloadState.DOWNLOADING -> {
          // While downloading, the icon is replaced by a percentage, e.g. progress 45 shows "45%".
          binding.flDownload.visible()
          binding.downloadIv.gone()
          binding.downloadProgressTv.text = "${status.progress}%"
          binding.downloadProgressTv.visible()
        }
        // An error leaves the download views as they were.
        ContentDownloadState.ERROR -> {}
        ContentDownloadState.NOT_DOWNLOADED -> {
          binding.downloadProgressTv.gone()
          binding.downloadIv.visible()

          // The download option is only offered to users with premium access
          requireContext().getUser()?.let { user ->
            if (AccessManager.checkUserAccessToPremiumFeature(user.accountDetails, requireActivity() as BaseActivity, false)){
              binding.flDownload.visible()
            }else {
              binding.flDownload.gone()
            }
          }
        }
      }
    }

    // Opens the feedback dialog with every task's id, thumbnail and name serialized, plus the unit
    // id from whichever unit field is set.
    binding.markCompletedBtn.setOnClickListener {
      val bundle = Bundle()
      val tasks = unitTasksList.map {
        GpUnitTaskItem(it.id, it.thumbnail_url, it.name)
      }
      bundle.putString("gp_tasks", tasks.stringify())
      bundle.putString("gp_unit_id", if (freadomFutureUnit != null) freadomFutureUnit!!.id else freadomFutureUnitId)
      bundle.putString("section_id",arguments?.getString("section_id"))
      val feedbackDialog = FreadomFutureFeedbackFormDialogFragment.newInstance(bundle)
      // Both outcomes reload the list so task statuses and the button's visibility refresh; only
      // onSuccess also sends the unit-completion event.
      feedbackDialog.listener = object : FeedbackFormCallback{
        override fun onSuccess() {
          registerCleverTapGuidedPathUnitCompletionEvent()
          // Called with the default isUnitCompleted false, so this reload sends no completion
          // events of its own.
          fetchGuidedPathUnitTasks()
        }

        override fun onTryLater() {
          fetchGuidedPathUnitTasks()
        }

      }
      feedbackDialog.show(childFragmentManager,"feedback")
    }
  }

  private fun setFreadomFutureUnitTasksRecyclerView() {
    binding.rvFreadomFutureUnitTasks.apply {
      layoutManager = LinearLayoutManager(requireContext())
      // The adapter reports taps as list positions to onTasksCallBack.
      freadomFutureUnitTasksAdapter = FreadomFutureUnitTasksAdapter(
        this@FreadomFutureUnitTasksFragment::onTasksCallBack
      )
      adapter = freadomFutureUnitTasksAdapter
    }
  }

  /**
   * Taps are ignored for users without premium access.
   */
  internal fun onTasksCallBack(position: Int) {
    if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity)) return
    unitTasks = unitTasksList[position]
    // A task not yet completed is marked "ongoing" before it opens. A completed task opens
    // directly and its status is not changed.
    if (unitTasks!!.task_status != "completed"){
      updateGuidedPathTaskProgress("ongoing")
    }else handleNavigation()
  }

  private fun fetchFreadomFutureUnitTasks(){
    compositeDisposable.add(
      freadomFutureViewModel.fetchFreadomFutureUnitTasks(freadomFutureUnit!!.id)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { binding.setIsProgressVisible(true) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            freadomFutureUnitTasks ->
            binding.setIsProgressVisible(false)
            // The field and the adapter get the same list, which keeps tapped positions aligned
            // with unitTasksList.
            unitTasksList = freadomFutureUnitTasks.tasks
            freadomFutureUnitTasksAdapter.submitList(freadomFutureUnitTasks.tasks)
            binding.tvTitle.text = freadomFutureUnitTasks.unit_name.capitalizeString()
          },
          {
            error ->
            binding.setIsProgressVisible(false)
            handleError(error)
          }
        )
    )
  }

  /**
   * isUnitCompleted is true only when called after a successful "completed" progress update.
   */
  private fun fetchGuidedPathUnitTasks(isUnitCompleted: Boolean = false){
    // The id-only field wins when set; otherwise freadomFutureUnit must be present.
    val gpUnitId = freadomFutureUnitId ?: freadomFutureUnit!!.id
    val sectionId = arguments?.getString("section_id")
    if (isOnline()) {

      compositeDisposable.add(
        freadomFutureViewModel.fetchGuidedPathUnitTasks(gpUnitId, sectionId)
          .subscribeOn(Schedulers.io())
          .doOnSubscribe { binding.setIsProgressVisible(true) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { freadomFutureUnitTasks ->
              freadomFutureTasksUnit = freadomFutureUnitTasks
              binding.setIsProgressVisible(false)
              unitTasksList = freadomFutureUnitTasks.tasks
              freadomFutureUnitTasksAdapter.submitList(freadomFutureUnitTasks.tasks)
              binding.tvTitle.text = freadomFutureUnitTasks.unit_name.capitalizeString()

              // For example, after a completion with tasks [completed, ongoing], this is true, but
              // the all-completed check below is false, so only sendCleverTapEvent fires.
              val shouldLogCleverTap = isUnitCompleted && unitTasksList.any { task -> task.task_status == "completed" }

              val loggedInUser = requireContext().getParentUser()

              // Teachers can mark the unit completed once at least three tasks are done
              loggedInUser?.let {
                // Shown only to teachers when the "is_unit_completed" argument is not true and at
                // least three tasks are completed. With 5 tasks and 3 completed it shows; with 2
                // completed it hides.
                binding.markCompletedBtn.setVisible(loggedInUser.isTeacher
                                                    && !(arguments?.getBoolean("is_unit_completed", false) ?:false)
                                                    && freadomFutureUnitTasks.tasks.count{task -> task.task_status == "completed"}>=3)
              }

              // When every task is done, assignment mode sets RESULT_OK on the host activity so
              // whoever launched it can see the unit finished.
              if (isUnitCompleted && unitTasksList.all { task -> task.task_status == "completed" }) {
                if (isAssignmentTask) requireActivity().setResult(Activity.RESULT_OK)
                mixPanelUnitCompletionEvent()
              }

              if (shouldLogCleverTap) {
                registerCleverTapGuidedPathUnitCompletionEvent()
              }
            },
            { error ->
              binding.setIsProgressVisible(false)
              handleError(error)
            }
          )
      )
    } else {
      // If no offline copy of the unit is stored, nothing is shown and the progress indicator is
      // left as it was. The offline branch does not change markCompletedBtn.
      offlineContentViewModel.getOfflineGpUnit(
        gpUnitId, getCurrentChildId()
      )?.let {
        freadomFutureTasksUnit = it.unitsTasks
        binding.setIsProgressVisible(false)
        unitTasksList = it.unitsTasks.tasks
        freadomFutureUnitTasksAdapter.submitList(unitTasksList)
        binding.tvTitle.text = it.unitsTasks.unit_name.capitalizeString()

        val shouldLogCleverTap = isUnitCompleted && unitTasksList.any { task -> task.task_status == "completed" }

        if (isUnitCompleted && unitTasksList.all { task -> task.task_status == "completed" }) {
          if (isAssignmentTask) {
            requireActivity().setResult(Activity.RESULT_OK)
          }
          mixPanelUnitCompletionEvent()
        }

        if (shouldLogCleverTap) {
          registerCleverTapGuidedPathUnitCompletionEvent()
        }
      }
    }
  }

  /**
   * status is "ongoing" when a task is opened, or "completed" when its screen returns RESULT_OK.
   */
  private fun updateGuidedPathTaskProgress(status : String){
    // Nothing is sent before any task has been tapped.
    if (unitTasks == null) return
    val sectionId = arguments?.getString("section_id")
    GuidedPathTaskProgressRequest(
      unitTasks!!.id,
      status,
      sectionId
    ).let{ request ->
      if(isOnline()){
        compositeDisposable.add(
          freadomFutureViewModel.updateGuidedPathTaskProgress(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { binding.setIsProgressVisible(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              {
                binding.setIsProgressVisible(false)
                // After the server accepts "ongoing", the task opens. Any other status logs task
                // completion and reloads with the completion flag, which may finish the unit.
                if (status.equals("ongoing", true))
                  handleNavigation()
                else {
                  registerCleverTapGuidedPathTaskCompleteEvent()
                  mixPanelTaskCompletionEvent()
                  fetchGuidedPathUnitTasks(true)
                }
              },
              {
                error -> binding.setIsProgressVisible(false)
                handleError(error)
              }
            )
        )
      } else{
        // Queue the progress update to be sent once the device is back online
        offlineContentViewModel.enqueueApiRequest(
          apiRequest = ApiRequest(
            childId = getCurrentChildId(),
            body = request.stringify(),
            data = mapOf(),
            requestTime = System.currentTimeMillis(),
            requestType = ApiRequestType.GP_UNIT_TASK_PROGRESS
          )
        )
        // Offline, the request is stored with the child id and time, and navigation goes ahead
        // without waiting for a server reply. No list reload or completion event follows.
        handleNavigation()
      }
    }
  }

  /**
   * Task-start events are sent only for guided-path units. A content_type not listed below opens
   * nothing, though those events have already been sent.
   */
  private fun handleNavigation() {
    if (!isFreadomFuture) {
      registerCleverTapGuidedPathUnitTaskClickEvent()
      mixPanelStartTaskEvent()
    }

    val bundle = Bundle()
    when(unitTasks!!.content_type){
      "quiz" -> {
        // Quiz, word game and activity pass the content id as "arg1"; news and story pass it as
        // "arg2". Each launch uses getResult so the return reaches updateGuidedPathTaskProgress.
        bundle.putString("arg1",unitTasks!!.content_id)
        bundle.putBoolean("isUnitTask",true)
        bundle.putInt("arg_code", MainFragments.FRAG_QUIZ_GAME_DETAIL)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(
          bundle,
          false,
          this.getResult
        )
      }
      "wordgame" -> {
        bundle.putInt("arg_code", MainFragments.FRAG_SPEECH_GAME)
        bundle.putString("arg1",unitTasks!!.content_id)
        bundle.putBoolean("isUnitTask",true)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(
          bundle,
          false,
          this.getResult
        )
      }
      "activity" -> {
        bundle.putInt("key", Global.TYPE_ACTIVITY)
        bundle.putString("arg1",unitTasks!!.content_id)
        bundle.putInt("requested_from",RequestedFrom.REQ_FROM_FREADOM_FUTURE)
        bundle.putBoolean("isUnitTask",true)
        bundle.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
        (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(
          bundle,
          false,
          this.getResult)
      }
      "news" -> {
        bundle.putString("arg2", unitTasks!!.content_id)
        bundle.putBoolean("isUnitTask",true)
        bundle.putInt("arg_code", MainFragments.FRAG_NEWS_FEED_DETAIL)
        (requireActivity() as BaseActivity).moveToFlashNewsActivity(
          bundle,
          false,
          this.getResult
        )
      }
      "story" -> {
        bundle.putString("arg2", unitTasks!!.content_id)
        bundle.putBoolean("isUnitTask",true)
        bundle.putInt("arg_code", MainFragments.FRAG_NEW_STORY_DESCRIPTION)
        bundle.putString("arg5","Guided Path page")
        bundle.putString("arg6","Guided Path page")
        (requireActivity() as BaseActivity).moveToStoriesActivity(
          bundle,
          false,
          this.getResult
        )
      }
    }
  }

  /**
   * The unit name comes from freadomFutureUnit or, failing that, from the last loaded task result.
   * product_type carries the schoolLinked flag, not a type name.
   */
  private fun registerCleverTapGuidedPathUnitTaskClickEvent() {
    HashMap<String, Any>().apply {
      put("view_id", Prefs.getPrefsString("view_flow_id"))
      put("school_code", requireContext().getUser()?.schoolCode ?: "")
      if(freadomFutureUnit != null) put("unit_name", freadomFutureUnit!!.name)
      else put("unit_name", freadomFutureTasksUnit!!.unit_name)
      put("task_id", unitTasks!!.id)
      put("task_type", unitTasks!!.content_type)
      put("task_name", unitTasks!!.name)
      put("product_type",schoolLinked)
    }.let { params ->
      sendCleverTapEvent("guided_path_task", params)
    }
  }

  /**
   * Uses the same fields as the task-click event but sends them under a completion event name
   * after a successful "completed" update.
   */
  private fun registerCleverTapGuidedPathTaskCompleteEvent() {
    HashMap<String, Any>().apply {
      put("view_id", Prefs.getPrefsString("view_flow_id"))
      put("school_code", requireContext().getUser()?.schoolCode ?: "")
      if(freadomFutureUnit != null) put("unit_name", freadomFutureUnit!!.name)
      else put("unit_name", freadomFutureTasksUnit!!.unit_name)
      put("task_id", unitTasks!!.id)
      put("task_type", unitTasks!!.content_type)
      put("task_name", unitTasks!!.name)
      put("product_type",schoolLinked)
    }.let { params ->
      sendCleverTapEvent("guided_path_task_completion", params)
    }
  }

  /**
   * With the full unit object it adds the unit id and position; with only an id it sends that id,
   * or an empty string when it is null.
   */
  private fun registerCleverTapGuidedPathUnitCompletionEvent() {
    HashMap<String, Any>().apply {
      put("view_id", Prefs.getPrefsString("view_flow_id"))
      put("school_code", requireContext().getUser()?.schoolCode ?: "")
      if(freadomFutureUnit != null){
        put("unit_name", freadomFutureUnit!!.name)
        put("unit_id", freadomFutureUnit!!.id)
        put("unit_position", freadomFutureUnit!!.position)
      }
      else {
        put("unit_name", freadomFutureTasksUnit!!.unit_name)
        put("unit_id", freadomFutureUnitId ?: "")
      }
      put("product_type",schoolLinked)
    }.let { params ->
      sendCleverTapEvent("guided_path_unit_completion```", params)
    }
  }

  /**
   * Unlike the sendCleverTapEvent payloads, these sendMixPanelEvent payloads carry no school_code
   * or product_type.
   */
  private fun mixPanelStartTaskEvent() {
    JSONObject().apply {
      put("view_id", Prefs.getPrefsString("view_flow_id"))
      if(freadomFutureUnit != null) put("unit_name", freadomFutureUnit!!.name)
      else put("unit_name", freadomFutureTasksUnit!!.unit_name)
      put("task_id", unitTasks!!.id)
      put("task_type", unitTasks!!.content_type)
      put("task_name", unitTasks!!.name)
    }.let { params ->
      sendMixPanelEvent("guided_path_task", params)
    }
  }

  private fun mixPanelTaskCompletionEvent() {
    JSONObject().apply {
      put("view_id", Prefs.getPrefsString("view_flow_id"))
      if(freadomFutureUnit != null) put("unit_name", freadomFutureUnit!!.name)
      else put("unit_name", freadomFutureTasksUnit!!.unit_name)
      put("task_id", unitTasks!!.id)
      put("task_type", unitTasks!!.content_type)
      put("task_name", unitTasks!!.name)
    }.let { params ->
      sendMixPanelEvent("guided_path_task_completion", params)
    }
  }


  /**
   * In the id-only case, a null freadomFutureUnitId means unit_id is left out, since org.json
   * removes a key that is put with null.
   */
  private fun mixPanelUnitCompletionEvent() {
    JSONObject().apply {
      put("view_id", Prefs.getPrefsString("view_flow_id"))
      if(freadomFutureUnit != null){
        put("unit_name", freadomFutureUnit!!.name)
        put("unit_id", freadomFutureUnit!!.id)
        put("unit_position", freadomFutureUnit!!.position)
      }
      else {
        put("unit_name", freadomFutureTasksUnit!!.unit_name)
        put("unit_id", freadomFutureUnitId)
      }
    }.let { params ->
      sendMixPanelEvent("guided_path_unit_completion", params)
    }
  }
}
