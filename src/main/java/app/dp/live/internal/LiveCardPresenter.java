package app.dp.live.internal;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.strings.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import app.report.callback.EventReporter;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import app.news.widget.DetailHost;
import app.live.wrapper.LiveProxy;
import app.live.data.StringValue;
import app.config.data.Item;
import app.dp.widget.BasePresenter;
import app.dp.widget.Presenter;
import app.dp.widget.ViewContract;
import ad.player.response.TaskInfo;
import model.JsonArrayModel;
import app.util2.Logger2;
import app.util2.WeakHandler;
import app.decode.Base64Decryptor;

public class LiveCardPresenter extends BasePresenter implements Presenter, WeakHandler.MessageListener {

    public boolean isLoading = false;
    public boolean refreshEnabled = true;
    public boolean preferCache = true;
    public AdSlotConfig cardView;

    public DPWidgetLiveCardParams cardParams;
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public PendingRequest pendingRequest;

    public String requestId;
    public Map<Integer, RequestState> requestStates = new ConcurrentHashMap<>();
    public LiveEventReporter eventReporter;

    public final DetailHost host = new DetailHost() {
    };

    @Override
    public void detach() {
        view = null;
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            dispatcher.listeners.remove(responseReceiver);
        } catch (Throwable ignored) {
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attach(ViewContract viewContract) {
        view = (LiveCardResultListener) viewContract;
        EventDispatcher.getInstance().addListener(responseReceiver);
    }

    public void loadData() {
        if (isLoading) return;
        isLoading = true;

        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPRequestStart(null);
            Logger2.logWarn(StringDecoder.decode(new byte[]{},47), StringDecoder.decode(new byte[]{},209), null);
        }
        String method;
        int pageIndex;
        if (preferCache) {
            method = Base64Decryptor.decode(new byte[]{},186);
            pageIndex = 0;
        } else {
            pageIndex = 2;
            method = StringDecoder.decode(new byte[]{},211);
        }
        LiveCardCallback callback = new LiveCardCallback(this, false);
        RequestState state = getRequestState(callback.hashCode());
        state.startTime = SystemClock.elapsedRealtime();
        state.sourceType = pageIndex;

        String label = AdCacheManager.getInstance().getTaskTag(cardView);
        TaskInfo taskInfo = TaskInfo.empty();
        taskInfo.host = StringDecoder.decode(new byte[]{},144);
        taskInfo.path = method;
        taskInfo.label = label;
        EventReporter.getInstance().sendReport(callback, taskInfo, null);
    }

    public EventListener2 responseReceiver = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof StringValue) {
                StringValue by = (StringValue) event;
                String str = requestId;
                if (str != null && str.equals(by.text)) {
                    handler.removeMessages(1);
                    EventDispatcher dispatcher = EventDispatcher.getInstance();
                    try {
                        dispatcher.listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    public void release() {
        Logger2.logVerbose(StringDecoder.decode(new byte[]{},188), StringDecoder.decode(new byte[]{},55));
        LiveProxy.INSTANCE.setHost(host);
    }

    public final List<Object> toObjectList(List<Item> list) {
        if (list == null) return null;
        List<Object> array = new ArrayList<>();
        array.addAll(list);
        return array;
    }


    @Override
    public void onMessage(Message message) {
        if (message.what == 1) {
            handler.removeMessages(1);
            isLoading = false;
            if (view != null && pendingRequest != null) {
                Logger2.logWarn(Base64Decryptor.decode(new byte[]{},14), Base64Decryptor.decode(new byte[]{},88), null);
                LiveCardResultListener api = (LiveCardResultListener) view;
                api.onResult(pendingRequest.fromCache, toObjectList(pendingRequest.requestParams.getList()));
                pendingRequest = null;
            }
        }
    }

    @NonNull
    public final RequestState getRequestState(int hashCode) {
        RequestState state = requestStates.get(hashCode);
        if (state == null) {
            state = new RequestState();
            requestStates.put(hashCode, state);
        }
        return state;
    }

    public static class RequestState {
        public long startTime;
        public int sourceType;
    }

    public static class PendingRequest {
        public boolean fromCache;
        public JsonArrayModel requestParams;

        public PendingRequest(boolean fromCache, JsonArrayModel requestParams) {
            this.fromCache = fromCache;
            this.requestParams = requestParams;
        }
    }

}
