/*
 * Holds the one shared AdCallbackHub instance; the private constructor blocks other instances.
 */
package app.ad.nativead;

import app.net.timing.AdCallbackHub;

public final class SharedInstance extends AdCallbackHub {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
        super();
    }
}
