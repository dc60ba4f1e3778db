// Stand-in for the wheel date picker library's wheel holder (Android-PickerView's WheelTime, under the names the app
// gives it): it reads and sets the date of the platform DatePicker that DatePickerDialog shows; its lunar toggle is
// kept and changes nothing (the platform picker has no lunar calendar).
package app.picker.dialog.date

import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AppHolder {

    /** The lunar-calendar switch of the wheels. */
    var toggled = false

    /** The picker that DatePickerDialog put into its layout, once shown. */
    var picker: DatePicker? = null

    /** The date shown, in [dateParser]'s form. */
    fun dateText(): String {
        val calendar = Calendar.getInstance()
        picker?.let { calendar.set(it.year, it.month, it.dayOfMonth, 0, 0, 0) }
        return dateParser.format(calendar.time)
    }

    /** Resets the wheels to the builder's date. */
    fun applyBuilder(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) =
        setDateParts(year, month, day, hour, minute, second)

    fun setDateParts(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        picker?.updateDate(year, month, day)
    }

    companion object {
        @JvmField
        val dateParser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }
}
