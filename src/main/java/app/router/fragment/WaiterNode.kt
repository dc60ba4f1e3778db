/*
 * Holds a HostWaiter as callback data; an error flushes that waiter, while success does nothing.
 */
package app.router.fragment

import app.base.ui2.AbstractDataCallback
import app.base.ui2.HostWaiter

class WaiterNode(private val hW: HostWaiter) : AbstractDataCallback<HostWaiter>() {
    override fun getValue(): HostWaiter = hW

    override fun onError(error: Any?) {
        value.flush()
    }

    override fun onSuccess(result: Any?) {}
}
