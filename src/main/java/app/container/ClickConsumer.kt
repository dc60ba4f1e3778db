/*
 * Wraps a Kotlin function as an RxJava Consumer and passes each item straight through.
 */
package app.container

import io.reactivex.rxjava3.functions.Consumer

class ClickConsumer(val action: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        action(it)
    }
}
