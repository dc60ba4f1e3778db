package app.dp.ui;

import android.view.View;

import video.event.VideoEvent;

// 播放器层：接收播放进度、状态与视频事件
public interface PlayerEventListener {
    void onPlayStart();

    void onSizeChanged(int width, int height);

    void onProgress(long progress);

    void onPlayEnd();

    void onBufferUpdate(int percent, int status);

    void onPlayPause();

    View getView();

    void onMessage(VideoEvent event);

    void logEvent(int level, String msg, Throwable throwable);
}
