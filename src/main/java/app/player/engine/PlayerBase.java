/*
 * Abstract player base: it holds the callback that receives player events, and a main-looper
 * handler created with this object as its message listener.
 */
package app.player.engine;

import android.os.Looper;

import java.util.Map;

import app.video.core.sdk.api.listener.ApiException;
import app.util2.WeakHandler;

public abstract class PlayerBase implements WeakHandler.MessageListener {
    public ApiException playerCallback;
    /**
     * Bound to the main looper, so subclass message handling and the progress updates it schedules
     * run on the main thread.
     */
    public WeakHandler messageHandler = new WeakHandler(Looper.getMainLooper(), this);

    public abstract void release();

    public abstract void setDataSource(String url, Map<String, String> params);

    public abstract int getState();
}
