/*
 * Exposes one ActivityDetail entity as result through a getter only, and the field stays null
 * until it is filled.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.modals.response.AbstractResponse;

public class ActivityDetailResponse extends AbstractResponse {

    private ActivityDetail result;

    public ActivityDetail getResult() {
        return result;
    }
}
