/*
 * Back callback; EmptyInboxFragment answers it by navigating back.
 */
package com.application.freadom.fragments.utility

interface BackButtonHandler {
    fun onBackPressedListener()
}
