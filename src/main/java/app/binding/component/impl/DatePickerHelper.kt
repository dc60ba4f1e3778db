package app.binding.component.impl

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.component.builder.DatePickerBuilder
import app.binding.component.dialog.DatePickerDialog
import app.model.values.ActivityHost as TimedItem
import app.util.security.strings.decode.StringDecoder
import com.lorbenix.android.R
import com.text.cipher.StringCipher
import java.util.Date

object DatePickerHelper {

    fun buildDatePicker(
        ctx: Context,
        calendar: java.util.Calendar,
        handler: ViewGroup,
        onViewReady: (View) -> Unit,
        onDateSelected: (java.util.Date) -> Unit
    ): DatePickerDialog {
        val engine = DefaultComponent.Instance
        val builder = DatePickerBuilder(2).apply {
            context = ctx
            component = engine
            wheelMode = true
            this.calendar = calendar
            layoutRes = R.layout.h7z
            callbackHolder = FunctionCallbackHolder(onViewReady)
            listener = FunctionListener(onDateSelected)
            visibleItems = 13
            cyclic = true
            textColor = Color.parseColor(StringDecoder.decodeBase64Decrypt(byteArrayOf(),51))
            backgroundColor = Color.BLACK
            visibleFields = booleanArrayOf(true, true, true, false, false, false)
            yearLabel = StringDecoder.decodeBase64Decrypt(byteArrayOf(),231)
            monthLabel = StringCipher.decodeString(byteArrayOf(),50)
            dayLabel = StringDecoder.decodeBase64Decrypt(byteArrayOf(),184)
            hourLabel = StringCipher.decodeString(byteArrayOf(),61)
            minuteLabel = StringCipher.decodeString(byteArrayOf(),177)
            secondLabel = StringDecoder.decodeBase64Decrypt(byteArrayOf(),144)
            lineSpacing = 3.0f
            startOffset = 0; endOffset = 0; topOffset = 0; bottomOffset = 0; leftOffset = 0; rightOffset = 0
            highlight = false
            highlightColor = Color.parseColor(StringDecoder.decodeBase64Decrypt(byteArrayOf(),252))
            visibleCount = 5
            parent = handler
            touchOutside = false
        }
        return DatePickerDialog(builder).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }


    fun setChildWeights(fragRoot: View, leftWeight: Float, rightWeight: Float) {
        val container = fragRoot.findViewById<ViewGroup>(R.id.ndo)
        val firstParams = container.getChildAt(0).layoutParams as LinearLayout.LayoutParams
        firstParams.weight = leftWeight
        container.getChildAt(0).layoutParams = firstParams
        for (idx in 1 until container.childCount) {
            val p = container.getChildAt(idx).layoutParams as LinearLayout.LayoutParams
            p.weight = rightWeight
            container.getChildAt(idx).layoutParams = p
        }
    }


    private val prefsKey = StringDecoder.decodeBase64Decrypt(byteArrayOf(),221)

    fun saveState(timed: TimedItem) {
        val store = MmkvStore
        store.putString(StringDecoder.decodeBase64Decrypt(byteArrayOf(),128), JsonUtil.toJson3(timed))
    }

    fun loadState(): TimedItem? {
        val raw = MmkvStore.getString(StringCipher.decodeString(byteArrayOf(),228))
        return if (raw.isNullOrEmpty()) null else try { JsonUtil.getGson().fromJson(raw, TimedItem::class.java) } catch (_: Exception) { null }
    }

    // No-op callback for a date with its view.
    @JvmStatic
    fun handleDateView(date: Date, view: View) {

    }

    @JvmStatic
    fun dispatchDate(onSelect: (Date) -> Unit, date: Date) {
        onSelect(date)
    }

    @JvmStatic
    fun dispatchView(onView: (View) -> Unit, view: View) {
        onView(view)
    }
}
