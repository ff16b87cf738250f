/*
 * Shows notifications in a plain RecyclerView.Adapter. updateList replaces the whole list and then
 * every row is rebound. Each ViewHolder looks up its four views once, and bindView fills them:
 * title and text as given, the creation time rewritten as a day, and the picture loaded only when
 * one is present.
 */
package com.application.freadom.adapters.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.NotificationDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/**
 * The notification list: picture, title, text and when it came.
 */
class NotificationAdapter(context: Context?) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateList is called.
     */
    private var notificationList: List<NotificationDetail> = emptyList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivNotificationImage: ImageView = itemView.findViewById(R.id.ivNotificationImage)
        private val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
        private val tvNotificationDescription: TextView = itemView.findViewById(R.id.tvNotificationDescription)
        private val tvNotificationDate: TextView = itemView.findViewById(R.id.tvNotificationDate)

        fun bindView(notification: NotificationDetail) {
            tvNotificationTitle.text = notification.title
            tvNotificationDescription.text = notification.description
            // A createdAt such as "yyyy-MM-ddTHH:mm:ss…" is cut to its first 10 characters, the
            // date part. That part is then rewritten from yyyy-MM-dd to dd MMMM yyyy, with the
            // month spelled out. A null createdAt leaves the text null, which clears what a
            // recycled row showed before.
            tvNotificationDate.text = notification.createdAt?.let {
                Utils.getTime(it.take(10), "yyyy-MM-dd", "dd MMMM yyyy")
            }
            // A null or an empty image hides the picture. The load below is skipped only for null,
            // so an empty string still reaches the loader while the view stays hidden.
            ivNotificationImage.visibility = if (notification.notificationImage.isNullOrEmpty()) View.GONE else View.VISIBLE
            notification.notificationImage?.let {
                ImageUtils.loadImageWithoutAnimation(itemView.context, it, R.drawable.img_read_default_placeholder, ivNotificationImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = notificationList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(notificationList[position])
    }

    fun updateList(list: List<NotificationDetail>?) {
        // A null list is shown as an empty one. notifyDataSetChanged then rebinds every visible
        // row, because no finer change is reported.
        notificationList = list.orEmpty()
        notifyDataSetChanged()
    }
}
