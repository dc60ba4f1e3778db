/*
 * Creates a shutdown controller that, right after construction, posts a task to the main thread.
 * The task logs and dispatches a background (false) state to whatever listener is set by the time
 * it runs.
 */
package app.throttle.state;

import android.os.Handler;
import android.os.Looper;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.sdk.base.SdkHost;
import app.util3.Logger2;

public class DelayedShutdown extends ShutdownController {

    public DelayedShutdown(SdkHost sdk) {
        super(sdk);

        // Because the call is posted rather than made directly, a listener assigned after the
        // constructor returns, but before the task runs, still receives the state.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.print(StringDecoder.decode(new byte[]{}, 92),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), "", "");
                        dispatchState(false);
                    }
                });

    }
}
