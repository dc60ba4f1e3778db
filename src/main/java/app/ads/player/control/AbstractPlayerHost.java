package app.ads.player.control;

import android.app.Activity;
import android.view.View;

import ad.cache.task.NativeAd;
import app.alralin.ui.anim.PageAdapter;

/**
 * A page holder of the draw pager. Its holders name the same steps differently; each pair below is one step,
 * and the adapter calls the first name: the layout ({@code getLayoutRes}), the views' look-up ({@code bindViews}),
 * the item's binding ({@code bindDrawItem}) and the release ({@code onUnbind}).
 */
public abstract class AbstractPlayerHost<DT> extends PageAdapter.PageCallback<DT> {
    /** The item's place in the adapter. */
    public int position;

    public Object getLayoutRes() {
        return getLayoutId();
    }

    public Object getLayoutId() {
        return null;
    }

    public void bindViews(Object data, int position, View itemView) {
        bindData(data, position, itemView);
    }

    public void bindData(Object data, int position, View itemView) {
        bindView(data, position, itemView);
    }

    public void bindView(Object data, int position, View itemView) {
    }

    public void bindDrawItem(boolean isVisibleToUser, Object data, int position, View itemView) {
        rebind(isVisibleToUser, data, position, itemView);
    }

    public void rebind(boolean isVisibleToUser, Object data, int position, View itemView) {
    }

    public void onUnbind() {
        onRecycle();
    }

    public void onRecycle() {
        release();
    }

    public void release() {
    }

    /** The page became the shown one, or stopped being it. */
    public void onSelected() {
    }

    public void onUnselected() {
    }

    public void setActive(boolean active) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void onFullscreenChanged(boolean z) {
    }

    public void onPlayStart() {
        reattachAdView();
    }

    public void reattachAdView() {
    }

    public void onPlayPause() {
    }

    public void onPlayComplete() {
    }

    public void onPlayError() {
        detachAdChild();
    }

    public void detachAdChild() {
    }

    public void onShareRequested(Activity activity, NativeAd.ErrorListener errorListener) {
        download(activity, errorListener);
    }

    public void download(Activity activity, NativeAd.ErrorListener errorListener) {
    }
}
