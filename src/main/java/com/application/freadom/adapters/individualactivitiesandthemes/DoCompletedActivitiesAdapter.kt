/*
 * Shows a list of ActivityDetail, given once in the constructor, in ActivityItemViewHolder tiles;
 * each tile's lock follows that activity's own status.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.adapters.mainhomepages.todo.ActivityItemViewHolder
import com.application.freadom.controller.database.entity.home.ActivityDetail

/**
 * The activities of a pack; a tap reports the activity.
 */
class DoCompletedActivitiesAdapter(
    context: Context,
    private val activityList: List<ActivityDetail>,
    private val onActivityClicked: (ActivityDetail) -> Unit
) : RecyclerView.Adapter<ActivityItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityItemViewHolder.newInstance(parent)

    override fun getItemCount() = activityList.size

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        val item = activityList[position]
        holder.bindView(item.name, item.description, item.image, item.status)
        // The listener captures the bound item itself, so the host receives the activity rather
        // than an index and does not need to look anything up in the list.
        holder.itemView.setOnClickListener {
            onActivityClicked(item)
        }
    }
}
