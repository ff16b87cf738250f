package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentDoActivityCompleteBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ActivityCompletedFragment : BaseFragment(), CommunicateToParentListener, ActivityCompletedCallBack {
    private lateinit var activityId: String
    private lateinit var rating: String
    private lateinit var TYPE: String
    private lateinit var shareExperienceType: String
    private lateinit var binding: FragmentDoActivityCompleteBinding
    private lateinit var userViewModel: UserViewModel

    private var storyId: String? = null
    private lateinit var activityDetail: ActivityDetail
    private lateinit var userDetails: User
    private var isUnitTask: Boolean = false
    private lateinit var readingDetail: ReadingDetail
    private lateinit var mcqResponse: MCQResponse

    /**
     * This will help us to create a new instance of this class
     * also provides a way to pass args in this fragment
     */
    companion object {
        private val TAG = ActivityCompletedFragment::class.java.simpleName

        /**
         * args may be null, but extractArguments calls requireArguments, so a null bundle fails
         * once the view is created.
         */
        fun newInstance(args: Bundle?): ActivityCompletedFragment {
            val fragment = ActivityCompletedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /*
           This is the first callback lifecycle method where we inflate the layout
           since this fragment is inflated using Data Binding we will return the root view
           after initializing the binding variable.
      */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDoActivityCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /*
             this method helps us to perform operations on views after the onCreateView lifecycle method
              1. Extract arguments passed to this fragment
              2. init the components
         */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start the vibration
        requireContext().startHapticAnimation(80)
        // extract the data from argument
        extractArguments()
        // init the required components
        initComponents()
    }


    /**
     * This method will handle the navigation to the Share Experience Fragment, passing the
     * share experience type along with the received data in its arguments.
     */
    override fun onCommunicated(data: Bundle) {
        // This writes into the caller's bundle, replacing any existing "arg3".
        data.putString("arg3", shareExperienceType)
        openFragment(MainFragments.FRAG_DO_UPLOAD, data)
    }


    /**
     * This method will handle the continue button callback to navigate back.
     */
    override fun onContinueButtonCallBack() {
        requireContext().startHapticAnimation(80)
        // Both types leave the screen the same way; only activity_mcq reads the content's status.
        when (TYPE) {
            "activity_mcq" -> {
                var readingChallegeStatus: String? = null
                var activityStatus: String? = null
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                    if (::readingDetail.isInitialized) {
                        readingChallegeStatus = readingDetail.status
                    }
                } else {
                    if (::activityDetail.isInitialized)
                        activityStatus = activityDetail.status
                }
                // A unit task returns RESULT_OK with "isUnitTask" to the host and finishes it.
                // Otherwise only this fragment is popped.
                if (isUnitTask) {
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
                    finishActivity()
                } else
                    navigateBack()
            }
            "story_mcq" -> {
                if (isUnitTask) {
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
                    finishActivity()
                } else
                    navigateBack()
            }
        }
    }

    /**
     * This function will extract all the arguments passed to this fragment and will store them into the local once or
     * perform some actions
     */
    private fun extractArguments() {
        // Argument keys: arg2 picks the type ("story_mcq", otherwise activity_mcq), arg1 is the
        // content id, arg3 the share experience type, and arg4 an MCQResponse as JSON.
        requireArguments().apply {
            isUnitTask = getBoolean("isUnitTask", false)
            if (this.getString("arg2") == "story_mcq") {
                TYPE = "story_mcq"
                storyId = getString("arg1") ?: ""
                // mcqResponse is parsed only when arg4 is non-empty. Otherwise it stays
                // uninitialised and the UI falls back to the detail's own points.
                if (Utils.isNotEmpty(getString("arg4"))){
                    mcqResponse = JsonUtils.objectify(getString("arg4"), MCQResponse::class.java) as MCQResponse
                }
            } else {
                TYPE = "activity_mcq"
                if (Utils.isNotEmpty(getString("arg4"))){
                    mcqResponse = JsonUtils.objectify(getString("arg4"), MCQResponse::class.java) as MCQResponse
                }
                activityId = this.getString("arg1") ?: ""
                (this.getString("arg3") ?: "").let {
                    shareExperienceType = it
                    AppLog.i("TAG", "share exp: $it")
                }
            }
        }
    }

    /**
     * This function will initialise the required components, set click listeners etc.
     */
    private fun initComponents() {
        binding.handler = this
        val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // userDetails must be loaded before setCommitmentStatus, which reads it.
        requireContext().getUser()?.let { userDetails = it }
        // setting the information if the user should show the commitment flow or not
        setCommitmentStatus()
        if (::TYPE.isInitialized && TYPE == "activity_mcq") {
            if (::activityId.isInitialized) {
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                    if (Utils.isNotEmpty(activityId)) {
                        readingDetail = homeViewModel.getReadingChallengeDetail(activityId)
                    }
                    if (::readingDetail.isInitialized) {
                        updateReadingUI()
                    }
                } else {
                    if (Utils.isNotEmpty(activityId)) {
                        // If the local lookup throws, activityDetail stays uninitialised and the
                        // detail is fetched from the API instead.
                        try {
                            activityDetail = homeViewModel.getActivityDetail(activityId)
                        } catch (e: Exception) {
                            AppLog.e(TAG, "Exception: ${e.message}")
                        }
                    }
                    if (::activityDetail.isInitialized) {
                        updateActivityUI()
                    } else {
                        requestActivityDetail(homeViewModel)
                    }
                }
            }
        }
        // Both answers clear showFeedback and save the user, so the rating prompt is not offered
        // again.
        if (::userDetails.isInitialized) {
            if (userDetails.showFeedback) {
                openRatingFlow(object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        userDetails.showFeedback = false
                        userViewModel.saveUser(userDetails, false)
                    }

                    override fun onNoButtonClicked() {
                        userDetails.showFeedback = false
                        userViewModel.saveUser(userDetails, false)
                    }
                })
            }
        }
        initSmileyRatingBar()
    }

    /**
     * This function will set the commitment flow information for the child in the shared preference
     */
    private fun setCommitmentStatus() {
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        // The flag is stored per selected child. With no stored user it is set to false.
        if (::userDetails.isInitialized && !userDetails.commitmentTaken)
            Prefs.setPrefs("shouldShowCommitmentFlow" + selectedChildId, true)
        else
            Prefs.setPrefs("shouldShowCommitmentFlow" + selectedChildId, false)
    }

    /**
     * This method will update the MCQ completion message for reading challenges.
     */
    private fun updateReadingUI() {
        binding.tvSuggestedText.visibility = View.GONE
        val rewardReadingPoints: Int
        val newFloomPoint: Int
        // Without an MCQ response the total is estimated locally. A user with 120 points and a
        // reading worth 10 shows " 10 Points won" and " 130". Without a stored user the total
        // shows 0.
        if (!::mcqResponse.isInitialized) {
            rewardReadingPoints = readingDetail.freadomPoint
            newFloomPoint = if (::userDetails.isInitialized) {
                userDetails.freadomPoints + readingDetail.freadomPoint
            } else
                0
        } else {
            rewardReadingPoints = mcqResponse.freadomPointEarned
            newFloomPoint = mcqResponse.totalFreadomPoints
        }
        binding.tvActivityFreadomPoints.text = " $rewardReadingPoints Points won"
        binding.tvUserFreadomPoints.text = " $newFloomPoint"
        binding.tvActivityName.text = readingDetail.name
        ImageUtils.loadImageWithoutAnimation(requireContext(), readingDetail.image, R.drawable.img_activity_card_placeholder, binding.imgg)
        AppLog.i(TAG, "reading detail status: ${readingDetail.status}")
        binding.btnContinueShare.text = getString(R.string.done)
    }

    /**
     * This method will update the MCQ completion message on the basis on the response from the API.
     */
    private fun updateActivityUI() {
        val rewardActivityPoints: Int
        val newFloomPoint: Int
        // With a response the server's earned and total points are shown along with its suggested
        // message. Otherwise the suggestion is hidden.
        if (!::mcqResponse.isInitialized) {
            rewardActivityPoints = activityDetail.freadomPoint
            binding.tvSuggestedText.visibility = View.GONE
            newFloomPoint = if (::userDetails.isInitialized) {
                userDetails.freadomPoints + activityDetail.freadomPoint
            } else
                0
        } else {
            rewardActivityPoints = mcqResponse.freadomPointEarned
            newFloomPoint = mcqResponse.totalFreadomPoints
            binding.tvSuggestedText.text = mcqResponse.suggestedMessage
        }
        binding.tvActivityFreadomPoints.text = " $rewardActivityPoints Points won"
        binding.tvUserFreadomPoints.text = " $newFloomPoint"
        binding.tvActivityName.text = activityDetail.name
        // A null image is passed as an empty string so the placeholder is loaded.
        ImageUtils.loadImageWithoutAnimation(requireContext(), activityDetail.image ?: "", R.drawable.img_activity_card_placeholder, binding.imgg)
        binding.btnContinueShare.text = getString(R.string.done)
    }

    /**
     * This function will request the API to get activity or theme details in case of local data is null
     */
    private fun requestActivityDetail(homeViewModel: HomeViewModel) {
        compositeDisposable.add(
            homeViewModel.requestActivityDetail(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activityDetail = it
                    if (::activityDetail.isInitialized)
                        updateActivityUI()
                }, {
                    // The loader is hidden only on failure.
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    /**
     * This method sets up the smiley rating bar and event listener for it.
     */
    private fun initSmileyRatingBar() {
        binding.ratingBar.setValueSetListener {
            setRating(it)
        }
    }

    /**
     * The bar's positions map to ratings in reverse: 1 sends "3", 2 sends "2", 3 sends "1". Any
     * other value leaves rating unassigned, and updateRating and the event below both read it.
     */
    private fun setRating(it: Int) {
        when (it) {
            1 -> {
                requireContext().playSoundAnimation(R.raw.good_face_sound)
                rating = "3"
            }
            2 -> {
                requireContext().playSoundAnimation(R.raw.great_face_sound)
                rating = "2"
            }
            3 -> {
                requireContext().playSoundAnimation(R.raw.bad_face_sound)
                rating = "1"
            }
        }
        updateRating()
        shareRatingClevertapEvent()
    }

    /**
     * This method updates the rating of the activity.
     */
    private fun updateRating() {
        compositeDisposable.add(
            userViewModel.rateStory(getRatingRequest())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.pgProgress.visibility = View.VISIBLE
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.pgProgress.visibility = View.GONE
                }, {
                    binding.pgProgress.visibility = View.GONE
                    handleError(it)
                })
        )
    }

    /**
     * This methods creates a request object for rating of the activity.
     */
    private fun getRatingRequest(): RateContentRequest {
        // activityId is assigned only on the activity_mcq path of extractArguments, so this
        // request needs that path to have run.
        return RateContentRequest(activityId, "activity", rating)
    }

    /**
     * This method determines whether the activity should show the Share button or not.
     */
    private fun shouldShowShareStatus(status: String?): Boolean {
        return Utils.isNotEmpty(status) && status != "shared" && status != "shared-completed"
    }

    /**
     * This function redirects to the Share Experience Fragment, passing the id and the
     * share experience type in its arguments.
     */
    private fun showShareFragment(id: String, shareExperienceType: String) {
        openFragment(
            MainFragments.FRAG_DO_UPLOAD,
            Bundle().apply {
                putString("arg2", id)
                putString("arg3", shareExperienceType)
            }
        )
    }

    /**
     * This method sends the clevertap event for share rating.
     */
    private fun shareRatingClevertapEvent() {
        // The event needs a stored user and a "view_flow_id" pref. A missing pref makes viewId!!
        // throw.
        if (!::userDetails.isInitialized) return
        val viewId = Prefs.getPrefsString("view_flow_id")
        val map: HashMap<String, String> = HashMap()
        map["child_id"] = userDetails.id
        map["rating"] = rating
        map["contentId"] = activityId
        map["view_id"] = viewId!!
        map["Content Type"] = "Activity"
        map["child_level"] = userDetails.gradeLevel
        sendCleverTapEvent("share_rating", map)
    }
}
