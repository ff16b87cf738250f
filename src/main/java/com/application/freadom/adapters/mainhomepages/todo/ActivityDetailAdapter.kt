/*
 * Shows a replaceable list of ActivityDetail in ActivityItemViewHolder tiles and reports each tap
 * with both the tapped position and the item.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.home.ActivityDetail

/**
 * Liked activities; a tap reports the position and the activity.
 */
class ActivityDetailAdapter(
    context: Context?,
    private val onActivityClicked: (Int, ActivityDetail) -> Unit
) : RecyclerView.Adapter<ActivityItemViewHolder>() {

    private var itemList: List<ActivityDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityItemViewHolder.newInstance(parent)

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bindView(item.name, item.description, item.image, item.status)
        // The item is captured at bind time and the position is read at tap time, so the host gets
        // the activity without having to look it up.
        holder.itemView.setOnClickListener {
            onActivityClicked(holder.bindingAdapterPosition, item)
        }
    }

    fun updateList(list: List<ActivityDetail>?) {
        // A null list is stored as empty and every row is redrawn.
        itemList = list.orEmpty()
        notifyDataSetChanged()
    }
}
