/*
 * Opens an EPUB on the IO dispatcher, then installs a navigator fragment factory and attaches the
 * navigator. The layout's handler callbacks drive page turns, search, read aloud, the table of
 * contents and settings. For read-along, pageWords walks the text from the current locator and
 * stores a locator for each word. startListening puts per-page word data into a LISTENING state,
 * and a SpeechRecognizer restarts itself after every result or error while that state lasts. Each
 * heard word goes through recognizedWords to SpeechRecognitionCollector. Words are scored by
 * spelling or Soundex similarity and highlighted through navigator decorations.
 */
package com.application.freadom.fragments.epub

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.epub.EpubSearchResultAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.FragmentEpubReaderBinding
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.reading.EpubStory
import com.application.freadom.modals.reading.epub.FocusedWord
import com.application.freadom.modals.reading.epub.SpeechRecogHighlightData
import com.application.freadom.modals.reading.epub.SpeechRecogReadAlongState
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.epub.preferences.TtsPreferenceBottomSheet
import com.application.freadom.utils.epub.preferences.UserPreferencesBottomSheetDialogFragment
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.VisualNavigator
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.goLeft
import org.readium.r2.navigator.goRight
import org.readium.r2.navigator.media3.tts.TtsContentIterator
import org.readium.r2.navigator.util.BaseActionModeCallback
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.tokenizer.DefaultTextContentTokenizer
import org.readium.r2.shared.util.tokenizer.TextUnit

/**
 * Reads an EPUB ("epub_story"): page turns, table of contents (3108), search, read aloud, and a
 * read-along where the child reads the page out loud and every word is scored as it is heard.
 */
class EpubReaderFragment : BaseFragment(), EpubNavigatorFragment.Listener, EpubStoryEventHandler {

    lateinit var binding: FragmentEpubReaderBinding
    /**
     * Null until a navigator is attached. Every use here null-checks it or casts it safely.
     */
    var navigator: EpubNavigatorFragment? = null
    /**
     * Set only after openEpub succeeds. EpubContentsFragment reads it to build its list.
     */
    var publication: Publication? = null
    private var epubStory: EpubStory? = null
    /**
     * When this is null, finishStory only navigates back.
     */
    private var storyDetail: StoryDetail? = null
    private var isUnitTask = false
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var searchAdapter: EpubSearchResultAdapter

    /**
     * The word being listened for next. Read-along cancel sets it to null.
     */
    val currentSpeechExpectedWord = MutableLiveData<FocusedWord?>()
    /**
     * Starts IDLE. The current state decides the record button label and what recogData returns.
     */
    val readAlongControlsStateData = MutableLiveData<SpeechRecogReadAlongState>(SpeechRecogReadAlongState.IDLE)
    /**
     * Page counter for read-along and the key into the recogData map. listenNextPage increments
     * it.
     */
    var speechRecognizingPage = 0
    /**
     * Reset to 0 each time startListening runs.
     */
    var recognitionCount = 0
    /**
     * Up to 64 words can wait for a slow collector. When that buffer is full, tryEmit returns
     * false and the word is lost.
     */
    private val recognizedWords = MutableSharedFlow<String>(extraBufferCapacity = 64)
    /**
     * Maps a word's position to its highlight locator. pageWords clears and rebuilds it.
     */
    private val wordLocators = mutableMapOf<Int, Locator>()
    /**
     * Created on the first listen and reused after that. It is destroyed with the view.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    /**
     * Activity-scoped and built with the app's Readium streamer and the saved navigator
     * preferences, so the contents list sees the same instance.
     */
    private val epubViewModel: EpubViewModel by activityViewModels {
        val application = requireActivity().application as FreadomApplication
        EpubViewModelFactory(application, application.readium.streamer, requireContext().getNavigatorPreferences())
    }

    /**
     * Text selection starts onCreateActionModeSelection in a coroutine. Menu item taps are
     * reported as handled and do nothing else.
     */
    val customSelectionActionModeCallback: ActionMode.Callback = object : BaseActionModeCallback() {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            lifecycleScope.launch { onCreateActionModeSelection() }
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = true
    }

    companion object {
        fun newInstance(bundle: Bundle?): EpubReaderFragment =
            EpubReaderFragment().apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString("epub_story")?.let { epubStory = JsonUtils.objectify(it, EpubStory::class.java) as EpubStory }
            bundle.getString("storyDetail")?.let { storyDetail = JsonUtils.objectify(it, StoryDetail::class.java) as StoryDetail? }
            // Defaults to false. It is passed on to the completion screen only when true.
            isUnitTask = bundle.getBoolean("isUnitTask", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEpubReaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        // Each tap shows the toolbar and timer again and starts a new ToolbarHideTimer.
        binding.touchViewIv.setOnClickListener {
            binding.myToolBar.visibility = View.VISIBLE
            binding.timerLay.visibility = View.VISIBLE
            ToolbarHideTimer(this).start()
        }
        initSearch()
        // launchWhenResumed pauses the collection while the fragment is not resumed. It uses the
        // fragment's scope, not the view's.
        lifecycleScope.launchWhenResumed {
            epubViewModel.tableOfContentRedirectionLocation.collect(LocatorCollector(this@EpubReaderFragment))
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { recognizedWords.collect(SpeechRecognitionCollector(this@EpubReaderFragment)) }
        readAlongControlsStateData.observe(viewLifecycleOwner) { state ->
            binding.readAlongRecordBtn.text =
                if (state is SpeechRecogReadAlongState.LISTENING) getString(R.string.pause) else getString(R.string.start)
        }
        // The book opens last, after search, collectors and observers are registered.
        openBook()
    }

    private fun openBook() {
        // Without an "epub_story" argument nothing opens and no error is shown.
        val story = epubStory ?: return
        binding.pgProgress.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            val result = epubViewModel.openEpub(story.storyId, requireActivity(), story.localPath)
            withContext(Dispatchers.Main) {
                binding.pgProgress.visibility = View.GONE
                val initData = result.getOrNull()
                // A failed open shows a toast. The progress bar has already been hidden.
                if (initData == null) {
                    Utils.showToast(requireContext(), getString(R.string.error_general))
                    return@withContext
                }
                // The factory must be set before attachNavigator, because the child fragment
                // manager uses it to build the navigator at the initial location with this
                // fragment as listener.
                childFragmentManager.fragmentFactory = EpubNavigatorFactory(initData.publication).createFragmentFactory(
                    initData.initialLocation, null, EpubPreferences(), this@EpubReaderFragment, null,
                    EpubNavigatorFragment.Configuration(NavigatorConfigBlock(this@EpubReaderFragment))
                )
                publication = initData.publication
                attachNavigator(Bundle())
                epubViewModel.settings?.let { settings ->
                    viewLifecycleOwner.lifecycleScope.launch { settings.editor.collect(ThemeCollector(this@EpubReaderFragment)) }
                }
            }
        }
    }

    private fun initSearch() {
        // Tapping a search result moves the reader to its locator and hides the search view.
        searchAdapter = EpubSearchResultAdapter { _, locator ->
            navigator?.go(locator)
            epubViewModel.isSearchViewVisible.value = false
        }
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRecyclerView.adapter = searchAdapter
        // Only the keyboard's search action runs a search. Other actions return false and are left
        // to the default handling.
        binding.searchEt.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                epubViewModel.search(textView.text.toString())
                true
            } else false
        }
        epubViewModel.isSearchViewVisible.observe(viewLifecycleOwner) { binding.isSearchViewVisible = it }
        lifecycleScope.launch {
            epubViewModel.searchResult.collect { results ->
                binding.noResultLabel.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
                // The whole result list is wrapped in one PagingData. An empty list also shows the
                // no-result label.
                submitSearchResults(searchAdapter, PagingData.from(results))
            }
        }
    }

    override fun closeFile() {
        navigateBack()
    }

    override fun previousPage() {
        (navigator as? VisualNavigator)?.goLeft(true)
    }

    override fun nextPage() {
        (navigator as? VisualNavigator)?.goRight(true)
    }

    override fun finishStory() {
        stopListening()
        val story = storyDetail
        // A missing story, or one already marked "completed", only goes back and does not call the
        // server.
        if (story == null || story.status == "completed") {
            navigateBack()
            return
        }
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            storyViewModel.requestFinishStory(story.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    Utils.hideLoader()
                    // The local copy is marked completed, so a second finish skips the request.
                    story.status = "completed"
                    storyViewModel.updateStoryDetail(story)
                    status.recommendedStory?.let { storyViewModel.updateStoryDetail(it) }
                    val data = Bundle()
                    data.putString("arg1", story.storyId)
                    // "arg3" is null when the response has no recommended story.
                    data.putString("arg3", status.recommendedStory?.storyId)
                    data.putString("arg5", JsonUtils.jsonify(status))
                    if (isUnitTask) data.putBoolean("isUnitTask", true)
                    openFragment(MainFragments.FRAG_STORY_COMPLETED, data)
                }, { handleError(it) })
        )
    }

    override fun closeDockedPlayer() {
        (activity as BaseFragmentActivity).stopAudioPlayer()
    }

    override fun playPauseDockedPlayer() {}

    override fun onSettingsClicked() {
        UserPreferencesBottomSheetDialogFragment {}.show(childFragmentManager, "UserPreference")
    }

    override fun onTtsClicked() {
        val navigator = navigator ?: return
        stopListening()
        // Only a LISTENING read-along becomes PAUSED, and it keeps its scores. Other states stay
        // as they are.
        if (readAlongControlsStateData.value is SpeechRecogReadAlongState.LISTENING) {
            readAlongControlsStateData.value = SpeechRecogReadAlongState.PAUSED(recogData())
        }
        binding.readAlongControls.visibility = View.GONE
        binding.ttsControls.visibility = View.VISIBLE
        // Does nothing if the view model has no TTS.
        epubViewModel.tts?.start(navigator)
    }

    override fun onReadAlongClicked() {
        // Without microphone permission it asks and returns, and the read-along controls stay
        // hidden.
        if (!checkRecordAudioPermission()) {
            requestPermissionForAudioRecord()
            return
        }
        // TTS is stopped so reading aloud and read-along never run together. Listening starts only
        // from the record button.
        epubViewModel.tts?.stop()
        binding.ttsControls.visibility = View.GONE
        binding.readAlongControls.visibility = View.VISIBLE
    }

    override fun onSearchClicked() {
        // Sets visibility only when it is not already true, then searches the current text even if
        // it is empty.
        if (epubViewModel.isSearchViewVisible.value != true) {
            epubViewModel.isSearchViewVisible.value = true
        }
        epubViewModel.search(binding.searchEt.text.toString())
    }

    override fun onTocClicked() {
        // The chosen entry comes back through tableOfContentRedirectionLocation.
        openFragment(MainFragments.FRAG_EPUB_TABLE_OF_CONTENTS, Bundle())
    }

    override fun onTtsSettingsClicked() {
        TtsPreferenceBottomSheet().show(childFragmentManager, "UserPreference")
    }

    override fun onTtsPreviousClicked() {
        epubViewModel.tts?.previous()
    }

    override fun onTtsPlayPauseClicked() {
        val tts = epubViewModel.tts ?: return
        // Toggles based on whether TTS is playing right now.
        if (tts.isPlaying.value) tts.pause() else tts.play()
    }

    override fun onTtsNextClicked() {
        epubViewModel.tts?.next()
    }

    override fun onTtsStopClicked() {
        epubViewModel.tts?.stop()
        binding.ttsControls.visibility = View.GONE
    }

    override fun onBackBtnClicked() {
        Utils.showKeyboard(requireActivity(), false)
        epubViewModel.isSearchViewVisible.value = false
    }

    /**
     * Acts as a toggle. LISTENING pauses and keeps its data; IDLE, PAUSED or COMPLETED start
     * listening again from the first unscored word.
     */
    override fun onRecordButtonClicked() {
        if (readAlongControlsStateData.value is SpeechRecogReadAlongState.LISTENING) {
            stopListening()
            readAlongControlsStateData.value = SpeechRecogReadAlongState.PAUSED(recogData())
        } else {
            lifecycleScope.launch { startListening() }
        }
    }

    override fun onReadAlongCancelButtonClicked() {
        stopListening()
        // Going back to IDLE drops all scores, because recogData returns an empty map for IDLE.
        readAlongControlsStateData.value = SpeechRecogReadAlongState.IDLE
        currentSpeechExpectedWord.value = null
        binding.readAlongControls.visibility = View.GONE
        // Removes every highlight in the "readAlong" group.
        lifecycleScope.launch { navigator?.applyDecorations(emptyList(), "readAlong") }
    }

    override fun onReadAlongAfterRecordPlayClicked() {}

    override fun onReadAlongAfterRecordPauseClicked() {}

    override fun onReadAlongAfterRecordRetryClicked() {
        stopListening()
        // Setting IDLE first makes startListening build fresh, unscored words for the page.
        readAlongControlsStateData.value = SpeechRecogReadAlongState.IDLE
        lifecycleScope.launch { startListening() }
    }

    override fun onReadAlongAfterRecordSubmitClicked() {
        stopListening()
        // COMPLETED keeps the collected scores.
        readAlongControlsStateData.value = SpeechRecogReadAlongState.COMPLETED(recogData())
    }

    private fun recogData(): MutableMap<Int, List<SpeechRecogHighlightData>> =
        when (val state = readAlongControlsStateData.value) {
            is SpeechRecogReadAlongState.LISTENING -> state.recogData.toMutableMap()
            is SpeechRecogReadAlongState.PAUSED -> state.recogData.toMutableMap()
            is SpeechRecogReadAlongState.COMPLETED -> state.recogData.toMutableMap()
            else -> mutableMapOf()
        }

    /**
     * Listens for the words of the page on screen, from the first one not yet heard.
     */
    suspend fun startListening() {
        val navigator = navigator ?: return
        // Uses the navigator's current reading position.
        val words = pageWords(navigator.currentLocator.value)
        // A position with no words leaves the state unchanged.
        if (words.isEmpty()) return
        val data = recogData()
        // Saved data is reused only when its word count matches the newly read words. For example,
        // 40 saved against 40 found keeps the scores, while 40 against 38 starts fresh.
        val pageData = data[speechRecognizingPage]?.takeIf { it.size == words.size } ?: words
        data[speechRecognizingPage] = pageData
        // Resumes at the first unscored word. If every word is scored, it starts again from the
        // first.
        val next = pageData.firstOrNull { it.score == null } ?: pageData.first()
        currentSpeechExpectedWord.value = FocusedWord(speechRecognizingPage, next.text, next.textPosition)
        recognitionCount = 0
        readAlongControlsStateData.value = SpeechRecogReadAlongState.LISTENING(data)
        listen()
    }

    private suspend fun pageWords(current: Locator): List<SpeechRecogHighlightData> {
        val publication = publication ?: return emptyList()
        // Compares hrefs without the fragment part, so "chapter1.xhtml#p3" matches
        // "chapter1.xhtml".
        val resourceIndex = publication.readingOrder.indexOfFirst { it.href == current.href.substringBefore('#') }
        // An href missing from the reading order gives no words.
        if (resourceIndex < 0) return emptyList()
        val link = publication.readingOrder[resourceIndex]
        val start = current
        val iterator = TtsContentIterator(publication, { language ->
            DefaultTextContentTokenizer(TextUnit.Word, setOf(" ", ",", ".", "!", "?", ";", ":", "\"", "“", "”"), language)
        }, start)
        wordLocators.clear()
        val words = mutableListOf<SpeechRecogHighlightData>()
        while (true) {
            val utterance = iterator.nextUtterance() ?: break
            // Reads utterances from the current locator until one belongs to another resource, so
            // words run to the end of that resource.
            if (utterance.resourceIndex != resourceIndex) break
            // Adds each word and a space as it goes, so the locator's before-text points at that
            // occurrence. In "the cat the", the second "the" gets the utterance's textBefore plus
            // "the cat ".
            var before = utterance.textBefore.orEmpty()
            utterance.text.split(" ").filter { it.isNotBlank() }.forEach { word ->
                val position = words.size
                words.add(SpeechRecogHighlightData(word, null, null, position))
                // Each locator keeps the starting locator's href and adds the utterance's CSS
                // selector and the word as its highlight.
                wordLocators[position] = start.copyWithLocations(otherLocations = mapOf("cssSelector" to utterance.cssSelector))
                    .copy(text = Locator.Text(before = before, highlight = word))
                before += "$word "
            }
        }
        return words
    }

    private fun listen() {
        if (speechRecognizer == null) {
            // Built only once. The listener below keeps recognition going while the state is
            // LISTENING.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext()).apply {
                setRecognitionListener(object : RecognitionListener {
                    override fun onReadyForSpeech(params: Bundle?) {}
                    override fun onBeginningOfSpeech() {}
                    override fun onRmsChanged(rmsdB: Float) {}
                    override fun onBufferReceived(buffer: ByteArray?) {}
                    override fun onEndOfSpeech() {}
                    override fun onEvent(eventType: Int, params: Bundle?) {}
                    override fun onPartialResults(partialResults: Bundle?) {}

                    override fun onError(error: Int) {
                        // Any error, including a timeout with no match, starts a new session while
                        // the state is LISTENING.
                        if (readAlongControlsStateData.value is SpeechRecogReadAlongState.LISTENING) listen()
                    }

                    override fun onResults(results: Bundle?) {
                        // Only the top result is used. It is split on spaces, and each piece is
                        // emitted as its own word.
                        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                            ?.split(" ")?.forEach { recognizedWords.tryEmit(it) }
                        // If stopListening has already moved the state away from LISTENING, late
                        // results are still emitted but no new session starts.
                        if (readAlongControlsStateData.value is SpeechRecogReadAlongState.LISTENING) listen()
                    }
                })
            }
        }
        // Each call starts a new free-form recognition session.
        speechRecognizer?.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        )
    }

    private fun stopListening() {
        speechRecognizer?.stopListening()
    }

    /**
     * The page is read: the next one is turned to and listened for.
     */
    fun listenNextPage() {
        stopListening()
        // False when there is no next page or the navigator is not a VisualNavigator, and
        // read-along then ends as COMPLETED.
        val hasNext = (navigator as? VisualNavigator)?.goRight(true) ?: false
        if (!hasNext) {
            readAlongControlsStateData.value = SpeechRecogReadAlongState.COMPLETED(recogData())
            return
        }
        speechRecognizingPage++
        lifecycleScope.launch {
            // Waits 300 ms after the page turn before restartListeningIfNeeded runs.
            delay(300)
            restartListeningIfNeeded()
        }
    }

    /**
     * Heard words are marked green, missed ones red.
     */
    fun updateReadAlongFocusedWordUi(words: MutableList<SpeechRecogHighlightData>) {
        // Only scored words that have a locator are drawn. A score above 0.45 is green; exactly
        // 0.45 or less is red. Each id is unique per word position.
        val decorations = words.filter { it.score != null }.mapNotNull { word ->
            wordLocators[word.textPosition]?.let { locator ->
                Decoration(
                    id = "readAlong-${word.textPosition}",
                    locator = locator,
                    style = Decoration.Style.Highlight(tint = if (word.score!! > 0.45f) Color.GREEN else Color.RED)
                )
            }
        }
        // Replaces the whole "readAlong" decoration group with this list.
        lifecycleScope.launch { navigator?.applyDecorations(decorations, "readAlong") }
    }

    /**
     * How alike two words are as written, from 0 (nothing shared) to 1 (the same).
     */
    fun getConfidenceScore(expected: String, spoken: String): Double {
        // For example, "Cat!" and "cap" normalise to "cat" and "cap", one edit apart, which gives
        // 1 - 1/3 ≈ 0.667.
        return similarity(normalise(expected), normalise(spoken))
    }

    /**
     * How alike two words sound, by their Soundex codes, from 0 to 1.
     */
    fun getPhoneticConfidenceScore(expected: String, spoken: String): Double {
        // Compares the two four-character codes. Codes that differ in one character score 1 - 1/4
        // = 0.75.
        return similarity(soundex(normalise(expected)), soundex(normalise(spoken)))
    }

    /**
     * Lowercases the word and keeps only letters and digits, so "Don't!" becomes "dont".
     */
    private fun normalise(word: String) = word.lowercase().filter { it.isLetterOrDigit() }

    /**
     * Levenshtein distance kept in a single row, divided by the longer length and subtracted from
     * 1. Two empty strings score 1; one empty string against a non-empty one scores 0.
     */
    private fun similarity(a: String, b: String): Double {
        if (a.isEmpty() && b.isEmpty()) return 1.0
        // Row zero holds the cost of building each prefix of b from nothing, which is 0, 1, 2 and
        // so on.
        val distance = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            // previous holds the diagonal cell, the distance between the two shorter prefixes.
            var previous = distance[0]
            distance[0] = i
            for (j in 1..b.length) {
                val current = distance[j]
                // Takes the cheapest of deletion, insertion and substitution; substitution is free
                // when the characters match.
                distance[j] = minOf(distance[j] + 1, distance[j - 1] + 1, previous + if (a[i - 1] == b[j - 1]) 0 else 1)
                previous = current
            }
        }
        // For example, "kitten" and "sitting" are 3 edits apart with a longer length of 7, which
        // gives 1 - 3/7 ≈ 0.571.
        return 1.0 - distance[b.length].toDouble() / maxOf(a.length, b.length)
    }

    private fun soundex(word: String): String {
        if (word.isEmpty()) return ""
        // Holds one code digit per letter from a to z, indexed by c - 'a'. A '0' marks a letter
        // that is not written to the code.
        val codes = "01230120022455012623010202"
        val result = StringBuilder().append(word[0])
        // The first character is kept as typed. Its own code seeds last, so a following letter
        // with the same code is not repeated.
        var last = codes.getOrNull(word[0] - 'a')
        for (c in word.drop(1)) {
            // Characters outside a to z, such as digits or accented letters, are skipped and leave
            // last unchanged.
            val code = codes.getOrNull(c - 'a') ?: continue
            // A '0' letter still updates last, so the same code on both sides of it is written
            // twice.
            if (code != '0' && code != last) result.append(code)
            last = code
            if (result.length == 4) break
        }
        // Short codes are padded to four characters; for example, "a" becomes "a000".
        return result.toString().padEnd(4, '0')
    }

    override fun onDestroyView() {
        super.onDestroyView()
        speechRecognizer?.destroy()
        // Cleared so a later listen would create a fresh recognizer.
        speechRecognizer = null
    }
}
