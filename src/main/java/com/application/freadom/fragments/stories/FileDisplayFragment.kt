/*
 * Shows one piece of reading content (a PDF, an EPUB, an image gallery, a video, an audio clip or
 * a YouTube video), chosen by the "content_type" argument, and handles finishing the story it
 * belongs to. onViewCreated binds a StoryDataList, reads the arguments and view models in
 * extractData, then goes through the storage or audio permission check; only a granted result
 * reaches initUiComponents, which dispatches on the file type. PDF and EPUB files come from the
 * offline cache or a WorkManager download, while video and audio use an ExoPlayer that is built
 * and released with the lifecycle. Reading time runs on a chronometer, is kept in Prefs across
 * pauses and is sent as a session in onPause. Finishing calls the finish-story API, or queues it
 * when offline, then leads to questions, streaks or a completion screen.
 */
package com.application.freadom.fragments.stories

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkInfo
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.ImageViewPagerAdapter
import com.application.freadom.controller.database.entity.CachedFiles
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.offlineReading.ApiRequest
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFileDisplayBinding
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getStoryFile
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.hideStatusBar
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.showStatusBar
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.RotateScreenDialogFragment
import com.application.freadom.fragments.YoutubeVideoFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.FileDownloadListener
import com.application.freadom.modals.PdfAudioModel
import com.application.freadom.modals.StoryDataList
import com.application.freadom.modals.reading.EpubStory
import com.application.freadom.modals.reading.ReadAlongStoryData
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.services.MediaPlayerService
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.DownloadFileFromServer
import com.application.freadom.utils.helper.MarshMellowPermissions
import com.application.freadom.viewmodels.SendSessionDataViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.UUID
import org.json.JSONObject

class FileDisplayFragment : BaseFragment(), AdapterResponseListener, ViewPager.OnPageChangeListener,
    OnPageChangeListener, OnTapListener, FileDownloadListener, StoryEventHandler {

    private val TAG: String = FileDisplayFragment::class.java.simpleName

    /**
     * Compared against "youtube", "pdf", "epub", "image", "video" and "audio"; initUiComponents
     * treats an empty value as "image", and any other value shows nothing.
     */
    private var fileType: String? = null
    /**
     * Single media URL from "media_url", used for the PDF and EPUB downloads, both players and the
     * YouTube child fragment.
     */
    private var fileUrl: String? = null
    /**
     * JSON array of image URLs from "media_url_list"; when it is present, showImageInViewPager
     * uses it instead of the single URL.
     */
    private var fileUrlList: String? = null
    private var heading: String? = null
    /**
     * Seconds already read, taken from the "elapsed_time" argument and raised to the stored Prefs
     * value in startSessionTime, so the chronometer resumes from where it stopped.
     */
    private var previousTimeSpent: Long = 0
    /**
     * Zero-based page index and page count reported by the PDF view; previousPage, nextPage and
     * checkEarlyFinish work from these.
     */
    private var currentPage = 0
    private var totalPage = 0
    /**
     * Time of the last handled finishStory tap, from SystemClock.elapsedRealtime, used to drop
     * taps that come within one second.
     */
    private var mLastClickTime: Long = 0
    private var isUnitTask = false
    private var isFromSpeakingOlympiad = false
    private var isFromReadAlongTask = false

    /**
     * Overlay state, flipped on every tap on the PDF or on the image adapter callback.
     */
    private var isLayoutVisible: Boolean = true

    //ImagePDF Adapter
    private lateinit var imageViewPagerAdapter: ImageViewPagerAdapter
    /**
     * Filled only by showImageInViewPager, either with the single URL or with the parsed list.
     */
    private lateinit var imageUrlList: MutableList<String>
    /**
     * Index of the page shown in the image ViewPager; it starts from the "arg2" argument when a
     * list is given.
     */
    private var currentPosition = 0

    //Exoplayer
    private var shouldAutoPlay = false
    private var player: ExoPlayer? = null

    //MediaPlayerService
    private var isBroadcastReceiverRegistered: Boolean = false
    /**
     * Parsed from the "storyDetail" argument; when it is null the rotate dialog, reading timer,
     * finish button, session upload and analytics events are all skipped.
     */
    private var storyDetail: StoryDetail? = null
    /**
     * Parsed from "arg4"; when present, a PDF also gets the docked audio player driven by
     * MediaPlayerService.
     */
    private var mPdfAudioDetails: PdfAudioModel? = null
    private lateinit var sectionId: String
    private lateinit var sourcePageId: String
    /**
     * Makes the "Mark Complete Story" analytics events fire once per fragment instance, however
     * many times finish is tapped.
     */
    private var isMarkCompleteStoryEventTriggered: Boolean = false
    /**
     * Kept so that onConfigurationChanged can dismiss the dialog once the orientation matches the
     * story again.
     */
    private var rotateScreenDialogFragment: RotateScreenDialogFragment? = null

    private lateinit var storyViewModel: StoryViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var userDetails: User
    private lateinit var sendSessionDataViewModel: SendSessionDataViewModel
    /**
     * Start and end times of the visible session; startSessionTime creates a new one on each
     * resume, and setData creates one when none exists yet.
     */
    private lateinit var currentSessionTrackingDetails: TrackCurrentSession
    /**
     * Scoped to this fragment and built lazily with the application-backed factory the first time
     * it is used, which must happen after the fragment is attached.
     */
    private val offlineContentViewModel: OfflineContentViewModel by viewModels {
        OfflineContentViewModelFactory(requireActivity().application)
    }
    /**
     * Record saved to the offline cache list by onDownloadComplete; prepareFileCache fills it from
     * fileUrl.
     */
    private lateinit var cachedFile: CachedFiles
    /**
     * Cancelled in onDestroyView if it has not been cancelled already.
     */
    private var downloadFileFromServer: DownloadFileFromServer? = null

    companion object {
        /**
         * The bundle carries the keys that extractData reads, such as "content_type", "media_url",
         * "storyDetail" and the "argN" values.
         */
        fun newInstance(args: Bundle): FileDisplayFragment {
            val fragment = FileDisplayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentFileDisplayBinding

    /**
     * Compares the new orientation with the story's isLandscape flag. For example, a landscape
     * story turned to portrait shows the rotate dialog, and turning it back dismisses the dialog
     * and clears the reference. Whatever the story, the status bar shows only in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape
                && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape
                && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                showRotateScreenDialog()
            } else if (rotateScreenDialogFragment != null) {
                rotateScreenDialogFragment!!.dismiss()
                rotateScreenDialogFragment = null
            }
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().showStatusBar()
        } else {
            requireActivity().hideStatusBar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: the StoryDataList must be bound before anything writes to it, and
     * extractData must fill fileType and the URLs before the permission path reaches
     * initUiComponents, which may run right away when nothing is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingDefaultData()
        extractData()
        checkExternalStoragePermission()
        if (isFromSpeakingOlympiad) {
            binding.incOverlayDisplay.ivClosePdf.visibility = View.GONE
        }
    }

    /**
     * A new player is created only when none exists. Video on SDK 23 and below is built in
     * onResume instead.
     */
    override fun onStart() {
        super.onStart()
        // Above SDK 23 the video player is built here so it exists while the fragment is visible;
        // the null check stops a second player when onResume or a prior start has already built
        // one.
        if (fileType == "video") {
            if (Util.SDK_INT > 23 && player == null) {
                initializeVideoPlayer()
            }
        } else if (fileType == "audio") {
            if (player == null) {
                initializeAudioPlayer()
            }
        }
    }

    /**
     * Lets the activity follow the sensor while this screen is in front; onPause locks it back to
     * portrait. Each resume starts a fresh session record and re-registers the audio receiver.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        startSessionTime()
        registerLocalBroadcastReceiverForAudioPlayer(true)
        if (fileType == "video") {
            // On SDK 23 and below, onPause has released the player, so one is built on every
            // resume; above 23 one is built only if onStart did not.
            if (Util.SDK_INT <= 23 || player == null) {
                initializeVideoPlayer()
            }
        } else if (fileType == "audio") {
            if (player == null) {
                initializeAudioPlayer()
            }
        }
    }

    /**
     * Runs the pause steps in order: the session end time must be set before updateSessionData
     * reads it, and the chronometer is stopped before its elapsed seconds are saved.
     */
    override fun onPause() {
        super.onPause()

        registerLocalBroadcastReceiverForAudioPlayer(false)

        // Current Session Ended
        currentSessionTrackingDetails.sessionEndTimeInMillis = System.currentTimeMillis()
        binding.chronometer.stop()
        if (storyDetail != null) {
            Prefs.setPrefs("track_story_id", storyDetail!!.storyId)
        }
        // Seconds on the chronometer, for example a base 90 000 ms before now gives 90.
        // startSessionTime reads this back on the next resume to continue the count.
        Prefs.setPrefs(
            "elapsed_time", (SystemClock.elapsedRealtime()
                    - binding.chronometer.base) / 1000
        )
        AppLog.d(
            TAG,
            "SessionTime " + (SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000
        )
        if (storyDetail != null) {
            if (Utils.isNotEmpty(storyDetail!!.storyId)) {
                updateSessionData()
            }
        }
        // Audio is released on both pause and stop; releasePlayer does nothing once player is
        // null, so the second call has no effect.
        if (fileType == "video") {
            if (Util.SDK_INT <= 23) {
                releasePlayer()
            }
        } else if (fileType == "audio") {
            releasePlayer()
        }
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStop() {
        super.onStop()
        if (fileType == "video") {
            if (Util.SDK_INT > 23) {
                releasePlayer()
            }
        } else if (fileType == "audio") {
            releasePlayer()
        }
    }

    /**
     * Stops any running download and the MediaPlayerService before the view goes away, so neither
     * outlives the screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (downloadFileFromServer != null) {
            if (downloadFileFromServer?.isCancelled == false) {
                downloadFileFromServer?.cancel(true)
            }
        }
        stopMedia()
    }

    /**
     * Also called directly by checkExternalStoragePermission with an all-granted array when
     * nothing is missing, so both paths end in the same place. The loop stops at the first denied
     * entry, checked from the last one down: a toast is shown, and the screen goes back either at
     * once, when the system would still show a rationale, or through isGranted = false, when the
     * user chose not to be asked again. When everything is granted, initUiComponents runs, but
     * only if the fragment is still attached.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isGranted = false

        when (requestCode) {
            Constants.RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION -> try {
                isGranted = true
                // From SDK 33 the grant results are not checked for this request code, and the
                // flow goes straight on to initUiComponents.
                if (Build.VERSION.SDK_INT < 33) {
                    for (index in permissions.size - 1 downTo 0) {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            Utils.showToast(
                                requireContext(),
                                "Please grant the permission for storage."
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && !shouldShowRequestPermissionRationale(permissions[index])
                            ) {
                                // user reject with do not ask again.
                                isGranted = false
                            } else {
                                navigateBack()
                                return
                            }
                            break
                        }
                    }
                }
                if (isAdded && activity != null) {
                    if (!isGranted) {
                        navigateBack()
                    } else {
                        initUiComponents()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Used from SDK 33 for the audio read permissions, with the same denial handling as
            // above but with no SDK check.
            Constants.RuntimePermissions.REQUEST_CODE_READ_MEDIA_AUDIO -> try {
                isGranted = true
                for (index in permissions.size - 1 downTo 0) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        Utils.showToast(
                            requireContext(),
                            "Please grant the permission for storage."
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && !shouldShowRequestPermissionRationale(permissions[index])
                        ) {
                            // user reject with do not ask again.
                            isGranted = false
                        } else {
                            navigateBack()
                            return
                        }
                        break
                    }
                }
                if (isAdded && activity != null) {
                    if (!isGranted) {
                        navigateBack()
                    } else {
                        initUiComponents()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Image adapter callback, registered by passing this to ImageViewPagerAdapter; it toggles the
     * overlay the same way a tap on the PDF does.
     */
    override fun onAdapterResponded(`object`: Any?) {
        isLayoutVisible = !isLayoutVisible
        toggleOverlayVisibility(isLayoutVisible)
    }

    /**
     * Keeps currentPosition in step with swipes so that previousPage and nextPage move relative to
     * the page shown.
     */
    override fun onPageSelected(position: Int) {
        requireContext().playSoundAnimation(R.raw.page_flip_sound)
        currentPosition = position
        updatePageCountUi(position, imageUrlList.size, "image")
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Returning true marks the tap as handled by this listener.
     */
    override fun onTap(e: MotionEvent?): Boolean {
        isLayoutVisible = !isLayoutVisible
        toggleOverlayVisibility(isLayoutVisible)
        return true
    }

    /**
     * The page index is zero-based; landing on the first page plays no flip sound.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        AppLog.d(TAG, "page = $page page count = $pageCount")
        if (page > 0) {
            requireContext().playSoundAnimation(R.raw.page_flip_sound)
        }
        currentPage = page
        totalPage = pageCount
        updatePageCountUi(page, pageCount, "pdf")
    }

    /**
     * Progress from the FileDownloadListener, taken as a percentage to match the maximum of 100
     * set in downloadFile.
     */
    override fun downloadProgress(progress: Int) {
        binding.storyDataList?.downloadProgress?.value = progress
        binding.tvLoading.text = String.format("Loading... %s%%", progress.toString())
    }

    /**
     * A null file means the download failed: the user is told and taken back. Otherwise the file
     * is recorded in the cache list and opened by type.
     */
    override fun onDownloadComplete(filePath: File?) {
        if (filePath != null) {
            AppLog.i(TAG, "file path after download: ${filePath.absolutePath}")
            binding.storyDataList?.isDownloading?.value = false
            updateFileCache(cachedFile)
            if (fileType == "epub") {
                updateEpubView(filePath)
            } else if (fileType == "pdf") {
                updatePdfView(filePath)
            }
        } else {
            Utils.showToast(requireContext(), "unable to download file,Try again later!")
            navigateBack()
        }
    }

    /**
     * Bound through binding.handler. Inside the speaking olympiad the parent
     * FluencyCheckerFragment decides where to go; otherwise this screen simply goes back.
     */
    override fun closeFile() {
        if (isFromSpeakingOlympiad) {
            val mFragmentParent = parentFragment!! as FluencyCheckerFragment
            mFragmentParent.backFromStepOne()
        } else {
            navigateBack()
        }
    }

    /**
     * The PDF index is decremented before the jump, so from page 3 it jumps to 2; onPageChanged
     * then reports the page reached. Images only move back while the pager index is above 0.
     */
    override fun previousPage() {
        if (fileType == "pdf") {
            binding.pdfView.jumpTo(--currentPage)
        } else {
            if (currentPosition > 0) {
                binding.vpImageViewPager.currentItem = currentPosition - 1
            }
        }
    }

    /**
     * The PDF index is incremented before the jump, so from page 3 it jumps to 4. For images the
     * move is made only while currentPosition is below the list size.
     */
    override fun nextPage() {
        if (fileType == "pdf") {
            binding.pdfView.jumpTo(++currentPage)
        } else if (currentPosition < imageUrlList.size) {
            binding.vpImageViewPager.currentItem = currentPosition + 1
        }
    }

    /**
     * Sends the toggle action to MediaPlayerService through an immutable PendingIntent; a
     * cancelled intent is only logged.
     */
    override fun playPauseDockedPlayer() {
        val intent = Intent(requireContext(), MediaPlayerService::class.java)
        intent.action = "MediaPlayer.ACTION_PLAYBACK_TOGGLE"
        try {
            val pendingIntent =
                PendingIntent.getService(requireContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    override fun closeDockedPlayer() {
    }

    /**
     * A second tap within 1000 ms of the last handled one is dropped; for example, taps at 5000 ms
     * and 5600 ms give a gap of 600, so the second returns. A story not yet completed first goes
     * through onFinishReadingClicked. A completed story then leads to the olympiad parent, to an
     * OK result for a unit task, to questions for a teacher parent, or back.
     */
    override fun finishStory() {
        requireContext().startHapticAnimation()
        // Prevent multiple click by checking the time
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        if (storyDetail != null && storyDetail!!.status != "completed") {
            onFinishReadingClicked()
            mLastClickTime = SystemClock.elapsedRealtime()
            return
        }
        if (isFromSpeakingOlympiad) {
            val mFragmentParent = parentFragment as FluencyCheckerFragment
            mFragmentParent.stepOneCompleted()
            cleverTapStoriesClickEvent("Mark Complete Story")
        } else if (isUnitTask) {
            // Ends the host activity with RESULT_OK and an "isUnitTask" extra, so the caller can
            // tell a unit task was finished.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra("isUnitTask", true)
            )
            finishActivity()
        } else {
            val parentUser = requireContext().getParentUser()
            if (parentUser != null && parentUser.isTeacher == true) {
                (activity as BaseFragmentActivity).stopAudioPlayer()
                if (storyDetail!!.hasMCQ) {
                    startMCQFlow(storyDetail!!.hasMCQ)
                } else {
                    navigateBack()
                }
            } else {
                navigateBack()
            }
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Sends the completion events to each analytics service once, stops the docked audio, then
     * asks for the story to be marked finished.
     */
    private fun onFinishReadingClicked() {
        storyDetail?.apply {
            if (!isMarkCompleteStoryEventTriggered) {
                cleverTapStoriesClickEvent("Mark Complete Story")
                firebaseTapStoriesClickEvent("Mark_Complete_Story")
                branchTapStoriesClickEvent("Mark Complete Story")
                mixPanelStoriesClickEvent("Mark Complete Story", this)
                isMarkCompleteStoryEventTriggered = true
            }

            (activity as BaseFragmentActivity).stopAudioPlayer()
            // Offline, requestFinishStoryAPI queues the request and moves the user on to
            // questions or back.
            requestFinishStoryAPI()
        }
    }

    /**
     * Online, the finish call runs on the io scheduler, its result is handled on the main thread,
     * and a loader covers the wait. Offline, an ApiRequest is queued under a random UUID with the
     * child id, the story id as payload, the current time and the FINISH_STORY_PROGRESS type. The
     * user then moves on to questions or back without waiting for it.
     */
    private fun requestFinishStoryAPI() {
        if (this@FileDisplayFragment.isOnline()) {
            Utils.showLoader(requireContext(), getString(R.string.loading))
            this@FileDisplayFragment.compositeDisposable.add(
                this@FileDisplayFragment.storyViewModel.requestFinishStory(storyDetail!!.storyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        Utils.hideLoader()
                        handleFinishStoryResponse(it)
                    }, {
                        Utils.hideLoader()
                        handleError(it)
                    })
            )
        } else {
            // Queue the request so it is sent once the device is back online
            this@FileDisplayFragment.offlineContentViewModel.enqueueApiRequest(
                ApiRequest(
                    UUID.randomUUID().toString(),
                    getCurrentChildId(),
                    null,
                    mapOf("id" to storyDetail!!.storyId),
                    System.currentTimeMillis(),
                    ApiRequestType.FINISH_STORY_PROGRESS
                )
            )

            if (storyDetail!!.hasMCQ) {
                this@FileDisplayFragment.startMCQFlow(storyDetail!!.hasMCQ)
            } else {
                this@FileDisplayFragment.navigateBack()
            }
        }
    }

    /**
     * Marks the story completed and saves it, and also saves any recommended story from the
     * response. Then it opens questions when the story has them, or the completion flow with the
     * recommended id, or an empty string when there is none. A null response only shows the
     * general error.
     */
    private fun handleFinishStoryResponse(storyStatusDetail: StoryStatusDetail?) {
        if (storyStatusDetail != null) {
            storyDetail!!.status = "completed"
            storyViewModel.updateStoryDetail(storyDetail!!)
            if (storyStatusDetail.recommendedStory != null) {
                storyViewModel.updateStoryDetail(storyStatusDetail.recommendedStory)
            }
            if (storyDetail!!.hasMCQ) {
                startMCQFlow(storyDetail!!.hasMCQ)
            } else {
                moveToStoryCompletion(
                    storyStatusDetail,
                    storyStatusDetail.recommendedStory?.storyId ?: ""
                )
            }
        } else {
            Utils.showToast(
                activity,
                getString(R.string.error_general)
            )
        }
    }

    /**
     * Goes further only when AccessManager grants access for the user's account; otherwise, and
     * when hasMCQ is false, nothing is opened here. The bundle carries the story id ("arg1"),
     * story type ("arg2"), olympiad flag ("arg3"), section and source page ids, and the content
     * name. Inside the olympiad, "arg5" is set to "story" and the parent opens the quiz; otherwise
     * the MCQ screen opens.
     */
    private fun startMCQFlow(hasMCQ: Boolean) {
        val data = Bundle()
        if (AccessManager.checkUserAccessToPremiumFeature(
                userDetails.accountDetails,
                requireActivity() as BaseActivity,
                9
            )
        ) {
            if (hasMCQ) {
                mixPanelStoriesClickEvent("View Questions", storyDetail!!)
                data.putInt(
                    "requested_from",
                    MainFragments.FRAG_STORY_DETAIL
                )
                data.putString("arg1", storyDetail!!.storyId)
                data.putString("arg2", storyDetail!!.storyType ?: "")
                data.putBoolean("arg3", isFromSpeakingOlympiad)
                data.putString("section_id", sectionId)
                data.putString("source_page_id", sourcePageId)
                data.putString("Content name", storyDetail!!.storyName)
                if (isUnitTask) data.putBoolean("isUnitTask", isUnitTask)

                if (isFromSpeakingOlympiad) {
                    data.putString("arg5", "story")

                    val mFragmentParent = parentFragment as FluencyCheckerFragment
                    mFragmentParent.openNewQuizFragment(data)
                } else openFragment(MainFragments.FRAG_DO_MCQ, data)
            }
        }
    }

    /**
     * Builds the bundle for the story-completed screen, with the response as JSON under "arg5" and
     * the suggested story id under "arg3". It does not open the screen: updateDailyStreaks decides
     * whether this bundle is used.
     */
    private fun moveToStoryCompletion(
        storyStatusDetails: StoryStatusDetail,
        suggestedStoryId: String
    ) {
        val data = Bundle()
        data.putInt("requested_from", MainFragments.FRAG_STORY_DETAIL)
        data.putString("arg1", storyDetail!!.storyId)
        data.putString("arg2", "story_mcq")
        data.putString("arg3", suggestedStoryId)
        data.putString("arg5", JsonUtils.jsonify(storyStatusDetails))
        data.putBoolean("arg6", isFromSpeakingOlympiad)
        data.putString("section_id", sectionId)
        data.putString("source_page_id", sourcePageId)
        if (isUnitTask) data.putBoolean("isUnitTask", isUnitTask)

        updateDailyStreaks(data, storyDetail!!.storyId)
    }

    /**
     * Reports a story action for the streak and stores the returned streak on the cached user.
     * Then the olympiad parent takes over; or, when result.isUpdated is false, the streaks screen
     * opens with "arg8" set to "story"; otherwise the story-completed screen opens with the given
     * bundle. Errors go to handleError.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String) {
        compositeDisposable.add(
            userViewModel.updateDailyStreaks(
                AddStreaksRequest(
                    actionId,
                    "story"
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({

                    val user = requireContext().getUser()
                    user?.streak = it.result.streak
                    userViewModel.updateUser(user)

                    if (isFromSpeakingOlympiad) {
                        val mFragmentParent = parentFragment as FluencyCheckerFragment
                        mFragmentParent.stepOneCompleted()
                    } else if (!it.result.isUpdated) {
                        val bundle = Bundle()
                        bundle.putString(
                            "arg8",
                            "story"
                        )
                        if (isUnitTask) bundle.putBoolean(
                            "isUnitTask",
                            isUnitTask
                        )
                        openFragment(MainFragments.FRAG_STREAKS, bundle)
                    } else {
                        openFragment(MainFragments.FRAG_STORY_COMPLETED, data)
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Continues the count from the larger of the argument value and the stored seconds. For
     * example, with 0 passed and 45 stored, previousTimeSpent becomes 45 and the base is set 45
     * 000 ms back, so the chronometer shows 00:45 and keeps running.
     */
    private fun startSessionTime() {
        currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails.sessionStartTimeInMillis = System.currentTimeMillis()
        if (previousTimeSpent < Prefs.getPrefsLong("elapsed_time"))
            previousTimeSpent = Prefs.getPrefsLong("elapsed_time")
        if (previousTimeSpent > 0) {
            binding.chronometer.base = SystemClock.elapsedRealtime() - previousTimeSpent * 1000
        }
        binding.chronometer.start()
    }

    /**
     * The session length is the wall-clock difference in seconds; a start of 1 000 ms and an end
     * of 61 000 ms gives 60. The start is sent in UTC format together with the story id.
     */
    private fun updateSessionData() {
        val mEndSessionTimeInMillis = currentSessionTrackingDetails.sessionEndTimeInMillis
        val mUsageTimeInMillis =
            mEndSessionTimeInMillis - currentSessionTrackingDetails.sessionStartTimeInMillis
        val currentSessionDetails = CurrentSessionDetails().apply {
            setStarted_at(
                Utils.getTimeInUtcFormat(
                    currentSessionTrackingDetails.sessionStartTimeInMillis
                )
            )
            setStory(storyDetail?.storyId)
            setSession_time(mUsageTimeInMillis / 1000)
        }
        sendSessionDataViewModel.setSessionDetails(currentSessionDetails)
        AppLog.d(TAG, "Sending Data: $currentSessionDetails")
    }

    private fun settingDefaultData() {
        // Setting the lifecycle owner lets the layout observe the LiveData fields in
        // StoryDataList.
        binding.lifecycleOwner = viewLifecycleOwner
        val storyDataList = StoryDataList()
        binding.storyDataList = storyDataList
    }

    /**
     * Every string key defaults to an empty string, so a missing key gives "" rather than null,
     * which is what the emptiness checks later depend on.
     */
    private fun extractData() {
        requireArguments().let {
            fileType = it.getString("content_type", "")
            fileUrl = it.getString("media_url", "")
            fileUrlList = it.getString("media_url_list", "")
            heading = it.getString("arg1", "")
            sectionId = it.getString("arg5", "")
            sourcePageId = it.getString("arg6", "")
            previousTimeSpent = it.getLong("elapsed_time")
            isFromSpeakingOlympiad = it.getBoolean("arg7", false)
            isUnitTask = it.getBoolean("isUnitTask", false)
            isFromReadAlongTask = it.getBoolean("isReadAlongStory", false)

            // The JSON is kept only when parsing gives a non-null object; otherwise storyDetail
            // stays null and the story-only features are off.
            if (it.getString("storyDetail") != null) {
                if (JsonUtils.objectify(
                        it.getString("storyDetail"),
                        StoryDetail::class.java
                    ) != null
                ) {
                    storyDetail =
                        JsonUtils.objectify(
                            it.getString("storyDetail"),
                            StoryDetail::class.java
                        )
                }
            }
            // Skipped both when the key is missing and when it holds the literal text "null".
            if (it.getString("arg4") != null && it.getString("arg4") != "null") {
                mPdfAudioDetails = JsonUtils.objectify(
                    it.getString("arg4"),
                    PdfAudioModel::class.java
                )
            }
        }

        // The isInitialized guards create each view model only once for this fragment instance.
        if (!::sendSessionDataViewModel.isInitialized) {
            sendSessionDataViewModel =
                ViewModelProvider(this)[SendSessionDataViewModel::class.java]
        }

        if (!::storyViewModel.isInitialized) {
            storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        }

        if (!::userViewModel.isInitialized) {
            userViewModel =
                ViewModelProvider(this)[UserViewModel::class.java]
            // Needs "selectedChildId" to be stored; the !! throws when it is missing. userDetails
            // is assigned only when a user is found for that id.
            val currentChildId =
                Prefs.getPrefsString("selectedChildId")!!
            val userData =
                userViewModel.getUserDetails(currentChildId)
            if (userData != null) userDetails = userData
        }

        // Leaves the screen only when both the single URL and the URL list are empty.
        if (!Utils.isNotEmpty(fileUrl)) {
            if (!Utils.isNotEmpty(fileUrlList)) {
                Utils.showToast(requireContext(), "No file found to show!")
                navigateBack()
                return
            }
        }

        AppLog.e(TAG, "File: $fileType - $fileUrl")
    }

    /**
     * Below SDK 33 the external storage permissions are checked; from 33 the audio read
     * permissions are checked. Missing ones are requested with the matching request code. When
     * none are missing, a result array filled with PERMISSION_GRANTED is passed straight to
     * onRequestPermissionsResult, so setup goes on without a prompt.
     */
    private fun checkExternalStoragePermission() {
        val stringArray: List<String>?
        val marshMellowPermissions = MarshMellowPermissions(requireActivity())
        if (Build.VERSION.SDK_INT < 33) {
            stringArray = marshMellowPermissions.checkMissingPermissions(
                Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS
            )
            if (stringArray != null && stringArray.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    marshMellowPermissions.getMissingPermissions(stringArray),
                    Constants.RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION
                )
            } else {
                // Nothing is missing: handle it as an already granted request
                val arr = IntArray(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS.size)
                arr.fill(PackageManager.PERMISSION_GRANTED)
                onRequestPermissionsResult(
                    Constants.RuntimePermissions.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION, Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS, arr
                )
            }
        } else {
            stringArray =
                marshMellowPermissions.checkMissingPermissions(
                    Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS
                )
            if (stringArray != null && stringArray.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    marshMellowPermissions.getMissingPermissions(stringArray),
                    Constants.RuntimePermissions.REQUEST_CODE_READ_MEDIA_AUDIO
                )
            } else {
                // Nothing is missing: handle it as an already granted request
                val arr = IntArray(Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS.size)
                arr.fill(PackageManager.PERMISSION_GRANTED)
                onRequestPermissionsResult(
                    Constants.RuntimePermissions.REQUEST_CODE_READ_MEDIA_AUDIO,
                    Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS,
                    arr
                )
            }
        }
    }

    /**
     * Setting the handler lets the layout call the StoryEventHandler methods here. YouTube, video
     * and audio need a connection and go back with a toast without one; PDF, EPUB and images are
     * not checked here because they can come from the cache or a download.
     */
    private fun initUiComponents() {

        if (!Utils.isNotEmpty(fileType)) fileType = "image"

        binding.handler = this

        when (fileType) {
            "youtube" -> {
                if (NetworkUtils.isInternetConnected(requireContext())) {
                    openYoutubeViewer()
                } else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                    navigateBack()
                }
            }

            "pdf" -> showPdfView()

            "epub" -> showEpubView()

            "image" -> showImageInViewPager()

            "video" -> {
                if (NetworkUtils.isInternetConnected(requireContext())) {
                    playVideoFromUrl()
                } else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                    navigateBack()
                }
            }

            "audio" -> {
                if (NetworkUtils.isInternetConnected(requireContext())) {
                    playAudioFromUrl()
                } else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                    navigateBack()
                }
            }
        }
    }

    /**
     * With no URL list, the gallery holds just the "media_url" image at position 0. With a list,
     * the start position comes from "arg2" and the list is parsed from JSON; a parse error is only
     * logged.
     */
    private fun showImageInViewPager() {
        if (!Utils.isNotEmpty(fileUrlList)) {
            imageUrlList = ArrayList()
            arguments?.getString("media_url")?.let { imageUrlList.add(it) }
            currentPosition = 0
        } else if (!Utils.isNotEmpty(fileUrl) && !Utils.isNotEmpty(fileUrlList)) {
            Utils.showToast(requireContext(), "No file found to show!")
            navigateBack()
            return
        } else {
            arguments?.let { currentPosition = it.getInt("arg2") }
            if (Utils.isNotEmpty(fileUrlList)) {
                try {
                    val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
                    imageUrlList =
                        JsonUtils.arrayObjectify<String>(fileUrlList, type) as MutableList<String>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Switches the layout to the gallery and shows the overlay, with a title only when a
        // heading was passed.
        binding.storyDataList?.isViewImageVisible?.value = true
        toggleOverlayVisibility(true)
        if (Utils.isNotEmpty(heading)) {
            binding.storyDataList?.isTitleVisible?.value = true
            binding.storyDataList?.title?.value = heading
        } else {
            binding.storyDataList?.isTitleVisible?.value = false
        }

        if (storyDetail != null) {
            if (storyDetail!!.isLandscape
                && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape
                && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                showRotateScreenDialog()
            }
        }

        AppLog.i(TAG, "image list size: ${imageUrlList.size}")
        AppLog.i(TAG, "image list : ${JsonUtils.jsonify(imageUrlList)}")

        imageViewPagerAdapter = ImageViewPagerAdapter(imageUrlList, requireContext(), this)

        binding.vpImageViewPager.adapter = imageViewPagerAdapter
        binding.vpImageViewPager.addOnPageChangeListener(this)

        // Keeps every other page loaded next to the current one; for example, 5 images give a
        // limit of 4.
        binding.vpImageViewPager.offscreenPageLimit = imageUrlList.size - 1

        // A start position of -1 leaves the pager on its first page and skips the page count.
        if (currentPosition != -1) {
            binding.vpImageViewPager.currentItem = currentPosition
            updatePageCountUi(currentPosition, imageUrlList.size, "image")
        }
    }

    /**
     * The timer shows only for a story, since only a story's session is tracked and sent.
     */
    private fun toggleOverlayVisibility(isVisible: Boolean) {
        binding.storyDataList?.isOverlayVisible?.value = isVisible
        binding.storyDataList?.isTimerVisible?.value = storyDetail != null
    }

    /**
     * Each call creates a new dialog and replaces the stored reference.
     */
    private fun showRotateScreenDialog() {
        rotateScreenDialogFragment = RotateScreenDialogFragment()
        rotateScreenDialogFragment?.show(childFragmentManager, null)
    }

    /**
     * The parameter fileType is distinct from the field of the same name. For example, index 4 of
     * 10 is shown as page 5 of 10, and the finish button appears only on the last page: index 9 of
     * 10 gives 10 == 10. Other types leave the number unchanged, so the comparison uses the raw
     * index.
     */
    private fun updatePageCountUi(currentPages: Int, totalPages: Int, fileType: String) {
        // Zero-based index, turned into the shown page number once the count is displayed
        var currentPageNumber = currentPages
        if (fileType == "pdf") {
            binding.storyDataList?.pageCount?.value = getString(
                R.string.text_pdf_page_count,
                ++currentPageNumber,
                totalPages
            )
        } else if (fileType == "image") {
            binding.storyDataList?.pageCount?.value = getString(
                R.string.text_image_page_count,
                ++currentPageNumber,
                totalPages
            )
        }
        if (storyDetail != null)
            binding.storyDataList?.isFinishVisible?.value = (currentPageNumber == totalPages)
    }

    /**
     * The offline cache list says whether the file should exist; when getStoryFile still finds
     * nothing, it falls back to downloading.
     */
    private fun showPdfView() {
        // check if file is available in cache storage.
        if (isFileAvailable(fileUrl!!)) {
            val fileLocationPath =
                requireContext().getStoryFile(fileUrl!!)
            if (fileLocationPath != null) {
                updatePdfView(fileLocationPath)
            } else {
                downloadFile(fileUrl!!)
            }
        } else {
            AppLog.i(TAG, "file not available, downloading!")
            downloadFile(fileUrl!!)
        }
    }

    private fun isFileAvailable(fileUrl: String): Boolean {
        return offlineContentViewModel.isFileAvailableOffline(fileUrl)
    }

    /**
     * Shows the rotate dialog when the screen orientation does not match the story. The PDF view
     * swipes horizontally and snaps and flings one page at a time, fitting each page on both axes,
     * and sends page changes and taps back here. When companion audio exists, the receiver is
     * registered (a no-op if it already is), the docked player is shown and the audio service is
     * started.
     */
    private fun updatePdfView(filePath: File) {
        AppLog.i(TAG, "file path: ${filePath.absolutePath}")

        if (storyDetail != null) {
            if (storyDetail!!.isLandscape
                && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape
                && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                showRotateScreenDialog()
            }
        }

        binding.storyDataList?.isPdfVisible?.value = true
        toggleOverlayVisibility(true)
        binding.pdfView.fromFile(filePath)
            .enableDoubletap(true)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true)
            .pageFitPolicy(FitPolicy.BOTH)
            .onPageChange(this)
            .onTap(this)
            .pageFling(true)
            .load()

        if (mPdfAudioDetails != null) {
            registerLocalBroadcastReceiverForAudioPlayer(true)
            initDockedAudioPlayer()
            startMedia()
        }
    }

    /**
     * An EPUB is always downloaded again, with no cache check.
     */
    private fun showEpubView() {
        downloadFile(fileUrl!!)
    }

    /**
     * Writes an "epub_story" JSON into this fragment's own arguments bundle and passes that same
     * bundle on. For a read-along task, it is built from "read_along_story_data" with a fixed
     * author string; otherwise it comes from storyDetail. When there are no arguments, the next
     * screen gets a null bundle.
     */
    private fun updateEpubView(filePath: File) {
        var bundle: Bundle? = null
        when {
            isFromReadAlongTask -> {
                arguments?.apply {
                    getString("read_along_story_data")?.let { json ->
                        val storyDetail: ReadAlongStoryData =
                            JsonUtils.objectify(json, ReadAlongStoryData::class.java)
                        val epubStory = EpubStory(
                            storyDetail.storyId,
                            filePath.absolutePath,
                            storyDetail.storyTitle,
                            "Dummy Author"
                        )
                        putString("epub_story", JsonUtils.jsonify(epubStory))
                    }
                    bundle = this
                }
                openFragment(MainFragments.FRAG_EPUB_READ_ALONG, bundle)
            }
            else -> {
                arguments?.apply {
                    val epubStory = EpubStory(
                        this@FileDisplayFragment.storyDetail!!.storyId,
                        filePath.absolutePath,
                        this@FileDisplayFragment.storyDetail!!.storyName,
                        this@FileDisplayFragment.storyDetail!!.authorName
                    )
                    putString("epub_story", JsonUtils.jsonify(epubStory))
                    bundle = this
                }
                openFragment(MainFragments.FRAG_EPUB_READER, bundle)
            }
        }
    }

    /**
     * Copies the stream into an app-private file that takes only the name of the given file, not
     * its directory. use closes the output stream, but the input stream is left open for the
     * caller. Any exception gives false.
     */
    private fun saveFileInInternalStorage(inputStream: InputStream, file: File): Boolean {
        return try {
            val outputStream = requireContext().openFileOutput(file.name, Context.MODE_PRIVATE)
            outputStream.use { stream ->
                val buffer = ByteArray(8012)
                var count: Int
                while (inputStream.read(buffer).also { count = it } != -1) {
                    stream.write(buffer, 0, count)
                }
                stream.flush()
                true
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Looks up the cached entry by the file name taken from the URL and removes it.
     */
    private fun removeFromCacheList(fileUrl: String) {
        val selectedFile: CachedFiles? = offlineContentViewModel.getFile(Utils.getFileNameFromUrl(fileUrl))
        offlineContentViewModel.removeFile(selectedFile)
    }

    /**
     * The file name and creation time, the latter as a millisecond string, are what the cache list
     * stores for a downloaded file.
     */
    private fun prepareFileCache() {
        cachedFile = CachedFiles()
        cachedFile.run {
            fileName = Utils.getFileNameFromUrl(this@FileDisplayFragment.fileUrl!!)
            createdAt = System.currentTimeMillis().toString()
        }
    }

    private fun updateFileCache(file: CachedFiles) {
        offlineContentViewModel.saveFile(file)
    }

    /**
     * Shows the progress bar with a maximum of 100 and observes the WorkManager job for as long as
     * the view exists. Each update shows the "progress" value. On success, the file at
     * "outputFilePath" opens by type; on failure, the user is told and taken back.
     */
    private fun downloadFile(fileUrl: String) {
        binding.storyDataList?.isDownloading?.value = true
        binding.storyDataList?.downloadMaxProgress?.value = 100
        val workerData = offlineContentViewModel.downloadFile(fileUrl)
        workerData.observe(viewLifecycleOwner) { workInfo ->
            if (workInfo != null) {
                val downloadProgress = workInfo.progress.getInt("progress", 0)
                binding.storyDataList?.downloadProgress?.value = downloadProgress
                binding.tvLoading.text =
                    String.format("Loading... %s%%", downloadProgress.toString())
                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    workInfo.outputData.getString("outputFilePath")?.let { path ->
                        with(File(path)) {
                            binding.storyDataList?.isDownloading?.value = false
                            if (fileType == "epub") {
                                updateEpubView(this)
                            } else if (fileType == "pdf") {
                                updatePdfView(this)
                            }
                        }
                    }
                }
                if (workInfo.state == WorkInfo.State.FAILED) {
                    Utils.showToast(
                        requireContext(),
                        "unable to download file,Try again later!"
                    )
                    navigateBack()
                }
            }
        }
    }

    /**
     * True on the last PDF page or beyond; for example, with 10 pages, index 9 gives 9 >= 9. With
     * no pages reported, 0 >= -1 is also true.
     */
    fun checkEarlyFinish(): Boolean {
        return currentPage >= (totalPage - 1)
    }

    /**
     * Starts MediaPlayerService with the audio URL when it is not running; otherwise the running
     * service is told through a broadcast limited to this app's package to play the new URL.
     */
    private fun startMedia() {
        if (!MediaPlayerService.isServiceRunning) {
            Intent(requireContext(), MediaPlayerService::class.java).apply {
                putExtra("media", mPdfAudioDetails!!.audioUrl)
                requireActivity().startService(this)
            }
        } else {
            Intent("action_play_new_audio").apply {
                setPackage("com.application.freadom")
                putExtra("media", mPdfAudioDetails!!.audioUrl)
                requireActivity().sendBroadcast(this)
            }
        }
    }

    /**
     * Any exception from stopping the service is only logged.
     */
    private fun stopMedia() {
        try {
            requireActivity().stopService(
                Intent(
                    requireContext(),
                    MediaPlayerService::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag stops double registration and also stops unregistering a receiver that is not
     * registered, which would throw IllegalArgumentException. From TIRAMISU a receiver must state
     * its export flag, and RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
     */
    private fun registerLocalBroadcastReceiverForAudioPlayer(isVisible: Boolean) {
        if (isVisible && !isBroadcastReceiverRegistered) {
            IntentFilter().apply {
                addAction("playerStarted")
                addAction("playerPaused")
                addAction("playerResumed")
                addAction("playerStopped")
                addAction("playerProgressedTo")
                addAction("playerError")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireActivity().registerReceiver(
                        localBroadcastReceiver,
                        this,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else
                    requireActivity().registerReceiver(localBroadcastReceiver, this)
            }
            isBroadcastReceiverRegistered = true
        } else if (!isVisible && isBroadcastReceiverRegistered) {
            requireActivity().unregisterReceiver(localBroadcastReceiver)
            isBroadcastReceiverRegistered = false
        }
    }

    /**
     * The service reports milliseconds, while the progress bar works in seconds; 75 500 ms becomes
     * 75.
     */
    private fun updateMediaPlaybackPosition(position: Int) {
        binding.storyDataList?.audioProgress?.value = position / 1000
    }

    private fun updateMediaPlaybackStatus(isPlaying: Boolean) {
        binding.storyDataList?.isAudioPlaying?.value = isPlaying
    }

    /**
     * Shows the docked player with the audio's name and author, using empty text when either is
     * missing, and hides its close button.
     */
    private fun initDockedAudioPlayer() {
        binding.storyDataList?.isDockedAudioPlayerVisible?.value = true
        binding.storyDataList?.fileName?.value = mPdfAudioDetails!!.fileName ?: ""
        binding.storyDataList?.fileAuthor?.value = mPdfAudioDetails!!.fileAuthor ?: ""
        binding.storyDataList?.isCloseDockedVisible?.value = false
    }

    /**
     * Turns the service's status broadcasts into StoryDataList values: playing state, position in
     * seconds and, on start, the length in seconds (0 when the length is not positive). Errors
     * show the service's message, or the general error when it sends none.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "playerStarted" -> {
                    val totalDuration =
                        intent.getIntExtra("mediaTotalDuration", 0)
                    val playbackProgress =
                        intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(true)
                    binding.storyDataList?.audioMaxProgress?.value =
                        if (totalDuration > 0) (totalDuration / 1000) else 0

                    updateMediaPlaybackPosition(playbackProgress)
                }

                "playerStopped" -> {
                    val playbackProgress =
                        intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(false)
                    updateMediaPlaybackPosition(playbackProgress)
                }

                "playerPaused" -> {
                    val playbackProgress =
                        intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(false)
                    updateMediaPlaybackPosition(playbackProgress)
                }

                "playerResumed" -> {
                    val playbackProgress =
                        intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(true)
                    updateMediaPlaybackPosition(playbackProgress)
                }

                "playerProgressedTo" -> {
                    val playbackProgress =
                        intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackPosition(playbackProgress)
                }

                "playerError" -> {
                    val errorMessage: String? =
                        intent.getStringExtra("mediaErrorMessage")
                    AppLog.d(TAG, "Audio Player error with: $errorMessage")
                    Utils.showToast(
                        requireContext(),
                        "" + if (Utils.isNotEmpty(errorMessage)) errorMessage else getString(R.string.error_general)
                    )
                }
            }
        }
    }

    /**
     * Only sets autoplay; the player itself is built in onStart or onResume and takes this value
     * when it is next built.
     */
    private fun playVideoFromUrl() {
        shouldAutoPlay = true
    }

    /**
     * Each call builds a new ExoPlayer for fileUrl. The loading spinner follows buffering, and at
     * the end the player rewinds to 0 and pauses, so pressing play starts again from the
     * beginning.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun initializeVideoPlayer() {
        binding.simpleExoPlayerView.requestFocus()
        binding.storyDataList?.isVideoViewVisible?.value = true
        binding.storyDataList?.isVideoProgressVisible?.value = false
        binding.storyDataList?.isDownloading?.value = false
        player = ExoPlayer.Builder(requireContext()).build()
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)))
        player?.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                binding.storyDataList?.isVideoProgressVisible?.value = isLoading
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.storyDataList?.isVideoProgressVisible?.value =
                    playbackState == Player.STATE_BUFFERING
                if (playbackState == Player.STATE_ENDED) {
                    player?.seekTo(0)
                    player?.playWhenReady = false
                }
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
        })
        binding.simpleExoPlayerView.player = player
        player?.playWhenReady = shouldAutoPlay
        player?.prepare()
    }

    /**
     * Saves playWhenReady before the release, so the next player built in onStart or onResume
     * resumes in the same play or pause state.
     */
    private fun releasePlayer() {
        if (player != null) {
            shouldAutoPlay = player!!.playWhenReady
            player!!.playWhenReady = false
            player!!.release()
            player = null
        }
    }

    private fun playAudioFromUrl() {
        shouldAutoPlay = true
    }

    /**
     * Built the same way as the video player, but showController keeps the controls on screen,
     * since audio has no picture to tap.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun initializeAudioPlayer() {
        binding.simpleExoPlayerView.requestFocus()
        binding.storyDataList?.isVideoViewVisible?.value = true
        binding.storyDataList?.isVideoProgressVisible?.value = false
        binding.storyDataList?.isDownloading?.value = false
        player = ExoPlayer.Builder(requireContext()).build()
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)))
        player?.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                binding.storyDataList?.isVideoProgressVisible?.value = isLoading
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.storyDataList?.isVideoProgressVisible?.value =
                    playbackState == Player.STATE_BUFFERING
                if (playbackState == Player.STATE_ENDED) {
                    player?.seekTo(0)
                    player?.playWhenReady = false
                }
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
        })
        binding.simpleExoPlayerView.showController()
        binding.simpleExoPlayerView.player = player
        player?.playWhenReady = shouldAutoPlay
        player?.prepare()
    }

    /**
     * Adds a YoutubeVideoFragment with the URL into the child container; each call adds one more
     * fragment.
     */
    private fun openYoutubeViewer() {
        binding.storyDataList?.isYoutubeViewVisible?.value = true

        if (storyDetail != null) {
            if (storyDetail!!.isLandscape
                && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape
                && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                showRotateScreenDialog()
            }
        }

        val args = Bundle()
        args.putString("media_url", fileUrl)
        val fragment = YoutubeVideoFragment.newInstance(args)
        val mFragmentTransaction = childFragmentManager.beginTransaction()
        mFragmentTransaction.add(binding.flYoutubeFragment.id, fragment).commit()
    }

    /**
     * Takes a session whose toString gives TrackCurrentSession JSON, copies its start and end
     * times, sends it when a story is open and then leaves the screen.
     */
    fun setData(data: Any) {
        val trackCurrentSession =
            JsonUtils.objectify<TrackCurrentSession>(
                data.toString(),
                TrackCurrentSession::class.java
            )
        if (!::currentSessionTrackingDetails.isInitialized) {
            currentSessionTrackingDetails = TrackCurrentSession()
        }
        currentSessionTrackingDetails.sessionStartTimeInMillis =
            trackCurrentSession.sessionStartTimeInMillis
        currentSessionTrackingDetails.sessionEndTimeInMillis =
            trackCurrentSession.sessionEndTimeInMillis
        AppLog.d(TAG, JsonUtils.jsonify(trackCurrentSession))

        if (storyDetail != null)
            updateSessionData()

        navigateBack()
    }

    /**
     * Does nothing without a story. Inside the speaking olympiad, the source page is reported as
     * "Speaking Olympiad Page" instead of sourcePageId.
     */
    fun cleverTapStoriesClickEvent(eventName: String) {
        if (storyDetail != null) {
            val hmap = HashMap<String, Any>().apply {
                val viewId = Prefs.getPrefsString("view_flow_id")
                this["story_name"] = storyDetail!!.storyName
                this["story_id"] = storyDetail!!.storyId
                this["partner_source"] = storyDetail!!.source
                this["view_id"] = viewId
                if (isFromSpeakingOlympiad) {
                    this["source_page_id"] =
                        "Speaking Olympiad Page"
                } else {
                    this["source_page_id"] = sourcePageId
                }
                this["story_type"] = storyDetail!!.storyType
                this["section_id"] = sectionId
            }
            sendCleverTapEvent(eventName, hmap)
        }
    }

    /**
     * Carries the same fields as the CleverTap event, packed into a Bundle.
     */
    private fun firebaseTapStoriesClickEvent(eventName: String) {
        if (storyDetail != null) {
            val bundle = Bundle().apply {
                val viewId = Prefs.getPrefsString("view_flow_id")
                putString("story_name", storyDetail!!.storyName)
                putString("story_id", storyDetail!!.storyId)
                putString("partner_source", storyDetail!!.source)
                putString("view_id", viewId)
                if (!isFromSpeakingOlympiad) {
                    putString("source_page_id", sourcePageId)
                } else {
                    putString(
                        "source_page_id",
                        "Speaking Olympiad Page"
                    )
                }
                putString("story_type", storyDetail!!.storyType)
                putString("section_id", sectionId)
            }
            sendFirebaseEvent(eventName, bundle)
        }
    }

    /**
     * Carries the same fields again, as custom properties on a Branch event logged against the
     * current context.
     */
    private fun branchTapStoriesClickEvent(eventName: String) {
        if (storyDetail != null) {
            val branchEvent = BranchEvent(eventName).apply {
                val viewId = Prefs.getPrefsString("view_flow_id")
                addCustomDataProperty("story_name", storyDetail!!.storyName)
                addCustomDataProperty("story_id", storyDetail!!.storyId)
                addCustomDataProperty(
                    "partner_source",
                    storyDetail!!.source
                )
                addCustomDataProperty("view_id", viewId)
                if (!isFromSpeakingOlympiad) {
                    addCustomDataProperty("source_page_id", sourcePageId)
                } else {
                    addCustomDataProperty(
                        "source_page_id",
                        "Speaking Olympiad Page"
                    )
                }
                addCustomDataProperty("story_type", storyDetail!!.storyType)
                addCustomDataProperty("section_id", sectionId)
            }
            branchEvent.logEvent(requireContext())
        }
    }

    /**
     * Uses the story passed in, not the field. It checks the lateinit ids first, so the olympiad
     * label also stands in when sourcePageId was never set, and section_id is left out when
     * sectionId was never set.
     */
    private fun mixPanelStoriesClickEvent(event: String, storyDetail: StoryDetail) {
        val properties = JSONObject().apply {
            val viewId = Prefs.getPrefsString("view_flow_id")
            put("story_name", storyDetail.storyName)
            put("story_id", storyDetail.storyId)
            put("partner_source", storyDetail.source)
            put("view_id", viewId)
            put("story_type", storyDetail.storyType)
            if (::sourcePageId.isInitialized && !isFromSpeakingOlympiad) {
                put("source_page_id", sourcePageId)
            } else {
                put(
                    "source_page_id",
                    "Speaking Olympiad Page"
                )
            }
            if (::sectionId.isInitialized) {
                put("section_id", sectionId)
            }
        }
        sendMixPanelEvent(event, properties)
    }

}
