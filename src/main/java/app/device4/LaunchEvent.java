package app.device4;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchEvent extends BaseEvent {
    public static final int VERSION_CODE;
    public long sessionResume;
    public PageEvent pageEvent;
    public JSONArray firstEvents;
    public long sessionEnd;
    public JSONArray extraEvents;
    public long sessionStart;
    public JSONArray thirdEvents;
    public int state;
    public JSONArray pageRecords;
    public JSONArray mergedEvents;
    public CacheRecord cacheRecord;
    public JSONObject header;
    public byte[] data;

    static {
        VERSION_CODE = 0;
    }

    @Override
    public List<String> getTags() {
        return Arrays.asList(new String[0]);
    }

    @Override
    public void logUnsupported(@NonNull JSONObject source) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207), (Throwable) null);
    }

    @Override
    public BaseEvent mergeInto(@NonNull JSONObject source) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111), (Throwable) null);
        return null;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112));
        result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102), this.header);
        result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29), NetworkHelper.retryState);
        result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175), System.currentTimeMillis() / 1000);
        if (this.cacheRecord != null) {
            JSONArray cacheArray = new JSONArray();
            cacheArray.put(this.cacheRecord.toJsonObject());
            result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), cacheArray);
        }
        PageEvent pageEvent = this.pageEvent;
        if (pageEvent != null) {
            JSONObject jsonObject = pageEvent.toJsonObject();
            JSONArray records = this.pageRecords;
            int length = records != null ? records.length() : 0;
            JSONArray pageArray = new JSONArray();
            for (int i = 0; i < length; i++) {
                JSONArray entry = new JSONArray();
                JSONObject params = new JSONObject(new JSONObject(this.pageRecords.optString(i)).optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14)));
                entry.put(0, params.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226), ""));
                // Divides by 1000, rounding up
                entry.put(1, (params.optInt(StringDecoder.decodeString(new byte[]{}, 168), 0) + 999) / 1000);
                pageArray.put(entry);
            }
            if (length > 0) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 208), pageArray);
            }
            int launchFrom = AppLog.sLaunchFrom;
            if (launchFrom > 0) {
                jsonObject.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 81), launchFrom);
                AppLog.sLaunchFrom = 0;
            }
            JSONArray pageEventArray = new JSONArray();
            pageEventArray.put(jsonObject);
            result.put(StringDecoder.decodeString(new byte[]{}, 203), pageEventArray);
        }
        JSONArray first = this.firstEvents;
        int firstCount = first != null ? first.length() : 0;
        if (firstCount > 0) {
            result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247), this.firstEvents);
        }
        JSONArray records = this.pageRecords;
        int pageCount = records != null ? records.length() : 0;
        AppContext appContext = AppContext.instance;
        boolean mergePages = true;
        if (appContext != null) {
            ConfigStore configStore = appContext.configStore;
            if (configStore.enabledFlag != 1) {
                mergePages = false;
            } else {
                Objects.requireNonNull(configStore.settings);
            }
        }
        // Page records are appended to mergedEvents, or become it when it is null
        if (mergePages) {
            if (this.mergedEvents == null) {
                this.mergedEvents = this.pageRecords;
            } else if (pageCount > 0) {
                for (int i = 0; i < pageCount; i++) {
                    this.mergedEvents.put(this.pageRecords.get(i));
                }
            }
        }
        JSONArray merged = this.mergedEvents;
        int mergedCount = merged != null ? merged.length() : 0;
        if (mergedCount > 0) {
            result.put(StringDecoder.decodeString(new byte[]{}, 247), this.mergedEvents);
        }
        JSONArray third = this.thirdEvents;
        int thirdCount = third != null ? third.length() : 0;
        if (thirdCount > 0) {
            result.put(StringDecoder.decodeString(new byte[]{}, 1), this.thirdEvents);
        }
        JSONArray extra = this.extraEvents;
        int extraCount = extra != null ? extra.length() : 0;
        if (extraCount > 0) {
            result.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55), this.extraEvents);
        }
        StringBuilder sb = new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83));
        sb.append(StringDecoder.decodeString(new byte[]{}, 241));
        sb.append(this.timestamp);
        sb.append(StringDecoder.decodeString(new byte[]{}, 33));
        Object cacheValue = this.cacheRecord;
        sb.append(cacheValue == null ? StringDecoder.decodeString(new byte[]{}, 169) : cacheValue);
        sb.append(StringDecoder.decodeString(new byte[]{}, 110));
        Object pageValue = this.pageEvent;
        sb.append(pageValue == null ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 43) : pageValue);
        TextBuilders.appendIntBuiltTwo(new byte[]{}, 4, sb, pageCount);
        TextBuilders.appendIntPlain(new byte[]{}, 189, sb, firstCount);
        TextBuilders.appendIntPlain(new byte[]{}, 211, sb, mergedCount);
        TextBuilders.appendIntPlain(new byte[]{}, 171, sb, thirdCount);
        TextBuilders.appendIntPlain(new byte[]{}, 201, sb, extraCount);
        sb.append(StringDecoder.decodeString(new byte[]{}, 13));
        Logger2.log(sb.toString(), (Throwable) null);
        return result;
    }

    @Override
    public void toContentValues(@NonNull ContentValues contentValues) {
        contentValues.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 232), this.timestamp);
        contentValues.put(StringDecoder.decodeString(new byte[]{}, 246), serializeToBytes());
    }

    public byte[] serializeToBytes() {
        this.data = null;
        try {
            this.data = Util.encodeBody(toJsonObject().toString());
            return this.data;
        } catch (OutOfMemoryError e) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (true) {
                ErrorRegistry.Entry[] entries = ErrorRegistry.entries;
                if (i >= entries.length) {
                    break;
                }
                if (entries[i] != null) {
                    sb.append(ErrorRegistry.entries[i].toString());
                    sb.append(StringDecoder.decodeString(new byte[]{}, 243));
                }
                i++;
            }
            throw new RuntimeException(sb.toString(), e);
        }
    }

    @Override
    @NonNull
    public String getEventType() {
        return StringDecoder.decodeString(new byte[]{}, 149);
    }

    @Override
    public String getIdString() {
        return String.valueOf(this.id);
    }

    @Override
    public int readFromCursor(@NonNull Cursor cursor) {
        this.id = cursor.getLong(0);
        this.timestamp = cursor.getLong(1);
        this.data = cursor.getBlob(2);
        this.state = cursor.getInt(3);
        this.eventKey = "";
        this.header = null;
        this.cacheRecord = null;
        this.pageEvent = null;
        this.pageRecords = null;
        this.firstEvents = null;
        this.mergedEvents = null;
        this.thirdEvents = null;
        this.extraEvents = null;
        return 4;
    }

    public void setSessionData(JSONObject header, CacheRecord cacheRecord, PageEvent pageEvent, JSONArray pageRecords, JSONArray[] eventArrays, long[] times, JSONArray extraEvents) {
        setTimestamp(0L);
        this.header = header;
        this.cacheRecord = cacheRecord;
        this.pageEvent = pageEvent;
        this.pageRecords = pageRecords;
        this.firstEvents = eventArrays[0];
        this.sessionStart = times[0];
        this.mergedEvents = eventArrays[1];
        this.sessionEnd = times[1];
        this.thirdEvents = eventArrays[2];
        this.sessionResume = times[2];
        this.extraEvents = extraEvents;
    }
}
