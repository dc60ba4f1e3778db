/*
 * Declares the platform entry points. The nested default opens this app's launch page and reports
 * every other capability as absent.
 */
package app.fetch.support

import android.content.Context
import android.content.Intent

/** 平台入口：打开应用页面、查询并发起平台侧的能力 */
interface PlatformHandler {

    fun resolveIntent(context: Context, intent: Intent?): Int

    fun isSupported(context: Context): Boolean

    fun checkStatus(context: Context): Int

    fun launchIntent(context: Context, intent: Intent?): Int

    fun queryVersion(context: Context): Int

    /** 没有平台能力时的实现：只把链接交给本应用的启动页 */
    open class DefaultPlatformHandler : PlatformHandler {

        override fun resolveIntent(context: Context, intent: Intent?): Int {
            // Returns -1 when this package has no launcher activity.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return -1
            // Only the data URI is carried over from the given intent; its action and extras are
            // dropped.
            intent?.data?.let { launch.data = it }
            // NEW_TASK is needed because the context may not be an Activity.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launch)
            // Returns 0 once startActivity returns; any exception it throws propagates to the
            // caller.
            return 0
        }

        override fun isSupported(context: Context): Boolean = false

        override fun checkStatus(context: Context): Int = -1

        override fun launchIntent(context: Context, intent: Intent?): Int = -1

        override fun queryVersion(context: Context): Int = -1
    }
}
