package app.ads.startup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.decode.StringDecoder
import app.router.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard
import com.t.n.StringCipher

fun navigateWithString(context: Context, route: String, param: String) {
    RouteNavigator.getInstance()
        .navigate(route)
        .withString(StringCipher.decode(byteArrayOf(), 24), param)
        .navigation(context)
}

fun navigateWithCode(context: Context, code: String) =
    navigateWithString(context, StringDecoder.decode(byteArrayOf(), 211), code)

fun navigateWithKey(context: Context, key: String) =
    navigateWithString(context, StringDecoder.decode(byteArrayOf(), 50), key)

fun navigateWithTag(context: Context, tag: String) =
    navigateWithString(context, StringDecoder.decode(byteArrayOf(), 183), tag)

fun navigateWithExtra(context: Context, route: String, param: String, block: Postcard.() -> Unit) {
    val post = RouteNavigator.getInstance().navigate(route)
        .withString(StringDecoder.decode(byteArrayOf(), 221), param)
    post.block()
    post.navigation(context)
}

fun navigateWithCallback(context: Context, value: String, block: Postcard.() -> Unit) =
    navigateWithExtra(context, StringDecoder.decode(byteArrayOf(), 247), value, block)

fun navigateWithAction(context: Context, name: String, block: Postcard.() -> Unit) =
    navigateWithExtra(context, StringCipher.decode(byteArrayOf(), 114), name, block)

fun navigateWithBlock(context: Context, pageName: String, block: Postcard.() -> Unit) =
    navigateWithExtra(context, StringCipher.decode(byteArrayOf(), 191), pageName, block)

/** Opens [route] with the extras [block] puts on it. */
fun navigate(context: Context, route: String, block: Postcard.() -> Unit = {}) {
    val post = RouteNavigator.getInstance().navigate(route)
    post.block()
    post.navigation(context)
}

/** Opens [route] from this page. */
fun Context.navigate(route: String) = navigate(this, route)

/** Opens [route] with no extras (the promo banner cards' form). */
fun openRoute(context: Context, route: String) {
    RouteNavigator.getInstance().navigate(route).navigation(context)
}

/** Opens [url] in the browser, where one can open it. */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
}

/** Opens the page [title] at [url] in the browser, where one can open it (the settings page's links). */
fun openLink(context: Context, url: String, title: String) = openUrl(context, url)
