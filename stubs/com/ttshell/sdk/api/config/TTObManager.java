// Stand-in for the Pangle "ob" ad SDK core's manager (see TTObSdk): no SDK here, so no version.
package com.ttshell.sdk.api.config;

public class TTObManager {
    public String getSDKVersion() {
        return "";
    }
}
