/*
 * Adds or subtracts a step using BigDecimal and rounds the result half-up to one decimal, so 0.1
 * plus 0.2 gives 0.3 instead of 0.30000000000000004.
 */
package com.application.freadom.utils.epub.preferences

import java.math.BigDecimal
import java.math.RoundingMode

fun addAndRound(value: Double, step: Double): Double =
    BigDecimal.valueOf(value).add(BigDecimal.valueOf(step)).setScale(1, RoundingMode.HALF_UP).toDouble()

fun subtractAndRound(value: Double, step: Double): Double =
    BigDecimal.valueOf(value).subtract(BigDecimal.valueOf(step)).setScale(1, RoundingMode.HALF_UP).toDouble()
