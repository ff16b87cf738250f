package com.application.freadom.fragments.mainhomeflow

import me.toptas.fancyshowcase.listener.DismissListener

/**
 * The home feed tooltips need nothing on dismiss or skip; the queue moves on by itself.
 */
class HomeFeedDismissListener : DismissListener {
    override fun onDismiss(id: String?) {}

    override fun onSkipped(id: String?) {}
}
