/*
 * A Closeable that disposes the wrapped ViewModelHolder when it is closed.
 */
package app.ui.lifecycle

import app.data.live.ApiException as ViewModelHolder
import java.io.Closeable

class DisposeOnClose(
    private val disposable: ViewModelHolder,
) : Closeable {
    override fun close() {
        disposable.dispose()
    }
}
