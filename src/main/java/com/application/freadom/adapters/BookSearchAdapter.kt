/*
 * Lists book search results through the shared BookItemViewHolder. It maps each result's volume
 * info to a title, a joined author line and a thumbnail. Unlike the scroll adapter, a tap hands
 * the listener the book object itself, so no position lookup is needed.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.reading.OfflineBookDetail

/**
 * Books found by a search; a tap reports the book.
 */
class BookSearchAdapter(
    context: Context,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<BookItemViewHolder>() {

    /**
     * The list starts empty until updateList supplies results.
     */
    private var bookList: List<OfflineBookDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BookItemViewHolder.newInstance(parent)

    override fun getItemCount() = bookList.size

    override fun onBindViewHolder(holder: BookItemViewHolder, position: Int) {
        val book = bookList[position]
        // The authors are joined with ", ", so ["Ann", "Bo"] becomes "Ann, Bo". A missing author
        // list or missing image links give null.
        holder.bindView(
            book.volumeInfo.title,
            book.volumeInfo.authors?.joinToString(", "),
            book.volumeInfo.imageLinks?.thumbnail
        )
        holder.itemView.setOnClickListener {
            // The book captured at bind time is reported.
            listener.onAdapterResponded(book)
        }
    }

    fun updateList(list: MutableList<OfflineBookDetail>?) {
        // A null result list clears the rows.
        bookList = list.orEmpty()
        notifyDataSetChanged()
    }
}
