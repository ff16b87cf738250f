/*
 * Shows a list of states as selectable rows, reusing the section-row layout and binding.
 * setStateList is the only way to load data, and it redraws every row. A row's highlight comes
 * only from its StateItem's isSelected flag. A tap sends the row's position to onSectionSelected,
 * and the adapter changes no state itself.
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
import com.application.freadom.modals.StateItem

class SelectStateAdapter(private val onSectionSelected: (Int) -> Unit) : RecyclerView.Adapter<SelectStateAdapter.ViewHolder>(){
    /**
     * Private, so every change has to go through setStateList, which always calls
     * notifyDataSetChanged.
     */
    private var stateList : List<StateItem> = listOf()


    fun setStateList(mStateList : List<StateItem>) {
        this.stateList = mStateList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSelectSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_select_section,
            parent, false
        )
        // The binding type matches SelectSectionAdapter's, so both adapters inflate
        // adapter_select_section.
        return ViewHolder(binding, parent.context, onSectionSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(stateList[position])
    }

    override fun getItemCount(): Int = stateList.size

    inner class ViewHolder(
        private val binding: AdapterSelectSectionBinding,
        private val context: Context,
        private val onSectionSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder. The callback gets the state's current adapter position,
            // or RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            binding.clSecton.setOnClickListener{ onSectionSelected.invoke(absoluteAdapterPosition)}
        }

        fun bindViews(stateData: StateItem) {
            binding.tvSectionName.text = stateData.state
            // Both branches assign a drawable, so a recycled row always loses the previous item's
            // highlight.
            binding.clSecton.background = if (stateData.isSelected) {
                ContextCompat.getDrawable(context, R.drawable.purple_small_round_edges_dark_purple_selector)
            }else{
                ContextCompat.getDrawable(context, R.drawable.grey_small_round_edges_border_selector)
            }
        }
    }
}
