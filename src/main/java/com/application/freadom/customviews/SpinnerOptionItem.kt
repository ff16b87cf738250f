/*
 * Spinner choices as a closed set: a placeholder, a text option with id and name, or an option
 * adding a thumbnail.
 */
package com.application.freadom.customviews

sealed class SpinnerOptionItem {
    data object Default :SpinnerOptionItem()
    data class SpinnerOptionTextItem(val id: String, val name: String) :
        SpinnerOptionItem()

    data class SpinnerOptionImageItem(
        val id: String,
        val name: String,
        val thumbnail: String
    ) : SpinnerOptionItem()
}
