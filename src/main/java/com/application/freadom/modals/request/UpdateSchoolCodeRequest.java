/*
 * Holds one school class string whose field name is already snake_case, with a plain getter and
 * setter; it is null until set.
 */
package com.application.freadom.modals.request;

public class UpdateSchoolCodeRequest {

    private String school_class;

    public String getSchool_class() {
        return school_class;
    }

    public void setSchool_class(String school_class) {
        this.school_class = school_class;
    }
}
