/*
 * Lists UpComingFliveClassData through data binding. The host supplies the list through
 * setUpComingClassesList and receives taps through ChildFliveClassHandler as row positions, which
 * it maps back to the list it passed in.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.AdapterChildFliveClassBinding
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData

/**
 * Upcoming live classes of the children; "copy link" and "join" report the row's position.
 */
class ChildFliveClassAdapter(private val handler: ChildFliveClassHandler) :
    RecyclerView.Adapter<ChildFliveClassAdapter.ViewHolder>() {

    private var upComingClassesList: List<UpComingFliveClassData> = emptyList()

    inner class ViewHolder(val binding: AdapterChildFliveClassBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(upComingFliveClassData: UpComingFliveClassData) {
            binding.upComingFliveClassData = upComingFliveClassData
            // Applies the bound data at once rather than at the next frame, so the row is measured
            // with the new class's values.
            binding.executePendingBindings()
            binding.tvCopyLink.setOnClickListener {
                // The position is read at tap time and is RecyclerView.NO_POSITION while the row
                // is being removed; both buttons report the same position.
                handler.onCopyLinkCallBack(bindingAdapterPosition)
            }
            binding.btnJoinClass.setOnClickListener {
                handler.onJoinClassCallBack(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterChildFliveClassBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = upComingClassesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(upComingClassesList[position])
    }

    fun setUpComingClassesList(list: MutableList<UpComingFliveClassData>) {
        upComingClassesList = list
        notifyDataSetChanged()
    }
}
