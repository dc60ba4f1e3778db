/*
 * Routes lifecycle, request and account events to the ShareCallback handlers that
 * PageConfigStore's shared instance holds under a string key. Each dispatch method looks up the
 * key's list and calls one callback on each handler in list order; a null list makes the call a
 * no-op. getNonEmptyValue reads handler platform names and falls back to every registered list.
 */
package app.dispatch

import android.content.Context
import app.fetch.request.FetchRequest
import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareCallback
import app.fragment.router.PageConfigStore

object LifecycleDispatcher {

    /**
     * A null result makes every caller skip dispatch through ?. instead of throwing.
     */
    private fun getHandlers(key: String): List<ShareCallback>? {
        return PageConfigStore.instance.getItemsFor(key)
    }

    fun dispatchStart(key: String, context: Context, request: FetchRequest) {
        getHandlers(key)?.forEach { it.onRequestStart(context, request) }
    }

    fun dispatchStop(key: String, context: Context, request: FetchRequest) {
        getHandlers(key)?.forEach { it.onRequestFinish(context, request) }
    }

    fun dispatchResume(key: String) {
        getHandlers(key)?.forEach { it.onResume() }
    }

    fun getNonEmptyValue(key: String): String {
        // Takes the first handler in list order whose platformName is non-empty; for example,
        // names ["", "A", "B"] give "A", while a null list or all-empty names give "".
        var result = getHandlers(key)
            ?.firstOrNull { it.platformName.isNotEmpty() }
            ?.platformName
            ?: ""

        // Nothing found for this key: fall back to the first non-empty name among all registered handlers
        if (result.isEmpty()) {
            val allHandlers = PageConfigStore.instance.mMap.values
            for (handlers in allHandlers) {
                // Null lists are skipped; the first non-empty name found in the map's value order
                // is returned at once.
                val found = handlers?.firstOrNull { it.platformName.isNotEmpty() }?.platformName
                if (found != null) return found
            }
        }
        // This is the key's own name, or "" when no list anywhere had a non-empty name.
        return result
    }

    fun dispatchDestroy(key: String) {
        getHandlers(key)?.forEach { it.onDestroy() }
    }

    fun dispatchStringArg(key: String, value: String) {
        getHandlers(key)?.forEach { it.onInvite(key, value) }
    }

    fun dispatchAttachContext(key: String, context: Context, info: AccountInfo) {
        getHandlers(key)?.forEach { it.onLogin(context, info) }
    }

    fun dispatchConfigChange(key: String, code: Int, flag: Boolean) {
        getHandlers(key)?.forEach { it.onProgress(code, flag) }
    }

    fun dispatchSetup(key: String, context: Context, info: AccountInfo) {
        getHandlers(key)?.forEach { it.onOpen(context, info) }
    }

    fun dispatchInit(key: String, context: Context, request: FetchRequest) {
        getHandlers(key)?.forEach { it.onRequestRetry(context, request) }
    }

    fun dispatchCreate(key: String) {
        getHandlers(key)?.forEach { it.onCreate() }
    }

    fun dispatchStringEvent(key: String, value: String) {
        // The lookup key itself is passed as the callback's first argument, as in
        // dispatchStringArg.
        getHandlers(key)?.forEach { it.onShare(key, value) }
    }

    fun dispatchFlags(key: String, code: Int, flag: Boolean, flag2: Boolean) {
        getHandlers(key)?.forEach { it.onStateChanged(code, flag, flag2) }
    }
}
