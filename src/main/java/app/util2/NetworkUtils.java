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
            default:
                return "unknown";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return app.net.util.NetworkUtils.INSTANCE.isNetworkAvailable(context);
    }

    /** The network's class: 0 without a network, else its type (2g ... wifi). */
    public static int getNetworkClass(Context context) {
        int type = app.net.util.NetworkUtils.INSTANCE.getNetworkType(context);
        return type == app.net.util.NetworkUtils.NETWORK_NONE ? 0 : type;
    }
}
