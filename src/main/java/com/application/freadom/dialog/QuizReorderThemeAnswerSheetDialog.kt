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
 * Answer sheet of the reordering quiz. Arguments: "arg1" the slots as the child filled them (JSON,
 * null for an empty slot), "arg2" the right order as comma-separated parts. A slot is right when
 * it holds the part of the same position. The Next button reports the result (arg1 right count,
 * arg2 the filled slots as JSON, arg4 "true"/"false" per slot comma-separated) and closes the sheet.
 */
class QuizReorderThemeAnswerSheetDialog(
    private val resultHandler: QuizResultHandler,
    private val sheetHandler: QuizAnswerSheetDialogHandler
) : AbstractBottomSheetDialogFragment() {

    private lateinit var root: LinearLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        root = LinearLayout(dialog.context).apply { orientation = LinearLayout.VERTICAL }
        dialog.setContentView(root)
        isCancelable = false
        initComponents()
        return dialog
    }

    override fun initComponents() {
        val args = requireArguments()
        val slots = args.getString("arg1")?.let {
            JsonUtils.arrayObjectify<String?>(it, object : TypeToken<List<String?>>() {}.type)
        } ?: emptyList()
        val rightOrder = (args.getString("arg2") ?: "").split(",").map { it.trim() }
        val result = slots.mapIndexed { index, part ->
            (part != null && part.trim().equals(rightOrder.getOrNull(index), true)).toString()
        }
        val rightCount = result.count { it == "true" }

        val padding = resources.getDimensionPixelSize(R.dimen.margin_large)
        root.setPadding(padding, padding, padding, padding)
        root.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
        root.addView(TextView(requireContext()).apply { text = "${getString(R.string.score)}: $rightCount/${slots.size}" })
        root.addView(TextView(requireContext()).apply { text = slots.joinToString(" ") { it ?: "____" } })
        root.addView(TextView(requireContext()).apply { text = "${getString(R.string.right_answer)}: ${rightOrder.joinToString(" ")}" })
        root.addView(Button(requireContext()).apply {
            setText(R.string.ok)
            setOnClickListener {
                resultHandler.onQuizResultHandler(Bundle().apply {
                    putInt("arg1", rightCount)
                    putString("arg2", JsonUtils.jsonify(slots.map { it ?: "" }))
                    putString("arg4", result.joinToString(","))
                })
                sheetHandler.onNextCloseButtonCallBack()
                dismiss()
            }
        })
    }

    companion object {
        fun newInstance(
            args: Bundle,
            resultHandler: QuizResultHandler,
            sheetHandler: QuizAnswerSheetDialogHandler
        ): QuizReorderThemeAnswerSheetDialog {
            val dialog = QuizReorderThemeAnswerSheetDialog(resultHandler, sheetHandler)
            dialog.arguments = args
            return dialog
        }
    }
}
