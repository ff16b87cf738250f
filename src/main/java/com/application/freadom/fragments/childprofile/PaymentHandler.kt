/*
 * Declares four callbacks with no arguments for an implementing class to supply.
 */
package com.application.freadom.fragments.childprofile

interface PaymentHandler {
    fun onViewPlanCallBack()
    fun onBookTrialClassCallBack()
    fun onPurchasePlanCallBack()
    fun onLiveClassPlans()
}
