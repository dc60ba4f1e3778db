// Stand-in for the Pangle "vf" ad SDK core (see TTVfSdk): the loader and its listeners; no SDK here, so every load answers no fill.
package com.bykv.vk.openvk;

import java.util.List;

public class TTVfNative {
    static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no fill";

    public void loadVfList(VfSlot slot, VfListListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadDrawVfList(VfSlot slot, DrawVfListListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadExpressDrawVf(VfSlot slot, NtExpressVfListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadItExpressVi(VfSlot slot, NtExpressVfListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadRdVideoVr(VfSlot slot, RdVideoVfListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public interface VfListListener {
        default void onError(int code, String message) {
        }

        default void onVfNativeLoad(List<VfNativeAd> ads) {
        }
    }

    public interface DrawVfListListener {
        default void onError(int code, String message) {
        }

        default void onDrawVfListLoad(List<VfDrawListAd> ads) {
        }
    }

    public interface NtExpressVfListener {
        default void onError(int code, String message) {
        }

        default void onNtExpressVfLoad(List<NtExpressAd> ads) {
        }
    }

    public interface RdVideoVfListener {
        default void onError(int code, String message) {
        }
    }
}
