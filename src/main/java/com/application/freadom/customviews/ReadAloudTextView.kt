/*
 * Shows a text whose first two characters are reserved, with character 0 carrying a tappable
 * headset or stop icon. Every word after them can be tapped to be spoken alone through
 * TextToSpeechHelper while the other words fade. setSpannedText takes plain text and adds the
 * two-character prefix. setInternalSpannedText rebuilds the idle state from text that already has
 * the prefix, and stopping, the end of a word's playback and the end of reading all return to it.
 * Tapping the icon calls toggleIterationPlayback, which either stops speech or runs
 * startIterating, whose range callbacks swap in the stop icon and darken the text read so far;
 * span rebuilds are posted to the view's thread, whatever thread the callback came from.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.extensions.stringify
import com.application.freadom.services.TextToSpeechHelper

class ReadAloudTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomTextView(context, attrs, defStyleAttr) {

    // Callback para notificar cuando se detiene la iteración
    var onIterationStoppedListener: (() -> Unit)? = null


    /**
     * Only forwards to the helper; the spans shown stay as they are.
     */
    fun pauseIterating() {
        TextToSpeechHelper.pause()
    }

    fun resumeIterating() {
        TextToSpeechHelper.resume()
    }

    /**
     * Speaks the whole current text, including its two prefix characters, as one utterance; onDone
     * runs when that utterance finishes and also when a word is tapped in the spans this method
     * builds.
     */
    fun startIterating(onDone: () -> Unit) {
        val completeText = text
        // The word list skips the two prefix characters, so the offsets rebuilt in the callback
        // start at 2.
        val words = completeText.drop(2).split(" ")
        val spannable = SpannableString(completeText)
        TextToSpeechHelper.speak(
            completeText.toString(), object : TtsCallback {
                override fun onRangeStart(
                    utteranceId: String, start: Int, end: Int, frame: Int
                ) {
                    // Each range update starts from a fresh SpannableString of the current text,
                    // with the stop icon in place of the headset.
                    post {
                        // Agregar de nuevo el texto con el iconSpan de stop
                        var currentText = SpannableString(text)
                        currentText = addStopIconSpan(currentText)
                        var wordEnd = 2
                        for (word in words) {
                            val wordStart = wordEnd
                            val clickableSpan = wordEnd + word.length
                            // Each word covers wordEnd to wordEnd plus its length, and the next
                            // one starts one past that for the space; for "  hi you", "hi" covers
                            // 2..4 and "you" covers 5..8.
                            wordEnd = clickableSpan + 1
                            // These word spans go onto the spannable captured when startIterating
                            // began.
                            spannable.setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        // A tap first runs the caller's onDone, then speaks only
                                        // this word; when that ends or fails, the idle state is
                                        // rebuilt from the current text.
                                        onDone.invoke()
                                        TextToSpeechHelper.speakWord(
                                            word, object : TtsCallback {

                                                override fun onStart(utteranceId: String?) {

                                                }

                                                override fun onDone(utteranceId: String?) {
                                                    setInternalSpannedText(text)
                                                }

                                                override fun onError(utteranceId: String?) {
                                                    setInternalSpannedText(text)
                                                }

                                                override fun onRangeStart(
                                                    utteranceId: String,
                                                    start: Int,
                                                    end: Int,
                                                    frame: Int
                                                ) {
                                                }

                                            }
                                        )
                                        // While the word plays, the shown copy has the headset
                                        // icon and no word spans, only colors: faded before the
                                        // word, black on it, faded after it.
                                        var wordSpannable = SpannableString(text)
                                        wordSpannable = addSpeakIconSpan(wordSpannable)
                                        wordSpannable.setSpan(
                                            ForegroundColorSpan(Color.parseColor("#40000000")),
                                            2,
                                            wordStart,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )

                                        wordSpannable.setSpan(
                                            ForegroundColorSpan(Color.BLACK),
                                            wordStart,
                                            clickableSpan,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        // The trailing faded span is only needed when text follows
                                        // the word.
                                        if (clickableSpan < wordSpannable.length) {
                                            wordSpannable.setSpan(
                                                ForegroundColorSpan(Color.parseColor("#40000000")),
                                                clickableSpan,
                                                wordSpannable.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        updateText(wordSpannable)
                                    }

                                    // Keeps the ClickableSpan link coloring but drops its
                                    // underline, so the words read as plain text.
                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = false
                                    }
                                },
                                wordStart,
                                clickableSpan,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Everything from the first word through end is black; for end = 4 in a
                        // 9-character text the black span is 2..5 and the faded one below is 5..8.
                        // minOf keeps the span inside the text when end is the last index.
                        currentText.setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            2,
                            minOf(end + 1, currentText.length),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The faded span stops at length - 1 and is only added when end + 1 does
                        // not pass that index.
                        if ((end + 1) <= text.length - 1) {
                            currentText.setSpan(
                                ForegroundColorSpan(Color.parseColor("#40000000")),
                                end + 1,
                                text.length - 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Goes through updateText, so the set is queued again behind this block.
                        updateText(currentText)
                    }
                }

                override fun onStart(utteranceId: String?) {

                }

                // Reading finished; onError leaves the styling from the last range update in
                // place.
                override fun onDone(utteranceId: String?) {
                    onDone.invoke()
                }

                override fun onError(utteranceId: String?) {

                }

            }
        )
    }

    /**
     * The current text already carries the two-character prefix, so setInternalSpannedText is used
     * rather than setSpannedText, which would add another one.
     */
    fun stopIterating() {
        TextToSpeechHelper.stop()
        setInternalSpannedText(text)
    }

    private fun updateText(spannable: SpannableString) {
        // Sets through the superclass setText as a spannable buffer, after any work already queued
        // on the view.
        post {
            super.setText(spannable, BufferType.SPANNABLE)
        }
    }

    // Método para establecer texto spannable sin activar onIterationStoppedListener
    fun setInternalSpannedText(completeText: CharSequence?) {
        post {
            // Expects text that already begins with the two prefix characters; words are read from
            // position 2 on.
            val words = completeText?.drop(2)?.split(" ") ?: emptyList()

            // Crear un SpannableString único en lugar de reutilizar el mismo objeto
            val newSpannable = SpannableString(completeText)
            var currentText = addSpeakIconSpan(newSpannable)

            var start = 2
            // Primero, aplicar todos los clickable spans
            for (word in words) {
                val wordStart = start
                val clickableSpanEnd = start + word.length
                // start is bumped by one before the span is set and by the word length after it,
                // so each word begins one past the end of the previous one; for "  hi there", "hi"
                // covers 2..4 and "there" covers 5..10.
                start++  // Avanza al siguiente caracter después del espacio

                currentText.setSpan(
                    object : ClickableSpan() {
                        // A tap notifies onIterationStoppedListener, speaks only this word and
                        // shows it black between faded text. The shown copy holds only the icon
                        // spans, so other words can't be tapped until speakWord's onDone or
                        // onError rebuilds this state from the same completeText.
                        override fun onClick(widget: View) {
                            onIterationStoppedListener?.invoke()
                            TextToSpeechHelper.speakWord(word, object : TtsCallback {
                                override fun onStart(utteranceId: String?) {}
                                override fun onDone(utteranceId: String?) {
                                    setInternalSpannedText(completeText)
                                }

                                override fun onError(utteranceId: String?) {
                                    setInternalSpannedText(completeText)
                                }

                                override fun onRangeStart(
                                    utteranceId: String, start: Int, end: Int, frame: Int
                                ) {
                                }
                            })

                            var spannableText = SpannableString(completeText)
                            spannableText = addSpeakIconSpan(spannableText)
                            spannableText.setSpan(
                                ForegroundColorSpan(Color.parseColor("#40000000")),
                                2,
                                wordStart,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableText.setSpan(
                                ForegroundColorSpan(Color.BLACK),
                                wordStart,
                                clickableSpanEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Aplicar el color de las palabras restantes (después de clickableSpanEnd)
                            if (clickableSpanEnd < spannableText.length) {
                                spannableText.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#40000000")),
                                    clickableSpanEnd,
                                    spannableText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            setText(spannableText, BufferType.SPANNABLE)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    },
                    wordStart,
                    clickableSpanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                start += word.length
            }

            // Luego, aplicar la ForegroundColorSpan para asegurarse de que todo el texto es negro
            currentText.setSpan(
                ForegroundColorSpan(Color.BLACK),
                2,
                currentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Shows the idle version: the headset icon, one tappable span per word and every word
            // black.
            setText(currentText, TextView.BufferType.SPANNABLE)
        }
    }


    fun setSpannedText(completeText: CharSequence?) {
        post {
            // Splits the unprefixed text; the words are then placed from offset 2 in the prefixed
            // copy, whose first character later carries the icon.
            val words = completeText?.split(" ") ?: emptyList()

            // Crear un SpannableString único en lugar de reutilizar el mismo objeto
            val newSpannable = SpannableString("  $completeText")
            var currentText = addSpeakIconSpan(newSpannable)
            // The logged length is the input length plus 2.
            debugLog("words...${words.stringify()}..${currentText.length}")

            var start = 2
            // Each word advances the offset by its length plus one space; for "hi there", "hi"
            // covers 2..4 and "there" covers 5..10. Consecutive spaces yield empty words that
            // still advance by one, which keeps later offsets aligned with the text.
            for (word in words) {
                val wordStart = start
                val clickableSpanEnd = start + word.length
                debugLog("word...${word}...${wordStart}...${clickableSpanEnd}")

                currentText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onIterationStoppedListener?.invoke()
                            TextToSpeechHelper.speakWord(word, object : TtsCallback {
                                override fun onStart(utteranceId: String?) {}
                                override fun onDone(utteranceId: String?) {
                                    // Rebuilds from the prefixed text, because
                                    // setInternalSpannedText expects the prefix to be present
                                    // already.
                                    setInternalSpannedText("  $completeText")
                                }

                                override fun onError(utteranceId: String?) {
                                    setInternalSpannedText("  $completeText")
                                }

                                override fun onRangeStart(
                                    utteranceId: String, start: Int, end: Int, frame: Int
                                ) {
                                }
                            })

                            var spannableText = SpannableString("  $completeText")
                            spannableText = addSpeakIconSpan(spannableText)

                            // Aplicar el color de las palabras previas a la palabra clickeada
                            spannableText.setSpan(
                                ForegroundColorSpan(Color.parseColor("#40000000")),
                                2,
                                wordStart,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // Aplicar el color negro a la palabra clickeada
                            spannableText.setSpan(
                                ForegroundColorSpan(Color.BLACK),
                                wordStart,
                                clickableSpanEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // Aplicar el color de las palabras restantes (después de clickableSpanEnd)
                            if (clickableSpanEnd < spannableText.length) {
                                spannableText.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#40000000")),
                                    clickableSpanEnd,
                                    spannableText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            setText(spannableText, BufferType.SPANNABLE)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    },
                    wordStart,
                    clickableSpanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                start += word.length + 1
            }

            // Aplicar ForegroundColorSpan a todo el texto
            currentText.setSpan(
                ForegroundColorSpan(Color.BLACK),
                2,
                currentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setText(currentText, TextView.BufferType.SPANNABLE)
        }
    }

    private fun addSpeakIconSpan(spannable: SpannableString): SpannableString {
        // Puts a 92-pixel headset icon over character 0 and makes that character toggle playback.
        // The text needs at least one character, and the drawable must load or the !! throws.
        val speakIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.headset_ic)!!
        speakIcon.setBounds(0, 0, 92, 92)
        // ALIGN_CENTER exists only from API level 29 (Q), so older versions fall back to baseline
        // alignment.
        val imageSpan: ImageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSpan(speakIcon, ImageSpan.ALIGN_CENTER)
        } else {
            ImageSpan(speakIcon, ImageSpan.ALIGN_BASELINE)
        }
        spannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val iconSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                toggleIterationPlayback()
            }
        }
        spannable.setSpan(iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun addStopIconSpan(spannable: SpannableString): SpannableString {
        // Mirrors addSpeakIconSpan with an 80-pixel stop icon, shown while reading so the same tap
        // on character 0 stops it.
        val stopIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_stop_circle_purple)!!
        stopIcon.setBounds(0, 0, 80, 80)
        val imageSpan: ImageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSpan(stopIcon, ImageSpan.ALIGN_CENTER)
        } else {
            ImageSpan(stopIcon, ImageSpan.ALIGN_BASELINE)
        }
        spannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val iconSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                toggleIterationPlayback()
            }
        }
        spannable.setSpan(iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun toggleIterationPlayback() {
        // Decides by whether the helper reports speech: either it stops and restores the idle
        // state, or it starts reading and restores the idle state once the utterance is done.
        if (TextToSpeechHelper.isSpeaking()) {
            stopIterating()
        } else {
            startIterating {
                // Aquí no se debe establecer setSpannedText, ya que queremos que se actualice el estado a Speak.
                setInternalSpannedText(text)
            }
        }
    }
}
