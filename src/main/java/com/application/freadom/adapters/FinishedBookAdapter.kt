/*
 * Shows finished books as rows built by BookItemViewHolder and sends taps back through
 * SecondAdapterResponseListener. The list starts empty and changes only through updateList.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.listeners.SecondAdapterResponseListener

/**
 * Books of the reading tracker; a tap reports the position.
 */
class FinishedBookAdapter(
    context: Context?,
    private val listener: SecondAdapterResponseListener
) : RecyclerView.Adapter<BookItemViewHolder>() {

    private var bookList: List<BookDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BookItemViewHolder.newInstance(parent)

    override fun getItemCount() = bookList.size

    override fun onBindViewHolder(holder: BookItemViewHolder, position: Int) {
        val book = bookList[position]
        holder.bindView(book.bookName, book.bookAuthor, book.bookImage)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not bind time, so it stays right after rows shift.
            // It is NO_POSITION (-1) if the row has been removed since.
            listener.onSecondAdapterResponded(holder.bindingAdapterPosition)
        }
    }

    fun updateList(list: List<BookDetail>?) {
        // A null list shows as empty, and every row is rebound because no diff is computed.
        bookList = list.orEmpty()
        notifyDataSetChanged()
    }
}
