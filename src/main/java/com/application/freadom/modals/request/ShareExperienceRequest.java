/*
 * Java body linking a child to an activity, reading or story, with a description, a content type
 * and a media list. The child, activity, reading and story ids go under the short keys child,
 * activity, reading and story, and content type under content_type. It has setters only, and every
 * field is null until set.
 */
package com.application.freadom.modals.request;

import com.application.freadom.modals.response.home.MediaSection;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShareExperienceRequest {

    @SerializedName("child")
    private String childId;

    /**
     * Activity, reading and story ids are separate fields; nothing here requires exactly one of
     * them to be set.
     */
    @SerializedName("activity")
    private String activityId;

    @SerializedName("reading")
    private String readingId;

    @SerializedName("story")
    private String storyId;

    private String description;

    @SerializedName("content_type")
    private String contentType;

    /**
     * setMedia stores the list by reference, so later changes the caller makes to that list also
     * appear here.
     */
    private ArrayList<MediaSection> media;

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setReadingId(String readingId) {
        this.readingId = readingId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMedia(ArrayList<MediaSection> media) {
        this.media = media;
    }
}
