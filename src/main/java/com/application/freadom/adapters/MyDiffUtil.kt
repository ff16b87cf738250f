/*
 * Matches story collections across list updates for a list differ.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.Story.CollectionDetail

class MyDiffUtil : DiffUtil.ItemCallback<CollectionDetail>() {
    override fun areItemsTheSame(oldItem: CollectionDetail, newItem: CollectionDetail): Boolean {
        // The same collectionId means the same row; a change to any other field only rebinds it.
        return oldItem.collectionId == newItem.collectionId
    }

    override fun areContentsTheSame(oldItem: CollectionDetail, newItem: CollectionDetail): Boolean {
        return oldItem == newItem
    }
}
