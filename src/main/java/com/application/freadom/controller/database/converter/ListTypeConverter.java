/*
 * Turns the list, map and nested-object fields of the Room entities into JSON text columns and
 * back again. Each writer passes the value to JsonUtils.jsonify, and each reader builds a Gson
 * TypeToken for the exact declared type and lets a new Gson instance parse the stored string. Room
 * picks a converter by its parameter and return types, not its name, so overloads that share a
 * name, such as the three fromStoryDetail methods, are told apart only by type. A stored column
 * can only be read back if Gson can map the jsonify output onto the same type.
 */
package com.application.freadom.controller.database.converter;

import androidx.room.TypeConverter;

import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.Story.SectionDataDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.assignment.Assignment.ChildAssignment;
import com.application.freadom.controller.database.entity.assignment.Assignment.TeacherAssignment;
import com.application.freadom.controller.database.entity.home.AccountDetails;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.PodcastDetail;
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.controller.database.entity.offlineReading.ApiRequestType;
import com.application.freadom.controller.database.entity.offlineReading.BookDetail;
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail;
import com.application.freadom.controller.database.entity.profile.SectionDetails;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.application.freadom.modals.reading.assignment.AssignmentChildStats;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.SkillTagDetail;
import com.application.freadom.modals.response.assignment.Assignment;
import com.application.freadom.modals.response.assignment.AssignmentTask;
import com.application.freadom.modals.response.cmfluency.TestReport;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResult;
import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail;
import com.application.freadom.modals.response.quizgame.QuizGameData;
import com.application.freadom.modals.response.quizgame.QuizGameListData;
import com.application.freadom.modals.response.school.UserSchoolDetails;
import com.application.freadom.modals.response.subscription.Subscription;
import com.application.freadom.utils.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListTypeConverter {

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<String> argument that erasure would
     * drop, so Gson knows the elements are strings. For example, the stored text ["a","b"] comes
     * back as a two-element list holding a and b. A null column value makes Gson return null.
     */
    @TypeConverter
    public static List<String> fromString(String value) {
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(List<String> list) {
        // Room calls this when writing a List<String> field, and the string it gets back becomes
        // the column value that fromString later parses.
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<SectionDataSet> fromDataSetList(String value) {
        // Gson fills each SectionDataSet by reflection, so the JSON keys must still match its
        // fields after any rename, or those fields read back as defaults.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<SectionDataSet>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromDataSetList(List<SectionDataSet> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<ActivityExperienceData> fromExperienceDataList(String value) {
        // Same pattern as the other list readers, but the element type is ActivityExperienceData,
        // so the TypeToken argument is the only line that differs.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<ActivityExperienceData>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromExperienceDataList(List<ActivityExperienceData> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<QuestionDetail> fromQuestionDetailList(String value) {
        // Each row's stored QuestionDetail array is rebuilt as a new ArrayList on every read, so
        // changes to the returned list are not written back unless the entity is saved again.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<QuestionDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromQuestionDetailList(List<QuestionDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<ActivityDetail> fromActivityDetail(String value) {
        // Its writer is named fromActivityList, not fromActivityDetail; Room matches the pair by
        // type, so the name mismatch does not matter.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<ActivityDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromActivityList(List<ActivityDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<User> fromUserDetail(String value) {
        // These User objects are stored as JSON inside another entity's column, separate from rows
        // in the User table, so later changes to those rows do not reach this copy.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<User>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromUserList(List<User> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<BookDetail> fromBookDetail(String value) {
        // Reader for List<BookDetail>; the writer below reuses the name fromBookDetail and differs
        // only in parameter type.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<BookDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromBookDetail(List<BookDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<SessionDataDetail> fromSessionDetail(String value) {
        // Rebuilds the SessionDataDetail list from the column text; a null column gives a null
        // list, not an empty one.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<SessionDataDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSessionDetail(List<SessionDataDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<StoryDetail> fromStoryDetail(String value) {
        // Handles List<StoryDetail> columns; a single StoryDetail field uses toStoryDetail further
        // down, and Room chooses between them by the field's declared type.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<StoryDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromStoryDetail(List<StoryDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<CollectionDetail> fromCollectionDetail(String value) {
        // Reader for List<CollectionDetail>, following the same TypeToken and Gson steps as the
        // other list readers.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<CollectionDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromCollectionDetail(List<CollectionDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<SectionDataDetail> fromSectionDataDetail(String value) {
        // SectionDataDetail list reader; this type comes from the Story entity package, unlike
        // SectionDataSet above.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<SectionDataDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSectionDataDetail(List<SectionDataDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<UserRankDetail> fromUserRankDetail(String value) {
        // Ranks stored this way live inside the owning row, apart from the UserRankDetail table in
        // the database.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<UserRankDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromUserRankDetail(List<UserRankDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<SkillTagDetail> fromSkillTagDetail(String value) {
        // SkillTagDetail list reader; the result is always an ArrayList because the TypeToken
        // names ArrayList.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<SkillTagDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSkillTagDetail(List<SkillTagDetail> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static Subscription toSubscription(String value) {
        // For a plain class the TypeToken is equivalent to passing Subscription.class. The whole
        // object is kept in one text column, so its fields cannot be queried individually in SQL.
        Type listType = new com.google.gson.reflect.TypeToken<Subscription>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSubscription(Subscription list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static AccountDetails toAccountDetails(String value) {
        // AccountDetails is stored whole as one JSON object; a null column reads back as null.
        Type listType = new com.google.gson.reflect.TypeToken<AccountDetails>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromAccountDetails(AccountDetails list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<SectionDetails> toSectionDetails(String value) {
        // This TypeToken names the List interface rather than ArrayList, so Gson picks the
        // concrete list class itself; callers should rely only on List.
        Type listType = new com.google.gson.reflect.TypeToken<List<SectionDetails>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSectionDetails(List<SectionDetails> listSections) {
        String jsonString = JsonUtils.jsonify(listSections);
        return jsonString;
    }

    @TypeConverter
    public static List<TestReport> toChildFluencyTestReports(String value) {
        // Reads TestReport entries for fluency reports, stored together as one JSON array in a
        // single column.
        Type listType = new com.google.gson.reflect.TypeToken<List<TestReport>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromChildFluencyTestReports(List<TestReport> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<AssignmentTask> toAssignmentTasks(String value) {
        // AssignmentTask list reader; as above, it declares List, so the concrete list type is
        // chosen by Gson.
        Type listType = new com.google.gson.reflect.TypeToken<List<AssignmentTask>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromAssignmentTasks(List<AssignmentTask> listSections) {
        String jsonString = JsonUtils.jsonify(listSections);
        return jsonString;
    }

    @TypeConverter
    public static Assignment toAssignment(String value) {
        // This Assignment is the response model from modals.response.assignment, not the entity
        // Assignment whose nested ChildAssignment and TeacherAssignment are handled further down.
        Type listType = new com.google.gson.reflect.TypeToken<Assignment>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromAssignment(Assignment listSections) {
        String jsonString = JsonUtils.jsonify(listSections);
        return jsonString;
    }

    @TypeConverter
    public static AssignmentChildStats toAssignmentChildStats(String value) {
        // AssignmentChildStats is kept as one nested object per row.
        Type listType = new com.google.gson.reflect.TypeToken<AssignmentChildStats>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromAssignmentChildStats(AssignmentChildStats listSections) {
        String jsonString = JsonUtils.jsonify(listSections);
        return jsonString;
    }

    @TypeConverter
    public static UserSchoolDetails toUserSchoolDetails(String value) {
        // UserSchoolDetails is stored as a single JSON object; every stored field must map back
        // onto its class by name.
        Type listType = new com.google.gson.reflect.TypeToken<UserSchoolDetails>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromUserSchoolDetails(UserSchoolDetails listSections) {
        String jsonString = JsonUtils.jsonify(listSections);
        return jsonString;
    }

    @TypeConverter
    public static PodcastDetail toPodcastDetail(String value) {
        // Single PodcastDetail object per column, unlike the podcast entities, which have their
        // own tables.
        Type listType = new com.google.gson.reflect.TypeToken<PodcastDetail>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromPodcastDetail(PodcastDetail list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static PodcastEpisodeDetail toPodcastEpisodeDetail(String value) {
        // Single PodcastEpisodeDetail object per column; a null column gives null.
        Type listType = new com.google.gson.reflect.TypeToken<PodcastEpisodeDetail>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromPodcastEpisodeDetail(PodcastEpisodeDetail list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static StoryDetail toStoryDetail(String value) {
        // Single-object counterpart of the list reader fromStoryDetail(String); both can coexist
        // because their return types differ and Room tracks return types.
        Type listType = new com.google.gson.reflect.TypeToken<StoryDetail>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromStoryDetail(StoryDetail list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static FreadomFutureUnitResult toFreadomFutureUnitResult(String value) {
        // FreadomFutureUnitResult stored whole; Gson builds it by reflection from the column text.
        Type listType = new com.google.gson.reflect.TypeToken<FreadomFutureUnitResult>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromFreadomFutureUnitResult(FreadomFutureUnitResult list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static QuestionListResponse toQuestionListResponse(String value) {
        // Keeps a whole QuestionListResponse in one column, so the question list inside it is
        // rebuilt on each read.
        Type listType = new com.google.gson.reflect.TypeToken<QuestionListResponse>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromQuestionListResponse(QuestionListResponse list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static NewsFreadDetail toNewsFreadDetail(String value) {
        // NewsFreadDetail stored as one JSON object.
        Type listType = new com.google.gson.reflect.TypeToken<NewsFreadDetail>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromNewsFreadDetail(NewsFreadDetail list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static ActivityDetail toActivityDetail(String value) {
        // Single ActivityDetail object, as opposed to the List<ActivityDetail> pair earlier; Room
        // picks by the entity field's type.
        Type listType = new com.google.gson.reflect.TypeToken<ActivityDetail>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromActivityDetail(ActivityDetail list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static QuizGameListData toQuizGameListData(String value) {
        // QuizGameListData stored as one object; the separate List<QuizGameData> pair below covers
        // fields typed as a list.
        Type listType = new com.google.gson.reflect.TypeToken<QuizGameListData>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromQuizGameListData(QuizGameListData list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static List<QuizGameData> toQuizGameDataList(String value) {
        // Declares List<QuizGameData>, so this list reader also leaves the concrete class to Gson.
        Type listType = new com.google.gson.reflect.TypeToken<List<QuizGameData>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromQuizGameDataList(List<QuizGameData> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    //FreadomFutureUnitResponse
    @TypeConverter
    public static FreadomFutureUnitResponse toFreadomFutureUnitResponse(String value) {
        // FreadomFutureUnitResponse stored whole in one column.
        Type listType = new com.google.gson.reflect.TypeToken<FreadomFutureUnitResponse>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromFreadomFutureUnitResponse(FreadomFutureUnitResponse list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static ActivityPack toActivityPack(String value) {
        // ActivityPack, which is also an entity with its own table, is embedded here as JSON
        // inside another row.
        Type listType = new com.google.gson.reflect.TypeToken<ActivityPack>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromActivityPack(ActivityPack list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    //FreadomFutureUnitTasksResult
    @TypeConverter
    public static FreadomFutureUnitTasksResult toFreadomFutureUnitTasksResult(String value) {
        // FreadomFutureUnitTasksResult stored whole in one column.
        Type listType = new com.google.gson.reflect.TypeToken<FreadomFutureUnitTasksResult>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromFreadomFutureUnitTasksResult(FreadomFutureUnitTasksResult list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static ChildAssignment toChildAssignment(String value) {
        // Uses the imported TypeToken instead of the fully qualified name; it is the same Gson
        // class, so the behaviour matches the other readers.
        Type listType = new TypeToken<ChildAssignment>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromChildAssignment(ChildAssignment list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static TeacherAssignment toTeacherAssignment(String value) {
        // TeacherAssignment reader; like ChildAssignment, it is a nested type of the entity
        // Assignment, so its import path differs from the response-model Assignment.
        Type listType = new TypeToken<TeacherAssignment>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromTeacherAssignment(TeacherAssignment list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static Map<String, String> toMap(String value) {
        // Stored text such as {"k":"v"} becomes a map with key k and value v. The values must be
        // JSON strings to fit the String type argument.
        Type listType = new TypeToken<Map<String, String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromMap(Map<String, String> list) {
        String jsonString = JsonUtils.jsonify(list);
        return jsonString;
    }

    @TypeConverter
    public static ApiRequestType toApiRequestType(String value) {
        // ApiRequestType goes through Gson like every other type here, so its stored form is
        // whatever jsonify writes for it.
        Type listType = new com.google.gson.reflect.TypeToken<ApiRequestType>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromApiRequestType(ApiRequestType items) {
        // Writer for ApiRequestType; its output must be readable by toApiRequestType above for
        // queued requests to load back.
        String jsonString = JsonUtils.jsonify(items);
        return jsonString;
    }


}
