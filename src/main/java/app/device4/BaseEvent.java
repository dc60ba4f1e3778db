package app.device4;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An applog event record: its common values, its row in the event store (the first nine columns are the
 * common ones, each kind adds its own after them) and its JSON forms. The kinds call the same steps under
 * several names (toContentValues/fillContentValues, loadFromCursor/readCursor/readFromCursor/readFrom,
 * getColumnNames/getColumns/getTags, fromJson/logUnsupported/writeJson, parseJson/readJson/mergeInto,
 * getTableName/getEventType): each does the same here, so the one a kind overrides is used.
 */
public abstract class BaseEvent implements Cloneable {
    private static final List<String> COLUMNS = Arrays.asList(
            "id", "timestamp", "start_time", "end_time", "session_key", "label", "tag", "url", "delay");

    public long id;
    public long timestamp = System.currentTimeMillis();
    public long startTime;
    public long endTime;
    public long delay;
    public String sessionKey;
    public String label;
    public String tag;
    public String url;
    public int source;
    public boolean visible;
    public long surfaceBound;
    public long eglSurface;
    public String hardLimit;
    public String capacity;
    public String eventKey;

    @NonNull
    public String getTableName() {
        return getEventType();
    }

    @NonNull
    public String getEventType() {
        return getTableName();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getIdString() {
        return String.valueOf(id);
    }

    @Override
    public BaseEvent clone() {
        try {
            return (BaseEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract JSONObject toJson() throws JSONException;

    /** The event as JSON, or null when it can't be written. */
    public JSONObject toJsonObject() {
        try {
            return toJson();
        } catch (JSONException e) {
            Logger2.log(getClass().getSimpleName(), e);
            return null;
        }
    }

    public void toContentValues(@NonNull ContentValues values) {
        values.put(COLUMNS.get(1), timestamp);
        values.put(COLUMNS.get(2), startTime);
        values.put(COLUMNS.get(3), endTime);
        values.put(COLUMNS.get(4), sessionKey);
        values.put(COLUMNS.get(5), label);
        values.put(COLUMNS.get(6), tag);
        values.put(COLUMNS.get(7), url);
        values.put(COLUMNS.get(8), delay);
    }

    public void fillContentValues(@NonNull ContentValues values) {
        toContentValues(values);
    }

    /** Reads the common columns and answers the index of the first column of the kind. */
    public int loadFromCursor(@NonNull Cursor cursor) {
        id = cursor.getLong(0);
        timestamp = cursor.getLong(1);
        startTime = cursor.getLong(2);
        endTime = cursor.getLong(3);
        sessionKey = cursor.getString(4);
        label = cursor.getString(5);
        tag = cursor.getString(6);
        url = cursor.getString(7);
        delay = cursor.getLong(8);
        return COLUMNS.size();
    }

    public int readCursor(@NonNull Cursor cursor) {
        return loadFromCursor(cursor);
    }

    public int readFromCursor(@NonNull Cursor cursor) {
        return readCursor(cursor);
    }

    public void readFrom(@NonNull Cursor cursor) {
        readFromCursor(cursor);
    }

    public List<String> getColumnNames() {
        return new ArrayList<>(COLUMNS);
    }

    public List<String> getColumns() {
        return getColumnNames();
    }

    public List<String> getTags() {
        return getColumns();
    }

    /** Writes the common values into {@code json}, as the event is kept between runs. */
    public void fromJson(@NonNull JSONObject json) {
        logUnsupported(json);
    }

    public void logUnsupported(@NonNull JSONObject json) {
        try {
            writeJson(json);
        } catch (JSONException e) {
            Logger2.log(getClass().getSimpleName(), e);
        }
    }

    public void writeJson(@NonNull JSONObject json) throws JSONException {
        json.put(COLUMNS.get(0), id);
        json.put(COLUMNS.get(1), timestamp);
        json.put(COLUMNS.get(4), sessionKey);
    }

    /** Reads the common values from {@code json}. */
    public BaseEvent parseJson(@NonNull JSONObject json) {
        return mergeInto(json);
    }

    public BaseEvent mergeInto(@NonNull JSONObject json) {
        id = json.optLong(COLUMNS.get(0), 0L);
        timestamp = json.optLong(COLUMNS.get(1), 0L);
        sessionKey = json.optString(COLUMNS.get(4), null);
        return this;
    }

    public BaseEvent readJson(@NonNull JSONObject json) {
        return parseJson(json);
    }

    @NonNull
    public String getTypeName() {
        return getTableName();
    }

    public String describe() {
        return getTypeName();
    }

    /** The parameters the event carries as JSON text, or null. */
    public String getParamsJson() {
        return null;
    }

    @Override
    public String toString() {
        return describe();
    }
}
