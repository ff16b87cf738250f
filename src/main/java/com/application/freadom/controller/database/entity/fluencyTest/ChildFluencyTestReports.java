/*
 * Room entity that stores a list of TestReport objects under one non-null string key; both values
 * are set once in the constructor and read only through getters.
 */
package com.application.freadom.controller.database.entity.fluencyTest;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.modals.response.cmfluency.TestReport;

import java.util.List;

@Entity
public class ChildFluencyTestReports {
    @PrimaryKey
    @NonNull
    private final String id;

    private final List<TestReport> testReports;

    /**
     * There are no setters, so a changed report list means building a new object.
     */
    public ChildFluencyTestReports(@NonNull String id, List<TestReport> testReports) {
        this.id = id;
        this.testReports = testReports;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public List<TestReport> getTestReports() {
        return testReports;
    }
}
