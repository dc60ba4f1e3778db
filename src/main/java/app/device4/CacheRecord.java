package app.device4;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.decode.Base64Decryptor;

import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheRecord extends BaseEvent {
    public boolean isMain;
    public String content;
    public String name;
    public int kind;
    public int priority;

    @Override
    public void fromJson(@NonNull JSONObject json) {
        Logger2.log(Base64Decryptor.decrypt(new byte[]{}, 79), null);
    }

    @Override
    public BaseEvent parseJson(@NonNull JSONObject json) {
        Logger2.log(Base64Decryptor.decrypt(new byte[]{}, 3), null);
        return null;
    }

    @Override
    public void toContentValues(@NonNull ContentValues values) {
        super.toContentValues(values);
        values.put(StringDecoder.decode(new byte[]{}, 202), name);
        values.put(StringDecoder.decode(new byte[]{}, 233), priority);
        values.put(StringDecoder.decode(new byte[]{}, 141), content);
        values.put(Base64Decryptor.decrypt(new byte[]{}, 50), kind);
    }

    @Override
    public String getTableName() {
        return isMain ? Base64Decryptor.decrypt(new byte[]{}, 97) : Base64Decryptor.decrypt(new byte[]{}, 178);
    }

    // Reads the columns after the base ones and returns the index of the next unread column.
    @Override
    public int loadFromCursor(@NonNull Cursor cursor) {
        super.loadFromCursor(cursor);
        name = cursor.getString(9);
        priority = cursor.getInt(10);
        content = cursor.getString(11);
        kind = cursor.getInt(12);
        return 13;
    }

    @Override
    public List<String> getColumnNames() {
        List<String> list = super.getColumnNames();
        ArrayList<String> names = new ArrayList<>(list.size());
        names.addAll(list);
        names.addAll(Arrays.asList(new String[]{}));
        return names;
    }

    @NonNull
    @Override
    public String getTypeName() {
        return StringDecoder.decode(new byte[]{}, 248);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(new byte[]{}, 91), startTime);
        json.put(Base64Decryptor.decrypt(new byte[]{}, 122), endTime);
        json.put(Base64Decryptor.decrypt(new byte[]{}, 159), sessionKey);
        if (delay > 0L) {
            json.put(Base64Decryptor.decrypt(new byte[]{}, 123), delay);
        }
        if (!TextUtils.isEmpty(label)) {
            json.put(StringDecoder.decode(new byte[]{}, 127), label);
        }
        if (!TextUtils.isEmpty(tag)) {
            json.put(Base64Decryptor.decrypt(new byte[]{}, 184), tag);
        }
        if (isMain) {
            json.put(StringDecoder.decode(new byte[]{}, 17), isMain);
        }
        json.put(Base64Decryptor.decrypt(new byte[]{}, 120), source);
        if (!TextUtils.isEmpty(url)) {
            json.put(StringDecoder.decode(new byte[]{}, 237), url);
        }
        if (!(TextUtils.isEmpty(content))) {
            json.put(Base64Decryptor.decrypt(new byte[]{}, 144), true);
            json.put(Base64Decryptor.decrypt(new byte[]{}, 131), content);
        }
        if (kind == 1) {
            json.put(StringDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 251));
        }
        return json;
    }

}
