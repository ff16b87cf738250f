/*
 * Hosts the fluency screens under a header with a title, a progress bar, and back and download
 * icons, which the fragments drive through the public setters. onCreate binds those views, then
 * opens the "arg_code" screen (FRAG_CM_CHECKER when absent) with the intent extras, and
 * onFragmentSelected stacks later screens. The PDF observer is created with the activity and
 * registered in its constructor. The report fragment receives it when download is tapped.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.extensions.animateProgressBar
import com.application.freadom.fragments.cmfluency.CmFluencyReportFragment
import com.application.freadom.utils.Constants.MainFragments
import com.gkemon.XMLtoPDF.PdfGenerator

class CmFluencyActivity : BaseFragmentActivity() {
    private lateinit var tvHeader: TextView
    private lateinit var ivDownload: ImageView
    private lateinit var pbProgress: ProgressBar
    private val xmlToPDFLifecycleObserver = PdfGenerator.XmlToPDFLifecycleObserver(this)

    init {
        // Registered in the constructor, so the observer is attached before onCreate and sees the
        // lifecycle from its first event.
        lifecycle.addObserver(xmlToPDFLifecycleObserver)
    }

    fun setHeaderName(name: String?) {
        // The views are bound in onCreate; calling any of these setters earlier throws, because
        // the lateinit fields are still unset.
        tvHeader.text = name
    }

    /**
     * The download action is only offered while the report is on screen; it writes the report as
     * a PDF.
     */
    fun setDownloadVisible(visible: Boolean = false) {
        ivDownload.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The header bar shows how far the child is through the fluency steps, 0 to 100.
     */
    fun updateProgress(progress: Int = 0) {
        pbProgress.animateProgressBar(progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cm_fluency)
        tvHeader = findViewById(R.id.tv_cmf_header)
        ivDownload = findViewById(R.id.iv_cmf_download)
        pbProgress = findViewById(R.id.pb_cmf_progress)
        findViewById<View>(R.id.iv_cmf_back).setOnClickListener { onBackPressed() }
        ivDownload.setOnClickListener {
            val fragment = fragmentManager.findFragmentById(R.id.fragment_container)
            // The tap acts only when the fragment now in the container is the report; on any other
            // screen it does nothing.
            if (fragment is CmFluencyReportFragment) fragment.createBitmap(xmlToPDFLifecycleObserver)
        }
        fragReqCode = intent.getIntExtra("arg_code", MainFragments.FRAG_CM_CHECKER)
        // After recreation the fragment manager restores the back stack itself.
        if (savedInstanceState == null) {
            onFragmentSelected(fragReqCode, intent.extras)
        }
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data) ?: return
        fragment.arguments = data
        // The first fragment appears without a slide.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right, R.anim.out_to_left,
                R.anim.in_from_left, R.anim.out_to_right
            )
        }
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(reqCode.toString())
        // Allows the commit even after state is saved; such a change is lost if the activity is
        // then recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
