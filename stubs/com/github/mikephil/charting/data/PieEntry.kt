// A stand-in for the unserved MPAndroidChart library, written for this project: a pie slice value.
package com.github.mikephil.charting.data

class PieEntry(value: Float, data: Any?) : Entry(value, data)
