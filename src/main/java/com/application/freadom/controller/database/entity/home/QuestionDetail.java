/*
 * Holds one question as Gson reads it: its text, category fields, media, the offered options and
 * the answer data sent with it. Options are nested OptionDetail objects, used both for the full
 * option list and for the order in which options were answered. It has no Room annotation of its
 * own and appears as a list inside ActivityDetail and ReadingDetail. Every field has a plain
 * getter and setter.
 */
package com.application.freadom.controller.database.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionDetail {
    /**
     * Gson fills this from the id key; the name questionId is used only by the accessors.
     */
    @SerializedName("id")
    private String questionId;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("question_category")
    private String questionCategory;

    @SerializedName("option_category")
    private String optionCategory;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("option_type")
    private String optionType;

    @SerializedName("media")
    private List<String> media;

    /**
     * The options offered for this question, kept in the order the JSON array lists them.
     */
    @SerializedName("options")
    private List<OptionDetail> optionList;

    /**
     * Uses the same element type as optionList, so each entry carries its own selected and
     * selectedOrder values as received.
     */
    @SerializedName("order_answered")
    private List<OptionDetail> orderAnswered;

    /**
     * A single option id; this class holds it next to submittedAnsId but never compares the two.
     */
    @SerializedName("valid_option_id")
    private String validOptionId;

    /**
     * A single submitted answer id, while submittedCommitmentAnsId below holds a list, so several
     * ids can be recorded there.
     */
    @SerializedName("submitted_ans_id")
    private String submittedAnsId;

    @SerializedName("submitted_commitment_ans_id")
    private List<String> submittedCommitmentAnsId;

    /**
     * newsFreadId and storyId are plain string ids, and either is null when its key is absent.
     */
    @SerializedName("news_fread_id")
    private String newsFreadId;

    @SerializedName("story_id")
    private String storyId;

    /**
     * Boxed, so a missing order key leaves null instead of 0, and unboxing that null throws.
     */
    @SerializedName("order")
    private Integer order;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionCategory() {
        return questionCategory;
    }

    public void setQuestionCategory(String questionCategory) {
        this.questionCategory = questionCategory;
    }

    public String getOptionCategory() {
        return optionCategory;
    }

    public void setOptionCategory(String optionCategory) {
        this.optionCategory = optionCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public List<String> getMedia() {
        return media;
    }

    public void setMedia(List<String> media) {
        this.media = media;
    }

    public List<OptionDetail> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionDetail> optionList) {
        this.optionList = optionList;
    }

    public List<OptionDetail> getOrderAnswered() {
        return orderAnswered;
    }

    public void setOrderAnswered(List<OptionDetail> orderAnswered) {
        this.orderAnswered = orderAnswered;
    }

    public String getValidOptionId() {
        return validOptionId;
    }

    public void setValidOptionId(String validOptionId) {
        this.validOptionId = validOptionId;
    }

    public String getSubmittedAnsId() {
        return submittedAnsId;
    }

    public void setSubmittedAnsId(String submittedAnsId) {
        this.submittedAnsId = submittedAnsId;
    }

    public List<String> getSubmittedCommitmentAnsId() {
        return submittedCommitmentAnsId;
    }

    public void setSubmittedCommitmentAnsId(List<String> submittedCommitmentAnsId) {
        this.submittedCommitmentAnsId = submittedCommitmentAnsId;
    }

    public String getNewsFreadId() {
        return newsFreadId;
    }

    public void setNewsFreadId(String newsFreadId) {
        this.newsFreadId = newsFreadId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
