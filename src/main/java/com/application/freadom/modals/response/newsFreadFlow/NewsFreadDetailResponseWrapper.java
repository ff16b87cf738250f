/*
 * Exposes one NewsFreadDetail as result through a getter only, and the field stays null until it
 * is filled.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

public class NewsFreadDetailResponseWrapper extends AbstractResponse {

    private NewsFreadDetail result;

    public NewsFreadDetail getResult() {
        return result;
    }
}
