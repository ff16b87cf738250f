/*
 * Feeds ActivityDetail rows through ListAdapter with ActivityDetailDiffUtil and reuses
 * ActivityItemViewHolder to draw each row. Taps go to a listener given through setListener. The
 * listener gets the item first and the position second.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.application.freadom.adapters.mainhomepages.todo.ActivityDetailDiffUtil
import com.application.freadom.adapters.mainhomepages.todo.ActivityItemViewHolder
import com.application.freadom.controller.database.entity.home.ActivityDetail

/**
 * Individual activities of the home feed; a tap goes to the listener with the activity and its
 * position.
 */
class HomeIndividualActivityAdapter(context: Context) :
    ListAdapter<ActivityDetail, ActivityItemViewHolder>(ActivityDetailDiffUtil()) {

    interface HomeActivityClickListener {
        fun onActivityClicked(activityDetail: ActivityDetail, position: Int)
    }

    /**
     * Null until setListener runs, and taps made before then are ignored.
     */
    private var listener: HomeActivityClickListener? = null

    fun setListener(listener: HomeActivityClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActivityItemViewHolder.newInstance(parent)

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item.name, item.description, item.image, item.status)
        holder.itemView.setOnClickListener {
            // The item is the one captured when the row was bound, while the position is read at
            // tap time. If the list changes without a rebind, the two can refer to different
            // moments.
            listener?.onActivityClicked(item, holder.bindingAdapterPosition)
        }
    }
}
