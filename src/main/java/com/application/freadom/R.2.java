package com.application.freadom;

public final class R {
  public static final class drawable {
    public static int ic_referral=0x7f08048a;

    public static int ic_release_note=0x7f08048b;

    public static int ic_report_abuse=0x7f08048c;

    public static int ic_report_problem=0x7f08048d;

    public static int ic_report_problem_heading=0x7f08048e;

    public static int ic_rerecord=0x7f08048f;

    public static int ic_resume=0x7f080490;

    public static int ic_resume_recording=0x7f080491;

    public static int ic_reward_screen_banner=0x7f080492;

    public static int ic_rewind_10=0x7f080493;

    public static int ic_right=0x7f080494;

    public static int ic_right_sign=0x7f080495;

    public static int ic_rounded_arrow_backward_faided=0x7f080496;

    public static int ic_rounded_arrow_forward_faided=0x7f080497;

    public static int ic_school_code=0x7f080498;

    public static int ic_scroll_up=0x7f080499;

    public static int ic_search=0x7f08049a;

    public static int ic_search_grey=0x7f08049b;

    public static int ic_search_no_results=0x7f08049c;

    public static int ic_search_placeholder=0x7f08049d;

    public static int ic_search_purple=0x7f08049e;

    public static int ic_search_white=0x7f08049f;

    public static int ic_select_child=0x7f0804a0;

    public static int ic_selected_streak=0x7f0804a1;

    public static int ic_sessions_placeholder=0x7f0804a2;

    public static int ic_setting_notification=0x7f0804a3;

    public static int ic_shape_copy=0x7f0804a4;

    public static int ic_share_freadom_banner=0x7f0804a5;

    public static int ic_share_newsfread=0x7f0804a6;

    public static int ic_sign_up_fnow=0x7f0804a7;

    public static int ic_signup_grade=0x7f0804a8;

    public static int ic_skill_laceholder=0x7f0804a9;

    public static int ic_smile_timer=0x7f0804ac;

    public static int ic_speaker_mute_purple=0x7f0804ad;

    public static int ic_speaker_purple=0x7f0804ae;

    public static int ic_speaker_white=0x7f0804af;

    public static int ic_speech_game_banner=0x7f0804b0;

    public static int ic_speech_game_trial_class=0x7f0804b1;

    public static int ic_speech_olympiad=0x7f0804b2;

    public static int ic_speech_olympiad_banner=0x7f0804b3;

    public static int ic_splash_logo_new=0x7f0804b4;

    public static int ic_star=0x7f0804b5;

    public static int ic_star_blue=0x7f0804b6;

    public static int ic_star_green=0x7f0804b7;

    public static int ic_star_orange=0x7f0804b8;

    public static int ic_star_red=0x7f0804b9;

    public static int ic_star_with_white_stroke=0x7f0804ba;

    public static int ic_stat_notification=0x7f0804bb;

    public static int ic_stop_blue=0x7f0804bc;

    public static int ic_stop_box=0x7f0804bd;

    public static int ic_stop_circle=0x7f0804be;

    public static int ic_stop_circle_purple=0x7f0804bf;

    public static int ic_stop_pink=0x7f0804c0;

    public static int ic_stop_recording=0x7f0804c1;

    public static int ic_stories_read=0x7f0804c2;

    public static int ic_story_alert=0x7f0804c3;

    public static int ic_story_share=0x7f0804c4;

    public static int ic_streak=0x7f0804c5;

    public static int ic_streak_2=0x7f0804c6;

    public static int ic_streak_3=0x7f0804c7;

    public static int ic_streak_bottom_bg=0x7f0804c8;

    public static int ic_streak_home=0x7f0804c9;

    public static int ic_streak_leaderboard=0x7f0804ca;

    public static int ic_streak_logo=0x7f0804cb;

    public static int ic_streak_thumbnail=0x7f0804cc;

    public static int ic_streak_white=0x7f0804cd;

    public static int ic_submit_fluency_recording=0x7f0804ce;

    public static int ic_subscription_active=0x7f0804cf;

    public static int ic_subscription_inactive=0x7f0804d0;

    public static int ic_subscription_red=0x7f0804d1;

    public static int ic_subscription_yellow=0x7f0804d2;

    public static int ic_tab_grey=0x7f0804d3;

    public static int ic_tab_purple=0x7f0804d4;

    public static int ic_terms_and_conditions=0x7f0804d5;

    public static int ic_text_point_background=0x7f0804d6;

    public static int ic_text_report_problem=0x7f0804d7;

    public static int ic_thinking_emoji=0x7f0804d8;

    public static int ic_thumbs_up=0x7f0804d9;

    public static int ic_time_grey=0x7f0804db;

    public static int ic_trash_red=0x7f0804dc;

    public static int ic_trial_class=0x7f0804dd;

    public static int ic_trial_class_bg=0x7f0804de;

    public static int ic_trial_class_bg_booked=0x7f0804df;

    public static int ic_trial_class_booked=0x7f0804e0;

    public static int ic_trial_on=0x7f0804e1;

    public static int ic_trial_show=0x7f0804e2;

    public static int ic_trophy=0x7f0804e3;

    public static int ic_trophy_golden=0x7f0804e4;

    public static int ic_twitter=0x7f0804e5;

    public static int ic_unlimited_one=0x7f0804e6;

    public static int ic_unlimited_three=0x7f0804e7;

    public static int ic_unlimited_two=0x7f0804e8;

    public static int ic_unlock=0x7f0804e9;

    public static int ic_unlocked_grey=0x7f0804ea;

    public static int ic_update_school_code_banner=0x7f0804eb;

    public static int ic_user_img_placeholder=0x7f0804ec;

    public static int ic_verified_purple=0x7f0804ed;

    public static int ic_video_blue=0x7f0804ee;

    public static int ic_video_grey_small=0x7f0804ef;

    public static int ic_video_tag=0x7f0804f0;

    public static int ic_video_white=0x7f0804f1;

    public static int ic_walkthrough=0x7f0804f2;

    public static int ic_walkthrough_1=0x7f0804f3;

    public static int ic_walkthrough_2=0x7f0804f4;

    public static int ic_walkthrough_3=0x7f0804f5;

    public static int ic_walkthrough_4=0x7f0804f6;

    public static int ic_walkthrough_5=0x7f0804f7;

    public static int ic_walkthrough_6=0x7f0804f8;

    public static int ic_whatsapp=0x7f0804f9;

    public static int ic_white_back_arrow=0x7f0804fa;

    public static int ic_white_circle=0x7f0804fb;

    public static int ic_white_close=0x7f0804fc;

    public static int ic_white_green_tick=0x7f0804fd;

    public static int ic_white_red_cross=0x7f0804fe;

    public static int ic_white_tick=0x7f0804ff;

    public static int ic_wrong=0x7f080500;

    public static int ic_youtube_play=0x7f080501;

    public static int icon_font=0x7f080502;

    public static int img_activity_card_placeholder=0x7f080504;

    public static int img_activity_default_placeholder=0x7f080505;

    public static int img_activity_landscape_placeholder=0x7f080506;

    public static int img_activity_vertical_placeholder=0x7f080507;

    public static int img_add_book_background=0x7f080508;

    public static int img_audio_detail_placeholder=0x7f080509;

    public static int img_audio_landscape_placeholder=0x7f08050a;

    public static int img_audio_notification_placeholder=0x7f08050b;

    public static int img_back_arrow=0x7f08050c;

    public static int img_big_thumbnail_placeholder=0x7f08050d;

    public static int img_book=0x7f08050e;

    public static int img_cm_fluency_success=0x7f08050f;

    public static int img_coming_soon=0x7f080510;

    public static int img_ear=0x7f080511;

    public static int img_flash_news_card_background=0x7f080512;

    public static int img_green_tick=0x7f080513;

    public static int img_horror=0x7f080514;

    public static int img_media_placeholder=0x7f080515;

    public static int img_microphone=0x7f080516;

    public static int img_no_notification=0x7f080517;

    public static int img_oval_animate_1=0x7f080518;

    public static int img_oval_animate_2=0x7f080519;

    public static int img_oval_animate_3=0x7f08051a;

    public static int img_oval_animate_4=0x7f08051b;

    public static int img_oval_animate_5=0x7f08051c;

    public static int img_oval_animate_6=0x7f08051d;

    public static int img_pdf=0x7f08051e;

    public static int img_read_default_placeholder=0x7f08051f;

    public static int img_read_me_story=0x7f080520;

    public static int img_reading_challenge=0x7f080521;

    public static int img_round_oval_1=0x7f080522;

    public static int img_round_oval_2=0x7f080523;

    public static int img_round_oval_3=0x7f080524;

    public static int img_silent_bitmoji=0x7f080525;

    public static int img_small_thumbnail_placeholder=0x7f080526;

    public static int img_streak_bg_black=0x7f080527;

    public static int img_streak_bg_blue=0x7f080528;

    public static int img_streak_bg_orange=0x7f080529;

    public static int improve=0x7f08052a;

    public static int iv_cancel_black=0x7f08052b;

    public static int iv_comitment_recommended_star=0x7f08052c;

    public static int iv_red_rounded_library=0x7f08052d;

    public static int iv_red_rounded_share=0x7f08052e;

    public static int iv_task_banner=0x7f08052f;

    public static int iv_task_logo=0x7f080530;

    public static int iv_unit_dialog_icon=0x7f080531;

    public static int iv_white_rounded_library=0x7f080532;

    public static int iv_white_rounded_share=0x7f080533;

    public static int leader_board_user_item_profile_pic_bg=0x7f080534;

    public static int leaderboard_circle_shimmer_bg=0x7f080535;

    public static int leaderboard_item_bg=0x7f080536;

    public static int leaderboard_item_profilee_pic_bg=0x7f080537;

    public static int leaderboard_rectangle_shimmer=0x7f080538;

    public static int leaderboard_tab_selector=0x7f080539;

    public static int leaderboard_tablayout_bg=0x7f08053a;

    public static int light_purple_round_corners_selector=0x7f08053b;

    public static int light_purple_round_edges_selector=0x7f08053c;

    public static int media_notification_go_back=0x7f080557;

    public static int media_notification_go_forward=0x7f080558;

    public static int media_notification_pause=0x7f080559;

    public static int media_notification_play=0x7f08055a;

    public static int mic_ic=0x7f080560;

    public static int next_skip_arrow=0x7f080587;

    public static int notification_bg_gradient=0x7f08058a;

    public static int orange_upper_round_edges_selector=0x7f080595;

    public static int oval_seekbar_thumb=0x7f080596;

    public static int podcast_banner=0x7f080597;

    public static int previous_skip_arrow=0x7f080598;

    public static int profile_ic=0x7f080599;

    public static int progress_background=0x7f08059a;

    public static int progress_background_quiz=0x7f08059b;

    public static int progress_cm_fluency_upload_test=0x7f08059c;

    public static int progress_green=0x7f08059d;

    public static int progress_quiz_result=0x7f08059e;

    public static int progress_speech_word_background=0x7f08059f;

    public static int purple_background_selector_flive=0x7f0805a0;

    public static int purple_border_with_light_purple_bg=0x7f0805a1;

    public static int purple_btn_rounded_bg=0x7f0805a2;

    public static int purple_round_corners_selector=0x7f0805a3;

    public static int purple_round_edges_dark_purple_selector=0x7f0805a4;

    public static int purple_seekbar_thumb=0x7f0805a5;

    public static int purple_seekbar_thumb_size_16=0x7f0805a6;

    public static int purple_small_round_edges_dark_purple_selector=0x7f0805a7;

    public static int quiz_bg_log=0x7f0805a8;

    public static int quiz_circular_white_progress=0x7f0805a9;

    public static int quiz_reorder_bg=0x7f0805aa;

    public static int quiz_timer=0x7f0805ab;

    public static int radio_btn_selected=0x7f0805ae;

    public static int radio_btn_unselected=0x7f0805af;

    public static int reader_level=0x7f0805b0;

    public static int rectangle_shimmer_bg=0x7f0805b1;

    public static int rectangle_shimmer_bg_2=0x7f0805b2;

    public static int reset_ic=0x7f0805b3;

    public static int right_round_edges_light_purple_selector=0x7f0805b4;

    public static int ripple_rect=0x7f0805b5;

    public static int round_edges_cyan_selector=0x7f0805b6;

    public static int round_edges_orange_selector=0x7f0805b7;

    public static int round_edges_yellow_selector=0x7f0805b8;

    public static int round_shape_purple_selector=0x7f0805b9;

    public static int rounded_bg_voice_spinner=0x7f0805ba;

    public static int rounded_bottom_sheet=0x7f0805bb;

    public static int rounded_capsule_assignee_type_bg=0x7f0805bc;

    public static int rounded_corners=0x7f0805bd;

    public static int rounded_grey_rectangle=0x7f0805be;

    public static int rounded_purple_rectangle=0x7f0805c0;

    public static int search_history=0x7f0805ca;

    public static int section_level=0x7f0805cb;

    public static int selected_dot=0x7f0805cc;

    public static int selected_pager=0x7f0805cd;

    public static int selector_bookmark=0x7f0805ce;

    public static int selector_orange_variant_one=0x7f0805cf;

    public static int settings_ic=0x7f0805d0;

    public static int shape_quiz_bucket=0x7f0805d1;

    public static int shape_quiz_count=0x7f0805d2;

    public static int shape_quiz_dialog=0x7f0805d3;

    public static int shimmer_circle_bg=0x7f0805d4;

    public static int shimmer_text_bg=0x7f0805d5;

    public static int spinner_bg=0x7f0805d6;

    public static int splash_button_layout=0x7f0805d7;

    public static int star_copy=0x7f0805d8;

    public static int story_books=0x7f0805d9;

    public static int subscription_plans_lay_bg=0x7f0805da;

    public static int tab_background_selected=0x7f0805db;

    public static int tab_background_unselected=0x7f0805dc;

    public static int tab_page_selector=0x7f0805dd;

    public static int tab_selector=0x7f0805de;

    public static int teacher_dashboard_icon=0x7f0805df;

    public static int thumb_down_selected=0x7f0805e1;

    public static int thumb_down_selector=0x7f0805e2;

    public static int thumb_down_unselected=0x7f0805e3;

    public static int thumb_up_selected=0x7f0805e4;

    public static int thumb_up_selector=0x7f0805e5;

    public static int thumb_up_unselected=0x7f0805e6;

    public static int toc_ic=0x7f0805e7;

    public static int top_rounded_corners=0x7f0805ea;

    public static int transparent_selector=0x7f0805eb;

    public static int tts_ic=0x7f0805ec;

    public static int upload_selected_background=0x7f0805ed;

    public static int view_experience_placeholder=0x7f0805ee;

    public static int white_round_cornor=0x7f0805ef;

    public static int white_rounded_corner_bg=0x7f0805f0;

    public static int white_seekbar_thumb=0x7f0805f1;

    public static int white_upper_round_edges_selector=0x7f0805f2;

    public static int wowcode_bottomsheet_background=0x7f0805f3;

    public static int xml_background_button_shadow=0x7f0805f4;

    public static int xml_bg_lock=0x7f0805f5;

    public static int xml_bg_orange_rounded_button=0x7f0805f6;

    public static int xml_bg_orange_rounded_purple_border=0x7f0805f7;

    public static int xml_bg_roundedcorner_white=0x7f0805f8;

    public static int xml_circle_grey=0x7f0805f9;

    public static int xml_circle_solid_grey_reading_tracker=0x7f0805fa;

    public static int xml_circle_white=0x7f0805fb;

    public static int xml_edit_button_bg=0x7f0805fc;

    public static int xml_flash_circles=0x7f0805fd;

    public static int xml_flash_gardient=0x7f0805fe;

    public static int xml_grey_rounded_stroke_edittext_bg=0x7f0805ff;

    public static int xml_magic_circles=0x7f080600;

    public static int xml_payment_circles=0x7f080601;

    public static int xml_rect_rounded_solid_grey=0x7f080602;

    public static int xml_rect_rounded_solid_light_grey=0x7f080603;

    public static int xml_rounded_corner_white_10=0x7f080604;

    public static int xml_rounded_corner_white_solid=0x7f080605;

    public static int xml_shadow_seperator=0x7f080606;

    public static int xml_shadow_seperator_variant_two=0x7f080607;

    public static int xml_timmer_end_white_solid_button_bg=0x7f080608;

    public static int xml_timmer_running_orange_button_bg=0x7f080609;

    public static int xml_timmer_running_solid_white_button_bg=0x7f08060a;

    public static int xml_timmer_running_white_button_bg=0x7f08060b;

    private drawable() {
    }
  }

  public static final class font {
    public static int rubik_black=0x7f090001;

    public static int rubik_bold=0x7f090002;

    public static int rubik_medium=0x7f090003;

    public static int rubik_regular=0x7f090004;

    private font() {
    }
  }

  public static final class id {
    public static int ClDone=0x7f0a0004;

    public static int QuestionSeparator=0x7f0a0008;

    public static int activityPackDescription=0x7f0a0049;

    public static int activity_container=0x7f0a004b;

    public static int addQueryIv=0x7f0a004d;

    public static int afterRecordingPauseButton=0x7f0a0050;

    public static int alphaHelperCl=0x7f0a0055;

    public static int answersConstraintGuideView=0x7f0a005e;

    public static int appBarLayout=0x7f0a0061;

    public static int appCompatImageView=0x7f0a0062;

    public static int appropriateRg=0x7f0a0063;

    public static int appropriateTv=0x7f0a0064;

    public static int arrowIv=0x7f0a0066;

    public static int assessmentCl=0x7f0a0068;

    public static int assessmentHeader=0x7f0a0069;

    public static int assessmentRootCl=0x7f0a006a;

    public static int assessmentScheduledTodayTv=0x7f0a006b;

    public static int assessmentTv=0x7f0a006c;

    public static int assigneeRv=0x7f0a006d;

    public static int assignmentDetailsll=0x7f0a006e;

    public static int assignmentNameCl=0x7f0a006f;

    public static int assignmentNameTv=0x7f0a0070;

    public static int assignmentRefreshLay=0x7f0a0071;

    public static int assignmentStatusChildStatCl=0x7f0a0072;

    public static int assignmentStatusListMsgTv=0x7f0a0073;

    public static int assignmentStatusSwitch=0x7f0a0074;

    public static int audio_author=0x7f0a0076;

    public static int audio_title=0x7f0a0077;

    public static int backBtn=0x7f0a007d;

    public static int backIv=0x7f0a007e;

    public static int bannerDescription=0x7f0a0087;

    public static int bannerIcon=0x7f0a0088;

    public static int bannerTitle=0x7f0a0089;

    public static int bgColorResetBtn=0x7f0a0094;

    public static int bgColorRv=0x7f0a0095;

    public static int bgColorSelectBtn=0x7f0a0096;

    public static int bgColorll=0x7f0a0097;

    public static int bgContentTop=0x7f0a0098;

    public static int bookmark_like=0x7f0a009e;

    public static int btnAction=0x7f0a00aa;

    public static int btnAudioCheck=0x7f0a00ab;

    public static int btnBackToFeed=0x7f0a00ac;

    public static int btnBackToHome=0x7f0a00ad;

    public static int btnBookFreeClassFirst=0x7f0a00ae;

    public static int btnBookFreeClassSecond=0x7f0a00af;

    public static int btnBookMySlot=0x7f0a00b0;

    public static int btnBookTrialClass=0x7f0a00b1;

    public static int btnCancel=0x7f0a00b2;

    public static int btnCommunity=0x7f0a00b3;

    public static int btnConfirm=0x7f0a00b4;

    public static int btnConfirmBooking=0x7f0a00b5;

    public static int btnContinue=0x7f0a00b6;

    public static int btnDismiss=0x7f0a00b7;

    public static int btnDone=0x7f0a00b8;

    public static int btnEasy=0x7f0a00b9;

    public static int btnFinish=0x7f0a00ba;

    public static int btnFinishReading=0x7f0a00bb;

    public static int btnGoBack=0x7f0a00bc;

    public static int btnHard=0x7f0a00bd;

    public static int btnJoinClass=0x7f0a00be;

    public static int btnLock=0x7f0a00bf;

    public static int btnMedium=0x7f0a00c0;

    public static int btnMoreClasses=0x7f0a00c1;

    public static int btnNext=0x7f0a00c2;

    public static int btnNextDifficulty=0x7f0a00c3;

    public static int btnOption1=0x7f0a00c4;

    public static int btnOption2=0x7f0a00c5;

    public static int btnOption3=0x7f0a00c6;

    public static int btnOption4=0x7f0a00c7;

    public static int btnPlayAgain=0x7f0a00c8;

    public static int btnPlayGame=0x7f0a00c9;

    public static int btnPurchase=0x7f0a00ca;

    public static int btnPurchasePlan=0x7f0a00cb;

    public static int btnRead=0x7f0a00cc;

    public static int btnReadingChallenge=0x7f0a00cd;

    public static int btnReceiveCall=0x7f0a00ce;

    public static int btnReschedule=0x7f0a00cf;

    public static int btnResendOtp=0x7f0a00d0;

    public static int btnRetry=0x7f0a00d1;

    public static int btnReviewQuiz=0x7f0a00d2;

    public static int btnScheduleFreeClass=0x7f0a00d3;

    public static int btnSchoolCode=0x7f0a00d4;

    public static int btnSkip=0x7f0a00d5;

    public static int btnStart=0x7f0a00d6;

    public static int btnStartLearning=0x7f0a00d7;

    public static int btnStartReading=0x7f0a00d8;

    public static int btnStartUnit=0x7f0a00d9;

    public static int btnStudent=0x7f0a00da;

    public static int btnSubmit=0x7f0a00db;

    public static int btnTakeQuiz=0x7f0a00dc;

    public static int btnTakeTest=0x7f0a00dd;

    public static int btnTeacher=0x7f0a00de;

    public static int btnViewBy=0x7f0a00df;

    public static int btnViewCertificate=0x7f0a00e0;

    public static int btnViewPlans=0x7f0a00e1;

    public static int btnViewReport=0x7f0a00e2;

    public static int btn_activity_done=0x7f0a00e3;

    public static int btn_activity_review=0x7f0a00e4;

    public static int btn_add_book=0x7f0a00e5;

    public static int btn_add_school_code=0x7f0a00e6;

    public static int btn_add_session=0x7f0a00e7;

    public static int btn_assessment_okay=0x7f0a00e8;

    public static int btn_audio=0x7f0a00e9;

    public static int btn_child_details_submit=0x7f0a00ea;

    public static int btn_continue=0x7f0a00eb;

    public static int btn_continue_share=0x7f0a00ec;

    public static int btn_done=0x7f0a00ed;

    public static int btn_link_school_code=0x7f0a00ee;

    public static int btn_mark_complete=0x7f0a00ef;

    public static int btn_members_only=0x7f0a00f0;

    public static int btn_mode_selection=0x7f0a00f1;

    public static int btn_negative=0x7f0a00f2;

    public static int btn_next=0x7f0a00f3;

    public static int btn_next_add=0x7f0a00f4;

    public static int btn_option1=0x7f0a00f5;

    public static int btn_option2=0x7f0a00f6;

    public static int btn_option3=0x7f0a00f7;

    public static int btn_option4=0x7f0a00f8;

    public static int btn_option5=0x7f0a00f9;

    public static int btn_parent_details_submit=0x7f0a00fa;

    public static int btn_photo=0x7f0a00fb;

    public static int btn_positive=0x7f0a00fc;

    public static int btn_purchase=0x7f0a00fd;

    public static int btn_save=0x7f0a00fe;

    public static int btn_selected_attribute=0x7f0a00ff;

    public static int btn_share=0x7f0a0100;

    public static int btn_share_audio=0x7f0a0101;

    public static int btn_share_experience=0x7f0a0102;

    public static int btn_share_photo=0x7f0a0103;

    public static int btn_share_video=0x7f0a0104;

    public static int btn_start_reading=0x7f0a0105;

    public static int btn_start_tracking=0x7f0a0106;

    public static int btn_submit_login=0x7f0a0107;

    public static int btn_take_quiz=0x7f0a0108;

    public static int btn_video=0x7f0a0109;

    public static int bubbleInterestPicker=0x7f0a010a;

    public static int bubbleTypePicker=0x7f0a010b;

    public static int cLFooter=0x7f0a0112;

    public static int cLViewPager=0x7f0a0113;

    public static int calendar=0x7f0a0115;

    public static int calendarView=0x7f0a0119;

    public static int cancelSeekBar=0x7f0a011c;

    public static int cardView=0x7f0a011f;

    public static int carousel=0x7f0a0122;

    public static int carouselBannerVp=0x7f0a0123;

    public static int centerLine=0x7f0a012b;

    public static int chipGroup=0x7f0a0136;

    public static int chronometer=0x7f0a0137;

    public static int circle1=0x7f0a0138;

    public static int circle2=0x7f0a0139;

    public static int circle3=0x7f0a013a;

    public static int circle4=0x7f0a013b;

    public static int circle5=0x7f0a013c;

    public static int ckWhatsAppAlert=0x7f0a013e;

    public static int ck_terms_conditions=0x7f0a013f;

    public static int clBanner=0x7f0a0140;

    public static int clBookTrialBanner=0x7f0a0141;

    public static int clClassSlots=0x7f0a0142;

    public static int clCreatingReport=0x7f0a0143;

    public static int clFillAns=0x7f0a0144;

    public static int clFirstBucket=0x7f0a0145;

    public static int clFirstTutorial=0x7f0a0146;

    public static int clFliveSectionFirst=0x7f0a0147;

    public static int clFliveSectionSecond=0x7f0a0148;

    public static int clFliveSectionThird=0x7f0a0149;

    public static int clFluency=0x7f0a014a;

    public static int clFluencyInstructions=0x7f0a014b;

    public static int clFluencyReport=0x7f0a014c;

  }
}
