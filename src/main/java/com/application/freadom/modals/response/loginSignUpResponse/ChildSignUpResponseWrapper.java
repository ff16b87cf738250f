/*
 * Exposes one User entity as result through a getter only, and the field stays null until it is
 * filled.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.modals.response.AbstractResponse;

public class ChildSignUpResponseWrapper extends AbstractResponse {

    private User result;

    public User getResult() {
        return result;
    }
}
