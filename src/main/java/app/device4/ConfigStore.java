package app.device4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmetec.tracking.SdkConfig2;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置存储：统一管理多套 SharedPreferences。
 */
public class ConfigStore {

    @NonNull
    public final Context context;
    @NonNull
    public final SdkConfig2 settings;

    // 配置 SP
    public final SharedPreferences settingsPrefs;

    // SDK 状态 SP
    public final SharedPreferences sdkPrefs;

    // 其他杂项 SP
    public final SharedPreferences statePrefs;

    public volatile String cachedValue;

    public volatile JSONObject configJson;

    public volatile JSONObject cachedExtra;
    public final HashSet<String> pendingKeys;
    public final HashSet<String> handledKeys;

    public long lastUpdateTime;
    public int state;
    public long intervalMillis;
    public int retryCount;
    public int limitValue;
    public int enabledFlag;
    // Event sampling: the share dropped (in ten-thousandths) and the sends allowed in each report period
    public int dropRate;
    public long periodStart;
    public int periodCount;
    public int periodLimit;

    public ConfigStore(Context context, SdkConfig2 config2) {
        this.retryCount = 0;
        this.limitValue = 27;
        this.lastUpdateTime = 0;
        this.state = 0;
        this.intervalMillis = 0;
        this.enabledFlag = 1;
        this.context = context;
        this.settings = config2;
        this.settingsPrefs = context.getSharedPreferences(config2.valueName, 0);

        this.sdkPrefs = context.getSharedPreferences(
                StringDecoder.decode(new byte[]{}, 55),
                Context.MODE_PRIVATE);

        this.statePrefs = context.getSharedPreferences(
                StringDecoder.decode(new byte[]{}, 166),
                Context.MODE_PRIVATE);

        this.pendingKeys = new HashSet<>();
        this.handledKeys = new HashSet<>();
    }

    /**
     * 构造配置 key：前缀 + appId
     */
    @NonNull
    public String buildSettingsKey() {
        return PrefUtils.newLogBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100))
                .append(settings.appId)
                .toString();
    }

    @Nullable
    public String readMetaData() {
        String result = settings.appKey;
        if (TextUtils.isEmpty(result)) {
            // 空值统一视为 null
            result = null;
        }
        if (TextUtils.isEmpty(result)) {
            try {
                PackageManager pm = this.context.getPackageManager();
                String pkgName = this.context.getPackageName();
                ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, 128);
                Bundle meta = appInfo.metaData;
                result = meta.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46));
            } catch (Throwable e) {
                Logger2.log(StringDecoder.decode(new byte[]{}, 237), e);
            }
        }
        return result;
    }


    /**
     * 判断当前是否在主进程（通过进程名判断）
     */
    public boolean isMainProcess() {
        int flag = this.settings.retryCount;
        int result = 0;
        if (flag == 0) {
            Context ctx = this.context;
            String processNameStr = JsonUtils.cachedHeaderString;
            if (TextUtils.isEmpty(JsonUtils.cachedHeaderString)) {
                // 先查系统进程列表
                try {
                    int pid = Process.myPid();
                    ActivityManager activityManger =
                            (ActivityManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, 220));
                    List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManger.getRunningAppProcesses();

                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcessList.iterator();

                    while (iterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo postcard = iterator.next();
                        if (postcard.pid == pid) {
                            JsonUtils.cachedHeaderString = postcard.processName;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 再从文件读取进程名
                BufferedReader cmdlineReader = null;
                String cmdlineStr = null;
                try {
                    cmdlineReader = new BufferedReader(
                            new InputStreamReader(
                                    new FileInputStream(
                                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228) +
                                                    Process.myPid() +
                                                    StringDecoder.decode(new byte[]{}, 64)
                                    ),
                                    StringDecoder.decode(new byte[]{}, 204)
                            )
                    );

                    StringBuilder cmdlineBuilder = new StringBuilder();
                    int c;
                    while ((c = cmdlineReader.read()) > 0) {
                        cmdlineBuilder.append((char) c);
                    }
                    cmdlineStr = cmdlineBuilder.toString();
                } catch (Throwable ignored) {
                } finally {
                    if (cmdlineReader != null) {
                        try {
                            cmdlineReader.close();
                        } catch (Exception ignored) {
                        }
                    }
                }

                JsonUtils.cachedHeaderString = cmdlineStr;
                if (Logger2.debug) {
                    Logger2.log(PrefUtils.newLogBuilder(
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175)
                            ).append(JsonUtils.cachedHeaderString).toString(),
                            null);
                }

                processNameStr = JsonUtils.cachedHeaderString;
            }

            if (!TextUtils.isEmpty(processNameStr)) {
                boolean inMain = !processNameStr.contains(StringDecoder.decode(new byte[]{}, 252));
                this.settings.retryCount = inMain ? 1 : 2;
            } else {
                this.settings.retryCount = 0;
            }
        }

        if (this.settings.retryCount == 1) {
            result = 1;
        }

        return result == 1;
    }

    /**
     * 缓存的配置
     */
    @Nullable
    public String getCachedValue() {
        String val = this.cachedValue;
        if (TextUtils.isEmpty(val)) {
            synchronized (this) {
                val = this.sdkPrefs.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23), "");
                this.cachedValue = val;
            }
        }
        return val;
    }

    /**
     * 保存配置
     */
    public void saveCachedValue(String value) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222) + value, null);
        PrefUtils.putPreference(
                this.sdkPrefs,
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199),
                value
        );
        this.cachedValue = null;
    }

    /**
     * 获取缓存的配置，解析失败时返回空对象
     */
    @NonNull
    public JSONObject getConfig() {
        JSONObject cfg = this.configJson;
        if (cfg == null) {
            synchronized (this) {
                try {
                    String json = this.sdkPrefs.getString(StringDecoder.decode(new byte[]{}, 54), "");
                    cfg = new JSONObject(json);
                } catch (JSONException e) {
                    // ignore
                }
                if (cfg == null) {
                    cfg = new JSONObject();
                }
                this.configJson = cfg;
            }
        }
        return cfg;
    }

    /**
     * 上报间隔
     */
    public long getIntervalMillis() {
        long interval = this.intervalMillis;
        boolean isValid = interval >= 10000L && interval <= 300000L;
        return isValid
                ? interval
                : this.settingsPrefs.getLong(
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191),
                60000L
        );
    }

    /**
     * 设置本地缓存的配置
     */
    public void saveConfig(JSONObject config) {
        String configStr;
        if (config == null) {
            configStr = "";
        } else {
            configStr = config.toString();
        }
        Logger2.log(Logger2.debug
                        ? StringDecoder.decode(new byte[]{}, 45) + configStr
                        : Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13),
                null);
        PrefUtils.putPreference(
                this.sdkPrefs,
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24),
                configStr
        );
        this.configJson = null;
    }
}
