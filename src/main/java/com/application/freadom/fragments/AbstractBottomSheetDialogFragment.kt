package com.application.freadom.fragments

import android.os.Bundle
import android.view.View
import com.application.freadom.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for bottom sheets whose views are set up in initComponents: a sheet with its own view gets
 * the call once that view exists; one that builds its dialog itself makes the call there.
 */
abstract class AbstractBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun initComponents()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * Events are dropped while detached. Null values are left out of what is sent.
     */
    fun sendCleverTapEvent(eventName: String, data: Map<String, Any?>) {
        if (activity != null) {
            val args = HashMap<String, Any>()
            data.forEach { (key, value) -> if (value != null) args[key] = value }
            (activity as BaseActivity).sendCleverTapEvent(eventName, args)
        }
    }
}
