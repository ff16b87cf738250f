/*
 * Shows a sheet with two leaderboard choices, ticks the one currently selected, and on a tap
 * reports the choice to the listener and closes itself. The selected type travels through the
 * arguments, which initComponents reads in preference to the constructor value.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.application.freadom.R

class LeaderBoardViewBottomSheet(
    val selectedType: String,
    val listener: LeaderBoardBottomSheetButtonHandler
) : BaseBottomSheet(), View.OnClickListener {

    /**
     * Used when the framework rebuilds the sheet: the type then comes back from the arguments, but
     * the listener is this no-op one, so taps only dismiss.
     */
    constructor() : this("", object : LeaderBoardBottomSheetButtonHandler { override fun onAllTypeClicked() {} override fun onGradeTypeClicked() {} })

    // Kept in the arguments too, which the fragment manager restores for a sheet it rebuilds.
    init { arguments = bundleOf("arg1" to selectedType) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // init the dialog
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        // init the dialog layout
        val view = View.inflate(activity, R.layout.leaderboard_type_bottomsheet, null)
        dialog.setContentView(view)

        // init bottom sheet component
        initBottomSheet(dialog, view, null)
        // init other components
        initComponents(view)
        return dialog
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Each option informs the listener before dismissing, so the listener runs while the
            // sheet is still attached.
            R.id.llLeaderBoardGlobal -> {
                listener.onAllTypeClicked()
                this@LeaderBoardViewBottomSheet.dismiss()
            }
            R.id.llLeaderBoardMyGrade -> {
                listener.onGradeTypeClicked()
                this@LeaderBoardViewBottomSheet.dismiss()
            }

        }
    }

    private fun initComponents(view: View) {
        view.findViewById<LinearLayout>(R.id.llLeaderBoardMyGrade).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.llLeaderBoardGlobal).setOnClickListener(this)
        // Only the exact value "all" ticks the global row; any other value, including an empty
        // one, ticks the grade row.
        if(requireArguments().getString("arg1", selectedType) == "all"){
            view.findViewById<ImageView>(R.id.tick1).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.tick2).visibility = View.GONE
        }
        else{
            view.findViewById<ImageView>(R.id.tick1).visibility = View.GONE
            view.findViewById<ImageView>(R.id.tick2).visibility = View.VISIBLE
        }
    }

}
