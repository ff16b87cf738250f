/*
 * Lists news items as rows with an image, a heading, a tick for completed items and a date header,
 * and sends the tapped item to an AdapterResponseListener. The adapter itself is the one click
 * listener for every row. Each row's root view carries its bound position in its tag, and onClick
 * uses that tag to look the item up in the internal list. updateList copies a non-empty list into
 * that internal list and leaves the current rows in place for null or empty input.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

class NewsFreadsAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener,
    private val isHorizontal : Boolean
) : RecyclerView.Adapter<NewsFreadsAdapter.ViewHolder>(),
    View.OnClickListener {

    private val newsFreadDataList: MutableList<NewsFreadDetail> = ArrayList()
    private var isLoading = false
    /**
     * Example: with 5 rows shown, passing null or an empty list keeps all 5, but
     * notifyDataSetChanged is still called. Passing 3 items clears the list and leaves exactly
     * those 3.
     */
    fun updateList(newsFreadDataList: List<NewsFreadDetail>?) {
        if (newsFreadDataList != null)
            if (newsFreadDataList.isNotEmpty()) {
                if(newsFreadDataList.isNotEmpty()) this.newsFreadDataList.clear()
                this.newsFreadDataList.addAll(newsFreadDataList)
            }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_news_heading, parent, false)
        val holder = ViewHolder(view)
        // The click listener is attached once, when the holder is created, not on every bind; the
        // tag set in onBindViewHolder is what tells rows apart.
        holder.llRoot.setOnClickListener(this)

        // show date header
        holder.tvHeaderDate.visibility = View.VISIBLE

        return holder
    }

    override fun getItemCount(): Int {
        return newsFreadDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is refreshed on each bind, so a recycled row reports its current position when
        // tapped.
        holder.llRoot.tag = position

        if (newsFreadDataList.isNotEmpty()) {
            ImageUtils.loadImageWithAnimation(
                context, newsFreadDataList[position].image,
                R.drawable.ic_search_placeholder, R.anim.imagefadein_animation, holder.ivFreadImage);

            holder.tvFreadHeading.apply {
                text = newsFreadDataList[position].name
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    if (newsFreadDataList[position].status == "completed") R.drawable.ic_green_read_tick else 0, 0)
                // Set in pixels, as setCompoundDrawablePadding expects.
                compoundDrawablePadding = 10
            }
        }
        holder.tvHeaderDate.visibility = View.VISIBLE

        holder.tvHeaderDate.text = Utils.getTime(
            newsFreadDataList[position].date,
            "yyyy-MM-dd",
            "dd MMMM yyyy"
        )
    }

    override fun onClick(view: View) {
        // A null tag means the row has not been bound yet, so the tap is dropped.
        if (view.id == R.id.llRoot && view.tag != null)
            listener.onAdapterResponded(newsFreadDataList[view.tag as Int])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llRoot: LinearLayout
        var tvHeaderDate: TextView
        var ivFreadImage: ImageView
        var tvFreadHeading: TextView

        init {
            llRoot = itemView.findViewById(R.id.llRoot)
            ivFreadImage = itemView.findViewById(R.id.iv_fread_image)
            tvFreadHeading = itemView.findViewById(R.id.tv_fread_heading)
            tvHeaderDate = itemView.findViewById(R.id.tvDateHeader)
        }
    }
}
