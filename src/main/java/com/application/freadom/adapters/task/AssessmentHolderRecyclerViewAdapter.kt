/*
 * Shows assessment cards in a RecyclerView: a loading placeholder, baseline assessments and a
 * fluency assessment, with list updates diffed by ListAdapter through AssessmentDiffUtil.
 * getItemViewType maps each item to view type 0, 1 or 2. onCreateViewHolder inflates the matching
 * binding and sizes every card except the loading one. onBindViewHolder unwraps the item and
 * passes it, with the shared callback, to the holder's bind. Card clicks go to that callback, and
 * the mock baseline card reads currentList at click time to pick an exam date.
 */
package com.application.freadom.adapters.task

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.AssessmentLoadingViewholderBinding
import com.application.freadom.databinding.BaselineAssessmentViewholderBinding
import com.application.freadom.databinding.FluencyAssessmentViewholderBinding
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.modals.task.Assessment
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class AssessmentHolderRecyclerViewAdapter(
    val callback: AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback
) :
    ListAdapter<AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem, RecyclerView.ViewHolder>(
        AssessmentDiffUtil()
    ) {

    /**
     * Loading is a single object, so every submitted list shares the same instance; AssessmentItem
     * wraps one Assessment.
     */
    sealed class AssessmentViewHolderItem {
        data object Loading : AssessmentViewHolderItem()
        data class AssessmentItem(val data: Assessment) : AssessmentViewHolderItem()
    }

    /**
     * These numbers must match the ones in onCreateViewHolder. The when has no else branch, so
     * adding a new Assessment subtype will not compile until it is given a number here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            AssessmentViewHolderItem.Loading -> 0
            is AssessmentViewHolderItem.AssessmentItem -> {
                when (item.data) {
                    is Assessment.BaselineAssessment -> 1
                    Assessment.FluencyAssessment -> 2
                }
            }
        }
    }

    inner class BaselineAssessmentViewHolder(val binding: BaselineAssessmentViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            assessment: BaselineAssessment,
            callback: AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback
        ) {
            binding.tvAssessmentName.text = assessment.name

            // The completion mark follows alreadyAttempt on every bind, because a recycled holder
            // may still show it from the last item it held.
            if (assessment.alreadyAttempt) {
                binding.completedIv.visible()
            } else {
                binding.completedIv.gone()
            }

            // Items are matched by this exact display name. An attempted mock is dimmed to 0.6
            // alpha, and this branch clears any click listener for it.
            if (assessment.name == "Mock Assessment"){

                if(assessment.alreadyAttempt) {
                    binding.assessmentRootCl.alpha = 0.6f
                    binding.root.setOnClickListener(null)
                } else {
                    binding.assessmentRootCl.alpha = 1f

                    // The lookup runs when the card is clicked, so it sees the latest submitted
                    // list. If the first baseline has an empty or null date and a later one has a
                    // non-empty date, the later date is used; if no baseline has a date, null is
                    // passed.
                    binding.root.setOnClickListener {
                        // The mock assessment uses the first non-empty exam date of the listed baseline assessments
                        val examDate = currentList.asSequence()
                            .filterIsInstance<AssessmentViewHolderItem.AssessmentItem>()
                            .map { it.data }
                            .filterIsInstance<Assessment.BaselineAssessment>()
                            .map { it.data.examDate }
                            .firstOrNull { !it.isNullOrEmpty() }

                        debugLog("exam date..." + examDate)

                        callback.onStartAssessment(assessment, examDate)
                    }
                }
            }
            else {
                // Alpha and the listener are set again here because a recycled holder that last
                // showed an attempted mock would otherwise keep alpha 0.6 and no click listener.
                binding.assessmentRootCl.alpha = 1f
                binding.root.setOnClickListener {
                    callback.onStartAssessment(assessment, assessment.examDate)
                }
            }
        }
    }

    /**
     * This holder has no bind, and onBindViewHolder leaves it untouched.
     */
    inner class AssessmentLoadingViewHolder(val binding: AssessmentLoadingViewholderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FluencyAssessmentViewHolder(val binding: FluencyAssessmentViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(callback: AssessmentFeedRecyclerViewAdapter.AssessmentAdapterCallback) {
            binding.tvAssessmentName.text =
                binding.root.context.getString(R.string.fluency_assessment)

            binding.root.setOnClickListener {
                callback.onStartFluencyAssessment()
            }
        }
    }

    /**
     * Both when blocks must handle the same view types; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: ViewDataBinding = when (viewType) {
            0 -> AssessmentLoadingViewholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            1 -> BaselineAssessmentViewholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            2 -> FluencyAssessmentViewholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            else -> throw RuntimeException()
        }

        val holder = when (viewType) {
            0 -> AssessmentLoadingViewHolder(view as AssessmentLoadingViewholderBinding)
            1 -> BaselineAssessmentViewHolder(view as BaselineAssessmentViewholderBinding)
            2 -> FluencyAssessmentViewHolder(view as FluencyAssessmentViewholderBinding)
            else -> throw RuntimeException()
        }

        // For example, on a 1080 px wide phone screen a card becomes 918 px wide (0.85 × 1080). On
        // a tablet it is a fixed 400 dp, converted to pixels. The cast below requires the parent's
        // context to be an Activity.
        if (holder !is AssessmentLoadingViewHolder) {
            // width
            val screenWidth = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
            val layoutParams = view.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width =
                if (parent.context.isTablet()) ScreenUtils.dpToPx(
                    400f,
                    holder.itemView.context
                ) else (screenWidth * 0.85).toInt()
            // Assigning the params back makes the view use the new width.
            view.root.layoutParams = layoutParams
        }

        return holder
    }

    /**
     * The casts depend on getItemViewType having picked this holder type from the same item; a
     * mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaselineAssessmentViewHolder -> {
                holder.bind(
                    ((getItem(position) as AssessmentViewHolderItem.AssessmentItem).data
                            as Assessment.BaselineAssessment)
                        .data, callback
                )
            }

            is AssessmentLoadingViewHolder -> {

            }

            is FluencyAssessmentViewHolder -> {
                holder.bind(callback)
            }
        }
    }
}
