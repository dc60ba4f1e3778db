/*
 * Helpers for opening routes and handing fragments between screens through AppHost.instance's
 * shared key-value store. The navigate functions build or obtain a fragment, put it into the store
 * under a key produced by StringDecoder, and only then open the route. Deprecated variants
 * navigate with the global router instance; the others navigate from a RouterContext's base
 * context.
 */
package app.router.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.task.AppHost
import com.alibaba.android.arouter.facade.Postcard
import com.protect.strings.StringDecoder
import app.router.RouteNavigator as RouterClient

/**
 * The reified cast throws ClassCastException when the stored value is not a T.
 */
inline fun <reified T> fetchFragment(host: AppHost, key: Any): T = AppHost.instance.get(key) as T

// The target fragment is handed over through the shared store before the route is opened.
@Deprecated(message = "使用[ArouterContext]来跳")
fun navigateTo(router: RouterClient, routePath: String, destinationPath: String) {
    // Returns without storing or navigating when the destination route does not yield a Fragment.
    val fragment = RouterClient.getInstance().build(destinationPath).navigation() as? Fragment ?: return
    AppHost.instance.put(StringDecoder.decode(byteArrayOf(), 172), fragment)
    RouterClient.getInstance().build(routePath).navigation()
}

fun navigateWithFactory(routerContext: RouterContext, routePath: String, fragmentFactory: () -> Fragment) {
    val fragment = fragmentFactory()
    AppHost.instance.put(StringDecoder.decode(byteArrayOf(), 246), fragment)
    routerContext.router.build(routePath).navigation(routerContext.baseContext)
}

fun createNavContext(context: Context): RouterContext {
    return RouterContext(context)
}

fun getDefaultContext(): RouterClient {
    return RouterClient.getInstance()
}

inline fun <reified T : Fragment> getFragment(router: RouterClient, routePath: String): T {
    return RouterClient.getInstance().build(routePath).navigation() as T
}

fun withFragmentStore(block: AppHost.() -> Unit) {
    AppHost.instance.block()
}

@Deprecated(message = "使用[ArouterContext]来跳")
fun navigateFragment(router: RouterClient, routePath: String, fragmentFactory: () -> Fragment) {
    val fragment = fragmentFactory()
    AppHost.instance.put(StringDecoder.decode(byteArrayOf(), 166), fragment)
    RouterClient.getInstance().build(routePath).navigation()
}

fun navigateAndAttach(routerContext: RouterContext, routePath: String, destinationPath: String) {
    val fragment = RouterClient.getInstance().build(destinationPath).navigation() as? Fragment ?: return
    AppHost.instance.put(StringDecoder.decode(byteArrayOf(), 121), fragment)
    routerContext.router.build(routePath).navigation(routerContext.baseContext)
}

inline fun <reified T : Fragment> navigateWithPostcard(
    router: RouterClient,
    routePath: String,
    block: Postcard.() -> Unit
): T {
    val postcard = RouterClient.getInstance().build(routePath)
    // Settings made in the block apply to this navigation, whose result is then cast to T.
    postcard.block()
    return postcard.navigation() as T
}

fun getNavContext(fragment: Fragment): RouterContext {
    return RouterContext(fragment.requireActivity())
}

inline fun <T> getOrStore(host: AppHost, key: Any): T {
    val store = AppHost.instance
    // Writes the found value back under the same key; when get returns null nothing is stored and
    // null is returned.
    return store.get(key)?.also { store.put(key, it) } as T
}

fun withExtras(postcard: Postcard, block: Bundle.() -> Unit): Postcard {
    // Changes the postcard's own extras bundle in place and returns the same postcard for
    // chaining.
    postcard.extras.block()
    return postcard
}
