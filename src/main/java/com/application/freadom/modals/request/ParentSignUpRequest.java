/*
 * Mutable Java body for parent sign-up, with setters for every field and getters only for contact
 * number and country code. Country code and the three device fields use snake_case SerializedName
 * keys, while the rest carry no annotation, so their JSON names come from the field names.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class ParentSignUpRequest {

    private String name;

    private String email;

    private String password;

    private String image;

    private String contact_no;

    /**
     * A primitive int, so an unset country code is 0 rather than null, and leading zeros cannot be
     * kept.
     */
    @SerializedName("country_code")
    private int countryCode;

    private String user_type;

    /**
     * Device id, type and token are sent under the same device_* keys as the token and OTP request
     * bodies.
     */
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("device_token")
    private String deviceToken;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Contact number and country code are the only fields with getters, so they are the only
     * values that can be read back from Java.
     */
    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
