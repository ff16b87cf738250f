/*
 * Maps an R.layout id, plus the tag on an inflated view, to the matching ViewDataBinding class. It
 * also maps tag strings and BR ids back to layout ids and property names. getDataBinder turns the
 * R id into a dense internal id from 1 to 204 through INTERNAL_LAYOUT_ID_LOOKUP, then divides (id
 * - 1) by 50 to choose one of five lookup methods. In that method the view's tag picks the
 * default, sw600dp or xhdpi binding class, or causes an exception. getLayoutId runs the reverse
 * path through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup; all three tables
 * are static, filled once at class initialization and only read afterwards.
 */
package com.application.freadom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.databinding.ActivityNewMainBindingImpl;
import com.application.freadom.databinding.ActivityRecording2BindingImpl;
import com.application.freadom.databinding.ActivityVideoAskBindingImpl;
import com.application.freadom.databinding.AdapterCarouselPagerBindingImpl;
import com.application.freadom.databinding.AdapterChildFliveClassBindingImpl;
import com.application.freadom.databinding.AdapterClassSlotsBindingImpl;
import com.application.freadom.databinding.AdapterCmFluencyTestReportItemBindingImpl;
import com.application.freadom.databinding.AdapterFreadomFutureUnitBindingImpl;
import com.application.freadom.databinding.AdapterFreadomFutureUnitTasksBindingImpl;
import com.application.freadom.databinding.AdapterQuizGameBindingImpl;
import com.application.freadom.databinding.AdapterSchoolSectionBindingImpl;
import com.application.freadom.databinding.AdapterSelectSectionBindingImpl;
import com.application.freadom.databinding.AdapterSubscriptionPlanBindingImpl;
import com.application.freadom.databinding.AssessmentLoadingViewholderBindingImpl;
import com.application.freadom.databinding.AssessmentTodayBlockerDialogBindingImpl;
import com.application.freadom.databinding.AssessmentViewholderBindingImpl;
import com.application.freadom.databinding.AssigneeClassmatesItemBindingImpl;
import com.application.freadom.databinding.AssigneeSectionItemBindingImpl;
import com.application.freadom.databinding.AssigneeStudentItemBindingImpl;
import com.application.freadom.databinding.AssignmentLoadingViewholderBindingImpl;
import com.application.freadom.databinding.AssignmentStatusChildNameViewholderBindingImpl;
import com.application.freadom.databinding.AssignmentViewholderBindingImpl;
import com.application.freadom.databinding.BaselineAssessmentRestrictionDialogBindingImpl;
import com.application.freadom.databinding.BaselineAssessmentViewholderBindingImpl;
import com.application.freadom.databinding.BaselineVerticalLoadingHolderBindingImpl;
import com.application.freadom.databinding.BottomSheetHintDialogBindingImpl;
import com.application.freadom.databinding.CreateAssignmentDialogBindingImpl;
import com.application.freadom.databinding.DialogCmFluencyStoryCompleteBindingImpl;
import com.application.freadom.databinding.DialogGetUserLocationBindingImpl;
import com.application.freadom.databinding.DialogSpeakingOlympiadRestrictionBindingImpl;
import com.application.freadom.databinding.DialogStoryCompletedFliveBindingImpl;
import com.application.freadom.databinding.DialogStoryPermissionBindingImpl;
import com.application.freadom.databinding.DialogSupportBindingImpl;
import com.application.freadom.databinding.DialogTrialClassBookedInfoBindingImpl;
import com.application.freadom.databinding.DialogTrialClassBookingDetailsBindingImpl;
import com.application.freadom.databinding.DialogUnitListBindingImpl;
import com.application.freadom.databinding.DialogVerifyGradeSectionBindingImpl;
import com.application.freadom.databinding.DictionaryBottomSheetDialogFragmentLayoutBindingImpl;
import com.application.freadom.databinding.FeedShimmerLayoutBindingImpl;
import com.application.freadom.databinding.FluencyAssessmentViewholderBindingImpl;
import com.application.freadom.databinding.FragementQuizGameListBindingImpl;
import com.application.freadom.databinding.FragmentActivityListBindingImpl;
import com.application.freadom.databinding.FragmentAddBookBindingImpl;
import com.application.freadom.databinding.FragmentAddSessionBindingImpl;
import com.application.freadom.databinding.FragmentAllCollectionBindingImpl;
import com.application.freadom.databinding.FragmentAllFeedBindingImpl;
import com.application.freadom.databinding.FragmentAllPodcastBindingImpl;
import com.application.freadom.databinding.FragmentAssessmentListBindingImpl;
import com.application.freadom.databinding.FragmentAssignmentDetailsDialogBindingImpl;
import com.application.freadom.databinding.FragmentAssignmentDetailsDialogBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentAssignmentsBindingImpl;
import com.application.freadom.databinding.FragmentBaseHomeFeedBindingImpl;
import com.application.freadom.databinding.FragmentBaseLeaderBoardBindingImpl;
import com.application.freadom.databinding.FragmentBaseNewsFeedBindingImpl;
import com.application.freadom.databinding.FragmentBaseProfileBindingImpl;
import com.application.freadom.databinding.FragmentBaseTaskBindingImpl;
import com.application.freadom.databinding.FragmentBaselineAssessmentBindingImpl;
import com.application.freadom.databinding.FragmentBaselineAssessmentWebBindingImpl;
import com.application.freadom.databinding.FragmentBookCompleteBindingImpl;
import com.application.freadom.databinding.FragmentBookDetailBindingImpl;
import com.application.freadom.databinding.FragmentBookTrialClassBindingImpl;
import com.application.freadom.databinding.FragmentBuzzBindingImpl;
import com.application.freadom.databinding.FragmentChildGrowthBindingImpl;
import com.application.freadom.databinding.FragmentChildInfoBindingImpl;
import com.application.freadom.databinding.FragmentChildPerformanceBindingImpl;
import com.application.freadom.databinding.FragmentChildSignupBindingImpl;
import com.application.freadom.databinding.FragmentChildSwitchBindingImpl;
import com.application.freadom.databinding.FragmentChooseClassSlotBindingImpl;
import com.application.freadom.databinding.FragmentChooseGameDifficultyBindingImpl;
import com.application.freadom.databinding.FragmentChoosePlanBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencyRecordingBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencySuccessBottomSheetBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencyTestReportBindingImpl;
import com.application.freadom.databinding.FragmentCmFluencyUploadTestBindingImpl;
import com.application.freadom.databinding.FragmentCollectionDetailBindingImpl;
import com.application.freadom.databinding.FragmentCommitmentQuestionBindingImpl;
import com.application.freadom.databinding.FragmentCongratulationsBindingImpl;
import com.application.freadom.databinding.FragmentCurrentQuestionBindingImpl;
import com.application.freadom.databinding.FragmentCurrentQuestionBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentDoActivityBindingImpl;
import com.application.freadom.databinding.FragmentDoActivityCompleteBindingImpl;
import com.application.freadom.databinding.FragmentDownloadsBindingImpl;
import com.application.freadom.databinding.FragmentEditChildInfoBindingImpl;
import com.application.freadom.databinding.FragmentEditPictureBottomSheetBindingImpl;
import com.application.freadom.databinding.FragmentEmailVerificationInputBottomSheetBindingImpl;
import com.application.freadom.databinding.FragmentEmptyInboxBindingImpl;
import com.application.freadom.databinding.FragmentEpubReadAlongBindingImpl;
import com.application.freadom.databinding.FragmentEpubReaderBindingImpl;
import com.application.freadom.databinding.FragmentExperienceBindingImpl;
import com.application.freadom.databinding.FragmentFileDisplayBindingImpl;
import com.application.freadom.databinding.FragmentFlashNewsBindingImpl;
import com.application.freadom.databinding.FragmentFlashNewsFeedDetailBindingImpl;
import com.application.freadom.databinding.FragmentFliveIntroBindingImpl;
import com.application.freadom.databinding.FragmentFliveTabBindingImpl;
import com.application.freadom.databinding.FragmentFluencyCheckerBindingImpl;
import com.application.freadom.databinding.FragmentFluencyCheckerBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentFluencyIntroBindingImpl;
import com.application.freadom.databinding.FragmentFluencyReportBindingImpl;
import com.application.freadom.databinding.FragmentFreadomFutureUnitBindingImpl;
import com.application.freadom.databinding.FragmentFreadomFutureUnitTasksBindingImpl;
import com.application.freadom.databinding.FragmentFreadomPointsLeaderBoardBindingImpl;
import com.application.freadom.databinding.FragmentFreadomPointsLeaderBoardBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentGoPremiumBindingImpl;
import com.application.freadom.databinding.FragmentInterestMagicStoryBindingImpl;
import com.application.freadom.databinding.FragmentLoginBindingImpl;
import com.application.freadom.databinding.FragmentLoginBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentMyPlanBindingImpl;
import com.application.freadom.databinding.FragmentNewActivityOrThemeDetailBindingImpl;
import com.application.freadom.databinding.FragmentNewChildPaymentBindingImpl;
import com.application.freadom.databinding.FragmentNewQuizBindingImpl;
import com.application.freadom.databinding.FragmentNewReadingTrackerBindingImpl;
import com.application.freadom.databinding.FragmentNewStoryCompletedBindingImpl;
import com.application.freadom.databinding.FragmentNewStoryDescriptionBindingImpl;
import com.application.freadom.databinding.FragmentNewStreakBindingImpl;
import com.application.freadom.databinding.FragmentNewToDoActivityBindingImpl;
import com.application.freadom.databinding.FragmentNewsFreadDetailPagerAdapterBindingImpl;
import com.application.freadom.databinding.FragmentNotificationBindingImpl;
import com.application.freadom.databinding.FragmentNotificationSettingsBindingImpl;
import com.application.freadom.databinding.FragmentOfflineActivitiesListBindingImpl;
import com.application.freadom.databinding.FragmentOfflineNewsListBindingImpl;
import com.application.freadom.databinding.FragmentOfflineQuizBindingImpl;
import com.application.freadom.databinding.FragmentOfflineStoryListBindingImpl;
import com.application.freadom.databinding.FragmentOnBoardingBindingImpl;
import com.application.freadom.databinding.FragmentOrderSuccessBindingImpl;
import com.application.freadom.databinding.FragmentOtpBindingImpl;
import com.application.freadom.databinding.FragmentOtpBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentPodcastEpisodeCompletedBindingImpl;
import com.application.freadom.databinding.FragmentPodcastEpisodeDescriptionBindingImpl;
import com.application.freadom.databinding.FragmentPodcastEpisodesListingBindingImpl;
import com.application.freadom.databinding.FragmentProfileBindingImpl;
import com.application.freadom.databinding.FragmentPurchasePlanBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameDetailBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameIntroBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameReorderingGardenThemeBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameResultBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameSecondThemeBindingImpl;
import com.application.freadom.databinding.FragmentQuizGameSecondThemeBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentReadBindingImpl;
import com.application.freadom.databinding.FragmentReadIndiaCollectionBindingImpl;
import com.application.freadom.databinding.FragmentReportProblemBindingImpl;
import com.application.freadom.databinding.FragmentRotateScreenDialogBindingImpl;
import com.application.freadom.databinding.FragmentSchoolClassListBindingImpl;
import com.application.freadom.databinding.FragmentSchoolCodeBindingImpl;
import com.application.freadom.databinding.FragmentSearchBookBindingImpl;
import com.application.freadom.databinding.FragmentSelectChildBindingImpl;
import com.application.freadom.databinding.FragmentSelectGradeBindingImpl;
import com.application.freadom.databinding.FragmentSkillAnalyticsBindingImpl;
import com.application.freadom.databinding.FragmentSpeechGameBindingImpl;
import com.application.freadom.databinding.FragmentSpeechGameIntroBindingImpl;
import com.application.freadom.databinding.FragmentSplashNewBindingImpl;
import com.application.freadom.databinding.FragmentSplashNewBindingXhdpiImpl;
import com.application.freadom.databinding.FragmentStartPaymentBindingImpl;
import com.application.freadom.databinding.FragmentStoryCompletedBindingImpl;
import com.application.freadom.databinding.FragmentStoryTrayBindingImpl;
import com.application.freadom.databinding.FragmentStreakBindingImpl;
import com.application.freadom.databinding.FragmentStreakLeaderBoardBindingImpl;
import com.application.freadom.databinding.FragmentStreakLeaderBoardBindingSw600dpImpl;
import com.application.freadom.databinding.FragmentTimerEndBindingImpl;
import com.application.freadom.databinding.FragmentTimerRunningBindingImpl;
import com.application.freadom.databinding.FragmentTrialClassBookedInfoBindingImpl;
import com.application.freadom.databinding.FragmentTrialClassBookingDetailsBindingImpl;
import com.application.freadom.databinding.FragmentTrialClassRegistrationBindingImpl;
import com.application.freadom.databinding.FragmentTtsPreferenceBottomSheetBindingImpl;
import com.application.freadom.databinding.FragmentTypeMagicStoryBindingImpl;
import com.application.freadom.databinding.FragmentVideoaskBindingImpl;
import com.application.freadom.databinding.FragmentWalkThroughBindingImpl;
import com.application.freadom.databinding.FragmentYoutubeVideoBindingImpl;
import com.application.freadom.databinding.FreadomClassesRegistrationCarousalVhBindingImpl;
import com.application.freadom.databinding.FreadomFutureFeedbackFormDialogBindingImpl;
import com.application.freadom.databinding.HomeFeedIndividualActivitiesLayoutBindingImpl;
import com.application.freadom.databinding.HomeFeedVideoaskLayoutBindingImpl;
import com.application.freadom.databinding.ItemActivitySectionContainerBindingImpl;
import com.application.freadom.databinding.ItemVideoaskListBindingImpl;
import com.application.freadom.databinding.LayoutActivityFreadosTagBindingImpl;
import com.application.freadom.databinding.LayoutChartEmptyStateBindingImpl;
import com.application.freadom.databinding.LayoutCollapsedPlayerBindingImpl;
import com.application.freadom.databinding.LayoutEmailVerificationStepOneBindingImpl;
import com.application.freadom.databinding.LayoutEmailVerificationStepThreeBindingImpl;
import com.application.freadom.databinding.LayoutEmailVerificationStepTwoBindingImpl;
import com.application.freadom.databinding.LayoutFreeBlockerStateBindingImpl;
import com.application.freadom.databinding.LayoutFullScreenImageBindingImpl;
import com.application.freadom.databinding.LayoutPdfOverlayBindingImpl;
import com.application.freadom.databinding.LayoutQuizAudioOptionsBindingImpl;
import com.application.freadom.databinding.LayoutQuizImageOptionsBindingImpl;
import com.application.freadom.databinding.LayoutQuizTextOptionsBindingImpl;
import com.application.freadom.databinding.LayoutQuizTextOptionsBindingSw600dpImpl;
import com.application.freadom.databinding.LayoutRecordChildVoiceBindingImpl;
import com.application.freadom.databinding.LayoutSearchBarBindingImpl;
import com.application.freadom.databinding.LayoutSearchContentBindingImpl;
import com.application.freadom.databinding.LayoutStoryCompleteBindingImpl;
import com.application.freadom.databinding.LayoutStoryTypeTagBindingImpl;
import com.application.freadom.databinding.ListItemScoreLeaderboardBindingImpl;
import com.application.freadom.databinding.ListItemScoreMyChildLeaderboardBindingImpl;
import com.application.freadom.databinding.ListRowAllCollectionsBindingImpl;
import com.application.freadom.databinding.OfflineActivityItemViewholderBindingImpl;
import com.application.freadom.databinding.OfflineNewsItemViewholderBindingImpl;
import com.application.freadom.databinding.OfflineQuizItemViewholderBindingImpl;
import com.application.freadom.databinding.PodcastDescriptionItemviewBindingImpl;
import com.application.freadom.databinding.PodcastEpisodeItemLayoutBindingImpl;
import com.application.freadom.databinding.PodcastEpisodeLoadingViewholderBindingImpl;
import com.application.freadom.databinding.PodcastItemLayoutBindingImpl;
import com.application.freadom.databinding.PodcastLoadingItemBindingImpl;
import com.application.freadom.databinding.SelectChildItemBindingImpl;
import com.application.freadom.databinding.SelectSectionLeaderBoardDialogBindingImpl;
import com.application.freadom.databinding.SelectStateDialogBindingImpl;
import com.application.freadom.databinding.SpeechOlympiadBannerBindingImpl;
import com.application.freadom.databinding.StartBaselineAssessmentDialogBindingImpl;
import com.application.freadom.databinding.StoriesItemVerticalLayoutBindingImpl;
import com.application.freadom.databinding.StoriesVerticalFirstLoadItemBindingImpl;
import com.application.freadom.databinding.StoriesVerticalLoadingItemBindingImpl;
import com.application.freadom.databinding.TagLayoutBindingImpl;
import com.application.freadom.databinding.TocViewholderBindingImpl;
import com.application.freadom.databinding.WalkthroughBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method works from its arguments and the static tables, so results
 * depend only on the layout id, the view's tag, the tag string or the BR id passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, 1 to 204, one per layout, in the alphabetical order of the layout
   * names. They start at 1 because SparseIntArray.get yields 0 for a missing key and getDataBinder
   * treats 0 as not found. A constant of 0 could not be told apart from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYNEWMAIN = 1;
  private static final int LAYOUT_ACTIVITYRECORDING2 = 2;
  private static final int LAYOUT_ACTIVITYVIDEOASK = 3;
  private static final int LAYOUT_ADAPTERCAROUSELPAGER = 4;
  private static final int LAYOUT_ADAPTERCHILDFLIVECLASS = 5;
  private static final int LAYOUT_ADAPTERCLASSSLOTS = 6;
  private static final int LAYOUT_ADAPTERCMFLUENCYTESTREPORTITEM = 7;
  private static final int LAYOUT_ADAPTERFREADOMFUTUREUNIT = 8;
  private static final int LAYOUT_ADAPTERFREADOMFUTUREUNITTASKS = 9;
  private static final int LAYOUT_ADAPTERQUIZGAME = 10;
  private static final int LAYOUT_ADAPTERSCHOOLSECTION = 11;
  private static final int LAYOUT_ADAPTERSELECTSECTION = 12;
  private static final int LAYOUT_ADAPTERSUBSCRIPTIONPLAN = 13;
  private static final int LAYOUT_ASSESSMENTLOADINGVIEWHOLDER = 14;
  private static final int LAYOUT_ASSESSMENTTODAYBLOCKERDIALOG = 15;
  private static final int LAYOUT_ASSESSMENTVIEWHOLDER = 16;
  private static final int LAYOUT_ASSIGNEECLASSMATESITEM = 17;
  private static final int LAYOUT_ASSIGNEESECTIONITEM = 18;
  private static final int LAYOUT_ASSIGNEESTUDENTITEM = 19;
  private static final int LAYOUT_ASSIGNMENTLOADINGVIEWHOLDER = 20;
  private static final int LAYOUT_ASSIGNMENTSTATUSCHILDNAMEVIEWHOLDER = 21;
  private static final int LAYOUT_ASSIGNMENTVIEWHOLDER = 22;
  private static final int LAYOUT_BASELINEASSESSMENTRESTRICTIONDIALOG = 23;
  private static final int LAYOUT_BASELINEASSESSMENTVIEWHOLDER = 24;
  private static final int LAYOUT_BASELINEVERTICALLOADINGHOLDER = 25;
  private static final int LAYOUT_BOTTOMSHEETHINTDIALOG = 26;
  private static final int LAYOUT_CREATEASSIGNMENTDIALOG = 27;
  private static final int LAYOUT_DIALOGCMFLUENCYSTORYCOMPLETE = 28;
  private static final int LAYOUT_DIALOGGETUSERLOCATION = 29;
  private static final int LAYOUT_DIALOGSPEAKINGOLYMPIADRESTRICTION = 30;
  private static final int LAYOUT_DIALOGSTORYCOMPLETEDFLIVE = 31;
  private static final int LAYOUT_DIALOGSTORYPERMISSION = 32;
  private static final int LAYOUT_DIALOGSUPPORT = 33;
  private static final int LAYOUT_DIALOGTRIALCLASSBOOKEDINFO = 34;
  private static final int LAYOUT_DIALOGTRIALCLASSBOOKINGDETAILS = 35;
  private static final int LAYOUT_DIALOGUNITLIST = 36;
  private static final int LAYOUT_DIALOGVERIFYGRADESECTION = 37;
  private static final int LAYOUT_DICTIONARYBOTTOMSHEETDIALOGFRAGMENTLAYOUT = 38;
  private static final int LAYOUT_FEEDSHIMMERLAYOUT = 39;
  private static final int LAYOUT_FLUENCYASSESSMENTVIEWHOLDER = 40;
  private static final int LAYOUT_FRAGEMENTQUIZGAMELIST = 41;
  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 42;
  private static final int LAYOUT_FRAGMENTADDBOOK = 43;
  private static final int LAYOUT_FRAGMENTADDSESSION = 44;
  private static final int LAYOUT_FRAGMENTALLCOLLECTION = 45;
  private static final int LAYOUT_FRAGMENTALLFEED = 46;
  private static final int LAYOUT_FRAGMENTALLPODCAST = 47;
  private static final int LAYOUT_FRAGMENTASSESSMENTLIST = 48;
  /**
   * One id serves two layout copies. The default and sw600dp versions of this layout both resolve
   * to it, and internalGetViewDataBinding0 picks the binding class from the tag.
   */
  private static final int LAYOUT_FRAGMENTASSIGNMENTDETAILSDIALOG = 49;
  /**
   * 50 is the last id with (id - 1) / 50 = 0, so ids 1 to 50 all have their cases in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTASSIGNMENTS = 50;
  /**
   * 51 starts the second bucket: (51 - 1) / 50 = 1, so its case sits in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTBASEHOMEFEED = 51;
  private static final int LAYOUT_FRAGMENTBASELEADERBOARD = 52;
  private static final int LAYOUT_FRAGMENTBASENEWSFEED = 53;
  private static final int LAYOUT_FRAGMENTBASEPROFILE = 54;
  private static final int LAYOUT_FRAGMENTBASETASK = 55;
  private static final int LAYOUT_FRAGMENTBASELINEASSESSMENT = 56;
  private static final int LAYOUT_FRAGMENTBASELINEASSESSMENTWEB = 57;
  private static final int LAYOUT_FRAGMENTBOOKCOMPLETE = 58;
  private static final int LAYOUT_FRAGMENTBOOKDETAIL = 59;
  private static final int LAYOUT_FRAGMENTBOOKTRIALCLASS = 60;
  private static final int LAYOUT_FRAGMENTBUZZ = 61;
  private static final int LAYOUT_FRAGMENTCHILDGROWTH = 62;
  private static final int LAYOUT_FRAGMENTCHILDINFO = 63;
  private static final int LAYOUT_FRAGMENTCHILDPERFORMANCE = 64;
  private static final int LAYOUT_FRAGMENTCHILDSIGNUP = 65;
  private static final int LAYOUT_FRAGMENTCHILDSWITCH = 66;
  private static final int LAYOUT_FRAGMENTCHOOSECLASSSLOT = 67;
  private static final int LAYOUT_FRAGMENTCHOOSEGAMEDIFFICULTY = 68;
  private static final int LAYOUT_FRAGMENTCHOOSEPLAN = 69;
  private static final int LAYOUT_FRAGMENTCMFLUENCYRECORDING = 70;
  private static final int LAYOUT_FRAGMENTCMFLUENCYSUCCESSBOTTOMSHEET = 71;
  private static final int LAYOUT_FRAGMENTCMFLUENCYTESTREPORT = 72;
  private static final int LAYOUT_FRAGMENTCMFLUENCYUPLOADTEST = 73;
  private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 74;
  private static final int LAYOUT_FRAGMENTCOMMITMENTQUESTION = 75;
  private static final int LAYOUT_FRAGMENTCONGRATULATIONS = 76;
  /**
   * Also covers two layout copies, default and sw600dp; the case for id 77 tells them apart by
   * tag.
   */
  private static final int LAYOUT_FRAGMENTCURRENTQUESTION = 77;
  private static final int LAYOUT_FRAGMENTDOACTIVITY = 78;
  private static final int LAYOUT_FRAGMENTDOACTIVITYCOMPLETE = 79;
  private static final int LAYOUT_FRAGMENTDOWNLOADS = 80;
  private static final int LAYOUT_FRAGMENTEDITCHILDINFO = 81;
  private static final int LAYOUT_FRAGMENTEDITPICTUREBOTTOMSHEET = 82;
  private static final int LAYOUT_FRAGMENTEMAILVERIFICATIONINPUTBOTTOMSHEET = 83;
  private static final int LAYOUT_FRAGMENTEMPTYINBOX = 84;
  private static final int LAYOUT_FRAGMENTEPUBREADALONG = 85;
  private static final int LAYOUT_FRAGMENTEPUBREADER = 86;
  private static final int LAYOUT_FRAGMENTEXPERIENCE = 87;
  private static final int LAYOUT_FRAGMENTFILEDISPLAY = 88;
  private static final int LAYOUT_FRAGMENTFLASHNEWS = 89;
  private static final int LAYOUT_FRAGMENTFLASHNEWSFEEDDETAIL = 90;
  private static final int LAYOUT_FRAGMENTFLIVEINTRO = 91;
  private static final int LAYOUT_FRAGMENTFLIVETAB = 92;
  /**
   * Shared by the default and sw600dp copies of its layout; see the case for id 93.
   */
  private static final int LAYOUT_FRAGMENTFLUENCYCHECKER = 93;
  private static final int LAYOUT_FRAGMENTFLUENCYINTRO = 94;
  private static final int LAYOUT_FRAGMENTFLUENCYREPORT = 95;
  private static final int LAYOUT_FRAGMENTFREADOMFUTUREUNIT = 96;
  private static final int LAYOUT_FRAGMENTFREADOMFUTUREUNITTASKS = 97;
  /**
   * Third id in bucket 1 that stands for both a default and an sw600dp layout.
   */
  private static final int LAYOUT_FRAGMENTFREADOMPOINTSLEADERBOARD = 98;
  private static final int LAYOUT_FRAGMENTGOPREMIUM = 99;
  /**
   * 100 ends bucket 1: 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINTERESTMAGICSTORY = 100;
  /**
   * 101 opens bucket 2 (100 / 50 = 2). Like 49, 77, 93 and 98, it covers both a default and an
   * sw600dp copy.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 101;
  private static final int LAYOUT_FRAGMENTMYPLAN = 102;
  private static final int LAYOUT_FRAGMENTNEWACTIVITYORTHEMEDETAIL = 103;
  private static final int LAYOUT_FRAGMENTNEWCHILDPAYMENT = 104;
  private static final int LAYOUT_FRAGMENTNEWQUIZ = 105;
  private static final int LAYOUT_FRAGMENTNEWREADINGTRACKER = 106;
  private static final int LAYOUT_FRAGMENTNEWSTORYCOMPLETED = 107;
  private static final int LAYOUT_FRAGMENTNEWSTORYDESCRIPTION = 108;
  private static final int LAYOUT_FRAGMENTNEWSTREAK = 109;
  private static final int LAYOUT_FRAGMENTNEWTODOACTIVITY = 110;
  private static final int LAYOUT_FRAGMENTNEWSFREADDETAILPAGERADAPTER = 111;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 112;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 113;
  private static final int LAYOUT_FRAGMENTOFFLINEACTIVITIESLIST = 114;
  private static final int LAYOUT_FRAGMENTOFFLINENEWSLIST = 115;
  private static final int LAYOUT_FRAGMENTOFFLINEQUIZ = 116;
  private static final int LAYOUT_FRAGMENTOFFLINESTORYLIST = 117;
  private static final int LAYOUT_FRAGMENTONBOARDING = 118;
  private static final int LAYOUT_FRAGMENTORDERSUCCESS = 119;
  /**
   * Also one id for two copies; both tags are listed as keys in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTOTP = 120;
  private static final int LAYOUT_FRAGMENTPODCASTEPISODECOMPLETED = 121;
  private static final int LAYOUT_FRAGMENTPODCASTEPISODEDESCRIPTION = 122;
  private static final int LAYOUT_FRAGMENTPODCASTEPISODESLISTING = 123;
  private static final int LAYOUT_FRAGMENTPROFILE = 124;
  private static final int LAYOUT_FRAGMENTPURCHASEPLAN = 125;
  private static final int LAYOUT_FRAGMENTQUIZGAME = 126;
  private static final int LAYOUT_FRAGMENTQUIZGAMEDETAIL = 127;
  private static final int LAYOUT_FRAGMENTQUIZGAMEINTRO = 128;
  private static final int LAYOUT_FRAGMENTQUIZGAMEREORDERINGGARDENTHEME = 129;
  private static final int LAYOUT_FRAGMENTQUIZGAMERESULT = 130;
  /**
   * Shared by the default and sw600dp copies of its layout; see case 131.
   */
  private static final int LAYOUT_FRAGMENTQUIZGAMESECONDTHEME = 131;
  private static final int LAYOUT_FRAGMENTREAD = 132;
  private static final int LAYOUT_FRAGMENTREADINDIACOLLECTION = 133;
  private static final int LAYOUT_FRAGMENTREPORTPROBLEM = 134;
  private static final int LAYOUT_FRAGMENTROTATESCREENDIALOG = 135;
  private static final int LAYOUT_FRAGMENTSCHOOLCLASSLIST = 136;
  private static final int LAYOUT_FRAGMENTSCHOOLCODE = 137;
  private static final int LAYOUT_FRAGMENTSEARCHBOOK = 138;
  private static final int LAYOUT_FRAGMENTSELECTCHILD = 139;
  private static final int LAYOUT_FRAGMENTSELECTGRADE = 140;
  private static final int LAYOUT_FRAGMENTSKILLANALYTICS = 141;
  private static final int LAYOUT_FRAGMENTSPEECHGAME = 142;
  private static final int LAYOUT_FRAGMENTSPEECHGAMEINTRO = 143;
  /**
   * The only id whose second copy comes from an xhdpi directory rather than an sw600dp one.
   */
  private static final int LAYOUT_FRAGMENTSPLASHNEW = 144;
  private static final int LAYOUT_FRAGMENTSTARTPAYMENT = 145;
  private static final int LAYOUT_FRAGMENTSTORYCOMPLETED = 146;
  private static final int LAYOUT_FRAGMENTSTORYTRAY = 147;
  private static final int LAYOUT_FRAGMENTSTREAK = 148;
  /**
   * Last id in bucket 2 with an sw600dp copy.
   */
  private static final int LAYOUT_FRAGMENTSTREAKLEADERBOARD = 149;
  /**
   * 150 closes bucket 2 (149 / 50 = 2).
   */
  private static final int LAYOUT_FRAGMENTTIMEREND = 150;
  /**
   * 151 opens bucket 3 (150 / 50 = 3).
   */
  private static final int LAYOUT_FRAGMENTTIMERRUNNING = 151;
  private static final int LAYOUT_FRAGMENTTRIALCLASSBOOKEDINFO = 152;
  private static final int LAYOUT_FRAGMENTTRIALCLASSBOOKINGDETAILS = 153;
  private static final int LAYOUT_FRAGMENTTRIALCLASSREGISTRATION = 154;
  private static final int LAYOUT_FRAGMENTTTSPREFERENCEBOTTOMSHEET = 155;
  private static final int LAYOUT_FRAGMENTTYPEMAGICSTORY = 156;
  private static final int LAYOUT_FRAGMENTVIDEOASK = 157;
  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 158;
  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEO = 159;
  private static final int LAYOUT_FREADOMCLASSESREGISTRATIONCAROUSALVH = 160;
  private static final int LAYOUT_FREADOMFUTUREFEEDBACKFORMDIALOG = 161;
  private static final int LAYOUT_HOMEFEEDINDIVIDUALACTIVITIESLAYOUT = 162;
  private static final int LAYOUT_HOMEFEEDVIDEOASKLAYOUT = 163;
  private static final int LAYOUT_ITEMACTIVITYSECTIONCONTAINER = 164;
  private static final int LAYOUT_ITEMVIDEOASKLIST = 165;
  private static final int LAYOUT_LAYOUTACTIVITYFREADOSTAG = 166;
  private static final int LAYOUT_LAYOUTCHARTEMPTYSTATE = 167;
  private static final int LAYOUT_LAYOUTCOLLAPSEDPLAYER = 168;
  private static final int LAYOUT_LAYOUTEMAILVERIFICATIONSTEPONE = 169;
  private static final int LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTHREE = 170;
  private static final int LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTWO = 171;
  private static final int LAYOUT_LAYOUTFREEBLOCKERSTATE = 172;
  private static final int LAYOUT_LAYOUTFULLSCREENIMAGE = 173;
  private static final int LAYOUT_LAYOUTPDFOVERLAY = 174;
  private static final int LAYOUT_LAYOUTQUIZAUDIOOPTIONS = 175;
  private static final int LAYOUT_LAYOUTQUIZIMAGEOPTIONS = 176;
  /**
   * The only id in bucket 3 with a second, sw600dp copy.
   */
  private static final int LAYOUT_LAYOUTQUIZTEXTOPTIONS = 177;
  private static final int LAYOUT_LAYOUTRECORDCHILDVOICE = 178;
  private static final int LAYOUT_LAYOUTSEARCHBAR = 179;
  private static final int LAYOUT_LAYOUTSEARCHCONTENT = 180;
  private static final int LAYOUT_LAYOUTSTORYCOMPLETE = 181;
  private static final int LAYOUT_LAYOUTSTORYTYPETAG = 182;
  private static final int LAYOUT_LISTITEMSCORELEADERBOARD = 183;
  private static final int LAYOUT_LISTITEMSCOREMYCHILDLEADERBOARD = 184;
  private static final int LAYOUT_LISTROWALLCOLLECTIONS = 185;
  private static final int LAYOUT_OFFLINEACTIVITYITEMVIEWHOLDER = 186;
  private static final int LAYOUT_OFFLINENEWSITEMVIEWHOLDER = 187;
  private static final int LAYOUT_OFFLINEQUIZITEMVIEWHOLDER = 188;
  private static final int LAYOUT_PODCASTDESCRIPTIONITEMVIEW = 189;
  private static final int LAYOUT_PODCASTEPISODEITEMLAYOUT = 190;
  private static final int LAYOUT_PODCASTEPISODELOADINGVIEWHOLDER = 191;
  private static final int LAYOUT_PODCASTITEMLAYOUT = 192;
  private static final int LAYOUT_PODCASTLOADINGITEM = 193;
  private static final int LAYOUT_SELECTCHILDITEM = 194;
  private static final int LAYOUT_SELECTSECTIONLEADERBOARDDIALOG = 195;
  private static final int LAYOUT_SELECTSTATEDIALOG = 196;
  private static final int LAYOUT_SPEECHOLYMPIADBANNER = 197;
  private static final int LAYOUT_STARTBASELINEASSESSMENTDIALOG = 198;
  private static final int LAYOUT_STORIESITEMVERTICALLAYOUT = 199;
  /**
   * 200 ends bucket 3: 199 / 50 = 3.
   */
  private static final int LAYOUT_STORIESVERTICALFIRSTLOADITEM = 200;
  /**
   * 201 opens the last, partial bucket: 200 / 50 = 4, and that bucket holds only four ids.
   */
  private static final int LAYOUT_STORIESVERTICALLOADINGITEM = 201;
  private static final int LAYOUT_TAGLAYOUT = 202;
  private static final int LAYOUT_TOCVIEWHOLDER = 203;
  /**
   * Highest id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number of puts
   * in the static block below.
   */
  private static final int LAYOUT_WALKTHROUGH = 204;

  /**
   * Maps R.layout ids, which come from the resource build and are not a dense range, to the dense
   * ids above. Capacity 204 is the exact number of entries put in the static block. The field is
   * declared before that block, and Java runs static initializers in source order, so it already
   * exists when the puts execute.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(204);

  static {
    // Filled once when the class initializes, before any method can run. Each layout appears once:
    // the sw600dp and xhdpi copies have no R ids of their own, so they share this entry and are
    // told apart later only by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.activity_recording2, LAYOUT_ACTIVITYRECORDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.activity_video_ask, LAYOUT_ACTIVITYVIDEOASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_carousel_pager, LAYOUT_ADAPTERCAROUSELPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_child_flive_class, LAYOUT_ADAPTERCHILDFLIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_class_slots, LAYOUT_ADAPTERCLASSSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_cm_fluency_test_report_item, LAYOUT_ADAPTERCMFLUENCYTESTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_freadom_future_unit, LAYOUT_ADAPTERFREADOMFUTUREUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_freadom_future_unit_tasks, LAYOUT_ADAPTERFREADOMFUTUREUNITTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_quiz_game, LAYOUT_ADAPTERQUIZGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_school_section, LAYOUT_ADAPTERSCHOOLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_select_section, LAYOUT_ADAPTERSELECTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.adapter_subscription_plan, LAYOUT_ADAPTERSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assessment_loading_viewholder, LAYOUT_ASSESSMENTLOADINGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assessment_today_blocker_dialog, LAYOUT_ASSESSMENTTODAYBLOCKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assessment_viewholder, LAYOUT_ASSESSMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignee_classmates_item, LAYOUT_ASSIGNEECLASSMATESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignee_section_item, LAYOUT_ASSIGNEESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignee_student_item, LAYOUT_ASSIGNEESTUDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignment_loading_viewholder, LAYOUT_ASSIGNMENTLOADINGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignment_status_child_name_viewholder, LAYOUT_ASSIGNMENTSTATUSCHILDNAMEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignment_viewholder, LAYOUT_ASSIGNMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.baseline_assessment_restriction_dialog, LAYOUT_BASELINEASSESSMENTRESTRICTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.baseline_assessment_viewholder, LAYOUT_BASELINEASSESSMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.baseline_vertical_loading_holder, LAYOUT_BASELINEVERTICALLOADINGHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.bottom_sheet_hint_dialog, LAYOUT_BOTTOMSHEETHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.create_assignment_dialog, LAYOUT_CREATEASSIGNMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_cm_fluency_story_complete, LAYOUT_DIALOGCMFLUENCYSTORYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_get_user_location, LAYOUT_DIALOGGETUSERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_speaking_olympiad_restriction, LAYOUT_DIALOGSPEAKINGOLYMPIADRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_story_completed_flive, LAYOUT_DIALOGSTORYCOMPLETEDFLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_story_permission, LAYOUT_DIALOGSTORYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_support, LAYOUT_DIALOGSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_trial_class_booked_info, LAYOUT_DIALOGTRIALCLASSBOOKEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_trial_class_booking_details, LAYOUT_DIALOGTRIALCLASSBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_unit_list, LAYOUT_DIALOGUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_verify_grade_section, LAYOUT_DIALOGVERIFYGRADESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dictionary_bottom_sheet_dialog_fragment_layout, LAYOUT_DICTIONARYBOTTOMSHEETDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.feed_shimmer_layout, LAYOUT_FEEDSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fluency_assessment_viewholder, LAYOUT_FLUENCYASSESSMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragement_quiz_game_list, LAYOUT_FRAGEMENTQUIZGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_add_book, LAYOUT_FRAGMENTADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_add_session, LAYOUT_FRAGMENTADDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_all_collection, LAYOUT_FRAGMENTALLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_all_feed, LAYOUT_FRAGMENTALLFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_all_podcast, LAYOUT_FRAGMENTALLPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_assessment_list, LAYOUT_FRAGMENTASSESSMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_assignment_details_dialog, LAYOUT_FRAGMENTASSIGNMENTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_assignments, LAYOUT_FRAGMENTASSIGNMENTS);
    // First entry of bucket 1. The order of puts has no effect on lookups, because SparseIntArray
    // keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_base_home_feed, LAYOUT_FRAGMENTBASEHOMEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_base_leader_board, LAYOUT_FRAGMENTBASELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_base_news_feed, LAYOUT_FRAGMENTBASENEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_base_profile, LAYOUT_FRAGMENTBASEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_base_task, LAYOUT_FRAGMENTBASETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_baseline_assessment, LAYOUT_FRAGMENTBASELINEASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_baseline_assessment_web, LAYOUT_FRAGMENTBASELINEASSESSMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_book_complete, LAYOUT_FRAGMENTBOOKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_book_detail, LAYOUT_FRAGMENTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_book_trial_class, LAYOUT_FRAGMENTBOOKTRIALCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_buzz, LAYOUT_FRAGMENTBUZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_growth, LAYOUT_FRAGMENTCHILDGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_info, LAYOUT_FRAGMENTCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_performance, LAYOUT_FRAGMENTCHILDPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_signup, LAYOUT_FRAGMENTCHILDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_switch, LAYOUT_FRAGMENTCHILDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_choose_class_slot, LAYOUT_FRAGMENTCHOOSECLASSSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_choose_game_difficulty, LAYOUT_FRAGMENTCHOOSEGAMEDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_choose_plan, LAYOUT_FRAGMENTCHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_cm_fluency_recording, LAYOUT_FRAGMENTCMFLUENCYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_cm_fluency_success_bottom_sheet, LAYOUT_FRAGMENTCMFLUENCYSUCCESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_cm_fluency_test_report, LAYOUT_FRAGMENTCMFLUENCYTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_cm_fluency_upload_test, LAYOUT_FRAGMENTCMFLUENCYUPLOADTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_collection_detail, LAYOUT_FRAGMENTCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_commitment_question, LAYOUT_FRAGMENTCOMMITMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_congratulations, LAYOUT_FRAGMENTCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_current_question, LAYOUT_FRAGMENTCURRENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_do_activity, LAYOUT_FRAGMENTDOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_do_activity_complete, LAYOUT_FRAGMENTDOACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_edit_child_info, LAYOUT_FRAGMENTEDITCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_edit_picture_bottom_sheet, LAYOUT_FRAGMENTEDITPICTUREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_email_verification_input_bottom_sheet, LAYOUT_FRAGMENTEMAILVERIFICATIONINPUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_empty_inbox, LAYOUT_FRAGMENTEMPTYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_epub_read_along, LAYOUT_FRAGMENTEPUBREADALONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_epub_reader, LAYOUT_FRAGMENTEPUBREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_experience, LAYOUT_FRAGMENTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_file_display, LAYOUT_FRAGMENTFILEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_flash_news, LAYOUT_FRAGMENTFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_flash_news_feed_detail, LAYOUT_FRAGMENTFLASHNEWSFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_flive_intro, LAYOUT_FRAGMENTFLIVEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_flive_tab, LAYOUT_FRAGMENTFLIVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_fluency_checker, LAYOUT_FRAGMENTFLUENCYCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_fluency_intro, LAYOUT_FRAGMENTFLUENCYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_fluency_report, LAYOUT_FRAGMENTFLUENCYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_freadom_future_unit, LAYOUT_FRAGMENTFREADOMFUTUREUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_freadom_future_unit_tasks, LAYOUT_FRAGMENTFREADOMFUTUREUNITTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_freadom_points_leader_board, LAYOUT_FRAGMENTFREADOMPOINTSLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_go_premium, LAYOUT_FRAGMENTGOPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_interest_magic_story, LAYOUT_FRAGMENTINTERESTMAGICSTORY);
    // Maps to 101; internalGetViewDataBinding2 begins with this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_my_plan, LAYOUT_FRAGMENTMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_activity_or_theme_detail, LAYOUT_FRAGMENTNEWACTIVITYORTHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_child_payment, LAYOUT_FRAGMENTNEWCHILDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_quiz, LAYOUT_FRAGMENTNEWQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_reading_tracker, LAYOUT_FRAGMENTNEWREADINGTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_story_completed, LAYOUT_FRAGMENTNEWSTORYCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_story_description, LAYOUT_FRAGMENTNEWSTORYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_streak, LAYOUT_FRAGMENTNEWSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_to_do_activity, LAYOUT_FRAGMENTNEWTODOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_news_fread_detail_pager_adapter, LAYOUT_FRAGMENTNEWSFREADDETAILPAGERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_offline_activities_list, LAYOUT_FRAGMENTOFFLINEACTIVITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_offline_news_list, LAYOUT_FRAGMENTOFFLINENEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_offline_quiz, LAYOUT_FRAGMENTOFFLINEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_offline_story_list, LAYOUT_FRAGMENTOFFLINESTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_order_success, LAYOUT_FRAGMENTORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_podcast_episode_completed, LAYOUT_FRAGMENTPODCASTEPISODECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_podcast_episode_description, LAYOUT_FRAGMENTPODCASTEPISODEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_podcast_episodes_listing, LAYOUT_FRAGMENTPODCASTEPISODESLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_purchase_plan, LAYOUT_FRAGMENTPURCHASEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game, LAYOUT_FRAGMENTQUIZGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_detail, LAYOUT_FRAGMENTQUIZGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_intro, LAYOUT_FRAGMENTQUIZGAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_reordering_garden_theme, LAYOUT_FRAGMENTQUIZGAMEREORDERINGGARDENTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_result, LAYOUT_FRAGMENTQUIZGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_second_theme, LAYOUT_FRAGMENTQUIZGAMESECONDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_read_india_collection, LAYOUT_FRAGMENTREADINDIACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_report_problem, LAYOUT_FRAGMENTREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_rotate_screen_dialog, LAYOUT_FRAGMENTROTATESCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_school_class_list, LAYOUT_FRAGMENTSCHOOLCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_school_code, LAYOUT_FRAGMENTSCHOOLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_search_book, LAYOUT_FRAGMENTSEARCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_select_child, LAYOUT_FRAGMENTSELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_select_grade, LAYOUT_FRAGMENTSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_skill_analytics, LAYOUT_FRAGMENTSKILLANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_speech_game, LAYOUT_FRAGMENTSPEECHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_speech_game_intro, LAYOUT_FRAGMENTSPEECHGAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_splash_new, LAYOUT_FRAGMENTSPLASHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_start_payment, LAYOUT_FRAGMENTSTARTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_story_completed, LAYOUT_FRAGMENTSTORYCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_story_tray, LAYOUT_FRAGMENTSTORYTRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_streak, LAYOUT_FRAGMENTSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_streak_leader_board, LAYOUT_FRAGMENTSTREAKLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_timer_end, LAYOUT_FRAGMENTTIMEREND);
    // Maps to 151, the start of internalGetViewDataBinding3's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_timer_running, LAYOUT_FRAGMENTTIMERRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_trial_class_booked_info, LAYOUT_FRAGMENTTRIALCLASSBOOKEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_trial_class_booking_details, LAYOUT_FRAGMENTTRIALCLASSBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_trial_class_registration, LAYOUT_FRAGMENTTRIALCLASSREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_tts_preference_bottom_sheet, LAYOUT_FRAGMENTTTSPREFERENCEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_type_magic_story, LAYOUT_FRAGMENTTYPEMAGICSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_videoask, LAYOUT_FRAGMENTVIDEOASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_walk_through, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_youtube_video, LAYOUT_FRAGMENTYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.freadom_classes_registration_carousal_vh, LAYOUT_FREADOMCLASSESREGISTRATIONCAROUSALVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.freadom_future_feedback_form_dialog, LAYOUT_FREADOMFUTUREFEEDBACKFORMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.home_feed_individual_activities_layout, LAYOUT_HOMEFEEDINDIVIDUALACTIVITIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.home_feed_videoask_layout, LAYOUT_HOMEFEEDVIDEOASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.item_activity_section_container, LAYOUT_ITEMACTIVITYSECTIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.item_videoask_list, LAYOUT_ITEMVIDEOASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_activity_freados_tag, LAYOUT_LAYOUTACTIVITYFREADOSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_chart_empty_state, LAYOUT_LAYOUTCHARTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_collapsed_player, LAYOUT_LAYOUTCOLLAPSEDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_email_verification_step_one, LAYOUT_LAYOUTEMAILVERIFICATIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_email_verification_step_three, LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_email_verification_step_two, LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_free_blocker_state, LAYOUT_LAYOUTFREEBLOCKERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_full_screen_image, LAYOUT_LAYOUTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_pdf_overlay, LAYOUT_LAYOUTPDFOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_quiz_audio_options, LAYOUT_LAYOUTQUIZAUDIOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_quiz_image_options, LAYOUT_LAYOUTQUIZIMAGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_quiz_text_options, LAYOUT_LAYOUTQUIZTEXTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_record_child_voice, LAYOUT_LAYOUTRECORDCHILDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_search_content, LAYOUT_LAYOUTSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_story_complete, LAYOUT_LAYOUTSTORYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_story_type_tag, LAYOUT_LAYOUTSTORYTYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.list_item_score_leaderboard, LAYOUT_LISTITEMSCORELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.list_item_score_my_child_leaderboard, LAYOUT_LISTITEMSCOREMYCHILDLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.list_row_all_collections, LAYOUT_LISTROWALLCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.offline_activity_item_viewholder, LAYOUT_OFFLINEACTIVITYITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.offline_news_item_viewholder, LAYOUT_OFFLINENEWSITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.offline_quiz_item_viewholder, LAYOUT_OFFLINEQUIZITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.podcast_description_itemview, LAYOUT_PODCASTDESCRIPTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.podcast_episode_item_layout, LAYOUT_PODCASTEPISODEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.podcast_episode_loading_viewholder, LAYOUT_PODCASTEPISODELOADINGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.podcast_item_layout, LAYOUT_PODCASTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.podcast_loading_item, LAYOUT_PODCASTLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.select_child_item, LAYOUT_SELECTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.select_section_leader_board_dialog, LAYOUT_SELECTSECTIONLEADERBOARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.select_state_dialog, LAYOUT_SELECTSTATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.speech_olympiad_banner, LAYOUT_SPEECHOLYMPIADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.start_baseline_assessment_dialog, LAYOUT_STARTBASELINEASSESSMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.stories_item_vertical_layout, LAYOUT_STORIESITEMVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.stories_vertical_first_load_item, LAYOUT_STORIESVERTICALFIRSTLOADITEM);
    // Maps to 201, the first id handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.stories_vertical_loading_item, LAYOUT_STORIESVERTICALLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.tag_layout, LAYOUT_TAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.toc_viewholder, LAYOUT_TOCVIEWHOLDER);
    // Last entry, 204. If a put were missing, SparseIntArray.get would return 0 for that R id and
    // getDataBinder would return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.walkthrough, LAYOUT_WALKTHROUGH);
  }

  /**
   * Single-view entry point: turns layoutId into an internal id, checks the view's tag, then hands
   * off to the bucket method. It returns null for ids this mapper does not know, and throws for a
   * known id whose tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an R id not in the table, such as a layout without a
    // binding here, so localizedLayoutId is 0 in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known ids. For an unknown id the view is not touched and null is
      // returned.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard failure here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indices 0 to 4 occur, because the largest id, 204, gives 203 / 50 = 4. An index with
      // no case here falls out of the switch to the null return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the table has no entry for layoutId (lookup gave 0) or no bucket case matches;
    // null means this mapper has no binding for the id.
    return null;
  }

  /**
   * Holds the cases for ids 1 to 50. Each case accepts only exact tag strings: a matching tag
   * yields a new binding built from component and view. Any other tag throws
   * IllegalArgumentException instead of falling through, so a view whose tag names another layout
   * than layoutId fails at once.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1, the lowest internal id: (1 - 1) / 50 = 0 selects this method. The literal is the
      // receiver of equals, so a tag that is not a String simply fails the match.
      case  LAYOUT_ACTIVITYNEWMAIN: {
        if ("layout/activity_new_main_0".equals(tag)) {
          return new ActivityNewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
      }
      // Id 2 gives 1 / 50 = 0. A match returns a fresh binding on each call; this mapper caches
      // nothing, so two views tagged alike get two separate bindings.
      case  LAYOUT_ACTIVITYRECORDING2: {
        if ("layout/activity_recording2_0".equals(tag)) {
          return new ActivityRecording2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recording2 is invalid. Received: " + tag);
      }
      // Id 3 (2 / 50 = 0). On mismatch the message appends the tag by string concatenation, which
      // shows its toString value. The tag cannot be null here because getDataBinder already
      // checked it.
      case  LAYOUT_ACTIVITYVIDEOASK: {
        if ("layout/activity_video_ask_0".equals(tag)) {
          return new ActivityVideoAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_ask is invalid. Received: " + tag);
      }
      // Id 4: 3 / 50 = 0. getLayoutId maps this tag string back to the same R id, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 4 again, so the two tables must stay in step.
      case  LAYOUT_ADAPTERCAROUSELPAGER: {
        if ("layout/adapter_carousel_pager_0".equals(tag)) {
          return new AdapterCarouselPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_carousel_pager is invalid. Received: " + tag);
      }
      // Id 5 lands here through 4 / 50 = 0. Only the default layout directory has a tag for this
      // layout, so any qualified tag is rejected.
      case  LAYOUT_ADAPTERCHILDFLIVECLASS: {
        if ("layout/adapter_child_flive_class_0".equals(tag)) {
          return new AdapterChildFliveClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_child_flive_class is invalid. Received: " + tag);
      }
      // Id 6, 5 / 50 = 0. The component argument reaches the constructor as received, null
      // included; this method does not check it.
      case  LAYOUT_ADAPTERCLASSSLOTS: {
        if ("layout/adapter_class_slots_0".equals(tag)) {
          return new AdapterClassSlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_slots is invalid. Received: " + tag);
      }
      // Id 7: 6 / 50 = 0. A wrong tag raises IllegalArgumentException, not the plain
      // RuntimeException used for a missing tag, so the two failures differ by exception type.
      case  LAYOUT_ADAPTERCMFLUENCYTESTREPORTITEM: {
        if ("layout/adapter_cm_fluency_test_report_item_0".equals(tag)) {
          return new AdapterCmFluencyTestReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cm_fluency_test_report_item is invalid. Received: " + tag);
      }
      // Id 8: 7 / 50 = 0. The case block returns or throws on every path, so control never falls
      // through into the next case.
      case  LAYOUT_ADAPTERFREADOMFUTUREUNIT: {
        if ("layout/adapter_freadom_future_unit_0".equals(tag)) {
          return new AdapterFreadomFutureUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_freadom_future_unit is invalid. Received: " + tag);
      }
      // Id 9 through 8 / 50 = 0. Its neighbours 8 and 10 land here too, since every id up to 50
      // gives quotient 0.
      case  LAYOUT_ADAPTERFREADOMFUTUREUNITTASKS: {
        if ("layout/adapter_freadom_future_unit_tasks_0".equals(tag)) {
          return new AdapterFreadomFutureUnitTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_freadom_future_unit_tasks is invalid. Received: " + tag);
      }
      // Id 10: 9 / 50 = 0. A view whose tag names another layout, say that of id 9, still throws
      // here, because the case is chosen by layoutId, not by the tag.
      case  LAYOUT_ADAPTERQUIZGAME: {
        if ("layout/adapter_quiz_game_0".equals(tag)) {
          return new AdapterQuizGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_quiz_game is invalid. Received: " + tag);
      }
      // Id 11, 10 / 50 = 0. The comparison is case-sensitive String.equals, so a tag that differs
      // only in letter case fails.
      case  LAYOUT_ADAPTERSCHOOLSECTION: {
        if ("layout/adapter_school_section_0".equals(tag)) {
          return new AdapterSchoolSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_school_section is invalid. Received: " + tag);
      }
      // Id 12: 11 / 50 = 0. Success depends on the tag alone; the view's class and children are
      // not inspected before the constructor runs.
      case  LAYOUT_ADAPTERSELECTSECTION: {
        if ("layout/adapter_select_section_0".equals(tag)) {
          return new AdapterSelectSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_section is invalid. Received: " + tag);
      }
      // Id 13: 12 / 50 = 0. Whatever the constructor throws reaches the caller of getDataBinder
      // unchanged, because this method catches nothing.
      case  LAYOUT_ADAPTERSUBSCRIPTIONPLAN: {
        if ("layout/adapter_subscription_plan_0".equals(tag)) {
          return new AdapterSubscriptionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_plan is invalid. Received: " + tag);
      }
      // Id 14 (13 / 50 = 0). A tag with a trailing space or a missing final part fails equals and
      // leads to the exception.
      case  LAYOUT_ASSESSMENTLOADINGVIEWHOLDER: {
        if ("layout/assessment_loading_viewholder_0".equals(tag)) {
          return new AssessmentLoadingViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_loading_viewholder is invalid. Received: " + tag);
      }
      // Id 15: 14 / 50 = 0. If this constant were renumbered to, say, 51, getDataBinder would call
      // internalGetViewDataBinding1, which has no case for it and returns null.
      case  LAYOUT_ASSESSMENTTODAYBLOCKERDIALOG: {
        if ("layout/assessment_today_blocker_dialog_0".equals(tag)) {
          return new AssessmentTodayBlockerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_today_blocker_dialog is invalid. Received: " + tag);
      }
      // Id 16: 15 / 50 = 0. The declared return type is the ViewDataBinding base, so the concrete
      // class is visible only through a cast.
      case  LAYOUT_ASSESSMENTVIEWHOLDER: {
        if ("layout/assessment_viewholder_0".equals(tag)) {
          return new AssessmentViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_viewholder is invalid. Received: " + tag);
      }
      // Id 17 (16 / 50 = 0). Ids 17 to 19 have tags that share a first word; a view passed with
      // the wrong one of these ids fails here.
      case  LAYOUT_ASSIGNEECLASSMATESITEM: {
        if ("layout/assignee_classmates_item_0".equals(tag)) {
          return new AssigneeClassmatesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignee_classmates_item is invalid. Received: " + tag);
      }
      // Id 18: 17 / 50 = 0. A null view would already have failed at view.getTag() in
      // getDataBinder, before reaching this constructor.
      case  LAYOUT_ASSIGNEESECTIONITEM: {
        if ("layout/assignee_section_item_0".equals(tag)) {
          return new AssigneeSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignee_section_item is invalid. Received: " + tag);
      }
      // Id 19, from 18 / 50 = 0. This case is reachable only when INTERNAL_LAYOUT_ID_LOOKUP maps
      // the incoming R id to 19.
      case  LAYOUT_ASSIGNEESTUDENTITEM: {
        if ("layout/assignee_student_item_0".equals(tag)) {
          return new AssigneeStudentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignee_student_item is invalid. Received: " + tag);
      }
      // Id 20: 19 / 50 = 0. The order of cases does not decide which one runs; the switch selects
      // by value.
      case  LAYOUT_ASSIGNMENTLOADINGVIEWHOLDER: {
        if ("layout/assignment_loading_viewholder_0".equals(tag)) {
          return new AssignmentLoadingViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignment_loading_viewholder is invalid. Received: " + tag);
      }
      // Id 21: 20 / 50 = 0, remainder 20, so it is the 21st slot of the bucket; the quotient alone
      // fixes the bucket.
      case  LAYOUT_ASSIGNMENTSTATUSCHILDNAMEVIEWHOLDER: {
        if ("layout/assignment_status_child_name_viewholder_0".equals(tag)) {
          return new AssignmentStatusChildNameViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignment_status_child_name_viewholder is invalid. Received: " + tag);
      }
      // Id 22 through 21 / 50 = 0. The tag is the only input that decides between success and the
      // exception; component is not consulted.
      case  LAYOUT_ASSIGNMENTVIEWHOLDER: {
        if ("layout/assignment_viewholder_0".equals(tag)) {
          return new AssignmentViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assignment_viewholder is invalid. Received: " + tag);
      }
      // Id 23: 22 / 50 = 0. The thrown message names this layout and the received tag, for example
      // ending in "Received: layout/foo_0" for a view tagged with that other string.
      case  LAYOUT_BASELINEASSESSMENTRESTRICTIONDIALOG: {
        if ("layout/baseline_assessment_restriction_dialog_0".equals(tag)) {
          return new BaselineAssessmentRestrictionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for baseline_assessment_restriction_dialog is invalid. Received: " + tag);
      }
      // Id 24: 23 / 50 = 0. getDataBinder throws before this point if the tag is null, so equals
      // here never sees null.
      case  LAYOUT_BASELINEASSESSMENTVIEWHOLDER: {
        if ("layout/baseline_assessment_viewholder_0".equals(tag)) {
          return new BaselineAssessmentViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for baseline_assessment_viewholder is invalid. Received: " + tag);
      }
      // Id 25, midway through the bucket: 24 / 50 = 0, just as 49 / 50 = 0 for id 50.
      case  LAYOUT_BASELINEVERTICALLOADINGHOLDER: {
        if ("layout/baseline_vertical_loading_holder_0".equals(tag)) {
          return new BaselineVerticalLoadingHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for baseline_vertical_loading_holder is invalid. Received: " + tag);
      }
      // Id 26: 25 / 50 = 0. Only the one view passed to getDataBinder reaches the constructor; no
      // child lookups happen in this method.
      case  LAYOUT_BOTTOMSHEETHINTDIALOG: {
        if ("layout/bottom_sheet_hint_dialog_0".equals(tag)) {
          return new BottomSheetHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_hint_dialog is invalid. Received: " + tag);
      }
      // Id 27 (26 / 50 = 0). In reverse, getLayoutId on this tag yields the R id that the static
      // table maps to 27.
      case  LAYOUT_CREATEASSIGNMENTDIALOG: {
        if ("layout/create_assignment_dialog_0".equals(tag)) {
          return new CreateAssignmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_assignment_dialog is invalid. Received: " + tag);
      }
      // Id 28: 27 / 50 = 0. Both branches leave the method at once, so the trailing return null is
      // never hit for this id.
      case  LAYOUT_DIALOGCMFLUENCYSTORYCOMPLETE: {
        if ("layout/dialog_cm_fluency_story_complete_0".equals(tag)) {
          return new DialogCmFluencyStoryCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cm_fluency_story_complete is invalid. Received: " + tag);
      }
      // Id 29: 28 / 50 = 0. The binding class is fixed per case with no reflection, so renaming
      // the class means editing this line and its import.
      case  LAYOUT_DIALOGGETUSERLOCATION: {
        if ("layout/dialog_get_user_location_0".equals(tag)) {
          return new DialogGetUserLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_user_location is invalid. Received: " + tag);
      }
      // Id 30 through 29 / 50 = 0. A tag with a qualifier, such as an sw600dp one, is not accepted
      // for this layout.
      case  LAYOUT_DIALOGSPEAKINGOLYMPIADRESTRICTION: {
        if ("layout/dialog_speaking_olympiad_restriction_0".equals(tag)) {
          return new DialogSpeakingOlympiadRestrictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speaking_olympiad_restriction is invalid. Received: " + tag);
      }
      // Id 31: 30 / 50 = 0. This constructor call is the only place in the class where this
      // layout's binding is created.
      case  LAYOUT_DIALOGSTORYCOMPLETEDFLIVE: {
        if ("layout/dialog_story_completed_flive_0".equals(tag)) {
          return new DialogStoryCompletedFliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_story_completed_flive is invalid. Received: " + tag);
      }
      // Id 32: 31 / 50 = 0. An exception here leaves no state behind in the mapper, which keeps no
      // per-call fields.
      case  LAYOUT_DIALOGSTORYPERMISSION: {
        if ("layout/dialog_story_permission_0".equals(tag)) {
          return new DialogStoryPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_story_permission is invalid. Received: " + tag);
      }
      // Id 33: 32 / 50 = 0. getLayoutId("layout/dialog_support_0") gives R.layout.dialog_support,
      // which the static table turns back into 33.
      case  LAYOUT_DIALOGSUPPORT: {
        if ("layout/dialog_support_0".equals(tag)) {
          return new DialogSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
      }
      // Id 34 (33 / 50 = 0). Shares its bucket with id 35 below; both are plain single-tag cases.
      case  LAYOUT_DIALOGTRIALCLASSBOOKEDINFO: {
        if ("layout/dialog_trial_class_booked_info_0".equals(tag)) {
          return new DialogTrialClassBookedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trial_class_booked_info is invalid. Received: " + tag);
      }
      // Id 35: 34 / 50 = 0. Because equals is exact, the layout's name and this literal must agree
      // character for character.
      case  LAYOUT_DIALOGTRIALCLASSBOOKINGDETAILS: {
        if ("layout/dialog_trial_class_booking_details_0".equals(tag)) {
          return new DialogTrialClassBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trial_class_booking_details is invalid. Received: " + tag);
      }
      // Id 36: 35 / 50 = 0. The case label is the internal constant, not the R id; R ids never
      // appear in these switches.
      case  LAYOUT_DIALOGUNITLIST: {
        if ("layout/dialog_unit_list_0".equals(tag)) {
          return new DialogUnitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unit_list is invalid. Received: " + tag);
      }
      // Id 37: 36 / 50 = 0. A call with this layoutId and a view tagged for id 38 reaches this
      // case and throws, naming that other tag.
      case  LAYOUT_DIALOGVERIFYGRADESECTION: {
        if ("layout/dialog_verify_grade_section_0".equals(tag)) {
          return new DialogVerifyGradeSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_grade_section is invalid. Received: " + tag);
      }
      // Id 38: 37 / 50 = 0. Even a long tag is compared in full; there is no prefix matching.
      case  LAYOUT_DICTIONARYBOTTOMSHEETDIALOGFRAGMENTLAYOUT: {
        if ("layout/dictionary_bottom_sheet_dialog_fragment_layout_0".equals(tag)) {
          return new DictionaryBottomSheetDialogFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictionary_bottom_sheet_dialog_fragment_layout is invalid. Received: " + tag);
      }
      // Id 39: 38 / 50 = 0. On success this method changes no tag; the view keeps the tag it had.
      case  LAYOUT_FEEDSHIMMERLAYOUT: {
        if ("layout/feed_shimmer_layout_0".equals(tag)) {
          return new FeedShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_shimmer_layout is invalid. Received: " + tag);
      }
      // Id 40: 39 / 50 = 0, the fortieth case; ten more follow in this bucket.
      case  LAYOUT_FLUENCYASSESSMENTVIEWHOLDER: {
        if ("layout/fluency_assessment_viewholder_0".equals(tag)) {
          return new FluencyAssessmentViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fluency_assessment_viewholder is invalid. Received: " + tag);
      }
      // Id 41: 40 / 50 = 0. The literal keeps the spelling of the layout resource name as it
      // stands, since equals must match it exactly.
      case  LAYOUT_FRAGEMENTQUIZGAMELIST: {
        if ("layout/fragement_quiz_game_list_0".equals(tag)) {
          return new FragementQuizGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_quiz_game_list is invalid. Received: " + tag);
      }
      // Id 42 through 41 / 50 = 0. Returning from inside the case skips the method's final return
      // null.
      case  LAYOUT_FRAGMENTACTIVITYLIST: {
        if ("layout/fragment_activity_list_0".equals(tag)) {
          return new FragmentActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
      }
      // Id 43: 42 / 50 = 0. The mapper passes no variables into the binding; the result comes back
      // with nothing set by this method.
      case  LAYOUT_FRAGMENTADDBOOK: {
        if ("layout/fragment_add_book_0".equals(tag)) {
          return new FragmentAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_book is invalid. Received: " + tag);
      }
      // Id 44: 43 / 50 = 0. Only one binding class is imported for this layout, matching the
      // single accepted tag.
      case  LAYOUT_FRAGMENTADDSESSION: {
        if ("layout/fragment_add_session_0".equals(tag)) {
          return new FragmentAddSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_session is invalid. Received: " + tag);
      }
      // Id 45: 44 / 50 = 0. The signature allows any Object as tag; only a String equal to the
      // literal passes.
      case  LAYOUT_FRAGMENTALLCOLLECTION: {
        if ("layout/fragment_all_collection_0".equals(tag)) {
          return new FragmentAllCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_collection is invalid. Received: " + tag);
      }
      // Id 46: 45 / 50 = 0. A wrong tag costs one string comparison before the throw.
      case  LAYOUT_FRAGMENTALLFEED: {
        if ("layout/fragment_all_feed_0".equals(tag)) {
          return new FragmentAllFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_feed is invalid. Received: " + tag);
      }
      // Id 47: 46 / 50 = 0. This mapper finds the layout only through layoutId; the tag just
      // confirms it and, where there are copies, picks one.
      case  LAYOUT_FRAGMENTALLPODCAST: {
        if ("layout/fragment_all_podcast_0".equals(tag)) {
          return new FragmentAllPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_podcast is invalid. Received: " + tag);
      }
      // Id 48: 47 / 50 = 0. Two cases remain in this bucket after this one.
      case  LAYOUT_FRAGMENTASSESSMENTLIST: {
        if ("layout/fragment_assessment_list_0".equals(tag)) {
          return new FragmentAssessmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assessment_list is invalid. Received: " + tag);
      }
      // Id 49 (48 / 50 = 0) has two accepted tags: the default directory and layout-sw600dp, the
      // Android qualifier for a smallest screen width of at least 600dp. Both share one R id and
      // so one internal id; the tag on the view alone decides which binding class is built. The
      // default string is tried first, but the two strings differ, so the order does not change
      // the outcome.
      case  LAYOUT_FRAGMENTASSIGNMENTDETAILSDIALOG: {
        if ("layout/fragment_assignment_details_dialog_0".equals(tag)) {
          return new FragmentAssignmentDetailsDialogBindingImpl(component, view);
        }
        // Reached only after the default tag failed. This branch returns the Sw600dp binding
        // class; a tag matching neither string ends in the throw below.
        if ("layout-sw600dp/fragment_assignment_details_dialog_0".equals(tag)) {
          return new FragmentAssignmentDetailsDialogBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment_details_dialog is invalid. Received: " + tag);
      }
      // Id 50, last of bucket 0: 49 / 50 = 0. Id 51 would give 50 / 50 = 1 and belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTASSIGNMENTS: {
        if ("layout/fragment_assignments_0".equals(tag)) {
          return new FragmentAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignments is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only ids 1 to 50 to this
    // method, and each of those has a case above.
    return null;
  }

  /**
   * Holds ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. The rule is the same as in
   * bucket 0: an exact tag match builds a binding, anything else throws. Three layouts here, ids
   * 77, 93 and 98, accept an extra sw600dp tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, first of this bucket: 50 / 50 = 1. Without the - 1 in getDataBinder it would still
      // land here (51 / 50 = 1), but id 50 would also give 1 and miss its case.
      case  LAYOUT_FRAGMENTBASEHOMEFEED: {
        if ("layout/fragment_base_home_feed_0".equals(tag)) {
          return new FragmentBaseHomeFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_home_feed is invalid. Received: " + tag);
      }
      // Id 52: 51 / 50 = 1, remainder 1, the second slot of the bucket.
      case  LAYOUT_FRAGMENTBASELEADERBOARD: {
        if ("layout/fragment_base_leader_board_0".equals(tag)) {
          return new FragmentBaseLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_leader_board is invalid. Received: " + tag);
      }
      // Id 53: 52 / 50 = 1. As in every case, tag equality is the only gate before construction.
      case  LAYOUT_FRAGMENTBASENEWSFEED: {
        if ("layout/fragment_base_news_feed_0".equals(tag)) {
          return new FragmentBaseNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_news_feed is invalid. Received: " + tag);
      }
      // Id 54: 53 / 50 = 1. getLayoutId maps this tag to its R id, and INTERNAL_LAYOUT_ID_LOOKUP
      // maps that R id to 54.
      case  LAYOUT_FRAGMENTBASEPROFILE: {
        if ("layout/fragment_base_profile_0".equals(tag)) {
          return new FragmentBaseProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_profile is invalid. Received: " + tag);
      }
      // Id 55 (54 / 50 = 1). A non-String tag, such as an Integer, fails equals and produces the
      // exception with that Integer printed.
      case  LAYOUT_FRAGMENTBASETASK: {
        if ("layout/fragment_base_task_0".equals(tag)) {
          return new FragmentBaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_task is invalid. Received: " + tag);
      }
      // Id 56: 55 / 50 = 1. Constructor exceptions are not wrapped; they surface as thrown.
      case  LAYOUT_FRAGMENTBASELINEASSESSMENT: {
        if ("layout/fragment_baseline_assessment_0".equals(tag)) {
          return new FragmentBaselineAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baseline_assessment is invalid. Received: " + tag);
      }
      // Id 57: 56 / 50 = 1. Its tag differs from id 56's only by one extra word, so a mix-up
      // between those two views is caught by this check.
      case  LAYOUT_FRAGMENTBASELINEASSESSMENTWEB: {
        if ("layout/fragment_baseline_assessment_web_0".equals(tag)) {
          return new FragmentBaselineAssessmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baseline_assessment_web is invalid. Received: " + tag);
      }
      // Id 58: 57 / 50 = 1. Only the tag from the default layout directory is accepted.
      case  LAYOUT_FRAGMENTBOOKCOMPLETE: {
        if ("layout/fragment_book_complete_0".equals(tag)) {
          return new FragmentBookCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_complete is invalid. Received: " + tag);
      }
      // Id 59: 58 / 50 = 1. The binding is returned, never stored, so each call yields a distinct
      // object.
      case  LAYOUT_FRAGMENTBOOKDETAIL: {
        if ("layout/fragment_book_detail_0".equals(tag)) {
          return new FragmentBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
      }
      // Id 60, 59 / 50 = 1, the tenth slot of bucket 1.
      case  LAYOUT_FRAGMENTBOOKTRIALCLASS: {
        if ("layout/fragment_book_trial_class_0".equals(tag)) {
          return new FragmentBookTrialClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_trial_class is invalid. Received: " + tag);
      }
      // Id 61: 60 / 50 = 1. A mismatch never tries the other cases of the bucket; the throw is
      // immediate.
      case  LAYOUT_FRAGMENTBUZZ: {
        if ("layout/fragment_buzz_0".equals(tag)) {
          return new FragmentBuzzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buzz is invalid. Received: " + tag);
      }
      // Id 62: 61 / 50 = 1. The view reaches the constructor with its tag untouched.
      case  LAYOUT_FRAGMENTCHILDGROWTH: {
        if ("layout/fragment_child_growth_0".equals(tag)) {
          return new FragmentChildGrowthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_growth is invalid. Received: " + tag);
      }
      // Id 63: 62 / 50 = 1. Any R id that the static table maps to 63 arrives at this case and
      // faces this tag check.
      case  LAYOUT_FRAGMENTCHILDINFO: {
        if ("layout/fragment_child_info_0".equals(tag)) {
          return new FragmentChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_info is invalid. Received: " + tag);
      }
      // Id 64: 63 / 50 = 1. This method does not check component; it is forwarded as it came.
      case  LAYOUT_FRAGMENTCHILDPERFORMANCE: {
        if ("layout/fragment_child_performance_0".equals(tag)) {
          return new FragmentChildPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_performance is invalid. Received: " + tag);
      }
      // Id 65 (64 / 50 = 1). The error text embeds the expected layout name, which is the literal
      // without its directory prefix and final part.
      case  LAYOUT_FRAGMENTCHILDSIGNUP: {
        if ("layout/fragment_child_signup_0".equals(tag)) {
          return new FragmentChildSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_signup is invalid. Received: " + tag);
      }
      // Id 66: 65 / 50 = 1. Moving this case to another method without renumbering would leave it
      // unreachable, since the quotient still points here.
      case  LAYOUT_FRAGMENTCHILDSWITCH: {
        if ("layout/fragment_child_switch_0".equals(tag)) {
          return new FragmentChildSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_switch is invalid. Received: " + tag);
      }
      // Id 67: 66 / 50 = 1. The tag checked here is the value read once in getDataBinder; the view
      // is not asked again.
      case  LAYOUT_FRAGMENTCHOOSECLASSSLOT: {
        if ("layout/fragment_choose_class_slot_0".equals(tag)) {
          return new FragmentChooseClassSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_class_slot is invalid. Received: " + tag);
      }
      // Id 68: 67 / 50 = 1. A single accepted tag means no qualified copy of this layout is
      // handled.
      case  LAYOUT_FRAGMENTCHOOSEGAMEDIFFICULTY: {
        if ("layout/fragment_choose_game_difficulty_0".equals(tag)) {
          return new FragmentChooseGameDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_game_difficulty is invalid. Received: " + tag);
      }
      // Id 69: 68 / 50 = 1, remainder 18. The SparseIntArray step before the switch uses a binary
      // search over its sorted keys.
      case  LAYOUT_FRAGMENTCHOOSEPLAN: {
        if ("layout/fragment_choose_plan_0".equals(tag)) {
          return new FragmentChoosePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_plan is invalid. Received: " + tag);
      }
      // Id 70: 69 / 50 = 1. It opens a run of four ids, 70 to 73, whose tags share a common
      // beginning; equals still compares each one in full.
      case  LAYOUT_FRAGMENTCMFLUENCYRECORDING: {
        if ("layout/fragment_cm_fluency_recording_0".equals(tag)) {
          return new FragmentCmFluencyRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cm_fluency_recording is invalid. Received: " + tag);
      }
      // Id 71: 70 / 50 = 1. Because the beginning is shared, only the last words of the tag
      // separate this case's view from its neighbours'.
      case  LAYOUT_FRAGMENTCMFLUENCYSUCCESSBOTTOMSHEET: {
        if ("layout/fragment_cm_fluency_success_bottom_sheet_0".equals(tag)) {
          return new FragmentCmFluencySuccessBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cm_fluency_success_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 72: 71 / 50 = 1. In reverse, the tag string maps through getLayoutId to the R id that
      // becomes 72 here.
      case  LAYOUT_FRAGMENTCMFLUENCYTESTREPORT: {
        if ("layout/fragment_cm_fluency_test_report_0".equals(tag)) {
          return new FragmentCmFluencyTestReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cm_fluency_test_report is invalid. Received: " + tag);
      }
      // Id 73: 72 / 50 = 1, last of that run. A view tagged for id 70 but passed with this
      // layoutId throws here.
      case  LAYOUT_FRAGMENTCMFLUENCYUPLOADTEST: {
        if ("layout/fragment_cm_fluency_upload_test_0".equals(tag)) {
          return new FragmentCmFluencyUploadTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cm_fluency_upload_test is invalid. Received: " + tag);
      }
      // Id 74: 73 / 50 = 1. The result depends only on layoutId and the tag, not on earlier calls.
      case  LAYOUT_FRAGMENTCOLLECTIONDETAIL: {
        if ("layout/fragment_collection_detail_0".equals(tag)) {
          return new FragmentCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_detail is invalid. Received: " + tag);
      }
      // Id 75: 74 / 50 = 1. Twenty-four cases precede it in this method.
      case  LAYOUT_FRAGMENTCOMMITMENTQUESTION: {
        if ("layout/fragment_commitment_question_0".equals(tag)) {
          return new FragmentCommitmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commitment_question is invalid. Received: " + tag);
      }
      // Id 76: 75 / 50 = 1. The next case is the first in this bucket with two accepted tags.
      case  LAYOUT_FRAGMENTCONGRATULATIONS: {
        if ("layout/fragment_congratulations_0".equals(tag)) {
          return new FragmentCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
      }
      // Id 77 (76 / 50 = 1) accepts two tags that both come from
      // R.layout.fragment_current_question, as InnerLayoutIdLookup shows. The default-directory
      // tag builds the plain binding; the layout-sw600dp tag, from the copy Android uses when the
      // smallest screen width is at least 600dp, builds the Sw600dp class. Any third tag, such as
      // one from a landscape directory, throws.
      case  LAYOUT_FRAGMENTCURRENTQUESTION: {
        if ("layout/fragment_current_question_0".equals(tag)) {
          return new FragmentCurrentQuestionBindingImpl(component, view);
        }
        // Checked only after the default tag failed; a match returns the Sw600dp class, which has
        // its own import.
        if ("layout-sw600dp/fragment_current_question_0".equals(tag)) {
          return new FragmentCurrentQuestionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_question is invalid. Received: " + tag);
      }
      // Id 78: 77 / 50 = 1. Back to a single accepted tag after the two-copy case above.
      case  LAYOUT_FRAGMENTDOACTIVITY: {
        if ("layout/fragment_do_activity_0".equals(tag)) {
          return new FragmentDoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_do_activity is invalid. Received: " + tag);
      }
      // Id 79: 78 / 50 = 1. Its tag extends id 78's by one word, yet equals treats the two as
      // unrelated strings.
      case  LAYOUT_FRAGMENTDOACTIVITYCOMPLETE: {
        if ("layout/fragment_do_activity_complete_0".equals(tag)) {
          return new FragmentDoActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_do_activity_complete is invalid. Received: " + tag);
      }
      // Id 80: 79 / 50 = 1. Every id from 51 through 100 has exactly one case in this method, so
      // none of them reaches the closing return null.
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      // Id 81: 80 / 50 = 1. The view is passed on whole, even though this method itself used only
      // its tag.
      case  LAYOUT_FRAGMENTEDITCHILDINFO: {
        if ("layout/fragment_edit_child_info_0".equals(tag)) {
          return new FragmentEditChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_child_info is invalid. Received: " + tag);
      }
      // Id 82: 81 / 50 = 1. The thrown message is built only on the failure path, so a successful
      // call does no concatenation.
      case  LAYOUT_FRAGMENTEDITPICTUREBOTTOMSHEET: {
        if ("layout/fragment_edit_picture_bottom_sheet_0".equals(tag)) {
          return new FragmentEditPictureBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_picture_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 83: 82 / 50 = 1. This literal and the key in InnerLayoutIdLookup are separate copies of
      // the same tag, and the two must be edited together.
      case  LAYOUT_FRAGMENTEMAILVERIFICATIONINPUTBOTTOMSHEET: {
        if ("layout/fragment_email_verification_input_bottom_sheet_0".equals(tag)) {
          return new FragmentEmailVerificationInputBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification_input_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 84: 83 / 50 = 1, remainder 33. With this R id and an untagged view, the call never gets
      // here, because the null-tag check throws first.
      case  LAYOUT_FRAGMENTEMPTYINBOX: {
        if ("layout/fragment_empty_inbox_0".equals(tag)) {
          return new FragmentEmptyInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_inbox is invalid. Received: " + tag);
      }
      // Id 85: 84 / 50 = 1. Its neighbour, id 86, has a tag that differs only in the last word, so
      // a swap between them fails here.
      case  LAYOUT_FRAGMENTEPUBREADALONG: {
        if ("layout/fragment_epub_read_along_0".equals(tag)) {
          return new FragmentEpubReadAlongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epub_read_along is invalid. Received: " + tag);
      }
      // Id 86: 85 / 50 = 1. A match builds the binding at once; no second tag check happens inside
      // this mapper.
      case  LAYOUT_FRAGMENTEPUBREADER: {
        if ("layout/fragment_epub_reader_0".equals(tag)) {
          return new FragmentEpubReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epub_reader is invalid. Received: " + tag);
      }
      // Id 87: 86 / 50 = 1. This layout has a single key in InnerLayoutIdLookup, matching the
      // single test here.
      case  LAYOUT_FRAGMENTEXPERIENCE: {
        if ("layout/fragment_experience_0".equals(tag)) {
          return new FragmentExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
      }
      // Id 88: 87 / 50 = 1. Throwing here instead of returning null keeps a wrong tag from being
      // treated as an unknown layout.
      case  LAYOUT_FRAGMENTFILEDISPLAY: {
        if ("layout/fragment_file_display_0".equals(tag)) {
          return new FragmentFileDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_display is invalid. Received: " + tag);
      }
      // Id 89: 88 / 50 = 1. Ids 89 and 90 share the start of their tags; the full comparison keeps
      // them apart.
      case  LAYOUT_FRAGMENTFLASHNEWS: {
        if ("layout/fragment_flash_news_0".equals(tag)) {
          return new FragmentFlashNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_news is invalid. Received: " + tag);
      }
      // Id 90: 89 / 50 = 1, the fortieth case of this method.
      case  LAYOUT_FRAGMENTFLASHNEWSFEEDDETAIL: {
        if ("layout/fragment_flash_news_feed_detail_0".equals(tag)) {
          return new FragmentFlashNewsFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_news_feed_detail is invalid. Received: " + tag);
      }
      // Id 91: 90 / 50 = 1. The words in the tag are matched as spelled in the layout name.
      case  LAYOUT_FRAGMENTFLIVEINTRO: {
        if ("layout/fragment_flive_intro_0".equals(tag)) {
          return new FragmentFliveIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flive_intro is invalid. Received: " + tag);
      }
      // Id 92: 91 / 50 = 1. The following case is the second in this bucket with an sw600dp
      // alternative.
      case  LAYOUT_FRAGMENTFLIVETAB: {
        if ("layout/fragment_flive_tab_0".equals(tag)) {
          return new FragmentFliveTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flive_tab is invalid. Received: " + tag);
      }
      // Id 93 (92 / 50 = 1): the "layout/" and "layout-sw600dp/" tags of fragment_fluency_checker
      // map to the same R id in InnerLayoutIdLookup. Both arrive at this one case, and the tag
      // picks between the two binding classes.
      case  LAYOUT_FRAGMENTFLUENCYCHECKER: {
        if ("layout/fragment_fluency_checker_0".equals(tag)) {
          return new FragmentFluencyCheckerBindingImpl(component, view);
        }
        // Reached only if the default tag did not match; a tag from any other directory falls to
        // the throw below.
        if ("layout-sw600dp/fragment_fluency_checker_0".equals(tag)) {
          return new FragmentFluencyCheckerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fluency_checker is invalid. Received: " + tag);
      }
      // Id 94: 93 / 50 = 1. A view inflated from the sw600dp copy of id 93 but passed with this id
      // still throws, since tags are matched per case.
      case  LAYOUT_FRAGMENTFLUENCYINTRO: {
        if ("layout/fragment_fluency_intro_0".equals(tag)) {
          return new FragmentFluencyIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fluency_intro is invalid. Received: " + tag);
      }
      // Id 95: 94 / 50 = 1. Five ids remain from here to the end of the bucket.
      case  LAYOUT_FRAGMENTFLUENCYREPORT: {
        if ("layout/fragment_fluency_report_0".equals(tag)) {
          return new FragmentFluencyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fluency_report is invalid. Received: " + tag);
      }
      // Id 96: 95 / 50 = 1. The tags of ids 96 and 97 differ only by a trailing word, which the
      // full equals catches.
      case  LAYOUT_FRAGMENTFREADOMFUTUREUNIT: {
        if ("layout/fragment_freadom_future_unit_0".equals(tag)) {
          return new FragmentFreadomFutureUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freadom_future_unit is invalid. Received: " + tag);
      }
      // Id 97: 96 / 50 = 1, remainder 46. Its binding class is distinct from id 96's even though
      // the names overlap.
      case  LAYOUT_FRAGMENTFREADOMFUTUREUNITTASKS: {
        if ("layout/fragment_freadom_future_unit_tasks_0".equals(tag)) {
          return new FragmentFreadomFutureUnitTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freadom_future_unit_tasks is invalid. Received: " + tag);
      }
      // Id 98 (97 / 50 = 1) is the third layout in this bucket with an sw600dp copy. Both tags are
      // keys in InnerLayoutIdLookup for one R id; here the default tag builds the base class and
      // the sw600dp tag builds the Sw600dp class.
      case  LAYOUT_FRAGMENTFREADOMPOINTSLEADERBOARD: {
        if ("layout/fragment_freadom_points_leader_board_0".equals(tag)) {
          return new FragmentFreadomPointsLeaderBoardBindingImpl(component, view);
        }
        // The order of the two checks does not affect the result, because a tag can equal at most
        // one of two different strings.
        if ("layout-sw600dp/fragment_freadom_points_leader_board_0".equals(tag)) {
          return new FragmentFreadomPointsLeaderBoardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freadom_points_leader_board is invalid. Received: " + tag);
      }
      // Id 99: 98 / 50 = 1. Because of the - 1, the quotient turns 2 at id 101, not at 100.
      case  LAYOUT_FRAGMENTGOPREMIUM: {
        if ("layout/fragment_go_premium_0".equals(tag)) {
          return new FragmentGoPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_premium is invalid. Received: " + tag);
      }
      // Id 100, last of bucket 1: (100 - 1) / 50 = 99 / 50 = 1. Without the subtraction it would
      // compute 100 / 50 = 2 and reach a method that lacks its case.
      case  LAYOUT_FRAGMENTINTERESTMAGICSTORY: {
        if ("layout/fragment_interest_magic_story_0".equals(tag)) {
          return new FragmentInterestMagicStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest_magic_story is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 could get here, and getDataBinder never sends them; this return
    // gives no binding.
    return null;
  }

  /**
   * Holds ids 101 to 150, since 100 / 50 = 2 and 149 / 50 = 2. Four layouts here accept an sw600dp
   * tag, and one, id 144, accepts an xhdpi tag instead.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, first of bucket 2: 100 / 50 = 2. It accepts the default and the layout-sw600dp
      // tag. Both reach this case because InnerLayoutIdLookup maps each to
      // R.layout.fragment_login, and the tag then picks the binding class.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        // Tried only after the default tag failed; a view from any other resource directory is
        // rejected below.
        if ("layout-sw600dp/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 102: 101 / 50 = 2, remainder 1. Only the tag from the default directory is accepted.
      case  LAYOUT_FRAGMENTMYPLAN: {
        if ("layout/fragment_my_plan_0".equals(tag)) {
          return new FragmentMyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plan is invalid. Received: " + tag);
      }
      // Id 103: 102 / 50 = 2. The tag is compared as one whole string; no part of it is parsed.
      case  LAYOUT_FRAGMENTNEWACTIVITYORTHEMEDETAIL: {
        if ("layout/fragment_new_activity_or_theme_detail_0".equals(tag)) {
          return new FragmentNewActivityOrThemeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_activity_or_theme_detail is invalid. Received: " + tag);
      }
      // Id 104: 103 / 50 = 2. A match builds the binding from component and view only; layoutId is
      // not passed on.
      case  LAYOUT_FRAGMENTNEWCHILDPAYMENT: {
        if ("layout/fragment_new_child_payment_0".equals(tag)) {
          return new FragmentNewChildPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_child_payment is invalid. Received: " + tag);
      }
      // Id 105: 104 / 50 = 2. getLayoutId on this tag gives the R id that maps to 105, closing the
      // round trip.
      case  LAYOUT_FRAGMENTNEWQUIZ: {
        if ("layout/fragment_new_quiz_0".equals(tag)) {
          return new FragmentNewQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_quiz is invalid. Received: " + tag);
      }
      // Id 106: 105 / 50 = 2. An exception here propagates out of getDataBinder, and the caller
      // gets no partial result.
      case  LAYOUT_FRAGMENTNEWREADINGTRACKER: {
        if ("layout/fragment_new_reading_tracker_0".equals(tag)) {
          return new FragmentNewReadingTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_reading_tracker is invalid. Received: " + tag);
      }
      // Id 107: 106 / 50 = 2. Its tag differs from id 146's by one extra word; both are separate
      // cases in this same method.
      case  LAYOUT_FRAGMENTNEWSTORYCOMPLETED: {
        if ("layout/fragment_new_story_completed_0".equals(tag)) {
          return new FragmentNewStoryCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_story_completed is invalid. Received: " + tag);
      }
      // Id 108: 107 / 50 = 2. Inserting a layout between 107 and 108 would shift every later id by
      // one and move id 150 into the next bucket.
      case  LAYOUT_FRAGMENTNEWSTORYDESCRIPTION: {
        if ("layout/fragment_new_story_description_0".equals(tag)) {
          return new FragmentNewStoryDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_story_description is invalid. Received: " + tag);
      }
      // Id 109: 108 / 50 = 2. Its tag and id 148's differ by one word, and each has its own case.
      case  LAYOUT_FRAGMENTNEWSTREAK: {
        if ("layout/fragment_new_streak_0".equals(tag)) {
          return new FragmentNewStreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_streak is invalid. Received: " + tag);
      }
      // Id 110: 109 / 50 = 2, the tenth slot of the bucket.
      case  LAYOUT_FRAGMENTNEWTODOACTIVITY: {
        if ("layout/fragment_new_to_do_activity_0".equals(tag)) {
          return new FragmentNewToDoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_to_do_activity is invalid. Received: " + tag);
      }
      // Id 111: 110 / 50 = 2. The long tag is matched exactly; a shortened form fails.
      case  LAYOUT_FRAGMENTNEWSFREADDETAILPAGERADAPTER: {
        if ("layout/fragment_news_fread_detail_pager_adapter_0".equals(tag)) {
          return new FragmentNewsFreadDetailPagerAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_fread_detail_pager_adapter is invalid. Received: " + tag);
      }
      // Id 112: 111 / 50 = 2. Ids 112 and 113 share the start of their tags; each string is still
      // compared whole.
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // Id 113: 112 / 50 = 2. A view tagged for id 112 and passed with this id throws, naming that
      // tag.
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      // Id 114: 113 / 50 = 2. Opens a run of four ids, 114 to 117, whose tags begin the same way.
      case  LAYOUT_FRAGMENTOFFLINEACTIVITIESLIST: {
        if ("layout/fragment_offline_activities_list_0".equals(tag)) {
          return new FragmentOfflineActivitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_activities_list is invalid. Received: " + tag);
      }
      // Id 115: 114 / 50 = 2, second of that run. Construction happens only after the exact match.
      case  LAYOUT_FRAGMENTOFFLINENEWSLIST: {
        if ("layout/fragment_offline_news_list_0".equals(tag)) {
          return new FragmentOfflineNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_news_list is invalid. Received: " + tag);
      }
      // Id 116: 115 / 50 = 2, third of that run. Its tag is the shortest of the four, but length
      // plays no part in matching.
      case  LAYOUT_FRAGMENTOFFLINEQUIZ: {
        if ("layout/fragment_offline_quiz_0".equals(tag)) {
          return new FragmentOfflineQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_quiz is invalid. Received: " + tag);
      }
      // Id 117: 116 / 50 = 2, last of the run; a tag from any of 114 to 116 is rejected here.
      case  LAYOUT_FRAGMENTOFFLINESTORYLIST: {
        if ("layout/fragment_offline_story_list_0".equals(tag)) {
          return new FragmentOfflineStoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_story_list is invalid. Received: " + tag);
      }
      // Id 118: 117 / 50 = 2. A tag equal to the literal but held in a different String object
      // still matches, since equals compares content.
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new FragmentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      // Id 119: 118 / 50 = 2. The next case is this bucket's second with an sw600dp alternative.
      case  LAYOUT_FRAGMENTORDERSUCCESS: {
        if ("layout/fragment_order_success_0".equals(tag)) {
          return new FragmentOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_success is invalid. Received: " + tag);
      }
      // Id 120 (119 / 50 = 2): the default and sw600dp tags both map to R.layout.fragment_otp in
      // InnerLayoutIdLookup. getLayoutId therefore returns one R id for either, while this case
      // keeps them apart to build two binding classes.
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        // Reached only after the default string failed; with the sw600dp tag it returns the second
        // class, otherwise control reaches the throw.
        if ("layout-sw600dp/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      // Id 121: 120 / 50 = 2. Ids 121 to 123 follow with overlapping tag beginnings.
      case  LAYOUT_FRAGMENTPODCASTEPISODECOMPLETED: {
        if ("layout/fragment_podcast_episode_completed_0".equals(tag)) {
          return new FragmentPodcastEpisodeCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_episode_completed is invalid. Received: " + tag);
      }
      // Id 122: 121 / 50 = 2, middle of that trio.
      case  LAYOUT_FRAGMENTPODCASTEPISODEDESCRIPTION: {
        if ("layout/fragment_podcast_episode_description_0".equals(tag)) {
          return new FragmentPodcastEpisodeDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_episode_description is invalid. Received: " + tag);
      }
      // Id 123: 122 / 50 = 2. Its tag uses a plural word, and equals tells it apart from any
      // singular spelling.
      case  LAYOUT_FRAGMENTPODCASTEPISODESLISTING: {
        if ("layout/fragment_podcast_episodes_listing_0".equals(tag)) {
          return new FragmentPodcastEpisodesListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_episodes_listing is invalid. Received: " + tag);
      }
      // Id 124: 123 / 50 = 2. It shares a name root with id 54, which is a separate constant whose
      // case is in another bucket (53 / 50 = 1).
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Id 125: 124 / 50 = 2, the 25th slot of bucket 2.
      case  LAYOUT_FRAGMENTPURCHASEPLAN: {
        if ("layout/fragment_purchase_plan_0".equals(tag)) {
          return new FragmentPurchasePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_plan is invalid. Received: " + tag);
      }
      // Id 126: 125 / 50 = 2. Starts six ids, 126 to 131, whose tags begin with the same words.
      case  LAYOUT_FRAGMENTQUIZGAME: {
        if ("layout/fragment_quiz_game_0".equals(tag)) {
          return new FragmentQuizGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_game is invalid. Received: " + tag);
      }
      // Id 127: 126 / 50 = 2. A view tagged for any sibling in that run throws here.
      case  LAYOUT_FRAGMENTQUIZGAMEDETAIL: {
        if ("layout/fragment_quiz_game_detail_0".equals(tag)) {
          return new FragmentQuizGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_game_detail is invalid. Received: " + tag);
      }
      // Id 128: 127 / 50 = 2. The check is one equals call, with no fallback to a sibling's
      // binding.
      case  LAYOUT_FRAGMENTQUIZGAMEINTRO: {
        if ("layout/fragment_quiz_game_intro_0".equals(tag)) {
          return new FragmentQuizGameIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_game_intro is invalid. Received: " + tag);
      }
      // Id 129: 128 / 50 = 2. The long descriptive tag is matched in full.
      case  LAYOUT_FRAGMENTQUIZGAMEREORDERINGGARDENTHEME: {
        if ("layout/fragment_quiz_game_reordering_garden_theme_0".equals(tag)) {
          return new FragmentQuizGameReorderingGardenThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_game_reordering_garden_theme is invalid. Received: " + tag);
      }
      // Id 130: 129 / 50 = 2. The next case is the only one in the run that also accepts an
      // sw600dp tag.
      case  LAYOUT_FRAGMENTQUIZGAMERESULT: {
        if ("layout/fragment_quiz_game_result_0".equals(tag)) {
          return new FragmentQuizGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_game_result is invalid. Received: " + tag);
      }
      // Id 131 (130 / 50 = 2) accepts the default and the sw600dp tag of
      // fragment_quiz_game_second_theme. Each builds its own binding class, and anything else
      // throws.
      case  LAYOUT_FRAGMENTQUIZGAMESECONDTHEME: {
        if ("layout/fragment_quiz_game_second_theme_0".equals(tag)) {
          return new FragmentQuizGameSecondThemeBindingImpl(component, view);
        }
        // Tried second; a tag equal to the first string has already returned above.
        if ("layout-sw600dp/fragment_quiz_game_second_theme_0".equals(tag)) {
          return new FragmentQuizGameSecondThemeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_game_second_theme is invalid. Received: " + tag);
      }
      // Id 132: 131 / 50 = 2. Its layout name is a prefix of id 133's, which does no harm because
      // equals needs the whole string to match.
      case  LAYOUT_FRAGMENTREAD: {
        if ("layout/fragment_read_0".equals(tag)) {
          return new FragmentReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
      }
      // Id 133: 132 / 50 = 2. The view's tag must be this full string, not the shorter one of id
      // 132.
      case  LAYOUT_FRAGMENTREADINDIACOLLECTION: {
        if ("layout/fragment_read_india_collection_0".equals(tag)) {
          return new FragmentReadIndiaCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_india_collection is invalid. Received: " + tag);
      }
      // Id 134: 133 / 50 = 2. Thirty-three cases precede it in this method.
      case  LAYOUT_FRAGMENTREPORTPROBLEM: {
        if ("layout/fragment_report_problem_0".equals(tag)) {
          return new FragmentReportProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_problem is invalid. Received: " + tag);
      }
      // Id 135: 134 / 50 = 2. Despite the word dialog in its name, it goes through the same tag
      // check as any other layout.
      case  LAYOUT_FRAGMENTROTATESCREENDIALOG: {
        if ("layout/fragment_rotate_screen_dialog_0".equals(tag)) {
          return new FragmentRotateScreenDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rotate_screen_dialog is invalid. Received: " + tag);
      }
      // Id 136: 135 / 50 = 2. Ids 136 and 137 share the start of their tags and are separate
      // cases.
      case  LAYOUT_FRAGMENTSCHOOLCLASSLIST: {
        if ("layout/fragment_school_class_list_0".equals(tag)) {
          return new FragmentSchoolClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_class_list is invalid. Received: " + tag);
      }
      // Id 137: 136 / 50 = 2. A mismatched tag throws with this layout's name in the message,
      // which shows which case rejected it.
      case  LAYOUT_FRAGMENTSCHOOLCODE: {
        if ("layout/fragment_school_code_0".equals(tag)) {
          return new FragmentSchoolCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_code is invalid. Received: " + tag);
      }
      // Id 138: 137 / 50 = 2. Whether the constructor succeeds depends on the binding class, which
      // this method does not check beforehand.
      case  LAYOUT_FRAGMENTSEARCHBOOK: {
        if ("layout/fragment_search_book_0".equals(tag)) {
          return new FragmentSearchBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_book is invalid. Received: " + tag);
      }
      // Id 139: 138 / 50 = 2. Its tag shares words with id 194's, yet they are distinct layouts in
      // different buckets (193 / 50 = 3).
      case  LAYOUT_FRAGMENTSELECTCHILD: {
        if ("layout/fragment_select_child_0".equals(tag)) {
          return new FragmentSelectChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_child is invalid. Received: " + tag);
      }
      // Id 140: 139 / 50 = 2, the fortieth slot of the bucket.
      case  LAYOUT_FRAGMENTSELECTGRADE: {
        if ("layout/fragment_select_grade_0".equals(tag)) {
          return new FragmentSelectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_grade is invalid. Received: " + tag);
      }
      // Id 141: 140 / 50 = 2. The concrete type of the returned binding is fixed per case.
      case  LAYOUT_FRAGMENTSKILLANALYTICS: {
        if ("layout/fragment_skill_analytics_0".equals(tag)) {
          return new FragmentSkillAnalyticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_analytics is invalid. Received: " + tag);
      }
      // Id 142: 141 / 50 = 2. Its tag shares its beginning with id 143's.
      case  LAYOUT_FRAGMENTSPEECHGAME: {
        if ("layout/fragment_speech_game_0".equals(tag)) {
          return new FragmentSpeechGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speech_game is invalid. Received: " + tag);
      }
      // Id 143: 142 / 50 = 2. The next case is the only one in this class that accepts an xhdpi
      // tag.
      case  LAYOUT_FRAGMENTSPEECHGAMEINTRO: {
        if ("layout/fragment_speech_game_intro_0".equals(tag)) {
          return new FragmentSpeechGameIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speech_game_intro is invalid. Received: " + tag);
      }
      // Id 144 (143 / 50 = 2) accepts the default tag and one from layout-xhdpi, a screen-density
      // qualifier, not an sw600dp one. Both map to R.layout.fragment_splash_new in
      // InnerLayoutIdLookup, so they share this case and the tag decides the class.
      case  LAYOUT_FRAGMENTSPLASHNEW: {
        if ("layout/fragment_splash_new_0".equals(tag)) {
          return new FragmentSplashNewBindingImpl(component, view);
        }
        // An sw600dp tag would not match here; only the xhdpi string is accepted as the
        // alternative.
        if ("layout-xhdpi/fragment_splash_new_0".equals(tag)) {
          return new FragmentSplashNewBindingXhdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_new is invalid. Received: " + tag);
      }
      // Id 145: 144 / 50 = 2. Single-tag, like 45 of the 50 cases in this bucket.
      case  LAYOUT_FRAGMENTSTARTPAYMENT: {
        if ("layout/fragment_start_payment_0".equals(tag)) {
          return new FragmentStartPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_payment is invalid. Received: " + tag);
      }
      // Id 146: 145 / 50 = 2. See id 107 for the similarly named layout; each view must carry its
      // own layout's tag.
      case  LAYOUT_FRAGMENTSTORYCOMPLETED: {
        if ("layout/fragment_story_completed_0".equals(tag)) {
          return new FragmentStoryCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_completed is invalid. Received: " + tag);
      }
      // Id 147: 146 / 50 = 2. Three cases remain after it in this method.
      case  LAYOUT_FRAGMENTSTORYTRAY: {
        if ("layout/fragment_story_tray_0".equals(tag)) {
          return new FragmentStoryTrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_tray is invalid. Received: " + tag);
      }
      // Id 148: 147 / 50 = 2. Its tag is a shorter relative of id 149's, but the two share no
      // case.
      case  LAYOUT_FRAGMENTSTREAK: {
        if ("layout/fragment_streak_0".equals(tag)) {
          return new FragmentStreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streak is invalid. Received: " + tag);
      }
      // Id 149 (148 / 50 = 2), the last sw600dp pair in this bucket. Both tags reach this case
      // through one R id, and the tag picks the plain or the Sw600dp binding.
      case  LAYOUT_FRAGMENTSTREAKLEADERBOARD: {
        if ("layout/fragment_streak_leader_board_0".equals(tag)) {
          return new FragmentStreakLeaderBoardBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_streak_leader_board_0".equals(tag)) {
          return new FragmentStreakLeaderBoardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_streak_leader_board is invalid. Received: " + tag);
      }
      // Id 150, last of bucket 2: 149 / 50 = 2. Id 151 gives 150 / 50 = 3 and moves to the next
      // method.
      case  LAYOUT_FRAGMENTTIMEREND: {
        if ("layout/fragment_timer_end_0".equals(tag)) {
          return new FragmentTimerEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_end is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 101 to 150, each of which returns or throws in its case above.
    return null;
  }

  /**
   * Holds ids 151 to 200, from 150 / 50 = 3 through 199 / 50 = 3. Only id 177 here accepts a
   * second, sw600dp tag; every other case has one literal.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, first of bucket 3: 150 / 50 = 3. Its tag differs from id 150's only in the last
      // word.
      case  LAYOUT_FRAGMENTTIMERRUNNING: {
        if ("layout/fragment_timer_running_0".equals(tag)) {
          return new FragmentTimerRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_running is invalid. Received: " + tag);
      }
      // Id 152: 151 / 50 = 3. Ids 152 to 154 share the start of their tags; equals keeps them
      // apart.
      case  LAYOUT_FRAGMENTTRIALCLASSBOOKEDINFO: {
        if ("layout/fragment_trial_class_booked_info_0".equals(tag)) {
          return new FragmentTrialClassBookedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trial_class_booked_info is invalid. Received: " + tag);
      }
      // Id 153: 152 / 50 = 3. Compare id 35 in bucket 0, whose tag differs only in its first word;
      // the two are separate cases.
      case  LAYOUT_FRAGMENTTRIALCLASSBOOKINGDETAILS: {
        if ("layout/fragment_trial_class_booking_details_0".equals(tag)) {
          return new FragmentTrialClassBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trial_class_booking_details is invalid. Received: " + tag);
      }
      // Id 154: 153 / 50 = 3, last of that trio.
      case  LAYOUT_FRAGMENTTRIALCLASSREGISTRATION: {
        if ("layout/fragment_trial_class_registration_0".equals(tag)) {
          return new FragmentTrialClassRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trial_class_registration is invalid. Received: " + tag);
      }
      // Id 155: 154 / 50 = 3. The tag is compared exactly as written, letter for letter.
      case  LAYOUT_FRAGMENTTTSPREFERENCEBOTTOMSHEET: {
        if ("layout/fragment_tts_preference_bottom_sheet_0".equals(tag)) {
          return new FragmentTtsPreferenceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tts_preference_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 156: 155 / 50 = 3. It shares its closing words with id 100, which lives in bucket 1 (99
      // / 50 = 1).
      case  LAYOUT_FRAGMENTTYPEMAGICSTORY: {
        if ("layout/fragment_type_magic_story_0".equals(tag)) {
          return new FragmentTypeMagicStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type_magic_story is invalid. Received: " + tag);
      }
      // Id 157: 156 / 50 = 3. Its tag writes the name joined, unlike id 3's with underscores, and
      // each string must match as it stands.
      case  LAYOUT_FRAGMENTVIDEOASK: {
        if ("layout/fragment_videoask_0".equals(tag)) {
          return new FragmentVideoaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videoask is invalid. Received: " + tag);
      }
      // Id 158: 157 / 50 = 3. This tag uses the split form of the name, while id 204's uses the
      // joined form; they are different layouts.
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walk_through_0".equals(tag)) {
          return new FragmentWalkThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
      }
      // Id 159: 158 / 50 = 3. Nothing in this case looks at the view's content; only the tag is
      // checked.
      case  LAYOUT_FRAGMENTYOUTUBEVIDEO: {
        if ("layout/fragment_youtube_video_0".equals(tag)) {
          return new FragmentYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_video is invalid. Received: " + tag);
      }
      // Id 160: 159 / 50 = 3, the tenth slot of bucket 3.
      case  LAYOUT_FREADOMCLASSESREGISTRATIONCAROUSALVH: {
        if ("layout/freadom_classes_registration_carousal_vh_0".equals(tag)) {
          return new FreadomClassesRegistrationCarousalVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for freadom_classes_registration_carousal_vh is invalid. Received: " + tag);
      }
      // Id 161: 160 / 50 = 3. A mismatch is reported with this layout's name, which is the literal
      // without its prefix and final part.
      case  LAYOUT_FREADOMFUTUREFEEDBACKFORMDIALOG: {
        if ("layout/freadom_future_feedback_form_dialog_0".equals(tag)) {
          return new FreadomFutureFeedbackFormDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for freadom_future_feedback_form_dialog is invalid. Received: " + tag);
      }
      // Id 162: 161 / 50 = 3. Ids 162 and 163 share their first words.
      case  LAYOUT_HOMEFEEDINDIVIDUALACTIVITIESLAYOUT: {
        if ("layout/home_feed_individual_activities_layout_0".equals(tag)) {
          return new HomeFeedIndividualActivitiesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_individual_activities_layout is invalid. Received: " + tag);
      }
      // Id 163: 162 / 50 = 3. The throw below covers every tag other than the one literal.
      case  LAYOUT_HOMEFEEDVIDEOASKLAYOUT: {
        if ("layout/home_feed_videoask_layout_0".equals(tag)) {
          return new HomeFeedVideoaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_videoask_layout is invalid. Received: " + tag);
      }
      // Id 164: 163 / 50 = 3. Each case ends in either a return or a throw, so no case depends on
      // the order of the cases that follow.
      case  LAYOUT_ITEMACTIVITYSECTIONCONTAINER: {
        if ("layout/item_activity_section_container_0".equals(tag)) {
          return new ItemActivitySectionContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_section_container is invalid. Received: " + tag);
      }
      // Id 165: 164 / 50 = 3. getLayoutId maps its tag to the R id that becomes 165.
      case  LAYOUT_ITEMVIDEOASKLIST: {
        if ("layout/item_videoask_list_0".equals(tag)) {
          return new ItemVideoaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videoask_list is invalid. Received: " + tag);
      }
      // Id 166: 165 / 50 = 3. Starts a run of layouts whose names begin with layout_; that word is
      // part of the name itself, not the directory part of the tag.
      case  LAYOUT_LAYOUTACTIVITYFREADOSTAG: {
        if ("layout/layout_activity_freados_tag_0".equals(tag)) {
          return new LayoutActivityFreadosTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_freados_tag is invalid. Received: " + tag);
      }
      // Id 167: 166 / 50 = 3. Its tag therefore reads "layout/layout_…": the first word is the
      // directory, the second begins the name.
      case  LAYOUT_LAYOUTCHARTEMPTYSTATE: {
        if ("layout/layout_chart_empty_state_0".equals(tag)) {
          return new LayoutChartEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_empty_state is invalid. Received: " + tag);
      }
      // Id 168: 167 / 50 = 3. A view tagged for a different layout_ entry still fails here.
      case  LAYOUT_LAYOUTCOLLAPSEDPLAYER: {
        if ("layout/layout_collapsed_player_0".equals(tag)) {
          return new LayoutCollapsedPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapsed_player is invalid. Received: " + tag);
      }
      // Id 169: 168 / 50 = 3. Ids 169 to 171 follow name order, so the "three" layout (170) comes
      // before the "two" layout (171); the numbers do not follow the step sequence.
      case  LAYOUT_LAYOUTEMAILVERIFICATIONSTEPONE: {
        if ("layout/layout_email_verification_step_one_0".equals(tag)) {
          return new LayoutEmailVerificationStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_email_verification_step_one is invalid. Received: " + tag);
      }
      // Id 170: 169 / 50 = 3, the step-three layout, numbered between steps one and two.
      case  LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTHREE: {
        if ("layout/layout_email_verification_step_three_0".equals(tag)) {
          return new LayoutEmailVerificationStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_email_verification_step_three is invalid. Received: " + tag);
      }
      // Id 171: 170 / 50 = 3. Passing this id with a view tagged for step one throws here.
      case  LAYOUT_LAYOUTEMAILVERIFICATIONSTEPTWO: {
        if ("layout/layout_email_verification_step_two_0".equals(tag)) {
          return new LayoutEmailVerificationStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_email_verification_step_two is invalid. Received: " + tag);
      }
      // Id 172: 171 / 50 = 3. A match builds a binding, and the mapper keeps no reference to it
      // afterwards.
      case  LAYOUT_LAYOUTFREEBLOCKERSTATE: {
        if ("layout/layout_free_blocker_state_0".equals(tag)) {
          return new LayoutFreeBlockerStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_blocker_state is invalid. Received: " + tag);
      }
      // Id 173: 172 / 50 = 3. As with the other single-tag cases, only the plain layout directory
      // is accepted.
      case  LAYOUT_LAYOUTFULLSCREENIMAGE: {
        if ("layout/layout_full_screen_image_0".equals(tag)) {
          return new LayoutFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_screen_image is invalid. Received: " + tag);
      }
      // Id 174: 173 / 50 = 3. Twenty-three cases precede it in this method.
      case  LAYOUT_LAYOUTPDFOVERLAY: {
        if ("layout/layout_pdf_overlay_0".equals(tag)) {
          return new LayoutPdfOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pdf_overlay is invalid. Received: " + tag);
      }
      // Id 175: 174 / 50 = 3. Ids 175 to 177 share the start of their tags; only 177 has a second
      // accepted tag.
      case  LAYOUT_LAYOUTQUIZAUDIOOPTIONS: {
        if ("layout/layout_quiz_audio_options_0".equals(tag)) {
          return new LayoutQuizAudioOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quiz_audio_options is invalid. Received: " + tag);
      }
      // Id 176: 175 / 50 = 3. A view from the sw600dp copy of id 177's layout does not pass here.
      case  LAYOUT_LAYOUTQUIZIMAGEOPTIONS: {
        if ("layout/layout_quiz_image_options_0".equals(tag)) {
          return new LayoutQuizImageOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quiz_image_options is invalid. Received: " + tag);
      }
      // Id 177 (176 / 50 = 3) is the only case in this method with two tags. The default and
      // sw600dp copies of layout_quiz_text_options share one R id, and the tag here picks
      // LayoutQuizTextOptionsBindingImpl or its Sw600dp counterpart.
      case  LAYOUT_LAYOUTQUIZTEXTOPTIONS: {
        if ("layout/layout_quiz_text_options_0".equals(tag)) {
          return new LayoutQuizTextOptionsBindingImpl(component, view);
        }
        // Second test, reached only when the default did not match; failing both ends in the
        // throw.
        if ("layout-sw600dp/layout_quiz_text_options_0".equals(tag)) {
          return new LayoutQuizTextOptionsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quiz_text_options is invalid. Received: " + tag);
      }
      // Id 178: 177 / 50 = 3. Single-tag cases fill the rest of this bucket, 178 to 200.
      case  LAYOUT_LAYOUTRECORDCHILDVOICE: {
        if ("layout/layout_record_child_voice_0".equals(tag)) {
          return new LayoutRecordChildVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_child_voice is invalid. Received: " + tag);
      }
      // Id 179: 178 / 50 = 3. Ids 179 and 180 share the start of their tags, and each has its own
      // binding class.
      case  LAYOUT_LAYOUTSEARCHBAR: {
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new LayoutSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
      }
      // Id 180: 179 / 50 = 3, the thirtieth slot of the bucket.
      case  LAYOUT_LAYOUTSEARCHCONTENT: {
        if ("layout/layout_search_content_0".equals(tag)) {
          return new LayoutSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_content is invalid. Received: " + tag);
      }
      // Id 181: 180 / 50 = 3. It is close in name to id 146's layout, yet a separate case; equals
      // tells "complete" from "completed".
      case  LAYOUT_LAYOUTSTORYCOMPLETE: {
        if ("layout/layout_story_complete_0".equals(tag)) {
          return new LayoutStoryCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_story_complete is invalid. Received: " + tag);
      }
      // Id 182: 181 / 50 = 3, last of the layout_ run.
      case  LAYOUT_LAYOUTSTORYTYPETAG: {
        if ("layout/layout_story_type_tag_0".equals(tag)) {
          return new LayoutStoryTypeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_story_type_tag is invalid. Received: " + tag);
      }
      // Id 183: 182 / 50 = 3. Ids 183 and 184 share their first and last words.
      case  LAYOUT_LISTITEMSCORELEADERBOARD: {
        if ("layout/list_item_score_leaderboard_0".equals(tag)) {
          return new ListItemScoreLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_score_leaderboard is invalid. Received: " + tag);
      }
      // Id 184: 183 / 50 = 3. A view tagged for id 183 fails here despite the shared words.
      case  LAYOUT_LISTITEMSCOREMYCHILDLEADERBOARD: {
        if ("layout/list_item_score_my_child_leaderboard_0".equals(tag)) {
          return new ListItemScoreMyChildLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_score_my_child_leaderboard is invalid. Received: " + tag);
      }
      // Id 185: 184 / 50 = 3. It has the same root word as id 45's layout, a separate case in
      // bucket 0 (44 / 50 = 0).
      case  LAYOUT_LISTROWALLCOLLECTIONS: {
        if ("layout/list_row_all_collections_0".equals(tag)) {
          return new ListRowAllCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_all_collections is invalid. Received: " + tag);
      }
      // Id 186: 185 / 50 = 3. Opens three cases, 186 to 188, whose tags share their first and last
      // words.
      case  LAYOUT_OFFLINEACTIVITYITEMVIEWHOLDER: {
        if ("layout/offline_activity_item_viewholder_0".equals(tag)) {
          return new OfflineActivityItemViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_activity_item_viewholder is invalid. Received: " + tag);
      }
      // Id 187: 186 / 50 = 3, middle of that trio.
      case  LAYOUT_OFFLINENEWSITEMVIEWHOLDER: {
        if ("layout/offline_news_item_viewholder_0".equals(tag)) {
          return new OfflineNewsItemViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_news_item_viewholder is invalid. Received: " + tag);
      }
      // Id 188: 187 / 50 = 3. Related by name to id 116, which lives in bucket 2 (115 / 50 = 2).
      case  LAYOUT_OFFLINEQUIZITEMVIEWHOLDER: {
        if ("layout/offline_quiz_item_viewholder_0".equals(tag)) {
          return new OfflineQuizItemViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_quiz_item_viewholder is invalid. Received: " + tag);
      }
      // Id 189: 188 / 50 = 3. Starts five ids, 189 to 193, whose tags begin with the same word.
      case  LAYOUT_PODCASTDESCRIPTIONITEMVIEW: {
        if ("layout/podcast_description_itemview_0".equals(tag)) {
          return new PodcastDescriptionItemviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_description_itemview is invalid. Received: " + tag);
      }
      // Id 190: 189 / 50 = 3. Its tag shares two words with id 191's; exact matching separates
      // them.
      case  LAYOUT_PODCASTEPISODEITEMLAYOUT: {
        if ("layout/podcast_episode_item_layout_0".equals(tag)) {
          return new PodcastEpisodeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_episode_item_layout is invalid. Received: " + tag);
      }
      // Id 191: 190 / 50 = 3, the 41st slot of the bucket.
      case  LAYOUT_PODCASTEPISODELOADINGVIEWHOLDER: {
        if ("layout/podcast_episode_loading_viewholder_0".equals(tag)) {
          return new PodcastEpisodeLoadingViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_episode_loading_viewholder is invalid. Received: " + tag);
      }
      // Id 192: 191 / 50 = 3. Its tag lacks the middle word that id 190's has.
      case  LAYOUT_PODCASTITEMLAYOUT: {
        if ("layout/podcast_item_layout_0".equals(tag)) {
          return new PodcastItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_item_layout is invalid. Received: " + tag);
      }
      // Id 193: 192 / 50 = 3, end of that run.
      case  LAYOUT_PODCASTLOADINGITEM: {
        if ("layout/podcast_loading_item_0".equals(tag)) {
          return new PodcastLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for podcast_loading_item is invalid. Received: " + tag);
      }
      // Id 194: 193 / 50 = 3. See id 139 for the similarly named layout in bucket 2.
      case  LAYOUT_SELECTCHILDITEM: {
        if ("layout/select_child_item_0".equals(tag)) {
          return new SelectChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_child_item is invalid. Received: " + tag);
      }
      // Id 195: 194 / 50 = 3. The message names this layout when a wrong tag arrives.
      case  LAYOUT_SELECTSECTIONLEADERBOARDDIALOG: {
        if ("layout/select_section_leader_board_dialog_0".equals(tag)) {
          return new SelectSectionLeaderBoardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_section_leader_board_dialog is invalid. Received: " + tag);
      }
      // Id 196: 195 / 50 = 3. Like the other dialog layouts, it passes through the same view-tag
      // check.
      case  LAYOUT_SELECTSTATEDIALOG: {
        if ("layout/select_state_dialog_0".equals(tag)) {
          return new SelectStateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_state_dialog is invalid. Received: " + tag);
      }
      // Id 197: 196 / 50 = 3. Three ids remain in this bucket after it.
      case  LAYOUT_SPEECHOLYMPIADBANNER: {
        if ("layout/speech_olympiad_banner_0".equals(tag)) {
          return new SpeechOlympiadBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speech_olympiad_banner is invalid. Received: " + tag);
      }
      // Id 198: 197 / 50 = 3. Related by name to id 56 in bucket 1 (55 / 50 = 1), yet checked
      // separately.
      case  LAYOUT_STARTBASELINEASSESSMENTDIALOG: {
        if ("layout/start_baseline_assessment_dialog_0".equals(tag)) {
          return new StartBaselineAssessmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_baseline_assessment_dialog is invalid. Received: " + tag);
      }
      // Id 199: 198 / 50 = 3. Ids 199 to 201 share a first word but are split across two methods.
      case  LAYOUT_STORIESITEMVERTICALLAYOUT: {
        if ("layout/stories_item_vertical_layout_0".equals(tag)) {
          return new StoriesItemVerticalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_item_vertical_layout is invalid. Received: " + tag);
      }
      // Id 200, last of bucket 3: 199 / 50 = 3. Id 201, its neighbour in name, gives 200 / 50 = 4
      // and is handled by internalGetViewDataBinding4.
      case  LAYOUT_STORIESVERTICALFIRSTLOADITEM: {
        if ("layout/stories_vertical_first_load_item_0".equals(tag)) {
          return new StoriesVerticalFirstLoadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_vertical_first_load_item is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 151 to 200; it gives the method a result for any other id.
    return null;
  }

  /**
   * Holds the four ids left after four full buckets of fifty: 201 to 204, each giving (id - 1) /
   * 50 = 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: 200 / 50 = 4. Only the bucket arithmetic separates it from ids 199 and 200; its
      // tag check is the same kind.
      case  LAYOUT_STORIESVERTICALLOADINGITEM: {
        if ("layout/stories_vertical_loading_item_0".equals(tag)) {
          return new StoriesVerticalLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_vertical_loading_item is invalid. Received: " + tag);
      }
      // Id 202: 201 / 50 = 4. The tag must equal the literal exactly; a tag that merely contains
      // this name still fails.
      case  LAYOUT_TAGLAYOUT: {
        if ("layout/tag_layout_0".equals(tag)) {
          return new TagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_layout is invalid. Received: " + tag);
      }
      // Id 203: 202 / 50 = 4. getLayoutId maps this tag to the R id that the static table turns
      // into 203.
      case  LAYOUT_TOCVIEWHOLDER: {
        if ("layout/toc_viewholder_0".equals(tag)) {
          return new TocViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toc_viewholder is invalid. Received: " + tag);
      }
      // Id 204, the highest: 203 / 50 = 4. A 205th layout would give 204 / 50 = 4 and could go
      // here too; only at id 251 ((251 - 1) / 50 = 5) would a sixth method and a case 5 in
      // getDataBinder be needed.
      case  LAYOUT_WALKTHROUGH: {
        if ("layout/walkthrough_0".equals(tag)) {
          return new WalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthrough is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 204 all return or throw above, so execution gets here only for an id with no case
    // in this method.
    return null;
  }

  /**
   * Variant that takes several root views; only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same R-id-to-internal-id translation as the single-view method, with 0 for an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped id still demands a tag on the first view; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a mapped id with a tagged first view leaves it and returns
      // null. None of the layouts in this class yields a binding through the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout id, or 0 when the tag is null
   * or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the no-layout answer here, the same value SparseIntArray.get gives getDataBinder for a
    // missing key.
    if (tag == null) {
      return 0;
    }
    // A default tag and its qualified copy map to one R id: "layout-sw600dp/fragment_otp_0" and
    // "layout/fragment_otp_0" both give R.layout.fragment_otp, which INTERNAL_LAYOUT_ID_LOOKUP
    // turns into 120.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name by a lookup in InnerBrLookup; the first call triggers
   * that holder's static table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get does a binary search over the sorted keys and returns null when the key is
    // absent. The value is returned as is, so callers receive null for unnamed ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, from the androidx baseAdapters library, that this one depends on; a
   * new instance is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is built on the first access to InnerBrLookup, that is the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 68 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Keys ascend, so each SparseArray.put lands at the end of the sorted key array. Not every
      // id from 0 to 84 has an entry: 3, 4, 12 and 13, for example, have none, and
      // convertBrIdToString returns null for them.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityDataList");
      sKeys.put(2, "activityDetail");
      sKeys.put(5, "bookedTrialClassData");
      sKeys.put(6, "bookingDate");
      sKeys.put(7, "bookingTime");
      sKeys.put(8, "btnText");
      sKeys.put(9, "btnTextColor");
      sKeys.put(10, "childName");
      sKeys.put(11, "classLink");
      sKeys.put(14, "collectionCount");
      sKeys.put(15, "countryCode");
      sKeys.put(16, "customerName");
      sKeys.put(17, "dataList");
      sKeys.put(19, "descriptionText");
      sKeys.put(20, "email");
      sKeys.put(21, "grade");
      sKeys.put(22, "gradeDetail");
      // Key jumps from 22 to 24; 23 has no entry.
      sKeys.put(24, "handler");
      sKeys.put(25, "hasMCQ");
      sKeys.put(26, "header");
      sKeys.put(27, "isActivity");
      sKeys.put(29, "isBackButtonVisible");
      sKeys.put(30, "isDataFetched");
      sKeys.put(31, "isDetailPageVisible");
      sKeys.put(32, "isEmptyStateVisible");
      sKeys.put(33, "isFliveClassAvailable");
      sKeys.put(34, "isFromFreadomCommunity");
      sKeys.put(35, "isFromTestCompletion");
      sKeys.put(36, "isGameBackgroundMusicMute");
      sKeys.put(37, "isGameMusicMute");
      sKeys.put(38, "isHeaderVisible");
      sKeys.put(39, "isInstructionVisible");
      sKeys.put(40, "isLikeVisible");
      sKeys.put(41, "isLiveClassAvailable");
      sKeys.put(42, "isLiveClassEligible");
      sKeys.put(43, "isLoadingVisible");
      // 44 is skipped; the next entry is 45.
      sKeys.put(45, "isOnBoardingFlow");
      sKeys.put(46, "isPagingLoaderVisible");
      sKeys.put(48, "isProgressVisible");
      sKeys.put(49, "isReadingChallenge");
      sKeys.put(51, "isSchoolCodeLinked");
      sKeys.put(52, "isSearchViewVisible");
      sKeys.put(54, "isShareExperienceVisible");
      sKeys.put(55, "isTestReport");
      // 57 follows 55; 56 has no name here.
      sKeys.put(57, "name");
      // 58 and 59 are absent, so those ids come back as null.
      sKeys.put(60, "otpErrorText");
      sKeys.put(61, "parentUser");
      sKeys.put(62, "phoneNumber");
      sKeys.put(64, "planDetails");
      sKeys.put(65, "podcastEpisode");
      sKeys.put(66, "question");
      sKeys.put(67, "quizTitle");
      sKeys.put(68, "schoolName");
      sKeys.put(69, "searchBarHandler");
      sKeys.put(70, "sectionName");
      sKeys.put(72, "showData");
      sKeys.put(73, "showProgress");
      sKeys.put(74, "showRemovePic");
      sKeys.put(75, "speechWord");
      sKeys.put(76, "stepNo");
      sKeys.put(77, "storyDataList");
      sKeys.put(78, "taskStatus");
      // 79 is skipped before 80.
      sKeys.put(80, "testReport");
      sKeys.put(81, "upComingFliveClassData");
      sKeys.put(82, "user");
      sKeys.put(83, "viewmodel");
      // Highest key, 84; any id above it returns null.
      sKeys.put(84, "wowCodeErrorText");
    }
  }

  /**
   * Holder class whose map is built on the first getLayoutId call, because Java initializes a
   * nested class only when it is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 214 equals the number of puts: 204 layouts plus ten qualified copies.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

    static {
      // Keys are the full tag strings as the switch cases test them, directory prefix included.
      // Values are R.layout ids, not the dense 1..204 ids, so getLayoutId's result can be passed
      // straight back into getDataBinder.
      sKeys.put("layout/activity_new_main_0", com.application.freadom.R.layout.activity_new_main);
      sKeys.put("layout/activity_recording2_0", com.application.freadom.R.layout.activity_recording2);
      sKeys.put("layout/activity_video_ask_0", com.application.freadom.R.layout.activity_video_ask);
      sKeys.put("layout/adapter_carousel_pager_0", com.application.freadom.R.layout.adapter_carousel_pager);
      sKeys.put("layout/adapter_child_flive_class_0", com.application.freadom.R.layout.adapter_child_flive_class);
      sKeys.put("layout/adapter_class_slots_0", com.application.freadom.R.layout.adapter_class_slots);
      sKeys.put("layout/adapter_cm_fluency_test_report_item_0", com.application.freadom.R.layout.adapter_cm_fluency_test_report_item);
      sKeys.put("layout/adapter_freadom_future_unit_0", com.application.freadom.R.layout.adapter_freadom_future_unit);
      sKeys.put("layout/adapter_freadom_future_unit_tasks_0", com.application.freadom.R.layout.adapter_freadom_future_unit_tasks);
      sKeys.put("layout/adapter_quiz_game_0", com.application.freadom.R.layout.adapter_quiz_game);
      sKeys.put("layout/adapter_school_section_0", com.application.freadom.R.layout.adapter_school_section);
      sKeys.put("layout/adapter_select_section_0", com.application.freadom.R.layout.adapter_select_section);
      sKeys.put("layout/adapter_subscription_plan_0", com.application.freadom.R.layout.adapter_subscription_plan);
      sKeys.put("layout/assessment_loading_viewholder_0", com.application.freadom.R.layout.assessment_loading_viewholder);
      sKeys.put("layout/assessment_today_blocker_dialog_0", com.application.freadom.R.layout.assessment_today_blocker_dialog);
      sKeys.put("layout/assessment_viewholder_0", com.application.freadom.R.layout.assessment_viewholder);
      sKeys.put("layout/assignee_classmates_item_0", com.application.freadom.R.layout.assignee_classmates_item);
      sKeys.put("layout/assignee_section_item_0", com.application.freadom.R.layout.assignee_section_item);
      sKeys.put("layout/assignee_student_item_0", com.application.freadom.R.layout.assignee_student_item);
      sKeys.put("layout/assignment_loading_viewholder_0", com.application.freadom.R.layout.assignment_loading_viewholder);
      sKeys.put("layout/assignment_status_child_name_viewholder_0", com.application.freadom.R.layout.assignment_status_child_name_viewholder);
      sKeys.put("layout/assignment_viewholder_0", com.application.freadom.R.layout.assignment_viewholder);
      sKeys.put("layout/baseline_assessment_restriction_dialog_0", com.application.freadom.R.layout.baseline_assessment_restriction_dialog);
      sKeys.put("layout/baseline_assessment_viewholder_0", com.application.freadom.R.layout.baseline_assessment_viewholder);
      sKeys.put("layout/baseline_vertical_loading_holder_0", com.application.freadom.R.layout.baseline_vertical_loading_holder);
      sKeys.put("layout/bottom_sheet_hint_dialog_0", com.application.freadom.R.layout.bottom_sheet_hint_dialog);
      sKeys.put("layout/create_assignment_dialog_0", com.application.freadom.R.layout.create_assignment_dialog);
      sKeys.put("layout/dialog_cm_fluency_story_complete_0", com.application.freadom.R.layout.dialog_cm_fluency_story_complete);
      sKeys.put("layout/dialog_get_user_location_0", com.application.freadom.R.layout.dialog_get_user_location);
      sKeys.put("layout/dialog_speaking_olympiad_restriction_0", com.application.freadom.R.layout.dialog_speaking_olympiad_restriction);
      sKeys.put("layout/dialog_story_completed_flive_0", com.application.freadom.R.layout.dialog_story_completed_flive);
      sKeys.put("layout/dialog_story_permission_0", com.application.freadom.R.layout.dialog_story_permission);
      sKeys.put("layout/dialog_support_0", com.application.freadom.R.layout.dialog_support);
      sKeys.put("layout/dialog_trial_class_booked_info_0", com.application.freadom.R.layout.dialog_trial_class_booked_info);
      sKeys.put("layout/dialog_trial_class_booking_details_0", com.application.freadom.R.layout.dialog_trial_class_booking_details);
      sKeys.put("layout/dialog_unit_list_0", com.application.freadom.R.layout.dialog_unit_list);
      sKeys.put("layout/dialog_verify_grade_section_0", com.application.freadom.R.layout.dialog_verify_grade_section);
      sKeys.put("layout/dictionary_bottom_sheet_dialog_fragment_layout_0", com.application.freadom.R.layout.dictionary_bottom_sheet_dialog_fragment_layout);
      sKeys.put("layout/feed_shimmer_layout_0", com.application.freadom.R.layout.feed_shimmer_layout);
      sKeys.put("layout/fluency_assessment_viewholder_0", com.application.freadom.R.layout.fluency_assessment_viewholder);
      sKeys.put("layout/fragement_quiz_game_list_0", com.application.freadom.R.layout.fragement_quiz_game_list);
      sKeys.put("layout/fragment_activity_list_0", com.application.freadom.R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_add_book_0", com.application.freadom.R.layout.fragment_add_book);
      sKeys.put("layout/fragment_add_session_0", com.application.freadom.R.layout.fragment_add_session);
      sKeys.put("layout/fragment_all_collection_0", com.application.freadom.R.layout.fragment_all_collection);
      sKeys.put("layout/fragment_all_feed_0", com.application.freadom.R.layout.fragment_all_feed);
      sKeys.put("layout/fragment_all_podcast_0", com.application.freadom.R.layout.fragment_all_podcast);
      sKeys.put("layout/fragment_assessment_list_0", com.application.freadom.R.layout.fragment_assessment_list);
      sKeys.put("layout/fragment_assignment_details_dialog_0", com.application.freadom.R.layout.fragment_assignment_details_dialog);
      // Second key for the same R id as the line above. Ten layouts have two keys like this, which
      // is why 214 keys point at 204 distinct values.
      sKeys.put("layout-sw600dp/fragment_assignment_details_dialog_0", com.application.freadom.R.layout.fragment_assignment_details_dialog);
      sKeys.put("layout/fragment_assignments_0", com.application.freadom.R.layout.fragment_assignments);
      // First key of a layout whose case is in bucket 1; the map itself has no notion of buckets.
      sKeys.put("layout/fragment_base_home_feed_0", com.application.freadom.R.layout.fragment_base_home_feed);
      sKeys.put("layout/fragment_base_leader_board_0", com.application.freadom.R.layout.fragment_base_leader_board);
      sKeys.put("layout/fragment_base_news_feed_0", com.application.freadom.R.layout.fragment_base_news_feed);
      sKeys.put("layout/fragment_base_profile_0", com.application.freadom.R.layout.fragment_base_profile);
      sKeys.put("layout/fragment_base_task_0", com.application.freadom.R.layout.fragment_base_task);
      sKeys.put("layout/fragment_baseline_assessment_0", com.application.freadom.R.layout.fragment_baseline_assessment);
      sKeys.put("layout/fragment_baseline_assessment_web_0", com.application.freadom.R.layout.fragment_baseline_assessment_web);
      sKeys.put("layout/fragment_book_complete_0", com.application.freadom.R.layout.fragment_book_complete);
      sKeys.put("layout/fragment_book_detail_0", com.application.freadom.R.layout.fragment_book_detail);
      sKeys.put("layout/fragment_book_trial_class_0", com.application.freadom.R.layout.fragment_book_trial_class);
      sKeys.put("layout/fragment_buzz_0", com.application.freadom.R.layout.fragment_buzz);
      sKeys.put("layout/fragment_child_growth_0", com.application.freadom.R.layout.fragment_child_growth);
      sKeys.put("layout/fragment_child_info_0", com.application.freadom.R.layout.fragment_child_info);
      sKeys.put("layout/fragment_child_performance_0", com.application.freadom.R.layout.fragment_child_performance);
      sKeys.put("layout/fragment_child_signup_0", com.application.freadom.R.layout.fragment_child_signup);
      sKeys.put("layout/fragment_child_switch_0", com.application.freadom.R.layout.fragment_child_switch);
      sKeys.put("layout/fragment_choose_class_slot_0", com.application.freadom.R.layout.fragment_choose_class_slot);
      sKeys.put("layout/fragment_choose_game_difficulty_0", com.application.freadom.R.layout.fragment_choose_game_difficulty);
      sKeys.put("layout/fragment_choose_plan_0", com.application.freadom.R.layout.fragment_choose_plan);
      sKeys.put("layout/fragment_cm_fluency_recording_0", com.application.freadom.R.layout.fragment_cm_fluency_recording);
      sKeys.put("layout/fragment_cm_fluency_success_bottom_sheet_0", com.application.freadom.R.layout.fragment_cm_fluency_success_bottom_sheet);
      sKeys.put("layout/fragment_cm_fluency_test_report_0", com.application.freadom.R.layout.fragment_cm_fluency_test_report);
      sKeys.put("layout/fragment_cm_fluency_upload_test_0", com.application.freadom.R.layout.fragment_cm_fluency_upload_test);
      sKeys.put("layout/fragment_collection_detail_0", com.application.freadom.R.layout.fragment_collection_detail);
      sKeys.put("layout/fragment_commitment_question_0", com.application.freadom.R.layout.fragment_commitment_question);
      sKeys.put("layout/fragment_congratulations_0", com.application.freadom.R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_current_question_0", com.application.freadom.R.layout.fragment_current_question);
      // sw600dp key for the same R id. getLayoutId cannot tell the two copies apart; only
      // getDataBinder's tag test can.
      sKeys.put("layout-sw600dp/fragment_current_question_0", com.application.freadom.R.layout.fragment_current_question);
      sKeys.put("layout/fragment_do_activity_0", com.application.freadom.R.layout.fragment_do_activity);
      sKeys.put("layout/fragment_do_activity_complete_0", com.application.freadom.R.layout.fragment_do_activity_complete);
      sKeys.put("layout/fragment_downloads_0", com.application.freadom.R.layout.fragment_downloads);
      sKeys.put("layout/fragment_edit_child_info_0", com.application.freadom.R.layout.fragment_edit_child_info);
      sKeys.put("layout/fragment_edit_picture_bottom_sheet_0", com.application.freadom.R.layout.fragment_edit_picture_bottom_sheet);
      sKeys.put("layout/fragment_email_verification_input_bottom_sheet_0", com.application.freadom.R.layout.fragment_email_verification_input_bottom_sheet);
      sKeys.put("layout/fragment_empty_inbox_0", com.application.freadom.R.layout.fragment_empty_inbox);
      sKeys.put("layout/fragment_epub_read_along_0", com.application.freadom.R.layout.fragment_epub_read_along);
      sKeys.put("layout/fragment_epub_reader_0", com.application.freadom.R.layout.fragment_epub_reader);
      sKeys.put("layout/fragment_experience_0", com.application.freadom.R.layout.fragment_experience);
      sKeys.put("layout/fragment_file_display_0", com.application.freadom.R.layout.fragment_file_display);
      sKeys.put("layout/fragment_flash_news_0", com.application.freadom.R.layout.fragment_flash_news);
      sKeys.put("layout/fragment_flash_news_feed_detail_0", com.application.freadom.R.layout.fragment_flash_news_feed_detail);
      sKeys.put("layout/fragment_flive_intro_0", com.application.freadom.R.layout.fragment_flive_intro);
      sKeys.put("layout/fragment_flive_tab_0", com.application.freadom.R.layout.fragment_flive_tab);
      sKeys.put("layout/fragment_fluency_checker_0", com.application.freadom.R.layout.fragment_fluency_checker);
      // Another sw600dp key that shares its R id with the line above.
      sKeys.put("layout-sw600dp/fragment_fluency_checker_0", com.application.freadom.R.layout.fragment_fluency_checker);
      sKeys.put("layout/fragment_fluency_intro_0", com.application.freadom.R.layout.fragment_fluency_intro);
      sKeys.put("layout/fragment_fluency_report_0", com.application.freadom.R.layout.fragment_fluency_report);
      sKeys.put("layout/fragment_freadom_future_unit_0", com.application.freadom.R.layout.fragment_freadom_future_unit);
      sKeys.put("layout/fragment_freadom_future_unit_tasks_0", com.application.freadom.R.layout.fragment_freadom_future_unit_tasks);
      sKeys.put("layout/fragment_freadom_points_leader_board_0", com.application.freadom.R.layout.fragment_freadom_points_leader_board);
      // Both keys for this layout return the same R id, which maps to internal id 98.
      sKeys.put("layout-sw600dp/fragment_freadom_points_leader_board_0", com.application.freadom.R.layout.fragment_freadom_points_leader_board);
      sKeys.put("layout/fragment_go_premium_0", com.application.freadom.R.layout.fragment_go_premium);
      sKeys.put("layout/fragment_interest_magic_story_0", com.application.freadom.R.layout.fragment_interest_magic_story);
      // This key and the next both resolve to R.layout.fragment_login, which ends at internal id
      // 101.
      sKeys.put("layout/fragment_login_0", com.application.freadom.R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", com.application.freadom.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_plan_0", com.application.freadom.R.layout.fragment_my_plan);
      sKeys.put("layout/fragment_new_activity_or_theme_detail_0", com.application.freadom.R.layout.fragment_new_activity_or_theme_detail);
      sKeys.put("layout/fragment_new_child_payment_0", com.application.freadom.R.layout.fragment_new_child_payment);
      sKeys.put("layout/fragment_new_quiz_0", com.application.freadom.R.layout.fragment_new_quiz);
      sKeys.put("layout/fragment_new_reading_tracker_0", com.application.freadom.R.layout.fragment_new_reading_tracker);
      sKeys.put("layout/fragment_new_story_completed_0", com.application.freadom.R.layout.fragment_new_story_completed);
      sKeys.put("layout/fragment_new_story_description_0", com.application.freadom.R.layout.fragment_new_story_description);
      sKeys.put("layout/fragment_new_streak_0", com.application.freadom.R.layout.fragment_new_streak);
      sKeys.put("layout/fragment_new_to_do_activity_0", com.application.freadom.R.layout.fragment_new_to_do_activity);
      sKeys.put("layout/fragment_news_fread_detail_pager_adapter_0", com.application.freadom.R.layout.fragment_news_fread_detail_pager_adapter);
      sKeys.put("layout/fragment_notification_0", com.application.freadom.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_settings_0", com.application.freadom.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_offline_activities_list_0", com.application.freadom.R.layout.fragment_offline_activities_list);
      sKeys.put("layout/fragment_offline_news_list_0", com.application.freadom.R.layout.fragment_offline_news_list);
      sKeys.put("layout/fragment_offline_quiz_0", com.application.freadom.R.layout.fragment_offline_quiz);
      sKeys.put("layout/fragment_offline_story_list_0", com.application.freadom.R.layout.fragment_offline_story_list);
      sKeys.put("layout/fragment_on_boarding_0", com.application.freadom.R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_order_success_0", com.application.freadom.R.layout.fragment_order_success);
      sKeys.put("layout/fragment_otp_0", com.application.freadom.R.layout.fragment_otp);
      // sw600dp key with the same R id as the default key above it.
      sKeys.put("layout-sw600dp/fragment_otp_0", com.application.freadom.R.layout.fragment_otp);
      sKeys.put("layout/fragment_podcast_episode_completed_0", com.application.freadom.R.layout.fragment_podcast_episode_completed);
      sKeys.put("layout/fragment_podcast_episode_description_0", com.application.freadom.R.layout.fragment_podcast_episode_description);
      sKeys.put("layout/fragment_podcast_episodes_listing_0", com.application.freadom.R.layout.fragment_podcast_episodes_listing);
      sKeys.put("layout/fragment_profile_0", com.application.freadom.R.layout.fragment_profile);
      sKeys.put("layout/fragment_purchase_plan_0", com.application.freadom.R.layout.fragment_purchase_plan);
      sKeys.put("layout/fragment_quiz_game_0", com.application.freadom.R.layout.fragment_quiz_game);
      sKeys.put("layout/fragment_quiz_game_detail_0", com.application.freadom.R.layout.fragment_quiz_game_detail);
      sKeys.put("layout/fragment_quiz_game_intro_0", com.application.freadom.R.layout.fragment_quiz_game_intro);
      sKeys.put("layout/fragment_quiz_game_reordering_garden_theme_0", com.application.freadom.R.layout.fragment_quiz_game_reordering_garden_theme);
      sKeys.put("layout/fragment_quiz_game_result_0", com.application.freadom.R.layout.fragment_quiz_game_result);
      sKeys.put("layout/fragment_quiz_game_second_theme_0", com.application.freadom.R.layout.fragment_quiz_game_second_theme);
      // sw600dp key for this layout, matched by the second test in case 131.
      sKeys.put("layout-sw600dp/fragment_quiz_game_second_theme_0", com.application.freadom.R.layout.fragment_quiz_game_second_theme);
      sKeys.put("layout/fragment_read_0", com.application.freadom.R.layout.fragment_read);
      sKeys.put("layout/fragment_read_india_collection_0", com.application.freadom.R.layout.fragment_read_india_collection);
      sKeys.put("layout/fragment_report_problem_0", com.application.freadom.R.layout.fragment_report_problem);
      sKeys.put("layout/fragment_rotate_screen_dialog_0", com.application.freadom.R.layout.fragment_rotate_screen_dialog);
      sKeys.put("layout/fragment_school_class_list_0", com.application.freadom.R.layout.fragment_school_class_list);
      sKeys.put("layout/fragment_school_code_0", com.application.freadom.R.layout.fragment_school_code);
      sKeys.put("layout/fragment_search_book_0", com.application.freadom.R.layout.fragment_search_book);
      sKeys.put("layout/fragment_select_child_0", com.application.freadom.R.layout.fragment_select_child);
      sKeys.put("layout/fragment_select_grade_0", com.application.freadom.R.layout.fragment_select_grade);
      sKeys.put("layout/fragment_skill_analytics_0", com.application.freadom.R.layout.fragment_skill_analytics);
      sKeys.put("layout/fragment_speech_game_0", com.application.freadom.R.layout.fragment_speech_game);
      sKeys.put("layout/fragment_speech_game_intro_0", com.application.freadom.R.layout.fragment_speech_game_intro);
      sKeys.put("layout/fragment_splash_new_0", com.application.freadom.R.layout.fragment_splash_new);
      // The only xhdpi key; it shares R.layout.fragment_splash_new with the default key.
      sKeys.put("layout-xhdpi/fragment_splash_new_0", com.application.freadom.R.layout.fragment_splash_new);
      sKeys.put("layout/fragment_start_payment_0", com.application.freadom.R.layout.fragment_start_payment);
      sKeys.put("layout/fragment_story_completed_0", com.application.freadom.R.layout.fragment_story_completed);
      sKeys.put("layout/fragment_story_tray_0", com.application.freadom.R.layout.fragment_story_tray);
      sKeys.put("layout/fragment_streak_0", com.application.freadom.R.layout.fragment_streak);
      sKeys.put("layout/fragment_streak_leader_board_0", com.application.freadom.R.layout.fragment_streak_leader_board);
      // Last sw600dp pair among the fragment layouts; case 149 tells the two apart.
      sKeys.put("layout-sw600dp/fragment_streak_leader_board_0", com.application.freadom.R.layout.fragment_streak_leader_board);
      sKeys.put("layout/fragment_timer_end_0", com.application.freadom.R.layout.fragment_timer_end);
      sKeys.put("layout/fragment_timer_running_0", com.application.freadom.R.layout.fragment_timer_running);
      sKeys.put("layout/fragment_trial_class_booked_info_0", com.application.freadom.R.layout.fragment_trial_class_booked_info);
      sKeys.put("layout/fragment_trial_class_booking_details_0", com.application.freadom.R.layout.fragment_trial_class_booking_details);
      sKeys.put("layout/fragment_trial_class_registration_0", com.application.freadom.R.layout.fragment_trial_class_registration);
      sKeys.put("layout/fragment_tts_preference_bottom_sheet_0", com.application.freadom.R.layout.fragment_tts_preference_bottom_sheet);
      sKeys.put("layout/fragment_type_magic_story_0", com.application.freadom.R.layout.fragment_type_magic_story);
      sKeys.put("layout/fragment_videoask_0", com.application.freadom.R.layout.fragment_videoask);
      sKeys.put("layout/fragment_walk_through_0", com.application.freadom.R.layout.fragment_walk_through);
      sKeys.put("layout/fragment_youtube_video_0", com.application.freadom.R.layout.fragment_youtube_video);
      sKeys.put("layout/freadom_classes_registration_carousal_vh_0", com.application.freadom.R.layout.freadom_classes_registration_carousal_vh);
      sKeys.put("layout/freadom_future_feedback_form_dialog_0", com.application.freadom.R.layout.freadom_future_feedback_form_dialog);
      sKeys.put("layout/home_feed_individual_activities_layout_0", com.application.freadom.R.layout.home_feed_individual_activities_layout);
      sKeys.put("layout/home_feed_videoask_layout_0", com.application.freadom.R.layout.home_feed_videoask_layout);
      sKeys.put("layout/item_activity_section_container_0", com.application.freadom.R.layout.item_activity_section_container);
      sKeys.put("layout/item_videoask_list_0", com.application.freadom.R.layout.item_videoask_list);
      sKeys.put("layout/layout_activity_freados_tag_0", com.application.freadom.R.layout.layout_activity_freados_tag);
      sKeys.put("layout/layout_chart_empty_state_0", com.application.freadom.R.layout.layout_chart_empty_state);
      sKeys.put("layout/layout_collapsed_player_0", com.application.freadom.R.layout.layout_collapsed_player);
      sKeys.put("layout/layout_email_verification_step_one_0", com.application.freadom.R.layout.layout_email_verification_step_one);
      sKeys.put("layout/layout_email_verification_step_three_0", com.application.freadom.R.layout.layout_email_verification_step_three);
      sKeys.put("layout/layout_email_verification_step_two_0", com.application.freadom.R.layout.layout_email_verification_step_two);
      sKeys.put("layout/layout_free_blocker_state_0", com.application.freadom.R.layout.layout_free_blocker_state);
      sKeys.put("layout/layout_full_screen_image_0", com.application.freadom.R.layout.layout_full_screen_image);
      sKeys.put("layout/layout_pdf_overlay_0", com.application.freadom.R.layout.layout_pdf_overlay);
      sKeys.put("layout/layout_quiz_audio_options_0", com.application.freadom.R.layout.layout_quiz_audio_options);
      sKeys.put("layout/layout_quiz_image_options_0", com.application.freadom.R.layout.layout_quiz_image_options);
      sKeys.put("layout/layout_quiz_text_options_0", com.application.freadom.R.layout.layout_quiz_text_options);
      // Final qualified key; its layout's case is 177.
      sKeys.put("layout-sw600dp/layout_quiz_text_options_0", com.application.freadom.R.layout.layout_quiz_text_options);
      sKeys.put("layout/layout_record_child_voice_0", com.application.freadom.R.layout.layout_record_child_voice);
      sKeys.put("layout/layout_search_bar_0", com.application.freadom.R.layout.layout_search_bar);
      sKeys.put("layout/layout_search_content_0", com.application.freadom.R.layout.layout_search_content);
      sKeys.put("layout/layout_story_complete_0", com.application.freadom.R.layout.layout_story_complete);
      sKeys.put("layout/layout_story_type_tag_0", com.application.freadom.R.layout.layout_story_type_tag);
      sKeys.put("layout/list_item_score_leaderboard_0", com.application.freadom.R.layout.list_item_score_leaderboard);
      sKeys.put("layout/list_item_score_my_child_leaderboard_0", com.application.freadom.R.layout.list_item_score_my_child_leaderboard);
      sKeys.put("layout/list_row_all_collections_0", com.application.freadom.R.layout.list_row_all_collections);
      sKeys.put("layout/offline_activity_item_viewholder_0", com.application.freadom.R.layout.offline_activity_item_viewholder);
      sKeys.put("layout/offline_news_item_viewholder_0", com.application.freadom.R.layout.offline_news_item_viewholder);
      sKeys.put("layout/offline_quiz_item_viewholder_0", com.application.freadom.R.layout.offline_quiz_item_viewholder);
      sKeys.put("layout/podcast_description_itemview_0", com.application.freadom.R.layout.podcast_description_itemview);
      sKeys.put("layout/podcast_episode_item_layout_0", com.application.freadom.R.layout.podcast_episode_item_layout);
      sKeys.put("layout/podcast_episode_loading_viewholder_0", com.application.freadom.R.layout.podcast_episode_loading_viewholder);
      sKeys.put("layout/podcast_item_layout_0", com.application.freadom.R.layout.podcast_item_layout);
      sKeys.put("layout/podcast_loading_item_0", com.application.freadom.R.layout.podcast_loading_item);
      sKeys.put("layout/select_child_item_0", com.application.freadom.R.layout.select_child_item);
      sKeys.put("layout/select_section_leader_board_dialog_0", com.application.freadom.R.layout.select_section_leader_board_dialog);
      sKeys.put("layout/select_state_dialog_0", com.application.freadom.R.layout.select_state_dialog);
      sKeys.put("layout/speech_olympiad_banner_0", com.application.freadom.R.layout.speech_olympiad_banner);
      sKeys.put("layout/start_baseline_assessment_dialog_0", com.application.freadom.R.layout.start_baseline_assessment_dialog);
      sKeys.put("layout/stories_item_vertical_layout_0", com.application.freadom.R.layout.stories_item_vertical_layout);
      sKeys.put("layout/stories_vertical_first_load_item_0", com.application.freadom.R.layout.stories_vertical_first_load_item);
      sKeys.put("layout/stories_vertical_loading_item_0", com.application.freadom.R.layout.stories_vertical_loading_item);
      sKeys.put("layout/tag_layout_0", com.application.freadom.R.layout.tag_layout);
      sKeys.put("layout/toc_viewholder_0", com.application.freadom.R.layout.toc_viewholder);
      // Last key. A tag missing from this map makes getLayoutId return 0, even if getDataBinder
      // would accept that tag.
      sKeys.put("layout/walkthrough_0", com.application.freadom.R.layout.walkthrough);
    }
  }
}
