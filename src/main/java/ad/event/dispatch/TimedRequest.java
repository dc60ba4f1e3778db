/*
 * Request that times its own delivery: enqueue records the start and dispatches it, DispatchTask
 * records the end, and toString formats the difference.
 */
package ad.event.dispatch;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.decode.Base64Decryptor;

public class TimedRequest {
    public boolean async = true;
    public long startTime = 0L;
    public long endTime = 0L;

    public void enqueue() {
        this.async = true;
        this.startTime = System.currentTimeMillis();
        EventDispatcher.getInstance().dispatch(this);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.getDefault(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146), endTime - startTime);
    }
}
