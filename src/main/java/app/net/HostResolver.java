/*
 * Resolves a URL's host to an IP address string once, in the constructor; an empty URL or any
 * failure leaves an empty address.
 */
package app.net;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.URL;

/**
 * host 地址解析器
 *
 */

public final class HostResolver {
    public String url;
    public String hostAddress;

    public HostResolver(String url) {
        this.url = url;
        String hostAddress;
        if (!TextUtils.isEmpty(url)) {
            try {
                URL url1 = new URL(url);
                // getByName can perform a blocking DNS lookup, so constructing this object on the
                // main thread may stall it.
                InetAddress address = InetAddress.getByName(url1.getHost());
                hostAddress = address.getHostAddress();
            } catch (Exception ignored) {
                hostAddress = "";
            }
        } else {
            hostAddress = "";
        }
        this.hostAddress = hostAddress;
    }
}
