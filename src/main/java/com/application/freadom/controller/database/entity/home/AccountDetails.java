/*
 * Holds account and subscription values filled by Gson; all are strings and can only be read
 * through getters.
 */
package com.application.freadom.controller.database.entity.home;

import com.google.gson.annotations.SerializedName;

public class AccountDetails {
    @SerializedName("account_status")
    private String accountStatus;
    @SerializedName("account_status_title")
    private String accountStatusTitle;
    /**
     * This is a string, so callers must parse it before any arithmetic, and a missing key gives
     * null.
     */
    @SerializedName("days_left")
    private String daysLeft;
    @SerializedName("subscription_amount")
    private String subscriptionAmount;
    @SerializedName("subscription_start_date")
    private String subscriptionStartDate;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getAccountStatusTitle() {
        return accountStatusTitle;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public String getSubscriptionAmount() {
        return subscriptionAmount;
    }

    /**
     * Returns the raw text; no date format is checked.
     */
    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }
}
