/*
 * Child profile statistics that serve both as a JSON model, through SerializedName keys, and as a
 * Room table, through Entity, with the child id as primary key. Counts and ranks are primitive
 * ints that start at 0, accuracy is held as a string, and three list fields hold leaderboard and
 * skill entries. Each private field has a plain getter and setter, which Room needs in order to
 * read and write it.
 */
package com.application.freadom.modals.response;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no table name given, Room names the table after the class.
 */
@Entity
public class ChildProfileStatsDetails {

    /**
     * Starts as an empty string so the NonNull rule holds before an id is set; each child id
     * identifies one row.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("child_id")
    private String childId = "";

    /**
     * Primitive counts start at 0 and stay 0 when their key is absent from the JSON, so an absent
     * value looks the same as a real zero.
     */
    @SerializedName("offline_time_spent")
    private int offlineTimeSpent;

    /**
     * Held as a string rather than a number, so it must be parsed before any arithmetic.
     */
    @SerializedName("accurate_answer")
    private String accurateAnswer;

    /**
     * Carries no SerializedName, so its JSON name comes from the field name.
     */
    private int streak;

    @SerializedName("fread_done")
    private int freadDone;

    @SerializedName("max_streak")
    private int maxStreak;

    @SerializedName("activity_done")
    private int activityDone;

    @SerializedName("story_read")
    private int storyRead;

    @SerializedName("book_read")
    private int bookRead;

    @SerializedName("freadom_point")
    private int freadomPoint;

    /**
     * Two ranks are kept side by side, one from child_rank and one from child_freados_rank, and
     * neither is derived from the other.
     */
    @SerializedName("child_rank")
    private int childRank;

    @SerializedName("child_freados_rank")
    private int childFreadosRank;

    @SerializedName("total_question_attempted")
    private int totalQuestionAttempted;

    /**
     * The top-three lists are nullable references; nothing here limits them to three entries or
     * checks their order.
     */
    @SerializedName("top_three_leader_board")
    private List<UserRankDetail> topThreeLeaderBoard;

    @SerializedName("freadom_point_top_three_leader_board")
    private List<UserRankDetail> freadomPointTopThreeLeaderBoard;

    /**
     * Skill entries stay null, not empty, when the key is absent.
     */
    @SerializedName("skill_list")
    private List<SkillTagDetail> skillList;

    public String getChildId() {
        return childId;
    }

    /**
     * The value given becomes the NonNull primary key, so it must not be null.
     */
    public void setChildId(String childId) {
        this.childId = childId;
    }

    public int getOfflineTimeSpent() {
        return offlineTimeSpent;
    }

    public void setOfflineTimeSpent(int offlineTimeSpent) {
        this.offlineTimeSpent = offlineTimeSpent;
    }

    public String getAccurateAnswer() {
        return accurateAnswer;
    }

    public void setAccurateAnswer(String accurateAnswer) {
        this.accurateAnswer = accurateAnswer;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public int getFreadDone() {
        return freadDone;
    }

    public void setFreadDone(int freadDone) {
        this.freadDone = freadDone;
    }

    public int getMaxStreak() {
        return maxStreak;
    }

    public void setMaxStreak(int maxStreak) {
        this.maxStreak = maxStreak;
    }

    public int getActivityDone() {
        return activityDone;
    }

    public void setActivityDone(int activityDone) {
        this.activityDone = activityDone;
    }

    public int getStoryRead() {
        return storyRead;
    }

    public void setStoryRead(int storyRead) {
        this.storyRead = storyRead;
    }

    public int getBookRead() {
        return bookRead;
    }

    public void setBookRead(int bookRead) {
        this.bookRead = bookRead;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public int getChildRank() {
        return childRank;
    }

    public void setChildRank(int childRank) {
        this.childRank = childRank;
    }

    public int getChildFreadosRank() {
        return childFreadosRank;
    }

    public void setChildFreadosRank(int childFreadosRank) {
        this.childFreadosRank = childFreadosRank;
    }

    public int getTotalQuestionAttempted() {
        return totalQuestionAttempted;
    }

    public void setTotalQuestionAttempted(int totalQuestionAttempted) {
        this.totalQuestionAttempted = totalQuestionAttempted;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this object.
     */
    public List<UserRankDetail> getTopThreeLeaderBoard() {
        return topThreeLeaderBoard;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setTopThreeLeaderBoard(List<UserRankDetail> topThreeLeaderBoard) {
        this.topThreeLeaderBoard = topThreeLeaderBoard;
    }

    public List<UserRankDetail> getFreadomPointTopThreeLeaderBoard() {
        return freadomPointTopThreeLeaderBoard;
    }

    public void setFreadomPointTopThreeLeaderBoard(List<UserRankDetail> freadomPointTopThreeLeaderBoard) {
        this.freadomPointTopThreeLeaderBoard = freadomPointTopThreeLeaderBoard;
    }

    public List<SkillTagDetail> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SkillTagDetail> skillList) {
        this.skillList = skillList;
    }
}
