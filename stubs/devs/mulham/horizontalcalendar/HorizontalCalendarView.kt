// A stand-in for the unserved HorizontalCalendar (mulham) library, written for this project: the
// horizontal list HorizontalCalendar fills with dates.
package devs.mulham.horizontalcalendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class HorizontalCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
