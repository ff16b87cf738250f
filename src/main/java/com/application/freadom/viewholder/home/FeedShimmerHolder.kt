/*
 * The factory inflates the shimmer layout, starts its animation at once and wraps the binding. As
 * a result, each holder is shimmering from the moment it is created.
 */
package com.application.freadom.viewholder.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.FeedShimmerLayoutBinding
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Loading row of the feed; the shimmer runs while it is shown.
 */
class FeedShimmerHolder(val binding: FeedShimmerLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): FeedShimmerHolder {
            // The layout is inflated without attaching it, because the RecyclerView adds the row
            // itself. Its root is then cast to ShimmerFrameLayout, which throws if the layout's
            // root is another type.
            val binding = FeedShimmerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            (binding.root as ShimmerFrameLayout).startShimmer()
            return FeedShimmerHolder(binding)
        }
    }
}
