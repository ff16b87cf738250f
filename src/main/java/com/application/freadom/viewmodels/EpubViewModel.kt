/*
 * Keeps one EPUB open for the reader and its sheets. openEpub must run first: it opens the file,
 * restores the saved theme, and swaps in the publication, settings and read-aloud model together
 * on the main thread. search scans that publication sentence by sentence into searchLocators.
 * Dictionary and fluency lookups are Singles whose emitters wait in fields until onSuccess or
 * onError resolves them by request path.
 */
package com.application.freadom.viewmodels

import android.app.Activity
import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.reading.epub.DictionaryWordMeaningData
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData
import com.application.freadom.modals.reading.epub.ReadAlongMetricData
import com.application.freadom.modals.reading.epub.ReadAlongMetricsWrapper
import com.application.freadom.utils.customexceptions.ApiFailureException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.ExperimentalReadiumApi
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.tokenizer.DefaultTextContentTokenizer
import org.readium.r2.shared.util.tokenizer.TextUnit
import org.readium.r2.navigator.media3.tts.TtsContentIterator
import org.readium.r2.streamer.Streamer

import java.io.File

/**
 * State of the EPUB reader shared by the reader and its sheets: the open publication, its display
 * preferences (the theme is kept in navigatorPreferences), search, read-aloud, the dictionary and
 * the read-along fluency check.
 */
@OptIn(ExperimentalReadiumApi::class)
class EpubViewModel(
    application: Application,
    private val streamer: Streamer,
    private val navigatorPreferences: DataStore<Preferences>
) : BaseViewModel(application) {

    /**
     * Both paths of openEpub leave initialLocation null.
     */
    class InitData(val publication: Publication, val initialLocation: Locator?)

    /**
     * openEpub reuses publication only when storyId matches.
     */
    private var storyId: String? = null
    private var publication: Publication? = null

    /**
     * Both are replaced by each fresh openEpub and are null until the first one.
     */
    var settings: UserPreferencesModel<EpubPreferences>? = null
        private set
    var tts: TtsViewModel? = null
        private set

    val isSearchViewVisible = MutableLiveData(false)
    /**
     * No replay: a locator reaches only collectors active when it is emitted.
     */
    val tableOfContentRedirectionLocation = MutableSharedFlow<Locator>()

    private var searchJob: Job? = null
    /**
     * Replaced once per finished search; searchResult is the same flow, read-only.
     */
    val searchLocators = MutableStateFlow<List<Locator>>(emptyList())
    val searchResult: Flow<List<Locator>> = searchLocators

    /**
     * Each new subscription overwrites the stored emitter, and the callbacks below complete
     * whichever one is stored.
     */
    private var wordMeaningEmitter: SingleEmitter<DictionaryWordMeaningData>? = null
    private var fluencyMetricsEmitter: SingleEmitter<ReadAlongMetricData>? = null

    suspend fun openEpub(storyId: String, activity: Activity, localPath: String): Result<InitData> {
        // The same story is already open, so it is returned without reopening it or touching
        // settings and tts.
        publication?.takeIf { this.storyId == storyId }?.let { return Result.success(InitData(it, null)) }
        // A failure before the main-thread block comes back as Result.failure and leaves the
        // current book as it was.
        return runCatching {
            val opened = streamer.open(File(localPath)).getOrThrow()
            // No stored name gives a null theme; an unknown name makes Theme.valueOf throw and
            // fails the open.
            val theme = navigatorPreferences.data.first()[THEME]?.let { Theme.valueOf(it) }
            val factory = EpubNavigatorFactory(opened)
            // The old read-aloud model is closed before the new book replaces it.
            withContext(Dispatchers.Main) {
                tts?.close()
                this@EpubViewModel.storyId = storyId
                publication = opened
                // Each commit writes the theme's name under THEME, or removes the key when no
                // theme is set, so the next openEpub starts with it.
                settings = UserPreferencesModel(EpubPreferences(theme = theme), { factory.createPreferencesEditor(it) }) { committed ->
                    viewModelScope.launch {
                        navigatorPreferences.edit { stored ->
                            committed.theme?.let { stored[THEME] = it.name } ?: stored.remove(THEME)
                        }
                    }
                }
                tts = TtsViewModel(context, opened, viewModelScope)
            }
            InitData(opened, null)
        }
    }

    /**
     * Sentences of the publication containing the query, in reading order.
     */
    fun search(query: String) {
        // An earlier search is stopped first, even when the query is blank or no book is open.
        searchJob?.cancel()
        val publication = publication ?: return
        if (query.isBlank()) {
            searchLocators.value = emptyList()
            return
        }
        // Results are published only after the whole book is scanned; there are no partial lists.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Scanning starts at the first resource; without a locator for it, the job ends with
            // results unchanged.
            val start = publication.locatorFromLink(publication.readingOrder.first()) ?: return@launch
            val iterator = TtsContentIterator(publication, { language ->
                DefaultTextContentTokenizer(unit = TextUnit.Sentence, defaultLanguage = language)
            }, start)
            val found = mutableListOf<Locator>()
            while (true) {
                val utterance = iterator.nextUtterance() ?: break
                // This is a case-insensitive substring match: the query "cat" keeps "The Cat sat."
                // and skips "A dog ran."
                if (!utterance.text.contains(query, ignoreCase = true)) continue
                val link = publication.readingOrder[utterance.resourceIndex]
                // The progression is dropped and the sentence's cssSelector is set, so navigation
                // lands on that element; the chapter title and the text around the match are kept.
                found.add(
                    publication.locatorFromLink(link)!!
                        .copyWithLocations(progression = null, otherLocations = mapOf("cssSelector" to utterance.cssSelector))
                        .copy(title = link.title, text = Locator.Text(before = utterance.textBefore, highlight = utterance.text, after = utterance.textAfter))
                )
            }
            searchLocators.value = found
        }
    }

    fun getWordMeaning(word: String): Single<DictionaryWordMeaningData> {
        return Single.create { emitter ->
            try {
                // The emitter is stored on subscribe and completed by the "misc/v1/dictionary"
                // callbacks, with this view model as the network callback.
                wordMeaningEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).getDictionaryWordMeaning(word, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestReadAlongFluencyMetrics(data: EpubReadAlongFluencyData): Single<ReadAlongMetricData> {
        return Single.create { emitter ->
            try {
                // This works the same way as getWordMeaning, resolved by the
                // "cmfluency/v1/iitb_fluency/" callbacks.
                fluencyMetricsEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestReadAlongFluencyMetrics(this, data))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "misc/v1/dictionary" -> wordMeaningEmitter?.onSuccess(responseObject as DictionaryWordMeaningData)
            "cmfluency/v1/iitb_fluency/" -> fluencyMetricsEmitter?.onSuccess((responseObject as ReadAlongMetricsWrapper).result)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // When the subscriber has already disposed, tryOnError drops the error instead of passing
        // it to RxJava's global handler.
        when (reqCode) {
            "misc/v1/dictionary" -> wordMeaningEmitter?.tryOnError(ApiFailureException(errorCode, responseObject))
            "cmfluency/v1/iitb_fluency/" -> fluencyMetricsEmitter?.tryOnError(ApiFailureException(errorCode, responseObject))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the read-aloud model of the last opened book.
        tts?.close()
    }

    companion object {
        private val THEME = stringPreferencesKey("theme")
    }
}
