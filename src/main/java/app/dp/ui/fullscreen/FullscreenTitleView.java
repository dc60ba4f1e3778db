/*
 * Shows a title bar with a back button only while two flags are both true. visibleRequested is set
 * by event type 31 and cleared by 32; controlsVisible is set by 21 and cleared by 22. Each event
 * updates its own flag and recomputes visibility from the other, so the two pairs can arrive in
 * any order. The view starts GONE with controlsVisible true. It ignores all other event types and
 * leaves its remaining callbacks empty.
 */
package app.dp.ui.fullscreen;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.R;

import video.event.VideoEvent;

public class FullscreenTitleView extends BaseTouchView {

    public ImageView backButton;
    public TextView titleView;
    public boolean visibleRequested = false;
    public boolean controlsVisible = true;

    public FullscreenTitleView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_fullscreen_title, this, true);
        backButton = findViewById(R.id.ttdp_layer_fullscreen_title_back);
        titleView = findViewById(R.id.ttdp_layer_fullscreen_title_title);
        backButton.setOnClickListener(new BackClickListener(this));
        // Hidden until event 31 arrives, because visibleRequested starts false.
        setVisibility(GONE);
    }

    @Override
    public void onEvent(VideoEvent event) {
        if (event.type == 31) {
            visibleRequested = true;
            // Example: after 22 then 31 the view stays GONE; a later 21 finds visibleRequested
            // true and shows it.
            if (controlsVisible) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        } else if (event.type == 32) {
            visibleRequested = false;
            setVisibility(GONE);
        } else if (event.type == 21) {
            controlsVisible = true;
            if (visibleRequested) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        } else if (event.type == 22) {
            controlsVisible = false;
            setVisibility(GONE);
        }
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onProgress(long position) {

    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void onLayout(int width, int height) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onError(int code, String msg, Throwable tr) {

    }

    @Override
    public void onShow() {

    }

    public void setTitle(String content) {
        // Null or empty titles are ignored, leaving the previous text shown.
        if (!TextUtils.isEmpty(content)) {
            titleView.setText(String.valueOf(content));
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
