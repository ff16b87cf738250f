/*
 * Body that sends a child id under child and a school code under school_code. It has setters only,
 * so values cannot be read back from Java, and both stay null until set.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class SchoolUpdateRequest {

    @SerializedName("child")
    private String childId;

    @SerializedName("school_code")
    private String schoolCode;

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }
}
