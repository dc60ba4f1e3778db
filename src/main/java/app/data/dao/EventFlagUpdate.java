/*
 * Partial row for a Room entity update on events: the id column selects the row, and only flags
 * and updated_at are written.
 */
package app.data.dao;

import androidx.room.ColumnInfo;

/**
 * 事件标志更新实体（按 id 更新 events 的 flags 与 updated_at）
 */
public final class EventFlagUpdate {

    /**
     * Set this before passing the object to updateEvent, because its value selects which events
     * row is updated.
     */
    @ColumnInfo(name = "id")
    private long eventId;

    @ColumnInfo(name = "flags")
    private int flags;

    @ColumnInfo(name = "updated_at")
    private long updatedAt;

    public final int getFlags() {
        return flags;
    }

    public final void setFlags(int v) {
        this.flags = v;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final long getEventId() {
        return eventId;
    }

    public final void setEventId(long v) {
        this.eventId = v;
    }
}
