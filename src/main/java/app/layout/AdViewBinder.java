/*
 * Exposes the parts of an ad layout: title, description, image, icon, close, download, logo and
 * media views, the lists of click and skip views, the top and bottom containers, and the layout
 * resource id.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public interface AdViewBinder {
    TextView getTitleView();

    TextView getDescView();

    ImageView getImageView();

    TextView getIconView();

    List<View> getClickViews();

    View getCloseView();

    List<View> getSkipViews();

    int getLayoutId();

    ViewGroup getTopContainer();
    ViewGroup getBottomContainer();
    View getDownloadView();
    View getAdLogoView();
    View getMediaView();
}
