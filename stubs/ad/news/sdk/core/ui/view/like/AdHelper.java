// Stand-in for the feed SDK's news-detail internals (ad.news.sdk.core), which no registry serves:
// puts the like button's tap layer over an activity's content and hands it back.
package ad.news.sdk.core.ui.view.like;

import android.app.Activity;
import android.view.ViewGroup;


public final class AdHelper {

    public static PageHelper3 create(Activity activity) {
        PageHelper3 layer = new PageHelper3(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(layer, new ViewGroup.LayoutParams(-1, -1));
        }
        return layer;
    }
}
