// A stand-in for the unserved yesterselga country picker library, written for this project.
package com.yesterselga.countrypicker

enum class Theme(val background: Int, val text: Int) {
    LIGHT(0xFFFFFFFF.toInt(), 0xFF000000.toInt()),
    DARK(0xFF212121.toInt(), 0xFFFFFFFF.toInt())
}
