/*
 * Wraps five preference keys, resolved once in the static initializer, as typed getters and
 * setters over the shared preference store. Each getter supplies its own default when no entry
 * exists: enabled reads true, active and pending read false, and the last time reads -1. Setters
 * write straight through with no checks.
 */
package app.startup.task;

import app.data.dao2.PreferenceStore;
import app.decode.StringDecoder;
import app.strings.StringTable;
import com.t.n.PICa;

public final class PrefAccessor {
    public static final PrefAccessor instance = new PrefAccessor();
    private PrefAccessor() {
    }

    private static final String enabledKey;
    private static final String activeKey;
    private static final String pendingKey;
    private static final String lastTimeKey;
    private static final String stateKey;

    // ===== 公开方法 =====
    // 是否启用
    public final boolean isEnabled() {
        return PreferenceStore.INSTANCE.getBoolean(enabledKey, true);
    }

    // 是否激活
    public final boolean isActive() {
        return PreferenceStore.INSTANCE.getBoolean(activeKey, false);
    }

    // 是否待执行
    public final boolean isPending() {
        return PreferenceStore.INSTANCE.getBoolean(pendingKey, false);
    }

    // 设置是否启用
    public final void setEnabled(boolean enabled) {
        PreferenceStore.INSTANCE.putBoolean(enabledKey, enabled);
    }

    // 设置是否待执行
    public final void setPending(boolean pending) {
        PreferenceStore.INSTANCE.putBoolean(pendingKey, pending);
    }

    // 设置是否激活
    public final void setActive(boolean active) {
        PreferenceStore.INSTANCE.putBoolean(activeKey, active);
    }

    // 获取上次处理时间戳
    public final long getLastTime() {
        // -1 marks that no time was ever stored, which keeps it distinct from a stored 0.
        return PreferenceStore.INSTANCE.getLong4(lastTimeKey, -1L);
    }

    // 设置上次处理时间戳
    public final void setLastTime(long time) {
        PreferenceStore.INSTANCE.putLong(lastTimeKey, time);
    }

    static {
        // This block runs when the class initializes, before any getter or setter can be called,
        // so the keys are set in time even though it sits below the methods.
        StringTable stringTable = StringTable.instance;
        stateKey = stringTable.decodeText68();
        pendingKey = stringTable.getText482();
        lastTimeKey = PICa.decode(new byte[]{}, 196);
        activeKey = PICa.decode(new byte[]{}, 144);
        enabledKey = StringDecoder.decodeBytes(new byte[]{}, 64);
    }

}
