// A stand-in for the unserved HorizontalCalendar (mulham) library, written for this project: shows the
// dates of a range in a HorizontalCalendarView, a fixed number on screen, and reports the tapped date.
package devs.mulham.horizontalcalendar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Lists each day from the range start to its end, both included, with each item taking a
 * numberOnScreen share of the view's width. On a tap it moves the selection mark and passes a copy
 * of the date to calendarListener. Unlike the library, which keeps the selected date centred, this
 * stub scrolls only to the default date when it is built, and it never centres a tapped date.
 */
class HorizontalCalendar private constructor(private val builder: Builder, private val view: HorizontalCalendarView) {

    var calendarListener: HorizontalCalendarListener? = null

    private val dates: List<Calendar> = generateSequence(builder.start.clone() as Calendar) { day ->
        (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }.takeIf { !it.after(builder.end) }
    }.toList()

    private var selected = dates.indexOfFirst { sameDay(it, builder.defaultSelected) }

    init {
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.adapter = DateAdapter()
        if (selected > 0) view.scrollToPosition(selected)
    }

    private fun sameDay(a: Calendar, b: Calendar?) =
        b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    private class DateHolder(val root: LinearLayout, val top: TextView, val middle: TextView, val bottom: TextView, val selector: View) :
        RecyclerView.ViewHolder(root)

    private inner class DateAdapter : RecyclerView.Adapter<DateHolder>() {
        private val config = builder.config
        private val topFormat = SimpleDateFormat(config.topFormat, Locale.getDefault())
        private val middleFormat = SimpleDateFormat(config.middleFormat, Locale.getDefault())
        private val bottomFormat = SimpleDateFormat(config.bottomFormat, Locale.getDefault())

        override fun getItemCount() = dates.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
            val context = parent.context
            val width = (if (parent.width > 0) parent.width else context.resources.displayMetrics.widthPixels) / builder.numberOnScreen
            fun text(size: Float) = TextView(context).apply { gravity = Gravity.CENTER; textSize = size }
            val top = text(12f)
            val middle = text(20f)
            val bottom = text(12f)
            val selector = View(context)
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(top)
                addView(middle)
                addView(bottom)
                addView(selector, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (3 * context.resources.displayMetrics.density).toInt()))
            }
            return DateHolder(root, top, middle, bottom, selector)
        }

        override fun onBindViewHolder(holder: DateHolder, position: Int) {
            val date = dates[position].time
            val isSelected = position == selected
            holder.top.text = topFormat.format(date)
            holder.top.visibility = if (config.showTop) View.VISIBLE else View.GONE
            holder.middle.text = middleFormat.format(date)
            holder.bottom.text = bottomFormat.format(date)
            holder.bottom.visibility = if (config.showBottom) View.VISIBLE else View.GONE
            holder.root.background = if (isSelected) config.selectedBackground?.constantState?.newDrawable()?.mutate() else null
            holder.root.isSelected = isSelected
            holder.selector.setBackgroundColor(if (isSelected) config.selectorColor else 0)
            holder.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val previous = selected
                selected = position
                notifyItemChanged(previous)
                notifyItemChanged(position)
                calendarListener?.onDateSelected(dates[position].clone() as Calendar, position)
            }
        }
    }

    class Builder(private val activity: Activity, private val viewId: Int) {
        internal lateinit var start: Calendar
        internal lateinit var end: Calendar
        internal var numberOnScreen = 5
        internal var defaultSelected: Calendar? = null
        internal val config = ConfigBuilder(this)

        fun range(start: Calendar, end: Calendar) = apply {
            this.start = start
            this.end = end
        }

        fun datesNumberOnScreen(count: Int) = apply { numberOnScreen = count }

        fun configure() = config

        fun defaultSelectedDate(date: Calendar) = apply { defaultSelected = date }

        fun build() = HorizontalCalendar(this, activity.findViewById(viewId))
    }

    class ConfigBuilder internal constructor(private val builder: Builder) {
        internal var topFormat = "MMM"
        internal var middleFormat = "dd"
        /**
         * This stays "EEE", because unlike the library's ConfigBuilder, this stub has no
         * formatBottomText to change it.
         */
        internal var bottomFormat = "EEE"
        internal var showTop = true
        internal var showBottom = true
        internal var selectedBackground: Drawable? = null
        internal var selectorColor = 0

        fun formatTopText(format: String) = apply { topFormat = format }

        fun formatMiddleText(format: String) = apply { middleFormat = format }

        fun showTopText(show: Boolean) = apply { showTop = show }

        fun showBottomText(show: Boolean) = apply { showBottom = show }

        fun selectedDateBackground(background: Drawable?) = apply { selectedBackground = background }

        fun selectorColor(color: Int) = apply { selectorColor = color }

        fun end() = builder
    }
}
