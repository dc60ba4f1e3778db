// Stand-in for the content SDK's security component loader, outside code that no registry serves:
// no security component is here, so every load is refused.
package dpsdk.security.loader;

import android.content.Context;

public class AdLoadCallback {
    public static void load(Context context, String name, long appId, String license, String[] hosts, String[] extras) {
        throw new IllegalStateException("no security component");
    }
}
