package com.application.freadom.fragments.mainhomeflow

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page of search results, starting after the ones shown, when the list is
 * scrolled to its last row.
 */
class SearchResultsScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: BaseHomeFeedFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemCount = layoutManager.itemCount
        if (dy > 0 && !fragment.isLoading && !fragment.isLastPage &&
            layoutManager.findLastVisibleItemPosition() >= itemCount - 1
        ) {
            fragment.offset = itemCount
            fragment.binding.incSearchContent.pbLoader.visibility = View.VISIBLE
            fragment.requestCategoryList(fragment.searchQuery, fragment.selectedIndexType, itemCount)
        }
    }
}
