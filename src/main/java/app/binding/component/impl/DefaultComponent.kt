package app.binding.component.impl

import android.view.View
import app.binding.component.builder.DatePickerBuilder
import java.util.Date

/** The date picker's wheels as the app builds them: the default ones. */
enum class DefaultComponent {
    Instance
}

/** Hands the picker's layout to [onView] (see [DatePickerHelper.dispatchView]). */
class FunctionCallbackHolder(private val onView: (View) -> Unit) : DatePickerBuilder.LayoutListener {
    override fun onLayout(view: View) = DatePickerHelper.dispatchView(onView, view)
}

/** Hands each picked date to [onSelect] (see [DatePickerHelper.dispatchDate]). */
class FunctionListener(private val onSelect: (Date) -> Unit) : DatePickerBuilder.DateListener {
    override fun onDateSelected(date: Date, view: View?) = DatePickerHelper.dispatchDate(onSelect, date)
}
