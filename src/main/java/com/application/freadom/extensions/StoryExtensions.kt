/*
 * Sets up story tag views: a story type string picks a capitalized label with a start icon or
 * hides the label, and a story's type and first section decide whether the read-aloud tag image
 * gets visible() or gone().
 */
package com.application.freadom.extensions

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail

import java.util.Locale

fun String.getStoryTypeView(tvStoryType: TextView) {
    // Matching is exact and case-sensitive; any other value, such as "Watch", hides the label.
    when(this) {
        "watch" -> {
            tvStoryType.visibility = View.VISIBLE
            // The label is the type itself in capitals, e.g. "watch" shows "WATCH".
            tvStoryType.text = this.uppercase(Locale.getDefault())
            tvStoryType.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_video_tag,
                0,
                0,
                0
            )
        }
        "read" -> {
            tvStoryType.visibility = View.VISIBLE
            tvStoryType.text = this.uppercase(Locale.getDefault())
            tvStoryType.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_read_tag,
                0,
                0,
                0
            )

        }
        "listen" -> {
            tvStoryType.visibility = View.VISIBLE
            tvStoryType.text = this.uppercase(Locale.getDefault())
            tvStoryType.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_audio_tag,
                0,
                0,
                0
            )

        } else -> {
        tvStoryType.visibility = View.GONE

        }
    }
}

fun StoryDetail.checkReadAloudStory(readAloudTagIv: AppCompatImageView?) {
    // A null view makes this a no-op.
    if(readAloudTagIv!=null){
        if(storyType=="read"){
            // With no sections firstSection is null, so contentType is null and the tag falls to
            // gone().
            val firstSection=sectionDataSetList.firstOrNull()
            if(firstSection?.contentType=="epub"){
                readAloudTagIv.visible()
            }else{
                readAloudTagIv.gone()
            }
        }else{
            readAloudTagIv.gone()
        }
    }
}
