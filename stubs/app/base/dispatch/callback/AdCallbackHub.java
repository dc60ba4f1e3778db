package app.base.dispatch.callback;

/**
 * Stand-in for the union ad SDK's callback hub (the SDK can't be had here). A hub is made for one player callback;
 * run() makes it the hub's current callback, which the SDK's player would report its progress to. No player runs
 * here, so no progress is ever reported.
 */
public class AdCallbackHub {

    /** The callback a player reports to. */
    public interface AdPlayerCallback {
        void onProgress(int progress);

        int getStatusCode();

        String getCode();
    }

    /** Makes a hub for a callback. */
    public interface Factory {
        AdCallbackHub create(AdPlayerCallback callback);
    }

    /** The factory of hubs that wait for their player's first report. */
    public static final Factory awaitingFirst = AdCallbackHub::new;

    private static volatile AdPlayerCallback current;

    private final AdPlayerCallback callback;

    private AdCallbackHub(AdPlayerCallback callback) {
        this.callback = callback;
    }

    public void run() {
        current = callback;
    }
}
