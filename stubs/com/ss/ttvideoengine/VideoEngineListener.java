// Stand-in for the video engine SDK (com.ss.ttvideoengine), which no registry serves:
// the engine's listener.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineListener {
    void onBufferingUpdate(TTVideoEngine engine, int percent);

    void onCompletion(TTVideoEngine engine);

    void onError(Error error);

    void onLoadStateChanged(TTVideoEngine engine, int loadState);

    void onPlaybackStateChanged(TTVideoEngine engine, int playbackState);

    void onPrepare(TTVideoEngine engine);

    void onPrepared(TTVideoEngine engine);

    void onRenderStart(TTVideoEngine engine);

    void onStreamChanged(TTVideoEngine engine, int type);

    void onVideoSizeChanged(TTVideoEngine engine, int width, int height);

    void onVideoStatusException(int status);
}
