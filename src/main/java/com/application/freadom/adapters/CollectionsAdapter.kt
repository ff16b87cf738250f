/*
 * Shows a capped row of collection tiles through CollectionTileViewHolder. getItemCount limits the
 * row, onBindViewHolder turns the extra slot into the "View all" tile, and every tap sends the
 * position to the listener. The listener has to read position 5 as "view all" and any lower
 * position as an index into the list.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.listeners.AdapterResponseListener

/**
 * The first five collections and, when there are more, a "view all" tile at position 5. A tap
 * reports the position.
 */
class CollectionsAdapter(
    context: Context,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<CollectionTileViewHolder>() {

    private var collectionList: List<CollectionDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CollectionTileViewHolder.newInstance(parent)

    /**
     * Eight collections give 6 rows: indexes 0 to 4 and "View all". Exactly five give 5 rows with
     * no "View all", and three give 3 rows.
     */
    override fun getItemCount(): Int = if (collectionList.size > 5) 6 else collectionList.size

    override fun onBindViewHolder(holder: CollectionTileViewHolder, position: Int) {
        if (position == 5) {
            // The "View all" tile has no image, so the holder passes an empty string and shows the
            // placeholder.
            holder.bindView("View all", null)
        } else {
            val collection = collectionList[position]
            // The thumbnail is preferred; the full image is used only when the thumbnail is null.
            holder.bindView(collection.collectionName, collection.collectionThumbnail ?: collection.collectionImage)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so 5 means "view all" and 0 to 4 match
            // list indexes.
            listener.onAdapterResponded(holder.bindingAdapterPosition)
        }
    }

    fun updateList(list: List<CollectionDetail>) {
        // Unlike the other adapters, this one takes a non-null list.
        collectionList = list
        notifyDataSetChanged()
    }
}
