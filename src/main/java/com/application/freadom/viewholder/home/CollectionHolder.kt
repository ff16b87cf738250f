/*
 * Shows one home feed row as a header plus a nested RecyclerView of story collections. The adapter
 * is created once per holder, and each bind swaps in the row's collections, header and "See all"
 * action. Taps on a collection come back through HomeCollectionClickListener; the holder sends a
 * "View Collection" analytics event and then asks the listener to open the collection detail
 * screen.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.HomeCollectionAdapter
import com.application.freadom.adapters.HomeCollectionClickListener
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils

import java.util.HashMap

class CollectionHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), HomeCollectionClickListener {

    private var rvCollection: RecyclerView = view.findViewById(R.id.rvCollection)
    private var tvSeeAll: TextView = view.findViewById(R.id.tvSeeAll)
    private var tvCollectionHeader: TextView = view.findViewById(R.id.tvCollectionHeader)
    private var collectionAdapter: HomeCollectionAdapter = HomeCollectionAdapter(context)

    init {
        //Home collection screen
        rvCollection.adapter = collectionAdapter
        // Registering the holder routes the adapter's item taps to onHomeCollectionClicked.
        collectionAdapter.listener = this
    }

    override fun onHomeCollectionClicked(collectionDetail: CollectionDetail) {
        val bundle = Bundle()
        // The whole collection travels as JSON in "arg1" so the detail screen can rebuild it
        // without reloading.
        bundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
        bundle.putInt("arg_code", MainFragments.FRAG_COLLECTION_DETAIL)
        // The analytics event is sent before navigation.
        cleverTapCollectionClickEvent(collectionDetail)
        listener.feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_COLLECTION_DETAIL, bundle)
        )
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // A null feedData gives an empty list, which clears collections left over from the row
        // this recycled holder showed before.
        val collectionData = homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), CollectionDetail::class.java) as CollectionDetail
        }.orEmpty()
        collectionAdapter.updateCollectionList(collectionData)
        tvCollectionHeader.text = homeFeedData.header
        // Set again on every bind, replacing the previous listener; it does not depend on the
        // row's data.
        tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", MainFragments.FRAG_ALL_COLLECTION)
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_ALL_COLLECTION, bundle)
            )
        }
    }

    private fun cleverTapCollectionClickEvent(collectionDetail: CollectionDetail) {
        // The values are nullable because collection fields may be missing.
        val eventProp = HashMap<String, Any?>()
        eventProp["collection_name"] = collectionDetail.collectionName
        eventProp["collection_id"] = collectionDetail.collectionId
        eventProp["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "View Collection", eventProp
            )
        )

    }
}
