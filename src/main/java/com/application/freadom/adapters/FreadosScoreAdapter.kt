/*
 * Shows up to ten leaderboard rows of children's scores in a RecyclerView, and draws the viewer's
 * own child in a highlighted style. Callers pass a list to updateList, which trims it and hands it
 * to ListAdapter; the DiffUtil callback then decides which rows change. getItemViewType maps each
 * item's subtype to a number, onCreateViewHolder turns that number into a matching holder over the
 * shared row layout, and onBindViewHolder fills a holder only when the holder kind and the item
 * subtype agree. Both row kinds read the same view ids, so they differ only in colours, the orange
 * band and the score icon.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.extensions.getGrade
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils
import com.facebook.shimmer.ShimmerFrameLayout

import java.util.Locale

/**
 * The context is used for inflation and colour lookups, while images load through each holder's
 * own view context.
 */
class FreadosScoreAdapter(private val context: Context) :
    ListAdapter<FreadosLeaderboardItem, RecyclerView.ViewHolder>(FreadosLeaderboardItemDiffUtil()) {

    /**
     * The when has no else branch, so it covers every subtype of the item type; the numbers it
     * returns are the keys that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FreadosLeaderboardItem.ChildFreadosDetail -> 1
            is FreadosLeaderboardItem.MyChildFreadosDetail -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        // Each recognised type inflates its layout without attaching it to parent, because
        // RecyclerView attaches rows itself; types 1 and 2 share one row layout and differ only in
        // the holder class that wraps it, and any other number throws.
        when (viewType) {
            0 -> {
                val layoutInflater =
                    LayoutInflater.from(context).inflate(R.layout.leaderboard_loading_item, parent, false)
                viewHolder = LoadingViewHolder(layoutInflater)
            }

            1 -> {
                val layoutInflater =
                    LayoutInflater.from(context)
                        .inflate(R.layout.list_item_score_leaderboard_freados, parent, false)
                viewHolder = ViewHolder(layoutInflater)
            }

            2 -> {
                val layoutInflater =
                    LayoutInflater.from(context)
                        .inflate(R.layout.list_item_score_leaderboard_freados, parent, false)
                viewHolder = MyChildViewHolder(layoutInflater)
            }

            else -> throw RuntimeException()
        }
        return viewHolder
    }


    /**
     * Keeps only the first ten entries in their given order, so a shorter list passes through
     * whole and an empty one clears the rows; ListAdapter diffs the result against the current
     * list off the main thread before it updates rows.
     */
    fun updateList(list: List<FreadosLeaderboardItem>) {
        submitList(list.take(10))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding happens only when the holder kind and the item subtype agree, and a null data
        // leaves the recycled row showing whatever it held before.
        when (holder) {
            is ViewHolder -> {
                if (item is FreadosLeaderboardItem.ChildFreadosDetail) {

                    val data = item.data

                    if (data != null) {
                        // Colours and band visibility are set on every bind because rows are
                        // recycled and would otherwise keep an earlier item's styling.
                        holder.viewOrange.visibility = View.GONE
                        holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_grey_dark))
                        holder.tvFreadScore.setTextColor(ContextCompat.getColor(context, R.color.purple_70))
                        holder.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.purple_70))
                        holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.purple_70))
                        ImageUtils.loadCircleImageWithoutAnimation(
                            holder.itemView.context,
                            data.image,
                            R.drawable.ic_profile_blue,
                            holder.profileIv
                        )
                        holder.tvPosition.text = "${data.rank}"
                        // Shows only the first word, lowercased and then with its first letter
                        // title-cased, so "aLiCe bob" becomes "Alice"; a name without a space is
                        // used whole.
                        holder.tvName.text = data.name.substringBefore(" ")
                            .lowercase()
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        holder.tvFreadScore.text = "${data.freadomPoint}"

                        // The class name is used whenever Utils.isNotEmpty accepts it; otherwise
                        // the grade name from gradeDetail is formatted instead.
                        if(Utils.isNotEmpty(data.wowClassName)){
                            holder.tvGrade.text = data.wowClassName.getGrade()
                        }else{
                            holder.tvGrade.text = data.gradeDetail.gradeName.getGrade()
                        }
                    }
                }
            }

            is MyChildViewHolder -> {
                if (item is FreadosLeaderboardItem.MyChildFreadosDetail) {

                    val data = item.data

                    if (data != null) {
                        // The visible orange band and the white text mark this row as the viewer's
                        // own child.
                        holder.viewOrange.visibility = View.VISIBLE
                        holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                        holder.tvFreadScore.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                        holder.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                        holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                        // Only this branch sets a score icon; RecyclerView keeps separate recycle
                        // pools per view type, so holders of type 1 never receive one of these
                        // views.
                        holder.tvFreadScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_freados_white, 0, 0, 0)
                        ImageUtils.loadCircleImageWithoutAnimation(
                            holder.itemView.context,
                            data.image,
                            R.drawable.ic_profile_blue,
                            holder.profileIv
                        )
                        holder.tvPosition.text = "${data.rank}"
                        holder.tvName.text = data.name.substringBefore(" ")
                            .lowercase()
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        holder.tvFreadScore.text = "${data.freadomPoint}"

                        if(Utils.isNotEmpty(data.wowClassName)){
                            holder.tvGrade.text = data.wowClassName.getGrade()
                        } else {
                            holder.tvGrade.text = data.gradeDetail.gradeName.getGrade()

                        }
                    }
                }
            }

            is LoadingViewHolder -> {
                holder.shimmer.startShimmer()
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shimmer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerFl)
    }

    /**
     * Looks up the row's views once per holder so that binds can reuse the references;
     * MyChildViewHolder reads the same ids from the same layout.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvFreadScore: TextView = itemView.findViewById(R.id.tv_freados_score)
        val tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        val tvGrade: TextView = itemView.findViewById(R.id.tv_grade)
        val viewOrange: View = itemView.findViewById(R.id.view_orange)
        val profileIv: AppCompatImageView = itemView.findViewById(R.id.profileIv)
    }

    inner class MyChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvFreadScore: TextView = itemView.findViewById(R.id.tv_freados_score)
        val tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        val tvGrade: TextView = itemView.findViewById(R.id.tv_grade)
        val viewOrange: View = itemView.findViewById(R.id.view_orange)
        val profileIv: AppCompatImageView = itemView.findViewById(R.id.profileIv)

    }
}
