/*
 * Shows fluency instructions as icon-and-message rows in the fluency_icon_message_item layout.
 * setFluencyInstructionsList replaces the whole list, and the rows handle no taps.
 */
package com.application.freadom.adapters.cmfluency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.modals.CmFluencyInstructionsModel

class FluencyInstructionsAdapter : RecyclerView.Adapter<FluencyInstructionsAdapter.ViewHolder>() {

    private var itemList: List<CmFluencyInstructionsModel> = emptyList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)

        fun bindView(item: CmFluencyInstructionsModel) {
            // icon is used as a drawable resource id, so it must be a valid one.
            ivIcon.setImageResource(item.icon)
            tvMessage.text = item.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fluency_icon_message_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(itemList[position])
    }

    /**
     * Keeps a reference to the caller's mutable list, not a copy, so later edits there change what
     * rebinding shows. Call this again after changing the list to redraw every row.
     */
    fun setFluencyInstructionsList(list: MutableList<CmFluencyInstructionsModel>) {
        itemList = list
        notifyDataSetChanged()
    }
}
