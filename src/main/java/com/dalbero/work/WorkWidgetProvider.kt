/*
 * On each update, draws every requested widget id with the content view from
 * WidgetHelper.getSettings; without settings it returns early and leaves the widgets as they were.
 */
package com.dalbero.work

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.binding2.WidgetHelper

/** Home-screen widget that shows the resident notification's views. */
class WorkWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val info = WidgetHelper.getSettings() ?: return
        for (id in appWidgetIds) {
            appWidgetManager.updateAppWidget(id, info.contentView)
        }
    }
}
