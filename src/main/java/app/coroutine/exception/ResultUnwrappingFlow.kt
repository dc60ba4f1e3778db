/*
 * Collects the source flow through a ResultUnwrappingCollector, so upstream Results arrive
 * unwrapped and the first failure ends collection by throwing.
 */
package app.coroutine.exception

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultUnwrappingFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ResultUnwrappingCollector(collector))
    }
}
