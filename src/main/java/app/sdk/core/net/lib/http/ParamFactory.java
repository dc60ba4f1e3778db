package app.sdk.core.net.lib.http;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the parameter names registered by the request types. */
public final class ParamFactory {
    private static final Set<String> REGISTERED = Collections.synchronizedSet(new LinkedHashSet<String>());

    private ParamFactory() {
    }

    public static void register(String name) {
        if (name != null) REGISTERED.add(name);
    }

    public static boolean isRegistered(String name) {
        return REGISTERED.contains(name);
    }
}
