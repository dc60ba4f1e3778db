/*
 * Collects the source flow through an UnitSkippingCollector, so the downstream collector sees all
 * upstream values except Unit, in order.
 */
package app.coroutine.exception

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitSkippingFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(UnitSkippingCollector(collector))
    }
}
