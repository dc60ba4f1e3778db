/*
 * Event that carries an app id and a parameter object kept as a JSON string. fillContentValues and
 * readCursor move these fields to and from database rows. writeJson and readJson handle a compact
 * JSON form, and toJson builds an expanded form that merges the parameters into the top level.
 * Each override that calls BaseEvent does so first, so base fields come before the record's own
 * fields.
 */
package app.device4;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRecord extends BaseEvent{
    @NonNull
    public String paramsJson;
    @NonNull
    public String appId;

    public JsonRecord(@NonNull String appId, @NonNull JSONObject jsonObject) {
        super();
        this.appId = appId;
        // The parameters are serialized once here, so later changes to the passed JSONObject do
        // not reach this record.
        this.paramsJson = jsonObject.toString();
    }

    @Override
    public void fillContentValues(@NonNull ContentValues values) {
        super.fillContentValues(values);
        values.put(StringDecoder.decode(new byte[]{}, 175), paramsJson);
        values.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152), appId);
    }

    @Override
    public String describe() {
        return PrefUtils.newLogBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 93))
                .append(paramsJson)
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 202))
                .append(appId)
                .toString();
    }

    @Override
    public BaseEvent readJson(@NonNull JSONObject jsonObject) {
        super.readJson(jsonObject);
        // An absent key sets the field to null rather than keeping its earlier value.
        paramsJson = jsonObject.optString(StringDecoder.decode(new byte[]{}, 20), null);
        appId = jsonObject.optString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129), null);
        return this;
    }

    @Override
    public void writeJson(@NonNull JSONObject json) throws JSONException {
        // Only id and the two own fields are written, unlike toJson, which adds further base
        // fields.
        json.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 118), this.id);
        json.put(StringDecoder.decode(new byte[]{}, 243), paramsJson);
        json.put(StringDecoder.decode(new byte[]{}, 93), appId);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), this.id);
        json.put(StringDecoder.decode(new byte[]{}, 97), this.visible);
        json.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184), surfaceBound);
        // eglSurface is written only when positive, and hardLimit and capacity only when
        // non-empty, so unset values are left out.
        if (eglSurface > 0) {
            json.put(StringDecoder.decode(new byte[]{}, 165), this.eglSurface);
        }
        if (!TextUtils.isEmpty(hardLimit)) {
            json.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166), this.hardLimit);
        }
        if (!TextUtils.isEmpty(capacity)) {
            json.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132), this.capacity);
        }
        json.put(StringDecoder.decode(new byte[]{}, 15), this.appId);
        // copy the stored params to the top level; existing keys are overwritten after a log entry
        try {
            // A null or malformed paramsJson makes this constructor throw; the catch below logs it
            // and the object is returned without parameters. If a parameter shares a key with a
            // base field, the parameter's value is what remains.
            JSONObject jsonParams = new JSONObject(paramsJson);
            Iterator<String> keyIterator = jsonParams.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                Object value = jsonParams.get(key);
                if (json.opt(key) != null) {
                    Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), null);
                }
                json.put(key, value);
            }
        } catch (Exception e) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176), e);
        }
        return json;
    }

    @Override
    public List<String> getColumns() {
        List<String> values = super.getColumns();
        // The list is sized to the base columns, and the array appended below is empty, so the
        // result equals a copy of the base columns.
        ArrayList<String> list = new ArrayList<>(values.size());
        list.addAll(values);
        list.addAll(Arrays.asList(new String[]{}));
        return list;
    }

    @Override
    @NonNull
    public String getTableName() {
        return StringDecoder.decode(new byte[]{}, 120);
    }

    @Override
    public int readCursor(@NonNull Cursor cursor) {
        super.readCursor(cursor);
        // own columns follow the base columns at fixed positions
        paramsJson = cursor.getString(9);
        appId = cursor.getString(10);
        // Returns 11, the index just past the last column read, so a caller can continue reading
        // from there.
        return 11;
    }

    @Override
    public String getParamsJson() {
        return paramsJson;
    }
}
