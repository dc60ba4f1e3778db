/*
 * Single-method callback whose onChanged receives one boolean, named enabled.
 */
package app.core.service.api.bridge.listener;

public interface ToggleListener {
    void onChanged(boolean enabled);
}
