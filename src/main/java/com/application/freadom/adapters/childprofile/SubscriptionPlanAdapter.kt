/*
 * Shows payment plan cards through data binding. Which card looks selected comes only from each
 * PlanDetail's isSelected, and the adapter never changes that flag.
 */
package com.application.freadom.adapters.childprofile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.AdapterSubscriptionPlanBinding
import com.application.freadom.modals.response.payment.PlanDetail

/**
 * Plan cards; the selected plan's card is drawn selected and a tap reports the position.
 */
class SubscriptionPlanAdapter(private val onPlanSelected: (Int) -> Unit) :
    RecyclerView.Adapter<SubscriptionPlanAdapter.ViewHolder>() {

    var subscriptionPlanList: List<PlanDetail> = emptyList()
        /**
         * The JVM name is changed so the generated setter doesn't clash with
         * setSubscriptionPlanList; assigning the list redraws every card.
         */
        @JvmName("assignSubscriptionPlanList") set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setSubscriptionPlanList(list: List<PlanDetail>) {
        subscriptionPlanList = list
    }

    inner class ViewHolder(val binding: AdapterSubscriptionPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(planDetail: PlanDetail) {
            binding.planDetails = planDetail
            binding.clSubRoot.isSelected = planDetail.isSelected
            // Applies the binding now rather than on the next frame, so a recycled card never
            // shows the previous plan.
            binding.executePendingBindings()
            binding.clRoot.setOnClickListener {
                // The receiver must update the isSelected flags and assign the list again before
                // the new selection shows.
                onPlanSelected(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterSubscriptionPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = subscriptionPlanList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(subscriptionPlanList[position])
    }
}
