/*
 * Shows a streak leaderboard of at most ten rows, where MyChildStreakDetail items get a
 * highlighted row and ChildStreakDetail items a plain one. getItemViewType turns each
 * StreakLeaderBoardItem variant into a number, onCreateViewHolder inflates the layout for that
 * number, and onBindViewHolder casts the item back and passes its UserRankDetail to the matching
 * holder. The two row holders fill the same fields from the same data. They differ only in text
 * color, streak icon and whether the orange view is visible. ScoreDiffUtil decides which rows
 * change when a new list is submitted.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.databinding.ListItemScoreLeaderboardBinding
import com.application.freadom.databinding.ListItemScoreMyChildLeaderboardBinding
import com.application.freadom.extensions.getGrade
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Locale

class ScoreAdapter : ListAdapter<StreakLeaderBoardItem, RecyclerView.ViewHolder>(ScoreDiffUtil()) {

    /**
     * Keeps only the first ten items, so a list of 15 shows positions 0 to 9 and a shorter list is
     * shown whole; calling submitList directly skips this limit.
     */
    fun updateList(list: List<StreakLeaderBoardItem>) {
        submitList(list.take(10))
    }

    /**
     * The when has no else, so it must cover both StreakLeaderBoardItem variants, and a new
     * variant must also get a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StreakLeaderBoardItem.MyChildStreakDetail -> 2
            is StreakLeaderBoardItem.ChildStreakDetail -> 1
        }
    }

    /**
     * Types 1 and 2 inflate through their view-binding classes, type 0 inflates
     * leaderboard_loading_item directly, and any other number throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                ViewHolder(
                    ListItemScoreLeaderboardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), parent.context
                )
            }
            2 -> {
                MyChildViewHolder(
                    ListItemScoreMyChildLeaderboardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), parent.context
                )
            }

            0 -> {
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.leaderboard_loading_item, parent, false)
                )
            }
            else -> throw RuntimeException()
        }

    /**
     * Each cast holds only because the holder kind was chosen from the view type that
     * getItemViewType gave this same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        when (holder) {

            is ViewHolder -> {
                holder.bindViews((currentItem as StreakLeaderBoardItem.ChildStreakDetail).data)
            }
            is MyChildViewHolder -> {
                holder.bindViews((currentItem as StreakLeaderBoardItem.MyChildStreakDetail).data)
            }

            is LoadingViewHolder -> {
                holder.shimmer.startShimmer()
            }
        }
    }

    /**
     * Plain row: the orange view is hidden, all text uses answer_bg_color and the plain streak
     * icon sits to the left of the score.
     */
    inner class ViewHolder(
        private val binding: ListItemScoreLeaderboardBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(userRankDetail: UserRankDetail) {

            binding.viewOrange.visibility = View.GONE

            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
            binding.tvStreakScore.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
            binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
            binding.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.answer_bg_color))
            binding.tvStreakScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_streak, 0, 0, 0)

            // Loads the profile image cropped to a circle, with ic_profile_blue as the
            // placeholder.
            binding.root.context.let { context ->
                ImageUtils.loadCircleImageWithoutAnimation(
                    context,
                    userRankDetail.image,
                    R.drawable.ic_profile_blue,
                    binding.profileIv
                )
            }

            binding.tvPosition.text = userRankDetail.rank.toString()
            // Keeps the text before the first space, lowercases it and capitalizes its first
            // letter, so "STAR READER" becomes "Star"; a name with no space is used whole.
            binding.tvName.text = userRankDetail.name.substringBefore(" ").lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

            // The streak count is inserted as text into the streak_leaderboard_rank string.
            binding.tvStreakScore.text = context.getString(R.string.streak_leaderboard_rank, userRankDetail.streak.toString())
            // The grade comes from wowClassName when Utils.isNotEmpty accepts it, and otherwise
            // from gradeDetail.gradeName; either value passes through the getGrade extension.
            if (Utils.isNotEmpty(userRankDetail.wowClassName)) {
                binding.tvGrade.text = userRankDetail.wowClassName.getGrade()
            } else {
                binding.tvGrade.text = userRankDetail.gradeDetail.gradeName.getGrade()
            }
        }
    }

    /**
     * Highlighted row: it shows the same fields as ViewHolder, but with the orange view visible,
     * white text and the white streak icon.
     */
    inner class MyChildViewHolder(
        private val binding: ListItemScoreMyChildLeaderboardBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(userRankDetail: UserRankDetail) {

            binding.viewOrange.visibility = View.VISIBLE
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvStreakScore.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvStreakScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_streak_white, 0, 0, 0)


            binding.root.context.let { context ->
                ImageUtils.loadCircleImageWithoutAnimation(
                    context,
                    userRankDetail.image,
                    R.drawable.ic_profile_blue,
                    binding.profileIv
                )
            }

            binding.tvPosition.text = userRankDetail.rank.toString()
            // Same first-word rule as in ViewHolder, so "STAR READER" again shows "Star".
            binding.tvName.text = userRankDetail.name.substringBefore(" ").lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

            binding.tvStreakScore.text = context.getString(R.string.streak_leaderboard_rank, userRankDetail.streak.toString())
            // Same fallback from wowClassName to gradeDetail.gradeName as in ViewHolder.
            if (Utils.isNotEmpty(userRankDetail.wowClassName)) {
                binding.tvGrade.text = userRankDetail.wowClassName.getGrade()
            } else {
                binding.tvGrade.text = userRankDetail.gradeDetail.gradeName.getGrade()
            }
        }
    }

    /**
     * Its layout is inflated without a binding class, so the shimmer container is looked up by id,
     * and onBindViewHolder starts its animation.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shimmer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerFl)
    }
}
