/*
 * Forwards each RequestConfig it is invoked with to the owner's LiveData using postValue.
 */
package app.ui.observer

import app.http.request.RequestConfig
import kotlin.jvm.internal.Lambda

class PostValueLambda(@JvmField val owner: ValueHolder) : Lambda<Unit>(1), Function1<RequestConfig, Unit> {
    override fun invoke(config: RequestConfig) {
        owner.liveData.postValue(config)
    }
}
