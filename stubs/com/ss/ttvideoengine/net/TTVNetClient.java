// Stand-in for the video engine SDK (com.ss.ttvideoengine), which no registry serves:
// the engine's network client: the host app supplies the transport.
package com.ss.ttvideoengine.net;

import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.Map;

public abstract class TTVNetClient {
    public interface CompletionListener {
        void onCompletion(JSONObject result, Error error);
    }

    public abstract void startTask(String url, Map<String, String> headers, JSONObject body, int method, CompletionListener listener);

    public void cancel() {
    }
}
