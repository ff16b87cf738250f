/*
 * Lets the user tick any number of sections in a half-screen bottom sheet and passes the ticked
 * ones to a listener. onCreateDialog inflates the binding and sizes the sheet. initComponents then
 * parses the arguments into sectionList, which the adapter, the tap callback and the Done handler
 * all share. Each tap flips isSelected on those shared objects, re-sends the list and re-gates
 * Done. If setListener is never called, Done only dismisses.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.school.SelectSectionAdapter
import com.application.freadom.databinding.SelectStateDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.fragments.splashandonboard.MultiSelectSectionDialogHandler
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

/**
 * Bottom sheet listing the sections from the "arg1" JSON argument; sections already flagged
 * selected start ticked. A tap toggles a row, Done reports every ticked section, close reports
 * nothing.
 */
class MultiSelectSectionDialog : BaseBottomSheet(), SelectStateHandler {

    private lateinit var binding: SelectStateDialogBinding
    /**
     * Stays null until setListener is called. While it is null, Done closes the sheet without
     * reporting.
     */
    private var handler: MultiSelectSectionDialogHandler? = null
    private lateinit var selectSectionAdapter: SelectSectionAdapter
    /**
     * Starts empty, so a missing or blank arg1 shows an empty list with Done disabled.
     */
    private var sectionList = listOf<SchoolClassDetail>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = SelectStateDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        // Blocks dismissal by the back button or an outside tap, so only the cancel and done
        // callbacks close the sheet.
        isCancelable = false
        // Sheet height is half the screen, using integer division; for example, a 1920-pixel
        // screen gives 960.
        initBottomSheet(dialog, binding.root, ScreenUtils.getScreenHeight(requireContext()) / 2)
        initComponents()
        return dialog
    }

    private fun initComponents() {
        // The layout sends its cancel and done clicks to this dialog through the handler variable.
        binding.handler = this
        binding.cvSelectSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )
        binding.tvSelectSection.text = getString(R.string.select_multiple_section)
        requireArguments().let {
            // Parses only when arg1 is non-empty. The TypeToken keeps the element type, so Gson
            // builds SchoolClassDetail objects.
            if (Utils.isNotEmpty(it.getString("arg1")))
                sectionList = JsonUtils.arrayObjectify<SchoolClassDetail>(
                    it.getString("arg1"),
                    object : TypeToken<List<SchoolClassDetail>>() {}.type
                )
        }
        binding.rvSection.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives a callback that it calls with the tapped row's position.
        selectSectionAdapter = SelectSectionAdapter(::onSectionSelected)
        binding.rvSection.adapter = selectSectionAdapter
        selectSectionAdapter.setSectionList(sectionList)
        // Runs once at the start, so sections that arrive already selected enable Done straight
        // away.
        updateDoneButton()
    }

    private fun onSectionSelected(position: Int) {
        // Positions outside the list, such as -1, are ignored.
        if (position !in sectionList.indices) return
        // Toggles the flag on the shared object in place, then hands the same list to the adapter
        // again.
        sectionList[position].isSelected = !sectionList[position].isSelected
        selectSectionAdapter.setSectionList(sectionList)
        updateDoneButton()
    }

    private fun updateDoneButton() {
        val hasSelection = sectionList.any { it.isSelected }
        // With no ticks, the button is dimmed to 0.6 alpha and disabled. With one or more ticks,
        // it is fully opaque and enabled.
        binding.btnDone.alpha = if (hasSelection) 1.0f else 0.6f
        binding.btnDone.isEnabled = hasSelection
    }

    override fun onCancelCallBack() {
        dismiss()
    }

    override fun onDoneButtonCallBack() {
        // The sheet dismisses before reporting. filter keeps the list order of the ticked
        // sections.
        dismiss()
        handler?.onSelectSectionCallBack(sectionList.filter { it.isSelected })
    }

    fun setListener(handler: MultiSelectSectionDialogHandler) {
        this.handler = handler
    }

    companion object {
        /**
         * The arguments set here are restored if the fragment is recreated, but a listener from
         * setListener is not and must be set again.
         */
        fun newInstance(args: Bundle): MultiSelectSectionDialog {
            val fragment = MultiSelectSectionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
