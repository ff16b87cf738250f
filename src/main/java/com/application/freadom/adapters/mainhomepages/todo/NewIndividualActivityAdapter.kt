/*
 * Feeds ActivityDetail rows through ListAdapter, which compares submitted lists with
 * ActivityDetailDiffUtil. ActivityItemViewHolder draws each row from its name, description, image
 * and status, and a tap calls onActivityClicked with the row's position and the bound item.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.application.freadom.controller.database.entity.home.ActivityDetail

/**
 * Individual activities of the activity list; a tap reports the position and the activity.
 */
class NewIndividualActivityAdapter(
    context: Context?,
    private val onActivityClicked: (Int, ActivityDetail) -> Unit
) : ListAdapter<ActivityDetail, ActivityItemViewHolder>(ActivityDetailDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityItemViewHolder.newInstance(parent)

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item.name, item.description, item.image, item.status)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves; it is RecyclerView.NO_POSITION (-1) while the row is being removed.
            onActivityClicked(holder.bindingAdapterPosition, item)
        }
    }
}
