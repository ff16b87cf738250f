/*
 * Shows a vertical list of activity sections, one row per SectionsDataList entry, where each row
 * is either a collapsible text block or a collapsible media or document block. getItemViewType
 * maps the entry's contentType string to a row kind, and Viewholder.bind fills one shared row
 * layout for every kind, hiding the parts that don't apply. A row with more than one media item
 * hands the list to its own horizontal MediaSectionAdapter, while a row with a single item shows
 * one card with a thumbnail. Tapping a header flips the isSectionExpanded flag stored on the
 * section data and rebinds that row, so expansion state lives in the data, not in the views.
 * Tapping a single card opens the media through the hosting BaseFragmentActivity or, for audio,
 * reports the item back through ActivitySectionAdapterCallback.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.databinding.ItemActivitySectionContainerBinding
import com.application.freadom.extensions.visible
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

/**
 * The context must be a BaseFragmentActivity, because openMediaFile casts it to open media. The
 * listener is shared with every nested MediaSectionAdapter, so the callbacks can come from this
 * adapter or from the nested lists.
 */
class NewActivitySectionsAdapter(
    private val context: Context, private val listener: ActivitySectionAdapterCallback
) : RecyclerView.Adapter<NewActivitySectionsAdapter.Viewholder>() {
    /**
     * Reassigned in each Viewholder's init. bind reaches a row's own nested adapter through
     * rvMediaSectionsContainer.adapter rather than through this field.
     */
    private lateinit var mediaSectionAdapter: MediaSectionAdapter
    /**
     * Reassigned on every onCreateViewHolder, so it refers to the most recently inflated row. The
     * holder's methods use the binding passed to their own constructor.
     */
    private lateinit var binding: ItemActivitySectionContainerBinding
    /**
     * Assigning a new list redraws every row. The section objects inside it are changed in place
     * when a section is expanded or collapsed, so the caller's list shares that state.
     */
    var sectionDataList: List<SectionsDataList> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var activityName: String? = null
    /**
     * Handed to a nested adapter only when a Viewholder is created, so set it before the list
     * first lays out rows. The setter keeps activityName in step with it, and null clears both.
     */
    var activityDetail: ActivityDetail? = null
        set(value) {
            field = value
            activityName = value?.name
        }
    private var readingName: String? = null
    /**
     * Same rule as activityDetail: it reaches nested adapters only at holder creation, and the
     * setter keeps readingName in step.
     */
    var readingDetail: ReadingDetail? = null
        set(value) {
            field = value
            readingName = value?.name
        }
    /**
     * Set through setStoryDetail. It is read in two ways: nested adapters copy it at holder
     * creation, and openMediaFile reads its current value at tap time to add the story id and JSON
     * to the bundle.
     */
    private var storyDetail: StoryDetail? = null

    /**
     * onAdapterResponded receives the first media item of a tapped single audio card.
     * onDownloadClicked receives the first media URL of a single image, PDF or EPUB section, along
     * with the section name or "Resource" when the name is null.
     */
    interface ActivitySectionAdapterCallback {
        fun onAdapterResponded(mediaData: MediaSection)
        fun onDownloadClicked(contentUrl: String, contentName: String)
    }

    /**
     * bind sets the holder as the binding's handler, so the row layout can route taps on the
     * single card, the text header and the media header to these methods.
     */
    interface NewActivitySectionViewholderHandler {
        fun onSingleMediaSectionClicked()
        fun onTextSectionContainerClicked()
        fun onMediaSectionContainerClicked()
    }

    inner class Viewholder(private val binding: ItemActivitySectionContainerBinding) :
        RecyclerView.ViewHolder(binding.root), NewActivitySectionViewholderHandler {
        /**
         * Each holder builds its own nested horizontal adapter, using the detail objects that are
         * current at that moment. Turning off nested scrolling keeps the inner list from taking
         * part in the parent's nested-scroll handling.
         */
        init {
            mediaSectionAdapter = MediaSectionAdapter(context, listener)
            mediaSectionAdapter.setActivityDetail(activityDetail)
            mediaSectionAdapter.setReadingDetail(readingDetail)
            mediaSectionAdapter.setStoryDetail(storyDetail)
            binding.rvMediaSectionsContainer.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mediaSectionAdapter
                isNestedScrollingEnabled = false
            }
        }

        /**
         * Fills the row for sectionDataList[pos]. It decides between the text, media and document
         * layouts by view type, and then by contentType and the media count. Every branch also
         * sets the tags that the click handlers read back later.
         */
        fun bind(pos: Int) {
            val viewType = this@NewActivitySectionsAdapter.getItemViewType(pos)
            binding.apply {
                handler = this@Viewholder
                // Rows alternate colours by position: 0 is white, 1 is grey_variant_eleven, 2 is
                // white, and so on.
                llSectionsRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        this@NewActivitySectionsAdapter.context,
                        if (pos % 2 == 0) R.color.white else R.color.grey_variant_eleven
                    )
                )

                // Only text and media types have their own branches. Document types, plus anything
                // else such as experience or an unknown type (-1), fall into the final else
                // branch.
                when (viewType) {
                    ITEM_TYPE_TEXT -> {
                        // A text entry whose textSections is null is not filled in here.
                        if (this@NewActivitySectionsAdapter.sectionDataList[pos].textSections != null) {
                            // A text row shows only the text container and hides the media list,
                            // the media container and the single card.
                            llTextSectionContainer.visibility = View.VISIBLE
                            rvMediaSectionsContainer.visibility = View.GONE
                            llMediaSectionContainer.visibility = View.GONE
                            cvSingleMediaSection.visibility = View.GONE

                            val data = this@NewActivitySectionsAdapter.sectionDataList[pos].textSections
                            tvSectionTextHeading.text = data!!.name
                            // Html.fromHtml renders HTML markup in the description as styled text.
                            tvSectionTextDescription.text = Html.fromHtml(data.description)
                            tvSectionTextDescription.visibility = if (data.isSectionExpanded) View.VISIBLE else View.GONE
                            tvSectionTextDescription.visibility = if (data.isSectionExpanded) View.VISIBLE else View.GONE
                            // The arrow is turned 180 degrees while the section is expanded and 0
                            // degrees while it is collapsed. The same rule is used for the media
                            // arrow below.
                            ivSectionExpandIndicator.rotation = if (data.isSectionExpanded) 180f else 0f
                            // onTextSectionContainerClicked reads this position back to know which
                            // entry to toggle.
                            llTextSectionContainer.tag = pos
                        }
                    }
                    ITEM_TYPE_MEDIA -> {
                        llTextSectionContainer.visibility = View.GONE
                        tvMediaSectionHeading.visibility = View.VISIBLE
                        // onMediaSectionContainerClicked reads this position back. The heading is
                        // forced visible because the text branch does not touch it.
                        llMediaSectionContainer.tag = pos
                        when (this@NewActivitySectionsAdapter.sectionDataList[pos].contentType) {
                            // Each content type reads its own field (imageSections, videoSections,
                            // audioSections, and so on), and it must match contentType. For
                            // example, an "image" entry with a null imageSections throws at the !!
                            // below.
                            CONTENT_TYPE_IMAGE -> {
                                tvMediaSectionHeading.text = this@NewActivitySectionsAdapter.sectionDataList[pos].imageSections?.name
                                val mediaSectionList =
                                    this@NewActivitySectionsAdapter.sectionDataList[pos].imageSections!!.media
                                if (mediaSectionList != null) {
                                    // Choosing the layout: three images show the horizontal list,
                                    // filled through updateList, while one image shows the single
                                    // card. An empty list also takes the single-card path but
                                    // skips the thumbnail load below. Either view is shown only
                                    // while the section is expanded.
                                    if (mediaSectionList.size > 1) {
                                        rvMediaSectionsContainer.visibility = if (this@NewActivitySectionsAdapter.sectionDataList[pos].imageSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        cvSingleMediaSection.visibility = View.GONE
                                        (rvMediaSectionsContainer.adapter as MediaSectionAdapter).updateList(mediaSectionList, this@NewActivitySectionsAdapter.sectionDataList[pos].contentType)
                                    } else {
                                        rvMediaSectionsContainer.visibility = View.GONE
                                        // INVISIBLE rather than GONE hides the play icon on an
                                        // image card but keeps its space in the layout.
                                        ivSingleMediaPlayIcon.visibility = View.INVISIBLE
                                        cvSingleMediaSection.visibility =
                                            if (this@NewActivitySectionsAdapter.sectionDataList[pos].imageSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        downloadMediaIv.visible()
                                        // The click handler reads the entry again at tap time. If
                                        // the first media URL is missing, the handler returns
                                        // without calling the listener.
                                        downloadMediaIv.setOnClickListener { view: View? ->
                                            val mediaUrl = this@NewActivitySectionsAdapter.sectionDataList[pos].imageSections!!.media?.firstOrNull()?.mediaUrl
                                            val imageSections = this@NewActivitySectionsAdapter.sectionDataList[pos].imageSections
                                            val sectionName: String = imageSections?.name ?: "Resource"
                                            listener.onDownloadClicked(mediaUrl ?: return@setOnClickListener, sectionName)
                                        }
                                    }
                                    // The first media item's URL supplies the card thumbnail,
                                    // whichever layout is shown.
                                    if (mediaSectionList.isNotEmpty()) {
                                        setMediaOnView(ivSingleMediaSection, mediaSectionList[0].mediaUrl, R.drawable.img_big_thumbnail_placeholder)
                                    }
                                    // The tag holds the whole entry, so
                                    // onSingleMediaSectionClicked can read its type and media
                                    // without knowing the position.
                                    cvSingleMediaSection.tag = this@NewActivitySectionsAdapter.sectionDataList[pos]

                                    ivMediaExpandIndicator.rotation = if (this@NewActivitySectionsAdapter.sectionDataList[pos].imageSections!!.isSectionExpanded) 180f else 0f
                                }
                            }

                            // Video and YouTube share the videoSections field and the layout rules
                            // above, but they hide the download icon.
                            CONTENT_TYPE_YOUTUBE, CONTENT_TYPE_VIDEO -> {
                                tvMediaSectionHeading.text = this@NewActivitySectionsAdapter.sectionDataList[pos].videoSections?.name
                                val mediaSectionList =
                                    this@NewActivitySectionsAdapter.sectionDataList[pos].videoSections!!.media
                                if (mediaSectionList != null) {
                                    if (mediaSectionList.size > 1) {
                                        rvMediaSectionsContainer.visibility = if (this@NewActivitySectionsAdapter.sectionDataList[pos].videoSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        cvSingleMediaSection.visibility = View.GONE
                                        (rvMediaSectionsContainer.adapter as MediaSectionAdapter).updateList(mediaSectionList, this@NewActivitySectionsAdapter.sectionDataList[pos].contentType)
                                    } else {
                                        rvMediaSectionsContainer.visibility = View.GONE
                                        cvSingleMediaSection.visibility =
                                            if (this@NewActivitySectionsAdapter.sectionDataList[pos].videoSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        downloadMediaIv.visibility = View.GONE
                                        // YouTube cards get the YouTube play icon, and plain video
                                        // gets the white play icon.
                                        ivSingleMediaPlayIcon.setImageDrawable(
                                            ContextCompat.getDrawable(context,
                                                if (this@NewActivitySectionsAdapter.sectionDataList[pos].contentType == CONTENT_TYPE_YOUTUBE) R.drawable.ic_youtube_play
                                                else R.drawable.ic_play_white)
                                        )
                                    }
                                    if (mediaSectionList.isNotEmpty()) {
                                        // YouTube items show the video's thumbnail instead of the media url
                                        val url = if (this@NewActivitySectionsAdapter.sectionDataList[pos].contentType == CONTENT_TYPE_YOUTUBE) {
                                            val videoId = Utils.getYoutubeVideoIdFromUrl(mediaSectionList[0].mediaUrl)
                                            if (Utils.isNotEmpty(videoId)) {
                                                "http://img.youtube.com/vi/$videoId/0.jpg"
                                            } else {
                                                ""
                                            }
                                        } else {
                                            mediaSectionList[0].mediaUrl
                                        }
                                        setMediaOnView(ivSingleMediaSection, url, R.drawable.img_big_thumbnail_placeholder)
                                    }
                                    cvSingleMediaSection.tag = this@NewActivitySectionsAdapter.sectionDataList[pos]
                                    ivMediaExpandIndicator.rotation = if (this@NewActivitySectionsAdapter.sectionDataList[pos].videoSections!!.isSectionExpanded) 180f else 0f
                                }
                            }

                            // Any other media content type is shown as audio
                            else -> {
                                tvMediaSectionHeading.text = this@NewActivitySectionsAdapter.sectionDataList[pos].audioSections?.name
                                // A safe call is used here, so a null audioSections leaves the
                                // list null and skips filling the rest of the row.
                                val mediaSectionList =
                                    this@NewActivitySectionsAdapter.sectionDataList[pos].audioSections?.media
                                if (mediaSectionList != null) {
                                    if (mediaSectionList.size > 1) {
                                        rvMediaSectionsContainer.visibility = if (this@NewActivitySectionsAdapter.sectionDataList[pos].audioSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        cvSingleMediaSection.visibility = View.GONE
                                        (rvMediaSectionsContainer.adapter as MediaSectionAdapter).updateList(mediaSectionList, this@NewActivitySectionsAdapter.sectionDataList[pos].contentType)
                                    } else {
                                        rvMediaSectionsContainer.visibility = View.GONE
                                        cvSingleMediaSection.visibility =
                                            if (this@NewActivitySectionsAdapter.sectionDataList[pos].audioSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        downloadMediaIv.visibility = View.GONE
                                        // On a single audio card, the play icon is shown only
                                        // while the section is expanded.
                                        ivSingleMediaPlayIcon.visibility =
                                            if (this@NewActivitySectionsAdapter.sectionDataList[pos].audioSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                    }
                                    if (mediaSectionList.size > 0) setMediaOnView(
                                        ivSingleMediaSection,
                                        mediaSectionList[0].mediaUrl,
                                        R.drawable.img_big_thumbnail_placeholder
                                    )
                                    cvSingleMediaSection.tag = this@NewActivitySectionsAdapter.sectionDataList[pos]
                                    ivMediaExpandIndicator.rotation = if (this@NewActivitySectionsAdapter.sectionDataList[pos].audioSections!!.isSectionExpanded) 180f else 0f
                                }
                            }
                        }
                    }
                    else -> {
                        // Document rows reuse the media container and its tag, so the media header
                        // toggles them too.
                        llTextSectionContainer.visibility = View.GONE
                        llMediaSectionContainer.tag = pos
                        // Any exception while binding a document row, such as a null pdfSections
                        // meeting !!, is printed and leaves the row partly bound.
                        try {
                            // "pdf" takes this branch. Every other content type that reaches here,
                            // including experience, is handled as EPUB.
                            if (this@NewActivitySectionsAdapter.sectionDataList[pos].contentType == CONTENT_TYPE_PDF) {
                                tvMediaSectionHeading.text = this@NewActivitySectionsAdapter.sectionDataList[pos].pdfSections?.name
                                // The same split as the media rows applies. More than one PDF
                                // shows the nested list, while one or none shows the single card
                                // with a download icon.
                                if ((this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.media != null) && (this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.media.size > 1)) {
                                    rvMediaSectionsContainer.visibility = if (this@NewActivitySectionsAdapter.sectionDataList[pos].pdfSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                    cvSingleMediaSection.visibility = View.GONE
                                    (rvMediaSectionsContainer.adapter as MediaSectionAdapter).updateList(this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.media, this@NewActivitySectionsAdapter.sectionDataList[pos].contentType)
                                } else {
                                    rvMediaSectionsContainer.visibility = View.GONE
                                    ivSingleMediaPlayIcon.visibility =
                                        View.INVISIBLE
                                    cvSingleMediaSection.visibility =
                                        if (this@NewActivitySectionsAdapter.sectionDataList[pos].pdfSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                    downloadMediaIv.visible()
                                    downloadMediaIv.setOnClickListener { view: View? ->
                                        val pdfSections = this@NewActivitySectionsAdapter.sectionDataList[pos].pdfSections
                                        val sectionName: String = pdfSections?.name ?: "Resource"
                                        // At tap time the first PDF URL is sent to the listener.
                                        // With no URL, the handler returns without a call.
                                        listener.onDownloadClicked(this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.media?.firstOrNull()?.mediaUrl ?: return@setOnClickListener, sectionName)
                                    }
                                }
                                // The thumbnail, the card tag and the arrow rotation are set only
                                // when the PDF media list is non-null.
                                if (this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.media != null) {
                                    if (this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.media.size > 0) {
                                        setMediaOnView(
                                            ivSingleMediaSection,
                                            this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.media.get(0).mediaUrl,
                                            R.drawable.img_big_thumbnail_placeholder
                                        )
                                    }
                                    cvSingleMediaSection.tag = this@NewActivitySectionsAdapter.sectionDataList[pos]

                                    ivMediaExpandIndicator.rotation = if (this@NewActivitySectionsAdapter.sectionDataList.get(pos).pdfSections!!.isSectionExpanded) 180f else 0f
                                }
                            } else {
                                // epubSections is read with a safe call, so an entry without it
                                // keeps only the heading update.
                                tvMediaSectionHeading.text = this@NewActivitySectionsAdapter.sectionDataList[pos].epubSections?.name
                                val mediaSectionList =
                                    this@NewActivitySectionsAdapter.sectionDataList[pos].epubSections?.media
                                if (mediaSectionList != null) {
                                    if (mediaSectionList.size > 1) {
                                        rvMediaSectionsContainer.visibility = if (this@NewActivitySectionsAdapter.sectionDataList[pos].epubSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        cvSingleMediaSection.visibility = View.GONE
                                        (rvMediaSectionsContainer.adapter as MediaSectionAdapter).updateList(mediaSectionList, this@NewActivitySectionsAdapter.sectionDataList[pos].contentType)
                                    } else {
                                        rvMediaSectionsContainer.visibility = View.GONE
                                        ivSingleMediaPlayIcon.visibility =
                                            View.INVISIBLE
                                        cvSingleMediaSection.visibility = if (this@NewActivitySectionsAdapter.sectionDataList[pos].epubSections!!.isSectionExpanded) View.VISIBLE else View.GONE
                                        downloadMediaIv.visible()
                                        downloadMediaIv.setOnClickListener { view: View? ->
                                            val epubSections = this@NewActivitySectionsAdapter.sectionDataList[pos].epubSections
                                            val sectionName: String = epubSections?.name ?: "Resource"
                                            // The listener receives the first EPUB URL and the
                                            // section name. If no first URL exists, the click does
                                            // nothing.
                                            listener.onDownloadClicked(
                                                this@NewActivitySectionsAdapter.sectionDataList.get(
                                                    pos
                                                ).epubSections!!.media.firstOrNull()?.mediaUrl ?: return@setOnClickListener,
                                                sectionName
                                            )
                                        }
                                    }
                                    if (mediaSectionList.size > 0) {
                                        setMediaOnView(
                                            ivSingleMediaSection,
                                            mediaSectionList[0].mediaUrl,
                                            R.drawable.img_big_thumbnail_placeholder
                                        )
                                    }
                                    cvSingleMediaSection.tag = this@NewActivitySectionsAdapter.sectionDataList[pos]
                                    ivMediaExpandIndicator.rotation = if (this@NewActivitySectionsAdapter.sectionDataList[pos].epubSections!!.isSectionExpanded) 180f else 0f
                                }
                            }
                        } catch (pe: Exception) {
                            pe.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Loads the image through ImageUtils with a fade-in animation, showing thumbnailId as the
         * placeholder.
         */
        private fun setMediaOnView(ivChild: ImageView, mediaUrl: String, thumbnailId: Int) {
            ImageUtils.loadImageWithAnimation(context, mediaUrl, thumbnailId, R.anim.imagefadein_animation, ivChild)
        }

        /**
         * Reads the entry that bind stored in the card's tag. Image, video, YouTube, PDF and EPUB
         * open their first media URL through openMediaFile, or show "Not a valid media file" when
         * that URL is empty or missing. Audio passes its first item to the listener instead, and
         * any other content type does nothing.
         */
        override fun onSingleMediaSectionClicked() {
            val data = binding.cvSingleMediaSection.tag as SectionsDataList
            when (data.contentType) {
                CONTENT_TYPE_IMAGE -> {
                    val mediaUrl = data.imageSections.media.firstOrNull()?.mediaUrl ?: ""
                    if (Utils.isNotEmpty(mediaUrl)) {
                        openMediaFile(mediaUrl, data.contentType)
                    } else {
                        Utils.showToast(context, "Not a valid media file")
                    }
                }

                CONTENT_TYPE_AUDIO -> {
                    // An audio section with an empty media list does nothing on tap.
                    data.audioSections.media.firstOrNull()?.let { listener.onAdapterResponded(it) }
                }

                CONTENT_TYPE_VIDEO, CONTENT_TYPE_YOUTUBE -> {
                    val mediaUrl = data.videoSections.media.firstOrNull()?.mediaUrl ?: ""
                    if (Utils.isNotEmpty(mediaUrl)) {
                        openMediaFile(mediaUrl, data.contentType)
                    } else {
                        Utils.showToast(context, "Not a valid media file")
                    }
                }

                CONTENT_TYPE_PDF -> {
                    val mediaUrl = data.pdfSections.media.firstOrNull()?.mediaUrl ?: ""
                    if (Utils.isNotEmpty(mediaUrl)) {
                        openMediaFile(mediaUrl, data.contentType)
                    } else {
                        Utils.showToast(context, "Not a valid media file")
                    }
                }
                CONTENT_TYPE_EPUB -> {
                    val mediaUrl = data.epubSections.media.firstOrNull()?.mediaUrl ?: ""
                    if (Utils.isNotEmpty(mediaUrl)) {
                        openMediaFile(mediaUrl, data.contentType)
                    } else {
                        Utils.showToast(context, "Not a valid media file")
                    }
                }
            }
        }

        /**
         * Flips the expansion of the text row whose position bind stored in the tag.
         */
        override fun onTextSectionContainerClicked() {
            this@NewActivitySectionsAdapter.manageTextSectionDescription(
                this@NewActivitySectionsAdapter.sectionDataList,
                binding.llTextSectionContainer.tag as Int
            )
        }

        /**
         * Flips the expansion of the media or document row whose position bind stored in the tag.
         */
        override fun onMediaSectionContainerClicked() {
            this@NewActivitySectionsAdapter.manageTextSectionDescription(
                this@NewActivitySectionsAdapter.sectionDataList,
                binding.llMediaSectionContainer.tag as Int
            )
        }

    }

    /**
     * Inflates a fresh row without attaching it to the parent, leaving that step to RecyclerView.
     * The class-level binding field is updated as a side effect.
     */
    override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): Viewholder {
        binding = ItemActivitySectionContainerBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return Viewholder(binding)
    }

    override fun getItemCount(): Int {
        return sectionDataList.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(position)
    }

    /**
     * Matches contentType exactly and is case sensitive. For example, "image" gives
     * ITEM_TYPE_MEDIA, "epub" gives ITEM_TYPE_DOCUMENT (4), and "Image" or a null type gives -1,
     * which bind handles in its document branch.
     */
    override fun getItemViewType(position: Int): Int {
        when (sectionDataList[position].contentType) {
            CONTENT_TYPE_TEXT -> return ITEM_TYPE_TEXT
            CONTENT_TYPE_IMAGE, CONTENT_TYPE_VIDEO, CONTENT_TYPE_AUDIO, CONTENT_TYPE_YOUTUBE -> return ITEM_TYPE_MEDIA
            CONTENT_TYPE_PDF,CONTENT_TYPE_EPUB -> return ITEM_TYPE_DOCUMENT
            CONTENT_TYPE_EXPERIENCE -> return ITEM_TYPE_EXPERIENCE
        }
        return -1
    }

    /**
     * Nested adapters receive this value only when later holders are created, but openMediaFile
     * uses the latest value at each tap.
     */
    fun setStoryDetail(storyDetail: StoryDetail?) {
        this.storyDetail = storyDetail
    }

    /**
     * Flips isSectionExpanded on the section field that matches the entry's type, then rebinds
     * just that row so bind reapplies visibility and arrow rotation. For example, a collapsed
     * single-image entry becomes expanded, its card appears and its arrow turns to 180. A null
     * list returns early. Experience and unknown types flip nothing but are still rebound.
     */
    private fun manageTextSectionDescription(sectionDataList: List<SectionsDataList>?, pos: Int) {
        val data = sectionDataList?.get(pos) ?: return
        when (data.contentType) {
            CONTENT_TYPE_TEXT -> data.textSections.isSectionExpanded =
                !data.textSections.isSectionExpanded
            CONTENT_TYPE_IMAGE -> data.imageSections.isSectionExpanded =
                !data.imageSections.isSectionExpanded
            CONTENT_TYPE_AUDIO -> data.audioSections.isSectionExpanded =
                !data.audioSections.isSectionExpanded
            CONTENT_TYPE_VIDEO, CONTENT_TYPE_YOUTUBE -> data.videoSections.isSectionExpanded =
                !data.videoSections.isSectionExpanded
            CONTENT_TYPE_PDF -> data.pdfSections.isSectionExpanded =
                !data.pdfSections.isSectionExpanded
            CONTENT_TYPE_EPUB -> data.epubSections.isSectionExpanded =
                !data.epubSections.isSectionExpanded
        }
        notifyItemChanged(pos)
    }

    companion object {
        /**
         * Row kinds returned by getItemViewType. RecyclerView uses them to keep separate recycling
         * pools, even though every kind inflates the same layout.
         */
        private const val ITEM_TYPE_TEXT = 0
        private const val ITEM_TYPE_MEDIA = 1
        private const val ITEM_TYPE_EXPERIENCE = 2
        private const val ITEM_TYPE_DOCUMENT = 4

        /**
         * Values expected in SectionsDataList.contentType. Comparisons against them are exact
         * string matches.
         */
        private const val CONTENT_TYPE_TEXT = "text"
        private const val CONTENT_TYPE_IMAGE = "image"
        private const val CONTENT_TYPE_AUDIO = "audio"
        private const val CONTENT_TYPE_VIDEO = "video"
        private const val CONTENT_TYPE_YOUTUBE = "youtube"
        private const val CONTENT_TYPE_PDF = "pdf"
        private const val CONTENT_TYPE_EPUB = "epub"
        private const val CONTENT_TYPE_EXPERIENCE = "experience"
    }

    /**
     * Opens the story view screen through the host activity. The bundle carries content_type and
     * media_url, and when storyDetail is set it also carries story_id and the story serialised to
     * JSON under storyDetail. The cast throws if the adapter's context is not a
     * BaseFragmentActivity.
     */
    private fun openMediaFile(mediaUrl: String, contentType: String?) {
        val bundle = Bundle()
        bundle.putString("content_type", contentType)
        bundle.putString("media_url", mediaUrl)
        if (storyDetail != null) {
            bundle.putString("story_id", storyDetail!!.storyId)
            bundle.putString("storyDetail", JsonUtils.jsonify(storyDetail))
        }
        (context as BaseFragmentActivity).onFragmentSelected(MainFragments.FRAG_VIEW_STORY, bundle)
    }

    private fun updateMediaSectionExpanded(isExpanded: Boolean, mediaCount: Int) {
        binding.apply {
            if (isExpanded) {
                rvMediaSectionsContainer.visibility =
                    if (mediaCount > 1) View.VISIBLE else View.GONE
                cvSingleMediaSection.visibility = if (mediaCount == 1) View.VISIBLE else View.GONE
                ivMediaExpandIndicator.rotation = 180f
            } else {
                rvMediaSectionsContainer.visibility = View.GONE
                cvSingleMediaSection.visibility = View.GONE
                ivMediaExpandIndicator.rotation = 0f
            }
        }
    }

}
