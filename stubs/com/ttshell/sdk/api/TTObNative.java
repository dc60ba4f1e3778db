// Stand-in for the Pangle "ob" ad SDK core (see config/TTObSdk): the loader and its listeners; no SDK here, so every load answers no fill.
package com.ttshell.sdk.api;

import com.ttshell.sdk.api.model.TTObSlot;

public class TTObNative {
    static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no fill";

    public void loadFeedOb(TTObSlot slot, FeedObListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadNativeExpressOb(TTObSlot slot, NativeExpressObListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadExpressDrawFeedOb(TTObSlot slot, NativeExpressObListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadRewardVideoOb(TTObSlot slot, RewardVideoObListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public interface FeedObListener {
        default void onError(int code, String message) {
        }
    }

    public interface NativeExpressObListener {
        default void onError(int code, String message) {
        }
    }

    public interface RewardVideoObListener {
        default void onError(int code, String message) {
        }
    }
}
