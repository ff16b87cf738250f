/*
 * Lists the experiences shared on a story, with an optional share tile in front that shows the
 * user's picture. updateExperienceList sets both the list and whether the share tile appears,
 * setUserImage sets its picture, and both redraw every row. While the share tile is present,
 * adapter positions are shifted by one, but a tap on an experience reports its index in
 * experienceList, which getItem takes back.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.utils.ImageUtils

/**
 * Experiences shared on a story. Until the child has shared one, the first tile (with the child's
 * picture) asks to share, and reports -1; the other tiles report their index in the list.
 */
class ExperienceSectionAdapter(
    context: Context?,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<ExperienceSectionAdapter.ViewHolder>() {

    private var experienceList: List<ActivityExperienceData> = emptyList()
    /**
     * True when the first row is the share tile; only updateExperienceList sets it.
     */
    private var showShareTile = false
    private var userImage: String? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivExperience: ImageView = itemView.findViewById(R.id.ivExperience)
        private val tvExperience: TextView = itemView.findViewById(R.id.tvExperience)

        fun bindShareTile() {
            tvExperience.text = itemView.context.getString(R.string.btn_share_experience)
            ImageUtils.loadImageWithoutAnimation(itemView.context, userImage ?: "", R.drawable.img_read_default_placeholder, ivExperience)
            itemView.setOnClickListener { listener.onAdapterResponded(-1) }
        }

        fun bindExperience(experience: ActivityExperienceData, index: Int) {
            tvExperience.text = experience.description
            val media = experience.media?.firstOrNull()
            ImageUtils.loadImageWithoutAnimation(
                itemView.context,
                media?.thumbnailUrl ?: media?.mediaUrl ?: "",
                R.drawable.img_read_default_placeholder,
                ivExperience
            )
            itemView.setOnClickListener { listener.onAdapterResponded(index) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.experience_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * With three experiences and the share tile, the count is 4.
     */
    override fun getItemCount() = experienceList.size + if (showShareTile) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (showShareTile && position == 0) {
            holder.bindShareTile()
        } else {
            // Example: with the share tile shown, position 1 maps to index 0, the first
            // experience.
            val index = if (showShareTile) position - 1 else position
            holder.bindExperience(experienceList[index], index)
        }
    }

    /**
     * Takes a list index as reported by a tap, not an adapter position; -1 from the share tile or
     * any out-of-range index gives null.
     */
    fun getItem(position: Int): ActivityExperienceData? = experienceList.getOrNull(position)

    fun setUserImage(image: String?) {
        userImage = image
        notifyDataSetChanged()
    }

    fun updateExperienceList(list: List<ActivityExperienceData>, isShared: String) {
        experienceList = list
        // Only the exact string "true" hides the share tile; any other value, such as "false" or
        // "TRUE", shows it.
        showShareTile = isShared != "true"
        notifyDataSetChanged()
    }
}
