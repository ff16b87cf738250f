/*
 * Shows one image from a URL in a transparent full-screen dialog while the activity behind it is
 * blurred. A caller builds it with newInstance, passing a bundle whose "imageurl" entry is read
 * into imageUrl in onViewCreated, just before the image is loaded into the bound view. The blur is
 * added to the activity's root view when the view is created and removed in onDismiss. The layout
 * calls back through FullScreenImageHandler to close the dialog.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.application.freadom.R
import com.application.freadom.databinding.LayoutFullScreenImageBinding
import com.application.freadom.extensions.removeBackgroundBlurr
import com.application.freadom.extensions.setBackgroundBlurr
import com.application.freadom.utils.ImageUtils

class FullScreenImageDialog : DialogFragment(), FullScreenImageHandler {

    private lateinit var binding: LayoutFullScreenImageBinding
    var imageUrl: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.dialogSlideAnimation).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutFullScreenImageBinding.inflate(inflater, container, false)
        // Blur the activity content behind the full-screen image
        (requireActivity().window.decorView.rootView as ViewGroup).setBackgroundBlurr(
            140L)
        // Gives the layout binding this dialog as its FullScreenImageHandler, so bound events can
        // reach onClose.
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before loading, because until then imageUrl keeps its initial value. A missing
        // "imageurl" key yields the text "null", since getString returns null and toString is then
        // applied.
        extractArguments()
        setImageOnView(imageUrl)
    }


    private fun extractArguments() {
        arguments?.let {
            imageUrl = it.getString("imageurl").toString()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // Lets the add commit even after the manager's state is saved, where commit would throw;
        // in that case the dialog may not be restored.
        ft.commitAllowingStateLoss()
    }

    override fun onClose() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Skipped when the fragment is no longer attached; otherwise it undoes the blur set in
        // onCreateView.
        activity?.let {
            (it.window.decorView.rootView as ViewGroup).removeBackgroundBlurr()
        }
        super.onDismiss(dialog)
    }

    private fun setImageOnView(imageUrl: String) {
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            imageUrl, R.drawable.img_activity_default_placeholder,
            binding.ivImage
        )
    }


    companion object {
        fun newInstance(args: Bundle): FullScreenImageDialog {
            val f = FullScreenImageDialog()
            f.arguments = args
            return f
        }
    }

}
