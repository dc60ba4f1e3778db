/*
 * Single-method callback that hands a JSON object payload to its implementer.
 */
package com.talmetec.tracking;

import org.json.JSONObject;

public interface JsonCallback {
    void onJson(JSONObject payload);
}
