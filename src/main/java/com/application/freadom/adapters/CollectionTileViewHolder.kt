/*
 * Binds one collection tile: a name and an image loaded without animation over a collections
 * placeholder. Three adapters create their tiles through newInstance and pass in the name and the
 * image to show.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.utils.ImageUtils

/**
 * One collection tile: picture and name.
 */
class CollectionTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivCollectionImage: ImageView = itemView.findViewById(R.id.ivCollectionImage)
    private val tvCollectionName: TextView = itemView.findViewById(R.id.tvCollectionName)

    /**
     * A null name shows empty text. A null image is passed on as an empty string, with the
     * placeholder alongside it.
     */
    fun bindView(name: String?, image: String?) {
        tvCollectionName.text = name
        ImageUtils.loadImageWithoutAnimation(
            itemView.context,
            image ?: "",
            R.drawable.bg_collections_placeholder,
            ivCollectionImage
        )
    }

    companion object {
        fun newInstance(parent: ViewGroup): CollectionTileViewHolder {
            // The tile is inflated without attaching it to the parent, since RecyclerView adds it
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.collection_tile_item, parent, false)
            return CollectionTileViewHolder(view)
        }
    }
}
