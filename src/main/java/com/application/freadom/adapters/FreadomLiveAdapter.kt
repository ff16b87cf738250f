/*
 * Displays live video cards, each with a title and thumbnail, and forwards taps to a
 * FreadomLiveHandler. The list is replaced as a whole through updateFreadomLiveVideoList, which
 * redraws every row. Card width is fixed when the view is created, not at bind time. The listener
 * is lateinit and may be attached at any point, because each click checks it first.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.freadomLive.FreadomLive
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class FreadomLiveAdapter : RecyclerView.Adapter<FreadomLiveAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until the first update.
     */
    private var freadomLiveVideoList: List<FreadomLive> = emptyList()
    lateinit var listener: FreadomLiveHandler

    fun updateFreadomLiveVideoList(freadomLiveVideoList: List<FreadomLive>) {
        this.freadomLiveVideoList = freadomLiveVideoList
        // No diffing is done, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_freadom_live, parent, false)
        val holder = ViewHolder(v)
        // The parent's context must be an Activity, or this cast throws; index 0 of the returned
        // array is used as the screen width.
        val width = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        val params = v.layoutParams as RecyclerView.LayoutParams
        // Fixed card width on tablets, 70% of the screen width on phones
        params.width = if (parent.context.isTablet())
            ScreenUtils.dpToPx(300f, holder.itemView.context)
        else
            (width * 0.70).toInt()
        v.layoutParams = params
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = freadomLiveVideoList[position]
        holder.bindViews(item, position)
    }

    override fun getItemCount(): Int {
        return freadomLiveVideoList.size
    }

    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val clFreadomLiveVideo = itemView.findViewById<ConstraintLayout>(R.id.clFreadomLiveVideo)
        private val ivVideoThumbnail = itemView.findViewById<ImageView>(R.id.ivVideoThumbnail)
        private var tvVideoTitle = itemView.findViewById<CustomTextView>(R.id.tvVideoTitle)


        fun bindViews(freadomLiveVideo: FreadomLive, position: Int) {
            tvVideoTitle.text = freadomLiveVideo.name
            ImageUtils.loadImageWithAnimation(
                    itemView.context,
                    freadomLiveVideo.thumbnail,
                    R.drawable.img_read_default_placeholder,
                    R.anim.imagefadein_animation,
                    ivVideoThumbnail
            )
            clFreadomLiveVideo.setOnClickListener {
                // Checked at click time rather than at bind time, so a listener set after binding
                // still receives taps, and taps before that are dropped.
                if (this@FreadomLiveAdapter::listener.isInitialized) {
                    listener.onFreadomLiveVideoCallBack(freadomLiveVideo, position)
                }
            }
        }
    }

    /**
     * Receives the tapped video together with the position it was bound at.
     */
    interface FreadomLiveHandler {
        fun onFreadomLiveVideoCallBack(freadomLiveVideo: FreadomLive, position: Int)
    }
}
