/*
 * Callbacks a blocking dialog raises for close, purchase and school-code linking.
 */
package com.application.freadom.utils

interface BlockerDialogHandler {
    fun onClose()

    fun onPurchaseClicked()

    fun onLinkSchoolCodeClicked()
}
