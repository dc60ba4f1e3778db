/*
 * Stand-in for the kwad ad SDK's playable state types, which no registry serves: the state model that a
 * playable reports and the listener that gets it.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ParsableModel;

public final class PlayableStateHandler {
    private PlayableStateHandler() {
    }

    public interface PlayableStateListener {
        void onPlayableStateChanged(PlayableState state);
    }

    public static class PlayableState extends ParsableModel {
        public int state;
    }
}
