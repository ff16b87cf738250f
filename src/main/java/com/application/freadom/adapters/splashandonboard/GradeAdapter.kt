/*
 * Shows grade names in a RecyclerView.Adapter. updateList replaces the list, and then every row is
 * rebound. The click listener is attached once for each row when the row is created. It passes the
 * tapped row's view, not a position or a grade, so the receiver has to work out from the view
 * which grade was meant.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail

/**
 * Grade names on the grade slider; a tap hands the tapped row's view to the callback.
 */
class GradeAdapter(private val context: Context) : RecyclerView.Adapter<GradeAdapter.ViewHolder>() {

    interface Callback {
        fun onItemClicked(view: View)
    }

    /**
     * Read when a tap happens, so it may be set or changed after rows already exist. While it is
     * null, taps do nothing.
     */
    var callback: Callback? = null
    private var gradeList: List<GradeDetail> = emptyList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGradeName: TextView = itemView.findViewById(R.id.tvGradeName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.grade_item, parent, false)
        // Set in onCreateViewHolder rather than on each bind, so one listener serves the view for
        // every grade it is later bound to.
        view.setOnClickListener { callback?.onItemClicked(it) }
        return ViewHolder(view)
    }

    override fun getItemCount() = gradeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvGradeName.text = gradeList[position].gradeName
    }

    fun updateList(list: List<GradeDetail>) {
        gradeList = list
        notifyDataSetChanged()
    }
}
