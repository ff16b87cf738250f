/*
 * Mutable Java bean for an answer submission that names the child, question and chosen option, the
 * content the question belongs to, and an optional list of rearranged orders. Each field has a
 * plain getter and setter, and SerializedName maps the fields to short keys such as child,
 * question, option and news_fread.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubmitMcqAnswer {

    @SerializedName("child")
    private String childId;

    @SerializedName("question")
    private String questionId;

    @SerializedName("option")
    private String optionId;

    /**
     * Story, activity, reading and news fread ids are separate fields; this class does not require
     * any one of them to be set, and unset ones stay null.
     */
    @SerializedName("story")
    private String storyId;

    @SerializedName("activity")
    private String activityId;

    @SerializedName("reading")
    private String readingId;

    @SerializedName("news_fread")
    private String newsFreadId;

    /**
     * Starts as null, not empty, until set; each entry pairs an option with its integer order.
     */
    @SerializedName("rearrange_order_answered")
    private ArrayList<RearrangeOrderedAnswered> rearrangeOrderAnsweredList;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getReadingId() {
        return readingId;
    }

    public void setReadingId(String readingId) {
        this.readingId = readingId;
    }

    public String getNewsFreadId() {
        return newsFreadId;
    }

    public void setNewsFreadId(String newsFreadId) {
        this.newsFreadId = newsFreadId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public ArrayList<RearrangeOrderedAnswered> getRearrangeOrderAnsweredList() {
        return rearrangeOrderAnsweredList;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller and this request share one list.
     */
    public void setRearrangeOrderAnsweredList(ArrayList<RearrangeOrderedAnswered> rearrangeOrderAnsweredList) {
        this.rearrangeOrderAnsweredList = rearrangeOrderAnsweredList;
    }
}
