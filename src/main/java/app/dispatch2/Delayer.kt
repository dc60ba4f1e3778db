/*
 * Suspends for the given milliseconds on the shared main dispatcher.
 */
package app.dispatch2

import kotlinx.coroutines.withContext

suspend fun delay(millis: Long) {
    if (millis <= 0) return

    withContext(SharedDispatchers.mainDispatcher()) {
        kotlinx.coroutines.delay(millis)
    }
}
