// A stand-in for the unserved chibde audio visualizer library, written for this project: draws the
// playing MediaPlayer's waveform as vertical bars, taken through android.media.audiofx.Visualizer.
package com.chibde.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

class LineBarVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var density = 50
    private var bytes: ByteArray? = null
    private var visualizer: Visualizer? = null

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setDensity(density: Int) {
        this.density = density.coerceIn(10, 256)
    }

    fun setPlayer(mediaPlayer: MediaPlayer) {
        visualizer?.release()
        visualizer = Visualizer(mediaPlayer.audioSessionId).apply {
            captureSize = Visualizer.getCaptureSizeRange()[1]
            setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(v: Visualizer, waveform: ByteArray, samplingRate: Int) {
                    bytes = waveform
                    invalidate()
                }

                override fun onFftDataCapture(v: Visualizer, fft: ByteArray, samplingRate: Int) {}
            }, Visualizer.getMaxCaptureRate() / 2, true, false)
            enabled = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = bytes ?: return
        val barWidth = width.toFloat() / density
        paint.strokeWidth = barWidth * 0.6f
        val mid = height / 2f
        for (i in 0 until density) {
            val sample = (data[i * data.size / density].toInt() and 0xFF) - 128
            val amplitude = abs(sample) / 128f * mid
            val x = i * barWidth + barWidth / 2
            canvas.drawLine(x, mid - amplitude, x, mid + amplitude, paint)
        }
    }

    override fun onDetachedFromWindow() {
        visualizer?.release()
        visualizer = null
        super.onDetachedFromWindow()
    }
}
