/*
 * Answers position 0 itself (a null item, id -1, disabled) and sends every other position to the
 * wrapped adapter, minus one. With 3 wrapped items, getCount is 4 and position 2 shows wrapped
 * item 1. Stable ids and observers come straight from the wrapped adapter.
 */
package com.application.freadom.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter

/**
 * Wraps a spinner's adapter with a first row that stands for "nothing selected", drawn from
 * nothingSelectedLayout in the closed spinner and left empty in the drop-down. Positions of the
 * wrapped adapter move up by one.
 */
class NothingSelectedAdapter(
    private val adapter: SpinnerAdapter,
    private val nothingSelectedLayout: Int,
    context: Context
) : SpinnerAdapter, ListAdapter {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (position == 0) {
            layoutInflater.inflate(nothingSelectedLayout, parent, false)
        } else {
            // convertView is never passed on: there is only one view type, so the spinner may
            // offer the placeholder view for reuse.
            adapter.getView(position - 1, null, parent)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (position == 0) {
            View(parent.context)
        } else {
            adapter.getDropDownView(position - 1, null, parent)
        }
    }

    override fun getCount(): Int = adapter.count + 1

    override fun getItem(position: Int): Any? = if (position == 0) null else adapter.getItem(position - 1)

    override fun getItemId(position: Int): Long = if (position == 0) -1 else adapter.getItemId(position - 1)

    override fun getItemViewType(position: Int): Int = 0

    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = adapter.hasStableIds()

    /**
     * Emptiness follows the wrapped adapter, even though getCount is at least 1.
     */
    override fun isEmpty(): Boolean = adapter.isEmpty

    /**
     * Observers are registered on the wrapped adapter, so its notifyDataSetChanged reaches the
     * spinner, which then reads the shifted count.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) = adapter.registerDataSetObserver(observer)

    override fun unregisterDataSetObserver(observer: DataSetObserver) = adapter.unregisterDataSetObserver(observer)

    /**
     * This must be false because isEnabled rejects position 0.
     */
    override fun areAllItemsEnabled(): Boolean = false

    override fun isEnabled(position: Int): Boolean = position != 0
}
