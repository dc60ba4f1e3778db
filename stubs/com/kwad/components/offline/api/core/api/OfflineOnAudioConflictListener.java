/*
 * Stand-in for the kwad ad SDK's offline-component audio listener, which no registry serves: the SDK's offline
 * players that listen for audio conflicts are not part of the app, so it declares nothing that is told.
 */
package com.kwad.components.offline.api.core.api;

public interface OfflineOnAudioConflictListener {
}
