/*
 * Draws a scrolling bar graph of amplitude values: callers push values with addAmplitude, and
 * onDraw renders each as a vertical red line centred on the view's vertical middle, stepping one
 * pixel right per value. The amplitude list is the only shared state. It drops its oldest entry
 * once it reaches the view width, and it can also be cleared, copied out or replaced whole.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VisualizerView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var linePaint: Paint? = null
    private val LINE_WIDTH = 1
    private val LINE_SCALE = 75

    private var width: Float = 0F
    private var height: Float = 0F

    private var amplitudes: MutableList<Float> = mutableListOf()

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        linePaint = Paint()
        linePaint?.color = Color.RED
        linePaint?.strokeWidth = LINE_WIDTH.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()

        amplitudes.add(width / LINE_WIDTH)
    }

    override fun onDraw(canvas: Canvas) {

        val centerY: Int = height.div(2).toInt()
        var offsetX: Float = 0F

        for (i in amplitudes) {
            // Each line's length is the amplitude divided by 75, split evenly around the centre.
            // For example, 1500 gives a 20 px line from centerY+10 to centerY-10; offsetX grows
            // before drawing, so the first line sits at x=1.
            val lineLength = i / LINE_SCALE
            offsetX += LINE_WIDTH

            linePaint?.let {
                canvas.drawLine(
                    offsetX,
                    centerY + lineLength / 2,
                    offsetX,
                    centerY - lineLength / 2,
                    it
                )
            }
        }
    }

    fun clear() {
        amplitudes.clear()
    }

    fun addAmplitude(amplitude: Float) {
        amplitudes.add(amplitude)

        // One pixel per entry, so in a 300 px wide view the list grows to 300 and then falls back
        // to 299 after each call. Before layout, width is 0, so every value added is removed again
        // at once.
        if (amplitudes.size * LINE_WIDTH >= width) {
            amplitudes.removeAt(0)
        }
    }

    fun addAmplitude(amplitude: Int) = addAmplitude(amplitude.toFloat())

    fun getAmplitudes(): List<Float> {
        return amplitudes.toList()
    }

    fun setAmplitudes(amplitudesList : List<Float>){
        amplitudes.clear()
        amplitudes.addAll(amplitudesList)
    }
}
