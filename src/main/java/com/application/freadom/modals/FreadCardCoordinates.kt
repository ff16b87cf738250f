/*
 * Records a card's position index and its on-screen box; only y is a Float, and every field
 * defaults to zero.
 */
package com.application.freadom.modals

data class FreadCardCoordinates(
    var position: Int = 0,
    var x: Int = 0,
    var y: Float = 0f,
    var width: Int = 0,
    var height: Int = 0
)
