/*
 * Builds the app's HTTP stack and exposes one public method per server call. The stack is an
 * OkHttp client with long timeouts, no idle connection reuse and fixed JSON and device headers,
 * plus lenient Gson and the RxJava 3 adapter. Each public method takes an APIServices observable
 * or call, usually with Prefs.getAuthToken(), and passes it with an endpoint label to a private
 * pipeline. The pipeline checks connectivity, subscribes on io, delivers on the main thread and
 * routes the result to a view model, repository, callback or listener. getInstance or
 * getInstanceForExternalCalls must run first so the static Context is set.
 */
package com.application.freadom.controller.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.controller.database.entity.offlineReading.BookDetail;
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail;
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.listeners.util.ApiResponseCallback;
import com.application.freadom.modals.FileInfo;
import com.application.freadom.modals.assignment.SubmitFeedbackRequest;
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData;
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
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.ChildListResponse;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.StoryStoryResponse;
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper;
import com.application.freadom.modals.response.assignment.AssignmentTaskUpdateResponseWrapper;
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResponse;
import com.application.freadom.modals.response.home.ActivityDetailResponse;
import com.application.freadom.modals.response.home.ActivityPackDetailResponse;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper;
import com.application.freadom.modals.response.payment.PaymentRequest;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.quizgame.DataPointResponse;
import com.application.freadom.modals.response.quizgame.QuizGameDetailsResponse;
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper;
import com.application.freadom.modals.response.storyResponse.GetStoryDetailResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryResponse;
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper;
import com.application.freadom.modals.task.BaselineAssessment;
import com.application.freadom.modals.task.IroUser;
import com.application.freadom.modals.task.IroUserRequest;
import com.application.freadom.modals.util.ResponseWrapper;
import com.application.freadom.repository.AllFeedRepository;
import com.application.freadom.repository.AnalyticsRepository;
import com.application.freadom.repository.AssignmentRepository;
import com.application.freadom.repository.BaseRepository;
import com.application.freadom.repository.CmFluencyRepository;
import com.application.freadom.repository.EmailVerificationRepository;
import com.application.freadom.repository.FeedDataRepository;
import com.application.freadom.repository.FreadomFutureRepository;
import com.application.freadom.repository.GameRepository;
import com.application.freadom.repository.LeaderboardRepository;
import com.application.freadom.repository.NewsFeedRepository;
import com.application.freadom.repository.PodcastRepository;
import com.application.freadom.repository.QuizGameRepository;
import com.application.freadom.repository.StoryRepository;
import com.application.freadom.repository.TaskRepository;
import com.application.freadom.repository.TrialClassRepository;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.customexceptions.ApiNetworkException;
import com.application.freadom.viewmodels.AssignmentsViewModel;
import com.application.freadom.viewmodels.BaseViewModel;
import com.application.freadom.viewmodels.Helper;
import com.application.freadom.viewmodels.Payment.PaymentViewModel;
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel;
import com.application.freadom.viewmodels.freads.NewsFreadViewModel;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.home.MainViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.application.freadom.viewmodels.reading.ReadingViewModel;
import com.application.freadom.viewmodels.search.SearchViewModel;
import com.application.freadom.viewmodels.story.StoryViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkController {

    /**
     * Tag passed to AppLog for the error and info lines this class writes.
     */
    private static final String TAG = NetworkController.class.getSimpleName();

    /**
     * Root of the server every host below points at: the "server.url" system property, read once,
     * else port 8080 on this machine.
     */
    public static final String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:8080/");
    public static final String BASE_URL = SERVER_URL + "api/";
    public static final String IRO_BASE_URL = SERVER_URL + "iro/api/";
    public static final String TIMEKIT_BASE_URL = SERVER_URL + "timekit/v2/";
    public static final String FLUENCY_BASE_URL = SERVER_URL + "fluency/";
    public static final String GAME_BASE_URL = SERVER_URL + "game/";

    /**
     * Shared default instance, created lazily by getInstance and set to null by
     * getInstanceForExternalCalls, so the next getInstance builds a fresh default client.
     */
    private static NetworkController controller;

    /**
     * Single static Context replaced on every getInstance or getInstanceForExternalCalls call.
     * Every pipeline reads it for the connectivity check, error strings, toasts and the logout
     * broadcast, so whichever Context was passed last is used by all later requests.
     */
    private static Context context;

    /**
     * Kept after construction so the response handlers can ask it for a converter that reads an
     * error body into AbstractResponse with the same lenient Gson used for success bodies.
     */
    private Retrofit retrofit;

    /**
     * Retrofit-generated implementation of APIServices bound to this instance's base URL and
     * client; every public request method starts from it.
     */
    public APIServices apiServices;

    /**
     * Default constructor: builds a client for BASE_URL with the device, app-version and
     * api-version headers.
     */
    private NetworkController() {
        prepareRequest();
    }

    /**
     * Builds a client for a caller-chosen base URL; unlike the default client it adds no
     * device-type, app-version or api-version headers, only the JSON Content-Type.
     */
    private NetworkController(final String baseUrl) {
        prepareRequest(baseUrl);
    }

    /**
     * Returns the shared default controller, building it on first use; every call, including later
     * ones, overwrites the static Context with mCtx.
     */
    public static NetworkController getInstance(Context mCtx) {
        context = mCtx;
        if (controller == null) {
            controller = new NetworkController();
        }
        return controller;
    }

    /**
     * Returns a new controller bound to baseUrl that is not stored anywhere, and nulls the shared
     * default so the next getInstance rebuilds it. The returned instance still reads the static
     * Context, which is now mCtx.
     */
    public static NetworkController getInstanceForExternalCalls(Context mCtx, final String baseUrl) {
        context = mCtx;
        controller = null;
        return new NetworkController(baseUrl);
    }

    /**
     * Assembles the default stack in order: OkHttp builder with timeouts, retry and a pool that
     * keeps no idle connections, the header interceptor, then the logging interceptor, and finally
     * Retrofit with lenient Gson and the RxJava 3 adapter so service methods can return
     * Observable.
     */
    private void prepareRequest() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        // Level NONE makes this interceptor pass every request through without logging; raising it
        // would also log headers, including the auth token the service methods send.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Connect, write and read limits of five minutes each, so a stalled call can take minutes
        // before a pipeline reports a timeout error.
        httpClient.connectTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);

        // Lets OkHttp retry a request on connection failures before any error reaches the
        // pipelines.
        httpClient.retryOnConnectionFailure(true);

        // A pool holding zero idle connections with a one-nanosecond keep-alive, so connections
        // are not kept for reuse and each call effectively opens its own.
        httpClient.connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        // Runs for every request: rebuilds it with a JSON Content-Type and the device, app-version
        // and api-version headers while keeping the original method and body.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Content-Type", "application/json");

            // addHeader appends rather than replaces, so a service method that already sets one of
            // these names would send that header twice; header() above replaces any existing
            // Content-Type.
            requestBuilder.addHeader("device-type", "android");
            requestBuilder.addHeader("app-version", "5.9.3.1");
            requestBuilder.addHeader("api-version", "1.1.0");

            // Re-applies the original method and body to the rebuilt request so POST and PUT
            // payloads pass through unchanged.
            requestBuilder.method(original.method(), original.body());

            Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        // Added after the header interceptor, so if logging were enabled its output would include
        // the headers added above.
        httpClient.addInterceptor(httpLoggingInterceptor);

        // Lenient parsing lets Gson accept slightly malformed JSON instead of failing the stream.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The RxJava 3 adapter lets APIServices return Observable<Response<T>>; with Response<T>
        // as the element type, non-2xx statuses arrive as normal items and only transport or
        // parsing failures reach the subscriber's error branch.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        apiServices = retrofit.create(APIServices.class);
    }

    /**
     * Same construction as the default client except for the caller's base URL and a header
     * interceptor that only forces a JSON Content-Type.
     */
    private void prepareRequest(final String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        httpClient.connectTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);

        httpClient.retryOnConnectionFailure(true);

        httpClient.connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        // Here logging is added before the header interceptor, so with logging enabled the
        // Content-Type change would not appear in its output.
        httpClient.addInterceptor(httpLoggingInterceptor);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", "application/json");

                requestBuilder.method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        apiServices = retrofit.create(APIServices.class);
    }

    /**
     * Limits TLS trust for the given builder to the one certificate in the raw resource
     * freadom_cert. The certificate is parsed as X.509 and stored alone under alias ca in an empty
     * keystore. A default-algorithm TrustManagerFactory built from that keystore supplies the
     * trust manager for a TLS socket factory. On any caught exception the stack trace is printed
     * and the builder keeps its platform trust settings.
     */
    private void configureSSLCert(OkHttpClient.Builder httpClient) {
        X509TrustManager trustManager;
        SSLContext sslContext;

        // loading CAs from an InputStream
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");

            // Reads the certificate through the static Context, so this throws if no getInstance
            // call has set it yet.
            InputStream cert = context.getResources().openRawResource(R.raw.freadom_cert);
            Certificate ca = cf.generateCertificate(cert);
            cert.close();

            // creating a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null arguments creates an empty keystore, so the certificate added next
            // is its only entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // creating a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // creating an SSLSocketFactory that uses our TrustManager
            trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            httpClient.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener path used by the enqueue-based methods. Offline, it reports code 0 with the
     * error_internet string and sends nothing. Online, it enqueues the call and hands every HTTP
     * response, success or not, to parseRetrofitResponse; transport failures go to onError with
     * code 0 and the throwable's message.
     */
    private <T> void retroFitRequest(final String endPoint, final Call<T> retroFitRequest, final NetworkResponseListener mListener) {

        if (!NetworkUtils.isInternetConnected(context)) {
            // A null listener is tolerated only in this offline branch; once the call is enqueued
            // the callbacks use mListener directly, so callers that may be online must pass one.
            if (mListener != null) {
                mListener.onError(endPoint, 0, context.getString(R.string.error_internet));
            }
            return;
        }

        // enqueue runs the call asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread.
        retroFitRequest.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                parseRetrofitResponse(response, mListener, endPoint);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                AppLog.e(TAG, "API Failure: " + t.getMessage());
                mListener.onError(endPoint, 0, t.getMessage());
            }
        });

    }

    /**
     * Pipeline for ApiResponseCallback users. Offline, an already-failed Observable makes the
     * callback receive onError(ApiNetworkException(6007, null), endPoint) on the main thread, and
     * the real request is never subscribed. Online, the request runs on io and each response goes
     * to handleObservableResponseThroughCallback on the main thread. Disposing the result before
     * completion stops delivery.
     */
    private <T> Disposable retrofitObservableRequestThroughCallback(Observable<retrofit2.Response<T>> observable, String endPoint, ApiResponseCallback<T> callback) {
        Log.v("Dev testing", "request made" + endPoint);
        if (!NetworkUtils.isInternetConnected(context)) {
            // Routing even the offline case through Rx keeps the callback off the caller's stack
            // and on the main thread, the same as a real result would be.
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                                // Empty
                            }, e ->
                                    callback.onError(new ApiNetworkException(6007, null), endPoint)
                    );
        }
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            Log.v("Dev testing", "response received repo" + endPoint);
                            handleObservableResponseThroughCallback(endPoint, callback, response);
                        },
                        e -> {
                            Log.v("Dev testing", "response error" + endPoint + e.getLocalizedMessage());
                            // Transport errors are split by type: a SocketTimeoutException or
                            // TimeoutException, such as one from the five-minute read limit, gets
                            // the weak-network message. Anything else, including a Gson parse
                            // failure, gets the connection message; both use code 6007.
                            if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                                callback.onError(new ApiNetworkException(6007, "Network is too weak. Please try again with a strong network"), endPoint);
                            } else {
                                callback.onError(new ApiNetworkException(6007, "There seems to be some issue in your internet connection.Please try again later!"), endPoint);
                            }
                            AppLog.e(TAG, e.toString());
                        }
                );
    }

    /**
     * Pipeline for BaseRepository receivers. Offline, it calls repository.onError(endPoint, 6007,
     * null) through a failed Observable. Online, it schedules like the callback pipeline and hands
     * responses to handleObservableResponseThroughRepository. Transport errors go to handelError
     * rather than onError.
     */
    private <T> Disposable retrofitObservableRequestThroughRepository(Observable<retrofit2.Response<T>> observable, String endPoint, BaseRepository repository) {
        Log.v("Dev testing", "request made" + endPoint);
        if (!NetworkUtils.isInternetConnected(context)) {
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                                // Empty
                            }, e ->
                                    repository.onError(endPoint, 6007, null)
                    );
        }
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            Log.v("Dev testing", "response received repo" + endPoint);
                            handleObservableResponseThroughRepository(endPoint, repository, response);
                        },
                        e -> {
                            // Computed once so each error yields exactly one handelError call: a
                            // timeout passes a SocketTimeoutException with the weak-network
                            // message, any other error a plain Throwable with the connection
                            // message. Receivers can tell the two apart by exception type.
                            boolean isTimeout = e instanceof SocketTimeoutException || e instanceof TimeoutException;
                            if (isTimeout) {
                                repository.handelError(endPoint, new SocketTimeoutException("Network is too weak. Please try again with a strong network"));
                            }
                            AppLog.e(TAG, e.toString());
                            Log.v("Dev testing", "response error" + endPoint + e.getLocalizedMessage());
                            if (!isTimeout) {
                                repository.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"));
                            }
                        }
                );
    }

    /**
     * Pipeline for the booking calls. When offline it calls repository.onError(endPoint, 6007,
     * null) and also shows the error_internet toast. Every transport error, timeouts included,
     * becomes a single handelError with the connection message. Responses go to the TimeKit
     * handler, which reads a different error-body shape.
     */
    private <T> Disposable retrofitObservableRequestThroughRepositoryForTimeKit(Observable<retrofit2.Response<T>> observable,
                                                                                String endPoint, BaseRepository repository) {
        if (!NetworkUtils.isInternetConnected(context)) {
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                                // Empty
                            }, e -> {
                                repository.onError(endPoint, 6007, null);
                                Utils.showToast(context, context.getString(R.string.error_internet));
                            }
                    );
        }
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleObservableResponseThroughRepositoryForTimeKit(endPoint, repository, response),
                        e -> repository.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"))
                );
    }

    /**
     * Offline toast and single transport-error message as in the booking pipeline, but responses
     * go to the Carnegie handler, which reads the data/status and ExceptionMessage error bodies.
     * The log line includes the repository's hash code so calls from different repository
     * instances can be told apart.
     */
    private <T> Disposable retrofitObservableRequestThroughRepositoryForCarnegie(Observable<retrofit2.Response<T>> observable,
                                                                                 String endPoint, BaseRepository repository) {
        Log.v("Dev testing", "requested......" + endPoint + "..." + repository.hashCode());
        if (!NetworkUtils.isInternetConnected(context)) {
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                                // Empty
                            }, e -> {
                                repository.onError(endPoint, 6007, null);
                                Utils.showToast(context, context.getString(R.string.error_internet));
                            }
                    );
        }
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleObservableResponseThroughRepositoryForCarnegie(endPoint, repository, response),
                        e -> repository.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"))
                );
    }

    /**
     * Response rules for the listener path. A 2xx status passes the body to onSuccess; a 401 shows
     * a session-expired toast and broadcasts action_logout only when Helper allows it. Other
     * statuses are converted to AbstractResponse, and a non-null result reports its own code and
     * message. If conversion yields null or throws, the listener gets the HTTP code with
     * error_general, so an unparsable 502 gives onError(endPoint, 502, error_general).
     */
    private <T> void parseRetrofitResponse(retrofit2.Response<T> response, NetworkResponseListener mListener, String endPoint) {
        AppLog.e(TAG, "API Response: " + response.code());
        if (response.isSuccessful()) {
            mListener.onSuccess(endPoint, response.body());
        } else {
            try {
                // The early return means a 401 never reaches the listener's onError, whether or
                // not the logout broadcast is sent.
                if (response.code() == 401) {
                    if (Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) {
                        Utils.showToast(context, "Your session has expired!");
                        // The local broadcast stays inside the app process; the receiver
                        // registered for action_logout carries out the sign-out.
                        final Intent intent = new Intent("action_logout");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    return;
                } else {
                    // Uses this instance's Retrofit converter, so the error body is read with the
                    // same lenient Gson. If getError() returns null, the resulting exception is
                    // caught below and the generic message is sent.
                    AbstractResponse errorResponse = (AbstractResponse) retrofit.responseBodyConverter(AbstractResponse.class, AbstractResponse.class.getAnnotations())
                            .convert(response.errorBody());
                    if (errorResponse != null) {
                        AppLog.e(TAG, "API Error: " + errorResponse.getError().getErrorCode() + " - " + errorResponse.getError().getErrorMessage());
                        mListener.onError(endPoint, errorResponse.getError().getErrorCode(), errorResponse.getError().getErrorMessage());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the error body converts to null or when any step above throws.
            mListener.onError(endPoint, response.code(), context.getString(R.string.error_general));
        }
    }

    /**
     * Pipeline for BaseViewModel receivers. Offline, it sends viewModel.onError(endPoint, 6007,
     * null) through a failed Observable. Online, responses go to handleObservableResponse on the
     * main thread. Unlike the repository pipeline, every transport error, timeout or not, becomes
     * one handelError call with the connection message.
     */
    private <T> Disposable retrofitObservableRequest(Observable<retrofit2.Response<T>> observable, String endPoint, BaseViewModel viewModel) {
        Log.v("Dev testing", "request made..." + endPoint);
        if (!NetworkUtils.isInternetConnected(context)) {
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                                // Empty
                            }, e ->
                                    viewModel.onError(endPoint, 6007, null)
                    );
        }
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            Log.v("Debug Tag", "responseeee..." + response.body());
                            handleObservableResponse(endPoint, viewModel, response);
                        },
                        e -> {
                            Log.v("Debug Tag", "error..." + e.getLocalizedMessage());
                            viewModel.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"));
                        }
                );
    }

    /**
     * View-model form of the parseRetrofitResponse rules for 2xx, 401 and error bodies; it also
     * logs the body serialized through JsonUtils before dispatching.
     */
    private <T> void handleObservableResponse(String endPoint, BaseViewModel viewModel, retrofit2.Response<T> response) {
        Log.v("Dev testing", "response received..." + endPoint + " " + response.code() + " " + response.message() + " " + response.body());

        Log.v("Dev testing", "response body" + JsonUtils.jsonify(response.body()));

        if (response.isSuccessful()) {
            viewModel.onSuccess(endPoint, response.body());
        } else {
            try {
                if (response.code() == 401) {
                    if (Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) {
                        Utils.showToast(context, "Your session has expired!");
                        final Intent intent = new Intent("action_logout");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    return;
                } else {
                    AppLog.i(TAG, "error response: " + JsonUtils.jsonify(response.errorBody()));
                    AbstractResponse errorResponse = (AbstractResponse) retrofit.responseBodyConverter(AbstractResponse.class, AbstractResponse.class.getAnnotations())
                            .convert(response.errorBody());
                    if (errorResponse != null) {
                        AppLog.e(TAG, "API Error: " + errorResponse.getError().getErrorCode() + " - " + errorResponse.getError().getErrorMessage());
                        // Forwards the server's own error code, not the HTTP status; only the
                        // fallback below uses response.code().
                        viewModel.onError(endPoint, errorResponse.getError().getErrorCode(), errorResponse.getError().getErrorMessage());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewModel.onError(endPoint, response.code(), context.getString(R.string.error_general));
        }
    }

    /**
     * Callback form of the same rules; each error is wrapped in an ApiNetworkException so the
     * callback gets code and message in one object, with the endpoint as the second argument.
     */
    private <T> void handleObservableResponseThroughCallback(String endPoint, ApiResponseCallback<T> callback, retrofit2.Response<T> response) {
        Log.v("Dev testing", "response body" + JsonUtils.jsonify(response.body()));

        if (response.isSuccessful()) {
            callback.onSuccess(response.body(), endPoint);
        } else {
            try {
                if (response.code() == 401) {
                    if (Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) {
                        Utils.showToast(context, "Your session has expired!");
                        final Intent intent = new Intent("action_logout");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    return;
                } else {
                    AppLog.i(TAG, "error response: " + JsonUtils.jsonify(response.errorBody()));
                    AbstractResponse errorResponse = (AbstractResponse) retrofit.responseBodyConverter(AbstractResponse.class, AbstractResponse.class.getAnnotations())
                            .convert(response.errorBody());
                    if (errorResponse != null) {
                        AppLog.e(TAG, "API Error: " + errorResponse.getError().getErrorCode() + " - " + errorResponse.getError().getErrorMessage());
                        callback.onError(new ApiNetworkException(errorResponse.getError().getErrorCode(), errorResponse.getError().getErrorMessage()), endPoint);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fallback when the error body cannot be used: the HTTP status becomes the exception
            // code, e.g. 500 with error_general.
            callback.onError(new ApiNetworkException(response.code(), context.getString(R.string.error_general)), endPoint);
        }
    }

    /**
     * Repository form of the same rules, reporting through baseRepository.onSuccess and onError.
     */
    private <T> void handleObservableResponseThroughRepository(String endPoint, BaseRepository baseRepository, retrofit2.Response<T> response) {
        Log.v("Dev testing", "response body" + JsonUtils.jsonify(response.body()));

        if (response.isSuccessful()) {
            baseRepository.onSuccess(endPoint, response.body());
        } else {
            try {
                if (response.code() == 401) {
                    if (Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) {
                        Utils.showToast(context, "Your session has expired!");
                        final Intent intent = new Intent("action_logout");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    return;
                } else {
                    AppLog.i(TAG, "error response: " + JsonUtils.jsonify(response.errorBody()));
                    AbstractResponse errorResponse = (AbstractResponse) retrofit.responseBodyConverter(AbstractResponse.class, AbstractResponse.class.getAnnotations())
                            .convert(response.errorBody());
                    if (errorResponse != null) {
                        AppLog.e(TAG, "API Error: " + errorResponse.getError().getErrorCode() + " - " + errorResponse.getError().getErrorMessage());
                        baseRepository.onError(endPoint, errorResponse.getError().getErrorCode(), errorResponse.getError().getErrorMessage());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            baseRepository.onError(endPoint, response.code(), context.getString(R.string.error_general));
        }
    }

    /**
     * Reads the booking service's error JSON directly instead of AbstractResponse. A non-empty
     * top-level error string is reported with the HTTP code; otherwise the first entry of
     * errors.customer is used. A 422 with {"errors":{"customer":["Slot taken"]}} gives
     * onError(endPoint, 422, "Slot taken"). A missing errors object or customer array, or an empty
     * array, throws and is caught, giving error_general; a 401 produces no error callback.
     */
    private <T> void handleObservableResponseThroughRepositoryForTimeKit(String endPoint, BaseRepository baseRepository, retrofit2.Response<T> response) {
        if (response.isSuccessful()) {
            baseRepository.onSuccess(endPoint, response.body());
        } else {
            try {
                if (response.code() == 401) {
                    if (Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) {
                        Utils.showToast(context, "Your session has expired!");
                        final Intent intent = new Intent("action_logout");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                } else {
                    String message = "";
                    // errorBody().string() consumes the stream, so the body can be read only once
                    // in this handler.
                    JSONObject mainObject = new JSONObject(response.errorBody().string());
                    if (mainObject.has("error")) {
                        message = mainObject.optString("error");
                    }
                    // An error key holding an empty string falls through to the errors.customer
                    // lookup, the same as a missing key.
                    if (!message.isEmpty()) {
                        baseRepository.onError(endPoint, response.code(), message);
                    } else {
                        JSONObject errorObject = mainObject.optJSONObject("errors");
                        JSONArray errorMessageArray = errorObject.optJSONArray("customer");
                        baseRepository.onError(endPoint, response.code(), errorMessageArray.get(0).toString());
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                baseRepository.onError(endPoint, response.code(), context.getString(R.string.error_general));
            }
        }
    }

    /**
     * Reads two error-body shapes, reporting each with the HTTP code. With a data object whose
     * status is exactly "Error", the data's ExceptionMessage is reported. With a top-level
     * ExceptionMessage, that string is itself parsed as a JSON object and its errorMessage field
     * is reported. Bodies matching neither shape, a data object with another status, and a 401
     * produce no error callback; a non-JSON body gives error_general.
     */
    private <T> void handleObservableResponseThroughRepositoryForCarnegie(String endPoint, BaseRepository baseRepository, retrofit2.Response<T> response) {
        Log.v("Dev testing", " carnegie response..." + endPoint + "..." + response.code() + "....");
        if (response.isSuccessful()) {
            Log.v("Debug Tag", " carnegie response..." + response.body());
            baseRepository.onSuccess(endPoint, response.body());
        } else {
            try {
                Log.v("Dev testing", " carnegie response error..." + response.code());
                if (response.code() == 401) {
                    if (Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) {
                        Utils.showToast(context, "Your session has expired!");
                        final Intent intent = new Intent("action_logout");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                } else {
                    JSONObject mainObject = new JSONObject(response.errorBody().string());
                    if (mainObject.has("data")) {
                        JSONObject dataObject = mainObject.optJSONObject("data");
                        if (dataObject != null && dataObject.has("status") && dataObject.optString("status").equals("Error")) {
                            baseRepository.onError(endPoint, response.code(), dataObject.optString("ExceptionMessage"));
                        }
                    } else if (mainObject.has("ExceptionMessage")) {
                        JSONObject errorObject = new JSONObject(mainObject.optString("ExceptionMessage"));
                        baseRepository.onError(endPoint, response.code(), errorObject.optString("errorMessage"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseRepository.onError(endPoint, response.code(), context.getString(R.string.error_general));
            }
        }
    }


    // All API implementation

    public Disposable requestChildList(UserViewModel viewModel) {
        // Endpoint strings are labels returned to the receiver with each result so it can tell
        // calls apart; some, like this one, are not URL paths.
        return retrofitObservableRequest(apiServices.requestChildList(Prefs.getAuthToken()), "child_list_api_identifier", viewModel);
    }

    /**
     * Same request as the view-model overload, delivered through a callback typed to
     * ChildListResponse under the same label.
     */
    public Disposable requestChildList(ApiResponseCallback<ChildListResponse> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.requestChildList(Prefs.getAuthToken()), "child_list_api_identifier", callback);
    }

    /**
     * gradeId is forwarded to narrow the activity list; the result reaches the HomeViewModel under
     * activity/v1/.
     */
    public Disposable getActivityList(String gradeId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getActivityList(Prefs.getAuthToken(), gradeId), "activity/v1/", viewModel);
    }

    /**
     * The label keeps the {id} placeholder literally instead of the activity id, so every activity
     * detail result arrives under one key whatever activity was asked for.
     */
    public Disposable requestActivityDetail(String activityId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getActivityDetail(Prefs.getAuthToken(), activityId), "activity/v1/{id}/", viewModel);
    }

    public Disposable requestActivityDetail(String activityId, ApiResponseCallback<ActivityDetailResponse> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.getActivityDetail(Prefs.getAuthToken(), activityId), "activity/v1/{id}/", callback);
    }

    public Disposable getReadingChallengeList(String gradeId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getReadingChallengeList(Prefs.getAuthToken(), gradeId), "reading/v1/", viewModel);
    }

    public Disposable requestReadingDetail(String readingId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getReadingChallengeDetail(Prefs.getAuthToken(), readingId), "reading/v1/{id}/", viewModel);
    }

    /**
     * Activity and reading question lists use separate service methods and labels, so a
     * HomeViewModel can distinguish them by label alone.
     */
    public Disposable getActivityQuestionList(String activityId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getActivityQuestionList(Prefs.getAuthToken(), activityId), "assessment/v1/activity/{id}/question", viewModel);
    }

    public Disposable getActivityQuestionList(String activityId, ApiResponseCallback<QuestionListResponse> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.getActivityQuestionList(Prefs.getAuthToken(), activityId), "assessment/v1/activity/{id}/question", callback);
    }

    public Disposable getReadingQuestionList(String activityId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getReadingQuestionList(Prefs.getAuthToken(), activityId), "reading-assessment/v1/reading/{id}/question", viewModel);
    }

    /**
     * Sent without an auth token argument, unlike most calls here.
     */
    public Disposable requestGradeList(UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getAllGrades(), "misc/v1/grade/", viewModel);
    }

    public Disposable getChildAssignments(AssignmentsViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getChildAssignments(Prefs.getAuthToken()), "assignment/v1/child/", viewModel);
    }

    /**
     * The view-model and repository overloads call the same service method under the same label;
     * only the receiving pipeline differs, including how transport errors are reported.
     */
    public Disposable requestChildAssignments(AssignmentRepository repo) {
        return retrofitObservableRequestThroughRepository(apiServices.getChildAssignments(Prefs.getAuthToken()), "assignment/v1/child/", repo);
    }

    public Disposable getTeacherAssignments(AssignmentsViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getTeacherAssignments(Prefs.getAuthToken()), "assignment/v1/teacher/get", viewModel);

    }

    public Disposable requestTeacherAssignments(AssignmentRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.getTeacherAssignments(Prefs.getAuthToken()), "assignment/v1/teacher/get", repository);

    }

    /**
     * Shares the assignment/v1/child/ label with getChildAssignments, so a view model receiving
     * both must tell them apart by payload or its own state.
     */
    public Disposable updateChildAssignmentTask(AssignmentsViewModel viewModel, AssignmentTaskUpdateRequest request) {
        return retrofitObservableRequest(apiServices.updateChildAssignmentTask(Prefs.getAuthToken(), request), "assignment/v1/child/", viewModel);
    }

    public Disposable updateChildAssignmentTask(ApiResponseCallback<AssignmentTaskUpdateResponseWrapper> callback, AssignmentTaskUpdateRequest request) {
        return retrofitObservableRequestThroughCallback(apiServices.updateChildAssignmentTask(Prefs.getAuthToken(), request), "assignment/v1/child/", callback);
    }

    /**
     * id goes into the service call while the request body carries the deletion details; the label
     * keeps the {id} placeholder.
     */
    public Disposable deleteTeacherAssignmentTask(AssignmentsViewModel viewModel, String id, AssignmentDeletionRequest request) {
        return retrofitObservableRequest(apiServices.deleteTeacherAssignment(Prefs.getAuthToken(), id, request), "assignment/v1/teacher/{id}/", viewModel);
    }

    public Disposable createAssignmentTeachers(AssignmentsViewModel viewModel, AssignmentCreationRequest request) {
        return retrofitObservableRequest(apiServices.createAssignmentTeacher(Prefs.getAuthToken(), request), "assignment/v1/teacher/", viewModel);
    }

    public Disposable getSchoolSectionClassmates(AssignmentsViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getSchoolClassmates(Prefs.getAuthToken()), "teacher/v1/school-class-children/", viewModel);
    }

    /**
     * appVersion and deviceType come from the caller and are passed as service arguments, separate
     * from the fixed headers the interceptor adds.
     */
    public Disposable requestChildNextGrade(UserViewModel viewModel, String appVersion, String deviceType) {
        return retrofitObservableRequest(apiServices.getChildNextGrade(Prefs.getAuthToken(), appVersion, deviceType), "misc/v1/next-grade/", viewModel);
    }

    public Disposable requestInterestList(UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getAllInterests(), "misc/v1/interest/", viewModel);
    }

    public Disposable requestAssessmentQuestionList(HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getAllAssessmentQuestions(Prefs.getAuthToken()), "assessment/v1/level-test/", viewModel);
    }

    public Disposable requestCaseStudyList(UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getAllCaseStudy(), "misc/v1/testimonial/", viewModel);
    }

    /**
     * Delegates to the same service method as the overload below with level set to null, so the
     * only difference is the absent level filter; offset pages through results.
     */
    public Disposable getActivityPacks(String gradeId, String status, HomeViewModel viewModel, int offset) {
        return retrofitObservableRequest(apiServices.getActivityPacks(Prefs.getAuthToken(), gradeId, status, null, offset), "activity/v1/pack/", viewModel);
    }

    public Disposable getActivityPacks(String gradeId, String status, String level, HomeViewModel viewModel, int offset) {
        return retrofitObservableRequest(apiServices.getActivityPacks(Prefs.getAuthToken(), gradeId, status, level, offset), "activity/v1/pack/", viewModel);
    }

    /**
     * Completed activities report under the activity/v1/pack/ label shared with the pack lists
     * above.
     */
    public Disposable getAllCompletedActivities(String status, HomeViewModel viewModel, int offset) {
        return retrofitObservableRequest(apiServices.getAllCompletedActivities(Prefs.getAuthToken(), status, offset), "activity/v1/pack/", viewModel);
    }

    public Disposable requestActivityPackDetail(String packId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getActivityPackDetail(Prefs.getAuthToken(), packId), "activity/v1/pack/{id}/", viewModel);
    }

    public Disposable requestActivityPackDetail(String packId, ApiResponseCallback<ActivityPackDetailResponse> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.getActivityPackDetail(Prefs.getAuthToken(), packId), "activity/v1/pack/{id}/", callback);
    }

    /**
     * offset is the paging position passed straight to the service.
     */
    public Disposable getNotificationList(int offset, MainViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getNotificationList(Prefs.getAuthToken(), offset), "notification/v1/", viewModel);
    }


    /**
     * Uses the listener path rather than Rx and sends no auth token; every outcome reaches the
     * listener through parseRetrofitResponse or onFailure.
     */
    public void checkAppUpdate(String versionCode, String deviceType, NetworkResponseListener listener) {
        retroFitRequest("misc/v1/app-version/", apiServices.checkAppUpdate(versionCode, deviceType), listener);
    }

    public Disposable syncChildProfile(String childId, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.syncChildProfile(Prefs.getAuthToken(), childId), "sync_child_identifier", viewModel);
    }

    public Disposable getChildProfile(String childId, AssignmentsViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getChildProfile(Prefs.getAuthToken(), childId), "user/v1/child/", viewModel);
    }

    public Disposable syncChildProfileFromRepo(String childId, BaseRepository baseRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.syncChildProfile(Prefs.getAuthToken(), childId), "sync_child_identifier", baseRepository);
    }

    /**
     * Same service call as the two methods above, but labelled sync_child_identifier_2, while
     * syncChildProfileFromRepo uses sync_child_identifier, so a repository issuing both can tell
     * which one answered.
     */
    public Disposable syncChildProfile(String childId, BaseRepository baseRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.syncChildProfile(Prefs.getAuthToken(), childId), "sync_child_identifier_2", baseRepository);
    }

    public Disposable searchOfflineBooks(String query, ReadingViewModel viewModel, String apiKey) {
        // The query and the caller's API key go to the service method; the full Google Books
        // volumes URL is used only as the label, and the request target is set by the service
        // declaration.
        return retrofitObservableRequest(apiServices.searchOfflineBooks(query, apiKey), "https://www.googleapis.com/books/v1/volumes", viewModel);
    }

    public Disposable requestAddBook(BookDetail bookDetail, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestAddBook(Prefs.getAuthToken(), bookDetail), "book-tracking/v1/book/", viewModel);
    }

    /**
     * statusType filters the book list; it shares the book-tracking/v1/book/ label with
     * requestAddBook.
     */
    public Disposable requestBooksList(String statusType, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestBookList(Prefs.getAuthToken(), statusType), "book-tracking/v1/book/", viewModel);
    }

    public Disposable requestTopStoryList(String topStory, String gradeId, StoryViewModel viewModel, int offset) {
        // topStory and gradeId select the tray and grade, offset pages through it; the callback
        // overload below builds the identical request.
        return retrofitObservableRequest(apiServices.requestTopStoryList(Prefs.getAuthToken(), topStory, gradeId, offset), "story/v1/", viewModel);
    }

    public Disposable requestTopStoryList(String topStory, String gradeId, ApiResponseCallback<StoryResponse> callback, int offset) {
        return retrofitObservableRequestThroughCallback(apiServices.requestTopStoryList(Prefs.getAuthToken(), topStory, gradeId, offset), "story/v1/", callback);
    }

    public Disposable requestSimilarStoryList(String storyId, String trayName, StoryViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestSimilarStoryList(Prefs.getAuthToken(), storyId, trayName), "story/v1/similar-story/", viewModel);
    }

    public Disposable requestRecommendedStoryList(StoryViewModel viewModel, int offset) {
        return retrofitObservableRequest(apiServices.requestRecommendedStoryList(Prefs.getAuthToken(), offset), "story/v1/recommended-story/", viewModel);
    }

    public Disposable requestRecommendedStoryList(ApiResponseCallback<StoryResponse> callback, int offset) {
        return retrofitObservableRequestThroughCallback(apiServices.requestRecommendedStoryList(Prefs.getAuthToken(), offset), "story/v1/recommended-story/", callback);
    }

    public Disposable requestLovedStoryList(StoryViewModel viewModel, String status, int offset) {
        return retrofitObservableRequest(apiServices.requestLovedStoryList(Prefs.getAuthToken(), status, offset), "story/v1/", viewModel);
    }

    public Disposable requestLovedStoryList(ApiResponseCallback<StoryResponse> callback, String status, int offset) {
        return retrofitObservableRequestThroughCallback(apiServices.requestLovedStoryList(Prefs.getAuthToken(), status, offset), "story/v1/", callback);
    }

    public Disposable requestOngoingStoryList(StoryViewModel viewModel, String status, String gradeId, int offset) {
        return retrofitObservableRequest(apiServices.requestOngoingStoryList(Prefs.getAuthToken(), status, gradeId, offset), "story/v1/", viewModel);
    }

    public Disposable requestOngoingStoryList(ApiResponseCallback<StoryResponse> callback, String status, String gradeId, int offset) {
        return retrofitObservableRequestThroughCallback(apiServices.requestOngoingStoryList(Prefs.getAuthToken(), status, gradeId, offset), "story/v1/", callback);
    }

    public Disposable requestStoriesByTrayName(StoryViewModel viewModel, String trayName, int offset) {
        // requestStoriesByTrayName and requestStoryByTrayName call different service methods but
        // report under the same story/v1/ label.
        return retrofitObservableRequest(apiServices.requestStoriesByTrayName(Prefs.getAuthToken(), trayName, offset), "story/v1/", viewModel);
    }

    public Disposable requestStoryByTrayName(StoryViewModel viewModel, String trayName, int offset) {
        return retrofitObservableRequest(apiServices.requestStoryByTrayName(Prefs.getAuthToken(), trayName, offset), "story/v1/", viewModel);
    }

    public Disposable requestStoryByTrayName(ApiResponseCallback<StoryResponse> callback, String trayName, int offset) {
        return retrofitObservableRequestThroughCallback(apiServices.requestStoryByTrayName(Prefs.getAuthToken(), trayName, offset), "story/v1/", callback);
    }

    public Disposable requestStoryDetail(StoryViewModel viewModel, String storyId, String gradeId) {
        // The three story-detail overloads build the same request and label and differ only in
        // receiver: view model, typed callback or any BaseRepository.
        return retrofitObservableRequest(apiServices.requestStoryDetail(Prefs.getAuthToken(), storyId, gradeId), "story/v1/{story_id}/", viewModel);
    }

    public Disposable requestStoryDetail(ApiResponseCallback<GetStoryDetailResponseWrapper> callback, String storyId, String gradeId) {
        return retrofitObservableRequestThroughCallback(apiServices.requestStoryDetail(Prefs.getAuthToken(), storyId, gradeId), "story/v1/{story_id}/", callback);
    }

    public Disposable requestStoryDetail(BaseRepository repository, String storyId, String gradeId) {
        return retrofitObservableRequestThroughRepository(apiServices.requestStoryDetail(Prefs.getAuthToken(), storyId, gradeId), "story/v1/{story_id}/", repository);
    }

    public Disposable requestCollectionList(StoryViewModel viewModel, int offset) {
        return retrofitObservableRequest(apiServices.requestCollectionList(Prefs.getAuthToken(), offset), "misc/v1/collection/", viewModel);
    }

    public Disposable requestCollectionList(StoryRepository repository, int offset) {
        return retrofitObservableRequestThroughRepository(apiServices.requestCollectionList(Prefs.getAuthToken(), offset), "misc/v1/collection/", repository);
    }

    public Disposable requestCollectionList(ApiResponseCallback<CollectionResponseWrapper> callback, int offset) {
        return retrofitObservableRequestThroughCallback(apiServices.requestCollectionList(Prefs.getAuthToken(), offset), "misc/v1/collection/", callback);
    }

    public Disposable getReadIndiaCollection(ReadIndiaRequest request, StoryRepository repository) {
        // ReadIndiaRequest is sent as the request body; results go to a StoryRepository.
        return retrofitObservableRequestThroughRepository(apiServices.getReadIndiaCollection(Prefs.getAuthToken(), request), "misc/v1/read-india/collection/", repository);
    }

    public Disposable requestCollectionStory(StoryViewModel viewModel, String collectionId, String gradeId, int offset) {
        return retrofitObservableRequest(apiServices.requestCollectionStory(Prefs.getAuthToken(), collectionId, gradeId, offset), "story/v1/", viewModel);
    }

    public Disposable getStoryQuestionList(String storyId, StoryViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getStoryQuestionList(Prefs.getAuthToken(), storyId), "story-assessment/v1/story/{id}/question/", viewModel);
    }

    public Disposable getStoryQuestionList(String storyId, ApiResponseCallback<QuestionListResponse> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.getStoryQuestionList(Prefs.getAuthToken(), storyId), "story-assessment/v1/story/{id}/question/", callback);
    }

    public Disposable getStoryOfTheDay(String gradeId, StoryViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getStoryOfTheDay(Prefs.getAuthToken(), gradeId), "story/v1/story-of-day/", viewModel);
    }

    public Disposable requestTodayNewsFreadList(String gradeId, NewsFreadViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestTodayNewsFreadList(Prefs.getAuthToken(), gradeId), "news-fread/v1/", viewModel);
    }

    public Disposable requestArchivedNewsFreadList(String gradeId, int offset, NewsFreadViewModel viewModel) {
        // The view-model archive call always sends false for the all-news flag and uses the
        // archive label; the repository overload below lets the caller choose the flag and reports
        // under news-fread/v1/.
        return retrofitObservableRequest(apiServices.requestArchivedNewsFreadList(Prefs.getAuthToken(), gradeId, offset, false), "news-fread/v1/archive/", viewModel);
    }

    public Disposable requestArchivedNewsFeedList(String gradeId, int offset, boolean isAllNews, NewsFeedRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestArchivedNewsFreadList(Prefs.getAuthToken(), gradeId, offset, isAllNews), "news-fread/v1/", repository);
    }

    public Disposable requestFilteredNewsFeedList(String gradeId, int offset, boolean isAllNews, NewsFeedRepository repository, Pair<String, String> dateRange) {
        // dateRange.getFirst() and getSecond() are passed, in that order, as the two date
        // arguments after isAllNews; a null dateRange throws before any request is built.
        return retrofitObservableRequestThroughRepository(apiServices.requestFilteredNewsFreadList(Prefs.getAuthToken(), gradeId, offset, isAllNews, dateRange.getFirst(), dateRange.getSecond()), "news-fread/v1/", repository);
    }

    public Disposable requestNewsFreadDetail(String freadId, NewsFreadViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestNewsFreadDetail(Prefs.getAuthToken(), freadId), "news-fread/v1/", viewModel);
    }

    public Disposable requestNewsFreadDetail(String freadId, ApiResponseCallback<NewsFreadDetailResponseWrapper> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.requestNewsFreadDetail(Prefs.getAuthToken(), freadId), "news-fread/v1/", callback);
    }

    public Disposable requestNewsFreadDetailFromSearch(String freadId, SearchViewModel viewModel) {
        // Same detail request as the two methods above, delivered to a SearchViewModel.
        return retrofitObservableRequest(apiServices.requestNewsFreadDetail(Prefs.getAuthToken(), freadId), "news-fread/v1/", viewModel);
    }

    public Disposable getFlashQuizQuestionList(String freadId, NewsFreadViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getFlashQuizQuestionList(Prefs.getAuthToken(), freadId), "news-fread-assessment/v1/news_fread/{id}/question/", viewModel);
    }

    public Disposable getFlashQuizQuestionList(String freadId, ApiResponseCallback<QuestionListResponse> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.getFlashQuizQuestionList(Prefs.getAuthToken(), freadId), "news-fread-assessment/v1/news_fread/{id}/question/", callback);
    }

    public Disposable getLeaderBoardList(String leaderBoardType, AnalyticsRepository repository) {
        // Each leaderboard call has an AnalyticsRepository and a LeaderboardRepository overload
        // that build identical requests and labels.
        return retrofitObservableRequestThroughRepository(apiServices.getLeaderBoardList(Prefs.getAuthToken(), leaderBoardType), "analytics/v1/leaderboard/", repository);
    }

    public Disposable getLeaderBoardList(String leaderBoardType, LeaderboardRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.getLeaderBoardList(Prefs.getAuthToken(), leaderBoardType), "analytics/v1/leaderboard/", repository);
    }

    public Disposable getFreadomPointLeaderBoardList(String filterKey, AnalyticsRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.getFreadomPointLeaderBoardList(Prefs.getAuthToken(), filterKey), "analytics/v1/fp-leaderboard/", repository);
    }

    public Disposable getFreadomPointLeaderBoardList(String filterKey, LeaderboardRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.getFreadomPointLeaderBoardList(Prefs.getAuthToken(), filterKey), "analytics/v1/fp-leaderboard/", repository);
    }

    public Disposable getSectionLeaderBoardList(String leaderBoardType, AnalyticsRepository repository, String sectionId) {
        // sectionId limits the board to one section; the label is the same as the unsectioned
        // call, so receivers cannot tell them apart by label.
        return retrofitObservableRequestThroughRepository(apiServices.getSectionLeaderBoardList(Prefs.getAuthToken(), leaderBoardType, sectionId), "analytics/v1/leaderboard/", repository);
    }

    public Disposable getSectionLeaderBoardList(String leaderBoardType, LeaderboardRepository repository, String sectionId) {
        return retrofitObservableRequestThroughRepository(apiServices.getSectionLeaderBoardList(Prefs.getAuthToken(), leaderBoardType, sectionId), "analytics/v1/leaderboard/", repository);
    }

    public Disposable getFreadomPointSectionLeaderBoardList(String filterKey, AnalyticsRepository repository, String sectionId) {
        return retrofitObservableRequestThroughRepository(apiServices.getFreadomPointSectionLeaderBoardList(Prefs.getAuthToken(), filterKey, sectionId), "analytics/v1/fp-leaderboard/", repository);
    }

    public Disposable getFreadomPointSectionLeaderBoardList(String filterKey, LeaderboardRepository repository, String sectionId) {
        return retrofitObservableRequestThroughRepository(apiServices.getFreadomPointSectionLeaderBoardList(Prefs.getAuthToken(), filterKey, sectionId), "analytics/v1/fp-leaderboard/", repository);
    }

    public Disposable getStreakStatus(String shouldAcknowledge, UserViewModel viewModel) {
        // shouldAcknowledge is a string flag sent as given; results reach a UserViewModel under a
        // news-fread label.
        return retrofitObservableRequest(apiServices.getStreakStatus(Prefs.getAuthToken(), shouldAcknowledge), "news-fread/v1/streak-status/", viewModel);

    }

    public Disposable getChildProfileStats(String childId, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getChildProfileStats(Prefs.getAuthToken(), childId), "analytics/v1/child-profile/", viewModel);
    }

    public Disposable getChildProfileStats(String childId, AnalyticsRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.getChildProfileStats(Prefs.getAuthToken(), childId), "analytics/v1/child-profile/", repository);
    }

    public Disposable requestParentProfileSync(UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.requestParentProfileSync(Prefs.getAuthToken()), "user/v1/", userViewModel);
    }

    public Disposable requestPlanList(PaymentViewModel paymentViewModel) {
        return retrofitObservableRequest(apiServices.requestPlanList(Prefs.getAuthToken()), "payment/v1/plan/", paymentViewModel);
    }

    public Disposable getNotificationSettings(AnalyticsViewModel analyticsViewModel) {
        return retrofitObservableRequest(apiServices.getNotificationSetting(Prefs.getAuthToken()), "notification/v1/notification-preference/", analyticsViewModel);
    }

    public Disposable setNotificationSettingPreference(NotificationSettingPreference notificationSettingPreference, AnalyticsViewModel analyticsViewModel) {
        return retrofitObservableRequest(apiServices.setNotificationSettingPreference(Prefs.getAuthToken(), notificationSettingPreference), "notification/v1/notification-preference/", analyticsViewModel);
    }

    public Disposable getSkillTagList(AnalyticsViewModel analyticsViewModel) {
        return retrofitObservableRequest(apiServices.getSkillTagList(Prefs.getAuthToken()), "assessment/v1/skill-tag/", analyticsViewModel);
    }

    public Disposable getBookingSlots(TrialClassRepository repository, String basicAuth, String search, String include, String startAfter, String startBefore, String orderBy) {
        // The authorization argument is the caller's basicAuth value, not Prefs.getAuthToken();
        // the search, include, time window and ordering strings pass through unchanged. Errors are
        // decoded with the booking service's own JSON format.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.getChildBookingSlots(basicAuth, search, include, startAfter, startBefore, orderBy), "bookings/", repository);
    }

    public Disposable fetchBookedSlotDetail(TrialClassRepository repository, Boolean upcomingSession) {
        // Uses the booking pipeline and its error format while sending the app token;
        // upcomingSession is passed as a boxed Boolean.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.fetchBookedSlotDetail(Prefs.getAuthToken(), upcomingSession), "bookedTrialClassDetail", repository);
    }

    public Disposable requestUpComingFliveClasses(TrialClassRepository repository) {
        // Goes through the standard repository pipeline, so its errors are read as
        // AbstractResponse rather than the booking format.
        return retrofitObservableRequestThroughRepository(apiServices.getFliveUpComingClasses(Prefs.getAuthToken()), "misc/v1/upcoming-flive-classes/", repository);
    }

    public Disposable requestAvailableSlots(TrialClassRepository repository, String selectedDate, String gradeId, String classType) {
        // This label begins with /api/, unlike the relative labels elsewhere; receivers must match
        // it exactly as written.
        return retrofitObservableRequestThroughRepository(apiServices.requestAvailableSlots(Prefs.getAuthToken(), selectedDate, gradeId, classType),
                "/api/live-classes/v1/booking-slot/", repository);
    }

    public Disposable requestChildFliveClassStatus(TrialClassRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestChildFliveClassStatus(Prefs.getAuthToken()),
                "/api/live-classes/v1/live-classes-status/", repository);
    }

    public Disposable requestCmFluencyArticlesForFliveUser(CmFluencyRepository cmFluencyRepository, String passageId) {
        // passageId is sent without an auth token; errors are decoded with the Carnegie formats.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyArticlesForFliveUser(passageId),
                "/cmfluency/fluencypassages_by_id", cmFluencyRepository);
    }

    public Disposable requestCmFluencyArticles(CmFluencyRepository cmFluencyRepository, String grade) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyArticles(Prefs.getAuthToken(), grade),
                "cmfluency/v1/fluencypassages/fluencypassages", cmFluencyRepository);
    }

    public Disposable requestTestReports(CmFluencyRepository cmFluencyRepository, String id) {
        // Two overloads send the same report request under the same label; the BaseRepository one
        // lets receivers other than CmFluencyRepository get reports.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyTestReports(Prefs.getAuthToken(), id),
                "cmfluency/v1/fluencyreports", cmFluencyRepository);
    }

    public Disposable requestTestReports(BaseRepository baseRepository, String id) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyTestReports(Prefs.getAuthToken(), id),
                "cmfluency/v1/fluencyreports", baseRepository);
    }

    public Disposable requestFluencyDetailForUser(CmFluencyRepository cmFluencyRepository) {
        // Standard repository pipeline, so unlike the neighbouring fluency calls its errors are
        // read as AbstractResponse.
        return retrofitObservableRequestThroughRepository(apiServices.requestFluencyDetailForUser(Prefs.getAuthToken()),
                "misc/v1/fluency/", cmFluencyRepository);
    }

    public Disposable requestCMFluencyReportProcessing(CmFluencyRepository cmFluencyRepository, String processId) {
        // Shares the cmfluency/v1/iitb_fluency/ label with requestCmFluencyMetrics, so the
        // repository sees both under one key; processId is sent without an auth token.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestCMFluencyReportProcessing(processId),
                "cmfluency/v1/iitb_fluency/", cmFluencyRepository);
    }

    public Disposable requestCMFModule(CmFluencyRepository cmFluencyRepository, String gradeId) {
        // Decodes errors with the Carnegie formats, while updateFeatureCompleteCmFluency shares
        // the misc/v1/cmf-module/ label but uses the standard repository pipeline.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestCMFModule(Prefs.getAuthToken(), gradeId),
                "misc/v1/cmf-module/", cmFluencyRepository);
    }

    public Disposable requestLiveClassesEligibilityAPI(TrialClassRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestLiveClassesEligibilityAPI(Prefs.getAuthToken()),
                "/api/live-classes/v1/booking-eligibility/", repository);
    }

    public Disposable requestWordGameAverageScore(GameRepository gameRepository, String gameSessionId) {
        // gameSessionId is sent without an auth token.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestWordGameAverageScore(gameSessionId), "cmfluency/wordgame_result",
                gameRepository);
    }

    public Disposable getCTUTMParams(UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getCTUTMParams(Prefs.getAuthToken()), "misc/v1/clevertap-utm-params/", viewModel);
    }

    public Disposable requestWordsForWordGame(GameRepository gameRepository, String grade, String gameLevel) {
        // grade and gameLevel are forwarded unchanged; errors use the Carnegie formats.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestWordsForWordGame(Prefs.getAuthToken(), grade, gameLevel),
                "wg_and_pictionary/v1/get-wg-words", gameRepository);
    }

    public Disposable requestQuizGameList(QuizGameRepository quizGameRepository, String gradeId, String quiz_type, String theme) {
        Log.v("Debug Tag", "came here..1");
        // gradeId, quiz_type and theme are passed in that order; the label distinguishes this
        // category list from requestQuizList.
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizGameList(Prefs.getAuthToken(), gradeId, quiz_type, theme), "quiz/v1/list_by_category", quizGameRepository);
    }

    public Disposable requestQuizList(QuizGameRepository quizGameRepository, String gradeId, String header, String quiz_type) {
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizList(Prefs.getAuthToken(), gradeId, header, quiz_type), "quiz/v1/list_by", quizGameRepository);
    }

    public Disposable requestQuizGameLink(QuizGameRepository quizGameRepository, String quizUrl, String appVersion, String deviceType) {
        // quizUrl is forwarded to the service while the label keeps {quizURL} literally, so every
        // quiz link result shares one key.
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizGameLink(Prefs.getAuthToken(), quizUrl, appVersion, deviceType), "quiz/v1/{quizURL}", quizGameRepository);
    }

    public Disposable requestQuizGameLink(ApiResponseCallback<QuizGameQuestionResponse> callback, String quizUrl, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughCallback(apiServices.requestQuizGameLink(Prefs.getAuthToken(), quizUrl, appVersion, deviceType), "quiz/v1/{quizURL}", callback);
    }

    public Disposable requestQuizDetailsLink(QuizGameRepository quizGameRepository, String quizUrl) {
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizGameDetailLink(Prefs.getAuthToken(), quizUrl), "quiz/v1/by_id/{quizID}", quizGameRepository);
    }

    public Disposable requestQuizDetailsLink(ApiResponseCallback<QuizGameDetailsResponse> callback, String quizUrl) {
        return retrofitObservableRequestThroughCallback(apiServices.requestQuizGameDetailLink(Prefs.getAuthToken(), quizUrl), "quiz/v1/by_id/{quizID}", callback);
    }

    public Disposable fetchDailyStreaks(UserViewModel viewModel, String startDateStr, String endDateStr, String category) {
        // startDateStr and endDateStr bound the streak range and category filters it; the strings
        // are passed through without parsing.
        return retrofitObservableRequest(apiServices.fetchDailyStreaks(Prefs.getAuthToken(), startDateStr, endDateStr, category), "user/v1/streak/", viewModel);
    }

    public Disposable requestDataPoint(QuizGameRepository quizGameRepository, QuizDataPointRequest quizDataPointRequest) {
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizDataPointLink(Prefs.getAuthToken(), quizDataPointRequest), "quiz/v1/quiz_response/", quizGameRepository);
    }

    public Disposable requestDataPoint(ApiResponseCallback<DataPointResponse> callback, QuizDataPointRequest quizDataPointRequest) {
        return retrofitObservableRequestThroughCallback(apiServices.requestQuizDataPointLink(Prefs.getAuthToken(), quizDataPointRequest), "quiz/v1/quiz_response/", callback);
    }

    public Disposable fetchFreadomFutureUnits(FreadomFutureRepository freadomFutureRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.fetchFreadomFutureUnits(Prefs.getAuthToken()), "freadom-future/v1/unit/", freadomFutureRepository);
    }

    public Disposable fetchGuidedPathUnits(FreadomFutureRepository freadomFutureRepository, String appVersion, String deviceType) {
        // Guided-path units use a different service method and label from the freadom-future units
        // above, though both report to the same repository.
        return retrofitObservableRequestThroughRepository(apiServices.fetchGuidedPathUnits(Prefs.getAuthToken(), appVersion, deviceType), "guided-path/v1/unit/", freadomFutureRepository);
    }

    public Disposable fetchGuidedPathUnits(ApiResponseCallback<FreadomFutureUnitResponseWrapper> callback, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughCallback(apiServices.fetchGuidedPathUnits(Prefs.getAuthToken(), appVersion, deviceType), "guided-path/v1/unit/", callback);
    }

    public Disposable fetchSchoolClassGuidedPathUnits(ApiResponseCallback<FreadomFutureUnitResponseWrapper> callback, String appVersion, String deviceType, String sectionId) {
        // The label gains a section_identifier suffix so callback receivers can tell
        // section-scoped units from the child's own units.
        return retrofitObservableRequestThroughCallback(apiServices.fetchSchoolClassGuidedPathUnits(Prefs.getAuthToken(), appVersion, deviceType, sectionId), "guided-path/v1/unit/section_identifier", callback);
    }

    public Disposable lockUnlockGuidedPathUnit(FreadomFutureRepository freadomFutureRepository, String appVersion, String deviceType, LockUnlockGuidedPathRequest lockUnlockGuidedPathRequest) {
        // Reported under teacher/v1/unit/ while results go to the future repository; the request
        // body carries the lock or unlock details.
        return retrofitObservableRequestThroughRepository(apiServices.lockUnlockGuidedPathUnit(Prefs.getAuthToken(), appVersion, deviceType, lockUnlockGuidedPathRequest), "teacher/v1/unit/", freadomFutureRepository);
    }

    public Disposable fetchFreadomFutureUnitTasks(FreadomFutureRepository freadomFutureRepository, String freadomFutureUnitId) {
        return retrofitObservableRequestThroughRepository(apiServices.fetchFreadomFutureUnitTasks(Prefs.getAuthToken(), freadomFutureUnitId), "freadom-future/v1/task/", freadomFutureRepository);
    }

    public Disposable fetchGuidedPathUnitTasks(FreadomFutureRepository freadomFutureRepository, String guidedPathUnitId, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughRepository(apiServices.fetchGuidedPathUnitTasks(Prefs.getAuthToken(), guidedPathUnitId, appVersion, deviceType), "guided-path/v1/task/", freadomFutureRepository);
    }

    public Disposable fetchGuidedPathUnitTasksSchoolClass(FreadomFutureRepository freadomFutureRepository, String guidedPathUnitId, String sectionId, String appVersion, String deviceType) {
        // Same label as fetchGuidedPathUnitTasks, so the repository cannot tell section-scoped
        // task results from the child's by label alone.
        return retrofitObservableRequestThroughRepository(apiServices.fetchGuidedPathUnitTasksSchoolClass(Prefs.getAuthToken(), guidedPathUnitId, sectionId, appVersion, deviceType), "guided-path/v1/task/", freadomFutureRepository);
    }

    public Disposable fetchGuidedPathUnitTasks(ApiResponseCallback<FreadomFutureUnitTasksResponseWrapper> callback, String guidedPathUnitId, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughCallback(apiServices.fetchGuidedPathUnitTasks(Prefs.getAuthToken(), guidedPathUnitId, appVersion, deviceType), "guided-path/v1/task/", callback);
    }

    public void requestLogin(LoginRequest loginRequest, NetworkResponseListener listener) {
        // Listener-based login through enqueue; the Rx variant below sends to a UserViewModel
        // under the same label.
        retroFitRequest("user/v1/login/", apiServices.requestUserLogin(loginRequest), listener);
    }

    public Disposable requestLoginObservable(LoginRequest loginRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestUserLoginObservable(loginRequest), "user/v1/login/", viewModel);
    }

    public Disposable requestSendOtp(SendOtpRequest sendOtpRequest, UserViewModel viewModel) {
        // Sending and verifying an OTP share the user/v1/otp/ label, and neither sends an auth
        // token.
        return retrofitObservableRequest(apiServices.requestSendOtp(sendOtpRequest), "user/v1/otp/", viewModel);
    }

    public Disposable requestCreateRecording(CreateRecordingRequest requestRecording, BaseViewModel baseViewModel) {
        return retrofitObservableRequest(apiServices.requestRecording(Prefs.getAuthToken(), requestRecording), "misc/v1/recording/", baseViewModel);
    }

    public Disposable requestForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestForgetPasswordOTP("YOUR_API_AUTH_TOKEN", forgetPasswordOtpRequest), "user/v1/reset-password-otp/", viewModel);
    }

    public Disposable submitForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.submitForgetPasswordOTP("YOUR_API_AUTH_TOKEN", forgetPasswordOtpRequest), "user/v1/reset-password-otp/", viewModel);
    }

    public Disposable requestOtpCall(SendOtpRequest sendOtpRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestOtpCall(sendOtpRequest), "user/v1/resend-otp/", viewModel);
    }

    public Disposable requestChildSelection(AbstractRequest childSelectionRequest, MainViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestChildSelection(Prefs.getAuthToken(), childSelectionRequest), "user/v1/child-selector/", viewModel);
    }

    public Disposable requestLogout(BaseViewModel viewModel) {
        // Logout reports to any BaseViewModel.
        return retrofitObservableRequest(apiServices.logoutUser(Prefs.getAuthToken()), "user/v1/logout/", viewModel);
    }

    public Disposable requestVerifyOtp(VerifyOtpRequest verifyOtpRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestVerifyOtp(verifyOtpRequest), "user/v1/otp/", viewModel);
    }

    public Disposable requestChangePassword(ChangePasswordRequest changePasswordRequest, String resetPasswordAuthToken, UserViewModel viewModel) {
        // Authenticated with the caller-supplied resetPasswordAuthToken instead of the stored
        // token.
        return retrofitObservableRequest(apiServices.requestChangePassword(resetPasswordAuthToken, changePasswordRequest), "user/v1/reset-password/", viewModel);
    }

    public Disposable submitActivityMcqAnswer(SubmitMcqAnswer submitActivityMcqAnswer, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.submitActivityMcqAnswer(Prefs.getAuthToken(), submitActivityMcqAnswer), "assessment/v1/assessment/", viewModel);
    }

    public Disposable submitActivityMcqAnswer(SubmitMcqAnswer submitActivityMcqAnswer, ApiResponseCallback<MCQResponseWrapper> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.submitActivityMcqAnswer(Prefs.getAuthToken(), submitActivityMcqAnswer), "assessment/v1/assessment/", callback);
    }

    public Disposable submitReadingMcqAnswer(SubmitMcqAnswer submitActivityMcqAnswer, HomeViewModel viewModel, String appVersion, String deviceType) {
        // Reading answers carry appVersion and deviceType, which the activity answer call above
        // does not.
        return retrofitObservableRequest(apiServices.submitReadingMcqAnswer(Prefs.getAuthToken(), submitActivityMcqAnswer, appVersion, deviceType), "reading-assessment/v1/answer/", viewModel);
    }

    public Disposable submitAssessmentAnswer(SubmitMcqAnswer submitActivityMcqAnswer, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.submitAssessmentAnswer(Prefs.getAuthToken(), submitActivityMcqAnswer), "assessment/v1/level-test/", viewModel);
    }

    public Disposable getAssessmentResult(HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getAssessmentResult(Prefs.getAuthToken()), "user/v1/child-level-result/", viewModel);
    }

    public Disposable requestChildSignUp(ChildSignUpRequest childSignUpRequest, UserViewModel viewModel) {
        // Reported under the add_child_identifier label rather than a path.
        return retrofitObservableRequest(apiServices.requestChildSignUp(Prefs.getAuthToken(), childSignUpRequest), "add_child_identifier", viewModel);
    }

    public Disposable schoolCodeLinkAPI(SchoolCodeLinkRequest schoolCodeLinkRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.schoolCodeLinkAPI(Prefs.getAuthToken(), schoolCodeLinkRequest), "school/v1/link-school-code/", viewModel);
    }

    public Disposable requestSignUpObservable(ParentSignUpRequest parentSignUpRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestUserSignUpObservable(parentSignUpRequest), "user/v1/signup/", viewModel);
    }

    public Disposable purchaseActivityPack(ActivityPackPurchaseRequest purchaseRequest, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.purchaseActivityPack(Prefs.getAuthToken(), purchaseRequest), "activity/v1/pack/purchase/", viewModel);
    }

    public Disposable registerFCMToken(FCMTokenRequest fcmTokenRequest, BaseViewModel viewModel) {
        return retrofitObservableRequest(apiServices.registerFCMToken(Prefs.getAuthToken(), fcmTokenRequest), "user/v1/device/", viewModel);
    }

    public Disposable postMarketingCampaignData(MarketingCampaignData campaignData, BaseViewModel viewModel) {
        // The first argument is the literal media type application/json instead of an auth token,
        // so this call carries no user token.
        return retrofitObservableRequest(apiServices.postMarketingCampaignData("application/json", campaignData), "marketing/v1/qrscandata/", viewModel);
    }

    public Disposable shareActivityExperience(ShareExperienceRequest shareExperienceRequest, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.shareActivityExperience(Prefs.getAuthToken(), shareExperienceRequest), "experience/v1/", viewModel);
    }

    public Disposable requestLikeActivity(String activityId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestLikeActivity(Prefs.getAuthToken(), activityId), "activity/v1/like/", viewModel);
    }

    public Disposable shareReadingExperience(ShareExperienceRequest shareExperienceRequest, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.shareReadingExperience(Prefs.getAuthToken(), shareExperienceRequest), "experience/v1/reading/", viewModel);
    }

    public Disposable requestShareStoryExperience(ShareExperienceRequest shareExperienceRequest, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestShareStoryExperience(Prefs.getAuthToken(), shareExperienceRequest), "experience/v1/story/", viewModel);
    }

    public Disposable requestAddSession(AddSessionRequest addSessionRequest, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestAddSession(Prefs.getAuthToken(), addSessionRequest), "book-tracking/v1/session/", viewModel);
    }

    public Disposable requestDeleteBook(String bookId, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestDeleteBook(Prefs.getAuthToken(), bookId), "book-tracking/v1/book/{id}/", viewModel);
    }

    public Disposable requestDeleteRecording(String recordingId, DeleteRecordingRequest request, BaseViewModel viewModel) {
        // recordingId and the DeleteRecordingRequest body both go to the service; the result
        // arrives under the delete_identifier label.
        return retrofitObservableRequest(apiServices.requestDeleteRecording(Prefs.getAuthToken(), request, recordingId), "delete_identifier", viewModel);
    }

    public Disposable requestRecordingData(String contentId, String contentType, BaseViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getRecordingData(Prefs.getAuthToken(), contentId, contentType), "get_identifier", viewModel);
    }

    public Disposable requestBookStatus(ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestBookStatus(Prefs.getAuthToken()), "book-tracking/v1/book-status/", viewModel);
    }

    public Disposable requestStartStory(StoryViewModel viewModel, String storyId) {
        // Builds a fresh AbstractRequest with only the story id set and sends it as the body; skip
        // and purchase below do the same.
        final AbstractRequest abstractRequest = new AbstractRequest();
        abstractRequest.setStoryId(storyId);
        return retrofitObservableRequest(apiServices.requestStartStory(Prefs.getAuthToken(), abstractRequest), "story/v1/progress/", viewModel);
    }

    public Disposable requestStartStory(ApiResponseCallback<StoryStatusResponseWrapper> callback, String storyId) {
        final AbstractRequest abstractRequest = new AbstractRequest();
        abstractRequest.setStoryId(storyId);
        return retrofitObservableRequestThroughCallback(apiServices.requestStartStory(Prefs.getAuthToken(), abstractRequest), "story/v1/progress/", callback);
    }

    public Disposable requestPurchaseStory(String storyId, StoryViewModel viewModel) {
        final AbstractRequest abstractRequest = new AbstractRequest();
        abstractRequest.setStoryId(storyId);
        return retrofitObservableRequest(apiServices.requestPurchaseStory(Prefs.getAuthToken(), abstractRequest), "story/v1/purchase/", viewModel);
    }

    public Disposable requestLikeStory(String storyId, StoryViewModel viewModel) {
        // Unlike start, purchase and skip, the like call passes the bare story id rather than a
        // request body.
        return retrofitObservableRequest(apiServices.requestLikeStory(Prefs.getAuthToken(), storyId), "story/v1/like/", viewModel);
    }

    public Disposable requestSkipStory(String storyId, StoryViewModel viewModel) {
        final AbstractRequest abstractRequest = new AbstractRequest();
        abstractRequest.setStoryId(storyId);
        return retrofitObservableRequest(apiServices.requestSkipStory(Prefs.getAuthToken(), abstractRequest), "story/v1/skip-story/", viewModel);
    }

    public Disposable requestSkipStoryIds(SkipStoryRequest skipStoryRequest, ApiResponseCallback<ResponseWrapper<StoryStoryResponse>> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.requestSkipStoryIds(Prefs.getAuthToken(), skipStoryRequest), "story/v1/skip-story/", callback);
    }

    public Disposable rateContent(RateContentRequest request, BaseViewModel storyViewModel) {
        // Accepts any BaseViewModel despite the parameter name.
        return retrofitObservableRequest(apiServices.rateContent(Prefs.getAuthToken(), request), "rating/v1/rate-content/", storyViewModel);

    }

    public Disposable requestRecommendationSetting(StoryViewModel viewModel, RecommendationDetail recommendationDetail) {
        return retrofitObservableRequest(apiServices.requestRecommendationSetting(Prefs.getAuthToken(), recommendationDetail), "story/v1/recommendation/", viewModel);
    }

    public Disposable submitStoryMcqAnswer(SubmitMcqAnswer submitStoryMcqAnswer, StoryViewModel viewModel, String appVersion, String deviceType) {
        return retrofitObservableRequest(apiServices.submitStoryMcqAnswer(Prefs.getAuthToken(), submitStoryMcqAnswer, appVersion, deviceType), "story-assessment/v1/answer/", viewModel);
    }

    public Disposable submitStoryMcqAnswer(SubmitMcqAnswer submitStoryMcqAnswer, ApiResponseCallback<MCQResponseWrapper> callback, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughCallback(apiServices.submitStoryMcqAnswer(Prefs.getAuthToken(), submitStoryMcqAnswer, appVersion, deviceType), "story-assessment/v1/answer/", callback);
    }

    // cm fluency module API

    public Disposable requestCmFluencyMetrics(CmFluencyRepository cmFluencyRepository, CmFluencyMetricRequest cmFluencyMetricRequest) {
        // Results share the iitb_fluency label with requestCMFluencyReportProcessing; the
        // read-along variant below goes to a view model through the standard pipeline.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestCmFluencyMetrices(Prefs.getAuthToken(), cmFluencyMetricRequest),
                "cmfluency/v1/iitb_fluency/", cmFluencyRepository);
    }

    public Disposable requestReadAlongFluencyMetrics(BaseViewModel baseViewModel, EpubReadAlongFluencyData epubReadAlongFluencyData) {
        return retrofitObservableRequest(apiServices.requestReadAlongFluencyMetrices(Prefs.getAuthToken(), epubReadAlongFluencyData),
                "cmfluency/v1/iitb_fluency/", baseViewModel);
    }

    public Disposable getSchoolDetail(String schoolCode, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getSchoolDetail(Prefs.getAuthToken(), schoolCode), "misc/v1/validate-school-code/", viewModel);
    }

    public Disposable getSchoolDetailWithoutToken(String schoolCode, UserViewModel viewModel) {
        // Validation without a token reports under a school/v1 label, while the tokened call above
        // uses misc/v1.
        return retrofitObservableRequest(apiServices.getSchoolDetailWithoutToken(schoolCode), "school/v1/validate-school-code/", viewModel);
    }

    public Disposable fetchSchoolClassList(String schoolId, String gradeId, UserViewModel userViewModel) {
        // Sent without an auth token; schoolId and gradeId select the class list.
        return retrofitObservableRequest(apiServices.fetchSchoolClassList(schoolId, gradeId), "school/v1/list-school-classes/", userViewModel);
    }

    public Disposable updateSchoolCode(UpdateSchoolCodeRequest schoolCodeRequest, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.updateSchoolCode(Prefs.getAuthToken(), schoolCodeRequest), "school/v1/update-school-code/", userViewModel);
    }


    public Disposable updateSchoolForChild(SchoolUpdateRequest schoolUpdateRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.updateSchoolForChild(Prefs.getAuthToken(), schoolUpdateRequest), "misc/v1/school-code/", viewModel);
    }

    public Disposable updateGeoLocation(GeoLocationUpdateRequest geoLocationUpdateRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.updateGeoLocation(Prefs.getAuthToken(), geoLocationUpdateRequest), "misc/v1/geo-location/", viewModel);
    }

    public Disposable updateGeoLocation(GeoLocationUpdateRequest geoLocationUpdateRequest, BaseRepository repository) {
        // Repository overload of the geo-location update, building the same request and label.
        return retrofitObservableRequestThroughRepository(apiServices.updateGeoLocation(Prefs.getAuthToken(), geoLocationUpdateRequest),
                "misc/v1/geo-location/", repository);
    }

    public Disposable updateGeoLocationSetting(GeoLocationSettingUpdateRequest geoLocationSettingUpdateRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.updateGeoLocationSetting(Prefs.getAuthToken(), geoLocationSettingUpdateRequest), "misc/v1/geo-location-setting/", viewModel);
    }

    public Disposable submitFlashQuizMcqAnswer(SubmitMcqAnswer submitFlashQuizMcqAnswer, NewsFreadViewModel viewModel, String appVersion, String deviceType) {
        return retrofitObservableRequest(apiServices.submitFlashQuizMcqAnswer(Prefs.getAuthToken(), submitFlashQuizMcqAnswer, appVersion, deviceType), "news-fread-assessment/v1/answer/", viewModel);
    }

    public Disposable submitFlashQuizMcqAnswer(SubmitMcqAnswer submitFlashQuizMcqAnswer, ApiResponseCallback<MCQResponseWrapper> callback, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughCallback(apiServices.submitFlashQuizMcqAnswer(Prefs.getAuthToken(), submitFlashQuizMcqAnswer, appVersion, deviceType), "news-fread-assessment/v1/answer/", callback);
    }

    public Disposable submitChildSession(ChildSessionDetail childSessionDetail, BaseViewModel viewModel, String authToken) {
        // Uses the authToken argument rather than Prefs, so a session can be submitted with a
        // token other than the stored one.
        return retrofitObservableRequest(apiServices.submitChildSession(authToken, childSessionDetail), "misc/v1/session/", viewModel);
    }

    public Disposable requestCreateSubscription(SubscriptionRequest subscriptionRequest, PaymentViewModel paymentViewModel) {
        return retrofitObservableRequest(apiServices.requestCreateSubscription(Prefs.getAuthToken(), subscriptionRequest), "payment/v1/subscription/", paymentViewModel);
    }

    public Disposable requestCreatePayment(PaymentRequest paymentRequest, PaymentViewModel paymentViewModel) {
        return retrofitObservableRequest(apiServices.requestCreatePayment(Prefs.getAuthToken(), paymentRequest), "payment/v1/", paymentViewModel);
    }

    public Disposable getCommitmentQuestionList(HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getCommitmentQuestionList(Prefs.getAuthToken()), "commitment-assessment/v1/question/", viewModel);
    }

    public Disposable submitCommitmentAnswer(SubmitCommitmentAnswers submitCommitmentAnswers, HomeViewModel viewModel, String appVersion, String deviceType) {
        return retrofitObservableRequest(apiServices.submitCommitmentAnswer(Prefs.getAuthToken(), submitCommitmentAnswers, appVersion, deviceType), "commitment-assessment/v1/answer/", viewModel);
    }

    public Disposable postUserFeedback(FeedbackRequest request, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.postUserAppFeedback(Prefs.getAuthToken(), request), "user/v1/feedback/", viewModel);
    }

    public Disposable createSlotBooking(TrialClassRepository repository, BookingTrialClassRequest bookingRequest) {
        // Booking pipeline, so a failed booking is decoded from the booking service's error JSON.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.createSlotBooking(Prefs.getAuthToken(), bookingRequest),
                "createBookingSlot", repository);
    }

    public Disposable requestChildInterestUpdate(ChildInterestRequest childInterestRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestChildInterestPost(Prefs.getAuthToken(), childInterestRequest), "misc/v1/child-interest/", viewModel);
    }

    public Disposable requestWordGameLink(GameRepository gameRepository, GameLinkRequest gameLinkRequest) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestWordGameLink(gameLinkRequest), "cmfluency/wordgame_link",
                gameRepository);
    }

    public Disposable requestSpeechWordMetrics(GameRepository gameRepository, CarnegieMetricRequest carnegieMetricRequest) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestSpeechWordMetrics(carnegieMetricRequest),
                "wg_and_pictionary/v1/wg-pict-insert-metrics/", gameRepository);
    }

    public Disposable requestQuizResultLink(QuizGameRepository quizGameRepository, QuizGameResultRequest quizGameResultRequest) {
        // Quiz result and completion decode errors with the Carnegie formats, while the other quiz
        // calls use the standard repository pipeline.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestQuizGameResultLink(Prefs.getAuthToken(), quizGameResultRequest),
                "quiz/v1/result/", quizGameRepository);
    }

    public Disposable requestQuizCompletedLink(QuizGameRepository quizGameRepository, String quizID, String childID) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestQuizCompleted(Prefs.getAuthToken(), quizID, childID)
                , "quiz/v1/completed/", quizGameRepository);
    }

    public Disposable updateDailyStreaks(UserViewModel viewModel, AddStreaksRequest request) {
        return retrofitObservableRequest(apiServices.updateDailyStreaks(Prefs.getAuthToken(), request),
                "user/v1/streak/", viewModel);
    }

    public Disposable updateDailyStreaks(ApiResponseCallback<StreaksUpdateResponseWrapper> callback, AddStreaksRequest request) {
        return retrofitObservableRequestThroughCallback(apiServices.updateDailyStreaks(Prefs.getAuthToken(), request),
                "user/v1/streak/", callback);
    }

    public Disposable requestZeeUserSignin(UserViewModel viewModel, ZeeUserSignInRequest request) {
        // Sent without a stored token; the request body carries the sign-in data.
        return retrofitObservableRequest(apiServices.requestZeeUserSignIn(request), "user/v1/zee-user-login/", viewModel);
    }

    public Disposable updateFeatureCompleteCmFluency(CmFluencyRepository cmFluencyRepository, CmFluencyFeatureUpdateRequest request) {
        return retrofitObservableRequestThroughRepository(apiServices.updateFeatureCompleteCmFluency(Prefs.getAuthToken(), request),
                "misc/v1/cmf-module/", cmFluencyRepository);
    }

    public Disposable requestCmfCommunication(CmFluencyRepository cmFluencyRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestCmfCommunication(Prefs.getAuthToken()),
                "misc/v1/cmf-module/communication/", cmFluencyRepository);
    }

    public Disposable updateCMFProgress(CmFluencyRepository cmFluencyRepository, CMFProgressRequest request) {
        return retrofitObservableRequestThroughRepository(apiServices.updateCMFProgress(Prefs.getAuthToken(), request),
                "misc/v1/cmf-module/progress/", cmFluencyRepository);
    }

    public Disposable updateGuidedPathTaskProgress(FreadomFutureRepository freadomFutureRepository, GuidedPathTaskProgressRequest request) {
        return retrofitObservableRequestThroughRepository(apiServices.updateGuidedPathTaskProgress(Prefs.getAuthToken(), request),
                "guided-path/v1/task/progress/", freadomFutureRepository);
    }

    public Disposable updateGuidedPathTaskProgress(ApiResponseCallback<GuidedPathTaskProgressResponse> callback, GuidedPathTaskProgressRequest request) {
        return retrofitObservableRequestThroughCallback(apiServices.updateGuidedPathTaskProgress(Prefs.getAuthToken(), request),
                "guided-path/v1/task/progress/", callback);
    }

    public Disposable postGuidedPathUnitFeedback(FreadomFutureRepository freadomFutureRepository, SubmitFeedbackRequest request) {
        return retrofitObservableRequestThroughRepository(apiServices.postGuidedPathUnitFeedback(Prefs.getAuthToken(), request),
                "guided-path/v1/feedback-form-submission", freadomFutureRepository);
    }

    public Disposable updateChildProfile(EditChildInfoRequest childInfoUpdateRequest, String childId, BaseViewModel viewModel) {
        // childId and the edit request go to the service; the label is update_child_identifier.
        return retrofitObservableRequest(apiServices.updateChildProfile(Prefs.getAuthToken(), childInfoUpdateRequest, childId),
                "update_child_identifier", viewModel);
    }

    public Disposable requestParentProfileUpdate(ParentSignUpRequest parentSignUpRequest, UserViewModel viewModel) {
        // Profile update reuses the signup request type and the user/v1/signup/ label, so
        // receivers see signup and update under one key.
        return retrofitObservableRequest(apiServices.updateParentProfile(Prefs.getAuthToken(), parentSignUpRequest), "user/v1/signup/", viewModel);
    }

    public Disposable requestReportIssue(ReportIssueRequest reportIssueRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestReportIssue(Prefs.getAuthToken(), reportIssueRequest), "report/v1/report-content/", viewModel);
    }

    /**
     * Multipart signup: each map entry becomes a form field part, and the file at filePath becomes
     * one image part named fileParamKey. An empty filePath gives a null part. The result travels
     * through the listener path.
     */
    public void requestSignUp(String fileParamKey, String filePath, HashMap<String, String> signUpMap, NetworkResponseListener listener) {

        HashMap<String, RequestBody> formDataMap = prepareFormDataPart(signUpMap);
        MultipartBody.Part fileMultipart = prepareFilePart(fileParamKey, filePath);
        retroFitRequest("user/v1/signup/", apiServices.requestUserSignUp(formDataMap, fileMultipart), listener);
    }

    public Disposable requestFinishAndUpdateBook(BookDetail bookDetail, String bookId, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestFinishBook(Prefs.getAuthToken(), bookDetail, bookId), "book-tracking/v1/book/{id}/", viewModel);
    }

    public Disposable requestFinishStory(String storyId, StoryViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestFinishStory(Prefs.getAuthToken(), storyId), "story/v1/progress/", viewModel);
    }

    public Disposable requestFinishStory(String storyId, ApiResponseCallback<StoryStatusResponseWrapper> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.requestFinishStory(Prefs.getAuthToken(), storyId), "story/v1/progress/", callback);
    }

    public Disposable requestUpdateSession(SessionDataDetail sessionDataDetail, String bookId, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestUpdateSession(Prefs.getAuthToken(), sessionDataDetail, bookId), "book-tracking/v1/session/", viewModel);
    }

    public Disposable requestFileUpload(String fileParamKey, BaseViewModel viewModel, String filePath) {
        // Single-file upload with no auth token argument; the part is built by prepareFilePart and
        // is null for an empty path.
        MultipartBody.Part fileMultipart = prepareFilePart(fileParamKey, filePath);
        return retrofitObservableRequest(apiServices.requestFileUpload(fileMultipart), "misc/v1/media/", viewModel);
    }

    public Disposable requestFileUploadReadAlong(String fileParamKey, BaseViewModel viewModel, String filePath) {
        // Same upload as above but to the media-v2 service method and label.
        MultipartBody.Part fileMultipart = prepareFilePart(fileParamKey, filePath);
        return retrofitObservableRequest(apiServices.requestFileUploadReadAlong(fileMultipart), "misc/v1/media-v2/", viewModel);
    }

    public Disposable requestFileUploadArray(String fileParamKey, BaseViewModel viewModel, ArrayList<FileInfo> filePath) {
        // Several files in one request; part names follow prepareFilePartArray, and a null or
        // empty list gives a null part list.
        ArrayList<MultipartBody.Part> fileMultipart = prepareFilePartArray(fileParamKey, filePath);
        return retrofitObservableRequest(apiServices.requestFileUploadArray(fileMultipart), "misc/v1/media/", viewModel);
    }

    public Disposable getHomeFeed(AllFeedRepository repository, String appVersion, String deviceType) {
        // getHomeFeed and getHomeFeedFromSplashScreen build the same request and label and differ
        // only in repository type; getBasicHomeFeed also reports under home/v1/home-content/
        // though it calls a different service method.
        return retrofitObservableRequestThroughRepository(apiServices.getHomeFeed(Prefs.getAuthToken(), appVersion, deviceType), "home/v1/home-content/", repository);
    }

    public Disposable getHomeFeedFromSplashScreen(FeedDataRepository repository, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughRepository(apiServices.getHomeFeed(Prefs.getAuthToken(), appVersion, deviceType), "home/v1/home-content/", repository);
    }

    public Disposable updateChildFreados(BaseRepository repository, UpdateChildFreadosRequest updateChildFreadosRequest) {
        // Awards points through the standard repository pipeline; the request body carries the
        // award details.
        return retrofitObservableRequestThroughRepository(apiServices.updateChildFreados(Prefs.getAuthToken(), updateChildFreadosRequest), "misc/v1/award-freadom-point/", repository);
    }

    public Disposable getBasicHomeFeed(AllFeedRepository repository, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughRepository(apiServices.getBasicHomeFeed(Prefs.getAuthToken(), appVersion, deviceType), "home/v1/home-content/", repository);
    }

    public Disposable requestPopularActivities(AllFeedRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestPopularActivities(Prefs.getAuthToken()), "home/v1/news-activity/", repository);
    }

    public Disposable requestPopularActivities(FeedDataRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestPopularActivities(Prefs.getAuthToken()), "home/v1/news-activity/", repository);
    }

    public Disposable sendOtpForEmailVerification(EmailVerificationRequest request, EmailVerificationRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.sendOtpForEmailVerification(Prefs.getAuthToken(), request),
                "misc/v1/email-verify/", repository);
    }

    public Disposable verifyOtpForEmailVerification(EmailVerificationRequest request, EmailVerificationRepository repository) {
        // The verify call's label is a readable phrase rather than a path and differs from the
        // send call's label.
        return retrofitObservableRequestThroughRepository(apiServices.verifyOtpForEmailVerification(Prefs.getAuthToken(), request),
                "Verify Email OTP", repository);
    }

    public Disposable cancelBooking(TrialClassRepository repository, CancelBookingSlotRequest cancelBookingRequest) {
        // Booking pipeline; the label cancel_by_customer identifies the result.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.cancelBooking(Prefs.getAuthToken(), cancelBookingRequest),
                "cancel_by_customer", repository);
    }

    public Disposable updateFluencyForUser(CmFluencyRepository repository, CmFluencyCompleted isCompleted, String passageId) {
        // passageId is passed to the service and isCompleted is sent as the body; the label keeps
        // the {passageId} placeholder.
        return retrofitObservableRequestThroughRepository(apiServices.updateFluencyForUser(Prefs.getAuthToken(), passageId, isCompleted),
                "misc/v1/fluency/{passageId}/", repository);
    }

    /**
     * Turns each string field into a text body keyed by the same name; an empty input gives an
     * empty map.
     */
    private HashMap<String, RequestBody> prepareFormDataPart(HashMap<String, String> formFields) {
        HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();

        for (String key : formFields.keySet()) {
            hashMap.put(key, createPartFromString(formFields.get(key)));
        }

        return hashMap;
    }

    private RequestBody createPartFromString(String value) {
        // MultipartBody.FORM is the multipart/form-data media type, applied to each plain text
        // field.
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * Builds one file part named partName with the file's own name; a path that fails
     * Utils.isNotEmpty yields null. File.length() logs 0 for a missing file, and the file is only
     * opened when OkHttp writes the body.
     */
    private MultipartBody.Part prepareFilePart(String partName, String filePath) {
        if (Utils.isNotEmpty(filePath)) {
            File file = new File(filePath);
            AppLog.i(TAG, "file: " + file.length());

            // Both Uri values are only logged; the part is built from the File, not from either
            // Uri.
            Uri fileUri = Uri.parse(filePath);
            AppLog.i(TAG, "file uri by parse method: " + fileUri);
            fileUri = Uri.fromFile(file);
            AppLog.i(TAG, "file uri by file method: " + fileUri);

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData(
                    partName,
                    file.getName(),
                    requestFile
            );
            return body;
        }
        return null;
    }

    private ArrayList<MultipartBody.Part> prepareFilePartArray(String partNameKey, ArrayList<FileInfo> filePath) {
        if (filePath != null && filePath.size() > 0) {
            String partName = partNameKey;
            ArrayList<MultipartBody.Part> multipartArray = new ArrayList<>();
            // MultipartBody.Part is used to send also the actual file name
            for (int i = 0; i < filePath.size(); i++) {
                File file = new File(filePath.get(i).getFilePath());
                AppLog.i(TAG, "file: " + file.length());
                AppLog.d(TAG, "filepath, " + partName + i + "  " + filePath.get(i) + ", file name: " + file.getName());
                // create RequestBody instance from file
                RequestBody requestFile = RequestBody.create(MediaType.parse(filePath.get(i).getFileType() + "/*"), file);
                multipartArray.add(MultipartBody.Part.createFormData(partName, file.getName(), requestFile));
                // Updated after the part is added, so the first file keeps the bare key and the
                // next file gets suffix 1.
                partName = partNameKey + String.valueOf(i + 1);
            }
            return multipartArray;
        }
        return null;
    }


    public Disposable getSearchResultsForQuery(String query, String indexType, String offset, BaseViewModel viewModel) {
        // offset is a string here, passed through unchanged along with the index type.
        return retrofitObservableRequest(apiServices.getSearchResultsForQuery(Prefs.getAuthToken(), query, indexType, offset),
                "global-search/v1/", viewModel);
    }

    public Disposable getDictionaryWordMeaning(String query, BaseViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getDictionaryWordMeaning(Prefs.getAuthToken(), query),
                "misc/v1/dictionary", viewModel);
    }

    public Disposable getPodcasts(PodcastRepository podcastRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.getPodcasts(Prefs.getAuthToken()), "podcast/v1/",
                podcastRepository);
    }

    public Disposable getPodcastDetail(String podcastId, PodcastRepository podcastRepository) {
        // getPodcastDetail and getPodcastEpisodeDetail report under the same podcast/v1/{id}
        // label, so PodcastRepository sees both under one key.
        return retrofitObservableRequestThroughRepository(apiServices.getPodcastDetail(Prefs.getAuthToken(), podcastId), "podcast/v1/{id}",
                podcastRepository);
    }

    public Disposable getPodcastEpisodes(String podcastId, PodcastRepository podcastRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.getPodcastEpisodes(Prefs.getAuthToken(), podcastId), "podcast/v1/episode/",
                podcastRepository);
    }

    public Disposable getPodcastEpisodeDetail(String episodeId, PodcastRepository podcastRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.getPodcastEpisodeDetail(Prefs.getAuthToken(), episodeId), "podcast/v1/{id}",
                podcastRepository);
    }

    public Disposable updatePodcastEpisodeLike(PodcastEpisodeLikeUpdateRequest podcastEpisodeLikeUpdateRequest, PodcastRepository podcastRepository) {
        // Like and status updates use readable labels rather than paths, while rating shares
        // podcast/v1/episode/ with getPodcastEpisodes.
        return retrofitObservableRequestThroughRepository(apiServices.updatePodcastEpisodeLiked(Prefs.getAuthToken(), podcastEpisodeLikeUpdateRequest),
                "podcast_like_api", podcastRepository);
    }

    public Disposable ratePodcastEpisode(PodcastEpisodeRatingRequest podcastEpisodeRatingRequest, PodcastRepository podcastRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.ratePodcastEpisode(Prefs.getAuthToken(), podcastEpisodeRatingRequest),
                "podcast/v1/episode/", podcastRepository);
    }

    public Disposable updatePodcastEpisodeStatus(PodcastEpisodeStatusRequest podcastEpisodeStatusRequest, PodcastRepository podcastRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.updatePodcastEpisodeStatus(Prefs.getAuthToken(), podcastEpisodeStatusRequest),
                "podcast_status_api", podcastRepository);
    }

    public Disposable requestIroUser(IroUserRequest iroUserRequest, TaskRepository taskRepository) {
        // The IRO calls send no stored token; this request body identifies the user.
        return retrofitObservableRequestThroughRepository(apiServices.requestIroUser(iroUserRequest), "irotest/v1/user/", taskRepository);
    }

    public Disposable requestIroBaselineAssessment(IroUser user, TaskRepository taskRepository) {
        // Only the user's child id is sent; the callback overload below takes the child id
        // directly.
        return retrofitObservableRequestThroughRepository(apiServices.requestIroAssessmentList(user.getChildId()),
                "irotest/v1/iro-list/", taskRepository);
    }

    public Disposable requestIroBaselineAssessment(String childId, ApiResponseCallback<ResponseWrapper<List<BaselineAssessment>>> callback) {
        return retrofitObservableRequestThroughCallback(apiServices.requestIroAssessmentList(childId), "irotest/v1/iro-list/", callback);
    }

    public Disposable getServerCurrentTime(IroUser user, TaskRepository repository) {
        // Builds the authorization value by prefixing JWT and a space to the IRO user's own token,
        // so token abc becomes "JWT abc", instead of using Prefs.
        return retrofitObservableRequestThroughRepository(apiServices.getServerCurrentTime("JWT " + user.getAuthToken()),
                "misc/v1/get-current-time", repository);
    }

    public Disposable sendCurrentSessionDetails(CurrentSessionDetails currentSessionDetails, BaseRepository repository) {
        // Sends the current session details as the body under the story tracking label.
        return retrofitObservableRequestThroughRepository(apiServices.trackCurrentSession(Prefs.getAuthToken(), currentSessionDetails),
                "story/v1/track-story/", repository);
    }
}
