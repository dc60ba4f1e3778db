/*
 * Runs suspend blocks in viewModelScope, so they are cancelled when the ViewModel is cleared. Any
 * error is caught and its stack trace printed; launchCatching also passes the error to the
 * caller's callback.
 */
package app.sdk.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class CoroutineViewModel: ViewModel() {

    fun <T> launchCatching(block: suspend () -> T, onCatching: (Throwable) -> Unit): Job {
        return viewModelScope.launch {
            runCatching { block() }.onFailure {
                it.printStackTrace()
                onCatching(it)
            }
        }
    }

    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            runCatching { block() }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
