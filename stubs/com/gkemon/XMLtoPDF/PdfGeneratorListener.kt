// A stand-in for the unserved XMLtoPDF (Gkemon) library, written for this project.
package com.gkemon.XMLtoPDF

import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse

abstract class PdfGeneratorListener {
    abstract fun onStartPDFGeneration()
    abstract fun onFinishPDFGeneration()
    open fun onSuccess(response: SuccessResponse?) {}
    open fun onFailure(failureResponse: FailureResponse?) {}
}
