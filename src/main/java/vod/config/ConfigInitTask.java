/*
 * Runnable that requires the VOD manager's inner instance to be non-null, then initializes
 * VodConfigManager with the shared application context.
 */
package vod.config;

import com.bytedance.sdk.dp.core.vod.DPVodManager$oO0o0ooo;

import java.util.Objects;

import app.cache.live.AppContextHolder;
import video.vod.VodManager;

// 配置初始化任务
public final class ConfigInitTask implements Runnable {
    @Override
    public void run() {
        Objects.requireNonNull((DPVodManager$oO0o0ooo) VodManager.getInstance().vodManager);
        // 注册配置
        VodConfigManager.init(AppContextHolder.context);
    }
}
