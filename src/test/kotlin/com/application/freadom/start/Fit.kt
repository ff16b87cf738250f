package com.application.freadom.start

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * What a finger meets on a shown screen: each control (a view that takes taps or typing) that is
 * 0 px, off the screen (past what its scrolling container can bring in), covered by another
 * view that takes the tap, or without a word or picture; and each text in its background's colour.
 */
object Fit {

    fun faults(activity: Activity): List<String> = Screens.roots(activity).flatMap { root -> faults(root) }

    fun faults(root: View): List<String> {
        val out = mutableListOf<String>()
        for (v in Screens.views(root)) {
            val control = v.hasOnClickListeners() || v is EditText || v is CompoundButton
            if (control) {
                val name = name(v)
                unreachable(v, root)?.let { out.add(it) }
                if (v is TextView && v !is EditText && v !is CompoundButton && v.text.isBlank() && v.background == null &&
                    v.compoundDrawables.all { it == null }) out.add("$name has no word")
                if (v is ImageView && v.drawable == null && v.background == null) out.add("$name has no picture")
            }
            if (v is TextView && v.text.isNotBlank() && v.width > 0 && v.height > 0) {
                val bg = background(v)
                if (bg != null && contrast(v.currentTextColor, bg) < 1.5) out.add("${name(v)} \"${v.text.take(20)}\" is in its background's colour")
            }
        }
        return out
    }

    /**
     * Touches the centre of [v]'s shown part as a finger does, once it is scrolled into view; fails when it is
     * 0 px, off the screen or covered, as the touch would then not reach it.
     */
    fun touch(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        StartFlow.settle(200)
        val root = v.rootView
        unreachable(v, root)?.let { error(it) }
        val shown = Rect()
        check(v.getGlobalVisibleRect(shown)) { "${name(v)} at ${place(v)} is off the screen" }
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        }
        StartFlow.settle(500)
    }

    /** Why a finger can't reach [v] where it lies: 0 px, off the screen or covered; null when it can. */
    private fun unreachable(v: View, root: View): String? = when {
        v.width == 0 || v.height == 0 -> "${name(v)} is ${v.width}x${v.height} px"
        !reachable(v, root) -> "${name(v)} at ${place(v)} is off the screen"
        else -> covering(v, root)?.let { "${name(v)} at ${place(v)} is covered by ${name(it)}" }
    }

    fun name(v: View): String = (if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null)
        ?: ((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { "\"${it.take(20)}\"" } ?: v.javaClass.simpleName)

    fun place(v: View): String {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        return "${at[0]},${at[1]} ${v.width}x${v.height}"
    }

    private fun scrolls(p: View) = p is ScrollView || p is NestedScrollView || p is HorizontalScrollView || p is RecyclerView ||
        p is AbsListView || p is ViewPager

    /** Within every parent's bounds up to the root, a scrolling parent taking in all its content. */
    private fun reachable(v: View, root: View): Boolean {
        val r = Rect(0, 0, v.width, v.height)
        var child = v
        while (child !== root) {
            val parent = child.parent as? ViewGroup ?: return true
            r.offset(child.left - parent.scrollX + child.translationX.toInt(), child.top - parent.scrollY + child.translationY.toInt())
            if (scrolls(parent)) r.set(0, 0, parent.width, parent.height)
            else if (!r.intersect(0, 0, parent.width, parent.height)) return false
            child = parent
        }
        return true
    }

    /**
     * The view a tap on the centre of [v]'s shown part reaches, when that is neither [v] nor
     * inside or around it; none while [v] is scrolled out of sight.
     */
    private fun covering(v: View, root: View): View? {
        val shown = Rect()
        if (!v.getGlobalVisibleRect(shown)) return null
        val hit = hit(root, shown.centerX(), shown.centerY()) ?: return null
        var p: View? = hit
        while (p != null) { if (p === v) return null; p = p.parent as? View }
        p = v
        while (p != null) { if (p === hit) return null; p = p.parent as? View }
        return hit
    }

    private fun hit(view: View, x: Int, y: Int): View? {
        if (!view.isShown || view.width == 0 || view.height == 0) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it.hasOnClickListeners() || it is EditText }
    }

    private fun solid(view: View): Int? = when (val d = view.background) {
        is ColorDrawable -> d.color
        is GradientDrawable -> d.color?.defaultColor
        else -> null
    }?.takeIf { Color.alpha(it) > 200 }

    /** The solid colour behind [v]: its own, a view drawn before it under its centre, or a parent's. */
    private fun background(v: View): Int? {
        var p: View = v
        while (true) {
            solid(p)?.let { return it }
            val parent = p.parent as? ViewGroup ?: return null
            val x = p.left + p.width / 2
            val y = p.top + p.height / 2
            for (i in parent.indexOfChild(p) - 1 downTo 0) {
                val under = parent.getChildAt(i)
                if (under.isShown && x >= under.left && x < under.right && y >= under.top && y < under.bottom) solid(under)?.let { return it }
            }
            p = parent
        }
    }

    private fun luminance(c: Int): Double {
        fun ch(x: Int) = (x / 255.0).let { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        return 0.2126 * ch(Color.red(c)) + 0.7152 * ch(Color.green(c)) + 0.0722 * ch(Color.blue(c))
    }

    private fun contrast(a: Int, b: Int): Double {
        val l1 = luminance(a); val l2 = luminance(b)
        return (maxOf(l1, l2) + 0.05) / (minOf(l1, l2) + 0.05)
    }
}
