// A stand-in for the unserved kbeanie multipicker library, written for this project: takes the image a
// system picker returned (request code 3111) and copies it into a file of its own.
package com.kbeanie.multipicker.api

import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker(fragment: Fragment) : ImagePickerImpl(fragment) {

    private val resolver = fragment.requireContext().contentResolver

    fun submit(data: Intent?) {
        val uri = data?.data
        deliver {
            uri?.let { resolver.openInputStream(it) }?.use { input ->
                val file = newFile()
                file.outputStream().use { input.copyTo(it) }
                file.absolutePath
            }
        }
    }
}
