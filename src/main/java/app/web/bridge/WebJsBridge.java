/*
 * Two-way bridge between a WebView page and native code. The constructor exposes this object to
 * JavaScript and binds a WeakHandler to the main looper. queueScript posts JSON as message 1025,
 * which onMessage turns into an evaluateJavascript call, while message 1024 carries a Payload to
 * notifyCallback for replies and forwarding to JsCallback. After destroy, queued messages are
 * dropped, and queueScript and onMessage return early.
 */
package app.web.bridge;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import app.decode.Base64Decryptor;
import app.cache.live.SettingsManager;
import app.util2.Logger2;
import app.util2.WeakHandler;
import com.t.n.StringDecoder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * JavaScript 桥接实现
 * 使用 WebView 的 evaluateJavascript 调用 JS
 */
public class WebJsBridge implements WeakHandler.MessageListener {

    public WebView webView;
    public boolean destroyed = false;
    public WeakHandler handler;
    public JsCallback callback;
    public Map<String, List<Payload>> pendingCallbacks = new ConcurrentHashMap<>();

    public WebJsBridge(WebView webView) {
        this.webView = webView;
        // Main looper, so evaluateJavascript always runs on the UI thread that WebView requires,
        // whichever thread called queueScript.
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, 82));
    }

    @Override
    public void onMessage(Message msg) {
        // Messages left from before destroy are dropped here; exceptions in each branch are logged
        // so one failure does not stop later messages.
        if (destroyed || msg == null) return;
        switch (msg.what) {
            // 1024: 通知回调, 1025: 执行脚本
            case 1024:
                if (msg.obj instanceof Payload) {
                    try {
                        notifyCallback((Payload) msg.obj);
                    } catch (Throwable tr) {
                        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127), tr);
                    }
                }
                break;
            case 1025:
                if (msg.obj instanceof String) {
                    try {
                        evaluateScript((String) msg.obj);
                    } catch (Throwable tr) {
                        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 211), tr);
                    }
                }
                break;
        }
    }

    public final void notifyCallback(Payload payload) {
        if (payload == null) return;

        String tag = null;
        if (TextUtils.isEmpty(tag)) return;

        // Replies go through deliver and queueScript, so they reach the page on a later
        // main-thread message rather than inline.
        if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            JsonPayloadBuilder builder = new JsonPayloadBuilder();
            builder.tag = tag;
            builder.put(StringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 38));
            builder.deliver(this);
        } else if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21).equals(tag)) {
            JsonPayloadBuilder builder = new JsonPayloadBuilder();
            builder.tag = tag;
            builder.put(StringDecoder.decode(new byte[]{}, 16), SettingsManager.getInstance().getToken());
            builder.deliver(this);
        }

        if (callback != null) {
            callback.dispatch(tag, payload);
        }
    }

    public void destroy() {
        destroyed = true;
        if (pendingCallbacks != null) {
            pendingCallbacks.clear();
        }
        if (handler != null) {
            // A null token removes every pending message, so no script queued before destroy can
            // run.
            handler.removeCallbacksAndMessages(null);
        }
        // Clearing webView makes evaluateScript return early for anything still in flight.
        webView = null;
    }

    public final void evaluateScript(String data) {
        if (webView == null) return;
        try {
            // data is wrapped between a fixed prefix and suffix before evaluation; with a null
            // result callback the script's return value is discarded.
            String script = StringDecoder.decode(new byte[]{}, 108)
                    + data
                    + StringDecoder.decode(new byte[]{}, 72);
            webView.evaluateJavascript(script, null);
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 245) + script, null);
        } catch (Throwable tr) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 61), tr);
        }
    }

    public void queueScript(String json) {
        if (destroyed) return;
        if (TextUtils.isEmpty(json)) return;
        // Posting instead of evaluating directly lets any thread queue scripts and keeps them in
        // call order.
        Message message = handler.obtainMessage(1025, json);
        handler.sendMessage(message);
    }
}
