/*
 * Inflates its layout and binds itself as handler, so the layout's back action reaches
 * onBackPressedListener, which navigates back. It loads no data.
 */
package com.application.freadom.fragments.utility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.FragmentEmptyInboxBinding
import com.application.freadom.fragments.BaseFragment

/**
 * Shown instead of the app inbox when it holds no messages.
 */
class EmptyInboxFragment : BaseFragment(), BackButtonHandler {

    private lateinit var binding: FragmentEmptyInboxBinding

    companion object {
        /**
         * Stores the bundle as arguments; this fragment never reads them.
         */
        fun newInstance(bundle: Bundle?): EmptyInboxFragment =
            EmptyInboxFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmptyInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
    }

    override fun onBackPressedListener() {
        navigateBack()
    }
}
