/*
 * Grades a sorting quiz with two buckets and shows the result in a bottom sheet built from plain
 * views rather than a layout file. onCreateDialog creates a vertical LinearLayout root and calls
 * initComponents. initComponents parses the arguments and walks both buckets to build three
 * parallel lists, then adds a line per word, a right-answer line per bucket, a score line at the
 * top and a button. The button hands a result Bundle to resultHandler, calls sheetHandler and
 * dismisses. initializeListeners must run first for either callback to fire.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.utils.JsonUtils
import com.google.gson.reflect.TypeToken

/**
 * Answer sheet of the two-bucket quiz. Arguments: "arg1"/"arg2" the words expected in each bucket,
 * "arg3"/"arg4" the words the child placed there, "arg5"/"arg6" the bucket labels (all lists as
 * JSON). Each placed word is marked right when its bucket expects it. The Next button reports
 * the result (arg1 right count, arg2 placed words, arg3 their bucket labels, arg4 "true"/"false"
 * per word) and closes the sheet.
 */
class QuizAnswerSheetDialog : AbstractBottomSheetDialogFragment() {

    /**
     * Both handlers are nullable, and a handler that is unset is skipped through the safe calls.
     */
    private var sheetHandler: QuizAnswerSheetDialogHandler? = null
    private var resultHandler: QuizResultHandler? = null
    /**
     * Assigned in onCreateDialog before initComponents reads it.
     */
    private lateinit var root: LinearLayout

    fun initializeListeners(sheetHandler: QuizAnswerSheetDialogHandler, resultHandler: QuizResultHandler) {
        this.sheetHandler = sheetHandler
        this.resultHandler = resultHandler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        root = LinearLayout(dialog.context).apply { orientation = LinearLayout.VERTICAL }
        dialog.setContentView(root)
        // Back and outside taps do nothing, so only the button closes the sheet.
        isCancelable = false
        initComponents()
        return dialog
    }

    override fun initComponents() {
        val args = requireArguments()
        // Index 0 is the first bucket in every one of these lists. A missing label becomes an
        // empty string.
        val labels = listOf(args.getString("arg5") ?: "", args.getString("arg6") ?: "")
        val expected = listOf(readList(args.getString("arg1")), readList(args.getString("arg2")))
        val placed = listOf(readList(args.getString("arg3")), readList(args.getString("arg4")))

        // The three lists stay index-aligned: entry i of each one describes the same placed word.
        val selectedOption = ArrayList<String>()
        val selectedBucket = ArrayList<String>()
        val result = ArrayList<String>()
        val padding = resources.getDimensionPixelSize(R.dimen.margin_large)
        root.setPadding(padding, padding, padding, padding)
        root.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        // Bucket 0 is processed before bucket 1, and within a bucket words keep their placed
        // order.
        for (bucket in 0..1) {
            root.addView(TextView(requireContext()).apply { text = labels[bucket] })
            // A word counts as right only if its own bucket's expected list contains it, using
            // exact and case-sensitive equality. For example, "cat" placed in bucket 0 with
            // expected ["cat","dog"] adds "cat", the first label and "true".
            placed[bucket].forEach { word ->
                val isRight = word in expected[bucket]
                selectedOption.add(word)
                selectedBucket.add(labels[bucket])
                result.add(isRight.toString())
                root.addView(TextView(requireContext()).apply { text = "${if (isRight) "\u2714" else "\u2718"} $word" })
            }
            root.addView(TextView(requireContext()).apply {
                text = "${getString(R.string.right_answer)}: ${expected[bucket].joinToString(", ")}"
            })
        }
        // The total is the number of placed words, not expected words. For example, 3 right out of
        // 5 placed gives 3/5.
        val rightCount = result.count { it == "true" }
        // Index 0 puts the score above the bucket lines, even though it is built last.
        root.addView(TextView(requireContext()).apply { text = "${getString(R.string.score)}: $rightCount/${result.size}" }, 0)
        root.addView(Button(requireContext()).apply {
            setText(R.string.ok)
            setOnClickListener {
                // The result Bundle's arg1 is an Int. arg2, arg3 and arg4 are the parallel lists
                // serialized as JSON.
                resultHandler?.onQuizResultHandler(Bundle().apply {
                    putInt("arg1", rightCount)
                    putString("arg2", JsonUtils.jsonify(selectedOption))
                    putString("arg3", JsonUtils.jsonify(selectedBucket))
                    putString("arg4", JsonUtils.jsonify(result))
                })
                sheetHandler?.onNextCloseButtonCallBack()
                // Dismisses only after both callbacks have run.
                dismiss()
            }
        })
    }

    private fun readList(json: String?): List<String> {
        // Null or "" returns an empty list without calling the parser.
        if (json.isNullOrEmpty()) return emptyList()
        return JsonUtils.arrayObjectify<String>(json, object : TypeToken<List<String>>() {}.type)
    }

    companion object {
        fun newInstance(args: Bundle): QuizAnswerSheetDialog {
            val dialog = QuizAnswerSheetDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
