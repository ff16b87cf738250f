/*
 * The holder sets up a horizontal list whose adapter calls back into it, and wires the see-all
 * text once in init. bindViews sets the header and submits the row's feed entries as
 * CollectionDetail objects. When the adapter responds with a position, the holder looks up that
 * item in the adapter's currentList and sends it to the detail screen as JSON.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.CollectionsListAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils

/**
 * Collection row drawn with the collection tiles; a tile opens the collection (8001), "see all"
 * the list of collections (8002).
 */
class NewCollectionHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), AdapterResponseListener {

    private val rvCollection: RecyclerView = view.findViewById(R.id.rvCollection)
    private val tvSeeAll: TextView = view.findViewById(R.id.tvSeeAll)
    private val tvCollectionHeader: TextView = view.findViewById(R.id.tvCollectionHeader)
    /**
     * The adapter reports back through onAdapterResponded, whose data this holder reads as an Int
     * position.
     */
    private val collectionsAdapter = CollectionsListAdapter(context, this)

    init {
        rvCollection.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvCollection.adapter = collectionsAdapter
        // Registered once, because the see-all target does not depend on the bound data.
        tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", MainFragments.FRAG_ALL_COLLECTION)
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_ALL_COLLECTION, bundle))
        }
    }

    /**
     * position is unused. A null feedData submits an empty list.
     */
    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvCollectionHeader.text = homeFeedData.header
        collectionsAdapter.submitList(homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), CollectionDetail::class.java) as CollectionDetail
        }.orEmpty())
    }

    /**
     * data must be an Int, or the cast throws. A position outside currentList, such as 5 in a
     * 3-item list, returns without navigating.
     */
    override fun onAdapterResponded(data: Any?) {
        val collectionDetail = collectionsAdapter.currentList.getOrNull(data as Int) ?: return
        val bundle = Bundle()
        // The whole collection goes as JSON under arg1, and arg_code repeats the target id.
        bundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
        bundle.putInt("arg_code", MainFragments.FRAG_COLLECTION_DETAIL)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(MainFragments.FRAG_COLLECTION_DETAIL, bundle))
    }
}
