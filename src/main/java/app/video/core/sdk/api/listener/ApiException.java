package app.video.core.sdk.api.listener;

/** Hears a feed video player: prepared, first frame, size, progress, info, completion and errors. */
public interface ApiException {
    void onPrepared();

    void onRenderStart();

    void onVideoSizeChanged(int width, int height);

    void onProgress(long position);

    void onInfo(int what, int extra);

    void onCompletion();

    void onError(int code, String message, Object extra);
}
