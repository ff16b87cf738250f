/*
 * Describes one plan with its ids, name, period and interval, amounts, price text, active and
 * recommended flags, and notes and terms lists, plus a selected flag. Every field except selected
 * is read-only through its getter. Selected has a setter and can be read through two getters.
 */
package com.application.freadom.modals.response.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetail {

    @SerializedName("id")
    private String planId;

    @SerializedName("razorpay_plan_id")
    private String razorPayPlanId;

    @SerializedName("name")
    private String planName;

    private String description;

    private String entity;

    @SerializedName("period")
    private String planPeriod;

    /**
     * As primitives, planInterval, planAmount and baseAmount hold 0, and the is_active and
     * is_recommended flags hold false, until they are set; they are never null.
     */
    @SerializedName("interval")
    private int planInterval;

    @SerializedName("is_active")
    private boolean planActive;

    @SerializedName("amount")
    private int planAmount;

    @SerializedName("base_amount")
    private int baseAmount;

    /**
     * pricePerInterval is kept as a string, separate from the integer amount fields.
     */
    @SerializedName("price_per_interval")
    private String pricePerInterval;

    @SerializedName("is_recommended")
    private boolean recommended;

    /**
     * notes and termsConditionsList stay null, not empty, when they are never set.
     */
    private List<String> notes;

    @SerializedName("terms_conditions")
    private List<String> termsConditionsList;

    /**
     * selected is the only field with a setter, so callers can toggle it after parsing.
     */
    private boolean selected;

    public String getPlanId() {
        return planId;
    }

    public String getRazorPayPlanId() {
        return razorPayPlanId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDescription() {
        return description;
    }

    public String getEntity() {
        return entity;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public int getPlanInterval() {
        return planInterval;
    }

    public boolean isPlanActive() {
        return planActive;
    }

    public int getPlanAmount() {
        return planAmount;
    }

    public int getBaseAmount() {
        return baseAmount;
    }

    public String getPricePerInterval() {
        return pricePerInterval;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public List<String> getNotes() {
        return notes;
    }

    public List<String> getTermsConditionsList() {
        return termsConditionsList;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns the same field as isSelected, giving callers a second name for the same accessor.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
