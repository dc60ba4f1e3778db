/*
 * Declares creating, getting, setting and registering a view built from a PopupItem, and showing
 * it with a Boolean readiness callback.
 */
package ads.tracking.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.sync.state.PopupItem;
import app.download.model.Acceptor;

public interface NativeAdView {

    View getView();
    View createView(Context c, ViewGroup parentView, PopupItem config);

    void setView(View v);
    void showConsumer(ViewGroup callbackView, Acceptor<Boolean> onReady);
    void registerView(Context context, ViewGroup adView, PopupItem config);

}
