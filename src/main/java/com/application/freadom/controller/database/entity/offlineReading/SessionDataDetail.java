/*
 * A Gson-mapped record of one offline reading session: reading time, end time, page number,
 * creation time and id, all kept as the raw strings from the JSON.
 */
package com.application.freadom.controller.database.entity.offlineReading;

import com.google.gson.annotations.SerializedName;

public class SessionDataDetail {

    @SerializedName("reading_time")
    private String readingTime;

    @SerializedName("ended_at")
    private String endedAt;

    /**
     * The JSON key "id" lands in sessionId, so the Java name differs from the key.
     */
    @SerializedName("id")
    private String sessionId;

    /**
     * The page number is a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("page_no")
    private String pageNo;
     @SerializedName("created_at")
    private String createdAt;


    public String getReadingTime() {
        return readingTime;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
