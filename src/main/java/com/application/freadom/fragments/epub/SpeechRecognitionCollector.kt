/*
 * Scores each recognized speech string against the word the reader expects, writes that score onto
 * the matching highlight entry for the current page, and advances the expected word. All shared
 * state lives on reader: currentSpeechExpectedWord, readAlongControlsStateData (which must be
 * LISTENING), speechRecognizingPage and recognitionCount. A score above 0.45 advances at once.
 * Otherwise the word advances only on the sixth consecutive miss, and it keeps that low score.
 * Reaching the page's last entry hands off to listenNextPage.
 */
package com.application.freadom.fragments.epub

import com.application.freadom.modals.reading.epub.FocusedWord
import com.application.freadom.modals.reading.epub.SpeechRecogHighlightData
import com.application.freadom.modals.reading.epub.SpeechRecogReadAlongState
import kotlinx.coroutines.flow.FlowCollector

class SpeechRecognitionCollector(private val reader: EpubReaderFragment) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Blank or whitespace-only results are ignored and do not count as misses.
        if (value.trim().isNotEmpty()) {
            // Average of the text and phonetic similarity between the expected and the spoken word.
            val expectedText = reader.currentSpeechExpectedWord.value?.text.toString()
            val spokenText = value.lowercase()
            val score = reader.getConfidenceScore(expectedText, spokenText) +
                    reader.getPhoneticConfidenceScore(reader.currentSpeechExpectedWord.value?.text.toString(), value.lowercase())
            // Example: a text score of 0.6 and a phonetic score of 0.4 give 0.5, which passes
            // 0.45; 0.3 and 0.5 give 0.4, which counts as a miss.
            val finalScore = score / 2

            if (finalScore > 0.45) {
                try {
                    // The cast throws when the state is not LISTENING; the catch then only resets
                    // recognitionCount.
                    val uiState = reader.readAlongControlsStateData.value as SpeechRecogReadAlongState.LISTENING
                    val recogScoreUi = (uiState.recogData[reader.speechRecognizingPage]
                        ?: emptyList()).toMutableList()
                    // The entry is matched by textPosition, not by text. If nothing matches, the
                    // index stays -1, and the indexing below throws into the catch.
                    var currentWordIndex = -1
                    for ((index, speechRecogHighlightData: SpeechRecogHighlightData) in recogScoreUi.withIndex()) {
                        if (speechRecogHighlightData.textPosition == reader.currentSpeechExpectedWord.value?.textPosition) {
                            currentWordIndex = index
                            break
                        }
                    }

                    // recogScoreUi is a copy, so the updated entry must be written back into the
                    // state map for this page.
                    recogScoreUi[currentWordIndex] =
                        recogScoreUi[currentWordIndex].copy(score = finalScore.toFloat())
                    (reader.readAlongControlsStateData.value as SpeechRecogReadAlongState.LISTENING).recogData[reader.speechRecognizingPage] =
                        recogScoreUi.toList()

                    reader.updateReadAlongFocusedWordUi(recogScoreUi)
                    // The last entry on the page moves listening to the next page instead of to
                    // another word.
                    if (currentWordIndex == recogScoreUi.size - 1) {
                        reader.listenNextPage()
                    } else {
                        // ++currentWordIndex runs before the second argument is read, so both text
                        // and textPosition come from the next entry.
                        reader.currentSpeechExpectedWord.value =
                            FocusedWord(
                                reader.speechRecognizingPage,
                                recogScoreUi[++currentWordIndex].text,
                                recogScoreUi[currentWordIndex].textPosition
                            )
                    }
                    // A scored word clears the miss streak.
                    reader.recognitionCount = 0

                } catch (e: Exception) {
                    reader.recognitionCount = 0
                }

            } else {
                // Example: six results in a row at or below 0.45 reach the block below, which then
                // treats the word like a match, recording the sixth score.
                reader.recognitionCount++
                if (reader.recognitionCount == 6) {
                    try {
                        val uiState = reader.readAlongControlsStateData.value as SpeechRecogReadAlongState.LISTENING
                        val recogScoreUi = (uiState.recogData[reader.speechRecognizingPage]
                            ?: emptyList()).toMutableList()
                        var currentWordIndex = -1
                        for ((index, speechRecogHighlightData: SpeechRecogHighlightData) in recogScoreUi.withIndex()) {
                            if (speechRecogHighlightData.textPosition == reader.currentSpeechExpectedWord.value?.textPosition) {
                                currentWordIndex = index
                                break
                            }
                        }
                        // Same lookup and write-back as the match path, but with the low
                        // finalScore.
                        recogScoreUi[currentWordIndex] =
                            recogScoreUi[currentWordIndex].copy(score = finalScore.toFloat())
                        (reader.readAlongControlsStateData.value as SpeechRecogReadAlongState.LISTENING).recogData[reader.speechRecognizingPage] =
                            recogScoreUi.toList()

                        reader.updateReadAlongFocusedWordUi(recogScoreUi)
                        if (currentWordIndex == recogScoreUi.size - 1) {
                            reader.listenNextPage()
                        } else {
                            reader.currentSpeechExpectedWord.value =
                                FocusedWord(
                                    reader.speechRecognizingPage,
                                    recogScoreUi[++currentWordIndex].text,
                                    recogScoreUi[currentWordIndex].textPosition
                                )
                        }
                        reader.recognitionCount = 0
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
