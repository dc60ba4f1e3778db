// Stand-in for the Pangle "ob" ad SDK core, which no registry serves: it holds no SDK, so it reports no version.
package com.ttshell.sdk.api.config;

public final class TTObSdk {
    private static final TTObManager MANAGER = new TTObManager();

    private TTObSdk() {
    }

    public static TTObManager getAdManager() {
        return MANAGER;
    }
}
