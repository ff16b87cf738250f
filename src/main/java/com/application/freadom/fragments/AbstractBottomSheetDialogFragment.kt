package com.application.freadom.fragments

import com.application.freadom.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for bottom sheets whose views are set up in initComponents.
 */
abstract class AbstractBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun initComponents()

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
