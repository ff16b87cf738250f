// A stand-in for the unserved MPAndroidChart library, written for this project: a pie's data and how
// its values are labelled.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

class PieData(val dataSet: PieDataSet) {
    var drawValues = true
        private set
    var valueFormatter: ValueFormatter? = null
        private set
    var valueTextColor = Color.BLACK
        private set

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    fun setValueFormatter(formatter: ValueFormatter) {
        valueFormatter = formatter
    }

    fun setValueTextColor(color: Int) {
        valueTextColor = color
    }
}
