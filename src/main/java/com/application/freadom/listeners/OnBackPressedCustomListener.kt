/*
 * Single custom back-press callback for screens that handle back themselves.
 */
package com.application.freadom.listeners

interface OnBackPressedCustomListener {
    fun onBackPressedCustom()
}
