/*
 * Decides whether a device gets the special ROM treatment checked by ToastHandler: always yes when
 * ShellInfo reports availability, otherwise only for a matching brand plus an exact model.
 */
package app.toast3;

import android.os.Build;
import android.text.TextUtils;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.util2.ShellInfo;

public class DeviceCompat {
    /**
     * 检查当前设备是否为需要特殊适配的 ROM 或机型
     *
     * @return true，是
     */
    public static boolean isCompatibleRom() {
        if (!ShellInfo.isAvailable()) {
            String brand = Build.MANUFACTURER + Build.BRAND;
            boolean brandMatched;
            // MANUFACTURER and BRAND are concatenated and lower-cased, so a substring match in
            // either part counts.
            if (!TextUtils.isEmpty(brand)) {
                String lower = brand.toLowerCase();
                brandMatched = lower.contains(StringDecoder.decodeString(new byte[]{}, 69))
                        || lower.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86));
            } else {
                brandMatched = false;
            }
            if (!(brandMatched && StringDecoder.decodeString(new byte[]{}, 46)
                    .equals(Build.MODEL.toUpperCase()))) {
                return false;
            }
        }
        return true;
    }
}
