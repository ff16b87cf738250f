/*
 * Matches the rows of the podcast screen across updates: the description row, loading rows and
 * episode rows.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.fragments.PodcastEpisodesViewHolderType

class PodcastEpisodeDiffUtil : DiffUtil.ItemCallback<PodcastEpisodesViewHolderType>() {
    override fun areItemsTheSame(
        oldItem: PodcastEpisodesViewHolderType,
        newItem: PodcastEpisodesViewHolderType
    ): Boolean {
        return when (oldItem) {
            is PodcastEpisodesViewHolderType.PodcastDescription -> newItem is PodcastEpisodesViewHolderType.PodcastDescription
            // A loading row never matches, so it is always removed and reinserted rather than
            // updated.
            PodcastEpisodesViewHolderType.Loading -> false
            is PodcastEpisodesViewHolderType.PodcastEpisode -> {
                (newItem is PodcastEpisodesViewHolderType.PodcastEpisode)
                        && (oldItem.data.episodeId == newItem.data.episodeId)
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: PodcastEpisodesViewHolderType,
        newItem: PodcastEpisodesViewHolderType
    ): Boolean {
        return when (oldItem) {
            // Kept false to agree with areItemsTheSame, which never pairs loading rows.
            PodcastEpisodesViewHolderType.Loading -> false
            else -> oldItem == newItem
        }
    }
}
