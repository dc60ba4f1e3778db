package app.update.net;

/** Told when the stored settings change: state 0 when a new config was taken, 1 when a check failed. */
public interface UpdateListener {
    void oNotify(int state);
}
