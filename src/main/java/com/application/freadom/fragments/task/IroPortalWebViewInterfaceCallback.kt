/*
 * Lets the host screen handle back navigation and PDF saving for the web page.
 */
package com.application.freadom.fragments.task

import java.io.IOException

interface IroPortalWebViewInterfaceCallback {
    fun navigateBack()

    @Throws(IOException::class)
    fun savePdf(pdfData: String, fileName: String)
}
