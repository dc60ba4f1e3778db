/*
 * Shared helpers for notification and home-screen widget code: lazily resolved system and settings
 * services, pushing freshly built RemoteViews to every placed instance of a widget provider,
 * choosing which items to show, and building activity PendingIntents. Services come from
 * CacheStore.checkedClassLookup(...).getService() and may be null. When they are null, callers get
 * empty lists or an empty Intent instead of an error.
 */
package app.binding2

import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.core.data.settings.tabs.CacheStore as ItemListService
import app.binding.model.ItemInfo
import app.feature.intent.IntentFactory
import app.files.CacheStore
import app.fragment.FragmentUtils
import app.notification.NotificationInfo
import app.notify.log.Logger2
import com.t.n.StringDecoder

/**
 * 通知栏 / 桌面小组件共享工具。
 *
 * - [getVisibleItems]：返回项目列表中 index 1、2 的项目（不足 3 项时为空）
 * - [createPendingIntent]：通过 [PendingIntent.getActivity] 创建点击意图；取不到意图时使用空 Intent
 * - [updateAllWidgets]：用 [RemoteViews] 写入所有已放置桌面小组件，返回更新数，失败时返回 -1
 * - [getSettings]：懒加载读取 [NotificationInfo]，可能为 null
 */
class WidgetHelper {
    companion object {

        /**
         * This is resolved on first access through the application context and reused afterwards.
         */
        val notificationManagerLazy: Lazy<NotificationManager> = lazy {
            val application = FragmentUtils.application
            val systemService = application
                .getSystemService(
                    StringDecoder.decodeBinary(
                    byteArrayOf()
,    220
)                ) as NotificationManager
            systemService
        }

        /**
         * A null lookup result is cached as well, so getSettings keeps returning null for the rest
         * of the process lifetime.
         */
        val settingsLazy: Lazy<NotificationInfo?> = lazy {
            CacheStore.checkedClassLookup(
                byteArrayOf(), 91, "",
                NotificationInfo::class.java
            ).getService() as NotificationInfo?
        }

        /**
         * Calls refreshAction once per widget id, so each widget gets its own RemoteViews. Returns
         * 0 when no widget is placed or the id query throws, and the number of ids on success (3
         * ids give 3). Returns -1 if any update throws, even after earlier widgets were already
         * updated.
         */
        fun updateAllWidgets(
    context: Context,
    widgetClass: Class<out AppWidgetProvider>,
    refreshAction: () -> RemoteViews
): Int {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val widgetIds = try {
        appWidgetManager.getAppWidgetIds(ComponentName(context, widgetClass))
    } catch (_: Exception) {
        IntArray(0)
    }

    return if (widgetIds.isEmpty()) {
        0
    } else {
        try {
            for (id in widgetIds) {
                appWidgetManager.updateAppWidget(id, refreshAction())
            }
            widgetIds.size
        } catch (e: Exception) {
            -1
        }
    }
}
        /** The views of [layoutId] in this app, filled by [update]. */
        fun createView(layoutId: Int, update: (RemoteViews) -> Unit): RemoteViews =
            RemoteViews(FragmentUtils.application.packageName, layoutId).also(update)

        fun getSettings(): NotificationInfo? {
            return settingsLazy.value
        }

        fun getVisibleItems(): List<ItemInfo> {
            // The service is looked up on every call rather than cached, so one that becomes
            // available later is picked up.
            val itemService = CacheStore.checkedClassLookup(
                byteArrayOf(), 91, "",
                ItemListService::class.java
            ).getService() as ItemListService?
            val allItems = itemService?.getTabs() ?: return emptyList()
            // Index 0 is skipped, so tabs [a, b, c, d] give [b, c]; two or fewer tabs give an
            // empty list.
            if (allItems.size < 3) return emptyList()
            return arrayListOf(
                allItems[1],
                allItems[2],
            )
        }

        /**
         * Both branches create the PendingIntent on the application context, so activityContext is
         * only used to build the click intent.
         */
        fun createPendingIntent(activityContext: Context?, requestCode: Int): PendingIntent {
            if (activityContext == null) {
                Logger2.logMessage(
                    StringDecoder.decodeBinary(
byteArrayOf()
,    132)
                )
                // 使用全局 Context 创建空 Intent 的 PendingIntent
                val fallbackIntent = Intent()
                
                val flag = fallbackIntentFlag()

                return PendingIntent.getActivity(
                    FragmentUtils.application.applicationContext,
                    requestCode,
                    fallbackIntent,
                    flag
                )
            }

            // If IntentFactory is absent or returns null, notificationClickIntent is null and the
            // empty Intent is used with the fallback flag.
            val notificationClickIntent = (CacheStore.checkedClassLookup(
                byteArrayOf(), 91, "",
                IntentFactory::class.java
            ).getService() as IntentFactory?)?.createIntent(activityContext, requestCode)

            // 取不到意图时使用空 Intent
            val targetIntent = notificationClickIntent ?: Intent()

            val flag = if (notificationClickIntent == null) {
                fallbackIntentFlag()
            } else {
                // A real click intent gets FLAG_MUTABLE on API 31 and later. On API 30, takeIf
                // yields null and the elvis picks FLAG_CANCEL_CURRENT.
                PendingIntent.FLAG_MUTABLE.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }
                    ?: PendingIntent.FLAG_CANCEL_CURRENT
            }

            // 使用全局 Context（FragmentUtils.application.applicationContext）
            return PendingIntent.getActivity(
                FragmentUtils.application.applicationContext, 
                requestCode, 
                targetIntent, 
                flag
            )
        }

        private fun fallbackIntentFlag(): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT
            }

    }
}
