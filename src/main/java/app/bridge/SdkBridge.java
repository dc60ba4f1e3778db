/*
 * Defines what a bridge implementation provides: setup with a context and a key pair, callback
 * registration, sending and launching intents, lifecycle control, status queries, a Counter config
 * and a token.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface SdkBridge {
    boolean handleActivity(Activity activity);
    void initialize(Context context, boolean loadFlag);
    void bind(Context context, String apiKey, String secretKey);
    void addCallback(ResultCallback callback);
    void setCallback(ResultCallback callback);
    void send(Context context, Intent intent);
    void reset();
    boolean isReady();
    String getVersion();
    void start(Context context);
    void launch(Context context, Intent intent);
    void stop();
    void release();
    boolean isDebugEnabled();
    void flush();

    Counter getConfig();
    String getToken();
}
