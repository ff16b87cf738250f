// A stand-in for the unserved XMLtoPDF (Gkemon) library, written for this project: draws views onto the
// pages of an android.graphics.pdf.PdfDocument, one page per view at its laid-out size, and saves it as
// <folder>/<name>.pdf, or, with a lifecycle observer, to a document the user creates in shared storage.
package com.gkemon.XMLtoPDF

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.File
import java.io.OutputStream

object PdfGenerator {

    enum class ActionAfterPDFGeneration { OPEN, NONE }

    /** Add it to the activity's lifecycle before STARTED; it asks for the document to write to. */
    class XmlToPDFLifecycleObserver(private val activity: ComponentActivity) : DefaultLifecycleObserver {
        private var launcher: ActivityResultLauncher<String>? = null
        private var onCreated: ((Uri?) -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = activity.activityResultRegistry.register("XmlToPDF", owner, ActivityResultContracts.CreateDocument("application/pdf")) {
                onCreated?.invoke(it)
            }
        }

        internal fun createDocument(name: String, onCreated: (Uri?) -> Unit) {
            this.onCreated = onCreated
            launcher!!.launch(name)
        }
    }

    @JvmStatic
    fun getBuilder() = Builder()

    class Builder {
        private lateinit var activity: ComponentActivity
        private val views = mutableListOf<View>()
        private var fileName = "document"
        private var folder: String? = null
        private var observer: XmlToPDFLifecycleObserver? = null
        private var action = ActionAfterPDFGeneration.NONE

        fun setContext(activity: ComponentActivity) = apply { this.activity = activity }

        fun fromViewSource() = this

        fun fromView(vararg views: View) = apply { this.views += views }

        fun setFileName(name: String) = apply { fileName = name }

        fun setFolderNameOrPath(path: String) = apply { folder = path }

        fun savePDFSharedStorage(observer: XmlToPDFLifecycleObserver) = apply { this.observer = observer }

        fun actionAfterPDFGeneration(action: ActionAfterPDFGeneration) = apply { this.action = action }

        fun build(listener: PdfGeneratorListener) {
            listener.onStartPDFGeneration()
            val document = PdfDocument()
            views.forEachIndexed { i, view ->
                val page = document.startPage(PdfDocument.PageInfo.Builder(view.width, view.height, i + 1).create())
                view.draw(page.canvas)
                document.finishPage(page)
            }
            val observer = observer
            if (observer != null) {
                observer.createDocument("$fileName.pdf") { uri ->
                    if (uri == null) {
                        document.close()
                        listener.onFailure(FailureResponse(IllegalStateException("No document chosen")))
                        listener.onFinishPDFGeneration()
                    } else {
                        save(document, listener, uri) { activity.contentResolver.openOutputStream(uri)!! }
                    }
                }
            } else {
                val file = File(folder ?: activity.filesDir.absolutePath, "$fileName.pdf")
                save(document, listener, Uri.fromFile(file)) { file.parentFile?.mkdirs(); file.outputStream() }
            }
        }

        private fun save(document: PdfDocument, listener: PdfGeneratorListener, uri: Uri, open: () -> OutputStream) {
            try {
                open().use { document.writeTo(it) }
                listener.onSuccess(SuccessResponse(uri))
                afterGeneration(uri)
            } catch (e: Exception) {
                listener.onFailure(FailureResponse(e))
            } finally {
                document.close()
            }
            listener.onFinishPDFGeneration()
        }

        private fun afterGeneration(uri: Uri) {
            if (action != ActionAfterPDFGeneration.OPEN) return
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, fileName))
        }
    }
}
