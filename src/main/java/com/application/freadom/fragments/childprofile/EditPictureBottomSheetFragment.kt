/*
 * Shows a bottom sheet with camera, gallery and remove-picture choices. Each choice passes a fixed
 * string to listener and then closes the sheet. Set listener and isRemovePicVisible before the
 * dialog is created, because initComponents reads the visibility flag once, inside onCreateDialog.
 */
package com.application.freadom.fragments.childprofile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.databinding.FragmentEditPictureBottomSheetBinding
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.viewmodels.onboarding.UserViewModel

class EditPictureBottomSheetFragment : AbstractBottomSheetDialogFragment(),
    EditPictureBottomSheetHandler {
    private lateinit var binding: FragmentEditPictureBottomSheetBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * If this is left null, each choice just dismisses the sheet.
     */
    var listener: FileSelectedListener? = null
    var isRemovePicVisible = true

    /**
     * The binding is inflated with the dialog's own context and set as the dialog's content here,
     * not in onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding =
            FragmentEditPictureBottomSheetBinding.inflate(
                LayoutInflater.from(
                    dialog.context
                )
            )
        binding.lifecycleOwner = this
        dialog.setContentView(binding.root)
        initComponents()
        return dialog
    }

    override fun onDismiss() {
        dismiss()
    }

    override fun onCamera() {
        // The listener receives "Camera", "Gallery" or "remove", with that exact casing.
        listener?.onImageOptionSelected("Camera");
        dismiss()
    }

    override fun onGallery() {
        listener?.onImageOptionSelected("Gallery");
        dismiss()
    }

    override fun onRemovePicture() {
        listener?.onImageOptionSelected("remove")
        dismiss()
    }

    override fun initComponents() {
        binding.handler = this
        binding.showRemovePic = isRemovePicVisible
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
    }

    interface FileSelectedListener {
        /**
         * data is typed Any?, but every call in this class passes a String.
         */
        fun onImageOptionSelected(data: Any?)
    }
}
