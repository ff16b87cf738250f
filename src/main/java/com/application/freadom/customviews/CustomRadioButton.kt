/*
 * Provides a Checkable layout that inflates one button and swaps its background between selected
 * and unselected drawables. Clicks, toggle and setChecked all change the private isChecked flag
 * and then call updateUI. updateUI is the only place the background is set, so until one of those
 * runs, the button keeps the background from the inflated layout.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Checkable
import android.widget.LinearLayout

import com.application.freadom.R

class CustomRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    lateinit var radioButton: Button
    private var isChecked = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.epub_user_preference_custom_radio_btn, this, true)

        radioButton = findViewById(R.id.optionBtn)

        // Each click on the layout flips the state, so two clicks return it to unchecked.
        setOnClickListener {
            isChecked = !isChecked
            updateUI()
        }
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        isChecked = !isChecked
        updateUI()
    }

    /**
     * This redraws even when the new value equals the current one.
     */
    override fun setChecked(checked: Boolean) {
        isChecked = checked
        updateUI()
    }

    private fun updateUI() {
        val backgroundDrawable = if (isChecked) {
            R.drawable.radio_btn_selected
        } else {
            R.drawable.radio_btn_unselected
        }
        radioButton.background = resources.getDrawable(backgroundDrawable)
    }
}
