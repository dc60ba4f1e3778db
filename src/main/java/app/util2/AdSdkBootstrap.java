/*
 * Reads the installed version from the app log header and the version of whichever ad SDK is on
 * the classpath, compares each against a threshold, and records a message in two static fields
 * when a version falls below it. reportHeader and collectSdkVersion fill installVersion and
 * sdkVersionTag, and showUpdateToast reads them afterwards, so it only has text once one of the
 * first two has run. The shown code never resets either field, so a message stays set until the
 * process ends. Failures in either check are logged rather than thrown.
 */
package app.util2;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.t.n.StringDecoder;
import com.ttshell.sdk.api.config.TTObSdk;

import app.cache.live.AppContextHolder;
import app.decode.Base64Decryptor;

import org.json.JSONObject;

/**
 * Checks the app log header and the installed ad SDK versions, logs them and
 * shows the collected messages as a toast.
 */
public class AdSdkBootstrap {
    /**
     * Stays empty unless reportHeader finds the header version below the threshold.
     */
    public static String installVersion = "";
    /**
     * Stays empty unless collectSdkVersion finds an older SDK or no SDK at all.
     */
    public static String sdkVersionTag = "";

    public static void reportHeader() {
        // A null header skips the whole check, leaving installVersion unchanged.
        JSONObject header = AppLog.getHeader();
        if (header != null) {
            try {
                // getString throws a JSONException when the key is absent, which the catch below
                // turns into an error log.
                String versionName = header.getString(StringDecoder.decode(new byte[]{}, 91));
                String noResourceVersion = StringDecoder.decode(new byte[]{}, 133);
                // Strings are compared character by character, not numerically:
                // "9.0".compareTo("10.0") is positive because '9' sorts after '1', so a two-digit
                // major version counts as older here.
                if (noResourceVersion.compareTo(versionName) > 0) {
                    installVersion = StringDecoder.decode(new byte[]{}, 165);
                }

                Logger2.logWarn(
                    StringDecoder.decode(new byte[]{}, 238),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{115, 99, 71, 122, 48, 114, 88, 115, 51, 103, 78, 71, 87, 66, 110, 112, 122, 117, 113, 121, 66, 81, 61, 61, 10}, 10) + String.valueOf(versionName),
                    null
                );
            }
            catch (Throwable e) {
                // Catches any Throwable, so a missing key or bad header never escapes to the
                // caller.
                Logger2.logError(
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{},193),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{},135),
                    e
                );
            }
        }
    }

    public static void showUpdateToast() {
        String text;
        // Both messages present means they are joined with a separator, installVersion first.
        if (!StringUtils.isEmpty(installVersion) && !StringUtils.isEmpty(sdkVersionTag)) {
            text = (installVersion + StringDecoder.decode(new byte[]{},174)) + sdkVersionTag;
        } else if (StringUtils.isEmpty(installVersion)) {
            text = sdkVersionTag;
        } else {
            text = installVersion;
        }
        if (!StringUtils.isEmpty(text)) {
            ToastHelper.showCustomToast(
                AppContextHolder.context,
                null,
                17,
                0,0,
                text,
                true,
                DPToastType.NONE
            );
        }
    }

    /**
     * Probes three SDK classes in a fixed order and uses only the first one found, reading its
     * version through that SDK's manager. When none is present, the tag is set to a fallback
     * message and version stays null, so the info log prints "null". A null version reaching
     * compareTo throws a NullPointerException, which the outer catch logs instead of the info
     * line.
     */
    public static void collectSdkVersion() {
        try {
            String version = null;
            String sdkPkg = StringDecoder.decode(new byte[]{},50);
            if (isClassPresent(sdkPkg)) {
                version = TTObSdk.getAdManager().getSDKVersion();
                String working = StringDecoder.decode(new byte[]{},91);
                if (working.compareTo(version) > 0) {
                    sdkVersionTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{120,87,122,82,79,89,65,80,43,115,86,88,51,71,100,50,50,65,55,65,118,52,67,102,50,81,70,72,118,118,67,47,101,88,79,74,69,66,85,110,65,113,81,115,43,105,81,49,87,81,57,110,106,52,69,114,100,119,47,112,75,119,61,61,10},177);
                }
            } else {
                String altSdkPkg = StringDecoder.decode(new byte[]{21,122,21,54,92,27,98,-65,-79,-85,-14,69,98,88,95,-90,80,-93,47,30,-126,-62,86,-37,-102,106,81,86,-69},227);
                if (isClassPresent(altSdkPkg)) {
                    version = TTVfSdk.getVfManager().getSDKVersion();
                    String working = Base64Decryptor.decodeBase64Decrypt(new byte[]{},197);
                    if (working.compareTo(version) > 0) {
                        sdkVersionTag = StringDecoder.decode(new byte[]{},143);
                    }
                } else {
                    String legacySdkPkg = Base64Decryptor.decodeBase64Decrypt(new byte[]{56,53,122,122,48,76,114,57,109,49,85,82,72,69,67,54,108,47,80,105,69,102,112,77,103,90,81,53,81,100,74,49,74,115,98,47,111,72,121,75,67,85,73,77,88,87,117,47,81,99,111,61,10},114);
                    if (isClassPresent(legacySdkPkg)) {
                        version = TTAdSdk.getAdManager().getSDKVersion();
                        String working = StringDecoder.decode(new byte[]{},152);
                        if (working.compareTo(version) > 0) {
                            sdkVersionTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{78,53,52,106,121,51,76,57,67,68,101,108,76,112,87,69,75,118,119,121,84,88,74,116,75,47,79,49,84,65,74,78,105,52,70,55,52,117,102,86,56,70,98,101,67,78,98,72,113,47,50,86,102,88,80,90,104,102,48,98,50,81,61,61,10},138);
                        }
                    } else {
                        sdkVersionTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{110,84,83,74,89,100,104,88,111,112,48,80,104,84,107,70,113,71,101,103,48,78,110,74,106,88,81,81,52,54,51,115,75,82,88,47,10},197);
                    }
                }
            }
            // Runs only when no exception occurred, after exactly one branch above chose the
            // version source.
            Logger2.logInfo(
                Base64Decryptor.decodeBase64Decrypt(new byte[]{90,103,78,122,68,87,119,57,81,97,110,104,54,76,108,76,90,108,53,112,105,109,79,88,10},86),
                Base64Decryptor.decodeBase64Decrypt(new byte[]{51,54,47,73,113,56,75,89,43,84,90,57,77,88,87,74,115,52,113,66,101,90,99,49,116,119,61,61,10},38) + String.valueOf(version)
            );
        }
        catch (Throwable e) {
            Logger2.logError(
                Base64Decryptor.decodeBase64Decrypt(new byte[]{},92),
                StringDecoder.decode(new byte[]{},30),
                e
            );
        }
    }

    /**
     * TextUtils.isEmpty returns true for null as well as "", so both yield false without a lookup.
     */
    public static boolean isClassPresent(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            // forName also initializes the class; initialization errors are not
            // ClassNotFoundException and propagate to the caller.
            Class.forName(className);
            return true;
        }
        catch (ClassNotFoundException e) {
            return false;
        }
    }
}
