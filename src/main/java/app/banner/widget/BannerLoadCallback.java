package app.banner.widget;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.util2.Logger2;
import app.report.callback.ResultCallback;
import app.report.callback.StringLookup;
import model.BaseModel;
import model.JsonArrayModel;
import app.config.data.Item;
import app.files.TextBuilders;
import app.decode.Base64Decryptor;

public class BannerLoadCallback implements ResultCallback {
    public final IDPWidgetFactory.Callback callback;
    public final BannerPayload payload;

    public BannerLoadCallback(BannerPayload bannerPayload, IDPWidgetFactory.Callback callback) {
        this.payload = bannerPayload;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        JsonArrayModel model = (JsonArrayModel) obj;
        BannerPayload bannerPayload = this.payload;
        List<Item> list = model.getList();
        Objects.requireNonNull(bannerPayload);
        ArrayList arrayList = new ArrayList<>();
        for (Item item : list) {
            if (item.matchesFormat()) {
                arrayList.add(item);
            }
        }
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 133), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225) + arrayList.size(), null);
        if (arrayList.size() == 0) {
            this.callback.onError(-3, StringLookup.errorMessage(-3));
        } else {
            BannerPayload bannerPayload2 = this.payload;
            bannerPayload2.loaded = false;
            this.callback.onSuccess(new BannerFeedAd((Item) arrayList.get(0), bannerPayload2.params, bannerPayload2.key));
            BannerPayload bannerPayload3 = this.payload;
            DPWidgetBannerParams dPWidgetBannerParams = bannerPayload3.params;
            if (!(dPWidgetBannerParams == null || dPWidgetBannerParams.mListener == null)) {
                BannerPayload bannerPayload4 = this.payload;
                List<Item> list2 = model.getList();
                if (list2.isEmpty()) {
                    bannerPayload4.params.mListener.onDPRequestFail(-3, StringLookup.errorMessage(-3), null);
                    String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23);
                    StringBuilder builder = new StringBuilder();
                    TextBuilders.appendNumberAndLog(new byte[]{}, 91, builder, -3, tag, null);
                    return;
                }
                ArrayList<Map<String, Object>> arrayList2 = new ArrayList<>();
                HashMap hashMap = new HashMap<>();
                for (Item item2 : list2) {
                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114), model.url);
                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 23), item2.updatedAt);
                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64), item2.title);
                    TextBuilders.putValueA(item2, hashMap, StringDecoder.decode(new byte[]{}, 135));
                    TextBuilders.putValueB(item2, hashMap, StringDecoder.decode(new byte[]{}, 20));
                    hashMap.put(StringDecoder.decode(new byte[]{}, 124), item2.level);
                    if (item2.owner != null) {
                        hashMap.put(StringDecoder.decode(new byte[]{}, 179), item2.owner.name);
                    }
                    hashMap.put(StringDecoder.decode(new byte[]{}, 93), item2.getLabel());
                    hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 25), item2.visible);
                    // Adds the segments, stores the entry in the result list and yields the map for the next item
                    hashMap = TextBuilders.putAndAddMap(hashMap, StringDecoder.decode(new byte[]{}, 131), item2.segments, arrayList2, hashMap);
                }
                bannerPayload4.params.mListener.onDPRequestSuccess(arrayList2);
                String tag;
                StringBuilder builder;
                // Logs every entry handed to the listener; the update step logs and advances the index
                for (int i = 0; i < arrayList2.size(); i = TextBuilders.logEntryAndNext((Map) TextBuilders.appendTextAndGet(new byte[]{}, 172, builder, arrayList2, i), builder, tag, null, i, 1)) {
                    tag = StringDecoder.decode(new byte[]{}, 185);
                    builder = new StringBuilder();
                    TextBuilders.appendTextAndNumber(new byte[]{}, 199, builder, i);
                }
            }
        }
    }

    @Override
    public void onError(int i, String str, @Nullable Object obj) {
        BaseModel model = (JsonArrayModel) obj;
        String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendTextAndCode(new byte[]{}, 169, builder, i);
        Logger2.logWarn(tag, builder.append(StringDecoder.decode(new byte[]{}, 140)).append(String.valueOf(str)).toString(), null);
        BannerPayload bannerPayload = this.payload;
        bannerPayload.loaded = false;
        this.callback.onError(i, str);
        DPWidgetBannerParams dPWidgetBannerParams = bannerPayload.params;
        if (dPWidgetBannerParams != null && dPWidgetBannerParams.mListener != null) {
            if (model == null) {
                bannerPayload.params.mListener.onDPRequestFail(i, str, null);
                String tag2 = StringDecoder.decode(new byte[]{}, 111);
                StringBuilder builder2 = new StringBuilder();
                TextBuilders.appendTextAndNumber(new byte[]{}, 129, builder2, i);
                TextBuilders.appendTextStringAndLog(new byte[]{}, 205, builder2, str, tag2, null);
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86), model.url);
            bannerPayload.params.mListener.onDPRequestFail(i, str, hashMap);
            String tag2 = StringDecoder.decode(new byte[]{}, 119);
            StringBuilder builder2 = new StringBuilder();
            TextBuilders.appendTextAndCode(new byte[]{}, 75, builder2, i);
            TextBuilders.appendTextAndString(new byte[]{}, 38, builder2, str);
            TextBuilders.appendTextMapAndLog(new byte[]{}, 163, builder2, hashMap, tag2, null);
        }
    }
}
