/*
 * Shows offline activities in a vertical ListAdapter, so a newly submitted list is diffed against
 * the old one by OfflineActivityFreadDiffCallback and only the changed rows are rebound. Each row
 * takes its data from the item's nested ActivityDetail: the binding variable, the description, the
 * points and an image with a placeholder. Tapping a row passes the whole OfflineActivity to
 * onNewsClick. A row is the same item when its id and childId match, and its contents are
 * unchanged only when every compared ActivityDetail field is equal.
 */
package com.application.freadom.adapters.offline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.offlineReading.OfflineActivity
import com.application.freadom.databinding.OfflineActivityItemViewholderBinding
import com.application.freadom.utils.ImageUtils

class OfflineActivityVerticalAdapter(
    private val onNewsClick: (OfflineActivity) -> Unit
) :
    ListAdapter<OfflineActivity, OfflineActivityVerticalAdapter.OfflineActivityViewHolder>(
        OfflineActivityFreadDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineActivityViewHolder {
        val binding = OfflineActivityItemViewholderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OfflineActivityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfflineActivityViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class OfflineActivityViewHolder(val binding: OfflineActivityItemViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OfflineActivity) {
            // This feeds the layout's binding expressions, and the view fields below are also set
            // directly.
            binding.activityDetail = item.activityDetail;
            binding.tvActivityDescription.text = item.activityDetail.description;
            // The point value is shown as its decimal text.
            binding.tvActivityFreados.text = item.activityDetail.freadomPoint.toString();

            ImageUtils.loadImageWithoutAnimation(
                binding.root.context,
                item.activityDetail.image ?: "",
                R.drawable.img_activity_default_placeholder,
                binding.ivActivityImage
            );
            // The listener is set again on every bind so that a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener {
                onNewsClick(item)
            }
        }
    }


    class OfflineActivityFreadDiffCallback : DiffUtil.ItemCallback<OfflineActivity>() {
        override fun areItemsTheSame(oldItem: OfflineActivity, newItem: OfflineActivity): Boolean {
            // The same activity id under two different childId values counts as two separate
            // items, so each child keeps its own row.
            return oldItem.id == newItem.id && oldItem.childId == newItem.childId
        }

        override fun areContentsTheSame(
            oldItem: OfflineActivity,
            newItem: OfflineActivity
        ): Boolean {
            // Only the nested ActivityDetail is compared, so a change to any other OfflineActivity
            // field does not cause a rebind.
            return areActivityDetailsSame(oldItem.activityDetail, newItem.activityDetail)
        }

        private fun areActivityDetailsSame(
            oldItem: ActivityDetail,
            newItem: ActivityDetail
        ): Boolean {
            // Each listed field is compared with ==, so list or object fields use their own
            // equality. Any difference, for example a likeCount of 4 against 5, makes DiffUtil
            // rebind the row, even when the field is not shown in it.
            return oldItem.id == newItem.id && oldItem.title == newItem.title &&
                    oldItem.description == newItem.description && oldItem.image == newItem.image &&
                    oldItem.freadomPoint == newItem.freadomPoint && oldItem.gradeId == newItem.gradeId &&
                    oldItem.sectionDataSet == newItem.sectionDataSet && oldItem.activityExperienceData == newItem.activityExperienceData &&
                    oldItem.activityQuestions == newItem.activityQuestions && oldItem.activityPackId == newItem.activityPackId &&
                    oldItem.createdAt == newItem.createdAt && oldItem.deletedAt == newItem.deletedAt &&
                    oldItem.isDeleted == newItem.isDeleted && oldItem.modifiedAt == newItem.modifiedAt &&
                    oldItem.name == newItem.name && oldItem.order == newItem.order &&
                    oldItem.tag == newItem.tag && oldItem.skillTags == newItem.skillTags &&
                    oldItem.status == newItem.status && oldItem.backgroundImage == newItem.backgroundImage &&
                    oldItem.isLiked == newItem.isLiked && oldItem.likeCount == newItem.likeCount &&
                    oldItem.likedAt == newItem.likedAt
        }
    }
}
