/*
 * Binds one book row: a name, an author and a cover image loaded without animation over a default
 * placeholder. newInstance inflates the row layout for a parent list. The scroll and search
 * adapters both create their rows through it and supply the three values from their own data.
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
 * One book of the reading tracker: cover, name and author.
 */
class BookItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The views are looked up once per holder, when the holder is created.
     */
    private val ivBookImage: ImageView = itemView.findViewById(R.id.ivBookImage)
    private val tvBookName: TextView = itemView.findViewById(R.id.tvBookName)
    private val tvBookAuthor: TextView = itemView.findViewById(R.id.tvBookAuthor)

    /**
     * Setting a null name or author shows an empty text.
     */
    fun bindView(name: String?, author: String?, image: String?) {
        tvBookName.text = name
        tvBookAuthor.text = author
        // A null image is passed on as an empty string, together with the reading placeholder.
        ImageUtils.loadImageWithoutAnimation(
            itemView.context,
            image ?: "",
            R.drawable.img_read_default_placeholder,
            ivBookImage
        )
    }

    companion object {
        fun newInstance(parent: ViewGroup): BookItemViewHolder {
            // The row is inflated with attachToRoot false, because RecyclerView attaches the row
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.book_item, parent, false)
            return BookItemViewHolder(view)
        }
    }
}
