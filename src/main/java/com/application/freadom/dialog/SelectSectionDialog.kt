/*
 * Shows the sections in a half-screen, non-cancelable bottom sheet and returns at most one choice.
 * Sections are parsed from the arguments in initComponents and handed to the adapter, whose row
 * taps come back as positions. The listener is a plain property, set after creation either through
 * setListener or by direct assignment. While it is null, taps and close still dismiss the sheet
 * but report nothing.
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

/**
 * Bottom sheet listing the sections from the "arg1" JSON argument. A tapped row is reported to the
 * listener, close reports null; either way the sheet closes.
 */
class SelectSectionDialog : BaseBottomSheet() {

    private lateinit var binding: SelectSectionLeaderBoardDialogBinding
    /**
     * Renames the generated setter, so that it does not clash on the JVM with the explicit
     * setListener method below, which has the same parameter type.
     */
    @set:JvmName("setListenerValue")
    var listener: SelectSectionDialogHandler? = null
    private lateinit var selectSectionAdapter: SelectSectionAdapter
    /**
     * Stays empty when arg1 is missing or empty.
     */
    private var sectionList = listOf<SchoolClassDetail>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = SelectSectionLeaderBoardDialogBinding.inflate(LayoutInflater.from(dialog.context))
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        isCancelable = false
        initBottomSheet(dialog, binding.root, ScreenUtils.getScreenHeight(requireContext()) / 2)
        initComponents()
        return dialog
    }

    private fun initComponents() {
        // Close reports null before dismissing.
        binding.ivClose.setOnClickListener {
            listener?.onSelectSectionCallBack(null)
            dismiss()
        }
        binding.cvSelectSection.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.white_upper_round_edges_selector
        )
        requireArguments().let {
            if (Utils.isNotEmpty(it.getString("arg1")))
                sectionList = JsonUtils.arrayObjectify<SchoolClassDetail>(
                    it.getString("arg1"),
                    object : TypeToken<List<SchoolClassDetail>>() {}.type
                )
        }
        binding.rvSection.layoutManager = LinearLayoutManager(requireContext())
        selectSectionAdapter = SelectSectionAdapter {
            // A position outside the list does nothing, and the sheet stays open.
            if (it in sectionList.indices) {
                listener?.onSelectSectionCallBack(sectionList[it])
                dismiss()
            }
        }
        binding.rvSection.adapter = selectSectionAdapter
        // The adapter gets the same list that maps tapped positions back to sections.
        selectSectionAdapter.setSectionList(sectionList)
    }

    /**
     * Same effect as assigning listener. It must be set before the user taps, or the choice is not
     * reported.
     */
    fun setListener(listener: SelectSectionDialogHandler) {
        this.listener = listener
    }

    companion object {
        fun newInstance(args: Bundle): SelectSectionDialog {
            val fragment = SelectSectionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
