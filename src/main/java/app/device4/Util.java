package app.device4;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.encryptor.EncryptorUtil;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("MissingPermission")
public class Util
{
    public static Account cachedAccount = null;

    public static boolean jsonValueEquals(Object value, Object other, String key) throws JSONException {
        if (!isNullMatch(value, other))
            return false;

        if (value instanceof JSONObject) {
            return jsonObjectEquals((JSONObject) value, (JSONObject) other, key);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray otherArray = (JSONArray) other;
            if (!isNullMatch(array, otherArray)) {
                return false;
            } else {
                // Arrays are compared as multisets: order does not matter, counts do
                Map<Object, Integer> counts = new HashMap<>();

                for (int i = 0; i < array.length(); ++i) {
                    Object item = array.get(i);
                    Integer count;
                    if (counts.containsKey(item) && counts.get(item) != null) {
                        count = counts.get(item);
                        counts.put(item, count + 1);
                    } else {
                        counts.put(item, 1);
                    }
                }

                Map<Object, Integer> otherCounts = new HashMap<>();

                Integer otherCount;
                for (int i = 0; i < otherArray.length(); ++i) {
                    Object item = otherArray.get(i);
                    if (otherCounts.containsKey(item) && otherCounts.get(item) != null) {
                        otherCount = otherCounts.get(item);
                        otherCounts.put(item, otherCount + 1);
                    } else {
                        otherCounts.put(item, 1);
                    }
                }

                if (counts.size() != otherCounts.size())
                    return false;

                for (Map.Entry<Object, Integer> entry : counts.entrySet()) {
                    otherCount = otherCounts.get(entry.getKey());
                    if (!entry.getValue().equals(otherCount))
                        return false;
                }
            }
        } else if (value.getClass() != other.getClass()) {
            return false;
        } else {
            String text = value.toString();
            String otherText = other.toString();
            if (!isNullMatch(text, otherText))
                return false;

            return text.equals(otherText);
        }
        return true;
    }

    public static byte[] encodeBody(String content) {
        ByteArrayOutputStream output = new ByteArrayOutputStream(8192);
        GZIPOutputStream gzipOutput = null;

        try {
            if (AppLog.getEncryptAndCompress()) {
                gzipOutput = new GZIPOutputStream(output);
                gzipOutput.write(content.getBytes(StringDecoder.decode(new byte[]{}, 158)));
            } else {
                output.write(content.getBytes(StringDecoder.decode(new byte[]{}, 170)));
            }
        } catch (Throwable e) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 59), e);
        } finally {
            if (gzipOutput != null) {
                try {
                    gzipOutput.close();
                } catch (IOException e) {
                    Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104), e);
                }
            }

        }

        byte[] bytes = output.toByteArray();
        if (AppLog.getEncryptAndCompress()) {
            Objects.requireNonNull(AppLog.getInitConfig());
            bytes = EncryptorUtil.oO0oOOO0(bytes, bytes.length);
        }

        return bytes;
    }

    @Nullable
    public static String getSlotDeviceId(Context context, int slot) {
        Object result = null;
        String methodName = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73);

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164));
            Method method = telephonyManager.getClass().getMethod(methodName, getMethodParameterTypes(methodName));
            if (slot >= 0) {
                result = method.invoke(telephonyManager, Integer.valueOf(slot));
            }
        } catch (Exception e) {
            Logger2.log("", e);
        }

        String deviceId = (String) result;
        if (Logger2.debug) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162) + deviceId, null);
        }

        return deviceId;
    }

    public static String getMacAddress(Context context) {
        if (AppLog.getInitConfig() != null) {
            Objects.requireNonNull(AppLog.getInitConfig());
        }
        String macAddress = null;

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                String interfaceName = StringDecoder.decode(new byte[]{}, 180);
                if (!interfaceName.equals(networkInterface.getName())) {
                    continue;
                }

                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress == null || hardwareAddress.length <= 0) {
                    continue;
                }

                StringBuilder builder = new StringBuilder();
                int length = hardwareAddress.length;

                for (int i = 0; i < length; ++i) {
                    byte b = hardwareAddress[i];
                    String format = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152);
                    builder.append(String.format(format, Byte.valueOf(b)));
                }

                // drop the trailing separator
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }

                macAddress = builder.toString();
                break;
            }
        } catch (SocketException e) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230), e);
        }

        if (TextUtils.isEmpty(macAddress))
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 223));
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    macAddress = connectionInfo.getMacAddress();
                }
            } catch (SecurityException e) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), e);
            }

        return macAddress;
    }

    @SuppressLint("HardwareIds")
    public static String getSerialNumber(Context context) {
        String serial = null;
        if (context == null)
            return null;

        if (Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26) {
            try {
                serial = Build.getSerial();
            } catch (SecurityException e) {
                Logger2.log(StringDecoder.decode(new byte[]{}, 244), e);
            } catch (Throwable e) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), e);
            }
        }

        if (TextUtils.isEmpty(serial) || TextUtils.equals(serial, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117))) {
            serial = Build.SERIAL;
        }

        if (!TextUtils.isEmpty(serial) && !TextUtils.equals(serial, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36))) {
            return serial;
        }

        return "";
    }

    public static Class[] getMethodParameterTypes(String methodName) {
        Class[] parameterTypes = null;

        try {
            Method[] methods = TelephonyManager.class.getDeclaredMethods();
            int length = methods.length;

            for (int i = 0; i < length; ++i) {
                Method method = methods[i];
                if (methodName.equals(method.getName())) {
                    parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length >= 1) {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(new byte[]{}, 42);
                        builder.append(prefix);
                        builder.append(parameterTypes.length);
                        Logger2.log(builder.toString(), null);
                        return parameterTypes;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.log("", e);
        }

        return parameterTypes;
    }

    public static boolean hasValidEntry(@Nullable JSONArray array) {
        if (array != null) {
            int length = array.length();
            if (length > 0) {
                for (int i = 0; i < length; ++i) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        String key = StringDecoder.decode(new byte[]{}, 161);
                        String value = object.optString(key);
                        if (!TextUtils.isEmpty(value))
                            return true;
                    }
                }

                return false;
            }
        }

        return false;
    }

    public static <T> boolean containsSame(T[] items, T item) {
        Object[] elements = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            if (elements[i] == item)
                return true;
        }

        return false;
    }

    public static Account getAccount(Context context) {
        Account cached = cachedAccount;
        if (cached != null)
            return cached;

        AccountManager accountManager = AccountManager.get(context);
        String packageName = context.getPackageName();
        int labelRes = context.getApplicationInfo().labelRes;

        String label;
        try {
            label = context.getString(labelRes);
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 177);
            builder.append(prefix);
            builder.append(e);
            String message = builder.toString();
            String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 38);
            app.core.util.Logger2.debug(tag, message);
            label = null;
        }

        if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(packageName)) {
            Account[] accounts = accountManager.getAccountsByType(packageName);
            Object matched = null;
            int count = accounts.length;

            for (int i = 0; i < count; ++i) {
                Account account = accounts[i];
                if (account != null && label.equals(account.name)) {
                    matched = account;
                    break;
                }
            }

            cachedAccount = (Account) matched;
            return cachedAccount;
        } else {
            return null;
        }
    }

    public static JSONObject buildDeviceJson(String id, int slot, String type) throws JSONException {
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(id)) {
            String idKey = StringDecoder.decode(new byte[]{}, 220);
            object.put(idKey, id);
            String slotKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136);
            object.put(slotKey, slot);
            String typeKey = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 124);
            object.put(typeKey, type);
        }

        return object;
    }

    public static boolean jsonObjectEquals(JSONObject object, JSONObject other, String key) throws JSONException {
        if (!isNullMatch(object, other))
            return false;

        if (object == null || object.length() == other.length()) {
            boolean equal = true;
            Iterator keys = object.keys();

            while (keys.hasNext()) {
                String name = (String) keys.next();
                Object value = object.get(name);
                Object otherValue = other.get(name);
                equal = jsonValueEquals(value, otherValue, name);
                if (!equal)
                    return false;
            }

            return equal;
        } else {
            return false;
        }
    }

    @SuppressLint({"MissingPermission"})
    @NonNull
    public static JSONArray collectDeviceIds(Context context) throws JSONException {
        JSONArray result = new JSONArray();
        String serviceName = StringDecoder.decode(new byte[]{}, 146);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(serviceName);
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                String meid = telephonyManager.getMeid(0);
                String type = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184);
                JSONObject entry = buildDeviceJson(meid, 0, type);
                result.put(entry);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String meid = telephonyManager.getMeid(1);
                String type = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227);
                JSONObject entry = buildDeviceJson(meid, 1, type);
                result.put(entry);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String imei = telephonyManager.getImei(0);
                String type = StringDecoder.decode(new byte[]{}, 200);
                JSONObject entry = buildDeviceJson(imei, 0, type);
                result.put(entry);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String imei = telephonyManager.getImei(1);
                String type = StringDecoder.decode(new byte[]{}, 237);
                JSONObject entry = buildDeviceJson(imei, 1, type);
                result.put(entry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JSONObject first = buildDeviceJson(getSlotDeviceId(context, 0), 0, StringDecoder.decode(new byte[]{}, 19));
            result.put(first);
            JSONObject second = buildDeviceJson(getSlotDeviceId(context, 1), 1, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 190));
            result.put(second);
        }

        return result;
    }

    public static boolean checkValueTypes(JSONObject object, @Nullable Class<?>[] valueTypes, @Nullable Class<?>[] elementTypes) throws JSONException {
        Iterator<String> keys = object.keys();

        while (keys.hasNext()) {
            Object value = object.get(keys.next());
            if (value == null)
                return false;

            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;

                for (int i = 0; i < array.length(); ++i) {
                    Object element = array.get(i);
                    if (elementTypes != null && !containsSame(elementTypes, element.getClass()))
                        return false;
                }
            } else if (!containsSame(valueTypes, value.getClass())) {
                return false;
            }
        }

        return true;
    }

    // true when both values are null or both are non-null
    public static boolean isNullMatch(Object first, Object second) {
        return (first != null || second == null) && (first == null || second != null);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; bytes != null && i < bytes.length; ++i) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1)
                builder.append('0');

            builder.append(hex);
        }

        return builder.toString();
    }

    @SuppressLint({"HardwareIds"})
    public static String[] getIccIds(Context context) {
        if (context == null) {
            return null;
        } else {
            String[] iccIds = null;

            try {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(context);

                try {
                    List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
                    if (subscriptions == null || subscriptions.isEmpty()) {
                        return null;
                    }

                    iccIds = new String[subscriptions.size()];

                    for (int i = 0; i < subscriptions.size(); ++i) {
                        iccIds[i] = subscriptions.get(i).getIccId();
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                Logger2.log("", e);
            }

            return iccIds;
        }
    }

    public static byte[] decompress(byte[] data) {
        if (data != null && data.length > 0) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ByteArrayInputStream input = null;
            GZIPInputStream gzipInput = null;

            try {
                input = new ByteArrayInputStream(data);
                gzipInput = new GZIPInputStream(input);
                byte[] buffer = new byte[1024];

                while (true) {
                    int read = gzipInput.read(buffer);
                    if (read < 0) {
                        break;
                    }

                    output.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // whatever was decompressed before the error is returned
            } catch (Throwable e) {
                if (gzipInput != null) {
                    try {
                        gzipInput.close();
                    } catch (IOException closeError) {
                    }
                }

                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException closeError) {
                    }
                }

                throw e;
            }

            if (gzipInput != null) {
                try {
                    gzipInput.close();
                } catch (IOException e) {
                }
            }

            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }

            return output.toByteArray();
        } else {
            return null;
        }
    }
}
