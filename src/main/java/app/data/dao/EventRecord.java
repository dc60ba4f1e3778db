/*
 * Holds one row of the `events` table. Its Java field defaults match the column defaults, so a
 * freshly built record and a row inserted by plain SQL start out alike, and plain getters and
 * setters expose every field to the DAO.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A tracked event waiting in the `events` table until it is sent; {@link #getFlags() flags} 0 = not sent yet. */
@Entity(tableName = "events", indices = {@Index(value = {"flags"})})
public class EventRecord {
    // 0 means the record is not stored yet: the DAO's insert turns 0 into NULL so that SQLite
    // assigns the id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id = 0;

    // Kept non-null in Java; the DAO reads a NULL column back as an empty string.
    @NonNull
    @ColumnInfo(name = "category")
    private String category = "";

    @NonNull
    @ColumnInfo(name = "action")
    private String action = "";

    // A new record counts as 1, both here and in the column default.
    @ColumnInfo(name = "count", defaultValue = "1")
    private int count = 1;

    @ColumnInfo(name = "level", defaultValue = "0")
    private int level = 0;

    @ColumnInfo(name = "retry_count", defaultValue = "0")
    private int retryCount = 0;

    @ColumnInfo(name = "local_time", defaultValue = "0")
    private long localTime = 0;

    @ColumnInfo(name = "timestamp", defaultValue = "0")
    private long timestamp = 0;

    @NonNull
    @ColumnInfo(name = "payload")
    private String payload = "";

    // Indexed in the entity annotation because the DAO filters on flags = 0 and on flags <> 0.
    @ColumnInfo(name = "flags", defaultValue = "0")
    private int flags = 0;

    // Both times are stored as longs with 0 as the default; the DAO's flag updates rewrite
    // updated_at but leave created_at alone.
    @ColumnInfo(name = "created_at", defaultValue = "0")
    private long createdAt = 0;

    @ColumnInfo(name = "updated_at", defaultValue = "0")
    private long updatedAt = 0;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    public void setCategory(@NonNull String category) {
        this.category = category;
    }

    @NonNull
    public String getAction() {
        return action;
    }

    public void setAction(@NonNull String action) {
        this.action = action;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @NonNull
    public String getPayload() {
        return payload;
    }

    public void setPayload(@NonNull String payload) {
        this.payload = payload;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
