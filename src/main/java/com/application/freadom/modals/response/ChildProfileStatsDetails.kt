package com.application.freadom.modals.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.google.gson.annotations.SerializedName

@Entity
class ChildProfileStatsDetails {
    @PrimaryKey
    @SerializedName("child_id")
    var childId: String = ""
    @SerializedName("offline_time_spent")
    var offlineTimeSpent: Int = 0
    @SerializedName("accurate_answer")
    var accurateAnswer: String? = null
    var streak: Int = 0
    @SerializedName("fread_done")
    var freadDone: Int = 0
    @SerializedName("max_streak")
    var maxStreak: Int = 0
    @SerializedName("activity_done")
    var activityDone: Int = 0
    @SerializedName("story_read")
    var storyRead: Int = 0
    @SerializedName("book_read")
    var bookRead: Int = 0
    @SerializedName("freadom_point")
    var freadomPoint: Int = 0
    @SerializedName("child_rank")
    var childRank: Int = 0
    @SerializedName("child_freados_rank")
    var childFreadosRank: Int = 0
    @SerializedName("total_question_attempted")
    var totalQuestionAttempted: Int = 0
    @SerializedName("top_three_leader_board")
    var topThreeLeaderBoard: List<UserRankDetail>? = null
    @SerializedName("freadom_point_top_three_leader_board")
    var freadomPointTopThreeLeaderBoard: List<UserRankDetail>? = null
    @SerializedName("skill_list")
    var skillList: List<SkillTagDetail>? = null
}
