/*
 * Shows a paged vertical list of stories, with a shimmer row for the first load and a loading row
 * for the next page. Submitted lists are diffed by StoryListDiffUtil, getItemViewType maps each
 * item to a code, onCreateViewHolder inflates the binding for that code, and onBindViewHolder
 * fills story rows. Clicks and next-page requests go back through the StoryClickListener passed
 * in.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.StoriesItemVerticalLayoutBinding
import com.application.freadom.databinding.StoriesVerticalFirstLoadItemBinding
import com.application.freadom.databinding.StoriesVerticalLoadingItemBinding
import com.application.freadom.extensions.checkReadAloudStory
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.utils.ImageUtils

class StoryVerticalAdapter(val storyListener: StoryClickListener) :
    ListAdapter<StoryVerticalAdapterItem, RecyclerView.ViewHolder>(StoryListDiffUtil()) {

    /**
     * Codes 0, 1 and 2 must match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            StoryVerticalAdapterItem.FirstLoad -> 0
            is StoryVerticalAdapterItem.Loading -> 1
            is StoryVerticalAdapterItem.StoryItem -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = StoriesVerticalFirstLoadItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StoriesFirstLoadViewHolder(binding)
            }
            1 -> {
                val binding = StoriesVerticalLoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StoriesLoadingViewHolder(binding)
            }
            2 -> {
                val binding = StoriesItemVerticalLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StoryViewHolder(binding)
            }
            else -> {
                throw RuntimeException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            StoryVerticalAdapterItem.FirstLoad -> {}
            is StoryVerticalAdapterItem.Loading -> {
                // Paging is driven by binding: when the Loading row is bound, the listener is
                // asked for the page at that row's offset. Because the diff never treats Loading
                // rows as the same, a new list holding one gets it bound again.
                storyListener.onLoadNextPage(item.offset)
            }
            is StoryVerticalAdapterItem.StoryItem -> {
                (holder as StoryViewHolder).bindView(item.storyDetail , position)
                holder.itemView.setOnClickListener {
                    storyListener.onStoryClicked(item.storyDetail, position)
                }
            }
        }
    }

    /**This will show shimmer*/
    inner class StoriesFirstLoadViewHolder(val binding: StoriesVerticalFirstLoadItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**This will show progress bar for pagination load*/
    inner class StoriesLoadingViewHolder(val binding: StoriesVerticalLoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class StoryViewHolder(val binding: StoriesItemVerticalLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(storyDetail: StoryDetail, position: Int) {
            storyDetail.apply {
                binding.tvStoryName.apply {
                    text = storyName
                    // A drawable id of 0 removes the end drawable, so a recycled holder that
                    // showed the tick drops it for any status other than completed.
                    val drawableId = if (status == "completed") {
                        R.drawable.ic_green_read_tick
                    } else {
                        0
                    }
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0)
                }
                binding.tvStoryAuthor.text = authorName
                // The crown shows only for a positive freadomPoint, and GONE also frees its space.
                binding.ivPremiumCrown.visibility = if (freadomPoint > 0) View.VISIBLE else View.GONE
                ImageUtils.loadImageWithoutAnimation(itemView.context,
                    image ?: "",
                    R.drawable.img_read_default_placeholder,
                    binding.ivImage)
                // Both tags are hidden first so tags from a recycled holder's previous story don't
                // linger when this story has fewer.
                binding.incTagLayout.tvTag1.visibility = View.GONE
                binding.incTagLayout.tvTag2.visibility = View.GONE
                // At most the first two skill tags are shown, each prefixed with '#': three names
                // fill both views and drop the third, one name fills only the first view, and a
                // null or empty list leaves both hidden.
                this.skillTags?.let {
                    if (it.size > 0) {
                        binding.incTagLayout.tvTag1.apply {
                            visibility = View.VISIBLE
                            text = "#${it[0]}"
                        }
                    }
                    if (it.size > 1) {
                        binding.incTagLayout.tvTag2.apply {
                            visibility = View.VISIBLE
                            text = "#${it[1]}"
                        }
                    }
                }
                storyType?.let {
                    it.getStoryTypeView(binding.layoutStoryTypeTag.tvStoryType)
                }
                checkReadAloudStory(binding.layoutStoryTypeTag.readAloudTagIv)
                this
            }.also {
                // The story card gets the same click callback as the item view set in
                // onBindViewHolder.
                binding.llStory.setOnClickListener {
                    storyListener.onStoryClicked(storyDetail, position)
                }
            }
        }
    }
}
