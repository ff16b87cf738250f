/*
 * Declares four callbacks with no arguments; the implementer decides what each does.
 */
package com.application.freadom.fragments.childprofile

interface EditPictureBottomSheetHandler {
    fun onCamera()
    fun onGallery()
    fun onRemovePicture()
    fun onDismiss()
}
