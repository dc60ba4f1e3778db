package app.permissions.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * On each upstream item, asks for all [permissions] and emits one combined [PermissionResult]:
 * granted when all are, permanently denied when any is.
 */
class ResultTransformer(
    private val request: PermissionRequest,
    private val permissions: Array<String>
) : ObservableTransformer<Any, PermissionResult> {

    override fun apply(upstream: Observable<Any>): ObservableSource<PermissionResult> =
        upstream.flatMap { _ ->
            request.request(permissions).toList().toObservable().map { results ->
                PermissionResult(
                    results.joinToString(",") { it.name },
                    results.all { it.granted },
                    results.any { it.isPermanentlyDenied }
                )
            }
        }
}
