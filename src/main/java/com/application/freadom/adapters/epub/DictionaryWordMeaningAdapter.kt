/*
 * Shows a word's meanings as numbered rows. ListAdapter compares each submitted list with the
 * previous one using MeaningDiff and updates only the rows that differ.
 */
package com.application.freadom.adapters.epub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R

/**
 * The meanings of a looked-up word, one per row.
 */
class DictionaryWordMeaningAdapter : ListAdapter<String, DictionaryWordMeaningAdapter.ViewHolder>(MeaningDiff()) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvText: TextView = itemView.findViewById(R.id.tvText)

        fun bind(meaning: String, position: Int) {
            // Numbers come from the bind position, so position 0 shows "1." and position 4 shows
            // "5.".
            tvTitle.text = "${position + 1}."
            tvText.text = meaning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.epub_text_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the list most recently applied by the differ.
        holder.bind(getItem(position), position)
    }

    class MeaningDiff : DiffUtil.ItemCallback<String>() {
        /**
         * Meanings have no id, so the text itself is the identity and equal strings are the same
         * row.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
