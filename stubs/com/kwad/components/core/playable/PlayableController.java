/*
 * Stand-in for the kwad ad SDK's playable controller, which no registry serves: it keeps the listeners of the
 * playable's state and tells each of them every state it is given.
 */
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableStateHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayableController {
    private final List<PlayableStateHandler.PlayableStateListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayableStateHandler.PlayableStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlayableStateHandler.PlayableStateListener listener) {
        listeners.remove(listener);
    }

    public void notifyState(PlayableStateHandler.PlayableState state) {
        for (PlayableStateHandler.PlayableStateListener listener : listeners) {
            listener.onPlayableStateChanged(state);
        }
    }
}
