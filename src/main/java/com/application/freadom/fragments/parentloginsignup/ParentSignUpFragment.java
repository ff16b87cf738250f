/*
 * Collects a parent's details to either sign up or edit an existing profile, chosen by the
 * "edit_action" argument. In sign-up mode, submit checks the name, phone, terms checkbox and
 * password, requests an OTP, then passes both the OTP request and the full sign-up request as JSON
 * to the OTP screen. In edit mode, the stored user is loaded into the form and submit sends an
 * update, then goes back or to OTP verification depending on whether the returned user is
 * verified. A picked photo is uploaded first, and its URL is added to whichever request follows.
 * extractArguments must run before initUiComponents because the view setup reads isEditEnabled.
 */
package com.application.freadom.fragments.parentloginsignup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.FreadomApplication;
import com.application.freadom.R;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener;
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment;
import com.application.freadom.listeners.FileOptionSelectedListener;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants.Global;
import com.application.freadom.utils.Constants.MainFragments;
import com.application.freadom.utils.Constants.RuntimePermissions;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.FeedDataViewModelFactory;
import com.application.freadom.viewmodels.FeedViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.yesterselga.countrypicker.CountryPicker;
import com.yesterselga.countrypicker.CountryPickerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class ParentSignUpFragment extends BaseFilePickerFragment implements View.OnClickListener, FileOptionSelectedListener, CountryPickerListener, EmailVerificationListener {
    private static final String TAG = ParentSignUpFragment.class.getSimpleName();

    private TextView tvParentSignupText;
    private TextView tvRegisterDescription;
    private TextView tvSignIn;
    private TextView tvTermsConditions;
    private ImageView ivParentImage;
    private ImageView emailIcon;
    private EditText etParentName;
    private EditText etParentEmail;
    private EditText etParentPhone;
    private EditText etParentPassword;
    private Spinner spCountryCode;
    private TextView countryCode;
    private LinearLayout llParentEmail;
    private LinearLayout llPassword;
    private LinearLayout llConfirmPassword;
    private EditText etParentConfirmPassword;
    private LinearLayout llParentImage;
    private Button btnParentDetailSubmit;
    private Button btnVerifyEmail;
    private LinearLayout llSignInContainer;
    private RelativeLayout rlImageContainer;
    private CheckBox ckTermsConditions;
    private UserViewModel userViewModel;
    private FeedViewModel feedViewModel;

    /**
     * Read from the "requested_from" argument and left at 0 when no arguments exist; decides
     * whether the sign-in link pops back or opens the login screen.
     */
    private int requestedFrom;
    /**
     * Local file of the last image picked; its thumbnail path is used both for the upload and for
     * the on-screen preview.
     */
    private ChosenImage selectedFile;
    /**
     * Set only when an upload succeeds, so a failed upload keeps the previous value and the
     * requests leave the image out while this is empty.
     */
    private String selectedFileUrl;

    /**
     * The bundle may carry "requested_from" and "edit_action"; it is read in extractArguments once
     * the view exists.
     */
    public static ParentSignUpFragment newInstance(Bundle bundle) {
        ParentSignUpFragment parentSignUpFragment = new ParentSignUpFragment();
        parentSignUpFragment.setArguments(bundle);
        return parentSignUpFragment;
    }
    /**
     * Holds the same "edit_action" value as parentAction; only this copy decides isEditEnabled.
     */
    private String checkParent;
    /**
     * Stays false unless the arguments carry "action_edit"; switches submit from OTP sign-up to
     * profile update and locks the phone, email and country fields.
     */
    private Boolean isEditEnabled=false;
    private CountryPicker picker;
    /**
     * Dial code with its leading "+": the requests strip the first character and parse the rest,
     * so "+91" becomes 91. A value without that prefix or with non-digits would make parseInt
     * throw.
     */
    private String selectedCountryCode = "+91";
    /**
     * Compared with "action_edit" in updateUserDetails, which only runs when edit mode was set
     * from this same value, so it is non-null there.
     */
    private String parentAction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_parent_sign_up, container, false);
        // Replaces the background of the whole host activity window, not just this fragment's
        // view.
        getActivity().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_verify_otp));

        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        extractArguments();
        initUiComponents(view);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_parent_details_submit) {
            if (checkInputValidations()) {
                if (ckTermsConditions.isChecked()) {
                    Utils.showKeyboard(getActivity(), false);
                    if (isEditEnabled) {
                        requestParentUpdate();
                    } else if (passwordValidation()) {
                        requestParentSignUp();
                    }
                } else {
                    Utils.showSnackBarTop(getActivity(), "Please accept Freadom's privacy policy");
                }
            }
        } else if (id == R.id.tv_sign_in) {
            // When this screen was opened from the login screen, popping back avoids stacking a
            // second login screen on top of it.
            if (requestedFrom == MainFragments.FRAG_PARENT_LOGIN) {
                ((BaseActivity) getActivity()).navigateBack();
            } else {
                final Bundle args = new Bundle();
                args.putInt("requested_from", MainFragments.FRAG_PARENT_SIGNUP);
                openFragment(MainFragments.FRAG_PARENT_LOGIN, args);
            }
        } else if (id == R.id.ll_parent_image) {
            if (NetworkUtils.isInternetConnected(getActivity()))
                checkPermissionAndShowPicker();
            else
                Utils.showToast(getActivity(), getString(R.string.error_internet));
        } else if (id == R.id.country_code) {
            // The picker is created in initUiComponents, so this click depends on that setup
            // having run.
            picker.show(getChildFragmentManager(), "COUNTRY_PICKER");
        } else if (id == R.id.verify_email_btn) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("arg1", false);
            // The listener is attached to the sheet so its result comes back through
            // onEmailVerification.
            EmailVerificationInputBottomSheet emailVerificationInputBottomSheet = EmailVerificationInputBottomSheet.Companion.newInstance(bundle);
            emailVerificationInputBottomSheet.show(getChildFragmentManager(), null);
            emailVerificationInputBottomSheet.setEmailVerificationListener(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode==RuntimePermissions.REQUEST_CODE_CAMERA_PERMISSION){
            if(checkCameraPermission()){
                takePicture();
            }
        }else {
            if (isShouldShowFilePicker()) {
                // The sheet is posted 300 ms later instead of being shown directly inside the
                // permission callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, ParentSignUpFragment.this);
                    }
                }, 300);
            } else {
                dismissFilePickerBottomSheet();
            }
        }
    }

    @Override
    public void onFileOptionSelected(Bundle data) {
        if (Utils.isNotEmpty(data.getString("arg1"))) {
            if (data.getString("arg1").equals("Camera")) {
                if(checkCameraPermission()){
                    takePicture();
                }else {
                    // The result of this request returns to onRequestPermissionsResult under the
                    // camera code, which then takes the picture if granted.
                    requestPermissions(CAMERA_PERMISSIONS,RuntimePermissions.REQUEST_CODE_CAMERA_PERMISSION);
                }
            } else {
                pickImageSingle();
            }
        }
    }

    /**
     * Returns true only when the camera permission is currently granted.
     */
    boolean checkCameraPermission() {
        int permissionState = ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA);

        return (permissionState == PackageManager.PERMISSION_GRANTED );
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // Guards against a result that arrives after the fragment has been detached.
        if (!isAdded() || getActivity() == null) return;

        if (NetworkUtils.isInternetConnected(getActivity())) {
            // Only the first chosen image is used; an empty or null list leaves the previous
            // selection untouched.
            if (list != null && list.size() > 0) {
                selectedFile = list.get(0);
                Utils.showLoader(getActivity(), getString(R.string.alert_wait));
                // Uploads the thumbnail on the io scheduler. On success the returned URL is kept
                // for the next sign-up or update request, and the local preview is refreshed.
                compositeDisposable.add(userViewModel.requestFileUpload(selectedFile.getThumbnailPath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            selectedFileUrl = response.getUrl();
                            updateProfileImage();
                        }, e -> {
                            AppLog.e(TAG, "error:" + e.getLocalizedMessage());
                            if(getActivity()!=null&&isAdded()){
                                Utils.showSnackBarTop(getActivity(), getString(R.string.error_general));
                            }
                        }));
            }
        } else
            Utils.showToast(getActivity(), getString(R.string.error_internet));
    }

    @Override
    public void onAudiosChosen(List<ChosenAudio> list) {

    }

    @Override
    public void onVideosChosen(List<ChosenVideo> list) {

    }

    private void updateProfileImage() {
        // The preview comes from the local thumbnail file, not from the uploaded URL.
        ImageUtils.loadCircleImageUriWithAnimation(requireContext(), Uri.fromFile(new File(selectedFile.getThumbnailPath())), R.drawable.ic_user_img_placeholder, R.anim.imagefadein_animation, ivParentImage);
    }

    /**
     * With no arguments every field keeps its default, which means sign-up mode and requestedFrom
     * of 0.
     */
    private void extractArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            requestedFrom = arguments.getInt("requested_from");
            checkParent=arguments.getString("edit_action");
            parentAction = arguments.getString("edit_action");
            if(Utils.isNotEmpty(checkParent)  && checkParent.equals("action_edit"))
            {
                isEditEnabled=true;
            }
        }
    }

    private void initUiComponents(View v) {

        tvParentSignupText = v.findViewById(R.id.tv_parent_signup_text);
        tvRegisterDescription = v.findViewById(R.id.tv_register_description);
        ivParentImage = v.findViewById(R.id.iv_parent_image);
        emailIcon = v.findViewById(R.id.email_icon);
        etParentName = v.findViewById(R.id.et_parent_name);
        etParentEmail = v.findViewById(R.id.et_parent_email);
        etParentPhone = v.findViewById(R.id.et_parent_phone);
        etParentPassword = v.findViewById(R.id.et_parent_password);
        llPassword = v.findViewById(R.id.ll_password);
        llParentEmail = v.findViewById(R.id.llParentEmail);
        tvSignIn = v.findViewById(R.id.tv_sign_in);
        btnParentDetailSubmit = v.findViewById(R.id.btn_parent_details_submit);
        btnVerifyEmail = v.findViewById(R.id.verify_email_btn);
        llSignInContainer = v.findViewById(R.id.ll_signin_button_container);
        llParentImage = v.findViewById(R.id.ll_parent_image);
        tvTermsConditions = v.findViewById(R.id.tv_terms_conditions);
        ckTermsConditions = v.findViewById(R.id.ck_terms_conditions);
        spCountryCode = v.findViewById(R.id.sp_country_code);
        countryCode = v.findViewById(R.id.country_code);

        // The clickable range is found by searching for the label inside the sentence, so both
        // strings must change together. If the label is missing, indexOf returns -1 and setSpan
        // throws.
        String descriptionPrivacyPolicy = "By clicking Agree and Continue, I hereby consent to Freadom's privacy policy.";
        String clickLabelPrivacyPolicy = "Freadom's privacy policy";

        int privacyPolicyStartIndex = descriptionPrivacyPolicy.indexOf(clickLabelPrivacyPolicy);
        // The 24-character label gives an end index of start + 24, with both ends exclusive of
        // neighbouring text.
        int privacyPolicyEndIndex = privacyPolicyStartIndex + clickLabelPrivacyPolicy.length();

        Spannable spPrivacyPolicy = new SpannableString(descriptionPrivacyPolicy);
        spPrivacyPolicy.setSpan(new ForegroundColorSpan(Color.WHITE), privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spPrivacyPolicy.setSpan(new StyleSpan(Typeface.BOLD), privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A tap opens the web view activity on the terms URL resource; the cast requires the host
        // to be a BaseActivity.
        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                final Bundle args = new Bundle();

                args.putString("webview_url", getString(R.string.terms_and_conditions_url));
                ((BaseActivity) getActivity()).moveToWebViewActivity(args, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Removes the default link underline. The colour is only set while attached,
                // because getActivity can be null otherwise.
                textPaint.setUnderlineText(false);
                if (isAdded())
                    textPaint.setColor(getActivity().getResources().getColor(R.color.white));
            }
        };
        spPrivacyPolicy.setSpan(privacyPolicyClickableSpan, privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsConditions.setText(spPrivacyPolicy);
        countryCode.setText(selectedCountryCode);
        // Edit mode disables and half-dims phone, email and country code, since the update request
        // sends none of phone, country code or password.
        if(isEditEnabled)
        {
            tvParentSignupText.setText(getString(R.string.parent_edit_text));
            etParentPassword.setHint("Change Password");
            tvRegisterDescription.setVisibility(View.GONE);
            etParentPhone.setEnabled(false);
            etParentEmail.setEnabled(false);
            countryCode.setEnabled(false);
            countryCode.setClickable(false);
            etParentPhone.setAlpha((float).5);
            etParentEmail.setAlpha((float).5);
            countryCode.setAlpha((float).5);
            llPassword.setVisibility(View.GONE);
            // Pre-checked so the terms check in onClick passes for edit submissions.
            ckTermsConditions.setChecked(true);
        }
        else{
            tvParentSignupText.setText(getString(R.string.parent_signup_text));
            tvRegisterDescription.setVisibility(View.VISIBLE);
        }

        btnParentDetailSubmit.setOnClickListener(this);
        btnVerifyEmail.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        llParentImage.setOnClickListener(this);
        countryCode.setOnClickListener(this);

        // Created once per view; onSelectCountry receives the result and dismisses it.
        picker = CountryPicker.newInstance("Select Country", null);
        picker.setListener(this);

        // Both view models are scoped to this fragment. The feed model's factory takes the
        // repository from the application object, so the application must be FreadomApplication.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        feedViewModel = new ViewModelProvider(this, new FeedDataViewModelFactory(((FreadomApplication) getActivity().getApplication()).getFeedDataRepository())).get(FeedViewModel.class);
        // Runs after the title set above, so in edit mode the literal "Edit your Profile" replaces
        // the parent_edit_text string.
        configureViewForEditProfile(isEditEnabled);
    }

    /**
     * Fetches the user whose id is stored under "userId" in prefs, fills the form on the main
     * thread, and passes failures to handleError.
     */
    private void observeUserDetail() {
        compositeDisposable.add(userViewModel.getUser(Prefs.getPrefsString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateUserDetails, this::handleError));
    }

    /**
     * An existing email is shown and the verify button hidden. With no email in edit mode, the
     * field is hidden and the verify button is offered instead.
     */
    private void updateUserDetails(User user) {
        etParentName.setText(user.getName());
        if(parentAction.equals("action_edit")) {
            if(Utils.isNotEmpty(user.getEmail())) {
                etParentEmail.setText(user.getEmail());
                etParentEmail.setVisibility(View.VISIBLE);
                emailIcon.setVisibility(View.VISIBLE);
                btnVerifyEmail.setVisibility(View.GONE);
            } else {
                etParentEmail.setVisibility(View.GONE);
                emailIcon.setVisibility(View.GONE);
                btnVerifyEmail.setVisibility(View.VISIBLE);
            }
        } else {
            if (Utils.isNotEmpty(user.getEmail())) {
                etParentEmail.setText(user.getEmail());
                etParentEmail.setVisibility(View.VISIBLE);
                emailIcon.setVisibility(View.VISIBLE);
                btnVerifyEmail.setVisibility(View.GONE);
            }
        }
        etParentPhone.setText(user.getContactNo());
        // The form shows the stored numeric code as, for example, 91 → "+91 -";
        // selectedCountryCode is not changed here.
        countryCode.setText("+"+user.getCountryCode()+" -");

        ImageUtils.loadCircleImageWithAnimation(requireContext(), user.getImage(), R.drawable.ic_profile_transparent, R.anim.imagefadein_animation, ivParentImage);
    }

    /**
     * Configure view for edit parent profile case.
     * Shows the edit title, hides the sign-in container and loads the user details.
     *
     * @param isTypeParent whether the parent profile is being edited
     */
    private void configureViewForEditProfile(Boolean isTypeParent) {
        tvParentSignupText.setText(isTypeParent ? "Edit your Profile" : getString(R.string.parent_signup_text));
        // INVISIBLE keeps the container's layout space, so the form does not shift.
        llSignInContainer.setVisibility(isTypeParent ? View.INVISIBLE : View.VISIBLE);

        if (isTypeParent) {
            observeUserDetail();
        }
    }

    /**
     * Checks the trimmed text: empty fails first, then the length rule in Utils. Returns true only
     * when both pass, showing one snackbar for the first failure.
     */
    private Boolean passwordValidation() {
        boolean retVal = false;
        String password = etParentPassword.getText().toString().trim();
        if (!Utils.isNotEmpty(password)) {
            Utils.showSnackBarTop(getActivity(), getString(R.string.password_field_empty));
        } else if (!Utils.isPasswordLengthMatches(password)) {
            Utils.showSnackBarTop(getActivity(), getString(R.string.password_length));
        } else
            retVal = true;

        return retVal;
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked and requested, with its own code.
     * Older versions use the base class's file-picker permission helpers. Either way the sheet
     * opens immediately when permission is already held.
     */
    private void checkPermissionAndShowPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED) {
                showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, this);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, RuntimePermissions.REQUEST_CODE_READ_MEDIA_IMAGES);
            }
        } else {
            if (!checkHasFilePickerPermissions()) {
                requestPermissionForFilePicker();
            } else {
                showFilePickerSheet(Global.FILE_PICKER_TYPE_PHOTO, this);
            }
        }


    }

    /**
     * Only name and phone are required, and email is not checked. The first empty field shows its
     * message and stops the check.
     */
    private boolean checkInputValidations() {
        String userName = etParentName.getText().toString().trim();
        String userEmail = etParentEmail.getText().toString().trim();
        String userPhoneNumber = etParentPhone.getText().toString().trim();

        if (!Utils.isNotEmpty(userName)) {
            Utils.showSnackBarTop(getActivity(), getString(R.string.name_empty));
            return false;
        } else if (!Utils.isNotEmpty(userPhoneNumber)) {
            Utils.showSnackBarTop(getActivity(), getString(R.string.phone_field_empty));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the OTP request is sent here; the full sign-up request is built afterwards and handed
     * on. A false result does nothing.
     */
    private void requestParentSignUp() {
        Utils.showLoader(getContext(), getContext().getString(R.string.alert_wait));

        AppLog.i("Selected dialCode trimed in request", selectedCountryCode.substring(1));
        SendOtpRequest sendOtpRequest = new SendOtpRequest();
        sendOtpRequest.setContactNumber(etParentPhone.getText().toString().trim());
        sendOtpRequest.setEmail(etParentEmail.getText().toString().trim());
        // Uses the picker's dial code, e.g. "+44" parses to 44.
        sendOtpRequest.setCountryCode(Integer.parseInt(selectedCountryCode.substring(1)));
        sendOtpRequest.setAction("signup");
        sendOtpRequest.setUserType("parent");

        compositeDisposable.add(userViewModel.requestOTP(sendOtpRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (isAdded() && success) {
                        moveToVerifyOtpScreen(sendOtpRequest);
                    }
                }, e -> {
                    AppLog.e(TAG, "error:" + e.getLocalizedMessage());
                    if (isAdded())
                        Utils.showSnackBarTop(getActivity(), getString(R.string.error_general));
                }));
    }

    /**
     * Built only after the OTP was sent. It carries the device id, the FCM token from prefs, and
     * the uploaded image URL only if one exists.
     */
    private void moveToVerifyOtpScreen(SendOtpRequest sendOtpRequest) {
        // Screen 3005 reads the OTP request from "arg2" and the whole sign-up request from "arg3".
        ParentSignUpRequest parentRequest = new ParentSignUpRequest();
        if (Utils.isNotEmpty(selectedFileUrl))
            parentRequest.setImage(selectedFileUrl);
        parentRequest.setName(etParentName.getText().toString());
        parentRequest.setContact_no(etParentPhone.getText().toString());
        parentRequest.setEmail(etParentEmail.getText().toString());
        parentRequest.setPassword(etParentPassword.getText().toString());
        parentRequest.setUser_type("parent");
        parentRequest.setCountryCode(Integer.parseInt(selectedCountryCode.substring(1)));
        parentRequest.setDeviceId(Utils.getDeviceId(getContext()));
        parentRequest.setDeviceType("android");
        parentRequest.setDeviceToken(Prefs.getPrefsString("fcmToken"));

        final Bundle args = new Bundle();
        args.putInt("requested_from", MainFragments.FRAG_PARENT_SIGNUP);
        args.putString("arg2", JsonUtils.jsonify(sendOtpRequest));
        args.putString("arg3", JsonUtils.jsonify(parentRequest));
        openFragment(MainFragments.FRAG_SIGNIN_OTP, args);
    }

    /**
     * Sends only the user type, the name, and the image and email when present. Phone, country
     * code and password are not part of the update.
     */
    private void requestParentUpdate() {
        ParentSignUpRequest parentRequest = new ParentSignUpRequest();
        parentRequest.setUser_type("parent");
        if (Utils.isNotEmpty(selectedFileUrl))
            parentRequest.setImage(selectedFileUrl);
        parentRequest.setName(etParentName.getText().toString());
        // Skips the email when the field is empty, such as when it was hidden because the stored
        // user had none.
        if (Utils.isNotEmpty(etParentEmail.getText().toString()))
            parentRequest.setEmail(etParentEmail.getText().toString());

        Utils.showLoader(getContext(), getContext().getString(R.string.alert_wait));
        compositeDisposable.add(userViewModel.requestUpdateParentDetail(parentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::checkIfNumberIsVerified, this::handleError));
    }

    /**
     * A verified user is saved locally and the screen leaves. An unverified one is sent to the OTP
     * screen with only the contact number under "arg1", unlike the JSON arguments used by sign-up.
     */
    private void checkIfNumberIsVerified(User user) {
        if (user.isVerified()) {
            userViewModel.updateUser(user);
            if (isEditEnabled) {
                ((BaseActivity) getActivity()).navigateBack();
            } else {
                ((LoginSignUpActivity) getActivity()).completeSignUpWithLinkingPendingChild(null);
            }
        } else {
            final Bundle args = new Bundle();
            args.putInt("requested_from", MainFragments.FRAG_PARENT_SIGNUP);
            args.putString("arg1", user.getContactNo());
            openFragment(MainFragments.FRAG_SIGNIN_OTP, args);
        }
    }

    @Override
    public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
        picker.dismiss();
        selectedCountryCode = dialCode;
        countryCode.setText(dialCode + " -");
        AppLog.i("Selected dialCode", dialCode);
        AppLog.i("Selected dialCode trimed", selectedCountryCode.substring(1));
        AppLog.i("Selected name", name);
        AppLog.i("Selected code", code);
    }

    @Override
    public void onEmailVerification(boolean isEmailVerified) {
        if (isEmailVerified) {
            userViewModel.syncUserProfile();
            feedViewModel.requestHomeFeedData();
        }
    }
}
