/*
 * Shows collection entries as image tiles and reports taps back through the listener. Rows are
 * diffed by MyDiffUtil through ListAdapter, and each bind stores the row's adapter position in the
 * clickable frame's tag. The click handler, attached once per holder, forwards that tag, so the
 * listener receives an Int position, not the CollectionDetail itself.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.ListRowAllCollectionsBinding
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

class CollectionsListAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener
) :
    ListAdapter<CollectionDetail, CollectionsListAdapter.ViewHolder>(MyDiffUtil()) {

    inner class ViewHolder(private val binding: ListRowAllCollectionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is created and read at click time, so it always sees the
            // tag from the latest bind; a tap before any bind finds a null tag and sends nothing.
            binding.flCollectionList.setOnClickListener { view ->
                view.tag?.let { listener.onAdapterResponded(it) }
            }
        }

        fun bind(
            collectionDetail: CollectionDetail,
            position: Int
        ) {

            when {
                collectionDetail.collectionImage != null -> {
                    // Loads the image with the collections placeholder and a fade-in animation;
                    // when collectionImage is null, no load is started for this row.
                    ImageUtils.loadImageWithAnimation(context, collectionDetail.collectionImage, R.drawable.bg_collections_placeholder, R.anim.imagefadein_animation, binding.ivCollectionImage)
                }

            }
            binding.flCollectionList.tag = position
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLeaderBoardView = ListRowAllCollectionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemLeaderBoardView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
