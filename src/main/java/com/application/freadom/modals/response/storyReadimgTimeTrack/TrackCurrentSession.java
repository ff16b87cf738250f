/*
 * Mutable holder for one reading session's start and end times in milliseconds and its duration in
 * seconds.
 */
package com.application.freadom.modals.response.storyReadimgTimeTrack;

public class TrackCurrentSession {

    private long sessionStartTimeInMillis;

    private long sessionEndTimeInMillis;

    /**
     * This field has a setter but no getter, and no code here derives it from the two millisecond
     * times, so the caller must supply it.
     */
    private long sessionDurationInSecs;

    public long getSessionStartTimeInMillis() {
        return sessionStartTimeInMillis;
    }

    public void setSessionStartTimeInMillis(long sessionStartTimeInMillis) {
        this.sessionStartTimeInMillis = sessionStartTimeInMillis;
    }

    public long getSessionEndTimeInMillis() {
        return sessionEndTimeInMillis;
    }

    public void setSessionEndTimeInMillis(long sessionEndTimeInMillis) {
        this.sessionEndTimeInMillis = sessionEndTimeInMillis;
    }

    public void setSessionDurationInSecs(long sessionDurationInSecs) {
        this.sessionDurationInSecs = sessionDurationInSecs;
    }
}
