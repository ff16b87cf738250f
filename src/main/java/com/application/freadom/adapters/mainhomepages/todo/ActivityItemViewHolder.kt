/*
 * A tile view holder shared by the activity and pack adapters, which inflate it through
 * newInstance and pass plain fields to bindView, so it does not depend on a model type.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.utils.ImageUtils

/**
 * One activity or activity pack tile: image, name, description, and a lock when it is locked.
 */
class ActivityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivActivityImage: ImageView = itemView.findViewById(R.id.ivActivityImage)
    private val ivLock: ImageView = itemView.findViewById(R.id.ivLock)
    private val tvActivityName: TextView = itemView.findViewById(R.id.tvActivityName)
    private val tvActivityDescription: TextView = itemView.findViewById(R.id.tvActivityDescription)

    fun bindView(name: String?, description: String?, image: String?, status: String?) {
        tvActivityName.text = name
        tvActivityDescription.text = description
        // Only the exact status "locked" shows the lock; null or any other value hides it.
        // ActivityPackAdapter passes its packType here instead of the item's status.
        ivLock.visibility = if (status == "locked") View.VISIBLE else View.GONE
        // A null image is passed as an empty string with the activity placeholder; every view is
        // set on each bind, so a recycled tile keeps nothing from before.
        ImageUtils.loadImageWithoutAnimation(
            itemView.context,
            image ?: "",
            R.drawable.img_activity_default_placeholder,
            ivActivityImage
        )
    }

    companion object {
        fun newInstance(parent: ViewGroup): ActivityItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_item, parent, false)
            return ActivityItemViewHolder(view)
        }
    }
}
