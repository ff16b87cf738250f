/*
 * Shows a row of search categories, each labelled with its name and document count, with exactly
 * one row highlighted. updateList replaces the list and moves the highlight back to the first row.
 * Binding tags each row's background with its position. A click on that background moves the
 * highlight, redraws the old and new rows, and passes the chosen category's key to the listener.
 * selectedPosition is the only selection state, and both binding and click handling read it.
 */
package com.application.freadom.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.searchResponse.Count

class SearchCategoryAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener
) :
    RecyclerView.Adapter<SearchCategoryAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Holds copies of the Count items passed to updateList, so the adapter owns this list.
     */
    private val searchCategoryList: ArrayList<Count> = ArrayList()
    /**
     * Index of the highlighted row; starting at 0 makes the first category look selected before
     * any click.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_row_search_category, parent, false)
        val holder = ViewHolder(view)
        // The adapter itself is the click listener for every row, so onClick finds the row from
        // the view's tag rather than from the holder.
        holder.viewBackground.setOnClickListener(this)
        return holder
    }

    override fun getItemCount(): Int {
        return searchCategoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (searchCategoryList.isNotEmpty()) {
            // The tag is reset on each bind because holders are recycled; onClick reads it back as
            // an Int.
            holder.viewBackground.tag = position
            holder.tvCategoryName.text = 
                "${searchCategoryList[position].name} (${searchCategoryList[position].docCount})"

            // Both branches set the style explicitly, so a recycled holder never keeps another
            // row's highlight.
            if (position == selectedPosition) {
                setSelection(holder, true)
            } else {
                setSelection(holder, false)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.viewBackground -> {
                val position: Int = view.tag as Int
                // Tapping the row that is already selected does nothing and does not notify the
                // listener again.
                if (selectedPosition != position) {
                    val lastSelectedPosition: Int = selectedPosition
                    selectedPosition = position
                    // Rebinding both rows restyles them; for example, moving from 0 to 3 redraws
                    // rows 0 and 3 only.
                    notifyItemChanged(lastSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    if (selectedPosition < searchCategoryList.size) {
                        listener.onAdapterResponded(searchCategoryList[selectedPosition].key)
                    }
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewBackground = itemView.findViewById<View>(R.id.viewBackground)
        val tvCategoryName = itemView.findViewById<TextView>(R.id.tvCategoryName)
    }

    private fun setSelection(holder: ViewHolder, isSelected: Boolean) {
        // A selected row gets an opaque background and white text, and the others get a background
        // at 10% alpha.
        holder.viewBackground.alpha = if (isSelected) 1.0f else 0.1f
        holder.tvCategoryName.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.colorWhite else R.color.black_variant_four
            )
        )
    }

    fun updateList(list: ArrayList<Count>) {
        searchCategoryList.clear()
        searchCategoryList.addAll(list)
        notifyDataSetChanged()
        // Each new list starts with the first row highlighted; the listener is not called for this
        // default.
        selectedPosition = 0
    }
}
