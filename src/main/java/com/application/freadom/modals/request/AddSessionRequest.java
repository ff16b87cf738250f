/*
 * Body for a reading session, with book id, page number, reading time and end time all held as
 * strings under snake_case keys. There are setters but no getters, so once set, the values cannot
 * be read back from Java.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class AddSessionRequest {

    @SerializedName("book_id")
    private String bookId;

    @SerializedName("page_no")
    private String pageNo;

    /**
     * Reading time is a string, so it must be formatted before it is set; no unit is fixed here.
     */
    @SerializedName("reading_time")
    private String readingTime;

    @SerializedName("ended_at")
    private String endedAt;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }
}
