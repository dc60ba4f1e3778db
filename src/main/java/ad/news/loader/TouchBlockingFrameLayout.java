package ad.news.loader;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchBlockingFrameLayout extends FrameLayout {

    public TouchBlockingFrameLayout(Context context) {
        super(context);
    }

    // Consumes every touch event so that child views never receive it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }
}
