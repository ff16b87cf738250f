// A stand-in for the unserved XMLtoPDF (Gkemon) library, written for this project: generation results.
package com.gkemon.XMLtoPDF.model

import android.net.Uri

class SuccessResponse(val uri: Uri)

class FailureResponse(val throwable: Throwable)
