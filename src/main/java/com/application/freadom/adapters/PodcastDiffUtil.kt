/*
 * Tells ListAdapter how to match podcast list entries. Entries are the same item when both are
 * Podcast entries with equal podcastId. Their contents are unchanged when podcastId and title are
 * also equal. Loading entries never match anything, so on every update they count as removed and
 * inserted again.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.home.PodcastDetail

class PodcastDiffUtil : DiffUtil.ItemCallback<PodcastAdapter.PodcastAdapterItem>() {
    override fun areItemsTheSame(
        oldItem: PodcastAdapter.PodcastAdapterItem,
        newItem: PodcastAdapter.PodcastAdapterItem
    ): Boolean {
        // A Podcast compared with a Loading entry never counts as the same item.
        return when(oldItem){
            is PodcastAdapter.PodcastAdapterItem.Podcast -> {
                (newItem is PodcastAdapter.PodcastAdapterItem.Podcast)
                        && (oldItem.data.podcastId == newItem.data.podcastId)

            }
            // This returns false even when both entries are Loading.
            PodcastAdapter.PodcastAdapterItem.Loading -> false

        }
    }

    override fun areContentsTheSame(
        oldItem: PodcastAdapter.PodcastAdapterItem,
        newItem: PodcastAdapter.PodcastAdapterItem
    ): Boolean {
        return when(oldItem){
            is PodcastAdapter.PodcastAdapterItem.Podcast -> {
                (newItem is PodcastAdapter.PodcastAdapterItem.Podcast)
                        && isPodcastSame(oldItem.data, newItem.data)
            }
            PodcastAdapter.PodcastAdapterItem.Loading -> false
        }
    }

    /**
     * Only id and title are compared, so a change to author, thumbnail or episode count alone does
     * not make ListAdapter rebind the row.
     */
    private fun isPodcastSame(oldItem: PodcastDetail, newItem: PodcastDetail) : Boolean{
        return oldItem.podcastId == newItem.podcastId
                && oldItem.title == newItem.title
    }

}
