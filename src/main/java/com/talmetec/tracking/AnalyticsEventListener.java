/*
 * Listener for tracked events: onTrack takes a category, an optional label and two numeric values,
 * and onEventV3 takes a nullable JSON payload.
 */
package com.talmetec.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AnalyticsEventListener {
    void onTrack(@NonNull String appId, @NonNull String category, String label, long value, long second, String tertiary);

    void onEventV3(@NonNull String appId, @Nullable JSONObject payload);
}
