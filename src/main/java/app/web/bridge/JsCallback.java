/*
 * Receiver for tags and payloads forwarded out of WebJsBridge.notifyCallback.
 */
package app.web.bridge;

public interface JsCallback {

    void dispatch(String tag, Payload payload);
}
