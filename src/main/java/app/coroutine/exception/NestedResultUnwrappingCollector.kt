/*
 * Casts each emitted value to Result and forwards its success value, rethrowing the failure's
 * exception from emit instead of forwarding.
 */
package app.coroutine.exception

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class NestedResultUnwrappingCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit((value as Result<*>).getOrThrow())
    }
}
