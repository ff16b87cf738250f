/*
 * Drives a vertical feed in which each row is either a titled section holding its own horizontal
 * RecyclerView of assessments or a loading row. The outer ListAdapter diffs rows with
 * AssessmentFeedDiffUtil. Binding a section creates a fresh inner
 * AssessmentHolderRecyclerViewAdapter and fills it from the section's TaskUiState. The
 * constructor's callback is handed to every inner adapter, so start and see-all taps from every
 * section reach one receiver.
 */
package com.application.freadom.adapters.task

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.AssessmentLoadingViewholderBinding
import com.application.freadom.databinding.AssessmentViewholderBinding
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.modals.task.Assessment
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.modals.task.TaskUiState

class AssessmentFeedRecyclerViewAdapter(val callback: AssessmentAdapterCallback) :
    ListAdapter<AssessmentFeedRecyclerViewAdapter.BaselineAssessmentViewHolderItem, RecyclerView.ViewHolder>(
        AssessmentFeedDiffUtil()
    ) {

    sealed class BaselineAssessmentViewHolderItem {
        /**
         * title fills the section header, and isSeeAllVisible decides whether the see-all button
         * shows.
         */
        data class AssessmentHolderItem(
            val data: TaskUiState<List<Assessment>>,
            val title: String,
            val isSeeAllVisible : Boolean
        ) : BaselineAssessmentViewHolderItem()

        data object Loading : BaselineAssessmentViewHolderItem()
    }

    inner class AssessmentViewHolder(val binding: AssessmentViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            state: TaskUiState<List<Assessment>>,
            callback: AssessmentAdapterCallback,
            title: String,
            position : Int,
            showSeeAll : Boolean
        ) {
            // A new inner adapter and layout manager are created on every bind, so the horizontal
            // scroll position is not kept when the same holder is bound again.
            val adapter = AssessmentHolderRecyclerViewAdapter(callback)
            binding.apply {
                assessmentHeader.text = title
                rvAssessments.adapter = adapter
                rvAssessments.layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                seeAll.setOnClickListener {
                    // The index sent is the outer position given at bind time, and it stays fixed
                    // until this holder is next bound.
                    callback.onSeeAll(position)
                }

                if(showSeeAll){
                    seeAll.visible()
                }else {
                    seeAll.gone()
                }
            }

            // A Failure submits nothing, so the freshly created inner adapter shows no cells.
            when (state) {
                is TaskUiState.Failure -> {

                }

                is TaskUiState.Loading -> {
                    // While loading, the inner list holds exactly one placeholder cell.
                    adapter.submitList(buildList {
                        add(AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.Loading)
                    })

                }

                is TaskUiState.Success -> {
                    // Example: Success with a baseline and a fluency assessment yields two
                    // AssessmentItem cells in that same order.
                    adapter.submitList(buildList {
                        addAll(state.data.map {
                            AssessmentHolderRecyclerViewAdapter.AssessmentViewHolderItem.AssessmentItem(
                                it
                            )
                        })
                    })
                }
            }
        }
    }

    inner class AssessmentLoadingViewHolder(val binding: AssessmentLoadingViewholderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These type numbers must match the branches in onCreateViewHolder: 0 is a section and 1 is
     * the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BaselineAssessmentViewHolderItem.AssessmentHolderItem -> {
                0
            }

            BaselineAssessmentViewHolderItem.Loading -> {
                1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    AssessmentViewholderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AssessmentViewHolder(binding)
            }

            1 -> {
                val binding = AssessmentLoadingViewholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                AssessmentLoadingViewHolder(binding)
            }

            else -> {
                // getItemViewType produces only 0 and 1, so this branch is reached only if a new
                // row type is added without a holder.
                throw RuntimeException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        when (holder) {
            is AssessmentViewHolder -> {
                // The cast holds because this holder class is created only for view type 0, which
                // getItemViewType assigns only to AssessmentHolderItem.
                item as BaselineAssessmentViewHolderItem.AssessmentHolderItem
                holder.bind(item.data, callback, item.title,position,item.isSeeAllVisible)
            }

            is AssessmentLoadingViewHolder -> {
                //loading
            }
        }
    }

    /**
     * onSeeAll receives the outer row index fixed in AssessmentViewHolder.bind. The other two
     * methods are passed to each inner adapter along with this callback.
     */
    interface AssessmentAdapterCallback {
        fun onStartAssessment(assessment: BaselineAssessment, examDate: String?)

        fun onStartFluencyAssessment()

        fun onSeeAll(position: Int)
    }
}
