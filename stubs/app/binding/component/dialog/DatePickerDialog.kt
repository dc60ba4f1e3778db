// Stand-in for the wheel date picker library's picker view (Android-PickerView's TimePickerView, under the
// names the app gives it): it inflates the builder's layout into the builder's parent, puts a platform
// DatePicker (the year, month and day fields) into its R.id.timepicker container and reports each date picked.
package app.binding.component.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import app.binding.component.builder.DatePickerBuilder
import app.picker.dialog.date.AppHolder
import com.lorbenix.android.R
import java.util.Calendar

class DatePickerDialog(val builder: DatePickerBuilder) {

    private var cancelable = true

    /** The wheels' holder: reads and sets the date shown. */
    val holder = AppHolder()

    private val root: View? by lazy {
        val context = builder.context ?: return@lazy null
        val parent = builder.parent
        val view = LayoutInflater.from(context).inflate(builder.layoutRes, parent, false)
        val start = builder.calendar ?: Calendar.getInstance()
        val picker = DatePicker(context)
        picker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)) { p, y, m, d ->
            val picked = Calendar.getInstance().apply { set(y, m, d) }
            builder.listener?.onDateSelected(picked.time, p)
        }
        view.findViewById<ViewGroup>(R.id.timepicker)?.addView(picker)
        holder.picker = picker
        parent?.addView(view)
        builder.callbackHolder?.onLayout(view)
        view
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        builder.touchOutside = cancel
    }

    fun show() {
        root?.visibility = View.VISIBLE
    }

    fun dismiss() {
        if (cancelable) root?.visibility = View.GONE
    }
}
