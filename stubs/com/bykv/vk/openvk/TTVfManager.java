// Stand-in for the Pangle "vf" ad SDK core's manager (see TTVfSdk): no SDK here, so no version.
package com.bykv.vk.openvk;

public class TTVfManager {
    public String getSDKVersion() {
        return "";
    }
}
