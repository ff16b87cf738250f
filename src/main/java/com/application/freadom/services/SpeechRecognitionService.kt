/*
 * Runs a listening loop over the platform SpeechRecognizer that restarts after each final result
 * or speech timeout while isListening is true. Partial results are split into words and piled into
 * recognizedWords, which checkNow tests against one word and then empties. Final results go to
 * recognitionCallback. Both result paths do nothing unless shouldEmit is true.
 */
package com.application.freadom.services

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import java.io.Serializable

class SpeechRecognitionService(val context: Context) {

    private var speechRecognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
    private lateinit var recognitionCallback: RecognitionCallback
    /**
     * Target words sent as biasing strings on SDK levels above 32; each startListening call
     * replaces them.
     */
    private var words = listOf<String>()

    var isListening = false
    val recognizedWords = mutableListOf<String>()
    /**
     * Gates both result handlers: while it is false, results are dropped and a final result no
     * longer restarts listening, even if isListening is true.
     */
    var shouldEmit = false

    init {
        // Set up the RecognitionListener
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Log.d("SpeechService", "Ready for Speech")
            }

            override fun onBeginningOfSpeech() {
                Log.d("SpeechService", "Beginning of Speech")
            }

            override fun onRmsChanged(rmsdB: Float) {
                // Optional: Handle volume changes for voice activity
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                // Optional: Handle received audio buffer
            }

            override fun onEndOfSpeech() {
                Log.d("SpeechService", "End of Speech")
            }

            // The callback hears every error; only a speech timeout while isListening restarts
            // listening, any other error ends the loop.
            override fun onError(error: Int) {
                Log.e("SpeechService", "Error occurred: $error")
                recognitionCallback.onError(error)
                if (isListening && error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                    startSpeechRecognition() // Automatically restart on error
                }
            }

            override fun onResults(results: Bundle?) {
                val matchedWords = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if(shouldEmit) {
                    // A missing bundle or list reaches the callback as an empty list.
                    recognitionCallback.onResult(matchedWords?.toList() ?: emptyList())
                    if (isListening) startSpeechRecognition() // Restart listening after receiving results
                }
            }

            override fun onPartialResults(partialResults: Bundle?) {
                val partialWords = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if(shouldEmit) {
                    val finalArray = partialWords?.toMutableList() ?: mutableListOf()
                    // Each hypothesis is split on single spaces and nothing is deduplicated, so
                    // "the cat" adds "the" and "cat", and repeats pile up until checkNow clears
                    // the list.
                    recognizedWords.addAll(finalArray.map {
                        it.split(" ").map {it.trim()}
                    }.flatten())
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                // Optional: Handle custom events
            }
        })
    }

    /**
     * Words are stored before the first intent is built, so that intent carries them.
     */
    fun startListening(mWords: List<String>) {
        words = mWords
        isListening = true
        startSpeechRecognition()
    }

    /**
     * Returns 100 when word equals, ignoring case, an entry of recognizedWords, else 0, and clears
     * recognizedWords either way.
     */
    fun checkNow(word: String): Int{
        val wordExists = recognizedWords.find { it.equals(word, ignoreCase = true) }
        recognizedWords.clear()
        return if(wordExists != null)
            100
        else
            0
    }

    private fun startSpeechRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Asks the recognizer to wait for 10000 ms of silence before it treats input as
            // complete.
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 10000)
            if(Build.VERSION.SDK_INT > 32) {
                putExtra(
                    RecognizerIntent.EXTRA_BIASING_STRINGS,
                    arrayOf(words) as Serializable
                ) // Custom word list
            }
            // Needed because recognizedWords is filled only from partial results.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }

        speechRecognizer.startListening(intent)
    }

    fun stopListening() {
        // Cleared first so that a result or timeout arriving after the stop does not restart the
        // loop.
        isListening = false
        speechRecognizer.stopListening()
    }

    /**
     * Receives final results and error codes from the listener above.
     */
    interface RecognitionCallback {
        fun onResult(result: List<String>)
        fun onPartialResult(result: List<String>)
        fun onError(errorCode: Int)
    }
}
