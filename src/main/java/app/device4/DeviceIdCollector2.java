package app.device4;

import android.annotation.SuppressLint;
import android.content.Context;

import com.t.n.StringDecoder;

import app.core.util.SimInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdCollector2 extends BaseCollector {
    public final Context context;

    @Override
    @SuppressLint("MissingPermission")
    public boolean collect(JSONObject out) throws JSONException {
        String deviceId = SimInfo.getDeviceId(context);
        ConfigManager.putIfNotEmpty(out, StringDecoder.decode(new byte[]{}, 3), deviceId);
        return true;
    }

    public DeviceIdCollector2(Context context)
    {
        super(true, true);
        this.context = context;
    }
}
