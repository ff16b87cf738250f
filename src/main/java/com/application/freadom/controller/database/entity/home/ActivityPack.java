/*
 * Describes one activity pack as Gson reads it and Room stores it, keyed by id. The pack nests its
 * activities as full ActivityDetail objects and its top achievers as User objects, beside counters
 * and display fields such as images, tags and grade. Every counter is a primitive int taken as
 * sent, so a missing key reads as 0 and no value is derived from another. Each field has a plain
 * getter and setter with no checks.
 */
package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.controller.database.entity.profile.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class ActivityPack {
    /**
     * Defaults to an empty string so the non-null key holds a value when the JSON omits id; setId
     * does not check its argument.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("status")
    private String status;

    /**
     * Kept as a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("sub_level")
    private String subLevel;

    /**
     * Each element is a complete ActivityDetail with its own questions, so one pack read from JSON
     * can carry a deep object tree.
     */
    @SerializedName("activities")
    private List<ActivityDetail> activities;

    @SerializedName("tag")
    private String tag;

    @SerializedName("grade")
    private String grade;

    /**
     * Primitive int: an absent unlock_point key gives 0, the same value an explicit zero would
     * give.
     */
    @SerializedName("unlock_point")
    private int unlockPoint;

    /**
     * totalActivities and completedActivities are read as sent rather than counted from
     * activities, so a pack that lists 3 activities may still report a total of 5.
     */
    @SerializedName("total_activities")
    private int totalActivities;

    @SerializedName("completed_activities")
    private int completedActivities;

    @SerializedName("total_achievers")
    private int totalAchievers;

    /**
     * Parsed into User objects; Gson keeps only the keys that User declares and ignores the rest.
     */
    @SerializedName("top_achievers")
    private List<User> topAchievers;

    /**
     * Primitive int, so it is 0 when the order key is absent.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("background_image")
    private String backgroundImage;

    /**
     * Stored as free text; this class defines no allowed values.
     */
    @SerializedName("content_type")
    private String contentType;

    /**
     * Holds several image strings next to the single image and backgroundImage fields; this class
     * does not choose among them.
     */
    @SerializedName("image_collection")
    private List<String> imageCollection;

    @SerializedName("total_freados")
    private int totalFreados;

    @SerializedName("skill_tags")
    private List<String> skillTags;

    /**
     * Unlike ActivityDetail there is no like count here, only this flag and likedAt; the accessors
     * are isLiked and setLiked.
     */
    @SerializedName("is_liked")
    private boolean isLiked;

    @SerializedName("liked_at")
    private String likedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(String subLevel) {
        this.subLevel = subLevel;
    }

    public List<ActivityDetail> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivityDetail> activities) {
        this.activities = activities;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getUnlockPoint() {
        return unlockPoint;
    }

    public void setUnlockPoint(int unlockPoint) {
        this.unlockPoint = unlockPoint;
    }

    public int getTotalActivities() {
        return totalActivities;
    }

    public void setTotalActivities(int totalActivities) {
        this.totalActivities = totalActivities;
    }

    public int getCompletedActivities() {
        return completedActivities;
    }

    public void setCompletedActivities(int completedActivities) {
        this.completedActivities = completedActivities;
    }

    public int getTotalAchievers() {
        return totalAchievers;
    }

    public void setTotalAchievers(int totalAchievers) {
        this.totalAchievers = totalAchievers;
    }

    public List<User> getTopAchievers() {
        return topAchievers;
    }

    public void setTopAchievers(List<User> topAchievers) {
        this.topAchievers = topAchievers;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public List<String> getImageCollection() {
        return imageCollection;
    }

    public void setImageCollection(List<String> imageCollection) {
        this.imageCollection = imageCollection;
    }

    public int getTotalFreados() {
        return totalFreados;
    }

    public void setTotalFreados(int totalFreados) {
        this.totalFreados = totalFreados;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public void setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Sets only the flag; likedAt is left unchanged.
     */
    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public String getLikedAt() {
        return likedAt;
    }

    public void setLikedAt(String likedAt) {
        this.likedAt = likedAt;
    }
}
