package app.dialog

import android.content.Context
import ads.tracking.bridge.AdManager
import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.fetch.request.FlowState
import app.launch2.ActivityHost
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.sync.state.TaggedValue
import com.ixneno.qfsoq.LaunchActivity
import com.ixneno.qfsoq.LaunchActivity.LaunchParams
import com.text.codec.StringDecoder

/**
 * 请求入口门面
 *
 * 按名称或 key 构建 LaunchParams，经 LaunchActivity 发起请求，并把结果回调给调用方。
 */
object RequestGate {

    /**
     * 按名称发起请求，跳过本地登记检查，只回调流程状态。
     */
    fun requestNamed(context: Context, name: String, callback: Acceptor<FlowState>? = null): Boolean {
        return requestByName(context, name, true, callback)
    }

    /**
     * 按名称发起请求，只回调流程状态。
     *
     * @param context              上下文
     * @param name         请求名称
     * @param skipAdCheck          为 false 时先检查 AdManager 是否已登记该名称
     * @param callback             流程状态回调
     * @return true 表示已发起，false 表示被拦截
     */
    fun requestByName(
        context: Context,
        name: String,
        skipAdCheck: Boolean = true,
        callback: Acceptor<FlowState>? = null
    ): Boolean {
        return requestFetchWithResult(context, LaunchActivity.LaunchParams(name), skipAdCheck, callback);
    }

    /**
     * 查询 AdManager 中是否已登记该 url。
     */
    fun isRegistered(url: String): Boolean {
        return AdManager.getInstance().hasAdsFor(url);
    }

    /** Whether a request can be made for [key]: it is registered with AdManager. */
    fun isAvailable(key: String): Boolean = isRegistered(key)

    /** Requests [key] ahead of its step, with no listener beyond the log. */
    fun preload(key: String) {
        setListener(key)
    }

    /**
     * 发起请求
     *
     * skipAdCheck 为 false 且该 url 未登记时，回调 ERROR 结果并返回 false；
     * 否则经 LaunchActivity 启动，结果由 ResultForwarder 转发。
     *
     * @param context     上下文
     * @param params      启动参数
     * @param skipAdCheck 是否跳过登记检查
     * @param callback    结果回调
     * @return 是否已发起
     */
    fun requestFetch(
        context: Context,
        params: LaunchParams,
        skipAdCheck: Boolean = true,
        callback: Acceptor<TaggedValue<FetchRequest>>? = null
    ): Boolean {
        if (!skipAdCheck && !AdManager.getInstance().hasAdsFor(params.urlText)) {
            if (callback != null) {
                callback.accept(
                    TaggedValue(
                        FetchRequest(params.urlText),
                        FlowState.ERROR,
                        StringDecoder.decode(byteArrayOf(), 157)
                    )
                );
            }
            return false;
        }
        LaunchActivity.start(
            context,
            params,
            ResultForwarder(context, callback)
        );
        return true;
    }

    /**
     * 以 key 构建 LaunchParams 后发起请求。
     */
    fun requestByKey(
        context: Context,
        key: String,
        skipAdCheck: Boolean = true,
        callback: Acceptor<TaggedValue<FetchRequest>>? = null
    ): Boolean {
        return requestFetch(context, LaunchParams(key), skipAdCheck, callback);
    }

    /**
     * 结果转发器
     *
     * 1. 把每个结果转交给 callback
     * 2. 状态为 FINISHED 且 context 是 ActivityHost 时，通知宿主
     */
    class ResultForwarder(
        private val context: Context,
        private val callback: Acceptor<TaggedValue<FetchRequest>>?
    ) : Acceptor<TaggedValue<FetchRequest>> {

        override fun accept(result: TaggedValue<FetchRequest>) {
            callback?.accept(result);
            when(result.kindValue){
                FlowState.FINISHED -> {
                    if (context is ActivityHost) {
                        context.setWaiting(false);
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 发起请求，只把结果中的流程状态交给 callback。
     */
    fun requestFetchWithResult(
        context: Context,
        params: LaunchParams,
        skipAdCheck: Boolean = true,
        callback: Acceptor<FlowState>? = null
    ): Boolean {
        return requestFetch(context, params, skipAdCheck, Acceptor { result ->
            deliverResult(callback, result);
        });
    }

    /**
     * callback 非空时为该 url 注册回调，否则移除。
     */
    fun setListener(url: String, callback: Acceptor<TaggedValue<FetchRequest>>? = null) {
        if(callback!=null)
            AdManager.getInstance().showAdForPlacement(url, callback)
        else
            AdManager.getInstance().dismissAd(url);
    };

    /**
     * 丢弃该 key 已缓存的结果，重新加载。
     */
    fun removeCache(key: String) {
        setListener(key)
    }

    /**
     * 固定跳过登记检查的 requestByKey。
     */
    fun requestByKeyEnsured(
        context: Context,
        key: String,
        callback: Acceptor<TaggedValue<FetchRequest>>? = null
    ): Boolean {
        return requestByKey(context, key, true, callback);
    }

    /**
     * 结果为 ERROR 时写日志，然后把流程状态交给 callback。
     */
    private fun deliverResult(
        callback: Acceptor<FlowState>?,
        result: TaggedValue<FetchRequest>
    ) {
        if (result.kindValue == FlowState.ERROR) {
            Logger2.logError(StringDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 64) + result)
        }
        callback?.accept(result.kindValue);
    }
}
