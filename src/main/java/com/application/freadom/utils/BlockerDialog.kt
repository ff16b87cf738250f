/*
 * Shows a blocking bottom sheet that offers a purchase or a school code link. onCreate builds the
 * view models. onCreateView blurs the activity's decor view and inflates the layout.
 * initComponents sets this fragment as the layout's handler, so taps reach onClose,
 * onPurchaseClicked and onLinkSchoolCodeClicked. Each button dismisses the sheet first, then plays
 * haptic feedback and navigates through BaseActivity.
 */
package com.application.freadom.utils

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.activities.BaseActivity
import com.application.freadom.databinding.LayoutFreeBlockerStateBinding
import com.application.freadom.extensions.removeBackgroundBlurr
import com.application.freadom.extensions.setBackgroundBlurr
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.AbstractBottomSheetDialogFragment
import com.application.freadom.utils.Constants.MainFragments
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The blur sits on the activity's decor view, so every exit path removes it: the buttons through
 * onDismissBottomSheet, and any other dismissal through onDismiss.
 */
class BlockerDialog : AbstractBottomSheetDialogFragment(), BlockerDialogHandler {
    /**
     * Assigned in onCreateView. initComponents reads it, so it must run after the view is created.
     */
    private lateinit var binding: LayoutFreeBlockerStateBinding
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var userViewModel: UserViewModel

    companion object {
        fun newInstance(args: Bundle): BlockerDialog {
            val fragment = BlockerDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.compositeDisposable = CompositeDisposable()
        // Scoped to the activity, so the same PaymentViewModel instance is shared with the host
        // activity and its other fragments.
        paymentViewModel =
            requireActivity().let { ViewModelProvider(it).get(PaymentViewModel::class.java) }
        // Scoped to this fragment, so it is cleared when the sheet is destroyed.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = requireActivity().window.decorView
        // The blur is applied on every onCreateView call, before the sheet's own layout is
        // inflated.
        view.apply {
            (this as ViewGroup).setBackgroundBlurr(140L)
        }

        binding = LayoutFreeBlockerStateBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }


    override fun initComponents() {
        binding.handler = this
    }



    override fun onClose() {
        onDismissBottomSheet()
    }

    override fun onPurchaseClicked() {
        // Dismissing first removes the blur before the next screen opens.
        onDismissBottomSheet()
        requireContext().startHapticAnimation()
        val bundle=Bundle().apply {
            // This path opens the plan chooser, unlike the payment code used by AccessManager.
            putInt("arg_code", MainFragments.FRAG_CHOOSE_PLAN)
        }
        (requireActivity() as BaseActivity).moveToPaymentActivity(bundle,false)
    }


    override fun onLinkSchoolCodeClicked() {
        onDismissBottomSheet()
        requireContext().startHapticAnimation()
       // Inside apply, this is the Bundle, so the child profile activity receives this same bundle
       // with the school code fragment code.
       Bundle().apply {
           putBoolean("arg1",true)
           putString("arg2","addSchoolCode")
           putInt("arg_code",MainFragments.FRAG_SCHOOL_CODE)
           (activity as BaseActivity).moveToChildProfileActivity(this,false)
       }
    }

    private fun onDismissBottomSheet(){
        // requireActivity throws if the fragment is no longer attached.
        val view = requireActivity().window.decorView as ViewGroup
        view.removeBackgroundBlurr()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Back press, outside tap and swipe close the sheet without going through
        // onDismissBottomSheet, so the blur on the decor view is also removed here.
        (activity?.window?.decorView as? ViewGroup)?.removeBackgroundBlurr()
    }
}
