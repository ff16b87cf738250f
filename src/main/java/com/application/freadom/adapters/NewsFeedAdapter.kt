/*
 * Shows news items in a RecyclerView, with each cell set to 65% of the first screen dimension
 * value. updateList swaps in a whole new list and rebinds every row. bindView fills in the title,
 * a reformatted date and the image, and wires the row's tap to an optional listener.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils

class NewsFeedAdapter(private val context: Context) : RecyclerView.Adapter<NewsFeedAdapter.ViewHolder>() {

    private var newsList = listOf<NewsFreadDetail>()
    /**
     * Left unset until the host assigns it; bindView checks isInitialized, so taps made before
     * assignment are ignored instead of throwing.
     */
    lateinit var listener: HomeNewsFeedClickListener

    interface HomeNewsFeedClickListener {
        fun onNewsFeedClicked(newsFeedId: String, newsFeedData: NewsFreadDetail, position:Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val llNewsFeedItem: LinearLayout = itemView.findViewById(R.id.llNewsFeedItem)

        private val tvNewsTime = itemView.findViewById<CustomTextView>(R.id.tvNewsTime)
        private val tvNewsText = itemView.findViewById<CustomTextView>(R.id.tvNewsText)

        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)

        fun bindView(detail: NewsFreadDetail, position: Int) {
            tvNewsText.text = detail.name
            // Rewrites the date from the year-month-day pattern into the day, full month name,
            // year pattern used on screen.
            tvNewsTime.text =
                Utils.getTime(detail.date, "yyyy-MM-dd", "dd MMMM yyyy")

            // A null image falls back to an empty path, which leaves the placeholder drawable to
            // show.
            ImageUtils.loadImageWithAnimation(itemView.context ,detail.image ?: "",R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivImage)

            // The lambda captures the detail and position from this bind, so a tap always reports
            // the item the row was last bound to.
            llNewsFeedItem.setOnClickListener {
                if (::listener.isInitialized)
                    listener.onNewsFeedClicked(detail.id, detail, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.home_news_feed_item, parent, false)
        val holder = ViewHolder(view)

        // The context passed to the constructor must be an Activity, or this cast throws. Example:
        // a first dimension of 1080 gives 1080 * 0.65 = 702.0, truncated to 702.
        val width = (ScreenUtils.getScreenDimensionsAsArray(
            context as Activity
        )[0] * 0.65).toInt()

        // Because the view was inflated with the RecyclerView as parent (not attached), its layout
        // params are RecyclerView.LayoutParams, so this cast holds.
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = width
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams

        return holder
    }

    override fun getItemCount() = newsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(newsList[position], position)
    }

    fun updateList(list: List<NewsFreadDetail>) {
        // The caller's list reference is stored as given, and notifyDataSetChanged then rebinds
        // every visible row.
        newsList = list
        notifyDataSetChanged()
    }
}
