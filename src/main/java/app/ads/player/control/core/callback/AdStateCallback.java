package app.ads.player.control.core.callback;

/** Hears an ad page's events and actions (AdCallbackDispatcher), until it is finished. */
public interface AdStateCallback {
    void sendEvent(String event);

    void sendAction(String action);

    boolean isFinished();
}
