/*
 * Shows a bottom sheet that lists StateItem entries decoded from the JSON text in "arg1", and
 * forwards the picked state to an optional SelectStateDialogHandler. The dialog is its own
 * SelectStateHandler: binding.handler = this routes the layout's cancel and done actions to
 * onCancelCallBack and onDoneButtonCallBack. A row tap marks that state as the only selected item
 * and goes straight through the done path, so the sheet closes on the first tap. handler is
 * nullable, so without setListener the result is dropped and the sheet still closes.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.school.SelectStateAdapter
import com.application.freadom.databinding.SelectStateDialogBinding
import com.application.freadom.extensions.changeFontFamily
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.StateItem
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

class SelectStateDialog : BaseBottomSheet(), SelectStateHandler {

    private lateinit var binding: SelectStateDialogBinding
    /**
     * Optional; each call on it is null-safe.
     */
    private var handler: SelectStateDialogHandler? = null
    private lateinit var selectStateAdapter: SelectStateAdapter
    private var stateList = listOf<StateItem>()

    /**
     * Set either from an item already flagged in the arguments, found by disableButton, or from a
     * row tap. Otherwise it stays null.
     */
    private var selectedState: StateItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        binding = SelectStateDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        isCancelable = false
        initBottomSheet(dialog, binding.root, ScreenUtils.getScreenHeight(requireContext()) / 2)
        initComponents()

        return dialog
    }

    fun initComponents() {
        binding.handler = this

        binding.cvSelectSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )

        binding.tvSelectSection.changeFontFamily(
            0,
            12,
            getString(R.string.font_bold)
        )

        // The order matters. The list must be parsed before disableButton scans it for a
        // preselected item, and before the adapter receives it.
        extractArguments()
        disableButton()
        setSectionAdapter()
    }

    /**
     * Dismisses first, then reports null to mean that no state was chosen.
     */
    override fun onCancelCallBack() {
        dismiss()
        handler?.onSelectStateCallBack(null)
    }

    override fun onDoneButtonCallBack() {
        dismiss()
        // The handler check only picks the overload: a chosen state goes through the one-argument
        // call, and otherwise the no-argument overload runs.
        if (handler != null && selectedState != null) {
            handler?.onSelectStateCallBack(selectedState)
        } else {
            handler?.onSelectStateCallBack()
        }
    }

    fun setListener(handler: SelectStateDialogHandler) {
        this.handler = handler
    }

    private fun extractArguments() {
        requireArguments().let {
            if (Utils.isNotEmpty(it.getString("arg1")))
                stateList = JsonUtils.arrayObjectify<StateItem>(
                    it.getString("arg1"),
                    object : TypeToken<List<StateItem>>() {}.type
                ) as List<StateItem>
        }
    }

    private fun setSectionAdapter() {
        val rvSection = binding.rvSection
        rvSection.layoutManager = LinearLayoutManager(requireContext())
        selectStateAdapter = SelectStateAdapter {
            onSectionSelected(it)
        }
        rvSection.adapter = selectStateAdapter
        selectStateAdapter.setStateList(stateList)
        rvSection.isNestedScrollingEnabled = true
    }

    /**
     * position indexes stateList, the same list handed to the adapter, so rows and items line up.
     * Every flag is cleared before the tapped one is set, so only one item stays marked. For
     * example, tapping row 2 while row 0 was selected turns row 0 off and row 2 on.
     */
    private fun onSectionSelected(position: Int) {

        enableButton()

        selectedState = stateList[position]
        stateList.forEach {
            it.isSelected = false
        }
        stateList[position].isSelected = true
        // Redraws every row so the old highlight disappears.
        selectStateAdapter.notifyDataSetChanged()

        onDoneButtonCallBack()
    }

    private fun enableButton() {
        binding.btnDone.alpha = 1.0f
        binding.btnDone.isEnabled = true
    }

    /**
     * A dimmed alpha of 0.6 plus isEnabled false blocks Done until a state is chosen. If any item
     * arrived already flagged as selected, the button is re-enabled; when several are flagged, the
     * last one wins.
     */
    private fun disableButton() {
        binding.btnDone.alpha = 0.6f
        binding.btnDone.isEnabled = false

        stateList.forEach {
            if (it.isSelected) {
                selectedState = it
                enableButton()
            }
        }
    }

    companion object {
        fun newInstance(args: Bundle): SelectStateDialog {
            val fragment = SelectStateDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
