/*
 * Only the enabled check takes a Context; start takes nothing and returns nothing.
 */
package app.binding3.base.contract

import android.content.Context

/** 常驻通知服务的启动入口 */
interface Starter {
    fun notificationsEnabled(context: Context): Boolean

    fun start()
}
