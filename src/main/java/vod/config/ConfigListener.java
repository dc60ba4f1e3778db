package vod.config;

import org.json.JSONObject;

/**
 * 配置更新监听
 */
public interface ConfigListener {
    /**
     * 配置已更新
     *
     * @param configData
     */
    void onUpdated(JSONObject configData);
}
