// A stand-in for the unserved kbeanie multipicker library, written for this project: what the image
// pickers share. A picked image is kept in the cache location as a file, thumbnails (720 and 240 px,
// turned upright from the EXIF orientation when metadata is wanted) are written beside it, and the
// callback hears of it on the main thread.
package com.kbeanie.multipicker.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import java.io.File
import java.util.UUID

abstract class ImagePickerImpl(protected val fragment: Fragment) {

    private val context = fragment.requireContext().applicationContext
    private var callback: ImagePickerCallback? = null
    private var cacheLocation = EXTERNAL_STORAGE_APP_DIR
    private var generateMetadata = true
    private var generateThumbnails = true

    fun setImagePickerCallback(callback: ImagePickerCallback) {
        this.callback = callback
    }

    fun setCacheLocation(cacheLocation: Int) {
        this.cacheLocation = cacheLocation
    }

    fun shouldGenerateMetadata(generate: Boolean) {
        generateMetadata = generate
    }

    fun shouldGenerateThumbnails(generate: Boolean) {
        generateThumbnails = generate
    }

    protected fun newFile(): File {
        val dir = when (cacheLocation) {
            EXTERNAL_STORAGE_PUBLIC_DIR -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            EXTERNAL_CACHE_DIR -> context.externalCacheDir
            INTERNAL_APP_DIR -> context.filesDir
            else -> context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } ?: context.filesDir
        val folder = File(dir, "multipicker").apply { mkdirs() }
        return File(folder, "${UUID.randomUUID()}.jpg")
    }

    /** Runs [source] off the main thread; it gives the picked image's file path, or null. */
    protected fun deliver(source: () -> String?) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val path = source()
                if (path == null || !File(path).exists()) {
                    main.post { callback?.onError("No image found") }
                    return@Thread
                }
                val image = ChosenImage()
                image.originalPath = path
                if (generateThumbnails) {
                    image.thumbnailPath = thumbnail(path, 720)
                    image.thumbnailSmallPath = thumbnail(path, 240)
                }
                main.post { callback?.onImagesChosen(listOf(image)) }
            } catch (e: Exception) {
                main.post { callback?.onError(e.message) }
            }
        }.start()
    }

    private fun thumbnail(path: String, size: Int): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size) sample *= 2
        var bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path
        if (generateMetadata) {
            val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (degrees != 0f) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
            }
        }
        val source = File(path)
        val file = File(source.parentFile, "thumb_${size}_${source.nameWithoutExtension}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file.absolutePath
    }

    companion object {
        const val EXTERNAL_STORAGE_PUBLIC_DIR = 100
        const val EXTERNAL_STORAGE_APP_DIR = 200
        const val EXTERNAL_CACHE_DIR = 300
        const val INTERNAL_APP_DIR = 400
    }
}
