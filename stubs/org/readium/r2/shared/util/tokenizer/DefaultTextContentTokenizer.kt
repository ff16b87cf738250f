// A stand-in for the unserved Readium toolkit (readium-shared), written for this project: splits a text
// into the ranges of its words (at the given separators, else at the language's word boundaries) or of
// its sentences.
package org.readium.r2.shared.util.tokenizer

import java.text.BreakIterator
import java.util.Locale
import org.readium.r2.shared.util.Language

/**
 * Only Word and Sentence exist here, whereas Readium's TextUnit also has Character and Paragraph.
 */
enum class TextUnit { Word, Sentence }

class DefaultTextContentTokenizer(
    private val unit: TextUnit,
    private val wordSeparators: Set<String>? = null,
    private val defaultLanguage: Language? = null,
) {

    fun tokenize(text: String): List<IntRange> {
        val separators = wordSeparators?.filter { it.isNotEmpty() }?.map { it[0] }?.toSet()
        if (unit == TextUnit.Word && separators != null) {
            val ranges = mutableListOf<IntRange>()
            var start = -1
            text.forEachIndexed { i, c ->
                if (c in separators || c.isWhitespace()) {
                    if (start >= 0) ranges += start until i
                    start = -1
                } else if (start < 0) {
                    start = i
                }
            }
            if (start >= 0) ranges += start until text.length
            return ranges
        }
        val locale = defaultLanguage?.locale ?: Locale.getDefault()
        val iterator = if (unit == TextUnit.Word) BreakIterator.getWordInstance(locale) else BreakIterator.getSentenceInstance(locale)
        iterator.setText(text)
        val ranges = mutableListOf<IntRange>()
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            val piece = text.substring(start, end)
            if (piece.any { it.isLetterOrDigit() }) {
                val lead = piece.length - piece.trimStart().length
                ranges += (start + lead) until (start + piece.trimEnd().length)
            }
            start = end
            end = iterator.next()
        }
        return ranges
    }
}
