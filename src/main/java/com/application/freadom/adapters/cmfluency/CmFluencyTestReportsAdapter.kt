/*
 * Renders fluency test reports through data binding and reports taps on the PDF icon by position.
 * The width is fixed when each holder is created, so isHorizontalList applies to every card for
 * the adapter's whole life.
 */
package com.application.freadom.adapters.cmfluency

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.AdapterCmFluencyTestReportItemBinding
import com.application.freadom.modals.response.cmfluency.TestReport

/**
 * Fluency test report cards; tapping the PDF icon reports the position. In a horizontal list the
 * cards wrap their content instead of filling the width.
 */
class CmFluencyTestReportsAdapter(
    private val onPDFViewerClicked: (Int) -> Unit,
    private val isHorizontalList: Boolean
) : RecyclerView.Adapter<CmFluencyTestReportsAdapter.ViewHolder>() {

    private var testReportList: List<TestReport> = emptyList()

    inner class ViewHolder(val binding: AdapterCmFluencyTestReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(testReport: TestReport) {
            binding.testReport = testReport
            // Binds immediately, so a recycled card shows its new report before layout.
            binding.executePendingBindings()
            binding.ivPDF.setOnClickListener {
                onPDFViewerClicked(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterCmFluencyTestReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (isHorizontalList) {
            // Inflating with the parent gives the root layout params, so only the width needs
            // overriding; vertical lists keep the layout's own width.
            binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return ViewHolder(binding)
    }

    override fun getItemCount() = testReportList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(testReportList[position])
    }

    fun getCmFluencyTestReportList(list: List<TestReport>) {
        // Stores the given list as is and rebinds every card.
        testReportList = list
        notifyDataSetChanged()
    }
}
