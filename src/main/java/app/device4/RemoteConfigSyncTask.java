/*
 * Runs a periodic config request: it posts ConfigManager's header and a timestamp, and may also
 * post a freshly generated hex key and IV so the server can answer in encrypted form. The reply is
 * parsed, and its data object goes into ConfigStore.cachedExtra. Checked values from it are
 * written to settingsPrefs, where the constructor and getSyncInterval later read their own values.
 * fetchAndApplyConfig returns true only when the reply's status matches the expected string and a
 * data object is present, and it then posts message 13 on the shared handler.
 */
package app.device4;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;
import static com.t.n.StringDecoder.decodeString;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talmetec.tracking.ReportType;

import com.bytedance.applog.AppLog;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigSyncTask extends SendTask {
    public RemoteConfigSyncTask(AppContext appContext) {
        // The second argument is a long from settingsPrefs, 0 when absent.
        super(appContext, appContext.configStore.settingsPrefs.getLong(decodeBase64Decrypt(new byte[0], 166), 0L));
    }

    @Override
    public long getSyncInterval() {
        // The default of 21600000 ms is six hours.
        return appContext.configStore.settingsPrefs.getLong(decodeString(new byte[0], 17), 21600000L);
    }

    @Override
    public boolean fetchAndApplyConfig() throws JSONException {
        ConfigManager configManager = appContext.configManager;
        JSONObject headerObj = configManager.getHeader();
        // No request is sent until a header exists and the sync status is nonzero.
        if (configManager.getSyncStatus() == 0 || headerObj == null) {
            return false;
        }
        JSONObject payload = new JSONObject();
        payload.put(decodeString(new byte[0], 127), decodeBase64Decrypt(new byte[0], 237));
        payload.put(decodeBase64Decrypt(new byte[0], 112), headerObj);
        long postTime = System.currentTimeMillis();
        payload.put(decodeString(new byte[0], 3), postTime);
        Objects.requireNonNull(appContext.configStore.settings);
        // When key generation fails, keys is null and no key fields are added, so the request goes
        // out on the plain path.
        if (AppLog.getEncryptAndCompress()) {
            String[] keys = generateEncryptKeys();
            if (keys != null) {
                String encryptKey = keys[0];
                String encryptIv = keys[1];
                payload.put(decodeString(new byte[0], 185), encryptKey);
                payload.put(decodeString(new byte[0], 36), encryptIv);
            }
        }

        String endpoint = NetworkHelper.filterQuery(
                AppLogHeaders.appendHeaders(appContext.encryptedNames, configManager.getHeader(),
                        appContext.getHeaderInfo().requestConfig, true, ReportType.config),
                NetworkHelper.blankKeys);
        HashMap<String, String> headers = NetworkHelper.buildHeaders();
        String response = null;
        try {
            byte[] body = Util.encodeBody(payload.toString());
            // Encryption is chosen only when both strings read back from the payload are nonempty.
            String encryptKey = payload.optString(decodeString(new byte[0], 240));
            String encryptIv = payload.optString(decodeBase64Decrypt(new byte[0], 52));
            boolean useEncryption = !TextUtils.isEmpty(encryptKey) && !TextUtils.isEmpty(encryptIv);
            if (useEncryption) {
                byte[] encrypted = ((NetworkClient) AppLog.getNetClient()).postRaw(endpoint, body, headers);
                // A null raw reply falls through to send(), which issues a second, plain request.
                if (encrypted == null) {
                    useEncryption = false;
                } else {
                    response = decryptResponse(encrypted, encryptKey, encryptIv);
                }
            }

            if (!useEncryption) {
                NetworkClient client = (NetworkClient) AppLog.getNetClient();
                response = client.send(endpoint, body, headers);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        JSONObject jsonObject = null;
        if (response != null) {
            try {
                jsonObject = new JSONObject(response);
                // Retry state is recorded from any parseable reply, whether or not its status is a
                // success.
                NetworkHelper.recordRetryState(jsonObject);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        boolean success = false;
        JSONObject data = null;
        if (jsonObject != null) {
            String status = jsonObject.optString(decodeBase64Decrypt(new byte[0], 88), "");
            success = decodeString(new byte[0], 144).equals(status);
            if (success) {
                data = jsonObject.optJSONObject(decodeString(new byte[0], 189));
            }
        }

        ConfigStore store = appContext.configStore;
        // On failure data is null, so listeners are still notified and configChanged compares null
        // against the cached object.
        boolean configChanged = !JsonUtils.jsonEquals(data, store.cachedExtra);
        AdCallbackHub.getInstance().notifyConfig(configChanged, data);
        if (success && data != null) {
            if (Logger2.debug) {
                Logger2.log(PrefUtils.newLogBuilder(decodeBase64Decrypt(new byte[0], 30)).append(data.toString()).toString(), null);
            }
            store.cachedExtra = data;
            long now = System.currentTimeMillis();
            SharedPreferences.Editor prefs = store.settingsPrefs.edit();
            int i = data.optInt(decodeBase64Decrypt(new byte[0], 58), 0);
            // The value is in seconds, capped at 604800 (seven days); for example, 3600 is stored
            // as 3600000 ms.
            if (i > 0 && i <= 604800L) {
                prefs.putLong(decodeBase64Decrypt(new byte[0], 193), i * 1000L);
            } else {
                prefs.remove(decodeBase64Decrypt(new byte[0], 118));
            }
            // The default of 60 s gives 60000 ms; only 10 to 300 seconds are kept.
            long refreshInterval = data.optInt(decodeString(new byte[0], 252), 60) * 1000L;
            boolean validInterval = refreshInterval >= 10000 && refreshInterval <= 300000;
            if (validInterval) {
                prefs.putLong(decodeBase64Decrypt(new byte[0], 170), refreshInterval);
            } else {
                prefs.remove(decodeString(new byte[0], 7));
            }

            int cacheTimeMs = data.optInt(decodeString(new byte[0], 151), 0);
            // Kept within 1 to 604800 and stored as the raw int, without converting to
            // milliseconds.
            if (cacheTimeMs > 0 && cacheTimeMs <= 604800) {
                prefs.putInt(decodeBase64Decrypt(new byte[0], 140), cacheTimeMs);
            } else {
                prefs.remove(decodeBase64Decrypt(new byte[0], 14));
            }

            long uploadLimitMs = data.optInt(decodeString(new byte[0], 93), 0);
            // Only 21 to 604800 are accepted, so 20 is rejected; the stored value is multiplied by
            // 1000.
            if (uploadLimitMs > 20 && uploadLimitMs <= 604800) {
                prefs.putLong(decodeString(new byte[0], 102), uploadLimitMs * 1000);
            } else {
                prefs.remove(decodeBase64Decrypt(new byte[0], 0));
            }

            Objects.requireNonNull(store.settings);
            // Defaults to true when the key is absent, and enabledFlag mirrors the result as 1 or
            // 0.
            boolean allowLog = data.optBoolean(decodeString(new byte[0], 237), true);
            if (allowLog) {
                prefs.putBoolean(decodeBase64Decrypt(new byte[0], 242), true);
            } else {
                prefs.remove(decodeString(new byte[0], 103));
            }
            store.enabledFlag = allowLog ? 1 : 0;
            boolean verboseLog = data.optBoolean(decodeBase64Decrypt(new byte[0], 76), false);
            if (verboseLog) {
                prefs.putBoolean(decodeString(new byte[0], 139), true);
            } else {
                prefs.remove(decodeBase64Decrypt(new byte[0], 110));
            }

            JSONArray filters = data.optJSONArray(decodeBase64Decrypt(new byte[0], 204));
            // An empty array is handled the same way as a missing one, so the stored entry is
            // removed.
            if (filters != null && filters.length() > 0) {
                String filtersStr = filters.toString();
                prefs.putString(decodeBase64Decrypt(new byte[0], 83), filtersStr);
            } else {
                prefs.remove(decodeString(new byte[0], 186));
            }

            int sampleRate = data.optInt(decodeBase64Decrypt(new byte[0], 110), 0);
            // Only values from 1 to 100 are stored; anything else removes the entry.
            if (sampleRate > 0 && sampleRate <= 100) {
                prefs.putInt(decodeString(new byte[0], 216), sampleRate);
            } else {
                prefs.remove(decodeString(new byte[0], 150));
            }

            int retryCount = data.optInt(decodeBase64Decrypt(new byte[0], 55), 0);
            // A missing or nonpositive count leaves any earlier stored value in place.
            if (retryCount > 0) {
                prefs.putInt(decodeString(new byte[0], 28), retryCount);
            }

            // This is the time taken after the reply arrived, not postTime from the request.
            prefs.putLong(decodeString(new byte[0], 171), now);
            int enableReportAppList = data.optInt(decodeBase64Decrypt(new byte[0], 112), -1);
            // The default of -1 means the flag is left unchanged; 0 stores false and any positive
            // value stores true.
            if (enableReportAppList >= 0) {
                prefs.putBoolean(decodeBase64Decrypt(new byte[0], 28), enableReportAppList > 0);
            }

            long l = data.optLong(decodeBase64Decrypt(new byte[0], 16), 21600) * 1000;
            long refreshIntervalMs;
            // The value is read in seconds with a default of 21600. Anything below 30 minutes or
            // above two days falls back to six hours; for example, 600 s gives 600000, which is
            // under 1800000, so 21600000 is stored.
            refreshIntervalMs = l < 30 * 60 * 1000 || l > 2 * 24 * 60 * 60 * 1000 ? 21600000 : l;
            prefs.putLong(decodeBase64Decrypt(new byte[0], 198), refreshIntervalMs);
            // apply writes asynchronously, but SharedPreferences updates its in-memory values at
            // once, so the read just below sees the new values.
            prefs.apply();
            AppLog.setForbidReportPhoneDetailInfo(
                    store.settingsPrefs.getBoolean(
                            decodeBase64Decrypt(new byte[0], 204), false
                    )
            );
            // Removing any pending message 13 first leaves only one queued.
            appContext.handler.removeMessages(13);
            appContext.handler.sendEmptyMessage(13);
            Objects.requireNonNull(appContext.configStore.settings);
            return true;
        }
        return false;
    }

    /**
     * A 128-bit key encodes to 32 hex characters and the 8-byte IV to 16. Any other length, an
     * empty string or any exception makes the method return null.
     */
    private String[] generateEncryptKeys() {
        String[] keys = null;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeString(new byte[0], 50));
            SecureRandom random = new SecureRandom();
            keyGenerator.init(128, random);
            String keyFromByteToHex = Util.bytesToHex(keyGenerator.generateKey().getEncoded());
            keys = new String[2];
            keys[0] = keyFromByteToHex;
            byte[] iv = new byte[8];
            random.nextBytes(iv);
            String ivStr = Util.bytesToHex(iv);
            keys[1] = ivStr;
            if (TextUtils.isEmpty(keys[0]) || keys[0].length() != 32 || TextUtils.isEmpty(keys[1]) || keys[1].length() != 16) {
                keys = null;
            }
        } catch (Throwable t) {
            keys = null;
        }
        return keys;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getTag() {
        return decodeString(new byte[0], 92);
    }

    @Override
    public long[] getRetryIntervals() {
        // Uses the same retry intervals as DataUploadTask.
        return DataUploadTask.primaryIds;
    }

    // Falls back to the raw body when it cannot be decrypted.
    private static String decryptResponse(byte[] encrypted, String encryptKey, String encryptIv) {
        byte[] decrypted;
        try {
            Cipher cipher = Cipher.getInstance(decodeBase64Decrypt(new byte[0], 101));
            // Each character of the hex strings becomes one byte, so the 32-character key gives 32
            // key bytes and the 16-character IV gives 16 IV bytes.
            int keyLength = encryptKey.length();
            byte[] keyBytes = new byte[keyLength];
            for (int index = 0; index < keyLength; index++) {
                keyBytes[index] = (byte) encryptKey.charAt(index);
            }
            String algorithm = decodeBase64Decrypt(new byte[0], 144);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
            int ivLength = encryptIv.length();
            byte[] ivBytes = new byte[ivLength];
            for (int index = 0; index < ivLength; index++) {
                ivBytes[index] = (byte) encryptIv.charAt(index);
            }
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            decrypted = cipher.doFinal(encrypted);
        } catch (Throwable t) {
            t.printStackTrace();
            decrypted = null;
        }

        if (decrypted == null) {
            // The raw reply is turned into a string with the platform default charset.
            return new String(encrypted);
        }
        // When decompression returns null, the result is null, and the caller treats that as no
        // reply.
        byte[] decompressed = Util.decompress(decrypted);
        if (decompressed != null) {
            return new String(decompressed);
        }
        return null;
    }

}
