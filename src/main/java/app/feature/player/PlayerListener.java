/*
 * Callbacks for player start, stop, and errors with a code and message.
 */
package app.feature.player;

public interface PlayerListener {
    void onStart();

    void onStop();

    void onError(int code, String msg);
}
