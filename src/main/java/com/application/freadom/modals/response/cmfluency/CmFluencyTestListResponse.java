/*
 * Exposes a read-only list of TestReport under data, which stays null until the field is filled.
 */
package com.application.freadom.modals.response.cmfluency;

import java.util.List;

public class CmFluencyTestListResponse {

    private List<TestReport> data;

    public List<TestReport> getData() {
        return data;
    }
}
