/*
 * Declares two no-argument callbacks, onBound and onUnbound, for implementers to receive.
 */
package app.databinding.layout;

public interface BindingCallback {
    void onBound();

    void onUnbound();
}
