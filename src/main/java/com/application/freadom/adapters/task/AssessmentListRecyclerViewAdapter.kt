/*
 * Shows a list of assessments, giving each item one of three row layouts: a loading row, a
 * baseline assessment row or a fluency assessment row. getItemViewType turns the item's kind into
 * an int code, onCreateViewHolder inflates the binding and holder for that code, and
 * onBindViewHolder casts the item back to fill the row. Taps go to the shared callback, which
 * starts either a baseline assessment with an exam date or the fluency assessment. The row named
 * "Mock Assessment" reads the adapter's current list when it is clicked to find its exam date.
 */
package com.application.freadom.adapters.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.BaselineAssessmentViewholderBinding
import com.application.freadom.databinding.BaselineVerticalLoadingHolderBinding
import com.application.freadom.databinding.FluencyAssessmentViewholderBinding
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.modals.task.Assessment
import com.application.freadom.modals.task.BaselineAssessment

class AssessmentListRecyclerViewAdapter(
    val callback: AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback
): ListAdapter<AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem, RecyclerView.ViewHolder>(AssessmentDiffUtil()) {

    /**
     * The codes 0, 1 and 2 must match the cases in onCreateViewHolder. The when has no else
     * branch, so a new item kind needs a code here and a case there.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = getItem(position)){
            is AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.AssessmentItem -> {
                when(item.data){
                    is Assessment.BaselineAssessment -> 1
                    Assessment.FluencyAssessment -> 2
                }
            }

            AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.Loading -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0, 1 or 2 throws a RuntimeException.
        val binding = when(viewType){
            1 -> BaselineAssessmentViewholderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            2 -> FluencyAssessmentViewholderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            0 -> BaselineVerticalLoadingHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw RuntimeException()
        }
        val viewHolder = when(viewType){
            // The cast holds because the same viewType chose the binding in the step above.
            1 -> BaselineAssessmentViewHolder(binding as BaselineAssessmentViewholderBinding)
            2 -> FluencyAssessmentViewHolder(binding as FluencyAssessmentViewholderBinding)
            0 -> AssessmentLoadingViewHolder(binding as BaselineVerticalLoadingHolderBinding)
            else -> throw RuntimeException()
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is BaselineAssessmentViewHolder){
            // The cast relies on getItemViewType giving this holder only to baseline items. The
            // inner data is the BaselineAssessment passed to bind.
            holder.bind((item as AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.AssessmentItem).let {
                it.data as Assessment.BaselineAssessment
            }.data, callback)
        } else if (holder is FluencyAssessmentViewHolder){
            holder.bind(callback)
        } else if (holder is AssessmentLoadingViewHolder){

        }
    }

    /**
     * It is inner so the click listener can read the adapter's currentList.
     */
    inner class BaselineAssessmentViewHolder(val binding: BaselineAssessmentViewholderBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(assessment: BaselineAssessment, callback: AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback){
            binding.tvAssessmentName.text = assessment.name
            // The completed tick is shown only for an assessment that has already been attempted.
            if (assessment.alreadyAttempt){
                binding.completedIv.visible()
            } else {
                binding.completedIv.gone()
            }
            // The name must match exactly. Once the mock assessment has been attempted, its row is
            // dimmed and its click listener is cleared, so it cannot be started again.
            if (assessment.name == "Mock Assessment") {
                if (assessment.alreadyAttempt){
                    binding.assessmentRootCl.alpha = 0.6f
                    binding.root.setOnClickListener(null)
                }
                else {
                    // Alpha and the listener are set on every bind because a recycled view keeps
                    // the state of its previous row.
                    binding.assessmentRootCl.alpha = 1f
                    binding.root.setOnClickListener {
                        // The mock assessment takes the first non-empty exam date among the listed baseline assessments
                        val examDate = currentList.asSequence().filterIsInstance<AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.AssessmentItem>().map { it.data }.filterIsInstance<Assessment.BaselineAssessment>().map { it.data.examDate }.firstOrNull { !it.isNullOrEmpty() }
                        debugLog("exam date..."+examDate)
                        // examDate is null when no baseline assessment in the list has a non-empty
                        // date.
                        callback.onStartAssessment(assessment, examDate)
                    }
                }
            } else {
                binding.assessmentRootCl.alpha = 1f
                binding.root.setOnClickListener {
                    callback.onStartAssessment(assessment, assessment.examDate)
                }
            }

        }
    }


    inner class FluencyAssessmentViewHolder(val binding: FluencyAssessmentViewholderBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(callback: AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback){
            // The title comes from a string resource, not from the item.
            binding.tvAssessmentName.text = binding.root.context.getString(R.string.fluency_assessment)
            binding.root.setOnClickListener {
                callback.onStartFluencyAssessment()
            }
        }
    }

    /**
     * Loading rows bind no data.
     */
    inner class AssessmentLoadingViewHolder(val binding: BaselineVerticalLoadingHolderBinding): RecyclerView.ViewHolder(binding.root)

}
