package ad.news.loader;

import android.os.Build;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.PageTracker;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import app.report.callback.FeedListCallback;
import app.cache.live.ApiConstants;
import app.cache.live.AppContextHolder;
import app.cache.live.SettingsManager;
import app.cache.live.TimeUtils;
import app.config.data.Item;
import app.config.data.Stub;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.dp.widget.BasePresenter;
import app.dp.widget.Presenter;
import app.dp.widget.ViewContract;
import app.files.TextBuilders;
import app.http.request2.AsyncRequest;
import app.live.data.StringValue;
import app.live.wrapper.VideoSdk;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.report.callback.UrlHelper;
import app.util2.AppUtil;
import app.util2.CryptoUtils;
import app.util2.DeviceInfo;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.WeakHandler;
import model.JsonArrayModel;

public class NewsAdLoader extends BasePresenter implements Presenter, WeakHandler.MessageListener {

    private static final int MSG_INSERT_ADS = 11;
    public NewsItemInfo request;

    public AdSlotConfig adSlot;

    public int consumedCount = 0;
    public boolean initialPending = true;
    public boolean middlePending  = true;
    public boolean loading = false;

    /*
     *  与缓存事件比对的任务Id
     * */
    public String requestId;
    public PlayerCallback pendingResult;

    public int positionIndex = -1;

    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    @Override
    public void detach() {
        view = null;
        // 移除广告缓存事件回调
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            dispatcher.listeners.remove(responseListener);
        } catch (Throwable e) {
            // 移除失败时忽略
        }
        // 移除广告插入消息
        handler.removeCallbacksAndMessages(null);
    }

    public final List<Object> insertAdPlaceholders(List<Item> list) {
        if (list == null) return null;
        int initialPos = ConfigManager.getInstance().settings.initialPosition;
        int repeatPos  = ConfigManager.getInstance().settings.repeatPosition;
        int middlePos  = ConfigManager.getInstance().settings.middlePosition;
        if (request != null && request.item != null && request.item.published) {
            initialPos = ConfigManager.getInstance().settings.liveInitialPosition;
            repeatPos  = ConfigManager.getInstance().settings.liveRepeatPosition;
            middlePos  = ConfigManager.getInstance().settings.liveMiddlePosition;
        }
        List<Object> result = new ArrayList<>();
        int adSlotCounter = 0;
        for (Item item : list) {
            consumedCount++;
            positionIndex++;
            if (initialPending && consumedCount >= initialPos) {
                initialPending = false;
                if (AdCacheManager.getInstance().hasAd(adSlot, adSlotCounter)) {
                    consumedCount = 0;
                    result.add(new Stub());
                    adSlotCounter++;
                    positionIndex++;
                } else {
                    reportFillFail(initialPos, repeatPos, middlePos);
                }
            } else if (!initialPending && middlePending && consumedCount >= middlePos - 1) {
                middlePending = false;
                if (AdCacheManager.getInstance().hasAd(adSlot, adSlotCounter)) {
                    consumedCount = 0;
                    result.add(new Stub());
                    adSlotCounter++;
                    positionIndex++;
                } else {
                    reportFillFail(initialPos, repeatPos, middlePos);
                }
            } else if (!initialPending && !middlePending && consumedCount >= repeatPos - 1) {
                if (AdCacheManager.getInstance().hasAd(adSlot, adSlotCounter)) {
                    consumedCount = 0;
                    result.add(new Stub());
                    adSlotCounter++;
                    positionIndex++;
                } else {
                    reportFillFail(initialPos, repeatPos, middlePos);
                }
            }
            result.add(item);
        }
        return result;
    }

    public final void reportFillFail(int initialPos, int repeatPos, int middlePos) {
        PageTracker.getInstance().reportLayout(adSlot, initialPos, repeatPos, middlePos, positionIndex);
        if (request != null && request.params != null && request.params.mAdListener != null && adSlot != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, 176), adSlot.codeId);
            map.put(StringDecoder.decode(new byte[]{}, 225), initialPos);
            map.put(StringDecoder.decode(new byte[]{}, 40), repeatPos);
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), middlePos);
            request.params.mAdListener.onDPAdFillFail(map);
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == MSG_INSERT_ADS) {
            handler.removeMessages(MSG_INSERT_ADS);
            loading = false;
            if (view != null && pendingResult != null) {
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 24), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), null);
                ((SearchWordListener) view).onWordsLoaded(insertAdPlaceholders(pendingResult.holder.getList()));
                pendingResult = null;
            }
        }
    }

    public EventListener2 responseListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof StringValue) {
                StringValue eventObj = (StringValue) event;
                if (requestId != null && requestId.equals(eventObj.text)) {
                    handler.removeMessages(MSG_INSERT_ADS);
                    EventDispatcher dispatcher = EventDispatcher.getInstance();
                    try {
                        dispatcher.listeners.remove(this);
                    } catch (Throwable e) {
                        // 移除失败时忽略
                    }
                    handler.sendEmptyMessage(MSG_INSERT_ADS);
                }
            }
        }
    };

    public static class PlayerCallback {
        public JsonArrayModel holder;
        public PlayerCallback(JsonArrayModel h) { holder = h; }
    }

    @Override
    public void attach(ViewContract wordCallback) {
        this.view = (SearchWordListener) wordCallback;
        EventDispatcher.getInstance().addListener(responseListener);
    }

    public void requestAd() {
        if (request == null || request.params == null || request.item == null) return;
        if (loading)return;
        loading = true;
        long videoDuration = request.startTime;
        if (videoDuration == 0 && request.item.enabled) {
            videoDuration = request.item.updatedAt;
        }
        // 列表数据回调
        ResultCallback param7 = new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    JsonArrayModel list = (JsonArrayModel) obj;
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 75), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15) + list.getList().size(), null);
                    // 是否首条广告 并且 没有广告缓存插入数据
                    if (initialPending && !AdCacheManager.getInstance().hasAd(adSlot, 0)) {
                        pendingResult = new PlayerCallback(list);
                        handler.sendEmptyMessageDelayed(MSG_INSERT_ADS, 500L);
                    } else {
                        EventDispatcher dispatcher = EventDispatcher.getInstance();
                        try {
                            dispatcher.listeners.remove(responseListener);
                        } catch (Throwable e) {
                            // 移除失败时忽略
                        }
                        loading = false;
                        // 列表数据回调
                        if (view != null) {((SearchWordListener) view).onWordsLoaded(insertAdPlaceholders(list.getList()));}
                    }
                }
                @Override
                public void onError(int code, String msg, @Nullable Object obj) {
                    JsonArrayModel list = (JsonArrayModel) obj;
                    String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247);
                    StringBuilder builder = new StringBuilder();
                    TextBuilders.appendDecodedWithInt(new byte[]{}, 143, builder, code);
                    Logger2.logWarn(tag, builder.append(StringDecoder.decode(new byte[]{}, 177)).append(String.valueOf(msg)).toString(), null);
                    loading = false;
                    // 列表数据回调
                    if (view != null) {((SearchWordListener) view).onWordsLoaded(null);}

                }
            };
        EventReporter reporter = EventReporter.getInstance();
        NewsItemInfo request1 = request;
        String channelName = request1.channelId;
        Item item =request1.item;
        long updatedAt = item.updatedAt;
        long sizeBytes = item.sizeBytes;
        Objects.requireNonNull(reporter);
        StringBuilder urlBuilder = new StringBuilder().append(UrlHelper.getBaseUrl());
        String url = String.format(
                TextBuilders.appendDecodedOnly(new byte[]{}, 156, urlBuilder),
                updatedAt, sizeBytes);
        AsyncRequest request = new AsyncRequest();
        request.url = url;
        request.addHeader(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 131));
        request.addHeader(StringDecoder.decode(new byte[]{}, 102), CryptoUtils.randomId());
        HashMap<String, String> params = new HashMap<>();
        String deviceId = DeviceInfo.getDid();
        String uuid = CryptoUtils.uuidSuffix();
        String timestamp = TextBuilders.divideToString(TimeUtils.instance, 1000L);
        String signature = CryptoUtils.combinedHash(uuid, ApiConstants.salt, timestamp);
        String token = SettingsManager.getInstance().getToken();
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 184));
        params.put(StringDecoder.decode(new byte[]{}, 206), VideoSdk.getSdkVersion());
        params.put(StringDecoder.decode(new byte[]{}, 24), signature);
        params.put(StringDecoder.decode(new byte[]{}, 136), timestamp);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247), uuid);
        params.put(StringDecoder.decode(new byte[]{}, 98), ApiConstants.appId);
        params.put(StringDecoder.decode(new byte[]{}, 0), token);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 10), DeviceInfo.getModel());
        params.put(StringDecoder.decode(new byte[]{}, 151), "" + Build.VERSION.SDK_INT);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), NetworkUtils.getNetworkTypeName(AppContextHolder.context));
        params.put(StringDecoder.decode(new byte[]{}, 6), deviceId);
        params.put(StringDecoder.decode(new byte[]{}, 237), DeviceInfo.getAndroidId2());
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137), DeviceInfo.getImsi2());
        params.put(StringDecoder.decode(new byte[]{}, 76), "" + DeviceInfo.getScreenType(AppContextHolder.context));
        params.put(StringDecoder.decode(new byte[]{}, 81), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231));
        params.put(StringDecoder.decode(new byte[]{}, 229), DeviceInfo.getOsVersion());
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86), DeviceInfo.getBrand());
        params.put(StringDecoder.decode(new byte[]{}, 91), AppUtil.getVersionName());
        Locale locale = Locale.getDefault();
        String resolutionFormat = StringDecoder.decode(new byte[]{}, 103);
        Object[] resolution = new Object[2];
        DisplayUtil.ensureScreenSize(AppContextHolder.context);
        resolution[0] = DisplayUtil.shortSide;
        DisplayUtil.ensureScreenSize(AppContextHolder.context);
        resolution[1] = DisplayUtil.longSide;
        String screenResolution = String.format(locale, resolutionFormat, resolution);
        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139), screenResolution);
        params.put(StringDecoder.decode(new byte[]{}, 97), channelName);
        if (videoDuration > 0) {
            params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186), String.valueOf(videoDuration));
        }
        request.params = params;
        request.addParam(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51), DeviceInfo.getDid());
        request.addParam(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 185));
        request.addParam(StringDecoder.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 125));
        request.execute(new FeedListCallback(param7));
    }
}
