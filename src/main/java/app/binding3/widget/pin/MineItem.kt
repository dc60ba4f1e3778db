/*
 * Every widget call takes a Context; pinning answers with a Boolean, and adding returns an Int.
 */
package app.binding3.widget.pin

import android.content.Context

/** 桌面小组件服务：查询、请求固定和添加小组件 */
interface MineItem {
    fun hasWidgets(context: Context): Boolean

    fun requestPinWidget(context: Context): Boolean

    fun addWidget(context: Context): Int
}
