/*
 * Forwards ad lifecycle signals to an optional AdStateCallback, either as events (showing,
 * complete, finish) or as actions (load, cancel). Events go out whenever a callback is present.
 * Actions are dropped once the callback reports itself finished or finishAd has run here. finishAd
 * sets the flag before it sends its own event, so no action request follows a finish.
 */
package app.ads.player.control;

import androidx.annotation.Nullable;

import com.text.decoder.StringDecoder;

import app.ads.player.control.core.callback.AdStateCallback;
import app.decode.Base64Decryptor;

public class AdCallbackDispatcher {
    // Set by finishAd(); suppresses further actions
    public boolean finished = false;
    @Nullable
    public AdStateCallback callback;

    public AdCallbackDispatcher(@Nullable AdStateCallback callback) {
        this.callback = callback;
    }

    public void notifyAdShowing() {
        if (callback != null) {
            callback.sendEvent(Base64Decryptor.decodeBase64Decrypt(new byte[]{},  32));
        }
    }

    public void requestAdLoad() {
        // Both finish flags are checked, because the callback may finish on its own without
        // finishAd being called here.
        if (callback != null && !callback.isFinished() && !finished) {
            callback.sendAction(Base64Decryptor.decodeBase64Decrypt(new byte[]{},  131));
        }
    }

    public void requestAdCancel() {
        if (callback != null && !callback.isFinished() &&  !finished ) {
            callback.sendAction(StringDecoder.decode(new byte[]{},  96));
        }
    }

    public void finishAd() {
        finished = true;
        if (callback != null) {
            callback.sendEvent(StringDecoder.decode(new byte[]{},  80));
        }
    }

    public void notifyAdComplete() {
        if (callback != null) {
            callback.sendEvent(StringDecoder.decode(new byte[]{},  42));
        }
    }
}
