/*
 * Mutable Java body for sending an OTP: it holds contact, country code, email, action, user type
 * and a WhatsApp alert flag. Fields are set one by one, and only contact number and country code
 * have getters.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequest {

    @SerializedName("contact_no")
    private String contactNumber;

    /**
     * Country code is an int, so leading zeros are lost and an unset value is 0.
     */
    @SerializedName("country_code")
    private int countryCode;

    /**
     * Email and action carry no SerializedName, so their JSON names come from the field names.
     */
    private String email;

    private String action;

    @SerializedName("user_type")
    private String userType;

    /**
     * A primitive boolean, so the alert flag is false unless it is set; the key and setter keep
     * the recieve spelling, so both must be used exactly as written.
     */
    @SerializedName("recieve_whatsapp_alert")
    private boolean recieveWhatsappAlert;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRecieveWhatsappAlert(boolean recieveWhatsappAlert) {
        this.recieveWhatsappAlert = recieveWhatsappAlert;
    }
}
