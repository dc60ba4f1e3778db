/*
 * Answers connectivity questions through one shared instance, using the application context. The
 * three connection checks read the active network. On API 29 and later they use
 * NetworkCapabilities transports, and on earlier releases they use NetworkInfo. Any exception in
 * them becomes false. getNetworkType2 chains them. No connection gives NETWORK_NONE and Wi-Fi
 * gives NETWORK_WIFI. Otherwise the telephony network type is folded into a generation bucket.
 * Each call fetches its system services afresh, so nothing is kept between calls.
 */
package app.ui.text.spans;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.decode.Base64Decryptor;
import app.util.AppUtils;
import com.text.codec.StringDecoder;

public final class NetworkHelper {
    /**
     * Created once in the static initializer, and the private constructor keeps it the only
     * instance.
     */
    public static final NetworkHelper INSTANCE;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    public static final int NETWORK_NONE = 1;
    public static final int NETWORK_UNKNOWN = 7;
    public static final int NETWORK_WIFI = 6;

    private NetworkHelper() {
    }

    static {
        INSTANCE = new NetworkHelper();
    }

    // Formats an IPv4 address stored as a little-endian int as a dotted quad
    public final String intToIp(int i) {
        // Reads the low byte first and masks after each shift, so 0x0100A8C0 gives 192.168.0.1. A
        // negative int still yields 0 to 255 per part, because the mask drops the sign bits that
        // >> copies in.
        return (i & 255) + "." + ((i >> 8) & 255) + "." + ((i >> 16) & 255) + "." + ((i >> 24) & 255);
    }

    public final boolean isNetworkConnected() {
        boolean isConnected;
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            boolean z = true;
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Transport 0 is cellular, 1 is Wi-Fi and 3 is Ethernet. Null capabilities, or any
                // other transport on its own, counts as not connected.
                if (networkCapabilities == null || !(networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                    z = false;
                }
                isConnected = z;
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return false;
                }
                isConnected = activeNetworkInfo.isConnected();
            }
            return isConnected;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean isWifiConnected() {
        boolean z = false;
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    return networkCapabilities.hasTransport(1);
                }
                return false;
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    // Type 1 is TYPE_WIFI, and the network must also report itself connected.
                    return activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1;
                }
                return z;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean isMobileConnected() {
        boolean z = false;
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Transport 0 is cellular, and before API 29 the matching check is TYPE_MOBILE (0)
                // plus a connected state.
                if (networkCapabilities != null && networkCapabilities.hasTransport(0)) {
                    z = true;
                }
                return z;
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 0;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final NetworkInfo getActiveNetworkInfo2() {
        return getConnectivityManager().getActiveNetworkInfo();
    }

    public final ConnectivityManager getConnectivityManager() {
        // The result is cast to ConnectivityManager. A null lookup throws NullPointerException,
        // which the three connection checks turn into false and getActiveNetworkInfo2 lets escape.
        Object systemService = AppUtils.getApplicationContext2().getSystemService(Base64Decryptor.decrypt(new byte[]{}, 165));
        if (systemService != null) {
            return (ConnectivityManager) systemService;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 198));
    }

    public final int getNetworkType2() {
        int i;
        if (!isNetworkConnected()) {
            return NETWORK_NONE;
        }
        // Wi-Fi is tested before the cellular lookup, so an active Wi-Fi network reports
        // NETWORK_WIFI whatever the mobile radio is doing.
        if (isWifiConnected()) {
            return NETWORK_WIFI;
        }
        // Only reached when connected and not on Wi-Fi. A null TelephonyManager lookup throws
        // here, uncaught.
        Object systemService = AppUtils.getApplicationContext2().getSystemService(Base64Decryptor.decrypt(new byte[]{}, 0));
        if (systemService == null) {
            throw new NullPointerException(Base64Decryptor.decrypt(new byte[]{}, 9));
        }
        // Types 1, 2, 4, 7 and 11 are the GPRS/EDGE/CDMA/1xRTT/iDEN family and map to 2G. Type 13
        // (LTE) maps to 4G and 20 (NR) maps to 5G. Anything unlisted, such as 0, falls to
        // NETWORK_UNKNOWN. For example, type 15 (HSPA+) returns 3.
        switch (((TelephonyManager) systemService).getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                i = NETWORK_2G;
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                i = NETWORK_3G;
                break;
            case 13:
                i = NETWORK_4G;
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                i = NETWORK_UNKNOWN;
                break;
            case 20:
                i = NETWORK_5G;
                break;
        }
        return i;
    }
}
