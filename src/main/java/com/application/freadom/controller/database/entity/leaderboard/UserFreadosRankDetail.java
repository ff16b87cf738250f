/*
 * A leaderboard entry that Gson fills from JSON, keyed by the names in each @SerializedName. It
 * holds one participant's identity, school and class name, avatar image, point total, rank and
 * grade. The getters and setters only read and write the fields, with no checks or conversion.
 */
package com.application.freadom.controller.database.entity.leaderboard;

import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.google.gson.annotations.SerializedName;

public class UserFreadosRankDetail {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    private String childId;
    @SerializedName("wow_class_name")
    private String wowClassName;
    @SerializedName("school")
    private String school;

    @SerializedName("image")
    private String image;
    /**
     * Points and rank use the boxed Integer type, so each stays null when its key is absent from
     * the JSON rather than becoming 0.
     */
    @SerializedName("freadom_point")
    private Integer freadomPoint;
    @SerializedName("rank")
    private Integer rank;
    /**
     * The nested "grade" object is parsed into a GradeDetail instance.
     */
    @SerializedName("grade")
    private GradeDetail gradeDetail;
    /**
     * Kept as the raw string from the payload; any date parsing is left to the caller.
     */
    @SerializedName("last_day_of_news_fread_attempt")
    private String lastDayOfNewsFreadAttempt;

    /**
     * No JSON key is mapped to this field, so it is normally set through setLeaderboardType after
     * parsing.
     */
    private String leaderboardType;

    public String getWowClassName() {
        return wowClassName;
    }

    public void setWowClassName(String wowClassName) {
        this.wowClassName = wowClassName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public GradeDetail getGradeDetail() {
        return gradeDetail;
    }

    public void setGradeDetail(GradeDetail gradeDetail) {
        this.gradeDetail = gradeDetail;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(Integer freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getLastDayOfNewsFreadAttempt() {
        return lastDayOfNewsFreadAttempt;
    }

    public void setLastDayOfNewsFreadAttempt(String lastDayOfNewsFreadAttempt) {
        this.lastDayOfNewsFreadAttempt = lastDayOfNewsFreadAttempt;
    }
    public void setLeaderboardType(String leaderboardType) {
        this.leaderboardType = leaderboardType;
    }

    public String getLeaderboardType() {
        return leaderboardType;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
}
