package app.device4;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.applog.AppLog;
import com.text.codec.StringDecoder;

import app.common.strings.encoded.EncodedConstants;
import errors.ApiException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkHelper {
    public static JSONObject retryState;
    public static final String[] requestMethods = {};
    public static final String[] keptParams = {};
    public static final String[] emptyKeys = {};
    public static final String[] blankKeys = {};

    public static boolean verifyEvent(JSONObject event, String deviceId) {
        JSONObject root = new JSONObject();
        try {
            JSONObject header = AppLog.getHeader();
            root.put(StringDecoder.decode(new byte[]{}, 118), header);
            JSONArray events = new JSONArray();
            if (event != null) {
                events.put(event);
            }
            root.put(EncodedConstants.decodeEncodedString(new byte[]{}, 120), events);
        } catch (JSONException e) {
        }
        HashMap hashMap = buildHeaders();
        hashMap.put(StringDecoder.decode(new byte[]{}, 47), deviceId);
        boolean verified;
        try {
            String response = request(1, "https://databyterangers.com.cn" + StringDecoder.decode(new byte[]{}, 132), hashMap, Util.encodeBody(root.toString()), -1);
            verified = new JSONObject(response).getJSONObject(EncodedConstants.decodeEncodedString(new byte[]{}, 218)).getBoolean(EncodedConstants.decodeEncodedString(new byte[]{}, 172));
        } catch (Exception e2) {
            return false;
        }
        if (!verified) {
            AppLog.setRangersEventVerifyEnable(false, deviceId);
        }
        return true;
    }

    public static String request(int method, String url, HashMap<String, String> headers, byte[] bytes, int timeout) throws ApiException {
        return doRequest(method, url, headers, bytes, 0, timeout).body;
    }

    // responseType 0 reads the body as text, any other value reads it as raw bytes
    public static Response2 doRequest(int method, String url, HashMap<String, String> headers, byte[] bytes, int responseType, int timeout) throws ApiException {
        if (Logger2.debug) {
            Logger2.log(EncodedConstants.decodeEncodedString(new byte[]{}, 114) + url, null);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        Logger2.log(PrefUtils.newLogBuilder(EncodedConstants.decodeEncodedString(new byte[]{}, 57)).append(entry.getKey())
                                .append(StringDecoder.decode(new byte[]{}, 145))
                                .append(entry.getValue()).toString(), null);
                    }
                }
            }
            if (bytes != null) {
                Logger2.log(PrefUtils.newLogBuilder(EncodedConstants.decodeEncodedString(new byte[]{}, 85)).append(bytes.length).toString(), null);
            }
        }
        Response2 response = new Response2();
        DataOutputStream outputStream = null;
        BufferedReader reader = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteStream = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (timeout > 0) {
                connection.setConnectTimeout(timeout);
            }
            if (method == 0) {
                connection.setDoOutput(false);
            } else if (method == 1) {
                connection.setDoOutput(true);
            } else {
                Logger2.log(StringDecoder.decode(new byte[]{}, 209), null);
            }
            connection.setRequestMethod(requestMethods[method]);
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        connection.addRequestProperty(entry.getKey(), entry.getValue());
                    } else {
                        Logger2.log(StringDecoder.decode(new byte[]{}, 192), null);
                    }
                }
            }
            connection.setRequestProperty(EncodedConstants.decodeEncodedString(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 184));
            if (bytes != null && bytes.length > 0) {
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.write(bytes);
                outputStream.flush();
                outputStream.close();
            }
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                throw new ApiException(responseCode, connection.getResponseMessage());
            }
            if (responseType == 0) {
                if (connection.getContentLength() < 10240) {
                    InputStream connectionStream = connection.getInputStream();
                    String contentEncoding = connection.getContentEncoding();
                    if (StringDecoder.decode(new byte[]{}, 40).equalsIgnoreCase(contentEncoding)) {
                        reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(connectionStream)));
                    } else {
                        reader = new BufferedReader(new InputStreamReader(connectionStream));
                    }
                    StringBuilder builder = new StringBuilder(connectionStream.available());
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                        builder.append(StringDecoder.decode(new byte[]{}, 40));
                    }
                    response.body = builder.toString();
                    JSONObject json = new JSONObject(response.body);
                    String headerField = connection.getHeaderField(EncodedConstants.decodeEncodedString(new byte[]{}, 94));
                    json.put(StringDecoder.decode(new byte[]{}, 203), headerField);
                    response.body = json.toString();
                } else {
                    Logger2.log(StringDecoder.decode(new byte[]{}, 24), null);
                }
            } else {
                InputStream connectionStream = connection.getInputStream();
                String contentEncoding = connection.getContentEncoding();
                if (StringDecoder.decode(new byte[]{}, 43).equalsIgnoreCase(contentEncoding)) {
                    inputStream = new GZIPInputStream(connectionStream);
                } else {
                    inputStream = connectionStream;
                }
                byteStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    byteStream.write(buffer, 0, read);
                }
                response.rawBytes = byteStream.toByteArray();
            }
        } catch (Throwable e) {
            Logger2.log(EncodedConstants.decodeEncodedString(new byte[]{}, 186), e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (IOException e) {
                }
            }
        }
        return response;
    }

    public static class Response2 {
        public byte[] rawBytes;
        public String body;
    }

    public static int sendWithRetry(String[] urls, byte[] body, ConfigStore config) {
        HashMap<String, String> hashMap = buildHeaders();
        int responseCode = 102;
        JSONObject responseJson = null;
        for (String url : urls) {
            try {
                String response = ((NetworkClient) AppLog.getNetClient()).send(url, body, hashMap);
                if (TextUtils.isEmpty(response)) {
                    continue;
                }
                responseJson = new JSONObject(response);
                recordRetryState(responseJson);
                if (EncodedConstants.decodeEncodedString(new byte[]{}, 157).equals(responseJson.optString(StringDecoder.decode(new byte[]{}, 182)))) {
                    if (StringDecoder.decode(new byte[]{}, 230).equals(responseJson.optString(EncodedConstants.decodeEncodedString(new byte[]{85, 122, 90, 72, 79, 86, 65, 74, 102, 103, 61, 61, 10}, 95)))) {
                        responseCode = 200;
                        break;
                    }
                    responseCode = 101;
                } else {
                    responseCode = 102;
                }
            } catch (Exception e) {
                if (e instanceof ApiException) {
                    responseCode = ((ApiException) e).code;
                    if (isServerError(responseCode)) {
                        break;
                    }
                } else {
                    Logger2.log(StringDecoder.decode(new byte[]{}, 156), e);
                }
            }
        }
        if (responseJson != null) {
            config.retryCount = responseJson.optInt(StringDecoder.decode(new byte[]{}, 230), 0);
            if (config.retryCount < 0 || config.retryCount > 10000) {
                config.retryCount = 0;
            }
            int defaultLimit = config.retryCount > 0 ? 1 : 27;
            config.limitValue = responseJson.optInt(StringDecoder.decode(new byte[]{}, 172), defaultLimit);
            if (config.limitValue < 1 || config.limitValue > 27) {
                config.limitValue = defaultLimit;
            }
            if (config.retryCount > 0 && config.lastUpdateTime == 0) {
                config.lastUpdateTime = System.currentTimeMillis();
                config.state = 1;
            } else if (config.retryCount == 0) {
                config.state = 0;
                config.lastUpdateTime = 0L;
            }
            config.intervalMillis = responseJson.optLong(EncodedConstants.decodeEncodedString(new byte[]{}, 56), 0L) * 1000;
            Logger2.log(PrefUtils.newLogBuilder(StringDecoder.decode(new byte[]{}, 161)).append(config.retryCount).append(StringDecoder.decode(new byte[]{}, 70)).append(config.limitValue).append(StringDecoder.decode(new byte[]{}, 226)).append(config.lastUpdateTime).append(StringDecoder.decode(new byte[]{}, 94)).append(config.state).append(EncodedConstants.decodeEncodedString(new byte[]{}, 53)).append(config.intervalMillis).toString(), null);
            JSONObject ruleObject = responseJson.optJSONObject(StringDecoder.decode(new byte[]{}, 3));
            if (ruleObject != null) {
                JSONArray addArray = ruleObject.optJSONArray(EncodedConstants.decodeEncodedString(new byte[]{}, 132));
                int addLength = addArray != null ? addArray.length() : 0;
                HashSet addSet = new HashSet(addLength);
                for (int i = 0; i < addLength; i++) {
                    String str = addArray.optString(i, null);
                    if (!TextUtils.isEmpty(str)) {
                        addSet.add(str);
                    }
                }
                JSONArray deleteArray = ruleObject.optJSONArray(EncodedConstants.decodeEncodedString(new byte[]{}, 12));
                int deleteLength = deleteArray != null ? deleteArray.length() : 0;
                HashSet deleteSet = new HashSet(deleteLength);
                for (int i2 = 0; i2 < deleteLength; i2++) {
                    String str2 = deleteArray.optString(i2, null);
                    if (!TextUtils.isEmpty(str2)) {
                        deleteSet.add(str2);
                    }
                }
                config.pendingKeys.addAll(addSet);
                config.handledKeys.addAll(deleteSet);
            }
        }
        return responseCode;
    }

    public static boolean isServerError(int code) {
        return code >= 500 && code < 600;
    }

    public static HashMap<String, String> buildHeaders() {
        HashMap<String, String> map = new HashMap<>(2);
        String key;
        String value;
        if (AppLog.getEncryptAndCompress()) {
            key = StringDecoder.decode(new byte[]{}, 84);
            value = EncodedConstants.decodeEncodedString(new byte[]{}, 26);
        } else {
            key = StringDecoder.decode(new byte[]{}, 47);
            value = StringDecoder.decode(new byte[]{}, 46);
        }
        map.put(key, value);
        return map;
    }

    public static void appendParam(StringBuilder builder, String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            builder.append(builder.toString().indexOf(63) < 0 ? EncodedConstants.decodeEncodedString(new byte[]{}, 137) : EncodedConstants.decodeEncodedString(new byte[]{}, 75));
            builder.append(key);
            builder.append(EncodedConstants.decodeEncodedString(new byte[]{}, 30));
            builder.append(Uri.encode(value));
        }
    }

    public static String filterQuery(String url, String[] params) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        HashMap<String, String> params2 = new HashMap<>(params.length);
        for (String param : params) {
            String value = uri.getQueryParameter(param);
            if (!TextUtils.isEmpty(value)) {
                params2.put(param, value);
            }
        }
        Uri.Builder builder = uri.buildUpon();
        builder.clearQuery();
        for (String key : params2.keySet()) {
            builder.appendQueryParameter(key, params2.get(key));
        }
        return builder.build().toString();
    }

    public static String encryptQuery(String url) {
        String decodeBase64Decrypt;
        if (TextUtils.isEmpty(url)) {
            decodeBase64Decrypt = url;
        } else if (!AppLog.getEncryptAndCompress()) {
            return url;
        } else {
            Uri uri = Uri.parse(url);
            String query = uri.getQuery();
            ArrayList arrayList = new ArrayList();
            String[] strArr = keptParams;
            for (String str : strArr) {
                String param = uri.getQueryParameter(str);
                if (!TextUtils.isEmpty(param)) {
                    arrayList.add(new Pair(str, param));
                }
            }
            Uri.Builder builder = uri.buildUpon();
            builder.clearQuery();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                builder.appendQueryParameter((String) pair.first, (String) pair.second);
            }
            decodeBase64Decrypt = new String(Base64.encode(Util.encodeBody(query), 8));
            builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, 28), decodeBase64Decrypt);
            decodeBase64Decrypt = builder.build().toString();
        }
        return decodeBase64Decrypt;
    }

    public static void recordRetryState(JSONObject responseJson) {
        try {
            long retryTime = responseJson.optLong(StringDecoder.decode(new byte[]{}, 144));
            if (retryTime > 0) {
                JSONObject redirectState = new JSONObject();
                redirectState.put(StringDecoder.decode(new byte[]{}, 126), retryTime);
                long now = System.currentTimeMillis() / 1000;
                redirectState.put(EncodedConstants.decodeEncodedString(new byte[]{}, 167), now);
                retryState = redirectState;
            }
        } catch (Exception e) {
        }
    }
}
