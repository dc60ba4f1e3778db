/*
 * Stand-in for the kwad ad SDK's push-ad task under its short name, which no registry serves: the push ad that
 * follows an ad bridge. The SDK's push ad (its request and page) can't be had here: the task is started (fg),
 * told when the app's ads are idle (fi) and when an ad bridge ends (d), and shows nothing.
 */
package com.kwad.components.ad.j;

import com.kwad.components.core.internal.api.a;

public class c {
    private final a adBridge;

    public c(a adBridge) {
        this.adBridge = adBridge;
    }

    public void fg() {
    }

    public void fi() {
    }

    public void d(a endedBridge) {
    }
}
