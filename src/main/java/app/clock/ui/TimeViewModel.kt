/*
 * Keeps a screen's time, date and weekday texts current. refreshTime stamps one shared Calendar
 * with the current time and formats it through TimeFormats into LiveData. A receiver registered in
 * onBound calls refreshTime when a watched broadcast arrives. An AtomicBoolean makes onBound and
 * onUnbound act once per pair, and onCleared unregisters. The init block sits after every
 * property, including the receiver, so it refreshes and registers only once all of them are
 * initialized.
 */
package app.clock.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import app.databinding.layout.BindingCallback
import app.decode.Base64Decryptor
import app.ui.lifecycle.BaseViewModel
import app.framework.base.core.util.log.LogFactory
import com.text.strings.StringDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class TimeViewModel : BaseViewModel(), BindingCallback {

    private val timeZone = LogFactory.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),208))

    private val formats = TimeFormats()

    val timeText = MutableLiveData<CharSequence>()
    val dateText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()

    val calendarData = MutableLiveData<Calendar>()

    /**
     * The first read of calendar creates it and posts it to calendarData. Later reads reuse that
     * same instance.
     */
    private val calendarLazy = lazy {
        Calendar.getInstance().also {
            calendarData.postValue(it)
        }
    }
    private val calendar: Calendar
            by calendarLazy

    private val registered = AtomicBoolean()

    override fun onBound() {
        // Only the switch from false to true registers, so a second onBound adds no second
        // registration.
        if (registered.compareAndSet(false, true)) {

            val filter = IntentFilter().apply {
                addAction(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),165))
                addAction(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),105))
            }

            application.registerReceiver(timeTickReceiver, filter)

            timeZone.log(StringDecoder.decode(byteArrayOf(), 113))
        }
    }

    override fun onUnbound() {
        // Skips when nothing is registered, because unregisterReceiver throws for an unknown
        // receiver. This lets onCleared call it safely after an explicit unbind.
        if (registered.compareAndSet(true, false)) {

            application.unregisterReceiver(timeTickReceiver)

            timeZone.log(StringDecoder.decode(byteArrayOf(), 32))
        }
    }

    fun refreshTime() {
        calendar.timeInMillis = System.currentTimeMillis()

        // Sets the same mutated Calendar object each time, so observers share one instance.
        // setValue must run on the main thread.
        calendarData.value = calendar

        timeText.value = DateFormat.format(formats.getTimeFormat(), calendar)
        dateText.value = DateFormat.format(formats.getDateFormat(), calendar)
        weekdayText.value = DateFormat.format(formats.getWeekdayFormat(), calendar)
    }

    // Refreshes the displayed time when one of the two watched actions arrives
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (StringDecoder.decode(byteArrayOf(),208) == action || Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),5) == action) {
                refreshTime()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        onUnbound()
    }

    /**
     * 首次创建 ViewModel 时
     */
    init {
        refreshTime()
        onBound()
    }
}
