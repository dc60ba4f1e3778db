/*
 * Contract for a popup that exposes three Banner views, is set up with a context and
 * SelectionData, and is shown plainly or animated, or hidden, inside an activity's root view, with
 * each of these reporting a Boolean to an Acceptor.
 */
package app.popup;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.config.network.Banner;
import app.config.network.SelectionData;
import app.download.model.Acceptor;

public interface PopupHost {
    Banner getContentView();
    Banner getSecondaryView();
    Banner getFooterView();

    void attach(Context context, SelectionData options);

    void showDialog(final FragmentActivity actParent, final ViewGroup root, final Acceptor<Boolean> onShown);

    void showAnimated(final FragmentActivity actParent, final ViewGroup root, final Acceptor<Boolean> onShown);

    void hideDialog(final FragmentActivity actParent, final ViewGroup rootView, final Acceptor<Boolean> result);
}
