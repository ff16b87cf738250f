/*
 * Shows a bottom sheet that lists school sections decoded from the JSON text in the "arg1"
 * argument, and reports the user's choice to a SelectSectionDialogHandler. onCreateDialog inflates
 * the layout, sizes the sheet to half the screen height, and then calls initComponents, which
 * wires the close icon, parses the arguments and fills the list. A row tap sends that section to
 * the handler, and the close icon sends null; both then dismiss the sheet. setListener must run
 * before any tap, because handler is lateinit.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.school.SelectSectionAdapter
import com.application.freadom.databinding.SelectSectionLeaderBoardDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

class SelectSectionLeaderBoardDialog : BaseBottomSheet() {

    private lateinit var binding: SelectSectionLeaderBoardDialogBinding
    private lateinit var handler: SelectSectionDialogHandler
    private lateinit var selectSectionAdapter: SelectSectionAdapter
    /**
     * Stays empty when "arg1" is missing or empty, and the list then shows no rows.
     */
    private var sectionList = listOf<SchoolClassDetail>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        binding = SelectSectionLeaderBoardDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        // Back presses and outside taps do nothing, so the close icon and row taps are the only
        // exits, and each of them reports to the handler.
        isCancelable = false
        // The height given is half of whatever ScreenUtils.getScreenHeight returns, so a 2000-tall
        // screen gives 1000.
        initBottomSheet(dialog, binding.root, ScreenUtils.getScreenHeight(requireContext()) / 2)
        initComponents()

        return dialog
    }

    fun initComponents() {
        binding.ivClose.setOnClickListener {
            // null tells the handler that no section was chosen.
            handler.onSelectSectionCallBack(null)
            dismiss()
        }

        binding.cvSelectSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )

        extractArguments()
        setSectionAdapter()
    }

    fun setListener(handler: SelectSectionDialogHandler) {
        this.handler = handler
    }

    /**
     * Parses only when Utils.isNotEmpty accepts "arg1". The cast assumes that arrayObjectify hands
     * back a list of SchoolClassDetail.
     */
    private fun extractArguments() {
        requireArguments().let {
            if (Utils.isNotEmpty(it.getString("arg1")))
                sectionList = JsonUtils.arrayObjectify<SchoolClassDetail>(
                    it.getString("arg1"),
                    object : TypeToken<List<SchoolClassDetail>>() {}.type
                ) as List<SchoolClassDetail>
        }
    }

    private fun setSectionAdapter() {
        val rvSection = binding.rvSection
        rvSection.layoutManager = LinearLayoutManager(requireContext())
        selectSectionAdapter = SelectSectionAdapter {
            // The lambda runs only at tap time, after selectSectionAdapter has been assigned. It
            // reads the adapter's own list, which was filled from sectionList below, so tapped
            // position 3 maps to sectionList[3].
            handler.onSelectSectionCallBack(selectSectionAdapter.schoolClassList[it])
            dismiss()
        }
        rvSection.adapter = selectSectionAdapter
        selectSectionAdapter.setSectionList(sectionList)
        rvSection.isNestedScrollingEnabled = true
    }

    companion object {
        fun newInstance(args: Bundle): SelectSectionLeaderBoardDialog {
            val fragment = SelectSectionLeaderBoardDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
