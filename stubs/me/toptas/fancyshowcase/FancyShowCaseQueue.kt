// A stand-in for the unserved FancyShowCaseView library, written for this project: shows its views one
// after another, each when the one before is dismissed.
package me.toptas.fancyshowcase

import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnCompleteListener

class FancyShowCaseQueue {

    private val queue = ArrayDeque<FancyShowCaseView>()
    private var completeListener: OnCompleteListener? = null

    var current: FancyShowCaseView? = null
        private set

    fun add(showCaseView: FancyShowCaseView) = apply { queue.addLast(showCaseView) }

    fun setCompleteListener(listener: OnCompleteListener) {
        completeListener = listener
    }

    fun show() {
        val next = queue.removeFirstOrNull()
        current = next
        if (next == null) {
            completeListener?.onComplete()
            return
        }
        next.queueListener = object : DismissListener {
            override fun onDismiss(id: String?) = show()
            override fun onSkipped(id: String?) = show()
        }
        next.show()
    }

    fun cancel() {
        queue.clear()
        current?.skip()
        current = null
    }
}
