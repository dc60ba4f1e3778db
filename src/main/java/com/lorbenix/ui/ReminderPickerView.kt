package com.lorbenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.component.impl.DateFormatter as ConfigDefaults
import app.binding.component.impl.DatePickerHelper
import app.core.ui.databinding.ReminderPickerBinding
import app.container.AppUtils
import app.picker.dialog.date.AppHolder
import app.binding.component.dialog.DatePickerDialog
import com.lorbenix.android.R
import com.t.n.StringDecoder
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmOverloads

/**
 * Widget that hosts a date/time picker built by [DatePickerHelper] together
 * with a confirm and a clear button. Confirm reports `selectedDate.time` via
 * the click callback unless that time is already past; clear reports
 * [NO_SELECTION].
 */
class ReminderPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    
    companion object {
        const val NO_SELECTION = -1L
    }

    private var clickCallback: ((Long) -> Unit) = {}
    private var toggleView: View? = null
    private val binding = DataBindingUtil.inflate<ReminderPickerBinding>(LayoutInflater.from(context), R.layout.lu0, this, true)
    private var selectedDate = Date()

    init {
        binding.summaryText.text = ConfigDefaults.formatNow() + ConfigDefaults.currentWeekday()
        binding.clearButton.setOnClickListener { onClearClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onClearClick(view: View?) {
        val cb = clickCallback; cb(NO_SELECTION)
    }

    private fun setupPicker() {
        val datePickerDialog = DatePickerHelper.buildDatePicker(
            context,
            Calendar.getInstance(),
            binding.pickerContainer,
            { view: View -> toggleView = view },
            { date: Date -> selectedDate = date }
        )
        binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
            onCheckedChanged(
                datePickerDialog,
                button,
                isChecked
            )
        }
    }

    private fun onConfirmClick(view: View?) {
        val selectedTime = selectedDate.getTime()
        if (selectedTime - Date().getTime() < 0) {
            AppUtils.showToast(StringDecoder.decode(byteArrayOf(), 162))
        } else {
            val cb = clickCallback; cb(selectedTime)
        }
    }

    private fun onCheckedChanged(datePickerDialog: DatePickerDialog, button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) {
            val toggled = !datePickerDialog.holder.toggled

            try {
                val calendar1 = Calendar.getInstance()
                calendar1.time = AppHolder.dateParser.parse(datePickerDialog.holder.dateText())
                val year = calendar1[Calendar.YEAR]
                val month = calendar1[Calendar.MONTH]
                val day = calendar1[Calendar.DAY_OF_MONTH]
                val hour = calendar1[Calendar.HOUR_OF_DAY]
                val minute = calendar1[Calendar.MINUTE]
                val second = calendar1[Calendar.SECOND]

                // Flip the toggle, reset from the builder, then restore the previously shown date.
                val holder1 = datePickerDialog.holder
                holder1.toggled = toggled
                val builder = datePickerDialog.builder
                holder1.applyBuilder(builder.year, builder.month, builder.day, builder.hour, builder.minute, builder.second)
                holder1.setDateParts(year, month, day, hour, minute, second)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (this.toggleView != null) {
                DatePickerHelper.setChildWeights(this.toggleView!!, if (isChecked) 1.5f else 1.0f, if (!isChecked) 1.1f else 1.0f)
            }
            datePickerDialog.show()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            setupPicker()
        }
    }

    fun setCheckBoxState(checked: Boolean = false) {
        binding.checkBox.isChecked = checked
    }

    fun setClickCallback(callback: (Long) -> Unit) {
        clickCallback = callback
    }
}
