/*
 * Carries one activity as Gson reads it and as Room stores it in its own table keyed by id. Nested
 * JSON arrays fill list fields for section data, experience data, questions and skill tags. Every
 * field has a plain getter and setter with no checks or side effects. Numeric and boolean fields
 * are primitives, so a key missing from the JSON reads as 0 or false rather than null. Several
 * Java names differ from their JSON keys, so the SerializedName values decide what gets filled.
 */
package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class ActivityDetail {
    /**
     * Defaults to an empty string so the non-null primary key has a value when the JSON has no id
     * key; setId stores whatever it is given.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id = "";

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    /**
     * A primitive int, so an absent freadom_point key leaves 0, which cannot be told apart from a
     * real zero.
     */
    @SerializedName("freadom_point")
    private int freadomPoint;

    @SerializedName("grade_id")
    private String gradeId;

    @SerializedName("section_data_set")
    private List<SectionDataSet> sectionDataSet;

    /**
     * Filled from the experience_data key; renaming the Java field keeps the Gson mapping but
     * changes the Room column name.
     */
    @SerializedName("experience_data")
    private List<ActivityExperienceData> activityExperienceData;

    /**
     * Each JSON question object becomes a QuestionDetail, with its nested options.
     */
    @SerializedName("questions")
    private List<QuestionDetail> activityQuestions;

    /**
     * The activity_pack key is read as a plain string, so Gson fails with a syntax error if a JSON
     * object arrives there.
     */
    @SerializedName("activity_pack")
    private String activityPackId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * Primitive, so a missing is_deleted key reads as false; the accessors are getIsDeleted and
     * setIsDeleted.
     */
    @SerializedName("is_deleted")
    private boolean isDeleted;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("name")
    private String name;

    /**
     * A missing order key leaves 0, the same as an explicit 0; this class does no sorting itself.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("tag")
    private String tag;

    @SerializedName("skill_tags")
    private List<String> skillTags;

    @SerializedName("status")
    private String status;

    @SerializedName("background_image")
    private String backgroundImage;

    /**
     * The accessors are isLiked and setLiked, unlike the getIsDeleted pair used for isDeleted.
     */
    @SerializedName("is_liked")
    private boolean isLiked;

    /**
     * Kept as sent; nothing here keeps it in step with isLiked.
     */
    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("liked_at")
    private String likedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public List<SectionDataSet> getSectionDataSet() {
        return sectionDataSet;
    }

    public void setSectionDataSet(List<SectionDataSet> sectionDataSet) {
        this.sectionDataSet = sectionDataSet;
    }

    public List<ActivityExperienceData> getActivityExperienceData() {
        return activityExperienceData;
    }

    public void setActivityExperienceData(List<ActivityExperienceData> activityExperienceData) {
        this.activityExperienceData = activityExperienceData;
    }

    public List<QuestionDetail> getActivityQuestions() {
        return activityQuestions;
    }

    public void setActivityQuestions(List<QuestionDetail> activityQuestions) {
        this.activityQuestions = activityQuestions;
    }

    public String getActivityPackId() {
        return activityPackId;
    }

    public void setActivityPackId(String activityPackId) {
        this.activityPackId = activityPackId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public void setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Changes only the flag; likeCount and likedAt stay as they were, so a caller toggling a like
     * must update those separately.
     */
    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getLikedAt() {
        return likedAt;
    }

    public void setLikedAt(String likedAt) {
        this.likedAt = likedAt;
    }
}
