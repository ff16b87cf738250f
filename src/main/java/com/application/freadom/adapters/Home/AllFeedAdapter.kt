/*
 * Shows the home feed as a scrolling list of mixed cards, one per HomeFeedData item, each drawn by
 * a holder class chosen from the item's sectionType. RecyclerView drives three steps in order:
 * getItemViewType turns sectionType into a view-type constant, onCreateViewHolder builds the
 * holder for that constant, and onBindViewHolder casts the holder back and passes it the item and
 * its position. All three tables must agree, because the cast in onBindViewHolder assumes the
 * holder class that onCreateViewHolder built for the same constant. Every holder that takes a
 * listener gets the same AllFeedListener given to the adapter, so all card actions report to one
 * place.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.videoask.VideoAskViewHolder
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants.ViewConstants
import com.application.freadom.viewholder.home.ActivityHolder
import com.application.freadom.viewholder.home.ActivityPacksHolder
import com.application.freadom.viewholder.home.AssessChildBannerHolder
import com.application.freadom.viewholder.home.CarouselBannerHolder
import com.application.freadom.viewholder.home.CollectionHolder
import com.application.freadom.viewholder.home.EmptyHolderHolder
import com.application.freadom.viewholder.home.FeaturedStoryHolder
import com.application.freadom.viewholder.home.FeedShimmerHolder
import com.application.freadom.viewholder.home.FliveNowBannerHolder
import com.application.freadom.viewholder.home.FreadomClassesBannerCarousalHolder
import com.application.freadom.viewholder.home.FreadomFutureBannerHolder
import com.application.freadom.viewholder.home.FreadomLiveHolder
import com.application.freadom.viewholder.home.GuidedPathBannerHolder
import com.application.freadom.viewholder.home.LinkEmailBannerHolder
import com.application.freadom.viewholder.home.MagicStoryBannerHolder
import com.application.freadom.viewholder.home.NewCollectionHolder
import com.application.freadom.viewholder.home.NewsFeedHolder
import com.application.freadom.viewholder.home.PodcastHolder
import com.application.freadom.viewholder.home.ReadIndiaBannerHolder
import com.application.freadom.viewholder.home.ReadyForChallengeBannerHolder
import com.application.freadom.viewholder.home.SpeechOlympiadBannerHolder
import com.application.freadom.viewholder.home.StoryHolder
import com.application.freadom.viewholder.home.TodayTaskHolder
import com.application.freadom.viewholder.home.TopStoryHolder

/**
 * Adapter for the home feed; the item list is replaced through ListAdapter.submitList, and
 * AllFeedDiffCallback decides which rows changed, so only those rows are created or rebound. The
 * context field is used by the FreadomLive, carousel-banner and magic-story branches in place of
 * parent.context, so those holders get whatever context the adapter was built with.
 */
class AllFeedAdapter(
    val context: Context,
    private val listener: AllFeedListener
) :
    ListAdapter<HomeFeedData, RecyclerView.ViewHolder>(AllFeedDiffCallback()) {

    /**
     * Fades a row in from fully transparent to fully opaque over 500 milliseconds. It runs on
     * every bind, so a row that scrolls back into view or is rebound after a list update plays the
     * fade again.
     */
    private fun animationChange(view: View) {
        val anim =
            AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    /**
     * Builds one holder for a view-type constant returned by getItemViewType. Most branches
     * inflate a layout with attachToRoot set to false, so the RecyclerView attaches the view
     * itself while the parent's layout params still apply, and then pass that view, a context and
     * the listener to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each branch below pairs one layout with one holder class, and onBindViewHolder casts
            // back to that same class, so changing the class here means changing the matching cast
            // there.
            ViewConstants.VIEW_TYPE_STORY -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_story_layout, parent, false)
                StoryHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            ViewConstants.VIEW_TYPE_ACTIVITY -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_individual_activities_layout, parent, false)
                ActivityHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            ViewConstants.VIEW_TYPE_COLLECTION -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_collection_layout, parent, false)
                CollectionHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            ViewConstants.VIEW_TYPE_TODAY_VIEW -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_todays_task_layout, parent, false)
                TodayTaskHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            ViewConstants.VIEW_TYPE_ACTIVITY_PACK -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_activity_packs_layout, parent, false)
                ActivityPacksHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            ViewConstants.VIEW_TYPE_NEWS_FEED -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_news_feed_layout, parent, false)
                NewsFeedHolder(
                    v,
                    parent.context,
                    listener
                )
            }

            // The assess-child banner gets no item data when bound, only its position.
            ViewConstants.VIEW_TYPE_ASSESS_CHILD -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_assess_child, parent, false)
                AssessChildBannerHolder(v, parent.context, listener)
            }

            ViewConstants.VIEW_TYPE_FREADOM_LIVE -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.freadom_live_section, parent, false)
                FreadomLiveHolder(
                    v,
                    context,
                    listener
                )
            }


            // These factory-built holders take the parent and do their own view setup instead of
            // inflating a layout here.
            ViewConstants.VIEW_TYPE_SHARE_FREADOM_CLASSES -> {
                FreadomClassesBannerCarousalHolder.newInstance(parent,
                    listener
                )
            }

            // Like the assess-child banner, the email-link banner is bound with its position only.
            ViewConstants.VIEW_TYPE_EMAIL_LINK -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_link_email, parent, false)
                LinkEmailBannerHolder(v, parent.context, listener)
            }

            ViewConstants.VIEW_TYPE_FEATURED_STORY -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_featured_story_layout, parent, false)
                FeaturedStoryHolder(
                    v,
                    parent.context,
                    listener
                )
            }

            // Shares the story layout with VIEW_TYPE_STORY but is drawn by a different holder
            // class, so the two rows can look alike and still bind differently.
            ViewConstants.VIEW_TYPE_TOP_STORY -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_story_layout, parent, false)
                TopStoryHolder(
                    v,
                    parent.context,
                    listener
                )
            }


            // Reuses the collection layout of VIEW_TYPE_COLLECTION with its own holder;
            // sectionType 3 lands here.
            ViewConstants.VIEW_TYPE_NEW_COLLECTION -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_collection_layout, parent, false)
                NewCollectionHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            ViewConstants.VIEW_TYPE_GUIDED_PATH_BANNER -> {
                GuidedPathBannerHolder.newInstance(parent, listener)
            }

            ViewConstants.VIEW_TYPE_PODCASTS -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.podcast_banner, parent, false)
                PodcastHolder(
                    v,
                    parent.context,
                    listener
                )
            }

            // Loading placeholder; its holder is created from the parent alone, with no listener,
            // and onBindViewHolder has no branch for it, so binding only runs the fade.
            ViewConstants.VIEW_TYPE_LOADING -> {
                FeedShimmerHolder.newInstance(parent)
            }

            ViewConstants.VIEW_TYPE_CAROUSEL_BANNER -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.carousel_banner, parent, false)
                CarouselBannerHolder(
                    v,
                    context,
                    listener
                )
            }
            ViewConstants.VIEW_TYPE_MAGIC_STORY_BANNER -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_magic_story, parent, false)
                MagicStoryBannerHolder(v, context, listener)
            }
            ViewConstants.VIEW_TYPE_SPEECH_OLYMPIAD -> {
                SpeechOlympiadBannerHolder.newInstance(parent, listener)
            }
            ViewConstants.VIEW_TYPE_FNOW_BANNER -> {
                FliveNowBannerHolder.newInstance(parent, listener)
            }
            ViewConstants.VIEW_TYPE_READ_INDIA_BANNER -> {
                ReadIndiaBannerHolder.newInstance(parent, listener)
            }
            ViewConstants.VIEW_TYPE_FREADOM_FUTURE_BANNER -> {
                FreadomFutureBannerHolder.newInstance(parent, listener)
            }
            ViewConstants.VIEW_TYPE_READY_FOR_CHALLENGE_BANNER -> {
                ReadyForChallengeBannerHolder.newInstance(parent, listener)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.empty_holder_view, parent, false)
                EmptyHolderHolder(view)
            }
        }
    }

    // Maps the section type of a feed item to the view type used by this adapter
    override fun getItemViewType(position: Int): Int {

        // Logs on every call, and RecyclerView asks for view types often during layout and
        // scrolling, so this line fires far more often than rows are created.
        AppLog.d("Get Item position", position.toString())
        // Reads the item from the list ListAdapter currently holds, so position must be inside
        // that list's bounds.
        val homeFeedData = getItem(position)
        // Worked example: an item with sectionType 3 maps to VIEW_TYPE_NEW_COLLECTION, so the row
        // inflates home_feed_collection_layout into a NewCollectionHolder. A sectionType with no
        // entry, such as 5 or 11, falls to DEFAULT_EMPTY_VIEW and shows as an empty row.
        return when (homeFeedData.sectionType) {
            1 -> ViewConstants.VIEW_TYPE_STORY
            2 -> ViewConstants.VIEW_TYPE_ACTIVITY
            3 -> ViewConstants.VIEW_TYPE_NEW_COLLECTION
            4 -> ViewConstants.VIEW_TYPE_TODAY_VIEW
            6 -> ViewConstants.VIEW_TYPE_ACTIVITY_PACK
            7 -> ViewConstants.VIEW_TYPE_NEWS_FEED
            8 -> ViewConstants.VIEW_TYPE_SHARE_FREADOM_CLASSES
            9 -> ViewConstants.VIEW_TYPE_CAROUSEL_BANNER
            10 -> ViewConstants.VIEW_TYPE_FREADOM_LIVE
            12 -> ViewConstants.VIEW_TYPE_SPEECH_OLYMPIAD
            13 -> ViewConstants.VIEW_TYPE_FNOW_BANNER
            14 -> ViewConstants.VIEW_TYPE_READ_INDIA_BANNER
            15 -> ViewConstants.VIEW_TYPE_FREADOM_FUTURE_BANNER
            16 -> ViewConstants.VIEW_TYPE_READY_FOR_CHALLENGE_BANNER
            17 -> ViewConstants.VIEW_TYPE_GUIDED_PATH_BANNER
            1002 -> ViewConstants.VIEW_TYPE_MAGIC_STORY_BANNER
            // The loading case compares sectionType with the view-type constant itself, so a
            // placeholder item must carry VIEW_TYPE_LOADING as its sectionType to get the shimmer
            // holder.
            ViewConstants.VIEW_TYPE_LOADING -> ViewConstants.VIEW_TYPE_LOADING
            1011 -> ViewConstants.VIEW_TYPE_PODCASTS
            else -> ViewConstants.DEFAULT_EMPTY_VIEW
        }
    }

    /**
     * Fades the row in, then hands the current item to the holder matching the row's view type.
     * Holders differ in what they take: some get position and item, some only the item through
     * bind, and some only the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        animationChange(holder.itemView)
        // Logs once for every bind, including rebinds of rows that were already on screen.
        AppLog.d("Feed List updated in Bind view holder : $position")
        val homeFeedData = getItem(position)
        // Switches on holder.itemViewType, the type fixed when the holder was created, rather than
        // calling getItemViewType again; a recycled holder is only reused for the same type, so
        // each cast below matches what onCreateViewHolder built. A type with no branch here, such
        // as loading or the empty default, is left with only the fade.
        when (holder.itemViewType) {
            ViewConstants.VIEW_TYPE_STORY -> {
                (holder as StoryHolder).bindViews(
                    position,
                    homeFeedData
                )
            }
            ViewConstants.VIEW_TYPE_ACTIVITY -> {
                (holder as ActivityHolder).bindViews(position, homeFeedData)
            }
            ViewConstants.VIEW_TYPE_COLLECTION -> {
                (holder as CollectionHolder).bindViews(position, homeFeedData)
            }
            ViewConstants.VIEW_TYPE_TODAY_VIEW -> {
                (holder as TodayTaskHolder).bindViews(position, homeFeedData)
            }
            ViewConstants.VIEW_TYPE_ACTIVITY_PACK -> {
                (holder as ActivityPacksHolder).bindViews(position, homeFeedData)
            }
            ViewConstants.VIEW_TYPE_NEWS_FEED -> {
                (holder as NewsFeedHolder).bindViews(position, homeFeedData)
            }
            // Bound with position only; the item fetched above is not passed to this banner.
            ViewConstants.VIEW_TYPE_ASSESS_CHILD -> (holder as AssessChildBannerHolder).bindViews(
                position
            )

            ViewConstants.VIEW_TYPE_EMAIL_LINK -> (holder as LinkEmailBannerHolder).bindViews(
                position
            )

            ViewConstants.VIEW_TYPE_FREADOM_LIVE -> (holder as FreadomLiveHolder).bindViews(
                position,
                homeFeedData
            )
            ViewConstants.VIEW_TYPE_FEATURED_STORY -> (holder as FeaturedStoryHolder).bindViews(
                position,
                homeFeedData
            )
            ViewConstants.VIEW_TYPE_TOP_STORY -> (holder as TopStoryHolder).bindViews(
                position,
                homeFeedData
            )
            ViewConstants.VIEW_TYPE_PODCASTS -> (holder as PodcastHolder).bindViews(
                position,
                homeFeedData
            )
            ViewConstants.VIEW_TYPE_SHARE_FREADOM_CLASSES -> {
                (holder as FreadomClassesBannerCarousalHolder).bindViews(
                    position,
                    homeFeedData
                )
            }
            ViewConstants.VIEW_TYPE_NEW_COLLECTION -> {
                (holder as NewCollectionHolder).bindViews(position, homeFeedData)
            }
            ViewConstants.VIEW_TYPE_CAROUSEL_BANNER -> {
                (holder as CarouselBannerHolder).bindViews(position, homeFeedData)
            }

            // The guided-path banner uses bind with the item alone, so it receives no position.
            ViewConstants.VIEW_TYPE_GUIDED_PATH_BANNER -> {
                (holder as GuidedPathBannerHolder).bind(homeFeedData)
            }

            // The magic-story banner is bound with the position only, like the assess-child and
            // email-link banners.
            ViewConstants.VIEW_TYPE_MAGIC_STORY_BANNER -> {
                (holder as MagicStoryBannerHolder).bindViews(position)
            }

            ViewConstants.VIEW_TYPE_VIDEOASK -> {
                (holder as VideoAskViewHolder).bind(homeFeedData)
            }

            // The remaining banners each receive only the item through bind, with no position.
            ViewConstants.VIEW_TYPE_SPEECH_OLYMPIAD -> {
                (holder as SpeechOlympiadBannerHolder).bind(homeFeedData)
            }
            ViewConstants.VIEW_TYPE_FNOW_BANNER -> {
                (holder as FliveNowBannerHolder).bind(homeFeedData)
            }
            ViewConstants.VIEW_TYPE_FREADOM_FUTURE_BANNER -> {
                (holder as FreadomFutureBannerHolder).bind(homeFeedData)
            }
            ViewConstants.VIEW_TYPE_READY_FOR_CHALLENGE_BANNER -> {
                (holder as ReadyForChallengeBannerHolder).bind(homeFeedData)
            }
            ViewConstants.VIEW_TYPE_READ_INDIA_BANNER -> {
                (holder as ReadIndiaBannerHolder).bind(homeFeedData)
            }
        }
    }

}
