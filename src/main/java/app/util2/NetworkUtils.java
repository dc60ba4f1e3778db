/*
 * Turns the network type code from app.net.util.NetworkUtils into a short lowercase name such as
 * 4g or wifi.
 */
package app.util2;

import android.content.Context;

/** Names the current network type for request parameters. */
public final class NetworkUtils {

    public static String getNetworkTypeName(Context context) {
        switch (app.net.util.NetworkUtils.INSTANCE.getNetworkType(context)) {
            case app.net.util.NetworkUtils.NETWORK_NONE:
                return "none";
            case app.net.util.NetworkUtils.NETWORK_2G:
                return "2g";
            case app.net.util.NetworkUtils.NETWORK_3G:
                return "3g";
            case app.net.util.NetworkUtils.NETWORK_4G:
                return "4g";
            case app.net.util.NetworkUtils.NETWORK_5G:
                return "5g";
            case app.net.util.NetworkUtils.NETWORK_WIFI:
                return "wifi";
            // Any code other than the six listed constants is reported as unknown.
            default:
                return "unknown";
        }
    }
}
