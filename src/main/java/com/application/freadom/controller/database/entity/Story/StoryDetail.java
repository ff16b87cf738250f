/*
 * Models one story for both Gson and Room, in a single class. Gson fills the fields from JSON keys
 * given by each @SerializedName, and Room stores the object as a row keyed by storyId. Fields
 * whose keys are missing from the JSON keep their Java defaults: false, 0 or null, and an empty
 * string for storyId. The accessors are plain getters and setters with no checks, so any rule
 * about these values has to live in the callers.
 */
package com.application.freadom.controller.database.entity.Story;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class StoryDetail {
    /**
     * This is the row key, and it is filled from the JSON "id" key. It starts as an empty string
     * and not null, so an object that never receives an id is still stored, under the key "". Two
     * stories with the same id share one row.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String storyId = "";

    @SerializedName("name")
    private String storyName;

    @SerializedName("description")
    private String description;

    /**
     * Room can store list fields such as this one only through type converters registered for the
     * database. The same holds for the section data, skill tags and experience data lists below.
     */
    @SerializedName("collections")
    private List<CollectionDetail> collectionDetailList;

    @SerializedName("grade_level")
    private String gradeLevel;

    @SerializedName("image")
    private String image;

    /**
     * Primitive booleans cannot be null, so a missing JSON key and an explicit false both read as
     * false.
     */
    @SerializedName("is_liked")
    private boolean isLiked;

    @SerializedName("background_image")
    private String backgroundImage;

    /**
     * A missing key leaves the point value at 0, which cannot be told apart from a real value of
     * zero.
     */
    @SerializedName("freadom_point")
    private int freadomPoint;

    @SerializedName("top_story")
    private boolean topStory;

    @SerializedName("status")
    private String status;

    @SerializedName("is_shared")
    private boolean isShared;

    @SerializedName("source")
    private String source;

    @SerializedName("author_name")
    private String authorName;

    /**
     * Kept as text, so any arithmetic on reading time needs parsing first.
     */
    @SerializedName("reading_time")
    private String readingTime;

    @SerializedName("story_type")
    private String storyType;

    @SerializedName("section_data")
    private List<SectionDataSet> sectionDataSetList;

    /**
     * Reading and view counts are kept as strings, while the like count below is an int. Callers
     * must parse these two before comparing or adding them.
     */
    @SerializedName("reading_count")
    private String readingCount;

    @SerializedName("view_count")
    private String viewCount;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("is_locked")
    private boolean isLocked;

    @SerializedName("has_mcq")
    private boolean hasMCQ;

    @SerializedName("is_quiz_taken")
    private boolean isQuizTaken;

    @SerializedName("landscape")
    private boolean landscape;

    @SerializedName("is_recommended")
    private boolean isRecommended;

    /**
     * This timestamp and the two that follow are plain strings with no parsing here, so their
     * format is whatever the JSON supplied.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("liked_at")
    private String likedAt;

    @SerializedName("progress_created_at")
    private String progressCreatedAt;

    @SerializedName("skill_tags")
    private List<String> skillTags;

    @SerializedName("experience_data")
    private List<ActivityExperienceData> storyExperienceData;

    /**
     * Defaults to 0 when the key is missing, so unordered stories all share position 0.
     */
    @SerializedName("story_order")
    private int storyOrder;

    /**
     * A long, so large accumulated values do not overflow the way an int could. Its unit is not
     * stated in this class.
     */
    @SerializedName("time_spent")
    private long timeSpent;

    @SerializedName("is_rated")
    private boolean isRated;

    @SerializedName("tray_name")
    private String trayName;

    /**
     * Every getter returns the field as it is, and every setter assigns it directly.
     */
    public String getStoryId() {
        return storyId;
    }

    /**
     * This setter assigns the key directly, so a null passed here replaces the empty-string
     * default.
     */
    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<CollectionDetail> getCollectionDetailList() {
        return collectionDetailList;
    }

    /**
     * The caller's list reference is stored as it is, not copied, so later changes to that list
     * show through this object. The other list setters behave the same way.
     */
    public void setCollectionDetailList(List<CollectionDetail> collectionDetailList) {
        this.collectionDetailList = collectionDetailList;
    }

    public String getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(String gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public boolean isTopStory() {
        return topStory;
    }

    public void setTopStory(boolean topStory) {
        this.topStory = topStory;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Some boolean getters drop the "is" prefix (getShared, getLocked, getQuizTaken), while others
     * keep it (isLiked, isLandscape, isRated). Callers must use each exact name.
     */
    public boolean getShared() {
        return isShared;
    }

    public void setShared(boolean isShared) {
        this.isShared = isShared;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public List<SectionDataSet> getSectionDataSetList() {
        return sectionDataSetList;
    }

    public void setSectionDataSetList(List<SectionDataSet> sectionDataSetList) {
        this.sectionDataSetList = sectionDataSetList;
    }

    public String getReadingCount() {
        return readingCount;
    }

    public void setReadingCount(String readingCount) {
        this.readingCount = readingCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean getLocked() {
        return isLocked;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean getHasMCQ() {
        return hasMCQ;
    }

    public void setHasMCQ(boolean hasMCQ) {
        this.hasMCQ = hasMCQ;
    }

    /**
     * Reports whether the quiz was taken. It is kept separate from getHasMCQ, which only says
     * whether the story has a quiz.
     */
    public boolean getQuizTaken() {
        return isQuizTaken;
    }

    public void setQuizTaken(boolean isQuizTaken) {
        this.isQuizTaken = isQuizTaken;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLikedAt() {
        return likedAt;
    }

    public void setLikedAt(String likedAt) {
        this.likedAt = likedAt;
    }

    public String getProgressCreatedAt() {
        return progressCreatedAt;
    }

    public void setProgressCreatedAt(String progressCreatedAt) {
        this.progressCreatedAt = progressCreatedAt;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public void setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
    }

    public List<ActivityExperienceData> getStoryExperienceData() {
        return storyExperienceData;
    }

    public void setStoryExperienceData(List<ActivityExperienceData> storyExperienceData) {
        this.storyExperienceData = storyExperienceData;
    }

    public int getStoryOrder() {
        return storyOrder;
    }

    public void setStoryOrder(int storyOrder) {
        this.storyOrder = storyOrder;
    }

    /**
     * Returns the raw long exactly as stored, with no unit conversion.
     */
    public long getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    public boolean isRated() {
        return isRated;
    }

    public void setRated(boolean isRated) {
        this.isRated = isRated;
    }

    public String getTrayName() {
        return trayName;
    }

    /**
     * Stores the tray name directly. Nothing here ties it to storyOrder or any other field.
     */
    public void setTrayName(String trayName) {
        this.trayName = trayName;
    }
}
