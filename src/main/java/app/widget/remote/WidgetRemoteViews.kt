package app.widget.remote

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.network.util.ApplicationHolder
import app.dispatch.DpSdkInitializer
import app.decode.Base64Decryptor
import com.beldevio.DetailActivity
import com.ixneno.handlers.TextInputActivity
import com.entry.EntryActivity
import com.dalbero.widget.WidgetService
import com.dalbero.widget2.WidgetProvider
import com.lorbenix.android.R
import com.tool.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WidgetRemoteViews() : RemoteViews(ApplicationHolder.context.packageName, R.layout.fpk) {

    companion object {
        @JvmField
        val tag: String =
            StringDecoder.decode(byteArrayOf(), 195)
        val weekdayNames: List<String> = arrayListOf()
    }

    private fun updateHeader() {
        val data = WidgetProvider.instance
        setTextViewText(
            R.id.nwv, if (data.title.isNotEmpty()) {
                data.title
            } else {
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23) + data.subtitle
            }
        )
        setOnClickPendingIntent(R.id.nwv, PendingIntent.getActivity(ApplicationHolder.context,
            0, Intent(ApplicationHolder.context, TextInputActivity::class.java).apply {
                putExtra(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104),
                    data.title
                )
            }, PendingIntent.FLAG_UPDATE_CURRENT))

        setOnClickPendingIntent(R.id.u3r, PendingIntent.getActivity(ApplicationHolder.context,
            1, if (data.title.isNotEmpty()) {
                Intent(ApplicationHolder.context, DetailActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), 90),
                        data.title
                    )
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), 4),
                        DpSdkInitializer.resolveValue(data.title)
                    )
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), 226),
                        2
                    )
                }
            } else {
                Intent(ApplicationHolder.context, EntryActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), 248),
                        data.subtitle
                    )
                }
            }, PendingIntent.FLAG_UPDATE_CURRENT))

        setOnClickPendingIntent(R.id.mdo, PendingIntent.getBroadcast(ApplicationHolder.context,
            2, Intent(ApplicationHolder.context, WidgetProvider::class.java).apply {
                action = StringDecoder.decode(byteArrayOf(), 48)
            }, PendingIntent.FLAG_UPDATE_CURRENT))
    }

    private fun updateDate() {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
        val dayFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 243), Locale.getDefault())
        val monthFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 16),
            Locale.getDefault())
        setTextViewText(R.id.ekt,
            dayFormat.format(calendar.time),)
        setTextViewText(R.id.zbv, weekdayNames[(currentDay - 1)])
        setTextViewText(R.id.do2,
            monthFormat.format(calendar.time),)
    }
    
    private fun bindRemoteList() {
        val serviceIntent = Intent(ApplicationHolder.context, WidgetService::class.java)
        // Give the adapter intent its own data so it is not matched with another one
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(R.id.p1n, serviceIntent)
        setPendingIntentTemplate(R.id.p1n, PendingIntent.getActivity(ApplicationHolder.context,
            3, Intent(ApplicationHolder.context, EntryActivity::class.java).apply {
                putExtra(
                    StringDecoder.decode(byteArrayOf(), 137),
                    R.id.p1n
                )
            },
            PendingIntent.FLAG_UPDATE_CURRENT))
    }

    fun refresh() {
        updateDate()
        updateHeader()
        bindRemoteList()
    }
}
