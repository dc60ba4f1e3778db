package activity.databinding;

import app.data.dao2.PreferenceStore;
import app.decode.StringDecoder;
import app.files.TextBuilders;
import app.strings.StringTable;
import com.t.n.PICa;

public final class AdCallbackHub {
    public static final AdCallbackHub instance = new AdCallbackHub();
    private static final String countKey;
    private static final String timeKey;

    private AdCallbackHub() {
    }

    static {
        StringTable stringTable = StringTable.instance;
        countKey = stringTable.getString03();
        timeKey = stringTable.decodeString03();
    }

    // ===== 公开方法 =====
    public final void recordCall() {
        AdCallbackHub.Tally tally = this.loadTally();
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.putInt(countKey, tally.getCount() + 1);
        // 仅在时间戳未设置或仍处于3秒窗口内时刷新时间戳
        if (tally.getTimestamp() >= 3000L) {
            long value = tally.getTimestamp();
            if (Math.abs(System.currentTimeMillis() - value) >= 3000L) {
                return;
            }
        }

        preferenceStore.putLong(timeKey, System.currentTimeMillis());
    }

    /**
     * 内部数据类
     */
    public static final class Tally {
        private final int count;
        private final long timestamp;
        public Tally(int count, long timestamp) {
            this.count = count;
            this.timestamp = timestamp;
        }

        public final int getCount() {
            return this.count;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final boolean isRecent() {
            long value = this.timestamp;
            return value < 3000L || Math.abs(System.currentTimeMillis() - value) < 3000L;
        }

        public final boolean isEmpty() {
            return this.count <= 0;
        }

        public final boolean isRepeated() {
            return this.count > 1;
        }

        public static AdCallbackHub.Tally copy$default(AdCallbackHub.Tally tally, int count, long timestamp, int mask, Object unused) {
            return tally.copy((mask & 1) != 0 ? tally.count : count, (mask & 2) != 0 ? tally.timestamp : timestamp);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdCallbackHub.Tally)) {
                return false;
            }
            AdCallbackHub.Tally tally = (AdCallbackHub.Tally) other;
            if (this.count != tally.count) {
                return false;
            }
            return this.timestamp == tally.timestamp;
        }

        @Override
        public int hashCode() {
            return this.count * 31 + Long.hashCode(this.timestamp);
        }

        public final long component2() {
            return this.timestamp;
        }

        public final int component1() {
            return this.count;
        }

        public final AdCallbackHub.Tally copy(int count, long timestamp) {
            return new AdCallbackHub.Tally(count, timestamp);
        }

        @Override
        public String toString() {
            return TextBuilders.closeWithLong(new StringBuilder()
                    .append(PICa.decode(new byte[]{}, 196)).append(this.count)
                    .append(StringDecoder.decodeBytes(new byte[]{}, 30)), this.timestamp, ')');
        }

    }

    public final AdCallbackHub.Tally loadTally() {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        return new AdCallbackHub.Tally(preferenceStore.getInt(countKey, 0), preferenceStore.getLong4(timeKey, 0L));
    }
}
