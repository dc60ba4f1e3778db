package app.device4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class MetaDataCollector extends BaseCollector {
    public Context context;

    public MetaDataCollector(Context context)
    {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean collect(JSONObject out) throws JSONException {
        String pkgName = context.getPackageName();
        Bundle mateDataBundle = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            mateDataBundle = appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return true;
        }

        String metaKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110);
        if(mateDataBundle != null && !TextUtils.isEmpty(metaKey))
        {
            String key = StringDecoder.decode(new byte[]{}, 123);
            out.put(key, mateDataBundle.getString(metaKey));
        }

        return true;
    }
}
