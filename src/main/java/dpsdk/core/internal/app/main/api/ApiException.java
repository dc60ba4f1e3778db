package dpsdk.core.internal.app.main.api;

/**
 * The content SDK's API error hook, started by its second init stage (DPInitProxy.init). No code of the
 * project reports an API error to it, so its start has nothing to set up.
 */
public class ApiException {
    public static void init() {
    }
}
