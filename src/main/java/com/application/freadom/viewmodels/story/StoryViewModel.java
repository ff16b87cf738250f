/*
 * Lazy Singles store their emitters in a map keyed by request path, and onSuccess or onError for
 * that path answers them through emit. Stories found in any list or detail response are merged
 * into the shared stories subject first. Lookups by story id read that subject and fall back to
 * the story DAO. Collections are requested through StoryRepository and read back from the
 * collection DAO.
 */
package com.application.freadom.viewmodels.story;

import android.app.Application;

import androidx.annotation.NonNull;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.storyResponse.GetStoryDetailResponseWrapper;
import com.application.freadom.modals.response.storyResponse.PurchaseDetail;
import com.application.freadom.modals.response.storyResponse.PurchaseStoryResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryResponse;
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper;
import com.application.freadom.repository.StoryRepository;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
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
 * Story detail, progress, likes, purchases, quizzes and collections. Requests go through
 * NetworkController with this instance as receiver; results come back in onSuccess and onError by
 * request path. Stories the screens have seen are kept for the app's lifetime and shared by every
 * screen's instance, so getStory observers see every later update; collections live in the database.
 */
public class StoryViewModel extends BaseViewModel {

    /**
     * Story and collection DAOs. The story DAO answers for ids the shared map lacks.
     */
    private final AppDatabase appDatabase;
    /**
     * Linked to the base view model in the constructor, and used to request collection pages.
     */
    private final StoryRepository storyRepository;
    /**
     * One pending emitter per request path; a later request on the same path takes the slot.
     */
    private final Map<String, SingleEmitter<Object>> emitters = new HashMap<>();
    /**
     * Each change publishes a new HashMap, so maps already delivered to subscribers are never
     * changed.
     */
    private static final BehaviorSubject<Map<String, StoryDetail>> stories = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Starting and finishing a story share the "story/v1/progress/" path; this tells which one the
     * pending request is.
     */
    private boolean isFinishingStory;

    public StoryViewModel(@NonNull Application application) {
        super(application);
        appDatabase = AppDatabase.getInstance(getContext());
        storyRepository = new StoryRepository(getContext());
        linkBaseRepository(storyRepository);
    }

    /**
     * Nothing is sent until subscription. Each subscriber's emitter waits under reqCode, and the
     * call's Disposable joins the network disposable. The wildcard cast lets one map hold emitters
     * of every result type, so each onSuccess case must emit the type its request method declares,
     * or the subscriber fails with a ClassCastException. A call that throws while starting errors
     * the Single at once.
     */
    @SuppressWarnings("unchecked")
    private <T> Single<T> request(String reqCode, Supplier<Disposable> call) {
        return Single.create(emitter -> {
            try {
                emitters.put(reqCode, (SingleEmitter<Object>) (SingleEmitter<?>) emitter);
                getNetworkDisposable().add(call.get());
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Taking the emitter out means each subscription is answered once, and a result with no
     * waiting Single is dropped. A null value fails the Single with a NullPointerException naming
     * the path, since a Single may not emit null.
     */
    private void emit(String reqCode, Object value) {
        SingleEmitter<Object> emitter = emitters.remove(reqCode);
        if (emitter != null) {
            if (value != null) emitter.onSuccess(value);
            else emitter.tryOnError(new NullPointerException(reqCode + " returned no result"));
        }
    }

    // Local copies

    public StoryDetail getStoryDetail(String storyId) {
        // In-memory copy first, then the database; the result is null when neither has the story.
        StoryDetail detail = stories.getValue().get(storyId);
        return detail != null ? detail : appDatabase.getStoryDao().getStoryDetail(storyId);
    }

    public void updateStoryDetail(StoryDetail storyDetail) {
        // The story id is the map key, so a null detail or id is ignored.
        if (storyDetail == null || storyDetail.getStoryId() == null) return;
        Map<String, StoryDetail> map = new HashMap<>(stories.getValue());
        map.put(storyDetail.getStoryId(), storyDetail);
        stories.onNext(map);
    }

    /**
     * Merges the whole list in one publish. Null entries and entries without an id are skipped,
     * and a null list publishes nothing.
     */
    private void updateStories(List<StoryDetail> list) {
        if (list == null) return;
        Map<String, StoryDetail> map = new HashMap<>(stories.getValue());
        for (StoryDetail detail : list) {
            if (detail != null && detail.getStoryId() != null) map.put(detail.getStoryId(), detail);
        }
        stories.onNext(map);
    }

    /**
     * Returns the like state now stored, false when the story is not known here.
     */
    public boolean updateStoryLike(String storyId, boolean isLiked) {
        // The detail is changed in place, so a copy read from the database also enters the shared
        // map through this call. Example: a known story passed true is set liked, republished, and
        // true is returned.
        StoryDetail detail = getStoryDetail(storyId);
        if (detail == null) return false;
        detail.setLiked(isLiked);
        updateStoryDetail(detail);
        return detail.isLiked();
    }

    /**
     * Emits on each change of the shared map and reads the database for ids the map lacks.
     * Emissions are dropped while neither source has the story.
     */
    public Flowable<StoryDetail> getStory(String storyId) {
        return stories.toFlowable(BackpressureStrategy.LATEST)
                .map(map -> Optional.ofNullable(map.containsKey(storyId) ? map.get(storyId) : appDatabase.getStoryDao().getStoryDetail(storyId)))
                .filter(Optional::isPresent).map(Optional::get);
    }

    /**
     * A null id clears every stored story; otherwise only that one is removed. Removed stories can
     * still come back from the database through getStory and getStoryDetail.
     */
    public void deleteStories(String storyId) {
        Map<String, StoryDetail> map = new HashMap<>(stories.getValue());
        if (storyId == null) map.clear();
        else map.remove(storyId);
        stories.onNext(map);
    }

    // Collections

    public void requestCollectionList(int offset) {
        // Goes through StoryRepository with offset passed on unchanged; nothing is returned here.
        storyRepository.getAllCollectionList(offset);
    }

    public Flowable<List<CollectionDetail>> getCollectionsList() {
        return appDatabase.getCollectionDao().getCollectionsList();
    }

    public List<CollectionDetail> getAllCollections() {
        return appDatabase.getCollectionDao().getAllCollections();
    }

    public void deleteCollectionList() {
        appDatabase.getCollectionDao().deleteAllCollections();
    }

    public Single<StoryResponse> requestCollectionStory(String collectionId, String gradeId, int offset) {
        // The stories in the response are merged into the shared map before the whole response
        // answers the Single.
        return request("story/v1/", () -> NetworkController.getInstance(getContext()).requestCollectionStory(this, collectionId, gradeId, offset));
    }

    // Stories

    public void requestRecommendedStories() {
        // Starts from offset 0. The stories are merged into the shared map in onSuccess, and no
        // Single is answered.
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestRecommendedStoryList(this, 0));
    }

    /**
     * Same network call as requestStoryDetails, but with no Single to answer.
     */
    public void requestStoryDetail(String storyId, String gradeId) {
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestStoryDetail(this, storyId, gradeId));
    }

    public Single<StoryDetail> requestStoryDetails(String storyId, String gradeId) {
        return request("story/v1/{story_id}/", () -> NetworkController.getInstance(getContext()).requestStoryDetail(this, storyId, gradeId));
    }

    public Single<StoryResponse> requestSimilarStories(String storyId, String trayName) {
        return request("story/v1/similar-story/", () -> NetworkController.getInstance(getContext()).requestSimilarStoryList(storyId, trayName, this));
    }

    public Single<List<StoryDetail>> requestRecommendationSetting(RecommendationDetail recommendationDetail) {
        return request("story/v1/recommendation/", () -> NetworkController.getInstance(getContext()).requestRecommendationSetting(this, recommendationDetail));
    }

    /**
     * The flag is set at call time, before subscription, so it reflects the last of
     * requestStartStory and requestFinishStory to be called.
     */
    public Single<Boolean> requestStartStory(String storyId) {
        isFinishingStory = false;
        return request("story/v1/progress/", () -> NetworkController.getInstance(getContext()).requestStartStory(this, storyId));
    }

    /**
     * Answered with the status object rather than a success flag.
     */
    public Single<StoryStatusDetail> requestFinishStory(String storyId) {
        isFinishingStory = true;
        return request("story/v1/progress/", () -> NetworkController.getInstance(getContext()).requestFinishStory(storyId, this));
    }

    public Single<PurchaseDetail> requestPurchaseStory(String storyId) {
        return request("story/v1/purchase/", () -> NetworkController.getInstance(getContext()).requestPurchaseStory(storyId, this));
    }

    /**
     * Answers only whether the server reported success. The stored like state changes separately
     * through updateStoryLike.
     */
    public Single<Boolean> requestStoryLike(String storyId) {
        return request("story/v1/like/", () -> NetworkController.getInstance(getContext()).requestLikeStory(storyId, this));
    }

    public Single<Boolean> requestSkipStory(String storyId) {
        return request("story/v1/skip-story/", () -> NetworkController.getInstance(getContext()).requestSkipStory(storyId, this));
    }

    public Single<List<QuestionDetail>> getStoryQuestionList(String storyId) {
        return request("story-assessment/v1/story/{id}/question/", () -> NetworkController.getInstance(getContext()).getStoryQuestionList(storyId, this));
    }

    public Single<MCQResponseWrapper> requestSubmitStoryQuestion(SubmitMcqAnswer answer, String appVersion, String deviceType) {
        return request("story-assessment/v1/answer/", () -> NetworkController.getInstance(getContext()).submitStoryMcqAnswer(answer, this, appVersion, deviceType));
    }

    /**
     * Base handling runs first. A null path or response returns early, and any Single pending on
     * that path keeps waiting. Stories are merged before emit, so subscribers find them in the
     * shared map when their Single completes.
     */
    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        super.onSuccess(reqCode, responseObject);
        if (reqCode == null || responseObject == null) return;
        switch (reqCode) {
            case "story/v1/":
            case "story/v1/similar-story/": {
                StoryResponse response = (StoryResponse) responseObject;
                // The full response answers the Single, and a null result list only skips the
                // merge.
                updateStories(response.getResult());
                emit(reqCode, response);
                break;
            }
            case "story/v1/recommended-story/":
                // Recommended stories only refresh the shared map and answer no Single.
                updateStories(((StoryResponse) responseObject).getResult());
                break;
            case "story/v1/recommendation/": {
                List<StoryDetail> list = ((StoryResponse) responseObject).getResult();
                updateStories(list);
                // A null list becomes an empty one, so the recommendation Single succeeds instead
                // of failing in emit.
                emit(reqCode, list != null ? list : new ArrayList<StoryDetail>());
                break;
            }
            case "story/v1/{story_id}/": {
                StoryDetail detail = ((GetStoryDetailResponseWrapper) responseObject).getResult();
                // updateStoryDetail skips a null detail, which then fails the Single in emit.
                updateStoryDetail(detail);
                emit(reqCode, detail);
                break;
            }
            case "story/v1/progress/":
                // The pending kind decides the response type: the finish status when finishing,
                // otherwise the start success flag.
                if (isFinishingStory) emit(reqCode, ((StoryStatusResponseWrapper) responseObject).getResult());
                else emit(reqCode, ((AbstractResponse) responseObject).isSuccess());
                break;
            case "story/v1/purchase/":
                emit(reqCode, ((PurchaseStoryResponseWrapper) responseObject).getResult());
                break;
            case "story/v1/like/":
            case "story/v1/skip-story/":
                // Both report only the server's success flag.
                emit(reqCode, ((AbstractResponse) responseObject).isSuccess());
                break;
            case "story-assessment/v1/story/{id}/question/":
                emit(reqCode, ((QuestionListResponse) responseObject).getResult());
                break;
            case "story-assessment/v1/answer/":
                emit(reqCode, responseObject);
                break;
        }
    }

    /**
     * After the base handling, only the Single waiting on this path fails, with the error code and
     * body in an ApiFailureException.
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
