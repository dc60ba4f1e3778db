/*
 * Forwards each emitted value to the wrapped collector except Unit, which is dropped; null and
 * other values pass unchanged.
 */
package app.coroutine.exception

import kotlinx.coroutines.flow.FlowCollector

class UnitSkippingCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value !is Unit) {
            collector.emit(value)
        }
    }
}
