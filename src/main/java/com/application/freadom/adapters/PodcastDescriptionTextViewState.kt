/*
 * Three display states for a podcast description text view.
 */
package com.application.freadom.adapters

enum class PodcastDescriptionTextViewState {
    CONTENTS_FIT,COLLAPSED,EXPANDED
}
