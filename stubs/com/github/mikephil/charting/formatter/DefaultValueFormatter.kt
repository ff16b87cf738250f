// A stand-in for the unserved MPAndroidChart library, written for this project: a value with a fixed
// number of decimals.
package com.github.mikephil.charting.formatter

class DefaultValueFormatter(private val digits: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format("%.${digits}f", value)
}
