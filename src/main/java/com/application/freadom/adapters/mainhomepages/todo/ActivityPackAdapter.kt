/*
 * Shows ActivityPack tiles for one pack type, fixed when the adapter is constructed, and reports
 * taps as positions through a callback typed Any.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.home.ActivityPack

/**
 * Activity packs of one kind (ongoing, locked, unlocked); locked packs show the lock. A tap reports the position.
 */
class ActivityPackAdapter(
    context: Context?,
    private val onPackClicked: (Any) -> Unit,
    private val packType: String
) : RecyclerView.Adapter<ActivityItemViewHolder>() {

    private var itemList: List<ActivityPack> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityItemViewHolder.newInstance(parent)

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        val item = itemList[position]
        // packType goes in the status slot, so the lock shows on every tile when packType is
        // "locked" and on none otherwise, whatever each pack's own status is.
        holder.bindView(item.name, item.description, item.image, packType)
        holder.itemView.setOnClickListener {
            onPackClicked(holder.bindingAdapterPosition)
        }
    }

    fun updateList(list: List<ActivityPack>?) {
        // A null list becomes empty.
        itemList = list.orEmpty()
        notifyDataSetChanged()
    }
}
