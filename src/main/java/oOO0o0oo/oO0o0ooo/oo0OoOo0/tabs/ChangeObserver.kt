/*
 * Forwards each observed Int change to the wrapped callback.
 */
package oOO0o0oo.oO0o0ooo.oo0OoOo0.tabs

import androidx.lifecycle.Observer

class ChangeObserver(private val callback: (Int) -> Unit) : Observer<Int> {
    override fun onChanged(value: Int) {
        callback(value)
    }
}
