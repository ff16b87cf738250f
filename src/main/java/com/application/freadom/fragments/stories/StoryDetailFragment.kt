/*
 * Gets a story's detail from StoryViewModel and shows it in a WebView that is built in code rather
 * than inflated. onViewCreated either loads the first media URL of the first section as a page, or
 * renders all sections into one HTML document through sectionsHtml.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel

/**
 * Reads a story made of sections ("arg1" = "sectioned") or one HTML page ("html"); "arg2" is the
 * story id. Sections show their title, text and pictures one after the other.
 */
class StoryDetailFragment : BaseFragment() {

    /**
     * Created in onCreateView and returned as the whole view; onViewCreated later fills it.
     */
    private lateinit var webView: WebView

    companion object {
        fun newInstance(bundle: Bundle?): StoryDetailFragment =
            StoryDetailFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        webView = WebView(requireContext())
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing it to another app.
        webView.webViewClient = WebViewClient()
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty id, which is still passed to getStoryDetail.
        val storyId = arguments?.getString("arg2").orEmpty()
        val sections = ViewModelProvider(this)[StoryViewModel::class.java]
            .getStoryDetail(storyId)?.sectionDataSetList.orEmpty()
        // If there is no detail or no sections, the screen stays blank and a general error toast
        // is shown.
        if (sections.isEmpty()) {
            Utils.showToast(requireContext(), getString(R.string.error_general))
            return
        }
        val pageUrl = sections[0].media.firstOrNull()?.mediaUrl
        // The URL is loaded only when arg1 is exactly "html" and the first media item of the first
        // section has a URL. Any other type, or "html" without a URL, falls back to rendering the
        // sections.
        if (arguments?.getString("arg1") == "html" && pageUrl != null) {
            webView.loadUrl(pageUrl)
        } else {
            webView.loadDataWithBaseURL(null, sectionsHtml(sections), "text/html", "UTF-8", null)
        }
    }

    private fun sectionsHtml(sections: List<SectionDataSet>): String {
        val body = StringBuilder()
        sections.forEach { section ->
            section.name?.let { body.append("<h3>").append(Html.escapeHtml(it)).append("</h3>") }
            section.description?.let { body.append("<p>").append(it).append("</p>") }
            // Pictures are added only for sections whose contentType is "image"; other sections
            // add text only. A max-width of 100% keeps each picture within the screen width.
            if (section.contentType == "image") {
                section.media.forEach { media ->
                    body.append("<img style=\"max-width:100%\" src=\"").append(media.mediaUrl).append("\"/>")
                }
            }
        }
        return "<html><body>$body</body></html>"
    }
}
