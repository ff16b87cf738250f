/*
 * Lists a book's reading sessions. Each row is formatted from one SessionDataDetail plus a page
 * total shared by the whole list. updateList replaces both at once and rebinds every row, and taps
 * go back through AdapterResponseListener.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.Utils

/**
 * Reading sessions of a book: date, pages reached out of the total, and time read. A tap reports
 * the position.
 */
class ReadingSessionAdapter(
    context: Context?,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<ReadingSessionAdapter.ViewHolder>() {

    private var sessionList: List<SessionDataDetail> = emptyList()
    /**
     * Every row uses this as the denominator. It is kept as text and shown exactly as given.
     */
    private var totalPages: String? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSessionDate: TextView = itemView.findViewById(R.id.tvSessionDate)
        private val tvPagesRead: TextView = itemView.findViewById(R.id.tvPagesRead)
        private val tvReadingTime: TextView = itemView.findViewById(R.id.tvReadingTime)

        fun bindView(session: SessionDataDetail) {
            // Utils.getTime receives the stored value, the pattern it is stored in and the pattern
            // to show: day, full month name and year.
            tvSessionDate.text = Utils.getTime(session.createdAt, "yyyy-MM-dd", "dd MMMM yyyy")
            // For pageNo 12 and totalPages "80" this shows 12/80; a null total shows 12/.
            tvPagesRead.text = "${session.pageNo}/${totalPages.orEmpty()}"
            tvReadingTime.text = session.readingTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.reading_session_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = sessionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(sessionList[position])
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it matches the row's current place.
            listener.onAdapterResponded(holder.bindingAdapterPosition)
        }
    }

    fun updateList(list: List<SessionDataDetail>?, totalPages: String?) {
        sessionList = list.orEmpty()
        // The total is set before notifying, so no row is bound with an old total.
        this.totalPages = totalPages
        notifyDataSetChanged()
    }
}
