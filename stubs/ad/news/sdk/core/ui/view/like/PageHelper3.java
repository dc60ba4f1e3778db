// Stand-in for the feed SDK's news-detail internals (ad.news.sdk.core), which no registry serves:
// the like button's tap-animation layer over an activity; it plays no animation and leaves every tap to the button.
package ad.news.sdk.core.ui.view.like;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PageHelper3 extends FrameLayout {

    public PageHelper3(Context context) {
        super(context);
    }

    /** Whether the layer takes the tap on the (liked or not) target for its animation: never. */
    public boolean handleTapEvent(View target, boolean liked, MotionEvent event) {
        return false;
    }
}
