/*
 * Builds the answer sheet's views in code inside onCreateDialog, so the content exists before the
 * dialog is returned. The arguments are read and scored once, in initComponents. Because the sheet
 * cannot be cancelled, its single button is the only way out. On that tap the result Bundle goes
 * to the result handler first, then the sheet handler is told to close, then the fragment
 * dismisses itself.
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
 * Answer sheet of the fill-the-blank quiz. Arguments: "arg1" the chosen words as JSON, "arg2" the
 * right answer, "arg3" the sentence with its {blank} marker. A chosen word is right when it
 * matches the answer, ignoring case and outer spaces. The Next button reports the result (arg1
 * right count, arg2 chosen words, arg4 "true"/"false" per word) and closes the sheet.
 */
class QuizSecondThemeAnswerSheetDialog(
    private val sheetHandler: QuizAnswerSheetDialogHandler,
    private val resultHandler: QuizResultHandler
) : AbstractBottomSheetDialogFragment() {

    /**
     * Vertical container created in onCreateDialog; initComponents adds every view to it, so it
     * must be set before that call.
     */
    private lateinit var root: LinearLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        root = LinearLayout(dialog.context).apply { orientation = LinearLayout.VERTICAL }
        dialog.setContentView(root)
        // Back presses and outside taps cannot close the sheet, so the result is reported only
        // through the button.
        isCancelable = false
        // This sheet sets up its own dialog, so it calls initComponents here, after root exists
        // and is the dialog's content.
        initComponents()
        return dialog
    }

    override fun initComponents() {
        val args = requireArguments()
        // A missing arg1 gives an empty list, so the result list is empty and rightCount is 0.
        val chosen = args.getString("arg1")?.let {
            JsonUtils.arrayObjectify<String>(it, object : TypeToken<List<String>>() {}.type)
        } ?: emptyList()
        val rightAnswer = args.getString("arg2") ?: ""
        val question = args.getString("arg3") ?: ""
        // One "true"/"false" string per chosen word, in the same order. For example, chosen ["
        // Cat", "dog"] with answer "cat" gives ["true", "false"].
        val result = ArrayList(chosen.map { it.trim().equals(rightAnswer.trim(), true).toString() })
        // With the example above rightCount is 1. A single right word is enough for the positive
        // heading below.
        val rightCount = result.count { it == "true" }

        val padding = resources.getDimensionPixelSize(R.dimen.margin_large)
        root.setPadding(padding, padding, padding, padding)
        root.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        root.addView(TextView(requireContext()).apply {
            setText(if (rightCount > 0) R.string.correct_ans_desc else R.string.oops_wrong_answer)
        })
        // Shows the sentence filled with the right answer, not with the chosen word. Every {blank}
        // occurrence is replaced.
        root.addView(TextView(requireContext()).apply { text = question.replace("{blank}", rightAnswer) })
        root.addView(TextView(requireContext()).apply { text = "${getString(R.string.right_answer)}: $rightAnswer" })
        root.addView(Button(requireContext()).apply {
            setText(R.string.ok)
            setOnClickListener {
                // The result is delivered before the sheet handler hears about the close and
                // before dismiss.
                resultHandler.onQuizResultHandler(Bundle().apply {
                    putInt("arg1", rightCount)
                    putString("arg2", JsonUtils.jsonify(chosen))
                    putString("arg4", JsonUtils.jsonify(result))
                })
                sheetHandler.onNextCloseButtonCallBack()
                dismiss()
            }
        })
    }

    companion object {
        /**
         * The handlers go through the constructor. The Bundle becomes the fragment's arguments,
         * which initComponents reads later.
         */
        fun newInstance(
            args: Bundle,
            sheetHandler: QuizAnswerSheetDialogHandler,
            resultHandler: QuizResultHandler
        ): QuizSecondThemeAnswerSheetDialog {
            val dialog = QuizSecondThemeAnswerSheetDialog(sheetHandler, resultHandler)
            dialog.arguments = args
            return dialog
        }
    }
}
