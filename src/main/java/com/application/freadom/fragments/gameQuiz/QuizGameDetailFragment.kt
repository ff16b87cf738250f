/*
 * Shows one quiz's detail screen. When online it loads the quiz by id over the network, and
 * otherwise it reads the quiz from offline storage. It then fills the banner, title and
 * description, and the play button opens one of three quiz screens chosen by quiz_type. Arguments
 * are read before anything else runs. quizGameListData stays null until a load succeeds, so the
 * play, download and assignment actions all depend on that load. The screen also keeps the
 * background-music mute state in Prefs, reflects the offline download state, and lets teachers
 * create an assignment.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.SpeechGameActivity
import com.application.freadom.databinding.FragmentQuizGameDetailBinding
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.getCurrentChildId
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.ContentDownloadState
import com.application.freadom.modals.offline.OfflineContentType
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.BalloonUtils
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.offline.OfflineContentViewModel
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.application.freadom.viewmodels.quizgame.QuizGameViewModelFactory
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.showAlignBottom

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

class QuizGameDetailFragment : BaseFragment(), QuizGameDetailHandler {
    private lateinit var binding: FragmentQuizGameDetailBinding
    /**
     * Set from the "arg1" argument in extractArguments; it holds an empty string when that
     * argument is missing.
     */
    private lateinit var quizId: String
    /**
     * Null until fetchQuizDetails succeeds, so callbacks that need it check it first.
     */
    private var quizGameListData: QuizGameListData? = null
    private var isUnitTask: Boolean = false

    /**
     * Created lazily on first access; the factory casts the application to FreadomApplication to
     * reach its repository.
     */
    private val quizGameViewModel: QuizGameViewModel by viewModels {
        QuizGameViewModelFactory((requireActivity().application as FreadomApplication).quizGameRepository)
    }
    private val offlineContentViewModel by viewModels<OfflineContentViewModel> {
        OfflineContentViewModelFactory(requireActivity().application)
    }
    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        AssignmentsViewModelFactory((requireActivity().application as FreadomApplication).assignmentRepository, requireActivity().application as FreadomApplication)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuizGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, because fetchQuizDetails and the download-state query
        // read the lateinit quizId, and reading it unset would throw.
        extractArguments()
        initComponents()
    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * The CleverTap event is sent even when no quiz data is loaded; in that case only the error
     * toast follows.
     */
    override fun onPlayButtonCallBack() {
        registerEventForPlayQuizCleverTap()
        quizGameListData?.let {
            registerMixPanelQuizEvent("quiz_play_button", it)
            val bundle = Bundle().apply {
                // This passes the whole quiz serialized as JSON under "arg1", whereas this screen
                // received only the quiz id under that key.
                putString("arg1", JsonUtils.jsonify(it))
                if (isUnitTask) {
                    // The key is added only when true, so false is sent as an absent key.
                    putBoolean("isUnitTask", isUnitTask)
                }
            }
            // Picks the target by quiz_type: 0 opens FRAG_QUIZ_GAME, 1 opens the second theme, and
            // any other value, for example 2, opens the reorder theme with quiz_theme added.
            val id = when (it.quiz_type) {
                0 -> MainFragments.FRAG_QUIZ_GAME
                1 -> MainFragments.FRAG_QUIZ_GAME_SECOND_THEME
                else -> {
                    bundle.putString("quiz_theme", it.theme)
                    MainFragments.FRAG_QUIZ_GAME_REORDER_THEME
                }
            }
            openFragment(id, bundle)
        } ?: Utils.showToast(requireContext(), getString(R.string.error_general))
    }

    /**
     * Does nothing when quiz details have not loaded yet.
     */
    override fun onDownloadClicked() {
        quizGameListData?.let {
            offlineContentViewModel.downloadQuizOffline(getCurrentChildId(), it)
        }
    }

    override fun onGameMusicCallBack() {
        // Only flips the binding flag; nothing is written to Prefs, so this state is not kept
        // across screens.
        binding.isGameMusicMute = !binding.isGameMusicMute
    }

    override fun onGameBackgroundMusicCallBack() {
        // With a default of true, music counts as muted until the user turns it on. Muted switches
        // to playing: it updates the binding, persists false and starts the activity's music.
        // Otherwise it persists true and stops the player.
        if (Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", true)) {
            binding.isGameBackgroundMusicMute = false
            Prefs.setPrefs("quiz_game_background_music_mute", false)
            (requireActivity() as SpeechGameActivity).playQuizGameMusic()
        } else {
            Prefs.setPrefs("quiz_game_background_music_mute", true)
            binding.isGameBackgroundMusicMute = true
            stopMediaPlayer()
        }

    }

    private fun extractArguments() {
        val bundle = requireArguments()
        quizId = bundle.getString("arg1", "")
        isUnitTask = bundle.getBoolean("isUnitTask", false)
    }

    private fun initComponents() {
        binding.handler = this
        fetchQuizDetails()
        // Game Music
        if (Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", true)) {
            binding.isGameBackgroundMusicMute = true
        } else {
            (requireActivity() as SpeechGameActivity).playQuizGameMusic()
            binding.isGameBackgroundMusicMute = false
        }
        //Set teacher access visibility
        requireContext().getParentUser()?.let {
            if (it.isTeacher == true) {
                binding.flAdd.visibility = View.VISIBLE
            } else {
                binding.flAdd.visibility = View.GONE
            }
        }
        // The tooltip shows only while quiz_music_tooltip is false; it is set to true after
        // showing, so later visits skip it.
        if (!Prefs.getAppPrefsBooleanDefault("quiz_music_tooltip", false)) {
            val balloon = BalloonUtils.setEpubBalloon(
                requireContext(),
                this,
                "Tap here to turn on the music",
                ArrowOrientation.TOP
            )
            // Dismisses the balloon after 6000 ms.
            balloon.dismissWithDelay(6000)
            balloon?.let {
                binding.ivGameBackgroundMusic.showAlignBottom(balloon)
                Prefs.setAppPrefs("quiz_music_tooltip", true)
            }
        }
        //Check if content is downloaded
        offlineContentViewModel.isContentDownloadInProgress(
            OfflineContentType.Quiz,
            quizId,
            getCurrentChildId()
        ).observe(viewLifecycleOwner){state->
            if(state == ContentDownloadState.DOWNLOADED){
                // Already downloaded content needs no download control.
                binding.flDownload.gone()
            }else if(state is ContentDownloadState.DOWNLOADING){
                // DOWNLOADING is matched by type because it carries a progress value. A progress
                // of 45, for example, replaces the icon with the text "45%".
                binding.flDownload.visible()
                binding.downloadIv.gone()

                binding.downloadProgressTv.text = "${state.progress}%"
                binding.downloadProgressTv.visible()
            }else if(state == ContentDownloadState.ERROR || state == ContentDownloadState.NOT_DOWNLOADED){
                // Offer the download only to users with premium access
                requireContext().getUser()?.let {
                    // If getUser returns null, flDownload keeps its current visibility.
                    if (AccessManager.checkUserAccessToPremiumFeature(it.accountDetails, requireActivity() as BaseActivity, false)) {
                        binding.flDownload.visible()
                    } else {
                        binding.flDownload.gone()
                    }
                }
            }

            }

    }

    /**
     * When online, the request runs on the io scheduler. The loader appears on subscribe and the
     * result is handled on the main thread. On failure the loader is hidden, the error is only
     * printed and the data stays null. When offline, a missing stored quiz leaves the screen
     * unfilled.
     */
    private fun fetchQuizDetails() {
        if (isOnline()) {
            // Added to the compositeDisposable inherited from BaseFragment, so it is disposed
            // along with that fragment's other subscriptions.
            compositeDisposable.add(
                quizGameViewModel.requestQuizDetailsData(quizId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        Utils.showLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Utils.hideLoader()
                        this.quizGameListData = it
                        setGameQuizData(it)
                    }, {
                        Utils.hideLoader()
                        it.printStackTrace()
                    })
            )
        } else {
            // This is a synchronous lookup keyed by both quiz id and current child id, so a quiz
            // downloaded for another child is not found.
            val offlineQuiz = offlineContentViewModel.getOfflineQuiz(quizId,getCurrentChildId())
            if (offlineQuiz != null) {
                this.quizGameListData = offlineQuiz.quizGameListData
                setGameQuizData(offlineQuiz.quizGameListData)
            }
        }
    }

    /**
     * Called from both the online and offline paths, so both render the same three fields.
     */
    private fun setGameQuizData(quizDetails: QuizGameListData) {
        requireContext().let {
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                it,
                quizDetails.image,
                binding.ivQuizBanner
            )
        }
        binding.tvQuizTitle.text = quizDetails.name
        binding.tvQuizDesc.text = quizDetails.description
    }

    companion object {
        /**
         * The args should carry the quiz id under "arg1" and, optionally, "isUnitTask", which are
         * the keys extractArguments reads.
         */
        fun newInstance(args: Bundle): QuizGameDetailFragment {
            val fragment = QuizGameDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun registerEventForPlayQuizCleverTap() {
        val eventInfo = HashMap<String, Any>()
        // A random UUID is created when view_flow_id is missing or empty, so the next read has a
        // value for the !! operator.
        if (Prefs.getPrefsString("view_flow_id").isNullOrEmpty()) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        val flowId = Prefs.getPrefsString("view_flow_id")!!
        eventInfo["view_id"] = flowId
        eventInfo["source_page_id"] = "Play"
        quizGameListData?.let {
            eventInfo["title"] = it.name
        }
        sendCleverTapEvent("quiz_play_button", eventInfo)
    }

    private fun registerMixPanelQuizEvent(eventName: String, quizName: QuizGameListData) {
        val properties = JSONObject()
        // This may read null on its own, but onPlayButtonCallBack calls the CleverTap method
        // first, which fills view_flow_id.
        val flowId = Prefs.getPrefsString("view_flow_id")
        properties.put("title", quizName.name)
        properties.put("view_id", flowId)
        properties.put("source_page_id", "News fread page")
        sendMixPanelEvent(eventName, properties)
    }

    /**
     * Classmates are fetched first. The assignment dialog then gets the quiz name (or "Default
     * Quiz Name"), the id (or an empty string), the type "quiz", and the classmates as JSON.
     * Errors go to handleError.
     */
    override fun onAddAssignmentCallback() {
        compositeDisposable.add(assignmentViewModel.getSchoolSectionClassmates().subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showLoader(requireContext(),getString(R.string.loading))
            }.subscribe({
                val bundle = Bundle().apply {
                    this.putString("arg1", quizGameListData?.name ?: "Default Quiz Name")
                    this.putString("arg2", quizGameListData?.id ?: "")
                    this.putString("arg3", "quiz")
                    this.putString("arg4", JsonUtils.jsonify(it))
                }
                CreateAssignmentDialogFragment.newInstance(bundle).show(childFragmentManager, "create_assignment")
            }, {
                handleError(it)
            }))

    }
}
