// A stand-in for the unserved MPAndroidChart library, written for this project: the slices of a pie.
package com.github.mikephil.charting.data

import android.graphics.Shader

class PieDataSet(val entries: List<PieEntry>, val label: String) {
    var sliceSpace = 0f
        private set
    var shaders: List<Shader> = emptyList()
        private set

    fun setSliceSpace(degrees: Float) {
        sliceSpace = degrees
    }

    fun setShaders(shaders: List<Shader>) {
        this.shaders = shaders
    }
}
