/*
 * Delivers messages from a looper to a weakly held listener, so the handler never keeps the
 * listener alive; after it is collected, messages are silently dropped.
 */
package app.util2;

import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends android.os.Handler {

    public interface MessageListener {
        void onMessage(Message msg);
    }

    public WeakReference<MessageListener> listenerRef;

    public WeakHandler(Looper looper, MessageListener listener) {
        super(looper);
        listenerRef = new WeakReference<MessageListener>(listener);
    }

    public WeakHandler(MessageListener listener) {
        // Uses the calling thread's looper.
        this(Looper.myLooper(), listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once into a local so the listener cannot be cleared between check and call.
        MessageListener listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.onMessage(msg);
        }
    }
}
