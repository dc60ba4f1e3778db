package app.device4;

import com.t.n.PICa;

import java.util.Objects;

import app.decode.text.cipher.Base64Decryptor2;

/**
 * 发送限流状态机
 */
public class ThrottleState {

    // 梯队参数表, 每行: [窗口时长, 连续成功上限, 窗口内发送次数上限]
    public static final long[][] LIMIT_TABLE = {};

    // 保存的梯队 3 小时内有效
    private static final long WINDOW_MS = 3 * 60 * 60 * 1000L;

    public long windowStartTime;
    public long lastSendTime;
    public int windowSendCount;
    public int failCount;
    public ConfigStore store;
    public String keyPrefix;
    public int tierIndex;

    public ThrottleState(String prefix, ConfigStore configStore) {
        this.store = configStore;
        this.keyPrefix = prefix;
        this.tierIndex = 0;

        long savedAt = configStore.settingsPrefs.getLong(this.keyPrefix + PICa.decode(new byte[]{}, 193), 0L);

        if (System.currentTimeMillis() - savedAt < WINDOW_MS) {
            this.tierIndex = this.store.settingsPrefs.getInt(this.keyPrefix + PICa.decode(new byte[]{}, 212), 0);
        } else {
            // 已过期, 清除保存的梯队
            this.store.settingsPrefs.edit()
                    .remove(this.keyPrefix + Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 236))
                    .remove(this.keyPrefix + Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 80))
                    .apply();
        }
    }

    public final boolean isReady() {
        Objects.requireNonNull(store.settings);
        return true;
    }
}
