/*
 * Displays podcasts and loading placeholders in one list through ListAdapter, which compares each
 * submitted list with the previous one using PodcastDiffUtil. Each entry is a PodcastAdapterItem:
 * Podcast entries become cards (view type 1), and Loading entries become shimmer placeholders
 * (view type 0). getItemViewType chooses the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it. Taps on podcast cards go to the lateinit listener, which
 * must be set before the first tap.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.databinding.PodcastItemLayoutBinding
import com.application.freadom.databinding.PodcastLoadingItemBinding
import com.application.freadom.utils.ImageUtils

class PodcastAdapter : ListAdapter<PodcastAdapter.PodcastAdapterItem, RecyclerView.ViewHolder>(
    PodcastDiffUtil()
) {
    /**
     * Sealed, so the when expressions over it cover both cases without an else branch.
     */
    sealed class PodcastAdapterItem {
        data class Podcast(val data: PodcastDetail) : PodcastAdapterItem()
        data object Loading : PodcastAdapterItem()
    }

    interface PodcastClickListener{
        fun onPodcastClicked(podcastDetail: PodcastDetail,position: Int)
    }

    inner class PodcastViewHolder(val binding: PodcastItemLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindView(podcastDetail: PodcastDetail){
            binding.tvPodcastName.text = podcastDetail.title
            binding.tvAuthorName.text = podcastDetail.author
            // The episode count is turned into a string and inserted into the podcast_episodes
            // format resource.
            binding.tvEpisodes.text = binding.root.context.getString(R.string.podcast_episodes,podcastDetail.episodesCount.toString())

            ImageUtils.loadImageWithAnimation(
                binding.root.context,
                podcastDetail.thumbnail,
                R.drawable.img_read_default_placeholder,
                R.anim.imagefadein_animation,
                binding.ivPodcastImage
            )
        }
    }

    inner class LoadingViewHolder(val binding: PodcastLoadingItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Unlike NewsFeedAdapter, nothing checks isInitialized here, so tapping a podcast before this
     * is set throws UninitializedPropertyAccessException.
     */
    lateinit var listener : PodcastClickListener

    // 0 = loading item, 1 = podcast item
    override fun getItemViewType(position: Int): Int {
        // These numbers must match the branches in onCreateViewHolder.
        return when(getItem(position)){
            is PodcastAdapterItem.Loading -> 0
            is PodcastAdapterItem.Podcast -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            1 -> {
                val binding = PodcastItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PodcastViewHolder(binding)
            }
            0 -> {
                val binding = PodcastLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            else -> {
                throw RuntimeException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if(holder is PodcastViewHolder){
            // This cast holds because PodcastViewHolder is only created for view type 1, and only
            // Podcast entries get that type.
            val data = (item as PodcastAdapterItem.Podcast).data

            // The listener is reset on every bind, so the captured data and position always belong
            // to the current item.
            holder.itemView.setOnClickListener {
                listener.onPodcastClicked(data,position)
            }

            holder.bindView(data)
        }
        else if(holder is LoadingViewHolder){
            // The shimmer is started on each bind of a loading row and is not stopped anywhere in
            // this adapter.
            holder.binding.podcastShimmer.startShimmer()
        }
    }

}
