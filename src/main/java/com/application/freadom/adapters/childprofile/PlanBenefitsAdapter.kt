/*
 * Lists a plan's benefits as text with an optional icon. Each time the list is assigned, it is
 * replaced whole and every row is rebound.
 */
package com.application.freadom.adapters.childprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.modals.PlanBenefitModel

class PlanBenefitsAdapter : RecyclerView.Adapter<PlanBenefitsAdapter.ViewHolder>() {

    var planBenefitsList: List<PlanBenefitModel> = emptyList()
        /**
         * Renamed on the JVM because the default setter name would clash with setPlanBenefitsList
         * below; both ways of setting the list notify.
         */
        @JvmName("assignPlanBenefitsList") set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Goes through the property setter, so it also refreshes every row.
     */
    fun setPlanBenefitsList(list: List<PlanBenefitModel>) {
        planBenefitsList = list
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBenefitIcon: ImageView = itemView.findViewById(R.id.ivBenefitIcon)
        private val tvBenefit: TextView = itemView.findViewById(R.id.tvBenefit)

        fun bindView(planBenefit: PlanBenefitModel) {
            tvBenefit.text = planBenefit.benefit
            // Both steps are needed: a recycled holder keeps its last icon, and only hiding the
            // view removes that icon when the new benefit has none.
            planBenefit.icon?.let { ivBenefitIcon.setImageResource(it) }
            ivBenefitIcon.visibility = if (planBenefit.icon != null) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.plan_benefit_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = planBenefitsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(planBenefitsList[position])
    }
}
