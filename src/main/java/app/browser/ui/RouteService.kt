/*
 * Router-provided service that opens a page by path and loads a URL asynchronously into a code and
 * message result.
 */
package app.browser.ui

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface RouteService : IProvider {
    fun openPage(path: String)
    fun loadPage(url: String): Single<ServiceResult>

    data class ServiceResult(val code: Int, val message: String) {
        // Only code 8 counts as success; code 0, for example, is a failure.
        val isSuccess: Boolean get() = code == 8
    }
}
