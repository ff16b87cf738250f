/*
 * Holds a subscription status string and an upcoming-class flag. The boolean is a public field
 * that can be read directly or through the method of the same name, and it is false until set. The
 * status has no setter.
 */
package com.application.freadom.modals;

public class TrialClassData {

    private String classes_subscription_status;

    public boolean is_upcoming_class;

    public String getClasses_subscription_status() {
        return classes_subscription_status;
    }

    public boolean is_upcoming_class() {
        return is_upcoming_class;
    }
}
