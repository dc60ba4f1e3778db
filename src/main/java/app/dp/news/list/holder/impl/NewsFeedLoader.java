package app.dp.news.list.holder.impl;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTimeoutHandler;
import ad.cache.task.PageTracker;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import ad.player.response.TaskInfo;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.config.data.Stub;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.dp.widget.BasePresenter;
import app.dp.widget.Presenter;
import app.dp.widget.ViewContract;
import app.files.TextBuilders;
import app.live.data.StringValue;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.util2.DisplayUtil;
import app.util2.StringUtils;
import app.util2.Logger2;
import app.util2.WeakHandler;
import model.JsonArrayModel;

public class NewsFeedLoader extends BasePresenter implements Presenter, WeakHandler.MessageListener {

    public String categoryKey;
    public AdSlotConfig adRequest;
    public String requestTag;
    public Map<String, Object> extraParams;
    public DPWidgetNewsParams newsParams;

    public boolean loading = false;
    public boolean hasMore = true;
    public boolean pendingAdSlot = true;

    public int itemsSinceAd = 0;
    public int adPosition = -1;

    public int pageIndex = 1;
    public boolean isFirstPage = true;
    public boolean isPreload = false;
    private static final int MSG_PENDING_AD_TIMEOUT = 1;
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public PendingResult pendingResult;
    public NewsEventReporter reporter;
    public static class PendingResult {
        public boolean refresh;
        public JsonArrayModel response;

        public PendingResult(boolean refresh, JsonArrayModel response) {
            this.refresh = refresh;
            this.response = response;
        }
    }
    public EventListener2 responseListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof StringValue) {
                String adCodeId = ((StringValue) event).text;
                if (requestTag != null && requestTag.equals(adCodeId)) {
                    handler.removeMessages(MSG_PENDING_AD_TIMEOUT);
                    try {
                        EventDispatcher.getInstance().listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(MSG_PENDING_AD_TIMEOUT);
                }
            }
        }
    };
    public Map<Integer, RequestRecord> requestRecords = new ConcurrentHashMap<>();

    @NonNull
    public final RequestRecord getRecord(int hashCode) {
        RequestRecord record = requestRecords.get(hashCode);
        if (record == null) {
            record = new RequestRecord();
            requestRecords.put(hashCode, record);
        }
        return record;
    }

    public static class RequestRecord {
        public long startTime;
        public int loadType;
    }

    @Override
    public void attach(ViewContract view) {
        this.view = (TabFragmentCallback) view;
        EventDispatcher.getInstance().addListener(responseListener);
    }

    @Override
    public void detach() {
        view = null;
        try {
            EventDispatcher.getInstance().listeners.remove(responseListener);
        } catch (Throwable ignored) {
        }
        handler.removeCallbacksAndMessages(null);
    }

    public final void reportAdFillFail(int firstAdPosition, int adInterval, int adSize) {
        PageTracker.getInstance().reportLayout(adRequest, firstAdPosition, adInterval, adSize, adPosition);

        DPWidgetNewsParams params = newsParams;
        if (null == params || null == params.mAdListener || null == adRequest) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, 56), adRequest.codeId);
        map.put(StringDecoder.decode(new byte[]{}, 87), firstAdPosition);
        map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51), adInterval);
        map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137), adSize);
        newsParams.mAdListener.onDPAdFillFail(map);
    }

    public void setAdRequest(AdSlotConfig adSlotConfig) {
        if (null == adSlotConfig) {

            DPWidgetNewsParams params = newsParams;
            if (params != null) {
                AdSlotConfig request = new AdSlotConfig(newsParams.mScene);
                request.codeId = newsParams.mNewsListAdCodeId;
                request.extras = extraParams;
                request.userId = categoryKey;

                DisplayUtil.updateDisplayMetrics(AppContextHolder.context);

                request.width = DisplayUtil.pxToDp(DisplayUtil.shortSide) - newsParams.mPadding * 2;
                request.orientation = 0;

                adSlotConfig = adRequest = request;

                AdCacheManager.getInstance().prepareAd(2, request, newsParams == null ? null : newsParams.mAdListener);
            }
            
        }
        adRequest = adSlotConfig;
        if (adRequest != null) {
            requestTag = adRequest.codeId;
        }
    }

    public final List<Object> convertItems(List<Item> items) {
        if (items == null) {
            return null;
        }

        if (StringUtils.isEmpty(categoryKey)) {
            List<Object> dataList = new ArrayList<>();
            for (Item item : items) {
                dataList.add(item);
            }
            return dataList;
        }

        int firstAdPosition = ConfigManager.getInstance().settings.firstAdPosition;
        int adInterval = ConfigManager.getInstance().settings.adInterval;
        int adSize = ConfigManager.getInstance().settings.maxAds;

        if (hasMore) {
            // 首个广告位不早于开头连续可见或匹配格式的内容之后
            int notMatches = items.size();
            for (int index = 0; index < items.size(); index++) {
                Item item = items.get(index);
                if (item.visible || item.matchesFormat()) {
                    continue;
                }
                notMatches = index;
                break;
            }
            firstAdPosition = Math.max(firstAdPosition, notMatches + 1);
        }

        List<Object> dataList = new ArrayList<>();
        int adIndex = 0;

        for (Item item : items) {
            itemsSinceAd++;
            adPosition++;
            if (hasMore && itemsSinceAd >= firstAdPosition) {
                hasMore = false;
                if (AdCacheManager.getInstance().hasAd(adRequest, adIndex)) {
                    // 有没有广告
                    itemsSinceAd = 0;
                    dataList.add(new Stub());
                    adIndex++;
                    adPosition++;
                } else {
                    reportAdFillFail(firstAdPosition, adInterval, adSize);
                }
            } else if (!hasMore && pendingAdSlot && itemsSinceAd >= adSize - 1) {
                pendingAdSlot = false;
                if (AdCacheManager.getInstance().hasAd(adRequest, adIndex)) {
                    itemsSinceAd = 0;
                    dataList.add(new Stub());
                    adIndex++;
                    adPosition++;
                } else {
                    reportAdFillFail(firstAdPosition, adInterval, adSize);
                }
            } else if (!hasMore && !pendingAdSlot && itemsSinceAd >= adInterval - 1) {
                if (AdCacheManager.getInstance().hasAd(adRequest, adIndex)) {
                    itemsSinceAd = 0;
                    dataList.add(new Stub());
                    adIndex++;
                    adPosition++;
                } else {
                    reportAdFillFail(firstAdPosition, adInterval, adSize);
                }
            }
            dataList.add(item);
        }
        return dataList;
    }

    public final void requestNews(boolean refresh, String path, int request) {
        if (loading) {
            return;
        }
        loading = true;

        String adCodeId = null;
        if (refresh) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 247), null);
            if (newsParams != null && newsParams.mListener != null) {
                newsParams.mListener.onDPRefreshStart();
            }
        }
        if (newsParams != null && newsParams.mListener != null) {
            newsParams.mListener.onDPRequestStart(null);
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 33), null);
        }

        int loadType;
        String type;
        if (isFirstPage) {
            loadType = 0;
            type = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159);
            pageIndex = 1;
        } else {
            if (refresh) {
                loadType = 1;
                type = StringDecoder.decode(new byte[]{}, 217);
                pageIndex++;
            } else {
                loadType = 2;
                type = StringDecoder.decode(new byte[]{}, 81);
            }
        }
        if (ConfigManager.getInstance().settings.adCodeMode == 1
                && path != null
                && path.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36))) {
            adCodeId = AdCacheManager.getInstance().getExtraInfo(adRequest);
        }
        ResultCallback listener = new ResultCallback() {

            @Override
            public void onSuccess(Object object) {
                JsonArrayModel result = (JsonArrayModel) object;

                isFirstPage = false;
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 65), StringDecoder.decode(new byte[]{}, 221) + result.getList().size(), null);
                loading = false;
                if (refresh) {
                    hasMore = true;
                    pendingAdSlot = true;
                    itemsSinceAd = 0;
                    pendingResult = null;
                }
                if (reporter != null) {
                    RequestRecord record = getRecord(hashCode());
                    requestRecords.remove(hashCode());
                    reporter.report(SystemClock.elapsedRealtime() - record.startTime, record.loadType, isPreload ? 1 : 0, 0, newsParams.mScene);
                }
                if (!StringUtils.isEmpty(path) && hasMore && !AdCacheManager.getInstance().hasAd(adRequest, 0)) {
                    // 暂无广告时先暂存结果，延迟等待广告返回
                    pendingResult = new PendingResult(refresh, result);

                    long initialDelay = AdTimeoutHandler.getInstance().takeInitialDelay();
                    handler.sendEmptyMessageDelayed(MSG_PENDING_AD_TIMEOUT, initialDelay + 500L);

                } else {

                    try {
                        EventDispatcher.getInstance().listeners.remove(responseListener);
                    } catch (Throwable ignored) {
                    }
                    loading = false;
                    if (view != null) {
                        ((TabFragmentCallback) view).onNewsLoaded(refresh, convertItems(result.getList()));
                    }
                }

                if (null != newsParams && null != newsParams.mListener) {
                    List<Item> items = result.getList();
                    if (items.isEmpty()) {
                        newsParams.mListener.onDPRequestFail(-3, StringLookup.messageFor(-3), null);
                        String tag = StringDecoder.decode(new byte[]{}, 64);
                        StringBuilder builder = new StringBuilder();
                        TextBuilders.appendCodeAndLog(new byte[]{}, 100, builder, -3, tag, null);
                    } else {
                        ArrayList<Map<String, Object>> data = new ArrayList<>();
                        HashMap<String, Object> adObject = new HashMap<>();
                        for (Item item : items) {
                            adObject.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44), result.url);
                            adObject.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60), item.updatedAt);
                            adObject.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121), item.title);
                            TextBuilders.putValueA(item, adObject, StringDecoder.decode(new byte[]{}, 144));
                            TextBuilders.putValueB(item, adObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95));
                            adObject.put(StringDecoder.decode(new byte[]{}, 85), item.level);
                            if (item.owner != null) {
                                adObject.put(StringDecoder.decode(new byte[]{}, 71), item.owner.name);
                            }
                            adObject.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45), item.getLabel());
                            adObject.put(StringDecoder.decode(new byte[]{}, 136), item.visible);
                            adObject = TextBuilders.putAndAddMap(adObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175), item.segments, data, adObject);
                        }
                        newsParams.mListener.onDPRequestSuccess(data);
                        String tag;
                        StringBuilder builder;
                        for (int index = 0; index < data.size(); index = TextBuilders.logEntryAndAdvance((Map) TextBuilders.appendSeparatorAndGet(new byte[]{}, 147, builder, data, index), builder,
                                tag, null, index, 1)) {
                            tag = StringDecoder.decode(new byte[]{}, 27);
                            builder = new StringBuilder();
                            TextBuilders.appendDecodedInt(new byte[]{}, 47, builder, index);
                        }
                    }
                }

            }

            @Override
            public void onError(int code, String message, @Nullable Object object) {
                JsonArrayModel repos = (JsonArrayModel) object;
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35);
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendDecodedInt(new byte[]{}, 117, builder, code);
                TextBuilders.appendMessageAndLog(new byte[]{}, 252, builder, message, tag, null);
                loading = false;
                if (reporter != null) {
                    RequestRecord record = getRecord(hashCode());
                    requestRecords.remove(hashCode());
                    reporter.report(SystemClock.elapsedRealtime() - record.startTime, record.loadType, isPreload ? 1 : 0, code, newsParams.mScene);
                }

                if (view != null) {
                    ((TabFragmentCallback) view).onNewsLoaded(refresh, null);
                }

                if (null != newsParams && null != newsParams.mListener) {
                    if (null == repos) {
                        newsParams.mListener.onDPRequestFail(code, message, null);
                        String failTag = StringDecoder.decode(new byte[]{}, 195);
                        StringBuilder failBuilder = new StringBuilder();
                        TextBuilders.appendDecodedCode(new byte[]{}, 49, failBuilder, code);
                        TextBuilders.appendTextAndLog(new byte[]{}, 4, failBuilder, message, failTag, null);
                    } else {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116), repos.url);

                        newsParams.mListener.onDPRequestFail(code, message, data);
                        String failTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182);
                        StringBuilder failBuilder = new StringBuilder();
                        TextBuilders.appendDecodedCode(new byte[]{}, 220, failBuilder, code);
                        TextBuilders.appendDecodedText(new byte[]{}, 9, failBuilder, message);
                        TextBuilders.appendMapAndLog(new byte[]{}, 224, failBuilder, data, failTag, null);
                    }
                }
            }
        };
        RequestRecord record = getRecord(listener.hashCode());
        record.startTime = SystemClock.elapsedRealtime();
        record.loadType = loadType;

        TaskInfo info = TaskInfo.empty();
        info.label = adCodeId;
        info.host = path;
        info.path = type;
        info.level = pageIndex;
        switch (request) {
            case 2:
                info.title = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255);
                info.url = newsParams.mScene;
                EventReporter.getInstance().sendReport(listener, info, extraParams);
                break;
            case 1:
                info.url = newsParams.mScene;
                EventReporter.getInstance().sendReport(listener, info, extraParams);
                break;
            default:
                break;
        }
        
    }

    @Override
    public void onMessage(Message message) {
        switch (message.what) {
            case MSG_PENDING_AD_TIMEOUT:
                handler.removeMessages(MSG_PENDING_AD_TIMEOUT);
                loading = false;
                if (view != null && pendingResult != null) {
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 236), null);
                    ((TabFragmentCallback) view).onNewsLoaded(pendingResult.refresh, convertItems(pendingResult.response.getList()));
                    pendingResult = null;
                }
                break;
            default:
                break;
        }
    }
}
