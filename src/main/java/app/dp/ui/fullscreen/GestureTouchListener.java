package app.dp.ui.fullscreen;

import android.view.MotionEvent;
import android.view.View;

// 手势层的触摸监听：把触摸交给手势层的 GestureDetector
public class GestureTouchListener implements View.OnTouchListener {
    public final GestureTouchView view;

    public GestureTouchListener(GestureTouchView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return view.gestureDetector.onTouchEvent(event);
    }
}
