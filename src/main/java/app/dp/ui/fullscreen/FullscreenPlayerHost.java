package app.dp.ui.fullscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import app.sdk.ui.immersive.ImmersiveController;

// 播放器底部控制层：播放/暂停与全屏切换（点击由 PlayPauseClickListener、FullscreenClickListener 处理）
public class FullscreenPlayerHost extends BaseTouchView {
    public ImmersiveController lock;
    public ImageView playButton;
    public ImageView fullscreenButton;
    public boolean clickable = true;
    public Object player;

    public FullscreenPlayerHost(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_bottom, this, true);
        playButton = findViewById(R.id.ttdp_layer_bottom_play_btn);
        fullscreenButton = findViewById(R.id.ttdp_layer_bottom_fullscreen);
        lock = new ImmersiveController(context);
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this));
    }

    /** Shows the play button as playing (selected) or paused. */
    public void updateControls() {
        playButton.setSelected(player != null && ((DPPlayerView) player).oO0o0o0O());
    }

    @Override
    public View getView() {
        return this;
    }
}
