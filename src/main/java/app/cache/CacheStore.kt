package app.cache

import android.content.Context
import android.os.Bundle
import app.dispatch.Router
import app.dispatch3.RequestCallback
import app.dispatch3.ResultEvent
import com.didi.drouter.router.Request

/** Routed page requests: a request for a route, its extras, and its start with the result handed on. */
object CacheStore {

    @JvmStatic
    fun createRequest(path: String): LoadRequest = LoadRequest(Router.build(path))

    class LoadRequest(private val request: Request) {

        val extras: Bundle
            get() = request.extra

        /** Starts the route; the callback gets the route's fragment (or view) and how many routes answered. */
        fun startLoad(context: Context, callback: RequestCallback) {
            request.start(context) { result ->
                callback.onResult(ResultEvent(result, result.fragment ?: result.view, result.routerSize))
            }
        }
    }
}
