/*
 * Wraps a single shared Android TextToSpeech engine that reads either one word or a longer text
 * split into sentences, and reports progress to a TtsCallback. initialize must run first; nothing
 * is spoken until onInit sets the language and marks the engine ready. Each sentence is queued
 * under its own random id. The progress listener records which sentence is playing and shifts
 * highlight ranges back to offsets in the full text. pause keeps that position so resume can
 * re-queue from it, while stop clears it.
 */
package com.application.freadom.services

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.application.freadom.customviews.TtsCallback
import java.util.Locale
import java.util.UUID

object TextToSpeechHelper : TextToSpeech.OnInitListener {

    private var textToSpeech: TextToSpeech? = null
    private var isInitialized = false
    private var callback: TtsCallback? = null

    /**
     * Holds (utterance id, sentence) pairs in speaking order; the listener and resume look
     * sentences up by these ids.
     */
    private var currentTextUtterances: List<Pair<String, String>>? = null
    /**
     * Holds the id last reported by onRangeStart; pause keeps it for resume, and stop clears it.
     */
    var currentUtteranceId: String? = null

    /**
     * Is true for a single word and false for split text; it decides whether onDone fires for
     * every utterance or only the last one.
     */
    private var isWord:Boolean? = null

    fun initialize(context: Context) {
        if (textToSpeech == null) {
            // Only the application context is kept, since this object can outlive any screen.
            textToSpeech = TextToSpeech(context.applicationContext, this, "com.google.android.tts")
        }
    }

    fun speakWord(word: String, callback: TtsCallback){
        if (isInitialized) {

            isWord = true
            this.callback = callback

            // Dropping anything already queued lets the QUEUE_ADD below start the word at once.
            textToSpeech?.stop()

            textToSpeech?.speak(word, TextToSpeech.QUEUE_ADD, null, "TTS_ID")
        } else {
            Log.e("TextToSpeechHelper", "TTS not initialized. Call initialize() first.")
        }
    }

    fun isSpeaking(): Boolean {
        return textToSpeech?.isSpeaking ?: false
    }

    fun speak(text: String, callback: TtsCallback) {
        if (isInitialized) {
            isWord = false

            this.callback= callback

            // Each sentence is queued as its own utterance so playback can be resumed mid-text
            val textUtterances: List<Pair<String, String>> =
                text.split(".").map { Pair(UUID.randomUUID().toString(),it) }

            // Kept for the listener's offset mapping; a text ending in '.' leaves an empty last
            // item, which is still queued.
            currentTextUtterances = textUtterances

            textToSpeech?.let {
                for ((uttId, utt) in textUtterances) {
                    it.speak(utt, TextToSpeech.QUEUE_ADD, null, uttId)
                }
            }
        }
    }

    /**
     * The sentence list and current id are left in place, so resume can start from the interrupted
     * sentence.
     */
    fun pause() {
        textToSpeech?.stop()
    }

    // Re-queues the sentences starting from the one that was last being spoken
    fun resume() {
        currentUtteranceId?.let { uttId ->
            currentTextUtterances?.let { textUtterances ->
                val stIndex = textUtterances.indexOfFirst {
                    it.first == uttId
                }
                // An id that is not in the list, such as the fixed id from speakWord, means
                // nothing is re-queued.
                if (stIndex == -1) return
                for (i in stIndex..<textUtterances.size) {
                    textToSpeech?.speak(
                        textUtterances[i].second,
                        TextToSpeech.QUEUE_ADD,
                        null,
                        textUtterances[i].first
                    )
                }
            }
        }
    }


    fun speak(text: String) {
        if (isInitialized) {
            // Flushes the queue and leaves isWord, the callback and the sentence list unchanged.
            textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "SentenceUtterance")
        }

    }

    fun stop() {
        textToSpeech?.stop()
        currentTextUtterances = null
        currentUtteranceId = null
    }

    fun release() {
        textToSpeech?.let { tts ->
            tts.stop()
            tts.shutdown()
        }
        textToSpeech = null
        // After release, initialize can build a new engine.
        isInitialized = false
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {

            try {
                textToSpeech?.let { tts ->
                    val result = tts.setLanguage(Locale.US)
                    // The named voice is applied only if the engine offers it; otherwise the voice
                    // chosen for the locale stays.
                    val voice = tts.voices.find { v ->
                        v.name == "en-in-x-end-local"
                    }
                    if (voice != null) {
                        tts.voice = voice
                    }

                    isInitialized =
                        !(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                    if (!isInitialized) {
                        Log.e("TextToSpeechHelper", "Language not supported or missing data.")
                    }

                    tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                            callback?.onStart(utteranceId)
                        }

                        override fun onDone(utteranceId: String?) {
                            if (isWord==true){
                                callback?.onDone(utteranceId)
                            } else {
                                // For split text the caller gets one onDone, when the last
                                // sentence finishes.
                                val lastPair = currentTextUtterances?.last()
                                if (lastPair?.first == utteranceId) {
                                    callback?.onDone(utteranceId)
                                }
                            }
                        }

                        override fun onError(utteranceId: String?) {
                            callback?.onError(utteranceId)
                        }

                        override fun onRangeStart(
                            utteranceId: String,
                            start: Int,
                            end: Int,
                            frame: Int,
                        ) {
                            currentUtteranceId = utteranceId
                            val index = currentTextUtterances?.indexOfFirst {
                                it.first == utteranceId
                            } ?: -1
                            if (index == -1) return
                            var closestIndex = 0

                            // Shift the range by the preceding sentences plus the removed '.' separators
                            currentTextUtterances?.subList(0, index)?.forEach {
                                // For example, the text 'Hi.Yo' becomes 'Hi' and 'Yo'; a range
                                // 0..2 inside 'Yo' adds 2 + 1, so 3..5 is reported, which is where
                                // 'Yo' sits in the full text.
                                closestIndex += (it.second.length + 1)
                            }
                            callback?.onRangeStart(utteranceId, closestIndex+start, closestIndex+ end, frame)
                        }


                    })


                }

            } catch (e: Exception) {
            }
        } else {
            Log.e("TextToSpeechHelper", "TTS initialization failed.")
        }
    }
}
