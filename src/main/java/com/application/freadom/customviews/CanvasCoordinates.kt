/*
 * Holds a rectangle's four edges in canvas pixels, as reported by CustomBackgroundSpan after it
 * draws.
 */
package com.application.freadom.customviews

data class CanvasCoordinates(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
