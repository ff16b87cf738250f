// A stand-in for the unserved MPAndroidChart library, written for this project: the selected value.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
