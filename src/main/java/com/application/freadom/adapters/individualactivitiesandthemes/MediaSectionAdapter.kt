/*
 * Shows a section's MediaSection items as thumbnails whose look depends on one contentType shared
 * by the whole list. updateList sets the items and that type together and redraws. The activity,
 * reading and story setters only store details used to name downloads and do not redraw anything.
 * A tap on a row hands its MediaSection to the callback, while the download icon reports the media
 * URL and a content name.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/**
 * The media items of one section, side by side. Video and audio items carry a play icon, YouTube
 * items show the video's thumbnail, and images can be downloaded under the name of the activity,
 * reading or story they belong to. A tap hands the item to the host.
 */
class MediaSectionAdapter(
    private val context: Context,
    private val listener: NewActivitySectionsAdapter.ActivitySectionAdapterCallback
) : RecyclerView.Adapter<MediaSectionAdapter.ViewHolder>() {

    private var mediaList: List<MediaSection> = emptyList()
    /**
     * One type for all rows: "youtube", "image", or any other value, which uses thumbnailUrl.
     */
    private var contentType: String? = null
    private var activityDetail: ActivityDetail? = null
    private var readingDetail: ReadingDetail? = null
    private var storyDetail: StoryDetail? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivMediaThumbnail: ImageView = itemView.findViewById(R.id.ivMediaThumbnail)
        private val ivPlayIcon: ImageView = itemView.findViewById(R.id.ivPlayIcon)
        private val ivDownload: ImageView = itemView.findViewById(R.id.ivDownload)

        fun bindView(media: MediaSection) {
            val url = when (contentType) {
                "youtube" -> {
                    // The id is put into the img.youtube.com thumbnail path; when the helper finds
                    // no id, an empty URL is passed.
                    val videoId = Utils.getYoutubeVideoIdFromUrl(media.mediaUrl)
                    if (Utils.isNotEmpty(videoId)) "http://img.youtube.com/vi/$videoId/0.jpg" else ""
                }
                "image" -> media.mediaUrl
                else -> media.thumbnailUrl ?: ""
            }
            ImageUtils.loadImageWithAnimation(context, url, R.drawable.img_big_thumbnail_placeholder, R.anim.imagefadein_animation, ivMediaThumbnail)
            // For images the play icon is made INVISIBLE, so it keeps its space, while for other
            // types the download icon is made GONE and takes no space.
            ivPlayIcon.visibility = if (contentType == "image") View.INVISIBLE else View.VISIBLE
            ivPlayIcon.setImageResource(if (contentType == "youtube") R.drawable.ic_youtube_play else R.drawable.ic_play_white)
            ivDownload.visibility = if (contentType == "image") View.VISIBLE else View.GONE
            ivDownload.setOnClickListener {
                // The name is read at tap time, so details set after binding still apply; the
                // activity name wins over the reading name, which wins over the story name, and
                // "Resource" is used when all three are null.
                val contentName = activityDetail?.name ?: readingDetail?.name ?: storyDetail?.storyName ?: "Resource"
                listener.onDownloadClicked(media.mediaUrl, contentName)
            }
            itemView.setOnClickListener { listener.onAdapterResponded(media) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.media_section_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = mediaList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mediaList[position])
    }

    fun updateList(list: List<MediaSection>?, contentType: String?) {
        // A null list is stored as empty, so the count becomes 0.
        mediaList = list.orEmpty()
        this.contentType = contentType
        notifyDataSetChanged()
    }

    fun setActivityDetail(activityDetail: ActivityDetail?) {
        this.activityDetail = activityDetail
    }

    fun setReadingDetail(readingDetail: ReadingDetail?) {
        this.readingDetail = readingDetail
    }

    fun setStoryDetail(storyDetail: StoryDetail?) {
        this.storyDetail = storyDetail
    }
}
