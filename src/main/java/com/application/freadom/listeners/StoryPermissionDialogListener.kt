/*
 * The two choices of a story permission dialog.
 */
package com.application.freadom.listeners

interface StoryPermissionDialogListener {
    fun onTakeToStory()

    fun onTakeToMyStory()
}
