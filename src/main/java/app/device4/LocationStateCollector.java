package app.device4;

import android.annotation.SuppressLint;
import android.content.Context;

import app.decode.Base64Decryptor;

import com.t.n.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationStateCollector extends BaseCollector {
    public Context context;

    public LocationStateCollector(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean collect(JSONObject headerObject) throws JSONException {
        boolean enabled = LocationUtils.isLocationEnabled(context);

        if (enabled)
            headerObject.put(Base64Decryptor.decode(new byte[]{}, 106), 1);

        if (Logger2.debug || enabled)
            Logger2.log(StringDecoder.decode(new byte[]{}, 70) + enabled, null);
        return true;
    }
}
