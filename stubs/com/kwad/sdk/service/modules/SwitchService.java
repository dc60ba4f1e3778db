/*
 * Stand-in for the kwad ad SDK's switch service, which no registry serves: whether the SDK's own network
 * stack is switched on.
 */
package com.kwad.sdk.service.modules;

public interface SwitchService {
    boolean isEnabled();
}
