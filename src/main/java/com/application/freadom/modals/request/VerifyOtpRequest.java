/*
 * Body for OTP verification, carrying contact number, country code, key, device details, user type
 * and teacher flag. Every field has a setter and none has a getter, so values cannot be read back
 * from Java.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {

    /**
     * The number is stored in mobile but sent under contact_no, so setMobile is what fills the
     * contact_no key.
     */
    @SerializedName("contact_no")
    private String mobile;

    @SerializedName("country_code")
    private int countryCode;

    /**
     * key carries no SerializedName, so its JSON name comes from the field name.
     */
    private String key;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("user_type")
    private String userType;

    /**
     * Primitive types mean isTeacher starts as false and countryCode as 0 when not set.
     */
    @SerializedName("is_teacher")
    private boolean isTeacher;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setKey(String key) {
        this.key = key;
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

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }
}
