/*
 * Shows a child's reading-fluency test report built from a JSON string passed in the fragment
 * arguments, and can export the report layout as a PDF. onViewCreated parses the JSON into a
 * TestReport first, then fills the text views. Several sentences are formatted from string
 * resources and then have their inserted values bolded, using character spans found with indexOf
 * and collected in two shared position lists. While the fragment is visible it turns on the host
 * activity's download control, and createBitmap is the entry point that renders the root layout to
 * a PDF.
 */
package com.application.freadom.fragments.cmfluency

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.app.ShareCompat
import com.application.freadom.R
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.databinding.FragmentFluencyReportBinding
import com.application.freadom.extensions.makeTextBold
import com.application.freadom.extensions.makeTextBoldMultiple
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.File

/**
 * Must be hosted by CmFluencyActivity, because onResume and onStop cast the activity to that type
 * and would throw a ClassCastException under any other host.
 */
class CmFluencyReportFragment : BaseFragment() {

    companion object {
        /**
         * The args bundle should carry the report JSON under the key "arg1". Without it the report
         * stays null and the views keep their layout defaults.
         */
        fun newInstance(args: Bundle) = CmFluencyReportFragment().apply {
            arguments = args
        }

        private val TAG = CmFluencyReportFragment::class.simpleName
    }

    /**
     * Assigned in onCreateView. It must not be read before then or after the view is gone.
     */
    private lateinit var binding: FragmentFluencyReportBinding

    /**
     * Stays null when the "arg1" argument is missing. setDataInViews is skipped in that case, and
     * createBitmap would throw on its non-null assertions.
     */
    private var cmFluencyTestReport: TestReport? = null

    /**
     * Scratch start and end offsets, reused for each span that is computed before it is added to
     * the lists or passed to makeTextBold.
     */
    private var startIndexRight = 0
    private var endIndexRight = 0
    /**
     * These two lists are parallel: entry i of startPosition pairs with entry i of endPosition to
     * form one bold span. Both are cleared before each text view is processed.
     */
    private val startPosition: ArrayList<Int> = ArrayList()
    private val endPosition: ArrayList<Int> = ArrayList()

    /**
     * Filled from report.poor_word and joined into the practice-words sentence.
     */
    private var poreWord = listOf<String>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFluencyReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * extractData must run before initComponents, because initComponents only fills the views when
     * the parsed report exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    /**
     * Turns the host's download control on while this report is showing. onStop reverses it.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as CmFluencyActivity).setDownloadVisible(true)

    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as CmFluencyActivity).setDownloadVisible()
    }

    private fun extractData() {
        // If the key is absent the let block is skipped and the report stays null.
        requireArguments().getString("arg1")?.let {
            cmFluencyTestReport = JsonUtils.objectify(it, TestReport::class.java) as TestReport
        }
    }

    private fun initComponents() {
        cmFluencyTestReport?.let { setDataInViews() }

        // Asks for storage permission whenever the inherited check reports it missing, whether or
        // not a report was loaded.
        if (!checkStoragePermission()) {
            requestPermissionForStorage()
        }
    }

    private fun setDataInViews() {
        cmFluencyTestReport?.let { report ->
            val passageName = report.passage_name
            val childName = report.child_name
            val noiseLevel = report.noise_level
            // The raw "h:m:s" or "m:s" length is turned into words before it goes into the first
            // message. For example, "02:05" becomes "2 minutes 5 seconds".
            val audioLength = formatTime(report.audio_len)

            val totalWord = report.word_count
            // The value is converted to an Int and then to text, so the same string can be
            // searched for again later when bolding the reading sentence.
            val correctWord = report.wcpm.toInt()
            val wcp = report.wcpm_text
            val point = report.wcpm_avg.toInt()

            val score = report.score
            val fluency_score = report.fluency_score
            val pronunciation_avg = report.pronunciation_avg
            val fluency_avg = report.fluency_avg
            val readingPace = report.reading_pace
            val tone = report.tone
            val pronunciationText = report.pronunciation_text
            val fluencyText = report.fluency_text
            val speech_rate = report.speech_rate
            val speech_rate_avg = report.speech_rate_avg
            val speech_rate_text = report.speech_rate_text
            val overAllScore = report.overall_score
            poreWord = report.poor_word


            // Any exception while filling views is printed. The views after the failing step are
            // then left unfilled.
            try {

                binding.tvName.text = childName
                binding.tvPassingName.text = passageName
                binding.tvNoiseName.text = noiseLevel
                // A null overall score is shown as "0.0".
                binding.tvOrfScore.text = "${overAllScore ?: 0.0}"

                val msg1 =
                    getString(R.string.Msg1, childName, passageName, audioLength)
                binding.tvMsg1.text = msg1
                // indexOf finds the first occurrence, so if the child's name also appears earlier
                // in the formatted text, that earlier spot is the one bolded.
                startIndexRight = msg1.indexOf(childName)
                endIndexRight = startIndexRight + childName.length
                startPosition.clear()
                endPosition.clear()
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                startIndexRight = msg1.indexOf(passageName)
                endIndexRight = startIndexRight + passageName.length
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                startIndexRight = msg1.indexOf(audioLength)
                endIndexRight = startIndexRight + audioLength.length
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                binding.tvMsg1.makeTextBoldMultiple(startPosition, endPosition)

                // Each word that differs from the list's last entry gets " , " appended. For
                // example, [cat, dog, sun] becomes "cat , dog , sun".
                var practiceWords = ""
                if (poreWord.isNotEmpty()) {
                    poreWord.forEach {
                        var word = it
                        if (poreWord[poreWord.size - 1] == word) {} else {
                            word = "$word , "
                        }
                        practiceWords += word
                    }
                }
                val practiceWordPosition =
                    getString(R.string.words_deep_should_practice_more, childName, practiceWords)
                binding.tvPracticeTitle.text = practiceWordPosition
                startIndexRight = practiceWordPosition.indexOf(childName)
                endIndexRight = startIndexRight + childName.length
                startPosition.clear()
                endPosition.clear()
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                // The words span is only added when at least one word exists, so an empty list
                // bolds just the name.
                if (practiceWords != "") {
                    startIndexRight = practiceWordPosition.indexOf(practiceWords)
                    endIndexRight = startIndexRight + practiceWords.length
                    startPosition.add(startIndexRight)
                    endPosition.add(endIndexRight)
                }
                binding.tvPracticeTitle.makeTextBoldMultiple(startPosition, endPosition)

                val reading = getString(
                    R.string.reading_accuracy,
                    childName,
                    correctWord.toString(),
                    wcp,
                    point.toString()
                )
                binding.tvReading.text = reading
                startIndexRight = reading.indexOf(childName)
                endIndexRight = startIndexRight + childName.length
                startPosition.clear()
                endPosition.clear()
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                // The number is located as plain text, so its first match anywhere in the sentence
                // is the one bolded.
                startIndexRight = reading.indexOf(correctWord.toString())
                endIndexRight = startIndexRight + correctWord.toString().length
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                startIndexRight = reading.indexOf(wcp)
                endIndexRight = startIndexRight + wcp.length
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                startIndexRight = reading.indexOf(point.toString())
                endIndexRight = startIndexRight + point.toString().length
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
                binding.tvReading.makeTextBoldMultiple(startPosition, endPosition)

                binding.tvScore.text = score
                binding.tvFluencyScore.text = fluency_score
                binding.tvPronunciationAvg.text = pronunciation_avg
                binding.tvFluencyAvg.text = fluency_avg
                binding.tvReadingPace.text = readingPace
                binding.tvTone.text = tone
                // Speech rate and its average are optional. When they are null the views keep
                // whatever the layout holds.
                speech_rate?.let { binding.tvSpeechRate.text = it.toString() }
                speech_rate_avg?.let { binding.tvSpeechAvg.text = it.toString() }


                val metric1 = getString(R.string.metric_one, pronunciationText)
                binding.tvMetricPronunciation.text = metric1
                startIndexRight = metric1.indexOf(pronunciationText)
                // The bold span runs 15 characters past the end of the inserted pronunciation
                // text, not just over the text itself.
                endIndexRight = startIndexRight + pronunciationText.length + 15
                binding.tvMetricPronunciation.makeTextBold(startIndexRight, endIndexRight)

                // The fluency, tone and speech-rate sentences are only built when their text is
                // non-null. Otherwise those views are left as they are.
                if (fluencyText != null) {
                    val metric2 = getString(R.string.metric_two, fluencyText)
                    binding.tvMetricFluency.text = metric2
                    startIndexRight = metric2.indexOf(fluencyText)
                    endIndexRight = startIndexRight + fluencyText.length + 15
                    binding.tvMetricFluency.makeTextBold(startIndexRight, endIndexRight)
                }

                val metric3 = getString(R.string.metric_three, readingPace)
                binding.tvMetricReadingPace.text = metric3
                startIndexRight = metric3.indexOf(readingPace)
                // In this sentence the bold span extends one character beyond the reading-pace
                // text.
                endIndexRight = startIndexRight + readingPace.length + 1
                binding.tvMetricReadingPace.makeTextBold(startIndexRight, endIndexRight)

                if (tone != null) {
                    val metric4 = getString(R.string.metric_four, tone)
                    binding.tvMetricFore.text = metric4
                    startIndexRight = metric4.indexOf(tone)
                    endIndexRight = startIndexRight + tone.length + 1
                    binding.tvMetricFore.makeTextBold(startIndexRight, endIndexRight)
                }


                if (speech_rate_text != null) {
                    val metric5 = getString(R.string.metric_five, speech_rate_text)
                    binding.tvMetricSpeechRate.text = metric5
                    startIndexRight = metric5.indexOf(speech_rate_text)
                    endIndexRight = startIndexRight + speech_rate_text.length + 1
                    binding.tvMetricSpeechRate.makeTextBold(startIndexRight, endIndexRight)
                }

                val descriptionText = getString(R.string.description, childName)
                binding.tvDescription.text = descriptionText
                startIndexRight = descriptionText.indexOf(childName)
                endIndexRight = startIndexRight + childName.length
                binding.tvDescription.makeTextBold(startIndexRight, endIndexRight)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Renders binding.clRoot to a PDF named after the passage. The report must already be loaded,
     * because both of its names are asserted non-null here.
     */
    fun createBitmap(xmlToPDFLifecycleObserver: PdfGenerator.XmlToPDFLifecycleObserver) {
        // The folder is Downloads/report/<child_name>.
        val pdfFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "/report/${cmFluencyTestReport!!.child_name}"
        )
        // Below Android 13 the folder is created directly on external storage. From Android 13 on,
        // saving goes through the shared-storage observer instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs()
            }
        }

        val fileName = cmFluencyTestReport!!.passage_name
                    // On either path the generated PDF is opened once it is written. Any exception
                    // thrown while building it shows a storage error toast.
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            PdfGenerator.getBuilder()
                                .setContext(requireContext() as ComponentActivity)
                                .fromViewSource()
                                .fromView(binding.clRoot)
                                .setFileName(fileName) //Filename generates .pdf automatically
                                .setFolderNameOrPath(pdfFolder.absolutePath)
                                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.OPEN)
                                .build(object : PdfGeneratorListener() {
                                    override fun onStartPDFGeneration() {
                                    }

                                    /**
                                     * Callback after Pdf generation completion
                                     */
                                    override fun onFinishPDFGeneration() {
                                        // Only the pre-Android-13 path runs this follow-up step
                                        // after generation finishes.
                                        uploadPDFOnServer(fileName)
                                    }

                                    override fun onSuccess(response: SuccessResponse?) {
                                        super.onSuccess(response)
                                    }

                                    override fun onFailure(failureResponse: FailureResponse?) {
                                        super.onFailure(failureResponse)
                                    }
                                })
                        }
                        else {
                            PdfGenerator.getBuilder()
                                .setContext(requireContext() as ComponentActivity)
                                .fromViewSource()
                                .fromView(binding.clRoot)
                                .setFileName(fileName) //Filename generates .pdf automatically
                                .setFolderNameOrPath(pdfFolder.absolutePath)
                                .savePDFSharedStorage(xmlToPDFLifecycleObserver)
                                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.OPEN)
                                .build(object : PdfGeneratorListener() {
                                    override fun onStartPDFGeneration() {
                                    }

                                    override fun onFinishPDFGeneration() {
                                    }
                                })
                        }
                    } catch (exception: Exception) {
                        Utils.showToast(requireContext(), getString(R.string.error_storage))
                    }
    }

    private fun formatTime(time: String): String {
        // Segments that are not integers are dropped. Only two or three numeric parts are
        // formatted, and anything else is returned unchanged.
        val timeParts = time.split(":").mapNotNull { it.toIntOrNull() }
        return if (timeParts.size in 2..3) {
            val (hours, minutes, seconds) = when (timeParts.size) {
                3 -> Triple(timeParts[0], timeParts[1], timeParts[2])
                // With two parts, they are read as minutes and seconds. For example, "1:30"
                // becomes "1 minute 30 seconds".
                2 -> Triple(0, timeParts[0], timeParts[1])
                else -> Triple(0, 0, 0)
            }

            val parts = mutableListOf<String>()
            // Zero units are omitted and values above one are pluralised. For example, "01:00:01"
            // becomes "1 hour 1 second", and "0:00" becomes "0 seconds".
            if (hours > 0) parts.add("$hours hour${if (hours > 1) "s" else ""}")
            if (minutes > 0) parts.add("$minutes minute${if (minutes > 1) "s" else ""}")
            if (seconds > 0) parts.add("$seconds second${if (seconds > 1) "s" else ""}")

            if (parts.isEmpty()) "0 seconds" else parts.joinToString(" ")
        } else time
    }

    /**
     * Points at Downloads/report/<fileName>.pdf, the passage name plus the .pdf extension.
     */
    private fun uploadPDFOnServer(fileName: String) {
        val pdfFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "/report/$fileName" + ".pdf"
        )

        // Builds a share intent carrying the file URI, then changes it into a view intent with the
        // application/pdf type and a read-permission grant flag.
        ShareCompat.IntentBuilder(requireActivity())
            .setStream(Uri.fromFile(pdfFolder))
            .setType("application/pdf").intent
            .setAction(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(pdfFolder), "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

}
