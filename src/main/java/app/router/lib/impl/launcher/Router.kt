package app.router.lib.impl.launcher

import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import app.router.RouteNavigator

/**
 * The launcher state of the ARouter library (its class ARouter), which the start chain
 * sets step by step while it initialises the router.
 */
object Router {

    @JvmStatic
    var initialized: Boolean
        get() = LibraryFields.get(ARouter::class.java, "hasInit") as Boolean
        set(value) = LibraryFields.set(ARouter::class.java, "hasInit", value)

    @JvmStatic
    var logger: ILogger?
        get() = ARouter.logger
        set(value) {
            ARouter.logger = value
        }

    @JvmStatic
    fun getInstance(): RouteNavigator = RouteNavigator.getInstance()
}
