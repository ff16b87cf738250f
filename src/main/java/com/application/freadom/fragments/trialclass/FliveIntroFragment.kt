/*
 * Intro screen for live trial classes: three video buttons open YouTube content, and the booking
 * buttons send an analytics event and then route the child according to their trial class status.
 * That status is fetched through TrialClassViewModel and cached in trialClassData. The first
 * booking tap before the status is known starts the fetch and completes the redirect when it
 * arrives. The "book more classes" button instead loads the user and opens a web form with the
 * user's details. The view models must exist before any callback runs, so they are created in
 * onCreate.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFliveIntroBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.modals.TrialClassData
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FliveIntroFragment : BaseChildObserverFragment(), FliveIntroHandler {
    private lateinit var binding: FragmentFliveIntroBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Stays null until a status request succeeds; checkUserRedirection uses null as the signal to
     * fetch before routing.
     */
    private var trialClassData: TrialClassData? = null
    /**
     * Set only by onBookMoreClassesCallBack and cleared once the web view has opened. While it is
     * false, later emissions from the user subscription do nothing.
     */
    private var isFromButton: Boolean = false
    /**
     * Assigned only inside observeUserDetail's success handler, so reading it earlier throws.
     */
    private lateinit var user: User

    companion object {
        private val TAG = FliveIntroFragment::class.simpleName

        fun newInstance(args: Bundle?): FliveIntroFragment {
            return FliveIntroFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, not shared with the activity.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFliveIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the status when the screen returns, but only after the first load has
        // succeeded. The first load is triggered by a booking tap.
        if (trialClassData != null) {
            requestChildFliveClassStatus(false)
        }
    }

    override fun onChildSwitched(newChild: User) {

    }

    override fun onListUpdateRequested(isRequired: Boolean) {
        if (isRequired) {
            requestChildFliveClassStatus(false)
        }
        // This local shadows the field and comes from the stored user. A null user leaves the
        // current binding value unchanged.
        val user = requireContext().getUser()
        if (user != null) {
            binding.isFliveClassAvailable = !user.fliveTrialBooked
        }
    }

    override fun onChildDetailsEdited(child: User, editAction: ChildEditAction) {}

    override fun onParentDetailsEdited(parent: User, editAction: ParentEditAction) {

    }

    override fun onChildDetailUpdated(child: User?) {}

    override fun onChildSelected(child: User?) {}

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onFirstFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.first_flive_youtube_url))
    }

    override fun onSecondFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.second_flive_youtube_url))
    }

    override fun onThirdFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.third_flive_youtube_url))
    }

    override fun onBookFreeClassFirstCallBack() {
        // The three booking buttons differ only in the book_from tag recorded in the analytics
        // event.
        bookTrialClassEventForScheduleTrialCleverTap("book_class_first")
        checkUserRedirection()
    }

    override fun onBookMoreClassesCallBack() {
        isFromButton = true
        observeUserDetail()
    }

    override fun onScheduleFreeClassCallBack() {
        bookTrialClassEventForScheduleTrialCleverTap("book_class_second")
        checkUserRedirection()
    }

    override fun onBookFreeClassSecondCallBack() {
        bookTrialClassEventForScheduleTrialCleverTap("book_class_third")
        checkUserRedirection()
    }

    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {}

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {}

    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {}

    private fun initComponents() {
        binding.handler = this
        // The back button is shown only when the fragment is hosted by TrialClassActivity.
        val bool = requireActivity() is TrialClassActivity
        binding.isBackButtonVisible = bool
        val user = requireContext().getUser()
        if (user != null) {
            binding.isFliveClassAvailable = !user.fliveTrialBooked
        }
    }

    private fun requestChildFliveClassStatus(isFromUserRedirection: Boolean) {
        // The request runs on the io scheduler, and its result is handled on the main thread so
        // that the fragment can navigate.
        val disposable = trialClassViewModel.requestChildFliveClassStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                trialClassData = it
                if (isFromUserRedirection) {
                    // By this point trialClassData is non-null, so the nested checkUserRedirection
                    // routes or does nothing and cannot issue another request.
                    checkUserRedirection()
                }
            }, {
                // A failed request only shows a toast and leaves trialClassData unchanged, so the
                // next booking tap tries again.
                Utils.showToast(requireContext(), it.message)
            })
        // The subscription is kept in the inherited compositeDisposable so that the base fragment
        // can dispose of it.
        compositeDisposable.add(disposable)
    }

    private fun openMediaFile(mediaURL: String) {
        // The story screen receives the URL as YouTube content and receives this page as both
        // source arguments.
        val bundle = Bundle().apply {
            putString("content_type", "youtube")
            putString("media_url", mediaURL)
            putString("arg5", "flive_intro_page")
            putString("arg6", "flive_intro_page")
            putInt("arg_code", MainFragments.FRAG_VIEW_STORY)
        }
        (requireActivity() as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    private fun observeUserDetail() {
        val userId = Prefs.getPrefsString("userId")
        val disposable = userViewModel.getUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isFromButton) {
                    user = it
                    val bundle = Bundle()
                    bundle.putString(
                        "webview_url",
                        getString(R.string.typeform_flive, requireContext().getUser()?.id ?: "", user.contactNo, user.id)
                    )
                    (requireActivity() as BaseActivity).moveToWebViewActivity(bundle, false)
                    isFromButton = false
                }
            }, {
                // Errors are passed to the base class handler, and isFromButton stays true in that
                // case.
                handleError(it)
            })
        compositeDisposable.add(disposable)
    }

    private fun checkUserRedirection() {
        trialClassData?.let {
            // Routing depends on the upcoming-class flag and a case-insensitive status. For
            // example, is_upcoming_class false with status "Trial" opens the booking screen with
            // arg1 "Trial", and true with "subscribed" opens the booking details. Any other status
            // matches no branch, so the tap does nothing.
            if (!it.is_upcoming_class && (it.classes_subscription_status.equals("trial", true) || it.classes_subscription_status.equals("subscribed", true))) {
                val bundle = Bundle().apply {
                    putInt("arg_code", MainFragments.FRAG_BOOK_TRIAL_CLASS)
                    putString("arg1", it.classes_subscription_status)
                    putBoolean("arg2", false)
                }
                // Inside TrialClassActivity the target fragment replaces this one; from any other
                // activity, TrialClassActivity is launched with the same bundle.
                if (requireActivity() is TrialClassActivity) {
                    openFragment(MainFragments.FRAG_BOOK_TRIAL_CLASS, bundle)
                } else {
                    (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
                }
            } else if (it.is_upcoming_class && (it.classes_subscription_status.equals("trial", true) || it.classes_subscription_status.equals("subscribed", true))) {
                val bundle = Bundle().apply {
                    putInt("arg_code", MainFragments.FRAG_TRIAL_CLASS_BOOKING_DETAILS)
                }
                if (requireActivity() is TrialClassActivity) {
                    openFragment(MainFragments.FRAG_TRIAL_CLASS_BOOKING_DETAILS, bundle)
                } else {
                    (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
                }
            }
        } ?: requestChildFliveClassStatus(true)
    }

    private fun bookTrialClassEventForScheduleTrialCleverTap(eventFrom: String) {
        val map = HashMap<String, Any>()
        // Both ids are read from preferences at tap time, not from the fragment's user.
        val viewId = Prefs.getPrefsString("trial_view_id")
        map["view_id"] = viewId
        val childId = Prefs.getPrefsString("selectedChildId")
        map["child_id"] = childId
        map["book_from"] = eventFrom
        sendCleverTapEvent("book_trial_class", map)
    }
}
