/*
 * Observer that passes every changed value, null included, straight to the wrapped callback.
 */
package app.save.content.home

import androidx.lifecycle.Observer

class FunctionObserver(val callback: (Any?) -> kotlin.Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
