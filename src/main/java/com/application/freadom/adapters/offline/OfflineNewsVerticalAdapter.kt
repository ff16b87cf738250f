/*
 * Shows saved news freads in a vertical ListAdapter, which diffs each newly submitted list with
 * OfflineNewsFreadDiffCallback. Each row loads the fread image with a fade-in animation and shows
 * its name, adding a green tick at the end when status is "completed". It also shows a date header
 * reformatted from the yyyy-MM-dd pattern to dd MMMM yyyy. Tapping a row passes the
 * OfflineNewsFread to onNewsClick. Items are matched by id alone, and their contents by eight
 * fields of the nested NewsFreadDetail.
 */
package com.application.freadom.adapters.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.offlineReading.OfflineNewsFread
import com.application.freadom.databinding.OfflineNewsItemViewholderBinding
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

class OfflineNewsVerticalAdapter(
    private val onNewsClick: (OfflineNewsFread) -> Unit
) :
    ListAdapter<OfflineNewsFread, OfflineNewsVerticalAdapter.OfflineNewsFreadViewHolder>(
        OfflineNewsFreadDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OfflineNewsFreadViewHolder {
        val binding = OfflineNewsItemViewholderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OfflineNewsFreadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfflineNewsFreadViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class OfflineNewsFreadViewHolder(val binding: OfflineNewsItemViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OfflineNewsFread) {
            ImageUtils.loadImageWithAnimation(
                binding.root.context,
                item.newsFreadDetail.image,
                R.drawable.ic_search_placeholder,
                R.anim.imagefadein_animation,
                binding.ivFreadImage
            )
            binding.tvFreadHeading.text = item.newsFreadDetail.name
            // The tick goes in the end slot of the relative drawables, and 0 clears a slot. This
            // matters because a recycled row may have shown the tick for an earlier item.
            binding.tvFreadHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (item.newsFreadDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                0
            )
            // This value is in pixels, not dp, so the gap to the tick changes with screen density.
            binding.tvFreadHeading.compoundDrawablePadding = 10
            // The header is made visible on every bind, so every row shows its own date.
            binding.tvDateHeader.visibility = View.VISIBLE

            // The stored date must match the yyyy-MM-dd pattern to be reformatted into a day, full
            // month name and year.
            binding.tvDateHeader.text = Utils.getTime(
                item.newsFreadDetail.date, "yyyy-MM-dd", "dd MMMM yyyy"
            )
            itemView.setOnClickListener {
                onNewsClick(item)
            }
        }
    }


    class OfflineNewsFreadDiffCallback : DiffUtil.ItemCallback<OfflineNewsFread>() {
        override fun areItemsTheSame(oldItem: OfflineNewsFread, newItem: OfflineNewsFread): Boolean {
            // Only the outer id is compared here, unlike the contents check, which looks inside
            // newsFreadDetail.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OfflineNewsFread, newItem: OfflineNewsFread
        ): Boolean {
            return areNewsFeedDetailsSame(oldItem.newsFreadDetail, newItem.newsFreadDetail)
        }

        private fun areNewsFeedDetailsSame(
            oldItem: NewsFreadDetail, newItem: NewsFreadDetail
        ): Boolean {
            // Fields that the row does not display, such as source, description and isQuizTaken,
            // still cause a rebind when they change.
            return oldItem.id == newItem.id && oldItem.source == newItem.source &&
                    oldItem.status == newItem.status && oldItem.description == newItem.description &&
                    oldItem.name == newItem.name && oldItem.image == newItem.image &&
                    oldItem.date == newItem.date && oldItem.isQuizTaken == newItem.isQuizTaken
        }
    }
}
