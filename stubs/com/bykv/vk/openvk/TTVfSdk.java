// Stand-in for the Pangle "vf" ad SDK core, which no registry serves: it holds no SDK, so it reports no version, never starts, and every load answers no fill.
package com.bykv.vk.openvk;

public final class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    private TTVfSdk() {
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void updateAdConfig(TTVfConfig config) {
    }
}
