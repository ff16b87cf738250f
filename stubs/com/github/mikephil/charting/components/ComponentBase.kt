// A stand-in for the unserved MPAndroidChart library, written for this project: a chart part that can
// be switched off (the description and the legend).
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()
