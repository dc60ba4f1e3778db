package app.fragment

import app.dispatch3.RequestCallback
import app.dispatch3.ResultEvent
import kotlin.jvm.internal.Ref

// 将路由回调结果写入 ref
class ResultCallback(@JvmField val ref: Ref.ObjectRef<Any?>) : RequestCallback {
    override fun onResult(event: ResultEvent) {
        ref.element = event.payload
    }
}
