/*
 * Keeps a RatingBar's child views in step with a RatingBarMdl. update reports the value to the
 * view's change listener, fills the requested number of slots from the icon list, and then marks
 * slots active or inactive: only the chosen slot in single-selection mode, or every slot up to it
 * otherwise. onActionUp animates the chosen icon and reports the value to the set listener. Each
 * entry of view.linearLayoutList must be a LinearLayout with an ImageView first and a TextView
 * second.
 */
package com.application.freadom.utils.rating

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.animation.TranslateAnimation

class RatingBarCtrl(
    val view: RatingBar,
    val model: RatingBarMdl
) {
    /**
     * The value is 1-based. With value 3, single selection makes only index 2 active, while
     * cumulative mode makes indexes 0 to 2 active.
     */
    internal fun update() {

        // The change listener runs on every call, before any icon is redrawn, whether or not the
        // value changed.
        view.valueChangeListener?.invoke(model.value)

        val iconNumber = model.iconNumber
        val iconListLocal = arrayListOf<RatingBarMdl.RatingBarItem>()
        val iconList = model.icons


        // Icons repeat cyclically when more slots than icons are requested
        for (i in 0 until iconNumber) {
            iconListLocal.add(
                when {
                    // For example, with 3 icons and 5 slots, i = 4 takes iconList[1].
                    i >= iconList.size -> iconList[i % iconList.size]
                    else -> iconList[i]
                }
            )
        }

        iconListLocal.forEachIndexed { index, iconItem ->

            val correctIndex = index + 1

            when {

                model.singleSelection -> {
                    when {
                        correctIndex == model.value -> {
                            setAsActive(index, iconItem)
                        }

                        else -> {
                            setAsInactive(index, iconItem)
                        }
                    }
                }

                // In cumulative mode, slots below the value and the slot at the value share the
                // active look, and a value of 0 leaves every slot inactive.
                correctIndex < model.value -> {
                    setAsActive(index, iconItem)
                }

                correctIndex == model.value -> {
                    setAsActive(index, iconItem)
                }

                else -> {
                    setAsInactive(index, iconItem)
                }
            }
        }
    }


    private fun setAsActive(index: Int, iconItem: RatingBarMdl.RatingBarItem) {

        // linearLayoutList needs an entry for every slot index. These lookups and casts sit
        // outside the try, so a missing entry or a wrong child type throws to the caller.
        val image = (view.linearLayoutList[index] as LinearLayout).getChildAt(0) as ImageView
        val text = (view.linearLayoutList[index] as LinearLayout).getChildAt(1) as TextView

        when {
            // An empty name hides the label instead of showing blank text.
            iconItem.name.isNotEmpty() -> text.text = iconItem.name
            else -> text.visibility = View.GONE
        }

        try {
            when {
                // From API 21 the two-argument getDrawable is called with a null theme; older
                // versions use the one-argument form.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    image.setImageDrawable(view.resources.getDrawable(iconItem.activeResId, null))
                }
                else -> {
                    image.setImageDrawable(view.resources.getDrawable(iconItem.activeResId))
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun setAsInactive(index: Int, iconItem: RatingBarMdl.RatingBarItem) {

        val image = (view.linearLayoutList[index] as LinearLayout).getChildAt(0) as ImageView
        val text = (view.linearLayoutList[index] as LinearLayout).getChildAt(1) as TextView

        when {
            iconItem.name.isNotEmpty() -> text.text = iconItem.name
            else -> text.visibility = View.GONE
        }

        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    image.setImageDrawable(
                        view.resources.getDrawable(
                            iconItem.inActiveResId,
                            null
                        )
                    )
                }
                else -> {
                    image.setImageDrawable(view.resources.getDrawable(iconItem.inActiveResId))
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    fun onActionUp() {
        try {
            // value - 1 turns the 1-based value into a slot index. A value of 0 gives -1, which
            // throws and is caught below, so no animation runs and valueSetListener is not called.
            val icon: View =
                (view.linearLayoutList[model.value - 1] as LinearLayout).getChildAt(0)!!
            // Both animations start on the same view, and the second startAnimation replaces the
            // first. The visible effect is the icon moving from 30 pixels above back into place
            // over 500 ms.
            this.slideDown(icon)
            this.slideUp(icon)

            view.valueSetListener?.invoke(model.value)

        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun slideUp(view: View) {
        val animate = TranslateAnimation(
            0F,
            0F,
            -30F,
            0F
        )
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    private fun slideDown(view: View) {
        val animate = TranslateAnimation(
            0F,
            0F,
            0F,
            -30F
        )
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }
}
