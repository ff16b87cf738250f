/*
 * observeCollections subscribes once to the view model's collection list and redraws on every
 * emission. requestCollections, run at start and on Retry, only toggles the loader and reports
 * errors, so everything shown comes from that list alone. Row taps come back through
 * AdapterResponseListener as a row index into the adapter's current list.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.adapters.CollectionsListAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.FragmentAllCollectionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.CollectionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Every collection, from the stored list, which a refresh from the server keeps up to date. A tap
 * opens the collection (8001).
 */
class AllCollectionFragment : BaseFragment(), AdapterResponseListener {

    private lateinit var binding: FragmentAllCollectionBinding
    private lateinit var collectionViewModel: CollectionViewModel
    private lateinit var adapter: CollectionsListAdapter

    companion object {
        fun newInstance(bundle: Bundle?): AllCollectionFragment =
            AllCollectionFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectionViewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        binding.tvBackBtn.setOnClickListener { navigateBack() }
        // Retry repeats only the request; the list subscription set up below keeps running.
        binding.btnRetry.setOnClickListener { requestCollections() }
        adapter = CollectionsListAdapter(requireContext(), this)
        binding.rvCollections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCollections.adapter = adapter
        // Subscribed before the request is sent, so the list subscription is already in place when
        // it starts.
        observeCollections()
        requestCollections()
    }

    private fun observeCollections() {
        compositeDisposable.add(
            collectionViewModel.getCollectionsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> showCollections(list) }, { handleError(it) })
        )
    }

    private fun showCollections(list: List<CollectionDetail>) {
        adapter.submitList(list)
        // Counts whatever list arrives, including an empty one: zero shows "0 Collections" and the
        // empty-state layout in place of the list.
        binding.tvTotalCollection.text = "${list.size} Collections"
        binding.llEmptyState.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvCollections.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun requestCollections() {
        // The loader is hidden on both success and error; the result value itself is ignored.
        binding.pgLoader.visibility = View.VISIBLE
        compositeDisposable.add(
            collectionViewModel.getAllCollectionList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.pgLoader.visibility = View.GONE
                }, {
                    binding.pgLoader.visibility = View.GONE
                    handleError(it)
                })
        )
    }

    override fun onAdapterResponded(data: Any?) {
        // data must be an Int row index, since the cast throws otherwise; an index outside the
        // current list does nothing.
        val collection = adapter.currentList.getOrNull(data as Int) ?: return
        val bundle = Bundle()
        // The chosen collection goes to the detail screen as JSON under "arg1".
        bundle.putString("arg1", JsonUtils.jsonify(collection))
        openFragment(MainFragments.FRAG_COLLECTION_DETAIL, bundle)
    }
}
