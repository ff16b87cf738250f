/*
 * Hosts an EPUB reader that adds text-to-speech playback and a per-page read-aloud recording flow,
 * with fluency results drawn as coloured word highlights on the page. onViewCreated opens the
 * publication on a background coroutine, adds the navigator child fragment, and then starts the
 * highlight and TTS observers. Recording state is kept per global page in
 * readAlongControlsStateData and moves IDLE → RECORDING → RECORDED → SUBMITTED.
 * updateReadAlongControls and updateReadAlongHighlights redraw the controls and decorations from
 * that map. Reading time is tracked between onResume and onPause, and finishing a story goes
 * through a finish request, a streak update and then navigation to a result screen.
 */
package com.application.freadom.fragments.epub

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.RectF
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.epub.EpubSearchResultAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentEpubReadAlongBinding
import com.application.freadom.extensions.confirmDialog
import com.application.freadom.extensions.epubTesting
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.throttleLatest
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.reading.EpubStory
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData
import com.application.freadom.modals.reading.epub.ReadAlongControlsState
import com.application.freadom.modals.reading.epub.ReadAlongMetricData
import com.application.freadom.modals.reading.epub.TTSControlsState
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.utils.BalloonUtils
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.Constants.RuntimePermissions
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.epub.SectionDecoration
import com.application.freadom.utils.epub.preferences.TtsPreferenceBottomSheet
import com.application.freadom.utils.epub.preferences.UserPreferencesBottomSheetDialogFragment
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import com.application.freadom.viewmodels.SendSessionDataViewModel
import com.application.freadom.viewmodels.TtsViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.VisualNavigator
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.epub.EpubSettings
import org.readium.r2.navigator.epub.Style
import org.readium.r2.navigator.goLeft
import org.readium.r2.navigator.goRight
import org.readium.r2.navigator.media3.tts.TtsContentIterator
import org.readium.r2.navigator.media3.tts.TtsNavigator
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.util.BaseActionModeCallback
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Language
import org.readium.r2.shared.util.tokenizer.DefaultTextContentTokenizer
import org.readium.r2.shared.util.tokenizer.TextUnit

class EpubReadAlongFragment : BaseFragment(), EpubNavigatorFragment.Listener, EpubStoryEventHandler,
    EpubNavigatorFragment.PaginationListener {

    //Fragment Binding
    private var _binding: FragmentEpubReadAlongBinding? = null
    /**
     * Non-null view of _binding, which is set in onCreateView. Reading it before that throws a
     * NullPointerException, so any method that touches views must run after the view exists.
     */
    val binding: FragmentEpubReadAlongBinding
        get() = _binding!!
    private var balloon: Balloon? = null
    /**
     * Zero-based page index across the whole book: the page counts of all earlier resources plus
     * the page index inside the current one, as computed in onPageChanged. It is also the key into
     * readAlongControlsStateData, so each book page keeps its own recording state.
     */
    var currentPage: Int = 0
    private lateinit var currentSessionTrackingDetails: TrackCurrentSession
    lateinit var epubStory: EpubStory
    private var fileType: String? = null
    private var fileUrl: String? = null
    private var fileUrlList: String? = null
    private var heading: String? = null
    var isFinishPressed: Boolean = false
    var isFromReadAlongTask: Boolean = false
    private var isFromSpeakingOlympiad: Boolean = false
    private var isMarkCompleteStoryEventTriggered = false
    var isPreferenceSheetOpened: Boolean = false
    private var isRecording: Boolean = false
    var isReplaying: Boolean = false
    var isTtsRestarting: Boolean = false
    private var isUnitTask: Boolean = false
    /**
     * Page index inside the current resource at the last page flip. onPageChanged compares it with
     * mCurrentChapter so the flip sound plays only when the position really changes.
     */
    var mCurrentPageIndex = 0
    private var mLastClickTime: Long = 0
    private var mediaPlayer: MediaPlayer? = null
    private var mediaRecorder: MediaRecorder? = null
    private var mode: ActionMode? = null
    lateinit var navigator: EpubNavigatorFragment
    /**
     * Resource index saved when TTS is paused. onTtsPlayPauseClicked compares it with the current
     * resource to decide whether to resume in place or restart speech from the page now shown.
     */
    var pausedPage: Int? = null
    private var popupWindow: PopupWindow? = null
    private var previousTimeSpent: Long = 0
    var publication: Publication? = null
    var readAlongInProgress: Boolean = false
    private lateinit var sectionId: String
    private lateinit var sendSessionDataViewModel: SendSessionDataViewModel
    private lateinit var sourcePageId: String
    private var storyDetail: StoryDetail? = null
    private lateinit var storyViewModel: StoryViewModel
    var totalPages: Int = 0
    var ttsSessionInProgress: Boolean = false
    private var userDetails: User? = null
    private lateinit var userViewModel: UserViewModel

    private val decorationListener by lazy {
        DecorationListener()
    }

    /**
     * One-based index of the current resource (navigator.resourcePager.currentItem + 1).
     * uploadFileToServer derives the page number it sends from this value.
     */
    var mCurrentChapter = 1
    /**
     * Page count for each resource in reading order, taken from navigator.totalBookPages in
     * onPageLoaded. onPageChanged sums the entries before the current resource to turn a local
     * page index into a book-wide one.
     */
    var chapterPages: List<Int> = emptyList()

    /**
     * Activity-scoped view model holding the EPUB reader state.
     */
    private val epubViewModel: EpubViewModel by activityViewModels {
        // This factory lambda runs only when the activity has no EpubViewModel yet. It supplies
        // the application, the Readium streamer held by FreadomApplication, and the stored
        // navigator preferences.
        val app = requireActivity().application
        val application = requireActivity().application as FreadomApplication
        val streamer = application.readium.streamer

        val navigatorPreferences = requireContext().getNavigatorPreferences()
        EpubViewModelFactory(app, streamer, navigatorPreferences)
    }

    //Read Along Controls Data
    private var audioFileName: String = ""
    /**
     * Main-looper handler that drives the recording visualizer loop in updateVisualizer, so
     * amplitude reads and view invalidation happen on the UI thread.
     */
    private val handler: Handler? by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Read-along state keyed by the book-wide page index. A page with no entry is treated as IDLE
     * by every reader of this map. SUBMITTED entries carry the decorations that
     * updateReadAlongHighlights re-applies for all pages together.
     */
    private val readAlongControlsStateData = mutableMapOf<Int, ReadAlongControlsState>()
    /**
     * Drives updateTtsControlsUI. The isPlaying observer only moves it to PAUSED while it is not
     * HIDDEN, so a stopped session does not bring the controls back.
     */
    private var ttsControlsState: TTSControlsState = TTSControlsState.TTS_HIDDEN


    /**
     * Copies launch arguments into fields. Missing strings become empty strings through orEmpty,
     * and missing flags default to false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fileType = it.getString("content_type").orEmpty()
            fileUrl = it.getString("media_url").orEmpty()
            fileUrlList = it.getString("media_url_list").orEmpty()
            heading = it.getString("arg1").orEmpty()
            sectionId = it.getString("arg5").orEmpty()
            sourcePageId = it.getString("arg6").orEmpty()
            previousTimeSpent = it.getLong("elapsed_time")
            isFromSpeakingOlympiad = it.getBoolean("arg7", false)
            isUnitTask = it.getBoolean("isUnitTask", false)
            isFromReadAlongTask = it.getBoolean("isReadAlongStory", false)

            // storyDetail is parsed from JSON only when the argument exists and parses to a
            // non-null object. Otherwise it stays null, and finishStory then skips the
            // finish-story request.
            if (it.getString("storyDetail") != null) {
                if (JsonUtils.objectify(it.getString("storyDetail"), StoryDetail::class.java) != null) {
                    storyDetail = JsonUtils.objectify(it.getString("storyDetail"), StoryDetail::class.java) as StoryDetail
                }
            }
        }

        // epubStory is lateinit and is assigned only when "epub_story" is present. onViewCreated
        // reads epubStory.storyId and localPath directly, so this argument is required there;
        // onPause checks isInitialized first.
        arguments?.let { bundle ->
            bundle.getString("epub_story")
                ?.let {
                    epubStory = JsonUtils.objectify(it, EpubStory::class.java) as EpubStory
                }
        }
    }

    /**
     * Runs when the navigator reports a loaded page. chapterPages is refreshed on every call, so
     * page numbering follows reflows such as font changes.
     */
    override fun onPageLoaded() {
        super.onPageLoaded()
        chapterPages = navigator.totalBookPages
        // The progress bar is visible only during the first load or a TTS restart, so this block
        // acts as a one-time "reader is ready" step.
        if (binding.pgProgress.visibility == View.VISIBLE) {
            binding.pgProgress.visibility = View.GONE
            // The TTS tooltip shows once per install: the "epub_tool_tip" preference is set to
            // true after it appears, and the balloon dismisses itself after 15000 ms.
            if (!Prefs.getAppPrefsBooleanDefault("epub_tool_tip", false)) {
                balloon = BalloonUtils.setEpubBalloon(requireContext(), this, getString(R.string.tts_tooltip), ArrowOrientation.TOP)
                    .also { it.dismissWithDelay(15000) }
                balloon?.let {
                    binding.ttsBtn.showAlignBottom(it)
                    Prefs.setAppPrefs("epub_tool_tip", true)
                }
            }
        }
        // Undoes the disableUserControls call in onViewCreated, so toolbar buttons stay inert
        // until a page has loaded.
        enableUserControls()
    }

    /**
     * Greys out and disables the six toolbar and read-along buttons. enableUserControls is its
     * exact inverse, resetting alpha from 0.5 to 1.
     */
    fun disableUserControls() {
        binding.ttsBtn.isEnabled = false
        binding.searchBtn.isEnabled = false
        binding.tocBtn.isEnabled = false
        binding.prefBtn.isEnabled = false
        binding.readAlongBtn.isEnabled = false
        binding.readAlongRecordBtn.isEnabled = false

        binding.ttsBtn.alpha = 0.5f
        binding.searchBtn.alpha = 0.5f
        binding.tocBtn.alpha = 0.5f
        binding.prefBtn.alpha = 0.5f
        binding.readAlongBtn.alpha = 0.5f
        binding.readAlongRecordBtn.alpha = 0.5f
    }

    fun enableUserControls() {
        binding.ttsBtn.isEnabled = true
        binding.searchBtn.isEnabled = true
        binding.tocBtn.isEnabled = true
        binding.prefBtn.isEnabled = true
        binding.readAlongBtn.isEnabled = true
        binding.readAlongRecordBtn.isEnabled = true

        binding.ttsBtn.alpha = 1f
        binding.searchBtn.alpha = 1f
        binding.tocBtn.alpha = 1f
        binding.prefBtn.alpha = 1f
        binding.readAlongBtn.alpha = 1f
        binding.readAlongRecordBtn.alpha = 1f
    }

    /**
     * Recomputes the book-wide page number and the visible page label, plays the flip sound on a
     * real move, and refreshes the read-along controls for the page now shown.
     */
    override fun onPageChanged(pageIndex: Int, totalPages: Int, locator: Locator) {
        super.onPageChanged(pageIndex, totalPages, locator)
        Log.v(
            "Sam testing",
            "page changed..." + pageIndex + "..." + totalPages + "..." + JsonUtils.jsonify(locator)
        )
        val totalBookPages = navigator.resourcePager.adapter?.count
        val currentPage = navigator.resourcePager.currentItem
        Log.v("Sam testing", "page changed..." + totalBookPages + "..." + currentPage)
        navigator.resourcePager.adapter?.let { adapter ->
            val total = adapter.count

            val currPage = navigator.resourcePager.currentItem

            // Example: chapterPages = [2, 3, 5], current resource 1, pageIndex 2. Only index 0 is
            // summed, giving 2, plus 2 makes chapPages 4. Entries missing from chapterPages count
            // as zero pages.
            var chapPages = 0
            for (i in 0 until currPage) {
                val ip = chapterPages.getOrNull(i)
                if (ip != null) {
                    chapPages = chapPages.plus(ip)
                }
            }
            chapPages = chapPages.plus(pageIndex)
            this.currentPage = chapPages

            // Read-along stories shift numbering. With the example above (chapPages 4, sum 10), a
            // normal story shows "5 of 10" and a read-along story shows "1 of 6". On the last page
            // (chapPages 9), both cases give currentP == total2, which shows the Finish button.
            val currentP = when (isFromReadAlongTask) {
                true -> chapPages - 3
                else -> chapPages + 1
            }
            val total2 = when (isFromReadAlongTask) {
                true -> chapterPages.sum() - 4
                else -> chapterPages.sum()
            }

            if (isFromReadAlongTask) {
                binding.tvPageCount.text = getString(R.string.page_number, currentP, total2)
            } else {
                binding.tvPageCount.text = getString(R.string.page_number, currentP, total2)
            }
            if (currentP == total2) {
                binding.btnFinish.visibility = View.VISIBLE
                binding.ivNextPage.visibility = View.GONE
            } else {
                binding.btnFinish.visibility = View.GONE
                binding.ivNextPage.visibility = View.VISIBLE
            }
        }

        // The flip sound plays only when the resource or the in-resource page differs from the
        // last recorded one. A repeated callback for the same position therefore stays silent.
        if (navigator.resourcePager.currentItem + 1 != mCurrentChapter || pageIndex != mCurrentPageIndex) {
            mCurrentChapter = navigator.resourcePager.currentItem + 1
            mCurrentPageIndex = pageIndex
            requireContext().playSoundAnimation(R.raw.page_flip_sound)
        }

        // currentPage has just changed, so the record button, visualizer and chronometer are
        // redrawn from the new page's saved state.
        updateReadAlongControls()
    }

    override fun onAllPagesLoaded() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentEpubReadAlongBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Sets up view models, UI listeners and search, then opens the EPUB in the background.
     * Everything that needs the navigator runs only after that coroutine has committed the
     * navigator fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Creating ViewModel
        if (!this::storyViewModel.isInitialized) {
            storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        }
        if (!this::sendSessionDataViewModel.isInitialized) {
            sendSessionDataViewModel =
                ViewModelProvider(this)[SendSessionDataViewModel::class.java]
        }

        // Loads the selected child's profile using the "selectedChildId" preference. The !! means
        // this preference must be set before the fragment opens.
        if (!this::userViewModel.isInitialized) {
            userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
            val userId = Prefs.getPrefsString("selectedChildId")
            userViewModel.getUserDetails(userId!!)?.let {
                userDetails = it
            }
        }

        // Controls stay disabled until onPageLoaded, because their handlers use the lateinit
        // navigator, which is assigned only after the EPUB opens.
        disableUserControls()
        binding.handler = this

        // The transparent touch view covers the page in immersive mode or while recording. Tapping
        // it shows the toolbar and timer for 3 seconds, then updateImmersiveMode hides them again
        // if TTS or a recording is still active.
        binding.touchViewIv.setOnClickListener {
            binding.myToolBar.visibility = View.VISIBLE
            binding.timerLay.visibility = View.VISIBLE
            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    updateImmersiveMode()
                }
            }.start()
        }

        // Search visibility lives in the activity-scoped view model, so the back button, result
        // taps and the search button all toggle it through this one observer.
        epubViewModel.isSearchViewVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.isSearchViewVisible = isVisible
            if (isVisible) {
                openSearchView()
            } else {
                closeSearchView()
            }
        }

        // Table-of-contents selections are collected only while the fragment is resumed, so a
        // location picked in the TOC screen is applied when the user returns here.
        lifecycleScope.launchWhenResumed {
            epubViewModel.tableOfContentRedirectionLocation.collect {
                navigator.go(it)
            }
        }

        // Opening the EPUB runs on the IO dispatcher. On success it builds the navigator factory,
        // adds the navigator fragment on the main thread, and then wires observers and settings.
        // On failure it shows a generic error toast.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = epubViewModel.openEpub(epubStory.storyId, requireActivity(), epubStory.localPath)
            if (result.isSuccess) {
                val initData = result.getOrThrow()
                val factory = EpubNavigatorFactory(initData.publication)
                // The navigator starts with publisher styles off. The settings block below
                // switches them on after binding, so the initial render and the bound preferences
                // can differ.
                val preferences = EpubPreferences(publisherStyles = false)
                val configuration = EpubNavigatorFragment.Configuration {
                    selectionActionModeCallback = customSelectionActionModeCallback
                    servedAssets = servedAssets + "fonts/.*"
                }
                // The fragment factory must be installed before commitNow adds
                // EpubNavigatorFragment by class. Otherwise the navigator could not receive the
                // publication, initial location, listeners and selection callback.
                childFragmentManager.fragmentFactory =
                    factory.createFragmentFactory(
                        initData.initialLocation,
                        null,
                        preferences,
                        this@EpubReadAlongFragment,
                        this@EpubReadAlongFragment,
                        configuration
                    )
                publication = initData.publication

                val arguments2 = Bundle()
                if (isFromReadAlongTask) {
                    arguments2.putBoolean("IS_FROM_READ_ALONG", true)
                }

                // commitNow and the lookup by the "navigator" tag must run on the main thread.
                // After this block the lateinit navigator is usable by every other method.
                withContext(Dispatchers.Main) {
                    childFragmentManager.commitNow {
                        add(R.id.fragment_reader_container, EpubNavigatorFragment::class.java, arguments2, "navigator")
                    }
                    navigator = childFragmentManager.findFragmentByTag("navigator") as EpubNavigatorFragment
                }

                // Called only after navigator is assigned, because setupHighlights and setupTts
                // cast and decorate it.
                setupObservers()

                // When the view model has settings, they are bound to the navigator for the view
                // lifecycle. Publisher styles are then set to true and committed, which overrides
                // the false value used at creation.
                epubViewModel.settings?.apply {
                    @Suppress("UNCHECKED_CAST")
                    bind(navigator as Configurable<EpubSettings, EpubPreferences>, viewLifecycleOwner)
                    (editor.value as EpubPreferencesEditor).publisherStyles.set(true)
                    commit()
                }
                setupTheme()
            }
            // A failed open only shows a toast. navigator stays uninitialised, and the controls
            // remain disabled because onPageLoaded never fires.
            if (result.isFailure) {
                withContext(Dispatchers.Main) {
                    Utils.showToast(requireContext(), getString(R.string.error_general))
                }
            }
        }

        /**
         * Adapter for search result
         * */

        val coroutineScope = viewLifecycleOwner.lifecycleScope
        // Tapping a search result hides the search view and keyboard, jumps to the locator, then
        // underlines the hit in red in the "search" decoration group. Each new tap replaces the
        // previous underline.
        val searchAdapter = EpubSearchResultAdapter { _, locator ->
            epubViewModel.isSearchViewVisible.value = false
            Utils.showKeyboard(requireActivity(), false, binding.searchBtn)
            navigator.go(locator)
            // Decorations are applied in a coroutine tied to the resumed state, because
            // applyDecorations suspends.
            lifecycleScope.launchWhenResumed {
                navigator.applyDecorations(
                    listOf(Decoration("search", locator, Decoration.Style.Underline(tint = Color.RED))),
                    "search"
                )
            }
        }

        epubViewModel.searchResult.onEach {
            searchAdapter.submitList(it)
        }.launchIn(coroutineScope)

        // "No results" shows only when the query is non-empty and the locator list is empty. An
        // empty query leaves the label hidden even with no results.
        epubViewModel.searchLocators.onEach {
            if ((binding.searchEt.text.toString().isNotEmpty()) && it.isEmpty()) {
                binding.noResultLabel.visibility = View.VISIBLE
            } else {
                binding.noResultLabel.visibility = View.GONE
            }
        }.launchIn(coroutineScope)

        // Every keystroke starts a new search with the full current text. Debouncing, if any, is
        // left to EpubViewModel.search.
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                epubViewModel.search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val listView = binding.searchRecyclerView.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        listView.addItemDecoration(
            SectionDecoration(
                listView.context,
                object : SectionDecoration.Listener {
                    // A header starts at position 0 and wherever a result's title differs from the
                    // one before. Example: titles [A, A, B] give headers at positions 0 and 2.
                    // Positions outside the locator list get no header except 0.
                    override fun isStartOfSection(itemPosition: Int): Boolean {
                        val locators = epubViewModel.searchLocators.value
                        return itemPosition == 0 ||
                                (itemPosition in locators.indices && locators.getOrNull(itemPosition)?.title != locators.getOrNull(itemPosition - 1)?.title)
                    }

                    override fun sectionTitle(itemPosition: Int): String {
                        return epubViewModel.searchLocators.value.getOrNull(itemPosition)?.title ?: ""
                    }
                }
            )
        )

        listView.addItemDecoration(DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL))

        // A read-along task opens straight into the read-along controls, hides the cancel button
        // so the user cannot leave the flow, and hides the reading timer.
        if (isFromReadAlongTask) {
            onReadAlongClicked()
            binding.readAlongCancelBtn.visibility = View.GONE
            binding.chronometer.visibility = View.INVISIBLE
        } else {
            binding.chronometer.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the fragment background in step with the reader theme. Each preferences-editor
     * emission recolours the root view, so changing the theme in the preferences sheet also
     * changes the surrounding area.
     */
    private fun setupTheme() {
        lifecycleScope.launchWhenResumed {
            val editor = epubViewModel.settings?.editor ?: return@launchWhenResumed

            editor.collect { preferencesEditor ->
                val theme = (preferencesEditor as? EpubPreferencesEditor)?.theme?.effectiveValue ?: return@collect
                binding.root.setBackgroundColor(theme.backgroundColor)
            }
        }
    }

    /**
     * Shows the search field and results and hides the settings, TOC and TTS buttons so they
     * cannot be used mid-search. closeSearchView restores exactly these views.
     */
    private fun openSearchView() {
        binding.searchRecyclerView.visibility = View.VISIBLE
        binding.searchEt.visibility = View.VISIBLE
        binding.backBtn.visibility = View.VISIBLE
        binding.prefBtn.visibility = View.GONE
        binding.tocBtn.visibility = View.GONE
        binding.ttsBtn.visibility = View.GONE

        binding.searchEt.requestFocus()
        Utils.showKeyboard(requireActivity(), true)
    }

    private fun closeSearchView() {
        binding.searchRecyclerView.visibility = View.GONE
        binding.searchEt.visibility = View.GONE
        binding.backBtn.visibility = View.GONE
        binding.prefBtn.visibility = View.VISIBLE
        binding.tocBtn.visibility = View.VISIBLE
        binding.ttsBtn.visibility = View.VISIBLE
        binding.noResultLabel.visibility = View.GONE
        Utils.showKeyboard(requireActivity(), false)
    }

    override fun onResume() {
        super.onResume()
        startSessionTime()
    }

    /**
     * Pauses reading activity: TTS is paused, the session end time and elapsed time are stored,
     * session data is reported, and any replay or recording is released.
     */
    override fun onPause() {
        super.onPause()

        // TTS is only paused, not stopped, so the session and controls survive. The user resumes
        // from the play/pause button.
        if (epubViewModel.tts?.isPlaying?.value == true) {
            epubViewModel.tts?.pause()
        }

        // currentSessionTrackingDetails is lateinit and created in startSessionTime from onResume,
        // so this relies on onPause always following an onResume.
        currentSessionTrackingDetails.sessionEndTimeInMillis = System.currentTimeMillis()
        binding.chronometer.stop()
        if (this::epubStory.isInitialized)
            Prefs.setPrefs("track_story_id", epubStory.storyId)
        // The elapsed time saved here is the chronometer reading in seconds. startSessionTime
        // reads it back so the timer continues across pauses instead of starting again.
        Prefs.setPrefs("elapsed_time", ((SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000))

        if (this::epubStory.isInitialized && Utils.isNotEmpty(epubStory.storyId))
            updateSessionData()

        // Player and recorder are released on every pause, so returning mid-recording leaves the
        // recorder gone while the page state still says RECORDING.
        disposeMediaPlayer()
        disposeRecording()
    }

    /**
     * Resets the TTS controls to their hidden layout when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        ttsControlsState = TTSControlsState.TTS_HIDDEN
        updateTtsControlsUI()
    }

    /**
     * Starts a fresh session interval and resumes the on-screen timer from the larger of the
     * launch argument and the saved "elapsed_time".
     */
    private fun startSessionTime() {
        currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails.sessionStartTimeInMillis = System.currentTimeMillis()
        // Example: the argument holds 30 and the preference holds 90, so previousTimeSpent becomes
        // 90. The chronometer base is then set 90000 ms in the past, and the timer shows 1:30 and
        // keeps counting.
        if (previousTimeSpent < Prefs.getPrefsLong("elapsed_time")) previousTimeSpent =
            Prefs.getPrefsLong("elapsed_time")

        if (previousTimeSpent > 0) binding.chronometer.base =
            SystemClock.elapsedRealtime() - (previousTimeSpent * 1000)
        binding.chronometer.start()
    }

    /**
     * Reports the time between the last onResume and onPause for this story. Example: start 1000
     * ms and end 61000 ms give session_time 60 seconds, with started_at in UTC from the start
     * time.
     */
    private fun updateSessionData() {
        val duration =
            currentSessionTrackingDetails.sessionEndTimeInMillis - currentSessionTrackingDetails.sessionStartTimeInMillis
        val currentSessionDetails = CurrentSessionDetails()
        currentSessionDetails.started_at =
            Utils.getTimeInUtcFormat(currentSessionTrackingDetails.sessionStartTimeInMillis)

        currentSessionDetails.story = epubStory.storyId
        currentSessionDetails.session_time = duration / 1000

        sendSessionDataViewModel.setSessionDetails(currentSessionDetails)
    }


    /**
     * repeatOnLifecycle cancels these collectors when the view stops and restarts them on STARTED.
     * The setup functions therefore register their flows again each time the fragment becomes
     * visible.
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupHighlights(this)
                setupSearch(this)
                setupTts(this)
            }
        }
    }

    /**
     * Registers the highlight decoration listener. Registration is repeated on every restart of
     * the STARTED block in setupObservers.
     */
    private suspend fun setupHighlights(scope: CoroutineScope) {
        val decorator = navigator as? DecorableNavigator ?: return
        decorator.addDecorationListener("highlights", decorationListener)
    }

    private suspend fun setupSearch(scope: CoroutineScope) {
        val decorator = navigator as? DecorableNavigator ?: return
    }


    private fun removePagesFromEpub(startPage: Int, endPage: Int) {
        navigator
    }


    /**
     * TTS Part
     */

    private suspend fun setupTts(scope: CoroutineScope) {
        // Without a TTS controller in the view model no observers are attached. Otherwise errors
        // become toasts, missing voice data opens an install prompt, and the spoken position is
        // followed with navigator.go without animation. Throttling to one update per second stops
        // the page from jumping on every utterance.
        val tts = epubViewModel.tts ?: return

        // Observe events such as errors
        tts.events
            .onEach { event ->
                when (event) {
                    is TtsViewModel.Event.OnError -> {
                        Toast
                            .makeText(
                                context,
                                event.error.getUserMessage(requireContext()),
                                Toast.LENGTH_LONG
                            )
                            .show()
                    }

                    is TtsViewModel.Event.OnMissingVoiceData -> {
                        confirmAndInstallTtsVoice(event.language)
                    }
                }
            }
            .launchIn(scope)

        // Navigate to the currently spoken utterance.
        tts.position
            .filterNotNull()
            .throttleLatest(1.seconds)
            .onEach { locator -> navigator.go(locator, false) }
            .launchIn(scope)

        // Playback state drives the play/pause icon. A stop not coming from playback leaves a
        // HIDDEN state untouched.
        tts.isPlaying
            .onEach { playing ->
                if (playing) {
                    ttsControlsState = TTSControlsState.TTS_PLAYING
                    updateTtsControlsUI()
                } else {
                    // The check keeps a late false value after onTtsStopClicked from making the
                    // hidden controls visible again as PAUSED.
                    if (ttsControlsState !is TTSControlsState.TTS_HIDDEN) {
                        ttsControlsState = TTSControlsState.TTS_PAUSED
                        updateTtsControlsUI()
                    }
                }
            }
            .launchIn(scope)

        // Apply TTS utterance decorations.
        (navigator as? DecorableNavigator)?.let { decorator ->
            tts.highlight
                .onEach { decoration ->
                    decoration?.let { decorator.applyDecorations(listOf(it), "readAlong") }
                }
                .launchIn(scope)
        }

        // When the controller hides its controls, the session is stopped here unless a restart is
        // in progress. A restart sets isTtsRestarting, and the first false value seen only clears
        // that flag.
        tts.showControls
            .onEach { showControls ->
                if (!showControls) {
                    if (isTtsRestarting) {
                        isTtsRestarting = false
                    } else {
                        onTtsStopClicked()
                    }
                }
            }
            .launchIn(scope)
    }

    /**
     * For Tts Playback Button State
     */
    fun updateTtsControlsUI() {
        // Maps each TTS state to visibility. LOADING and RESTARTING show a spinner in place of the
        // play/pause button, PAUSED shows the play icon, PLAYING shows the pause icon, and HIDDEN
        // removes the whole control bar.
        when (ttsControlsState) {
            TTSControlsState.TTS_HIDDEN -> {
                binding.ttsControls.visibility = View.GONE
                binding.ttsPlayPauseBtn.visibility = View.VISIBLE
                binding.ttsControlsPb.visibility = View.GONE
            }
            TTSControlsState.TTS_LOADING -> {
                binding.ttsControls.visibility = View.VISIBLE
                binding.ttsPlayPauseBtn.visibility = View.INVISIBLE
                binding.ttsControlsPb.visibility = View.VISIBLE
            }
            TTSControlsState.TTS_PAUSED -> {
                binding.ttsControls.visibility = View.VISIBLE
                binding.ttsPlayPauseBtn.visibility = View.VISIBLE
                binding.ttsControlsPb.visibility = View.GONE
                binding.ttsPlayPauseBtn.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_play_arrow,
                        null
                    )
                )
            }
            TTSControlsState.TTS_PLAYING -> {
                binding.ttsControls.visibility = View.VISIBLE
                binding.ttsPlayPauseBtn.visibility = View.VISIBLE
                binding.ttsControlsPb.visibility = View.GONE
                binding.ttsPlayPauseBtn.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_pause_box,
                        null
                    )
                )
            }
            TTSControlsState.TTS_RESTARTING -> {
                binding.ttsControls.visibility = View.VISIBLE
                binding.ttsPlayPauseBtn.visibility = View.INVISIBLE
                binding.ttsControlsPb.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Asks the user, through a suspending confirmation dialog, whether to install voice data for
     * the language TTS lacks. The system installer opens only on confirmation. It returns without
     * action if the fragment is detached or TTS is absent.
     */
    private suspend fun confirmAndInstallTtsVoice(language: Language) {
        val activity = activity ?: return
        epubViewModel.tts ?: return

        val install = activity.confirmDialog(getString(R.string.tts_error_language_support_incomplete, language.locale.displayLanguage))
        if (install) {
            AndroidTtsEngine.requestInstallVoice(activity)
        }
    }


    /**
     * Options Menu Click Functions
     */

    override fun closeFile() {
        navigateBack()
    }

    /**
     * Page turns are ignored until the navigator fragment exists. The true argument asks the
     * navigator to animate the turn.
     */
    override fun previousPage() {
        if (this::navigator.isInitialized) {
            (navigator as VisualNavigator).goLeft(true)
        }
    }

    override fun nextPage() {
        if (this::navigator.isInitialized) {
            (navigator as VisualNavigator).goRight(true)
        }
    }

    /**
     * Handles the Finish button. Taps within 1000 ms of the last accepted tap are dropped, though
     * the haptic effect still plays.
     */
    override fun finishStory() {
        requireContext().startHapticAnimation()
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // An unfinished story first goes through the finish-story request. A completed or unknown
        // story skips it and leaves straight away.
        if (storyDetail != null && storyDetail?.status != "completed") {
            onFinishReadingClicked()
        } else {
            isFinishPressed = true
            // Speaking-olympiad stories report completion to the parent FluencyCheckerFragment.
            // That cast requires this fragment to be hosted there.
            if (isFromSpeakingOlympiad) {
                val fragment = (parentFragment as FluencyCheckerFragment)
                fragment.stepOneCompleted()
            } else {
                //Normal Flow
                if (isUnitTask) {
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
                    finishActivity()
                } else {
                    navigateBack()
                }
            }
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    override fun closeDockedPlayer() {
        TODO("Not yet implemented")
    }

    override fun playPauseDockedPlayer() {
        TODO("Not yet implemented")
    }


    /**
     * Option menu click functions for TTS and Read Along
     */

    override fun onSettingsClicked() {
        // The flag blocks a second preferences sheet while one is open. The sheet's dismiss
        // callback clears it.
        if (!isPreferenceSheetOpened) {
            val bottomSheet = UserPreferencesBottomSheetDialogFragment {
                isPreferenceSheetOpened = false
            }
            bottomSheet.show(this.childFragmentManager, "UserPreference")
            isPreferenceSheetOpened = true
        }
    }

    /**
     * Starts a TTS session from the navigator's position after clearing read-along highlights. A
     * recording in progress on this page is stopped first and saved as RECORDED.
     */
    override fun onTtsClicked() {
        lifecycleScope.launch {
            navigator.applyDecorations(emptyList(), "readAlong")
        }

        if (readAlongInProgress && readAlongControlsStateData[currentPage] is ReadAlongControlsState.RECORDING) {
            initialiseStartRecording(false)
        }

        // A second tap while a session runs does nothing. State moves to LOADING until the
        // isPlaying observer reports playback, and immersive mode hides the toolbar.
        if (!ttsSessionInProgress) {
            if (balloon?.isShowing == true) {
                balloon?.dismiss()
            }

            binding.apply {
                readAlongControls.visibility = View.GONE
                controlsCl.visibility = View.VISIBLE
            }

            epubViewModel.tts?.start(navigator)
            ttsSessionInProgress = true
            ttsControlsState = TTSControlsState.TTS_LOADING
            updateTtsControlsUI()
            updateImmersiveMode()

            sendTtsMixpanelEvent("read_aloud_started")
        }
    }

    /**
     * Read-along cannot start during TTS. Once started, it swaps the TTS bar for the read-along
     * bar. Calling it again while already in read-along changes nothing.
     */
    override fun onReadAlongClicked() {
        if (!ttsSessionInProgress) {
            if (!readAlongInProgress) {
                binding.apply {
                    ttsControls.visibility = View.GONE
                    readAlongControls.visibility = View.VISIBLE
                }
                readAlongInProgress = true
            }
        } else {
            Utils.showToast(requireContext(), "Can't Start Read Along Inbetween TTS")
        }
    }

    override fun onSearchClicked() {
        // isSearchViewVisible must hold a value here because of the !!. Opening search reruns the
        // last query so old results stay current. A second tap only hides the keyboard.
        if (!epubViewModel.isSearchViewVisible.value!!) {
            epubViewModel.isSearchViewVisible.value = true
            epubViewModel.search(binding.searchEt.text.toString())
        } else {
            Utils.showKeyboard(requireActivity(), false)
        }
    }

    override fun onTocClicked() {
        openFragment(MainFragments.FRAG_EPUB_TABLE_OF_CONTENTS, Bundle())
    }


    /**
     * TTS Click Functions
     */

    override fun onTtsSettingsClicked() {
        val bottomSheet = TtsPreferenceBottomSheet()
        bottomSheet.show(this.childFragmentManager, "UserPreference")
    }

    override fun onTtsPreviousClicked() {
        epubViewModel.tts?.previous()
    }

    /**
     * Toggles playback. Pausing records the current resource. Resuming on a different resource
     * restarts speech from the page now shown instead of the old spot.
     */
    override fun onTtsPlayPauseClicked() {
        val playing = epubViewModel.tts?.isPlaying ?: return
        if (playing.value) {
            epubViewModel.tts?.pause()
            sendTtsMixpanelEvent("read_aloud_audio_paused")
            // Saved so the resume branch can tell whether the user turned to another resource
            // while paused.
            pausedPage = navigator.resourcePager.currentItem
        } else {
            // Example: paused on resource 2, now on resource 4. The restart path shows the
            // spinner, marks isTtsRestarting so the showControls observer does not end the
            // session, and hides the progress bar in the restart callback.
            if (pausedPage != null && pausedPage != navigator.resourcePager.currentItem) {
                binding.pgProgress.visibility = View.VISIBLE
                isTtsRestarting = true
                ttsControlsState = TTSControlsState.TTS_RESTARTING
                updateTtsControlsUI()
                epubViewModel.tts?.restart(navigator) {
                    binding.pgProgress.visibility = View.GONE
                }
            } else {
                epubViewModel.tts?.play()
                sendTtsMixpanelEvent("read_aloud_audio_played")
            }
        }
    }

    override fun onTtsNextClicked() {
        epubViewModel.tts?.next()
    }

    /**
     * Ends the session and hides TTS controls. Within a read-along, the recording bar returns and
     * the saved highlights, cleared when TTS started, are applied again.
     */
    override fun onTtsStopClicked() {
        epubViewModel.tts?.stop()
        ttsSessionInProgress = false

        ttsControlsState = TTSControlsState.TTS_HIDDEN
        updateTtsControlsUI()

        // Highlights are re-applied in a coroutine because updateReadAlongHighlights suspends.
        if (isFromReadAlongTask || readAlongInProgress) {
            binding.readAlongControls.visibility = View.VISIBLE
            lifecycleScope.launch {
                updateReadAlongHighlights()
            }
        }

        updateImmersiveMode()
        sendTtsMixpanelEvent("read_aloud_stopped")
    }


    /**
     * Read Along Click Functions
     */

    override fun onBackBtnClicked() {
        Utils.showKeyboard(requireActivity(), false)
        epubViewModel.isSearchViewVisible.value = false
    }

    /**
     * Starts or stops recording only when audio-read and record permissions are both granted. On
     * API 33+ the audio-read permission is READ_MEDIA_AUDIO; below it is storage. Otherwise it
     * shows a toast and requests one missing permission per tap, the media or storage one first.
     */
    override fun onRecordButtonClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                checkRecordAudioPermission()
            ) {
                initialiseStartRecording()
            } else {
                Utils.showToast(requireContext(), "Please provide the storage and record permission.")
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                        RuntimePermissions.REQUEST_CODE_READ_MEDIA_AUDIO
                    )
                } else {
                    requestPermissionForAudioRecord()
                }
            }
        } else {
            if (checkStoragePermission() && checkRecordAudioPermission()) {
                initialiseStartRecording()
            } else {
                Utils.showToast(requireContext(), "Please provide the storage and record permission.")
                if (!checkStoragePermission()) {
                    requestPermissionForStorage()
                } else {
                    requestPermissionForAudioRecord()
                }
            }
        }
    }

    /**
     * Leaves read-along mode. Player and recorder are released, the after-recording row is hidden,
     * and the recording timer is reset to zero and stopped. Per-page states in the map are kept.
     */
    override fun onReadAlongCancelButtonClicked() {
        disposeMediaPlayer()
        disposeRecording()
        readAlongInProgress = false
        binding.readAlongControls.visibility = View.GONE
        binding.readAlongRecordBtn.visibility = View.VISIBLE
        binding.llAfterRecording.visibility = View.GONE
        binding.readAlongChronometer.base = SystemClock.elapsedRealtime()
        binding.readAlongChronometer.stop()
    }

    /**
     * Replays the current recording from audioFileName with a new MediaPlayer. The completion
     * listener swaps back to the play button and clears isReplaying. Pause and dispose go through
     * disposeMediaPlayer.
     */
    override fun onReadAlongAfterRecordPlayClicked() {
        binding.llPlayButton.visibility = View.GONE
        binding.llPauseButton.visibility = View.VISIBLE
        try {
            val player = MediaPlayer()
            player.setDataSource(audioFileName)
            player.setOnCompletionListener { mp ->
                mp?.stop()
                binding.llPlayButton.visibility = View.VISIBLE
                binding.llPauseButton.visibility = View.GONE
                isReplaying = false
            }
            player.prepare()
            player.start()
            isReplaying = true
            mediaPlayer = player
        } catch (e1: Exception) {
            e1.localizedMessage
            e1.printStackTrace()
        }
    }

    override fun onReadAlongAfterRecordPauseClicked() {
        binding.llPlayButton.visibility = View.VISIBLE
        binding.llPauseButton.visibility = View.GONE
        disposeMediaPlayer()
    }

    /**
     * Discards this page's attempt. Visualizer, timer, recorder and player are reset, and the page
     * returns to IDLE.
     */
    override fun onReadAlongAfterRecordRetryClicked() {
        binding.llAfterRecording.visibility = View.GONE
        binding.readAlongRecordBtn.visibility = View.VISIBLE

        binding.visualizer.clear()
        binding.readAlongChronometer.base = SystemClock.elapsedRealtime()
        binding.readAlongChronometer.stop()

        disposeRecording()
        disposeMediaPlayer()

        // Setting IDLE removes this page's SUBMITTED decorations from the map, so the refresh
        // below clears its fluency highlights while other pages keep theirs.
        readAlongControlsStateData[currentPage] = ReadAlongControlsState.IDLE
        lifecycleScope.launch {
            updateReadAlongHighlights()
        }

        updateReadAlongControls()
    }

    override fun onReadAlongAfterRecordSubmitClicked() {
        uploadFileToServer()
    }

    /**
     * Moves the current page one step through the recording flow. IDLE starts recording, RECORDING
     * stops and saves it as RECORDED, and SUBMITTED behaves like Retry. RECORDED has no branch, so
     * the record button (hidden in that state) does nothing there.
     */
    private fun initialiseStartRecording(enableTransfer: Boolean = true) {
        val currentState = readAlongControlsStateData[currentPage] ?: ReadAlongControlsState.IDLE
        if (currentState is ReadAlongControlsState.IDLE) {
            startRecording()
            readAlongControlsStateData[currentPage] = ReadAlongControlsState.RECORDING
            updateReadAlongControls()
        } else if (currentState is ReadAlongControlsState.RECORDING) {
            // The recorder is released before the elapsed seconds are read. RECORDED keeps the
            // file path, the visualizer amplitudes and the duration so the page can be redrawn
            // after flipping away and back.
            disposeRecording()
            val chronoTime = SystemClock.elapsedRealtime()
            val chronoBase = binding.readAlongChronometer.base
            // The duration in whole seconds. Example: 12500 ms since the base gives 12, which
            // updateReadAlongControls turns back into a base 12000 ms before the moment it
            // redraws.
            val chronoValue = (chronoTime - chronoBase) / 1000
            ("chrono values..." + chronoTime + "..." + chronoBase + "..." + chronoValue).epubTesting()
            readAlongControlsStateData[currentPage] =
                ReadAlongControlsState.RECORDED(audioFileName, binding.visualizer.getAmplitudes(), chronoValue)
            updateReadAlongControls()
        } else if (currentState is ReadAlongControlsState.SUBMITTED) {
            onReadAlongAfterRecordRetryClicked()
        }
    }

    /**
     * Starts the timer and a mono AAC recorder writing to a new file in the external cache, then
     * begins sampling amplitudes for the visualizer. A call while isRecording is already true
     * releases the recorder instead.
     */
    private fun startRecording() {
        try {
            // The base is set 1000 ms in the past, so the timer shows 0:01 right away instead of
            // 0:00.
            binding.readAlongChronometer.base = SystemClock.elapsedRealtime() - 1000
            binding.readAlongChronometer.start()

            val file = requireActivity().externalCacheDir
            // Each recording gets a fresh UUID file name. audioFileName is shared with playback,
            // upload and the saved page state.
            audioFileName = file?.absolutePath + "/" + Utils.getRandomUUID() + ".mp3"
            if (!isRecording) {
                val mediaRecorder21: MediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    MediaRecorder(requireContext())
                } else {
                    @Suppress("DEPRECATION")
                    MediaRecorder()
                }

                // MPEG-4 container with AAC, one channel at 16 kHz and 48 kbps. Output format must
                // be set before the encoder and file, and prepare must come before start.
                mediaRecorder21.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder21.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder21.setAudioChannels(1)
                mediaRecorder21.setAudioSamplingRate(16000)
                mediaRecorder21.setAudioEncodingBitRate(48000)
                mediaRecorder21.setOutputFile(audioFileName)
                mediaRecorder21.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                try {
                    mediaRecorder21.prepare()
                } catch (ignored: IOException) {
                }
                isRecording = true
                mediaRecorder21.start()
                handler?.post(updateVisualizer)
                mediaRecorder = mediaRecorder21
            } else {
                disposeRecording()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads the recording and chains into the fluency request. Without a connection it only
     * shows a toast, and the page stays RECORDED.
     */
    private fun uploadFileToServer() {
        val fileInfo = FileInfo()
        if (Utils.isNotEmpty(audioFileName)) {
            fileInfo.filePath = audioFileName
            fileInfo.fileType = "audio"
        }

        if (NetworkUtils.isInternetConnected(requireContext())) {
            compositeDisposable.add(
                epubViewModel.requestFileUploadReadAlong(audioFileName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Utils.showLoader(requireContext(), getString(R.string.loading))
                    }
                    .subscribe({ fileUploadResponse ->
                        Utils.hideLoader()
                        fileUploadResponse.let { responseList ->
                            val fileUrl = responseList.url
                            val fName = epubStory.storyName
                            val jobNumber = Utils.getRandomUUID()
                            val sessionId = Prefs.getPrefsString("session_id")
                            val gradeName = requireContext().getUser()?.grade?.gradeName ?: ""
                            // The page number sent is the one-based resource index minus 4.
                            // Example: mCurrentChapter 7 sends page 3. It is based on the
                            // resource, not on currentPage.
                            val page = mCurrentChapter - 4
                            val metricRequest = EpubReadAlongFluencyData(fileUrl, fName, jobNumber, sessionId, gradeName, page)
                            ("iitb request..." + mCurrentChapter + "..." + JsonUtils.jsonify(metricRequest)).epubTesting()
                            getFluencyMetricData(metricRequest)
                        }
                    }, { error ->
                        Utils.hideLoader()
                        handleError(error)
                    })
            )
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    /**
     * Requests fluency scores for the uploaded audio. Success colours words by score; failure
     * marks every word on the page red. Either result moves the page to SUBMITTED.
     */
    private fun getFluencyMetricData(metricRequest: EpubReadAlongFluencyData) {
        compositeDisposable.add(
            epubViewModel.requestReadAlongFluencyMetrics(metricRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe(
                    { response ->
                        Utils.hideLoader()
                        updateReadAlongHighlightUi(response)
                    },
                    { error ->
                        Utils.hideLoader()
                        highlightAllWordsRed() //Highlighting all words in red in case of error
                        error.printStackTrace()
                    }
                )
        )
    }

    /**
     * Builds a word-level iterator over the publication from the given locator, using a tokenizer
     * that splits on the listed punctuation and whitespace characters. It returns null before the
     * publication is loaded.
     */
    private fun getContentIterator(firstElement: Locator): TtsContentIterator? {
        val tokenizerFactory: (Language?) -> DefaultTextContentTokenizer = { language ->
            DefaultTextContentTokenizer(
                unit = TextUnit.Word,
                wordSeparators = "_!\"@#\$%^&' )*,-./:;?`]\\+<=>[|}“”~\u0009\u000A\u000B\u000C\u000D\u0020\u0085\u00A0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007\u2008\u2009\u200A\u2028\u2029\u202F\u205F\u3000(".split("").toSet(),
                defaultLanguage = language,
            )
        }
        val publication = publication ?: return null
        return TtsContentIterator(publication, tokenizerFactory, firstElement)
    }

    /**
     * Builds a red highlight for every word of the resource shown, starting at the first visible
     * element, and stores them as this page's SUBMITTED decorations.
     */
    private fun highlightAllWordsRed() {
        lifecycleScope.launch {
            val firstElement = (navigator as VisualNavigator).firstVisibleElementLocator() ?: return@launch
            val iterator = getContentIterator(firstElement) ?: return@launch
            val decorations = mutableListOf<Decoration>()
            val currentHref = firstElement.href
            var utteranceLocator: Locator? = firstElement

            // The loop ends when the iterator runs out or reaches a different resource, so only
            // words from the current resource are marked.
            while (utteranceLocator != null && utteranceLocator.href == currentHref) {
                // Tokens with no text on either side are skipped, and the iterator moves on to the
                // next one.
                if ((utteranceLocator.text.before.isNullOrEmpty()) && (utteranceLocator.text.after.isNullOrEmpty())) {
                    utteranceLocator = iterator.nextUtterance()?.toHighlightUtterance()?.utteranceLocator
                    continue
                }
                val color = Color.RED
                var wordHighlight = utteranceLocator.text.highlight
                val textAfter = utteranceLocator.text.after
                // Carry trailing punctuation (first or second char after the word) into the mark
                when {
                    // Example: word "home" with text after "?x" becomes "home?", and with " ." it
                    // becomes "home.". The first character is checked before the second, so "?."
                    // gives "?" and ".?" gives ".".
                    textAfter?.getOrNull(0) == '?' -> wordHighlight += "?"
                    textAfter?.getOrNull(0) == '.' -> wordHighlight += "."
                    textAfter?.getOrNull(1) == '?' -> wordHighlight += "?"
                    textAfter?.getOrNull(1) == '.' -> wordHighlight += "."
                }
                decorations.add(
                    Decoration(
                        id = "readAlong",
                        locator = utteranceLocator,
                        style = Decoration.Style.Highlight(
                            tint = color,
                            isActive = false,
                            annotationMark = wordHighlight,
                        )
                    )
                )
                utteranceLocator = iterator.nextUtterance()?.toHighlightUtterance()?.utteranceLocator
            }
            // chronoBase is kept from the RECORDED state, or 0 if the page has none, so the timer
            // can still show the recording length after submission.
            val recordedData = readAlongControlsStateData[currentPage] as? ReadAlongControlsState.RECORDED
            val oldChronoBase = recordedData?.chronoBase ?: 0L
            val submittedState = ReadAlongControlsState.SUBMITTED(audioFileName, binding.visualizer.getAmplitudes(), oldChronoBase, decorations)
            readAlongControlsStateData[currentPage] = submittedState
            updateReadAlongHighlights()
        }
    }

    /**
     * Colours each word of the current resource by its fluency score and saves the result as this
     * page's SUBMITTED decorations.
     */
    private fun updateReadAlongHighlightUi(response: ReadAlongMetricData) {
        lifecycleScope.launch {
            val firstElement = (navigator as VisualNavigator).firstVisibleElementLocator() ?: return@launch
            val iterator = getContentIterator(firstElement) ?: return@launch
            val currentHref = firstElement.href
            val wordScores = response.word_scores
            // Each word_scores entry is read as a pair: element 0 is the word, compared in lower
            // case, and element 1 is its score.
            val resultText = wordScores.map { it.getOrNull(0).toString().lowercase() }.toMutableList()

            val decorations = mutableListOf<Decoration>()
            var utteranceLocator: Locator? = firstElement

            while (utteranceLocator != null && utteranceLocator.href == currentHref) {
                if ((utteranceLocator.text.before.isNullOrEmpty()) && (utteranceLocator.text.after.isNullOrEmpty())) {
                    utteranceLocator = iterator.nextUtterance()?.toHighlightUtterance()?.utteranceLocator
                    continue
                }
                // Matching uses the bare lower-cased token, while the mark shown may have "?" or
                // "." added as in highlightAllWordsRed.
                if (utteranceLocator.text.highlight?.lowercase() != null) {
                    val locatorWord = utteranceLocator.text.highlight?.lowercase()
                    var wordHighlight = utteranceLocator.text.highlight ?: ""
                    val textAfter = utteranceLocator.text.after

                    when {
                        textAfter?.getOrNull(0) == '?' -> wordHighlight += "?"
                        textAfter?.getOrNull(0) == '.' -> wordHighlight += "."
                        textAfter?.getOrNull(1) == '?' -> wordHighlight += "?"
                        textAfter?.getOrNull(1) == '.' -> wordHighlight += "."
                    }

                    // indexOf returns the first match, so every repeat of a word on the page gets
                    // the score of its first entry. A word missing from the results is tinted
                    // Color.RED.
                    val wordIndex = resultText.indexOf(locatorWord)

                    // Colour each word by its fluency score
                    val style: Decoration.Style.Highlight = if (wordIndex == -1) {
                        val color = Color.RED
                        Decoration.Style.Highlight(
                            tint = color,
                            isActive = false,
                            annotationMark = wordHighlight,
                        )
                    } else {
                        // Three bands by score: below 0.1, from 0.1 up to 0.5, and 0.5 or more
                        // each get their own tint. Example: 0.3 takes the middle tint and 0.5 the
                        // top one.
                        val xy = wordScores.getOrNull(wordIndex)?.getOrNull(1)?.toString()?.toFloat()
                        if (xy != null) {
                            if (xy < 0.1f) {
                                Decoration.Style.Highlight(
                                    tint = Color.parseColor("#A41C1C"),
                                    isActive = false,
                                    annotationMark = wordHighlight,
                                )
                            } else if (xy < 0.5f) {
                                Decoration.Style.Highlight(
                                    tint = Color.parseColor("#D79334"),
                                    isActive = false,
                                    annotationMark = wordHighlight,
                                )
                            } else {
                                Decoration.Style.Highlight(
                                    tint = Color.parseColor("#369427"),
                                    isActive = false,
                                    annotationMark = wordHighlight,
                                )
                            }
                        } else {
                            // A matched word with no score gets the same tint as the lowest band.
                            Decoration.Style.Highlight(
                                tint = Color.parseColor("#A41C1C"),
                                isActive = false,
                                annotationMark = wordHighlight,
                            )
                        }
                    }

                    decorations.add(
                        Decoration(
                            id = "readAlong",
                            locator = utteranceLocator,
                            style = style
                        )
                    )
                }

                utteranceLocator = iterator.nextUtterance()?.toHighlightUtterance()?.utteranceLocator
            }
            // The page state becomes SUBMITTED with these decorations, so the record button turns
            // into Retry and the highlights come back whenever all submitted pages are redrawn.
            val recordedData = readAlongControlsStateData[currentPage] as? ReadAlongControlsState.RECORDED
            val oldChronoBase = recordedData?.chronoBase ?: 0L
            val submittedState = ReadAlongControlsState.SUBMITTED(audioFileName, binding.visualizer.getAmplitudes(), oldChronoBase, decorations)
            readAlongControlsStateData[currentPage] = submittedState
            updateReadAlongHighlights()
        }
    }

    /**
     * Re-applies the decorations of every submitted page in the "readAlong" group.
     */
    suspend fun updateReadAlongHighlights() {
        // Decorations from all SUBMITTED pages are applied together, because applying to the
        // "readAlong" group replaces whatever that group held before.
        val submittedReadAlongState = mutableListOf<Decoration>()
        for (v in readAlongControlsStateData.values) {
            if (v is ReadAlongControlsState.SUBMITTED) {
                submittedReadAlongState.addAll(v.decorations)
            }
        }

        val navigatorRef = navigator
        // The group is cleared first, so a page reset to IDLE loses its highlights even when no
        // other page is submitted.
        navigatorRef.applyDecorations(emptyList(), "readAlong")
        navigatorRef.applyDecorations(submittedReadAlongState.toList(), "readAlong")
        updateReadAlongControls()
    }

    /**
     * Converts an iterator utterance into a TtsNavigator utterance whose locator points into the
     * resource at resourceIndex. The locator carries a cssSelector location and before, highlight
     * and after text, which is what the decorations above attach to.
     */
    fun TtsContentIterator.Utterance.toHighlightUtterance(): TtsNavigator.Utterance {
        val position = TtsNavigator.Position(
            this.resourceIndex,
            this.cssSelector,
            this.textBefore,
            this.textAfter
        )

        // publication must be set and resourceIndex must be a valid reading-order index, or the !!
        // throws.
        val baseLocator = publication?.locatorFromLink(
            publication!!.readingOrder[position.resourceIndex]
        )!!

        // Progression is cleared so the locator's position comes from the CSS selector and the
        // surrounding text instead of the resource's start.
        val utteranceLocator = baseLocator
            .copyWithLocations(
                progression = null,
                otherLocations = buildMap { put("cssSelector", position.cssSelector) }
            )
            .copy(
                text = Locator.Text(
                    before = position.textBefore,
                    highlight = this.text,
                    after = position.textAfter,
                )
            )

        return TtsNavigator.Utterance(this.text, position, null, utteranceLocator, null)
    }

    /**
     * Stops, resets and releases the replay player. A RuntimeException from stop in a bad state is
     * logged, and the field is set to null in every case so the next replay starts fresh.
     */
    private fun disposeMediaPlayer() {
        try {
            mediaPlayer?.let {
                it.stop()
                it.reset()
                it.release()
            }
            isReplaying = false
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // Setting the field to null outside the try means a failed release does not leave a stale
        // player for the next call.
        mediaPlayer = null
    }

    /**
     * Stops the recording timer and releases the recorder. MediaRecorder.stop can throw
     * RuntimeException, for example when almost no audio was captured; that is caught and logged.
     */
    private fun disposeRecording() {
        binding.readAlongChronometer.stop()
        try {
            mediaRecorder?.let {
                // Clearing isRecording first also ends the updateVisualizer loop, which reposts
                // itself only while this flag is true.
                isRecording = false
                it.stop()
                it.reset()
                it.release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder = null
    }

    /**
     * Requires storyDetail. The analytics event fires once per fragment instance, the activity's
     * audio player is stopped, and the finish request is sent only when online.
     */
    private fun onFinishReadingClicked() {
        storyDetail?.let {
            if (!isMarkCompleteStoryEventTriggered) {
                mixPanelStoriesClickEvent("Mark Complete Story", it)
                isMarkCompleteStoryEventTriggered = true
            }
            (activity as BaseFragmentActivity).stopAudioPlayer()
            if (NetworkUtils.isInternetConnected(requireContext())) {
                requestFinishStoryAPI()
            } else {
                Utils.showToast(requireContext(), getString(R.string.error_internet))
            }
        }
    }

    /**
     * Shows a loader, sends the finish request on the IO scheduler, and handles the result on the
     * main thread. The subscription is added to compositeDisposable so it can be cleared with the
     * fragment.
     */
    private fun requestFinishStoryAPI() {
        Utils.showLoader(requireContext(), getString(R.string.loading))

        compositeDisposable.add(
            storyViewModel.requestFinishStory(storyDetail?.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Utils.hideLoader()
                        handleFinishStoryResponse(it)
                    }
                ) {
                    Utils.hideLoader()
                    handleError(it)
                }
        )
    }

    /**
     * On a response the story is marked completed locally, and the recommended story, if any, is
     * saved before moving on. A null response only shows a toast.
     */
    private fun handleFinishStoryResponse(storyStatusDetail: StoryStatusDetail?) {
        storyStatusDetail?.let {
            storyDetail?.status = "completed"
            storyViewModel.updateStoryDetail(storyDetail)
            if (it.recommendedStory != null) {
                storyViewModel.updateStoryDetail(it.recommendedStory)
            }

            val recommendedStoryId = it.recommendedStory?.storyId
            moveToStoryCompletion(it, recommendedStoryId)
        } ?: Utils.showToast(activity, getString(R.string.error_general))
    }

    /**
     * Redraws the read-along bar for the page at currentPage. Flipping is enabled in every state
     * except RECORDING, so the user cannot leave a page while it records.
     */
    private fun updateReadAlongControls() {
        var currentState: ReadAlongControlsState? = readAlongControlsStateData[currentPage]
        if (currentState == null) {
            currentState = ReadAlongControlsState.IDLE
        }
        if (currentState == ReadAlongControlsState.IDLE) {
            binding.readAlongRecordBtn.text = "Record"
            binding.visualizer.clear()
            binding.visualizer.invalidate()
            binding.llBottomActionPdf.visibility = View.VISIBLE
            binding.llAfterRecording.visibility = View.GONE
            binding.readAlongRecordBtn.visibility = View.VISIBLE
            enableFlipping()
            updateImmersiveMode()
            binding.readAlongChronometer.base = SystemClock.elapsedRealtime()
            binding.readAlongChronometer.stop()
        } else if (currentState == ReadAlongControlsState.RECORDING) {
            binding.llAfterRecording.visibility = View.GONE
            binding.readAlongRecordBtn.visibility = View.VISIBLE
            binding.llBottomActionPdf.visibility = View.GONE
            binding.readAlongRecordBtn.text = "Stop Recording..."
            disableFlipping()
            updateImmersiveMode()
        } else if (currentState is ReadAlongControlsState.RECORDED) {
            binding.llAfterRecording.visibility = View.VISIBLE
            binding.readAlongRecordBtn.visibility = View.GONE
            binding.llBottomActionPdf.visibility = View.VISIBLE
            audioFileName = currentState.audioFilePath
            binding.visualizer.setAmplitudes(currentState.visualizerData.toMutableList())
            binding.visualizer.invalidate()
            val chronoTime = SystemClock.elapsedRealtime()
            val chronoBase = currentState.chronoBase
            enableFlipping()
            // chronoBase holds seconds. Example: 12 gives a base 12000 ms before now, so the
            // stopped chronometer reads 0:12.
            val value = chronoTime - (chronoBase * 1000)
            ("chrono values 2..." + chronoTime + "..." + chronoBase + "..." + value).epubTesting()
            binding.readAlongChronometer.base = value
            binding.readAlongChronometer.invalidate()
            updateImmersiveMode()
        } else if (currentState is ReadAlongControlsState.SUBMITTED) {
            binding.readAlongRecordBtn.text = "Retry"
            binding.llAfterRecording.visibility = View.GONE
            binding.readAlongRecordBtn.visibility = View.VISIBLE
            binding.llBottomActionPdf.visibility = View.VISIBLE
            audioFileName = currentState.audioFilePath
            binding.visualizer.setAmplitudes(currentState.visualizerData.toMutableList())
            binding.visualizer.invalidate()
            val chronoTime = SystemClock.elapsedRealtime()
            enableFlipping()
            val chronoBase = currentState.chronoBase
            binding.readAlongChronometer.base = chronoTime - (chronoBase * 1000)
            binding.readAlongChronometer.invalidate()
        }
    }

    /**
     * Immersive mode is on while TTS runs or the current page is recording, and off in every other
     * case.
     */
    fun updateImmersiveMode() {
        if (ttsSessionInProgress || (readAlongControlsStateData[currentPage] ?: ReadAlongControlsState.IDLE) == ReadAlongControlsState.RECORDING) {
            startImmersiveMode()
        } else {
            stopImmersiveMode()
        }
    }

    /**
     * Hides the toolbar and timer while keeping their space, and shows the touch view that brings
     * them back for three seconds on tap.
     */
    fun startImmersiveMode() {
        binding.myToolBar.visibility = View.INVISIBLE
        binding.timerLay.visibility = View.INVISIBLE
        binding.touchViewIv.visibility = View.VISIBLE
    }

    fun stopImmersiveMode() {
        binding.myToolBar.visibility = View.VISIBLE
        binding.timerLay.visibility = View.VISIBLE
        binding.touchViewIv.visibility = View.GONE
    }

    /**
     * Shrinks the view's height to zero over 500 ms, then sets it to GONE. Example: height 200 at
     * interpolated time 0.25 gives 150.
     */
    private fun collapseView(view: View) {
        val height = view.height
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // The start height is taken before the animation and reused on every frame, so
                    // the shrink is linear from that value.
                    view.layoutParams.height = height - (height * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        anim.duration = 500
        view.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    /**
     * Measures the view, makes it visible, and grows it from 0 to the measured height over 500 ms.
     * The final frame sets WRAP_CONTENT so later content changes can resize it.
     */
    private fun expandView(view: View) {
        view.measure(MATCH_PARENT, WRAP_CONTENT)
        val targetHeight = view.measuredHeight
        view.visibility = View.VISIBLE
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.layoutParams.height = WRAP_CONTENT
                } else {
                    // Example: target 300 at interpolated time 0.5 sets height 150.
                    view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        anim.duration = 500
        view.startAnimation(anim)
    }

    //Disable Flipping
    fun disableFlipping() {
        // Besides greying the arrow buttons, the touch view is shown over the page so taps reach
        // it and not the reader.
        binding.touchViewIv.visibility = View.VISIBLE
        binding.ivPreviousPage.isClickable = false
        binding.ivPreviousPage.alpha = 0.5f
        binding.ivNextPage.isClickable = false
        binding.ivNextPage.alpha = 0.5f
    }

    //Enable Flipping
    fun enableFlipping() {
        binding.touchViewIv.visibility = View.GONE
        binding.ivPreviousPage.isClickable = true
        binding.ivPreviousPage.alpha = 1f
        binding.ivNextPage.isClickable = true
        binding.ivNextPage.alpha = 1f
    }


    /**
     * Navigation Function
     */

    private fun moveToStoryCompletion(
        storyStatusDetails: StoryStatusDetail, recommendedStoryId: String?
    ) {
        // The result-screen arguments are built here but used only inside updateDailyStreaks.
        // Without a storyId nothing navigates at all.
        val data = Bundle().apply {
            putInt("requested_from", MainFragments.FRAG_STORY_DETAIL)
            putString("arg1", storyDetail?.storyId)
            putString("arg2", "story_mcq")
            putString("arg3", recommendedStoryId)
            putString("arg5", JsonUtils.jsonify(storyStatusDetails))
            putBoolean("arg6", isFromSpeakingOlympiad)
            putString("section_id", sectionId)
            putString("source_page_id", sourcePageId)
            if (isUnitTask) putBoolean("isUnitTask", isUnitTask)
        }
        storyDetail?.let {
            it.storyId?.let { storyId -> updateDailyStreaks(data, storyId) }
        }
    }

    /**
     * Records the day's story activity and saves the returned streak on the stored user. It then
     * picks the next screen, and errors go to handleError.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String) {
        val request = AddStreaksRequest(actionId, "story")
        compositeDisposable.add(userViewModel.updateDailyStreaks(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ streaksResponse: StreaksUpdateResponseWrapper ->
                val user = requireContext().getUser()
                user?.setStreak(streaksResponse.result.streak)
                userViewModel.updateUser(user)
                // Speaking-olympiad stories report completion to the parent FluencyCheckerFragment
                // instead of opening a completion screen.
                if (isFromSpeakingOlympiad) {
                    val fragment = (parentFragment as FluencyCheckerFragment)
                    fragment.stepOneCompleted()
                } else {
                    //Normal Flow
                    if (!streaksResponse.result.isUpdated) {
                        // When isUpdated is false, the streaks screen opens with the "story"
                        // source; when true, the story-completed screen opens with the prepared
                        // bundle.
                        val bundle1 = Bundle()
                        bundle1.putString("arg8", "story")
                        if (isUnitTask) bundle1.putBoolean("isUnitTask", isUnitTask)
                        openFragment(MainFragments.FRAG_STREAKS, bundle1)
                    } else {
                        openFragment(MainFragments.FRAG_STORY_COMPLETED, data)
                    }
                }

            }) { throwable: Throwable -> handleError(throwable) })
    }


    /**
     * Mixpanel Events
     */
    private fun mixPanelStoriesClickEvent(eventName: String, details: StoryDetail) {
        // Builds the analytics payload from the story's fields and the stored view id, then sends
        // it through sendMixPanelEvent.
        val data = JSONObject()

        val viewId = Prefs.getPrefsString("view_flow_id")
        data.put("story_name", details.storyName)
        data.put("story_id", details.storyId)
        data.put("partner_source", details.source)
        data.put("view_id", viewId)
        data.put("story_type", details.storyType)
        // source_page_id falls back to a fixed label when the story comes from the speaking
        // olympiad or the id was never set. section_id is added only when set.
        if (this::sourcePageId.isInitialized && !isFromSpeakingOlympiad) {
            data.put("source_page_id", sourcePageId)
        } else data.put("source_page_id", "Speaking Olympiad Page")
        if (this::sectionId.isInitialized) {
            data.put("section_id", sectionId)
        }
        sendMixPanelEvent(eventName, data)
    }

    /**
     * Sends a TTS analytics event. The page sent is the one-based resource index, and story fields
     * are null when storyDetail is absent.
     */
    private fun sendTtsMixpanelEvent(eventName: String) {
        val data = JSONObject()
        data.put("story_name", storyDetail?.storyName)
        data.put("story_id", storyDetail?.storyId)
        data.put("partner_source", storyDetail?.source)
        data.put("story_type", storyDetail?.storyType)
        data.put("current_page_no.", navigator.resourcePager.currentItem + 1)
        sendMixPanelEvent(eventName, data)
    }


    /**
     * End Epub Lifecycle
     */
    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun showAnnotationPopup(highlightId: Long? = null) = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
    }

    private fun showHighlightPopup(rect: RectF, style: Style, highlightId: Long? = null) = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
    }

    /**
     * Handles taps on highlight decorations. It returns false, leaving the tap to the navigator,
     * when the decoration's "id" extra is not a positive Long, and true otherwise.
     */
    inner class DecorationListener : DecorableNavigator.Listener {
        override fun onDecorationActivated(event: DecorableNavigator.OnActivatedEvent): Boolean {
            val highlightId = (event.decoration.extras["id"] as Long)
                .takeIf { it > 0 }
                ?: return false

            return true
        }
    }

    /**
     * Text-selection callback given to the navigator configuration. Creating the action mode
     * queries the current selection, and every menu item tap is reported as handled.
     */
    private inner class SelectionActionModeCallback : BaseActionModeCallback() {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            lifecycleScope.launch { navigator.currentSelection() }
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = true
    }

    /**
     * Lazy so the callback is created only when onViewCreated passes it into the navigator
     * configuration.
     */
    val customSelectionActionModeCallback: ActionMode.Callback by lazy {
        SelectionActionModeCallback()
    }


    /**
     * Read Along Animation Part
     */

    var updateVisualizer: Runnable = object : Runnable {
        // Samples the recorder's peak amplitude, adds it to the visualizer, and reposts itself
        // every REPEAT_INTERVAL ms. The loop ends once isRecording is false.
        override fun run() {
            if (isRecording) {
                val maxAmplitude = (mediaRecorder?.maxAmplitude ?: 0)
                binding.visualizer.addAmplitude(maxAmplitude)
                binding.visualizer.invalidate()
                // Reposting happens only inside the isRecording check, so stopping a recording
                // ends the loop without removing callbacks from the handler.
                handler?.postDelayed(this, REPEAT_INTERVAL)
            }
        }
    }

    companion object {
        private val TAG = EpubReadAlongFragment::class.simpleName
        /**
         * Delay between visualizer samples in milliseconds. 40 ms gives 25 amplitude samples per
         * second while recording.
         */
        const val REPEAT_INTERVAL: Long = 40

        /**
         * Builds the fragment with the argument bundle that onCreate reads, including
         * "epub_story", which onViewCreated needs.
         */
        fun newInstance(args: Bundle): EpubReadAlongFragment {
            val fragment = EpubReadAlongFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
