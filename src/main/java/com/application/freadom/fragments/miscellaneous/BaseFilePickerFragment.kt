/*
 * Abstract base for fragments that attach a photo, video or audio file. A subclass first checks or
 * requests permissions, shows the option sheet, and then calls one of the camera or gallery
 * methods. Every result comes back through onActivityResult. Images go through the multipicker
 * classes to onImagesChosen. Videos and audio are copied to a local path and handed straight to
 * onVideosChosen or onAudiosChosen. Errors become toasts while the fragment is attached.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.childprofile.EditPictureBottomSheetFragment
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Constants.Global
import com.application.freadom.utils.Utils
import com.application.freadom.utils.getCopiedPathFromURI
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.callbacks.AudioPickerCallback
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenVideo
import java.io.File

/**
 * Base for screens that attach a photo, video or audio file: the option sheet, the permissions it
 * needs, and the camera and gallery pickers. Picked files come back through the picker callbacks.
 */
abstract class BaseFilePickerFragment : BaseFragment(), ImagePickerCallback, VideoPickerCallback,
    AudioPickerCallback {

    /**
     * Kept from takePicture until the result arrives, so the camera result is given to the same
     * picker that launched the camera.
     */
    private var cameraImagePicker: CameraImagePicker? = null
    /**
     * Held so dismissFilePickerBottomSheet can close the sheet that is showing.
     */
    private var filePickerSheet: EditPictureBottomSheetFragment? = null
    /**
     * Starts false and is overwritten by every permission result this fragment receives, whatever
     * its request code.
     */
    private var shouldShowFilePicker = false

    /**
     * True when the last permission request answered was fully granted.
     */
    fun isShouldShowFilePicker(): Boolean = shouldShowFilePicker

    /**
     * From Tiramisu on the storage permissions are never granted to this target and the pickers
     * work without them, so only the others are asked for.
     */
    private fun filePickerPermissions(fromAudio: Boolean): Array<String> {
        // Audio uses its own permission set, and every other picker uses the general set.
        val permissions = if (fromAudio) Constants.RuntimePermissions.FILE_PICKER_AUDIO_PERMISSIONS
        else Constants.RuntimePermissions.FILE_PICKER_PERMISSIONS
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Drops each permission whose name ends in EXTERNAL_STORAGE, such as
            // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
            permissions.filter { !it.endsWith("EXTERNAL_STORAGE") }.toTypedArray()
        } else permissions
    }

    @JvmOverloads
    fun checkHasFilePickerPermissions(fromAudio: Boolean = false): Boolean {
        // all() is true on an empty array, so the check passes when filtering leaves no
        // permissions.
        return filePickerPermissions(fromAudio).all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmOverloads
    fun requestPermissionForFilePicker(fromAudio: Boolean = false) {
        requestPermissions(filePickerPermissions(fromAudio), Constants.RuntimePermissions.REQUEST_CODE_FILE_PICKER)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, counts as not granted.
        shouldShowFilePicker = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Offers camera or gallery; for audio (type 2) the first option records instead. The choice
     * reaches the listener as "arg1": "Camera", "Gallery" or "audio_record".
     */
    fun showFilePickerSheet(type: Int, listener: FileOptionSelectedListener) {
        // Each call builds a new sheet and replaces the stored reference.
        filePickerSheet = EditPictureBottomSheetFragment().apply {
            isRemovePicVisible = false
            this.listener = object : EditPictureBottomSheetFragment.FileSelectedListener {
                override fun onImageOptionSelected(data: Any?) {
                    // For the audio type, "Camera" becomes "audio_record"; any other choice passes
                    // through as a String, and the cast throws if it is not one.
                    val option = if (type == Global.FILE_PICKER_TYPE_AUDIO && data == "Camera") "audio_record" else data as String
                    listener.onFileOptionSelected(Bundle().apply { putString("arg1", option) })
                }
            }
        }
        filePickerSheet!!.show(childFragmentManager, null)
    }

    fun dismissFilePickerBottomSheet() {
        // Dismisses only a sheet that is still added; the reference is cleared either way.
        filePickerSheet?.let { if (it.isAdded) it.dismiss() }
        filePickerSheet = null
    }

    fun takePicture() {
        // The picker generates metadata and thumbnails and reports to this fragment's
        // ImagePickerCallback methods. pickImage launches the camera.
        cameraImagePicker = CameraImagePicker(this).apply {
            shouldGenerateMetadata(true)
            shouldGenerateThumbnails(true)
            setImagePickerCallback(this@BaseFilePickerFragment)
            pickImage()
        }
    }

    fun pickImageSingle() {
        // Result arrives in onActivityResult under REQUEST_IMAGE_DEVICE.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE_DEVICE)
    }

    fun takeVideo() {
        // No output file is passed, so the captured video comes back as the result Uri.
        startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO_CAMERA)
    }

    fun pickVideoSingle() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_VIDEO_DEVICE)
    }

    fun pickAudioSingle() {
        // Any audio MIME type is accepted from the content picker.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_AUDIO_DEVICE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored without any message.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // If the picker reference is null, the camera result is dropped.
            CameraImagePicker.PICK_IMAGE_CAMERA -> cameraImagePicker?.submit(data)
            // Gallery images go through a fresh ImagePicker, so they reach the same callback as
            // camera photos.
            REQUEST_IMAGE_DEVICE -> ImagePicker(this).apply {
                shouldGenerateThumbnails(true)
                setImagePickerCallback(this@BaseFilePickerFragment)
            }.submit(data)
            REQUEST_VIDEO_CAMERA, REQUEST_VIDEO_DEVICE -> {
                // The Uri is copied to a local file; when there is no Uri or no copy, the user
                // gets an error toast instead.
                val path = data?.data?.let { getCopiedPathFromURI(requireContext(), it) }
                if (path == null) {
                    onError("No video found")
                } else {
                    // Both video sources build a single ChosenVideo and call the callback
                    // directly, without a video picker.
                    onVideosChosen(listOf(ChosenVideo().apply {
                        originalPath = path
                        // The thumbnail path is null when no frame could be extracted.
                        previewThumbnail = videoThumbnail(path)
                    }))
                }
            }
            REQUEST_AUDIO_DEVICE -> {
                val path = data?.data?.let { getCopiedPathFromURI(requireContext(), it) }
                if (path == null) {
                    onError("No audio found")
                } else {
                    onAudiosChosen(listOf(ChosenAudio().apply { originalPath = path }))
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun videoThumbnail(path: String): String? {
        // Uses the small MINI_KIND frame; returns null when none can be decoded.
        val bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND) ?: return null
        // Named after the video, for example clip.mp4 gives thumb_clip.jpg in the cache folder;
        // the same name overwrites an earlier thumbnail.
        val file = File(requireContext().cacheDir, "thumb_" + File(path).nameWithoutExtension + ".jpg")
        // Written as JPEG at quality 90; use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /**
     * Does nothing for a missing file; the result of delete is ignored.
     */
    fun deleteSavedFile(path: String) {
        val file = File(path)
        if (file.exists()) file.delete()
    }

    override fun onError(message: String?) {
        // requireContext would throw once detached, so the toast is shown only while the fragment
        // is added.
        if (isAdded) Utils.showToast(requireContext(), message)
    }

    companion object {
        /**
         * Request codes for the gallery and video intents, each different from the others so
         * onActivityResult can tell them apart.
         */
        private const val REQUEST_IMAGE_DEVICE = 3111
        private const val REQUEST_VIDEO_DEVICE = 5333
        private const val REQUEST_VIDEO_CAMERA = 6444
        private const val REQUEST_AUDIO_DEVICE = 7555
    }
}
