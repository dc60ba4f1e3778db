package app.http2;

/** Something in flight that can be stopped: a call's exchange on the connection. */
public interface Cancellable {
    void cancel();
}
