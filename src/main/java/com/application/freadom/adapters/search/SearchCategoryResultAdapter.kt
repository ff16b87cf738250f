/*
 * Lists search results in three row layouts, chosen from each Document's index: "story",
 * "activity_pack", or anything else. getItemViewType maps the index to a view type,
 * onCreateViewHolder inflates the matching layout, and ViewHolder.bindViews branches on the same
 * index to fill only the views that layout contains. Clicks go to the
 * SearchAdapterResponseListener in three forms: bookmark taps carry the holder's position, row
 * taps carry the Document, and "news_fread" taps carry the row's on-screen geometry from
 * getCardViewDataSet. updateList replaces the whole list.
 */
package com.application.freadom.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Document
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

class SearchCategoryResultAdapter(
    private val context: Context,
    private val listener: SearchAdapterResponseListener
) :
    RecyclerView.Adapter<SearchCategoryResultAdapter.ViewHolder>() {
    /**
     * Filled only by updateList; the view type and the binding both read items by position from
     * it.
     */
    private val searchResultList: ArrayList<Document> = ArrayList()

    // View types: 0 = story, 1 = activity pack, 2 = any other result
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = when (viewType) {
            0 -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_row_search_category_result_story, parent, false)
            }
            1 -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_row_search_category_result_pack, parent, false)
            }
            else -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_row_search_category_result, parent, false)
            }
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return searchResultList.size
    }

    override fun getItemViewType(position: Int): Int {
        // This mapping must agree with onCreateViewHolder and the branches in bindViews, because
        // bindViews assumes the views of the matching layout exist; for example, index "quiz"
        // yields 2 and the generic layout.
        return if (searchResultList[position].index == "story") 0
        else if (searchResultList[position].index == "activity_pack") 1
        else 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (searchResultList.isNotEmpty()) {
            holder.bindViews(searchResultList[position])
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Each layout only contains some of these views, so lookups may return null
        var ivStoryImage: ImageView? = itemView.findViewById(R.id.ivStoryImage)
        var ivActivityImage: ImageView? = itemView.findViewById(R.id.ivActivityImage)
        var ivPackImage: ImageView? = itemView.findViewById(R.id.ivPackImage)
        var storyParentView: ConstraintLayout? = itemView.findViewById(R.id.storyParentView)
        var packParentView: ConstraintLayout? = itemView.findViewById(R.id.packParentView)
        var parentView: ConstraintLayout? = itemView.findViewById(R.id.parentView)
        /**
         * These lookups have no nullable type, yet a view missing from the inflated layout comes
         * back null, so each one is used only in the bindViews branch whose layout holds it.
         */
        var tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        var tvStoryTitle = itemView.findViewById<TextView>(R.id.tvStoryTitle)
        var tvPackTitle = itemView.findViewById<TextView>(R.id.tvPackTitle)
        var tvSubtitle = itemView.findViewById<TextView>(R.id.tvSubtitle)
        var tvStorySubtitle = itemView.findViewById<TextView>(R.id.tvStorySubtitle)
        var tvPackSubtitle = itemView.findViewById<TextView>(R.id.tvPackSubtitle)
        var tvExtraInfo = itemView.findViewById<TextView>(R.id.tvExtraInfo)
        var ivStoryExtraInfo = itemView.findViewById<ImageView>(R.id.ivStoryExtraInfo)
        var tvPackExtraInfo = itemView.findViewById<TextView>(R.id.tvPackExtraInfo)
        var ivBookmarkStory = itemView.findViewById<ImageView>(R.id.ivBookmarkStory)
        var tvActivityCount = itemView.findViewById<TextView>(R.id.tvActivityCount)
        var ivPremiumStoryCrown = itemView.findViewById<ImageView>(R.id.ivPremiumStoryCrown)

        fun bindViews(data: Document) {
            // Story branch: image, title with completion tick, author, premium crown, story-type
            // icon, bookmark, and row click.
            if (data.index == "story") {
                ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                    context,
                    data.source.image.orEmpty(),
                    ivStoryImage!!
                )
                tvStoryTitle.text = data.source.name
                // Puts the green tick at the end of the title only when status is "completed";
                // passing 0 clears it, so a recycled row does not keep a tick.
                tvStoryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (data.source.status == "completed")
                        R.drawable.ic_green_read_tick
                    else 0,
                    0
                )
                tvStorySubtitle.text = "By ${data.source.authorName}"

                // The crown shows only for a positive freadomPoint; when freadomPoint is null, the
                // crown's visibility is left as it was.
                data.source.freadomPoint?.let { freadomPoint ->
                    ivPremiumStoryCrown.visibility = if (freadomPoint > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // Any storyType other than "read" or "listen", including null, gets the video icon
                // at this step.
                ivStoryExtraInfo.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        when (data.source.storyType) {
                            "read" -> R.drawable.ic_book_grey_small
                            "listen" -> R.drawable.ic_audio_grey_small
                            else -> R.drawable.ic_video_grey_small
                        }
                    )
                )

                // Sets the icon again for the three known types; for null or unknown types, the
                // icon from the previous step stays.
                data.source.storyType?.let { textType ->
                    when (textType) {
                        "read" -> {
                            ivStoryExtraInfo.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_book_grey_small)
                            )
                        }
                        "listen" -> {
                            ivStoryExtraInfo.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_audio_grey_small)
                            )
                        }
                        "watch" -> {
                            ivStoryExtraInfo.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_video_grey_small)
                            )
                        }
                    }
                }

                // The bookmark icon is reset on every bind, so its selected state reflects only
                // taps made since this row was bound.
                ivBookmarkStory.isSelected = false
                ivBookmarkStory.setOnClickListener {
                    // Sends the holder's position at tap time, not the position it was bound at,
                    // and then flips the icon locally without waiting for the listener.
                    listener.onBookmarkClicked(adapterPosition)
                    ivBookmarkStory.isSelected = !ivBookmarkStory.isSelected
                }

                storyParentView?.setOnClickListener {
                    listener.onSearchResultClicked(data)
                }
            } else if (data.index == "activity_pack") {
                ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                    context,
                    data.source.image.orEmpty(),
                    ivPackImage!!
                )
                tvPackTitle.text = data.source.name
                tvPackSubtitle.text = data.source.description

                packParentView?.setOnClickListener {
                    listener.onSearchResultClicked(data)
                }
                // For example, freadomPoint 50 shows "Redeem 50 Freados".
                tvPackExtraInfo.text = "Redeem ${data.source.freadomPoint} Freados"

                // activityCount must be non-null for activity packs, or !! throws. A count of 3
                // gives "3 Activities", while 1 or 0 gives the singular form.
                val activityCount: Int = data.source.activityCount!!
                tvActivityCount.text = if (activityCount > 1) {
                    "${data.source.activityCount} Activities"
                } else {
                    "${data.source.activityCount} Activity"
                }
            } else {
                tvTitle.text = data.source.name
                tvSubtitle.text = data.source.description
                ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                    context,
                    data.source.image.orEmpty(),
                    ivActivityImage!!
                )
                // News, quiz and features rows hide the points label; every other index shows
                // "Earn N Freados".
                tvExtraInfo.visibility =
                    if (data.index == "news_fread" || data.index == "quiz" || data.index == "features") View.GONE else View.VISIBLE
                tvExtraInfo.text = "Earn ${data.source.freadomPoint} Freados"
                parentView?.setOnClickListener {
                    // News rows report the row's screen geometry and the source id instead of the
                    // Document; the id must be non-null here.
                    if (data.index == "news_fread") {
                        listener.onNewsFreadsClicked(
                            getCardViewDataSet(
                                absoluteAdapterPosition,
                                parentView!!
                            ),
                            data.source.id!!
                        )
                    } else {
                        listener.onSearchResultClicked(data)
                    }
                }
            }
        }

    }

    /**
     * A null list is ignored and the current results stay; otherwise the contents are replaced and
     * every row rebinds.
     */
    fun updateList(list: ArrayList<Document>?) {
        if (list != null) {
            searchResultList.clear()
            searchResultList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Reads the view's on-screen location at click time. x is its left edge in screen pixels, and
     * y is its top edge minus the status bar height, so y is measured from below the status bar;
     * for example, a top of 400 px with a 60 px status bar gives y = 340. Width and height are the
     * view's current size.
     */
    private fun getCardViewDataSet(position: Int, cvNewsFread: View): FreadCardCoordinates {
        val location = IntArray(2)
        cvNewsFread.getLocationOnScreen(location)
        val coordinates = FreadCardCoordinates()
        coordinates.position = position
        coordinates.x = location[0]
        coordinates.y = location[1].toFloat() - Utils.getStatusBarHeight(context)
        coordinates.width = cvNewsFread.width
        coordinates.height = cvNewsFread.height
        AppLog.i("TAG", "coordinates in adapter: ${JsonUtils.jsonify(coordinates)}")
        return coordinates
    }
}
