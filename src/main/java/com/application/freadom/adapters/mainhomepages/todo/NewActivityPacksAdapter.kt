/*
 * Shows a replaceable list of ActivityPack in ActivityItemViewHolder tiles, with each lock
 * following the pack's status, and reports taps with both the position and the pack.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.home.ActivityPack

/**
 * Activity packs of the activity list; a tap reports the position and the pack.
 */
class NewActivityPacksAdapter(
    context: Context?,
    private val onPackClicked: (Int, ActivityPack) -> Unit
) : RecyclerView.Adapter<ActivityItemViewHolder>() {

    private var itemList: List<ActivityPack> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityItemViewHolder.newInstance(parent)

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bindView(item.name, item.description, item.image, item.status)
        holder.itemView.setOnClickListener {
            // The pack is captured at bind time and the position is read at tap time, so the host
            // gets the pack without looking it up.
            onPackClicked(holder.bindingAdapterPosition, item)
        }
    }

    fun updateList(list: List<ActivityPack>?) {
        // A null list becomes empty and every row is redrawn.
        itemList = list.orEmpty()
        notifyDataSetChanged()
    }
}
