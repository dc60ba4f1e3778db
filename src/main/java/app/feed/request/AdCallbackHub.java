/*
 * Fetches a page of feed items through EventReporter, inserts ad placeholder cards at configured
 * positions, and passes the merged list to the attached view while reporting each outcome to the
 * grid listener. request() uses the requesting flag to block overlapping calls. If no ad is cached
 * for the first slot, its callback holds the page in pendingResult and queues message 1 on a
 * main-looper handler. That message fires after the initial delay plus 500 ms, or at once when an
 * EventDispatcher event carries a matching codeId, and onMessage then builds and delivers the held
 * page. Placement counters carry over between pages and are cleared only by a reset request.
 */
package app.feed.request;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTimeoutHandler;
import ad.cache.task.PageTracker;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import ad.player.response.TaskInfo;
import app.config.data.Item;
import app.config.data.Stub;
import app.config.remote.ConfigManager;
import app.dp.widget.BasePresenter;
import app.dp.widget.Presenter;
import app.dp.widget.ViewContract;
import app.files.TextBuilders;
import app.live.data.StringValue;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.util2.Logger2;
import app.util2.WeakHandler;
import model.BaseModel;
import model.JsonArrayModel;

public class AdCallbackHub extends BasePresenter implements WeakHandler.MessageListener, Presenter {

    /**
     * Compared with StringValue.text in eventListener to release a held page early; setSlotConfig
     * fills it in from the slot config.
     */
    public String codeId;
    public String sceneName;
    public AdSlotConfig slotConfig;
    public DPWidgetGridParams gridParams;

    /**
     * Set by request() and cleared on immediate delivery, on error, or in onMessage, so it stays
     * true while a page is being held.
     */
    public boolean requesting = false;
    /**
     * firstCheck and midCheck mark the first two placement phases: first position, then second
     * position; once both are false, placement uses the recurring interval.
     */
    public boolean firstCheck = true;
    public boolean midCheck = true;
    /**
     * Number of items since the last inserted ad, or since the last reset; buildItems compares it
     * with the position thresholds.
     */
    public int sinceLastAd = 0;
    /**
     * Starts at -1 so the first item brings it to 0; it counts both items and inserted ads and is
     * passed to PageTracker. A reset does not clear it.
     */
    public int hardLimit = -1;
    /**
     * Bound to the main looper, so onMessage runs on the UI thread; message 1 is the only one
     * used.
     */
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public boolean firstLoad = true;

    public PendingResult pendingResult;

    /**
     * Releases a held page as soon as the matching slot reports in, instead of waiting for the
     * full timeout. It removes itself after one match, and only attach adds it again.
     */
    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest timedRequest) {
            if (timedRequest instanceof StringValue) {
                StringValue sv = (StringValue) timedRequest;
                if (codeId != null && codeId.equals(sv.text)) {
                    // Removing before sending leaves exactly one message 1 queued, so the delayed
                    // copy cannot deliver a second time.
                    handler.removeMessages(1);
                    try {
                        EventDispatcher.getInstance().listeners.remove(this);
                    } catch (Throwable e) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    /**
     * The cast throws ClassCastException if the view does not implement CardActionListener.
     */
    @Override
    public void attach(ViewContract view) {
        this.view = (CardActionListener) view;
        EventDispatcher.getInstance().addListener(eventListener);
    }

    /**
     * Clearing every queued message ensures a held page is not delivered after the view is gone;
     * pendingResult is kept.
     */
    @Override
    public void detach() {
        this.view = null;
        try {
            EventDispatcher.getInstance().listeners.remove(eventListener);
        } catch (Throwable e) {
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A null config replaces slotConfig but keeps the previous codeId.
     */
    public void setSlotConfig(AdSlotConfig config) {
        this.slotConfig = config;
        if (config != null) {
            codeId = config.codeId;
        }
    }

    /**
     * Always resets the placement counters (reset true) and never passes load.
     */
    public void refresh(boolean refresh) {
        request(true, refresh, false);
    }

    /**
     * A call made while another is in flight returns at once and gives no callback.
     */
    public final void request(boolean reset, boolean refresh, boolean load) {
        if (requesting) return;
        requesting = true;
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPRequestStart(null);
            Logger2.logWarn(StringDecoder.decodeBase64(new byte[]{}, 136), app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 20), null);
        }
        String path;
        // firstLoad picks the first path until a request succeeds; both later branches use the
        // same path.
        if (firstLoad) {
            path = StringDecoder.decodeBase64(new byte[]{}, 241);
        } else if (reset) {
            path = app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 180);
        } else {
            path = app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 180);
        }
        EventReporter reporter = EventReporter.getInstance();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                JsonArrayModel model = (JsonArrayModel) data;
                // firstLoad is cleared only on success, so a failed first load is retried with the
                // first-load path.
                firstLoad = false;
                Logger2.logWarn(app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 220), StringDecoder.decodeBase64(new byte[]{}, 125) + model.getList().size(), null);
                // The counters must be cleared before buildItems runs, so ads on a reset page
                // start again from the first position.
                if (reset) {
                    firstCheck = true;
                    midCheck = true;
                    sinceLastAd = 0;
                    pendingResult = null;
                }
                // The page is held only while the first position is still pending and slot 0 has
                // no cached ad.
                boolean waitForAd = firstCheck && !AdCacheManager.getInstance().hasAd(slotConfig, 0);
                if (waitForAd) {
                    // Hold the result back until the ad is ready or the delay runs out
                    pendingResult = new PendingResult(reset, load, model);
                    // For example, a delay of 1000 queues message 1 after 1500 ms unless
                    // eventListener fires first.
                    long timeout = AdTimeoutHandler.getInstance().takeInitialDelay();
                    handler.sendEmptyMessageDelayed(1, timeout + 500);
                } else {
                    try {
                        EventDispatcher.getInstance().listeners.remove(eventListener);
                    } catch (Throwable e) {
                    }
                    // No page is held on this branch, so the listener is removed and requests are
                    // allowed again.
                    requesting = false;
                    CardActionListener view = (CardActionListener) AdCallbackHub.this.view;
                    if (view != null) {
                        view.onItemAction(0, reset, load, buildItems(model.getList()));
                    }
                }
                // The grid listener gets the items without ad cards; an empty page is reported as
                // failure code -3.
                if (gridParams != null && gridParams.mListener != null) {
                    List<Map<String, Object>> items = new ArrayList<>();
                    List<Item> listItems = model.getList();
                    if (listItems.isEmpty()) {
                        gridParams.mListener.onDPRequestFail(-3, StringLookup.errorMessage(-3), null);
                        String tag = StringDecoder.decodeBase64(new byte[]{}, 183);
                        StringBuilder builder = new StringBuilder();
                        TextBuilders.getErrorCodeFormatted(new byte[]{}, 85, builder, -3, tag, null);
                    } else {
                        HashMap params = new HashMap<>();
                        // For each item, its fields are written into params, then
                        // TextBuilders.putAndAddMap receives params together with the items list,
                        // and its return value becomes params for the next item.
                        for (Item item : listItems) {
                            params.put(StringDecoder.decodeBase64(new byte[]{}, 240), model.url);
                            params.put(app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 91), item.updatedAt);
                            params.put(StringDecoder.decodeBase64(new byte[]{}, 152), item.title);
                            TextBuilders.putValueC(item, params, StringDecoder.decodeBase64(new byte[]{}, 185));
                            TextBuilders.putValueD(item, params, app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 29));
                            params.put(app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 170), item.level);
                            // owner is optional; its url is added only when owner is present.
                            if (item.owner != null) {
                                params.put(app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 246), item.owner.url);
                            }
                            params.put(app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 142), item.getLabel());
                            params.put(app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 98), item.visible);
                            params = TextBuilders.putAndAddMap(params, app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 200), item.segments, items, params);
                        }
                        gridParams.mListener.onDPRequestSuccess(items);
                        String tag;
                        StringBuilder builder;
                        // Logs each collected map with its index, stepping through the list.
                        for (int i = 0; i < items.size(); i = TextBuilders.logMapAddInts((Map) TextBuilders.getListItemBuilt(new byte[]{}, 145, builder, items, i), builder, tag, null, i, 1)) {
                            tag = app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 69);
                            builder = new StringBuilder();
                            TextBuilders.appendLabeledInt(new byte[]{}, 138, builder, i);
                        }
                    }
                }
            }

            // Clears requesting and passes the error code to the view with a null list; a page
            // held in pendingResult is left as it is.
            @Override
            public void onError(int code, String message, @Nullable Object data) {
                BaseModel model = (JsonArrayModel) data;
                String tag = app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 200);
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendErrorCode(new byte[]{}, 171, builder, code);
                TextBuilders.logErrorToStringChecked(new byte[]{}, 86, builder, message, tag, null);
                requesting = false;
                ViewContract view = AdCallbackHub.this.view;
                if (view != null) {
                    ((CardActionListener) view).onItemAction(code, reset, load, null);
                }
                if (gridParams != null) {
                    if (gridParams.mListener != null) {
                        // With no data, the failure goes out with no extras; otherwise the model's
                        // url is sent along in a map.
                        if (model == null) {
                            gridParams.mListener.onDPRequestFail(code, message, null);
                            String failTag = app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 216);
                            StringBuilder failBuilder = new StringBuilder();
                            TextBuilders.appendLabeledInt(new byte[]{}, 10, failBuilder, code);
                            TextBuilders.logErrorMethodOf(new byte[]{}, 89, failBuilder, message, failTag, null);
                        } else {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put(StringDecoder.decodeBase64(new byte[]{}, 3), model.url);
                            gridParams.mListener.onDPRequestFail(code, message, params);
                            String failTag = app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 215);
                            StringBuilder failBuilder = new StringBuilder();
                            TextBuilders.appendLabeledInt(new byte[]{}, 145, failBuilder, code);
                            TextBuilders.appendLabeledString(new byte[]{}, 131, failBuilder, message);
                            TextBuilders.logErrorDetail(new byte[]{}, 52, failBuilder, params, failTag, null);
                        }
                    }
                }
            }
        };
        // The reporter receives the chosen path, the grid scene, sceneName as host, and a mode
        // chosen by the refresh flag; gridParams must be non-null here.
        TaskInfo taskInfo = TaskInfo.empty();
        taskInfo.path = path;
        taskInfo.url = gridParams.mScene;
        taskInfo.host = sceneName;
        taskInfo.mode = refresh ? app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 147) : app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 46);
        reporter.sendReport(callback, taskInfo, null);
    }

    /**
     * PageTracker always receives the three configured positions and the current hardLimit; the
     * grid ad listener is called only when it and slotConfig are both set.
     */
    public final void reportFillFail(int firstWindow, int hardLimitVal, int slideIdx) {
        PageTracker.getInstance().reportLayout(slotConfig, firstWindow, hardLimitVal, slideIdx, hardLimit);
        if (gridParams != null && gridParams.mAdListener != null && slotConfig != null) {
            Map<String, Object> m = new HashMap<>();
            m.put(StringDecoder.decodeBase64(new byte[]{}, 241), slotConfig.codeId);
            m.put(StringDecoder.decodeBase64(new byte[]{}, 151), firstWindow);
            m.put(StringDecoder.decodeBase64(new byte[]{}, 180), hardLimitVal);
            m.put(StringDecoder.decodeBase64(new byte[]{}, 100), slideIdx);
            gridParams.mAdListener.onDPAdFillFail(m);
        }
    }

    // Inserts ad cards between feed items at the configured positions
    public final List<Object> buildItems(List<Item> items) {
        // Null input gives null. Example with initial 3, cap 5, recurring 4, ads always cached and
        // fresh counters: a stub goes before item 3 (count 3), the count resets to 0 on that item,
        // the next stub goes before item 7 (count 4 ≥ cap−1), then one before item 10 (count 3 ≥
        // recurring−1).
        if (items == null) return null;
        int initial = ConfigManager.getInstance().settings.firstPosition;
        int recurring = ConfigManager.getInstance().settings.intervalPosition;
        int cap = ConfigManager.getInstance().settings.secondPosition;
        // Card style 2 takes its three positions from the card-specific settings.
        if (gridParams != null && gridParams.mCardStyle == 2) {
            initial = ConfigManager.getInstance().settings.cardFirstPosition;
            recurring = ConfigManager.getInstance().settings.cardIntervalPosition;
            cap = ConfigManager.getInstance().settings.cardSecondPosition;
        }
        List<Object> result = new ArrayList<>();
        // Per-call index into the ad cache; it increases with each stub inserted in this page.
        int cardPos = 0;
        for (Item item : items) {
            sinceLastAd++;
            hardLimit++;
            // Each of the first two phases is left even when no ad is cached; the miss is reported
            // and that position is skipped.
            if (firstCheck && sinceLastAd >= initial) {
                firstCheck = false;
                if (AdCacheManager.getInstance().hasAd(slotConfig, cardPos)) {
                    sinceLastAd = 0;
                    result.add(new Stub());
                    cardPos++;
                    // The stub counts toward hardLimit along with the item after it.
                    hardLimit++;
                } else {
                    reportFillFail(initial, recurring, cap);
                }
            } else if (!firstCheck && midCheck && sinceLastAd >= cap - 1) {
                midCheck = false;
                if (AdCacheManager.getInstance().hasAd(slotConfig, cardPos)) {
                    sinceLastAd = 0;
                    result.add(new Stub());
                    cardPos++;
                    hardLimit++;
                } else {
                    reportFillFail(initial, recurring, cap);
                }
            } else if (!firstCheck && !midCheck && sinceLastAd >= recurring - 1) {
                if (AdCacheManager.getInstance().hasAd(slotConfig, cardPos)) {
                    sinceLastAd = 0;
                    result.add(new Stub());
                    cardPos++;
                    hardLimit++;
                } else {
                    reportFillFail(initial, recurring, cap);
                }
            }
            // The feed item is always appended, after any stub inserted for its position.
            result.add(item);
        }
        return result;
    }

    @Override
    public void onMessage(Message msg) {
        // requesting is cleared even when nothing is held; if the view is gone, pendingResult
        // stays in place.
        if (msg.what == 1) {
            handler.removeMessages(1);
            requesting = false;
            if (view != null && pendingResult != null) {
                Logger2.logWarn(app.decode.StringDecoder.decodeBase64Decrypt(new byte[]{}, 132), StringDecoder.decodeBase64(new byte[]{}, 228), null);
                CardActionListener callback = (CardActionListener) view;
                callback.onItemAction(0, pendingResult.reset, pendingResult.load, buildItems(pendingResult.model.getList()));
                pendingResult = null;
            }
        }
    }

    /**
     * Holds a fetched page together with the reset and load flags of its request, so that
     * onMessage can deliver it later with those same flags.
     */
    public static class PendingResult {
        public boolean reset;
        public boolean load;
        public JsonArrayModel model;

        public PendingResult(boolean reset, boolean load, JsonArrayModel model) {
            this.reset = reset;
            this.load = load;
            this.model = model;
        }
    }
}
