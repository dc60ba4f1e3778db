package app.host;

import app.net.HeaderInfo;
import app.net.HostResolver;
import app.util2.PluginConfig;

/** A handler registered by name in the handler registry: rewrites request hosts and hears how requests went. */
public interface HostRewriterListener {
    /** Takes the settings the handler is registered with. */
    void init(PluginConfig config);

    /** The URL to send instead of {@code url} (the same URL when nothing is to change). */
    String rewrite(String url);

    /** A request to {@code host} was answered successfully. */
    void onResponse(HostResolver host, HeaderInfo info);

    /** A request to {@code host} failed with {@code error}. */
    void onError(HostResolver host, Throwable error);
}
