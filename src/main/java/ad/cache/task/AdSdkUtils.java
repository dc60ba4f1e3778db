/*
 * Finds which ad SDK variant is on the classpath by probing class names, then asks that variant
 * for its init state or version.
 */
package ad.cache.task;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

public class AdSdkUtils {
    /**
     * Class.forName also loads and initializes the class; an empty name gives false without
     * probing.
     */
    public static boolean isClassPresent(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            Class.forName(str);
            return true;
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    /**
     * Probes run in order and the first class found decides the result. The third class counts as
     * initialized with no further check, finding none gives false, and any exception gives true.
     */
    public static boolean isSdkInitialized() {
        try {
            if (isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[0], 75))) {
                return TTAdSdk.isInitSuccess();
            }
            if (isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[0], 225))) {
                return TTVfSdk.isInitSuccess();
            }
            if (isClassPresent(StringDecoder.decode(new byte[0], 231))) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return true;
        }
    }

    public static boolean isAdSdkPresent() {
        return isClassPresent(StringDecoder.decode(new byte[0], 244)) || isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[0], 2)) || isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[0], 184));
    }

    /**
     * Returns an empty string when neither probed class exists, and null if anything throws.
     */
    public static String getSdkVersion() {
        try {
            if (isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[0], 211))) {
                return TTVfSdk.getVfManager().getSDKVersion();
            }
            if (isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[0], 18))) {
                return TTAdSdk.getAdManager().getSDKVersion();
            }
            return "";
        } catch (Throwable unused) {
            return null;
        }
    }
}
