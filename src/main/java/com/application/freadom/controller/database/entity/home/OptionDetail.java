/*
 * Holds one answer option as Gson reads it, with text, media, ordering numbers and selection
 * flags. The boxed Integer and Boolean fields stay null when their key is missing, while selected
 * and recommended are primitives that fall back to false. It has no Room annotations and is
 * reached through the option lists of QuestionDetail.
 */
package com.application.freadom.controller.database.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionDetail {
    @SerializedName("id")
    private String id;

    @SerializedName("option_text")
    private String optionText;

    @SerializedName("media")
    private List<String> media;

    /**
     * order and sequence are both boxed Integers that are null when missing; this class sets no
     * link between them.
     */
    @SerializedName("order")
    private Integer order;

    @SerializedName("sequence")
    private Integer sequence;

    /**
     * Boxed, so null marks an option with no selected_order key rather than position 0.
     */
    @SerializedName("selected_order")
    private Integer selectedOrder;

    @SerializedName("selected")
    private boolean selected;

    /**
     * A boxed Boolean with three states: true, false, or null when the correct key is absent.
     */
    @SerializedName("correct")
    private Boolean correct;

    @SerializedName("recommended")
    private boolean recommended;

    @SerializedName("option_background")
    private String optionBackground;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public List<String> getMedia() {
        return media;
    }

    public void setMedia(List<String> media) {
        this.media = media;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getSelectedOrder() {
        return selectedOrder;
    }

    public void setSelectedOrder(Integer selectedOrder) {
        this.selectedOrder = selectedOrder;
    }

    /**
     * Reads the same field as isSelected, so either accessor name returns the same value.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public boolean getRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public String getOptionBackground() {
        return optionBackground;
    }

    public void setOptionBackground(String optionBackground) {
        this.optionBackground = optionBackground;
    }

    /**
     * Returns the same field as getSelected; setSelected changes the value that both return.
     */
    public boolean isSelected() {
        return selected;
    }

}
