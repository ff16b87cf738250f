/*
 * Lets a user attach one photo, video or audio clip (picked, captured or recorded on the spot) and
 * a text description, then share them against an activity, reading challenge or story. The item's
 * id and kind come from the fragment arguments. A media button hides the keyboard, checks picker
 * permissions and opens the base class's picker sheet. The base class then calls back into
 * onFileOptionSelected and the onImagesChosen, onVideosChosen or onAudiosChosen methods, which
 * switch the visible preview, delete the last temporary file and store the new path in filePath
 * and its kind in currentUploadType (0 image, 1 video, 2 audio). Share validates the input,
 * uploads any file through HomeViewModel and then sends one of three share requests, chosen by
 * shareExperienceType, with the returned URLs; recording and playback each use a single
 * MediaRecorder or MediaPlayer that onStop releases.
 */
package com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.activities.BaseFragmentActivity;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.listeners.FileOptionSelectedListener;
import com.application.freadom.modals.FileInfo;
import com.application.freadom.modals.request.ShareExperienceRequest;
import com.application.freadom.modals.response.home.MediaSection;
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponse;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Constants.Global;
import com.application.freadom.utils.Constants.MainFragments;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.helper.CustomOverShootInterpolator;
import com.application.freadom.utils.helper.MarshMellowPermissions;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.story.StoryViewModel;
import com.chibde.visualizer.LineBarVisualizer;
import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own click listener for every control and as the listener that the picker sheet
 * reports the chosen option to; the picker callbacks it overrides come from
 * BaseFilePickerFragment.
 */
public class DoUploadFragment extends BaseFilePickerFragment implements View.OnClickListener,
        FileOptionSelectedListener, Constants.ShareExperienceTypes {
    private static final String TAG = "DoUploadFragment";
    private TextView tvAudio, tvPhoto, tvVideo, tvTappingUpload, tvAudioDuration;
    private ImageView icAudio, icVideo, icPhoto, ivShareScreenBg, vvRecordedVideoView,
            icStopRecording, icPlayPauseAudio, icVideoView;
    private LinearLayout llShcareInfoContainer, btnAudio, btnPhoto, btnVideo;
    private Button btnShare;
    private TextView tvMayBeLater, tvShareExperience;
    private ImageView ivPhotoView;
    private RelativeLayout rlAudioView;
    private EditText etShareExperience;
    private LineBarVisualizer lineBarVisualizer;
    /**
     * Path the current recording is written to and played back from; only recordAudio sets it, and
     * recordAudio clears it again if the recorder fails to prepare.
     */
    private String audioSavePathInDevice;
    /**
     * Set true just before the recorder is prepared and false on a stop tap, a failed prepare or
     * disposeRecording; it decides whether disposeRecording calls stop and blocks a second
     * recording in onFileOptionSelected.
     */
    private boolean isRecording = false;
    private MediaRecorder mediaRecorder;
    private MediaPlayer mediaPlayer;
    private HomeViewModel viewModel;
    private StoryViewModel storyViewModel;
    private ImageView icUploadPlay;
    private String content, contentId;
    /**
     * filePath is the local file that Share uploads, with its kind held in currentUploadType;
     * fileThumbnailPath is the image sent beside it, and selectedVideoPath feeds the full-screen
     * video viewer.
     */
    private String reqFrom, filePath, fileVideoImagePath, fileThumbnailPath, selectedVideoPath, fileVideoImageSmallPath;
    /**
     * Picker type of the last media button tapped, read back when the picker reports whether
     * camera, gallery or record was chosen.
     */
    private int uploadType;
    /**
     * Selects the share request and the analytics page name: exp_activity (the default),
     * exp_reading or exp_story.
     */
    private String shareExperienceType;
    /**
     * Milliseconds to wait after hiding the keyboard before opening a picker or alert or starting
     * the exit animation.
     */
    private static final long KEYBOARD_HIDE_DELAY = 250;
    /**
     * Kind code of the selected file, mapped to a string by getContentTypeInString;
     * deletePreviousFile reads the old value, so every media setter assigns this only after
     * calling it.
     */
    private int currentUploadType;
    /**
     * Display name looked up once in initComponents and added to the maybe-later data.
     */
    private String activityName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_do_upload_vedio, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before the views are set up, because setupInitialView uses
        // reqFrom and content.
        extractArguments();
        initComponents(view);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.i("MATAG", "inside on stop");
        // Releases the recorder and the player whenever the fragment stops; onClick prepares a new
        // player lazily on the next play tap.
        disposeRecording();
        disposeMediaPlayer();
    }

    /**
     * Stops the player only if it is playing, then releases it and drops the reference so the next
     * play tap prepares a fresh one.
     */
    private void disposeMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The bundle should carry the keys read in extractArguments.
     */
    public static DoUploadFragment newInstance(Bundle args) {
        DoUploadFragment fragment = new DoUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initComponents(View v) {
        tvAudio = v.findViewById(R.id.tv_audio);
        tvPhoto = (TextView) v.findViewById(R.id.tv_photo);
        tvVideo = (TextView) v.findViewById(R.id.tv_video);
        tvTappingUpload = (TextView) v.findViewById(R.id.tv_tapping_upload);
        tvAudioDuration = (TextView) v.findViewById(R.id.tv_audio_duration);
        icAudio = (ImageView) v.findViewById(R.id.ic_audio);
        icVideo = (ImageView) v.findViewById(R.id.ic_video);
        icPhoto = (ImageView) v.findViewById(R.id.ic_photo);
        icStopRecording = (ImageView) v.findViewById(R.id.ic_recording_audio);
        icPlayPauseAudio = (ImageView) v.findViewById(R.id.ic_play_pause_audio);
        btnAudio = (LinearLayout) v.findViewById(R.id.btn_audio);
        btnPhoto = (LinearLayout) v.findViewById(R.id.btn_photo);
        btnVideo = (LinearLayout) v.findViewById(R.id.btn_video);
        btnShare = (Button) v.findViewById(R.id.btn_share);
        tvMayBeLater = (TextView) v.findViewById(R.id.tv_may_be_later);
        tvShareExperience = (TextView) v.findViewById(R.id.tv_share);
        ivShareScreenBg = (ImageView) v.findViewById(R.id.iv_sharescreen_bg);
        llShcareInfoContainer = (LinearLayout) v.findViewById(R.id.ll_share_info_container);
        ivPhotoView = (ImageView) v.findViewById(R.id.iv_photo_view);
        vvRecordedVideoView = (ImageView) v.findViewById(R.id.vv_video_view);
        icVideoView = (ImageView) v.findViewById(R.id.ic_video_view);
        rlAudioView = (RelativeLayout) v.findViewById(R.id.rl_audio_view);
        etShareExperience = (EditText) v.findViewById(R.id.et_share_experience);
        lineBarVisualizer = (LineBarVisualizer) v.findViewById(R.id.visualizer);
        // A single-line text input with a Done key; the listener below hides the keyboard when
        // Done is pressed.
        etShareExperience.setRawInputType(InputType.TYPE_CLASS_TEXT);
        etShareExperience.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returns true for every action, so the editor never handles one itself.
        etShareExperience.setOnEditorActionListener((v1, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etShareExperience.clearFocus();
                InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(etShareExperience.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return true;
        });

        // Every control routes to onClick, which dispatches on the view id.
        btnVideo.setOnClickListener(this);
        btnAudio.setOnClickListener(this);
        btnPhoto.setOnClickListener(this);
        tvMayBeLater.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        ivShareScreenBg.setOnClickListener(this);
        icVideoView.setOnClickListener(this);
        llShcareInfoContainer.setOnClickListener(this);
        icPlayPauseAudio.setOnClickListener(this);
        icStopRecording.setOnClickListener(this);
        vvRecordedVideoView.setOnClickListener(this);
        // Applies the initial media mode and slides the panel in before the view models are
        // obtained; neither step uses them.
        setupInitialView();
        animateShareViewFromBottom();
        // HomeViewModel is scoped to this fragment and StoryViewModel to the host activity, so the
        // story reload after a story share lands in the activity-wide instance.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        storyViewModel = new ViewModelProvider(getActivity()).get(StoryViewModel.class);

        // Fetches the item's display name by id from the model that matches the share type; any
        // other type or a missing record leaves activityName null.
        if(Utils.isNotEmpty(contentId)){
            if ("exp_activity".equals(shareExperienceType)) {
                ActivityDetail activityDetail = viewModel.getActivityDetail(contentId);
                if (activityDetail != null) {
                    activityName = activityDetail.getName();
                }
            } else if ("exp_reading".equals(shareExperienceType)) {
                ReadingDetail readingChallengeDetail = viewModel.getReadingChallengeDetail(contentId);
                if (readingChallengeDetail != null) {
                    activityName = readingChallengeDetail.getName();
                }
            } else if ("exp_story".equals(shareExperienceType)) {
                StoryDetail storyDetail = storyViewModel.getStoryDetail(contentId);
                if (storyDetail != null) {
                    activityName = storyDetail.getStoryName();
                }
            }
        }
    }


    /**
     * Slides the share panel from dimens[1] pixels below its resting place up to 0 over 500 ms.
     */
    private void animateShareViewFromBottom() {
        int[] dimens = Utils.getScreenDimensions(getActivity());
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(llShcareInfoContainer, "translationY", dimens[1], 0);
        translateAnim.setDuration(500);
        translateAnim.setInterpolator(new CustomOverShootInterpolator(.7f));
        translateAnim.start();
    }

    /**
     * share_photo, share_audio and share_video preselect a media mode, and an empty reqFrom resets
     * all three buttons; any other non-empty value changes nothing, leaving the views as laid out.
     */
    private void setupInitialView() {
        if (Utils.isNotEmpty(content)) {
            etShareExperience.setText(content);
        }
        if (Utils.isNotEmpty(reqFrom)) {
            if (reqFrom.equals("share_photo")) {
                selectPhotoUpload();
            } else if (reqFrom.equals("share_audio")) {
                selectAudioUpload();
            } else if (reqFrom.equals("share_video")) {
                selectVideoUpload();
            }
        } else {
            selectNothingForUpload();
        }
    }

    /**
     * shareExperienceType defaults to exp_activity and only a non-empty arg3 replaces it; arg1
     * prefills the description, arg2 is the content id and requested_from picks the initial media
     * mode.
     */
    private void extractArguments() {
        Bundle bundle = getArguments();
        shareExperienceType = "exp_activity";
        if (bundle != null) {
            reqFrom = bundle.getString("requested_from");
            content = bundle.getString("arg1");
            contentId = bundle.getString("arg2");
            if (Utils.isNotEmpty(bundle.getString("arg3"))) {
                shareExperienceType = bundle.getString("arg3");
            }
        }
    }

    /**
     * Hides every preview, dims the background and puts all three buttons in their unselected
     * style; it does nothing once the fragment is detached.
     */
    private void selectNothingForUpload() {
        if (isAdded()) {
            hideMediaViewsExcept(null);
            ivShareScreenBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black_70));
            icVideoView.setVisibility(View.GONE);
            btnVideo.setBackgroundResource(R.drawable.background_upload_layout);
            tvVideo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icVideo.setImageResource(R.drawable.ic_video_blue);

            btnPhoto.setBackgroundResource(R.drawable.background_upload_layout);
            tvPhoto.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icPhoto.setImageResource(R.drawable.ic_image_blue);

            btnAudio.setBackgroundResource(R.drawable.background_upload_layout);
            tvAudio.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icAudio.setImageResource(R.drawable.ic_audio_blue);
        }
    }


    /**
     * Photo mode: stops any recording, removes the background's dismiss listener, shows only the
     * photo preview and highlights the photo button.
     */
    private void selectPhotoUpload() {
        if (isAdded()) {
            disposeRecording();
            ivShareScreenBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            ivShareScreenBg.setOnClickListener(null);
            hideMediaViewsExcept(ivPhotoView);
            icVideoView.setVisibility(View.GONE);
            btnPhoto.setBackgroundResource(R.drawable.upload_selected_background);
            tvPhoto.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            icPhoto.setImageResource(R.drawable.ic_image_white);

            btnAudio.setBackgroundResource(R.drawable.background_upload_layout);
            tvAudio.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icAudio.setImageResource(R.drawable.ic_audio_blue);

            btnVideo.setBackgroundResource(R.drawable.background_upload_layout);
            tvVideo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icVideo.setImageResource(R.drawable.ic_video_blue);
        }
    }

    /**
     * Same as photo mode, but shows the video preview together with its play overlay icon.
     */
    private void selectVideoUpload() {
        if (isAdded()) {
            disposeRecording();
            ivShareScreenBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            ivShareScreenBg.setOnClickListener(null);
            hideMediaViewsExcept(vvRecordedVideoView);
            icVideoView.setVisibility(View.VISIBLE);
            btnVideo.setBackgroundResource(R.drawable.upload_selected_background);
            tvVideo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            icVideo.setImageResource(R.drawable.ic_audio_white);

            btnPhoto.setBackgroundResource(R.drawable.background_upload_layout);
            tvPhoto.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icPhoto.setImageResource(R.drawable.ic_image_blue);

            btnAudio.setBackgroundResource(R.drawable.background_upload_layout);
            tvAudio.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icAudio.setImageResource(R.drawable.ic_audio_blue);
        }
    }

    /**
     * Audio mode; unlike the other two modes it leaves a running recording alone and refreshes the
     * audio controls from the current isRecording value.
     */
    private void selectAudioUpload() {
        if (isAdded()) {
            AppLog.i("MATAG", "inside audio upload!");
            ivShareScreenBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            ivShareScreenBg.setOnClickListener(null);
            hideMediaViewsExcept(rlAudioView);
            icVideoView.setVisibility(View.GONE);
            btnAudio.setBackgroundResource(R.drawable.upload_selected_background);
            tvAudio.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            icAudio.setImageResource(R.drawable.ic_audio_white);

            btnVideo.setBackgroundResource(R.drawable.background_upload_layout);
            tvVideo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icVideo.setImageResource(R.drawable.ic_video_blue);

            btnPhoto.setBackgroundResource(R.drawable.background_upload_layout);
            tvPhoto.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
            icPhoto.setImageResource(R.drawable.ic_image_blue);

            resetAudioViews(isRecording);
        }
    }

    /**
     * The parameter shadows the field. After a finished recording (path set, not recording) the
     * play button shows, the stop button and the timer hide, and the hint reads Tap to play; with
     * no path, only the hint to record is shown.
     */
    private void resetAudioViews(boolean isRecording) {
        if (isAdded()) {
            icPlayPauseAudio.setVisibility(Utils.isNotEmpty(audioSavePathInDevice) ? View.VISIBLE : View.GONE);
            icStopRecording.setVisibility(isRecording ? View.VISIBLE : View.GONE);
            tvAudioDuration.setVisibility(isRecording ? View.VISIBLE : View.GONE);
            icPlayPauseAudio.setImageResource(R.drawable.ic_play_audio);
            tvTappingUpload.setText(Utils.isNotEmpty(audioSavePathInDevice) ? "Tap to play" : "Tap and hold the mic button to record audio");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each media button records the picker type, hides the keyboard and opens the picker after
        // KEYBOARD_HIDE_DELAY; only the audio button passes true to the permission check.
        if (id == R.id.btn_audio) {
            uploadType = Global.FILE_PICKER_TYPE_AUDIO;
            Utils.showKeyboard(getActivity(), false);
            // The Handler is created during a click on the main thread, so the delayed call also
            // runs there.
            new Handler().postDelayed(() -> checkPermissionAndShowPicker(true), KEYBOARD_HIDE_DELAY);
        } else if (id == R.id.btn_video) {
            uploadType = Global.FILE_PICKER_TYPE_VIDEO;
            Utils.showKeyboard(getActivity(), false);
            new Handler().postDelayed(() -> checkPermissionAndShowPicker(false), KEYBOARD_HIDE_DELAY);
        } else if (id == R.id.btn_photo) {
            uploadType = Global.FILE_PICKER_TYPE_PHOTO;
            Utils.showKeyboard(getActivity(), false);
            new Handler().postDelayed(() -> checkPermissionAndShowPicker(false), KEYBOARD_HIDE_DELAY);
        } else if (id == R.id.btn_share) {
            Utils.showKeyboard(getActivity(), false);
            if (checkInputValidations()) {
                if (NetworkUtils.isInternetConnected(getActivity())) {
                    if (Utils.isNotEmpty(filePath)) {
                        uploadFileForShareExperience();
                    } else { // if no file is selected.
                        // A share type outside the three known values sends no request.
                        if (Utils.isNotEmpty(shareExperienceType)) {
                            switch (shareExperienceType) {
                                case "exp_activity":
                                    requestShareExperience(null);
                                    break;
                                case "exp_reading":
                                    requestShareReadingExperience(null);
                                    break;
                                case "exp_story":
                                    requestShareStoryExperience(null);
                                    break;
                            }
                        }
                    }
                } else {
                    Utils.showToast(getActivity(), getString(R.string.error_internet));
                }
            }
        } else if (id == R.id.ic_recording_audio) {
            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException stopException) {
                    stopException.printStackTrace();
                }
            }
            isRecording = false;
            stopAudioTimer();
        } else if (id == R.id.ic_play_pause_audio) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pauseAudio();
            } else {
                if (mediaPlayer == null) {
                    prepareAudioPlayer();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    icPlayPauseAudio.setImageResource(R.drawable.ic_pause_audio);
                    tvTappingUpload.setText("playing");
                }
            }
        } else if (id == R.id.iv_sharescreen_bg) {
            Utils.showKeyboard(getActivity(), false);
            new Handler().postDelayed(() -> animateShareViewToBottom(), KEYBOARD_HIDE_DELAY);
        } else if (id == R.id.ic_video_view || id == R.id.vv_video_view) {
            Bundle bundle = new Bundle();
            if (selectedVideoPath != null) {
                bundle.putString("content_type", "video");
                bundle.putString("media_url", selectedVideoPath);
                openFragment(MainFragments.FRAG_VIEW_STORY, bundle);
            }
        } else if (id == R.id.tv_may_be_later) {
            HashMap<String, Object> map = new HashMap<>();
            if (shareExperienceType.equals("exp_activity")) {
                map.put("activity_id", contentId);
                map.put("activity_name", activityName);
                registerMaybeLaterEventCleverTap("Activities page", contentId);
            } else if (shareExperienceType.equals("exp_reading")) {
                map.put("reading_challenge_id", contentId);
                registerMaybeLaterEventCleverTap("Reading challenge page", contentId);
            } else if (shareExperienceType.equals("exp_story")) {
                map.put("reading_challenge_id", contentId);
                registerMaybeLaterEventCleverTap("Story detail page", contentId);
            }
            Utils.showKeyboard(getActivity(), false);
            navigateBack();
        }
    }

    /**
     * Does nothing when no player exists; otherwise it pauses and shows the play icon with a
     * Paused hint.
     */
    private void pauseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            tvTappingUpload.setText("Paused");
            icPlayPauseAudio.setImageResource(R.drawable.ic_play_audio);
        }
    }

    /**
     * Playback pauses when the fragment pauses; the player itself is kept until onStop releases
     * it.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseAudio();
    }

    /**
     * Starts a fresh recording. It deletes the previous temporary file while currentUploadType
     * still names that file's kind, then switches to audio mode. With microphone permission it
     * records to a fixed file in external storage, so each recording replaces the last; without
     * permission it only asks for it.
     */
    private void recordAudio() {
        deletePreviousFile();
        manageAudioView();
        currentUploadType = 2;
        MarshMellowPermissions marshMellowPermissions = new MarshMellowPermissions(getActivity());
        if (marshMellowPermissions.checkPermissionForRecordAudio()) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioRecording.3gp";
            audioSavePathInDevice = filePath;
            isRecording = true;
            icPlayPauseAudio.setVisibility(View.GONE);
            icStopRecording.setVisibility(View.VISIBLE);
            tvTappingUpload.setVisibility(View.VISIBLE);
            tvAudioDuration.setVisibility(View.VISIBLE);
            tvTappingUpload.setText("Recording..Tap to stop");
            try {
                // MediaRecorder needs the audio source set before the output format, and the
                // format before the output file and the encoder; prepare must come after all four.
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setOutputFile(audioSavePathInDevice);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                isRecording = false;
                disposeRecording();
                filePath = null;
                audioSavePathInDevice = null;
                resetAudioViews(false);
                return;
            }
            // start runs outside the try, only after prepare has succeeded.
            mediaRecorder.start();
            startAudioRecordTimer();
        } else {
            marshMellowPermissions.requestPermissionForRecordAudio();
        }
    }

    /**
     * Elapsed recording time. getDurationString advances it on the Timer's thread, and starting or
     * stopping the timer resets it.
     */
    private int callDurationSecs = 0;
    private int callDurationMins = 0;
    private Timer callDurationTimer;


    /**
     * Advances the count by one second and formats it as mm:ss. At 4 min 59 s the seconds wrap to
     * 0 and the minutes become 5, giving 05:00; minutes wrap after 59, so a full hour shows 00:00
     * again.
     */
    private String getDurationString() {
        callDurationSecs = (callDurationSecs + 1) % 60;
        if (callDurationSecs == 0) {
            callDurationMins = (callDurationMins + 1) % 60;
        }
        String duration = "";
        if (callDurationMins < 10) {
            duration += "0";
        }
        duration += callDurationMins + ":";
        if (callDurationSecs < 10) {
            duration += "0";
        }
        duration += callDurationSecs;
        return duration;
    }

    /**
     * Has no effect when no timer exists, as when disposeRecording runs without a recording.
     * Otherwise it cancels the timer, resets the count and shows the play button with the Tap to
     * play hint.
     */
    private void stopAudioTimer() {
        if (callDurationTimer != null) {
            callDurationTimer.cancel();
            callDurationSecs = 0;
            callDurationMins = 0;
            callDurationTimer = null;
            icStopRecording.setVisibility(View.GONE);
            icPlayPauseAudio.setVisibility(View.VISIBLE);
            tvTappingUpload.setText("Tap to play");
        }
    }

    private void startAudioRecordTimer() {
        tvAudioDuration.setText("00:00");
        callDurationSecs = 0;
        callDurationMins = 0;
        // Every tick advances the count before formatting, so the first run, which fires at once,
        // writes 00:01 over the 00:00 set above.
        TimerTask durationTask = new TimerTask() {
            @Override
            public void run() {
                final String durationString = getDurationString();
                // Timer runs its tasks on its own thread, so the label update is posted to the UI
                // thread.
                getActivity().runOnUiThread(() -> {
                    if (Utils.isNotEmpty(durationString)) {
                        tvAudioDuration.setText(durationString);
                    }
                });
            }
        };
        callDurationTimer = new Timer();
        // Fixed-rate schedule: first run after 0 ms, then one run every 1000 ms.
        callDurationTimer.scheduleAtFixedRate(durationTask, 0, 1000);
    }

    /**
     * Creates a player for the recorded file, prepares it synchronously and attaches the bar
     * visualizer to it; the pause icon is set up front because onClick starts playback right after
     * this returns.
     */
    private void prepareAudioPlayer() {
        icPlayPauseAudio.setImageResource(R.drawable.ic_pause_audio);
        try {
            lineBarVisualizer.setColor(ContextCompat.getColor(getActivity(), R.color.colorDarkPurple));
            lineBarVisualizer.setDensity(70);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioSavePathInDevice);
            mediaPlayer.prepare();
            lineBarVisualizer.setPlayer(mediaPlayer);
            // On completion the player is released and the field nulled, so the next tap prepares
            // it again from the file.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    icPlayPauseAudio.setImageResource(R.drawable.ic_play_audio);
                    tvTappingUpload.setText("Tap to play");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            icPlayPauseAudio.setImageResource(R.drawable.ic_play_audio);
        }
    }

    /**
     * Switches to photo mode, clears the video preview and shows the picked image. The upload file
     * is the picker's thumbnail path, and its small thumbnail goes along as the preview image.
     */
    @Override
    public void onImagesChosen(List<ChosenImage> images) {
        selectPhotoUpload();
        resetThisView(vvRecordedVideoView);
        if(images!=null && images.size()>0 && images.get(0).getThumbnailPath()!=null) {
            File file = new File(images.get(0).getThumbnailPath());
            ImageUtils.loadImageUriWithAnimationWithoutPlaceHolder(requireContext(), Uri.fromFile(file), R.anim.imagefadein_animation, ivPhotoView);
        }
        // Must run before the new paths are stored, because deletePreviousFile works on the old
        // filePath and the old currentUploadType.
        deletePreviousFile();
        filePath = images.get(0).getThumbnailPath();
        fileThumbnailPath = images.get(0).getThumbnailSmallPath();
        currentUploadType = 0;
        // Collapses the title to make room for the preview.
        animateHeightOfShareExperienceTitle();
    }

    /**
     * Replaces the view's image through the same loader that the previews use, and always removes
     * its click listener, so a cleared video preview no longer opens the viewer.
     */
    private void resetThisView(ImageView viewToReset) {
        if(isAdded()) {
            File file = new File("");
            ImageUtils.loadImageUriWithAnimationWithoutPlaceHolder(requireContext(), Uri.fromFile(file), R.anim.imagefadein_animation, viewToReset);
        }
        viewToReset.setOnClickListener(null);
    }

    /**
     * Deletes the temporary upload file and its thumbnail and nulls their fields; when the current
     * kind is video (1), neither path is touched, the thumbnail included.
     */
    private void deletePreviousFile() {
        // a picked video's path is its original file, so it is not deleted
        if (Utils.isNotEmpty(filePath) && currentUploadType != 1) {
            deleteSavedFile(filePath);
            filePath = null;
        }


        if (Utils.isNotEmpty(fileThumbnailPath) && currentUploadType != 1) {
            deleteSavedFile(fileThumbnailPath);
            fileThumbnailPath = null;
        }
    }

    /**
     * Video mode: the first video's original path is used both for upload and for the viewer.
     * deletePreviousFile runs before currentUploadType becomes 1, so a previous photo or recording
     * is deleted, while the new video file never is.
     */
    @Override
    public void onVideosChosen(List<ChosenVideo> videos) {
        selectVideoUpload();
        if (videos != null && videos.size() > 0) {
            selectedVideoPath = videos.get(0).getOriginalPath();
        }
        deletePreviousFile();
        resetThisView(ivPhotoView);
        currentUploadType = 1;
        filePath = selectedVideoPath;
        // The preview thumbnail is uploaded beside the video as an image entry.
        fileThumbnailPath = videos.get(0).getPreviewThumbnail();
        if(Utils.isNotEmpty(fileThumbnailPath) && isAdded()) {
            File file = new File(fileThumbnailPath);
            ImageUtils.loadImageUriWithAnimationWithoutPlaceHolder(requireContext(), Uri.fromFile(file), R.anim.imagefadein_animation, vvRecordedVideoView);
        }
        // Restores the viewer listener that an earlier photo or audio selection removed through
        // resetThisView.
        vvRecordedVideoView.setOnClickListener(this);
        animateHeightOfShareExperienceTitle();
    }

    /**
     * Picked audio: deletes the previous file, switches to audio mode and stores the clip's
     * original path with no thumbnail.
     */
    @Override
    public void onAudiosChosen(List<ChosenAudio> audios) {
        deletePreviousFile();
        manageAudioView();
        if (audios != null && audios.size() > 0) {
            filePath = audios.get(0).getOriginalPath();
            fileThumbnailPath = null;
        }
    }


    /**
     * Used by both recording and audio picking: it selects audio mode, collapses the title, clears
     * both image previews and sets the kind to 2.
     */
    private void manageAudioView() {
        selectAudioUpload();
        animateHeightOfShareExperienceTitle();
        resetThisView(ivPhotoView);
        resetThisView(vvRecordedVideoView);
        currentUploadType = 2;
    }

    /**
     * Uploads the file, plus its thumbnail as a second image entry when there is one, in a single
     * call. A picked video gives the entries video and image; a picked photo gives image and
     * image; a picked audio clip gives only audio.
     */
    private void uploadFileForShareExperience() {
        Utils.showLoader(getActivity(), getString(R.string.loading));
        ArrayList<FileInfo> fileInfo = new ArrayList<>();
        if (Utils.isNotEmpty(filePath)) {
            FileInfo e = new FileInfo();
            e.setFilePath(filePath);
            e.setFileType(getContentTypeInString(currentUploadType));
            fileInfo.add(e);
            if (Utils.isNotEmpty(fileThumbnailPath)) {
                FileInfo thumbnail = new FileInfo();
                thumbnail.setFilePath(fileThumbnailPath);
                thumbnail.setFileType("image");
                fileInfo.add(thumbnail);
            }
        }

        AppLog.d("Video share content", JsonUtils.jsonify(fileInfo));
        AppLog.d("Video fileThumbnailPath", JsonUtils.jsonify(fileInfo));
        // The upload runs on the io scheduler and results come back on the main thread; the
        // inherited compositeDisposable holds the subscription.
        compositeDisposable.add(viewModel.requestFileUploadArray(fileInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    Utils.hideLoader();
                    // Local files are deleted before sharing, because the share request needs only
                    // the returned URLs and currentUploadType, which this call leaves unchanged.
                    deletePreviousFile();
                    AppLog.i(TAG, "file uploaded successfully");
                    if (Utils.isNotEmpty(shareExperienceType)) {
                        switch (shareExperienceType) {
                            case "exp_activity":
                                requestShareExperience(data);
                                break;
                            case "exp_reading":
                                requestShareReadingExperience(data);
                                break;
                            case "exp_story":
                                requestShareStoryExperience(data);
                                break;
                        }

                    }

                }, error -> {
                    Utils.hideLoader();
                    if(isAdded()) {
                        Utils.showToast(getActivity(), "Upload failed");
                    }
                    AppLog.i(TAG, "file upload failed");
                }));
    }

    /**
     * Builds the activity share request: the child id comes from preferences, the description is
     * trimmed, and the media list depends on the upload response. The analytics event is sent
     * before the request, whatever the request's outcome.
     */
    private void requestShareExperience(FileUploadResponse data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity_id", contentId);
        if (data != null) {
            map.put("is_file_selected", "True");
            map.put("file_type", getContentTypeInString(currentUploadType));
        } else {
            map.put("is_file_selected", "False");
        }
        Utils.showLoader(getActivity(), getString(R.string.loading));
        ShareExperienceRequest shareExperienceRequest = new ShareExperienceRequest();
        shareExperienceRequest.setActivityId(contentId);
        shareExperienceRequest.setChildId(Prefs.getPrefsString("selectedChildId"));
        shareExperienceRequest.setDescription(etShareExperience.getText().toString().trim());
        // A response with a URL but no thumbnail URL gives one section with an empty thumbnail
        // URL; a response without a URL gives an empty media list, just like having no upload.
        if (data != null) {
            ArrayList<MediaSection> mediaSections = new ArrayList<>();
            MediaSection section = null;
            if (Utils.isNotEmpty(data.getUrl())) {
                section = new MediaSection();
                section.setMediaUrl(data.getUrl());
            }
            if (section != null) {
                if (Utils.isNotEmpty(data.getThumbnailUrl())) {
                    section.setThumbnailUrl(data.getThumbnailUrl());
                } else {
                    section.setThumbnailUrl("");
                }
            }

            if (section != null) {
                mediaSections.add(section);
            }
            shareExperienceRequest.setMedia(mediaSections);

        } else {
            shareExperienceRequest.setMedia(new ArrayList<>());
        }
        // The content type comes from currentUploadType even when no file was uploaded.
        shareExperienceRequest.setContentType(getContentTypeInString(currentUploadType));
        registerSubmitExperienceEventCleverTap("Activities page", contentId);
        // Both outcomes are handled on the main thread, by onExperienceShared or by the inherited
        // handleError.
        compositeDisposable.add(viewModel.requestShareExperience(shareExperienceRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> onExperienceShared(success),
                        error -> handleError(error)));
    }

    /**
     * Same as requestShareExperience, but it sets the reading id, calls the reading endpoint and
     * tags the event with the reading challenge page.
     */
    private void requestShareReadingExperience(FileUploadResponse data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reading_challenge_id", contentId);
        if (data != null) {
            map.put("is_file_selected", "True");
            map.put("file_type", getContentTypeInString(currentUploadType));
        } else {
            map.put("is_file_selected", "False");
        }
        Utils.showLoader(getActivity(), getString(R.string.loading));
        ShareExperienceRequest shareExperienceRequest = new ShareExperienceRequest();
        shareExperienceRequest.setReadingId(contentId);
        shareExperienceRequest.setChildId(Prefs.getPrefsString("selectedChildId"));
        shareExperienceRequest.setDescription(etShareExperience.getText().toString().trim());
        if (data != null) {
            ArrayList<MediaSection> mediaSections = new ArrayList<>();
            MediaSection section = null;
            if (Utils.isNotEmpty(data.getUrl())) {
                section = new MediaSection();
                section.setMediaUrl(data.getUrl());
            }
            if (section != null) {
                if (Utils.isNotEmpty(data.getThumbnailUrl())) {
                    section.setThumbnailUrl(data.getThumbnailUrl());
                } else {
                    section.setThumbnailUrl("");
                }
            }

            if (section != null) {
                mediaSections.add(section);
            }
            shareExperienceRequest.setMedia(mediaSections);

        } else {
            shareExperienceRequest.setMedia(new ArrayList<>());
        }
        shareExperienceRequest.setContentType(getContentTypeInString(currentUploadType));
        registerSubmitExperienceEventCleverTap("Reading challenge page", contentId);
        compositeDisposable.add(viewModel.requestShareReadingExperience(shareExperienceRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> onExperienceShared(success),
                        error -> handleError(error)));
    }

    /**
     * Story variant: sets the story id and, on success, asks StoryViewModel to reload the story
     * before onExperienceShared navigates away.
     */
    private void requestShareStoryExperience(FileUploadResponse data) {
        ShareExperienceRequest shareExperienceRequest = new ShareExperienceRequest();
        shareExperienceRequest.setStoryId(contentId);
        shareExperienceRequest.setChildId(Prefs.getPrefsString("selectedChildId"));
        shareExperienceRequest.setDescription(etShareExperience.getText().toString().trim());
        Utils.showLoader(getActivity(), getString(R.string.loading));
        if (data != null){
            ArrayList<MediaSection> mediaSections = new ArrayList<>();
            MediaSection section = null;
            if (Utils.isNotEmpty(data.getUrl())){
                section = new MediaSection();
                section.setMediaUrl(data.getUrl());
            }
            if (section != null) {
                if (Utils.isNotEmpty(data.getThumbnailUrl())) {
                    section.setThumbnailUrl(data.getThumbnailUrl());
                } else {
                    section.setThumbnailUrl("");
                }
            }

            if (section !=  null){
                mediaSections.add(section);
            }
            shareExperienceRequest.setMedia(mediaSections);
        } else {
            shareExperienceRequest.setMedia(new ArrayList<>());
        }
        shareExperienceRequest.setContentType(getContentTypeInString(currentUploadType));
        registerSubmitExperienceEventCleverTap("Story detail page", contentId);
        compositeDisposable.add(viewModel.requestShareStoryExperience(shareExperienceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    requestStoryDetail();
                    onExperienceShared(success);
                }, error -> {
                    handleError(error);
                }));
    }

    /**
     * Reloads this story through the activity-scoped StoryViewModel, passing null as the second
     * argument.
     */
    private void requestStoryDetail() {
        storyViewModel.requestStoryDetail(contentId, null);
    }

    /**
     * Maps the kind codes to the strings sent as file type and content type; any other code gives
     * an empty string.
     */
    private String getContentTypeInString(int currentUploadType) {
        switch (currentUploadType) {
            case 2:
                return "audio";
            case 1:
                return "video";
            case 0:
                return "image";
            default:
                return "";
        }
    }

    /**
     * When the result is true, it deletes local files, clears every path field, shows a toast and
     * leaves; when false, it shows an error and keeps the selection for another try. Nothing
     * happens once the fragment is detached.
     */
    private void onExperienceShared(Boolean success) {
        if (isAdded()) {
            if (success) {
                deletePreviousFile();
                // Runs after deletePreviousFile, so a picked video's paths, which that call skips,
                // are nulled without deleting the original file.
                deleteForVideoOnCompletion();
                Utils.showToast(getActivity(), "Experienced shared successfully!");
                navigateBack();
            } else {
                Utils.showSnackBarTop(getActivity(), getString(R.string.error_general));
            }
        }
    }

    /**
     * Called by the picker sheet with the chosen option in arg1: Camera captures a photo or video,
     * audio_record starts a recording, and anything else opens the single-item gallery picker for
     * the type tapped earlier. An empty option is ignored.
     */
    @Override
    public void onFileOptionSelected(Bundle bundle) {
        if (Utils.isNotEmpty(bundle.getString("arg1"))) {
            // Resets the audio controls to the not-recording state before acting on the choice.
            resetAudioViews(false);
            if (uploadType == Global.FILE_PICKER_TYPE_PHOTO) {
                if (bundle.getString("arg1").equals("Camera")) {
                    takePicture();
                } else {
                    pickImageSingle();
                }
            } else if (uploadType == Global.FILE_PICKER_TYPE_VIDEO) {
                if (bundle.getString("arg1").equals("Camera")) {
                    takeVideo();
                } else {
                    pickVideoSingle();
                }
            } else if(uploadType == Global.FILE_PICKER_TYPE_AUDIO) {
                if(bundle.getString("arg1").equals("audio_record")){
                    dismissFilePickerBottomSheet();
                    // A second record request while recording only shows a toast.
                    if (!isRecording) {
                        recordAudio();
                    } else {
                        Utils.showToast(getActivity(), "Recording already in progress!");
                    }
                } else {
                    pickAudioSingle();
                }
            }
        }
    }

    /**
     * After any permission answer, the base class decides whether to reopen the picker sheet 300
     * ms later for the last tapped type; otherwise the sheet is dismissed and all media modes are
     * unselected.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isShouldShowFilePicker()) {
            new Handler().postDelayed(() -> showFilePickerSheet(uploadType, this), 300);
        } else {
            dismissFilePickerBottomSheet();
            selectNothingForUpload();
        }
    }

    /**
     * Deletes leftover temporary files and clears the paths when the fragment is destroyed without
     * sharing; as elsewhere, a picked video's original file is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.i(TAG, "inside ondestroy doupload fragment");
        deletePreviousFile();
        deleteForVideoOnCompletion();
    }

    /**
     * Passes when the description has text or a file is chosen. Only when both are empty does it
     * return false and show an alert, delayed so the keyboard is hidden first.
     */
    private boolean checkInputValidations() {
        if (Utils.isNotEmpty(etShareExperience.getText().toString().trim())) {
            return true;
        } else if (!Utils.isNotEmpty(filePath)) {
            new Handler().postDelayed(() -> Utils.showAlertDialog(getActivity(), getString(R.string.error_add_description), null,
                    null, "Ok"), KEYBOARD_HIDE_DELAY);
            return false;
        }
        return true;
    }

    /**
     * Slides the panel down by dimens[1] pixels over 400 ms while fading the dim background from
     * opaque to transparent at ValueAnimator's default duration. When the slide ends, the host
     * pops the back stack if the fragment is still attached; the cast requires the host to be a
     * BaseFragmentActivity.
     */
    private void animateShareViewToBottom() {
        int[] dimens = Utils.getScreenDimensions(getActivity());

        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(llShcareInfoContainer, "translationY", 0, dimens[1]);
        translateAnim.setDuration(400);
        translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isAdded()) {
                    ((BaseFragmentActivity) getActivity()).popBackStackEmergency();
                }
            }
        });
        translateAnim.start();

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1, 0);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                ivShareScreenBg.setAlpha(animatedValue);
            }
        });
        alphaAnimator.start();
    }

    /**
     * Confirmation dialog: ok navigates back and cancel does nothing.
     */
    private void showAlertForProgressLost() {
        Utils.showAlertDialog(getActivity(), getString(R.string.alert_progress_lost), null,
                new AlertDialogResponseListener() {
                    @Override
                    public void onYesButtonClicked() {
                        navigateBack();
                    }

                    @Override
                    public void onNoButtonClicked() {

                    }
                }, "ok", "cancel");
    }

    /**
     * Calls stop only while recording, since stop on an idle recorder throws, and then releases
     * the recorder. A RuntimeException from either call is caught. The field is nulled and the
     * timer stopped in every case.
     */
    private void disposeRecording() {
        try {
            if (mediaRecorder != null) {
                if (isRecording) {
                    mediaRecorder.stop();
                }
                isRecording = false;
                mediaRecorder.release();
            }
        } catch (RuntimeException stopException) {
            stopException.printStackTrace();
        }
        mediaRecorder = null;
        stopAudioTimer();
    }

    /**
     * Requests picker permissions when they are missing, with the answer arriving in
     * onRequestPermissionsResult; otherwise it opens the sheet for uploadType with this fragment
     * as the listener.
     */
    private void checkPermissionAndShowPicker(boolean from_audio) {
        boolean hasPermission = checkHasFilePickerPermissions(from_audio);
        if (!hasPermission) {
            requestPermissionForFilePicker(from_audio);
        } else {
            showFilePickerSheet(uploadType, this);
        }
    }

    /**
     * Hides all three previews and then shows the given one; with null, all stay hidden.
     */
    private void hideMediaViewsExcept(View viewNotToHide) {
        ivPhotoView.setVisibility(View.GONE);
        rlAudioView.setVisibility(View.GONE);
        vvRecordedVideoView.setVisibility(View.GONE);
        if (viewNotToHide != null) {
            viewNotToHide.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shrinks the title from its current height to 0 over 400 ms by rewriting its LayoutParams on
     * every frame; the cast requires a LinearLayout parent. Once the title has collapsed its
     * height reads 0, so later calls animate from 0 to 0.
     */
    private void animateHeightOfShareExperienceTitle() {
        int from = tvShareExperience.getHeight();
        int to = 0;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvShareExperience.getLayoutParams();
                layoutParams.height = value;
                tvShareExperience.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    /**
     * Deletes the two video image files only when the kind is video, then nulls all four path
     * fields.
     */
    private void deleteForVideoOnCompletion() {
        if (Utils.isNotEmpty(fileVideoImagePath) && currentUploadType == 1) {
            deleteSavedFile(fileVideoImagePath);
        }
        if (Utils.isNotEmpty(fileVideoImageSmallPath) && currentUploadType == 1)  {
            deleteSavedFile(fileVideoImageSmallPath);
        }

        // With filePath null, the next validation and Share tap see no file.
        filePath = null;
        fileThumbnailPath = null;
        fileVideoImageSmallPath = null;
        fileVideoImagePath = null;
    }
    /**
     * Builds an analytics payload from the selected child, the page name, the trimmed description,
     * the content id, the share type and the view flow id stored in preferences, and sends it as
     * Maybelater_experience.
     */
    private void registerMaybeLaterEventCleverTap (String sourcePageId, String contentId) {
        String viewFlowId = Prefs.getPrefsString("view_flow_id");
        HashMap <String, Object> shareExperienceTap = new HashMap<>();

        shareExperienceTap.put("child_id", Prefs.getPrefsString("selectedChildId"));
        shareExperienceTap.put("source_page_id", sourcePageId);
        shareExperienceTap.put("Description", etShareExperience.getText().toString().trim());
        shareExperienceTap.put("contentId", contentId);
        shareExperienceTap.put("Content Type", shareExperienceType);
        shareExperienceTap.put("view_id", viewFlowId);
        sendCleverTapEvent("Maybelater_experience", shareExperienceTap);
    }

    /**
     * Same payload as the maybe-later event, sent as Share_experience just before a share request
     * goes out.
     */
    private void registerSubmitExperienceEventCleverTap (String sourcePageId, String contentId) {
        String viewFlowId = Prefs.getPrefsString("view_flow_id");
        HashMap <String, Object> shareExperienceTap = new HashMap<>();

        shareExperienceTap.put("child_id", Prefs.getPrefsString("selectedChildId"));
        shareExperienceTap.put("source_page_id", sourcePageId);
        shareExperienceTap.put("Description", etShareExperience.getText().toString().trim());
        shareExperienceTap.put("contentId", contentId);
        shareExperienceTap.put("Content Type", shareExperienceType);
        shareExperienceTap.put("view_id", viewFlowId);
        sendCleverTapEvent("Share_experience", shareExperienceTap);
    }
}
