/*
 * Shows a replaceable list of ActivityPack in ActivityItemViewHolder tiles, with each lock
 * following the pack's own status, and reports taps as positions.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.home.ActivityPack

/**
 * Completed activity packs; a tap reports the position.
 */
class CompletedActivityPackAdapter(
    context: Context?,
    private val onPackClicked: (Any) -> Unit
) : RecyclerView.Adapter<ActivityItemViewHolder>() {

    private var itemList: List<ActivityPack> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityItemViewHolder.newInstance(parent)

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bindView(item.name, item.description, item.image, item.status)
        holder.itemView.setOnClickListener {
            // The callback takes Any but always receives the Int position, read at tap time, so
            // the host must cast it.
            onPackClicked(holder.bindingAdapterPosition)
        }
    }

    fun updateList(list: List<ActivityPack>?) {
        // A null list becomes empty and every row is redrawn.
        itemList = list.orEmpty()
        notifyDataSetChanged()
    }
}
