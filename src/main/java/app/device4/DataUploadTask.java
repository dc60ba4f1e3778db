package app.device4;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.tools.strings.StringDecoder;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.talmetec.tracking.ReportType;
import com.talmetec.tracking.SdkConfig2;
import app.decode.Base64Decryptor;

public class DataUploadTask extends SendTask {

    public static final long[] secondaryIds = {};
    public static final long[] primaryIds = {};
    public static final long[] emptyIds = {};

    public DataUploadTask(AppContext appContext) {
        super(appContext, appContext.configManager.header.optLong(StringDecoder.decode(new byte[]{}, 152), 0));
    }

    @Override
    public long getIntervalMillis() {
        return this.comparator.state.shortInterval ? 21600000L : 43200000L;
    }

    @Override
    public long[] getIds() {
        switch (this.comparator.configManager.getSyncStatus()) {
            case 0:
                return secondaryIds;
            case 1:
                return primaryIds;
            case 2:
                return emptyIds;
            default:
                // Unknown status: log it and fall back to the primary set
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13), null);
                return primaryIds;
        }
    }

    @Override
    public boolean upload() throws JSONException {
        String attemptDeviceId;
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 68)).append(StringDecoder.decode(new byte[]{}, 99));
        Logger2.log(append.toString(), null);
        JSONObject responseBodyAsJson = null;
        JSONObject header = new JSONObject();
        ConfigManager configManager = this.comparator.configManager;
        ConfigStore configStore = this.comparator.configStore;
        Objects.requireNonNull(configStore.settings);
        JSONObject jSONObject = configManager.getHeader();
        if (jSONObject != null) {
            Objects.requireNonNull(configStore.settings);
            JSONObject jSONObject2 = new JSONObject();
            JsonUtils.mergeJson(jSONObject2, jSONObject);
            Objects.requireNonNull(configStore.settings);
            String uuidString = UuidGenerator.uuidSupplier.get();
            jSONObject2.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80), uuidString);
            try {
                Application application = this.comparator.visible;
                boolean isLimitAdTrackingEnabled = JsonUtils2.factory.get(application).limitAdTracking;
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133) + isLimitAdTrackingEnabled, null);
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 252), isLimitAdTrackingEnabled);
            } catch (Throwable th) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198), th);
            }
            header.put(StringDecoder.decode(new byte[]{}, 173), jSONObject2);
            header.put(StringDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 83));
            long currentTimeMillis = System.currentTimeMillis();
            header.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74), currentTimeMillis);
            attemptDeviceId = AppLogHeaders.appendHeaders(this.comparator.visible, this.comparator.configManager.getHeader(), this.comparator.getSessionManager().comparator, true, ReportType.appLog);
            HashMap<String, String> globalHeaders = NetworkHelper.buildHeaders();
            String responseText = null;

            try {
                byte[] microConfig = Util.encodeBody(header.toString());
                NetworkClient client = (NetworkClient) AppLog.getNetClient();
                String encryptedQuery = NetworkHelper.encryptQuery(attemptDeviceId);
                responseText = client.send(encryptedQuery, microConfig, globalHeaders);
                Logger2.log(StringDecoder.decode(new byte[]{}, 236) + responseText, null);
            } catch (Exception e) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243), e);
                e.printStackTrace();
            }
            if (responseText != null) {
                try {
                    responseBodyAsJson = new JSONObject(responseText);
                    NetworkHelper.recordRetryState(responseBodyAsJson);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72) + responseText, e2);
                }
            }
            if (responseBodyAsJson != null) {
                String optString = responseBodyAsJson.optString(StringDecoder.decode(new byte[]{}, 35), "");
                String optString2 = responseBodyAsJson.optString(StringDecoder.decode(new byte[]{}, 48), "");
                String optString3 = responseBodyAsJson.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179), "");
                String optString4 = responseBodyAsJson.optString(StringDecoder.decode(new byte[]{}, 82), "");
                String optString5 = responseBodyAsJson.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 67), "");
                ConfigManager configManager2 = this.comparator.configManager;
                String installId = configManager2.getInstallId();
                boolean applyDeviceInfo = configManager2.applyDeviceInfo(responseBodyAsJson, optString, optString2, optString3, optString4, optString5);
                if (applyDeviceInfo && !installId.equals(optString3)) {
                    SdkConfig2 sdkConfig = this.comparator.configStore.settings;
                    if (sdkConfig != null && sdkConfig.verbose) {
                        configManager2.setUserUniqueId(null);
                    }
                    this.comparator.saveState(this.comparator.pendingState);
                }
                return applyDeviceInfo;
            }
        } else {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53), null);
        }
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172) + StringDecoder.decode(new byte[]{}, 225), null);
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 160);
    }
}
