/*
 * Shows booking slots in a RecyclerView.Adapter. updateClassSlots replaces the list, and then
 * every row is rebound. Each row shows the slot's start time in 12-hour form, with a background
 * chosen by isSelected, and a tap passes the time view and the slot to onSlotSelected. The adapter
 * keeps no selection of its own, so the caller must change isSelected and push a list again.
 */
package com.application.freadom.adapters.trialclass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.modals.response.trialclass.BookingData
import com.application.freadom.utils.Utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The start times of the bookable slots of one part of the day; the selected slot is drawn
 * selected, and a tap reports the view and the slot.
 */
class ChooseClassSlotAdapter(private val onSlotSelected: (View, BookingData) -> Unit) :
    RecyclerView.Adapter<ChooseClassSlotAdapter.ViewHolder>() {

    private var classSlotsList: List<BookingData> = emptyList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSlotTime: TextView = itemView.findViewById(R.id.tvSlotTime)

        fun bindView(slot: BookingData) {
            // The start string is parsed by Utils.parseDateUTC and then formatted with the
            // device's default time zone and locale. A moment that falls at 14:30 local time, for
            // example, shows as "02:30 PM". A missing attributes, event or start leaves the text
            // null.
            tvSlotTime.text = slot.attributes?.event?.start?.let {
                SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Utils.parseDateUTC(it))
            }
            tvSlotTime.setBackgroundResource(
                if (slot.isSelected) R.drawable.background_quiz_option_selected else R.drawable.background_quiz_option_unselected
            )
            // The listener is set again on every bind, so a recycled view reports the slot it
            // shows now.
            tvSlotTime.setOnClickListener { onSlotSelected(it, slot) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.class_slot_time_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = classSlotsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(classSlotsList[position])
    }

    fun updateClassSlots(list: MutableList<BookingData>) {
        // The caller's list is stored, not copied. Later changes the caller makes to it appear on
        // the next bind, even without another call here.
        classSlotsList = list
        notifyDataSetChanged()
    }
}
