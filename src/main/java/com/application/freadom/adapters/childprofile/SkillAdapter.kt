/*
 * Binds each SkillTagDetail to a row with the tag name, an accuracy bar and how far the skill is
 * from its tag's ideal value. updateList replaces the whole list and treats null as empty.
 */
package com.application.freadom.adapters.childprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.modals.response.SkillTagDetail

/**
 * Skill rows of the PROGRESS tab: name, accuracy bar and percentage.
 */
class SkillAdapter : RecyclerView.Adapter<SkillAdapter.ViewHolder>() {

    private var skillList: List<SkillTagDetail> = emptyList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSkillName: TextView = itemView.findViewById(R.id.tvSkillName)
        private val pbSkill: ProgressBar = itemView.findViewById(R.id.pbSkill)
        private val tvPercentageDeveloped: TextView = itemView.findViewById(R.id.tvPercentageDeveloped)
        private val tvAmountToReachIdeal: TextView = itemView.findViewById(R.id.tvAmountToReachIdeal)

        fun bindView(skill: SkillTagDetail) {
            // A missing tag leaves the name empty.
            tvSkillName.text = skill.skillTag?.tagName
            // Missing accuracy counts as 0 for the bar, the label and the comparison with the
            // ideal.
            val accuracy = skill.accuracy ?: 0
            pbSkill.progress = accuracy
            tvPercentageDeveloped.text = itemView.context.getString(R.string.placeholder_percent_developed, accuracy)
            val idealValue = skill.skillTag?.idealValue
            // A missing ideal value, or accuracy at or above it, shows the reached message instead
            // of the gap.
            tvAmountToReachIdeal.text = if (idealValue == null || accuracy >= idealValue) {
                itemView.context.getString(R.string.text_ideal_accuracy_reached)
            } else {
                // For accuracy 45 and an ideal of 70, the placeholder receives 25.
                itemView.context.getString(R.string.placeholder_percent_left_for_ideal, idealValue - accuracy)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_row_skill_progress, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = skillList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(skillList[position])
    }

    fun updateList(list: List<SkillTagDetail>?) {
        skillList = list.orEmpty()
        // Every row is rebound because no diff is computed.
        notifyDataSetChanged()
    }
}
