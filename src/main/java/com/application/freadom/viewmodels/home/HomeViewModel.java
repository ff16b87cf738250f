/*
 * Lazy Singles are the main path. On subscription, each one stores its emitter in a map keyed by
 * request path. It stays there until onSuccess or onError for that path answers it through emit.
 * Fire-and-forget loads instead merge their results into BehaviorSubjects that screens read as
 * Flowables, and each later merge reaches those readers again. Lookups by id try the in-memory map
 * first and then the activity or pack DAO. Every request's Disposable is added to the base class's
 * network disposable.
 */
package com.application.freadom.viewmodels.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.request.ShareExperienceRequest;
import com.application.freadom.modals.request.SubmitCommitmentAnswers;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.home.QuestionListResponseWrapper;
import com.application.freadom.modals.response.home.ActivityDetailResponse;
import com.application.freadom.modals.response.home.ActivityListResponse;
import com.application.freadom.modals.response.home.ActivityPackDetailResponse;
import com.application.freadom.modals.response.home.ActivityPackResponse;
import com.application.freadom.modals.response.home.ReadingDetailResponse;
import com.application.freadom.modals.response.home.ReadingListResponse;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Activities, activity packs and reading challenges for the Do screens. Requests go through
 * NetworkController with this instance as receiver; results come back in onSuccess and onError by
 * request path. Activity and pack details are kept in the database; the lists and reading challenge
 * details for the app's lifetime, shared by every screen's instance, so a screen shows what another
 * one loaded.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Database whose activity and pack DAOs answer lookups for ids that the in-memory maps do not
     * hold.
     */
    private final AppDatabase appDatabase;
    /**
     * One pending emitter per request path; a later request on the same path takes the slot.
     */
    private final Map<String, SingleEmitter<Object>> emitters = new HashMap<>();
    /**
     * Packs by id, kept in a LinkedHashMap so lists keep first-insertion order. The empty default
     * lets subscribers get a value before any load.
     */
    private static final BehaviorSubject<Map<String, ActivityPack>> activityPacks = BehaviorSubject.createDefault(new LinkedHashMap<>());
    /**
     * Has no default, so subscribers get nothing until the first activity list response arrives.
     */
    private static final BehaviorSubject<List<ActivityDetail>> individualActivities = BehaviorSubject.create();
    /**
     * Has no value until the first reading list response arrives.
     */
    private static final BehaviorSubject<List<ReadingDetail>> readingChallenges = BehaviorSubject.create();
    /**
     * Unlike the static maps, this one belongs to the instance, so getActivity only reacts to
     * saves made through this view model.
     */
    private final BehaviorSubject<Map<String, ActivityDetail>> activities = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Reading challenges by id, filled from both the list responses and the detail responses.
     * getReadingChallengeDetail reads only this map.
     */
    private static final BehaviorSubject<Map<String, ReadingDetail>> readingDetails = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Set by requestActivityLike at call time and read by onSuccess to work out the new like
     * state.
     */
    private String likeRequestActivityId;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        appDatabase = AppDatabase.getInstance(getContext());
    }

    /**
     * Nothing is sent until subscription. Each subscription stores its emitter under reqCode and
     * starts the call, whose Disposable joins the network disposable. The double cast lets
     * emitters of any T share one map, so each onSuccess case must emit the type its request
     * method declares, or the subscriber fails with a ClassCastException. A call that throws while
     * starting fails the Single at once.
     */
    @SuppressWarnings("unchecked")
    private <T> Single<T> request(String reqCode, Supplier<Disposable> call) {
        return Single.create(emitter -> {
            try {
                // Stored before the call starts, so an answer that arrives immediately still finds
                // its emitter.
                emitters.put(reqCode, (SingleEmitter<Object>) (SingleEmitter<?>) emitter);
                getNetworkDisposable().add(call.get());
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Removing the emitter first means each subscription is answered once, and a result with no
     * waiting Single is dropped. A null value fails the Single instead, since a Single may not
     * emit null. For example, an activity detail response with a null result ends
     * requestActivityDetail with a NullPointerException naming the path. tryOnError stops a
     * disposed subscriber from pushing that error to the global handler.
     */
    private void emit(String reqCode, Object value) {
        SingleEmitter<Object> emitter = emitters.remove(reqCode);
        if (emitter != null) {
            if (value != null) emitter.onSuccess(value);
            else emitter.tryOnError(new NullPointerException(reqCode + " returned no result"));
        }
    }

    // Local copies

    public ActivityDetail getActivityDetail(String activityId) {
        // Checks this instance's map first, then the activity DAO, so the result is null when
        // neither holds the id.
        ActivityDetail detail = activities.getValue().get(activityId);
        return detail != null ? detail : appDatabase.getActivityDao().getActivityDetail(activityId);
    }

    /**
     * Writes the database first, then publishes a copied map with the entry replaced. Maps already
     * delivered to subscribers stay unchanged, and every getActivity observer on this instance
     * re-evaluates.
     */
    public void saveActivity(ActivityDetail activityDetail) {
        appDatabase.getActivityDao().saveActivity(activityDetail);
        Map<String, ActivityDetail> map = new HashMap<>(activities.getValue());
        map.put(activityDetail.getId(), activityDetail);
        activities.onNext(map);
    }

    public void updateActivity(ActivityDetail activityDetail) {
        saveActivity(activityDetail);
    }

    /**
     * Does nothing when neither the map nor the database knows the id. The detail is changed in
     * place before it is saved, so any other holder of that same object sees the new state as
     * well.
     */
    public void updateActivityLike(String activityId, boolean isLiked) {
        ActivityDetail detail = getActivityDetail(activityId);
        if (detail != null) {
            detail.setLiked(isLiked);
            saveActivity(detail);
        }
    }

    /**
     * Emits on each change of this instance's map, and reads the database again at each emission
     * for an id the map lacks. Emissions are dropped while neither source has the activity, so a
     * subscriber waits until a save supplies it.
     */
    public Flowable<ActivityDetail> getActivity(String activityId) {
        return activities.toFlowable(BackpressureStrategy.LATEST)
                .map(map -> Optional.ofNullable(map.containsKey(activityId) ? map.get(activityId) : appDatabase.getActivityDao().getActivityDetail(activityId)))
                .filter(Optional::isPresent).map(Optional::get);
    }

    /**
     * Saves to the database and republishes a copy of the shared map. An existing id keeps its
     * position; a new id goes last.
     */
    public void upsertActivityPack(ActivityPack activityPack) {
        appDatabase.getActivityPackDao().saveActivityPack(activityPack);
        Map<String, ActivityPack> map = new LinkedHashMap<>(activityPacks.getValue());
        map.put(activityPack.getId(), activityPack);
        activityPacks.onNext(map);
    }

    public void updateActivityPackDetails(ActivityPack activityPack) {
        upsertActivityPack(activityPack);
    }

    /**
     * Same lookup order as getActivity, but over the static pack map, so a pack loaded by any
     * instance reaches the subscriber.
     */
    public Flowable<ActivityPack> getActivityPackDetail(String packId) {
        return activityPacks.toFlowable(BackpressureStrategy.LATEST)
                .map(map -> Optional.ofNullable(map.containsKey(packId) ? map.get(packId) : appDatabase.getActivityPackDao().getActivityPackByID(packId)))
                .filter(Optional::isPresent).map(Optional::get);
    }

    /**
     * Passes a null level, which matches every sub-level.
     */
    public Flowable<List<ActivityPack>> getActivityPacks(String status) {
        return getActivityPacks(status, null);
    }

    /**
     * Rebuilds the list on every map change, in map order. status must not be null because it is
     * the receiver of equals, and a pack with a null status never matches. Example: packs
     * a(locked, Hard), b(locked, Easy) and c(open, Hard) with status locked and level Hard give
     * [a].
     */
    public Flowable<List<ActivityPack>> getActivityPacks(String status, String level) {
        return activityPacks.toFlowable(BackpressureStrategy.LATEST).map(map -> {
            List<ActivityPack> list = new ArrayList<>();
            for (ActivityPack pack : map.values()) {
                if (status.equals(pack.getStatus()) && (level == null || level.equals(pack.getSubLevel()))) {
                    list.add(pack);
                }
            }
            return list;
        });
    }

    public Flowable<List<ActivityDetail>> getIndividualActivityList() {
        return individualActivities.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Liked (or not liked) activities of the individual list, plus those inside the loaded packs
     * when includePackActivities is set.
     */
    public Flowable<List<ActivityDetail>> getLikedActivities(boolean isLiked, boolean includePackActivities) {
        // startWithItem supplies an empty list so combineLatest emits as soon as the pack map
        // (which has a default) does, before any activity list arrives. Example: individual likes
        // true, false, true with isLiked true give two entries, plus every matching activity of
        // each loaded pack. An activity in both places is listed twice, because nothing removes
        // duplicates.
        return Flowable.combineLatest(individualActivities.toFlowable(BackpressureStrategy.LATEST).startWithItem(new ArrayList<>()),
                activityPacks.toFlowable(BackpressureStrategy.LATEST), (list, packs) -> {
                    List<ActivityDetail> liked = new ArrayList<>();
                    for (ActivityDetail detail : list) {
                        if (detail.isLiked() == isLiked) liked.add(detail);
                    }
                    if (includePackActivities) {
                        for (ActivityPack pack : packs.values()) {
                            // Packs loaded without their activities are skipped.
                            if (pack.getActivities() == null) continue;
                            for (ActivityDetail detail : pack.getActivities()) {
                                if (detail.isLiked() == isLiked) liked.add(detail);
                            }
                        }
                    }
                    return liked;
                });
    }

    public Flowable<List<ReadingDetail>> getReadingList() {
        return readingChallenges.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Reads only the shared map, so the result is null until a list or detail response carrying
     * this id has arrived.
     */
    public ReadingDetail getReadingChallengeDetail(String readingId) {
        return readingDetails.getValue().get(readingId);
    }

    /**
     * Waits until the id appears, then re-emits on every later change of the map, including
     * changes that leave this entry alone.
     */
    public Flowable<ReadingDetail> getReadingChallenge(String readingId) {
        return readingDetails.toFlowable(BackpressureStrategy.LATEST)
                .filter(map -> map.containsKey(readingId)).map(map -> map.get(readingId));
    }

    // Server requests whose results only feed the local lists

    public void getAllActivityPacksFromServer(String gradeId) {
        // Loads all packs for the grade from offset 0 with no status filter. The result is merged
        // by onSuccess and not returned.
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).getActivityPacks(gradeId, null, this, 0));
    }

    /**
     * Uses fixed filters, locked status and Hard level, paged by offset.
     */
    public void getLockedHardPacksFromServer(String gradeId, int offset) {
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).getActivityPacks(gradeId, "locked", "Hard", this, offset));
    }

    public void getActivityListFromServer(String gradeId) {
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).getActivityList(gradeId, this));
    }

    /**
     * The response fills both the reading list and the by-id reading map in onSuccess.
     */
    public void requestReadingChallenge(String gradeId) {
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).getReadingChallengeList(gradeId, this));
    }

    // Server requests answered through a Single

    public Single<ActivityPackResponse> requestActivityPacks(String gradeId, String status, String level, int offset) {
        // Shares its path with requestAllCompletedActivityPacks, so when both are pending only the
        // later subscriber is answered. Either way the packs are merged into the shared map.
        return request("activity/v1/pack/", () -> NetworkController.getInstance(getContext()).getActivityPacks(gradeId, status, level, this, offset));
    }

    public Single<ActivityPackResponse> requestAllCompletedActivityPacks(String status, int offset) {
        return request("activity/v1/pack/", () -> NetworkController.getInstance(getContext()).getAllCompletedActivities(status, this, offset));
    }

    public Single<ActivityDetail> requestActivityDetail(String activityId) {
        return request("activity/v1/{id}/", () -> NetworkController.getInstance(getContext()).requestActivityDetail(activityId, this));
    }

    public Single<ActivityPack> requestActivityPackDetail(String packId) {
        return request("activity/v1/pack/{id}/", () -> NetworkController.getInstance(getContext()).requestActivityPackDetail(packId, this));
    }

    public Single<ReadingDetail> requestReadingChallengeDetail(String readingId) {
        return request("reading/v1/{id}/", () -> NetworkController.getInstance(getContext()).requestReadingDetail(readingId, this));
    }

    /**
     * Emits the like state after the toggle.
     */
    public Single<Boolean> requestActivityLike(String activityId) {
        // Set when this method is called, not on subscription, so it names the last activity asked
        // about.
        likeRequestActivityId = activityId;
        return request("activity/v1/like/", () -> NetworkController.getInstance(getContext()).requestLikeActivity(activityId, this));
    }

    public Single<Boolean> purchaseActivityPack(ActivityPackPurchaseRequest purchaseRequest) {
        return request("activity/v1/pack/purchase/", () -> NetworkController.getInstance(getContext()).purchaseActivityPack(purchaseRequest, this));
    }

    public Single<List<QuestionDetail>> getActivityQuestionList(String activityId) {
        return request("assessment/v1/activity/{id}/question", () -> NetworkController.getInstance(getContext()).getActivityQuestionList(activityId, this));
    }

    public Single<List<QuestionDetail>> getReadingQuestionList(String readingId) {
        return request("reading-assessment/v1/reading/{id}/question", () -> NetworkController.getInstance(getContext()).getReadingQuestionList(readingId, this));
    }

    public Single<List<QuestionDetail>> getCommitmentQuestionList() {
        return request("commitment-assessment/v1/question/", () -> NetworkController.getInstance(getContext()).getCommitmentQuestionList(this));
    }

    public Single<MCQResponseWrapper> requestSubmitActivityQuestion(SubmitMcqAnswer answer) {
        return request("assessment/v1/assessment/", () -> NetworkController.getInstance(getContext()).submitActivityMcqAnswer(answer, this));
    }

    public Single<MCQResponseWrapper> requestSubmitReadingQuestion(SubmitMcqAnswer answer, String appVersion, String deviceType) {
        return request("reading-assessment/v1/answer/", () -> NetworkController.getInstance(getContext()).submitReadingMcqAnswer(answer, this, appVersion, deviceType));
    }

    public Single<AbstractResponse> requestSubmitCommitmentQuestion(SubmitCommitmentAnswers answers, String appVersion, String deviceType) {
        return request("commitment-assessment/v1/answer/", () -> NetworkController.getInstance(getContext()).submitCommitmentAnswer(answers, this, appVersion, deviceType));
    }

    public Single<Boolean> requestShareExperience(ShareExperienceRequest request) {
        return request("experience/v1/", () -> NetworkController.getInstance(getContext()).shareActivityExperience(request, this));
    }

    public Single<Boolean> requestShareReadingExperience(ShareExperienceRequest request) {
        return request("experience/v1/reading/", () -> NetworkController.getInstance(getContext()).shareReadingExperience(request, this));
    }

    public Single<Boolean> requestShareStoryExperience(ShareExperienceRequest request) {
        return request("experience/v1/story/", () -> NetworkController.getInstance(getContext()).requestShareStoryExperience(request, this));
    }

    public Single<List<QuestionDetail>> requestAssessmentQuestionList() {
        return request("assessment/v1/level-test/", () -> NetworkController.getInstance(getContext()).requestAssessmentQuestionList(this));
    }

    /**
     * Uses the same path as requestAssessmentQuestionList, so only one of the two can be pending
     * at a time.
     */
    public Single<AbstractResponse> requestSubmitAssessmentAnswer(SubmitMcqAnswer answer) {
        return request("assessment/v1/level-test/", () -> NetworkController.getInstance(getContext()).submitAssessmentAnswer(answer, this));
    }

    /**
     * Base handling runs first. A null path or response returns early, and any Single pending on
     * that path keeps waiting. Cases that change shared state do so before emit, so a subscriber
     * reacting to its Single already finds the new data in the subjects. The two list-only paths
     * answer no Single.
     */
    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        super.onSuccess(reqCode, responseObject);
        if (reqCode == null || responseObject == null) return;
        switch (reqCode) {
            case "activity/v1/pack/": {
                ActivityPackResponse response = (ActivityPackResponse) responseObject;
                if (response.getResult() != null) {
                    // Merging into a copy keeps existing packs in place. For example, map a, b
                    // with result b, c gives a, b (replaced), c.
                    Map<String, ActivityPack> map = new LinkedHashMap<>(activityPacks.getValue());
                    for (ActivityPack pack : response.getResult()) map.put(pack.getId(), pack);
                    activityPacks.onNext(map);
                }
                // The whole response is emitted, even when its result list is null.
                emit(reqCode, response);
                break;
            }
            case "activity/v1/": {
                List<ActivityDetail> list = ((ActivityListResponse) responseObject).getResult();
                // A null result becomes an empty list, so the subject holds a list once any
                // response has arrived.
                individualActivities.onNext(list != null ? list : new ArrayList<>());
                break;
            }
            case "reading/v1/": {
                List<ReadingDetail> list = ((ReadingListResponse) responseObject).getResult();
                if (list != null) {
                    Map<String, ReadingDetail> map = new HashMap<>(readingDetails.getValue());
                    for (ReadingDetail detail : list) map.put(detail.getId(), detail);
                    readingDetails.onNext(map);
                }
                readingChallenges.onNext(list != null ? list : new ArrayList<>());
                break;
            }
            case "activity/v1/{id}/": {
                ActivityDetail detail = ((ActivityDetailResponse) responseObject).getResult();
                // The detail is only handed back; it is not stored in the map or the database. The
                // pack detail case below does the same.
                emit(reqCode, detail);
                break;
            }
            case "activity/v1/pack/{id}/": {
                emit(reqCode, ((ActivityPackDetailResponse) responseObject).getResult());
                break;
            }
            case "reading/v1/{id}/": {
                ReadingDetail detail = ((ReadingDetailResponse) responseObject).getResult();
                if (detail != null) {
                    Map<String, ReadingDetail> map = new HashMap<>(readingDetails.getValue());
                    map.put(detail.getId(), detail);
                    readingDetails.onNext(map);
                }
                emit(reqCode, detail);
                break;
            }
            case "activity/v1/like/": {
                // The answer is the toggled state worked out from the local copy. With the
                // activity stored as liked, success gives false and failure gives true, the
                // unchanged state. When it is not liked or unknown, success gives true. The stored
                // like state is not changed here.
                ActivityDetail detail = likeRequestActivityId != null ? getActivityDetail(likeRequestActivityId) : null;
                emit(reqCode, ((AbstractResponse) responseObject).isSuccess() != (detail != null && detail.isLiked()));
                break;
            }
            case "activity/v1/pack/purchase/":
            case "experience/v1/":
            case "experience/v1/reading/":
            case "experience/v1/story/":
                // These paths answer only whether the server reported success.
                emit(reqCode, ((AbstractResponse) responseObject).isSuccess());
                break;
            case "assessment/v1/activity/{id}/question":
            case "reading-assessment/v1/reading/{id}/question":
            case "commitment-assessment/v1/question/":
                // A null question list fails the Single through emit.
                emit(reqCode, ((QuestionListResponse) responseObject).getResult());
                break;
            case "assessment/v1/level-test/":
                // the level test's question list and its answers share one path
                emit(reqCode, responseObject instanceof QuestionListResponseWrapper
                        ? ((QuestionListResponseWrapper) responseObject).getResult() : responseObject);
                break;
            // Submissions pass the raw response on, typed as MCQResponseWrapper or
            // AbstractResponse by the calling method.
            case "assessment/v1/assessment/":
            case "reading-assessment/v1/answer/":
            case "commitment-assessment/v1/answer/":
                emit(reqCode, responseObject);
                break;
        }
    }

    /**
     * After the base handling, only the Single waiting on this path fails, with an
     * ApiFailureException carrying the code and body. tryOnError is used because that subscriber
     * may already be disposed.
     */
    @Override
    public void onError(@NonNull String reqCode, int errorCode, String responseObject) {
        super.onError(reqCode, errorCode, responseObject);
        SingleEmitter<Object> emitter = emitters.remove(reqCode);
        if (emitter != null) {
            emitter.tryOnError(new ApiFailureException(errorCode, responseObject));
        }
    }
}
