/*
 * Converts a crash-monitor data model whose only content is a nested monitor-info model. Reading
 * creates a new nested object and lets it parse its own sub-object. Writing passes the nested
 * model to JsonUtils.putModel under one key. The two interface methods just cast and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class MonitorInfoJsonAdapter implements JsonConverter {

    /**
     * Returns without change on a null object. Otherwise crashMonitorInfo is replaced by a new
     * instance, even when the sub-object is missing.
     */
    private static void doReadFromJSON(com.kwad.sdk.crash.online.monitor.model.CrashMonitorData monitorData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The nested model is built before parsing, so its own parseJson fills a fresh object and
        // is handed null if optJSONObject finds no object.
        monitorData.crashMonitorInfo = new com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo();
        monitorData.crashMonitorInfo.parseJson(jsonObject.optJSONObject(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217)));
    }

    private static JSONObject doWriteToJSON(com.kwad.sdk.crash.online.monitor.model.CrashMonitorData monitorData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // No null check on crashMonitorInfo here; the handling of a null model is left to
        // putModel.
        JsonUtils.putModel(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198), monitorData.crashMonitorInfo);
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException for models that are not CrashMonitorData.
        doReadFromJSON((com.kwad.sdk.crash.online.monitor.model.CrashMonitorData) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return doWriteToJSON((com.kwad.sdk.crash.online.monitor.model.CrashMonitorData) jsonModel, jsonObject);
    }
}
