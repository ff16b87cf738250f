package com.application.freadom.fragments.epub

import com.application.freadom.modals.reading.epub.ReadAlongMetricData
import com.application.freadom.utils.Utils
import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava success handler for ReadAlongMetricData that only hides the Utils loader and ignores the
 * received data.
 */
internal object FluencyMetricSuccessConsumer : Consumer<ReadAlongMetricData> {

    override fun accept(metricData: ReadAlongMetricData) {
        Utils.hideLoader()
    }
}
