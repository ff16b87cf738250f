/*
 * Lists the reading tracker's saved books, drawn through BookItemViewHolder. updateList replaces
 * the data and redraws every row. A tap hands the row's current position to the listener, which
 * must look up the book itself.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.listeners.AdapterResponseListener

/**
 * Books of the reading tracker; a tap reports the position.
 */
class BookScrollAdapter(
    context: Context?,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<BookItemViewHolder>() {

    /**
     * The list starts empty, so nothing is drawn until updateList is called.
     */
    private var bookList: List<BookDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BookItemViewHolder.newInstance(parent)

    override fun getItemCount() = bookList.size

    override fun onBindViewHolder(holder: BookItemViewHolder, position: Int) {
        val book = bookList[position]
        holder.bindView(book.bookName, book.bookAuthor, book.bookImage)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // any later moves. It can be NO_POSITION for a row that is being removed.
            listener.onAdapterResponded(holder.bindingAdapterPosition)
        }
    }

    fun updateList(list: List<BookDetail>?) {
        // A null list counts as empty and clears the rows.
        bookList = list.orEmpty()
        notifyDataSetChanged()
    }
}
