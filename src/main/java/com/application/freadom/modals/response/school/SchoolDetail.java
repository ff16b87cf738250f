/*
 * School model read through Gson, where @SerializedName maps the snake_case keys onto camelCase
 * fields. Only id, name and codeValid have setters.
 */
package com.application.freadom.modals.response.school;

import com.google.gson.annotations.SerializedName;

public class SchoolDetail {

    private String id;

    private String name;

    @SerializedName("school_code")
    private String schoolCode;

    @SerializedName("school_tag")
    private String schoolTag;

    /**
     * This field is public and unannotated, so it binds to the key of the same name.
     */
    public boolean is_eligible_for_test;

    /**
     * Starts true, so it stays valid unless is_code_valid arrives as false.
     */
    @SerializedName("is_code_valid")
    private boolean codeValid = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolTag() {
        return schoolTag;
    }

    public boolean is_eligible_for_test() {
        return is_eligible_for_test;
    }

    public boolean isCodeValid() {
        return codeValid;
    }

    public void setCodeValid(boolean codeValid) {
        this.codeValid = codeValid;
    }
}
