package app.dp.ui.fullscreen;

import android.view.View;

import video.event.VideoEvent;

// 全屏标题栏的返回键：发出退出全屏事件（32）
public class BackClickListener implements View.OnClickListener {
    public final FullscreenTitleView titleView;

    public BackClickListener(FullscreenTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        if (titleView.playMessageHandler != null) {
            titleView.playMessageHandler.handler.sendMessage(
                    titleView.playMessageHandler.handler.obtainMessage(111, VideoEvent.of(32)));
        }
    }
}
