/*
 * Shows a podcast's screen as one RecyclerView list that mixes three row kinds: a description row,
 * episode rows and a loading row, each a variant of PodcastEpisodesViewHolderType. ListAdapter
 * diffs each submitted list with PodcastEpisodeDiffUtil. getItemViewType maps each variant to a
 * number, onCreateViewHolder inflates the data-binding layout for that number, and
 * onBindViewHolder casts the item back to its variant and hands its data to the holder. A tap on
 * an episode row goes to the podcastOnClick callback with the row's position and its episode.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.PodcastDescriptionItemviewBinding
import com.application.freadom.databinding.PodcastEpisodeItemLayoutBinding
import com.application.freadom.databinding.PodcastEpisodeLoadingViewholderBinding
import com.application.freadom.fragments.PodcastEpisodesViewHolderType
import com.application.freadom.utils.ImageUtils

/**
 * In the shown code, podcastOnClick is invoked only from EpisodeViewHolder, when an episode row is
 * tapped.
 */
class PodcastEpisodesAdapter(
    private val context: Activity,
    private val podcastOnClick: (position: Int, data: PodcastEpisodeDetail) -> Unit,
) : ListAdapter<PodcastEpisodesViewHolderType, RecyclerView.ViewHolder>(
    PodcastEpisodeDiffUtil()
) {

    /**
     * The numbers 0, 1 and 2 must match the branches of onCreateViewHolder. The when has no else,
     * so it must cover every variant, and a new variant will not compile until it gets a number
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PodcastEpisodesViewHolderType.PodcastDescription -> 1
            is PodcastEpisodesViewHolderType.PodcastEpisode -> 2
            // Loading is matched by equality rather than with is, so it is a single object shared
            // by every loading row.
            PodcastEpisodesViewHolderType.Loading -> 0
        }
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the row itself;
     * any number other than 0, 1 or 2 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {

            1 -> {
                EpisodeDescriptionViewHolder(parent.context, DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.podcast_description_itemview, parent, false))
            }
            2 -> {
                EpisodeViewHolder(parent.context, DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.podcast_episode_item_layout, parent, false))
            }
            0 -> {
                EpisodeLoadingViewHolder(parent.context, DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.podcast_episode_loading_viewholder, parent, false))
            }

            else -> throw RuntimeException()
        }


    /**
     * Rows of the loading kind match neither branch, so nothing is bound for them here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EpisodeViewHolder -> {
                // -------------------------- Set Layout Params Programmatically --------------
                val layoutParams: ViewGroup.LayoutParams = holder.binding.cvPodcastEpisode.layoutParams

                // These are raw pixel values, so the card is 180 by 180 pixels whatever the screen
                // density.
                layoutParams.width = 180
                layoutParams.height = 180
                holder.binding.cvPodcastEpisode.layoutParams = layoutParams

                // A new LayoutParams object replaces whatever params llPodcastEpisode had before:
                // full width, content height and a 20-pixel bottom margin.
                val layoutParams1 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                layoutParams1.setMargins(0, 0, 0, 20)
                holder.binding.llPodcastEpisode.layoutParams = layoutParams1
                // The cast holds only because getItemViewType gives type 2 to PodcastEpisode items
                // alone.
                holder.bindViews((getItem(position) as PodcastEpisodesViewHolderType.PodcastEpisode).data)
            }
            is EpisodeDescriptionViewHolder -> {
                holder.bindViews((getItem(position) as PodcastEpisodesViewHolderType.PodcastDescription).description)
            }
        }
    }

    /**
     * The expanded or collapsed state lives in the holder, not in the item, so it stays with the
     * holder when the holder is bound to other text.
     */
    inner class EpisodeDescriptionViewHolder(
        val context: Context, val binding: PodcastDescriptionItemviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var isExpanded = false

        private var podcastDescriptionTvState: PodcastDescriptionTextViewState = PodcastDescriptionTextViewState.COLLAPSED
        private val expandText = "...read more"
        lateinit var collapedString: String

        private val descriptionTextView: CustomTextView = binding.tvPodcastDescription

        /**
         * The listener is set once, when the holder is created, and switches between a three-line
         * limit and no limit; bindViews changes only the text, not the state.
         */
        init {
            descriptionTextView.maxLines = 3

            descriptionTextView.setOnClickListener {
                if (podcastDescriptionTvState == PodcastDescriptionTextViewState.COLLAPSED) {
                    podcastDescriptionTvState = PodcastDescriptionTextViewState.EXPANDED
                    descriptionTextView.maxLines = Integer.MAX_VALUE

                } else if (podcastDescriptionTvState == PodcastDescriptionTextViewState.EXPANDED) {
                    podcastDescriptionTvState = PodcastDescriptionTextViewState.COLLAPSED
                    descriptionTextView.maxLines = 3
                }
            }
        }

        fun bindViews(description: String) {
            binding.tvPodcastDescription.text = removeHtmlTags(description)
        }

        /**
         * Deletes every run from a '<' to the next '>', so '<p>Hi <b>there</b></p>' becomes 'Hi
         * there'; a '<' with no later '>' is left in place.
         */
        fun removeHtmlTags(inputString: String): String {
            val regex = Regex("<[^>]*>") // Regular expression to match HTML tags
            return regex.replace(inputString, "") // Replace matched tags with an empty string
        }
    }

    inner class EpisodeLoadingViewHolder(
        val context: Context,
        val binding: PodcastEpisodeLoadingViewholderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Starts the shimmer animation of the placeholder row.
         */
        fun bindViews() {
            binding.podcastEpisodeShimmer.startShimmer()
        }
    }


    inner class EpisodeViewHolder(
        val context: Context,
        val binding: PodcastEpisodeItemLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on each bind, so it captures the episode bound now, and
         * adapterPosition is read only when the row is tapped.
         */
        fun bindViews(podcastEpisodeDetail: PodcastEpisodeDetail) {
            // ----------------- Using Data Binding ------------
            binding.podcastEpisode = podcastEpisodeDetail

            // ------------------ For ItemView Click -------------------
            binding.root.setOnClickListener {
                podcastOnClick.invoke(adapterPosition, podcastEpisodeDetail)
            }

            // The format string receives the episode number, the duration divided by 60 and the
            // remainder; a duration of 125 gives "2" and "5".
            binding.tvPodcastEpisodeNumber.text = context.getString(
                R.string.podcast_episode_number_text, podcastEpisodeDetail.episodeNumber.toString(), (podcastEpisodeDetail.duration / 60).toString(), (podcastEpisodeDetail.duration % 60).toString()
            )
            // A null thumbnail is passed on as an empty string, together with the placeholder
            // drawable.
            ImageUtils.loadImageWithoutAnimation(context, podcastEpisodeDetail.thumbnail ?: "", R.drawable.img_activity_default_placeholder, binding.ivPodcastEpisodeImage)
        }
    }
}
