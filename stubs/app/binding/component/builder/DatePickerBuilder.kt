// Stand-in for the wheel date picker library's builder (Android-PickerView's TimePickerBuilder, under the
// names the app gives it): it only keeps the options; DatePickerDialog shows a plain date picker from them.
package app.binding.component.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import java.util.Date

class DatePickerBuilder(val type: Int) {

    /** Called with the picker's own layout once it is inflated. */
    fun interface LayoutListener {
        fun onLayout(view: View)
    }

    /** Called with each date the user picks. */
    fun interface DateListener {
        fun onDateSelected(date: Date, view: View?)
    }

    var context: Context? = null
    var component: Any? = null
    var wheelMode = false
    var calendar: Calendar? = null
    var layoutRes = 0
    var callbackHolder: LayoutListener? = null
    var listener: DateListener? = null
    var visibleItems = 0
    var cyclic = false
    var textColor = 0
    var backgroundColor = 0
    var visibleFields = booleanArrayOf(true, true, true, false, false, false)
    var yearLabel = ""
    var monthLabel = ""
    var dayLabel = ""
    var hourLabel = ""
    var minuteLabel = ""
    var secondLabel = ""
    var lineSpacing = 0f
    var startOffset = 0
    var endOffset = 0
    var topOffset = 0
    var bottomOffset = 0
    var leftOffset = 0
    var rightOffset = 0
    var highlight = false
    var highlightColor = 0
    var visibleCount = 0
    var parent: ViewGroup? = null
    var touchOutside = true

    /** The builder's date, field by field (its calendar's, or now). */
    val year: Int get() = (calendar ?: Calendar.getInstance()).get(Calendar.YEAR)
    val month: Int get() = (calendar ?: Calendar.getInstance()).get(Calendar.MONTH)
    val day: Int get() = (calendar ?: Calendar.getInstance()).get(Calendar.DAY_OF_MONTH)
    val hour: Int get() = (calendar ?: Calendar.getInstance()).get(Calendar.HOUR_OF_DAY)
    val minute: Int get() = (calendar ?: Calendar.getInstance()).get(Calendar.MINUTE)
    val second: Int get() = (calendar ?: Calendar.getInstance()).get(Calendar.SECOND)
}
