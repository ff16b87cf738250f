// A stand-in for the unserved kbeanie multipicker library, written for this project: takes a photo
// through the system camera into a file of its own (request code 4222).
package com.kbeanie.multipicker.api

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class CameraImagePicker(fragment: Fragment) : ImagePickerImpl(fragment) {

    private var outputPath: String? = null

    /** Returns the path the camera writes the photo to. */
    fun pickImage(): String {
        val file = newFile()
        outputPath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, PICK_IMAGE_CAMERA)
        return file.absolutePath
    }

    /** Sets the path a camera started by an earlier picker writes to, for a picker made after a restart. */
    fun reinitialize(path: String?) {
        outputPath = path
    }

    fun submit(data: Intent?) {
        val path = outputPath
        deliver { path }
    }

    companion object {
        const val PICK_IMAGE_CAMERA = 4222
    }
}
