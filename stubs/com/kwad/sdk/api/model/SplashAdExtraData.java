// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: no SDK core, every ad request answers no fill.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    private boolean disableShakeStatus;

    public void setDisableShakeStatus(boolean disable) {
        disableShakeStatus = disable;
    }

    public boolean isDisableShakeStatus() {
        return disableShakeStatus;
    }
}
