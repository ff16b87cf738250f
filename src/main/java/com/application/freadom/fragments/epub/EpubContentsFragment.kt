/*
 * Shows the table of contents as a flat list of entries indented by depth. The list is a white
 * RecyclerView built in code, and it is made clickable so touches are consumed instead of reaching
 * the reader beneath. It takes the publication from whichever reader fragment is found among its
 * sibling fragments. A chosen entry is turned into a locator and emitted on a flow in the
 * activity-scoped EpubViewModel; the reader collects that flow and moves there.
 */
package com.application.freadom.fragments.epub

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.adapters.EpubTocRecyclerViewAdapter
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.viewmodels.EpubViewModel
import kotlinx.coroutines.launch
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication

/**
 * The table of contents of the book open in the reader beneath (it is added over the reader). A
 * chosen entry moves the reader there and closes the list.
 */
class EpubContentsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment and the reader share one instance and one
     * redirection flow.
     */
    private val epubViewModel: EpubViewModel by activityViewModels()

    companion object {
        fun newInstance(bundle: Bundle?): EpubContentsFragment =
            EpubContentsFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(requireContext()).apply {
            setBackgroundColor(Color.WHITE)
            isClickable = true
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the publication of the first sibling that is either reader type. If no sibling has
        // one, it returns early and the list stays empty.
        val publication = parentFragmentManager.fragments.firstNotNullOfOrNull {
            (it as? EpubReaderFragment)?.publication ?: (it as? EpubReadAlongFragment)?.publication
        } ?: return
        val adapter = EpubTocRecyclerViewAdapter { link -> onLinkSelected(publication, link) }
        (view as RecyclerView).adapter = adapter
        adapter.submitList(flatten(publication.tableOfContents, 0))
    }

    /**
     * Lists entries in pre-order, each parent before its children. For example, [A with children
     * A1 and A2, then B] becomes (0,A), (1,A1), (1,A2), (0,B).
     */
    private fun flatten(links: List<Link>, depth: Int): List<Pair<Int, Link>> =
        links.flatMap { listOf(Pair(depth, it)) + flatten(it.children, depth + 1) }

    private fun onLinkSelected(publication: Publication, link: Link) {
        // A link that cannot be turned into a locator is ignored, and the list stays open.
        val locator = publication.locatorFromLink(link) ?: return
        lifecycleScope.launch {
            // The locator is emitted before navigateBack, so the reader receives it before the
            // list closes.
            epubViewModel.tableOfContentRedirectionLocation.emit(locator)
            navigateBack()
        }
    }
}
