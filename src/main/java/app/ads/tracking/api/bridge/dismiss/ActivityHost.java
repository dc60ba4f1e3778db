/*
 * Extends AdHost with hash-keyed activity and dismiss calls, the hosting Activity, its parent
 * group and closing.
 */
package app.ads.tracking.api.bridge.dismiss;

import android.app.Activity;
import android.view.ViewGroup;

public interface ActivityHost extends app.ads.core.ui.render.api.AdHost {

    boolean isActive(Object hash);
    void onDismiss(Object hash);
    Activity getActivity();
    ViewGroup getParent();
    void close();

}
