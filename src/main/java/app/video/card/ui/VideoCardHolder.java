/*
 * Adapts one Item into a single video card element. The getters read fields of the current item,
 * and getView lazily builds a SingleCardView bound to it. The constructor registers a listener
 * with the shared EventDispatcher. A PairHolder event replaces the item when its start matches,
 * and a non-null LiveWrapper value replaces it outright; either case rebinds the view. destroy
 * unregisters that listener and an AdCacheManager listener keyed by the params' hash code.
 */
package app.video.card.ui;

import android.view.View;

import ad.cache.task.AdCacheManager;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import app.analytics.messages.ChainReporter;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.dp.widget.DPElementAdapter;
import app.live.data.LiveWrapper;
import app.live.data.PairHolder;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

public class VideoCardHolder extends DPElementAdapter {
    public Item currentItem;
    public int position = 0;
    public String sceneName;
    public DPWidgetVideoSingleCardParams cardParams;

    public SingleCardView view;
    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof PairHolder) {
                Item start = ((PairHolder) event).start;
                Item end = ((PairHolder) event).end;
                if (start == null) {
                    return;
                }
                // Items are matched by their updatedAt value, not by identity, so an update
                // applies only to the holder whose current item carries the same value.
                if (start.updatedAt == currentItem.updatedAt) {
                    currentItem = end;
                    // 刷新
                    if (end == null) {
                        // A null end clears the card by rebinding with no item and no fourth
                        // argument.
                        view.bind(position, null, cardParams, null);
                    } else {
                        // Updates pass end.mime as the fourth argument, whereas getView passes
                        // sceneName there.
                        view.bind(position, end, cardParams, end.mime);
                    }
                }
            } else if (event instanceof LiveWrapper) {
                Item end = ((LiveWrapper) event).value;
                if (end != null) {
                    currentItem = end;
                    view.bind(position, end, cardParams, end.mime);
                }
            }
        }
    };

    public VideoCardHolder(int position, Item item, DPWidgetVideoSingleCardParams cardParams, String sceneName) {
        this.position = position;
        currentItem = item;
        this.cardParams = cardParams;
        this.sceneName = sceneName;
        // The anonymous listener captures this holder, so the dispatcher keeps the holder
        // reachable until destroy removes the listener.
        EventDispatcher.getInstance().addListener(eventListener);
    }

    @Override
    public void destroy() {
        if(this.cardParams != null) {
            // The key is the params' hash code; this step is skipped when no params were given.
            AdCacheManager.getInstance().removeListener(cardParams.hashCode());
        }
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            // The listener is removed straight from the dispatcher's listeners collection, and any
            // throwable is swallowed so that destroy always completes.
            dispatcher.listeners.remove(eventListener);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getCommentCount() {
        // The comment count is taken from sortOrder, and is 0 when there is no item.
        return currentItem == null ? 0 : currentItem.sortOrder;
    }

    @Override
    public long getPublishTime() {
        // durationMs is scaled by 1000, so 5 becomes 5000; with no item the result is 0.
        return currentItem == null ? 0 : 1000L * currentItem.durationMs;
    }

    @Override
    public String getTitle() {
        return currentItem == null ? "" : currentItem.title;
    }

    @Override
    public String getUserName() {
        return currentItem == null || currentItem.owner == null ? "" : currentItem.owner.email;
    }

    @Override
    public View getView() {
        // The view is created once, on the first call, with the application context; later calls
        // return the same instance.
        if (view == null) {
            view = new SingleCardView(AppContextHolder.context);
            view.bind(position, currentItem, cardParams, sceneName);
        }
        return view;
    }

    @Override
    public void reportShow() {
        // Position 0 uses one decoded referral string and every other position uses another; the
        // string is reported with the params' component position and scene.
        String refer = position == 0 ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128) : StringDecoder.decode(new byte[]{}, 219);
        ChainReporter.reportShow(refer, cardParams.mComponentPosition, cardParams.mScene, currentItem, null);
    }
}
