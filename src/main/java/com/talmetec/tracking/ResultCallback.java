/*
 * Receives outcomes per app: error or success messages, report channel and type details, and JSON
 * responses or fetch results with a boolean flag.
 */
package com.talmetec.tracking;

import org.json.JSONObject;

public interface ResultCallback {
    void onError(String appId, String message);

    void onSuccess(String appId, String message, String type);

    void onReport(boolean timestamp, String channelId, String type, String hsChannelId, String hsType, String appId, String id);

    void onResponse(boolean appId, JSONObject channelId);

    void onFetch(boolean type, JSONObject channelId);
}
