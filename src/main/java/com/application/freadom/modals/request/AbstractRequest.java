/*
 * Base request body carrying a story id and a child id under the story_id and child_id keys. Both
 * stay null until set, and each has a plain getter and setter.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class AbstractRequest {

    @SerializedName("story_id")
    private String storyId;

    @SerializedName("child_id")
    private String childId;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
}
