/*
 * Rebuilds a TextView's text as a SpannableString from its plain string and puts color, bold,
 * asset-font or border spans over index ranges, so any spans already on the text are dropped and
 * two calls don't combine. makeBorderInText appends an answer and the rest of the question and
 * borders the answer. It then calls checkAnswerWrap, which reads the layout and rebuilds the text
 * with a line break when the answer wraps away.
 */
package com.application.freadom.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.application.freadom.customviews.BorderSpan
import com.application.freadom.utils.CustomTypefaceSpan

/**
 * startIndex is inclusive and endIndex exclusive; both must lie within the text, with startIndex
 * not after endIndex, or setSpan throws IndexOutOfBoundsException.
 */
fun TextView.makeTextColorChange(textColor: Int, startIndex: Int, endIndex: Int) {
    val spannableString = SpannableString(this.text.toString())
    spannableString.setSpan(ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableString
}

fun TextView.makeTextBold(startIndex: Int, endIndex: Int) {
    val spannableString = SpannableString(this.text.toString())
    spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableString
}

fun TextView.registrationSpannableString(startIndex: Int, endIndex: Int, fontFamily: String) {
    val spannableString = SpannableString(this.text.toString())

    // fontFamily is a file name looked up under assets/fonts/, so it must include its extension.
    val typeFace = Typeface.createFromAsset(context.assets, "fonts/${fontFamily}")
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#9134D8")),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        CustomTypefaceSpan("", typeFace!!),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = spannableString
}

fun TextView.changeFontFamily(startIndex: Int, endIndex: Int, fontFamily: String) {
    val spannableString = SpannableString(this.text.toString())
    val typeFace = Typeface.createFromAsset(context.assets, "fonts/${fontFamily}")
    spannableString.setSpan(
        CustomTypefaceSpan("", typeFace!!),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString
}

fun TextView.makeBorderInText(ans: String,endQuestion:String,isTextColorChange:Boolean) {
    val str = text.toString()
    var ansWithPaddingIn=text.toString() + ans+" "
    val questionLastStart = text.toString().length
    val questionLastEnd = ansWithPaddingIn.length
    val strEnd = text.toString() + ans + " " + endQuestion
    val spannableStringBuilder = SpannableString(strEnd)
    spannableStringBuilder.setSpan(
        BorderSpan(context,isTextColorChange),
        questionLastStart,
        questionLastEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableStringBuilder
    // moves the bordered answer to a new line when it wraps away from the question text
    try {
        // layout is null until the view has been laid out; any exception from checkAnswerWrap is
        // swallowed and the text set above stays.
        checkAnswerWrap(str,ans,endQuestion,isTextColorChange)

    }catch (e:Exception){

    }

}

fun TextView.checkAnswerWrap(
    firstText: String,
    ans:String,
    endQuestion:String,
    isTextColorChange:Boolean
) {
    var lineOfQuestionLastChar = -1
    var lineOfQuestionEnd = -1
    for (line in 0 until layout.lineCount) {
        val start = layout.getLineStart(line)
        val end = layout.getLineEnd(line)
        if (start <= firstText.lastIndex && firstText.lastIndex < end) {
            lineOfQuestionLastChar = line
        }
        if (start <= firstText.length && firstText.length < end) {
            lineOfQuestionEnd = line
        }
    }
    if (lineOfQuestionLastChar != lineOfQuestionEnd) {
        if (firstText.length > 0 && !listOf(' ', '?', '.').contains(firstText.last())) {
            // invalid ending
            val strEndModified =
                StringBuilder(firstText).insert(firstText.lastIndex, "\n").toString()
            val strEnd = strEndModified + ans + " " + endQuestion
            val questionLastStart = strEndModified.length
            // The + 1 covers the answer plus its trailing space, as in makeBorderInText.
            val questionLastEnd = strEndModified.length + ans.length + 1
            val spannableStringBuilder = SpannableStringBuilder(strEnd)
            spannableStringBuilder.setSpan(
                BorderSpan(context,isTextColorChange),
                questionLastStart,
                questionLastEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableStringBuilder
        }
    }
}


/**
 * startPosition[i] pairs with endPosition[i]; endPosition needs at least as many entries as
 * startPosition or the lookup throws, and extra end entries are ignored.
 */
fun TextView.makeTextBoldMultiple(startPosition: ArrayList<Int>,endPosition: ArrayList<Int>) {
    val spannableString = SpannableString(this.text.toString())
    var position=0
    startPosition.forEach {
        val span = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(span, it, endPosition[position], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        position++
    }
    text = spannableString
}
