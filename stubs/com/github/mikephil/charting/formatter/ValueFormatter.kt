// A stand-in for the unserved MPAndroidChart library, written for this project.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    abstract fun getFormattedValue(value: Float): String
}
