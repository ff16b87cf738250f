/*
 * Shows bookable days in a RecyclerView.Adapter through view binding. getDateSlotsList replaces
 * the list and rebinds every row. Each row formats its date three ways and marks its container
 * selected from isSelected. A tap reports the row's position, so the caller must update isSelected
 * and push the list again.
 */
package com.application.freadom.adapters.trialclass

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.AdapterClassSlotsBinding
import com.application.freadom.modals.ClassSlotsModel

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The days a live class can be booked on (week day, date, month); a tap reports the index.
 */
class ClassSlotsAdapter(private val onDateSelected: (Int) -> Unit) :
    RecyclerView.Adapter<ClassSlotsAdapter.ViewHolder>() {

    private var dateSlotsList: List<ClassSlotsModel> = emptyList()

    inner class ViewHolder(val binding: AdapterClassSlotsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(classSlot: ClassSlotsModel) {
            // EEE gives the short week day, dd the two-digit day (5 shows as 05) and MMM the short
            // month name, all in the device's locale and default time zone.
            binding.tvWeekDay.text = SimpleDateFormat("EEE", Locale.getDefault()).format(classSlot.date)
            binding.tvDate.text = SimpleDateFormat("dd", Locale.getDefault()).format(classSlot.date)
            binding.tvMonthName.text = SimpleDateFormat("MMM", Locale.getDefault()).format(classSlot.date)
            // Set on every bind, so a recycled row does not keep the selected state of the day it
            // showed before.
            binding.clClassSlots.isSelected = classSlot.isSelected
            binding.clClassSlots.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time.
                onDateSelected(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterClassSlotsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = dateSlotsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(dateSlotsList[position])
    }

    fun getDateSlotsList(list: MutableList<ClassSlotsModel>) {
        dateSlotsList = list
        notifyDataSetChanged()
    }
}
