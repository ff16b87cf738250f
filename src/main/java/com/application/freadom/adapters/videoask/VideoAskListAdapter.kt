/*
 * Lists VideoAsk items on a full list screen, with rows inflated through data binding and
 * thumbnails loaded by Glide using automatic disk caching. This adapter does not navigate itself.
 * A tap hands the item to the nested VideoAskItemListener, which the host implements.
 */
package com.application.freadom.adapters.videoask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.ItemVideoaskListBinding
import com.application.freadom.modals.response.videoask.VideoAsk
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoAskListAdapter(val listener: VideoAskItemListener) : ListAdapter<VideoAsk, VideoAskListAdapter.ViewHolder>(REPO_COMPARATOR) {


    /**
     * Keeps the binding so onBindViewHolder can attach the click handler to its root.
     */
    class ViewHolder(val binding: ItemVideoaskListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(videoAsk: VideoAsk) {

            binding.name.text = videoAsk.name
            binding.teacherName.text = videoAsk.teacher_name
            Glide.with(itemView.context)
                    .load(videoAsk.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.ivVideoAskImage)
        }

        companion object {
            fun newInstance(parent: ViewGroup): ViewHolder {
                // Inflates against the parent without attaching, so the row gets the
                // RecyclerView's layout params and the RecyclerView adds it later.
                val binding = DataBindingUtil.inflate<ItemVideoaskListBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_videoask_list,
                        parent,
                        false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
        // Set on every bind. The item is looked up again at click time, using the holder's
        // current position.
        holder.binding.root.setOnClickListener {
            // adapterPosition is NO_POSITION while the row is being removed or before a pending
            // layout. The guard keeps getItem from being called with -1.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(getItem(currentPosition))
            }
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<VideoAsk>() {
            // Both checks use equals, so a change to any field counts as a different item, not an
            // updated one.
            override fun areItemsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                    oldItem == newItem
        }
    }

    /**
     * Implemented by the host screen, which receives the tapped item.
     */
    interface VideoAskItemListener {
        fun onItemClick(videoAsk: VideoAsk)
    }
}
