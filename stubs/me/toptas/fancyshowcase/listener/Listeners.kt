// A stand-in for the unserved FancyShowCaseView library, written for this project: its listeners.
package me.toptas.fancyshowcase.listener

import android.view.View

interface OnViewInflateListener {
    fun onViewInflated(view: View)
}

interface DismissListener {
    fun onDismiss(id: String?)
    fun onSkipped(id: String?)
}

interface OnCompleteListener {
    fun onComplete()
}
