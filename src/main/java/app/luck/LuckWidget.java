package app.luck;

import android.view.View;

/**
 * The luck (red packet) plug-in's widget on the draw page. The plug-in's own class, which the page loads by
 * name when the plug-in is present, implements it; the page shows its view and hands it a callback.
 */
public interface LuckWidget {
    View getView();

    void setCallback(Callback callback);

    /** The page's answer to the widget. */
    interface Callback {
    }
}
