/*
 * Sets up the WebView with JavaScript and DOM storage, shows the header, and shows a progress flag
 * until a page finishes loading. The fragment binds itself as the layout handler and implements
 * OnBackPressedCallBack, so back first unwinds the WebView's history.
 */
package com.application.freadom.fragments.trialclass

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.application.freadom.R
import com.application.freadom.databinding.FragmentFliveTabBinding
import com.application.freadom.fragments.BaseFragment

/**
 * The Freadom Live page in a WebView: the "arg1" URL, else the live class registration page.
 * Back steps back in the page history first, then leaves the screen.
 */
class FliveTabFragment : BaseFragment(), OnBackPressedCallBack {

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
        // Cleared by onPageFinished below and never set again, so later navigations show no
        // progress.
        binding.isProgressVisible = true
        binding.wbFlive.settings.javaScriptEnabled = true
        binding.wbFlive.settings.domStorageEnabled = true
        binding.wbFlive.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.isProgressVisible = false
            }
        }
        // A missing "arg1" falls back to the string resource URL.
        binding.wbFlive.loadUrl(arguments?.getString("arg1") ?: getString(R.string.flive_class_register_url))
    }

    override fun onBackPressed() {
        // Each back press undoes one page while history remains.
        if (binding.wbFlive.canGoBack()) {
            binding.wbFlive.goBack()
        } else {
            // Leaves this fragment only; WebViewFragment finishes the activity instead.
            navigateBack()
        }
    }

    companion object {
        fun newInstance(args: Bundle?): FliveTabFragment {
            val fragment = FliveTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
