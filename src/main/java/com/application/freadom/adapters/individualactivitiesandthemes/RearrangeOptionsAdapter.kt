package com.application.freadom.adapters.individualactivitiesandthemes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.OptionDetail

/**
 * The options of a reorder question in their current order. The question moves items in
 * optionsList itself while dragging and reads each row's id from idholder and its text from
 * btnOption1 when a drag ends; an option's optionBackground marks it correct or wrong.
 */
class RearrangeOptionsAdapter : RecyclerView.Adapter<RearrangeOptionsAdapter.ViewHolder>() {

    val optionsList: MutableList<OptionDetail> = mutableListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvOption: TextView = itemView.findViewById(R.id.btnOption1)
        private val idHolder: TextView = itemView.findViewById(R.id.idholder)

        fun bindView(option: OptionDetail) {
            tvOption.text = option.optionText
            idHolder.text = option.id
            tvOption.setBackgroundResource(
                when (option.optionBackground) {
                    "quiz_option_rearrange_correct" -> R.drawable.background_quiz_correct_answer
                    "quiz_option_rearrange_wrong" -> R.drawable.background_quiz_option_selected
                    else -> R.drawable.background_quiz_option_unselected
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rearrange_option_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = optionsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(optionsList[position])
    }

    fun updateData(list: List<OptionDetail>?) {
        optionsList.clear()
        optionsList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }
}
