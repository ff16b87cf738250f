/*
 * Builds the challenge invitation in code as a centred vertical column: a banner, two texts and a
 * start button. The views are added in initComponents, which onCreateDialog calls after root is
 * attached to the dialog. Unlike the quiz sheet, this one keeps the default cancelable setting. It
 * can therefore close without the handler hearing anything, since only the button reaches the
 * handler.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment

/**
 * Invitation to the Read India reading challenge. Starting the challenge tells the handler and
 * closes the sheet.
 */
class ReadIndiaDialog(private val listener: ReadIndiaDialogHandler) : AbstractBottomSheetDialogFragment() {

    /**
     * Set in onCreateDialog before initComponents runs, because initComponents takes its context
     * from it.
     */
    private lateinit var root: LinearLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        root = LinearLayout(dialog.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        dialog.setContentView(root)
        initComponents()
        return dialog
    }

    override fun initComponents() {
        val context = root.context
        val padding = resources.getDimensionPixelSize(R.dimen.margin_large)
        root.setPadding(padding, padding, padding, padding)
        root.background = ContextCompat.getDrawable(context, R.drawable.white_upper_round_edges_selector)
        root.addView(ImageView(context).apply {
            setImageResource(R.drawable.ic_india_reading_challenge_banner)
            // Lets the banner keep its aspect ratio when it is scaled.
            adjustViewBounds = true
        })
        root.addView(TextView(context).apply {
            setText(R.string.reading_challenge_message)
            gravity = Gravity.CENTER
        })
        root.addView(TextView(context).apply {
            setText(R.string.reading_challenge_subtitle)
            gravity = Gravity.CENTER
        })
        root.addView(Button(context).apply {
            setText(R.string.start_challenge)
            setOnClickListener {
                // The handler is told before the sheet is dismissed.
                listener.onReadingChallengeCallBack()
                dismiss()
            }
        })
    }

    companion object {
        fun newInstance(handler: ReadIndiaDialogHandler): ReadIndiaDialog {
            return ReadIndiaDialog(handler)
        }
    }
}
