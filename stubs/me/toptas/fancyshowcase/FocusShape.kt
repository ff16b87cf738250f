// A stand-in for the unserved FancyShowCaseView library, written for this project.
package me.toptas.fancyshowcase

enum class FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
