package app.device4;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.decode.Base64Decryptor;
import com.talmetec.tracking.ParamsProvider;
import com.talmetec.tracking.ReportType;
import com.talmetec.tracking.ServerConfig;
import app.core.util.SimInfo;
import com.bytedance.applog.AppLog;
import com.tools.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppLogHeaders {
    public static volatile ParamsProvider headerProvider;
    public static final HeaderEntry[] headerEntries = new HeaderEntry[]{};

    public static class HeaderEntry {
        public final String key;
        public final String mapKey;
        public final Class valueType;

        public HeaderEntry(String k, String mk, Class vt) {
            this.key = k;
            this.mapKey = mk;
            this.valueType = vt;
        }
    }

    @Nullable
    public static <T> T getJsonValue(JSONObject obj, String key, T defValue, Class<T> cls) {
        if (obj == null) {
            return AppLog.getHeaderValue(key, defValue, cls);
        }

        T value = null;
        Object obValue = obj.opt(key);
        if (obValue != null && cls != null) {
            try {
                value = cls.cast(obValue);
            } catch (Throwable e) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55), e);
            }
        }
        return value != null ? value : defValue;
    }

    public static String[] buildEncryptedHeaderNames(AppContext appContext, JSONObject header, boolean authority) {
        String[] res;

        ServerConfig serverConfig = appContext.getServerConfig();
        res = authority ? serverConfig.hosts : serverConfig.urls;

        String[] ret = new String[res.length];
        boolean post = AppLog.getEncryptAndCompress();
        for (int i = 0; i < res.length; i++) {
            ret[i] = res[i];

            if (post) {
                ret[i] = ret[i] + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221);
            }

            ret[i] = appendHeaders(appContext.context, header, ret[i], true, ReportType.SECONDARY);
            ret[i] = NetworkHelper.filterQuery(ret[i], NetworkHelper.emptyKeys);
        }
        return ret;
    }

    public static void fillHeaders(Context context, JSONObject header, boolean authority,
                            Map<String, String> headers, ReportType type) {
        if (context == null || headers == null || type == null) {
            return;
        }

        String timestamp = String.valueOf(System.currentTimeMillis());
        headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 254), timestamp);

        headers.put(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 62));

        if (authority) {
            headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 250));
        }

        String screenSize = app.core.util.DeviceInfo.getScreenSize(context);
        if (!TextUtils.isEmpty(screenSize)) {
            headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110), screenSize);
        }

        int densityDpi = app.core.util.DeviceInfo.getDensityDpi(context);
        if (densityDpi > 0) {
            String dpi = String.valueOf(densityDpi);
            headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 53), dpi);
        }

        String model = Build.MODEL;
        headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191), model);

        String brand = Build.BRAND;
        headers.put(StringDecoder.decode(new byte[]{}, 124), brand);
        String language = context.getResources().getConfiguration().locale.getLanguage();
        headers.put(StringDecoder.decode(new byte[]{}, 123), language);

        String sdk = String.valueOf(Build.VERSION.SDK_INT);
        headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166), sdk);

        String osVersion = Build.VERSION.RELEASE;
        if (osVersion != null && osVersion.length() > 10) {
            osVersion = osVersion.substring(0, 10);
        }
        headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21), osVersion);

        String carrier = SimInfo.getCarrier(context);
        if (!TextUtils.isEmpty(carrier)) {
            headers.put(StringDecoder.decode(new byte[]{}, 126), carrier);
        }

        for (int i = 0; i < headerEntries.length; i++) {
            HeaderEntry he = headerEntries[i];
            Object valueObj = getJsonValue(header, he.key, null, he.valueType);
            if (valueObj != null) {
                String value = valueObj.toString();
                headers.put(he.mapKey, value);
            }
        }

        String optionalValue = getJsonValue(header, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 198), "", String.class);
        if (TextUtils.isEmpty(optionalValue)) {
            optionalValue = getJsonValue(header, StringDecoder.decode(new byte[]{}, 133), "", String.class);
        }
        if (!TextUtils.isEmpty(optionalValue)) {
            headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70), optionalValue);
        }

        String extraValue = getJsonValue(header, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165), null, String.class);
        if (!TextUtils.isEmpty(extraValue)) {
            headers.put(StringDecoder.decode(new byte[]{}, 192), extraValue);
        }

        boolean allowed = DataPermissions.isAllowed(context);
        if (type == ReportType.PRIMARY) {
            if (allowed) {
                String permittedValue = getJsonValue(header, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100), null, String.class);
                String permittedId = getJsonValue(header, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), null, String.class);
                if (!TextUtils.isEmpty(permittedValue)) {
                    headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 239), permittedValue);
                }
                if (JsonUtils.isNonZeroId(permittedId)) {
                    headers.put(StringDecoder.decode(new byte[]{}, 87), permittedId);
                }
            }

            String primaryValue = getJsonValue(header, StringDecoder.decode(new byte[]{}, 121), null,
                    String.class);
            if (!TextUtils.isEmpty(primaryValue)) {
                headers.put(StringDecoder.decode(new byte[]{}, 105), primaryValue);
            }
        }

        String sharedValue = getJsonValue(header, StringDecoder.decode(new byte[]{}, 19), null,
                String.class);
        if (!TextUtils.isEmpty(sharedValue)) {
            headers.put(StringDecoder.decode(new byte[]{}, 128), sharedValue);
        }

        if (type == ReportType.PRIMARY) {
            String primaryOnlyValue = getJsonValue(header, StringDecoder.decode(new byte[]{}, 35), null,
                    String.class);
            if (!TextUtils.isEmpty(primaryOnlyValue)) {
                headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211), primaryOnlyValue);
            }
        }

        DeviceInfo appContext = AppLog.getAppContext();
        if (appContext != null) {
            String dpi = String.valueOf(appContext.getDensityDpi());
            headers.put(StringDecoder.decode(new byte[]{}, 151), dpi);

            String value = appContext.getSerial();
            if (TextUtils.isEmpty(value)) {
                value = appContext.getLocale();
            }
            if (!TextUtils.isEmpty(value)) {
                headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 254), value);
            }

            value = appContext.getImei();
            if (!TextUtils.isEmpty(value)) {
                headers.put(StringDecoder.decode(new byte[]{}, 74), value);
            }

            value = String.valueOf(appContext.getSdkLevel());
            headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114), value);

            value = appContext.getBrand();
            if (!TextUtils.isEmpty(value)) {
                headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71), value);
            }

            value = String.valueOf(appContext.getWidth());
            headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195), value);

            value = String.valueOf(appContext.getHeight());
            headers.put(StringDecoder.decode(new byte[]{}, 167), value);

            value = appContext.getTimezone();
            if (!TextUtils.isEmpty(value)) {
                headers.put(StringDecoder.decode(new byte[]{}, 127), value);
            }

            value = appContext.getModel();
            if (!TextUtils.isEmpty(value)) {
                headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19), value);
            }

            value = appContext.getFingerprint();
            if (!TextUtils.isEmpty(value)) {
                headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), value);
            }

            value = appContext.getRelease();
            if (!TextUtils.isEmpty(value)) {
                headers.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219), value);
            }

            long bootTime = appContext.getBootTime();
            if (bootTime > 0) {
                value = String.valueOf(bootTime);
                headers.put(StringDecoder.decode(new byte[]{}, 218), value);
            }
        }

        try {
            Map<String, String> extraParams = null;
            if (headerProvider != null) {
                extraParams = headerProvider.buildParams(type);
            }
            if (extraParams != null && !extraParams.isEmpty()) {
                // provider values never overwrite keys that are already set
                for (Map.Entry<String, String> it : extraParams.entrySet()) {
                    if (it != null) {
                        String key = it.getKey();
                        String value = it.getValue();
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) && !headers.containsKey(key)) {
                            headers.put(key, value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), e);
        }

        if (AppLog.isNewUserMode(context)) {
            headers.putAll(SessionManager.getInstance(context).dataMap);
        }
    }

    public static String appendHeaders(Context context, JSONObject header, String url,
                                boolean authority, ReportType type) {
        if (context == null || TextUtils.isEmpty(url)) {
            return url;
        }

        Uri uri = Uri.parse(url);
        Set<String> nameSet = uri.getQueryParameterNames();

        Uri.Builder builder = uri.buildUpon();

        Map<String, String> headers = new HashMap<String, String>();
        fillHeaders(context, header, authority, headers, type);
        // query parameters already present in the URL are kept as they are
        for (Map.Entry<String, String> it : headers.entrySet()) {
            String key = it.getKey();
            String value = it.getValue();
            if (!nameSet.contains(key) && !TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, it.getValue());
            }
        }

        Uri res = builder.build();
        return res.toString();
    }

}
