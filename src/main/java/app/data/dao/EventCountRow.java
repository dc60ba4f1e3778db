/*
 * Holds one aggregate query result as an immutable pair of a row count and a highest id, mapped
 * from the columns count and max_id. It offers copy helpers, positional accessors and equality
 * based on the values of both fields.
 */
package app.data.dao;

import androidx.room.ColumnInfo;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import com.strings.codec.StringDecoder;

/**
 * EventCountRow 事件统计查询结果
 */
public final class EventCountRow {

    @ColumnInfo(name = "count")
    private final int count;

    @ColumnInfo(name = "max_id")
    private final int maxId;

    public EventCountRow(int count, int maxId) {
        this.count = count;
        this.maxId = maxId;
    }

    public final int getCount() {
        return count;
    }

    public final int getMaxId() {
        return maxId;
    }

    public final int component1() {
        return count;
    }

    public final int component2() {
        return maxId;
    }

    public final EventCountRow copy(int count, int maxId) {
        return new EventCountRow(count, maxId);
    }

    /**
     * Bit 1 of mask keeps this row's count and bit 2 keeps its maxId in place of the arguments,
     * and obj is not read. For example, mask 2 with count 5 gives a row with count 5 and the
     * original maxId.
     */
    public static EventCountRow copyDefault(EventCountRow self, int count, int maxId, int mask, Object obj) {
        if ((mask & 1) != 0) count = self.count;
        if ((mask & 2) != 0) maxId = self.maxId;
        return self.copy(count, maxId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 75));
        sb.append(count);
        sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23));
        return TextBuilders.appendIntChar(sb, maxId, ')');
    }

    @Override
    public int hashCode() {
        // With count 3 and maxId 10 this gives 103; equal rows always hash alike because both
        // methods use only these two fields.
        return (count * 31) + maxId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventCountRow)) return false;
        EventCountRow o = (EventCountRow) other;
        if (count != o.count) return false;
        return maxId == o.maxId;
    }
}
