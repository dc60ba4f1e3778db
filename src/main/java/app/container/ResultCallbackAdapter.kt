/*
 * Copies the surfaceBound value of each result into a shared Ref, so the caller can read it once
 * the request is done.
 */
package app.container

import app.dispatch3.RequestCallback
import app.dispatch3.ResultEvent
import kotlin.jvm.internal.Ref

class ResultCallbackAdapter(val resultRef: Ref.ObjectRef<Any?>) : RequestCallback {
    override fun onResult(result: ResultEvent) {
        resultRef.element = result.surfaceBound
    }
}
