// A stand-in for the unserved MPAndroidChart library, written for this project: a chart entry.
package com.github.mikephil.charting.data

open class Entry(val y: Float, var data: Any?)
