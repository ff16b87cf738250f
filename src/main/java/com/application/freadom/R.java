package com.application.freadom;

public final class R {

  public static final class drawable {

    public static int baseline_assessment_action_btn_bg = 0x7f080135;

    public static int baseline_assessment_banner = 0x7f080136;

    public static int baseline_assessment_banner_foreground = 0x7f080137;

    public static int baseline_assessment_bg_res = 0x7f080138;

    public static int baseline_bg_ic = 0x7f080139;

    public static int bg_assess_child = 0x7f08013c;

    public static int bg_assessment_1 = 0x7f08013d;

    public static int bg_assessment_2 = 0x7f08013e;

    public static int bg_assessment_3 = 0x7f08013f;

    public static int bg_assessment_4 = 0x7f080140;

    public static int bg_assessment_5 = 0x7f080141;

    public static int bg_assessment_completion_ = 0x7f080142;

    public static int bg_button_round_corner_purple_variant_seven = 0x7f080143;

    public static int bg_collections_placeholder = 0x7f080144;

    public static int bg_doc_placeholder = 0x7f080145;

    public static int bg_like_story = 0x7f080146;

    public static int bg_new_streak_gradient = 0x7f080147;

    public static int bg_onboarding = 0x7f080148;

    public static int bg_pink_grey_border_rounded_corner = 0x7f080149;

    public static int bg_primary_progress = 0x7f08014a;

    public static int bg_primary_progress_above_ideal = 0x7f08014b;

    public static int bg_purple_rounded = 0x7f08014c;

    public static int bg_purple_rounded_payment = 0x7f08014d;

    public static int bg_rounded_error = 0x7f08014e;

    public static int bg_story_completed = 0x7f08014f;

    public static int bg_white_grey_border_rounded_corner = 0x7f080150;

    public static int bg_white_large_rounded_corner = 0x7f080151;

    public static int bg_white_regular_rounded_corner = 0x7f080152;

    public static int bg_white_top_rounded = 0x7f080153;

    public static int bonus = 0x7f080154;

    public static int border_epub_frag = 0x7f080155;

    public static int bottom_rounded_corner = 0x7f080156;

    public static int bottomsheet_background_transparent_white = 0x7f080157;

    public static int calendar_icon = 0x7f080161;

    public static int case_study_bg = 0x7f080162;

    public static int circle_green = 0x7f080163;

    public static int circle_purple = 0x7f080164;

    public static int circle_white_background = 0x7f080165;

    public static int cmf_border = 0x7f080166;

    public static int cmf_border_report = 0x7f080167;

    public static int cmf_border_score = 0x7f080168;

    public static int cmf_checker_back = 0x7f080169;

    public static int cmf_description = 0x7f08016a;

    public static int cmf_table_header = 0x7f08016b;

    public static int collaboration = 0x7f08016c;

    public static int combined_shape = 0x7f08016e;

    public static int combined_shape_copy_3 = 0x7f08016f;

    public static int coming_soon = 0x7f080170;

    public static int commitment_gray_indicator = 0x7f080171;

    public static int create_assignment_bottomsheet_bg = 0x7f080185;

    public static int cross_icon = 0x7f080186;

    public static int custom_cursor = 0x7f080192;

    public static int custom_progress_drawable = 0x7f080193;

    public static int custom_progress_drawable_variant_two = 0x7f080194;

    public static int custom_purple_progress_drawable = 0x7f080195;

    public static int custom_quiz_progress_drawable = 0x7f080196;

    public static int custom_spinner_bg = 0x7f080197;

    public static int custom_white_progress_drawable = 0x7f080198;

    public static int dash_view = 0x7f080199;

    public static int default_dot = 0x7f08019c;

    public static int default_pager = 0x7f08019d;

    public static int download_ic = 0x7f0801a7;

    public static int drawable_border_grey_large = 0x7f0801a8;

    public static int drawable_grey_checker = 0x7f0801a9;

    public static int drawable_grey_large_rounded_corners = 0x7f0801aa;

    public static int drawable_primary_gradient_large_rounded_corners = 0x7f0801ab;

    public static int eft_icon = 0x7f0801ac;

    public static int epub_user_preference_selector = 0x7f0801ad;

    public static int feed_carousel_tab_selector = 0x7f080200;

    public static int filter_ic = 0x7f080201;

    public static int fluency_assessment_banner = 0x7f080300;

    public static int forward_angle_ic = 0x7f080301;

    public static int freadom_assignment_banner = 0x7f080302;

    public static int freadom_book_logo = 0x7f080303;

    public static int freadom_live_spotlight_banner = 0x7f080304;

    public static int freadom_live_spotlight_registration_banner = 0x7f080305;

    public static int freadom_live_workshop_banner = 0x7f080306;

    public static int freadom_logo = 0x7f080307;

    public static int freadom_podcast_banner = 0x7f080308;

    public static int freadom_podcast_beta_banner = 0x7f080309;

    public static int freadom_read_along_banner = 0x7f08030a;

    public static int freadom_spotlight_banner = 0x7f08030b;

    public static int freadom_spotlight_banner_new = 0x7f08030c;

    public static int good_face_selector = 0x7f08030d;

    public static int good_selected = 0x7f08030e;

    public static int good_unselected = 0x7f08030f;

    public static int gradient_black_overlay = 0x7f080312;

    public static int gradient_black_overlay_read = 0x7f080313;

    public static int gradient_child_selector = 0x7f080314;

    public static int gradient_commitment_questions = 0x7f080315;

    public static int gradient_do_activity_complete_layout = 0x7f080316;

    public static int gradient_expereince_layout = 0x7f080317;

    public static int gradient_home_answer_ques = 0x7f080318;

    public static int gradient_home_background_layout = 0x7f080319;

    public static int gradient_magic_story = 0x7f08031a;

    public static int gradient_payment_flow = 0x7f08031b;

    public static int gradient_primary = 0x7f08031c;

    public static int gradient_profile_header = 0x7f08031d;

    public static int gradient_reading_tracker = 0x7f08031e;

    public static int gradient_skill_progress_above_ideal = 0x7f08031f;

    public static int gradient_skill_progress_bar = 0x7f080320;

    public static int gradient_verify_otp = 0x7f080321;

    public static int grey_round_corners_radius_35_selector = 0x7f080322;

    public static int grey_round_corners_selector = 0x7f080323;

    public static int grey_round_edges_border_selector = 0x7f080324;

    public static int grey_round_edges_selector = 0x7f080325;

    public static int grey_round_edges_white_background_selector = 0x7f080326;

    public static int grey_small_round_edges_border_selector = 0x7f080327;

    public static int group = 0x7f080328;

    public static int happy_face_selector = 0x7f080329;

    public static int happy_selected = 0x7f08032a;

    public static int happy_unselected = 0x7f08032b;

    public static int headset_ic = 0x7f08032c;

    public static int ic_activity_banner = 0x7f08032d;

    public static int ic_activity_done = 0x7f08032e;

    public static int ic_add_book = 0x7f08032f;

    public static int ic_add_book_icon = 0x7f080330;

    public static int ic_add_book_placeholder = 0x7f080331;

    public static int ic_add_book_search_placeholder = 0x7f080332;

    public static int ic_add_child = 0x7f080333;

    public static int ic_add_experience = 0x7f080334;

    public static int ic_add_purple = 0x7f080335;

    public static int ic_add_school_code_banner = 0x7f080336;

    public static int ic_addchild_greyed = 0x7f080337;

    public static int ic_addchild_white = 0x7f080338;

    public static int ic_afternoon = 0x7f080339;

    public static int ic_age = 0x7f08033a;

    public static int ic_alert = 0x7f08033b;

    public static int ic_all_collection_placeholder = 0x7f08033c;

    public static int ic_all_done = 0x7f08033d;

    public static int ic_answer_sheet = 0x7f08033e;

    public static int ic_app_inbox = 0x7f08033f;

    public static int ic_arrow_down_grey = 0x7f080340;

    public static int ic_arrow_right_white = 0x7f080343;

    public static int ic_arrow_skip = 0x7f080344;

    public static int ic_arrow_up_black = 0x7f080345;

    public static int ic_assess_banner = 0x7f080346;

    public static int ic_assess_child = 0x7f080347;

    public static int ic_assessment_indicator = 0x7f080348;

    public static int ic_attach_image = 0x7f080349;

    public static int ic_audio_blue = 0x7f08034a;

    public static int ic_audio_grey_small = 0x7f08034b;

    public static int ic_audio_record = 0x7f08034c;

    public static int ic_audio_tag = 0x7f08034d;

    public static int ic_audio_white = 0x7f08034e;

    public static int ic_back_arrow = 0x7f08034f;

    public static int ic_back_black = 0x7f080350;

    public static int ic_back_grey = 0x7f080351;

    public static int ic_badges_bg = 0x7f080352;

    public static int ic_black_white_cross = 0x7f080353;

    public static int ic_book = 0x7f080354;

    public static int ic_book_delete = 0x7f080355;

    public static int ic_book_edit = 0x7f080356;

    public static int ic_book_grey_small = 0x7f080357;

    public static int ic_book_live_class_payment = 0x7f080358;

    public static int ic_book_open = 0x7f080359;

    public static int ic_booking_done = 0x7f08035a;

    public static int ic_bookmark_empty = 0x7f08035b;

    public static int ic_bookmark_filled = 0x7f08035c;

    public static int ic_calendar_grey = 0x7f08035d;

    public static int ic_call = 0x7f08035e;

    public static int ic_camera = 0x7f08035f;

    public static int ic_cancel = 0x7f080360;

    public static int ic_cancel_grey_black = 0x7f080361;

    public static int ic_cancel_rounded_faided = 0x7f080362;

    public static int ic_cancel_white = 0x7f080363;

    public static int ic_carnegie_logo = 0x7f080364;

    public static int ic_celebration_purple = 0x7f080365;

    public static int ic_change_log = 0x7f080366;

    public static int ic_chat_box = 0x7f080367;

    public static int ic_check_white = 0x7f080368;

    public static int ic_chevron_right = 0x7f080369;

    public static int ic_child_flive_banner = 0x7f08036a;

    public static int ic_child_parent_banner_flive = 0x7f08036b;

    public static int ic_child_parent_banner_second = 0x7f08036c;

    public static int ic_child_switch_placeholder = 0x7f08036d;

    public static int ic_circle_orange = 0x7f08036e;

    public static int ic_circle_yellow = 0x7f080370;

    public static int ic_clear_grey = 0x7f080371;

    public static int ic_clock = 0x7f080372;

    public static int ic_clock_17 = 0x7f080373;

    public static int ic_clock_purple = 0x7f080375;

    public static int ic_close = 0x7f080376;

    public static int ic_close_collapsed = 0x7f080377;

    public static int ic_close_rounded = 0x7f080378;

    public static int ic_cm_fluency_banner = 0x7f080379;

    public static int ic_cm_fluency_streaks = 0x7f08037a;

    public static int ic_cmf_banner = 0x7f08037b;

    public static int ic_cmf_banner_streaks_freados = 0x7f08037c;

    public static int ic_cmf_done_back = 0x7f08037d;

    public static int ic_cmf_game = 0x7f08037e;

    public static int ic_cmf_msg = 0x7f08037f;

    public static int ic_cmf_phone = 0x7f080380;

    public static int ic_cmf_poll = 0x7f080381;

    public static int ic_cmf_report = 0x7f080382;

    public static int ic_cmf_speke = 0x7f080383;

    public static int ic_collapse = 0x7f080384;

    public static int ic_commitment_background = 0x7f080385;

    public static int ic_completed_small = 0x7f080386;

    public static int ic_congrats = 0x7f080387;

    public static int ic_corner_page = 0x7f080388;

    public static int ic_correct_ans = 0x7f080389;

    public static int ic_cross_red = 0x7f08038a;

    public static int ic_cross_red_circle = 0x7f08038b;

    public static int ic_cross_red_white = 0x7f08038c;

    public static int ic_cross_white = 0x7f08038d;

    public static int ic_cross_white_circle = 0x7f08038e;

    public static int ic_cross_white_grey_circle = 0x7f08038f;

    public static int ic_crown = 0x7f080390;

    public static int ic_crown_banner = 0x7f080391;

    public static int ic_crown_payment = 0x7f080392;

    public static int ic_crown_payment_png = 0x7f080393;

    public static int ic_cs_logo = 0x7f080394;

    public static int ic_cs_logo1 = 0x7f080395;

    public static int ic_current_streak = 0x7f080396;

    public static int ic_dash_white = 0x7f080397;

    public static int ic_difficult_active = 0x7f080398;

    public static int ic_difficult_not_active = 0x7f080399;

    public static int ic_do = 0x7f08039a;

    public static int ic_do_placeholder = 0x7f08039b;

    public static int ic_dock = 0x7f08039c;

    public static int ic_dot_red_with_white_border = 0x7f08039d;

    public static int ic_download_purple = 0x7f08039e;

    public static int ic_dropdown_arrow_down = 0x7f08039f;

    public static int ic_dropdown_arrow_up = 0x7f0803a0;

    public static int ic_dummy_child_pic = 0x7f0803a1;

    public static int ic_easy_active = 0x7f0803a2;

    public static int ic_easy_not_active = 0x7f0803a3;

    public static int ic_edit = 0x7f0803a4;

    public static int ic_edit_info = 0x7f0803a5;

    public static int ic_email_link = 0x7f0803a6;

    public static int ic_email_verification_banner = 0x7f0803a7;

    public static int ic_email_verification_success = 0x7f0803a8;

    public static int ic_email_white = 0x7f0803a9;

    public static int ic_emoji_placeholder = 0x7f0803aa;

    public static int ic_empty_cloud = 0x7f0803ab;

    public static int ic_empty_star = 0x7f0803ac;

    public static int ic_empty_stone = 0x7f0803ad;

    public static int ic_evening = 0x7f0803ae;

    public static int ic_expand = 0x7f0803af;

    public static int ic_face_bad_selected = 0x7f0803b0;

    public static int ic_face_bad_unselected = 0x7f0803b1;

    public static int ic_face_good_selected = 0x7f0803b2;

    public static int ic_face_good_unselected = 0x7f0803b3;

    public static int ic_face_great_selected = 0x7f0803b4;

    public static int ic_face_great_unselected = 0x7f0803b5;

    public static int ic_face_okay_selected = 0x7f0803b6;

    public static int ic_face_okay_unselected = 0x7f0803b7;

    public static int ic_face_terrible_selected = 0x7f0803b8;

    public static int ic_face_terrible_unselected = 0x7f0803b9;

    public static int ic_facebook = 0x7f0803ba;

    public static int ic_feedback_fluency_recording = 0x7f0803bb;

    public static int ic_fill_cloud = 0x7f0803bc;

    public static int ic_fill_stone = 0x7f0803bd;

    public static int ic_fill_user = 0x7f0803be;

    public static int ic_fill_user_shimmer = 0x7f0803bf;

    public static int ic_filled_star = 0x7f0803c0;

    public static int ic_find_story_banner = 0x7f0803c1;

    public static int ic_find_story_banner_tablet = 0x7f0803c2;

    public static int ic_five_stars = 0x7f0803c3;

    public static int ic_flash = 0x7f0803c4;

    public static int ic_flash_cut = 0x7f0803c5;

    public static int ic_flash_white = 0x7f0803c6;

    public static int ic_flive_story_completed = 0x7f0803c7;

    public static int ic_flive_tab = 0x7f0803c8;

    public static int ic_flive_thumbnail_first = 0x7f0803c9;

    public static int ic_fluency_feed = 0x7f0803ca;

    public static int ic_fluency_story_complete = 0x7f0803cb;

    public static int ic_fnow_girl = 0x7f0803cc;

    public static int ic_forward_10 = 0x7f0803cd;

    public static int ic_forward_arrow = 0x7f0803ce;

    public static int ic_forward_arrow_black = 0x7f0803cf;

    public static int ic_forward_black = 0x7f0803d0;

    public static int ic_forward_grey_arrow = 0x7f0803d1;

    public static int ic_forward_grey_bold = 0x7f0803d2;

    public static int ic_forward_round = 0x7f0803d3;

    public static int ic_freadom_cmf_logo = 0x7f0803d4;

    public static int ic_freadom_community = 0x7f0803d5;

    public static int ic_freadom_fluency = 0x7f0803d6;

    public static int ic_freadom_future = 0x7f0803d7;

    public static int ic_freadom_icon = 0x7f0803d8;

    public static int ic_freadom_live = 0x7f0803d9;

    public static int ic_freadom_live_classes_banner = 0x7f0803da;

    public static int ic_freadom_point_error = 0x7f0803db;

    public static int ic_freadom_university_banner = 0x7f0803dc;

    public static int ic_freados = 0x7f0803dd;

    public static int ic_freados_large_new = 0x7f0803de;

    public static int ic_freados_logo_ = 0x7f0803df;

    public static int ic_freados_orange = 0x7f0803e0;

    public static int ic_freados_purple = 0x7f0803e1;

    public static int ic_freados_purple_30 = 0x7f0803e2;

    public static int ic_freados_white = 0x7f0803e3;

    public static int ic_freads_completed = 0x7f0803e4;

    public static int ic_freedom_points = 0x7f0803e5;

    public static int ic_game = 0x7f0803e6;

    public static int ic_game_background = 0x7f0803e7;

    public static int ic_game_girl = 0x7f0803e8;

    public static int ic_gift_subscription = 0x7f0803e9;

    public static int ic_girl_cmf_trial_banner = 0x7f0803ea;

    public static int ic_girl_reading_challenge = 0x7f0803eb;

    public static int ic_grade = 0x7f0803ec;

    public static int ic_grade_slider = 0x7f0803ed;

    public static int ic_graduation_cap = 0x7f0803ee;

    public static int ic_green_dot = 0x7f0803ef;

    public static int ic_green_info = 0x7f0803f0;

    public static int ic_green_read_tick = 0x7f0803f1;

    public static int ic_green_tick = 0x7f0803f2;

    public static int ic_green_tick_80 = 0x7f0803f3;

    public static int ic_grey_circle = 0x7f0803f4;

    public static int ic_grey_close = 0x7f0803f5;

    public static int ic_grey_dot = 0x7f0803f6;

    public static int ic_guided_learning_banner = 0x7f0803f7;

    public static int ic_guided_path_tab = 0x7f0803f8;

    public static int ic_heart_book = 0x7f0803f9;

    public static int ic_heart_red = 0x7f0803fa;

    public static int ic_heart_selected = 0x7f0803fb;

    public static int ic_heart_unselected = 0x7f0803fc;

    public static int ic_heart_white = 0x7f0803fd;

    public static int ic_help = 0x7f0803fe;

    public static int ic_help_purple = 0x7f0803ff;

    public static int ic_hint = 0x7f080400;

    public static int ic_home = 0x7f080401;

    public static int ic_home_freadom_logo = 0x7f080402;

    public static int ic_home_freadom_logo_new = 0x7f080403;

    public static int ic_home_icon = 0x7f080404;

    public static int ic_image_blue = 0x7f080405;

    public static int ic_image_white = 0x7f080406;

    public static int ic_india_emblem = 0x7f080407;

    public static int ic_india_emblem_splash = 0x7f080408;

    public static int ic_india_reading_bg = 0x7f080409;

    public static int ic_india_reading_challenge_banner = 0x7f08040a;

    public static int ic_info = 0x7f08040b;

    public static int ic_instagram = 0x7f08040c;

    public static int ic_interest_error_placeholder = 0x7f08040d;

    public static int ic_invite_code = 0x7f08040e;

    public static int ic_invite_decription = 0x7f08040f;

    public static int ic_leaderboard_placeholder = 0x7f080411;

    public static int ic_leaderboard_rank_shimmer_button = 0x7f080412;

    public static int ic_leaderboard_tab = 0x7f080413;

    public static int ic_leaderboard_transparent = 0x7f080414;

    public static int ic_leaderboard_trial_placeholder = 0x7f080415;

    public static int ic_lets_read = 0x7f080416;

    public static int ic_link_wow_code = 0x7f080417;

    public static int ic_locked = 0x7f080418;

    public static int ic_locked_fade = 0x7f080419;

    public static int ic_magic_hat = 0x7f08041d;

    public static int ic_manage_search_purple = 0x7f08041e;

    public static int ic_matric_back = 0x7f08041f;

    public static int ic_mcq_indicator_commitment = 0x7f080420;

    public static int ic_mcq_report_problem = 0x7f080421;

    public static int ic_menu_tab = 0x7f080422;

    public static int ic_message_edit = 0x7f080423;

    public static int ic_mic = 0x7f080424;

    public static int ic_morning = 0x7f080425;

    public static int ic_music_mute_purple = 0x7f08042a;

    public static int ic_music_purple = 0x7f08042b;

    public static int ic_name_edit = 0x7f08042c;

    public static int ic_news_banner = 0x7f08042d;

    public static int ic_next = 0x7f08042e;

    public static int ic_next_page = 0x7f08042f;

    public static int ic_noise_fluency = 0x7f080430;

    public static int ic_notification = 0x7f080431;

    public static int ic_notification_setting = 0x7f080432;

    public static int ic_notification_setting_placeholder = 0x7f080433;

    public static int ic_oval_orange = 0x7f080434;

    public static int ic_padhe_bharat = 0x7f080435;

    public static int ic_padhe_bharat_splash = 0x7f080436;

    public static int ic_page_check = 0x7f080437;

    public static int ic_parent_profile = 0x7f080438;

    public static int ic_password_edit = 0x7f080439;

    public static int ic_pause = 0x7f08043a;

    public static int ic_pause_audio = 0x7f08043b;

    public static int ic_pause_audio_new = 0x7f08043c;

    public static int ic_pause_box = 0x7f08043d;

    public static int ic_pause_circle = 0x7f08043e;

    public static int ic_pause_collapsed = 0x7f08043f;

    public static int ic_pause_white_5 = 0x7f080441;

    public static int ic_payment_background = 0x7f080442;

    public static int ic_payment_banner = 0x7f080443;

    public static int ic_payment_banner_large = 0x7f080444;

    public static int ic_payment_bg = 0x7f080445;

    public static int ic_payment_status = 0x7f080446;

    public static int ic_payments_purple = 0x7f080447;

    public static int ic_perfect_active = 0x7f080448;

    public static int ic_perfect_not_active = 0x7f080449;

    public static int ic_person_white = 0x7f08044a;

    public static int ic_phone_number_edit = 0x7f08044b;

    public static int ic_pictionary = 0x7f08044c;

    public static int ic_pictionary_banner = 0x7f08044d;

    public static int ic_pie_chart_empty_state = 0x7f08044e;

    public static int ic_pink_grey_arrow = 0x7f08044f;

    public static int ic_pink_mic = 0x7f080450;

    public static int ic_play_arrow = 0x7f080451;

    public static int ic_play_audio = 0x7f080453;

    public static int ic_play_blue_dark = 0x7f080454;

    public static int ic_play_circle = 0x7f080455;

    public static int ic_play_collapsed = 0x7f080456;

    public static int ic_play_pink = 0x7f080457;

    public static int ic_play_recording_white = 0x7f080458;

    public static int ic_play_white = 0x7f080459;

    public static int ic_playing = 0x7f08045a;

    public static int ic_premium_crown = 0x7f08045b;

    public static int ic_previous = 0x7f08045c;

    public static int ic_previous_page = 0x7f08045d;

    public static int ic_profile = 0x7f08045e;

    public static int ic_profile_blue = 0x7f08045f;

    public static int ic_profile_chat = 0x7f080460;

    public static int ic_profile_freados = 0x7f080461;

    public static int ic_profile_read_mins = 0x7f080462;

    public static int ic_profile_streak = 0x7f080463;

    public static int ic_profile_streak_drawable = 0x7f080464;

    public static int ic_profile_tab = 0x7f080465;

    public static int ic_profile_transparent = 0x7f080466;

    public static int ic_profile_white = 0x7f080467;

    public static int ic_public_speaking = 0x7f080468;

    public static int ic_purchase_do = 0x7f080469;

    public static int ic_purchase_flash = 0x7f08046a;

    public static int ic_purchase_offline = 0x7f08046b;

    public static int ic_purchase_read = 0x7f08046c;

    public static int ic_purple_tick = 0x7f08046d;

    public static int ic_quiz_ability = 0x7f08046e;

    public static int ic_quiz_coins = 0x7f08046f;

    public static int ic_quiz_game_second_theme_bg = 0x7f080470;

    public static int ic_quiz_stone_bg = 0x7f080471;

    public static int ic_quiz_thumb_rocket = 0x7f080472;

    public static int ic_quiz_to_be_delete = 0x7f080473;

    public static int ic_rc_activity = 0x7f080474;

    public static int ic_rc_banner = 0x7f080475;

    public static int ic_read = 0x7f080476;

    public static int ic_read_fluency_message = 0x7f080477;

    public static int ic_read_placeholder = 0x7f080478;

    public static int ic_read_report_problem = 0x7f080479;

    public static int ic_read_tag = 0x7f08047a;

    public static int ic_reading_ability = 0x7f08047b;

    public static int ic_reading_fluency_report = 0x7f08047c;

    public static int ic_reading_time = 0x7f08047d;

    public static int ic_ready_for_challenge = 0x7f08047e;

    public static int ic_ready_for_challenge_banner = 0x7f08047f;

    public static int ic_rearrange = 0x7f080480;

    public static int ic_receipt_purple = 0x7f080481;

    public static int ic_record_fluency = 0x7f080482;

    public static int ic_record_fluency_story = 0x7f080483;

    public static int ic_recording_audio = 0x7f080484;

    public static int ic_red_cross = 0x7f080485;

    public static int ic_red_cross_80 = 0x7f080486;

    public static int ic_red_playing_circle = 0x7f080487;

    public static int ic_redo_pink = 0x7f080488;

    public static int ic_refer_parent_banner = 0x7f080489;
  }
}
