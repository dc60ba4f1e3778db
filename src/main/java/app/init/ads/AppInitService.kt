/*
 * Registers a RouteProcessor with the ad registry during per-process setup, but only in debug
 * builds. The application-level hook does nothing. The class is exposed as an Initializer service
 * with priority 0.
 */
package app.init.ads

import android.app.Application
import android.content.Context
import ads.core.config.LogLevel
import app.init.spi.Initializer
import app.log.TaggedLogger
import ad.events.dispatch.AdRegistry
import com.didi.drouter.annotation.Service
import com.t.n.StringDecoder

/**
 * 应用初始化服务 - 负责应用级别的初始化工作
 */
@Service(function = [Initializer::class])
class AppInitService : Initializer {

    companion object {
        val TAG = AppInitService::class.java.simpleName
    }

    override fun getPriority(): Int = 0

    override fun initApp(app: Application, isDebug: Boolean) {
        // 应用级别无需处理
    }

    override fun initWithContext(app: Application, processContext: Context, isDebug: Boolean) {
        // Non-debug runs return here, so this service logs nothing and registers no
        // RouteProcessor.
        if (!isDebug) return

        TaggedLogger.log(LogLevel.AUTO, TAG, StringDecoder.decode(byteArrayOf(), 241))

        // 注册广告路由处理器
        AdRegistry.getInstance().register(RouteProcessor())
    }
}
