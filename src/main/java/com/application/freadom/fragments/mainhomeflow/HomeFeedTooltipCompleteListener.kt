package com.application.freadom.fragments.mainhomeflow

import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import me.toptas.fancyshowcase.listener.OnCompleteListener

/**
 * Marks the home tooltips as seen once the whole queue has been shown.
 */
class HomeFeedTooltipCompleteListener : OnCompleteListener {
    override fun onComplete() {
        Prefs.setPrefs(Constants.Tooltip.TOOLTIP, true)
    }
}
