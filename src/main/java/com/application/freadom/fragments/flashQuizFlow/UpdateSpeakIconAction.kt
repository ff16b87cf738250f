/*
 * Returns the fragment's speak button to its play icon, marking it as not playing through its tag.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.core.content.res.ResourcesCompat

import com.application.freadom.R

internal class UpdateSpeakIconAction(private val fragment: NewsFeedDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.flSpeak.apply {
            // Posting runs the change on the view's UI thread queue, so this action may be invoked
            // from another thread.
            post {
                // Reset the speak button to its idle play state
                fragment.binding.flSpeak.tag = false
                fragment.binding.flSpeak.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fragment.requireContext().resources,
                        R.drawable.ic_play_circle,
                        null
                    )
                )
            }
        }
    }
}
