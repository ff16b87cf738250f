/*
 * Lists the collections that a story belongs to, drawn through CollectionTileViewHolder. Rows are
 * display only: there is no click listener. updateList replaces the data and redraws every tile.
 */
package com.application.freadom.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.Story.CollectionDetail

/**
 * The collections a story belongs to, shown on the story page.
 */
class CollectionEmojiAdapter : RecyclerView.Adapter<CollectionTileViewHolder>() {

    /**
     * The list starts empty, so no tiles show until updateList is called.
     */
    private var collectionList: List<CollectionDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CollectionTileViewHolder.newInstance(parent)

    override fun getItemCount() = collectionList.size

    override fun onBindViewHolder(holder: CollectionTileViewHolder, position: Int) {
        val collection = collectionList[position]
        // The thumbnail is used when present; only a null thumbnail falls back to the full image.
        holder.bindView(collection.collectionName, collection.collectionThumbnail ?: collection.collectionImage)
    }

    fun updateList(list: List<CollectionDetail>?) {
        // A null list clears the tiles.
        collectionList = list.orEmpty()
        notifyDataSetChanged()
    }
}
