/*
 * Uses FliveTabFragment's layout and the same WebView setup: JavaScript and DOM storage on, and
 * progress shown until a page finishes. Unlike that screen, it has no fallback URL, and running
 * out of history finishes the activity.
 */
package com.application.freadom.fragments.trialclass

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.application.freadom.databinding.FragmentFliveTabBinding
import com.application.freadom.fragments.BaseFragment

/**
 * Shows the "webview_url" page, e.g. the Pictionary game. Back steps back in the page history
 * first, then closes the screen.
 */
class WebViewFragment : BaseFragment(), OnBackPressedCallBack {

    private lateinit var binding: FragmentFliveTabBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFliveTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        binding.isHeaderVisible = true
        binding.isProgressVisible = true
        binding.wbFlive.settings.javaScriptEnabled = true
        binding.wbFlive.settings.domStorageEnabled = true
        binding.wbFlive.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.isProgressVisible = false
            }
        }
        // Without "webview_url" nothing loads, and the progress flag stays on because no page
        // finishes.
        arguments?.getString("webview_url")?.let { binding.wbFlive.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (binding.wbFlive.canGoBack()) {
            binding.wbFlive.goBack()
        } else {
            // Closes the host activity, not only this fragment.
            finishActivity()
        }
    }

    companion object {
        fun newInstance(args: Bundle?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
