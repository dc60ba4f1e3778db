/*
 * Extends the view-binder contract with the lifecycle of the ad view itself. It covers creating,
 * inflating and measuring the view for a Context and an Options config, binding a config, and
 * storing the resulting view through getView and setView. The overridden binder getters repeat the
 * parent declarations with the same return types.
 */
package app.layout;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.ads.mediation.bidding.response.Options;

public interface AdViewHolder extends AdViewBinder {

    View getView();

    void setView(View view);

    @Override
    TextView getTitleView();

    @Override
    TextView getDescView();

    @Override
    ImageView getImageView();

    @Override
    TextView getIconView();

    @Override
    List<View> getClickViews();

    @Override
    View getCloseView();

    @Override
    List<View> getSkipViews();

    /**
     * Returns width and height together as an android.util.Size.
     */
    Size measureView(Context context);

    void bindConfig(Options config);

    View createView(Context context, Options config);

    @Override
    int getLayoutId();

    @Override
    ViewGroup getTopContainer();

    @Override
    ViewGroup getBottomContainer();

    @Override
    View getDownloadView();

    @Override
    View getAdLogoView();

    View inflateView(Context context, ViewGroup parent, Options config);

    @Override
    View getMediaView();
}
