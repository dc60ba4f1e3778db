/*
 * Exposes an Activity and its parent ViewGroup, and accepts events and close requests.
 */
package app.ui;

import android.app.Activity;
import android.view.ViewGroup;

public interface ActivityHost {
    void close();

    Activity getActivity();

    ViewGroup getParent();

    void onEvent(Object event);

    boolean canHandle(Object c);
}
