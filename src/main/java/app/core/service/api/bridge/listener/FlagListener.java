/*
 * Single-method callback whose onChanged receives one boolean value.
 */
package app.core.service.api.bridge.listener;

public interface FlagListener {
    void onChanged(boolean newValue);
}
