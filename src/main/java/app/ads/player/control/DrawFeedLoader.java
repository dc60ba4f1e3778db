package app.ads.player.control;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.t.n.StringDecoder;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSdkUtils;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTimeoutHandler;
import ad.cache.task.PageTracker;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import ad.player.response.TaskInfo;
import app.config.data.Item;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.dp.widget.BasePresenter;
import app.dp.widget.Presenter;
import app.dp.widget.ViewContract;
import app.files.TextBuilders;
import app.live.data.StringValue;
import app.live.wrapper.LiveProxy;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.util2.FlagChecks;
import app.util2.Logger2;
import app.util2.Reflector;
import app.util2.WeakHandler;
import app.video.net.event.EventBuilder;
import model.JsonArrayModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Presenter for the draw feed.
 *
 * <p>Requests item pages, handles refresh and load-more, and inserts
 * advertisement placeholders at configured positions.
 */
public class DrawFeedLoader extends BasePresenter implements WeakHandler.MessageListener, Presenter {

    public static class CachedBatch {
        public List<Item> items;
        public boolean hasNext;
        public boolean fromCache;

        public CachedBatch(boolean fromCache, boolean hasNext, List<Item> items) {
            this.fromCache = fromCache;
            this.hasNext = hasNext;
            this.items = items;
        }
    }

    public DPWidgetDrawParams drawParams;
    public int requestType;
    public String codeId;
    public boolean firstBatchPending = true;
    public boolean secondBatchPending = true;
    public boolean requesting = false;
    public int itemIndex = 0;
    public int insertedCount = -1;
    public int pageNum = 0;

    public boolean useCache = true;
    public boolean paused = false;
    public AdSlotConfig primaryAdModel;
    public AdSlotConfig secondaryAdModel;
    public long startTime;
    public String sceneKey;
    public String nextPageToken;
    public String pendingIndices;
    public int totalCount;
    public int retryCount;
    public AdSlotConfig adModel;
    public Map<String, Object> extraParams;

    public String requestId;
    public String targetKey;
    public JSONArray extraJson;
    public boolean hasMore = true;
    public CachedBatch pendingBatch;
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof StringValue && targetKey != null) {
                if (targetKey.equals(((StringValue) event).text)) {
                    handler.removeMessages(1);
                    EventDispatcher.getInstance().removeListener(this);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    public static void notifyRequestFail(DrawFeedLoader loader, int i, String str, JsonArrayModel jsonArrayModel) {
        if (loader.drawParams != null && loader.drawParams.mListener != null) {
            if (jsonArrayModel == null) {
                loader.drawParams.mListener.onDPRequestFail(i, str, null);
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22);
                StringBuilder sb = new StringBuilder();
                TextBuilders.appendIntBuiltTwo(new byte[]{}, 111, sb, i);
                TextBuilders.logErrorWithString(new byte[]{}, 119, sb, str, tag, null);
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, 63), jsonArrayModel.url);
            loader.drawParams.mListener.onDPRequestFail(i, str, hashMap);
            String tag2 = StringDecoder.decode(new byte[]{}, 209);
            StringBuilder sb2 = new StringBuilder();
            TextBuilders.appendIntPlain(new byte[]{}, 83, sb2, i);
            TextBuilders.appendStringLine(new byte[]{}, 81, sb2, str);
            TextBuilders.logMapErrorBuilt(new byte[]{}, 190, sb2, hashMap, tag2, null);
        }
    }

    @Override
    public void detach() {
        this.view = null;
        EventDispatcher.getInstance().removeListener(this.eventListener);
        this.handler.removeCallbacksAndMessages(null);
    }

    public void requestDraw(boolean hasMore) {
        AdTimeoutHandler adTimeoutHandler = AdTimeoutHandler.getInstance();
        if (ConfigManager.getInstance().settings.adMode == 1 && !adTimeoutHandler.finished
                && AdSdkUtils.isAdSdkPresent() && !AdSdkUtils.isSdkInitialized()) {
            // The ad SDK is not ready yet: remember when waiting started and hold the request
            AdTimeoutHandler pendingHandler = AdTimeoutHandler.getInstance();
            long now = SystemClock.elapsedRealtime();
            if (!pendingHandler.timedOut) {
                pendingHandler.startTime = now;
            }
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 52), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54), null);
            this.paused = true;
            return;
        }
        doRequest(true, hasMore, false);
        this.paused = false;
        AdTimeoutHandler adTimeoutHandler2 = AdTimeoutHandler.getInstance();
        if (AdSdkUtils.isAdSdkPresent() && !adTimeoutHandler2.timedOut) {
            long j = 0;
            if (adTimeoutHandler2.startTime > 0) {
                j = SystemClock.elapsedRealtime() - adTimeoutHandler2.startTime;
            }
            EventBuilder eventBuilder = new EventBuilder("", StringDecoder.decode(new byte[]{}, 232), "", null);
            eventBuilder.putInt(StringDecoder.decode(new byte[]{}, 130), AdSdkUtils.isSdkInitialized() ? 1 : 0);
            eventBuilder.putLong(StringDecoder.decode(new byte[]{}, 201), j);
            String flagKey = StringDecoder.decode(new byte[]{}, 242);
            int flagValue;
            if (AdSdkUtils.isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48))) {
                try {
                    Reflector reflector = Reflector.forName(StringDecoder.decode(new byte[]{}, 115));
                    reflector.selectField(StringDecoder.decode(new byte[]{}, 179));
                    flagValue = ((Boolean) reflector.readField(null)) ? 1 : 0;
                } catch (Throwable th) {
                    flagValue = 0;
                }
            } else {
                flagValue = 0;
            }
            eventBuilder.putInt(flagKey, flagValue);
            eventBuilder.putString(StringDecoder.decode(new byte[]{}, 80), AdSdkUtils.getSdkVersion());
            eventBuilder.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), AdSdkUtils.isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31)) || AdSdkUtils.isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 57)) ? 1 : 0);
            eventBuilder.sendReport();
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 171), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 154) + j, null);
            adTimeoutHandler2.timedOut = true;
        }
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 254), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50), null);
    }

    public List<Object> wrapItems(List<Item> items) {
        if (items == null) {
            return null;
        }
        boolean isTagItem = this.requestType == 2;
        if (FlagChecks.isFlagEnabled() || isTagItem) {
            List<Object> result = new ArrayList<>();
            for (Object item : items) {
                result.add(item);
            }
            return result;
        }
        int firstBatchSize = ConfigManager.getInstance().settings.firstBatchSize;
        int batchSize = ConfigManager.getInstance().settings.batchSize;
        int secondBatchSize = ConfigManager.getInstance().settings.secondBatchSize;
        int adCount = 0;
        List<Object> wrapped = new ArrayList<>();
        for (Item item : items) {
            int i = this.itemIndex + 1;
            this.itemIndex = i;
            this.insertedCount = this.insertedCount + 1;

            if (this.firstBatchPending && i >= firstBatchSize) {
                this.firstBatchPending = false;
                if (AdCacheManager.getInstance().hasAd(this.adModel, adCount)) {
                    addAdItem(wrapped);
                    adCount++;
                    this.insertedCount = this.insertedCount + 1;
                } else {
                    notifyAdFillFail(firstBatchSize, batchSize, secondBatchSize);
                }
            } else if (!this.firstBatchPending && this.secondBatchPending && i >= secondBatchSize - 1) {
                this.secondBatchPending = false;
                if (AdCacheManager.getInstance().hasAd(this.adModel, adCount)) {
                    addAdItem(wrapped);
                    adCount++;
                    this.insertedCount = this.insertedCount + 1;
                } else {
                    notifyAdFillFail(firstBatchSize, batchSize, secondBatchSize);
                }
            } else if (!this.firstBatchPending && !this.secondBatchPending && i >= batchSize - 1) {
                if (AdCacheManager.getInstance().hasAd(this.adModel, adCount)) {
                    addAdItem(wrapped);
                    adCount++;
                    this.insertedCount = this.insertedCount + 1;
                } else {
                    notifyAdFillFail(firstBatchSize, batchSize, secondBatchSize);
                }
            }

            wrapped.add(item);
        }
        return wrapped;
    }

    public final void notifyAdFillFail(int first, int batch, int second) {
        PageTracker tracker = PageTracker.getInstance();
        AdSlotConfig config = this.adModel;
        int adCount = this.insertedCount;
        tracker.reportLayout(config, first, batch, second, adCount);
        DPWidgetDrawParams params = this.drawParams;
        if (params != null && params.mAdListener != null && this.adModel != null) {
            Map<String, Object> info = new HashMap<>();
            info.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156), this.adModel.codeId);
            info.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113), first);
            info.put(StringDecoder.decode(new byte[]{}, 74), batch);
            info.put(StringDecoder.decode(new byte[]{}, 77), second);
            this.drawParams.mAdListener.onDPAdFillFail(info);
        }
    }

    @Override
    public void attach(ViewContract view) {
        this.view = (DrawDataSource) view;
        EventDispatcher.getInstance().addListener(this.eventListener);
    }

    public void loadMore(boolean isFeed) {
        if (this.hasMore) {
            doRequest(false, false, isFeed);
        }
    }

    public final void addAdItem(List<Object> items) {
        this.itemIndex = 0;
        DPWidgetDrawParams params = this.drawParams;
        String draw = params == null ? null : params.mAdCodeId;
        String feed = params != null ? params.mNativeAdCodeId : null;
        if (FlagChecks.isSameAdCode(draw, feed)) {
            items.add(new EmptyAdItem());
        } else {
            items.add(new EmptyMarker());
        }
    }

    public final void doRequest(boolean fromCache, boolean alternateMode, boolean isFeed) {
        String path;

        if (!fromCache && !isFeed && this.view != null) {
            ((DrawDataSource) this.view).setMuted(true);
        }

        if (this.requesting) {
            return;
        }

        this.requesting = true;
        if (this.drawParams != null && this.drawParams.mListener != null) {
            this.drawParams.mListener.onDPRequestStart(null);
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 156), StringDecoder.decode(new byte[]{}, 66), null);
        }

        String tag = null;
        String aTag = null;
        String oTag = null;
        String sTag = null;

        if (this.useCache) {
            path = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22);
        } else if (fromCache) {
            path = StringDecoder.decode(new byte[]{}, 25);
        } else {
            path = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128);
        }

        if (this.requestType != 2) {
            tag = AdCacheManager.getInstance().getTaskTag(this.adModel);
            if (this.extraJson != null && this.extraJson.length() > 0) {
                aTag = this.extraJson.toString();
                this.extraJson = null;
            }

            if (this.requestType == 0) {
                if (ConfigManager.getInstance().settings.primarySlot != -1) {
                    oTag = AdCacheManager.getInstance().getTaskTag(this.primaryAdModel);
                }
                if (ConfigManager.getInstance().settings.secondarySlot != -1) {
                    sTag = AdCacheManager.getInstance().getTaskTag(this.secondaryAdModel);
                }
            }
        }

        boolean shouldReset = this.useCache || fromCache;
        if (shouldReset) {
            this.retryCount = 0;
            this.nextPageToken = null;
            this.pendingIndices = null;
            this.totalCount = this.useCache ? ((DrawDataSource) this.view).getCount() : 0;

            if (this.useCache && ((DrawDataSource) this.view).getCount() > 0) {
                StringBuilder sb = new StringBuilder();
                int i = 0;
                while (i < ((DrawDataSource) this.view).getCount()) {
                    Object item = ((DrawDataSource) this.view).getItem(i);
                    if (item instanceof Item) {
                        Item item2 = (Item) item;
                        if (item2.isTypeEighteenSeventyOne()) {
                            sb.append(i);
                            sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 196));
                        }
                    }
                    i++;
                }
                this.pendingIndices = sb.toString();
                if (this.pendingIndices != null && this.pendingIndices.endsWith(StringDecoder.decode(new byte[]{}, 6))) {
                    this.pendingIndices = this.pendingIndices.substring(0, this.pendingIndices.length() - 1);
                }
            }
        } else {
            this.retryCount++;
            this.totalCount = ((DrawDataSource) this.view).getCount();
        }

        EventReporter reporter = EventReporter.getInstance();
        boolean isFirstPage = shouldReset;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                JsonArrayModel listModel = (JsonArrayModel) result;
                if (view != null) {
                    ((DrawDataSource) view).setMuted(false);
                }
                useCache = false;
                if (listModel == null) {
                    requesting = false;
                    if (view != null) {
                        ((DrawDataSource) view).addItems(-3, fromCache, isFeed, null);
                    }
                    notifyRequestFail(DrawFeedLoader.this, -3, StringLookup.errorMessage(-3), null);
                } else {
                    if (!LiveProxy.INSTANCE.isLiveEnabled()) {
                        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, 68),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227) + listModel.getList().size());
                        Iterator<Item> iter = listModel.getList().iterator();
                        while (iter.hasNext()) {
                            if (iter.next().isTypeEighteenSeventy()) {
                                iter.remove();
                            }
                        }
                        Logger2.logVerbose(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 248),
                                StringDecoder.decode(new byte[]{}, 194) + listModel.getList().size());
                    }
                    hasMore = listModel.hasMore;
                    if (view != null) {
                        ((DrawDataSource) view).setPaused(hasMore);
                    }

                    if (isFirstPage) {
                        nextPageToken = listModel.url;
                    }

                    if (!listModel.getList().isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        int i = fromCache || view == null ? 0 : ((DrawDataSource) view).getCount();
                        for (Item item : listModel.getList()) {
                            if (item != null) {
                                item.position = pageNum;
                                if (item.isTypeEighteenSeventyOne()) {
                                    sb.append(i);
                                    sb.append(StringDecoder.decode(new byte[]{}, 250));
                                }
                            }
                            i++;
                        }
                        pendingIndices = sb.toString();
                        if (pendingIndices != null && pendingIndices.endsWith(StringDecoder.decode(new byte[]{}, 105))) {
                            pendingIndices = pendingIndices.substring(0, pendingIndices.length() - 1);
                        }
                    }

                    pageNum++;
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217),
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121) + listModel.getList().size(), null);

                    if (fromCache) {
                        firstBatchPending = true;
                        secondBatchPending = true;
                        itemIndex = 0;
                        pendingBatch = null;
                    }

                    boolean isTagItem = requestType == 2;
                    boolean isFlagEnabled = FlagChecks.isFlagEnabled();
                    if (isTagItem || isFlagEnabled || !firstBatchPending || AdCacheManager.getInstance().hasAd(adModel, 0)) {
                        EventDispatcher dispatcher = EventDispatcher.getInstance();
                        EventListener2 listener = eventListener;
                        dispatcher.removeListener(listener);
                        requesting = false;
                        if (view != null) {
                            ((DrawDataSource) view).addItems(0, fromCache, isFeed, wrapItems(listModel.getList()));
                        }
                    } else {
                        // No ad cached for the first slot yet: deliver the page after a delay or on the ad event
                        pendingBatch = new CachedBatch(fromCache, isFeed, listModel.getList());
                        long delay = 500 + AdTimeoutHandler.getInstance().takeInitialDelay();
                        handler.sendEmptyMessageDelayed(1, delay);
                    }

                    if (drawParams != null && drawParams.mListener != null) {
                        List<Item> items = listModel.getList();
                        if (items.isEmpty()) {
                            drawParams.mListener.onDPRequestFail(-3, StringLookup.errorMessage(-3), null);
                            String tag3 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142);
                            StringBuilder sb2 = new StringBuilder();
                            TextBuilders.logErrorCodeFormatted(new byte[]{}, 155, sb2, -3, tag3, null);
                        } else {
                            List<Map<String, Object>> result2 = new ArrayList<>();
                            Map<String, Object> m = new HashMap<>();
                            for (Item item : items) {
                                m.put(StringDecoder.decode(new byte[]{}, 114), listModel.url);
                                m.put(StringDecoder.decode(new byte[]{}, 253), item.updatedAt);
                                m.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110), item.title);
                                TextBuilders.putValueC(item, m, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84));
                                TextBuilders.putValueD(item, m, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 239));
                                m.put(StringDecoder.decode(new byte[]{}, 79), item.level);
                                if (item.owner != null) {
                                    m.put(StringDecoder.decode(new byte[]{}, 192), item.owner.id);
                                }
                                m.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 218), item.getLabel());
                                m.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127), item.visible);
                                m = TextBuilders.putAndAddMap(m, StringDecoder.decode(new byte[]{}, 33), item.segments, result2, m);
                            }
                            drawParams.mListener.onDPRequestSuccess(result2);
                            for (int j = 0; j < result2.size(); ) {
                                String tag5 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84);
                                StringBuilder sb5 = new StringBuilder();
                                TextBuilders.appendIntBuiltTwo(new byte[]{}, 196, sb5, j);
                                j = TextBuilders.logMapAddInts((Map) TextBuilders.appendAndGet(new byte[]{}, 104, sb5, result2, j),
                                        sb5, tag5, null, j, 1);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String str, @Nullable Object obj) {
                JsonArrayModel feedItemsResponse = (JsonArrayModel) obj;
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16);
                StringBuilder sb = new StringBuilder();
                TextBuilders.appendIntBuiltTwo(new byte[]{}, 111, sb, i);
                TextBuilders.logErrorValueOf(new byte[]{}, 47, sb, str, tag, null);
                if (view != null) {
                    ((DrawDataSource) view).setMuted(false);
                }
                requesting = false;
                if (view != null) {
                    ((DrawDataSource) view).addItems(i, fromCache, isFeed, null);
                }
                notifyRequestFail(DrawFeedLoader.this, i, str, feedItemsResponse);
            }
        };
        TaskInfo request = TaskInfo.create();
        request.path = path;
        request.label = tag;
        request.extraJson = aTag;
        request.url = this.requestId;
        request.name = this.codeId;
        request.summary = this.sceneKey;
        request.icon = oTag;
        request.extra = sTag;
        request.isLocal = this.requestType == 2;
        request.maxRetries = this.requestType == 100 ? 2 : this.drawParams.mDrawContentType;
        request.timeoutMs = ((DrawDataSource) this.view).getItemId();
        request.expireMs = this.startTime;
        request.priority = this.pageNum;
        request.slot = new TaskInfo.Slot(this.retryCount, this.nextPageToken, this.totalCount, this.pendingIndices);
        request.mode = alternateMode
                ? Base64Decryptor.decodeBase64Decrypt(new byte[]{89, 81, 61, 61, 10}, 58)
                : Base64Decryptor.decodeBase64Decrypt(new byte[]{52, 65, 61, 61, 10}, 234);
        reporter.sendReport(callback, request, this.extraParams);
    }

    @Override
    public void onMessage(Message message) {
        if (message.what == 1) {
            this.handler.removeMessages(1);
            this.requesting = false;
            if (this.view != null && this.pendingBatch != null) {
                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 93),
                        StringDecoder.decode(new byte[]{}, 138),
                        null);
                boolean first = this.pendingBatch.fromCache;
                boolean hasMore = this.pendingBatch.hasNext;
                List<Object> wrapped = wrapItems(this.pendingBatch.items);
                ((DrawDataSource) this.view).addItems(0, first, hasMore, wrapped);
                this.pendingBatch = null;
            }
        }
    }
}
