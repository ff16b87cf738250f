/*
 * Exposes a FreadomFutureUnitTasksResult through a getter only, and result stays null until the
 * field is filled.
 */
package com.application.freadom.modals.response.freadomfuture;

import com.application.freadom.modals.response.AbstractResponse;

public class FreadomFutureUnitTasksResponseWrapper extends AbstractResponse {

    private FreadomFutureUnitTasksResult result;

    public FreadomFutureUnitTasksResult getResult() {
        return result;
    }
}
