package app.router.core.route

import android.content.Context
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request

/** Opens a page route through DRouter and hands the created page (a fragment or view) to the caller. */
object Router {

    @JvmStatic
    fun build(url: String): RouteRequest = RouteRequest(DRouter.build(url))

    class RouteRequest(val request: Request) {

        fun navigate(context: Context, onCreated: (Any?) -> Unit) {
            request.start(context) { result -> onCreated(result.fragment ?: result.view) }
        }
    }
}
