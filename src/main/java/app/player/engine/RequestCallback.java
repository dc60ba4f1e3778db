package app.player.engine;

import com.ss.ttvideoengine.net.TTVNetClient;
import com.text.codec.StringDecoder;

import java.io.IOException;

import app.decode.Base64Decryptor;
import app.sdk.core.net.lib.http.Call2;
import app.sdk.core.net.lib.http.Callback2;
import app.sdk.core.net.lib.http.Response2;
import app.sdk.core.net.lib.http.ResponseBody2;
import app.util2.Logger2;

import org.json.JSONObject;

public class RequestCallback implements Callback2 {
    public final VideoTaskClient session;
    public final TTVNetClient.CompletionListener listener;

    public RequestCallback(VideoTaskClient client, TTVNetClient.CompletionListener listener) {
        this.session = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call2 call, Response2 response) throws IOException {
        // state 3 ends the request; otherwise it is moved to state 2
        synchronized (VideoTaskClient.class) {
            if (session.state == 3) {
                return;
            }
            session.state = 2;
        }
        ResponseBody2 body = null;
        JSONObject jsonResult = null;
        String info = null;
        int errorCode = -1;
        try {
            body = response.body;
            try {
                String jsonStr = body.string();
                JSONObject jsonObj = new JSONObject(jsonStr);
                jsonResult = jsonObj;
            } catch (Exception e) {
                Logger2.logError(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 223), e);
                info = e.toString();
                errorCode = -9994;
            }
            if (!response.isSuccessful()) {
                info = response.message;
                errorCode = response.code;
            }
        } finally {
            if (body != null) {
                body.close();
            }
        }

        if (info == null) {
            if (listener != null) {
                listener.onCompletion(jsonResult, null);
            }
        } else {
            if (listener != null) {
                listener.onCompletion(jsonResult, new com.ss.ttvideoengine.utils.Error("", -9994, errorCode, info));
            }
        }
    }

    @Override
    public void onFailure(Call2 call, IOException e) {
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 188), e);
        synchronized (VideoTaskClient.class) {
            if (session.state == 3) {
                return;
            }
            session.state = 2;
        }
        if (listener != null) {
            listener.onCompletion(null, new com.ss.ttvideoengine.utils.Error("", -9994, e.toString()));
        }
    }
}
