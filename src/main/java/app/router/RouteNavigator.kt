/*
 * Puts the ARouter singleton behind one lazily created navigator. Each build, navigate, route and
 * navigateTo call returns an ARouter Postcard for the path, and the three companion accessors all
 * return that same instance.
 */
package app.router

import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's page router: opens routes ("/group/page") through the ARouter library,
 * which the start chain initialises (see app.router.lib.impl.launcher.Router).
 */
class RouteNavigator private constructor() {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    fun build(uri: Uri): Postcard = ARouter.getInstance().build(uri)

    /**
     * These calls only build the Postcard; the caller still calls navigation on it to open the
     * page.
     */
    fun navigate(path: String): Postcard = build(path)

    fun route(path: String): Postcard = build(path)

    fun navigateTo(path: String): Postcard = build(path)

    fun <T> navigation(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    fun inject(target: Any) = ARouter.getInstance().inject(target)

    companion object {
        private val navigator by lazy { RouteNavigator() }

        @JvmStatic
        fun getInstance(): RouteNavigator = navigator

        @JvmStatic
        fun instance(): RouteNavigator = navigator

        @JvmStatic
        fun createNavigator(): RouteNavigator = navigator
    }
}
