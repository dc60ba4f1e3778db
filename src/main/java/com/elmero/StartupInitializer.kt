package com.elmero

import android.app.Application
import android.content.Context
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import activity.databinding.AppInitializer
import app.network.SessionRepository
import ads.tracking.bridge.ConfigHub
import app.startup.modules.Initializer
import app.files.TextBuilders
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

/**
 * Registers a ConfigHub filter, in the main process only, that decides for each descriptor from
 * app readiness. The filter requires AppInitializer to report init done and, unless the current
 * session has audit enabled, also a ready top activity. Every decision is logged with the
 * descriptor's key and mode. The other Initializer callbacks are empty and the priority is 0.
 */
class StartupInitializer : Initializer {
    override fun attach(application: Application, isInMainProcess: Boolean) {
        // Other processes register no filter at all.
        if (!isInMainProcess) return
        ConfigHub.instance
            .addFilter { descriptor ->
                // 条件1：基础必须就绪（初始化完成）
                var readyForGatekeeper = AppInitializer.isInitDone()

                // 条件2：非审核模式时，额外判断 isTopActivityReady
                if (readyForGatekeeper) {
                    // A missing session counts as audit disabled, because null == true is false;
                    // for example, with no session and init done, the result is the top-activity
                    // check.
                    if (!(SessionRepository.getInstance().currentSession()?.isAuditEnabled() == true)) {
                        readyForGatekeeper = AppInitializer.isTopActivityReady()
                    }
                }

                // 日志输出统一（覆盖所有决策路径）
                val builder = StringBuilder()
                TextBuilders.appendBoolBuilt(byteArrayOf(), 76, builder, readyForGatekeeper)
                val s = builder
                    .append(Base64Decryptor.decrypt(byteArrayOf(), 183))
                    .append(descriptor.key)
                    .append(StringDecoder.decode(byteArrayOf(), 100))
                    .append(descriptor.mode)
                    .append(StringDecoder.decode(byteArrayOf(), 77))
                    .append(AppInitializer.isTopActivityReady())
                    .toString()

                Logger2.debug(s)

                // The lambda's last expression is the filter's answer for this descriptor.
                readyForGatekeeper
            }
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun init(application: Application, context: Context, isInMainProcess: Boolean) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onCreate(ctx: Application) {

    }

    override fun onTerminate(application: Application) {
    }
}
