package app.sdk.core.common.lib.listener;

/** Told when the host app goes to the foreground (true) or leaves it (false). */
public interface StateChangeListener {
    void onStateChanged(boolean foreground);
}
