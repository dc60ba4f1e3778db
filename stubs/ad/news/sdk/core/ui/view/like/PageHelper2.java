// Stand-in for the feed SDK's news-detail internals (ad.news.sdk.core), which no registry serves:
// a touch listener that first offers each touch to onTouchAction and takes a lift within the view as a click.
package ad.news.sdk.core.ui.view.like;

import android.view.MotionEvent;
import android.view.View;

public abstract class PageHelper2 implements View.OnTouchListener {

    public abstract boolean onTouchAction(View view, MotionEvent event);

    public abstract void onClickAction(View view);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (onTouchAction(view, event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getY() >= 0
                && event.getX() <= view.getWidth() && event.getY() <= view.getHeight()) {
            onClickAction(view);
        }
        return true;
    }
}
