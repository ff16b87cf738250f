/*
 * Shows school sections as selectable cards using ListAdapter, so items arrive through submitList
 * and row changes are worked out by SectionDiffUtil. Each card's highlight depends only on that
 * item's isSelected flag, and the adapter never changes selection itself. A tap only reports the
 * row's position to onSectionSelected, so any new highlight has to come back as a newly submitted
 * list.
 */
package com.application.freadom.adapters.school

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.databinding.AdapterSchoolSectionBinding
import com.application.freadom.modals.response.school.SchoolClassDetail

class SchoolSectionAdapter(private val onSectionSelected: (Int) -> Unit) : ListAdapter<SchoolClassDetail, SchoolSectionAdapter.ViewHolder>(SectionDiffUtil()){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSchoolSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_school_section,
            parent, false
        )
        // The parent's context is kept so the holder can resolve drawables and colours when it
        // binds.
        return ViewHolder(binding, parent.context, onSectionSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(getItem(position))
    }

    inner class ViewHolder(
        private var binding: AdapterSchoolSectionBinding,
        private val context: Context,
        private val onSectionSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Attached once per holder rather than on every bind. The position is read when the
            // tap happens, so it matches the row's current place. If the holder is no longer
            // bound, it can be RecyclerView.NO_POSITION (-1), and it is passed on unchanged.
            binding.cvSecton.setOnClickListener{ onSectionSelected.invoke(absoluteAdapterPosition)}
        }

        fun bindViews(schoolClassDetail: SchoolClassDetail) {
            // The grade/age line is always hidden here, yet both branches below still recolour it.
            binding.tvGradeAge.visibility = View.GONE
            // This sets a data-binding variable instead of assigning text to a view directly.
            binding.sectionName = schoolClassDetail.name


            // Each branch sets the background and both text colours, so a recycled card never
            // keeps the styling of its previous item: pink text on white when selected, and white
            // text on the purple selector otherwise.
            if (schoolClassDetail.isSelected) {
                binding.cvSecton.background = ContextCompat.getDrawable(context, R.drawable.background_button_rounded_white_layout)
                binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                binding.tvGradeAge.setTextColor(ContextCompat.getColor(context, R.color.colorPink))

            } else{
                binding.cvSecton.background = ContextCompat.getDrawable(context, R.drawable.round_shape_purple_selector)
                binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvGradeAge.setTextColor(ContextCompat.getColor(context, R.color.white))


            }
        }
    }
}
