/*
 * Builds Branch share links for stories, podcasts, podcast episodes, activities and the fluency
 * test, then passes the resulting URL to the system share sheet. Each builder fills a
 * BranchUniversalObject with title, image and public indexing. It also fills LinkProperties whose
 * control parameters carry the ids and a deeplink path that the app reads back when the link
 * opens, and then calls shareLink on the generated URL. Every step sits in try/catch, so a failure
 * prints a stack trace and no share sheet appears.
 */
package com.application.freadom.extensions

import android.content.Context
import android.content.Intent

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.modals.ActivityDeepLinkData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

fun StoryDetail.prepareDeepLink(mContext: Context){
    try {

        val canonicalIdentifier = Utils.getRandomUUID()
        // The canonical identifier comes from Utils.getRandomUUID. Null titles and images become
        // empty strings, while the description is passed through as is.
        val buo = BranchUniversalObject().setCanonicalIdentifier(canonicalIdentifier)
            .setTitle(storyName ?: "")
            .setContentDescription(description)
            .setContentImageUrl(image ?: "")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        val lp = LinkProperties().setFeature("SHARING").setCampaign("Story Sharing")
            .setStage("Story Share")
            .addControlParameter("\$grade_level", JsonUtils.jsonify(gradeLevel))
            .addControlParameter("\$story_id", storyId)
            .addControlParameter("\$story_type", storyType)
            .addControlParameter("\$deeplink_path", "story/page")

        // getShortUrl runs synchronously; the true flag asks Branch to return a long URL when a
        // short one cannot be made. With the safe call, a null result shares nothing and raises no
        // error.
        buo.getShortUrl(mContext, lp, true)?.shareLink(mContext)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun PodcastDetail.preparePodcastDeeplink(mContext: Context){
    try {
        val canonicalIdentifier = Utils.getRandomUUID()
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier(canonicalIdentifier)
            .setTitle(title ?: "" )
            .setContentImageUrl(thumbnail ?: "")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        val lp = LinkProperties().setFeature("SHARING").setCampaign("Podcast Sharing")
            .setStage("Podcast Share")
            .addControlParameter("\$podcast_id", podcastId)
            .addControlParameter("\$deeplink_path", "podcast")

        // Unlike the story builder, a null URL here makes !! throw, and the catch below logs it,
        // so no share sheet opens.
        buo.getShortUrl(mContext, lp, true)!!.shareLink(mContext)
    } catch (e:Exception){
        e.printStackTrace()
    }
}


/**
 * podcastId comes in as a parameter rather than from the episode, so the link carries both the
 * parent podcast id and the episode id.
 */
fun PodcastEpisodeDetail.preparePodcastEpisodeDeeplink(mContext: Context, podcastId: String){

    try {
        val canonicalIdentifier = Utils.getRandomUUID()
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier(canonicalIdentifier)
            .setTitle(title ?: "" )
            .setContentImageUrl(thumbnail ?: "")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        val lp = LinkProperties().setFeature("SHARING").setCampaign("Podcast Sharing")
            .setStage("Podcast Share")
            .addControlParameter("\$podcast_id", podcastId)
            .addControlParameter("\$podcast_episode_id", episodeId)
            .addControlParameter("\$deeplink_path", "podcast/episode")

        buo.getShortUrl(mContext, lp, true)!!.shareLink(mContext)
    }catch (e: Exception){
        e.printStackTrace()
    }
}


fun ActivityDeepLinkData.activityDeepLink(mContext: Context){
    try {
        val canonicalIdentifier = Utils.getRandomUUID()
        val buo = BranchUniversalObject().setCanonicalIdentifier(canonicalIdentifier)
            .setTitle(activityName ?: "")
            .setContentDescription(activityDescription)
            .setContentImageUrl(activityImage ?: "")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        // activityType is converted to text through the template, so a null type is sent as the
        // text "null".
        val lp = LinkProperties().setFeature("SHARING").setCampaign("Activity Sharing")
            .setStage("Activity Share")
            .addControlParameter("\$activity_id", activityId)
            .addControlParameter("\$type_activity", "$activityType")
            .addControlParameter("\$deeplink_path", "activity/page")

        buo.getShortUrl(mContext, lp, true)!!.shareLink(mContext)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * The receiver Context both supplies the string resources for title and description and starts the
 * share; no image is set.
 */
fun Context.cmFluencyDeepLink(){
    try {
        val canonicalIdentifier = Utils.getRandomUUID()
        val buo = BranchUniversalObject().setCanonicalIdentifier(canonicalIdentifier)
            .setTitle(this.getString(R.string.english_fluency_test))
            .setContentDescription(this.getString(R.string.it_is_a_lon))
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        val lp = LinkProperties().setFeature("SHARING").setCampaign("Cm Fluency Sharing")
            .setStage("Cm Fluency Share")
            .addControlParameter("\$deeplink_path", "cmFluency")

        buo.getShortUrl(this, lp, true)!!.shareLink(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Wraps the text in a plain-text ACTION_SEND intent inside a chooser titled from R.string.send_to.
 * Starting it from a non-activity context without a new-task flag throws, and the exception is
 * caught and printed.
 */
fun String.shareLink(mContext: Context) {
    try {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, this)
        mContext.startActivity(Intent.createChooser(share, mContext.getString(R.string.send_to)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
