/*
 * Checks for, refreshes and pins home-screen widgets of WidgetProvider, and below Android O does
 * nothing and returns false. Each public method gets AppWidgetManager, looks up the widget ids for
 * the provider component, then acts on every id. notifyDataChanged only marks the list inside each
 * widget as stale, while refreshWidgets rebuilds the whole layout through WidgetRemoteViews.
 * Failures are caught, printed and returned as false rather than thrown.
 */
package app.widget.helper

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import app.share.settings.TokenStore
import app.network.util.ApplicationHolder
import app.widget.remote.WidgetRemoteViews
import app.decode.Base64Decryptor
import com.dalbero.widget2.WidgetProvider
import com.lorbenix.android.R
import com.tool.strings.StringDecoder

object AppWidgetHelper {

    @JvmField
    val tag: String =
        StringDecoder.decode(byteArrayOf(), 49)

    /**
     * Only reached after each caller's O check, which also meets the M requirement of this typed
     * getSystemService call.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    /**
     * False for a null or empty id array and for any exception, so callers never see a failure.
     */
    private fun hasAnyWidget(manager: AppWidgetManager, name: ComponentName): Boolean {
        return try {
            val ids = manager.getAppWidgetIds(name)
            ids != null && ids.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isWidgetAdded(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        return hasAnyWidget(getAppWidgetManager(context), ComponentName(context, WidgetProvider::class.java))
    }

    /**
     * Tells each widget's list R.id.p1n, which WidgetRemoteViews binds to WidgetService, that its
     * items changed so the adapter reloads them. Returns true even when no widget exists.
     */
    fun notifyDataChanged(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        return try {
            val manager = getAppWidgetManager(ApplicationHolder.context)
            val ids = manager.getAppWidgetIds(ComponentName(ApplicationHolder.context, WidgetProvider::class.java))
            ids?.forEach { id ->
                manager.notifyAppWidgetViewDataChanged(id, R.id.p1n)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun refreshWidgets(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        return try {
            val manager = getAppWidgetManager(ApplicationHolder.context)
            val ids = manager.getAppWidgetIds(ComponentName(ApplicationHolder.context, WidgetProvider::class.java))
            // Each id gets a new WidgetRemoteViews, which refresh fills before updateAppWidget
            // replaces that widget's whole layout.
            ids?.forEach { id ->
                val remoteViews = WidgetRemoteViews()
                remoteViews.refresh()
                manager.updateAppWidget(id, remoteViews)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun requestPinWidget(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val manager = getAppWidgetManager(context)
        val provider = ComponentName(context, WidgetProvider::class.java)
        // Callback handed to the launcher; only created when pinning is supported
        val pinIntent = if (manager.isRequestPinAppWidgetSupported) {
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier callback with that code
            // before this one is made.
            PendingIntent.getBroadcast(context, 0, Intent(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }
        if (pinIntent == null) {
            TokenStore.instance.info(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54),
                StringDecoder.decode(byteArrayOf(), 55)
            )
            return false
        }
        // True only if the launcher took the request, and the user can still decline it. The
        // result is recorded before it is returned.
        val result = manager.requestPinAppWidget(provider, null, pinIntent)
        TokenStore.instance.info(
            StringDecoder.decode(byteArrayOf(), 27),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119) + result
        )
        return result
    }
}
