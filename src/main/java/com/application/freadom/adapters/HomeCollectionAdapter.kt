/*
 * Lists story collections on the home screen, each as a card with a title, a story count, a
 * thumbnail and up to five preview images. The full list is swapped in through
 * updateCollectionList, which redraws every row, and each bind fills one card from its
 * CollectionDetail. Tapping a card reports the collection to the listener, which must be assigned
 * from outside before taps have any effect.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

class HomeCollectionAdapter(private val context: Context) : RecyclerView.Adapter<HomeCollectionAdapter.ViewHolder>() {

    /**
     * Replaced whole by updateCollectionList; getItemCount and onBindViewHolder read it directly,
     * so the list and the change notification must change together.
     */
    var collectionList : List<CollectionDetail> = emptyList()
    /**
     * Never set by this class; the click handler checks isInitialized, so a tap before assignment
     * is ignored instead of throwing.
     */
    lateinit var listener: HomeCollectionClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.home_collection_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return collectionList.size
    }

    fun updateCollectionList(list: List<CollectionDetail>){
        collectionList = list
        // Redraws every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(collectionList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val llCollection : CardView = itemView.findViewById(R.id.llCollection)
        private val tvCollectionName : CustomTextView = itemView.findViewById(R.id.tvCollectionName)
        private val tvStoryCount : CustomTextView = itemView.findViewById(R.id.tvStoryCount)
        private val ivCollectionImage : ImageView = itemView.findViewById(R.id.ivCollectionImage)
        private val ivImage1 : ImageView = itemView.findViewById(R.id.ivImage1)
        private val ivImage2 : ImageView = itemView.findViewById(R.id.ivImage2)
        private val ivImage3 : ImageView = itemView.findViewById(R.id.ivImage3)
        private val ivImage4 : ImageView = itemView.findViewById(R.id.ivImage4)
        private val ivImage5 : ImageView = itemView.findViewById(R.id.ivImage5)
        /**
         * Slot order here matches the index order used for storyImages, so storyImages[0] fills
         * ivImage1.
         */
        private val imageViewList = listOf(ivImage1, ivImage2, ivImage3, ivImage4, ivImage5)

        fun bindView(collectionDetail: CollectionDetail) {

            tvCollectionName.text = collectionDetail.collectionName
            // The count is shown with a fixed suffix, so 12 becomes "12 Stories".
            tvStoryCount.text = "${collectionDetail.storyCount} Stories"

            // A null thumbnail is passed as an empty string, together with the emoji placeholder
            // and a corner value of 4.
            ImageUtils.loadImageUrlWithRoundedCorner(
                context,
                collectionDetail.collectionThumbnail ?: "",
                ivCollectionImage,
                R.drawable.ic_emoji_placeholder,
                4
            )

            // Images beyond the fifth are skipped. return@forEachIndexed only moves on to the next
            // element. If storyImages is null or has fewer than five entries, the unfilled slots
            // show the placeholder.
            imageViewList.forEach { imageView ->
                ImageUtils.loadImageUrlWithRoundedCorner(
                    context,
                    "",
                    imageView,
                    R.drawable.bg_collections_placeholder,
                    4
                )
            }
            // Runs after every slot has been reset, so a recycled card never keeps images from the
            // collection it showed before.
            collectionDetail.storyImages?.forEachIndexed { index, storyImage ->
                // Only five preview slots exist
                if(index > 4){
                    return@forEachIndexed
                }

                ImageUtils.loadImageUrlWithRoundedCorner(
                    context,
                    storyImage,
                    imageViewList[index],
                    R.drawable.bg_collections_placeholder,
                    4
                )
            }


           // The click listener is set again on each bind, so the closure always refers to the
           // collection now shown in this card.
           llCollection.setOnClickListener {
               if (this@HomeCollectionAdapter::listener.isInitialized) {
                   listener.onHomeCollectionClicked(
                       CollectionDetail().apply {
                           this.collectionName = collectionDetail.collectionName
                           this.collectionId = collectionDetail.collectionId
                       }
                   )
               }
           }
        }
    }
}
