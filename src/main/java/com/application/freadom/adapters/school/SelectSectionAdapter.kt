/*
 * Shows school sections as selectable rows in a plain RecyclerView.Adapter. setSectionList swaps
 * in a whole new list and redraws every row. Each row's background comes only from the item's
 * isSelected flag. A tap only reports the row's position to onSectionSelected, so a changed
 * selection shows only after a list is set again.
 */
package com.application.freadom.adapters.school

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.databinding.AdapterSelectSectionBinding
import com.application.freadom.modals.response.school.SchoolClassDetail

class SelectSectionAdapter(private val onSectionSelected: (Int) -> Unit) : RecyclerView.Adapter<SelectSectionAdapter.ViewHolder>(){
    /**
     * Public, and assigning it directly skips the notifyDataSetChanged call that setSectionList
     * makes.
     */
    var schoolClassList : List<SchoolClassDetail> = listOf()


    fun setSectionList(schoolClassList : List<SchoolClassDetail>) {
        this.schoolClassList = schoolClassList
        // There is no diffing, so each visible row is rebound, including rows whose selection did
        // not change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSelectSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_select_section,
            parent, false
        )
        return ViewHolder(binding, parent.context, onSectionSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(schoolClassList[position])
    }

    override fun getItemCount(): Int = schoolClassList.size

    inner class ViewHolder(
        private val binding: AdapterSelectSectionBinding,
        private val context: Context,
        private val onSectionSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once in init. The position is read when the tap happens, and it can be
            // RecyclerView.NO_POSITION (-1) if the holder has been detached from the adapter.
            binding.clSecton.setOnClickListener{ onSectionSelected.invoke(absoluteAdapterPosition)}
        }

        fun bindViews(schoolClassDetail: SchoolClassDetail) {
            binding.tvSectionName.text = schoolClassDetail.name
            // The background is chosen on every bind, dark purple when selected and grey-bordered
            // otherwise, so recycled rows pick up the new item's state.
            binding.clSecton.background = if (schoolClassDetail.isSelected) {
                ContextCompat.getDrawable(context, R.drawable.purple_small_round_edges_dark_purple_selector)
            }else{
                ContextCompat.getDrawable(context, R.drawable.grey_small_round_edges_border_selector)
            }
        }
    }
}
