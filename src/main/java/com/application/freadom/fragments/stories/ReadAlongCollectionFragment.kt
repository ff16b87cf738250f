/*
 * Loads read-along stories from CollectionViewModel a page at a time and adds each page to one
 * growing list shown in a RecyclerView. onViewCreated sets up the list and its scroll listener,
 * then asks for the first page. Later pages are requested by requestCollection when the user
 * scrolls down to the last row and the server has said more pages exist. offset, hasNext and
 * isLoading hold the paging state that the listener and each response share. A story tap builds an
 * argument bundle and opens the story description screen.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.adapters.StoryVerticalAdapter
import com.application.freadom.adapters.StoryVerticalAdapterItem
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.databinding.FragmentReadIndiaCollectionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.viewmodels.CollectionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The read-along (Read India) collection, a page at a time as the list is scrolled. A tap opens
 * the story (6004).
 */
class ReadAlongCollectionFragment : BaseFragment(), CollectionHandler, StoryClickListener {

    private lateinit var binding: FragmentReadIndiaCollectionBinding
    private lateinit var collectionViewModel: CollectionViewModel
    private lateinit var adapter: StoryVerticalAdapter
    /**
     * Every story loaded so far, in the order it arrived. Each page is appended and never replaces
     * earlier ones.
     */
    private val list = arrayListOf<StoryDetail>()
    /**
     * Offset sent with the next request. It starts at 0 and changes only when a response reports
     * more pages.
     */
    private var offset = 0
    /**
     * False until a response reports another page, so scrolling fetches nothing before the first
     * page arrives.
     */
    private var hasNext = false
    /**
     * True from the start of a request until it succeeds or fails. The scroll listener checks it
     * so that fast scrolling cannot send a second request for the same offset.
     */
    private var isLoading = false

    companion object {
        fun newInstance(bundle: Bundle?): ReadAlongCollectionFragment =
            ReadAlongCollectionFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadIndiaCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        collectionViewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        adapter = StoryVerticalAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvCollections.layoutManager = layoutManager
        binding.rvCollections.adapter = adapter
        binding.rvCollections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fetches only on a downward scroll with the last row visible. For example, with
                // 20 rows loaded, position 19 must be on screen.
                if (dy > 0 && !isLoading && hasNext &&
                    layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
                ) {
                    requestCollection()
                }
            }
        })
        // First page, at offset 0.
        requestCollection()
    }

    private fun requestCollection() {
        isLoading = true
        binding.isProgressVisible = true
        compositeDisposable.add(
            collectionViewModel.getReadIndiaCollection(ReadIndiaRequest(offset))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isLoading = false
                    binding.isProgressVisible = false
                    hasNext = response.hasNext()
                    // The next page starts one past the offset the server returned: a response
                    // offset of 19 makes the next request ask for 20. When no more pages exist,
                    // offset keeps its last value.
                    if (hasNext) offset = response.offset.toInt() + 1
                    list.addAll(response.result)
                    // Wrapper items are rebuilt from the whole list, so the adapter always
                    // receives the full collection and not only the new page.
                    adapter.submitList(list.map { StoryVerticalAdapterItem.StoryItem(it) })
                    // Shows the larger of the server's count and the number of stories held. For
                    // example, a count of 0 with 12 loaded shows "12 stories".
                    binding.collectionCount = "${maxOf(response.count, list.size)} stories"
                    // False only while no story has been loaded.
                    binding.isDataFetched = list.isNotEmpty()
                }, { error ->
                    isLoading = false
                    binding.isProgressVisible = false
                    // offset is not advanced on failure, so a later scroll asks for the same page
                    // again, but only if an earlier response set hasNext.
                    handleError(error)
                })
        )
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onStoryClicked(data: StoryDetail, position: Int) {
        val args = Bundle()
        args.putString("arg1", data.storyType)
        args.putString("arg2", data.storyId)
        // Records this page as the place the story was opened from.
        args.putString("arg6", "Read along collection page")
        openFragment(MainFragments.FRAG_NEW_STORY_DESCRIPTION, args)
    }

    /**
     * Left empty; paging is driven by the scroll listener set up in onViewCreated.
     */
    override fun onLoadNextPage(offset: Int) {}

    override fun onLikeStoryClicked(data: Any) {}
}
