/*
 * The slots are built once from the model, and redrawing is left to a RatingBarCtrl that holds the
 * same model object. update is called on that controller after construction and after each change
 * of value. While the finger moves, model.value becomes the 1-based index of the slot under it,
 * and ACTION_UP calls the controller's onActionUp. Both listeners are only stored and exposed
 * here.
 */
package com.application.freadom.utils.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of rating icons, one slot (icon over label) per model icon. Touching a slot sets the value;
 * lifting the finger confirms it to valueSetListener.
 */
@SuppressLint("ViewConstructor")
open class RatingBar(
    context: Context,
    private val model: RatingBarMdl,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Slot containers in left-to-right order; the slot at index i stands for value i + 1.
     */
    val linearLayoutList = arrayListOf<View>()
    var valueChangeListener: ((Int) -> Unit)? = null
    private var onValueSet: ((Int) -> Unit)? = null
    val valueSetListener: ((Int) -> Unit)?
        get() = onValueSet
    /**
     * Receives the same model instance, so value changes written in onTouchEvent are visible to
     * it.
     */
    private val ctrl = RatingBarCtrl(this, model)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // iconNumber, not icons.size, sets the slot count. The image and label views are created
        // empty here.
        for (i in 0 until model.iconNumber) {
            val slot = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(model.padding, model.padding, model.padding, model.padding)
                addView(ImageView(context), LayoutParams(model.iconSize, model.iconSize))
                addView(TextView(context).apply { gravity = Gravity.CENTER })
            }
            // Width 0 with weight 1 splits the row equally among the slots.
            addView(slot, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                setMargins(model.margin, model.margin, model.margin, model.margin)
            })
            linearLayoutList.add(slot)
        }
        // Runs after the loop, so every slot is already in linearLayoutList.
        ctrl.update()
    }

    fun setValueSetListener(listener: (Int) -> Unit) {
        onValueSet = listener
    }

    /**
     * Returning false while untouchable or disabled refuses ACTION_DOWN, so the rest of that
     * gesture never reaches this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!model.isTouchable || !isEnabled) return false
        // Only the x position is matched, so a finger that drifts above or below the bar still
        // selects. A point in the margin gap between two slots gives -1 and leaves the value
        // alone. For example, with 5 slots a touch inside the third slot sets the value to 3.
        val index = linearLayoutList.indexOfFirst { event.x >= it.left && event.x < it.right }
        // Calls update only when the finger has moved to a different slot.
        if (index >= 0 && model.value != index + 1) {
            model.value = index + 1
            ctrl.update()
        }
        // The lift confirms whatever value was set last, even if the finger is lifted over a gap.
        if (event.action == MotionEvent.ACTION_UP) ctrl.onActionUp()
        // Returning true keeps the later move and up events of the gesture coming here.
        return true
    }
}
