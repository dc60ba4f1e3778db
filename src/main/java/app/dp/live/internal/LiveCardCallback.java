package app.dp.live.internal;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import ad.cache.task.AdCacheManager;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import app.config.remote.ConfigManager;
import app.config.data.Item;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import app.util2.Logger2;
import model.BaseModel;
import model.JsonArrayModel;
import app.files.TextBuilders;
import app.decode.Base64Decryptor;
import com.tools.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCardCallback implements ResultCallback {

    public final LiveCardPresenter session;

    public final boolean fromCache;

    public LiveCardCallback(LiveCardPresenter session, boolean fromCache) {
        this.session = session;
        this.fromCache = fromCache;
    }

    @Override
    public void onSuccess(Object response) {
        JsonArrayModel itemsModel = (JsonArrayModel)response;
        session.preferCache = false;
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 130) + itemsModel.getList().size(), null);
        session.isLoading = false;
        if(fromCache) {
            session.refreshEnabled = true;
            session.pendingRequest = null;
        }

        if (session.eventReporter != null) {
            final LiveCardPresenter.RequestState requestState = session.getRequestState(this.hashCode());
            session.requestStates.remove(Integer.valueOf(this.hashCode()));
            session.eventReporter.report(SystemClock.elapsedRealtime() - requestState.startTime, requestState.sourceType, 0, session.cardParams.mScene);
        }

        boolean noAd = ConfigManager.getInstance().settings.adOpen == 0;
        boolean success = true;
        if(!noAd && session.refreshEnabled) {
            if(!AdCacheManager.getInstance().hasAd(session.cardView, 0)) {
                // Keep the result and let the handler deliver it after a short delay
                session.pendingRequest = new LiveCardPresenter.PendingRequest(fromCache, itemsModel);
                session.handler.sendEmptyMessageDelayed(1, 500L);
                success = false;
            }
        }

        if(success) {
            EventDispatcher dispatcher = EventDispatcher.getInstance();
            EventListener2 receiver = session.responseReceiver;
            try {
                dispatcher.listeners.remove(receiver);
            } catch (Throwable ignored) {
            }
            session.isLoading = false;
            if(session.view != null) {
                ((LiveCardResultListener) session.view).onResult(fromCache, session.toObjectList(itemsModel.getList()));
            }
        }

        if(session.cardParams != null && session.cardParams.mListener != null) {
            List<Item> itemsList = itemsModel.getList();
            if(itemsList.isEmpty()) {
                session.cardParams.mListener.onDPRequestFail(-3, StringLookup.lookup(-3), null);
                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2);
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendCodeAndLog(new byte[]{}, 64, builder, -3, tag, null);
            } else {
                final ArrayList<Map<String, Object>> serviceList = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                for(Item item : itemsList) {
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230), itemsModel.url);
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92), item.updatedAt);
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 151), item.title);
                    TextBuilders.putValueC(item, map, StringDecoder.decode(new byte[]{}, 70));
                    TextBuilders.putValueD(item, map, StringDecoder.decode(new byte[]{}, 115));
                    map.put(StringDecoder.decode(new byte[]{}, 107), item.level);
                    if(item.owner != null) {
                        map.put(StringDecoder.decode(new byte[]{}, 9), item.owner.id);
                    }
                    map.put(StringDecoder.decode(new byte[]{}, 42), item.getLabel());
                    map.put(StringDecoder.decode(new byte[]{}, 74), item.visible);
                    map = TextBuilders.putAndAddMap(map, StringDecoder.decode(new byte[]{}, 175), item.segments, serviceList, map);
                }
                session.cardParams.mListener.onDPRequestSuccess(serviceList);
                // Logs every entry that was handed to the listener
                String tag;
                StringBuilder builder;
                for(int i = 0; i < serviceList.size(); i = TextBuilders.appendLogAndAdvance((Map) TextBuilders.appendAndGet(new byte[]{}, 174, builder, serviceList, i), builder, tag, null, i, 1)) {
                    tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 6);
                    builder = new StringBuilder();
                    TextBuilders.appendDecodedInt(new byte[]{}, 153, builder, i);
                }
            }
        }
    }

    @Override
    public void onError(final int code, String message, @Nullable final Object response) {
        BaseModel itemsModel = (JsonArrayModel) response;
        String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 183);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendDecodedInt(new byte[]{}, 220, builder, code);
        TextBuilders.appendTextAndLog(new byte[]{}, 188, builder, message, tag, null);
        session.isLoading = false;
        if (session.eventReporter != null) {
            final LiveCardPresenter.RequestState requestState = session.getRequestState(this.hashCode());
            session.requestStates.remove(Integer.valueOf(this.hashCode()));
            session.eventReporter.report(SystemClock.elapsedRealtime() - requestState.startTime, requestState.sourceType, code, session.cardParams.mScene);
        }

        if (session.view != null) {
            ((LiveCardResultListener) session.view).onResult(fromCache, null);
        }

        if (session.cardParams != null && session.cardParams.mListener != null) {
            if(itemsModel == null) {
                session.cardParams.mListener.onDPRequestFail(code, message, null);
                String failTag = StringDecoder.decode(new byte[]{}, 187);
                StringBuilder failBuilder = new StringBuilder();
                TextBuilders.appendDecodedCode(new byte[]{}, 136, failBuilder, code);
                TextBuilders.appendMessageAndLog(new byte[]{}, 207, failBuilder, message, failTag, null);
            } else {
                HashMap<String, Object> error = new HashMap<>();
                error.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 237), itemsModel.url);
                session.cardParams.mListener.onDPRequestFail(code, message, error);
                String failTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195);
                StringBuilder failBuilder = new StringBuilder();
                TextBuilders.appendDecodedCode(new byte[]{}, 197, failBuilder, code);
                TextBuilders.appendDecodedText(new byte[]{}, 65, failBuilder, message);
                TextBuilders.appendMapAndLog(new byte[]{}, 141, failBuilder, error, failTag, null);
            }
        }
    }
}
