package app.ads.baidu.init

import android.app.Application
import android.content.Context
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.log.TaggedLogger
import app.init.spi.Initializer
import ad.events.dispatch.AdRegistry
import com.didi.drouter.annotation.Service
import com.t.n.StringDecoder

/**
 * 百度广告初始化服务
 */
@Service(function = [Initializer::class])
class StartupService : Initializer {

    override fun initWithContext(app: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        // 记录日志后注册到广告注册表
        TaggedLogger.log(
            LogLevel.SharedStringStore.instance,
            StringDecoder.decode(byteArrayOf(), 238),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),164))
        AdRegistry.getInstanceLazy().register(BaiduAdInitializer())
    }

    override fun initApp(application: Application, isMainProcess: Boolean) {
    }

    override fun getPriority(): Int {
        return 0
    }
}
