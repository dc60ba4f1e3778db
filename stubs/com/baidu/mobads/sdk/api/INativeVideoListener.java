// Stand-in for the Baidu mobads SDK core, which no registry serves: the native video view's playback listener.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
