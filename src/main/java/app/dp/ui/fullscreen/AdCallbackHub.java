package app.dp.ui.fullscreen;

import android.view.View;

// 播放器覆盖层：点击时先隐藏覆盖层，再转发给外部点击监听（见 AutoHideClickListener）
public class AdCallbackHub {
    public View overlayView;
    public View.OnClickListener clickListener;
}
