/*
 * Single no-argument callback for closing the full-screen image.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

interface FullScreenImageHandler {
    fun onClose()
}
