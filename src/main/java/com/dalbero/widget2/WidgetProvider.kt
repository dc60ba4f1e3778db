package com.dalbero.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import ads.tracking.config.AccountInfo
import app.widget.helper.AppWidgetHelper
import com.tool.strings.StringDecoder

/**
 * The news home-screen widget: [WidgetRemoteViews][app.widget.remote.WidgetRemoteViews] draws it from [instance],
 * the list rows come from [com.dalbero.widget.WidgetService].
 */
class WidgetProvider : AppWidgetProvider() {

    /** What the widget shows: the header's title/subtitle and the list rows with their state (1 loading, 2 failed). */
    class State {
        var title: String = ""
        var subtitle: String = ""
        var state: Int = 1
        var items: List<AccountInfo>? = null
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AppWidgetHelper.refreshWidgets()
        AppWidgetHelper.notifyDataChanged()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The header's refresh button sends this action (see WidgetRemoteViews)
        if (intent.action == StringDecoder.decode(byteArrayOf(), 48)) {
            AppWidgetHelper.refreshWidgets()
            AppWidgetHelper.notifyDataChanged()
        }
    }

    companion object {
        @JvmStatic
        val instance = State()

        @JvmStatic
        fun getInstanceRef(): State = instance

        @JvmStatic
        fun updateItems(list: List<AccountInfo>?) {
            instance.items = list
            instance.state = if (list.isNullOrEmpty()) 2 else 0
        }

        /** Sets the header's title (an empty one shows the subtitle). */
        @JvmStatic
        fun KEY_ONE(title: String) {
            instance.title = title
        }
    }
}
