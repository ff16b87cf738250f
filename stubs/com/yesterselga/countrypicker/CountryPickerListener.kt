// A stand-in for the unserved yesterselga country picker library, written for this project.
package com.yesterselga.countrypicker

interface CountryPickerListener {
    fun onSelectCountry(name: String, code: String, dialCode: String, flagDrawableResID: Int)
}
