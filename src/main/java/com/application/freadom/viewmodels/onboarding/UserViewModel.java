/*
 * Connects the onboarding and profile screens to a local database, shared preferences and a
 * network controller. Local reads and writes go straight to DAOs obtained from AppDatabase. Each
 * remote call wraps its request in an RxJava Single or Flowable, stores that call's emitter in a
 * field and passes this view model as the callback. Responses come back through onSuccess and
 * onError, which pick a branch by request code. Where two requests share a code, the branch is
 * chosen by the apiAction string set when the request was made, and it persists any result and
 * completes the stored emitter. Each emitter and apiAction lives in a single field, so a second
 * request of the same kind started before the first answers replaces the first one's emitter.
 */
package com.application.freadom.viewmodels.onboarding;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.home.CaseStudyDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.home.InterestListResponse;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.user.UserEventData;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.listeners.util.ApiResponseCallback;
import com.application.freadom.modals.request.AddStreaksRequest;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChangePasswordResponseWrapper;
import com.application.freadom.modals.request.ChildInterestRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.EditChildInfoRequest;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.modals.request.ForgetPasswordOtpRequest;
import com.application.freadom.modals.request.GeoLocationSettingUpdateRequest;
import com.application.freadom.modals.request.GeoLocationUpdateRequest;
import com.application.freadom.modals.request.LoginRequest;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.ReportIssueRequest;
import com.application.freadom.modals.request.SchoolCodeLinkRequest;
import com.application.freadom.modals.request.SchoolUpdateRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.UpdateSchoolCodeRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInResponseWrapper;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.CTUTMParamsData;
import com.application.freadom.modals.response.CTUTMParamsResponse;
import com.application.freadom.modals.response.ChildInterestResponse;
import com.application.freadom.modals.response.ChildListResponse;
import com.application.freadom.modals.response.ChildProfileResponseWrapper;
import com.application.freadom.modals.response.ChildProfileStatsDetails;
import com.application.freadom.modals.response.FeedbackResponseWrapper;
import com.application.freadom.modals.response.GeoLocationResponse;
import com.application.freadom.modals.response.StreaksResponseWrapper;
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.CaseStudyResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildListSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.GradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.NextGradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusResponseWrapper;
import com.application.freadom.modals.response.school.SchoolClassDetail;
import com.application.freadom.modals.response.school.SchoolClassResponse;
import com.application.freadom.modals.response.school.SchoolCodeLinkResponse;
import com.application.freadom.modals.response.school.SchoolDetail;
import com.application.freadom.modals.response.school.SchoolDetailResponseWrapper;
import com.application.freadom.modals.response.school.SchoolSectionData;
import com.application.freadom.modals.response.school.SchoolSectionResponseWrapper;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants.ErrorCodes;
import com.application.freadom.utils.Constants.StatusCodes;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.utils.customexceptions.ApiNetworkException;
import com.application.freadom.utils.customexceptions.NetworkErrorException;
import com.application.freadom.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Overrides the base view model's onSuccess and onError, and hands back to them for request codes
 * it does not handle itself.
 */
public class UserViewModel extends BaseViewModel {

    private static final String TAG = "UserViewModel";
    /**
     * Assigned once in initViewModel; every DAO method below reads through it.
     */
    private AppDatabase appDatabase;

    /**
     * Emitters for requests that resolve to a User; each is reassigned whenever its request's
     * Single is subscribed, and updateProfileEmitter is shared by the parent update and the child
     * profile update requests.
     */
    private SingleEmitter<User> signUpEmitter, userSingleEmitter, verifyOTPEmitter,
            changePasswordEmitter, updateProfileEmitter, userSyncEmitter, loginEmitter, childSyncEmitter, zeeSigninEmitter;
    /**
     * onSuccess only calls onNext on these two emitters, so the interest and testimonial streams
     * are never completed from this class.
     */
    private FlowableEmitter<List<String>> interestListEmitter;
    private FlowableEmitter<List<CaseStudyDetail>> caseStudyListEmitter;
    /**
     * Emitters for requests whose subscribers only need a yes/no outcome; most branches emit true,
     * while the child list emits whether any child came back.
     */
    private SingleEmitter<Boolean> requestOTPEmitter, childSingUpEmitter, childListEmitter, reportIssueEmitter,
            requestOTPCallEmitter, requestForgetPasswordOtpEmitter, schoolUpdateEmitter,
            childInterestEmitter, schoolCodeLinkEmitter;
    private SingleEmitter<User> submitForgetPasswordOtpEmitter;
    /**
     * Shared by getSchoolDetail and getSchoolDetailWithoutToken, and completed by either
     * validate-school-code branch in onSuccess or onError.
     */
    private SingleEmitter<SchoolDetail> schoolDetailEmitter;
    private SingleEmitter<List<GradeDetail>> childNextGradeEmitter;
    private SingleEmitter<List<SchoolClassDetail>> schoolClassListEmitter;
    private SingleEmitter<SchoolSectionData> schoolSectionDataEmitter;
    private SingleEmitter<ChildProfileStatsDetails> childProfileDetailsSingleEmitter;
    private SingleEmitter<StreakStatusDetail> streakStatusDetailSingleEmitter;
    private SingleEmitter<CTUTMParamsData> ctUtmParamsEmitter;
    private SingleEmitter<StreaksResponseWrapper> streaksEmitter;
    private SingleEmitter<StreaksUpdateResponseWrapper> updateStreaksEmitter;
    /**
     * The location update and the location setting update each have their own emitter, completed
     * only when the response's success flag is set.
     */
    private SingleEmitter<GeoLocationResponse> geoLocationUpdateEmitter, geoLocationSettingUpdateEmitter;
    /**
     * One LiveData returned by every requestSubmitFeedback call; onSuccess sets it from the
     * response type and onError sets it to false.
     */
    private MutableLiveData<Boolean> hasUserSubmittedFeedback = new MutableLiveData<>();
    /**
     * Tags the latest request so onSuccess and onError can tell apart requests that share a code:
     * user/v1/signup/ (sign-up vs update), user/v1/otp/ (send vs verify),
     * user/v1/reset-password-otp/ (request vs submit) and user/v1/streak/ (read vs update). It is
     * overwritten by each tagging request, so a response arriving after a newer tagged call is
     * matched against the newer tag.
     */
    private String apiAction;

    public UserViewModel(Application application) {
        super(application);
        initViewModel(getContext());
    }


    /**
     * Creates the CompositeDisposable that every request method adds its network subscription to,
     * and opens the database; the constructor runs this, so both exist before any other method is
     * called.
     */
    private void initViewModel(Context context) {
        setNetworkDisposable(new CompositeDisposable());
        appDatabase = AppDatabase.getInstance(context);
    }

    /**
     * Keyed by the userId preference, which only saveUser with saveUserId true writes (the
     * login-style paths such as the zee-user-login branch).
     */
    public Flowable<User> getCurrentUser() {
        AppLog.i(TAG, "getting user from user dao, userview model");
        return appDatabase.getUserDao().getUser(Prefs.getPrefsString("userId"));
    }

    public Flowable<List<User>> getUsersByType(String userType) {
        return appDatabase.getUserDao().getAllUsersByType(userType);
    }

    /**
     * Filters by the fixed user type "child"; observeChildUsersOnHome passes the same type to a
     * DAO method that returns a coroutine Flow instead.
     */
    public Flowable<List<User>> getChildUsersOnHome() {
        return appDatabase.getUserDao().getChildUsersHome("child");
    }

    /**
     * Blocking read returned directly as a list rather than as a stream.
     */
    public List<User> getChildList() {
        return appDatabase.getUserDao().getChildList();
    }

    public Flow<List<User>> observeChildUsersOnHome() {
        return appDatabase.getUserDao().observeChildUsersHome("child");
    }

    public User getPendingChild() {
        return appDatabase.getUserDao().getPendingChild("child", true);
    }

    /**
     * The analytics/v1/child-profile/ branch of onSuccess deletes the stats table before saving
     * each response, so these readers only see the most recently fetched stats.
     */
    public Flowable<ChildProfileStatsDetails> getChildStats() {
        return appDatabase.getChildStatsDao().getChildStats();
    }

    public ChildProfileStatsDetails getChildStatistics() {
        return appDatabase.getChildStatsDao().getChildStat();
    }

    /**
     * Writes the user row and always copies its email and contact number into preferences. Only
     * with saveUserId true does it also mark the session logged in, store the id read by
     * getCurrentUser and pass the auth token to updateAuthToken. Example: child sign-up calls this
     * with false, so the logged-in id stays the same while the email and phone preferences take
     * the child's values. A null user is ignored.
     */
    public void saveUser(User user, boolean saveUserId) {
        if (user != null) {
            appDatabase.getUserDao().saveUser(user);
            Prefs.setPrefs("userEmail", user.getEmail());
            Prefs.setPrefs("userPhone", user.getContactNo());
            if (saveUserId) {
                Prefs.setPrefs("isUserLoggedIn", true);
                Prefs.setPrefs("userId", user.getId());
                updateAuthToken(user.getAuthToken());
            }
        }
    }

    public void saveUserList(List<User> userList) {
        appDatabase.getUserDao().saveUsersList(userList);
    }

    public void updateUser(User user) {
        // Null is ignored, so a lookup result can be passed without checking.
        if (user != null) {
            appDatabase.getUserDao().updateUser(user);
        }
    }

    public void deleteUser(User user) {
        if (user != null) {
            appDatabase.getUserDao().deleteUser(user);
        }
    }

    public void deletePendingChild() {
         appDatabase.getUserDao().deletePendingChild();
    }

    /**
     * Empties the user, activity, activity pack and grade tables; user event data and child stats
     * are not cleared here.
     */
    public void clearUserDetails() {
        appDatabase.getUserDao().deleteUser();
        appDatabase.getActivityDao().deleteActivities();
        appDatabase.getActivityPackDao().deleteActivityPacks();
        appDatabase.getGradeDao().deleteGradeDetail();
    }

    // user event dao methods start

    public UserEventData getUserEventData(String childId) {
        // Event records are keyed by child id; the next three methods update, insert and delete
        // such records.
        return appDatabase.getUserEventDao().getUserEvent(childId);

    }

    public void updateUserEventData(UserEventData userEventData) {
        appDatabase.getUserEventDao().updateUserEvent(userEventData);
    }

    public void saveUserEventData(UserEventData userEventData) {
        appDatabase.getUserEventDao().saveUserEvent(userEventData);
    }

    public void deleteUserEventData(UserEventData userEventData) {
        appDatabase.getUserEventDao().deleteUserEvent(userEventData);
    }

    // user event dao methods end


//    ----- start grades dao operations

    public GradeDetail getGrade(String gradeId) {
        return appDatabase.getGradeDao().getGrade(gradeId);
    }

    /**
     * Stream over the grade table, which requestGradesList fills instead of returning the list
     * itself.
     */
    public Flowable<List<GradeDetail>> getGradeList() {
        return appDatabase.getGradeDao().getGradesList();
    }

    public List<GradeDetail> getGrade() {
        return appDatabase.getGradeDao().getGrades();
    }

    /**
     * Null or empty lists are skipped, so an empty grade response leaves the grades saved earlier
     * in place.
     */
    private void saveGradeList(List<GradeDetail> gradeDetails) {
        if (gradeDetails != null && gradeDetails.size() > 0) {
            appDatabase.getGradeDao().saveGradeList(gradeDetails);
        }
    }


    /**
     * Fire-and-forget: no emitter is stored, and the misc/v1/grade/ branch of onSuccess saves the
     * result. A failure while starting the call goes to handelError under the same request code.
     */
    public void requestGradesList() {
        try {
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestGradeList(this));
        } catch (Exception ex) {
            handelError("misc/v1/grade/", ex);
        }
    }

    /**
     * Completed by the misc/v1/next-grade/ branch only when the response reports success; this
     * list is not written to the grade table.
     */
    public Single<List<GradeDetail>> requestChildNextGrade(String appVersion, String deviceType) {
        return Single.create(emitter -> {
            try {
                this.childNextGradeEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildNextGrade(this, appVersion, deviceType));
            } catch (Exception ex) {
                // If starting the call throws, the error goes to the emitter stored just above, so
                // the subscriber sees it; the request methods below follow the same pattern.
                childNextGradeEmitter.onError(ex);
            }
        });
    }

//    ------- end grades operations


//  ----- start interest list operations

    public Flowable<List<String>> requestInterestList() {
        // The stored emitter is fed by the misc/v1/interest/ branch with onNext; LATEST keeps only
        // the newest list if the subscriber falls behind.
        return Flowable.create(emitter -> {
            try {
                this.interestListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestInterestList(this));
            } catch (Exception ex) {
                interestListEmitter.onError(ex);
            }
        }, BackpressureStrategy.LATEST);
    }

//  ----- end interest list operations

    //  ----- start child list operations

    public Single<Boolean> requestChildList() {
        // Emits true when at least one child comes back and false for an empty list, after the
        // child_list_api_identifier branch has saved them. A null result or a network error ends
        // the Single with an error instead.
        return Single.create(emitter -> {
            try {
                this.childListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildList(this));
            } catch (Exception ex) {
                childListEmitter.onError(ex);
            }
        });
    }

    /**
     * Uses its own anonymous callback instead of this view model, so it neither touches the shared
     * emitter fields nor goes through onSuccess; the list reaches the subscriber without being
     * saved to the database.
     */
    public Single<List<User>> requestChildUsersList() {
        return Single.create(emitter -> {
            try {
                getNetworkDisposable().add(
                        NetworkController.getInstance(getContext())
                                .requestChildList(new ApiResponseCallback<ChildListResponse>() {
                                    @Override
                                    public void onSuccess(ChildListResponse response, String reqCode) {
                                        emitter.onSuccess(response.getResult());
                                    }

                                    @Override
                                    public void onError(ApiNetworkException networkException, String reqCode) {
                                        emitter.onError(networkException);
                                    }
                                }));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

//    ----- end child list operations


    //  ----- start case study list operations

    public Flowable<List<CaseStudyDetail>> getCaseStudyList() {
        // Same pattern as requestInterestList, fed by the misc/v1/testimonial/ branch of
        // onSuccess.
        return Flowable.create(emitter -> {
            try {
                this.caseStudyListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCaseStudyList(this));
            } catch (Exception ex) {
                caseStudyListEmitter.onError(ex);
            }
        }, BackpressureStrategy.LATEST);
    }

//  ----- end case study list operations

//  ----- start report issue api operations

    public Single<Boolean> requestReportIssue(ReportIssueRequest reportIssueRequest) {
        // Completes with true only when the report response says it succeeded; otherwise no result
        // is emitted.
        return Single.create(emitter -> {
            try {
                this.reportIssueEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestReportIssue(reportIssueRequest, this));
            } catch (Exception ex) {
                reportIssueEmitter.onError(ex);
            }
        });
    }

//  ----- end report issue api operations


    //  ----- start child interest update api operations

    public Single<Boolean> requestChildInterestUpdate(ChildInterestRequest childInterestRequest) {
        // When the returned interest collection is non-empty, onSuccess also marks the selected
        // child as having added interests in the database before emitting true.
        return Single.create(emitter -> {
            try {
                this.childInterestEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildInterestUpdate(childInterestRequest, this));
            } catch (Exception ex) {
                childInterestEmitter.onError(ex);
            }
        });
    }

//  ----- end child interest update api operations


    public Single<User> requestUserLogin(LoginRequest loginRequest) {
        // Completed by the user/v1/login/ branch with the returned user; this class does not save
        // that user or its auth token on this path.
        return Single.create(emitter -> {
            try {
                loginEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestLoginObservable(loginRequest, this));
            } catch (Exception ex) {
                loginEmitter.onError(ex);
            }
        });
    }

    public Single<User> requestParentSignUp(ParentSignUpRequest parentSignUpRequest) {
        // Set when this method is called, not when the Single is subscribed as in the OTP and sync
        // requests; the tag routes the user/v1/signup/ response to signUpEmitter and a failure to
        // signUpEmitter.onError.
        apiAction = "parent_signup_api";
        return Single.create(emitter -> {
            try {
                this.signUpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestSignUpObservable(parentSignUpRequest, this));
            } catch (Exception ex) {
                signUpEmitter.onError(ex);
            }
        });
    }

    /**
     * Shares the user/v1/signup/ code with sign-up; the update_parent_api tag sends a success to
     * updateProfileEmitter, while a failure with this tag is passed to the base class handler
     * rather than the emitter.
     */
    public Single<User> requestUpdateParentDetail(ParentSignUpRequest parentSignUpRequest) {
        apiAction = "update_parent_api";
        return Single.create(emitter -> {
            try {
                this.updateProfileEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestParentProfileUpdate(parentSignUpRequest, this));
            } catch (Exception ex) {
                updateProfileEmitter.onError(ex);
            }
        });
    }

    /**
     * On success, the add_child_identifier branch saves the new child without changing the
     * logged-in id and records its id under newSelectedChildId before emitting true.
     */
    public Single<Boolean> requestChildSignUp(ChildSignUpRequest childSignUpRequest) {
        return Single.create(emitter -> {
            try {
                this.childSingUpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestChildSignUp(childSignUpRequest, this));
            } catch (Exception ex) {
                childSingUpEmitter.onError(ex);
            }
        });
    }

    /**
     * Completes with true when the link-school-code response reports success.
     */
    public Single<Boolean> schoolCodeLinked(SchoolCodeLinkRequest schoolCodeLinkRequest) {
        return Single.create(emitter -> {
            try {
                this.schoolCodeLinkEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .schoolCodeLinkAPI(schoolCodeLinkRequest, this));
            } catch (Exception ex) {
                schoolCodeLinkEmitter.onError(ex);
            }
        });
    }

    /**
     * Reuses updateProfileEmitter, so it must not overlap requestUpdateParentDetail. The
     * update_child_identifier branch writes the returned child to the database before emitting it,
     * and a null result becomes a RuntimeException.
     */
    public Single<User> requestChildProfileUpdate(EditChildInfoRequest childInfoUpdateRequest, String childId) {
        return Single.create(emitter -> {
            try {
                this.updateProfileEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateChildProfile(childInfoUpdateRequest, childId, this));
            } catch (Exception ex) {
                updateProfileEmitter.onError(ex);
            }
        });
    }

    /**
     * Tagged sent_otp so that the shared user/v1/otp/ code is read as a send, not a verification.
     * Two phone-number error codes reach the subscriber as an Exception whose message is the code
     * in decimal; other failures go to the base class.
     */
    public Single<Boolean> requestOTP(SendOtpRequest sendOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "sent_otp";
                this.requestOTPEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestSendOtp(sendOtpRequest, this));
            } catch (Exception ex) {
                requestOTPEmitter.onError(ex);
            }
        });
    }

    /**
     * Also tagged sent_otp, which the user/v1/resend-otp/ branch requires before it emits true.
     */
    public Single<Boolean> requestOTPOnCall(SendOtpRequest sendOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "sent_otp";
                this.requestOTPCallEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestOtpCall(sendOtpRequest, this));
            } catch (Exception ex) {
                requestOTPCallEmitter.onError(ex);
            }
        });
    }

    /**
     * Tagged verify_otp. A failure reaches the subscriber as an ApiFailureException carrying the
     * code and message, unless the subscriber is already disposed, in which case the base class
     * handles it.
     */
    public Single<User> verifyOTP(VerifyOtpRequest verifyOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "verify_otp";
                this.verifyOTPEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestVerifyOtp(verifyOtpRequest, this));
            } catch (Exception ex) {
                verifyOTPEmitter.onError(ex);
            }
        });
    }

    /**
     * Completed by the user/v1/reset-password/ branch with the returned user; the reset token is
     * forwarded to the request as given.
     */
    public Single<User> requestChangePassword(ChangePasswordRequest changePasswordRequest, String resetPasswordAuthToken) {
        return Single.create(emitter -> {
            try {
                this.changePasswordEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestChangePassword(changePasswordRequest, resetPasswordAuthToken, this));
            } catch (Exception ex) {
                changePasswordEmitter.onError(ex);
            }
        });
    }

    /**
     * Runs only when the session is logged in and a selected child id is stored. The
     * sync_child_identifier branch updates the child row, and because no emitter is set here, that
     * branch checks childSyncEmitter for null or disposal before using it.
     */
    public void syncChildProfile() {
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            try {
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .syncChildProfile(Prefs.getPrefsString("selectedChildId"), this));
            } catch (Exception ex) {
                handelError("user/v1/child/", ex);
            }
        }
    }

    /**
     * The acknowledge flag is forwarded as given; the news-fread/v1/streak-status/ branch emits
     * the status only when the result is non-null.
     */
    public Single<StreakStatusDetail> getStreakStatus(String shouldAcknowledge) {
        return Single.create(emitter -> {
            try {
                this.streakStatusDetailSingleEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .getStreakStatus(shouldAcknowledge, this));
            } catch (Exception ex) {
                streakStatusDetailSingleEmitter.onError(ex);
            }
        });
    }

    /**
     * The analytics/v1/child-profile/ branch replaces the stored stats before emitting them, so
     * getChildStats observers receive the same data.
     */
    public Single<ChildProfileStatsDetails> getChildProfileStats(String childId) {
        return Single.create(emitter -> {
            try {
                this.childProfileDetailsSingleEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .getChildProfileStats(childId, this));
            } catch (Exception ex) {
                childProfileDetailsSingleEmitter.onError(ex);
            }
        });
    }

    /**
     * No emitter is stored here; the user/v1/ branch still saves the returned user with saveUserId
     * false before it reaches for userSyncEmitter.
     */
    public void syncUserProfile() {
        apiAction = "parent_sync_api";
        getNetworkDisposable().add(NetworkController.getInstance(getContext())
                .requestParentProfileSync(this));
    }

    /**
     * Same request as syncUserProfile, but with an emitter that is completed with the saved user.
     * For user/v1/, onError only logs the failure.
     */
    public Single<User> syncUserProfileSingle() {
        return Single.create(emitter -> {
            try {
                apiAction = "parent_sync_api";
                this.userSyncEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestParentProfileSync(this));
            } catch (Exception ex) {
                userSyncEmitter.onError(ex);
            }
        });
    }

    /**
     * Unlike syncChildProfile, there is no login or selected-child check: whatever the
     * selectedChildId preference holds is sent, and the sync_child_identifier branch completes
     * childSyncEmitter.
     */
    public Single<User> syncChildProfileSingle(){
        return Single.create(emitter -> {
            try {
                this.childSyncEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .syncChildProfile(Prefs.getPrefsString("selectedChildId"), this));
            } catch (Exception ex) {
                childSyncEmitter.onError(ex);
            }
        });
    }

    /**
     * Tagged forget password, so the user/v1/reset-password-otp/ response is read as the OTP
     * having been sent, and true is emitted.
     */
    public Single<Boolean> requestForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "forget password";
                this.requestForgetPasswordOtpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestForgetPasswordOTP(forgetPasswordOtpRequest, this));
            } catch (Exception ex) {
                requestForgetPasswordOtpEmitter.onError(ex);
            }
        });
    }

    /**
     * Shares that request code; the submit forget password tag makes the matching branch emit the
     * returned user when one is present.
     */
    public Single<User> submitForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest) {
        return Single.create(emitter -> {
            try {
                apiAction = "submit forget password";
                this.submitForgetPasswordOtpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .submitForgetPasswordOTP(forgetPasswordOtpRequest, this));
            } catch (Exception ex) {
                submitForgetPasswordOtpEmitter.onError(ex);
            }
        });
    }

    /**
     * Both school-detail requests share schoolDetailEmitter, so only one may be pending at a time.
     * An invalid school code comes back as a success carrying a SchoolDetail marked not valid, and
     * subscribers must check that flag; other failures arrive as an error.
     */
    public Single<SchoolDetail> getSchoolDetail(String schoolCode) {
        return Single.create(emitter -> {
            try {
                this.schoolDetailEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .getSchoolDetail(schoolCode, this));
            } catch (Exception ex) {
                schoolDetailEmitter.onError(ex);
            }
        });
    }

    /**
     * Same flow as getSchoolDetail but calls the network controller's token-less variant; handled
     * by the same validate-school-code branches.
     */
    public Single<SchoolDetail> getSchoolDetailWithoutToken(String schoolCode) {
        return Single.create(emitter -> {
            try {
                this.schoolDetailEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .getSchoolDetailWithoutToken(schoolCode, this));
            } catch (Exception ex) {
                schoolDetailEmitter.onError(ex);
            }
        });
    }

    /**
     * Emits true as soon as the misc/v1/school-code/ response has a result and only then writes
     * the returned user to the database, so the row may still be the old one while the subscriber
     * reacts.
     */
    public Single<Boolean> updateSchoolForChild(SchoolUpdateRequest schoolUpdateRequest) {
        return Single.create(emitter -> {
            try {
                this.schoolUpdateEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .updateSchoolForChild(schoolUpdateRequest, this));
            } catch (Exception ex) {
                schoolUpdateEmitter.onError(ex);
            }
        });
    }

    /**
     * The request methods from here on call the network controller directly inside Single.create.
     * RxJava's Single.create catches an exception thrown there and delivers it to the subscriber
     * as an error, so the outcome matches the explicit catch blocks above.
     */
    public Single<GeoLocationResponse> updateGeoLocation(GeoLocationUpdateRequest locationUpdateRequest){
        return Single.create(emitter -> {
            this.geoLocationUpdateEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateGeoLocation(locationUpdateRequest, this));
        });
    }

    /**
     * Its emitter is separate from updateGeoLocation's, so both can be pending at once; it is
     * completed only when the response's success flag is set.
     */
    public Single<GeoLocationResponse> updateGeoLocationSetting(GeoLocationSettingUpdateRequest locationSettingUpdateRequest){
        return Single.create(emitter -> {
            this.geoLocationSettingUpdateEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateGeoLocationSetting(locationSettingUpdateRequest, this));
        });
    }

    /**
     * Completed with the class list when the list-school-classes response reports success.
     */
    public Single<List<SchoolClassDetail>> fetchSchoolClassList(String schoolId, String gradeId) {
        return Single.create(emitter -> {
            this.schoolClassListEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).fetchSchoolClassList(schoolId, gradeId, this));
        });
    }

    /**
     * Completes with the section data on success; a failure for update-school-code reaches the
     * subscriber as a Throwable carrying the server message.
     */
    public Single<SchoolSectionData> updateSchoolCode(UpdateSchoolCodeRequest schoolSection) {
        return Single.create(emitter -> {
            this.schoolSectionDataEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateSchoolCode(schoolSection, this));
        });
    }

    /**
     * Completes with a value whenever a response arrives, because the branch in onSuccess fills in
     * defaults instead of failing.
     */
    public Single<CTUTMParamsData> getCTUTMParams() {
        return Single.create(emitter -> {
            this.ctUtmParamsEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).getCTUTMParams(this));
        });
    }

    /**
     * Tagged read_streaks because updateDailyStreaks uses the same user/v1/streak/ code; the whole
     * wrapper is emitted only when it reports success.
     */
    public Single<StreaksResponseWrapper> fetchDailyStreaks(String startDateStr, String endDateStr, String category) {
        return Single.create(emitter -> {
            apiAction = "read_streaks";
            this.streaksEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).fetchDailyStreaks(this, startDateStr, endDateStr, category));
        });
    }

    /**
     * Tagged update_streaks; its branch emits the wrapper without checking a success flag.
     */
    public Single<StreaksUpdateResponseWrapper> updateDailyStreaks(AddStreaksRequest addStreaksRequest) {
        return Single.create(emitter -> {
            apiAction = "update_streaks";
            this.updateStreaksEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).updateDailyStreaks(this, addStreaksRequest));
        });
    }

    /**
     * The zee-user-login branch saves the returned user with saveUserId true, marking the session
     * logged in and storing its token, before emitting it.
     */
    public Single<User> requestZeeUserSignIn(ZeeUserSignInRequest zeeUserSignInRequest){
        return Single.create(emitter -> {
            this.zeeSigninEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestZeeUserSignin(this,zeeUserSignInRequest));
        });
    }

    /**
     * Returns the shared LiveData straight away; its value arrives later from onSuccess or
     * onError, and repeated calls return the same object.
     */
    public MutableLiveData<Boolean> requestSubmitFeedback(FeedbackRequest req) {
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).postUserFeedback(req,this));
        return hasUserSubmittedFeedback;
    }

    /**
     * Central success dispatcher. The base handler runs first; then the first branch whose request
     * code, and apiAction for shared codes, matches casts the payload to its wrapper type,
     * persists what the flow needs and completes the stored emitter. When a branch's check fails,
     * nothing is emitted and that Single stays pending. Any exception, such as a failed cast or an
     * unset emitter, is printed and swallowed by the outer catch.
     */
    @Override
    public void onSuccess(String reqCode, Object responseData) {
        super.onSuccess(reqCode, responseData);
        AppLog.i(TAG, "response:" + responseData.toString());
        try {
            if (reqCode.equals("user/v1/signup/") && "parent_signup_api".equals(apiAction)) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    signUpEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/login/")) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    loginEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/otp/") && "sent_otp".equals(apiAction)) {
                requestOTPEmitter.onSuccess(true);
            } else if (reqCode.equals("user/v1/resend-otp/") && "sent_otp".equals(apiAction)) {
                requestOTPCallEmitter.onSuccess(true);
            } else if (reqCode.equals("user/v1/otp/") && "verify_otp".equals(apiAction)) {
                VerifyOtpResponseWrapper responseWrapper = (VerifyOtpResponseWrapper) responseData;
                if(responseWrapper.getResult() != null) {
                    verifyOTPEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("child_list_api_identifier")) {
                ChildListResponse responseWrapper = (ChildListResponse) responseData;
                if (responseWrapper.getResult() != null) {
                    Log.v("Debug Tag", "childs..." + responseWrapper.getResult().size());
                    appDatabase.getUserDao().saveUsersList(responseWrapper.getResult());
                    childListEmitter.onSuccess(responseWrapper.getResult().size() > 0);
                } else {
                    childListEmitter.onError(new RuntimeException());
                }
            } else if (reqCode.equals("add_child_identifier")) {
                ChildListSignUpResponseWrapper responseWrapper = (ChildListSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    // Stored under its own key, so the selectedChildId preference used by the sync
                    // requests is not changed here.
                    Prefs.setPrefs("newSelectedChildId", responseWrapper.getResult().getId());
                    saveUser(responseWrapper.getResult(), false);
                    childSingUpEmitter.onSuccess(true);
                }
            } else if (reqCode.equals("user/v1/signup/") && "update_parent_api".equals(apiAction)) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    updateProfileEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("update_child_identifier")) {
                ChildSignUpResponseWrapper responseWrapper = (ChildSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    Log.v("Debug Tag", "school 2..." + responseWrapper.getResult().getSchool());
                    updateUser(responseWrapper.getResult());
                    updateProfileEmitter.onSuccess(responseWrapper.getResult());
                } else {
                    updateProfileEmitter.onError(new RuntimeException());
                }
            } else if (reqCode.equals("sync_child_identifier")) {
                ChildSignUpResponseWrapper responseWrapper = (ChildSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    Log.v("Debug Tag", "school..." + responseWrapper.getResult().getSchool());
                    updateUser(responseWrapper.getResult());
                }
                // Guarded and wrapped because syncChildProfile starts this request without setting
                // childSyncEmitter, so the field may be null, disposed or left over from an
                // earlier sync.
                try {
                    if(childSyncEmitter != null && !childSyncEmitter.isDisposed()) {
                        childSyncEmitter.onSuccess(responseWrapper.getResult());
                    }
                }catch (Exception ex){/* do nothing */}
            } else if (reqCode.equals("misc/v1/grade/")) {
                GradeResponseWrapper responseWrapper = (GradeResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    saveGradeList(responseWrapper.getResult());
                }
            } else if (reqCode.equals("misc/v1/interest/")) {
                InterestListResponse response = (InterestListResponse) responseData;
                interestListEmitter.onNext(response.getResult());
            } else if (reqCode.equals("misc/v1/testimonial/")) {
                CaseStudyResponseWrapper responseWrapper = (CaseStudyResponseWrapper) responseData;
                caseStudyListEmitter.onNext(responseWrapper.getResult());
            } else if (reqCode.equals("news-fread/v1/streak-status/")) {
                StreakStatusResponseWrapper responseWrapper = (StreakStatusResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    streakStatusDetailSingleEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("analytics/v1/child-profile/")) {
                ChildProfileResponseWrapper responseWrapper = (ChildProfileResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    // Delete before save, so the stats table holds only this response.
                    appDatabase.getChildStatsDao().deleteChildStats();
                    appDatabase.getChildStatsDao().saveChildStats(responseWrapper.getResult());
                    childProfileDetailsSingleEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/")) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    saveUser(responseWrapper.getResult(), false);
                    userSyncEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/reset-password-otp/") && "forget password".equals(apiAction)) {
                requestForgetPasswordOtpEmitter.onSuccess(true);
            } else if (reqCode.equals("user/v1/reset-password-otp/") && "submit forget password".equals(apiAction)) {
                if (((VerifyOtpResponseWrapper) responseData).getResult() != null) {
                    submitForgetPasswordOtpEmitter.onSuccess(((VerifyOtpResponseWrapper) responseData).getResult());
                }
            } else if (reqCode.equals("user/v1/reset-password/")) {
                ChangePasswordResponseWrapper responseWrapper = (ChangePasswordResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    changePasswordEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equals("user/v1/feedback/")) {
                FeedbackResponseWrapper response = (FeedbackResponseWrapper) responseData;
                if (response.getResult() != null) {
                    // Compared case-insensitively: a response type of "No" or "no" sets false, and
                    // any other value sets true.
                    if (response.getResult().getResponseType().equalsIgnoreCase("no")) {
                        hasUserSubmittedFeedback.setValue(false);
                    } else {
                        hasUserSubmittedFeedback.setValue(true);
                    }
                }
            } else if (reqCode.equals("misc/v1/validate-school-code/")) {
                SchoolDetailResponseWrapper responseWrapper = (SchoolDetailResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    if (responseWrapper.getResult() != null) {
                        schoolDetailEmitter.onSuccess(responseWrapper.getResult());
                    }
                }
            } else if (reqCode.equals("misc/v1/school-code/")) {
                ParentSignUpResponseWrapper responseWrapper = (ParentSignUpResponseWrapper) responseData;
                if (responseWrapper.getResult() != null) {
                    schoolUpdateEmitter.onSuccess(true);
                    Log.v("Debug Tag", "school 3..." + responseWrapper.getResult().getSchool());
                    updateUser(responseWrapper.getResult());
                }
            } else if (reqCode.equals("report/v1/report-content/")) {
                AbstractResponse response = (AbstractResponse) responseData;
                if (response != null && response.isSuccess()) {
                    reportIssueEmitter.onSuccess(true);
                }
            } else if (reqCode.equals("misc/v1/child-interest/")) {
                ChildInterestResponse response = (ChildInterestResponse) responseData;
                // Requires a non-null, non-empty collection. Example: an empty returned collection
                // emits nothing and leaves the child's interest flag unchanged.
                if (response.getResult() != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {
                    User user = getUserDetails(Prefs.getPrefsString("selectedChildId"));
                    if (user != null) {
                        user.setHasAddedInterest(true);
                        Log.v("Debug Tag", "school 4..." + user.getSchool());
                        updateUser(user);
                    }
                    childInterestEmitter.onSuccess(true);
                }
            } else if (reqCode.equalsIgnoreCase("misc/v1/geo-location/")) {
                GeoLocationResponse response = (GeoLocationResponse) responseData;
                if (response.getSuccess()) {
                    geoLocationUpdateEmitter.onSuccess(response);
                }
            } else if (reqCode.equalsIgnoreCase("misc/v1/geo-location-setting/")) {
                GeoLocationResponse response = (GeoLocationResponse) responseData;
                if (response.getSuccess()) {
                    geoLocationSettingUpdateEmitter.onSuccess(response);
                }
            } else if (reqCode.equalsIgnoreCase("school/v1/validate-school-code/")) {
                SchoolDetailResponseWrapper responseWrapper = (SchoolDetailResponseWrapper) responseData;
                if (responseWrapper.getResult() != null && responseWrapper.getResult() != null) {
                    schoolDetailEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equalsIgnoreCase("school/v1/list-school-classes/")) {
                SchoolClassResponse response = (SchoolClassResponse) responseData;
                if (response.isSuccess()) {
                    schoolClassListEmitter.onSuccess(response.getResult());
                }
            } else if (reqCode.equalsIgnoreCase("misc/v1/next-grade/")) {
                NextGradeResponseWrapper responseWrapper = (NextGradeResponseWrapper) responseData;
                if (responseWrapper.isSuccess()) {
                    childNextGradeEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if (reqCode.equalsIgnoreCase("school/v1/link-school-code/")) {
                SchoolCodeLinkResponse response = (SchoolCodeLinkResponse) responseData;
                if (response.isSuccess()) {
                    schoolCodeLinkEmitter.onSuccess(response.isSuccess());
                }
            } else if (reqCode.equalsIgnoreCase("school/v1/update-school-code/")) {
                SchoolSectionResponseWrapper responseWrapper = (SchoolSectionResponseWrapper) responseData;
                if (responseWrapper.isSuccess()) {
                    schoolSectionDataEmitter.onSuccess(responseWrapper.getResult());
                }
            } else if(reqCode.equalsIgnoreCase("misc/v1/clevertap-utm-params/")) {
                CTUTMParamsResponse response = (CTUTMParamsResponse) responseData;
                // Each missing or empty field gets its default while server values are kept.
                // Example: source "" with a campaign set becomes source InApp, and the campaign
                // stays as sent.
                if (response.getSuccess() && response.getResult() != null) {
                    if (response.getResult().getSource() == null || response.getResult().getSource().isEmpty()) {
                        response.getResult().setSource("InApp");
                    }
                    if (response.getResult().getCampaign() == null || response.getResult().getCampaign().isEmpty()) {
                        response.getResult().setCampaign("FLIVE");
                    }
                    if (response.getResult().getMedium() == null || response.getResult().getMedium().isEmpty()) {
                        response.getResult().setMedium("NativeFlow");
                    }
                    ctUtmParamsEmitter.onSuccess(response.getResult());
                } else {
                    // Unsuccessful or result-less responses are replaced by a fresh object
                    // carrying all three defaults, so the subscriber still gets a complete set of
                    // values.
                    response.setResult(new CTUTMParamsData());
                    response.getResult().setCampaign("FLIVE");
                    response.getResult().setMedium("NativeFlow");
                    response.getResult().setSource("InApp");
                    ctUtmParamsEmitter.onSuccess(response.getResult());
                }
            } else if(reqCode.equalsIgnoreCase("user/v1/streak/") && apiAction.equals("read_streaks")) {
                StreaksResponseWrapper responseWrapper = (StreaksResponseWrapper) responseData;
                if(responseWrapper.isSuccess()){
                    streaksEmitter.onSuccess(responseWrapper);
                }
            } else if(reqCode.equalsIgnoreCase("user/v1/streak/") && apiAction.equals("update_streaks")){
                StreaksUpdateResponseWrapper responseWrapper = (StreaksUpdateResponseWrapper) responseData;
                updateStreaksEmitter.onSuccess(responseWrapper);
            }else if (reqCode.equalsIgnoreCase("user/v1/zee-user-login/")) {
                ZeeUserSignInResponseWrapper responseWrapper = (ZeeUserSignInResponseWrapper) responseData;
                // Saves with saveUserId true, so this path sets the logged-in flag, the user id
                // and the auth token.
                saveUser(responseWrapper.getResult().getData(), true);
                zeeSigninEmitter.onSuccess(responseWrapper.getResult().getData());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the loader, then runs two separate if-chains: the first handles the OTP send and
     * verify cases, and the second maps the remaining request codes to their emitters. Codes
     * matched by neither go to the base class handler, and exceptions are printed and swallowed.
     */
    @Override
    public void onError(String reqCode, int errorCode, String error) {
        Utils.hideLoader();
        try {
            if (reqCode.equals("user/v1/otp/") && "verify_otp".equals(apiAction)) {
                Log.v("Debug Tag", "code..." + errorCode + "msg..." + error);
                if (!verifyOTPEmitter.isDisposed()) {
                    Log.v("Debug Tag", "code..." + errorCode + "msg..." + error);
                    verifyOTPEmitter.onError(new ApiFailureException(errorCode, error));
                } else {
                    super.onError(reqCode, errorCode, error);
                }
            } else if (reqCode.equals("user/v1/otp/") && "sent_otp".equals(apiAction)) {
                // Only these two phone-number errors reach the subscriber, as an Exception whose
                // message is the error code in decimal; any other send failure is handled by the
                // base class.
                if (errorCode == ErrorCodes.PHONE_NUMBER_USED_ERROR_CODE || errorCode == ErrorCodes.PHONE_NUMBER_NOT_EXIST_ERROR_CODE) {
                    requestOTPEmitter.onError(new Exception(String.valueOf(errorCode)));
                } else {
                    super.onError(reqCode, errorCode, error);
                }
            } else if (reqCode.equals("user/v1/signup/") && "update_parent_api".equals(apiAction)) {
                // no handling for a failed parent profile update
            }
            // Evaluated after, and independently of, the chain above; its final else is reached by
            // any code this chain does not list.
            if (reqCode.equals("user/v1/signup/") && "parent_signup_api".equals(apiAction)) {
                signUpEmitter.onError(new Throwable(error));
            } else if (reqCode.equals("child_list_api_identifier")) {
                // tryOnError returns quietly instead of passing the error to RxJava's global
                // handler when the subscriber is already gone.
                childListEmitter.tryOnError(new NetworkErrorException());
            } else if (reqCode.equals("news-fread/v1/streak-status/")) {
                if (streakStatusDetailSingleEmitter != null) {
                    streakStatusDetailSingleEmitter.onSuccess(null);
                }
            } else if (reqCode.equals("user/v1/")) {
                AppLog.e(TAG, "In sync api response error");
            } else if (reqCode.equals("user/v1/feedback/")) {
                // Any feedback failure is reported as not submitted.
                hasUserSubmittedFeedback.setValue(false);
            } else if (reqCode.equals("misc/v1/validate-school-code/")) {
                // An invalid code is turned into a normal result with codeValid false, so
                // subscribers receive it as data; any other failure becomes an error with the
                // message Invalid Code.
                if (errorCode == StatusCodes.STATUS_INVALID_SCHOOL_CODE) {
                    SchoolDetail schoolDetail = new SchoolDetail();
                    schoolDetail.setCodeValid(false);
                    schoolDetailEmitter.onSuccess(schoolDetail);
                } else {
                    schoolDetailEmitter.tryOnError(new Throwable("Invalid Code"));
                }
            } else if(reqCode.equals("school/v1/validate-school-code/")) {
                if (errorCode == StatusCodes.STATUS_INVALID_SCHOOL_CODE) {
                    SchoolDetail schoolDetail = new SchoolDetail();
                    schoolDetail.setCodeValid(false);
                    schoolDetailEmitter.onSuccess(schoolDetail);
                } else {
                    schoolDetailEmitter.tryOnError(new Throwable("Invalid Code"));
                }
            } else if(reqCode.equals("school/v1/update-school-code/")) {
                // The server message is passed through as the Throwable message.
                schoolSectionDataEmitter.tryOnError(new Throwable(error));
            } else if(reqCode.equalsIgnoreCase("user/v1/streak/")) {
                // Failures for both read_streaks and update_streaks requests arrive on this code
                // and are delivered to streaksEmitter.
                streaksEmitter.tryOnError(new Throwable(error));
            } else {
                super.onError(reqCode, errorCode, error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
