/*
 * Wraps one live widget from LiveProxy. createView builds it lazily, startPlay binds the item's
 * extra value as title once per attachment, and release hides the widget and clears attached so
 * the next startPlay binds again.
 */
package app.ads.player.control;

import android.content.Context;
import android.view.View;

import app.config.data.Item;
import app.cache.live.AppContextHolder;
import app.live.wrapper.LiveProxy;
import app.news.widget.DetailWidget;

public class LiveViewManager {
    public boolean attached = false;
    public Context context;
    public DetailWidget renderer;
    public Item model;

    public LiveViewManager(Context context,Item model) {
        this.context = context;
        this.model = model;
    }

    public void startPlay() {
        if (!attached) {
            // The title is the item's extra field as text, bound only while attached is false.
            String title = model.extra.toString();
            renderer.bindTitle(title);
            attached = true;
        }
    }

    public View createView(String liveRoomId, String liveStreamId) {
        if (renderer == null) {
            attached = false;
            // Falls back to the app-wide context held by AppContextHolder when none was given.
            Context ctx = context != null ? context : AppContextHolder.context;

            renderer = LiveProxy.INSTANCE.liveDelegate.createWidget(ctx, liveRoomId, liveStreamId);
        }
        if (renderer != null) {
            return renderer.getView();
        }
        return null;
    }

    public void release() {
        renderer.hide();
        attached = false;
    }
}
