/*
 * Declares the app's HTTP contract for Retrofit, which generates an implementation at runtime.
 * Each method binds one request shape (verb, path, headers, query, body or multipart parts) to a
 * typed response. Most methods return an RxJava 3 Observable of Response: each subscription sends
 * its own request, and a non-2xx status arrives as a Response rather than an error. A few methods
 * return Call or Single instead. The caller supplies the Authorization value on every call,
 * because no method here keeps a token between calls. Paths without a leading slash resolve under
 * the base URL's path, while the few that start with one replace that path on the same host.
 */
package com.application.freadom.controller.network;

import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.controller.database.entity.home.InterestListResponse;
import com.application.freadom.controller.database.entity.offlineReading.BookDetail;
import com.application.freadom.controller.database.entity.offlineReading.GetAllBookResponse;
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail;
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted;
import com.application.freadom.modals.TrialClassStatusResponse;
import com.application.freadom.modals.assignment.SubmitFeedbackRequest;
import com.application.freadom.modals.reading.epub.DictionaryWordMeaningData;
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData;
import com.application.freadom.modals.reading.epub.ReadAlongMetricsWrapper;
import com.application.freadom.modals.request.AbstractRequest;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.request.AddSessionRequest;
import com.application.freadom.modals.request.AddStreaksRequest;
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest;
import com.application.freadom.modals.request.BookingTrialClassRequest;
import com.application.freadom.modals.request.CMFProgressRequest;
import com.application.freadom.modals.request.CancelBookingSlotRequest;
import com.application.freadom.modals.request.CarnegieMetricRequest;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChangePasswordResponseWrapper;
import com.application.freadom.modals.request.ChildInterestRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest;
import com.application.freadom.modals.request.CmFluencyMetricRequest;
import com.application.freadom.modals.request.CreateRecordingRequest;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.modals.request.DeleteRecordingRequest;
import com.application.freadom.modals.request.EditChildInfoRequest;
import com.application.freadom.modals.request.FCMTokenRequest;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.modals.request.ForgetPasswordOtpRequest;
import com.application.freadom.modals.request.GameLinkRequest;
import com.application.freadom.modals.request.GeoLocationSettingUpdateRequest;
import com.application.freadom.modals.request.GeoLocationUpdateRequest;
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest;
import com.application.freadom.modals.request.LockUnlockGuidedPathRequest;
import com.application.freadom.modals.request.LoginRequest;
import com.application.freadom.modals.request.MarketingCampaignData;
import com.application.freadom.modals.request.NotificationSettingPreference;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.QuizDataPointRequest;
import com.application.freadom.modals.request.QuizGameResultRequest;
import com.application.freadom.modals.request.RateContentRequest;
import com.application.freadom.modals.request.ReadIndiaRequest;
import com.application.freadom.modals.request.ReportIssueRequest;
import com.application.freadom.modals.request.SchoolCodeLinkRequest;
import com.application.freadom.modals.request.SchoolUpdateRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.ShareExperienceRequest;
import com.application.freadom.modals.request.SkillTagResponseWrapperResponseWrapper;
import com.application.freadom.modals.request.SkipStoryRequest;
import com.application.freadom.modals.request.SubmitCommitmentAnswers;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.request.UpdateChildFreadosRequest;
import com.application.freadom.modals.request.UpdateSchoolCodeRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest;
import com.application.freadom.modals.request.assignment.AssignmentDeletionRequest;
import com.application.freadom.modals.request.podcast.PodcastEpisodeLikeUpdateRequest;
import com.application.freadom.modals.request.podcast.PodcastEpisodeRatingRequest;
import com.application.freadom.modals.request.podcast.PodcastEpisodeStatusRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInResponseWrapper;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.AppUpdateResponse;
import com.application.freadom.modals.response.CTUTMParamsResponse;
import com.application.freadom.modals.response.ChildInterestResponse;
import com.application.freadom.modals.response.ChildListResponse;
import com.application.freadom.modals.response.ChildProfileResponseWrapper;
import com.application.freadom.modals.response.ClassSlotResponse;
import com.application.freadom.modals.response.FeedbackResponseWrapper;
import com.application.freadom.modals.response.GeoLocationResponse;
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper;
import com.application.freadom.modals.response.LeaderBoardFreadosResponseWrapper;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.MarketingCampaignResponse;
import com.application.freadom.modals.response.NotificationSettingResponseWrapper;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.StoryStoryResponse;
import com.application.freadom.modals.response.StreaksResponseWrapper;
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper;
import com.application.freadom.modals.response.assignment.AssignmentCreationResponseWrapper;
import com.application.freadom.modals.response.assignment.AssignmentDeletionResponseWrapper;
import com.application.freadom.modals.response.assignment.AssignmentTaskUpdateResponseWrapper;
import com.application.freadom.modals.response.assignment.ChildAssignmentResponseWrapper;
import com.application.freadom.modals.response.assignment.SchoolSectionClassmatesResponseWrapper;
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponseWrapper;
import com.application.freadom.modals.response.cmfluency.CMFProgressAbstractResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyArticlesResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse;
import com.application.freadom.modals.response.cmfluency.CmfCommunicationResponse;
import com.application.freadom.modals.response.cmfluency.CmfModuleResponse;
import com.application.freadom.modals.response.cmfluency.FluencyUserDetailResponse;
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest;
import com.application.freadom.modals.response.emailVerification.EmailVerificationSendOTPResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitLockUnlockResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResponse;
import com.application.freadom.modals.response.home.ActivityDetailResponse;
import com.application.freadom.modals.response.home.ActivityExperienceDataWrapper;
import com.application.freadom.modals.response.home.ActivityListResponse;
import com.application.freadom.modals.response.home.ActivityPackDetailResponse;
import com.application.freadom.modals.response.home.ActivityPackResponse;
import com.application.freadom.modals.response.home.FCMTokenResponse;
import com.application.freadom.modals.response.home.NotificationResponse;
import com.application.freadom.modals.response.home.QuestionListResponseWrapper;
import com.application.freadom.modals.response.home.ReadingDetailResponse;
import com.application.freadom.modals.response.home.ReadingListResponse;
import com.application.freadom.modals.response.loginSignUpResponse.AssessmentResultResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.CaseStudyResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildListSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSelectionResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.GradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.NextGradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.SearchOfflineBookResponse;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponse;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusResponseWrapper;
import com.application.freadom.modals.response.offlineReading.AddBookResponse;
import com.application.freadom.modals.response.offlineReading.AddSessionResponse;
import com.application.freadom.modals.response.offlineReading.BookStatusResponseWrapper;
import com.application.freadom.modals.response.payment.PaymentDetailResponseWrapper;
import com.application.freadom.modals.response.payment.PaymentRequest;
import com.application.freadom.modals.response.payment.PlanListResponseWrapper;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.payment.SubscriptionResponseWrapper;
import com.application.freadom.modals.response.podcast.PodcastEpisodeUpdateResponseWrapper;
import com.application.freadom.modals.response.podcast.PodcastEpisodesResponseWrapper;
import com.application.freadom.modals.response.podcast.PodcastResponseWrapper;
import com.application.freadom.modals.response.quizgame.DataPointResponse;
import com.application.freadom.modals.response.quizgame.QuizGameCompletedResponse;
import com.application.freadom.modals.response.quizgame.QuizGameDetailsResponse;
import com.application.freadom.modals.response.quizgame.QuizGameListResponse;
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse;
import com.application.freadom.modals.response.quizgame.QuizListResponse;
import com.application.freadom.modals.response.quizgame.QuizResultResponse;
import com.application.freadom.modals.response.school.SchoolClassResponse;
import com.application.freadom.modals.response.school.SchoolCodeLinkResponse;
import com.application.freadom.modals.response.school.SchoolDetailResponseWrapper;
import com.application.freadom.modals.response.school.SchoolSectionResponseWrapper;
import com.application.freadom.modals.response.searchResponse.SearchResponse;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.application.freadom.modals.response.session.ChildSessionResponseWrapper;
import com.application.freadom.modals.response.speechgame.SpeechGameMetricResponse;
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse;
import com.application.freadom.modals.response.speechgame.WordGameData;
import com.application.freadom.modals.response.speechgame.WordGameLinkResponse;
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper;
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper;
import com.application.freadom.modals.response.storyResponse.GetStoryDetailResponseWrapper;
import com.application.freadom.modals.response.storyResponse.PurchaseStoryResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryResponse;
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper;
import com.application.freadom.modals.response.trialclass.BookedTrialClassDetailResponse;
import com.application.freadom.modals.response.trialclass.SlotBookingResponse;
import com.application.freadom.modals.response.trialclass.TrialClassBookingResponse;
import com.application.freadom.modals.response.trialclass.UpComingFliveClassesResponse;
import com.application.freadom.modals.task.BaselineAssessment;
import com.application.freadom.modals.task.IroUser;
import com.application.freadom.modals.task.IroUserRequest;
import com.application.freadom.modals.task.ServerTimeResponse;
import com.application.freadom.modals.util.ResponseWrapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIServices {

    @Multipart
    @POST("user/v1/signup/")
    Call<ParentSignUpResponseWrapper> requestUserSignUp(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * Posts to the same signup path as the multipart variant, but sends the request object as a
     * single body produced by the registered converter. A null body throws
     * IllegalArgumentException. The Observable emits one Response whatever the status, so callers
     * must check isSuccessful before reading body, which is null on failure.
     */
    @POST("user/v1/signup/")
    Observable<Response<ParentSignUpResponseWrapper>> requestUserSignUpObservable(@Body ParentSignUpRequest parentSignUpRequest);

    /**
     * PUT on the otp path verifies a code, and requestSendOtp POSTs to the same path. The pair
     * differ only in HTTP verb, body type and response type, so changing either verb sends the
     * request to the other action.
     */
    @PUT("user/v1/otp/")
    Observable<Response<VerifyOtpResponseWrapper>> requestVerifyOtp(@Body VerifyOtpRequest verifyOtpRequest);

    /**
     * Declares no Authorization header, so only the request body identifies the user here.
     */
    @POST("user/v1/resend-otp/")
    Observable<Response<AbstractResponse>> requestOtpCall(@Body SendOtpRequest sendOtpRequest);

    /**
     * PUT and GET on the same user root share one response wrapper, so one parsing path handles
     * both the update and the sync result. A null authToken makes Retrofit omit the header
     * entirely rather than send it empty.
     */
    @PUT("user/v1/")
    Observable<Response<ParentSignUpResponseWrapper>> updateParentProfile(@Header("Authorization") String authToken,
                                                                          @Body ParentSignUpRequest parentSignUpRequest);

    @GET("user/v1/")
    Observable<Response<ParentSignUpResponseWrapper>> requestParentProfileSync(@Header("Authorization") String authToken);

    /**
     * The Observable and Call login methods share one path and body type. This one emits a
     * Response even for 4xx and 5xx; only I/O or conversion failures reach onError.
     */
    @POST("user/v1/login/")
    Observable<Response<ParentSignUpResponseWrapper>> requestUserLoginObservable(@Body LoginRequest loginRequest);

    /**
     * With a Call, enqueue's onResponse also fires for HTTP error statuses. In that case body() is
     * null and the server's payload is in errorBody(), which can be read once.
     */
    @POST("user/v1/login/")
    Call<ParentSignUpResponseWrapper> requestUserLogin(@Body LoginRequest loginRequest);

    /**
     * The leading slash makes the path absolute on the host. With a base URL whose path is /a/b/,
     * the request goes to /api/live-classes/v1/booking/, not /a/b/api/..., and the same holds for
     * every live-class endpoint here.
     */
    @POST("/api/live-classes/v1/booking/")
    Observable<Response<SlotBookingResponse>> createSlotBooking(@Header("Authorization") String authToken, @Body BookingTrialClassRequest classRequest);

    /**
     * A null Boolean drops the query entirely, while TRUE is sent as upcoming_session=true. The
     * three states (null, true, false) therefore give three distinct request URLs.
     */
    @GET("/api/live-classes/v1/booking/")
    Observable<Response<BookedTrialClassDetailResponse>> fetchBookedSlotDetail(@Header("Authorization") String authToken, @Query("upcoming_session") Boolean bookingStatus);

    /**
     * Shares its response type with requestChildFliveClassStatus, so both eligibility and status
     * results go through one model.
     */
    @GET("/api/live-classes/v1/booking-eligibility/")
    Observable<Response<TrialClassStatusResponse>> requestLiveClassesEligibilityAPI(@Header("Authorization") String authToken);

    /**
     * The offset is a primitive int, so it is always sent, even as offset=0 for the first page.
     * Callers page by passing the next offset.
     */
    @GET("misc/v1/collection/")
    Observable<Response<CollectionResponseWrapper>> requestCollectionList(@Header("Authorization") String authToken,
                                                                          @Query("offset") int offSetBy);

    /**
     * One of several methods on story/v1/ that differ only in which filter queries they set. Any
     * null String filter is dropped, so passing a null grade here sends only collection and
     * offset.
     */
    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestCollectionStory(@Header("Authorization") String authToken,
                                                               @Query("collection") String collectionId,
                                                               @Query("grade_id") String grade,
                                                               @Query("offset") int offSetBy);

    /**
     * Reuses story/v1/ with a like filter instead of a collection. The value is sent as given, and
     * a null drops the filter, leaving only the offset.
     */
    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestLovedStoryList(@Header("Authorization") String authToken,
                                                              @Query("like") String likeStatus,
                                                              @Query("offset") int offset);

    /**
     * Same path as requestCollectionList but without the offset query. As a Single it yields
     * exactly one Response or one error, with no further emissions.
     */
    @GET("misc/v1/collection/")
    Single<Response<CollectionResponseWrapper>> requestAllCollectionList(@Header("Authorization") String authToken);

    /**
     * Combines the top_story flag with grade and offset on the shared story path. Null strings are
     * omitted, and the offset always appears.
     */
    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestTopStoryList(@Header("Authorization") String authToken,
                                                            @Query("top_story") String topStory,
                                                            @Query("grade_id") String grade,
                                                            @Query("offset") int offset);

    /**
     * Filters the shared story path by a progress status string, which is passed through
     * unchanged, alongside grade and offset.
     */
    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestOngoingStoryList(@Header("Authorization") String authToken,
                                                                @Query("status") String progressStatus,
                                                                @Query("grade_id") String grade,
                                                                @Query("offset") int offset);

    /**
     * Both queries are optional on the client side: a null storyId or trayName is simply left out
     * of the URL.
     */
    @GET("story/v1/similar-story/")
    Observable<Response<StoryResponse>> requestSimilarStoryList(@Header("Authorization") String authToken,
                                                                @Query("story_id") String storyId,
                                                                @Query("tray_name") String trayName);

    /**
     * Takes a tray name like requestStoriesByTrayName but targets the home see-all path. The two
     * are not interchangeable, even though both return StoryResponse.
     */
    @GET("home/v1/see-all-stories/")
    Observable<Response<StoryResponse>> requestStoryByTrayName(@Header("Authorization") String authToken,
                                                               @Query("tray_name") String storyTrayName,
                                                               @Query("offset") int offset);

    /**
     * Pages only by offset; no grade or filter is sent.
     */
    @GET("story/v1/recommended-story/")
    Observable<Response<StoryResponse>> requestRecommendedStoryList(@Header("Authorization") String authToken,
                                                                    @Query("offset") int offset);

    /**
     * Same tray_name and offset queries as requestStoryByTrayName, but on story/v1/.
     */
    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestStoriesByTrayName(@Header("Authorization") String authToken,
                                                                 @Query("tray_name") String storyTrayName,
                                                                 @Query("offset") int offset);

    /**
     * A null grade is omitted, leaving only the Authorization header.
     */
    @GET("story/v1/story-of-day/")
    Observable<Response<GetStoryDetailResponseWrapper>> getStoryOfTheDay(@Header("Authorization") String authToken,
                                                                         @Query("grade_id") String grade);

    /**
     * The story id fills a path segment, so Retrofit URL-encodes it; a slash in the id becomes %2F
     * instead of adding a segment. A null id throws IllegalArgumentException.
     */
    @GET("story/v1/{story_id}/")
    Observable<Response<GetStoryDetailResponseWrapper>> requestStoryDetail(@Header("Authorization") String authToken,
                                                                           @Path("story_id") String storyId,
                                                                           @Query("grade_id") String grade);

    @POST("story/v1/like/")
    Observable<Response<AbstractResponse>> requestLikeStory(@Header("Authorization") String authToken,
                                                            @Query("story_id") String storyId);

    /**
     * PUT on progress/{id} finishes a story, and POST on progress/ starts one; both return the
     * same status wrapper. The finish call targets an id in the path, while the start call carries
     * its data in the body.
     */
    @PUT("story/v1/progress/{id}/")
    Observable<Response<StoryStatusResponseWrapper>> requestFinishStory(@Header("Authorization") String authToken,
                                                                        @Path("id") String storyId);

    /**
     * AbstractRequest is the body type shared by purchase, start, skip and child selection. What
     * the server reads depends on which fields the caller fills.
     */
    @POST("story/v1/purchase/")
    Observable<Response<PurchaseStoryResponseWrapper>> requestPurchaseStory(@Header("Authorization") String authToken,
                                                                            @Body AbstractRequest request);

    /**
     * Start counterpart of requestFinishStory. It posts to the collection path, with no id in the
     * URL.
     */
    @POST("story/v1/progress/")
    Observable<Response<StoryStatusResponseWrapper>> requestStartStory(@Header("Authorization") String authToken,
                                                                       @Body AbstractRequest abstractRequest);

    /**
     * Posts recommendation settings and receives a story list back in the same call.
     */
    @POST("story/v1/recommendation/")
    Observable<Response<StoryResponse>> requestRecommendationSetting(@Header("Authorization") String authToken,
                                                                     @Body RecommendationDetail recommendationDetail);

    /**
     * No body is declared, so Retrofit sends an empty POST body, and only the Authorization header
     * tells the server which session to end.
     */
    @POST("user/v1/logout/")
    Observable<Response<AbstractResponse>> logoutUser(@Header("Authorization") String authToken);

    /**
     * Like requestLikeStory, the id goes in the query and the POST body is empty.
     */
    @POST("activity/v1/like/")
    Observable<Response<AbstractResponse>> requestLikeActivity(@Header("Authorization") String authToken,
                                                               @Query("activity_id") String activityId);

    /**
     * Uses the shared AbstractRequest body, unlike requestSkipStoryIds, which posts a
     * SkipStoryRequest elsewhere.
     */
    @POST("story/v1/skip-story/")
    Observable<Response<AbstractResponse>> requestSkipStory(@Header("Authorization") String authToken,
                                                            @Body AbstractRequest abstractRequest);

    /**
     * Returns the same wrapper type as the home-content and basic-feed calls, so one model parses
     * all three.
     */
    @GET("home/v1/news-activity/")
    Observable<Response<HomeAllFeedResponseWrapper>> requestPopularActivities(@Header("Authorization") String authToken);

    /**
     * App-version and Device-type are query parameter names, not headers: Retrofit appends them to
     * the URL under exactly these names, including hyphens and capitals. A null value omits that
     * pair. Several methods below repeat this pattern.
     */
    @GET("home/v1/home-content/")
    Observable<Response<HomeAllFeedResponseWrapper>> getHomeFeed(@Header("Authorization") String authToken,
                                                                 @Query("App-version") String appVersion,
                                                                 @Query("Device-type") String deviceType);

    /**
     * Same queries and response type as getHomeFeed on a separate path, so a caller can switch
     * between the two feeds without changing its parsing.
     */
    @GET("home/v1/basic-feed/")
    Observable<Response<HomeAllFeedResponseWrapper>> getBasicHomeFeed(@Header("Authorization") String authToken,
                                                                      @Query("App-version") String appVersion,
                                                                      @Query("Device-type") String deviceType);

    /**
     * Posts a child session record and returns a session wrapper. A null body throws
     * IllegalArgumentException before any network I/O.
     */
    @POST("misc/v1/session/")
    Observable<Response<ChildSessionResponseWrapper>> submitChildSession(@Header("Authorization") String authToken,
                                                                         @Body ChildSessionDetail childSessionDetail);

    /**
     * Sends the current reading session and returns a tracking wrapper.
     */
    @POST("story/v1/track-story/")
    Observable<Response<TrackStoryResponseWrapper>> trackCurrentSession(@Header("Authorization") String authToken,
                                                                        @Body CurrentSessionDetails currentSessionDetails);

    /**
     * GET on level-test returns the questions, and submitAssessmentAnswer POSTs answers to the
     * same path, so the verb selects the action.
     */
    @GET("assessment/v1/level-test/")
    Observable<Response<QuestionListResponseWrapper>> getAllAssessmentQuestions(@Header("Authorization") String authToken);

    /**
     * The response type's name repeats ResponseWrapper twice; it is used exactly as declared.
     */
    @GET("assessment/v1/skill-tag/")
    Observable<Response<SkillTagResponseWrapperResponseWrapper>> getSkillTagList(@Header("Authorization") String authToken);

    /**
     * Returns only an AbstractResponse, whereas the other SubmitMcqAnswer endpoints return an
     * MCQResponseWrapper.
     */
    @POST("assessment/v1/level-test/")
    Observable<Response<AbstractResponse>> submitAssessmentAnswer(@Header("Authorization") String authToken,
                                                                  @Body SubmitMcqAnswer submitMcqAnswer);

    /**
     * SubmitMcqAnswer is the shared body for activity, reading, story and news quiz answers; only
     * the path chooses where it is recorded.
     */
    @POST("assessment/v1/assessment/")
    Observable<Response<MCQResponseWrapper>> submitActivityMcqAnswer(@Header("Authorization") String authToken,
                                                                     @Body SubmitMcqAnswer submitMcqAnswer);

    @POST("reading-assessment/v1/answer/")
    Observable<Response<MCQResponseWrapper>> submitReadingMcqAnswer(@Header("Authorization") String authToken,
                                                                    @Body SubmitMcqAnswer submitMcqAnswer,
                                                                    @Query("App-version") String appVersion,
                                                                    @Query("Device-type") String deviceType);

    /**
     * Same shape as the reading answer call but on the story assessment path.
     */
    @POST("story-assessment/v1/answer/")
    Observable<Response<MCQResponseWrapper>> submitStoryMcqAnswer(@Header("Authorization") String authToken,
                                                                  @Body SubmitMcqAnswer submitMcqAnswer,
                                                                  @Query("App-version") String appVersion,
                                                                  @Query("Device-type") String deviceType);

    /**
     * Returns only a generic AbstractResponse, so a caller can learn success from the status and
     * the wrapper's fields, but gets no pack detail back.
     */
    @POST("activity/v1/pack/purchase/")
    Observable<Response<AbstractResponse>> purchaseActivityPack(@Header("Authorization") String authToken,
                                                                @Body ActivityPackPurchaseRequest purchaseRequest);

    /**
     * Four optional String filters plus a required int offset. With gradeId "3", null status and
     * level, and offset 20, the query becomes grade_id=3&offset=20.
     */
    @GET("activity/v1/pack/")
    Observable<Response<ActivityPackResponse>> getActivityPacks(@Header("Authorization") String authToken,
                                                                @Query("grade_id") String gradeId,
                                                                @Query("status") String purchaseStatus,
                                                                @Query("level") String levelOfPack,
                                                                @Query("offset") int offSetBy);

    /**
     * Shares ActivityPackResponse with getActivityPacks, so completed activities parse with the
     * pack model.
     */
    @GET("activity/v1/all-completed-activities/")
    Observable<Response<ActivityPackResponse>> getAllCompletedActivities(@Header("Authorization") String authToken,
                                                                         @Query("status") String completionStatus,
                                                                         @Query("offset") int offSetBy);

    /**
     * Lists activities for a grade, and a null gradeId sends no query at all.
     */
    @GET("activity/v1/")
    Observable<Response<ActivityListResponse>> getActivityList(@Header("Authorization") String authToken,
                                                               @Query("grade_id") String gradeId);

    /**
     * Reading challenges use a parallel path scheme to activities: list, detail by id, then
     * questions by id.
     */
    @GET("reading/v1/")
    Observable<Response<ReadingListResponse>> getReadingChallengeList(@Header("Authorization") String authToken,
                                                                      @Query("grade_id") String gradeId);

    /**
     * The parameter is named packId, but it fills the activity detail path's id; the value is
     * placed as given and URL-encoded.
     */
    @GET("activity/v1/{id}/")
    Observable<Response<ActivityDetailResponse>> getActivityDetail(@Header("Authorization") String authToken,
                                                                   @Path("id") String packId);

    /**
     * Pack detail by id. The id is encoded into the path segment, and null throws.
     */
    @GET("activity/v1/pack/{id}/")
    Observable<Response<ActivityPackDetailResponse>> getActivityPackDetail(@Header("Authorization") String authToken,
                                                                           @Path("id") String packId);

    /**
     * Detail for one reading challenge; getReadingQuestionList takes the same id to fetch its
     * questions.
     */
    @GET("reading/v1/{id}/")
    Observable<Response<ReadingDetailResponse>> getReadingChallengeDetail(@Header("Authorization") String authToken,
                                                                          @Path("id") String readingChallengeId);

    /**
     * The path ends in "question" with no trailing slash and is sent exactly as written.
     */
    @GET("assessment/v1/activity/{id}/question")
    Observable<Response<QuestionListResponse>> getActivityQuestionList(@Header("Authorization") String authToken,
                                                                       @Path("id") String activityId);

    /**
     * Same pattern as the activity question list, under the reading-assessment prefix.
     */
    @GET("reading-assessment/v1/reading/{id}/question")
    Observable<Response<QuestionListResponse>> getReadingQuestionList(@Header("Authorization") String authToken,
                                                                      @Path("id") String readingChallengeId);

    /**
     * No header and no parameters, so this request carries nothing that identifies the user.
     */
    @GET("misc/v1/interest/")
    Observable<Response<InterestListResponse>> getAllInterests();

    /**
     * Reads the module for a grade, and updateFeatureCompleteCmFluency POSTs to the same path.
     */
    @GET("misc/v1/cmf-module/")
    Observable<Response<CmfModuleResponse>> requestCMFModule(@Header("Authorization") String authToken, @Query("grade_id")String gradeId);

    /**
     * POST with no body: Retrofit sends an empty body, and the Authorization header is the only
     * input.
     */
    @POST("misc/v1/cmf-module/communication/")
    Observable<Response<CmfCommunicationResponse>> requestCmfCommunication(@Header("Authorization") String authToken);

    /**
     * Shares its path with requestCMFModule but writes feature completion through a POST body.
     */
    @POST("misc/v1/cmf-module/")
    Observable<Response<CmFluencyFeatureUpdateResponse>> updateFeatureCompleteCmFluency(@Header("Authorization") String authToken,
                                                                                        @Body CmFluencyFeatureUpdateRequest updateRequest
                                                                                        );

    /**
     * Progress goes to its own sub-path, separate from feature completion.
     */
    @POST("misc/v1/cmf-module/progress/")
    Observable<Response<CMFProgressAbstractResponse>> updateCMFProgress(@Header("Authorization") String authToken,
                                                                        @Body CMFProgressRequest cmfProgressRequest);

    /**
     * No Authorization header is declared; the grade list is fetched with no inputs.
     */
    @GET("misc/v1/grade/")
    Observable<Response<GradeResponseWrapper>> getAllGrades();

    /**
     * Both queries are optional strings, and null ones are omitted. The same path takes POST in
     * requestRecording.
     */
    @GET("misc/v1/recording/")
    Observable<Response<RecordingResponse>> getRecordingData(@Header("Authorization") String authToken,
                                                             @Query("content_id") String content_id,
                                                             @Query("content_type") String content_type);

    /**
     * Creates a recording and returns the same RecordingResponse type as the read call.
     */
    @POST("misc/v1/recording/")
    Observable<Response<RecordingResponse>> requestRecording(@Header("Authorization") String authToken,
                                                             @Body CreateRecordingRequest recordingRequest);

    @HTTP(method = "DELETE", path = "misc/v1/recording/{id}/", hasBody = true)
    Observable<Response<AbstractResponse>> requestDeleteRecording(@Header("Authorization") String authToken,
                                                                  @Body DeleteRecordingRequest recordingRequest,
                                                                  @Path("id") String recordingId);

    /**
     * Annotation order does not matter. A null file part is skipped, and OkHttp refuses to build a
     * multipart body with no parts, so the request then fails and the error reaches onError.
     */
    @POST("misc/v1/media/")
    @Multipart
    Observable<Response<FileUploadResponseWrapper>> requestFileUpload(@Part MultipartBody.Part file);

    /**
     * Identical to requestFileUpload except for the media-v2 path.
     */
    @POST("misc/v1/media-v2/")
    @Multipart
    Observable<Response<FileUploadResponseWrapper>> requestFileUploadReadAlong(@Part MultipartBody.Part file);

    /**
     * Retrofit adds each element of the list as its own part, in list order, so an upload of three
     * files becomes three parts. An empty list leaves no parts and fails the same way as a null
     * single part.
     */
    @POST("misc/v1/media/")
    @Multipart
    Observable<Response<FileUploadResponseWrapper>> requestFileUploadArray(@Part ArrayList<MultipartBody.Part> file);

    /**
     * PUT replaces the child's interests with the request contents and returns a
     * ChildInterestResponse.
     */
    @PUT("misc/v1/child-interest/")
    Observable<Response<ChildInterestResponse>> requestChildInterestPost(@Header("Authorization") String authToken, @Body ChildInterestRequest interestRequest);

    /**
     * Takes only the Authorization header; the server resolves the child from it.
     */
    @GET("user/v1/child-level-result/")
    Observable<Response<AssessmentResultResponseWrapper>> getAssessmentResult(@Header("Authorization") String authToken);

    /**
     * Carries App-version and Device-type as query parameters, like the home feed calls.
     */
    @GET("misc/v1/next-grade/")
    Observable<Response<NextGradeResponseWrapper>> getChildNextGrade(@Header("Authorization") String authToken,
                                                                     @Query("App-version") String appVersion,
                                                                     @Query("Device-type") String deviceType);

    /**
     * Reuses AbstractRequest as the body for selecting the active child.
     */
    @POST("user/v1/child-selector/")
    Observable<Response<ChildSelectionResponseWrapper>> requestChildSelection(@Header("Authorization") String authToken,
                                                                              @Body AbstractRequest abstractRequest);

    /**
     * Unauthenticated GET with no parameters.
     */
    @GET("misc/v1/testimonial/")
    Observable<Response<CaseStudyResponseWrapper>> getAllCaseStudy();

    /**
     * Retrofit passes the full generic return type to the converter, so ResponseWrapper's payload
     * is parsed as ServerTimeResponse. The path has no trailing slash.
     */
    @GET("misc/v1/get-current-time")
    Observable<Response<ResponseWrapper<ServerTimeResponse>>> getServerCurrentTime(@Header("Authorization") String authToken);

    /**
     * Declared identically to getChildProfile, with the same path, parameters and return type, so
     * either produces the same request.
     */
    @GET("user/v1/child/{id}/")
    Observable<Response<ChildSignUpResponseWrapper>> syncChildProfile(@Header("Authorization") String authToken,
                                                                      @Path("id") String childId);

    /**
     * POSTs a new child but returns a list wrapper rather than a single child.
     */
    @POST("user/v1/child/")
    Observable<Response<ChildListSignUpResponseWrapper>> requestChildSignUp(@Header("Authorization") String authToken,
                                                                            @Body ChildSignUpRequest childSignUpRequest);

    /**
     * GET on the collection path returns all children, whereas the {id} form returns one.
     */
    @GET("user/v1/child/")
    Observable<Response<ChildListResponse>> requestChildList(@Header("Authorization") String authToken);

    /**
     * See syncChildProfile; the two send the same request.
     */
    @GET("user/v1/child/{id}/")
    Observable<Response<ChildSignUpResponseWrapper>> getChildProfile(@Header("Authorization") String authToken,
                                                                     @Path("id") String childId);

    /**
     * PUT combines a body with a path id. Both are required, and a null in either throws before
     * sending.
     */
    @PUT("user/v1/child/{id}/")
    Observable<Response<ChildSignUpResponseWrapper>> updateChildProfile(@Header("Authorization") String authToken,
                                                                        @Body EditChildInfoRequest editChildInfoRequest,
                                                                        @Path("id") String childId);

    /**
     * Registers the device's push token with the user given by the Authorization header.
     */
    @POST("user/v1/device/")
    Observable<Response<FCMTokenResponse>> registerFCMToken(@Header("Authorization") String authToken,
                                                            @Body FCMTokenRequest fcmTokenRequest);

    /**
     * The child id goes in the query here, unlike getChildProfile, which puts it in the path.
     */
    @GET("analytics/v1/child-profile/")
    Observable<Response<ChildProfileResponseWrapper>> getChildProfileStats(@Header("Authorization") String authToken,
                                                                           @Query("child_id") String childId);

    /**
     * Returns a generic AbstractResponse, so no rating data comes back.
     */
    @POST("rating/v1/rate-content/")
    Observable<Response<AbstractResponse>> rateContent(@Header("Authorization") String authToken,
                                                       @Body RateContentRequest request);

    /**
     * The dates are plain strings sent as given, so the caller is responsible for their format. A
     * null date or category drops that query.
     */
    @GET("user/v1/streak/")
    Observable<Response<StreaksResponseWrapper>> fetchDailyStreaks(@Header("Authorization") String authToken,
                                                                   @Query("start") String startDate,
                                                                   @Query("end") String endDate,
                                                                   @Query("category") String category);

    /**
     * Posts a streak update; fetchDailyStreaks reads from the same path by GET.
     */
    @POST("user/v1/streak/")
    Observable<Response<StreaksUpdateResponseWrapper>> updateDailyStreaks(@Header("Authorization") String authToken,
                                                                          @Body AddStreaksRequest addStreaksRequest);

    /**
     * Relative path under the base URL, unlike the live-class booking calls that start with a
     * slash.
     */
    @GET("misc/v1/upcoming-flive-classes/")
    Observable<Response<UpComingFliveClassesResponse>> getFliveUpComingClasses(@Header("Authorization") String authToken);

    /**
     * PUT on the absolute booking path with a cancel body, while createSlotBooking POSTs to the
     * same path. Both return SlotBookingResponse.
     */
    @PUT("/api/live-classes/v1/booking/")
    Observable<Response<SlotBookingResponse>> cancelBooking(@Header("Authorization") String authToken, @Body CancelBookingSlotRequest cancelBookingSlotRequest);

    /**
     * Three optional filters on the absolute slot path; each null string is dropped from the
     * query.
     */
    @GET("/api/live-classes/v1/booking-slot/")
    Observable<Response<ClassSlotResponse>> requestAvailableSlots(@Header("Authorization") String authToken,
                                                                  @Query("date")String date,
                                                                  @Query("grade_id")String gradeId,
                                                                  @Query("class_type")String classType);

    /**
     * Absolute path, so it ignores the base URL's path in the same way as the other live-class
     * calls.
     */
    @GET("/api/live-classes/v1/live-classes-status/")
    Observable<Response<TrialClassStatusResponse>> requestChildFliveClassStatus(@Header("Authorization") String authToken);

    /**
     * Relative path with five optional string filters, each omitted when null. The orderBy name
     * keeps its camel case in the URL.
     */
    @GET("bookings/")
    Observable<Response<TrialClassBookingResponse>> getChildBookingSlots(@Header("Authorization") String authToken,
                                                                         @Query("search") String search,
                                                                         @Query("include") String include,
                                                                         @Query("start_after") String startAfter,
                                                                         @Query("start_before") String startBefore,
                                                                         @Query("orderBy") String orderBy);

    /**
     * PUT submits the reset code and POST requests it on the same path. The auth value is sent as
     * given, and a null drops the header.
     */
    @PUT("user/v1/reset-password-otp/")
    Observable<Response<VerifyOtpResponseWrapper>> submitForgetPasswordOTP(@Header("Authorization") String auth,
                                                                           @Body ForgetPasswordOtpRequest forgetPasswordOtpRequest);

    /**
     * Requesting the reset OTP returns only an AbstractResponse, while submitting it returns a
     * verify wrapper.
     */
    @POST("user/v1/reset-password-otp/")
    Observable<Response<AbstractResponse>> requestForgetPasswordOTP(@Header("Authorization") String auth,
                                                                    @Body ForgetPasswordOtpRequest forgetPasswordOtpRequest);

    /**
     * Returns a ChangePasswordResponseWrapper; its type comes from the request package, as the
     * import shows.
     */
    @POST("user/v1/reset-password/")
    Observable<Response<ChangePasswordResponseWrapper>> requestChangePassword(@Header("Authorization") String auth,
                                                                              @Body ChangePasswordRequest changePasswordRequest);

    /**
     * POST on the otp path sends a code; requestVerifyOtp PUTs to the same path to check it. No
     * Authorization header is declared.
     */
    @POST("user/v1/otp/")
    Observable<Response<AbstractResponse>> requestSendOtp(@Body SendOtpRequest sendOtpRequest);

    /**
     * Offset is a String here, not an int as on the other paged calls, so passing null leaves the
     * offset out entirely instead of sending 0.
     */
    @GET("global-search/v1/")
    Observable<Response<SearchResponse>> getSearchResultsForQuery(@Header("Authorization") String authToken,
                                                                       @Query("query") String query,
                                                                       @Query("index_type") String indexType,
                                                                       @Query("offset") String offset);

    /**
     * Primitive offset, so page 0 is requested explicitly as offset=0.
     */
    @GET("notification/v1/")
    Observable<Response<NotificationResponse>> getNotificationList(@Header("Authorization") String authToken,
                                                                   @Query("offset") int offset);

    /**
     * A POST that returns a story list: the filter travels in the body, not the query.
     */
    @POST("misc/v1/read-india/collection/")
    Observable<Response<StoryResponse>> getReadIndiaCollection(@Header("Authorization") String authToken,
                                                               @Body ReadIndiaRequest readIndiaRequest);

    /**
     * A plain Call with no Authorization header. Both queries are optional, and null ones are
     * omitted.
     */
    @GET("misc/v1/app-version/")
    Call<AppUpdateResponse> checkAppUpdate(@Query("version_name") String version_name,
                                           @Query("device_type") String device_type);

    /**
     * Creates a payment from the request body and returns payment details.
     */
    @POST("payment/v1/")
    Observable<Response<PaymentDetailResponseWrapper>> requestCreatePayment(@Header("Authorization") String authToken,
                                                                        @Body PaymentRequest paymentRequest);

    /**
     * Subscription creation parallels requestCreatePayment on its own sub-path.
     */
    @POST("payment/v1/subscription/")
    Observable<Response<SubscriptionResponseWrapper>> requestCreateSubscription(@Header("Authorization") String authToken,
                                                                                @Body SubscriptionRequest subscriptionRequest);

    @POST("marketing/v1/qrscandata/")
    Observable<Response<MarketingCampaignResponse>> postMarketingCampaignData(@Header("Content-Type") String content_type,
                                                                              @Body MarketingCampaignData marketingCampaignData);

    /**
     * The header parameter is named authorization but maps to the same Authorization header as the
     * rest.
     */
    @POST("user/v1/feedback/")
    Observable<Response<FeedbackResponseWrapper>> postUserAppFeedback(@Header("Authorization") String authorization,
                                                                      @Body FeedbackRequest feedbackRequest);

    /**
     * Posts speech metrics with no Authorization header.
     */
    @POST("wg_and_pictionary/v1/wg-pict-insert-metrics/")
    Observable<Response<SpeechGameMetricResponse>> requestSpeechWordMetrics(@Body CarnegieMetricRequest carnegieMetricRequest);

    /**
     * No trailing slash. The word goes through the query and is URL-encoded by Retrofit, so spaces
     * and symbols are escaped.
     */
    @GET("misc/v1/dictionary")
    Observable<Response<DictionaryWordMeaningData>> getDictionaryWordMeaning(@Header("Authorization") String authToken,
                                                                             @Query("word") String getDictionaryWord);

    /**
     * Links a school code to the authenticated account and returns the link result.
     */
    @POST("school/v1/link-school-code/")
    Observable<Response<SchoolCodeLinkResponse>> schoolCodeLinkAPI(@Header("Authorization") String authToken,
                                                                   @Body SchoolCodeLinkRequest schoolCodeLinkRequest);

    /**
     * Validates a code under misc/; getSchoolDetailWithoutToken validates under school/ without a
     * header. Both return the same wrapper.
     */
    @GET("misc/v1/validate-school-code/")
    Observable<Response<SchoolDetailResponseWrapper>> getSchoolDetail(@Header("Authorization") String authToken,
                                                                         @Query("school_code") String schoolCode);

    /**
     * Posts the school update but receives the parent signup wrapper, so the updated parent
     * profile is parsed as on signup.
     */
    @POST("misc/v1/school-code/")
    Observable<Response<ParentSignUpResponseWrapper>> updateSchoolForChild(@Header("Authorization") String authToken,
                                                             @Body SchoolUpdateRequest schoolUpdateRequest);

    /**
     * Returns a section wrapper rather than the parent profile, unlike updateSchoolForChild.
     */
    @POST("school/v1/update-school-code/")
    Observable<Response<SchoolSectionResponseWrapper>> updateSchoolCode(@Header("Authorization") String authToken,
                                                                        @Body UpdateSchoolCodeRequest updateSchoolCodeRequest);

    /**
     * PUT verifies the email code and POST sends it on the same path. Verification returns the
     * parent profile wrapper.
     */
    @PUT("misc/v1/email-verify/")
    Observable<Response<ParentSignUpResponseWrapper>> verifyOtpForEmailVerification(@Header("Authorization") String auth,
                                                                                    @Body EmailVerificationRequest emailVerificationRequest);

    /**
     * Sending the code returns its own wrapper, which differs from the verify response.
     */
    @POST("misc/v1/email-verify/")
    Observable<Response<EmailVerificationSendOTPResponseWrapper>> sendOtpForEmailVerification(@Header("Authorization") String auth,
                                                                                              @Body EmailVerificationRequest emailVerificationRequest);

    /**
     * GET by token alone; updateFluencyForUser writes per passage and returns the same type.
     */
    @GET("misc/v1/fluency/")
    Observable<Response<FluencyUserDetailResponse>> requestFluencyDetailForUser(@Header("Authorization") String auth);

    /**
     * Reads a location record by path id. A slash in the id is encoded to %2F, and null throws.
     */
    @GET("misc/v1/geo-location/{id}/")
    Observable<Response<GeoLocationResponse>> getGeoLocation(@Header("Authorization") String auth,
                                                             @Path("id") String id);

    /**
     * POST creates or updates the location and returns the same GeoLocationResponse.
     */
    @POST("misc/v1/geo-location/")
    Observable<Response<GeoLocationResponse>> updateGeoLocation(@Header("Authorization") String auth,
                                                                @Body GeoLocationUpdateRequest geoLocationUpdateRequest);

    /**
     * A PUT on the settings path, returning the same type as the location calls.
     */
    @PUT("misc/v1/geo-location-setting/")
    Observable<Response<GeoLocationResponse>> updateGeoLocationSetting(@Header("Authorization") String auth,
                                                                       @Body GeoLocationSettingUpdateRequest geoLocationSettingUpdateRequest);

    /**
     * Tasks for one unit; a null unitId is omitted, which requests the path with no unit filter.
     */
    @GET("freadom-future/v1/task/")
    Observable<Response<FreadomFutureUnitTasksResponseWrapper>> fetchFreadomFutureUnitTasks(@Header("Authorization") String auth,
                                                                                                            @Query("unit_id") String unitId);

    /**
     * Units list; the guided-path calls below return these same wrapper types, so one parser
     * covers both prefixes.
     */
    @GET("freadom-future/v1/unit/")
    Observable<Response<FreadomFutureUnitResponseWrapper>> fetchFreadomFutureUnits(@Header("Authorization") String auth);

    /**
     * Like fetchFreadomFutureUnitTasks, but also sends App-version and Device-type as queries.
     */
    @GET("guided-path/v1/task/")
    Observable<Response<FreadomFutureUnitTasksResponseWrapper>> fetchGuidedPathUnitTasks(@Header("Authorization") String auth,
                                                                                        @Query("unit_id") String unitId,
                                                                                        @Query("App-version") String appVersion,
                                                                                        @Query("Device-type") String deviceType);

    /**
     * Guided-path units with the version and device queries.
     */
    @GET("guided-path/v1/unit/")
    Observable<Response<FreadomFutureUnitResponseWrapper>> fetchGuidedPathUnits(@Header("Authorization") String auth,
                                                                                @Query("App-version") String appVersion,
                                                                                @Query("Device-type") String deviceType);

    /**
     * Adds school_class_id to the guided-path task request. If schoolClassId is null it is
     * omitted, and the URL equals the one from fetchGuidedPathUnitTasks with the same other
     * arguments.
     */
    @GET("guided-path/v1/task/")
    Observable<Response<FreadomFutureUnitTasksResponseWrapper>> fetchGuidedPathUnitTasksSchoolClass(@Header("Authorization") String auth,
                                                                                                    @Query("unit_id") String unitId,
                                                                                                    @Query("school_class_id") String schoolClassId,
                                                                                                    @Query("App-version") String appVersion,
                                                                                                    @Query("Device-type") String deviceType);

    /**
     * Retrofit appends queries in parameter order, so school_class_id comes after App-version and
     * Device-type here. A null class id reduces the request to fetchGuidedPathUnits.
     */
    @GET("guided-path/v1/unit/")
    Observable<Response<FreadomFutureUnitResponseWrapper>> fetchSchoolClassGuidedPathUnits(@Header("Authorization") String auth,
                                                                                           @Query("App-version") String appVersion,
                                                                                           @Query("Device-type") String deviceType,
                                                                                           @Query("school_class_id") String schoolClassId);

    /**
     * Declares no header and validates under school/ rather than misc/.
     */
    @GET("school/v1/validate-school-code/")
    Observable<Response<SchoolDetailResponseWrapper>> getSchoolDetailWithoutToken(@Query("school_code") String schoolCode);

    /**
     * Both queries are optional and unauthenticated; null ones are dropped.
     */
    @GET("school/v1/list-school-classes/")
    Observable<Response<SchoolClassResponse>> fetchSchoolClassList(@Query("school") String school, @Query("grade") String grade);

    /**
     * Classmates are resolved from the Authorization header alone.
     */
    @GET("teacher/v1/school-class-children/")
    Observable<Response<SchoolSectionClassmatesResponseWrapper>> getSchoolClassmates(@Header("Authorization") String auth);

    /**
     * POST creates an assignment, and getTeacherAssignments GETs from the same path.
     */
    @POST("assignment/v1/teacher/")
    Observable<Response<AssignmentCreationResponseWrapper>> createAssignmentTeacher(@Header("Authorization") String auth,
                                                                                    @Body AssignmentCreationRequest assignmentCreationRequest);

    /**
     * Lists assignments for the caller identified by the header.
     */
    @GET("assignment/v1/teacher/")
    Observable<Response<TeacherAssignmentResponseWrapper>> getTeacherAssignments(@Header("Authorization") String auth);

    /**
     * Child assignments use a separate path from the teacher ones, with a different wrapper.
     */
    @GET("assignment/v1/child/")
    Observable<Response<ChildAssignmentResponseWrapper>> getChildAssignments(@Header("Authorization") String auth);

    /**
     * PUT on the child path updates one task and returns its update wrapper.
     */
    @PUT("assignment/v1/child/")
    Observable<Response<AssignmentTaskUpdateResponseWrapper>> updateChildAssignmentTask(@Header("Authorization") String auth,
                                                                                        @Body AssignmentTaskUpdateRequest assignmentTaskUpdateRequest);

    /**
     * Deletion is sent as a PUT with both a path id and a body, not as an HTTP DELETE. Both are
     * required.
     */
    @PUT("assignment/v1/teacher/{id}/")
    Observable<Response<AssignmentDeletionResponseWrapper>> deleteTeacherAssignment(@Header("Authorization") String auth,
                                                                                    @Path("id") String assignmentId,
                                                                                    @Body AssignmentDeletionRequest assignmentDeletionRequest);

    /**
     * Three methods POST to this same progress path, differing only in body type; the converter
     * serializes whichever request object is passed.
     */
    @POST("podcast/v1/episode/progress/")
    Observable<Response<PodcastEpisodeUpdateResponseWrapper>> updatePodcastEpisodeStatus(@Header("Authorization") String auth,
                                                                                         @Body PodcastEpisodeStatusRequest podcastEpisodeStatusRequest);


    /**
     * Same endpoint as the status update, with a rating body.
     */
    @POST("podcast/v1/episode/progress/")
    Observable<Response<PodcastEpisodeUpdateResponseWrapper>> ratePodcastEpisode(@Header("Authorization") String auth,
                                                                                 @Body PodcastEpisodeRatingRequest podcastEpisodeLikeUpdateRequest);

    /**
     * Same endpoint again, with a like-update body.
     */
    @POST("podcast/v1/episode/progress/")
    Observable<Response<PodcastEpisodeUpdateResponseWrapper>> updatePodcastEpisodeLiked(@Header("Authorization") String auth,
                                                                                        @Body PodcastEpisodeLikeUpdateRequest podcastEpisodeLikeUpdateRequest);

    /**
     * A null podcastId drops the query, leaving the bare episode list path.
     */
    @GET("podcast/v1/episode/")
    Observable<Response<PodcastEpisodesResponseWrapper>> getPodcastEpisodes(@Header("Authorization") String auth,
                                                                            @Query("podcast_id") String podcastId);
    /**
     * No trailing slash. The id fills the path and is encoded, and null throws.
     */
    @GET("podcast/v1/{id}")
    Observable<Response<PodcastResponseWrapper>> getPodcastDetail(@Header("Authorization") String auth,
                                                                            @Path("id") String podcastId);

    /**
     * Returns the episodes wrapper for a single episode id, the same type as the episode list.
     */
    @GET("podcast/v1/episode/{episode_id}")
    Observable<Response<PodcastEpisodesResponseWrapper>> getPodcastEpisodeDetail(@Header("Authorization") String auth,
                                                                                 @Path("episode_id") String episodeId);

    /**
     * Lists podcasts using only the Authorization header.
     */
    @GET("podcast/v1/")
    Observable<Response<PodcastResponseWrapper>> getPodcasts(@Header("Authorization") String auth);
    /**
     * Reads campaign parameters using only the Authorization header.
     */
    @GET("misc/v1/clevertap-utm-params/")
    Observable<Response<CTUTMParamsResponse>> getCTUTMParams(@Header("Authorization") String auth);

    /**
     * acknowledge is a String sent as given, and null omits it.
     */
    @GET("news-fread/v1/streak-status/")
    Observable<Response<StreakStatusResponseWrapper>> getStreakStatus(@Header("Authorization") String auth, @Query("acknowledge") String acknowledge);

    /**
     * The body type is CmFluencyCompleted from the fragments package. It is serialized like any
     * other body, and the passage id goes in the path.
     */
    @PUT("misc/v1/fluency/{passageId}/")
    Observable<Response<FluencyUserDetailResponse>> updateFluencyForUser(@Header("Authorization") String auth,
                                                               @Path("passageId") String passageId,
                                                               @Body CmFluencyCompleted cmFluencyCompleted);

    /**
     * Returns a ResponseWrapper of StoryStoryResponse, which Retrofit passes to the converter with
     * its generic argument intact.
     */
    @POST("misc/v1/add-mixpanel-data/")
    Observable<Response<ResponseWrapper<StoryStoryResponse>>> requestSkipStoryIds(@Header("Authorization") String auth,
                                                                                  @Body SkipStoryRequest skipStoryRequest);

    /**
     * Posts task progress; the response type is shared with postGuidedPathUnitFeedback.
     */
    @POST("guided-path/v1/task/progress/")
    Observable<Response<GuidedPathTaskProgressResponse>> updateGuidedPathTaskProgress(@Header("Authorization") String auth,
                                                                                      @Body GuidedPathTaskProgressRequest guidedPathTaskProgressRequest);

    /**
     * The path has no trailing slash and is sent exactly as written.
     */
    @POST("guided-path/v1/feedback-form-submission")
    Observable<Response<GuidedPathTaskProgressResponse>> postGuidedPathUnitFeedback(@Header("Authorization") String auth,
                                                                                    @Body SubmitFeedbackRequest submitFeedbackRequest);

    /**
     * PUT carrying both query parameters and a body; the queries go in the URL and the body is
     * serialized separately.
     */
    @PUT("teacher/v1/unit/")
    Observable<Response<FreadomFutureUnitLockUnlockResponseWrapper>> lockUnlockGuidedPathUnit(@Header("Authorization") String auth,
                                                                                               @Query("App-version") String appVersion,
                                                                                               @Query("Device-type") String deviceType,
                                                                                               @Body LockUnlockGuidedPathRequest lockUnlockGuidedPathRequest);

    /**
     * POST with no body, so Retrofit sends an empty one and the header alone drives the request.
     */
    @POST("book-tracking/v1/book-status/")
    Observable<Response<BookStatusResponseWrapper>> requestBookStatus(@Header("Authorization") String auth);

    /**
     * A null status omits the filter.
     */
    @GET("book-tracking/v1/book/")
    Observable<Response<GetAllBookResponse>> requestBookList(@Header("Authorization") String auth, @Query("status") String status);

    /**
     * The leading "/" replaces the base URL's path, so this request goes to the Google Books path
     * on the configured host. No Authorization header is declared. The key travels in a
     * query parameter whose name is sent exactly as written, including its capital letter.
     */
    @GET("/books/v1/volumes")
    Observable<Response<SearchOfflineBookResponse>> searchOfflineBooks(@Query("q") String searchData,
                                                                        @Query("Key") String key);

    /**
     * POSTs a new book; requestFinishBook PUTs the same BookDetail type to the book's id path.
     */
    @POST("book-tracking/v1/book/")
    Observable<Response<AddBookResponse>> requestAddBook(@Header("Authorization") String auth, @Body BookDetail request);

    /**
     * Body and path id together, and both must be non-null.
     */
    @PUT("book-tracking/v1/book/{id}/")
    Observable<Response<AddBookResponse>> requestFinishBook(@Header("Authorization") String authToken,
                                                            @Body BookDetail request,
                                                            @Path("id") String id);

    @DELETE("book-tracking/v1/book/{id}/")
    Observable<Response<AbstractResponse>> requestDeleteBook(@Header("Authorization") String authToken,
                                                             @Path("id") String id);

    /**
     * Creates a reading session; requestUpdateSession edits one by id with a different body type.
     */
    @POST("book-tracking/v1/session/")
    Observable<Response<AddSessionResponse>> requestAddSession(@Header("Authorization") String authToken,
                                                               @Body AddSessionRequest request);

    /**
     * Updates with SessionDataDetail rather than AddSessionRequest, and returns the same response
     * type as creation.
     */
    @PUT("book-tracking/v1/session/{id}/")
    Observable<Response<AddSessionResponse>> requestUpdateSession(@Header("Authorization") String authToken,
                                                                  @Body SessionDataDetail request,
                                                                  @Path("id") String id);

    /**
     * The path repeats the fluencypassages segment and is sent as written, relative to the base
     * URL.
     */
    @GET("cmfluency/v1/fluencypassages/fluencypassages")
    Observable<Response<CmFluencyArticlesResponse>> getCmFluencyArticles(@Header("Authorization") String authToken,
                                                                         @Query("grade") String grade);

    /**
     * Leading slash, so the base URL's path is dropped. No Authorization header is declared.
     */
    @GET("/cmfluency/fluencypassages_by_id")
    Observable<Response<CmFluencyArticlesResponse>> getCmFluencyArticlesForFliveUser(@Query("passage_id") String passageId);

    /**
     * Reports are filtered by freadom_id in the query; null omits it.
     */
    @GET("cmfluency/v1/fluencyreports")
    Observable<Response<CmFluencyTestListResponse>> getCmFluencyTestReports(@Header("Authorization") String auth,
                                                                            @Query("freadom_id") String freadomId);

    /**
     * Submits a fluency request and returns a metric response. requestCMFluencyReportProcessing
     * GETs the same path with a process id and returns the same type.
     */
    @POST("cmfluency/v1/iitb_fluency/")
    Observable<Response<CmFluencyMetricResponse>> requestCmFluencyMetrices(@Header("Authorization") String auth,
                                                                           @Body CmFluencyMetricRequest cmFluencyMetricRequest);

    /**
     * No Authorization header is declared; only process_id is sent.
     */
    @GET("cmfluency/v1/iitb_fluency/")
    Observable<Response<CmFluencyMetricResponse>> requestCMFluencyReportProcessing(@Query("process_id") String processId);

    /**
     * Commitment questions share QuestionListResponse with the activity, reading, story and news
     * quiz question calls.
     */
    @GET("commitment-assessment/v1/question/")
    Observable<Response<QuestionListResponse>> getCommitmentQuestionList(@Header("Authorization") String authToken);

    /**
     * Submits answers with App-version and Device-type as query parameters and gets back only an
     * AbstractResponse.
     */
    @POST("commitment-assessment/v1/answer/")
    Observable<Response<AbstractResponse>> submitCommitmentAnswer(@Header("Authorization") String authToken,
                                                               @Body SubmitCommitmentAnswers submitCommitmentAnswers,
                                                                  @Query("App-version") String appVersion,
                                                                  @Query("Device-type") String deviceType);

    /**
     * showAll is a primitive boolean, so it is always sent as all_news=true or all_news=false.
     */
    @GET("news-fread/v1/")
    Observable<Response<NewsFreadResponseWrapper>> requestArchivedNewsFreadList(@Header("Authorization") String authToken,
                                                                                @Query("grade_id") String grade,
                                                                                @Query("offset") int offset,
                                                                                @Query("all_news") boolean showAll);

    /**
     * Same path as the archived list but sends only grade_id, without offset or all_news.
     */
    @GET("news-fread/v1/")
    Observable<Response<NewsFreadResponseWrapper>> requestTodayNewsFreadList(@Header("Authorization") String authToken,
                                                                             @Query("grade_id") String grade);

    /**
     * Extends the archived request with date filters. Null dates are omitted, which yields exactly
     * the archived-list URL.
     */
    @GET("news-fread/v1/")
    Observable<Response<NewsFreadResponseWrapper>> requestFilteredNewsFreadList(@Header("Authorization") String authToken,
                                                                                @Query("grade_id") String grade,
                                                                                @Query("offset") int offset,
                                                                                @Query("all_news") boolean showAll,
                                                                                @Query("start_date") String startDate,
                                                                                @Query("end_date") String endDate);

    /**
     * No trailing slash; the id is an encoded path segment.
     */
    @GET("news-fread/v1/{id}")
    Observable<Response<NewsFreadDetailResponseWrapper>> requestNewsFreadDetail(@Header("Authorization") String authToken,
                                                                           @Path("id") String id);

    /**
     * Questions for one news item by path id.
     */
    @GET("news-fread-assessment/v1/news_fread/{id}/question/")
    Observable<Response<QuestionListResponse>> getFlashQuizQuestionList(@Header("Authorization") String authToken,
                                                                        @Path("id") String id);

    /**
     * Reuses SubmitMcqAnswer and appends the version and device queries, like the reading and
     * story answer calls.
     */
    @POST("news-fread-assessment/v1/answer/")
    Observable<Response<MCQResponseWrapper>> submitFlashQuizMcqAnswer(@Header("Authorization") String authToken,
                                                                     @Body SubmitMcqAnswer submitMcqAnswer,
                                                                      @Query("App-version") String appVersion,
                                                                      @Query("Device-type") String deviceType);

    /**
     * Plans are read with only the Authorization header.
     */
    @GET("payment/v1/plan/")
    Observable<Response<PlanListResponseWrapper>> requestPlanList(@Header("Authorization") String auth);

    /**
     * Posts read-along fluency data and returns a metrics wrapper.
     */
    @POST("misc/v1/reading-fluency-iitb/")
    Observable<Response<ReadAlongMetricsWrapper>> requestReadAlongFluencyMetrices(@Header("Authorization") String authToken,
                                                                                  @Body EpubReadAlongFluencyData epubReadAlongFluencyData);

    /**
     * POST stores preferences, and GET on the same path reads them; both return the same wrapper.
     */
    @POST("notification/v1/notification-preference/")
    Observable<Response<NotificationSettingResponseWrapper>> setNotificationSettingPreference(@Header("Authorization") String authToken,
                                                                                              @Body NotificationSettingPreference notificationSettingPreference);

    /**
     * Reads the preferences stored by setNotificationSettingPreference.
     */
    @GET("notification/v1/notification-preference/")
    Observable<Response<NotificationSettingResponseWrapper>> getNotificationSetting(@Header("Authorization") String authToken);

    /**
     * ShareExperienceRequest is the body for activity, reading and story experiences; only the
     * path differs.
     */
    @POST("experience/v1/")
    Observable<Response<ActivityExperienceDataWrapper>> shareActivityExperience(@Header("Authorization") String authToken,
                                                                           @Body ShareExperienceRequest shareActivityExperienceRequest);

    /**
     * Reading experience, with the same body and response types as the activity call.
     */
    @POST("experience/v1/reading/")
    Observable<Response<ActivityExperienceDataWrapper>> shareReadingExperience(@Header("Authorization") String authToken,
                                                                           @Body ShareExperienceRequest shareReadingExperienceRequest);

    /**
     * Story experience, again with the shared body and response types.
     */
    @POST("experience/v1/story/")
    Observable<Response<ActivityExperienceDataWrapper>> requestShareStoryExperience(@Header("Authorization") String authToken,
                                                                           @Body ShareExperienceRequest shareStoryExperienceRequest);

    /**
     * No Authorization header is declared, and the path has no version segment.
     */
    @POST("cmfluency/wordgame_link")
    Observable<Response<WordGameLinkResponse>> requestWordGameLink(@Body GameLinkRequest gameLinkRequest);

    /**
     * Unauthenticated GET keyed only by session_id.
     */
    @GET("cmfluency/wordgame_result")
    Observable<Response<WordGameAverageScoreResponse>> requestWordGameAverageScore(@Query("session_id") String sessionId);

    /**
     * Both queries are optional strings and are dropped when null.
     */
    @GET("wg_and_pictionary/v1/get-wg-words")
    Observable<Response<WordGameData>> requestWordsForWordGame(@Header("Authorization") String auth,
                                                               @Query("grade") String grade,
                                                               @Query("level") String level);

    /**
     * Returns the child wrapper, so the updated child record comes back in the same shape as a
     * profile fetch.
     */
    @POST("misc/v1/award-freadom-point/")
    Observable<Response<ChildSignUpResponseWrapper>> updateChildFreados(@Header("Authorization") String authToken,
                                                                        @Body UpdateChildFreadosRequest data);

    /**
     * Story questions by path id, parsed into the shared QuestionListResponse.
     */
    @GET("story-assessment/v1/story/{id}/question/")
    Observable<Response<QuestionListResponse>> getStoryQuestionList(@Header("Authorization") String authToken,
                                                                    @Path("id") String storyId);

    /**
     * The leaderboard level fills the path, and the section variant adds an id query.
     */
    @GET("analytics/v1/leaderboard/{key}")
    Observable<Response<LeaderBoardResponseWrapper>> getLeaderBoardList(@Header("Authorization") String authToken,
                                                                        @Path("key") String leaderBoardLevel);

    /**
     * If the id is null it is omitted, and the request matches getLeaderBoardList for the same
     * level.
     */
    @GET("analytics/v1/leaderboard/{key}")
    Observable<Response<LeaderBoardResponseWrapper>> getSectionLeaderBoardList(@Header("Authorization") String authToken,
                                                                        @Path("key") String leaderBoardLevel,
                                                                               @Query("id") String schoolCass);

    /**
     * Freadom point leaderboard on its own path with its own wrapper.
     */
    @GET("analytics/v1/fp-leaderboard/{key}")
    Observable<Response<LeaderBoardFreadosResponseWrapper>> getFreadomPointLeaderBoardList(@Header("Authorization") String authToken,
                                                                        @Path("key") String leaderBoardLevel);

    /**
     * Same null-omission rule: a null id gives the same URL as the non-section call.
     */
    @GET("analytics/v1/fp-leaderboard/{key}")
    Observable<Response<LeaderBoardFreadosResponseWrapper>> getFreadomPointSectionLeaderBoardList(@Header("Authorization") String authToken,
                                                                                          @Path("key") String leaderBoardLevel,
                                                                                                 @Query("id") String schoolCass);

    /**
     * Returns only an AbstractResponse.
     */
    @POST("report/v1/report-content/")
    Observable<Response<AbstractResponse>> requestReportIssue(@Header("Authorization") String authToken,
                                                              @Body ReportIssueRequest reportIssueRequest);

    /**
     * Sign-in with no Authorization header, returning its own wrapper type.
     */
    @POST("user/v1/zee-user-login/")
    Observable<Response<ZeeUserSignInResponseWrapper>> requestZeeUserSignIn(@Body ZeeUserSignInRequest zeeUserSignInRequest);

    /**
     * The generic List inside ResponseWrapper reaches the converter intact, so a JSON array
     * payload parses into BaselineAssessment elements. No Authorization header is declared.
     */
    @GET("irotest/v1/iro-list/")
    Observable<Response<ResponseWrapper<List<BaselineAssessment>>>> requestIroAssessmentList(@Query("child_id") String childId);

    /**
     * Unauthenticated POST returning a wrapped IroUser.
     */
    @POST("irotest/v1/user/")
    Observable<Response<ResponseWrapper<IroUser>>> requestIroUser(@Body IroUserRequest iroUserRequest);

    /**
     * Posts a quiz response and returns a DataPointResponse.
     */
    @POST("quiz/v1/quiz_response/")
    Observable<Response<DataPointResponse>> requestQuizDataPointLink(@Header("Authorization") String authToken,
                                                                     @Body QuizDataPointRequest quizDataPointRequest);

    /**
     * The quiz id fills the {quizID} placeholder; the names must match case for case, or Retrofit
     * rejects the method.
     */
    @GET("quiz/v1/by_id/{quizID}")
    Observable<Response<QuizGameDetailsResponse>> requestQuizGameDetailLink(@Header("Authorization") String authToken,
                                                                            @Path("quizID") String quizId);

    /**
     * Both ids are optional queries and are omitted when null.
     */
    @GET("quiz/v1/completed/")
    Observable<Response<QuizGameCompletedResponse>> requestQuizCompleted(@Header("Authorization") String authToken,
                                                                         @Query("quiz_id") String quizId,
                                                                         @Query("child_id") String childId);

    /**
     * Three optional filters; null ones drop out of the query.
     */
    @GET("quiz/v1/list_by_category")
    Observable<Response<QuizGameListResponse>> requestQuizGameList(@Header("Authorization") String authToken,
                                                                   @Query("grade_id") String gradeId,
                                                                   @Query("quiz_type") String quizType,
                                                                   @Query("theme") String theme);

    /**
     * Similar to requestQuizGameList but on a different path, with category in place of theme.
     */
    @GET("quiz/v1/list_by")
    Observable<Response<QuizListResponse>> requestQuizList(@Header("Authorization") String authToken,
                                                           @Query("grade_id") String gradeId,
                                                           @Query("category") String category,
                                                           @Query("quiz_type") String quizType);

    /**
     * The parameter fills {quizURL} as a single encoded segment: a value containing a slash
     * becomes %2F, not a nested path. Retrofit also rejects "." or ".." values with
     * IllegalArgumentException.
     */
    @GET("quiz/v1/{quizURL}")
    Observable<Response<QuizGameQuestionResponse>> requestQuizGameLink(@Header("Authorization") String authToken,
                                                                       @Path("quizURL") String quizId,
                                                                       @Query("App-version") String appVersion,
                                                                       @Query("Device-type") String deviceType);

    /**
     * Posts a quiz result and returns a QuizResultResponse.
     */
    @POST("quiz/v1/result/")
    Observable<Response<QuizResultResponse>> requestQuizGameResultLink(@Header("Authorization") String authToken,
                                                                       @Body QuizGameResultRequest quizGameResultRequest);

}
