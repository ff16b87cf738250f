/*
 * Exposes one ActivityPack result through a getter only, and the field stays null until it is
 * filled.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.modals.response.AbstractResponse;

public class ActivityPackDetailResponse extends AbstractResponse {

    private ActivityPack result;

    public ActivityPack getResult() {
        return result;
    }
}
