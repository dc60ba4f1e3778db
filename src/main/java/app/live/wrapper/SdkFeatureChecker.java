/*
 * Answers whether optional classes can be loaded at runtime and whether the luck feature should be
 * on. isSdkPresent and isLuckPresent each probe one class by name and cache the outcome in a
 * static state field. isLuckEnabled combines both probes with the flag from the shared luck
 * config.
 */
package app.live.wrapper;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.t.n.StringDecoder;

import app.cache.live.ApiConstants;
import app.decode.Base64Decryptor;

public class SdkFeatureChecker {
    /**
     * State values: -1 means not probed yet, 0 means the class loaded, and 1 means it was not
     * found.
     */
    public static int sdkCheckState = -1;
    public static boolean videoChecked;
    public static int luckClassState = -1;

    public static boolean isSdkPresent() {
        if (sdkCheckState < 0) {
            try {
                Class.forName(StringDecoder.decode(new byte[]{}, 119));
                sdkCheckState = 0;
            } catch (ClassNotFoundException e) {
                sdkCheckState = 1;
            }
        }
        return sdkCheckState == 0;
    }

    public static boolean isLuckEnabled() {
        boolean sdkPresent = isSdkPresent();
        boolean luckPresent = isLuckPresent();
        DPSdkConfig.LuckConfig config = ApiConstants.luckConfig;
        boolean isEnabled = false;
        if (config != null) {
            isEnabled = config.mEnableLuck;
        }

        // True only when the SDK class loads, the luck class does not, and the config is non-null
        // with mEnableLuck set; a null config gives false.
        return sdkPresent && !luckPresent && isEnabled;
    }

    public static boolean isLuckPresent() {
        if (luckClassState < 0) {
            try {
                Class.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29));
                luckClassState = 0;
            } catch (ClassNotFoundException e) {
                luckClassState = 1;
            }
        }
        return luckClassState == 0;
    }
}
