/*
 * Wraps a Context to expose the shared RouteNavigator, and navigates by building a Postcard for a
 * route, letting the caller configure it, then calling navigation with the base context.
 */
package app.router.fragment

import android.content.Context
import android.content.ContextWrapper
import app.router.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard

/**
 * Context包装器，提供路由功能
 * 
 * 此类包装原始Context，通过ARouter的Postcard进行路由导航
 * 
 */
class RouterContext(base: Context) : ContextWrapper(base) {

    val navigator: RouteNavigator = RouteNavigator.getInstance()

    val router: RouteNavigator get() = navigator

    fun navigateTo(route: String, block: Postcard.() -> Unit): Any? {
        val postcard: Postcard = navigator.build(route)
        postcard.block()
        return postcard.navigation(baseContext)
    }
}
