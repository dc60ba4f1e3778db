/*
 * Stand-in for the kwad ad SDK's media player view interface of its offline components, which no registry
 * serves: no member of it is called here.
 */
package com.kwad.components.offline.api.core.video;

public interface IKsMediaPlayerView {
}
