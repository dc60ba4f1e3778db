// Stand-in for the feed SDK's news-detail internals (ad.news.sdk.core), which no registry serves:
// the like button's tap-animation layer over an activity, which is the first commit's like-tap layout
// app.ui.hint.HintCounterView (the counting bubble and the like burst; handleTapEvent is its own).
package ad.news.sdk.core.ui.view.like;

import android.content.Context;

import app.ui.hint.HintCounterView;

public class PageHelper3 extends HintCounterView {

    public PageHelper3(Context context) {
        super(context);
    }
}
