/*
 * Declares a listener receiving an integer type, a message and a flag, alongside mode constants 1,
 * 2 and 3.
 */
package app.ads.tracking.api.listener.config;

public interface ApiException {
    int MODE_A = 1;
    int MODE_B = 2;
    int MODE_C = 3;

    void onEvent(int type, String message, boolean flag);

    /**
     * Implicitly static final, so every reference shares the one Modes instance.
     */
    Modes modeInstance = Modes.INSTANCE;

    /**
     * Singleton holder repeating the mode constants.
     */
    final class Modes {
        public static final int MODE_A = ApiException.MODE_A;
        public static final int MODE_B = ApiException.MODE_B;
        public static final int MODE_C = ApiException.MODE_C;
        public static final Modes INSTANCE = new Modes();
        private Modes() {}

    }
}
