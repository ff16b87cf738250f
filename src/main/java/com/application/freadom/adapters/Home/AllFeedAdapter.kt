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
 * Feed adapter that turns each HomeFeedData into a row. Items are diffed by AllFeedDiffCallback,
 * so rows are read through getItem against the list last submitted.
 */
class AllFeedAdapter(
    val context: Context,
    private val listener: AllFeedListener
) :
    ListAdapter<HomeFeedData, RecyclerView.ViewHolder>(AllFeedDiffCallback()) {

    /**
     * Fades the row in from fully transparent to fully opaque over 500 ms.
     */
    private fun animationChange(view: View) {
        val anim =
            AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    /**
     * Picks the holder and layout for a view type. The numbers here are the ones returned by
     * getItemViewType, not the raw section types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // attachToRoot is false because RecyclerView attaches the row itself. Passing
                // parent still gives the root view its layout params.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_story_layout, parent, false)
                StoryHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            2 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_individual_activities_layout, parent, false)
                ActivityHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            3 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_collection_layout, parent, false)
                CollectionHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            4 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_todays_task_layout, parent, false)
                TodayTaskHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            6 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_activity_packs_layout, parent, false)
                ActivityPacksHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            7 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_news_feed_layout, parent, false)
                NewsFeedHolder(
                    v,
                    parent.context,
                    listener
                )
            }

            8 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_assess_child, parent, false)
                AssessChildBannerHolder(v, parent.context, listener)
            }

            10 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.freadom_live_section, parent, false)
                FreadomLiveHolder(
                    v,
                    context,
                    listener
                )
            }


            11 -> {
                // This holder inflates its own view from parent.
                FreadomClassesBannerCarousalHolder.newInstance(parent,
                    listener
                )
            }

            12 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_link_email, parent, false)
                LinkEmailBannerHolder(v, parent.context, listener)
            }

            13 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_featured_story_layout, parent, false)
                FeaturedStoryHolder(
                    v,
                    parent.context,
                    listener
                )
            }

            14 -> {
                // Top stories reuse the regular story layout and differ only in the holder that
                // binds it.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_story_layout, parent, false)
                TopStoryHolder(
                    v,
                    parent.context,
                    listener
                )
            }


            15 -> {
                // Uses the same layout as view type 3, bound by a different holder.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_collection_layout, parent, false)
                NewCollectionHolder(
                    v,
                    parent.context,
                    listener
                )
            }
            1010 -> {
                GuidedPathBannerHolder.newInstance(parent, listener)
            }

            1011 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.podcast_banner, parent, false)
                PodcastHolder(
                    v,
                    parent.context,
                    listener
                )
            }

            1000 -> {
                // Placeholder row with a shimmer effect. The feed marks it with section type 1000,
                // which maps straight to this view type.
                FeedShimmerHolder.newInstance(parent)
            }

            1001 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.carousel_banner, parent, false)
                CarouselBannerHolder(
                    v,
                    context,
                    listener
                )
            }
            1002 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_magic_story, parent, false)
                MagicStoryBannerHolder(v, context, listener)
            }
            1004 -> {
                SpeechOlympiadBannerHolder.newInstance(parent, listener)
            }
            1005 -> {
                FliveNowBannerHolder.newInstance(parent, listener)
            }
            1006 -> {
                ReadIndiaBannerHolder.newInstance(parent, listener)
            }
            1007 -> {
                FreadomFutureBannerHolder.newInstance(parent, listener)
            }
            1008 -> {
                ReadyForChallengeBannerHolder.newInstance(parent, listener)
            }
            else -> {
                // View types with no branch above, including 2002 for unknown section types, get
                // an empty placeholder row. Nothing is bound to it later, because onBindViewHolder
                // has no branch for those types.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.empty_holder_view, parent, false)
                EmptyHolderHolder(view)
            }
        }
    }

    // Maps the section type of a feed item to the view type used by this adapter
    override fun getItemViewType(position: Int): Int {

        // Logs on every call, and RecyclerView calls this for each position it lays out.
        AppLog.d("Get Item position", position.toString())
        val homeFeedData = getItem(position)
        // Section types from the feed and view types here are separate numbering schemes. Most
        // pass through unchanged, but some are remapped: section 8 is drawn as view type 11 and
        // section 9 as 1001. Adding a section needs an entry here, a creation branch and a bind
        // branch, all using the same view type number.
        return when (homeFeedData.sectionType) {
            1 -> 1
            2 -> 2
            // Section 3 is shown with NewCollectionHolder (view type 15), not CollectionHolder.
            3 -> 15
            4 -> 4
            6 -> 6
            7 -> 7
            8 -> 11
            9 -> 1001
            10 -> 10
            12 -> 1004
            13 -> 1005
            14 -> 1006
            15 -> 1007
            16 -> 1008
            17 -> 1010
            1002 -> 1002
            1000 -> 1000
            1011 -> 1011
            else -> 2002
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs on every bind, so a row that is recycled or rebound after a list update fades in
        // again.
        animationChange(holder.itemView)
        AppLog.d("Feed List updated in Bind view holder : $position")
        val homeFeedData = getItem(position)
        // Each cast relies on onCreateViewHolder having built this holder class for the same view
        // type number. If the two branches disagree, the cast throws ClassCastException at bind
        // time.
        when (holder.itemViewType) {
            1 -> {
                (holder as StoryHolder).bindViews(
                    position,
                    homeFeedData
                )
            }
            2 -> {
                (holder as ActivityHolder).bindViews(position, homeFeedData)
            }
            3 -> {
                (holder as CollectionHolder).bindViews(position, homeFeedData)
            }
            4 -> {
                (holder as TodayTaskHolder).bindViews(position, homeFeedData)
            }
            6 -> {
                (holder as ActivityPacksHolder).bindViews(position, homeFeedData)
            }
            7 -> {
                (holder as NewsFeedHolder).bindViews(position, homeFeedData)
            }
            // These banners bind from the position alone and never read homeFeedData.
            8 -> (holder as AssessChildBannerHolder).bindViews(
                position
            )

            12 -> (holder as LinkEmailBannerHolder).bindViews(
                position
            )

            10 -> (holder as FreadomLiveHolder).bindViews(
                position,
                homeFeedData
            )
            13 -> (holder as FeaturedStoryHolder).bindViews(
                position,
                homeFeedData
            )
            14 -> (holder as TopStoryHolder).bindViews(
                position,
                homeFeedData
            )
            1011 -> (holder as PodcastHolder).bindViews(
                position,
                homeFeedData
            )
            11 -> {
                (holder as FreadomClassesBannerCarousalHolder).bindViews(
                    position,
                    homeFeedData
                )
            }
            15 -> {
                (holder as NewCollectionHolder).bindViews(position, homeFeedData)
            }
            1001 -> {
                (holder as CarouselBannerHolder).bindViews(position, homeFeedData)
            }

            // The banner holders from here down use bind(data), which takes no position.
            1010 -> {
                (holder as GuidedPathBannerHolder).bind(homeFeedData)
            }

            1002 -> {
                (holder as MagicStoryBannerHolder).bindViews(position)
            }

            1003 -> {
                (holder as VideoAskViewHolder).bind(homeFeedData)
            }

            1004 -> {
                (holder as SpeechOlympiadBannerHolder).bind(homeFeedData)
            }
            1005 -> {
                (holder as FliveNowBannerHolder).bind(homeFeedData)
            }
            1007 -> {
                (holder as FreadomFutureBannerHolder).bind(homeFeedData)
            }
            1008 -> {
                (holder as ReadyForChallengeBannerHolder).bind(homeFeedData)
            }
            1006 -> {
                (holder as ReadIndiaBannerHolder).bind(homeFeedData)
            }
        }
    }

}
