/*
 * Callback for timed events, with or without an extra JSON payload.
 */
package com.talmetec.tracking;

import org.json.JSONObject;

public interface TimedEventCallback {
    void onTimed(long timestamp, String channelId);

    void onTimedJson(long timestamp, String channelId, JSONObject payload);
}
