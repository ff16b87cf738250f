/*
 * Shows a horizontal carousel of home-feed banners in a ViewPager and turns a tap on a banner into
 * navigation and analytics requests. Callers pass the list to setBannerList, which gives each
 * banner its drawable by type and then asks the pager to rebuild. instantiateItem inflates one
 * page per position, binds the drawable and a click handler, and may ask the host to show a
 * tooltip over the podcast page. Each click branch builds a Bundle and sends HomeFeedChildCallBack
 * objects through listener.feedsClicked, so the listener does both the screen changes and the
 * event logging. The event helpers share a view id through two lateinit fields and the
 * "view_flow_id" preference.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.databinding.AdapterCarouselPagerBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.Banner
import com.application.freadom.modals.response.PodcastBannerData
import com.application.freadom.modals.response.school.SchoolFeed
import com.application.freadom.utils.Constants.BannerViewConstants
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet
import io.branch.referral.util.BranchEvent

/**
 * focusAndEnqueueToolTip receives the page position and its root layout so the host can place a
 * tooltip over that page; listener receives every navigation and analytics request this adapter
 * makes.
 */
class CarouselPagerAdapter(val context: Context, val listener: AllFeedListener, val focusAndEnqueueToolTip: (position: Int, view: View)-> Unit)  : PagerAdapter() {

    /**
     * Reassigned on every instantiateItem call, so it only points at the page inflated most
     * recently; click handlers do not read it, because each one captures its own banner when it is
     * created.
     */
    private lateinit var binding: AdapterCarouselPagerBinding
    private var bannerList: List<Banner> = listOf()
    /**
     * Set from the first bannerData element of a fluency banner when that banner is tapped, and
     * read by navigateToSpeechOlympiad; it keeps its value between clicks.
     */
    private var schoolFeed: SchoolFeed? = null
    /**
     * Shared view id for the three assessment-start events: the analytics-event helper always
     * writes it first, and the other two helpers only make a new one if it was never set.
     */
    private lateinit var randomViewActivityId:String
    /**
     * Plays the same role as randomViewActivityId for the three speech-game events.
     */
    private lateinit var speechGameViewId:String

    /**
     * Icons are assigned before notifyDataSetChanged, so rebuilt pages already have their
     * drawables when instantiateItem reads bannerIcon.
     */
    fun setBannerList(bannerList: List<Banner>) {
        this.bannerList = bannerList
        initBannersList()
        notifyDataSetChanged()
    }

    /**
     * The root view is both added to the container and returned as the page key, which is why
     * isViewFromObject can compare the two by equality and destroyItem can cast the key back to a
     * View.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater =
            container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.adapter_carousel_pager, container, false)
        initUiComponents(position)
        container.addView(binding.root)
        // Only the podcast banner can trigger the tooltip, and only while the "TOOLTIP" preference
        // is false; getOrNull keeps an out-of-range position from throwing here.
        if(bannerList.getOrNull(position)?.bannerType == BannerViewConstants.BANNER_FREADOM_PODCAST){
            if (Prefs.getPrefsBoolean("TOOLTIP").not()){
                focusAndEnqueueToolTip.invoke(position, binding.clRoot)
            }
        }
        return binding.root
    }

    override fun getCount(): Int {
        return bannerList.size
    }


    /**
     * On a tablet each page takes half the pager width, so two banners show side by side; on other
     * devices the default width from PagerAdapter is kept.
     */
    override fun getPageWidth(position: Int): Float {
        return if(context.isTablet()) {
            0.5f
        }else{
            super.getPageWidth(position)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Removes the same root view that instantiateItem added and returned as the key for this
     * position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Changes the Banner objects in place by writing bannerIcon; a banner whose type matches none
     * of these keys keeps whatever bannerIcon it already had.
     */
    private fun initBannersList(){
        bannerList.forEach {banner->
            when(banner.bannerType){
                BannerViewConstants.BANNER_KEY_ASSESS_CHILD -> banner.bannerIcon = R.drawable.ic_assess_banner
                BannerViewConstants.BANNER_KEY_SHARE_FREADOM -> banner.bannerIcon = R.drawable.ic_share_freadom_banner
                BannerViewConstants.BANNER_KEY_EMAIL_LINK -> banner.bannerIcon = R.drawable.ic_email_verification_banner
                BannerViewConstants.BANNER_KEY_MAGIC_STORY -> banner.bannerIcon = R.drawable.ic_find_story_banner
                BannerViewConstants.BANNER_KEY_SCHOOL_CODE -> banner.bannerIcon = R.drawable.ic_add_school_code_banner
                BannerViewConstants.BANNER_KEY_UPDATE_SCHOOL_CODE -> banner.bannerIcon = R.drawable.ic_update_school_code_banner
                BannerViewConstants.BANNER_KEY_CM_FLUENCY -> banner.bannerIcon = R.drawable.ic_cm_fluency_banner
                BannerViewConstants.BANNER_KEY_FREADOM_UNIVERSITY -> banner.bannerIcon = R.drawable.ic_freadom_university_banner
                BannerViewConstants.BANNER_KEY_WORD_GAME -> banner.bannerIcon = R.drawable.ic_speech_game_banner
                BannerViewConstants.BANNER_KEY_READY_FOR_CHALLENGE -> banner.bannerIcon = R.drawable.ic_ready_for_challenge_banner
                BannerViewConstants.BANNER_KEY_GUIDED_PATH -> banner.bannerIcon = R.drawable.ic_guided_learning_banner
                BannerViewConstants.BANNER_FREADOM_LIVE_SPOTLIGHT -> banner.bannerIcon = R.drawable.freadom_spotlight_banner_new
                BannerViewConstants.BANNER_FREADOM_PODCAST -> banner.bannerIcon = R.drawable.freadom_podcast_banner
                BannerViewConstants.BANNER_FREADOM_READ_ALONG -> banner.bannerIcon = R.drawable.freadom_read_along_banner
                BannerViewConstants.BANNER_FREADOM_ASSIGNMENTS -> banner.bannerIcon = R.drawable.freadom_assignment_banner
            }
        }
    }

    /**
     * bannerList[position] throws if position is outside the list, unlike the getOrNull check in
     * instantiateItem; the click lambda captures currentItem, so a later setBannerList does not
     * change what an existing page does when tapped.
     */
    private fun initUiComponents(position: Int) {
        val currentItem = bannerList[position]
        binding.ivBanner.setImageResource(currentItem.bannerIcon)
        binding.clRoot.setOnClickListener {
            when(currentItem.bannerType){
                BannerViewConstants.BANNER_KEY_ASSESS_CHILD -> {
                    assessChildBannerClicked()
                }
                BannerViewConstants.BANNER_KEY_SHARE_FREADOM -> {
                    //refer
                    val user = context.getUser()
                    // The referral event is sent even when no user is stored, but the survey web
                    // page opens only when a user exists; its query string carries the stored
                    // phone, the child's name (empty if null) and the selected child id.
                    registerEventForReferFreadomCleverTap()
                    val bundle = Bundle()
                    if (user != null) {
                        bundle.putString(
                            "webview_url",
                            "https://survey.example/to/FORM_ID?phone=${Prefs.getPrefsString("userPhone")}&child_name=${user.name ?: ""}&Child_id=${Prefs.getPrefsString("selectedChildId")}"
                        )
                        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_REFER_PARENT, bundle))
                    }
                }
                BannerViewConstants.BANNER_KEY_EMAIL_LINK -> {
                    val bundle = Bundle()
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_LINK_EMAIL, bundle))
                }
                BannerViewConstants.BANNER_KEY_MAGIC_STORY -> {
                    //find story
                    val bundle = Bundle()
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_INTEREST_MAGIC_STORY, bundle))
                }
                BannerViewConstants.BANNER_KEY_SCHOOL_CODE -> {
                    registerEventForAddSchoolCode()
                    val bundle = Bundle()
                    bundle.putBoolean("arg1",true)
                    bundle.putString("arg2","addSchoolCode")
                    bundle.putInt("arg_code",MainFragments.FRAG_SCHOOL_CODE)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_SCHOOL_CODE,bundle))
                }
                BannerViewConstants.BANNER_KEY_UPDATE_SCHOOL_CODE -> {
                    registerEventForUpdateSchoolCode()
                    //update school code
                    val bundle = Bundle()
                    bundle.putBoolean("arg1",true)
                    bundle.putString("arg2","updateSchoolCode")
                    bundle.putInt("arg_code",MainFragments.FRAG_SCHOOL_CODE)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_SCHOOL_CODE,bundle))
                }
                BannerViewConstants.BANNER_KEY_CM_FLUENCY -> {
                    // Only the first element of bannerData is turned into a SchoolFeed, through a
                    // round trip to JSON and back; with null or empty data the schoolFeed from an
                    // earlier click is left unchanged.
                    if (!currentItem.bannerData.isNullOrEmpty()) {
                        schoolFeed = currentItem.bannerData.map {
                            JsonUtils.objectify(JsonUtils.jsonify(it), SchoolFeed::class.java) as SchoolFeed
                        }[0]

                    }
                    // The fluency event is logged before the null check, so it fires even when no
                    // SchoolFeed is available and no navigation follows.
                    registerCleverTapCmFluencyClickEvent()
                    schoolFeed?.let {
                        navigateToSpeechOlympiad()
                    }
                }

                BannerViewConstants.BANNER_KEY_FREADOM_UNIVERSITY -> {
                    registerCleverTapFreadomUniversityClickEvent()
                    val bundle = Bundle()
                    bundle.putString("webview_url", context.getString(R.string.freadom_university_web_link))
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_CAROUSEL_BANNER, bundle))
                }
                BannerViewConstants.BANNER_KEY_WORD_GAME -> {
                    registerCleverTapSpeechGameClickEvent()
                    registerFirebaseFacebookSpeechGameClickEvent()
                    registerBranchSpeechGameClickEvent()
                    val bundle = Bundle()
                    // The same literal code is used both as the screen id and as "arg_code" in the
                    // bundle.
                    bundle.putInt("arg_code", 1901)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1901, bundle))

                }
                BannerViewConstants.BANNER_KEY_READY_FOR_CHALLENGE -> {
                    val bundle = Bundle()
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_QUIZ_GAME_INTRO, bundle))
                }
                BannerViewConstants.BANNER_KEY_GUIDED_PATH -> {

                    val bundle = Bundle()
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_FREADOM_FUTURE_UNIT, bundle))
                }
                BannerViewConstants.BANNER_FREADOM_LIVE_SPOTLIGHT -> {
                    // for spotlight
                    if (currentItem.bannerData != null){
                            val bundle = Bundle()
                            bundle.putInt("arg_code", MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                            bundle.putInt("key",Global.TYPE_READING_CHALLENGE)
                            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL,  bundle))
                        }
                    }
                BannerViewConstants.BANNER_FREADOM_PODCAST ->{
                    // for podcast
                    val bundle = Bundle()
                    // The podcast screen opens whether or not there is data; "Feed_Urls" holds the
                    // first element, read back as PodcastBannerData and written out again as JSON,
                    // and is left out when bannerData is null or its first element is missing.
                    if (currentItem.bannerData != null){
                        val podcastBannerData = currentItem.bannerData.map {
                            JsonUtils.objectify(JsonUtils.jsonify(it), PodcastBannerData::class.java) as PodcastBannerData
                        }
                        Log.v("Dev testing", "feed urls from backend..." + "${podcastBannerData.getOrNull(0)}")
                        val mPodcastBannerData = podcastBannerData.getOrNull(0)
                        if (mPodcastBannerData !=null){
                            bundle.putString("Feed_Urls", JsonUtils.jsonify(mPodcastBannerData))
                        }

                    }
                    bundle.putInt("arg_code", MainFragments.FRAG_PODCAST_TRAY)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_PODCAST_TRAY, bundle))
                }
                BannerViewConstants.BANNER_FREADOM_READ_ALONG ->{ // read along story feed
                    val bundle = Bundle()
                    bundle.putInt("arg_code", MainFragments.FRAG_READ_ALONG_STORIES_COLLECTION)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_READ_ALONG_STORIES_COLLECTION, bundle))

                }
                BannerViewConstants.BANNER_FREADOM_ASSIGNMENTS -> { // for assignment
                    val bundle = Bundle()
                    bundle.putInt("arg_code", MainFragments.FRAG_ASSIGNMENTS)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_ASSIGNMENTS,  bundle))

                }
                else -> {
                    // Any banner type not listed above is handled as an assessment banner.
                    assessChildBannerClicked()
                }
            }
        }
    }

    /**
     * Chooses one of three targets: the remote-config web link if that feature flag is on,
     * otherwise a level-specific assessment web link, otherwise the in-app assessment screen. The
     * three start-assessment events are sent after navigation in every case.
     */
    private fun assessChildBannerClicked() {

        val user = context.getUser()
        val assessmentLevel = user?.gradeLevel ?: ""

        val cleverTap = CleverTapAnalytics.getInstance(context.applicationContext)
        // Both values come from the CleverTap product config at click time, so a config change
        // takes effect on the next tap without rebuilding the carousel.
        val isTypeformEnabled = cleverTap.cleverTapApi.productConfig().getBoolean("isTypeFormEnabled")
        var typeFormUri = cleverTap.cleverTapApi.productConfig().getString("typeFormUri")
        // the configured uri carries an "xxxxx" placeholder for the user id
        typeFormUri  = typeFormUri!!.replace("xxxxx", user?.id ?: "")

        val bundle = Bundle()
        if (isTypeformEnabled){

            bundle.putString("webview_url", typeFormUri)
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    MainFragments.FRAG_CAROUSEL_BANNER, bundle
                )
            )
        }else {

            // Matching ignores case, so a grade level of "level 5" picks assessment_url_level_5
            // and the user id is appended to that link; "Level 3", a blank level or no user gives
            // null.
            val webViewLink: Int? = when {
                assessmentLevel.equals("Level 4", true) -> R.string.assessment_url_level_4
                assessmentLevel.equals("Level 5", true) -> R.string.assessment_url_level_5
                assessmentLevel.equals("Level 6", true) -> R.string.assessment_url_level_6
                assessmentLevel.equals("Level 7", true) -> R.string.assessment_url_level_7
                assessmentLevel.equals("Level 8", true) -> R.string.assessment_url_level_8
                assessmentLevel.equals("Level 9", true) -> R.string.assessment_url_level_9
                else -> null
            }

            if (webViewLink != null) {
                bundle.putString("webview_url", context.getString(webViewLink) + (user?.id ?: ""))
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        MainFragments.FRAG_CAROUSEL_BANNER, bundle
                    )
                )
            } else {
                // With no matching level link, the in-app assessment screen opens and gets its own
                // code as "arg_code".
                bundle.putInt("arg_code", MainFragments.FRAG_DO_ASSESSMENT)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        MainFragments.FRAG_DO_ASSESSMENT, bundle
                    )
                )
            }
        }
        registerEventForCommitmentAndAssessmentCleverTap()
        registerEventForCommitmentAndAssessmentFirebaseFacebook()
        registerEventForCommitmentAndAssessmentBranch()
    }

    /**
     * Expects schoolFeed to be non-null; the only caller checks this with schoolFeed?.let. An
     * empty school name sends the user to school-code entry, with arg3 added compared to the plain
     * add-school-code banner.
     */
    private fun navigateToSpeechOlympiad(){
        if(!schoolFeed!!.school_name.isNullOrEmpty()){
            val user = context.getUser()
            // Only an explicit false sends the user to the school list; a null user or a null
            // schoolClassLinked falls through to the eligibility check.
            if (user?.schoolClassLinked == false){
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_SCHOOL_LIST))
            }
            else{
                // Eligible children go to the checker screen, and everyone else is shown the
                // olympiad dialog.
                if(schoolFeed!!.is_eligible_for_test) {
                    val bundle = Bundle()
                    bundle.putInt("arg_code", MainFragments.FRAG_CM_CHECKER)
                    listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_CM_CHECKER, bundle))
                }
                else{
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            MainFragments.FRAG_SPEAKING_OLYMPIAD_DIALOG,
                            Bundle()
                        )
                    )
                }

            }

        }else{
            val bundle = Bundle()
            bundle.putBoolean("arg1",true)
            bundle.putString("arg2","addSchoolCode")
            bundle.putBoolean("arg3", true)
            bundle.putInt("arg_code",MainFragments.FRAG_SCHOOL_CODE)
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_SCHOOL_CODE,bundle))
        }
    }

    /**
     * Like the other helpers here, it does not log directly: the event name and properties go to
     * the listener as a SendAnalyticsEvent.
     */
    private fun registerEventForAddSchoolCode() {
        val properties = HashMap<String, Any>()
        properties["child_id"] = Prefs.getPrefsString("selectedChildId")
        properties["source_page_id"] = "Home Feed page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent( "add_school_code_banner", properties))
    }

    private fun registerEventForUpdateSchoolCode() {
        val properties = HashMap<String, Any>()
        properties["child_id"] = Prefs.getPrefsString("selectedChildId")
        properties["source_page_id"] = "Home Feed page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent( "update_school_code_banner", properties))
    }

    private fun registerEventForReferFreadomCleverTap() {
        val properties = HashMap<String, Any>()
        properties["child_id"] = Prefs.getPrefsString("selectedChildId")
        properties["source_page_id"] = "Home Feed page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent( "Refer", properties))

    }

    /**
     * Always makes a new view id and saves it to "view_flow_id"; because assessChildBannerClicked
     * calls it before the Firebase and Branch helpers, all three events carry the same view_id.
     */
    private fun registerEventForCommitmentAndAssessmentCleverTap() {
        val properties = HashMap<String, Any>()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",randomViewActivityId)
        properties["view_id"] = randomViewActivityId
        properties["child_id"] = Prefs.getPrefsString("selectedChildId")
        properties["source_page_id"] = "Home Feed page"
        val user = context.getUser()
        properties["WoWcode"] = user?.inviteCode ?: ""
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start_Assessment", properties))
    }

    private fun registerEventForCommitmentAndAssessmentFirebaseFacebook() {
        val bundle = Bundle()
        // Generates an id only if none was ever set; in the normal call order the id from the
        // analytics-event helper is reused.
        if(!::randomViewActivityId.isInitialized){
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",randomViewActivityId)
        }
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("source_page_id","Home Feed page")
        val user = context.getUser()
        bundle.putString("WoWcode", user?.inviteCode ?: "")
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("Start_Assessment", bundle))
    }

    /**
     * Builds the Branch event directly and hands it to the listener, with the same four properties
     * as the other two start-assessment events.
     */
    private fun registerEventForCommitmentAndAssessmentBranch() {
        if(!::randomViewActivityId.isInitialized){
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",randomViewActivityId)
        }

        val event = BranchEvent("Start_Assessment")
        event.addCustomDataProperty("view_id",randomViewActivityId)
        event.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        event.addCustomDataProperty("source_page_id","Home Feed page")
        val user = context.getUser()
        event.addCustomDataProperty("WoWcode",user?.inviteCode ?: "")
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }

    /**
     * The view id is local and saved only to "view_flow_id"; no other event uses it.
     */
    private fun registerCleverTapFreadomUniversityClickEvent() {
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",viewId)
        val gotoPost = HashMap<String, Any>()
        gotoPost["source_page_id"] = "Home Feed page"
        val user = context.getUser()
        gotoPost["child_level"] = user?.level ?: ""
        gotoPost["view_id"] = viewId
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("freadom_university_banner",gotoPost))
    }

    /**
     * Always replaces speechGameViewId, so each word-game tap gets a new id that the Firebase and
     * Branch events called after it reuse.
     */
    private fun registerCleverTapSpeechGameClickEvent() {

        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",speechGameViewId)
        val gotoPost = HashMap<String, Any>()
        gotoPost["source_page_id"] = "Home Feed page"
        val user = context.getUser()
        gotoPost["child_level"] = user?.level ?: ""
        gotoPost["view_id"] = speechGameViewId
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("speech_game",gotoPost))
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent() {
        val bundle = Bundle()
        // This guard only matters if the method runs before registerCleverTapSpeechGameClickEvent
        // has ever set the id.
        if(!::speechGameViewId.isInitialized){
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",speechGameViewId)
        }
        bundle.putString("source_page_id","Home Feed page")
        val user = context.getUser()
        bundle.putString("child_level", user?.level ?: "")
        bundle.putString("view_id", speechGameViewId)
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("speech_game", bundle))
    }

    /**
     * Sends the third speech_game event with the same source page, child level and view id as the
     * two before it.
     */
    private fun registerBranchSpeechGameClickEvent() {
        val event = BranchEvent("speech_game")
        if(!::speechGameViewId.isInitialized){
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",speechGameViewId)
        }
        event.addCustomDataProperty("source_page_id","Home Feed page")
        val user = context.getUser()
        event.addCustomDataProperty("child_level",user?.level ?: "")
        event.addCustomDataProperty("view_id",speechGameViewId)
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }

    /**
     * Makes a fresh view id for each fluency-banner tap and saves it to "view_flow_id" so later
     * screens in the flow can read it.
     */
    private fun registerCleverTapCmFluencyClickEvent() {
        val properties = HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",viewId)
        properties["view_id"] = viewId
        properties["source_page_id"] = "Home Feed page"
        val user = context.getUser()
        properties["child_level"] = user?.level ?: ""
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("fluency_test_banner",properties))
    }
}
