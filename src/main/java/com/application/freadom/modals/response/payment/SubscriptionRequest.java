/*
 * Collects a plan choice as a plan id under plan, razorpay_plan_id, subscription_type and notes,
 * each with a getter and setter.
 */
package com.application.freadom.modals.response.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, so each field starts null until its setter is
 * called.
 */
public class SubscriptionRequest {

    @SerializedName("plan")
    private String planId;

    @SerializedName("razorpay_plan_id")
    private String razorpayPlanId;

    @SerializedName("subscription_type")
    private String subscriptionType;

    /**
     * notes is one string here, while PlanDetail keeps notes as a list of strings.
     */
    private String notes;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getRazorpayPlanId() {
        return razorpayPlanId;
    }

    public void setRazorpayPlanId(String razorpayPlanId) {
        this.razorpayPlanId = razorpayPlanId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
