/*
 * Gathers the app's fixed values into nested interfaces, each acting as one namespace: analytics
 * event names, property keys and user-profile keys for two analytics clients, deep-link route
 * values and parameter keys, server paths and request tags, stored-value keys, screen, tab and
 * view-type ids, request codes, status words, date patterns and input-validation regular
 * expressions. Nothing here runs, holds mutable state or needs a call order. Callers read a value
 * by its qualified name, such as Constants.APIEndPoints.LOGIN_API. Each String and int field is a
 * compile-time constant, so the compiler copies its value into every class that reads it. Equal
 * strings in different interfaces compare equal, so the interface only separates Java names, never
 * the text itself.
 */
package com.application.freadom.utils;

/**
 * Serves only as an outer namespace: it declares no fields or methods of its own, and every nested
 * interface is implicitly static, so no instance is needed to reach any value.
 */
public class Constants {

    /**
     * Event names for the client named in this interface's title. Many events come in pairs where
     * the *_FIREBASE variant replaces each space with an underscore, for example Start Activity
     * becomes Start_Activity and Mark Complete Story becomes Mark_Complete_Story.
     * REGISTRATION_FIREBASE also drops the parentheses. A new pair should follow the same mapping
     * so the two names stay matched. MixPanelEvents repeats most of these values, but the two sets
     * are not identical, so a name found here may be missing there.
     */
    public interface CleverTapEvents{
        String APP_LAUNCHED = "app_launched";
        String START_ACTIVITY = "Start Activity";
        String START_ACTIVITY_FIREBASE = "Start_Activity";
        String CLOSE_ACTIVITY = "Close Activity";
        String MARK_COMPLETE_ACTIVITY = "Mark complete activity";
        String MARK_COMPLETE_ACTIVITY_FIREBASE = "Mark_complete_activity";
        String LIKE_ACTIVITY = "Like Activity";
        String SKIP_ACTIVITY = "Skip Activity";
        String TAP_ACTIVITY = "Tap Activity";
        /**
         * Unlike the spaced, title-case names above it, this value is lowercase snake_case.
         * String.equals is case-sensitive, so View Activity Pack would be a different event.
         */
        String VIEW_ACTIVITY_PACK = "view_activity_pack";

        String START_STORY = "Start Story";
        String START_STORY_FIREBASE = "Start_Story";
        String START_WORD_GAME = "Start_wordgame";
        String OPEN_MAGIC_STORY = "Open_Magicstory";
        String DO_MAGIC_MAGIC_STORY = "Do Magic Story";
        String START_STORY_AGAIN = "Start Story Again";
        String VIEW_MAGIC_STORY = "View Magic Story";
        String VIEW_STORY = "View Story";
        String VIEW_STORY_FIREBASE = "View_Story";
        String CLOSE_STORY = "Close Story";
        String MARK_COMPLETE_STORY = "Mark Complete Story";
        String MARK_COMPLETE_STORY_FIREBASE = "Mark_Complete_Story";
        String SKIP_MAGIC_STORY = "Skip Magic Story";
        String SKIP_STORY = "Skip Story";
        String LIKE_STORY = "Like Story";

        /**
         * VIEW_QUESTION and SUBMIT_QUESTION join their words with no separator at all,
         * Viewquestion and Submitquestion. The assessment and survey names below use underscores
         * instead, so none of these styles can be derived from another by a simple rule.
         */
        String VIEW_QUESTION = "Viewquestion";
        String SUBMIT_QUESTION = "Submitquestion";
        String START_ASSESSMENT = "Start_Assessment";
        String COMPLETE_ASSESSMENT = "Complete_Assessment";
        String START_SURVEY = "Start_Survey";
        String COMPLETE_SURVEY = "Complete_Survey";
        String VIEW_QUIZ = " View Quiz";

        String CLOSE_READING_CHALLENGE = "Close ReadingChallenge";
        String START_READING_CHALLENGE = "Start ReadingChallenge";
        String MARK_COMPLETE_READING_CHALLENGE = "Mark complete ReadingChallenge";
        String READING_TRACKER_ADD_BOOK = "ReadingTracker_Addbook";

        String TRACK_SESSION = "Track session";

        String UPDATE_PROFILE = "Update Profile";
        String CHILD_LEVEL = "child_level";

        String GUIDED_PATH = "guided_path";

        /**
         * A single declaration can name several constants separated by commas. Each one is still
         * implicitly public static final, so the grouping only affects layout.
         */
        String ADD_CHILD_ONBOARDING = "Add_child_onboarding",
                ADD_CHILD = "Add_child";

        String SWITCH_CHILD = "Switch_Child";

        String SEARCH = "Search";

        String FREADOM_FUTURE_BANNER = "freadom_future_banner";

        String SORT_LEADERBOARD_MAIN = "Sort_leaderboardmain";
        String VIEW_LEADERBOARD_MAIN = "View_Leaderboardmain";
        String SORT_LEADERBOARD_STREAKS = "Sort_leaderboardstreaks";
        String VIEW_LEADERBOARD_STREAKS = "View_Leaderboardstreaks";

        String TAP_NEWS = "Tap News";
        String START_NEWS = "Start News";
        String START_NEWS_FIREBASE = "Start_News";
        String CLOSE_NEWS = "Close News";
        String SKIP_NEWS = "Skip News";

        String NAVIGATION_TO = "Navigation to";

        String COLLECTION_VIEW = "View Collection";

        String VERIFY_EMAIL = "Verify Email";
        String SUBMIT_OTP_EMAIL = "Submit OTP Email";

        /**
         * The field name starts with CMF, but the value is fluency_test_report_download and
         * belongs with the FLUENCY_TEST_ family further down. When tracing event traffic, search
         * for the value as well as the Java name.
         */
        String CMF_REPORT_DOWNLOAD = "fluency_test_report_download";

        /**
         * These three names line up with the one-based numbers in CMF_MODULE_STEPS (1, 2, 3).
         * Nothing in this class maps one set to the other, so adding a step means adding an entry
         * in both places.
         */
        String CMF_MODULE_STEP_ONE = "cmf_module_step_one",
                CMF_MODULE_STEP_TWO = "cmf_module_step_two",
                CMF_MODULE_STEP_THREE = "cmf_module_step_three";

        String CMF_EXPLORE_FREADOM = "cmf_explore_freadom",
                CMF_EXIT = "cmf_exit";


        String HELP_FAQ = "help_faq";

        String READY_FOR_CHALLENGE_BANNER = "ready_for_challenge_banner";

        String GUIDED_PATH_BANNER = "guided_path_banner";

        String FREADOM_UNIVERSITY_BANNER = "freadom_university_banner";

        /**
         * Quiz control events are all lowercase with underscores. The comparison is exact, so
         * quiz_next_button and Quiz_Next_Button would count as two different events.
         */
        String QUIZ_BACK_BUTTON_POP_UP = "quiz_back_button_popup",
                QUIZ_DRAG_ACTION = "quiz_drag_action",
                QUIZ_EXIT_BUTTON = "quiz_exit_button",
                QUIZ_CLOSE_BUTTON_POPUP = "quiz_close_button_popup",
                QUIZ_PLAY_BUTTON = "quiz_play_button",
                QUIZ_BG_MUSIC = "quiz_bg_music",
                QUIZ_UNDO_BUTTON = "quiz_undo_button",
                QUIZ_NEXT_BUTTON = "quiz_next_button";

        String SPEECH_GAME = "speech_game",
                START_SPEECH_GAME = "start_speech_game",
                SPEECH_GAME_DIFFICULTY = "speech_game_difficulty",
                SPEECH_GAME_SUBMIT_WORD = "speech_game_submit_word",
                SPEECH_GAME_PLAY_AGAIN = "speech_game_play_again",
                QUIT_SPEECH_GAME = "quit_speech_game";

        /**
         * The onboarding names keep mixed case inside the WoW part, as in
         * onboarding_WoWcodesubmit. Any code matching them must reproduce that capitalization
         * exactly.
         */
        String ON_BOARDING_GET_STARTED = "onboarding_getstarted",
                    ON_BOARDING_GET_STARTED_SCHOOL_CODE = "onboarding_getstarted_schoolcode",
                    ON_BOARDING_LOGIN = "onboarding_login",
                    ON_BOARDING_PHONE_NUMBER_LOGIN = "onboarding_phonenumber_login",
                    ON_BOARDING_PHONE_NUMBER_REGISTER = "onboarding_phonenumber_register",
                    ON_BOARDING_SELECT_GRADE = "onboarding_selectgrade",
                    ON_BOARDING_SELECT_SECTION = "onboarding_selectsection",
                    ON_BOARDING_WOWCODE_SUBMIT = "onboarding_WoWcodesubmit",
                    ON_BOARDING_WOWCODE_SKIP = "onboarding_WoWcodeskip";

        String SCHOOL_CODE = "SchoolCode";

        String ADD_SCHOOL_CODE_BANNER = "add_school_code_banner",
                    UPDATE_SCHOOL_CODE_BANNER = "update_school_code_banner";

        /**
         * These values start with the digits 100. A Java identifier cannot start with a digit, so
         * the field names spell the number out as HUNDRED.
         */
        String HUNDRED_DAYS_OF_READING_BANNER = "100DaysOfReading_banner",
                    HUNDRED_DAYS_OF_READING_START_CHALLENGE = "100DaysOfReading_start_challenge";

        String LINK_SCHOOL_CODE_TAB = "link_school_code_tab";

        /**
         * The trial-class events all end in _trial_class except COMPLETE_TRIAL_CLASS. Its value is
         * complete_trial_class_booking, so a suffix test for _trial_class would miss it.
         */
        String BOOK_TRIAL_CLASS = "book_trial_class";
        String CANCEL_TRIAL_CLASS = "cancel_trial_class";
        String CHOOSE_SESSION_TRIAL_CLASS = "choose_session_trial_class";
        String CONFIRM_TRIAL_CLASS = "confirm_trial_class";
        String OPEN_TRIAL_CLASS = "open_trial_class";
        String COMPLETE_TRIAL_CLASS = "complete_trial_class_booking";
        String RESCHEDULE_TRIAL_CLASS = "reschedule_trial_class";
        String VIEW_DETAILS_TRIAL_CLASS = "view_details_trial_class";

        String CLICK_PURCHASE_BUTTON_APP = "click_purchasebutton_app";
        String CLICK_PURCHASE_BUTTON_FLIVE = "click_purchasebutton_flive";
        String CLICK_PURCHASE_PLAN_CARD = "click_purchaseplancard";


        String FLUENCY_TEST_BANNER = "fluency_test_banner";
        String FLUENCY_TEST_START = "fluency_test_start";
        String FLUENCY_TEST_VIEW_REPORTS = "fluency_test_view_reports";
        String FLUENCY_TEST_START_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_STOP_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_SUBMIT_RECORDING = "fluency_test_submit_recording";
        String FLUENCY_TEST_FINAL_SUBMISSION = "fluency_test_final_submission";

        String FLIVE_VIDEO = "flive_video",
                FLIVE_BANNER_CLICK = "flive_banner_click";

        String PICTIONARY_BANNER = "pictionary_banner";
        /**
         * The value is fNow_banner, with a capital N, and it shares no prefix with the flive_
         * names above. Only an exact match finds it.
         */
        String FLIVE_NOW_BANNER = "fNow_banner";

        String SHARE_RATING = "share_rating";
        String COLLECTION_PREFERENCE = "Collection_preference";
        String NOTIFICATION_SETTING = "Notification_Setting";

        String STREAK_DETAIL_OPEN = "streak_detail_open";
        String STREAK_DETAIL_CLOSE = "streak_detail_close";

        String GUIDED_PATH_UNIT = "guided_path_unit",
                    GUIDED_PATH_TASK = "guided_path_task",
                    GUIDED_PATH_UNIT_START_UNIT = "guided_path_startunit",
                    GUIDED_PATH_UNIT_COMPLETION = "guided_path_unit_completion```",
                    GUIDED_PATH_TASK_COMPLETION = "guided_path_task_completion",
                    GUIDED_PATH_UNIT_CLOSE_POPUP = "guided_path_unit_closepopup";

        String START_VIDEO_ASK = "start_video_ask",
                EXIT_VIDEO_ASK = "exit_video_ask",
                VIEW_ALL_VIDEO_ASK = "view_all_video_ask";

        String MAIN_ACTIVITY_READY = "main_activity_ready";

        String TOOLTIP = "tooltip";
        String TOOLTIP_NEXT = "tooltip_next";
        String TOOLTIP_SKIP = "tooltip_skip";

        String SHARE_EXPERIENCE = "Share_experience";
        String SHARE_WITH_FRIENDS = "Share_with_friends";
        /**
         * REFER_FREADOM carries the single word Refer. The field name says more than the value
         * does.
         */
        String REFER_FREADOM = "Refer";
        String MAYBE_LATER_EXPERIENCE = "Maybelater_experience";
        String SHARE_EXPERIENCE_FEEDBACK = "Share_experiencefeedback";
        /**
         * The spaces and parentheses are part of this event name. REGISTRATION_FIREBASE names the
         * same event as Registration_Submit_OTP.
         */
        String REGISTRATION = "Registration (Submit OTP)";
        String REGISTRATION_FIREBASE = "Registration_Submit_OTP";
        String NEWS_TAB_A_B_TEST = "news_ab_test";
    }

    /**
     * Property keys attached to events for the client in the interface name. VIEW_STORY_ID and
     * VIEW_ID are both view_id, so if both are put into one map or JSON object, only the value put
     * last survives. Spaced keys such as Activity ID sit beside snake_case keys such as story_id.
     * Each key must be used exactly as written, because lookups are sensitive to case and spaces.
     */
    public interface CleverTapEventProperties{
        String SESSION_ID="session_id";
        String CHILD_ID_EVENT = "child_id";
        String PARENT_ID_EVENT = "parent ID";
        String PROPERTY_FROM = "From";
        String PROPERTY_TO = "To";
        String SECTION_ID = "section_id";
        /**
         * This holds the same string as VIEW_ID on the next line. Wherever only the value is
         * compared, the two names are interchangeable.
         */
        String VIEW_STORY_ID = "view_id";
        String VIEW_ID ="view_id";
        String ACTIVITY_ID = "Activity ID";
        String ACTIVITY_NAME = "Activity name";
        String ACTIVITY_PACK_ID = "ActivityPackID";
        String ACTIVITY_PACK_NAME = "Activity pack name";
        String QUESTION_ID = "questionId";
        String ACTIVITY_STATUS = "Activity status";
        String QUESTION = "question";
        String CT_ATTRIBUTION_ID = "$clevertap_attribution_id";
        String CONTENT_ID = "contentId";
        String CONTENT_NAME = "Content name";
        String CONTENT_TYPE = "Content Type";
        String SELECTED_OPTION = "OptionSelected";
        String READING_CHALLENGE_ID = "ReadingChallenge ID";
        String READING_CHALLENGE_NAME = "ReadingChallenge name";
        String SKILL_TAGS = "Skill_tags";
        String STORY_ID = "story_id";
        String STORY_NAME = "story_name";
        String STORY_TYPE = "story_type";
        String QUESTION_CONTENT_NAME = "content_name";
        String BOOK_NAME = "Bookname";
        String BOOK_FROM = "book_from";
        String DESCRIPTION = "Description";
        String ACTIVITY_TYPE = "Activity type";
        String RESULT = "result";
        String DATE_SELECTED = "date_selected";
        String TIME_SELECTED = "time_selected";
        String OPTION = "option";
        String SESSION_TIME = "session time";
        String SESSION_START_TIME = "session start time";
        String SESSION_END_TIME = "session end time";
        String FEATURE = "feature";
        String COLLECTION = "collection";
        String COLLECTION_ID = "collection_id";
        String COLLECTION_NAME ="collection_name";
        String FREADOS_EARNED = "freados_earned";
        String SEARCH_TEXT = "searchtext";
        String CONTENT_SOURCE = "content_source";
        String CONTENT_COLLECTION = "content_collection";
        String STORY_COLLECTION = "story_collection";
        String TASK_ID = "task_id";
        String CONFIRM_EXIT = "confirm_exit";
        String NAME = "name";

        String TITLE = "title";
        String PREFERENCE_1 = "preference1";
        String PREFERENCE_2 = "preference2";
        String PREFERENCE_3 = "preference3";
        String RATING = "rating";

        /**
         * This key and PHONE_NUMBER (phonenumber) are two separate keys for a phone value. They
         * differ in case, spacing and wording, so data stored under one is not found under the
         * other.
         */
        String MOBILE_NUMBER = "Mobile Number";

        String DEVICE_ID = "device_id";

        String PARTNER_SOURCE = "partner_source";

        String GRADE = "grade";
        String LEVEL = "level";
        String SUB_LEVEL = "sub_level";

        String QUIZ_ID = "quiz_id";
        String TODAY_NEWS = "Today's news";

        String UNIT_ID = "unit_id";
        String VIDEO_TITLE = "video_title";
        String TASK_NAME = "task_name";
        String TASK_TYPE = "task_type";
        String UNIT_NAME = "unit_name";
        String UNIT_POSITION = "unit_position";

        String SORT_CATEGORY = "Sort_category";
        String SOURCE_PAGE_ID = "source_page_id";
        String SOURCE_PAGE = "source_page";

        String NEWS_NAME = "News name";
        String NEWS_ID = "News ID";
        String DIFFICULTY = "difficulty";
        String WORD = "word";
        String NEWS_TAB_TITLE = "tab_name";
        String STORY_TYPE_LIST = "story_type_list";
        String EMAIL = "email";
        /**
         * WOW_CODE is WOW code and WOWCODE is WoWcode. They differ in spacing and capitalization,
         * so they are distinct keys, and WOW_CODE_STATUS is a third, separate key.
         */
        String WOW_CODE = "WOW code";
        String WOWCODE = "WoWcode";
        String WOW_CODE_STATUS = "WOW code status";

        String TIMESTAMP = "timestamp";
        String PHONE_NUMBER = "phonenumber";
        String WORD_ACCURACY = "word_accuracy";
        String PRODUCT_TYPE = "product_type";
        String VIDEO_ASK_TITLE = "video_ask_title";

        String STATUS = "Status";

        /**
         * The skip-tracking keys come in pairs, a list key plus a count key, such as
         * skipped_stories with skipped_stories_count. The activity pair is skipped_activities with
         * skipped_activity_count, singular. Adding _count to a list key therefore does not always
         * give its partner.
         */
        String STORY_LIKE = "story_like";
        String SKIPPED_STORY = "skipped_stories";
        String SKIPPED_STORY_COUNT = "skipped_stories_count";
        String SKIPPED_ACTIVITY = "skipped_activities";
        String SKIPPED_ACTIVITY_COUNT = "skipped_activity_count";
        String SKIPPED_NEWS = "skipped_news";
        String SKIPPED_NEWS_COUNT = "skipped_news_count";
    }

    /**
     * Content-type and source labels, written as title-case text such as Trending Stories.
     * MixPanelSection declares every one of these names with the same value, so a label taken from
     * either interface compares equal to its twin.
     */
    public interface CleverTapSection{
        String CT_TYPE_STORY = "Story";
        String CT_TYPE_ACTIVITY = "Activity";
        String CT_TYPE_FREAD = "Fread news";

        String SOURCE_TRENDING_STORY = "Trending Stories";
        String SOURCE_SIMILAR_STORY = "Similar Stories";
        String SOURCE_TOP_STORY = "Top Stories";
        String SOURCE_STORY_OF_THE_DAY = "Story of the day";
        String SOURCE_NEW_RELEASES = "New Releases";
        String SOURCE_COLLECTION = "Collection Stories";
        String SOURCE_MAGIC_STORY = "Magic Story";
        String SOURCE_FUNNY_STORIES = "Funny Stories";
        String SOURCE_ANIMAL_STORIES = "Animal Stories";
        String SOURCE_ADVENTURE_STORIES = "Adventure Stories";
        String SOURCE_VIDEO_STORIES = "Video Stories";
        String SOURCE_AUDIO_STORIES = "Audio Stories";
        String SOURCE_POPULAR_STORY = "Popular Stories";
        String SOURCE_READ_IT_AGAIN = "Read it Again";
        String SOURCE_ON_GOING_STORY = "Ongoing Stories";
        String SOURCE_RECOMMENDED_STORY = "Recommended Stories";
        String SOURCE_RECOMMENDED_STORY_ON_COMPLETE = "Recommended Story on completion";

        String SOURCE_LIKED_STORY = "Liked Stories";
        String SOURCE_LIKED_ACTIVITIES = "Liked Activities";

        String SOURCE_ACTIVITY_OF_THE_DAY = "Activity of the day";

        String SOURCE_UNLOCKED_ACTIVITY_PACKS = "Unlocked Activity Packs";
        String SOURCE_LOCKED_ACTIVITY_PACKS = "Locked Activity Packs";
        String SOURCE_COMPLETED_ACTIVITY_PACKS = "Completed Activity Packs";
        String SOURCE_ONGOING_ACTIVITY_PACKS = "Ongoing Activity Packs";
        String SOURCE_INDIVIDUAL_ACTIVITY = "Individual activities";

        /**
         * These sort labels are different strings from the lowercase values in LeaderBoardFilter;
         * for example All users is not all. One cannot stand in for the other in an equals test.
         */
        String SORT_TYPE_ALL_USERS = "All users";
        String SORT_TYPE_GRADE_SCHOOL = "My School & My Grade";

        String SOURCE_READING_CHALLENGE = "Reading Challenge";
    }

    /**
     * Page names for the client in the interface name. SOURCE_FEED_PAGE and SOURCE_PAGE_HOME are
     * the same string, Home Feed page, so any comparison or grouping by value cannot tell them
     * apart. MixPanelPageSource declares the same names with the same values.
     */
    public interface CleverTapPageSource{
        String SOURCE_FEED_PAGE = "Home Feed page";
        String SOURCE_SEARCH_PAGE = "Search page";
        String SOURCE_FLIVE_INTRO = "flive_intro_page";
        String SOURCE_FROM_DEEP_LINK = "deep_link";

        String SOURCE_PAGE_ACTIVITIES = "Activities page";
        String SOURCE_PAGE_HOME = "Home Feed page";
        String SOURCE_PAGE_READING_CHALLENGE = "Reading challenge page";
        String SOURCE_PAGE_READ = "Read page";
        String SOURCE_PAGE_COLLECTION = "Collection page";
        String SOURCE_PAGE_PROFILE = "Profile page";
        String SOURCE_STREAK_PAGE = "Streak page";

        String SOURCE_SWITCH_CHILD_PAGE = "Switch child page";
        String SOURCE_BUZZ_FREAD_PAGE = "Buzz fread page";
        String SOURCE_NEWS_FREAD_PAGE = "News fread page";
        String SOURCE_NEWS_FREAD_DETAIL_PAGE = "News fread Detail page";
        /**
         * SOURCE_STORY_COMPLETED (Story Completed page) and SOURCE_STORY_COMPLETE (Story complete
         * page) differ in case and in their last word. They are two distinct values.
         */
        String SOURCE_STORY_COMPLETED = "Story Completed page";
        String SOURCE_STORY_COMPLETE = "Story complete page";

        String SOURCE_VIDEO_ASK = "video_ask";

        String SOURCE_PROFILE_INFO = "Profile_Info";
        String SOURCE_PROFILE_PERFORMANCE = "Profile_Performance";
        String SOURCE_PROFILE_GROWTH = "Profile_Growth";
        String SOURCE_PROFILE_PAYMENT = "Profile_Payment";

        String SOURCE_GUIDED_PATH = "Guided Path page";

        String SOURCE_STORY_READING = "Story Reading page";
        String SOURCE_STORY_DETAIL = "Story detail page";
        String SOURCE_MAGIC_STORY = "Magic Story page";

        String SOURCE_COLLECTION_DETAIL = "Collection detail page";

        String SOURCE_LEADER_BOARD_PAGE = "LeaderBoard page";

        String SOURCE_PACK_DETAIL = "Activity pack detail page";

        String SOURCE_ASSIGNMENT = "Assignments Page";

        String SOURCE_PAGE_READ_INDIA_COLLECTION = "Read India Collection page";

        String LOGIN_PAGE = "Login";

        String SOURCE_SPEAKING_OLYMPIAD = "Speaking Olympiad Page";
        String SOURCE_WORD_GAME_CONGRATULATIONS = "word_game_congratulation";

        /**
         * The value is simply Play and does not end in page like most entries here. Search by the
         * Java name rather than the text when tracing it.
         */
        String SOURCE_QUIZ_PAGE = "Play";
    }

    /**
     * A third, separate set of event names, written as readable phrases. Several values end in a
     * space or in a dash followed by a space, such as Home tab icon click and Start Reading - .
     * Those trailing characters are part of the string and count in every equals test.
     */
    public interface AnalyticsEvents {
        String USER_LOGOUT_EVENT = "Logout Event";
        String APP_CLOSE_EVENT = "App Exit Event";
        String WELCOME_SCREEN_SKIP_CLICKED = "Welcome Screen - Skip Button Click";
        String WELCOME_SCREEN_NEXT_CLICKED = "Welcome Screen - Next Button Click";
        String LOGIN_CLICKED_HOMEPAGE = "Login Click-home page";
        String LOGIN_CLICKED_LOGIN_PAGE = "Login Click on the login page";
        String REGISTER_PARENT_CLICKED = "Register Parent Submit Click";
        String REACHING_TILL_HOME_SCREEN = "Reaching Till Home Screen";
        String PROCEED_TO_HOME_CLICKED = "Proceed To Home Click From Basic Info";
        String REGISTER_CHILD_CLICKED = "Register Your Child Submit Click";
        String PROCEED_TO_HOME_FROM_BASIC_INFO = "Reached Home Screen From Basic Info";
        String VERIFY_OTP_CLICKED = "Otp Verification - Submit Button Click";
        String HOME_SCREEN_ACTIVITIES_CLICKED = "Home Page Activities - Start Button Click";
        String PROFILE_EDIT_BUTTON_CLICKED = "Profile Edit Button Click";
        String READ_MORE_ACTIVITIES_CLICK = "Home Page Read more activities Click";
        String READ_MORE_STORY_CLICK = "Home Page Read more stories Click";
        String HOME_SCREEN_STORY_CLICKED = "Home Page story of the day - Start Button Click";
        String READ_STORY_BUTTON = "Click on read story button on home screen";
        String HOME_SCREEN_TAKE_ASSESSMENT_CLICKED = "Home Page Take Assessment Click";
        String HOME_SCREEN_REGISTER_NOW_CLICKED = "Register Click on Home Screen";
        String EXPLORE_CLICKED = "Explore Click on explore";
        String ADD_CHILD_CLICKED = "Add Child Click-Toolbar";
        String START_TIMER_READING_BOOK = "Start Timer - Reading Book";
        String START_READING_EVENT = "Start Reading - ";
        String SHARE_EXPERIENCE_BUTTON_CLICK = "Share experience button click";
        String BASIC_ACTIVITY_WE_DID_IT = "Basic Activity - We did it Click";
        String ACTIVITY_MEDIA_CLICKED = "Media files Activities Click";
        String QA_AFTER_FINISH_STORY = "QA-After Finish Story";
        String VIEW_EXPERIENCE = "View Experience CLick";
        String READING_CHALLENGE_TAKE_NOW = "Reading Challenge - Take now Click";
        String READING_CHALLENGE_WE_DID_IT = "Reading Challenge - We did it Click";
        String NOTIFICATION_CLICKED = "Notification Icon Click";
        String CHILD_SWITCH_ICON_BUTTON = "Child Switch icon click";
        String CHOOSE_TYPE = "Choose Type";
        String BOOK_SEARCH_BAR_CLICKED = "Search Bar";
        String START_READING = "Start Reading";
        String FINISH_READING = "Finish Reading";
        String AVERAGE_READING_TIME = "Average Reading TIme";
        String ADD_YOUR_BOOK = "Add Your Book";
        String COLLECTIONS_CARD = "Collections Card";
        String RECOMMENDED_STORIES_CARD = "Recommended Stories Card";
        String ONGOING_STORIES_CARD = "Ongoing Stories card";
        String FIND_STORY = "Find Story";
        String MANUALLY_ADDING_BOOK = "Manually adding Book";
        String SEARCH_EVENT = "Search Event";
        String ADD_TO_LIBRARY = "Add story to library";
        String ADD_SESSION_BTN_OUTER = "Add Session Btn Outer";
        String ADD_SESSION_BTN_INNER = "Add Session Btn Inner";
        String CONTINUE_READING = "Continue Reading ";
        String SEARCH_FIND_ME_STORY = "Search find me a story";
        String SEARCH_DO_ACTIVITY = "Search do activity";
        String SEARCH_READ_STORY = "Search read story";
        String SEARCH_DO_ACTIVITY_VIA_SEARCH = "Do activity via search";
        String SEARCH_DO_PACK_VIA_SEARCH = "Do pack via search";
        String SEARCH_READ_STORY_VIA_SEARCH = "Read story via search";
        String SEARCH_READ_NEWS_VIA_SEARCH = "Read news via search";
        String AUTO_SUGGESTED_STORY_OPEN = "Auto Suggest Recommended Story Click";
        String AUTO_SUGGESTED_STORY_CROSS = "Auto Suggest Recommended Story Cross";

        String NOTIFICATION_BLOCKED = "Notification blocked";
        String REDEEM_ACTIVITY_PACK = "Redeem Activity Pack Click";
        String DO_UNLOCKED_PACK_OPEN = "Do - Unlocked Activity Pack Open Click";
        String DO_LOCKED_PACK_OPEN = "Do - Locked Activity Pack Open Click";
        String DO_BASIC_ACTIVITY_OPEN = "Do - Activity Open Click";
        /**
         * The four tab-click events each end with a trailing space. Code that rebuilds these names
         * from parts must append that space, or the result will not equal these constants.
         */
        String HOME_TAB_BUTTON = "Home tab icon click ";
        String READ_TAB_BUTTON = "Read tab icon click ";
        String DO_TAB_BUTTON = "Activities tab icon click ";
        String PROFILE_TAB_BUTTON = "Profile tab icon click ";


        String READ_BTN_STORY_FINDER = "Read btn - Story Finder";
        String SKIP_STORY_BTN = "Skip magic story btn";

        String SAVE_SESSION = "Save Session";
        String ADD_BOOK_AFTER_SEARCH = "Add Books - After Search";

        String READING_SESSION_CARDS = "Reading Session Cards ";
        String FIND_ME_A_STORY_INTEREST_NEXT = "Find me a story - Interest | Next";
        String DO_THE_MAGIC_BTN = "Do the magic btn";

        String BOOK_IMAGE = "Book Image";
        String READING_TRACKER_ONGOING_BOOK = "Reading Tracker - Ongoing Book";
        String FREADOS_LEADERBOARD_ALL_SORT = "Freados Leaderboard All users sort option click";
        String FREADOS_LEADERBOARD_SCHOOL_SORT = "Freados Leaderboard School sort option click";

        String TOP_STORIES_CARD = "Top stories Card";
        String MARK_COMPLETE_READING_BOOK = "Mark Complete - Reading book";
        String MARK_COMPLETE_READING_BOOK_NEXT = "Mark Complete - Reading book - Next";

        String ACTIVITIES_QUESTIONS_SUBMIT = "Activities Questions Submit Click";
        String ACTIVITIES_SHARE_EXPERIENCE = "Activities Share Experience";
        String READING_CHALLENGE_SHARE_EXPERIENCE = "Reading Challenge - Share Experience Click";
        String READING_SHARE_EXPERIENCE_SUBMIT = "Reading Share Experience Submit Click";
        String ACTIVITIES_SHARE_EXPERIENCE_SUBMIT = "Activities Share Experience Submit Click";
        String ACTIVITIES_SHARE_EXPERIENCE_MAY_BE_LATER = "Activities Share Experience - May be later Click";
        String READING_SHARE_EXPERIENCE_MAY_BE_LATER = "Activities Share Experience - May be later Click";

        String FLASH_LEADERBOARD_ICON_OUTSIDE = "Click on Leaderboard icon from news fread screen ";
        String PROFILE_LEADERBOARD = "Click on Leaderboard from child profile";
        String FLASH_LEADERBOARD_ICON_INSIDE = "Click on Leaderboard icon after completing quiz";
        String FLASH_NEWS_TODAY_TAKE_QUIZ = "Flash news today's take quiz button ";
        String FLASH_NEWS_TODAY_QUIZ_SUBMIT_BUTTON = "Flash news today's quiz submit button ";
        String FLASH_NEWS_HOME_BUTTON = "Flash news home button";
        String FLASH_NEWS_TODAY_CARD = "Flash news today's card. ";
        String FLASH_NEWS_OLD_NEWS_CARD = "Flash news old news card click";
        String FLASH_NEWS_GO_BACK_HOME_AFTER_QUIZ = "Flash news go back home after quiz";
        String NOTIFICATION_SETTING_BELL_CLICK_EVENT = "Open Notification setting from bell click event";
        String NOTIFICATION_SETTING_CLICK_EVENT = "Notification setting on/off event";
        String NOTIFICATION_SETTING_PARENT_PROFILE_CLICK_EVENT = "Open Notification setting from parent profile click event";

    }

    /**
     * Status words in title case. String.equals is case-sensitive, so a lowercase processed
     * matches none of them; equalsIgnoreCase would match PROCESSED.
     */
    public interface CmFluencyMetricStatus {
        String PROCESSING = "Processing";
        String PROCESSED = "Processed";
        String ERROR = "Error";
        String FAILED = "Failed";
    }

    /**
     * Step numbers start at 1, not 0. Using one directly as an array or list index would skip the
     * first slot, so step n sits at index n - 1.
     */
    public interface CMF_MODULE_STEPS {
        int STEP_ONE = 1;
        int STEP_TWO = 2;
        int STEP_THREE = 3;
    }

    /**
     * Snake_case data keys. Some names share a value: KEY_GRADE and KEY_CHILD_GRADE are both
     * child_grade, and KEY_FREADOM_POINTS and KEY_CHILD_FREADOM_POINTS are both freadom_points. In
     * a single map, whichever of a pair is put second overwrites the first.
     */
    public interface AnalyticsEventDataKeys {
        String KEY_IS_LOGGED_IN = "logged_in";
        String KEY_ACTIVITY_ID = "activity_id";
        String KEY_ACTIVITY_NAME = "activity_name";
        String KEY_ACTIVITY_PACK_ID = "activity_id";
        String KEY_ACTIVITY_PACK_NAME = "activity_name";
        String KEY_READING_CHALLENGE_ID = "reading_challenge_id";
        String KEY_READING_CHALLENGE_NAME = "reading_challenge_name";

        String KEY_STORY_ID = "story_id";
        String KEY_STORY_LIKE = "story_like";
        String KEY_CHILD_AGE = "child_age";
        String KEY_CHILD_GRADE = "child_grade";
        String KEY_CHILD_GRADE_ID = "child_grade_id";
        String KEY_CHILD_SCHOOL = "child_school";
        String KEY_QUESTION_ID = "question_id";
        String KEY_QUESTION_TEXT = "question";
        String KEY_USER_TYPE = "user_type";

        String KEY_STORY_NAME="story_name";
        String KEY_STORY_TYPE="story_type";

        String KEY_FROM_PUSH_NOTIFICATION ="push_notification";
        String KEY_FROM_NOTIFICATION_BUTTON ="notification_button";

        String KEY_BOOK_NAME="book_name";
        String KEY_BOOK_ID ="book_id";
        String KEY_SCORE ="story_score";
        String KEY_MEDIA_FILE_TYPE = "file_type";
        String KEY_CHILD_ID = "child_id";

        String KEY_DEVICE_TYPE="device_type";
        String KEY_CREATED_AT="created_at";
        String KEY_DEVICE_ID="device_id";
        String KEY_IS_ACTIVE="is_active";
        String KEY_MODIFIED_AT="modified_at";
        String KEY_IS_DELETED="is_deleted";
        String KEY_CHILD_COUNT = "child_count";

        String KEY_BOOK_DETAIL = "book_detail";
        String KEY_BOOK_PAGES = "total_book_pages";
        String KEY_CHILD_LEVEL = "child_level";
        String KEY_LEVEL_TEST_STATUS = "level_test_status";
        String KEY_PARENT_ID = "parent_id";
        String KEY_CHILD_NAME = "child_name";
        String KEY_PARENT_NAME = "parent_name";
        String KEY_PARENT_EMAIL_ADDRESS = "parent_email_address";
        String KEY_PARENT_PHONE_NUMBER = "parent_phone_number";
        String KEY_INVITE_CODE = "invite_code";
        String KEY_PARENT_IS_ACTIVE = "parent_is_active";
        String KEY_PARENT_IS_DELETED = "parent_is_deleted";
        String KEY_PARENT_CREATED_AT = "parent_created_at";
        String KEY_PARENT_MODIFIED_AT = "parent_modified_at";
        String KEY_CONTACT_NO_VERIFIED ="contact_number_verified";
        String KEY_FILE_SELECTED ="is_file_selected";
        String KEY_SESSION_TIME ="session_time";
        String KEY_SESSION_PAGES ="session_pages";
        String KEY_SESSION_DETAIL="session_detail";
        String KEY_PARENT_DETAIL ="parentDetail";
        String KEY_CHILD_DETAIL="childDetail";
        /**
         * KEY_TYPE_WATCH, KEY_TYPE_READ and KEY_TYPE_LISTEN add a type_ prefix to the words in
         * StoryMainContentTypes. For example, type_read does not equal
         * StoryMainContentTypes.STORY_TYPE_READ (read).
         */
        String KEY_TYPE_WATCH="type_watch";
        String KEY_TYPE_READ="type_read";
        String KEY_FREADOM_POINTS = "freadom_points";
        String KEY_FREAD_NAME="fread_name";
        String KEY_WOW_CLASS_NAME="wow_class_name";
        String KEY_GRADE="child_grade";
        String KEY_LOGIN_USERNAME="login_user_name";

        String KEY_CHILD_FREADOM_POINTS = "freadom_points";
        String KEY_ACTIVITY_PACK_FREADOM_POINTS = "pack_freadom_points";


        String KEY_NOTIFICATION_FROM = "notification_from";

        String KEY_TYPE_LISTEN="type_listen";

        String KEY_STORY_COLLECTION="story_colection";
    }

    /**
     * This interface is declared without public, so unlike its siblings it is package-private.
     * Only classes in com.application.freadom.utils can name it, even though its fields are
     * implicitly public.
     */
    interface DeviceDetails {
        String MODEL ="model";
        String MANUFACTURER ="manufacturer";
        String ANDROID_VERSION ="version";
        String SERIAL = "serial";
        String DEVICE_ID = "device_id";
    }

    /**
     * The values are key names, not addresses. Neither contains a scheme or host, so they cannot
     * be loaded directly.
     */
    public interface WebViewLinks {
        String WEB_URL = "webview_url";
        String REGISTRATION_COMPLETED_URL = "registrationCompletedUrl";
    }

    /**
     * Keys for tooltip state. TOOLTIP is upper case while the rest are snake_case. GUIDED_PATH
     * here equals CleverTapEvents.GUIDED_PATH (guided_path), so the two compare equal even though
     * they live in different interfaces.
     */
    public interface Tooltip {
        String TOOLTIP = "TOOLTIP";
        String IS_APP_FIRST_OPEN = "is_app_first_open";
        String HOME_STREAK = "home_streak";
        String GUIDED_PATH = "guided_path";
        String NEWS_FILTER = "news_filter";
        String EPUB_TOOLTIP = "epub_tool_tip";
        String QUIZ_MUSIC_TOOLTIP = "quiz_music_tooltip";
        String ASSIGNMENT_ENABLED = "assignment_enabled";
    }

    public interface HomeDataType {
        String HOME_TYPE = "home";
        String ACTIVITY_NEWS_TYPE = "activity_news";
    }

    /**
     * QUIZ_TYPE is the String 0, not the int 0, so it only equals a string holding that single
     * digit. Where an int is needed, Integer.parseInt(QUIZ_TYPE) gives 0.
     */
    public interface QuizGameConstant {
        String QUIZ_TYPE = "0";
        String QUIZ_THEME_1 = "Theme1";
        String QUIZ_THEME_2 = "Theme2";
    }

    /**
     * These names match the registered JSON Web Token claims: sub is the subject, iat the
     * issued-at time and exp the expiry. The last two are NumericDate values, counted in seconds
     * since the epoch. The name and email values are ordinary claims outside that registered set.
     */
    public interface TribeKeys {
        String TRIBE_SELECTED_CHILD_ID = "sub";
        String TRIBE_NAME = "name";
        String TRIBE_EMAIL = "email";
        String TRIBE_IAT = "iat";
        String TRIBE_EXP = "exp";
    }

    /**
     * All values are lowercase: three difficulty words (easy, medium, hard) followed by pending,
     * completed, ok and wrong. ChildObjectConstants.CHILD_LEVEL_EASY is Easy with a capital E, so
     * it does not equal EASY_GAME.
     */
    public interface GameModeConstants {
        String EASY_GAME = "easy";
        String MEDIUM_GAME = "medium";
        String HARD_GAME = "hard";
        String PENDING = "pending";
        String COMPLETED = "completed";
        String OK = "ok";
        String WRONG = "wrong";
    }

    /**
     * These two keys use camelCase, addSchoolCode and updateSchoolCode, unlike the snake_case
     * banner event names with similar meanings in CleverTapEvents.
     */
    public interface SchoolCodeKeys {
        String ADD_SCHOOL_CODE = "addSchoolCode";
        String UPDATE_SCHOOL_CODE = "updateSchoolCode";
    }

    public interface ProductConfigKeys {
        String IS_TYPEFORM_ENABLED = "isTypeFormEnabled";
        String TYPEFORM_URI = "typeFormUri";
    }

    /**
     * Tab positions counted from 0. The five top-level positions run from 0 to 4, which gives
     * TAB_COUNT its value of 5; one more top-level position would be 5 and make the count 6.
     * TAB_FLIVE equals TAB_GUIDED_PATH at 2, and TAB_HOME_PLAY equals TAB_HOME_ACTIVITY at 3.
     * Equal constants cannot both be case labels in one switch, because that does not compile.
     */
    public interface MainTabs {
        int TAB_HOME = 0;
        int TAB_LEADER_BOARD = 1;
        int TAB_GUIDED_PATH = 2;
        int TAB_FLIVE = 2;
        int TAB_PROFILE = 3;
        int TAB_SWITCH_CHILD = 4;
        int TAB_COUNT = 5;

        /**
         * The home screen's own tabs are numbered from 0 again. They overlap the top-level
         * numbers, so a bare position of 2 could be TAB_HOME_NEWS or TAB_GUIDED_PATH; check which
         * group the position came from.
         */
        int TAB_HOME_FEED = 0;
        int TAB_HOME_STORY = 1;
        int TAB_HOME_NEWS = 2;
        int TAB_HOME_ACTIVITY = 3;
        int TAB_HOME_PLAY = 3;

        /**
         * The leaderboard and profile sub-tabs also restart at 0. The profile group runs from 0 to
         * 3, four positions in all.
         */
        int TAB_LEADERBOARD_FREADOS = 0;
        int TAB_LEADERBOARD_STREAK = 1;

        int TAB_PROFILE_GROWTH = 0;
        int TAB_PROFILE_PROGRESS = 1;
        int TAB_PROFILE_INFO = 2;
        int TAB_PROFILE_PAYMENT = 3;
    }

    /**
     * Banner keys are declared out of numeric order, and 2, 16 and 17 are absent. All the values
     * in this interface are distinct, so each can have its own case label. The numbers 16 and 17
     * appear instead in FreadomClassesResgistrationBannerTypeConstants.
     */
    public interface BannerViewConstants {
        int BANNER_KEY_SHARE_FREADOM = 3;
        int BANNER_KEY_ASSESS_CHILD = 1;
        int BANNER_KEY_FREADOM_CLASSES = 4;
        int BANNER_KEY_EMAIL_LINK= 5;
        int BANNER_KEY_MAGIC_STORY=6;
        int BANNER_KEY_SCHOOL_CODE = 7;
        int BANNER_KEY_UPDATE_SCHOOL_CODE = 8;
        int BANNER_KEY_CM_FLUENCY = 9;
        int BANNER_KEY_FREADOM_UNIVERSITY = 10;
        int BANNER_KEY_WORD_GAME = 11;
        int BANNER_KEY_READY_FOR_CHALLENGE = 12;
        int BANNER_KEY_GUIDED_PATH = 13;
        int BANNER_FREADOM_PODCAST = 14;
        int BANNER_FREADOM_LIVE_SPOTLIGHT = 15;
        int BANNER_FREADOM_READ_ALONG = 18;
        int BANNER_FREADOM_ASSIGNMENTS = 19;
    }

    /**
     * Two number ranges share this interface: ids from 1000 to 3000 and small ids from 1 to 16.
     * Every int here is distinct from the others, so any two of them can be told apart by value.
     * ACTIVITY_PACK and ACTIVITY are String values placed alongside the ints and cannot serve as
     * int type codes.
     */
    public interface ViewConstants {
        int VIEW_TYPE_CAROUSEL_BANNER = 1001;
        int VIEW_TYPE_MAGIC_STORY_BANNER = 1002;
        int VIEW_TYPE_VIDEOASK = 1003;
        int VIEW_TYPE_SPEECH_OLYMPIAD = 1004;
        int VIEW_TYPE_FNOW_BANNER = 1005;
        int VIEW_TYPE_READ_INDIA_BANNER = 1006;
        int VIEW_TYPE_FREADOM_FUTURE_BANNER = 1007;
        int VIEW_TYPE_READY_FOR_CHALLENGE_BANNER = 1008;
        int VIEW_TYPE_GUIDED_PATH_BANNER= 1010;
        int VIEW_TYPE_PODCASTS= 1011;
        int DEFAULT_EMPTY_VIEW = 2002;
        int VIEW_TYPE_QUIZ = 3000;

        int VIEW_TYPE_LOADING = 1000;
        int VIEW_TYPE_STORY=1;
        int VIEW_TYPE_ACTIVITY=2;
        int VIEW_TYPE_COLLECTION =3;
        int VIEW_TYPE_TODAY_VIEW=4;
        int VIEW_TYPE_BANNER=5;
        int VIEW_TYPE_QUIZ_GAME=16;
        int VIEW_TYPE_ACTIVITY_PACK = 6;

        int VIEW_TYPE_NEWS_FEED=7;
        int VIEW_TYPE_ASSESS_CHILD=8;
        int VIEW_TYPE_FREADOM_LIVE=10;
        int VIEW_TYPE_SHARE_FREADOM_CLASSES=11;
        int VIEW_TYPE_EMAIL_LINK=12;
        int VIEW_TYPE_FEATURED_STORY=13;
        int VIEW_TYPE_TOP_STORY=14;
        int VIEW_TYPE_NEW_COLLECTION=15;
        String ACTIVITY_PACK="activity_pack";
        String ACTIVITY="activity";
    }

    /**
     * PODCAST_EPISODE_SHARE and PODCAST_EPISODE_SHARING hold the same strings as PODCAST_SHARE and
     * PODCAST_SHARING. The value alone cannot show whether an episode or a whole podcast was
     * meant.
     */
    public interface BranchDeepLinkConstants {
        String CM_FLUENCY_SHARE = "Cm Fluency Share";
        String CM_FLUENCY_SHARING = "Cm Fluency Sharing";
        String ACTIVITY_SHARE = "Activity Share";
        String ACTIVITY_SHARING = "Activity Sharing";
        String STORY_SHARE = "Story Share";
        String STORY_SHARING = "Story Sharing";
        String PODCAST_SHARE = "Podcast Share";
        String PODCAST_SHARING = "Podcast Sharing";
        String PODCAST_EPISODE_SHARE = "Podcast Share";
        String PODCAST_EPISODE_SHARING = "Podcast Sharing";
        String SHARING = "SHARING";
    }

    /**
     * Route values are lowercase and separated by slashes. Matching must be exact rather than by
     * prefix. profile is a prefix of profile/info, profile/payment, profile/progress,
     * profile/growth and profile/skills, so a startsWith test for profile would accept all six.
     * The same applies to leaderboard against leaderboard/freados and leaderboard/streak, and to
     * guidedpath against guidedpath/units.
     */
    public interface BranchDeepLinkAttributeValues {
        String BRANCH_ATTRIBUTE_SPEECH_GAME = "speech_game";

        String BRANCH_ATTRIBUTE_VALUE_HOME = "home";

        String BRANCH_ATTRIBUTE_VALUE_CM_FLUENCY_PAGE = "cmFluency";

        String BRANCH_ATTRIBUTE_VALUE_CM_FLUENCY_REPORTS_PAGE = "cmFluency/reports";

        String BRANCH_ATTRIBUTE_VALUE_WOW_CODE_PAGE = "wow/code";

        String BRANCH_ATTRIBUTE_VALUE_ACTIVITY_PAGE = "activity/page";

        String BRANCH_ATTRIBUTE_VALUE_STORY_PAGE = "story/page";

        String BRANCH_ATTRIBUTE_VALUE_NEWS = "news";

        String BRANCH_ATTRIBUTE_VALUE_PROFILE_PROGRESS = "profile/progress";

        String BRANCH_ATTRIBUTE_VALUE_FEED = "feed";

        String BRANCH_ATTRIBUTE_VALUE_COLLECTION_DETAIL = "collection/detail";

        String BRANCH_ATTRIBUTE_VALUE_COLLECTION_LIST = "collection/list";

        String BRANCH_ATTRIBUTE_VALUE_SCHOOL_CODE_PAGE = "school/code";

        String BRANCH_ATTRIBUTE_VALUE_PROFILE_PAYMENT = "profile/payment";

        String BRANCH_ATTRIBUTE_VALUE_SEARCH = "search";

        String BRANCH_ATTRIBUTE_VALUE_TRIAL_CLASS = "trial/class";

        String BRANCH_ATTRIBUTE_VALUE_STORIES = "stories";

        String BRANCH_ATTRIBUTE_VALUE_PROFILE_INFO = "profile/info";

        String BRANCH_ATTRIBUTE_VALUE_PROFILE = "profile";

        String BRANCH_ATTRIBUTE_VALUE_FIND_STORIES = "find/stories";

        String BRANCH_ATTRIBUTE_VALUE_PROFILE_GROWTH = "profile/growth";

        String BRANCH_ATTRIBUTE_VALUE_ACTIVITIES = "activities";

        String BRANCH_ATTRIBUTE_VALUE_PARENT_PROFILE = "parent/profile";

        String BRANCH_ATTRIBUTE_VALUE_PROFILE_SKILLS = "profile/skills";

        String BRANCH_ATTRIBUTE_VALUE_CLASS_REGISTRATION_BANNER = "registration/class";

        /**
         * play_listing starts with play, which is the value of BRANCH_ATTRIBUTE_PLAY_QUIZ_GAME
         * further down. The exact-match rule is what keeps the two routes apart.
         */
        String BRANCH_ATTRIBUTE_VALUE_PLAY = "play_listing";

        String BRANCH_ATTRIBUTE_VALUE_HELP = "help";

        String BRANCH_ATTRIBUTE_VALUE_VERIFY_EMAIL = "verify/email";

        String BRANCH_ATTRIBUTE_VALUE_NEWS_LETTER = "news/letter";

        String BRANCH_ATTRIBUTE_VALUE_NOTIFICATION_SETTINGS = "notification/settings";

        String BRANCH_ATTRIBUTE_VALUE_PURCHASE_PLAN = "purchase/plan";

        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD = "leaderboard";

        String BRANCH_ATTRIBUTE_FLIVE_SECTION = "flive/page";

        String BRANCH_ATTRIBUTE_ZEE_SIGN_IN = "signin/zee-school";

        String BRANCH_ATTRIBUTE_VALUE_GUIDED_PATH_UNITS = "guidedpath/units";

        String BRANCH_ATTRIBUTE_VALUE_PODCAST = "podcast";

        String BRANCH_ATTRIBUTE_VALUE_PODCAST_EPISODE = "podcast/episode";

        String BRANCH_ATTRIBUTE_PLAY_QUIZ_GAME = "play";

        String BRANCH_ATTRIBUTE_SCHOOL_CODE = "school_code";

        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD_FREADOS = "leaderboard/freados";

        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD_STREAK = "leaderboard/streak";

        String BRANCH_ATTRIBUTE_VALUE_MORE = "more";

        String BRANCH_ATTRIBUTE_GUIDED_PATH = "guidedpath";

    }

    /**
     * Every parameter key starts with a dollar sign. That sign is part of the key, so a lookup
     * without it finds nothing.
     */
    public interface BranchDeepLinkAttributeParams {
        String BRANCH_ATTRIBUTE_PARAM_SUBSCRIPTION_STATUS = "$subscription_status";
        String BRANCH_ATTRIBUTE_PARAM_CLASS_SUBSCRIPTION_STATUS = "$class_subscription_status";

        String BRANCH_ATTRIBUTE_PARAM_ACTIVITY_ID = "$activity_id";
        String BRANCH_ATTRIBUTE_PARAM_IS_UPCOMING = "$is_upcoming";

        String BRANCH_ATTRIBUTE_PARAM_COLLECTION_ID = "$collection_id";
        String BRANCH_ATTRIBUTE_PARAM_COLLECTION_NAME = "$collection_name";
        String BRANCH_ATTRIBUTE_PARAM_REGISTRATION_BANNER_TYPE = "$registration_banner_type";
        String BRANCH_ATTRIBUTE_PARAM_REGISTRATION_BANNER_REDIRECT_URL = "$registration_url";
        String BRANCH_ATTRIBUTE_PARAM_REGISTRATION_COMPLETED_URL = "$registration_completed_url";
        String BRANCH_ATTRIBUTE_PARAM_SCHOOL_CODE_TYPE = "$school_code_type";

        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_ID = "$quiz_game_id";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_NAME = "$quiz_game_name";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_DESCRIPTION = "$quiz_game_description";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_IMAGE = "$quiz_game_image";

        String BRANCH_ATTRIBUTE_PARAM_STORY_TYPE = "$story_type";
        String BRANCH_ATTRIBUTE_PARAM_STORY_ID = "$story_id";
        String BRANCH_ATTRIBUTE_PARAM_ACTIVITY_TYPE = "$type_activity";

        String BRANCH_ATTRIBUTE_PARAM_GRADE_LEVEL = "$grade_level";

        String BRANCH_ATTRIBUTE_PARAM_GUIDED_PATH_UNIT_ID = "$guidedPath_unit_id";

        String BRANCH_ATTRIBUTE_PARAM_PODCAST_ID = "$podcast_id";
        String BRANCH_ATTRIBUTE_PARAM_PODCAST_URL = "$podcast_url";
        String BRANCH_ATTRIBUTE_PARAM_PODCAST_EPISODE_ID = "$podcast_episode_id";
        String BRANCH_ATTRIBUTE_PARAM_PODCAST_EPISODE_CONTENT_URL = "$podcast_episode_content_url";

    }

    /**
     * BRANCH_ATTRIBUTE_SELECTED_CHILD holds the plain key name, which is the same string as
     * TribeKeys.TRIBE_NAME. Go by this value, not by the field name, when reading the attribute.
     */
    public interface BranchDeepLinkAttribute {
        String BRANCH_ATTRIBUTE_CONTACT_NUMBER = "contact_no";
        String BRANCH_ATTRIBUTE_DEEP_LINK_PATH = "$deeplink_path";
        String BRANCH_ATTRIBUTE_SELECTED_CHILD = "name";
        String BRANCH_ATTRIBUTE_USER_DATA = "user_data";

    }

    /**
     * Mostly the same keys and values as CleverTapEventProperties, plus extras such as SOURCE,
     * DB_RECORD_ID, the banner and podcast keys, CURRENT_PAGE_NUMBER and CHILD_LEVEL. RESULT is
     * upper case here but lowercase in the other set, so the two RESULT constants are not equal.
     */
    public interface MixPanelEventProperties {
        String PARENT_ID_EVENT = "parent ID";
        String CHILD_ID_EVENT = "child_id";
        String SESSION_ID = "session_id";
        String PROPERTY_FROM = "From";
        String PROPERTY_TO = "To";
        String SECTION_ID = "section_id";
        String VIEW_STORY_ID = "view_id";
        String VIEW_ID ="view_id";
        String ACTIVITY_ID = "Activity ID";
        String ACTIVITY_NAME = "Activity name";
        String ACTIVITY_PACK_ID = "ActivityPackID";
        String ACTIVITY_PACK_NAME = "Activity pack name";
        String QUESTION_ID = "questionId";
        String ACTIVITY_STATUS = "Activity status";
        String QUESTION = "question";
        String CT_ATTRIBUTION_ID = "$clevertap_attribution_id";
        String CONTENT_ID = "contentId";
        String CONTENT_NAME = "Content name";
        String CONTENT_TYPE = "Content Type";
        String SELECTED_OPTION = "OptionSelected";
        String READING_CHALLENGE_ID = "ReadingChallenge ID";
        String READING_CHALLENGE_NAME = "ReadingChallenge name";
        String SKILL_TAGS = "Skill_tags";
        String STORY_ID = "story_id";
        String STORY_NAME = "story_name";
        String STORY_TYPE = "story_type";
        String QUESTION_CONTENT_NAME = "content_name";
        String BOOK_NAME = "Bookname";
        String BOOK_FROM = "book_from";
        String DESCRIPTION = "Description";
        String ACTIVITY_TYPE = "Activity type";
        String RESULT = "RESULT";
        String DATE_SELECTED = "date_selected";
        String TIME_SELECTED = "time_selected";
        String OPTION = "option";
        String SESSION_TIME = "session time";
        String SESSION_START_TIME = "session start time";
        String SESSION_END_TIME = "session end time";
        String FEATURE = "feature";
        String COLLECTION = "collection";
        String COLLECTION_ID = "collection_id";
        String COLLECTION_NAME ="collection_name";
        String FREADOS_EARNED = "freados_earned";
        String SEARCH_TEXT = "searchtext";
        String CONTENT_SOURCE = "content_source";
        String CONTENT_COLLECTION = "content_collection";
        String STORY_COLLECTION = "story_collection";
        String TASK_ID = "task_id";
        String CONFIRM_EXIT = "confirm_exit";
        String NAME = "name";
        String SOURCE = "source";
        String DB_RECORD_ID = "DB_Record_Id";

        String TITLE = "title";

        String PREFERENCE_1 = "preference1";
        String PREFERENCE_2 = "preference2";
        String PREFERENCE_3 = "preference3";

        String RATING = "rating";

        String MOBILE_NUMBER = "Mobile Number";

        String DEVICE_ID = "device_id";

        String PARTNER_SOURCE = "partner_source";

        String GRADE = "grade";
        String LEVEL = "level";

        String QUIZ_ID = "quiz_id";
        String TODAY_NEWS = "Today's news";

        String UNIT_ID = "unit_id";
        String VIDEO_TITLE = "video_title";
        String TASK_NAME = "task_name";
        String TASK_TYPE = "task_type";
        String UNIT_NAME = "unit_name";
        String UNIT_POSITION = "unit_position";

        String SORT_CATEGORY = "Sort_category";
        String SOURCE_PAGE_ID = "source_page_id";
        String SOURCE_PAGE = "source_page";

        String NEWS_NAME = "News name";
        String NEWS_ID = "News ID";
        String DIFFICULTY = "difficulty";
        String WORD = "word";
        String NEWS_TAB_TITLE = "tab_name";
        String STORY_TYPE_LIST = "story_type_list";
        String EMAIL = "email";
        String WOW_CODE = "WOW code";
        String WOWCODE = "WoWcode";
        String WOW_CODE_STATUS = "WOW code status";

        String TIMESTAMP = "timestamp";
        String PHONE_NUMBER = "phonenumber";
        String WORD_ACCURACY = "word_accuracy";
        String PRODUCT_TYPE = "product_type";
        String VIDEO_ASK_TITLE = "video_ask_title";
        String STATUS = "Status";

        String BANNER_NAME = "registration_banner_name";
        String BANNER_TYPE = "registration_banner_type";
        String BANNER_REDIRECTION_URL = "registration_banner_url";

        String PODCAST_ID = "podcast_id";
        String PODCAST_FEED_URL = "podcast_feed_url";
        String PODCAST_EPISODE_ID = "podcast_episode_id";
        String PODCAST_EPISODE_TITLE = "podcast_episode_title";
        String PODCAST_EPISODE_CONTENT_URL = "podcast_episode_content_url";

        /**
         * STORY_LIKE and STORY_LIKED both hold story_like. Putting both into one property map
         * leaves a single entry holding whichever was put last.
         */
        String STORY_LIKE = "story_like";
        String STORY_LIKED = "story_like";
        String SKIPPED_STORY = "skipped_stories";
        String SKIPPED_STORY_COUNT = "skipped_stories_count";
        String SKIPPED_ACTIVITY = "skipped_activities";
        String SKIPPED_ACTIVITY_COUNT= "skipped_activity_count";
        String SKIPPED_NEWS= "skipped_news";
        String SKIPPED_NEWS_COUNT = "skipped_news_count";
        String CURRENT_PAGE_NUMBER = "current_page_no.";
        String CHILD_LEVEL = "child_level";
        String SUB_LEVEL = "sub_level";
    }

    /**
     * Each value equals its twin in CleverTapPageSource. For example,
     * MixPanelPageSource.LOGIN_PAGE and CleverTapPageSource.LOGIN_PAGE are both Login, so a page
     * name can be passed between the two without conversion.
     */
    public interface MixPanelPageSource {
        String SOURCE_FEED_PAGE = "Home Feed page";
        String SOURCE_SEARCH_PAGE = "Search page";
        String SOURCE_FLIVE_INTRO = "flive_intro_page";
        String SOURCE_FROM_DEEP_LINK = "deep_link";


        String SOURCE_PAGE_ACTIVITIES = "Activities page";
        String SOURCE_PAGE_HOME = "Home Feed page";
        String SOURCE_PAGE_READING_CHALLENGE = "Reading challenge page";
        String SOURCE_PAGE_READ = "Read page";
        String SOURCE_PAGE_COLLECTION = "Collection page";
        String SOURCE_PAGE_PROFILE = "Profile page";
        String SOURCE_STREAK_PAGE = "Streak page";

        String SOURCE_SWITCH_CHILD_PAGE = "Switch child page";
        String SOURCE_BUZZ_FREAD_PAGE = "Buzz fread page";
        String SOURCE_NEWS_FREAD_PAGE = "News fread page";
        String SOURCE_NEWS_FREAD_DETAIL_PAGE = "News fread Detail page";
        String SOURCE_STORY_COMPLETED = "Story Completed page";
        String SOURCE_STORY_COMPLETE = "Story complete page";

        String SOURCE_VIDEO_ASK = "video_ask";

        String SOURCE_PROFILE_INFO = "Profile_Info";
        String SOURCE_PROFILE_PERFORMANCE = "Profile_Performance";
        String SOURCE_PROFILE_GROWTH = "Profile_Growth";
        String SOURCE_PROFILE_PAYMENT = "Profile_Payment";

        String SOURCE_GUIDED_PATH = "Guided Path page";

        String SOURCE_STORY_READING = "Story Reading page";
        String SOURCE_STORY_DETAIL = "Story detail page";
        String SOURCE_MAGIC_STORY = "Magic Story page";

        String SOURCE_COLLECTION_DETAIL = "Collection detail page";

        String SOURCE_LEADER_BOARD_PAGE = "LeaderBoard page";

        String SOURCE_PACK_DETAIL = "Activity pack detail page";

        String SOURCE_ASSIGNMENT = "Assignments Page";

        String SOURCE_PAGE_READ_INDIA_COLLECTION = "Read India Collection page";

        String LOGIN_PAGE = "Login";

        String SOURCE_SPEAKING_OLYMPIAD = "Speaking Olympiad Page";

        String SOURCE_WORD_GAME_CONGRATULATIONS = "word_game_congratulation";

        String SOURCE_QUIZ_PAGE = "Play";

    }

    /**
     * The names and values match CleverTapSection, just declared in a different order. Adding a
     * label to only one of the two interfaces means it exists for one client and not the other.
     */
    public interface MixPanelSection {
        String SOURCE_TRENDING_STORY = "Trending Stories";
        String SOURCE_SIMILAR_STORY = "Similar Stories";
        String SOURCE_TOP_STORY = "Top Stories";

        String SOURCE_STORY_OF_THE_DAY = "Story of the day";
        String SOURCE_NEW_RELEASES = "New Releases";
        String SOURCE_COLLECTION = "Collection Stories";
        String SOURCE_MAGIC_STORY = "Magic Story";
        String SOURCE_FUNNY_STORIES = "Funny Stories";
        String SOURCE_ANIMAL_STORIES = "Animal Stories";
        String SOURCE_ADVENTURE_STORIES = "Adventure Stories";
        String SOURCE_VIDEO_STORIES = "Video Stories";
        String SOURCE_AUDIO_STORIES = "Audio Stories";
        String SOURCE_POPULAR_STORY = "Popular Stories";
        String SOURCE_READ_IT_AGAIN = "Read it Again";
        String SOURCE_ON_GOING_STORY = "Ongoing Stories";
        String SOURCE_RECOMMENDED_STORY = "Recommended Stories";
        String SOURCE_RECOMMENDED_STORY_ON_COMPLETE = "Recommended Story on completion";

        String SOURCE_LIKED_STORY = "Liked Stories";
        String SOURCE_LIKED_ACTIVITIES = "Liked Activities";

        String SOURCE_ACTIVITY_OF_THE_DAY = "Activity of the day";

        String SOURCE_UNLOCKED_ACTIVITY_PACKS = "Unlocked Activity Packs";
        String SOURCE_LOCKED_ACTIVITY_PACKS = "Locked Activity Packs";
        String SOURCE_COMPLETED_ACTIVITY_PACKS = "Completed Activity Packs";
        String SOURCE_ONGOING_ACTIVITY_PACKS = "Ongoing Activity Packs";
        String SOURCE_INDIVIDUAL_ACTIVITY = "Individual activities";

        String SOURCE_READING_CHALLENGE = "Reading Challenge";

        String CT_TYPE_STORY = "Story";
        String CT_TYPE_ACTIVITY = "Activity";
        String CT_TYPE_FREAD = "Fread news";

        String SORT_TYPE_ALL_USERS = "All users";
        String SORT_TYPE_GRADE_SCHOOL = "My School & My Grade";

    }

    /**
     * This set differs from CleverTapEvents. It adds names such as CONTINUE_STORY, VIEW_QUESTIONS,
     * SESSION_CONCLUDED, MARK_COMPLETE_NEWS, ADD_CHILD_LOGIN, the banner-click, read-aloud and
     * podcast events. It lacks MARK_COMPLETE_STORY_FIREBASE and MAIN_ACTIVITY_READY.
     */
    public interface MixPanelEvents {
        String APP_LAUNCHED = "app_launched";
        String START_ACTIVITY = "Start Activity";
        String START_ACTIVITY_FIREBASE = "Start_Activity";
        String CLOSE_ACTIVITY = "Close Activity";
        String MARK_COMPLETE_ACTIVITY = "Mark complete activity";
        String MARK_COMPLETE_ACTIVITY_FIREBASE = "Mark_complete_activity";
        String LIKE_ACTIVITY = "Like Activity";
        String SKIP_ACTIVITY = "Skip Activity";
        String TAP_ACTIVITY = "Tap Activity";
        String VIEW_ACTIVITY_PACK = "view_activity_pack";

        String START_STORY = "Start Story";
        String START_STORY_FIREBASE = "Start_Story";
        String CONTINUE_STORY = "Continue Story";
        String START_WORD_GAME = "Start_wordgame";
        String OPEN_MAGIC_STORY = "Open_Magicstory";
        String DO_MAGIC_MAGIC_STORY = "Do Magic Story";
        String START_STORY_AGAIN = "Start Story Again";
        String VIEW_MAGIC_STORY = "View Magic Story";
        String VIEW_STORY = "View Story";
        String VIEW_STORY_FIREBASE = "View_Story";
        String CLOSE_STORY = "Close Story";
        String MARK_COMPLETE_STORY = "Mark Complete Story";
        String SKIP_MAGIC_STORY = "Skip Magic Story";
        String SKIP_STORY = "Skip Story";
        String LIKE_STORY = "Like Story";

        String VIEW_QUESTION = "Viewquestion";
        String VIEW_QUESTIONS = "View Questions";
        String SUBMIT_QUESTION = "Submitquestion";
        String START_ASSESSMENT = "Start_Assessment";
        String COMPLETE_ASSESSMENT = "Complete_Assessment";
        String START_SURVEY = "Start_Survey";
        String COMPLETE_SURVEY = "Complete_Survey";
        String VIEW_QUIZ = " View Quiz";

        String CLOSE_READING_CHALLENGE = "Close ReadingChallenge";
        String START_READING_CHALLENGE = "Start ReadingChallenge";
        String MARK_COMPLETE_READING_CHALLENGE = "Mark complete ReadingChallenge";
        String READING_TRACKER_ADD_BOOK = "ReadingTracker_Addbook";

        String SESSION_CONCLUDED = "session concluded";
        String TRACK_SESSION = "Track session";

        String UPDATE_PROFILE = "Update Profile";
        String CHILD_LEVEL = "child_level";

        String GUIDED_PATH = "guided_path";

        /**
         * ADD_CHILD_LOGIN has the value Add child login, which is also
         * MixPanelAnalyticsUserProperties.ADD_CHILD_LOGIN. The same text therefore names both an
         * event and a user property.
         */
        String ADD_CHILD_ONBOARDING = "Add_child_onboarding",
                ADD_CHILD = "Add_child",
                ADD_CHILD_LOGIN = "Add child login";

        String SWITCH_CHILD = "Switch_Child";

        String SEARCH = "Search";

        String FREADOM_FUTURE_BANNER = "freadom_future_banner";

        String SORT_LEADERBOARD_MAIN = "Sort_leaderboardmain";
        String VIEW_LEADERBOARD_MAIN = "View_Leaderboardmain";
        String SORT_LEADERBOARD_STREAKS = "Sort_leaderboardstreaks";
        String VIEW_LEADERBOARD_STREAKS = "View_Leaderboardstreaks";

        String TAP_NEWS = "Tap News";
        String START_NEWS = "Start News";
        String START_NEWS_FIREBASE = "Start_News";
        String CLOSE_NEWS = "Close News";
        String SKIP_NEWS = "Skip News";
        String MARK_COMPLETE_NEWS = "Mark Complete News";

        String NAVIGATION_TO = "Navigation to";

        String COLLECTION_VIEW = "View Collection";

        String VERIFY_EMAIL = "Verify Email";
        String SUBMIT_OTP_EMAIL = "Submit OTP Email";

        String CMF_REPORT_DOWNLOAD = "fluency_test_report_download";

        String CMF_MODULE_STEP_ONE = "cmf_module_step_one",
                CMF_MODULE_STEP_TWO = "cmf_module_step_two",
                CMF_MODULE_STEP_THREE = "cmf_module_step_three";

        String CMF_EXPLORE_FREADOM = "cmf_explore_freadom",
                CMF_EXIT = "cmf_exit";

        String HELP_FAQ = "help_faq";

        String READY_FOR_CHALLENGE_BANNER = "ready_for_challenge_banner";

        String GUIDED_PATH_BANNER = "guided_path_banner";

        String FREADOM_UNIVERSITY_BANNER = "freadom_university_banner";

        String QUIZ_BACK_BUTTON_POP_UP = "quiz_back_button_popup",
                QUIZ_DRAG_ACTION = "quiz_drag_action",
                QUIZ_EXIT_BUTTON = "quiz_exit_button",
                QUIZ_CLOSE_BUTTON_POPUP = "quiz_close_button_popup",
                QUIZ_PLAY_BUTTON = "quiz_play_button",
                QUIZ_BG_MUSIC = "quiz_bg_music",
                QUIZ_UNDO_BUTTON = "quiz_undo_button",
                QUIZ_NEXT_BUTTON = "quiz_next_button";

        String SPEECH_GAME = "speech_game",
                START_SPEECH_GAME = "start_speech_game",
                SPEECH_GAME_DIFFICULTY = "speech_game_difficulty",
                SPEECH_GAME_SUBMIT_WORD = "speech_game_submit_word",
                SPEECH_GAME_PLAY_AGAIN = "speech_game_play_again",
                QUIT_SPEECH_GAME = "quit_speech_game";

        String SPOTLIGHT_BANNER_CLICKED = "spotlight_banner_clicked";
        String LIVE_WORKSHOP_BANNER_CLICKED = "live_workshop_banner_clicked";
        String TRIAL_CLASS_BANNER_CLICKED = "trial_class_banner_clicked";

        String ON_BOARDING_GET_STARTED = "onboarding_getstarted",
                    ON_BOARDING_GET_STARTED_SCHOOL_CODE = "onboarding_getstarted_schoolcode",
                    ON_BOARDING_LOGIN = "onboarding_login",
                    ON_BOARDING_PHONE_NUMBER_LOGIN = "onboarding_phonenumber_login",
                    ON_BOARDING_PHONE_NUMBER_REGISTER = "onboarding_phonenumber_register",
                    ON_BOARDING_SELECT_GRADE = "onboarding_selectgrade",
                    ON_BOARDING_SELECT_SECTION = "onboarding_selectsection",
                    ON_BOARDING_WOWCODE_SUBMIT = "onboarding_WoWcodesubmit",
                    ON_BOARDING_WOWCODE_SKIP = "onboarding_WoWcodeskip";

        String SCHOOL_CODE = "SchoolCode";

        String ADD_SCHOOL_CODE_BANNER = "add_school_code_banner",
                    UPDATE_SCHOOL_CODE_BANNER = "update_school_code_banner";

        String HUNDRED_DAYS_OF_READING_BANNER = "100DaysOfReading_banner",
                    HUNDRED_DAYS_OF_READING_START_CHALLENGE = "100DaysOfReading_start_challenge";

        String LINK_SCHOOL_CODE_TAB = "link_school_code_tab";

        String BOOK_TRIAL_CLASS = "book_trial_class";
        String CANCEL_TRIAL_CLASS = "cancel_trial_class";
        String CHOOSE_SESSION_TRIAL_CLASS = "choose_session_trial_class";
        String CONFIRM_TRIAL_CLASS = "confirm_trial_class";
        String OPEN_TRIAL_CLASS = "open_trial_class";
        String COMPLETE_TRIAL_CLASS = "complete_trial_class_booking";
        String RESCHEDULE_TRIAL_CLASS = "reschedule_trial_class";
        String VIEW_DETAILS_TRIAL_CLASS = "view_details_trial_class";

        String CLICK_PURCHASE_BUTTON_APP = "click_purchasebutton_app";
        String CLICK_PURCHASE_BUTTON_FLIVE = "click_purchasebutton_flive";
        String CLICK_PURCHASE_PLAN_CARD = "click_purchaseplancard";

        String FLUENCY_TEST_BANNER = "fluency_test_banner";
        String FLUENCY_TEST_START = "fluency_test_start";
        String FLUENCY_TEST_VIEW_REPORTS = "fluency_test_view_reports";
        String FLUENCY_TEST_START_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_STOP_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_SUBMIT_RECORDING = "fluency_test_submit_recording";
        String FLUENCY_TEST_FINAL_SUBMISSION = "fluency_test_final_submission";

        String FLIVE_VIDEO = "flive_video",
                FLIVE_BANNER_CLICK = "flive_banner_click";

        String PICTIONARY_BANNER = "pictionary_banner";
        String FLIVE_NOW_BANNER = "fNow_banner";

        String SHARE_RATING = "share_rating";
        String COLLECTION_PREFERENCE = "Collection_preference";
        String NOTIFICATION_SETTING = "Notification_Setting";

        /**
         * READ_ALOUD_START_CLICKED holds read_aloud_started, and READ_ALOUD_AUDIO_STOPPED holds
         * read_aloud_stopped without the word audio. Match events by these values, not by words
         * taken from the field names.
         */
        String READ_ALOUD_START_CLICKED = "read_aloud_started";
        String READ_ALOUD_AUDIO_PLAYED = "read_aloud_audio_played";
        String READ_ALOUD_AUDIO_STOPPED = "read_aloud_stopped";
        String READ_ALOUD_AUDIO_PAUSED = "read_aloud_audio_paused";

        String STREAK_DETAIL_OPEN = "streak_detail_open";
        String STREAK_DETAIL_CLOSE = "streak_detail_close";

        /**
         * PODCAST and PODCAST_EPISODE hold view_podcast and view_podcast_episode. The view_ prefix
         * appears only in the values, not in those two field names.
         */
        String PODCAST_BANNER = "podcast_banner",
                    PODCAST_AUDIO_STARTED = "podcast_audio_started",
                    PODCAST_AUDIO_CLOSED = "podcast_audio_closed",
                    PODCAST_FINISHED = "podcast_finished",
                    PODCAST = "view_podcast",
                    PODCAST_EPISODE = "view_podcast_episode";

        String GUIDED_PATH_UNIT = "guided_path_unit",
                    GUIDED_PATH_TASK = "guided_path_task",
                    GUIDED_PATH_UNIT_START_UNIT = "guided_path_unit",
                    GUIDED_PATH_UNIT_COMPLETION = "guided_path_unit_completion",
                    GUIDED_PATH_TASK_COMPLETION = "guided_path_task_completion",
                    GUIDED_PATH_UNIT_CLOSE_POPUP = "guided_path_unit_closepopup";

        String START_VIDEO_ASK = "start_video_ask",
                EXIT_VIDEO_ASK = "exit_video_ask",
                VIEW_ALL_VIDEO_ASK = "view_all_video_ask";

        String TOOLTIP = "tooltip";
        String TOOLTIP_NEXT = "tooltip_next";
        String TOOLTIP_SKIP = "tooltip_skip";

        String SHARE_EXPERIENCE = "Share_experience";
        String SHARE_WITH_FRIENDS = "Share_with_friends";
        String REFER_FREADOM = "Refer";
        String MAYBE_LATER_EXPERIENCE = "Maybelater_experience";
        String SHARE_EXPERIENCE_FEEDBACK = "Share_experiencefeedback";
        String REGISTRATION = "Registration (Submit OTP)";
        String REGISTRATION_FIREBASE = "Registration_Submit_OTP";
        String NEWS_TAB_A_B_TEST = "news_ab_test";
    }

    /**
     * User-profile keys. A few are capitalized (Email, Name, Phone, Identity), and a few contain
     * spaces or a hyphen (Stories Shared, MSG-email); each must be used exactly as written.
     * CHILD_EMAIL is lowercase email while EMAIL is Email, so the two are distinct keys.
     */
    public interface MixPanelAnalyticsUserProperties {
        String EMAIL = "Email";
        String NAME = "Name";
        String PHONE = "Phone";
        String APP_VERSION = "app_version";
        String CHILD_NAME = "child_name";
        String CHILD_ID = "child_id";
        String CHILD_EMAIL = "email";
        String PARENT_ID = "parent_ID";
        String PARENT_NAME = "parent_name";
        String CHILD_GRADE = "child_grade";
        String COUNTRY = "country";
        String CHILD_GRADE_ID = "child_grade_ID";
        String CHILD_SCHOOL = "child_school";
        String PLATFORM = "platform";
        String ACTIVITIES_COMPLETED = "activities_completed";
        String IDENTITY = "Identity";
        String CHILD_LEVEL = "child_level";
        String STORIES_SHARED = "Stories Shared";
        String STORIES_COMPLETED = "stories_completed";
        String STORIES_LIKED = "Stories Liked";
        String STORIES_ANSWERED = "Stories Answered";
        String STORIES_SKIPPED = "Stories Skipped";
        String REGISTRATION_DATE = "registration_date";
        String SUBSCRIPTION_STATUS = "subscription_status";
        String CHILD_FIRST_ACTIVE = "child_first_active_at";
        String PARENT_FIRST_ACTIVE = "parent_first_active_at";
        String MSG_DNDEMAIL = "MSG-dndEmail";
        String MSG_EMAIL = "MSG-email";
        String MSG_PUSH = "MSG-push";
        String MSG_SMS = "MSG-sms";
        String MSG_WHATSAPP = "MSG-whatsapp";
        String CHILD_SCHOOL_CODE = "school_code";
        String CHILD_SCHOOL_TAG = "school_tag";
        String CHILD_SCHOOL_SECTION = "school_section";
        String ADD_CHILD_LOGIN = "Add child login";

        String STORIES_VIEWED="Stories Viewed";
        String STORIES_READ="Stories Read";

        String CHILD_LAST_ACTIVE = "Child Last Active";
        String PARENT_LAST_ACTIVE = "Parent Last Active";

        String STREAK="streaks_earned";
        String NEWS_COMPLETED="news_completed";
        String SURVEY_TAKEN="survey_taken";
        String SUBSCRIPTION_DATE="subscription_date";
        String PARENT_PHONE="parent_phone";
        String PARENT_EMAIL="parent_email";
        String ASSESSMENT_DATE="Assessment Date";
        String WOW_CODE ="wow_code";
        String ASSESSMENT_STATUS = "assessment_status";
        String CHILD_PROFILE_IMAGE = "child_profile_image";

        String FREADOM_POINTS = "freadom_points_earned";

        String ACCURACY = "accuracy";

        String TRIAL_DAYS = "trial_days";
    }

    /**
     * The keys match the MixPanel user properties, except that the child name and id constants are
     * named CT_CHILD_NAME and CT_CHILD_ID (child_name and child_id) and ADD_CHILD_LOGIN is absent.
     * Every key the two interfaces share has the same value in both.
     */
    public interface CleverTapAnalyticsUserProperties {
        String EMAIL = "Email";
        String NAME = "Name";
        String PHONE = "Phone";
        String APP_VERSION = "app_version";
        String CT_CHILD_NAME = "child_name";
        String CT_CHILD_ID = "child_id";
        String CHILD_EMAIL = "email";
        String PARENT_ID = "parent_ID";
        String PARENT_NAME = "parent_name";
        String CHILD_GRADE = "child_grade";
        String COUNTRY = "country";
        String CHILD_GRADE_ID = "child_grade_ID";
        String CHILD_SCHOOL = "child_school";
        String PLATFORM = "platform";
        String ACTIVITIES_COMPLETED = "activities_completed";
        String IDENTITY = "Identity";
        String CHILD_LEVEL = "child_level";
        String STORIES_SHARED = "Stories Shared";
        String STORIES_COMPLETED = "stories_completed";
        String STORIES_LIKED = "Stories Liked";
        String STORIES_ANSWERED = "Stories Answered";
        String STORIES_SKIPPED = "Stories Skipped";
        String REGISTRATION_DATE = "registration_date";
        String SUBSCRIPTION_STATUS = "subscription_status";
        String CHILD_FIRST_ACTIVE = "child_first_active_at";
        String PARENT_FIRST_ACTIVE = "parent_first_active_at";
        String MSG_DNDEMAIL = "MSG-dndEmail";
        String MSG_EMAIL = "MSG-email";
        String MSG_PUSH = "MSG-push";
        String MSG_SMS = "MSG-sms";
        String MSG_WHATSAPP = "MSG-whatsapp";
        String CHILD_SCHOOL_CODE = "school_code";
        String CHILD_SCHOOL_TAG = "school_tag";
        String CHILD_SCHOOL_SECTION = "school_section";

        String STORIES_VIEWED = "Stories Viewed";
        String STORIES_READ = "Stories Read";

        String CHILD_LAST_ACTIVE = "Child Last Active";
        String PARENT_LAST_ACTIVE = "Parent Last Active";

        String STREAK = "streaks_earned";
        String NEWS_COMPLETED = "news_completed";
        String SURVEY_TAKEN = "survey_taken";
        String SUBSCRIPTION_DATE = "subscription_date";
        String PARENT_PHONE = "parent_phone";
        String PARENT_EMAIL = "parent_email";
        String ASSESSMENT_DATE = "Assessment Date";
        String WOW_CODE = "wow_code";
        String ASSESSMENT_STATUS = "assessment_status";
        String CHILD_PROFILE_IMAGE = "child_profile_image";

        String FREADOM_POINTS = "freadom_points_earned";

        String ACCURACY = "accuracy";

        String TRIAL_DAYS = "trial_days";
    }

    /**
     * Lowercase category words. PACK is activity_pack, the same string as
     * ViewConstants.ACTIVITY_PACK. NEWS_FREAD equals ActivityFlowTypes.ACTIVITY_FLASH_NEWS, both
     * news_fread.
     */
    public interface SearchCategoryKeys {
        String STORY = "story";
        String ACTIVITY = "activity";
        String PACK = "activity_pack";
        String NEWS_FREAD = "news_fread";
        String QUIZ = "quiz";
        String FEATURES = "features";
    }

    public interface GuestUseRAuthToken {
        String GUEST_USER_AUTH_TOKEN = "GUEST_USER_AUTH_TOKEN_PLACEHOLDER";
    }

    /**
     * These are plain int codes. The two phone codes sit next to each other at 40001 and 40002,
     * and StatusCodes.STATUS_INVALID_SCHOOL_CODE is 40000 in the same range. Read the interface
     * name, not just the number, when tracing a code.
     */
    public interface ErrorCodes {
        int OTP_ERROR_CODE = 1002;
        int PHONE_NUMBER_USED_ERROR_CODE = 40001;
        int PHONE_NUMBER_NOT_EXIST_ERROR_CODE = 40002;
    }

    /**
     * Lowercase result words. success and failure must match the text they are compared with
     * exactly, so Success would equal neither constant.
     */
    public interface RazorpayPaymentConstants {
        String SUBSCRIPTION_TYPE_RAZORPAY = "razorpay";
        String SUCCESS = "success";
        String FAILURE = "failure";
    }

    /**
     * Server paths and call tags. Most values are relative paths such as user/v1/login/. Under
     * standard URL resolution against a base ending in a slash, such a path is appended to the
     * base. A value starting with a slash replaces the base's whole path, and a full URL ignores
     * the base entirely. Values with no slash, such as delete_identifier, are tags rather than
     * paths. Braced parts such as {id} are placeholders inside the path.
     */
    public interface APIEndPoints {
        /**
         * {passageId} marks the segment to fill in. With passageId 42 the path becomes
         * misc/v1/fluency/42/, which is CM_FLUENCY_USER_DETAIL followed by the id and a slash.
         */
        String CM_FLUENCY_UPDATE_USER_DETAIL = "misc/v1/fluency/{passageId}/";
        String DELETE_RECORDING_API_IDENTIFIER = "delete_identifier";
        String SYNC_CHILD_IDENTIFIER = "sync_child_identifier";
        String SYNC_CHILD_IDENTIFIER_2= "sync_child_identifier_2";
        String GET_RECORDING_API_IDENTIFIER = "get_identifier";
        String CHILD_LIST_API_IDENTIFIER = "child_list_api_identifier";
        String UPDATE_CHILD_FREADOS = "misc/v1/award-freadom-point/";
        String POST_FEEDBACK = "user/v1/feedback/";

        String QUIZ_GAME_LIST_API = "quiz/v1/list_by_category";

        String REQUEST_IRO_USER = "irotest/v1/user/";
        String REQUEST_IRO_ASSESSMENT_LIST = "irotest/v1/iro-list/";

        /**
         * ADD_CHILD_API_IDENTIFIER and UPDATE_CHILD_API_IDENTIFIER are tags, not paths.
         * UPDATE_CHILD_API_IDENTIFIER also equals CHILD_UPDATE_API_IDENTIFIER further down, so
         * those two cannot both be case labels in one switch.
         */
        String ADD_CHILD_API_IDENTIFIER = "add_child_identifier";
        String UPDATE_CHILD_API_IDENTIFIER = "update_child_identifier";
        //Recording API Identifier
        String RECORDING_API = "misc/v1/recording/";

        String DICTIONARY_MEANING = "misc/v1/dictionary";

        String SIGN_IN_ZEE_USER = "user/v1/zee-user-login/";

        String FILE_UPLOAD = "misc/v1/media/";

        String FILE_UPLOAD_READ_ALONG = "misc/v1/media-v2/";

        String READ_ALONG_FLUENCY_METRICS = "misc/v1/reading-fluency-iitb/";

        String GET_CT_UTM_PARAMS_API = "misc/v1/clevertap-utm-params/";

        String SPEECH_WORD_GAME_WORDS_API = "wg_and_pictionary/v1/get-wg-words";
        String SPEECH_WORD_METRICS_API = "wg_and_pictionary/v1/wg-pict-insert-metrics/";
        String  CM_FLUENCY_COMMUNICATION = "misc/v1/cmf-module/communication/";

        String POST_CAMPAIGN_DATA_API = "marketing/v1/qrscandata/";

        String SIGN_UP_API = "user/v1/signup/";
        /**
         * SEND_OTP_API and VERIFY_OTP_API are the same path. Anything keyed only on this string
         * treats them as one call.
         */
        String SEND_OTP_API = "user/v1/otp/";
        String VERIFY_OTP_API = "user/v1/otp/";
        String NOTIFICATION_SETTING_API = "notification/v1/notification-preference/";
        String SEND_EMAIL_OTP_API = "misc/v1/email-verify/";
        /**
         * Unlike SEND_EMAIL_OTP_API, this value is a spaced label with no slash. It cannot serve
         * as a request path.
         */
        String VERIFY_EMAIL_OTP_API = "Verify Email OTP";
        String REGISTER_FCM_TOKEN = "user/v1/device/";

        String CHILD_INTEREST_POST_API = "misc/v1/child-interest/";

        String CARNEGIE_TEST_WORD_API = "{carnegie_url}";
        String CARNEGIE_SPEECH_API = ".";

        String TEACHER_GP_UNIT_LOCK_UNLOCK = "teacher/v1/unit/";
        String SCHOOL_CLASSMATES = "teacher/v1/school-class-children/";

        String PODCASTS = "podcast/v1/";
        String PODCAST_DETAIL = "podcast/v1/{id}";
        String PODCAST_EPISODES = "podcast/v1/episode/";
        String PODCAST_EPISODE_DETAIL = "podcast/v1/episode/{episode_id}";
        String PODCAST_EPISODE_PROGRESS = "podcast/v1/episode/progress/";

        String CM_FLUENCY_FLOW_UPDATE = "misc/v1/cmf-module/";
        String CM_FLUENCY_PROGRESS = "misc/v1/cmf-module/progress/";

        String GRADE_API = "misc/v1/grade/";

        /**
         * This is a full address for the public Google Books volumes search. Under standard URL
         * resolution an absolute URL is used as is, whatever base the relative paths here are
         * joined to.
         */
        String SEARCH_OFFLINE_BOOKS = "https://www.googleapis.com/books/v1/volumes";

        String CASESTUDY_API = "misc/v1/testimonial/";
        String LOGIN_API = "user/v1/login/";
        String INTEREST_API = "misc/v1/interest/";
        String CHILD_API = "user/v1/child/";
        String CHILD_SELECTOR_API = "user/v1/child-selector/";
        String RESET_PASSWORD_API = "user/v1/reset-password/";
        String FORGET_PASSWORD_SEND_OTP = "user/v1/reset-password-otp/";
        String CHILD_SESSION_API = "misc/v1/session/";
        String ADD_SESSION_API = "book-tracking/v1/session/";
        String DAILY_STREAKS_API = "user/v1/streak/";
        String ADD_BOOK_API = "book-tracking/v1/book/";
        /**
         * For id 7 this becomes book-tracking/v1/book/7/, which is ADD_BOOK_API followed by the id
         * and a trailing slash.
         */
        String DELETE_BOOK_API = "book-tracking/v1/book/{id}/";
       String  BOOK_STATUS_API = "book-tracking/v1/book-status/";
        String ACTIVE_USER_API = "analytics/v1/active-user";
        String LIKE_STORY_API = "story/v1/like/";
        String STORY_OF_THE_DAY_API = "story/v1/story-of-day/";
        String STORY_SESSION_TRACKING_TIME = "story/v1/track-story/";
        /**
         * GEO_LOCATION_GET_API and GEO_LOCATION_UPDATE_API are the same path. Only something
         * outside these strings, such as the request kind, separates them.
         */
        String GEO_LOCATION_GET_API = "misc/v1/geo-location/";
        String GEO_LOCATION_UPDATE_API = "misc/v1/geo-location/";
        String CM_FLUENCY_USER_DETAIL = "misc/v1/fluency/";
        String CM_FLUENCY_TEST_REPORTS = "cmfluency/v1/fluencyreports";
        String CM_FLUENCY_METRICS = "cmfluency/v1/iitb_fluency/";
        String CM_FLUENCY_ARTICLES = "cmfluency/v1/fluencypassages/fluencypassages";
        /**
         * The leading slash means that, under standard resolution, this path replaces the path
         * part of the base instead of extending it, unlike the cmfluency/ entries around it.
         */
        String CM_FLUENCY_ARTICLES_FLIVE_USER = "/cmfluency/fluencypassages_by_id";
        String LIKE_ACTIVITY_API = "activity/v1/like/";
        String RATE_CONTENT_API = "rating/v1/rate-content/";
        String LEADERBOARD_API = "analytics/v1/leaderboard/";
        String LEADERBOARD_FREADOM_POINT_API = "analytics/v1/fp-leaderboard/";
        String SKIP_STORY_API = "story/v1/skip-story/";
        /**
         * Go by the value here: the path is misc/v1/add-mixpanel-data/, not a story path.
         */
        String SKIP_STORY_IDS_API = "misc/v1/add-mixpanel-data/";
        String SEND_OTP_CALL_API = "user/v1/resend-otp/";
        String PARENT_PROFILE = "user/v1/";
        String CHILD_ASSIGNMENT = "assignment/v1/child/";
        String CHILD_PROFILE_API = "analytics/v1/child-profile/";
        String CHILD_UPDATE_API_IDENTIFIER = "update_child_identifier";
        String SCHOOL_UPDATE_API = "misc/v1/school-code/";
        String UPDATE_SCHOOL_CODE_API = "school/v1/update-school-code/";
        String LINK_SCHOOL_CODE_API = "school/v1/link-school-code/";
        String GET_SCHOOL_DETAIL = "misc/v1/validate-school-code/";
        String GET_SCHOOL_DETAIL_WITHOUT_TOKEN = "school/v1/validate-school-code/";
        String LIST_SCHOOL_CLASSES_API = "school/v1/list-school-classes/";

        String APP_UPDATE = "misc/v1/app-version/";

        /**
         * This holds the same path as CHILD_ASSIGNMENT, assignment/v1/child/. The two names give
         * identical strings.
         */
        String CHILD_ASSIGNMENT_TASK = "assignment/v1/child/";
        //Activity API Identifiers
        String GET_ACTIVITY_LIST="activity/v1/";
        String PURCHASE_ACTIVITY_PACKS = "activity/v1/pack/purchase/";
        String GET_ACTIVITY_DETAIL="activity/v1/{id}/";
        String GET_ACTIVITY_PACKS="activity/v1/pack/";
        String REQUEST_POPULAR_ACTIVITY_LIST = "home/v1/news-activity/";
        String GET_ACTIVITY_ALL_COMPLETED = "activity/v1/all-completed-activities/";
        String GET_ACTIVITY_PACKS_DETAILS="activity/v1/pack/{id}/";
        /**
         * With id 3 this becomes assessment/v1/activity/3/question. Unlike the story and
         * flash-quiz question paths, it has no trailing slash, so do not reuse a builder that
         * assumes one.
         */
        String GET_ACTIVITY_QUESTION_LIST="assessment/v1/activity/{id}/question";
        String GET_FLASH_QUIZ_QUESTION_LIST = "news-fread-assessment/v1/news_fread/{id}/question/";
        String SUBMIT_ACTIVITY_MCQ_ANS = "assessment/v1/assessment/";
        String SUBMIT_FLASH_QUIZ_MCQ_ANSWER = "news-fread-assessment/v1/answer/";


        String SPEECH_WORD_GAME_AVERAGE_SCORE_API = "cmfluency/wordgame_result";
        String SPEECH_WORD_GAME_LINK_API = "cmfluency/wordgame_link";

        //Assessment API Identifiers
        String ASSESSMENT_QUESTIONS_API="assessment/v1/level-test/";
        String SUBMIT_ASSESSMENT_RESULT="user/v1/child-level-result/";
        String SKILL_TAG_API = "assessment/v1/skill-tag/";

        //Commitment API Identifiers
        String COMMITMENT_QUESTION_API="commitment-assessment/v1/question/";
        String COMMITMENT_ANSWER_API="commitment-assessment/v1/answer/";
        //Read API Identifiers
        String STORY_DETAIL_API="story/v1/{story_id}/";
        String SET_RECOMMENDATION_API="story/v1/recommendation/";
        String LIST_STORIES_API="story/v1/";
        String RECOMMENDED_STORIES_API = "story/v1/recommended-story/";
        String PURCHASE_STORY_API="story/v1/purchase/";
        String START_STORY_API="story/v1/progress/";
        String GET_STORY_QUESTION_LIST="story-assessment/v1/story/{id}/question/";
        String SUBMIT_STORY_MCQ_ANSWER="story-assessment/v1/answer/";
        String GET_READING_CHALLENGE_LIST = "reading/v1/";
        String GET_READING_CHALLENGE_DETAIL = "reading/v1/{id}/";
        String GET_READING_QUESTION_LIST = "reading-assessment/v1/reading/{id}/question";
        String GET_NOTIFICATION_LIST = "notification/v1/";

        String SUBMIT_READING_MCQ_ANS = "reading-assessment/v1/answer/";
        String SIMILAR_STORIES_API = "story/v1/similar-story/";
        String REPORT_ISSUE_API = "report/v1/report-content/";

        String LOGOUT_API = "user/v1/logout/";
        //global search api
        String GLOBAL_SEARCH_API = "global-search/v1/";
        String GEO_LOCATION_SETTING_UPDATE_API = "misc/v1/geo-location-setting/";
        //News fReAD API Identifiers
        String NEWS_FREAD_API = "news-fread/v1/";
        String NEWS_FREAD_ARCHIVED_API = "news-fread/v1/archive/";
        String STREAK_STATUS_API= "news-fread/v1/streak-status/";

        //Collection API Identifiers
        String COLLECTION_API = "misc/v1/collection/";
        String READ_INDIA_COLLECTION_API = "misc/v1/read-india/collection/";

        //Home API Identifiers
        String HOME_FEED_API = "home/v1/home-content/";
        String HOME_STORY_TRAYS_API = "home/v1/see-all-stories/";

        String BASIC_HOME_FEED_API = "home/v1/basic-feed/";
        String PAYMENT_API = "payment/v1/";
        String PLAN_LIST_API = "payment/v1/plan/";
        String CREATE_SUBSCRIPTION_API = "payment/v1/subscription/";

        /**
         * The live-class paths start with /api/, so under standard resolution they replace the
         * base path. BOOKING_SLOTS_API, bookings/, has no leading slash and extends the base
         * instead.
         */
        String LIVE_CLASS_ELIGIBILITY_API = "/api/live-classes/v1/booking-eligibility/";
        String LIVE_CLASS_STATUS_API = "/api/live-classes/v1/live-classes-status/";
        String BOOKING_SLOTS_API = "bookings/";
        String CREATE_BOOKING_API = "/api/live-classes/v1/booking/";
        String AVAILABLE_SLOTS_API = "/api/live-classes/v1/booking-slot/";

        String SHARE_ACTIVITY_EXPERIENCE = "experience/v1/";
        String SHARE_STORY_EXPERIENCE = "experience/v1/story/";
        String SHARE_READING_EXPERIENCE = "experience/v1/reading/";

        /**
         * TEACHER_ASSIGNMENT and TEACHER_ASSIGNMENT_CREATION are the same path.
         * TEACHER_ASSIGNMENT_DELETION adds an {id} segment, and TEACHER_ASSIGNMENT_GET ends in get
         * with no slash.
         */
        String TEACHER_ASSIGNMENT = "assignment/v1/teacher/";
        String TEACHER_ASSIGNMENT_CREATION = "assignment/v1/teacher/";
        String TEACHER_ASSIGNMENT_DELETION = "assignment/v1/teacher/{id}/";
        String TEACHER_ASSIGNMENT_GET = "assignment/v1/teacher/get";
        //Guided Path API Identifiers
        String GUIDED_PATH_UNITS_API = "guided-path/v1/unit/";
        /**
         * This equals TEACHER_GP_UNIT_LOCK_UNLOCK, teacher/v1/unit/, so the two names point at one
         * path.
         */
        String TEACHER_GP_UNITS_API = "teacher/v1/unit/";
        String GUIDED_PATH_UNIT_TASKS_API = "guided-path/v1/task/";
        String FREADOM_FUTURE_UNITS_API = "freadom-future/v1/unit/";
        String FREADOM_FUTURE_UNIT_TASKS_API = "freadom-future/v1/task/";
        String GUIDED_PATH_UNITS_SECTION_API = "guided-path/v1/unit/section_identifier";
        String GUIDED_PATH_UNIT_TASK_PROGRESS_API = "guided-path/v1/task/progress/";
        String GUIDED_PATH_UNIT_FEEDBACK = "guided-path/v1/feedback-form-submission";

        String GET_CHILD_NEXT_GRADE_API = "misc/v1/next-grade/";
        String UPCOMING_FLIVE_CLASSES = "misc/v1/upcoming-flive-classes/";
        String CURRENT_SERVER_TIME = "misc/v1/get-current-time";
        String QUIZ_DATA_POINT = "quiz/v1/quiz_response/";
        String QUIZ_GAME_API = "quiz/v1/{quizURL}";
        /**
         * With quizID 12 this gives quiz/v1/by_id/12, with no trailing slash. In QUIZ_GAME_API, by
         * contrast, the placeholder is the whole final segment.
         */
        String QUIZ_GAME_DETAILS = "quiz/v1/by_id/{quizID}";

        String QUIZ_GAME_COMPLETD = "quiz/v1/completed/";

        String QUIZ_GAME_RESULT = "quiz/v1/result/";
        /**
         * quiz/v1/list_by is a prefix of QUIZ_GAME_LIST_API (quiz/v1/list_by_category). A
         * startsWith test on this path would match both.
         */
        String QUIZ_LIST_API = "quiz/v1/list_by";
    }

    /**
     * DEVICE_TYPE_ANDROID equals Global.DEVICE_TYPE, android, while Global.ANALYTICS_SOURCE is
     * Android with a capital A and equals neither.
     */
    public interface ApiHeaderData {
        String API_VERSION = "1.1.0";
        String DEVICE_TYPE_ANDROID = "android";
    }

    /**
     * These values are labels ending in -method. They are not the HTTP method names themselves.
     */
    public interface APIAction {
        String API_ACTION_GET = "get-method";
        String API_ACTION_POST = "post-method";
        String API_ACTION_PUT = "put-method";
        String API_ACTION_DELETE = "delete-method";
    }

    /**
     * Six recording states plus STORY_TYPE_NEWS. That last value, news, equals
     * AssignmentTaskContentType.NEWS and RateContentType.NEWS.
     */
    public interface RecordingObjectConstants {
        String MEDIA_TYPE_AUDIO = "audio";
        String RECORDING_DELETED = "recording_deleted";
        String RECORDING_FINISHED = "recording_finished";
        String RECORDING_PAUSED = "recording_paused";
        String RECORDING_STARTED = "recording_started";
        String RECORDING_NOT_STARTED = "recording_not_started";
        String RECORDING_RESUMED = "recording_resumed";
        String STORY_TYPE_NEWS = "news";
    }

    /**
     * BOOK_STATUS_FINISHED (finish) equals Global.BOOK_FINISH_STATUS and Global.TYPE_FINISH.
     * BOOK_STATUS_ONGOING (on_going) equals StoryStatus.STATUS_ONGOING and Global.TYPE_ONGOING.
     */
    public interface ChildObjectConstants {
        String BOOK_STATUS_FINISHED = "finish";
        String BOOK_STATUS_ONGOING = "on_going";
        String BOOK_STATUS_NOBOOK = "no_book";
        String CHILD_LEVEL_EASY = "Easy";
        String CHILD_LEVEL_HARD = "Hard";
    }
    /**
     * The four codes are distinct, so a single int comparison separates booked from not booked,
     * and registration completed from not completed. All four can sit in one switch.
     */
    public interface ResultCodes {
        int TRAIL_CLASS_BOOKING_WEBVIEW_CLASS_NOT_BOOKED = 205;
        int TRAIL_CLASS_BOOKING_WEBVIEW_CLASS_BOOKED = 200;
        int LIVE_CLASS_REGISTRATION_COMPLETED = 207;
        int LIVE_CLASS_REGISTRATION_NOT_COMPLETED = 206;
    }

    /**
     * Banner type numbers. 4 is also BannerViewConstants.BANNER_KEY_FREADOM_CLASSES, while 16 and
     * 17 appear nowhere in that interface. The number alone does not say which interface it came
     * from.
     */
    public interface FreadomClassesResgistrationBannerTypeConstants {
        int TRIAL_CLASS_BANNER = 4;
        int SPOTLIGHT_REGISTRATION_BANNER = 16;
        int FREADOM_LIVE_WORKSHOP = 17;
    }

    /**
     * Two vocabularies share this interface: long type keys prefixed quiz_option_type_ or
     * quiz_question_type_, and short category words. QUIZ_CATEGORY_OPTION_TEXT and
     * QUIZ_CATEGORY_QUESTION_TEXT are both text, and both image categories are image. A category
     * value alone does not say whether it describes an option or a question.
     */
    public interface QuizConstants {

        //quiz key strings
        String QUIZ_FULL_SCREEN_IMAGE_DIALOG = "imageurl";
        String QUIZ_OPTION_TYPE_TEXT = "quiz_option_type_text";
        String QUIZ_OPTION_TYPE_IMAGE = "quiz_option_type_image";
        String QUIZ_OPTION_TYPE_AUDIO ="quiz_option_type_audio";
        String QUIZ_OPTION_TYPE_REARRANGE ="quiz_option_type_rearrange";
        String QUIZ_OPTION_REARRANGE_NORMAL ="quiz_option_rearrange_normal";
        String QUIZ_OPTION_REARRANGE_CORRECT ="quiz_option_rearrange_correct";
        String QUIZ_OPTION_REARRANGE_WRONG ="quiz_option_rearrange_wrong";
        String QUIZ_OPTION_TYPE_SUBJECTIVE ="quiz_option_type_subjective";
        String QUIZ_QUESTION_TYPE_TEXT = "quiz_question_type_text";
        String QUIZ_QUESTION_TYPE_IMAGE = "quiz_question_type_image";
        String QUIZ_QUESTION_TYPE_AUDIO = "quiz_question_type_audio";


        String QUIZ_CATEGORY_OPTION_TEXT = "text";
        String QUIZ_CATEGORY_OPTION_IMAGE = "image";
        String QUIZ_CATEGORY_OPTION_AUDIO = "audio";
        String QUIZ_CATEGORY_QUESTION_TEXT = "text";
        String QUIZ_CATEGORY_QUESTION_IMAGE_QUESTION_TEXT = "image";
        String QUIZ_CATEGORY_VIDEO = "video";
        String SUBJECTIVE_QUESTION_ANSWERED = "subjective_question_answered";

        /**
         * The sub-category words are single lowercase words with no separators, so dragdrop will
         * not match drag_drop or drag-drop.
         */
        String QUIZ_SUB_CATEGORY_SUBJECTIVE = "subjective";
        String QUIZ_SUB_CATEGORY_REORDER = "reorder";
        String QUIZ_SUB_CATEGORY_NORMAL = "normal";
        String QUIZ_SUB_CATEGORY_DRAGDROP = "dragdrop";

        String QUESTION_PROGRESS_UPDATE = "question_progress_update";
        String NEXT_QUESTION_UPDATE = "next_question_update";
    }

    /**
     * Content formats, each a lowercase word, with STORY_TYPE_ALL_SECTIONS holding sectioned. The
     * same words appear in Global.TYPE_* and ActivityContentType.CONTENT_TYPE_*_STR; for example,
     * pdf appears in all three, so values from any of them compare equal.
     */
    public interface StoriesContentType {
        String STORY_TYPE_PDF = "pdf";
        String STORY_TYPE_HTML = "html";
        String STORY_TYPE_AUDIO = "audio";
        String STORY_TYPE_VIDEO = "video";
        String STORY_TYPE_YOUTUBE = "youtube";
        String STORY_TYPE_IMAGE = "image";
        String STORY_TYPE_EPUB = "epub";
        String STORY_TYPE_ALL_SECTIONS = "sectioned";
    }

    public interface StoryMainContentTypes {
        String STORY_TYPE_READ = "read";
        String STORY_TYPE_LISTEN = "listen";
        String STORY_TYPE_WATCH = "watch";
    }

    /**
     * STATUS_NOT_STARTED is not_started with an underscore, while
     * AssignmentTaskStatus.STATUS_NOT_STARTED is not-started with a hyphen, so the two never
     * compare equal. Likewise on_going here differs from the ongoing of ActivityProgressStatus.
     */
    public interface StoryStatus {
        String STATUS_NOT_STARTED = "not_started";
        String STATUS_ONGOING = "on_going";
        String STATUS_COMPLETED = "completed";
        String STATUS_POPULAR = "popular";
        String STATUS_TRENDING = "trending";
    }

    /**
     * Seven of these nine values also appear in StoryActions; for example, NEW_RELEASE and
     * StoryActions.ACTION_NEW_RELEASE are both new_release. POPULAR_STORY and TRENDING_STORY
     * instead equal StoryStatus.STATUS_POPULAR and STATUS_TRENDING.
     */
    public interface StoryTypes {
        String ANIMAL_STORIES = "animal_stories";
        String ADVENTURE_STORIES = "adventure_stories";
        String FUNNY_STORIES = "funny_stories";
        String VIDEO_STORIES = "video_stories";
        String AUDIO_STORIES = "audio_stories";
        String POPULAR_STORY = "popular";
        String TRENDING_STORY = "trending";
        String READ_IT_AGAIN = "read_it_again_stories";
        String NEW_RELEASE = "new_release";
    }

    /**
     * The hyphenated shared-completed is one value, distinct from both shared and completed.
     * STORY_SHARED is the String true: Boolean.parseBoolean reads it as true, but it is not a
     * boolean and does not equal Boolean.TRUE.
     */
    public interface ActivityProgressStatus {
        String PROGRESS_ONGOING = "ongoing";
        String PROGRESS_COMPLETED = "completed";
        String PROGRESS_SHARED = "shared";
        String PROGRESS_SHARED_COMPLETED = "shared-completed";
        String PROGRESS_LOCKED = "locked";
        String PROGRESS_PENDING = "pending";
        String STORY_SHARED = "true";

    }

    /**
     * completed, ongoing and locked are the same strings as in ActivityProgressStatus. unlocked
     * and all-completed-activities exist only here, and the last matches the final segment of
     * APIEndPoints.GET_ACTIVITY_ALL_COMPLETED.
     */
    public interface ActivityPackStatus {
        String STATUS_COMPLETED = "completed";
        String STATUS_UNLOCKED = "unlocked";
        String STATUS_ONGOING = "ongoing";
        String STATUS_LOCKED = "locked";
        String STATUS_ALL_COMPLETED_ACTIVITIES = "all-completed-activities";

    }

    /**
     * All four values use hyphens, as in in-progress. Text written with underscores, such as
     * in_progress, matches none of them.
     */
    public interface AssignmentTaskStatus {
        String STATUS_NOT_STARTED = "not-started";
        String STATUS_IN_PROGRESS = "in-progress";
        String STATUS_COMPLETED = "completed";
        String STATUS_OVERDUE = "overdue";
    }

    public interface AssignmentTaskContentType {
        String STORY = "story";
        String ACTIVITY = "activity";
        String QUIZ = "quiz";
        String NEWS = "news";
    }

    /**
     * STATUS_INVALID_CREDENTIALS is 401, the same number as HTTP's Unauthorized status. The other
     * values here (6007, 40000, 40301 and 1091) all lie outside the HTTP status range.
     */
    public interface StatusCodes {
        int ERROR_SOCKET_TIMEOUT = 6007;
        int ERROR_INTERNET_CONNECTION = 6007;
        int STATUS_INVALID_SCHOOL_CODE = 40000;
        int STATUS_ADD_INVITE_CODE_NOT_ALLOWED = 40301;
        int STATUS_PHONE_NUMBER_TAKEN = 1091;
        int STATUS_INVALID_CREDENTIALS = 401;
    }



    /**
     * cancel and cancelled_by_customer are separate values. TrialClassCodes uses
     * cancel_by_customer, without ed, which equals neither of them.
     */
    public interface TrialClassStatus{
        String TRIAL = "trial";
        String CONFIRMED = "confirmed";
        String CANCEL = "cancel";
        String CANCELLED_BY_CUSTOMER = "cancelled_by_customer";
        String SUBSCRIBED = "subscribed";
        String RESCHEDULE ="reschedule";

    }

    /**
     * BOOKING_CANCEL differs from BOOKING_SLOT_CANCEL only by its leading slash. The two are still
     * different strings, so pick the one whose exact form is needed.
     */
    public interface TrialClassCodes {
        String BOOKING_CANCEL = "/cancel_by_customer";
        String BOOKING_SLOT_CANCEL = "cancel_by_customer";
        String BOOKED_TRIAL_CLASS_DETAIL = "bookedTrialClassDetail";
        String CREATE_BOOKING_SLOTS = "createBookingSlot";
    }

    /**
     * These are display headings. TRENDING_NOW (Trending Now) differs from CleverTapSection's
     * Trending Stories, so a heading cannot stand in for a source label in a comparison.
     * READ_IT_AGAIN, though, does equal SOURCE_READ_IT_AGAIN.
     */
    public interface FeedHeaderSection {
        String TRENDING_NOW = "Trending Now";
        String TOP_STORIES = "Top Stories";
        String NEW_RELEASES = "New Releases";
        String POPULAR_ON_FREADOM = "Popular on fREADom";
        String READ_IT_AGAIN = "Read it Again";
        String ADVENTURE_STORIES = "Adventure Stories";
        String ANIMAL_STORIES = "Animal Stories";
        String FUNNY_STORIES = "Funny Stories";
        String AUDIO_STORIES = "Audio Stories";
        String VIDEO_STORIES = "Video Stories";
    }

    /**
     * Patterns in the letter syntax shared by SimpleDateFormat and DateTimeFormatter. In the first
     * two, 'Z' is quoted, so the Z is matched as a literal letter rather than read as an offset. A
     * formatter built from them uses its own time zone unless one is set, so for UTC text the zone
     * must be set to UTC. DATE_TIME_SEC_ONLY_FORMAT is the same layout without the .SSS
     * milliseconds.
     */
    public interface DateFormat {
        String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String DATE_TIME_SEC_ONLY_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        /**
         * Here Z is unquoted, so it reads or writes a numeric offset such as +0530, and a literal
         * space separates date and time. The six S letters are read differently by the two
         * formatters: DateTimeFormatter treats them as a fraction of a second, while
         * SimpleDateFormat treats them as a whole count of milliseconds.
         */
        String TIME_SERVER_2 = "yyyy-MM-dd' 'HH:mm:ss.SSSSSSZ";
        /**
         * A single d prints day 5 as 5, while the dd in DATE_MONTH_YEAR_FORMAT prints 05. MMMM
         * gives the full month name in the formatter's locale.
         */
        String DATE_ONLY_FORMAT = "d MMMM yyyy";
        String DATE_MONTH_YEAR_FORMAT = "dd MMMM yyyy";

        String DATE_D_M_FORMAT = "dd MMMM";
        /**
         * Upper-case MM is the month; lower-case mm would be minutes. This pattern gives a
         * four-digit year, two-digit month and two-digit day joined by dashes.
         */
        String DATE_Y_M_D_FORMAT = "yyyy-MM-dd";
    }

    /**
     * STATUS_COMPLTED holds completed, the same string as StoryStatus.STATUS_COMPLETED, so a
     * completed status from either interface compares equal.
     */
    public interface AssessmentStatus {
        String STATUS_COMPLTED = "completed";
        String STATUS_PENDING = "pending";
    }

    /**
     * These are the lowercase filter values. school-section uses a hyphen, unlike the underscores
     * used by most keys in this class.
     */
    public interface LeaderBoardFilter {
        String TYPE_LEADER_BOARD_ALL = "all";
        String TYPE_FREADOM_LEADER_BOARD_SCHOOL = "school";
        String TYPE_LEADER_BOARD_SCHOOL_SECTION = "school-section";
    }

    /**
     * Two words here differ from their counterparts elsewhere. GP_UNIT is guidedpath-unit, and
     * SPEECH_GAME is game rather than CleverTapEvents.SPEECH_GAME (speech_game). WORD_GAME is
     * wordgame with no underscore.
     */
    public interface RateContentType {
        String STORY = "story";
        String ACTIVITY = "activity";
        String NEWS = "news";
        String QUIZ = "quiz";
        String GP_UNIT = "guidedpath-unit";
        String SPEECH_GAME = "game";
        String WORD_GAME = "wordgame";
    }

    /**
     * The scale runs from 1 to 5 in ascending order, so a larger int is a better rating, and GREAT
     * minus TERRIBLE gives 4, the width of the scale. RatingValue holds the same numbers as
     * strings.
     */
    public interface Rating {
        int TERRIBLE = 1;
        int BAD = 2;
        int OKAY = 3;
        int GOOD = 4;
        int GREAT = 5;
    }

    /**
     * String.valueOf(Rating.GOOD) gives 4, equal to RatingValue.GOOD, and
     * Integer.parseInt(RatingValue.BAD) gives 2, equal to Rating.BAD. The two interfaces convert
     * into each other without a lookup table.
     */
    public interface RatingValue {
        String TERRIBLE = "1";
        String BAD = "2";
        String OKAY = "3";
        String GOOD = "4";
        String GREAT = "5";
    }

    /**
     * Level n is the text Level, a space, then n; for example, 4 becomes Level 4. These nine
     * strings sort correctly as text only because each number has a single digit; Level 10 would
     * sort before Level 2.
     */
    public interface ChildLevels {
        String LEVEL_1 = "Level 1";
        String LEVEL_2 = "Level 2";
        String LEVEL_3 = "Level 3";
        String LEVEL_4 = "Level 4";
        String LEVEL_5 = "Level 5";
        String LEVEL_6 = "Level 6";
        String LEVEL_7 = "Level 7";
        String LEVEL_8 = "Level 8";
        String LEVEL_9 = "Level 9";
    }

    /**
     * Eleven grade labels. The three pre-school labels do not follow the Grade n form, so code
     * that pulls a number out of Grade n must handle Nursery, Junior KG and Senior KG separately.
     */
    public interface GradeCodes {
        String NURSERY = "Nursery";
        String JUNIOR_KG = "Junior KG";
        String SENIOR_KG = "Senior KG";
        String GRADE_1 = "Grade 1";
        String GRADE_2 = "Grade 2";
        String GRADE_3 = "Grade 3";
        String GRADE_4 = "Grade 4";
        String GRADE_5 = "Grade 5";
        String GRADE_6 = "Grade 6";
        String GRADE_7 = "Grade 7";
        String GRADE_8 = "Grade 8";
    }

    public interface WowCodeAction {
        String DISSMISS_WOW_CODE_BANNER = "dismiss_wowcode_banner";
    }

    /**
     * Two families of status. Subscription states are not_subscribed, active, cancelled, halted
     * and pending. Account states are school_code_linked, trial_expired, subscription_expired,
     * wow_code_linked, trial and subscribed. ACCOUNT_STATUS_TRIAL and ACCOUNT_STATUS_SUBSCRIBED
     * equal TrialClassStatus.TRIAL and TrialClassStatus.SUBSCRIBED.
     */
    public interface SubscriptionCodes {

        String SUBSCRIPTION_NOT_STARTED = "not_subscribed";

        String SUBSCRIPTION_ACTIVE = "active";

        String SUBSCRIPTION_CANCELLED = "cancelled";

        String SUBSCRIPTION_HALTED = "halted";

        String SUBSCRIPTION_PENDING = "pending";

        String ACCOUNT_STATUS_SCHOOL_CODE = "school_code_linked";
        String ACCOUNT_STATUS_TRIAL_EXPIRED = "trial_expired";
        String ACCOUNT_STATUS_SUBSCRIPTION_EXPIRED = "subscription_expired";
        String ACCOUNT_STATUS_WOWCODE = "wow_code_linked";
        String ACCOUNT_STATUS_TRIAL = "trial";
        String ACCOUNT_STATUS_SUBSCRIBED = "subscribed";
    }

    public interface MCQ {
        String STORY_MCQ = "story_mcq";
        String ACTIVITY_MCQ = "activity_mcq";
        String FLASH_QUIZ_MCQ = "flash_mcq";
    }

    /**
     * Origins are numbered 1 to 5 with no 0, so an int left at its default of 0 matches none of
     * them.
     */
    public interface RequestedFrom {
        int REQ_FROM_ACTIVITY_PACK = 1;
        int REQ_FROM_SEARCH_FRAG = 2;
        int REQ_FROM_ALL_FEED_FRAG = 3;
        int REQ_FROM_FREADOM_FUTURE = 4;
        int REQ_FROM_ASSIGNMENT = 5;
    }

    /**
     * The codes are distinct within this interface only. REQUEST_CODE_IMAGE_CAPTURE (1) and
     * REQUEST_CODE_PICK_IMAGE_GALLERY (2) share their numbers with the first two
     * RuntimePermissions codes, and LOCATION_SETTINGS_REQUEST_CODE (7) shares its number with
     * REQUEST_CODE_READ_PHONE_STATE.
     */
    public interface RequestCodes {
        int REQUEST_CODE_IMAGE_CAPTURE = 1;
        int REQUEST_CODE_PICK_IMAGE_GALLERY = 2;
        int MY_REQUEST_CODE = 1994;
        int LOCATION_SETTINGS_REQUEST_CODE = 7;
        int TRIAL_CLASS_BOOKING_WEBVIEW_REQUEST_CODE = 500;
        int FREADOM_LIVE_WORKSHOP_BANNER_REQUEST_CODE = 502;
        int FREADOM_SPOTLIGHT_BANNER_REQUEST_CODE = 501;

    }
    /**
     * These values look like Java member references but are plain strings. MediaPlayer.ACTION_PLAY
     * here is text and does not refer to any class member. LocalBroadcastAction.ACTION_CUSTOM_SEEK
     * uses the same prefix.
     */
    public interface MediaAction {
        String MEDIA_ACTION_PLAY = "MediaPlayer.ACTION_PLAY";
        String MEDIA_ACTION_PAUSE = "MediaPlayer.ACTION_PAUSE";
        String MEDIA_ACTION_STOP = "MediaPlayer.ACTION_STOP";
        String MEDIA_ACTION_NEXT = "MediaPlayer.ACTION_NEXT";
        String MEDIA_ACTION_PREVIOUS = "MediaPlayer.ACTION_PREVIOUS";
        String MEDIA_ACTION_PLAYBACK_TOGGLE = "MediaPlayer.ACTION_PLAYBACK_TOGGLE";
        String MEDIA_ACTION_SEEK_BACK = "MediaPlayer.ACTION_SEEK_BACK";
        String MEDIA_ACTION_SEEK_NEXT = "MediaPlayer.ACTION_SEEK_NEXT";
    }

    /**
     * Action names and extra keys. A receiver must match both exactly. BROADCAST_APP_IN_BACKRGOUND
     * holds childSessionBroadcast, so a filter must use that string rather than anything derived
     * from the field name.
     */
    public interface LocalBroadcastAction {
        String ACTION_PLAY_NEW_AUDIO = "action_play_new_audio";
        String ACTION_APP_UPDATE = "action_app_update";
        String ACTION_LOGOUT = "action_logout";
        String BROADCAST_APP_IN_FOREGROUND = "app_in_foreground";
        String BROADCAST_APP_IN_BACKRGOUND = "childSessionBroadcast";

        String ACTION_CUSTOM_SEEK = "MediaPlayer.ACTION_CUSTOM_SEEK";
        String ACTION_PLAYER_STARTED = "playerStarted";
        String ACTION_PLAYER_PAUSED = "playerPaused";
        String ACTION_PLAYER_RESUMED = "playerResumed";
        String ACTION_PLAYER_STOPPED = "playerStopped";
        String ACTION_PLAYER_SEEK_TO = "playerSeekTo";
        String ACTION_PLAYER_PROGRESS = "playerProgressedTo";
        String ACTION_PLAYER_ERROR = "playerError";
        /**
         * The extra keys are camelCase (mediaPlaybackProgress, mediaIsPlaying), except progress
         * and media, and the three audio_ keys, which are snake_case. Each must be read back with
         * the same key it was stored under.
         */
        String BROADCAST_EXTRA_MEDIA_PROGRESS = "mediaPlaybackProgress";
        String BROADCAST_EXTRA_MEDIA = "media";
        String BROADCAST_EXTRA_PROGRESS = "progress";
        String BROADCAST_EXTRA_MEDIA_ERROR_MESSAGE = "mediaErrorMessage";
        String BROADCAST_EXTRA_MEDIA_TOTAL_DURATION = "mediaTotalDuration";
        String BROADCAST_EXTRA_IS_MEDIA_PLAYING = "mediaIsPlaying";
        String BROADCAST_MEDIA_AUDIO_THUMBNAIL ="audio_thumbnail";
        String BROADCAST_MEDIA_AUDIO_TITLE ="audio_title";
        String BROADCAST_MEDIA_AUDIO_AUTHOR ="audio_author";
        String BROADCAST_ACTIVE_USER_COUNT ="active_user_count";
    }

    /**
     * MIME types and HTTP header names. HEADER_CONTENT_TYPE_JSON and RESPONSE_TYPE_JSON are the
     * same value, application/json. HTTP header names are case-insensitive, so Authorization and
     * authorization name the same header.
     */
    public interface APIFragments {
        String RESPONSE_TYPE_URL_ENCODED = "application/x-www-form-urlencoded";
        String RESPONSE_TYPE_JSON = "application/json";
        String RESPONSE_TYPE_MULTIPART = "multipart/form-data";
        String HEADER_CONTENT_TYPE = "Content-Type";
        String HEADER_AUTH_TOKEN = "Authorization";
        String HEADER_CONTENT_TYPE_JSON = "application/json";
        String HEADER_APP_VERSION = "app-version";
        String HEADER_API_VERSION = "api-version";
        String HEADER_DEVICE_TYPE = "device-type";
        /**
         * The unit appears only in the names; 30 and 5 are bare ints. The caller must apply
         * seconds or minutes: read as seconds, 5 would give a 5-second timeout rather than 300
         * seconds.
         */
        int CONNECT_TIMEOUT_SECS = 30;
        int CONNECT_TIMEOUT_MINS = 5;
    }

    /**
     * Request codes 1 to 10, each distinct, plus arrays of android.permission names. When an array
     * is requested in one go, the platform reports one grant result per entry in the same order.
     * CALENDAR_PERMISSIONS therefore yields two results and FILE_PICKER_AUDIO_PERMISSIONS four.
     */
    public interface RuntimePermissions {
        int REQUEST_CODE_RECORD_PERMISSION = 1;
        int REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 2;
        int REQUEST_CODE_CAMERA_PERMISSION = 3;
        int REQUEST_CODE_READ_SMS = 4;
        int REQUEST_CODE_LOCATION_PERMISSION = 5;
        int REQUEST_CODE_CALENDAR_PERMISSION = 6;
        int REQUEST_CODE_READ_PHONE_STATE = 7;
        int REQUEST_CODE_FILE_PICKER = 8;
        int REQUEST_CODE_READ_MEDIA_IMAGES = 9;
        int REQUEST_CODE_READ_MEDIA_AUDIO = 10;

        /**
         * Unlike the ints above, these arrays are not compile-time constants. Each is created
         * once, when the interface is initialized, and every reader gets that same array object.
         */
        String[] INITIAL_PERMISSIONS = {"android.permission.READ_PHONE_STATE"};
        String[] AUDIO_PERMISSION = {"android.permission.RECORD_AUDIO"};
        String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
        String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION"};
        String[] CALENDAR_PERMISSIONS = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
        String[] EXTERNAL_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] READ_AUDIO_FILES_PERMISSIONS = {"android.permission.READ_MEDIA_AUDIO"};
        String[] FILE_PICKER_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        /**
         * This is FILE_PICKER_PERMISSIONS with RECORD_AUDIO appended, so its grant results have
         * one more entry, at index 3.
         */
        String[] FILE_PICKER_AUDIO_PERMISSIONS = {"android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"};
    }

    /**
     * Three tabs at positions 0 to 2 give TAB_COUNT_CHILD a value of 3. A new tab would take
     * position 3 and push the count to 4.
     */
    public interface ChildProfileTabs {
        int TAB_INFO = 0;
        int TAB_BADGES = 1;
        int TAB_LEADERBOARD = 2;
        int TAB_COUNT_CHILD = 3;
    }

    /**
     * TAB_COUNT is 4, covering positions 0 to 3. TAB_NOTIFICATION and FAB_NEW_ACTIVITY hold 4 and
     * 5, and TAB_NOTIFICATION equals TAB_COUNT, so those two cannot share one switch as case
     * labels.
     */
    public interface HomeTabs {
        int TAB_HOME = 0;
        int TAB_READ = 1;
        int TAB_DO = 2;
        int TAB_PROFILE = 3;
        int TAB_NOTIFICATION = 4;
        int TAB_COUNT = 4;
        int FAB_NEW_ACTIVITY = 5;
    }

    /**
     * CHILD_SESSION_TIME (session_time) equals AnalyticsEventDataKeys.KEY_SESSION_TIME, and
     * CHILD_SESSION_ID (session_id) equals CleverTapEventProperties.SESSION_ID.
     */
    public interface ChildAverageSession {
        String CHILD_SESSION_DATA = "child_session_data";
        String CHILD_SESSION_TIME = "session_time";
        String CHILD_SESSION_ID = "session_id";
    }

    /**
     * Key names for stored values and passed arguments. Where a value keys a saved entry, the
     * string rather than the Java name identifies it. Renaming a field is harmless, but changing
     * its value leaves anything saved under the old string unread. Some keys equal keys elsewhere;
     * for example, ARG_STORY_ID and AnalyticsEventDataKeys.KEY_STORY_ID are both story_id.
     */
    public interface PrefConstants {
        /**
         * These nine slots, arg1 to arg9, are told apart only by their number. Sender and receiver
         * must agree on which slot carries which value.
         */
        String ARG_1 = "arg1";
        String ARG_2 = "arg2";
        String ARG_3 = "arg3";
        String ARG_4 = "arg4";
        String ARG_5 = "arg5";
        String ARG_6 = "arg6";
        String ARG_7 = "arg7";
        String ARG_8 = "arg8";
        String ARG_9 = "arg9";
        String ARG_REQCODE = "arg_code";
        String ARG_REQUESTED_FROM = "requested_from";
        String ARG_STORY_ID = "story_id";
        String ARG_IS_STORY_LANDSCAPE = "story_landscape";

        String AUTH_TOKEN = "auth_token";
        String IRO_USER_AUTH_TOKEN = "iro_user_auth_token";
        String IS_LOGGED_IN = "isUserLoggedIn";
        String USER_ID = "userId";
        String USER_EMAIL = "userEmail";
        String USER_PHONE = "userPhone";
        String IS_TEACHER = "is_teacher";
        String COUNTRY = "country";

        String SELECTED_CHILD_ID = "selectedChildId";
        String NEW_SELECTED_CHILD_ID = "newSelectedChildId";
        String SELECTED_CHILD_NAME = "selected_child_name";
        String LEVEL_ID = "level_id";
        String SECTION_ID = "section_id";
        String POSITION = "position";

        String FCM_TOKEN = "fcmToken";
        String FCM_DATA = "fcm_data";
        String IS_FCM_TOKEN_REGISTERED = "isDeviceRegistered";

        String APP_UPDATE_DETAILS = "appUpdateDetails";
        String IS_APP_UPDATE_PROMPTED = "isUpdatePrompted";
        String MINIMUM_COMPATIBLE_VERSION = "minimumCompatibleVersion";

        String HAS_ALREADY_BEEN_TO_HOME = "hasAlreadyBeenToHome";
        String HAS_ALREADY_SEEN_APP_GUIDE = "hasAlreadySeenAppGuide";
        String HAS_RECOMMENDATION_CHANGED = "recommendation_changed";
        String SHOULD_SHOW_COMMITMENT_FLOW = "shouldShowCommitmentFlow";
        String IS_MAIN_PAYMENT_FLOW = "isMainPaymentFlow";
        String GRADE_SECTION_VERIFICATION = "grade_section_verification";

        String CURRENT_PLAN = "current_plan";
        String SUBSCRIPTION_DETAIL = "subcscription_details";
        String SUBSCRIPTION_TYPE = "subscription_type";
        String KEY_PREMIUM_BANNER_VISIBILITY = "premium_banner_visibility";

        String MARKETING_CAMPAIGN = "marketingCampaign";
        String IS_DEVICEID_POSTED_CAMPAIGN = "deviceIdPostedForCampaign";
        String IS_USERID_POSTED_CAMPAIGN = "userIdPostedForCampaign";

        String IS_USER_LOCATION_EXIST = "is_user_location_exist";
        String KEY_CACHE_LOCATION = "key_cache_location";
        String KEY_SEARCH_HISTORY = "search_history";

        String BASELINE_ASSESSMENT = "baseline_assessment";
        String BASELINE_ASSESSMENT_NAME = "baseline_assessment_name";
        String BASELINE_ASSESSMENT_RESTRICTION_MSG = "baseline_assessment_restriction_msg";
        String BASELINE_ASSESSMENT_USER_ACTION_TYPE = "baseline_assessment_user_action_type";

        String ASSIGNMENT_INTENT_ACTION = "assignment_intent_action";
        String IS_ASSIGNMENT_TASK = "is_assignment_task";
        /**
         * Declared as Integer rather than int, so it is not a compile-time constant and cannot be
         * a switch case label. Comparing it with another Integer using == tests object identity,
         * not value. Compare with equals, or against an int, which unboxes it.
         */
        Integer ASSIGNMENT_REQ_CODE = 777;

        String GP_TASKS = "gp_tasks";
        String GP_UNIT_ID = "gp_unit_id";
        String IS_UNIT_TASK = "isUnitTask";
        String IS_UNIT_COMPLETED = "is_unit_completed";

        String EPUB_STORY = "epub_story";
        String IS_OFFLINE_READING = "is_offline_reading";
        String IS_READ_ALONG_STORY = "isReadAlongStory";
        String READ_ALONG_STORY_DATA = "read_along_story_data";
        String TRACK_STORY_ID = "track_story_id";
        String SKIP_STORY_REQUEST = "skip_story_request";
        String READING_TIMERS_DETAIL = "readingTimersDetail";
        String ELAPSED_TIME = "elapsed_time";

        String QUIZ_THEME = "quiz_theme";
        String IS_BG_MUSIC_MUTE = "quiz_game_background_music_mute";
        String GAME_SESSION_ID = "game_session_id";
        String IS_PICTIONARY_LINK = "isPictionaryLink";

        String PODCAST_ID = "podcast_id";
        String PODCAST_DETAIL = "podcast_detail";
        String PODCAST_AUTHOR = "podcast_author";
        String PODCAST_EPISODE_ID = "podcast_episode_id";
        String PODCAST_EPISODE_DETAIL = "podcast_episode_detail";
        String PODCAST_LIKE_API_ID = "podcast_like_api";
        String PODCAST_RATE_API_ID = "podcast_rate_api_id";
        String PODCAST_STATUS_API_ID = "podcast_status_api";

        String ZEE_SCHOOL_INTEGRATION_PATH = "zee-school-integration";
    }

    /**
     * Screen ids grouped in numeric blocks, from 1001 to 1027 and 1101 to 1107 up through 9001 to
     * 9010, with unused numbers such as 1015 and 3111 in between. All ids in this interface are
     * distinct, and a new one should take an unused number. Numbers overlap other interfaces; for
     * example, FRAG_SPLASH and ViewConstants.VIEW_TYPE_CAROUSEL_BANNER are both 1001.
     */
    public interface MainFragments {
        int FRAG_SPLASH = 1001;
        int FRAG_EXPLORE = 1002;
        int FRAG_CHILD_BASIC_INFO = 1003;
        int FRAG_ACTIVITY_OR_THEME_DETAIL = 1004;
        int FRAG_DO_MCQ = 1005;
        int FRAG_DO_ACTIVITY_COMPLETED = 1006;
        int FRAG_DO_SHARE_EXPERIENCE = 1007;
        int FRAG_DO_UPLOAD = 1008;
        int FRAG_DO_ASSESSMENT = 1009;
        int FRAG_VIEW_SHARE_EXPERIENCE = 1010;
        int FRAG_CASE_STUDY = 1011;
        int FRAG_ASSESSMENT_COMPLETION = 1012;
        int FRAG_EXPERIENCE = 1013;
        int FRAG_STORY_COMPLETED = 1014;
        int FRAG_SELECT_GRADE = 1016;
        int FRAG_CHILD_NAME = 1017;
        int FRAG_WALK_THROUGH = 1018;
        int FRAG_REFER_PARENT = 1020;
        int FRAG_FREADOM_CLASSES = 1021;
        int FRAG_ASSESS_CHILD = 1022;
        int FRAG_CAROUSEL_BANNER = 1023;
        int FRAG_SCHOOL_LIST = 1024;
        int FRAG_FREADOM_UNIVERSITY = 1025;
        int FRAG_CHILD_REGISTRATION = 1026;
        int FRAG_ONBOARDING = 1027;

        int FRAG_PURCAHSE_PLAN = 1101;
        int FRAG_ORDER_SUCCESS = 1102;
        int FRAG_MY_PLAN = 1103;
        int FRAG_COMMITMENT = 1104;
        int FRAG_START_PAYMENT = 1105;
        int FRAG_CHOOSE_PLAN = 1106;
        int FRAG_GO_PREMIUM = 1107;

        int FRAG_PARENT_CHILD_SIGNUP = 1201;
        int FRAG_FORGET_PASSWORD = 1202;
        int FRAG_CHANGE_PASSWORD = 1203;

        int FRAG_ANALYTICS_SKILL = 1301;

        int FRAG_SCHOOL_CODE = 1401;
        int FRAG_LINK_EMAIL = 1402;

        int FRAG_TRIAL_CLASS_REGISTER = 1501;
        int FRAG_CHOOSE_CLASS_SLOT = 1502;
        int DIALOG_TRAIL_CLASS_BOOKING_DETAILS = 1503;
        int FRAG_FLIVE_INTRO = 1504;
        int FRAG_BOOK_TRIAL_CLASS = 1505;
        int FRAG_TRIAL_CLASS_BOOKED_INFO = 1506;
        int FRAG_TRIAL_CLASS_BOOKING_DETAILS = 1507;
        int FRAG_FLIVE_TAB_FRAGMENT = 1508;

        int FRAG_REPORT_ISSUE = 1601;
        int FRAG_REPORT_ISSUE_DETAIL = 1602;

        int FRAG_EMPTY_INBOX_FRAGMENT = 1701;

        int FRAG_YOUTUBE_VIDEO_FRAGMENT = 1801;

        int FRAG_SPEECH_GAME_INTRO = 1901;
        int FRAG_AUDIO_CHECK = 1902;
        int FRAG_CHOOSE_GAME_DIFFICULTY = 1903;
        int FRAG_SPEECH_GAME = 1904;
        int FRAG_CONGRATULATIONS = 1905;

        int FRAG_ACTIVITY_TRAY = 2001;
        int FRAG_TO_DO_BASE_ACTIVITY = 2002;

        int FRAG_CM_CHECKER = 2500;
        int FRAG_CM_FLUENCY = 2501;
        int FRAG_CM_FLUENCY_RECORDING = 2502;
        int FRAG_CM_FLUENCY_TEST_REPORT = 2503;
        int FRAG_CM_FLUENCY_UPLOAD_TEST = 2504;
        int FRAG_CM_FLUENCY_REPORT = 2505;
        int FRAG_SPEAKING_OLYMPIAD_DIALOG = 2506;

        int FRAG_VIDEOASK = 2600;
        int FRAG_VIDEOASKLIST = 2601;

        int FRAG_QUIZ_GAME_INTRO = 2700;
        int FRAG_QUIZ_GAME_DETAIL = 2701;
        int FRAG_QUIZ_GAME = 2702;
        int FRAG_QUIZ_GAME_SECOND_THEME = 2703;
        int FRAG_QUIZ_GAME_LIST = 2704;
        int FRAG_QUIZ_RESULT = 2705;
        int FRAG_QUIZ_GAME_REORDER_THEME = 2706;

        int FRAG_READ_INDIA_DIALOG = 2801;

        int FRAG_WEBVIEW = 2900;

        int FRAG_SELECTED_CHILD = 3001;
        int FRAG_PARENT_SIGNUP = 3002;
        int FRAG_CHILD_SIGNUP = 3003;
        int FRAG_PARENT_LOGIN = 3004;
        int FRAG_SIGNIN_OTP = 3005;
        int FRAG_FILE_PICKER_BOTTOM_SHEET = 3006;
        int FRAG_PARENT_PROFILE = 3008;
        int FRAG_SCHOOL_CODE_FRAGMENT = 3010;
        int FRAG_EDIT_CHILD_INFO = 3011;

        int FRAG_FREADOM_FUTURE_UNIT = 3101;
        int FRAG_FREADOM_FUTURE_UNIT_TASKS = 3102;
        int FRAG_PODCAST_EPISODE_LISTING = 3103;
        int FRAG_PODCAST_EPISODE_DESCRIPTION = 3104;
        int FRAG_PODCAST_EPISODE_COMPLETED = 3105;
        int FRAG_EPUB_READER = 3106;
        int FRAG_EPUB_SEARCH = 3107;
        int FRAG_EPUB_TABLE_OF_CONTENTS = 3108;
        int FRAG_ASSIGNMENTS = 3109;
        int FRAG_EPUB_READ_ALONG = 3110;
        int FRAG_BASELINE_ASSESSMENTS = 3112;
        int FRAG_BASELINE_ASSESSMENT_WEB_VIEW = 3113;
        int FRAG_BASELINE_ASSESSMENTS_LIST = 3114;
        int FRAG_SELECT_CHILD = 3115;

        int FRAG_OFFLINE_STORIES = 3200;
        int FRAG_OFFLINE_NEWS_FREADS = 3201;
        int FRAG_OFFLINE_ACTIVITIES = 3202;
        int FRAG_OFFLINE_QUIZ = 3203;
        int FRAG_OFFLINE_DOWNLOADS = 3204;

        int FRAG_NOTIFICATION = 4001;
        int FRAG_NOTIFICATION_SETTINGS = 4002;

        int FRAG_SEARCH_BOOK = 5001;
        int FRAG_BOOK_DETAIL = 5002;
        int FRAG_ADD_BOOK = 5003;
        int FRAG_READING_TRACKER = 5004;
        int FRAG_ADD_SESSION = 5005;
        int FRAG_TIMER_RUNNING = 5006;
        int FRAG_TIMER_END = 5007;
        int FRAG_NEW_READING_TRACKER = 5008;
        int FRAG_BOOK_COMPLETED = 5009;

        int FRAG_STORY_TRAY = 6001;
        int FRAG_STORY_DESCRIPTION = 6002;
        int FRAG_STORY_DETAIL = 6003;
        int FRAG_NEW_STORY_DESCRIPTION = 6004;
        int FRAG_VIEW_STORY = 6005;
        int FRAG_PODCAST_TRAY = 6006;
        int FRAG_READ_ALONG_BANNER = 6007;
        int FRAG_READ_ALONG_STORIES_COLLECTION = 6008;

        int FRAG_INTEREST_MAGIC_STORY = 7001;
        int FRAG_TYPE_MAGIC_STORY = 7002;

        int FRAG_COLLECTION_DETAIL = 8001;
        int FRAG_ALL_COLLECTION = 8002;

        int FRAG_FLASH_NEWS = 9001;
        int FRAG_LEADER_BOARD = 9002;
        int FRAG_STREAKS = 9003;
        int FRAG_NEWS_FREAD_ADAPTER = 9004;
        int FRAG_FLASH_NEWS_DETAIL = 9005;
        int FRAG_FREADOS_LEADER_BOARD = 9006;
        int FRAG_NEWS_FEED_DETAIL = 9007;
        int FRAG_BASE_NEWS_FEED = 9008;
        int FRAG_NEW_STREAKS = 9009;
        int FRAG_BASE_LEADER_BOARD = 9010;
    }

    /**
     * LOGIN_MODE is the key name, and the three ints are its possible values. LOGIN_MODE_NONE is
     * 0, the default of an int field, so a mode that was never set reads as none.
     */
    public interface LoginMode {
        String LOGIN_MODE = "login_mode";
        int LOGIN_MODE_NONE = 0;
        int LOGIN_MODE_EMAIL = 1;
        int LOGIN_MODE_PHONE = 2;

    }

    /**
     * Flag keys in camelCase, each starting with is. Their values are the keys themselves, not the
     * flag states.
     */
    public interface FeatureFlagKeys{
        String IS_SPEAKING_ASSESSMENT_ENABLE = "isSpeakingAssessmentEnable";
        String IS_SOUND_ENABLE = "isSoundEnable";
        String IS_VIBRATION_ENABLE = "isVibrationEnable";
        String IS_FLIVE_BANNER_VISIBLE = "isFliveBannerVisible";
        String IS_FLIVE_USER = "isFliveUser";

    }

    /**
     * Each value is exp_ followed by the kind. The words activity, reading and story come after
     * the prefix, so they do not equal the bare words used elsewhere in this class.
     */
    public interface ShareExperienceTypes {
        String SHARE_EXPERIENCE_ACTIVITY = "exp_activity";
        String SHARE_EXPERIENCE_READING = "exp_reading";
        String SHARE_EXPERIENCE_STORY = "exp_story";
    }

    /**
     * These labels contain spaces, and ACTION_TODAY_NEWS_FREAD also contains an apostrophe. Both
     * characters count in comparisons.
     */
    public interface NewsFreadActions {
        String ACTION_TODAY_NEWS_FREAD = "today's news fread";
        String ACTION_NEWS_FREAD_DETAIL = "news fread detail";
        String ACTION_ARCHIVED_NEWS_FREAD = "archived news fread";
    }

    public interface ActiveUSer {
        String ACTION_POST_ACTIVE_USER = "post active user";
        String ACTION_GET_ACTIVE_USER = "get active user";
    }

    public interface StreakStatusType {
        String STREAK_STATUS_MISSED = "missed";
        String STREAK_STATUS_INCORRECT = "incorrect";
        String STREAK_STATUS_CORRECT  = "correct";
    }

    /**
     * Origins numbered 1 to 10 with no 0. They overlap RequestedFrom numerically: 1 is SEARCH here
     * but REQ_FROM_ACTIVITY_PACK there.
     */
    public interface PREMIUM_REQUEST_FROM {
        int SEARCH = 1;
        int LEADERBOARD = 2;
        int FIND_ME_A_STORY = 3;
        int COLLECTIONS = 4;
        int NEWS = 5;
        int ACTIVITIES = 6;
        int ADD_CHILD = 7;
        int GUIDED_PATH = 8;
        int QUIZ = 9;
        int PROGRESS_SECTION = 10;

    }

    public interface CmFluencyActions {
        String ACTION_GET_CMF_MODULE_ACTIVITIES = "get_cmf_activities";
        String ACTION_UPDATE_CMF_MODULE_ACTIVITIES = "update_cmf_activities";
    }

    /**
     * ACTION_ONGOING_ACTIVITIES is ongoing, the same string as ActivityPackStatus.STATUS_ONGOING.
     * ACTION_COMPLETED_ACTIVITIES contains a space.
     */
    public interface ActivityActions {
        String ACTION_INDIVIDUAL_ACTIVITIES = "activities";
        String ACTION_PACKS_ACTIVITIES = "packs";
        String ACTION_COMPLETED_ACTIVITIES = "completed activities";
        String ACTION_LIKED_ACTIVITIES = "liked";
        String ACTION_ONGOING_ACTIVITIES = "ongoing";
    }


    /**
     * Three kinds of value share this interface. First, display labels equal to CleverTapSection
     * sources: Trending Stories, Top Stories, Recommended Stories, Popular Stories and Ongoing
     * Stories. Second, snake_case type names equal to StoryTypes values. Third, names with the
     * read_base_ prefix. ACTION_LIKED_STORY is Stories loved, which differs from
     * SOURCE_LIKED_STORY (Liked Stories).
     */
    public interface StoryActions {
        String ACTION_TRENDING_STORY = "Trending Stories";
        String ACTION_LIKED_STORY = "Stories loved";
        String ACTION_TOP_STORY = "Top Stories";
        String ACTION_RECOMMENDED_STORY = "Recommended Stories";
        String ACTION_POPULAR_STORY = "Popular Stories";
        String ACTION_ON_GOING_STORY = "Ongoing Stories";
        String ACTION_NEW_RELEASE = "new_release";
        String ACTION_VIDEO_STORIES = "video_stories";
        String ACTION_AUDIO_STORIES = "audio_stories";
        String ACTION_FUNNY_STORIES = "funny_stories";
        String ACTION_ANIMAL_STORIES = "animal_stories";
        String ACTION_ADVENTURE_STORIES = "adventure_stories";
        String ACTION_READ_IT_AGAIN = "read_it_again_stories";

        String ACTION_MCQ_QUESTIONS = "mcq_questions";

        String ACTION_COLLECTION_STORY = "collection_story";

        /**
         * Most read_base_ values are read_base_ plus a StoryTypes value, as in
         * read_base_new_release. read_base_story and the trending, top and popular forms instead
         * end in the singular story.
         */
        String ACTION_READ_BASE_STORIES = "read_base_story";
        String ACTION_READ_BASE_TRENDING_STORIES = "read_base_trending_story";
        String ACTION_READ_BASE_TOP_STORIES = "read_base_top_story";
        String ACTION_READ_BASE_ADVENTURE_STORIES = "read_base_adventure_stories";
        String ACTION_READ_BASE_FUNNY_STORIES = "read_base_funny_stories";
        String ACTION_READ_BASE_ANIMAL_STORIES = "read_base_animal_stories";
        String ACTION_READ_BASE_POPULAR_STORIES = "read_base_popular_story";
        String ACTION_READ_BASE_AUDIO_STORIES = "read_base_audio_stories";
        String ACTION_READ_BASE_VIDEO_STORIES = "read_base_video_stories";
        String ACTION_READ_BASE_NEW_RELEASE = "read_base_new_release";
        String ACTION_READ_BASE_READ_IT_AGAIN = "read_base_read_it_again_stories";

        String ACTION_STORY_DETAIL = "story_detail";
        String ACTION_STORY_START = "start_story";
        String ACTION_STORY_FINISH = "finish_story";
    }

    /**
     * Int codes 0, 1, 2 and 4, with no 3, plus string names. Only experience has both an int (2)
     * and a string form. Nothing here converts the other int codes to their strings.
     */
    public interface ActivityContentType {
        int CONTENT_TYPE_TEXT = 0;
        int CONTENT_TYPE_MEDIA = 1;
        String CONTENT_TYPE_EXPERIENCE_STR = "experience";
        int CONTENT_TYPE_EXPERIENCE = 2;
        int CONTENT_TYPE_DOC = 4;

        String CONTENT_TYPE_IMAGE_STR = "image";
        String CONTENT_TYPE_AUDIO_STR = "audio";
        String CONTENT_TYPE_VIDEO_STR = "video";
        String CONTENT_TYPE_TEXT_STR = "text";
        String CONTENT_TYPE_EPUB_STR = "epub";
        String CONTENT_TYPE_PDF_STR = "pdf";
        String CONTENT_TYPE_YOUTUBE_STR = "youtube";

    }
    public interface ActivityFlowTypes {
        String ACTIVITY_FLASH_NEWS = "news_fread";
    }

    /**
     * A grab-bag of action names, keys, folder paths, numeric types, patterns and fixed text.
     * Several pairs share a value: CHILD_ACTION and PARENT_ACTION are both edit_action, the two
     * *_EDIT names are action_edit, and the two *_SIGNUP names are action_signup. SELECT_TYPE and
     * TYPE are both key, so only one name from each pair can be a case label in one switch.
     */
    public interface Global {
        String ACTION_SUBMIT_FORGET_PASSWORD = "submit forget password";
        String ACTION_VERIFY_OTP = "verify_otp";
        String ACTION_SENT_OTP = "sent_otp";
        String ACTION_SET_NOTIFICATION_SETTING = "set notification settings";
        String ACTION_GET_NOTIFICATION_SETTING = "get notification settings";
        String ACTION_FORGET_PASSWORD = "forget password";
        String ACTION_ADD_BOOK = "add_book";
        String ACTION_GET_ALL_BOOK = "get_book";
        String ACTION_UPDATE_BOOK = "update_book";
        String ACTION_DELETE_BOOK = "delete_book";
        String ACTION_FINISH_BOOK = "finish_book";
        String ACTION_ADD_CHILD_API = "add_child_api";
        String ACTION_PARENT_SIGNUP = "parent_signup_api";
        String ACTION_PARENT_SYNC = "parent_sync_api";
        String ACTION_CHILD_LIST_API = "child_list_api";
        String ACTION_UPDATE_CHILD_API = "update_child_api";
        String ACTION_UPDATE_PARENT_API = "update_parent_api";
        String ACTION_UPDATE_SESSION = "update_session";
        String ACTION_ADD_SESSION = "add_session";
        String ACTION_UPDATE_STREAKS = "update_streaks";
        String ACTION_READ_STREAKS = "read_streaks";
        String SELECT_INTEREST = "interest";
        String SELECT_GRADE = "grade";
        String CHILD_ID = "child_id";
        String CHILD_NAME = "child_name";
        String CHILD_ACTION = "edit_action";
        String CHILD_ACTION_EDIT = "action_edit";
        String PARENT_ACTION = "edit_action";
        String PARENT_ACTION_EDIT = "action_edit";
        String PARENT_ACTION_SIGNUP = "action_signup";
        String CHILD_ACTION_SIGNUP = "action_signup";
        String ACTION_SYNC_CHILD_PROFILE = "sync_child_profile";
        String ACTION_LIKE = "action_like";

        String DEEP_LINK_DATA = "deepLinkData";
        String DEEP_LINK_URL = "deepLinkUrl";
        String REDIRECT_URL = "redirectUrl";

        String SELECT_TYPE = "key";

        String ANALYTICS_SOURCE = "Android";
        String TYPE = "key";

        /**
         * True and False are capitalized. String.valueOf(true) gives lowercase true, which does
         * not equal STRING_TRUE, although Boolean.parseBoolean accepts both forms because it
         * ignores case.
         */
        String STRING_TRUE = "True";
        String STRING_FALSE = "False";

        String SEND_OTP_ACTION_LOGIN = "login";
        String SEND_OTP_ACTION_REGISTER = "signup";
        String ANDROID_CHANNEL_ID = "FreadomChannelId";

        String SEND_OTP_FORGET_PASSWORD = "forget_password";

        String SHOULD_GET_LOCATION = "shouldGetLocation";

        String PREMIUM_BANNER_CLICKED_STATUS = "premium_banner_clicked_status";
        String TYPE_URI = "uri";
        String TYPE_DRAWABLE = "drawable";

        String FILE_DIR_ROOT = "Freadom";
        /**
         * Concatenating constants still yields a compile-time constant. This value is
         * FILE_DIR_ROOT followed by /Media, and FILE_DIR_SUB_DOC is FILE_DIR_ROOT followed by
         * /Documents. Changing FILE_DIR_ROOT moves both subfolders.
         */
        String FILE_DIR_SUB_MEDIA = FILE_DIR_ROOT + "/Media";
        String FILE_DIR_SUB_DOC =  FILE_DIR_ROOT + "/Documents";

        String CASE_STUDY_OBJECT = "case_study_object";
        String FROM_ORDER_SUCCESS = "from order success";

        String DEVICE_TYPE = "android";

        String TYPE_AUDIO = "audio";
        String TYPE_VIDEO = "video";
        String TYPE_IMAGE = "image";
        String TYPE_EPUB = "epub";
        String TYPE_YOUTUBE = "youtube";
        String TYPE_PDF = "pdf";

        String SHARE_TYPE_PHOTO = "share_photo";
        String SHARE_TYPE_VIDEO = "share_video";
        String SHARE_TYPE_AUDIO = "share_audio";

        String TRIAL_VIEW_ID = "trial_view_id";

        String VIEW_FLOW_ID = "view_flow_id";

        String MONTH = "month";

        String TAG_OUTPUT = "output";

        String TYPE_ONGOING = "on_going";
        String TYPE_FINISH = "finish";

        String BOOK_FINISH_STATUS = "finish";

        String FROM_BOOK_EDIT = "from_book_edit";

        String FROM_TIMER_END = "from_timer_end";

        String JUST_SIGNED_IN = "just signed in";

        String FROM_SESSION_EDIT = "from_session_edit";

        /**
         * These five ints are consecutive, from 201 to 205. TYPE_PODCAST shares 205 with
         * ResultCodes.TRAIL_CLASS_BOOKING_WEBVIEW_CLASS_NOT_BOOKED, which matters only if ints
         * from both interfaces meet in one comparison.
         */
        int TYPE_ACTIVITY = 201;
        int TYPE_PACK = 202;
        int TYPE_READING_CHALLENGE = 203;
        int TYPE_STORY = 204;
        int TYPE_PODCAST = 205;

        /**
         * +91 followed by a ten-digit number that passes PATTERN_PHONE_NUMBER makes a 13-character
         * string. That combined form passes PATTERN_PHONE_NUMBERS_ONLY but fails
         * PATTERN_PHONE_NUMBER, so test the number before adding the prefix.
         */
        String PHONE_NO_PREFIX = "+91";

        /**
         * This pattern has no anchors. String.matches requires the whole input to fit, but
         * Matcher.find accepts any fitting substring. It needs a run of letters, digits, dots,
         * underscores or dashes, then @, then a domain run, then one or more literal dots (\\. in
         * the Java literal), then letters. Input with no dot after the @ fails.
         */
        String PATTERN_EMAIL = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.+[a-zA-Z]+";
        /**
         * The pattern allows 4 to 16 lowercase letters and digits, and the lookahead (?=.*[a-z])
         * requires at least one letter. abc1 passes; 1234 fails the lookahead, ab1 is too short,
         * and Abcd fails because of the capital.
         */
        String PATTERN_USERNAME = "^(?=.*[a-z])[a-z0-9]{4,16}$";
        /**
         * Exactly ten digits, the first being 6, 7, 8 or 9, with no prefix or spaces; the \\d in
         * the Java literal becomes \d in the regex. A number starting with 5, or one carrying
         * PHONE_NO_PREFIX, fails.
         */
        String PATTERN_PHONE_NUMBER = "^[6-9]\\d{9}$";
        /**
         * An optional leading plus, then one or more digits. A plus on its own fails, because
         * [0-9]+ needs at least one digit, and any space or dash fails too.
         */
        String PATTERN_PHONE_NUMBERS_ONLY = "^[+]?[0-9]+$";

        /**
         * This offset uses a colon, the form ZoneOffset.of accepts. It is not the +0530 form that
         * an unquoted Z writes with SimpleDateFormat, so convert before comparing the two.
         */
        String INDIAN_STANDARD_TIME = "+05:30";

        String USER_CHILD = "child";
        String USER_PARENT = "parent";

        String STORY_DETAIL = "storyDetail";

        String MEDIA_URL = "media_url";
        String MEDIA_URL_LIST = "media_url_list";

        String MEDIA_TYPE = "content_type";


        String SELECTED_ATTRIBUTE = "selected_attribute";

        String SUBSCRIPTION_YEARLY = "yearly";

        //File pickers
        String FILE_SOURCE_TYPE_CAMERA = "Camera";
        String FILE_SOURCE_TYPE_GALLERY = "Gallery";
        String FILE_SOURCE_TYPE_REMOVE = "remove";
        String FILE_SOURCE_TYPE_AUDIO_RECORDING = "audio_record";

        /**
         * Picker kinds numbered 0 to 2. The FILE_SOURCE_TYPE strings above instead name where a
         * file comes from, so a kind and a source are separate values and neither can be derived
         * from the other.
         */
        int FILE_PICKER_TYPE_PHOTO = 0;
        int FILE_PICKER_TYPE_VIDEO = 1;
        int FILE_PICKER_TYPE_AUDIO = 2;
    }

}
