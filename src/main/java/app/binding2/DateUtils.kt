package app.binding2

import java.text.DateFormat
import java.util.Date

/** Time and date texts of the home-screen widget, in the device's locale. */
object DateUtils {

    @JvmStatic
    fun formatTimestamp(time: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time))

    @JvmStatic
    fun formatDate(time: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(time))
}
