/*
 * Shows a mixed list of assignee rows: selectable sections, collapsible classmates groups that
 * each hold a nested two-column grid of students, and selectable reader-level classmates.
 * getItemViewType maps each AssigneeItem subtype to a view type number, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder casts back to that holder and item before binding.
 * Taps on sections, reader-level classmates and nested students all go to the single
 * onAssigneeClicked callback with an id string. The expansion state of classmates groups lives in
 * expandedSectionsLayouts on the adapter, so it outlives recycled holders and resubmitted lists.
 */
package com.application.freadom.adapters.assignments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AssigneeClassmatesItemBinding
import com.application.freadom.databinding.AssigneeSectionItemBinding
import com.application.freadom.databinding.AssigneeStudentItemBinding
import com.application.freadom.modals.reading.assignment.AssigneeItem
import com.application.freadom.modals.reading.assignment.AssigneeItem.READER_LEVEL_CLASSMATE
import com.application.freadom.modals.reading.assignment.AssigneeItem.SECTION_CLASSMATES
import com.application.freadom.modals.reading.assignment.AssigneeItem.SECTION_DATA

/**
 * onAssigneeClicked receives a section id, a reader-level classmate id or a nested student's
 * childId, depending on which row was tapped.
 */
class AssigneeRecyclerViewAdapter(
    val onAssigneeClicked: (String) -> Unit
) : ListAdapter<AssigneeItem, RecyclerView.ViewHolder>(AssigneeDiffUtil()) {

    // Expanded state of each classmates section, keyed by section name
    val expandedSectionsLayouts = mutableMapOf<String, Boolean>()

    /**
     * These numbers must match the branches in onCreateViewHolder and onBindViewHolder: 0 for a
     * section, 1 for a classmates group, 2 for a reader-level classmate.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SECTION_DATA -> 0
        is SECTION_CLASSMATES -> 1
        is READER_LEVEL_CLASSMATE -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    AssigneeSectionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AssigneeSectionViewHolder(binding)
            }

            1 -> {
                val binding =
                    AssigneeClassmatesItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AssigneeClassmatesViewHolder(binding, onAssigneeClicked)
            }

            2 -> {
                val binding =
                    AssigneeStudentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AssigneeReaderLevelClassmateViewHolder(binding)
            }

            else -> {
                // getItemViewType only returns 0, 1 or 2, so this branch is unreachable; it falls
                // back to a classmates holder so the when still yields a holder.
                val binding =
                    AssigneeClassmatesItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AssigneeClassmatesViewHolder(binding, onAssigneeClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Switches on the holder's view type, not the item, so the casts below hold only while
        // getItemViewType and onCreateViewHolder agree; a mismatch throws ClassCastException.
        when (holder.itemViewType) {
            0 -> {
                val sectionHolder = holder as AssigneeSectionViewHolder
                sectionHolder.bind(currentItem as SECTION_DATA)
                // The listener is set again on every bind, so a recycled holder reports the id of
                // the item now at this position, not the one it first showed.
                holder.itemView.setOnClickListener {
                    onAssigneeClicked((currentItem as SECTION_DATA).id)
                }
            }

            1 -> {
                val classmateHolder = holder as AssigneeClassmatesViewHolder
                // Classmates groups get no row-level listener: the header toggles expansion, and
                // student taps come through the nested grid's callback.
                classmateHolder.bind(currentItem as SECTION_CLASSMATES)
            }

            2 -> {
                val studentHolder = holder as AssigneeReaderLevelClassmateViewHolder
                studentHolder.bind(currentItem as READER_LEVEL_CLASSMATE)
                holder.itemView.setOnClickListener {
                    onAssigneeClicked((currentItem).id)
                }
            }
        }
    }

    inner class AssigneeSectionViewHolder(val binding: AssigneeSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Selected sections get a purple background with white text, others grey with a dark text
         * colour. Both branches set both values, so a recycled view never keeps its previous
         * styling.
         */
        fun bind(assigneeData: SECTION_DATA) {
            val context = binding.root.context
            binding.tvSectionName.text = assigneeData.name
            if (assigneeData.isSelected) {
                binding.cvSecton.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_purple_rectangle)
                binding.tvSectionName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                binding.cvSecton.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_grey_rectangle)
                binding.tvSectionName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_variant_four
                    )
                )
            }
        }
    }

    inner class AssigneeClassmatesViewHolder(
        val binding: AssigneeClassmatesItemBinding,
        val onAssigneeClicked: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(assigneeData: SECTION_CLASSMATES) {
            binding.tvSectionName.text = assigneeData.name
            // A new nested adapter and GridLayoutManager are created on every bind, so each group
            // shown starts with its own nested list.
            val adapter =
                AssigneeStudentsRecyclerViewAdapter { onAssigneeClicked(it) }
            binding.studentsRv.adapter = adapter
            binding.studentsRv.layoutManager =
                GridLayoutManager(binding.root.context, 2)
            // A group absent from the map counts as collapsed. Because the key is the section
            // name, two groups with the same name share one state. For example, an expanded group
            // with zero classmates shows noDataCl and a 180° arrow instead of the grid.
            if (expandedSectionsLayouts[assigneeData.name] != true) {
                binding.studentsRv.visibility = View.GONE
                binding.noDataCl.visibility = View.GONE
                binding.arrowIv.rotation = 0f
            } else {
                binding.arrowIv.rotation = 180f
                if (assigneeData.classmates.isEmpty()) {
                    binding.noDataCl.visibility = View.VISIBLE
                } else {
                    binding.studentsRv.visibility = View.VISIBLE
                    binding.noDataCl.visibility = View.GONE
                }
            }
            // Toggles the same views as above and records the new state by section name, so the
            // state is reapplied when this row is rebound after scrolling or after a new list.
            binding.cvSecton.setOnClickListener {
                if (expandedSectionsLayouts[assigneeData.name] == true) {
                    binding.studentsRv.visibility = View.GONE
                    binding.noDataCl.visibility = View.GONE
                    binding.arrowIv.rotation = 0f
                    expandedSectionsLayouts[assigneeData.name] = false
                } else {
                    binding.arrowIv.rotation = 180f
                    if (assigneeData.classmates.isEmpty()) {
                        binding.noDataCl.visibility = View.VISIBLE
                    } else {
                        binding.studentsRv.visibility = View.VISIBLE
                        binding.noDataCl.visibility = View.GONE
                    }
                    expandedSectionsLayouts[assigneeData.name] = true
                }
            }

            // Students are sorted by childName before submission, so grid order does not depend on
            // the item's classmate order. For example, Zoe and Amir show as Amir, Zoe.
            adapter.submitList(
                assigneeData.classmates
                    .sortedBy { (classmate, _) ->
                        classmate.childName
                    }
            )
        }
    }

    inner class AssigneeReaderLevelClassmateViewHolder(
        val binding: AssigneeStudentItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses the same selected and unselected styling as sections, but on the student layout.
         * The click listener for this row is attached in onBindViewHolder.
         */
        fun bind(assigneeData: READER_LEVEL_CLASSMATE) {
            val context = binding.root.context
            binding.tvStudentName.text = assigneeData.name
            if (assigneeData.isSelected) {
                binding.cvStudent.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_purple_rectangle)
                binding.tvStudentName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                binding.cvStudent.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_grey_rectangle)
                binding.tvStudentName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_variant_four
                    )
                )
            }
        }
    }
}
