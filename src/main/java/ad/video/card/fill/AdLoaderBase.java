package ad.video.card.fill;

import android.os.Looper;
import android.os.Message;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.PageTracker;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import app.config.data.Item;
import app.config.data.Stub;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.live.data.StringValue;
import app.util2.Logger2;
import app.util2.WeakHandler;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;
import model.JsonArrayModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdLoaderBase implements WeakHandler.MessageListener {

    public IDPWidgetFactory.Callback callback;

    public AdSlotConfig adModel;
    public AdSlotConfig cardAd;

    public String codeId;
    public DPWidgetVideoCardParams cardParams;
    public int cardCount;

    public String requestKey;
    public String sceneKey;
    public boolean refresh;
    public AdHolder request;

    public boolean loading = false;
    public boolean firstPending = true;
    public boolean secondPending = true;

    public int sinceLastInsert = 0;
    public int globalIndex = -1;

    public boolean active = true;
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);


    public static void release(AdLoaderBase loader) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        EventListener2 listener = loader.loadListener;
        try {
            dispatcher.listeners.remove(listener);
        } catch (Throwable e) {}
        loader.handler.removeCallbacksAndMessages(null);
    }

    public EventListener2 loadListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof StringValue) {
                StringValue evt = (StringValue) event;
                if (requestKey != null && requestKey.equals(evt.text)) {
                    handler.removeMessages(1);
                    EventDispatcher dispatcher = EventDispatcher.getInstance();
                    try {
                        dispatcher.listeners.remove(this);
                    } catch (Throwable e) {}
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1) {
            handler.removeMessages(1);
            loading = false;
            if (request == null) return;
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 65),
                    StringDecoder.decode(new byte[]{}, 153), null);
            if (callback != null) {
                EventDispatcher dispatcher = EventDispatcher.getInstance();
                EventListener2 listener = this.loadListener;
                try {
                    dispatcher.listeners.remove(listener);
                } catch (Throwable e) {}
                handler.removeCallbacksAndMessages(null);
                callback.onSuccess(new Options(new ArrayList<>(request.adData.getList()),
                        insertAdSlots(filterValid(request.adData.getList())), cardParams, cardCount, adModel, codeId));
            }
            request = null;
        }
    }

    public final void reportFillFail(int firstOffset, int interval, int secondOffset) {
        PageTracker.getInstance().reportLayout(adModel, firstOffset, interval, secondOffset, globalIndex);
        if (cardParams != null && cardParams.mAdListener != null && adModel != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 22), adModel.codeId);
            map.put(StringDecoder.decode(new byte[]{}, 154), firstOffset);
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49), interval);
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 205), secondOffset);
            cardParams.mAdListener.onDPAdFillFail(map);
        }
    }

    public final List<Item> filterValid(List<Item> original) {
        if (original == null || original.isEmpty()) return original;
        ArrayList<Item> valid = new ArrayList<>();
        for (Item data : original) {
            if (data != null && !data.isTypeEighteenSeventyOne()) {
                valid.add(data);
            }
        }
        return valid;
    }

    // Mixes ad placeholders into the item list: first after the first offset,
    // then after the second offset, then after every interval.
    public final List<Object> insertAdSlots(List<Item> original) {
        if (original == null) return null;

        int FIRST_OFFSET = ConfigManager.getInstance().settings.firstOffset;
        int INTERVAL = ConfigManager.getInstance().settings.interval;
        int SECOND_OFFSET = ConfigManager.getInstance().settings.secondOffset;

        ArrayList<Object> mixed = new ArrayList<>();
        int adIndex = 0;

        for (Item data : original) {
            sinceLastInsert++;
            globalIndex++;

            if (firstPending && sinceLastInsert >= FIRST_OFFSET) {
                firstPending = false;
                if (AdCacheManager.getInstance().hasAd(adModel, adIndex)) {
                    sinceLastInsert = 0;
                    mixed.add(new Stub());
                    adIndex++;
                    globalIndex++;
                } else {
                    reportFillFail(FIRST_OFFSET, INTERVAL, SECOND_OFFSET);
                }
            } else if (!firstPending && secondPending && sinceLastInsert >= (SECOND_OFFSET - 1)) {
                secondPending = false;
                if (AdCacheManager.getInstance().hasAd(adModel, adIndex)) {
                    sinceLastInsert = 0;
                    mixed.add(new Stub());
                    adIndex++;
                    globalIndex++;
                } else {
                    reportFillFail(FIRST_OFFSET, INTERVAL, SECOND_OFFSET);
                }
            } else if (!firstPending && !secondPending && sinceLastInsert >= (INTERVAL - 1)) {
                if (AdCacheManager.getInstance().hasAd(adModel, adIndex)) {
                    sinceLastInsert = 0;
                    mixed.add(new Stub());
                    adIndex++;
                    globalIndex++;
                } else {
                    reportFillFail(FIRST_OFFSET, INTERVAL, SECOND_OFFSET);
                }
            }

            mixed.add(data);
        }

        return mixed;
    }


    public static class AdHolder {

        public JsonArrayModel adData;

        public AdHolder(boolean isDemo, JsonArrayModel bean) {
            adData = bean;
        }
    }
}
