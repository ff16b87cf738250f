/*
 * Drives a RecyclerView of assignments mixed with a loading row, for both child and teacher
 * assignment variants. Callers submit lists of AssignmentViewHolderItem, and AssignmentDiffUtil
 * decides which rows change. getItemViewType maps each entry to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills assignment rows and wires taps to
 * onAssignmentClicked. Both variants share one row layout, so bind writes the same views (due
 * date, title, description, status, tag) from fields found in different places on each variant.
 * Loading rows have nothing to bind.
 */
package com.application.freadom.adapters.assignments

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.databinding.AssignmentLoadingViewholderBinding
import com.application.freadom.databinding.AssignmentViewholderBinding
import com.application.freadom.modals.reading.assignment.AssignmentItem

/**
 * onAssignmentClicked receives the unwrapped AssignmentItem, never the wrapper, and runs on each
 * tap of an assignment row.
 */
class AssignmentListAdapter(val onAssignmentClicked: (AssignmentItem) -> Unit): ListAdapter<AssignmentListAdapter.AssignmentViewHolderItem, RecyclerView.ViewHolder>(
    AssignmentDiffUtil()
) {
    /**
     * The numbers returned here must match the branches in onCreateViewHolder: 0 for assignment
     * rows and 1 for the loading row. Any other value makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is AssignmentViewHolderItem.Assignment -> {
                0
            }
            is AssignmentViewHolderItem.Loading -> {
                1
            }
        }
    }

    /**
     * Inflates without attaching to parent, leaving RecyclerView to add the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val binding = AssignmentViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AssignmentViewHolder(binding)
            }
            1 -> {
                val binding = AssignmentLoadingViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AssignmentLoadingViewHolder(binding)
            }
            else -> throw RuntimeException()
        }
    }

    /**
     * The holder type follows from the view type chosen for this same position, so an
     * AssignmentViewHolder holds an Assignment item here, and the casts below rely on that
     * pairing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder) {
            is AssignmentViewHolder -> {
                // The listener is reset on every bind because holders are recycled; setting it
                // once would keep firing for whatever item the holder first showed.
                holder.itemView.setOnClickListener {
                    onAssignmentClicked((item as AssignmentViewHolderItem.Assignment).assignmentItem)
                }
                holder.bind((item as AssignmentViewHolderItem.Assignment).assignmentItem)
            }
            is AssignmentLoadingViewHolder -> {}
        }
    }

    /**
     * Wraps list entries so a loading placeholder can sit in the same list as real assignments.
     * Loading is a single object, so every loading row is the same instance.
     */
    sealed class AssignmentViewHolderItem {
        data class Assignment(val assignmentItem: AssignmentItem): AssignmentViewHolderItem()
        data object Loading: AssignmentViewHolderItem()
    }

    inner class AssignmentViewHolder(val binding: AssignmentViewholderBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Indexed by month number minus one, so the month part of a deadline must lie in 1..12.
         */
        val months = listOf(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        )
        /**
         * Fills the shared row layout from either assignment variant. The two branches differ only
         * in where fields are read from and in the teacher-only dimming of deleted items.
         */
        fun bind(assignment: AssignmentItem) {
            when(assignment) {
                is AssignmentItem.ChildAssignmentItem -> {
                    val context = binding.root.context
                    // The deadline is split on dashes and read as year-month-day. The third part
                    // becomes the day line and the second picks the month name, so parts 03 and 15
                    // in those places render as 15 on one line and March on the next.
                    val dueDate = buildString {
                        append(assignment.assignment.deadline.split("-")[2])
                        append("\n")
                        append(months[assignment.assignment.deadline.split("-")[1].toInt() - 1])
                    }
                    binding.dueDateTv.text = dueDate
                    binding.tvTaskTitle.text = assignment.assignment.name
                    binding.tvTaskDesc.text = assignment.assignment.description
                    binding.taskStatus = assignment.status
                    // Only the first task sets the tag. With no tasks, or a content_type not
                    // listed below, tvTag keeps whatever text and colours it had from an earlier
                    // bind of this holder.
                    val tag = assignment.tasks.getOrNull(0)
                    tag?.let {
                        when (it.content_type) {
                            "activity" -> {
                                changeTagTheme(
                                    "activity",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                                )
                            }

                            "news" -> {
                                changeTagTheme(
                                    "news",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                                )
                            }

                            "quiz" -> {
                                changeTagTheme(
                                    "quiz",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout),
                                    ContextCompat.getColor(context, R.color.purple)
                                )
                            }

                            "wordgame" -> {
                                changeTagTheme(
                                    "wordgame",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                                )
                            }

                            "story" -> {
                                changeTagTheme(
                                    "story",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_orange_layout),
                                    ContextCompat.getColor(context, R.color.orange)
                                )
                            }

                            "guidedpath-unit" -> {
                                // The guided path unit type is shown under the shorter label GP
                                // UNIT, while the other types show their content_type as is.
                                changeTagTheme(
                                    "GP UNIT",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout),
                                    ContextCompat.getColor(context, R.color.purple)
                                )
                            }
                        }
                    }
                }
                is AssignmentItem.TeacherAssignmentItem -> {
                    val context = binding.root.context
                    val dueDate = buildString {
                        append(assignment.deadline.split("-")[2])
                        append("\n")
                        append(months[assignment.deadline.split("-")[1].toInt() - 1])
                    }
                    binding.dueDateTv.text = dueDate
                    binding.tvTaskTitle.text = assignment.name
                    binding.tvTaskDesc.text = assignment.description
                    binding.taskStatus = assignment.status
                    val tag = assignment.tasks.getOrNull(0)
                    tag?.let {
                        when (it.content_type) {
                            "activity" -> {
                                changeTagTheme(
                                    "activity",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                                )
                            }

                            "news" -> {
                                changeTagTheme(
                                    "news",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                                )
                            }

                            "quiz" -> {
                                changeTagTheme(
                                    "quiz",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout),
                                    ContextCompat.getColor(context, R.color.purple)
                                )
                            }

                            "wordgame" -> {
                                changeTagTheme(
                                    "wordgame",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_blue_layout),
                                    ContextCompat.getColor(context, R.color.colorBlueVariantSix)
                                )
                            }

                            "story" -> {
                                changeTagTheme(
                                    "story",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_orange_layout),
                                    ContextCompat.getColor(context, R.color.orange)
                                )
                            }

                            "guidedpath-unit" -> {
                                changeTagTheme(
                                    "GP UNIT",
                                    ContextCompat.getDrawable(context, R.drawable.background_tag_purple_layout),
                                    ContextCompat.getColor(context, R.color.purple)
                                )
                            }
                        }
                    }
                    // Both branches set alpha because holders are reused; without the reset, a row
                    // bound after a deleted one would stay dimmed at 0.6.
                    if(assignment.is_deleted) {
                        binding.alphaHelperCl.alpha = 0.6f
                    } else {
                        binding.alphaHelperCl.alpha = 1f
                    }
                }
            }
        }
        /**
         * Applies one tag's label, text colour and background together; a null drawable clears the
         * background.
         */
        private fun changeTagTheme(title: String, backgroundDrawable: Drawable?, textColor: Int) {
            binding.tvTag.text = title
            binding.tvTag.setTextColor(textColor)
            binding.tvTag.background = backgroundDrawable
        }
    }

    /**
     * Holds the inflated loading layout only, since onBindViewHolder does nothing for it.
     */
    inner class AssignmentLoadingViewHolder(val binding: AssignmentLoadingViewholderBinding): RecyclerView.ViewHolder(binding.root)
}
