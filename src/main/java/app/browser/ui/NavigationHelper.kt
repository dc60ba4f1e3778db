/*
 * Runs router navigation driven by a NavRequest, with route keys and parameter names decoded at
 * call time. getModule and navigate first store the request in AppHost under a decoded key and
 * then navigate, so the request is stored before the target is reached. getService instead sends
 * path, group and optional extra as postcard strings. NavRequest copies its fields onto a fragment
 * or the activity.
 */
package app.browser.ui

import android.content.Context
import com.lorbenix.android.web.MainActivity
import com.t.n.StringDecoder
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.task.AppHost
import app.base.ui2.BaseFragment
import app.decode.Base64Decryptor
import app.dialog.binding.BaseDialogFragment
import app.router.RouteNavigator
import app.router.fragment.RouterContext

object NavigationHelper {
    @JvmField
    val ROUTE_TAG = StringDecoder.decode(byteArrayOf(), 128)
    @JvmField
    val NAV_TAG = StringDecoder.decode(byteArrayOf(), 135)

    /**
     * 导航到模块
     */
    @JvmStatic
    fun getModule(context: Context?, request: NavRequest): BaseFragment {
        AppHost.instance.put(StringDecoder.decode(byteArrayOf(), 186), request)
        val postcard = RouteNavigator.getInstance().build(
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                99
            )
        )
        // The unchecked cast throws if navigation returns null or anything that is not a
        // BaseFragment; the context argument is never used.
        return postcard.navigation() as BaseFragment
    }

    /**
     * 获取对话框页面，路由结果不是对话框时返回 null
     */
    @JvmStatic
    fun getService(context: Context?, request: NavRequest): BaseDialogFragment? {
        val postcard = RouteNavigator.getInstance().build(
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                40
            )
        )
            .withString(StringDecoder.decode(byteArrayOf(), 39), request.path)
            .withString(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    34
                ), request.group
            )

        // An empty extra leaves its key off the postcard entirely, rather than sending an empty
        // string.
        if (request.extra.isNotEmpty()) {
            postcard.withString(StringDecoder.decode(byteArrayOf(), 208), request.extra)
        }

        val result = postcard.navigation()
        // The safe cast turns a null result or a result of any other type into null.
        return result as? BaseDialogFragment
    }

    /**
     * 导航方法
     */
    @JvmStatic
    fun navigate(context: Context?, request: NavRequest) {
        AppHost.instance.put(StringDecoder.decode(byteArrayOf(), 142), request)
        Logger2.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 146),
            StringDecoder.decode(byteArrayOf(), 167) + request.path
        )

        // With a context, navigation starts from the RouterContext's baseContext; without one, the
        // global navigator navigates with no context, using a route decoded from different
        // arguments.
        if (context != null) {
            val ctx = RouterContext(context)
            ctx.router
                .build(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 166))
                .navigation(ctx.baseContext)
        } else {
            RouteNavigator.getInstance().build(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    196
                )
            ).navigation()
        }
    }

    /**
     * 导航请求数据类
     */
    data class NavRequest(
        var path: String,
        var group: String = "",
        var tag: String = "",
        var extra: String = "",
        var enabled: Boolean = false
    ) {
        fun fillGroup(fragment: WebPageFragment) {
            fragment.title = group
        }

        /**
         * Field mapping: path to url, extra to pageTitle, tag to defaultUrl, enabled to
         * clearHistory.
         */
        fun fillParams(fragment: WebViewFragment) {
            fragment.url = path
            fragment.pageTitle = extra
            fragment.defaultUrl = tag
            fragment.clearHistory = enabled
        }

        fun fillCard(activity: MainActivity) {
            activity.firstText = path
            activity.secondText = group
            activity.thirdText = tag
            activity.label = extra
            activity.isReady = enabled
        }
    }
}
