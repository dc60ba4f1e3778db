package app.dp.ui.fullscreen;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import video.event.PlayMessageHandler;
import video.event.VideoEvent;

// 播放器上的覆盖层基类：持有播放消息通道，子类按需响应播放器回调
public abstract class BaseTouchView extends FrameLayout {
    public PlayMessageHandler playMessageHandler;

    public BaseTouchView(@NonNull Context context) {
        super(context);
    }

    public void setPlayMessageHandler(PlayMessageHandler handler) {
        playMessageHandler = handler;
    }

    public void onEvent(VideoEvent event) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onProgress(long position) {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void onLayout(int width, int height) {
    }

    public void onRelease() {
    }

    public void onError(int code, String msg, Throwable tr) {
    }

    public abstract View getView();
}
