/*
 * These extensions start a coroutine in the ViewModel's scope, catch every Throwable from the
 * block and print it. The returned Job lets callers cancel the work.
 */
package app.ui.text.spans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> ViewModel.launchWithErrorHandler(block: suspend () -> T, onError:(Throwable)->Unit): Job {
    return viewModelScope.launch {
        try {
            block()
        } catch (ex:Throwable) {
            ex.printStackTrace()
            onError(ex)
        }
    }
}

fun <T> ViewModel.launchCoroutine(block: suspend () -> T): Job {
    return viewModelScope.launch {
        try {
            block()
        } catch (ex:Throwable) {
            ex.printStackTrace()
        }
    }
}
