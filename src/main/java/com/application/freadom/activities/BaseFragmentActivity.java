package com.application.freadom.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.experiences.ExperienceFragment;
import com.application.freadom.experiences.ViewShareExperienceFragment;
import com.application.freadom.extensions.GlobalExtensionKt;
import com.application.freadom.fragments.BaseLeaderBoardFragment;
import com.application.freadom.fragments.CollectionDetailFragment;
import com.application.freadom.fragments.CommitmentQuestion.CommitmentQuestionFragment;
import com.application.freadom.fragments.PaymentFlow.MyPlanFragment;
import com.application.freadom.fragments.PaymentFlow.OrderSuccessFragment;
import com.application.freadom.fragments.PaymentFlow.PurchasePlanFragment;
import com.application.freadom.fragments.PaymentFlow.StartPaymentFragment;
import com.application.freadom.fragments.PodcastEpisodeCompletedFragment;
import com.application.freadom.fragments.PodcastEpisodeDescriptionFragment;
import com.application.freadom.fragments.PodcastEpisodesFragment;
import com.application.freadom.fragments.PodcastFragment;
import com.application.freadom.fragments.YoutubeVideoFragment;
import com.application.freadom.fragments.analyticsFlow.SkillAnalyticsFragment;
import com.application.freadom.fragments.assessment.AssessmentCompletionFragment;
import com.application.freadom.fragments.assessment.AssessmentFragment;
import com.application.freadom.fragments.assignments.AssignmentsFragment;
import com.application.freadom.fragments.childprofile.ChoosePlanFragment;
import com.application.freadom.fragments.childprofile.EditChildInfoFragment;
import com.application.freadom.fragments.childprofile.GoPremiumFragment;
import com.application.freadom.fragments.childprofile.SchoolCodeFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyReportFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyTestReportFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment;
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment;
import com.application.freadom.fragments.cmfluency.FluencyIntroFragment;
import com.application.freadom.fragments.epub.EpubContentsFragment;
import com.application.freadom.fragments.epub.EpubReadAlongFragment;
import com.application.freadom.fragments.epub.EpubReaderFragment;
import com.application.freadom.fragments.flashQuizFlow.BaseNewsFeedFragment;
import com.application.freadom.fragments.flashQuizFlow.FlashNewsFragment;
import com.application.freadom.fragments.flashQuizFlow.NewStreakFragment;
import com.application.freadom.fragments.flashQuizFlow.NewsFeedDetailFragment;
import com.application.freadom.fragments.flashQuizFlow.NewsFreadDetailPagerAdapterFragment;
import com.application.freadom.fragments.flashQuizFlow.StreakFragment;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitFragment;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameDetailFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameListFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameReorderingGardenThemeFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameResultFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameSecondThemeFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.ActivityListFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoShareDialogFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment;
import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment;
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment;
import com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment;
import com.application.freadom.fragments.mainhomeflow.ParentProfileBaseFragment;
import com.application.freadom.fragments.mainhomeflow.SelectChildFragment;
import com.application.freadom.fragments.notification.NotificationFragment;
import com.application.freadom.fragments.notification.NotificationSettingsFragment;
import com.application.freadom.fragments.offline.AddBookFragment;
import com.application.freadom.fragments.offline.AddSessionFragment;
import com.application.freadom.fragments.offline.BookCompleteFragment;
import com.application.freadom.fragments.offline.BookDetailFragment;
import com.application.freadom.fragments.offline.DownloadsFragment;
import com.application.freadom.fragments.offline.NewReadingTrackerFragment;
import com.application.freadom.fragments.offline.OfflineActivitiesListFragment;
import com.application.freadom.fragments.offline.OfflineNewsListFragment;
import com.application.freadom.fragments.offline.OfflineQuizFragment;
import com.application.freadom.fragments.offline.OfflineStoryListFragment;
import com.application.freadom.fragments.offline.SearchBookFragment;
import com.application.freadom.fragments.offline.TimerEndFragment;
import com.application.freadom.fragments.offline.TimerRunningFragment;
import com.application.freadom.fragments.parentloginsignup.AddNewChildFragment;
import com.application.freadom.fragments.parentloginsignup.ParentSignUpFragment;
import com.application.freadom.fragments.school.SchoolClassListFragment;
import com.application.freadom.fragments.speechgame.AudioCheckFragment;
import com.application.freadom.fragments.speechgame.ChooseGameDifficultyFragment;
import com.application.freadom.fragments.speechgame.CongratulationsFragment;
import com.application.freadom.fragments.speechgame.SpeechGameFragment;
import com.application.freadom.fragments.speechgame.SpeechGameIntroFragment;
import com.application.freadom.fragments.splashandonboard.ChildNameFragment;
import com.application.freadom.fragments.splashandonboard.ChildRegistrationFragment;
import com.application.freadom.fragments.splashandonboard.LoginFragment;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.application.freadom.fragments.splashandonboard.OnBoardingFragment;
import com.application.freadom.fragments.splashandonboard.SplashFragment;
import com.application.freadom.fragments.splashandonboard.WalkThroughFragment;
import com.application.freadom.fragments.stories.AllCollectionFragment;
import com.application.freadom.fragments.stories.FileDisplayFragment;
import com.application.freadom.fragments.stories.InterestMagicStoryFragment;
import com.application.freadom.fragments.stories.NewStoryCompletedFragment;
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment;
import com.application.freadom.fragments.stories.ReadAlongCollectionFragment;
import com.application.freadom.fragments.stories.StoryDetailFragment;
import com.application.freadom.fragments.stories.StoryListFragment;
import com.application.freadom.fragments.stories.TypeMagicStoryFragment;
import com.application.freadom.fragments.task.AssessmentListFragment;
import com.application.freadom.fragments.task.BaselineAssessmentListFragment;
import com.application.freadom.fragments.task.BaselineAssessmentWebFragment;
import com.application.freadom.fragments.trialclass.BookTrialClassFragment;
import com.application.freadom.fragments.trialclass.ChooseClassSlotFragment;
import com.application.freadom.fragments.trialclass.FliveIntroFragment;
import com.application.freadom.fragments.trialclass.FliveTabFragment;
import com.application.freadom.fragments.trialclass.TrialClassBookedInfoFragment;
import com.application.freadom.fragments.trialclass.TrialClassBookingDetailsFragment;
import com.application.freadom.fragments.trialclass.TrialClassRegistrationFragment;
import com.application.freadom.fragments.trialclass.WebViewFragment;
import com.application.freadom.fragments.utility.EmptyInboxFragment;
import com.application.freadom.fragments.videoask.VideoAskFragment;
import com.application.freadom.fragments.videoask.VideoAskListFragment;
import com.application.freadom.listeners.FileDownloadListener;
import com.application.freadom.listeners.FragmentSelectionListener;
import com.application.freadom.modals.AudioFile;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession;
import com.application.freadom.repository.PodcastRepository;
import com.application.freadom.services.MediaPlayerService;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.helper.DownloadPodcast;
import com.application.freadom.utils.helper.HeightEvaluator;
import com.application.freadom.utils.helper.MarshMellowPermissions;
import com.application.freadom.viewmodels.SendSessionDataViewModel;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.offline.OfflineContentViewModel;
import com.application.freadom.viewmodels.offline.OfflineContentViewModelFactory;
import com.application.freadom.viewmodels.podcast.PodcastEpisodeDetailViewModel;
import com.application.freadom.viewmodels.podcast.PodcastEpisodeDetailViewModelFactory;
import com.application.freadom.viewmodels.story.StoryViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.kbeanie.multipicker.utils.LogUtils;
import com.razorpay.PaymentResultListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base activity that creates fragments by request code and hosts the shared bottom audio player.
 *
 * @see NewMainActivity
 */
public abstract class BaseFragmentActivity extends BaseActivity implements
        FragmentSelectionListener, Constants.MainFragments,Constants.ChildProfileTabs, Constants.LocalBroadcastAction,Constants.MediaAction, Constants.RuntimePermissions,PaymentResultListener, ValueAnimator.AnimatorUpdateListener {

    private static final String TAG = BaseFragmentActivity.class.getSimpleName();
    /**
     * -- Main activity container view: Defines the root container view of layout --
     */
    private FrameLayout flRootView; //main root container view

    /**
     * Set only when the host is not NewMainActivity; adjustMainContainerMargin changes its bottom
     * margin so content is not hidden under the collapsed panel.
     */
    @Nullable
    private FrameLayout flFragmentContainer; //child activity container view

    /**
     * Set only when the host is NewMainActivity; the counterpart of flFragmentContainer for the
     * dashboard, used the same way by adjustMainContainerMargin.
     */
    @Nullable
    private RelativeLayout rlMainActivityContainer; // dashboard activity container view

    /**
     * Its height is what the drag and settle animations change, ranging between
     * collapsedStateHeight and expandedStateHeight.
     */
    private RelativeLayout rlAudioPlayer; // audio player container view which allows to launch audio media over other fragments

    /**
     * Fully opaque in the collapsed state and cross-faded against clAudioPlayer as the drag ratio
     * changes, so the two layouts never show at full opacity together mid-drag.
     */
    private ConstraintLayout clCollapsedLayout; // collapsed layout

    /**
     * Expanded-state layout; its alpha follows the drag ratio and is forced to 1 once the ratio
     * reaches 0.8.
     */
    private ConstraintLayout clAudioPlayer;

    private ConstraintLayout clAudioPlayerControlContainer;

    private ImageView ivAudioImage;

    private ImageView ivAudioCollapse;

    private ImageView ivAudioSeekBack;

    private ImageView ivAudioSeekNext;

    /**
     * Expanded play/pause button; its icon is swapped by updateMediaPlaybackStatus and it only
     * takes clicks while the panel is expanded.
     */
    private ImageView ivAudioPlay;

    /**
     * Collapsed-state play/pause button, clickable only while collapsed, with its own pair of
     * icons.
     */
    private ImageView ivAudioPlayCollapsed;

    private ImageView ivAudioDismiss;

    private ImageView ivAudioLike;

    private ImageView ivAudioClose;

    /**
     * Like animation shown when a like is set; onAnimationUpdate pauses it once it passes 90
     * percent.
     */
    private LottieAnimationView lottieAnimationView;

    private FrameLayout flAudioLike;

    /**
     * Shows how long the current story has been listened to; its base is moved back by previously
     * saved seconds so the count continues across sessions.
     */
    private Chronometer cmAudioMeter;

    private LinearLayout llAudioDetails;

    private TextView tvAudioName;

    private TextView tvAudioNameCollapsed;

    private TextView tvAudioArtist;

    private TextView tvAudioArtistCollapsed;

    private TextView tvAudioCurrentTime;

    private TextView tvAudioTotalTime;

    /**
     * Max and progress are in whole seconds, not milliseconds; the value is multiplied by 1000
     * before a user seek is broadcast.
     */
    private SeekBar pbAudioProgress;

    /**
     * Same seconds-based max and progress as pbAudioProgress, updated together with it.
     */
    private ProgressBar pbAudioProgressCollapsed;

    /**
     * Captured from the AudioFile in startAudioPlayer and preferred over the file's own name when
     * playAudio builds the service intent; the same applies to author and thumbnail below.
     */
    private String audioTitle;

    private String audioAuthor;

    private String audioThumbnail;

    /**
     * Filled in initAudioPlayer; index 0 is used as the screen width when sizing the expanded
     * audio image.
     */
    private int[] screenDimensions;

    /**
     * False when startAudioPlayer was given a null elapsed time; stopSession only sends session
     * data while this is true.
     */
    private Boolean showTimer = true;

    /**
     * Static so the file survives activity recreation and is visible to every host that redraws
     * the panel from the shared flags.
     */
    private static AudioFile audioFile; // current audio file to be played

    public int fragReqCode;

    public FragmentManager fragmentManager;

    public FragmentTransaction fragmentTransaction;

    private PodcastEpisodeDetailViewModel podcastViewModel;

    private String podcastId;

    /**
     * Stays -1 until the user drags the seek bar; then holds the seek target in milliseconds, also
     * sent by playbackAction case 8.
     */
    private int progressInMillis = -1;

    // receives whether the app went to background or came back to foreground
    private BroadcastReceiver receiver;

    /**
     * Set by the foreground/background receiver; while true, playBoundAudioService does not start
     * the media service.
     */
    private boolean isAppInBackground = false;

    /**
     * -- State maintainers --
     */
    private static boolean serviceBound; // holds the status weather the audio service is already running/bound or not.
    /**
     * Set from the service binder in serviceConnection; static like the other player state.
     */
    private static MediaPlayerService player;
    /**
     * Static and measured once from flRootView's height; a value of zero or less means it has not
     * been measured and resetAudioPlayer waits for a layout pass.
     */
    private static float expandedStateHeight; // height of the expanded audio player
    /**
     * Fixed collapsed height of 57dp, converted to pixels once when the activity is constructed.
     */
    private float collapsedStateHeight = Utils.dpToPx(57);
    /**
     * yStart and currentHeight are captured at ACTION_DOWN; each move sets the panel to
     * currentHeight minus the finger's total travel, and lastY is the previous event's raw Y for
     * direction.
     */
    private float yStart = 0, currentHeight = 0, lastY = 0; // touch/drag/move parameters
    /**
     * Chosen by the last move step, by back press or by the collapse button; it picks the settle
     * target and becomes isAudioPlayerCollapsed when the settle animation ends.
     */
    private boolean directionDown = false; // used to maintain drag/move direction
    private static boolean isAudioPlayerVisible; // flag tracking media bottom player visibility, whether hidden or shown. defaults to hidden.
    private static boolean isAudioPlayerCollapsed; // flag tracking media bottom player's collapsed or expanded state
    private static boolean isAudioPlaying; // flag tracking media playback, whether playing or paused
    /**
     * Index 0 is the collapsed width (70dp) and index 1 the collapsed height (50dp);
     * adjustAudioImageView grows from these toward the expanded size.
     */
    private int[] audioImageCollapsedDimensions = {Utils.dpToPx(70), Utils.dpToPx(50)}; // dimensions of audio image image view in collapsed state.
    /**
     * Index 0 is the collapsed left margin and index 1 the bottom margin; both scale down to zero
     * as the ratio approaches 1.
     */
    private int[] audioImageCollapsedMargin = {Utils.dpToPx(10), Utils.dpToPx(12)}; // margins of audio image image view in collapsed state.
    private int[] audioDetailTextExpandedRGB = {82, 78, 89}; // initial or expanded state rgb values for audio detail view color [Gray]. Use "rgb()" to make color integer
    /**
     * adjustAudioDetailView interpolates each channel from these collapsed values toward the
     * expanded values above.
     */
    private int[] audioDetailTextCollapsedRGB = {52, 23, 68}; // final or collapsed state rgb values for audio detail view color [Dark Purple]. Use "rgb()" to make color integer
    /**
     * Scaled by one minus the ratio: 30dp at ratio 0 and no margin at ratio 1.
     */
    private int audioDetailViewMargin = Utils.dpToPx(30); // left and right margin of audio detail view in collapsed state
    private long animationDuration = 500; // animation duration in ms, used for slide up/down
    private long shortAnimationDuration = 300; // animation duration in ms, used for fade in/out
    /**
     * Example: with an expanded height of 2000 px, a panel height of 1000 px gives 0.5 − 0.16 =
     * 0.34; at the full 2000 px the ratio is 0.84, not 1.
     */
    private float fractionalDifferenceInDrag = 0.16f; // fraction of the expanded height subtracted when computing the drag ratio
    /**
     * Both this and totalAudioProgress are stored in milliseconds; seek bars and labels divide by
     * 1000.
     */
    private static int totalAudioDuration; // in milli seconds
    private static int totalAudioProgress; // in milli seconds

    /**
     * Static flow label written by setCurrentFlowType and shared by every instance of this
     * activity family.
     */
    public static String currentFlowType = "";

    /**
     * -- Generic classes --
     */
    private CachedFiles cachedFile;

    /**
     * -- View models --
     */
    private OfflineContentViewModel offlineContentViewModel;

    /**
     * Created lazily by cleverTapEventForLikeDislikeActivity on first use.
     */
    private HomeViewModel homeViewModel;

    /**
     * Created in initComponents during onCreate; updateSessionData passes each finished listening
     * session to it.
     */
    private SendSessionDataViewModel sendSessionDataViewModel;

    /**
     * Created lazily by the like toggle and the story analytics helpers, whichever runs first.
     */
    private StoryViewModel storyViewModel;

    /**
     * Sets up the fragment manager and the foreground/background receiver, then defers the panel
     * view lookup; the receiver is only registered later, in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any navigation call, since navigateBack, clearBackStackTill and
        // popBackStackEmergency all read this field.
        fragmentManager = getSupportFragmentManager();
        /*
        Broadcast Receiver to receive whether the app is in background or foreground
         */
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    if (intent.getAction() != null) {
                        if (intent.getAction().equals("childSessionBroadcast")) {
                            isAppInBackground = true;
                        } else if (intent.getAction().equals("app_in_foreground")) {
                            isAppInBackground = false;
                        }
                    }
                }
            }
        };
        // Panel views are looked up 200 ms later on the main thread; until then rlAudioPlayer is
        // null and methods that check it skip panel work.
        new Handler().postDelayed(this::initAudioPlayer, 200);
        initComponents();
    }

    private void initComponents() {
        sendSessionDataViewModel = new ViewModelProvider(this).get(SendSessionDataViewModel.class);
    }

    /**
     * Hides the panel at once and redraws it 200 ms later from the static flags, restarts the
     * listening timer for an unstopped story, and re-registers the foreground/background receiver.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppLog.e(TAG, "Lifecycle Method: onResume");
        if (rlAudioPlayer != null) {
            // Hiding first means showAudioPlayer later sees a non-visible panel and slides it back
            // up when it is meant to be shown.
            rlAudioPlayer.setVisibility(View.GONE);
        }
        new Handler().postDelayed(this::resetAudioPlayer, 200);
        //start the timer if background player is playing
        if(cmAudioMeter!=null && CurrentStoryId!=null && !isStopped) {
            // Resumes counting only when a story is tracked and the player was not paused or
            // stopped, which is what isStopped records.
            startSessionTime();
        }
        IntentFilter filter = new IntentFilter("childSessionBroadcast");
        filter.addAction("app_in_foreground");
        // Unregistering before registering leaves exactly one registration when onResume runs
        // repeatedly without onDestroy in between.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(receiver, filter
                );
    }

    /**
     * Ends the current listening session, which saves elapsed seconds and sends session data, and
     * drops the player receiver; resetAudioPlayer registers it again on the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppLog.e(TAG, "Lifecycle Method: onPause");
        stopSession();
        registerLocalBroadcastReceiverForAudioPlayer(false);
    }

    @Override
    protected void onDestroy() {
        // Only the foreground/background receiver is released here; the player receiver was
        // already removed in onPause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * While the panel is visible and expanded, back collapses it instead of navigating; otherwise
     * normal back navigation runs.
     */
    @Override
    public void onBackPressed() {
        if (rlAudioPlayer != null && isAudioPlayerVisible && !isAudioPlayerCollapsed) {
            // Setting the direction to down makes the settle animation target collapsedStateHeight
            // and mark the panel collapsed when it ends.
            directionDown = true;
            animateViewsAfterDrag();
        } else {
            navigateBack();
        }
    }

    /**
     * Pops one entry only when more than one is on the stack, so the last fragment is not popped
     * into an empty container; with one or none the activity finishes. Any exception is printed
     * and swallowed.
     */
    @Override
    public void navigateBack() {
        try {
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Fragment based on REQ.CODE.
     *
     * @param reqCode Identifies while creating the fragment instance.
     * @return Fragment with the created object, or null for an unknown request code.
     */
    public Fragment getFragment(int reqCode, Bundle data) {
        // Each case hands the Bundle unchanged to the fragment's factory; codes not listed fall
        // out of the switch and null is returned, which callers must handle.
        switch (reqCode) {
            /* Splash Screen Flow */
            case FRAG_SPLASH:
                return SplashFragment.Companion.newInstance(data);
            case FRAG_WALK_THROUGH:
                return WalkThroughFragment.Companion.newInstance(data);
            case FRAG_SELECT_GRADE:
                return SelectGradeFragment.Companion.newInstance(data);
            case FRAG_CHILD_NAME:
                return ChildNameFragment.Companion.newInstance(data);
            case FRAG_CHILD_REGISTRATION:
                return ChildRegistrationFragment.Companion.newInstance(data);

            /* On Boarding & Login Signup Flow */
            case FRAG_ONBOARDING:
                return OnBoardingFragment.Companion.newInstance(data);
            case FRAG_PARENT_SIGNUP:
                return ParentSignUpFragment.newInstance(data);
            case FRAG_PARENT_LOGIN:
                return LoginFragment.Companion.newInstance(data);
            case FRAG_SIGNIN_OTP:
                return OTPFragment.Companion.newInstance(data);

            /* Offline flow */
            case FRAG_SEARCH_BOOK:
                return SearchBookFragment.Companion.newInstance(data);
            case FRAG_BOOK_DETAIL:
                return BookDetailFragment.Companion.newInstance(data);
            case FRAG_ADD_BOOK:
                return AddBookFragment.Companion.newInstance(data);
            case FRAG_ADD_SESSION:
                return AddSessionFragment.Companion.newInstance(data);
            case FRAG_TIMER_RUNNING:
                return TimerRunningFragment.Companion.newInstance(data);
            case FRAG_TIMER_END:
                return TimerEndFragment.Companion.newInstance(data);
            case FRAG_NEW_READING_TRACKER:
                return NewReadingTrackerFragment.Companion.newInstance(data);
            case FRAG_BOOK_COMPLETED:
                return BookCompleteFragment.Companion.newInstance(data);

            /* Notification Flow */
            case FRAG_NOTIFICATION:
                return NotificationFragment.Companion.newInstance(data);
            case FRAG_NOTIFICATION_SETTINGS:
                return NotificationSettingsFragment.Companion.newInstance(data);

            /* Child Flow */
            case 3001:
            // The literal 3001 and FRAG_PARENT_PROFILE fall through to the same fragment.
            case FRAG_PARENT_PROFILE:
                return ParentProfileBaseFragment.Companion.newInstance(data);
            case FRAG_CHILD_SIGNUP:
                return AddNewChildFragment.Companion.newInstance(data);
            case FRAG_EDIT_CHILD_INFO:
                return EditChildInfoFragment.newInstance(data);

            case FRAG_SCHOOL_CODE:
                return SchoolCodeFragment.Companion.newInstance(data);

            /* Home Flow */
            case FRAG_ACTIVITY_TRAY:
                return ActivityListFragment.Companion.newInstance(data);
            case FRAG_TO_DO_BASE_ACTIVITY:
                return NewToDoActivityBaseFragment.Companion.newInstance(data);
            case FRAG_ACTIVITY_OR_THEME_DETAIL:
                // The haptic effect fires when the fragment is requested, before it is returned,
                // with 80 passed to the extension; the same pattern repeats for story descriptions
                // and news feed details.
                GlobalExtensionKt.startHapticAnimation(this,80);
                return NewActivityOrThemeDetailFragment.Companion.newInstance(data);
            case FRAG_DO_MCQ:
                return NewQuizFragment.Companion.newInstance(data);
            case FRAG_DO_ACTIVITY_COMPLETED:
                return ActivityCompletedFragment.Companion.newInstance(data);
            case FRAG_DO_SHARE_EXPERIENCE:
                return DoShareDialogFragment.newInstance(data);
            case FRAG_DO_UPLOAD:
                return DoUploadFragment.newInstance(data);

            case FRAG_EMPTY_INBOX_FRAGMENT:
                return EmptyInboxFragment.Companion.newInstance(data);

            /* Stories Flow */
            case FRAG_STORY_TRAY:
                return StoryListFragment.Companion.newInstance(data);
            case FRAG_STORY_DETAIL:
                return StoryDetailFragment.Companion.newInstance(data);
            case FRAG_NEW_STORY_DESCRIPTION:
                GlobalExtensionKt.startHapticAnimation(this,80);
                return NewStoryDescriptionFragment.Companion.newInstance(data);
            case FRAG_VIEW_STORY:
                return FileDisplayFragment.Companion.newInstance(data);
            case FRAG_STORY_COMPLETED:
                return NewStoryCompletedFragment.Companion.newInstance(data);
            case FRAG_EPUB_TABLE_OF_CONTENTS:
                return EpubContentsFragment.Companion.newInstance(data);
            case FRAG_PODCAST_TRAY:
                return PodcastFragment.Companion.newInstance(data);
            case FRAG_YOUTUBE_VIDEO_FRAGMENT:
                return YoutubeVideoFragment.Companion.newInstance(data);
            case FRAG_TYPE_MAGIC_STORY:
                return TypeMagicStoryFragment.Companion.newInstance(data);
            case FRAG_INTEREST_MAGIC_STORY:
                return InterestMagicStoryFragment.Companion.newInstance(data);
            case FRAG_COLLECTION_DETAIL:
                return CollectionDetailFragment.Companion.newInstance(data);
            case FRAG_ALL_COLLECTION:
                return AllCollectionFragment.Companion.newInstance(data);

            /* Skill Analytics*/
            case FRAG_ANALYTICS_SKILL:
                return SkillAnalyticsFragment.Companion.newInstance(data);
            case FRAG_SCHOOL_LIST:
                return SchoolClassListFragment.Companion.newInstance(data);

            /* Flash News Flow*/
            case FRAG_FLASH_NEWS:
                return FlashNewsFragment.Companion.newInstance(data);
            case FRAG_BASE_LEADER_BOARD:
                return BaseLeaderBoardFragment.Companion.newInstance(data);
            case FRAG_NEWS_FREAD_ADAPTER:
                return NewsFreadDetailPagerAdapterFragment.Companion.newInstance(data);
            case FRAG_LEADER_BOARD:
                return StreakLeaderBoardFragment.Companion.newInstance(data);
            case FRAG_FREADOS_LEADER_BOARD:
                return FreadomPointsLeaderBoardFragment.Companion.newInstance(data);
            case FRAG_STREAKS:
                return StreakFragment.Companion.newInstance(data);
            case FRAG_NEW_STREAKS:
                return NewStreakFragment.Companion.newInstance(data);
            case FRAG_NEWS_FEED_DETAIL:
                GlobalExtensionKt.startHapticAnimation(this,80);
                return NewsFeedDetailFragment.Companion.newInstance(data);
            case FRAG_BASE_NEWS_FEED:
                return BaseNewsFeedFragment.Companion.newInstance(data);

            /* Assessment flow */
            case FRAG_DO_ASSESSMENT:
                return AssessmentFragment.newInstance(data);
            case FRAG_ASSESSMENT_COMPLETION:
                return AssessmentCompletionFragment.Companion.newInstance(data);

            /* Assignment flow */
            case FRAG_ASSIGNMENTS:
                return AssignmentsFragment.Companion.newInstance(data);
            case FRAG_SELECT_CHILD:
                return SelectChildFragment.Companion.newInstance(data);

            case FRAG_BASELINE_ASSESSMENTS:
                return BaselineAssessmentListFragment.Companion.newInstance(data);
            case FRAG_BASELINE_ASSESSMENT_WEB_VIEW:
                return BaselineAssessmentWebFragment.Companion.newInstance(data);

            case FRAG_BASELINE_ASSESSMENTS_LIST:
                return AssessmentListFragment.Companion.newInstance(data);

            case FRAG_VIEW_SHARE_EXPERIENCE:
                return ViewShareExperienceFragment.newInstance(data);
            case FRAG_EXPERIENCE:
                return ExperienceFragment.Companion.newInstance(data);

            // Freadom Future flow
            case FRAG_FREADOM_FUTURE_UNIT:
                return FreadomFutureUnitFragment.Companion.newInstance(data);
            case FRAG_FREADOM_FUTURE_UNIT_TASKS:
                return FreadomFutureUnitTasksFragment.Companion.newInstance(data);
            case FRAG_PODCAST_EPISODE_LISTING:
                return PodcastEpisodesFragment.Companion.newInstance(data);
            case FRAG_PODCAST_EPISODE_DESCRIPTION:
                return PodcastEpisodeDescriptionFragment.Companion.newInstance(data);
            case FRAG_PODCAST_EPISODE_COMPLETED:
                return PodcastEpisodeCompletedFragment.Companion.newInstance(data);
            case FRAG_EPUB_READER:
                return EpubReaderFragment.Companion.newInstance(data);
            case FRAG_EPUB_READ_ALONG:
                return EpubReadAlongFragment.Companion.newInstance(data);
            case FRAG_READ_ALONG_STORIES_COLLECTION:
                return ReadAlongCollectionFragment.Companion.newInstance(data);


            /* Store offline download fragments */
            case FRAG_OFFLINE_STORIES:
                return OfflineStoryListFragment.Companion.newInstance(data);
            case FRAG_OFFLINE_NEWS_FREADS:
                return OfflineNewsListFragment.Companion.newInstance(data);
            case FRAG_OFFLINE_ACTIVITIES:
                return OfflineActivitiesListFragment.Companion.newInstance(data);
            case FRAG_OFFLINE_QUIZ:
                return OfflineQuizFragment.Companion.newInstance(data);
            case FRAG_OFFLINE_DOWNLOADS:
                return DownloadsFragment.Companion.newInstance(data);

            // Flive
            case FRAG_FLIVE_INTRO:
                return FliveIntroFragment.Companion.newInstance(data);
            case FRAG_TRIAL_CLASS_REGISTER:
                return TrialClassRegistrationFragment.Companion.newInstance(data);
            case FRAG_CHOOSE_CLASS_SLOT:
                return ChooseClassSlotFragment.Companion.newInstance(data);
            case FRAG_BOOK_TRIAL_CLASS:
                return BookTrialClassFragment.Companion.newInstance(data);
            case FRAG_TRIAL_CLASS_BOOKED_INFO:
                return TrialClassBookedInfoFragment.Companion.newInstance(data);
            case FRAG_TRIAL_CLASS_BOOKING_DETAILS:
                return TrialClassBookingDetailsFragment.Companion.newInstance(data);
            case FRAG_FLIVE_TAB_FRAGMENT:
                return FliveTabFragment.Companion.newInstance(data);

            case FRAG_CHOOSE_PLAN:
                return ChoosePlanFragment.Companion.newInstance(data);
            case FRAG_PURCAHSE_PLAN:
                return PurchasePlanFragment.Companion.newInstance(data);
            case FRAG_ORDER_SUCCESS:
                return OrderSuccessFragment.Companion.newInstance(data);
            case FRAG_MY_PLAN:
                return MyPlanFragment.Companion.newInstance(data);

            case FRAG_COMMITMENT:
                return CommitmentQuestionFragment.Companion.newInstance(data);

            case FRAG_START_PAYMENT:
                return StartPaymentFragment.Companion.newInstance(data);

            case FRAG_GO_PREMIUM:
                return GoPremiumFragment.Companion.newInstance(data);

            case FRAG_WEBVIEW:
                return WebViewFragment.Companion.newInstance(data);

            /*VideoAsk Flow*/

            case FRAG_VIDEOASK:
                return VideoAskFragment.Companion.newInstance(data);
            case FRAG_VIDEOASKLIST:
                return VideoAskListFragment.Companion.newInstance(data);

            /*Game Quiz Flow*/
            case FRAG_QUIZ_GAME_INTRO:
                return QuizGameIntroFragment.Companion.newInstance(data);
            case FRAG_QUIZ_GAME_DETAIL:
                return QuizGameDetailFragment.Companion.newInstance(data);
            case FRAG_QUIZ_GAME_REORDER_THEME:
                return QuizGameReorderingGardenThemeFragment.Companion.newInstance(data);
            case FRAG_QUIZ_GAME_LIST:
                return QuizGameListFragment.Companion.newInstance(data);
            case FRAG_QUIZ_RESULT:
                return QuizGameResultFragment.Companion.newInstance(data);
            case FRAG_QUIZ_GAME:
                return QuizGameFragment.Companion.newInstance(data);
            case FRAG_QUIZ_GAME_SECOND_THEME:
                return QuizGameSecondThemeFragment.Companion.newInstance(data);

            /*Speech Game Flow*/
            case FRAG_SPEECH_GAME_INTRO:
                return SpeechGameIntroFragment.Companion.newInstance(data);
            case FRAG_AUDIO_CHECK:
                return AudioCheckFragment.Companion.newInstance(data);
            case FRAG_CHOOSE_GAME_DIFFICULTY:
                return ChooseGameDifficultyFragment.Companion.newInstance(data);
            case FRAG_SPEECH_GAME:
                return SpeechGameFragment.Companion.newInstance(data);
            case FRAG_CONGRATULATIONS:
                return CongratulationsFragment.Companion.newInstance(data);


            /*CM Fluency Flow*/
            case FRAG_CM_CHECKER:
                return FluencyCheckerFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY:
                return FluencyIntroFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY_RECORDING:
                return CmFluencyRecordingFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY_UPLOAD_TEST:
                return CmFluencyUploadTestFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY_REPORT:
                return CmFluencyReportFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY_TEST_REPORT:
                return CmFluencyTestReportFragment.Companion.newInstance(data);
        }
        // Reached only for request codes with no case above.
        return null;
    }


    /**
     * Pops every back stack entry immediately (a null name with the inclusive flag clears the
     * whole stack), then opens reqCode through onFragmentSelected on the emptied stack.
     */
    public void clearBackStackTill(int reqCode, Bundle data) {
        AppLog.i(TAG, "clear back stack till: " + reqCode);
        if(fragmentManager!=null) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        onFragmentSelected(reqCode, data);
    }

    /**
     * Pops one entry only when more than one exists and the activity is not finishing; unlike
     * navigateBack it never finishes the activity.
     */
    public void popBackStackEmergency() {
        if (Objects.nonNull((fragmentManager)) && fragmentManager.getBackStackEntryCount() > 1 && !isFinishing()) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * The listed hosts return early and keep every panel field null; later callers check
     * rlAudioPlayer for null to skip panel work on such hosts.
     */
    private void initAudioPlayer() {
        if (this instanceof SplashActivity || this instanceof LoginSignUpActivity || this instanceof TrialClassActivity || this instanceof SpeechGameActivity || this instanceof CmFluencyActivity || this instanceof FreadomFutureActivity || this instanceof NewWebViewActivity)
            return;
        flRootView = findViewById(R.id.fl_root_view);
        // Picks which container gets its bottom margin adjusted; exactly one of the two container
        // fields is set for a given host.
        if (this instanceof NewMainActivity) rlMainActivityContainer = findViewById(R.id.view_main_container);
        else flFragmentContainer = findViewById(R.id.fragment_container);
        rlAudioPlayer = findViewById(R.id.fl_audio_player);
        clCollapsedLayout = findViewById(R.id.cl_audio_player_collapsed);
        clAudioPlayer = findViewById(R.id.cl_audio_player);
        clAudioPlayerControlContainer = findViewById(R.id.cl_player_control);
        ivAudioImage = findViewById(R.id.iv_audio);
        ivAudioCollapse = findViewById(R.id.iv_player_collapse);
        ivAudioSeekBack = findViewById(R.id.iv_audio_seek_back);
        ivAudioSeekNext = findViewById(R.id.iv_audio_seek_next);
        ivAudioPlay = findViewById(R.id.iv_audio_play);
        ivAudioPlayCollapsed = findViewById(R.id.iv_audio_play_collapsed);
        ivAudioDismiss = findViewById(R.id.iv_audio_dismiss);
        ivAudioLike = findViewById(R.id.iv_audio_like);
        ivAudioClose = findViewById(R.id.iv_audio_close);
        lottieAnimationView = findViewById(R.id.bookmark_like);
        flAudioLike = findViewById(R.id.fl_like);
        cmAudioMeter = findViewById(R.id.chronometer);
        llAudioDetails = findViewById(R.id.ll_audio_details);
        tvAudioName = findViewById(R.id.tv_audio_name);
        tvAudioNameCollapsed = findViewById(R.id.tv_audio_name_collapsed);
        tvAudioArtist = findViewById(R.id.tv_audio_artist);
        tvAudioArtistCollapsed = findViewById(R.id.tv_audio_artist_collapsed);
        tvAudioCurrentTime = findViewById(R.id.tv_audio_current_time);
        tvAudioTotalTime = findViewById(R.id.tv_audio_total_time);
        pbAudioProgress = findViewById(R.id.pb_audio_player_progress);
        pbAudioProgressCollapsed = findViewById(R.id.pb_audio_player_progress_collapsed);

        // Every panel button shares one click listener, which branches on the view id.
        ivAudioClose.setOnClickListener(audioViewClickListener);
        ivAudioCollapse.setOnClickListener(audioViewClickListener);
        ivAudioSeekNext.setOnClickListener(audioViewClickListener);
        ivAudioSeekBack.setOnClickListener(audioViewClickListener);
        ivAudioPlay.setOnClickListener(audioViewClickListener);
        ivAudioPlayCollapsed.setOnClickListener(audioViewClickListener);
        ivAudioDismiss.setOnClickListener(audioViewClickListener);
        flAudioLike.setOnClickListener(audioViewClickListener);
        pbAudioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from updateAudioProgress also reach this callback
                // with fromUser false, so skipping them keeps the service's own progress from
                // being sent back as a seek.
                if (fromUser) {
                    // Example: the thumb dragged to 75 seconds sends 75000 ms in the custom seek
                    // broadcast.
                    progressInMillis = progress * 1000;
                    Intent seek = new Intent("MediaPlayer.ACTION_CUSTOM_SEEK");
                    seek.putExtra("progress", progressInMillis);
                    sendBroadcast(seek);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Run once at setup so clickability matches the static collapsed flag inherited from
        // earlier activities.
        setClickableViews();

        pbAudioProgress.setPadding(Utils.dpToPx(10), 0, Utils.dpToPx(10), 0);
        // Max is in seconds; example 185000 ms gives 185. With no duration yet it stays 0 until
        // "playerStarted" supplies one.
        pbAudioProgress.setMax(totalAudioDuration > 0 ? totalAudioDuration / 1000 : 0); //set in seconds
        pbAudioProgressCollapsed.setMax(totalAudioDuration > 0 ? totalAudioDuration / 1000 : 0); //set in seconds
        screenDimensions = Utils.getScreenDimensions(this);
    }

    /**
     * Keeps taps on the controls that are visible: expanded controls only take clicks while
     * expanded, and the collapsed play and dismiss buttons only while collapsed, matching the
     * alpha set elsewhere.
     */
    private void setClickableViews() {

        ivAudioCollapse.setClickable(!isAudioPlayerCollapsed);
        ivAudioPlay.setClickable(!isAudioPlayerCollapsed);

        // The like frame additionally needs a likable audio file.
        flAudioLike.setClickable(isAudioLikeVisible() && !isAudioPlayerCollapsed);

        ivAudioSeekNext.setClickable(!isAudioPlayerCollapsed);
        ivAudioSeekBack.setClickable(!isAudioPlayerCollapsed);
        ivAudioClose.setClickable(!isAudioPlayerCollapsed);
        ivAudioPlayCollapsed.setClickable(isAudioPlayerCollapsed);
        ivAudioDismiss.setClickable(isAudioPlayerCollapsed);

    }

    /**
     * Registers the player receiver and redraws the panel; on the first run the expanded height is
     * unknown, so it waits for one layout pass of flRootView to measure it. Because the height is
     * static, later activities skip the wait.
     */
    private void resetAudioPlayer() {
        if (this instanceof SplashActivity || this instanceof LoginSignUpActivity || rlAudioPlayer == null)
            return;
        // register broadcast receiver for panel events
        registerLocalBroadcastReceiverForAudioPlayer(true);
        // register view tree observer to inflate the media panel view and get its height to further resize it to initial state
        if (expandedStateHeight <= 0 && flRootView != null) {
            flRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener runs only once even though layout passes
                    // repeat.
                    flRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The expanded panel is as tall as the whole root view.
                    expandedStateHeight = flRootView.getHeight();
                    AppLog.i(TAG, "Audio Player Heights: Expanded: " + expandedStateHeight + ", Collapsed: " + collapsedStateHeight);
                    resetAudioPlayerView();
                }
            });
        } else {
            resetAudioPlayerView();
        }
    }
    /**
     * Requires initAudioPlayer to have run, since flAudioLike is only assigned there.
     */
    public void hideAudioPlayerLikeButton() {
        flAudioLike.setVisibility(View.GONE);
    }

    /**
     * Applies the full collapsed or expanded layout without animation from the static flags, then
     * lets showAudioPlayer show or hide the panel according to isAudioPlayerVisible.
     */
    private void resetAudioPlayerView() {
        if (isAudioPlayerCollapsed) {
            // set media bottom panel's height
            FrameLayout.LayoutParams paramsMediaPanel = (FrameLayout.LayoutParams) rlAudioPlayer.getLayoutParams();
            // Collapsed branch: the panel is fixed at 57dp and every expanded-only control is made
            // transparent.
            paramsMediaPanel.height = (int) collapsedStateHeight;
            rlAudioPlayer.setLayoutParams(paramsMediaPanel);
            // set views alpha for collapsed and expanded state

            ivAudioCollapse.setAlpha(0);
            ivAudioClose.setAlpha(0);
            ivAudioPlay.setAlpha(0);
            flAudioLike.setAlpha(0);
            pbAudioProgress.setAlpha(0);

            // Only the collapsed layout stays visible; the expanded layout and the chronometer are
            // hidden.
            clCollapsedLayout.setAlpha(1);
            clAudioPlayer.setAlpha(0);
            cmAudioMeter.setAlpha(0);
            // adjust audio image view image and padding for collapsed state
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivAudioImage.getLayoutParams();
            // Collapsed image uses the 70dp by 50dp size with its 10dp and 12dp margins.
            params.width = audioImageCollapsedDimensions[0];
            params.height = audioImageCollapsedDimensions[1];
            params.leftMargin = audioImageCollapsedMargin[0];
            params.bottomMargin = audioImageCollapsedMargin[1];
            ivAudioImage.setLayoutParams(params);
            // Set initial or collapsed state rgb color values for audio detail view text
            int rgbColor = Color.rgb(audioDetailTextCollapsedRGB[0], audioDetailTextCollapsedRGB[1], audioDetailTextCollapsedRGB[2]);
            // All six labels share one colour, so the expanded and collapsed labels match during a
            // later drag.
            tvAudioName.setTextColor(rgbColor);
            tvAudioNameCollapsed.setTextColor(rgbColor);
            tvAudioArtist.setTextColor(rgbColor);
            tvAudioArtistCollapsed.setTextColor(rgbColor);
            tvAudioCurrentTime.setTextColor(rgbColor);
            tvAudioTotalTime.setTextColor(rgbColor);
            // reset main container bottom margin to collapsed state
            adjustMainContainerMargin(isAudioPlayerVisible ? (int) collapsedStateHeight : 0);
        } else {
            // set media bottom panel's height
            FrameLayout.LayoutParams paramsMediaPanel = (FrameLayout.LayoutParams) rlAudioPlayer.getLayoutParams();
            // Expanded branch: the panel takes the full measured root height and the bottom margin
            // is reset to zero further down.
            paramsMediaPanel.height = (int) expandedStateHeight;
            rlAudioPlayer.setLayoutParams(paramsMediaPanel);
            // set views alpha for collapsed and expanded state
            ivAudioCollapse.setAlpha(1);
            ivAudioClose.setAlpha(1);
            ivAudioPlay.setAlpha(1);
            // The like button only becomes visible when the current audio file is likable.
            flAudioLike.setAlpha(isAudioLikeVisible() ? 1 : 0);
            pbAudioProgress.setAlpha(1);

            // Inverse of the collapsed branch: expanded layout and chronometer shown, collapsed
            // layout hidden.
            clCollapsedLayout.setAlpha(0);
            clAudioPlayer.setAlpha(1);
            cmAudioMeter.setAlpha(1);
            // adjust audio image view image and padding for expanded state
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivAudioImage.getLayoutParams();
            // Expanded image width is the screen width minus 40dp, the same end value
            // adjustAudioImageView reaches at ratio 1.
            params.width = screenDimensions[0] - Utils.dpToPx(40);
            // Example: an expanded height of 2000 px on a 3x screen leaves 2000 − 960 = 1040 px
            // for the image.
            params.height = (int) expandedStateHeight - Utils.dpToPx(320); //keeping space for meter and bottom controls
            params.leftMargin = 0;
            params.bottomMargin = 0;
            ivAudioImage.setLayoutParams(params);
            // Set final or expanded state rgb color values for audio detail view text
            int rgbColor = Color.rgb(audioDetailTextExpandedRGB[0], audioDetailTextExpandedRGB[1], audioDetailTextExpandedRGB[2]);
            tvAudioName.setTextColor(rgbColor);
            tvAudioNameCollapsed.setTextColor(rgbColor);
            tvAudioArtist.setTextColor(rgbColor);
            tvAudioArtistCollapsed.setTextColor(rgbColor);
            tvAudioCurrentTime.setTextColor(rgbColor);
            tvAudioTotalTime.setTextColor(rgbColor);
            // reset main container bottom margin for expanded state
            adjustMainContainerMargin(0);
        }
        // False means a hidden panel disappears at once instead of sliding down.
        showAudioPlayer(false);
    }

    /**
     * When the panel is meant to be visible, it slides up if hidden, accepts drags, reserves
     * bottom space when collapsed and refreshes details, icon and progress; otherwise it hides
     * (animated only on request), ignores touch and removes the reserved space.
     */
    private void showAudioPlayer(boolean showWithAnimation) {
        if (isAudioPlayerVisible) {
            // Check and slide up on external request
            if (rlAudioPlayer.getVisibility() != View.VISIBLE) {
                // Slides up only when the panel is not already visible, so repeated redraws don't
                // replay the animation.
                slideAudioPlayerViewUp(rlAudioPlayer);
            }
            // set touch listener
            rlAudioPlayer.setOnTouchListener(this::onTouchPerformed);
            // set media bottom panel's height and adjust main container bottom margin
            adjustMainContainerMargin(isAudioPlayerCollapsed ? (int) collapsedStateHeight : 0);
            // Update audio details and playback status
            setAudioDetails();
            // Both calls read the static flags, so a new activity shows the same play state and
            // position as the previous one.
            updateMediaPlaybackStatus(isAudioPlaying);
            updateMediaPlaybackProgress(totalAudioProgress);
        } else {
            // Check and slide down on external request
            if (rlAudioPlayer.getVisibility() == View.VISIBLE) {
                // Animated hide is used by stopAudio; resetAudioPlayerView passes false and the
                // panel is simply gone.
                if (showWithAnimation) slideAudioPlayerViewDown(rlAudioPlayer);
                else rlAudioPlayer.setVisibility(View.GONE);
            }
            // Detaching the listener keeps a hidden panel from taking drags.
            rlAudioPlayer.setOnTouchListener(null);
            adjustMainContainerMargin(0);
        }
    }

    /**
     * Starts offset below its final position by the height of its current state and moves up to
     * rest over 500 ms.
     */
    private void slideAudioPlayerViewUp(View view) {
        view.setVisibility(View.VISIBLE);
        // The offset is chosen from the collapsed flag so a collapsed panel travels only 57dp
        // rather than the whole screen height.
        TranslateAnimation animate = new TranslateAnimation(
                0, //fromXDelta
                0,  //toXDelta
                isAudioPlayerCollapsed ? collapsedStateHeight : expandedStateHeight,  //fromYDelta
                0                 //toYDelta
        );
        animate.setDuration(animationDuration);
        view.startAnimation(animate);
    }

    private void slideAudioPlayerViewDown(View view) {
        // Moves down by the current state's height over 500 ms; the view is set GONE in the same
        // call, right after the animation is started.
        TranslateAnimation animate = new TranslateAnimation(
                0,  //fromXDelta
                0,  //toXDelta
                0,  //fromYDelta
                isAudioPlayerCollapsed ? collapsedStateHeight : expandedStateHeight  //toYDelta
        );
        animate.setDuration(animationDuration);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }

    private void setAlphaOnView(View view, float startAlpha, float endAlpha) {
        // Animates alpha from startAlpha to endAlpha over 300 ms; used for the fades at the end of
        // a settle.
        final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                view.setAlpha(alpha);
            }
        });
        alphaAnimator.setDuration(shortAnimationDuration);
        alphaAnimator.start();
    }

    /**
     * ACTION_DOWN records the anchor, ACTION_MOVE resizes the panel and updates direction, and UP
     * or CANCEL settles to a state. Returning true consumes every event so the panel receives the
     * whole gesture.
     */
    private boolean onTouchPerformed(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yStart = event.getRawY();
                lastY = event.getRawY();
                // The height at touch start is the base for the whole drag, so the panel follows
                // the finger without jumps.
                currentHeight = rlAudioPlayer.getHeight();
                AppLog.i("tag_down", "y start: " + yStart + " ," + "lastY: " + lastY + ", current height: " + currentHeight);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger has moved down from the touch start, which shrinks the
                // panel.
                float totHeightDiff = event.getRawY() - yStart;
                AppLog.i("tag_move", "total height diff " + totHeightDiff);
                // Direction comes from the last step only, so a small upward move at the end
                // expands the panel even after a long downward drag.
                if (event.getRawY() > lastY) directionDown = true;
                else directionDown = false;
                animateViewsWithDrag(totHeightDiff);
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture settles the same way as a release, so the panel never stays at
            // an in-between height.
            case MotionEvent.ACTION_UP:
                animateViewsAfterDrag();
                break;
        }
        return true;
    }

    /**
     * Normalises a panel height to 0–1 and subtracts 0.16, then clamps. Example with an expanded
     * height of 2000 px: 1000 px gives 0.34, 320 px or less gives 0, and the full 2000 px gives
     * 0.84; reaching 1 needs a height of at least 1.16 times the expanded height.
     */
    private float getDragRatio(float dragHeight) {
        float dragRatio = (dragHeight / expandedStateHeight) - fractionalDifferenceInDrag;
        if (dragRatio < 0f) dragRatio = 0;
        else if (dragRatio > 1f) dragRatio = 1;
        AppLog.d(TAG, "Drag height: " + dragHeight + ", Drag ratio: " + dragRatio);
        return dragRatio;
    }

    /**
     * Example: starting collapsed at 171 px, dragging the finger up 600 px gives totHeightDiff
     * −600 and a new height of 771 px.
     */
    private void animateViewsWithDrag(float totHeightDiff) {
        float toHeight = currentHeight - totHeightDiff;
        // Calculate the ratio
        float dragRatio = getDragRatio(toHeight);
        // Set the height for root media panel layout
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlAudioPlayer.getLayoutParams();
        // The height is set directly from the finger position without a cap, so it can pass the
        // expanded height or go below the collapsed one.
        layoutParams.height = (int) toHeight;
        rlAudioPlayer.setLayoutParams(layoutParams);
        // Set the alpha transition for changing layouts
        adjustViewsVisibility(dragRatio);
    }

    /**
     * Animates the real panel height from its current value to the target picked by directionDown,
     * recomputing the ratio each frame so the fades follow; when it ends, the collapsed flag is
     * committed and the remaining controls fade.
     */
    private void animateViewsAfterDrag() {
        if(rlAudioPlayer!=null) {
            // Down targets 57dp and up targets the measured root height.
            int toHeight = (int) (directionDown ? collapsedStateHeight : expandedStateHeight);
            int startHeight = rlAudioPlayer.getHeight();
            AppLog.i(TAG, "Start height: " + startHeight + " in direction down: " + directionDown);
            // Runs from startHeight to toHeight over 500 ms with the panel view handed to
            // HeightEvaluator.
            ValueAnimator heightAnimator = ValueAnimator.ofObject(new HeightEvaluator(rlAudioPlayer), startHeight, toHeight).setDuration(animationDuration);
            heightAnimator.addUpdateListener(animation -> {
                // A local that shadows the drag field of the same name; only the animated value is
                // used here.
                int currentHeight = (int) animation.getAnimatedValue();
                // get the ratio at this point
                float dragRatio = getDragRatio(currentHeight);
                // Set the alpha transition for changing layouts
                adjustViewsVisibility(dragRatio);
            });
            // Overshoot tension 1.0 lets the value pass the target briefly before settling;
            // getDragRatio's clamp keeps alpha values inside 0–1 during the overshoot.
            heightAnimator.setInterpolator(new OvershootInterpolator(1.0f));
            heightAnimator.start();
            heightAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    AppLog.i(TAG, "Animation Ended!");
                    // The flag changes only when the animation ends, so during the animation
                    // isAudioPlayerCollapsed still holds the previous state.
                    isAudioPlayerCollapsed = directionDown;
                    setAlphaOnView(ivAudioCollapse, ivAudioCollapse.getAlpha(), isAudioPlayerCollapsed ? 0 : 1);
                    setAlphaOnView(ivAudioClose, ivAudioClose.getAlpha(), isAudioPlayerCollapsed ? 0 : 1);
                    setAlphaOnView(cmAudioMeter, cmAudioMeter.getAlpha(), isAudioPlayerCollapsed ? 0 : 1);
                    setClickableViews();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Drives every ratio-dependent change of one frame: fades, layout cross-fade, image size,
     * detail margins and colour, and the content margin, which goes from 57dp at ratio 0 to 0 at
     * ratio 1.
     */
    private void adjustViewsVisibility(float fRatio) {
        // Adjust views and transition them
        // Hide the collapse, close and meter views as soon as the player is dragged down
        if (directionDown && ivAudioCollapse.getAlpha() > 0) {
            // While dragging down these three are hidden at once instead of fading; the alpha
            // check makes this happen once per drag.
            ivAudioCollapse.setAlpha(0);
            ivAudioClose.setAlpha(0);
            cmAudioMeter.setAlpha(0);
        }
        ivAudioPlay.setAlpha(fRatio);

        // A non-likable file keeps the like button transparent at any ratio.
        flAudioLike.setAlpha(isAudioLikeVisible() ? fRatio : 0);
        //Show collapsed layout when we drag up so that text doesn't overlap
        if(fRatio>=0.8f){
            // The expanded layout is snapped to full opacity from 0.8 because the ratio at the
            // full expanded height is 0.84, so a plain fade would never reach 1.
            clAudioPlayer.setAlpha(1f);
            clCollapsedLayout.setAlpha(0f);
        }
        else{
            clAudioPlayer.setAlpha(fRatio);
            clCollapsedLayout.setAlpha(1f-fRatio);
        }
        // Seek bar fades in with the ratio; the collapsed progress bar is not faded here.
        pbAudioProgress.setAlpha(fRatio);
        // Adjust audio image view padding and transition it to fill the container
        adjustAudioImageView(fRatio);
        // Adjust audio detail view padding and transition it to fill the container
        adjustAudioDetailView(fRatio);
        // Adjust main container bottom margin
        adjustMainContainerMargin((int) (collapsedStateHeight * (1f - fRatio)));
    }

    private void adjustAudioImageView(float fractionalRatio) {
        // get the dragging ratio, when dragging upwards add the fractional difference, when dragging downwards take the ratio directly
        float ratio = fractionalRatio + (directionDown ? 0 : fractionalDifferenceInDrag);
        // Set image view dimensions and margins for fitting it
        int width = (int) ((screenDimensions[0] - audioImageCollapsedDimensions[0] - Utils.dpToPx(40)) * ratio);
        // Example: expanded height 2000 px on a 3x screen gives (2000 − 960 − 150) × 0.5 = 445 px
        // extra at ratio 0.5, a height of 595 px.
        int height = (int) ((expandedStateHeight - Utils.dpToPx(320) - audioImageCollapsedDimensions[1]) * ratio);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivAudioImage.getLayoutParams();
        params.width = audioImageCollapsedDimensions[0] + width;
        params.height = audioImageCollapsedDimensions[1] + height;
        // Margins shrink linearly from the collapsed values to zero as the ratio reaches 1.
        params.leftMargin = (int) (audioImageCollapsedMargin[0] * (1f - ratio));
        params.bottomMargin = (int) (audioImageCollapsedMargin[1] * (1f - ratio));
        ivAudioImage.setLayoutParams(params);
    }

    private void adjustAudioDetailView(float fRatio) {
        // add left or right margin == to get to the center
        int margin = (int) ((1f - fRatio) * audioDetailViewMargin);
        // Left and right margins are equal, so the detail block stays centred while its width
        // changes.
        ConstraintLayout.LayoutParams detailLayout = (ConstraintLayout.LayoutParams) llAudioDetails.getLayoutParams();
        detailLayout.leftMargin = margin;
        detailLayout.rightMargin = margin;
        llAudioDetails.setLayoutParams(detailLayout);
        // Set text color transition (rgb)
        int[] splRGB = new int[3];
        // Channel-by-channel blend from collapsed to expanded colour. Example at ratio 0.5: red 52
        // + 15 = 67, green 23 + 27 = 50, blue 68 + 10 = 78.
        splRGB[0] = audioDetailTextCollapsedRGB[0] + (int) (fRatio * (audioDetailTextExpandedRGB[0] - audioDetailTextCollapsedRGB[0]));
        splRGB[1] = audioDetailTextCollapsedRGB[1] + (int) (fRatio * (audioDetailTextExpandedRGB[1] - audioDetailTextCollapsedRGB[1]));
        splRGB[2] = audioDetailTextCollapsedRGB[2] + (int) (fRatio * (audioDetailTextExpandedRGB[2] - audioDetailTextCollapsedRGB[2]));
        int rgbColor = Color.rgb(splRGB[0], splRGB[1], splRGB[2]);
        tvAudioName.setTextColor(rgbColor);
        tvAudioNameCollapsed.setTextColor(rgbColor);
        tvAudioArtistCollapsed.setTextColor(rgbColor);
        tvAudioArtist.setTextColor(rgbColor);
        tvAudioCurrentTime.setTextColor(rgbColor);
        tvAudioTotalTime.setTextColor(rgbColor);
    }

    /**
     * Requires initAudioPlayer to have run for this host, since the container fields are only set
     * there.
     */
    private void adjustMainContainerMargin(int marginBottom) {
        if (this instanceof NewMainActivity) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlMainActivityContainer.getLayoutParams();
            params.bottomMargin = marginBottom;
            rlMainActivityContainer.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) flFragmentContainer.getLayoutParams();
            params.bottomMargin = marginBottom;
            flFragmentContainer.setLayoutParams(params);
        }
    }

    /**
     * Saves whether the audio service is bound, so it survives device state or orientation changes.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // saves the current player state
        savedInstanceState.putBoolean("ServiceState", serviceBound);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Restores the static bound flag from the key written in onSaveInstanceState; a bundle without
     * the key gives false.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Overwrites the shared static flag, so it affects every instance reading serviceBound.
        serviceBound = savedInstanceState.getBoolean("ServiceState");
    }

    /**
     * When not bound and the app is in the foreground, starts the service with the media path;
     * while bound, sends the path in an "action_play_new_audio" broadcast instead. Only the path
     * is passed on either route.
     */
    private void playBoundAudioService(String media) {
        if (!serviceBound) {
            /*
            Play song
             */
            if (!isAppInBackground) {
                // In the background nothing is started, so the request is dropped rather than
                // queued.
                Intent playerIntent = new Intent(this, MediaPlayerService.class);
                playerIntent.putExtra("media",media);
                // From Android O, starting a service while the app may not be in the foreground
                // goes through startForegroundService, which obliges the service to call
                // startForeground soon after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplicationContext().startForegroundService(playerIntent);
                } else {
                    startService(playerIntent);
                }
            }

        } else {
            // Service is active: Send media to be played via broadcasting to bounded service
            Intent broadcastIntent = new Intent("action_play_new_audio");
            // This broadcast carries no package restriction, unlike the one in playAudio.
            broadcastIntent.putExtra("media", media);
            sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Decides by MediaPlayerService.isServiceRunning: a fresh service gets the local path plus
     * title, author and thumbnail, while a running one only gets the new path by broadcast.
     * Exceptions, including a null audioFile, are printed and swallowed.
     */
    private void playAudio() {
        Log.v("Debug Tag","audio play...3...came here");
        try {
            if (!MediaPlayerService.isServiceRunning) {
                //Service is not running: Play media by starting a new service
                Intent playerIntent = new Intent(this, MediaPlayerService.class);
                playerIntent.putExtra("media", audioFile.getAudioLocalPath());
                // Example: when startAudioPlayer captured a name, that value is sent; only when it
                // is null does the AudioFile name fill in, and when both are null the extra is
                // left out.
                if(audioTitle!=null){
                    playerIntent.putExtra("audio_title", audioTitle);
                }
                else if(audioFile.getAudioName()!=null){
                    playerIntent.putExtra("audio_title", audioFile.getAudioName());
                }
                if(audioAuthor!=null){
                    playerIntent.putExtra("audio_author", audioAuthor);
                }
                else if(audioFile.getAudioArtist()!=null){
                    playerIntent.putExtra("audio_author", audioFile.getAudioArtist());
                }
                if(audioThumbnail!=null){
                    playerIntent.putExtra("audio_thumbnail", audioThumbnail);
                }
                else if(audioFile.getAudioImage()!=null){
                    playerIntent.putExtra("audio_thumbnail", audioFile.getAudioImage());
                }

                // startService is used on this route on every API level, unlike
                // playBoundAudioService.
                startService(playerIntent);
            } else {
                // Service is active: Send media to be played via broadcasting to bounded service
                Intent broadcastIntent = new Intent("action_play_new_audio");
                // Restricting the package delivers the broadcast only to components of this app.
                broadcastIntent.setPackage("com.application.freadom");
                broadcastIntent.putExtra("media", audioFile.getAudioLocalPath());
                sendBroadcast(broadcastIntent);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void stopAudio() {
        try {
            // Stops the service; the finally block resets the static flags even when stopService
            // throws.
            stopService(new Intent(this, MediaPlayerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the collapsed flag means the next shown panel opens expanded.
            isAudioPlaying = false;
            isAudioPlayerVisible = false;
            isAudioPlayerCollapsed = false;
            // Only a panel that is on screen is slid down; an already hidden one is left as is.
            if (rlAudioPlayer.getVisibility() == View.VISIBLE) {
                showAudioPlayer(true);
            }
        }
    }

    /**
     * Maps 0–8 to service actions wrapped in PendingIntents that use the action number as request
     * code. Case 8 broadcasts the custom seek with progressInMillis directly and returns null, as
     * does any other number. The click handler uses 0 to toggle, 5 to seek forward and 6 to seek
     * back.
     */
    public PendingIntent playbackAction(int actionNumber) {
        Intent playbackAction = new Intent(this, MediaPlayerService.class);
        switch (actionNumber) {
            case 0:
                // Toggle play/pause
                playbackAction.setAction("MediaPlayer.ACTION_PLAYBACK_TOGGLE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE is passed from Android M onward; on older versions flags stay
                    // 0. Every case below repeats this split.
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 1:
                // Play
                playbackAction.setAction("MediaPlayer.ACTION_PLAY");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 2:
                // Pause
                playbackAction.setAction("MediaPlayer.ACTION_PAUSE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 3:
                // Next track
                playbackAction.setAction("MediaPlayer.ACTION_NEXT");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 4:
                // Previous track
                playbackAction.setAction("MediaPlayer.ACTION_PREVIOUS");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 5:
                // Next Seek
                playbackAction.setAction("MediaPlayer.ACTION_SEEK_NEXT");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 6:
                // Previous Seek
                playbackAction.setAction("MediaPlayer.ACTION_SEEK_BACK");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 7:
                // Stop
                playbackAction.setAction("MediaPlayer.ACTION_STOP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE));
                } else {
                    return (PendingIntent.getService(this, actionNumber, playbackAction, 0));
                }
            case 8:
                // Custom Seek
                Intent seek = new Intent("MediaPlayer.ACTION_CUSTOM_SEEK");
                seek.setPackage("com.application.freadom");
                seek.putExtra("progress", progressInMillis);
                sendBroadcast(seek);
                break;
        }
        // Reached for case 8 and for any unmapped number; handleMediaAction would throw on send()
        // with this null.
        return null;
    }

    /**
     * Service Connection: Represents a connection between audio service player and the activity.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        /**
         * Called when service is bounded.
         * used to get the player instance for further communication from activity to service/service to activity.
         */
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast requires the binder to be the service's own LocalBinder, which holds for a
            // service running in this process.
            MediaPlayerService.LocalBinder binder = (MediaPlayerService.LocalBinder) service;
            player = binder.getService();
            // Static, so every activity sharing this class sees the bound state.
            serviceBound = true;
            AppLog.d(TAG, "Media Player Service Bound");
        }

        /**
         * Called when service's connection is lost(abrupt or unbounded).
         */
        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the flag is cleared; player keeps its last instance.
            serviceBound = false;
            AppLog.d(TAG, "Media Player Service Released");
        }
    };

    /**
     * Receives the service's playback events and updates the panel, static flags and session
     * timer; registered through registerReceiver in registerLocalBroadcastReceiverForAudioPlayer.
     * Durations and progress extras are milliseconds, and missing extras read as 0.
     */
    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int playbackProgress;
            // requireNonNull throws on an intent without an action; the filter only admits the
            // seven actions handled below.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "playerStarted":
                    // Get total duration and start a timer to keep actual player and this activity in sync.
                    int duration = intent.getIntExtra("mediaTotalDuration", 0);
                    // Progress and duration default to 0 when the service leaves them out.
                    playbackProgress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player started at: " + playbackProgress + ", with: " + duration);
                    // Update player view if some old video was played or activity just launched
                    if (rlAudioPlayer.getVisibility() != View.VISIBLE
                            && audioFile != null) {
                        // Shows the panel only when it is hidden and a file is known, for example
                        // in an activity opened after playback had already started.
                        isAudioPlayerVisible = true;
                        resetAudioPlayerView();
                    }
                    // Set progress bar for long duration media files and constant progress, in seconds
                    updateMediaPlaybackStatus(true);
                    // Duration stored in milliseconds, seek bar max in seconds; example 185000
                    // gives a max of 185.
                    totalAudioDuration = duration;
                    pbAudioProgress.setMax(duration > 0 ? duration / 1000 : 0);
                    pbAudioProgressCollapsed.setMax(duration > 0 ? duration / 1000 : 0);
                    updateMediaPlaybackProgress(playbackProgress);
                    startSessionTime();
                    break;
                case "playerResumed":
                    playbackProgress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    // Update player view
                    updateMediaPlaybackStatus(true);
                    updateMediaPlaybackProgress(playbackProgress);
                    startSessionTime();
                    break;

                case "playerPaused":
                    playbackProgress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    // Update player view
                    updateMediaPlaybackStatus(false);
                    updateMediaPlaybackProgress(playbackProgress);
                    // stopSession runs before isStopped is set, so this pause's time is saved;
                    // afterwards onResume won't restart the timer and a repeat stopSession won't
                    // overwrite the saved value.
                    stopSession();
                    isStopped = true;
                    break;

                case "playerProgressedTo":
                    playbackProgress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player running at: " + playbackProgress);
                    // Update player view
                    updateMediaPlaybackProgress(playbackProgress);
                    break;
                case "playerStopped":
                    playbackProgress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player stopped at: " + playbackProgress);
                    // Update player view
                    updateMediaPlaybackStatus(false);
                    updateMediaPlaybackProgress(playbackProgress);
                    stopSession();
                    isStopped = true;
                    break;
                case "playerSeekTo":
                    // The playing flag is only logged; the play icon is left unchanged on a seek.
                    boolean isPlaying = intent.getBooleanExtra("mediaIsPlaying", false);
                    playbackProgress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player seek to: " + playbackProgress + " while playing = " + isPlaying);
                    // Update player view
                    updateMediaPlaybackProgress(playbackProgress);
                    break;

                case "playerError":
                    String errorMessage = intent.getStringExtra("mediaErrorMessage");
                    AppLog.d(TAG, "Audio Player error with: " + errorMessage);
                    // Falls back to the general error string when the service sends no message.
                    Utils.showToast(getApplicationContext(), "" + (Utils.isNotEmpty(errorMessage) ? errorMessage : getString(R.string.error_general)));
                    // False routes to stopAudio, which stops the service and slides the panel
                    // away.
                    startAudioPlayer(false);
                    break;
            }
        }
    };

    /**
     * Captures the file's display fields, seeds or hides the listening timer, stores the file and
     * story id, then continues to the download step once storage permissions are in place.
     * elapsedTime is in seconds, since startSessionTime multiplies it by 1000.
     */
    public void startAudioPlayer(AudioFile audioFile, String CurrentStoryId, Long elapsedTime) {
        this.audioTitle = audioFile.getAudioName();
        this.audioAuthor = audioFile.getAudioArtist();
        this.audioThumbnail = audioFile.getAudioImage();
        // A file with an empty URL shows a toast and changes nothing else beyond the captured
        // title, author and thumbnail.
        if(audioFile!=null && Utils.isNotEmpty(audioFile.getAudioUrl())) {
            if(elapsedTime!=null){
                previousTimeSpent = elapsedTime;
                showTimer = true;
                if (cmAudioMeter != null) cmAudioMeter.setVisibility(View.VISIBLE);
            }
            else{
                showTimer = false;
                // Without an elapsed time the timer is hidden and showTimer is false, so
                // stopSession won't send session data.
                cmAudioMeter.setVisibility(View.GONE);
            }
            // Stored in the static field so every host and the download callbacks use this file.
            BaseFragmentActivity.audioFile = audioFile;
            this.CurrentStoryId = CurrentStoryId;
            AppLog.d(TAG, "Audio Player File: " + JsonUtils.jsonify(audioFile));
            MarshMellowPermissions marshMellowPermissions = new MarshMellowPermissions(this);
            List<String> permissions = marshMellowPermissions.checkMissingPermissions(EXTERNAL_STORAGE_PERMISSIONS);
            // With nothing missing, the result handler is called directly with an all-granted
            // array, so both paths share one continuation.
            if (permissions == null || permissions.isEmpty()) {
                int[] grantResults = new int[EXTERNAL_STORAGE_PERMISSIONS.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
                onRequestPermissionsResult(REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION, EXTERNAL_STORAGE_PERMISSIONS, grantResults);
            } else {
                // Otherwise the system dialog is shown and the flow continues when the result
                // reaches onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, marshMellowPermissions.getMissingPermissions(permissions), REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION);
            }
        }
        else{
            Utils.showToast(getApplicationContext(),"No media file found!");
        }
    }
    // Overload of the method above that also keeps the podcast id
    public void startAudioPlayer(AudioFile audioFile, String CurrentStoryId, Long elapsedTime , String podcastID) {
        // Same flow as the three-argument version; podcastID is kept for building the podcast view
        // model in toggleStoryLike.
        this.audioTitle = audioFile.getAudioName();
        this.audioAuthor = audioFile.getAudioArtist();
        this.audioThumbnail = audioFile.getAudioImage();
        this.podcastId = podcastID;
        if(audioFile!=null && Utils.isNotEmpty(audioFile.getAudioUrl())) {
            if(elapsedTime!=null){
                previousTimeSpent = elapsedTime;
                showTimer = true;
                if (cmAudioMeter != null) cmAudioMeter.setVisibility(View.VISIBLE);
            }
            else{
                showTimer = false;
                cmAudioMeter.setVisibility(View.GONE);
            }
            BaseFragmentActivity.audioFile = audioFile;
            this.CurrentStoryId = CurrentStoryId;
            AppLog.d(TAG, "Audio Player File: " + JsonUtils.jsonify(audioFile));
            MarshMellowPermissions marshMellowPermissions = new MarshMellowPermissions(this);
            List<String> permissions = marshMellowPermissions.checkMissingPermissions(EXTERNAL_STORAGE_PERMISSIONS);
            if (permissions == null || permissions.isEmpty()) {
                int[] grantResults = new int[EXTERNAL_STORAGE_PERMISSIONS.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
                onRequestPermissionsResult(REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION, EXTERNAL_STORAGE_PERMISSIONS, grantResults);
            } else {
                ActivityCompat.requestPermissions(this, marshMellowPermissions.getMissingPermissions(permissions), REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION);
            }
        }
        else{
            Utils.showToast(getApplicationContext(),"No media file found!");
        }
    }

    /**
     * Acts only while audio is playing; a paused player and its panel are left as they are.
     */
    public void stopAudioPlayer() {
        if (isAudioPlaying) startAudioPlayer(false);
    }

    /**
     * Both request codes continue to startAudioFileDownload when granted. Any denial shows a toast
     * and stops, and when the rationale is not to be shown the activity finishes and a settings
     * dialog is posted one second later.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION:
                // On Android 13 (TIRAMISU) and later the storage grant results are not checked and
                // the download proceeds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    startAudioFileDownload();
                } else {
                    // Scans from last to first; the first denial found ends the method.
                    for (int index = permissions.length - 1; index >= 0; --index) {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            // stop if any permission is not granted
                            Utils.showToast(this, "Please grant the permission for storage.");
                            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                // No rationale after a denial is the platform's signal that the
                                // user chose not to be asked again.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                                    finish();
                                    // user has checked the 'Never ask again' option. we can now direct the user to the settings menu to manually
                                    // grant the permission.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalExtensionKt.openPermissionSettingsDialog(BaseFragmentActivity.this);
                                        }
                                    }, 1000);

                                }
                            }
                            return;
                        }
                    }
                    startAudioFileDownload();
                }
                break;
            case REQUEST_CODE_READ_MEDIA_AUDIO:
                // Same denial handling as the storage case, but applied on every API level.
                for (int index = permissions.length - 1; index >= 0; --index) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        // stop if any permission is not granted
                        Utils.showToast(this, "Please grant the permission for storage.");
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                                finish();
                                // user has checked the 'Never ask again' option. we can now direct the user to the settings menu to manually
                                // grant the permission.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        GlobalExtensionKt.openPermissionSettingsDialog(BaseFragmentActivity.this);
                                    }
                                }, 1000);

                            }
                        }
                        return;
                    }
                }
                startAudioFileDownload();
                break;

        }
    }

    /**
     * Order of checks: recorded in the database and present on disk plays at once; recorded but
     * missing on disk drops the stale record and downloads again; not recorded downloads.
     */
    private void startAudioFileDownload() {
        if (audioFile != null && Utils.isNotEmpty(audioFile.getAudioUrl())) {
            // Created here, so isFileAvailable, removeFromCacheList and downloadFile all depend on
            // this method having run first.
            offlineContentViewModel = new ViewModelProvider(this, new OfflineContentViewModelFactory(this.getApplication())).get(OfflineContentViewModel.class);
            if (isFileAvailable(audioFile.getAudioUrl())) {
                File fileToOpen = getListenStoryFile(this, audioFile.getAudioUrl());
                if (fileToOpen != null) {
                    AppLog.i(TAG, "file already cached");
                    updateAudioPlayerUI(fileToOpen);
                } else {
                    AppLog.e(TAG, "file to open is null");
                    // The database claimed the file while the disk did not, so the record is
                    // removed before the new download.
                    removeFromCacheList(audioFile.getAudioUrl());
                    downloadFile();
                }
            } else {
                downloadFile();
            }
        } else {
            LogUtils.e(TAG, "No media file found!");
        }
    }

    /**
     * Looks up the record by the file name taken from the URL; skipped when the view model was
     * never created.
     */
    private void removeFromCacheList(String audioUrl) {
        if(offlineContentViewModel!=null) {
            CachedFiles cachedAudioData = offlineContentViewModel.getFile(Utils.getFileNameFromUrl(audioUrl));
            offlineContentViewModel.removeFile(cachedAudioData);
        }
    }

    /**
     * Record for the file about to be downloaded: file name from the URL and the creation time in
     * epoch milliseconds as a string.
     */
    private void prepareFileCache() {
        cachedFile = new CachedFiles();
        cachedFile.setFileName(Utils.getFileNameFromUrl(audioFile.getAudioUrl()));
        cachedFile.setCreatedAt(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Saves only when both the view model and the record are non-null.
     */
    private void updateFileCache(CachedFiles file) {
        if (offlineContentViewModel != null && file != null) {
            offlineContentViewModel.saveFile(file);
        }
    }

    private boolean isFileAvailable(String audio) {
        // checks and returns true if the cached url is already stored in the database
        boolean isDownloaded = offlineContentViewModel.isFileAvailableOffline(audio) ;
        Log.v("Debug Tag","is file available..." + isDownloaded);
        return (isDownloaded);
    }

    public static File getListenStoryFile(Context context, String url) {
        File dir = new File(context.getFilesDir(), "offline_reading");
        File file = new File(dir, Utils.getFileNameFromUrl(url));
        return file.exists() ? file : null;

    }
    /**
     * Needs a network connection, else only a toast is shown. Podcasts use DownloadPodcast; other
     * audio uses the view model's download, whose work state is observed with this activity as
     * lifecycle owner. The loader is shown here and hidden on each finishing branch.
     */
    private void downloadFile() {
        if (NetworkUtils.isInternetConnected(this)) {
            Utils.showLoader(this, "Loading...");
            prepareFileCache();
            // 205: podcast audio
            if(audioFile.getAudioType() == TYPE_PODCAST){
                // The listener only acts on completion; a null file hides the loader and shows a
                // retry message.
                DownloadPodcast downloadPodcast = new DownloadPodcast(getApplicationContext(), new FileDownloadListener() {
                    @Override
                    public void onDownloadComplete(File file) {
                        if (file != null) {
                            updateAudioPlayerUI(file);
                        } else {
                            Utils.hideLoader();
                            Utils.showToast(BaseFragmentActivity.this, "unable to download file,Try again later!");
                        }
                    }

                    @Override
                    public void downloadProgress(int progress) {

                    }
                }, "audio",true,offlineContentViewModel);
                downloadPodcast.execute(audioFile.getAudioUrl());
            }
            else {
                // Called on every work state change; only SUCCEEDED and FAILED are acted on, so
                // the loader stays up while the work is queued or running.
                offlineContentViewModel.downloadFile(audioFile.getAudioUrl()).observe(this, workInfo -> {
                    if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                        String outputFilePath = workInfo.getOutputData().getString("outputFilePath");
                        if (outputFilePath != null) {
                            File outputFile = new File(outputFilePath);
                            updateAudioPlayerUI(outputFile);
                        } else {
                            Utils.hideLoader();
                        }
                    }
                    // A failed download also navigates back one step.
                    if (workInfo.getState() == WorkInfo.State.FAILED) {
                        Utils.hideLoader();
                        Utils.showToast(this, "Unable to download file, try again later!");
                        navigateBack();
                    }
                });
            }
        } else Utils.showToast(this, getString(R.string.error_internet));

    }

    /**
     * Stores the downloaded file's absolute path on the shared AudioFile, starts playback and
     * fills in the panel details; the loader is hidden on both branches.
     */
    private void updateAudioPlayerUI(File outputFile) {
        Log.v("Debug Tag","file path..." + outputFile + "...."+ Utils.isNotEmpty(outputFile.getAbsolutePath()));
        if (outputFile != null && Utils.isNotEmpty(outputFile.getAbsolutePath())) {
            audioFile.setAudioLocalPath(outputFile.getAbsolutePath());
            startAudioPlayer(true);
            setAudioDetails();
        } else {
            Log.v("Debug Tag","audio play...2...");
            Utils.showToast(getApplicationContext(), getString(R.string.error_general));
        }

        Utils.hideLoader();
    }

    /**
     * True plays the current file and false stops the service and hides the panel. Hosts without a
     * panel, and play requests without a local path, only get an error toast.
     */
    private void startAudioPlayer(boolean startPlayer) {
        Log.v("Debug Tag","audio file..." + rlAudioPlayer + "...." + (startPlayer && (audioFile == null || !Utils.isNotEmpty(audioFile.getAudioLocalPath()))));
        if (this instanceof SplashActivity || this instanceof LoginSignUpActivity || rlAudioPlayer == null) {
            Log.v("Debug Tag","audio play...1...");
            Utils.showToast(getApplicationContext(), getString(R.string.error_general));
            return;
        }
        // Play needs a local path, which exists only after updateAudioPlayerUI has stored it.
        if (startPlayer && (audioFile == null || !Utils.isNotEmpty(audioFile.getAudioLocalPath()))) {
            Log.v("Debug Tag","audio play...1...");
            Utils.showToast(getApplicationContext(), getString(R.string.error_general));
            return;
        }
        if (startPlayer) {
            playAudio();
        } else {
            stopAudio();
        }

    }

    private void setAudioDetails() {
        try {
            if (audioFile != null) {
                // The image is decoded at original size in ARGB_8888 and fit-centred, with the
                // same placeholder used while loading and on error.
                Glide.with(this).load(audioFile.getAudioImage())
                        .apply((new RequestOptions())
                                .fitCenter()
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .override(Target.SIZE_ORIGINAL))
                        .placeholder(R.drawable.img_audio_detail_placeholder )
                        .error(R.drawable.img_audio_detail_placeholder)
                        .into(ivAudioImage);
                // Empty names and artists fall back to "Audio Player", so labels never stay blank.
                tvAudioName.setText(Utils.isNotEmpty(audioFile.getAudioName()) ? audioFile.getAudioName() : "Audio Player");
                tvAudioNameCollapsed.setText(Utils.isNotEmpty(audioFile.getAudioName()) ? audioFile.getAudioName() : "Audio Player");
                tvAudioArtist.setText(Utils.isNotEmpty(audioFile.getAudioArtist()) ? audioFile.getAudioArtist() : "Audio Player");
                tvAudioArtistCollapsed.setText(Utils.isNotEmpty(audioFile.getAudioArtist()) ? audioFile.getAudioArtist() : "Audio Player");
                setTotalTimeDetails();
                setAudioLike(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalTimeDetails() {
        // The value here is whole seconds. Example 185000 ms gives 185, shown as 03:05; minutes
        // are not capped at 60, so 3725 seconds shows as 62:05.
        int millis = totalAudioDuration / 1000;
        int seconds = millis % 60;
        int minutes = millis / 60;

        tvAudioTotalTime.setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));
    }

    /**
     * Called on audio panel button clicks, does further action based on the button clicked.
     */
    private View.OnClickListener audioViewClickListener = view -> {
        // Dispatches by view id; the numbers passed on match playbackAction's cases, 5 for seek
        // forward, 6 for seek back and 0 for play/pause toggle.
        int viewId = view.getId();
        if (viewId == R.id.iv_player_collapse) {
            directionDown = true;
            animateViewsAfterDrag();
        } else if (viewId == R.id.iv_audio_seek_next) {
            ivAudioSeekNext.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise));
            handleMediaAction(5);
        } else if (viewId == R.id.iv_audio_seek_back) {
            ivAudioSeekBack.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anticlockwise));
            handleMediaAction(6);
        } else if (viewId == R.id.iv_audio_play) {
            handleMediaAction(0);
        } else if (viewId == R.id.iv_audio_play_collapsed) {
            handleMediaAction(0);
        } else if (viewId == R.id.iv_audio_close || viewId == R.id.iv_audio_dismiss) {
            // Closing stops the service and hides the panel; for podcast audio an analytics event
            // is also sent, and any failure building it is ignored.
            startAudioPlayer(false);
            // 205: podcast audio
            if (audioFile.getAudioType() == TYPE_PODCAST) {
                try {
                    mixPanelPodcastEpisodeClickEvent("podcast_audio_closed", audioFile.getId(), audioFile.getAudioUrl(), audioFile.getAudioName());
                }catch (Exception e){

                }
            }
        } else if (viewId == R.id.fl_like) {
            toggleStoryLike();
        }
    };

    private void handleMediaAction(int actionValue) {
        try {
            // Without a running service any panel button restarts playback of the current file
            // instead of sending the action. send() throws CanceledException when the
            // PendingIntent was cancelled, which is printed.
            if (!MediaPlayerService.isServiceRunning) {
                playAudio(); // to handle resume after closing playback.
            } else {
                playbackAction(actionValue).send();
            }
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the shared flag and both play icons together so expanded and collapsed buttons always
     * agree.
     */
    private void updateMediaPlaybackStatus(boolean isPlaying) {
        isAudioPlaying = isPlaying;
        ivAudioPlay.setImageResource(isAudioPlaying ? R.drawable.ic_playing : R.drawable.ic_pause_audio_new);
        ivAudioPlayCollapsed.setImageResource(isAudioPlaying ? R.drawable.ic_pause_collapsed : R.drawable.ic_play_collapsed);
    }

    private void updateMediaPlaybackProgress(int progress) {
        totalAudioProgress = progress;
        updateAudioProgress();
    }

    private void updateAudioProgress() {
        // Example: 65400 ms is 65 seconds, shown as 01:05, and both bars move to 65.
        int millis = totalAudioProgress / 1000;
        int seconds = millis % 60;
        int minutes = millis / 60;

        tvAudioCurrentTime.setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));
        pbAudioProgress.setProgress(totalAudioProgress / 1000);
        pbAudioProgressCollapsed.setProgress(totalAudioProgress / 1000);
    }

    /**
     * False when no file is loaded or the file is not likable.
     */
    private boolean isAudioLikeVisible() {
        return (audioFile != null && audioFile.isLikable());
    }

    /**
     * True animates the change made by toggleStoryLike: a liked file hides the static heart and
     * plays the like animation from the start, an unliked one shows the empty heart. False only
     * sets the static heart to match the file. Requires audioFile to be non-null.
     */
    private void setAudioLike(Boolean isLikeClicked) {
        AppLog.d(TAG, "Audio Like Set: " + audioFile.isLiked());
            if (isLikeClicked) {
                if (audioFile.isLiked()) {
                    ivAudioLike.setVisibility(View.GONE);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.setProgress(0);
                    lottieAnimationView.playAnimation();
                    lottieAnimationView.addAnimatorUpdateListener(this);
                } else {
                    ivAudioLike.setImageResource(R.drawable.ic_heart_unselected);
                    lottieAnimationView.setVisibility(View.GONE);
                    ivAudioLike.setVisibility(View.VISIBLE);
                }
            } else {
                if (audioFile.isLiked())
                    ivAudioLike.setImageResource(R.drawable.ic_heart_selected);
                else ivAudioLike.setImageResource(R.drawable.ic_heart_unselected);
            }
        // Like visibility and clickability end up consistent with the collapsed state and
        // likability after either branch.
        flAudioLike.setAlpha(isAudioLikeVisible() && !isAudioPlayerCollapsed ? 1 : 0);
        flAudioLike.setClickable(isAudioLikeVisible() && !isAudioPlayerCollapsed);
    }

    private void toggleStoryLike() {
        // 204: story audio, 205: podcast audio
        if (audioFile != null && (audioFile.getAudioType() == TYPE_STORY || audioFile.getAudioType() == TYPE_PODCAST)) {
            // Only story and podcast audio with a non-empty id get here.
            if (Utils.isNotEmpty(audioFile.getId())) {
                AppLog.d(TAG, "Audio Like Change: " + audioFile.isLiked());
                if(audioFile.getAudioType() == TYPE_PODCAST){
                    // PodcastActivity shares its repository; other hosts build their own.
                    if (podcastViewModel == null)
                        podcastViewModel = new ViewModelProvider(this, new PodcastEpisodeDetailViewModelFactory(podcastId, CurrentStoryId, this instanceof PodcastActivity ? ((PodcastActivity) this).getPodcastRepository() : new PodcastRepository(this), this.getApplication())).get(PodcastEpisodeDetailViewModel.class);
                    // The view model is built once and reused, so later toggles keep the podcast
                    // and story ids it was first built with. The local liked flag flips straight
                    // away, without waiting for a result.
                    podcastViewModel.updatePodcastEpisodeLikeStatus(CurrentStoryId, !audioFile.isLiked());
                    audioFile.setLiked(!audioFile.isLiked());
                    setAudioLike(true);
                }
                else{
                    // Story likes go through a request, and the local state changes only after a
                    // true response.
                    if (storyViewModel == null)
                        storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
                    getCompositeDisposable().add(storyViewModel.requestStoryLike(audioFile.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isLiked -> {
                                // A false response leaves the like state unchanged; errors are
                                // shown as a toast with the throwable's message.
                                if (isLiked) {
                                    if (audioFile != null) {
                                        // The stored like value returned by the view model becomes
                                        // the file's like state.
                                        boolean like = storyViewModel.updateStoryLike(audioFile.getId(), true);
                                        audioFile.setLiked(like);
                                        setAudioLike(true);
                                    }
                                }
                            }, throwable -> Utils.showToast(getApplicationContext(), "" + throwable.getLocalizedMessage())));
                }
            }
        }
    }

    /**
     * Tracks whether localBroadcastReceiver is registered, since unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private boolean isBroadcastReceiverRegistered;

    /**
     * True registers for the seven player events and false unregisters; the flag makes repeated
     * calls in either direction harmless. Splash and login hosts never register.
     */
    private void registerLocalBroadcastReceiverForAudioPlayer(boolean register) {
        if (this instanceof SplashActivity || this instanceof LoginSignUpActivity) return;
        if (register && !isBroadcastReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("playerStarted");
            intentFilter.addAction("playerPaused");
            intentFilter.addAction("playerResumed");
            intentFilter.addAction("playerSeekTo");
            intentFilter.addAction("playerStopped");
            intentFilter.addAction("playerProgressedTo");
            intentFilter.addAction("playerError");
            // From Android 13 (TIRAMISU) an export flag is passed; RECEIVER_NOT_EXPORTED keeps
            // other apps from delivering these actions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(localBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(localBroadcastReceiver, intentFilter);
            }
            isBroadcastReceiverRegistered = true;
        } else if (!register && isBroadcastReceiverRegistered) {
            unregisterReceiver(localBroadcastReceiver);
            isBroadcastReceiverRegistered = false;
        }
    }

    /*
       Session timer state
       */
    private long previousTimeSpent = 0;
    /**
     * Story being timed; non-null enables the timer restart in onResume and the elapsed-time save
     * in stopSession.
     */
    private String CurrentStoryId = null;
    /**
     * True after a pause, a stop or a started session being ended by the player; startSessionTime
     * clears it.
     */
    private boolean isStopped = false;

    /**
     * Start and end times in milliseconds of the current listening session; null outside a
     * session.
     */
    private TrackCurrentSession currentSessionTrackingDetails;

    /**
     * Opens a new tracking record and starts the chronometer from the larger of the in-memory and
     * saved elapsed seconds. Example: in-memory 40 and saved 95 gives a base of now minus 95000
     * ms, so the meter shows 01:35 and counts on.
     */
    private void startSessionTime() {
        isStopped = false;
        currentSessionTrackingDetails = new TrackCurrentSession();
        currentSessionTrackingDetails.setSessionStartTimeInMillis(System.currentTimeMillis());
        if (previousTimeSpent < Prefs.getPrefsLong("elapsed_time")) {
            previousTimeSpent = Prefs.getPrefsLong("elapsed_time");
        }
        if (previousTimeSpent > 0) {
            // With no previous time the chronometer keeps its existing base.
            cmAudioMeter.setBase(SystemClock.elapsedRealtime() - previousTimeSpent * 1000);
        }
        cmAudioMeter.start();
    }

    /**
     * Saves the total seconds on the meter for the story, closes and stops the session, sends the
     * session's own duration when a story is timed and the timer shown, then clears the record so
     * a second call sends nothing.
     */
    private void stopSession() {
        if (cmAudioMeter != null && CurrentStoryId != null && !isStopped) {
            Prefs.setPrefs("track_story_id", CurrentStoryId);
            // The saved value includes the seeded seconds; example: a base seeded at 95 seconds
            // plus 30 seconds of playback saves 125.
            Prefs.setPrefs("elapsed_time", (SystemClock.elapsedRealtime() - cmAudioMeter.getBase()) / 1000);
        }
        if (currentSessionTrackingDetails != null)
            currentSessionTrackingDetails.setSessionEndTimeInMillis(System.currentTimeMillis());
        if (cmAudioMeter != null) cmAudioMeter.stop();
        // Sent only when a story id is set and startAudioPlayer got an elapsed time.
        if (Utils.isNotEmpty(CurrentStoryId) && showTimer) {
            updateSessionData();
        }
        currentSessionTrackingDetails = null;
    }

    private void updateSessionData() {
        if (currentSessionTrackingDetails != null) {
            // Covers only this session, not the seeded total. Example: start 10:00:00 and end
            // 10:02:30 give 150000 ms, sent as 150 seconds.
            long sessionTimeInMillis = currentSessionTrackingDetails.getSessionEndTimeInMillis() - currentSessionTrackingDetails.getSessionStartTimeInMillis();
            CurrentSessionDetails details = new CurrentSessionDetails();
            details.setStarted_at(Utils.getTimeInUtcFormat(currentSessionTrackingDetails.getSessionStartTimeInMillis()));
            details.setStory(CurrentStoryId);
            details.setSession_time(sessionTimeInMillis / 1000);
            sendSessionDataViewModel.setSessionDetails(details);
            AppLog.d(TAG, "Sending Data: " + details.toString());
        }
    }

    /**
     * Builds the like-story analytics properties from the locally stored story detail; when no
     * detail is found, the event is still sent with an empty map.
     */
    public void cleverTapEventForLikeDislikeStory(String storyId, String sourcePageId,String viewID) {
        if (storyViewModel == null) {
            storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        }
        StoryDetail model = storyViewModel.getStoryDetail(storyId);
        HashMap<String, Object> map = new HashMap<>();
        if (model != null) {
            map.put("story_name", model.getStoryName());
            map.put("story_id", model.getStoryId());
            map.put("story_type", model.getStoryType());
            map.put("source_page_id",sourcePageId);
            map.put("partner_source",model.getSource());
            // view_id is added only when non-empty.
            if(Utils.isNotEmpty(viewID))
                map.put("view_id",viewID);
        }
        sendCleverTapEvent("Like Story", map);
    }

    /**
     * JSON version of the story like event; a JSONException is printed and the event is still sent
     * with the fields added before it.
     */
    public void mixPanelEventForLikeDislikeStory(String storyId, String sourcePageId,String viewID) {
        if (storyViewModel == null) {
            storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        }
        StoryDetail model = storyViewModel.getStoryDetail(storyId);
        JSONObject jsonObject = new JSONObject();
        if (model != null) {
            try {
                jsonObject.put("story_name", model.getStoryName());
                jsonObject.put("story_id", model.getStoryId());
                jsonObject.put("story_type", model.getStoryType());
                jsonObject.put("source_page_id",sourcePageId);
                jsonObject.put("partner_source",model.getSource());
                if(Utils.isNotEmpty(viewID))
                    jsonObject.put("view_id",viewID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        sendMixPanelEvent("Like Story", jsonObject);
    }

    /**
     * Like-activity analytics event built from the locally stored activity detail; as with
     * stories, a missing detail sends an empty map.
     */
    public void cleverTapEventForLikeDislikeActivity(String activityId, String sourcePageId,String viewID) {
        if (homeViewModel == null) {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        ActivityDetail model = homeViewModel.getActivityDetail(activityId);
        HashMap<String, Object> map = new HashMap<>();
        if (model != null) {
            map.put("Activity name", model.getName());
            map.put("Activity ID", model.getId());
            map.put("Activity status", model.getStatus());
            map.put("source_page_id",sourcePageId);
            if(Utils.isNotEmpty(viewID))
                map.put("view_id",viewID);
        }
        sendCleverTapEvent("Like Activity", map);
    }

    /**
     * Writes the static field, so the value is shared by every activity in this family.
     */
    public void setCurrentFlowType(String type) {
        BaseFragmentActivity.currentFlowType = type;
    }

    /**
     * Reports success with the payment id in a toast; a failure to show it is only logged.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        try {
            Utils.showToast(this,"Payment Successful: "+razorpayPaymentID);
        } catch (Exception e) {
            AppLog.e(TAG, "Exception in onPaymentSuccess: " + e.getMessage());
        }
    }

    /**
     * Reports the failure code and response text in a toast; a failure to show it is only logged.
     */
    @Override
    public void onPaymentError(int code, String response) {
        try {
            Utils.showToast(this,"Payment failed: " + code + " " + response);
        } catch (Exception e) {
            AppLog.e(TAG, "Exception in onPaymentError: "+e.getMessage());
        }
    }

    /**
     * Registered on the like animation in setAudioLike; the animated value is a 0–1 fraction.
     * Example: 0.91 becomes 91, which is above 90, so the animation pauses near its last frame.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int progress = (int) (((float) animation.getAnimatedValue()) * 100);
        if (progress > 90) {
            lottieAnimationView.pauseAnimation();
        }
    }
    /**
     * Builds the podcast episode payload with id, content URL and title; a JSONException is thrown
     * to the caller, which the close button handler ignores.
     */
    private void mixPanelPodcastEpisodeClickEvent(String episodeAction, String id, String audioUrl, String audioTitle) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("podcast_episode_id" ,id);
        jsonObject.put("podcast_episode_content_url" ,audioUrl);
        jsonObject.put("podcast_episode_title" ,audioTitle);
        sendMixPanelEvent(episodeAction,jsonObject);
    }

    /**
     * Defaults to true; the two methods below are the only writers in this class.
     */
    private boolean showPremiumBanner = true;

    public void makePremiumBannerInvisible() {
        showPremiumBanner = false;
    }

    public void makePremiumBannerVisible() {
        showPremiumBanner = true;
    }
}
