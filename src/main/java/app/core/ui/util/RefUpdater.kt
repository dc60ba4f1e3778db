/*
 * Copies each result event's payload into the shared reference, replacing its previous element.
 */
package app.core.ui.util

import app.dispatch3.RequestCallback
import app.dispatch3.ResultEvent
import kotlin.jvm.internal.Ref

class RefUpdater(
    private val ref: Ref.ObjectRef<Any?>
) : RequestCallback {

    override fun onResult(event: ResultEvent) {
        this.ref.element = event.payload
    }
}
