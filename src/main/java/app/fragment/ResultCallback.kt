/*
 * Copies a router result's fragment into the shared ref, replacing any earlier value, for the
 * caller to read.
 */
package app.fragment

import com.didi.drouter.router.Result
import com.didi.drouter.router.RouterCallback
import kotlin.jvm.internal.Ref

// 将路由回调结果写入 ref
class ResultCallback(@JvmField val ref: Ref.ObjectRef<Any?>) : RouterCallback {
    override fun onResult(event: Result) {
        ref.element = event.fragment
    }
}
