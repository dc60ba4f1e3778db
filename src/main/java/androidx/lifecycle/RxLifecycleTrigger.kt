@file:JvmName("RxLifecycleTrigger")

package androidx.lifecycle

import java.io.Closeable

private const val TRIGGER_KEY = "androidx.lifecycle.RxLifecycleTrigger"

/**
 * Ties [closeable] to the view model: it is closed when the view model is cleared (the tag store of
 * [ViewModel] is package-private, hence this package).
 */
fun bindRxLifecycleTrigger(viewModel: ViewModel, closeable: Closeable) {
    viewModel.setTagIfAbsent(TRIGGER_KEY, closeable)
}
