package app.bridge2;

import java.util.HashMap;
import java.util.Map;

import app.host.HostRewriterListener;
import app.net.HeaderInfo;
import app.net.HostResolver;
import app.util2.PluginConfig;

/** The host-rewrite handlers, by name; requests tagged with a name go through its handler. */
public final class HandlerRegistry {
    private static final HandlerRegistry INSTANCE = new HandlerRegistry();

    public final Map<String, HostRewriterListener> handlers = new HashMap<>();

    public static HandlerRegistry getInstance() {
        return INSTANCE;
    }

    public static HandlerRegistry get() {
        return INSTANCE;
    }

    /** Refuses a config that names no handler. */
    public void validateRequest(PluginConfig config) {
        if (config == null || config.getName() == null) throw new IllegalArgumentException();
    }

    private synchronized HostRewriterListener handler(String name) {
        return handlers.get(name);
    }

    /** The URL the handler {@code name} sends {@code url} to; {@code url} itself when none is registered. */
    public String resolveString(String name, String url) {
        HostRewriterListener handler = handler(name);
        if (handler == null) return url;
        String target = handler.rewrite(url);
        return target != null ? target : url;
    }

    /** Tells the handler {@code name} that a request to {@code host} was answered. */
    public void send(String name, HostResolver host, HeaderInfo info) {
        HostRewriterListener handler = handler(name);
        if (handler != null) handler.onResponse(host, info);
    }

    /** Tells the handler {@code name} that a request to {@code host} failed. */
    public void reportError(String name, HostResolver host, Throwable error) {
        HostRewriterListener handler = handler(name);
        if (handler != null) handler.onError(host, error);
    }
}
